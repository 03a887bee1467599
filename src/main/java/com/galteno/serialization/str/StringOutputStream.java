/*
 * Encodes values onto a DataStream in the layout StringInputStream reads back. A scalar is a tag
 * byte followed by the value, and each Property variant writes a short member id first. When the
 * value is null or a Utils null sentinel, a Property variant writes nothing at all, member id
 * included, and returns false. Objects, lists and matrices write a marker, record the position,
 * call skip(4) and write their content. They then use putIntAt to store, at the recorded position,
 * the number of characters written after it. Null list items and empty matrix cells are a lone 0
 * marker, which the readers turn back into null or a sentinel.
 */
package com.galteno.serialization.str;

import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.util.NMatrix2;

import java.util.Date;
import java.util.List;

public class StringOutputStream {

	public static boolean writeObject(NDomainList domainList, Object instance, DataStream stream) {
		// instance must be a Serializable, because the cast and getDomainID run before anything
		// else.
		Serializable serializable = (Serializable) instance;
		int domainId = serializable.getDomainID();

		NDomain domain = domainList.getDomainById(domainId);

		if (domain == null) {
			throw new RuntimeException("No domain available for domain id " + domainId, null);
		}

		// The domain's string serializer factory writes the body; StringInputStream.readObject
		// obtains the factory the same way to parse it.
		SerializerFactory binarySerializerFactory = domain.getStringSerializerFactory();
		if (binarySerializerFactory == null) {
			throw new RuntimeException("No binary factory found in domain " + domainId, null);
		}

		if (instance == null)
			return false;

		// Marker 1 tells skipProperty that a length field follows which counts the rest of the
		// object.
		stream.put((byte) 1);

		int lengthPosition = stream.position();
		// On a StringStream skip writes nothing, so both positions are equal and putIntAt later
		// inserts the length there instead of filling a reserved gap.
		stream.skip(4);
		int lengthStartPosition = stream.position();
		stream.putInt(domainId);
		stream.putShort(serializable.getSerializerID());
		binarySerializerFactory.write(domainList, serializable, stream);
		int lengthEndPosition = stream.position();
		// For example, domain id 7 encodes as "117" and serializer id 3 as "113"; with a
		// 5-character body the length is 11, inserted as "1211".
		int length = lengthEndPosition - lengthStartPosition;
		// This can only happen after the body is written, when the count is known; the reader gets
		// the value back with the getInt right after the marker.
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static boolean writeObjectProperty(NDomainList domainList, Object instance, short memberId, DataStream stream) {

		if (instance == null)
			return false;

		// The member id goes ahead of the object marker, and true is returned whatever writeObject
		// returns.
		stream.putShort(memberId);
		writeObject(domainList, instance, stream);

		return true;
	}

	/**
	 * A list's element count is written in 2 bytes and read back unsigned, so it takes 0 to 65535; a
	 * longer list is refused before anything is written rather than cut short.
	 */
	public static void checkListSize(int size) {
		if (size > 0xFFFF) {
			throw new RuntimeException("A list of " + size + " elements does not fit the short count", null);
		}
	}
	
	public static final boolean writeIntegerList(List<Integer> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		// Member ids above 32767 wrap when cast to short.
		stream.putShort((short) memberId);
		// Marker 2 marks a list; the readers only check that it is nonzero.
		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();

		// A size above 32767 goes out as a negative short, which the reader takes back unsigned.
		stream.putShort((short) arrayLength);
		for (int i = 0; i < arrayLength; i++) {
			Integer item = list.get(i);
			// A null or sentinel item becomes a lone 0 marker, which readIntegerList turns back
			// into NULL_INTEGER; any other item goes out as tag 11 and the int.
			if (Utils.isNullInteger(item)) {
				stream.put((byte) 0);
			} else {
				writeInteger(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		// Measured from the recorded position, so it covers the count and the items but not the
		// member id or the marker.
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeShortList(List<Short> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();

		stream.putShort((short) arrayLength);

		for (int i = 0; i < arrayLength; i++) {
			Short item = list.get(i);
			// A null or NULL_SHORT item is a lone 0 marker; others are tag 12 then the short.
			if (Utils.isNullShort(item)) {
				stream.put((byte) 0);
			} else {
				writeShort(item, stream);
			}
		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeLongList(List<Long> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();
		stream.putShort((short) arrayLength);
		for (int i = 0; i < arrayLength; i++) {
			Long item = list.get(i);
			// Same item layout as the other numeric lists, with tag 13 before each long.
			if (Utils.isNullLong(item)) {
				stream.put((byte) 0);
			} else {
				writeLong(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeFloatList(List<Float> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();
		stream.putShort((short) arrayLength);

		for (int i = 0; i < arrayLength; i++) {
			Float item = list.get(i);
			// Each present float is tag 14 then the value; absent ones are a 0 marker.
			if (Utils.isNullFloat(item)) {
				stream.put((byte) 0);
			} else {
				writeFloat(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeDoubleList(List<Double> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();
		stream.putShort((short) arrayLength);

		for (int i = 0; i < arrayLength; i++) {
			Double item = list.get(i);
			// Tag 15 precedes each present double.
			if (Utils.isNullDouble(item)) {
				stream.put((byte) 0);
			} else {
				writeDouble(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeBooleanList(List<Boolean> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();

		stream.putShort((short) arrayLength);
		for (int i = 0; i < arrayLength; i++) {
			Boolean item = list.get(i);
			if (Utils.isNullBoolean(item)) {
				stream.put((byte) 0);
			} else {
				// Present items are tag 18 followed by 1 for true or 0 for false.
				writeBoolean(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeStringList(List<String> list, int memberId, DataStream stream) {
		if (list == null)
			return false;
		checkListSize(list.size());

		stream.putShort((short) memberId);

		stream.put((byte) 2);

		int lengthPosition = stream.position();
		stream.skip(4);

		int arrayLength = list.size();
		stream.putShort((short) arrayLength);

		for (int i = 0; i < arrayLength; i++) {
			String item = list.get(i);
			// A null item becomes a 0 marker, which readString returns as null.
			if (item == null) {
				stream.put((byte) 0);
			} else {
				writeString(item, stream);
			}

		}

		int lengthEndPosition = stream.position();
		int length = lengthEndPosition - lengthPosition;
		stream.putIntAt(lengthPosition, length);

		return true;
	}

	public static final boolean writeStringProperty(String value, int memberId, DataStream stream) {
		// Nothing is written for an absent value, member id included, so the property is simply
		// missing from the stream.
		if (Utils.isNull(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeString(value, stream);

		return true;
	}

	public static final boolean writeString(String value, DataStream stream) {
		if (Utils.isNull(value)) {
			return false;
		}

		// Tag 16 comes before the text, so readString can tell a present string from a 0 marker.
		stream.put((byte) 16);

		stream.putString(value);

		return true;
	}

	public static final boolean writeDoubleProperty(Double value, int memberId, DataStream stream) {
		if (Utils.isNullDouble(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeDouble(value, stream);

		return true;

	}

	public static final boolean writeDouble(Double value, DataStream stream) {
		if (Utils.isNullDouble(value)) {
			return false;
		}

		stream.put((byte) 15);

		stream.putDouble(value);

		return true;

	}

	public static final boolean writeIntegerProperty(Integer value, int memberId, DataStream stream) {
		if (Utils.isNullInteger(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeInteger(value, stream);

		return true;
	}

	public static final boolean writeInteger(Integer value, DataStream stream) {
		if (Utils.isNullInteger(value)) {
			return false;
		}

		stream.put((byte) 11);

		stream.putInt(value);

		return true;
	}

	public static final boolean writeDateProperty(Date value, int memberId, DataStream stream) {
		if (Utils.isNullDate(value)) {
			return false;
		}

		// A date is stored as its epoch milliseconds under tag 13, the layout readDate expects;
		// true is returned whatever writeLongProperty returns.
		long time = value.getTime();
		writeLongProperty(time, memberId, stream);
		return true;
	}

	public static final boolean writeLongProperty(Long value, int memberId, DataStream stream) {
		if (Utils.isNullLong(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeLong(value, stream);

		return true;
	}

	public static final boolean writeLong(Long value, DataStream stream) {
		if (Utils.isNullLong(value)) {
			return false;
		}

		stream.put((byte) 13);

		stream.putLong(value);

		return true;
	}

	public static final boolean writeByte(Byte value, DataStream stream) {
		if (Utils.isNullByte(value)) {
			return false;
		}

		// Tags in use are 10 byte, 11 int, 12 short, 13 long, 14 float, 15 double, 16 string and
		// 18 boolean; the readers only test them against 0.
		stream.put((byte) 10);

		stream.put(value);

		return true;
	}

	public static final boolean writeShortProperty(Short value, int memberId, DataStream stream) {
		if (Utils.isNullShort(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeShort(value, stream);

		return true;
	}

	public static final boolean writeShort(Short value, DataStream stream) {
		if (Utils.isNullShort(value)) {
			return false;
		}

		stream.put((byte) 12);

		stream.putShort(value);

		return true;
	}

	public static final boolean writeFloatProperty(Float value, int memberId, DataStream stream) {
		if (Utils.isNullFloat(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeFloat(value, stream);

		return true;
	}

	public static final boolean writeFloat(Float value, DataStream stream) {
		if (Utils.isNullFloat(value)) {
			return false;
		}

		stream.put((byte) 14);

		stream.putFloat(value);

		return true;
	}

	public static final boolean writeBooleanProperty(Boolean value, int memberId, DataStream stream) {
		if (Utils.isNullBoolean(value)) {
			return false;
		}

		stream.putShort((short) memberId);
		writeBoolean(value, stream);

		return true;
	}

	public static final boolean writeBoolean(Boolean value, DataStream stream) {
		if (Utils.isNullBoolean(value)) {
			return false;
		}

		stream.put((byte) 18);

		// Only 0x01 reads back as true in readBoolean.
		if (value) {
			stream.put((byte) 0x01);
		} else if (!value) {
			stream.put((byte) 0x00);
		}

		return true;
	}

	public static final boolean writeNMatrix2(NDomainList domainList, NMatrix2 matrix, int memberId, DataStream stream) {
		if (Utils.isNull(matrix)) {
			return false;
		}

		stream.putShort((short) memberId);

		// Marker 3 marks a matrix.
		stream.put((byte) 3);

		int lengthPosition = stream.position();
		stream.skip(4);

		short rowCount = matrix.getRowCount();
		short columnCount = matrix.getColumnCount();

		// Counts are written as signed shorts and read back the same way.
		stream.putShort(rowCount);
		stream.putShort(columnCount);

		// Row-major order means all columns of row 0, then row 1 and so on, which is the order in
		// which readNMatrix2 appends cells.
		for (short i = 0; i < rowCount; i++)
			for (short j = 0; j < columnCount; j++) {
				Serializable instance = matrix.getCell(i, j);

				// An empty cell is a lone 0 marker, for which readObject returns null, so later
				// cells stay aligned.
				if (Utils.isNull(instance)) {
					stream.put((byte) 0);
				} else {
					writeObject(domainList, instance, stream);
				}
			}

		int lengthEndPosition = stream.position();
		// Counted from the recorded position, so it spans both counts and all cells.
		int length = lengthEndPosition - lengthPosition;

		stream.putIntAt(lengthPosition, length);

		return true;
	}

}
