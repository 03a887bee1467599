/*
 * Implements DataStream over a StrBuilder, storing every value as text in one format. Each field
 * is a single digit giving how many digits the length has, then the length, then the value's
 * characters, so putInt(42) appends "1242". Reads parse the next such field at the cursor and move
 * past it, while appends and insertions set the cursor to the buffer's end, so one cursor serves
 * both reading and writing. Length fields are not reserved: skip writes nothing, and putIntAt or
 * putShortAt splice the encoded value in afterwards.
 */
package com.galteno.serialization.str;

import com.galteno.mimics.serialization.str.StrBuilder;
import com.galteno.serialization.common.DataStream;

public class StringStream implements DataStream {

	private StrBuilder buffer;
	/**
	 * Read position; every write also sets it to the end of the buffer.
	 */
	private int cursor = 0;

	public StringStream(StrBuilder data) {
		this.buffer = data;
	}

	private String readChars(int length) {
		String chars = buffer.substring(cursor, cursor + length);
		cursor += length;
		return chars;
	}

	private void appendToken(String token) {
		buffer.appendString(token);
		cursor = buffer.length();
	}

	@Override
	public String toString() {
		return buffer.toString();
	}

	@Override
	public int position() {
		return cursor;
	}

	@Override
	public int limit() {
		return buffer.length();
	}

	/**
	 * Writes nothing, so the position a writer records before skip(4) is where putIntAt later
	 * inserts the length.
	 */
	@Override
	public void skip(int length) {

	}

	@Override
	public void ignore() {
		// Steps over one field without keeping its text: for "15hello" it reads 1, then 5, then
		// moves the cursor 5 characters.
		String tmp = readChars(1);
		int length = Integer.parseInt(tmp);

		tmp = readChars(length);
		int dataLength = Integer.parseInt(tmp);
		cursor += dataLength;
	}

	@Override
	public void ignoreLength(int length) {
		cursor += length;
	}

	@Override
	public void putShortAt(int position, short value) {
		insertValueAt(position, String.valueOf(value));
	}

	private void insertValueAt(int position, String value) {
		// Rebuilds the buffer as the text before position, then the encoded value, then the rest;
		// inserting 11 at position 3 of "123abc" gives "1231211abc".
		StrBuilder newBuffer = new StrBuilder("");
		String tmp = this.buffer.substring(0, position);
		newBuffer.appendString(tmp);

		int tmpLength = value.length();
		tmp = String.valueOf(tmpLength);
		int slen = tmp.length();
		tmp = String.valueOf(slen);
		newBuffer.appendString(tmp);
		newBuffer.appendString(String.valueOf(tmpLength));
		newBuffer.appendString(value);

		tmp = this.buffer.substring(position, this.buffer.length());
		newBuffer.appendString(tmp);

		this.buffer = newBuffer;
		// The cursor goes to the end, not just past the inserted field, so writing continues by
		// appending.
		cursor = this.buffer.length();
	}

	private void appendPrefixedString(String value) {
		// Lengths up to 999,999,999 fit the single leading digit; "hello" becomes "15hello".
		int tmpLength = value.length();

		String tmp = String.valueOf(tmpLength);
		int slen = tmp.length();

		buffer.appendString(String.valueOf(slen));
		buffer.appendString(String.valueOf(tmpLength));
		buffer.appendString(value);

		cursor = buffer.length();
	}

	@Override
	public short getShort() {
		return Short.parseShort(readPrefixedString());
	}

	@Override
	public double getDouble() {
		return Double.parseDouble(readPrefixedString());
	}

	@Override
	public int getInt() {
		return Integer.parseInt(readPrefixedString());
	}

	@Override
	public long getLong() {
		return Long.parseLong(readPrefixedString());
	}

	/**
	 * No keyed values are kept: the keyed getters return 0 or null and the keyed putters store
	 * nothing.
	 */
	@Override
	public double getKeyDouble(String key) {
		return 0;
	}

	@Override
	public int getKeyInt(String key) {
		return 0;
	}

	@Override
	public long getKeyLong(String key) {
		return 0;
	}

	@Override
	public float getKeyFloat(String key) {
		return 0;
	}

	@Override
	public String getKeyString(String key) {
		return null;
	}

	@Override
	public String getString() {
		return readPrefixedString();
	}

	@Override
	public void putShort(Short value) {
		appendPrefixedString(String.valueOf(value));
	}

	@Override
	public void putString(String value) {
		appendPrefixedString(value);
	}

	@Override
	public byte get() {
		// A byte is decimal text too, so marker 16 is the four characters "1216".
		return Byte.parseByte(readPrefixedString());
	}

	@Override
	public float getFloat() {
		return Float.parseFloat(readPrefixedString());
	}

	@Override
	public void put(Byte value) {
		appendPrefixedString(String.valueOf(value));
	}

	@Override
	public void putIntAt(int position, Integer value) {
		insertValueAt(position, String.valueOf(value));
	}

	@Override
	public void putDouble(Double value) {
		appendPrefixedString(String.valueOf(value));
	}

	@Override
	public void putInt(Integer value) {
		appendPrefixedString(String.valueOf(value));
	}

	@Override
	public void putLong(Long value) {
		appendPrefixedString(String.valueOf(value));
	}

	@Override
	public void putFloat(Float value) {
		appendPrefixedString(String.valueOf(value));
	}

	private void appendPrefixedInt(int value) {
		// Writes the digit count then the digits, e.g. 42 as "242", with no length-of-length digit
		// and without moving the cursor.
		String tmp = String.valueOf(value);
		int tmpLength = tmp.length();

		buffer.appendString(String.valueOf(tmpLength));
		buffer.appendString(tmp);
	}

	private static String padLeft(String value, int length) {
		// Prepends zeros until the string reaches length, so "7" with 3 gives "007"; a longer
		// string comes back unchanged.
		int lpad = value.length();
		for (int i = lpad; i < length; i++) {
			value = "0" + value;
		}

		return value;
	}

	// Reads a one-digit length-of-length, then the length, then that many characters
	private String readPrefixedString() {
		// For "1242" this reads 1, then 2, then returns "42", leaving the cursor 4 characters
		// further on.
		String tmp = readChars(1);
		int slen = Integer.parseInt(tmp);

		tmp = readChars(slen);
		int dataLength = Integer.parseInt(tmp);

		return readChars(dataLength);
	}

	@Override
	public short getKeyShort(String key) {
		return 0;
	}

	@Override
	public void putKeyShort(String key, Short value) {
	}

	@Override
	public void putKeyString(String key, String value) {
	}

	@Override
	public void putKeyDouble(String key, Double value) {
	}

	@Override
	public void putKeyInt(String key, Integer value) {
	}

	@Override
	public void putKeyLong(String key, Long value) {
	}

	@Override
	public void putKeyFloat(String key, Float value) {
	}

}
