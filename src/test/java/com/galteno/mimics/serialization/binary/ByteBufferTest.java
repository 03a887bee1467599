/*
 * Checks the project's ByteBuffer against java.nio reads. A 4-byte length slot is skipped, then a
 * short, a long, a double and 1000 bytes are written, and the length is patched in at offset 0.
 * The frame is then read twice: through a big-endian java.nio view, and through a project buffer
 * that wraps only the body.
 */
package com.galteno.mimics.serialization.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteBufferTest {

	@Test
	public void framesGrowPastTheFirstAllocationAndReadBackBigEndian() {
		ByteBuffer buffer = ByteBuffer.allocate();
		buffer.skip(4);
		byte[] body = new byte[1000];
		body[999] = 7;
		buffer.putShort((short) -2);
		buffer.putLong(0x0102030405060708L);
		buffer.putDouble(2.5);
		buffer.putBytes(body);
		// The body length after the 4-byte slot is 2 + 8 + 8 + 1000 = 1018, and it is written at
		// offset 0.
		buffer.putIntAt(0, buffer.position() - 4);
		buffer.flip();

		// After flip the limit is the written size: the 4-byte slot plus the 1018-byte body gives
		// 1022.
		assertEquals(1022, buffer.limit());
		java.nio.ByteBuffer nio = java.nio.ByteBuffer.wrap(buffer.getBytes(1022));
		assertEquals(1018, nio.getInt());
		assertEquals((short) -2, nio.getShort());
		assertEquals(0x0102030405060708L, nio.getLong());

		// Wraps only the 1018 body bytes from offset 4, so reading starts at the short and skips
		// the length slot.
		ByteBuffer read = ByteBuffer.wrap(java.nio.ByteBuffer.wrap(nio.array(), 4, 1018));
		assertEquals((short) -2, read.getShort());
		assertEquals(0x0102030405060708L, read.getLong());
		assertEquals(2.5, read.getDouble(), 0);
		assertArrayEquals(body, read.getBytes(1000));
	}
}
