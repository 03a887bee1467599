/*
 * Writes values to a DataStream in the tagged binary layout that BinaryInputStream reads back.
 * Property writers put a two-byte property id first and then delegate to the bare writers, which
 * emit a one-byte type tag and the value. Lists, matrices and objects reserve four bytes for a
 * length, write their contents, then go back and fill the length with putIntAt, so the stream must
 * allow writing at an earlier position. A null or null-marker value writes nothing and returns
 * false, except inside lists and matrices where it becomes the single byte 0.
 */
package com.galteno.serialization.binary;

import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.util.NMatrix2;

import java.util.Date;
import java.util.List;

public class BinaryOutputStream {

	/**
	 * Layout: tag 1, four-byte length, domain id, serializer id, then the factory's body. The
	 * object must implement Serializable or the cast fails, and its domain must exist with a
	 * binary factory, or a RuntimeException is thrown before anything is written.
	 */
	public static boolean writeObject(NDomainList domainList, Object object, DataStream stream) {
		Serializable serializable;
		int domainID;
		NDomain domain;
		SerializerFactory factory;
		
		if (object == null) {
			return false;
		}
		
		serializable = (Serializable) object;
		domainID = serializable.getDomainID();
		
		if ((domain = domainList.getDomainById(domainID)) == null) {
			throw new RuntimeException("No domain available for domain id " + domainID, null);
		}
		
		if ((factory = domain.getBinarySerializerFactory()) == null) {
			throw new RuntimeException("No binary factory found in domain " + domainID, null);
		}

		stream.put((byte) 1);
		
		int sizeIndex = stream.position();
		// Skipping reserves the length bytes so the body lands after them; they are filled in once
		// the body's size is known.
		stream.skip(4);
		int valueIndex = stream.position();
		stream.putInt(domainID);
		stream.putShort(serializable.getSerializerID());
		factory.write(domainList, serializable, stream);
		// The length excludes its own four bytes: a body of 10 bytes gives 4 + 2 + 10 = 16,
		// measured from valueIndex.
		stream.putIntAt(sizeIndex, stream.position() - valueIndex);
		
		return true;
	}

	/**
	 * A null object writes nothing, not even the property id, and returns false.
	 */
	public static boolean writeObjectProperty(NDomainList domainList, Object object, short propID, DataStream stream) {
		if (object == null) {
			return false;
		}
		
		stream.putShort(propID);
		writeObject(domainList, object, stream);
		
		return true;
	}
	
	/**
	 * A list's element count is written in 2 bytes and read back unsigned, so it takes 0 to 65535; a
	 * longer list is refused before anything is written rather than cut short.
	 */
	public static void checkListSize(int size) {
		if (size > 0xFFFF) {
			throw new RuntimeException("A list of " + size + " elements does not fit the 2-byte count", null);
		}
	}
	
