package org.lanrario.uavtalk;

/**
 * Reads numbers from UAVTalk packets, which carry them low byte first.
 */
public class ValueParser {
	/**
	 * @return the 4-byte int that starts at offset in arr, low byte first
	 */
	public static int parse_int_from_arr_4(int offset, byte[] arr) {
		return (arr[offset] & 0xFF)
				| ((arr[offset + 1] & 0xFF) << 8)
				| ((arr[offset + 2] & 0xFF) << 16)
				| ((arr[offset + 3] & 0xFF) << 24);
	}
}
