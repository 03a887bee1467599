/*
 * Decodes values from a DataStream in the order and layout StringOutputStream writes them, each
 * starting with a marker byte where 0 means absent. Absent objects, lists and strings come back as
 * null, and absent scalars and list items come back as the Utils NULL_ sentinels. Lists and
 * matrices read and discard a length field before their count and items. Matrix cells go through
 * readObject, which finds the domain's string serializer factory and lets it parse the body. Calls
 * must follow the writer's field order exactly, since every read consumes the next field.
 */
package com.galteno.serialization.str;

import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.server.serialization.SerializationException;
import com.galteno.util.NMatrix2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StringInputStream {

	/**
	 * Layout: marker, length, domain id, serializer id, then the body, which the domain's string
	 * factory parses. Any failure, including an unknown domain, is rethrown as one
	 * SerializationException that keeps the original cause.
	 */
	public static Serializable readObject(NDomainList domainList, DataStream stream) throws RuntimeException {
		try {
			// Only zero versus nonzero is tested; the writer's object marker is 1.
			byte BT = stream.get();
			if (BT != 0) {

				// Read only to move past it; the value is not used or checked.
				int length = stream.getInt();
				int domainId = stream.getInt();

				NDomain domain = domainList.getDomainById(domainId);

				if (domain == null) {
					// Thrown inside the try, so it reaches the caller as the cause of the
					// SerializationException.
					throw new RuntimeException("No domain available for domain id " + domainId, null);
				}

				SerializerFactory binarySerializerFactory = domain.getStringSerializerFactory();
				if (binarySerializerFactory == null) {
					throw new RuntimeException("No string factory found in domain " + domainId, null);
				}

				short serializerId = stream.getShort();
				// The factory parses the body from the current position, right after the
				// serializer id, which the writer puts after the domain id.
				return binarySerializerFactory.readSerializable(domainList, stream, serializerId);
			}

			// Matrix cells that were empty are written as this lone 0 marker.
			return null;
		} catch (Throwable t) {
			throw new SerializationException("Can't read Object", t);
		}
	}

	public static List<Integer> readIntegerList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			// The length is read to step past it; the count that follows sets how many items are
			// read.
			int length = stream.getInt();

			// The count is read unsigned, so a writer's 40000 (-25536 as a short) reads as 40000.
			int arrayLength = stream.getShort() & 0xFFFF;

			List<Integer> list = new ArrayList<Integer>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				// Each item has its own marker: 0 gives the NULL_INTEGER sentinel rather than
				// null, and anything else (writeInteger uses tag 11) is followed by the int.
				if (marker == 0) {
					list.add(Utils.NULL_INTEGER);
				} else {
					list.add(stream.getInt());
				}
			}
			return list;
		}

		return null;
	}

	public static List<Short> readShortList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {

			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<Short> list = new ArrayList<Short>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				if (marker == 0) {
					list.add(Utils.NULL_SHORT);
				} else {
					list.add(stream.getShort());
				}
			}
			return list;
		}

		return null;
	}

	public static List<Long> readLongList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<Long> list = new ArrayList<Long>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				if (marker == 0) {
					list.add(Utils.NULL_LONG);
				} else {
					list.add(stream.getLong());
				}
			}
			return list;
		}

		return null;
	}

	public static List<Float> readFloatList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<Float> list = new ArrayList<Float>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				if (marker == 0) {
					list.add(Utils.NULL_FLOAT);
				} else {
					list.add(stream.getFloat());
				}
			}
			return list;
		}

		return null;
	}

	public static List<Double> readDoubleList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<Double> list = new ArrayList<Double>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				if (marker == 0) {
					list.add(Utils.NULL_DOUBLE);
				} else {
					list.add(stream.getDouble());
				}
			}
			return list;
		}

		return null;
	}

	public static List<String> readStringList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<String> list = new ArrayList<String>();
			for (int i = 0; i < arrayLength; i++) {
				// Strings carry their own marker, which readString consumes, and an absent one
				// comes back as null rather than a sentinel.
				list.add(readString(stream));
			}
			return list;
		}

		return null;
	}

	public static List<Boolean> readBooleanList(DataStream stream) throws RuntimeException {
		byte BT = stream.get();
		if (BT != 0) {
			int length = stream.getInt();

			int arrayLength = stream.getShort() & 0xFFFF;

			List<Boolean> list = new ArrayList<Boolean>();
			for (int i = 0; i < arrayLength; i++) {
				byte marker = stream.get();
				if (marker == 0) {
					list.add(Utils.NULL_BOOLEAN);
				} else {
					// Only a stored 1 reads as true.
					list.add(stream.get() == 0x01);
				}
			}
			return list;
		}

		return null;
	}

	public static NMatrix2 readNMatrix2(NDomainList domainList, DataStream stream) {
		byte BT = stream.get();
		if (BT != 0) {

			int length = stream.getInt();
			// Unlike list counts, these are read as signed shorts with no 0xFFFF mask.
			short rowCount = stream.getShort();
			short columnCount = stream.getShort();

			NMatrix2 matrix = new NMatrix2(rowCount, columnCount);

			// The product is computed as an int; e.g. 2 rows by 3 columns reads 6 cells. The
			// writer sends them row by row, so append receives them in row-major order, and an
			// empty cell reads as null and is appended as such.
			int arraySize = (int) rowCount * columnCount;
			for (int i = 0; i < arraySize; i++) {

				Serializable item = readObject(domainList, stream);

				matrix.append(item);

			}

			return matrix;
		}

		return null;
	}

	public static String readString(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return null;
		}

		return stream.getString();
	}

	public static Date readDate(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			// An absent date is the NULL_DATE sentinel; otherwise the long is epoch milliseconds,
			// as writeDateProperty stores them.
			return Utils.NULL_DATE;
		} else {
			return new Date(stream.getLong());
		}
	}

	public static Double readDouble(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_DOUBLE;
		} else {
			return stream.getDouble();
		}
	}

	public static Integer readInteger(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_INTEGER;
		} else {
			return stream.getInt();
		}
	}

	public static Long readLong(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_LONG;
		} else {
			return stream.getLong();
		}
	}

	public static Byte readByte(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_BYTE;
		} else {
			// The first byte only tells presence; the second is the value.
			return stream.get();
		}
	}

	public static Short readShort(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_SHORT;
		} else {
			return stream.getShort();
		}
	}

	public static Float readFloat(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_FLOAT;
		} else {
			return stream.getFloat();
		}
	}

	public static Boolean readBoolean(DataStream stream) {
		byte BT = stream.get();
		if (BT == 0) {
			return Utils.NULL_BOOLEAN;
		} else {
			return stream.get() == 0x01;
		}
	}

	public static int getInteger(DataStream stream) {
		// These three read a bare value with no marker in front.
		return stream.getInt();
	}

	public static long getLong(DataStream stream) {
		return stream.getLong();
	}

	public static short getShort(DataStream stream) {
		return stream.getShort();
	}

	public static void skipProperty(DataStream stream) {
		byte BT = stream.get();
		// Marker 0 means nothing else was written for this property.
		if (BT == 0) {
			return;
		}

		if (BT == 1) {
			// Marker 1 is the object layout, whose length counts exactly the characters after the
			// length field, so skipping that many reaches the next property.
			int length = stream.getInt();
			stream.ignoreLength(length);
		} else {
			// Any other nonzero marker is taken to be followed by one encoded field, which ignore
			// steps over.
			stream.ignore();
		}

	}

}