	public static final boolean writeIntegerList(List<Integer> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		// Layout: property id, tag 2, four-byte length, two-byte count, then each element with its
		// own tag or a lone 0 for a null marker.
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		// Sizes above 32767 go out as negative shorts (40000 as -25536), which the reader takes
		// back unsigned.
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Integer value;
			// Null-marker elements are picked out here because writeInteger would write nothing
			// for them; the 0 byte keeps the count and the elements in step for the reader.
			if (Utils.isNullInteger(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeInteger(value, stream);
			}
		}
		
		// The length counts from sizeIndex, so it includes its own four bytes: elements 7 and null
		// give 4 + 2 + 5 + 1 = 12.
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeShortList(List<Short> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Short value;
			if (Utils.isNullShort(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeShort(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeLongList(List<Long> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Long value;
			if (Utils.isNullLong(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeLong(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeFloatList(List<Float> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Float value;
			if (Utils.isNullFloat(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeFloat(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeDoubleList(List<Double> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Double value;
			if (Utils.isNullDouble(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeDouble(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeBooleanList(List<Boolean> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			Boolean value;
			if (Utils.isNullBoolean(value = list.get(i))) {
				stream.put((byte) 0);
			} else {
				writeBoolean(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	public static final boolean writeStringList(List<String> list, int propID, DataStream stream) {
		if (list == null) {
			return false;
		}
		checkListSize(list.size());
		
		stream.putShort((short)propID);
		stream.put((byte) 2);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		int size;
		size = list.size();
		stream.putShort((short)size);
		
		for (int i = 0; i < size; i++) {
			String value;
			if ((value = list.get(i)) == null) {
				stream.put((byte) 0);
			} else {
				writeString(value, stream);
			}
		}
		
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}

	
	public static final boolean writeStringProperty(String value, int propID, DataStream stream) {
		if (Utils.isNull(value)) {
			return false;
		}

		stream.putShort((short)propID);

		writeString(value, stream);
		return true;
	}

	/**
	 * Tag 16, then putString's two-byte byte length and the encoded bytes.
	 */
	public static final boolean writeString(String value, DataStream stream) {
		if (Utils.isNull(value)) {
			return false;
		}
		
		stream.put((byte) 16);
		stream.putString(value);
		
		return true;
	}
	
	public static final boolean writeDoubleProperty(Double value, int propID,
			DataStream stream) {
		if (Utils.isNullDouble(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeDouble(value, stream);
		return true;
	}

	/**
	 * Bare writers like this one emit only tag and value; the reader returns Utils.NULL_DOUBLE for
	 * the 0 byte a list writes in place of a null.
	 */
	public static final boolean writeDouble(Double value, DataStream stream) {
		if (Utils.isNullDouble(value)) {
			return false;
		}
		
		stream.put((byte) 15);
		stream.putDouble((double)value);
		
		return true;
	}

	public static final boolean writeIntegerProperty(Integer value, int propID,
			DataStream stream) {
		if (Utils.isNullInteger(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeInteger(value, stream);
		return true;
	}

	public static final boolean writeInteger(Integer value, DataStream stream) {
		if (Utils.isNullInteger(value)) {
			return false;
		}
		
		stream.put((byte) 11);
		// Tag 11 then the four-byte value, five bytes in all.
		stream.putInt((int)value);
		
		return true;
	}

	/**
	 * Dates go out as their epoch milliseconds through writeLongProperty, so they carry the long
	 * tag 13; readDate accepts that because it tests only for a zero tag.
	 */
	public static final boolean writeDateProperty(Date value, int propID,
			DataStream stream) {
		if (Utils.isNullDate(value)) {
			return false;
		}
		
		writeLongProperty(value.getTime(), propID, stream);
		return true;
	}
	
	public static final boolean writeLongProperty(Long value, int propID, DataStream stream) {
		if (Utils.isNullLong(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeLong(value, stream);
		return true;
	}

	public static final boolean writeLong(Long value, DataStream stream) {
		if (Utils.isNullLong(value)) {
			return false;
		}
		
		stream.put((byte) 13);
		stream.putLong((long)value);
		
		return true;
	}

	/**
	 * Tag 10 plus the byte value, two bytes in all.
	 */
	public static final boolean writeByte(Byte value, DataStream stream) {
		if (Utils.isNullByte(value)) {
			return false;
		}
		
		stream.put((byte) 10);
		stream.put(value);
		
		return true;
	}

	public static final boolean writeShortProperty(Short value, int propID, DataStream stream) {
		if (Utils.isNullShort(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeShort(value, stream);
		return true;
	}

	public static final boolean writeShort(Short value, DataStream stream) {
		if (Utils.isNullShort(value)) {
			return false;
		}
		
		stream.put((byte) 12);
		// Tag 12 then two bytes; readShort reads the value back signed.
		stream.putShort((short)value);
		
		return true;
	}

	public static final boolean writeFloatProperty(Float value, int propID,
			DataStream stream) {
		if (Utils.isNullFloat(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeFloat(value, stream);
		return true;
	}

	public static final boolean writeFloat(Float value, DataStream stream) {
		if (Utils.isNullFloat(value)) {
			return false;
		}
		
		stream.put((byte) 14);
		stream.putFloat((float)value);
		
		return true;
	}

	public static final boolean writeBooleanProperty(Boolean value, int propID,
			DataStream stream) {
		if (Utils.isNullBoolean(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		
		writeBoolean(value, stream);
		return true;
	}

	public static final boolean writeBoolean(Boolean value, DataStream stream) {
		if (Utils.isNullBoolean(value)) {
			return false;
		}
		
		stream.put((byte) 18);
		
		// Unboxes the Boolean; true becomes byte 1 and false byte 0, two bytes in all with the
		// tag.
		if (value == true) {
			stream.put((byte) 1);
		} else if (value == false) {
			stream.put((byte) 0);
		} 
		
		return true;
	}
	
	/**
	 * Layout: property id, tag 3, four-byte length, row and column counts as shorts, then rows
	 * times columns cells row by row, each a full object from writeObject or a single 0 byte.
	 */
	public static final boolean writeNMatrix2(NDomainList domainList, NMatrix2 value, int propID, DataStream stream) {
		if (Utils.isNull(value)) {
			return false;
		}
		
		stream.putShort((short)propID);
		stream.put((byte) 3);
		int sizeIndex = stream.position();
		stream.skip(4);
		
		short rowCount;
		short columnCount;
		
		rowCount = value.getRowCount();
		columnCount = value.getColumnCount();
		
		stream.putShort(rowCount);
		stream.putShort(columnCount);
		
		for (short row = 0; row < rowCount; row++) {
			for (short column = 0; column < columnCount; column++) {
				Serializable cell;
				
				// Empty cells get an explicit 0 byte because writeObject writes nothing for a Java
				// null, which would leave the reader's rows-times-columns loop out of step.
				if (Utils.isNull((cell = value.getCell(row, column)))) {
					stream.put((byte) 0);
				} else {
					writeObject (domainList, cell, stream);
				}
			}
		}
		
		// As with lists, the length includes its own four bytes; a 1 by 1 matrix with an empty
		// cell stores 4 + 2 + 2 + 1 = 9.
		stream.putIntAt(sizeIndex, stream.position()-sizeIndex);
		
		return true;
	}
}
