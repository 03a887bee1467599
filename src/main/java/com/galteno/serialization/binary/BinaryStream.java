/*
 * Adapts a ByteBuffer to the DataStream interface for the positional binary format, passing each
 * read and write to the buffer at its current position. The keyed accessors, which name values by
 * string key, return zero or null and their putters write nothing, since this layout has no keys.
 */
package com.galteno.serialization.binary;

import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.mimics.serialization.binary.ByteUtil;
import com.galteno.serialization.common.DataStream;

public class BinaryStream implements DataStream {
	private ByteBuffer buffer;
	
	public BinaryStream(ByteBuffer buffer) {
		this.buffer = buffer;
	}
	
	@Override
	public void putShortAt(int sizeIndex, short size) {
		this.buffer.putShortAt(sizeIndex, size);
	}
	
	@Override
	public void skip(int len) {
		buffer.skip(len);
	}
	/**
	 * Both ignore methods do nothing here.
	 */
	@Override
	public void ignore() {
	}

	@Override
	public void ignoreLength(int len) {
	}

	@Override
	public int limit() {
		return this.buffer.limit();
	}

	@Override
	public int position() {
		return buffer.position();
	}

	@Override
	public short getShort() {
		return buffer.getShort();
	}

	@Override
	public short getKeyShort(String key) {
		return 0;
	}

	private byte[] readBytes(int size) {
		return buffer.getBytes(size);
	}
	
	@Override
	public double getDouble() {
		return buffer.getDouble();
	}

	@Override
	public double getKeyDouble(String key) {
		return 0;
	}

	/**
	 * Reads a signed two-byte length, then that many bytes decoded by ByteUtil, matching
	 * putString; the temporary array is handed to MemoryManagement.free after decoding.
	 */
	@Override
	public String getString() {
        short len = getShort();
        
        byte [] bytes = buffer.getBytes(len);
        String value = ByteUtil.getString(bytes);
        MemoryManagement.free(bytes);
        
        return value;
	}

	@Override
	public String getKeyString(String key) {
		return null;
	}

	@Override
	public int getInt() {
		return buffer.getInt();
	}

	@Override
	public int getKeyInt(String key) {
		return 0;
	}

	@Override
	public long getLong() {
		return buffer.getLong();
	}

	@Override
	public long getKeyLong(String key) {
		return 0;
	}

	@Override
	public byte get() {
		return buffer.get();
	}

	@Override
	public float getFloat() {
		return buffer.getFloat();
	}

	@Override
	public float getKeyFloat(String key) {
		return 0;
	}

	@Override
	public void putShort(Short value) {
		buffer.putShort(value);
	}

	@Override
	public void put(Byte etat) {
		buffer.put(etat.byteValue());
	}


	@Override
	public void putIntAt(int len, Integer value) {
		buffer.putIntAt(len, value);
	}

	@Override
	public void putString(String value) {
		// The length prefix counts encoded bytes, not characters, so it matches what getString
		// reads back with getBytes.
		byte [] bytes = ByteUtil.getBytes(value);
		putShort((short) bytes.length);
		buffer.putBytes(bytes);
		MemoryManagement.free(bytes);
	}

	@Override
	public void putDouble(Double value) {
		buffer.putDouble(value.doubleValue());
	}

	@Override
	public void putInt(Integer value) {
		buffer.putInt(value);		
	}

	@Override
	public void putLong(Long value) {
		buffer.putLong(value.longValue());		
	}

	@Override
	public void putFloat(Float value) {
		buffer.putFloat(value.floatValue());		
	}

	/**
	 * Returns the wrapped buffer itself, so callers see and move the same position this stream
	 * uses.
	 */
	public ByteBuffer getByteBuffer() {
		return buffer;
	}

	@Override
	public void putKeyShort(String key, Short value) {
	}

	@Override
	public void putKeyString(String key, String valueOf) {
	}

	@Override
	public void putKeyDouble(String key, Double valueOf) {
	}

	@Override
	public void putKeyInt(String key, Integer valueOf) {
	}

	@Override
	public void putKeyLong(String key, Long valueOf) {
	}

	@Override
	public void putKeyFloat(String key, Float valueOf) {
	}

}
