/*
 * A growing big-endian buffer. Every relative write goes through reserve and moveTo, which enlarge
 * the array when needed and raise the limit. Every read goes through take, which throws
 * BufferUnderflowException past the limit. read and write build and split values with the most
 * significant byte first. The putXAt methods write at an absolute index without moving the
 * position or growing the array.
 */
package com.galteno.mimics.serialization.binary;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

/**
 * A big-endian byte buffer that grows as it is written. Writing moves the position and pushes the
 * limit past it; flip() makes what was written readable from the start, as java.nio does.
 */
public class ByteBuffer {

	private byte[] data;
	private int position;
	private int limit;

	private ByteBuffer(byte[] data, int limit) {
		this.data = data;
		this.limit = limit;
	}

	public static ByteBuffer allocate() {
		return new ByteBuffer(new byte[256], 0);
	}

	public static ByteBuffer wrap(byte[] bytes) {
		// Uses the given array as is, with position 0 and the limit at its length.
		return new ByteBuffer(bytes, bytes.length);
	}

	public static ByteBuffer wrap(java.nio.ByteBuffer buffer) {
		// duplicate leaves the source buffer's own position unchanged while its remaining bytes
		// are copied out.
		java.nio.ByteBuffer source = buffer.duplicate();
		byte[] bytes = new byte[source.remaining()];
		source.get(bytes);
		return wrap(bytes);
	}

	public int position() {
		return position;
	}

	public int limit() {
		return limit;
	}

	public ByteBuffer flip() {
		limit = position;
		position = 0;
		return this;
	}

	public ByteBuffer rewind() {
		position = 0;
		return this;
	}

	public void skip(int length) {
		// Like a write, skipping past the limit extends it and may grow the array, rather than
		// throwing.
		moveTo(position + length);
	}

	private int take(int length) {
		if (position + length > limit) {
			throw new BufferUnderflowException();
		}
		int start = position;
		position += length;
		return start;
	}

	private int reserve(int length) {
		int start = position;
		moveTo(position + length);
		return start;
	}

	private void moveTo(int newPosition) {
		if (newPosition > data.length) {
			// The array grows to the larger of the needed size and double its length. From 256,
			// moveTo(300) gives 512, while moveTo(1100) on a 512-byte array gives 1100.
			data = Arrays.copyOf(data, Math.max(newPosition, data.length * 2));
		}
		position = newPosition;
		if (position > limit) {
			limit = position;
		}
	}

	private long read(int size) {
		int start = take(size);
		long value = 0;
		for (int i = 0; i < size; i++) {
			// The mask stops a negative byte from sign-extending. Bytes 0x01 0x02 give 258.
			value = (value << 8) | (data[start + i] & 0xFF);
		}
		return value;
	}

	private void write(int at, long value, int size) {
		for (int i = size - 1; i >= 0; i--) {
			// The lowest byte goes to the highest index, so putShort(258) stores 0x01 then 0x02.
			data[at + i] = (byte) value;
			value >>>= 8;
		}
	}

	public byte get() {
		return (byte) read(1);
	}

	public short getShort() {
		// The narrowing cast restores the sign, so 0xFF 0xFF reads as -1.
		return (short) read(2);
	}

	public int getInt() {
		return (int) read(4);
	}

	public long getLong() {
		return read(8);
	}

	public float getFloat() {
		return Float.intBitsToFloat(getInt());
	}

	public double getDouble() {
		return Double.longBitsToDouble(getLong());
	}

	public byte[] getBytes(int length) {
		byte[] bytes = new byte[length];
		getBytes(bytes, 0, length);
		return bytes;
	}

	public void getBytes(byte[] target, int offset, int length) {
		System.arraycopy(data, take(length), target, offset, length);
	}

	public void put(byte value) {
		write(reserve(1), value, 1);
	}

	public void putShort(short value) {
		write(reserve(2), value, 2);
	}

	public void putInt(int value) {
		write(reserve(4), value, 4);
	}

	public void putLong(long value) {
		write(reserve(8), value, 8);
	}

	public void putFloat(float value) {
		putInt(Float.floatToIntBits(value));
	}

	public void putDouble(double value) {
		putLong(Double.doubleToLongBits(value));
	}

	public void putBytes(byte[] bytes) {
		int at = reserve(bytes.length);
		System.arraycopy(bytes, 0, data, at, bytes.length);
	}

	public void putShortAt(int index, short value) {
		// This neither reserves nor moves the position, so index plus 2 must already lie within
		// the array.
		write(index, value, 2);
	}

	public void putIntAt(int index, int value) {
		write(index, value, 4);
	}
}
