package org.lanrario.uavtalk;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CRC8Test {

	@Test
	public void givesTheCheckValue() {
		byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
		assertEquals((byte) 0xF4, CRC8.arrayUpdate((byte) 0, data, (byte) data.length));
	}

	@Test
	public void sumsALengthAbove127Whole() {
		byte[] data = new byte[200];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		// the CRC of the bytes 0 to 199, worked out apart from this code
		assertEquals((byte) 0x6A, CRC8.arrayUpdate((byte) 0, data, (byte) 200));
	}
}
