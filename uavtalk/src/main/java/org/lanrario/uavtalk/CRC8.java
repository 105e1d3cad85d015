package org.lanrario.uavtalk;

/**
 * The UAVTalk packet checksum: CRC-8 with polynomial x^8+x^2+x+1 (0x07), most significant bit
 * first, no reflection and no final xor.
 */
public class CRC8 {
	/**
	 * @param crc the value to start from, 0 for a new packet
	 * @param data the bytes to sum
	 * @param length how many bytes of data to sum, read as 0 to 255
	 * @return the CRC of the first length bytes of data
	 */
	public static byte arrayUpdate(byte crc, byte[] data, byte length) {
		int sum = crc & 0xFF;
		for (int i = 0; i < (length & 0xFF); i++) {
			sum ^= data[i] & 0xFF;
			for (int bit = 0; bit < 8; bit++) {
				sum = ((sum & 0x80) != 0) ? ((sum << 1) ^ 0x07) & 0xFF : (sum << 1) & 0xFF;
			}
		}
		return (byte) sum;
	}
}
