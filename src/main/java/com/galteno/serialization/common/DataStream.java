/*
 * Declares one contract for a stream of primitive values that can be written and read in sequence,
 * written at an absolute position, skipped or ignored, and also written and read by string key.
 * The shown code has no implementation, so the encoding is left to implementing classes.
 */
package com.galteno.serialization.common;

public interface DataStream {
	/**
	 * Unlike the sequential put methods, the "At" writers take an explicit position, so a value
	 * can be written somewhere other than the current position.
	 */
	public void putShortAt(int position,short value);
	public void skip(int length);
	public void ignore();
	public void ignoreLength(int length);
	public int limit();
	public int position();
	
	public void putShort(Short value);
	public short getShort();
	public void put(Byte value);
	public int getInt();
	public byte get();
	public void putIntAt(int position,Integer value);
	public void putString(String value);
	public void putDouble(Double value);
	public long getLong();
	public void putInt(Integer value);
	public void putLong(Long value);
	public double getDouble();
	public float getFloat();
	public void putFloat(Float value);
	public String getString();
	
	/**
	 * Keyed accessors pair each value with a name instead of relying on the order of calls.
	 */
	public short getKeyShort(String key);
	public void putKeyShort(String key, Short value);
	public void putKeyString(String key, String value);
	public void putKeyDouble(String key, Double value);
	public double getKeyDouble(String key);
	public void putKeyInt(String key, Integer value);
	public int getKeyInt(String key);
	public void putKeyLong(String key, Long value);
	public long getKeyLong(String key);
	public void putKeyFloat(String key, Float value);
	public float getKeyFloat(String key);
	public String getKeyString(String key);
	
}
