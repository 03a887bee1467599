/*
 * Reads values back from a DataStream in the tagged binary layout that BinaryOutputStream writes.
 * Every read begins with a one-byte type tag, and a zero tag means an absent value, returned as
 * null or one of the Utils null markers. Lists and matrices carry a four-byte length that is read
 * and passed over, then a count and elements that each bring their own tag. Objects are rebuilt by
 * looking up the domain named in the stream and handing the rest to its binary SerializerFactory.
 * Property ids are not read here, so the caller consumes one before calling a read method.
 */
package com.galteno.serialization.binary;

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

public class BinaryInputStream {
	
	/**
	 * Layout read: tag, a four-byte length that is passed over, the domain id, then the serializer
	 * id given to the domain's factory, which reads the body. Any failure, including the
	 * missing-domain and missing-factory errors thrown here, reaches the caller wrapped as
	 * SerializationException.
	 */
	public static Serializable readObject(NDomainList domainList, DataStream stream) throws RuntimeException {
		try {
			byte type;
			
			if ((type = stream.get()) == 0) {
				return null;
			}
			
			stream.getInt();
			int domainID = stream.getInt();

			NDomain domain;
			
			if ((domain = domainList.getDomainById(domainID)) == null) {
				throw new RuntimeException ("No domain available for domain id " + domainID, null);
			}
			
			SerializerFactory factory;
			
			if ((factory = domain.getBinarySerializerFactory()) == null) {
				throw new RuntimeException ("No binary factory found in domain " + domainID, null);
			}
			
			return factory.readSerializable(domainList, stream, stream.getShort());
			
		} catch (Throwable e) {
			throw new SerializationException ("Can't read Object", e);
		}
	}

	public static List<Integer> readIntegerList(DataStream stream) throws RuntimeException {
		byte type;
		List<Integer> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		// The list length is read only to move past it; the elements are walked one by one
		// instead.
		limit = stream.getInt();
		// The element count is read unsigned, 0 to 65535, so a writer's 40000 (-25536 as a short)
		// reads as 40000.
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Integer>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			// Each element starts with its own type tag (11 for an int) and only zero versus
			// non-zero is checked, so a null element is the single byte 0 and a present one takes
			// five bytes.
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_INTEGER);
			} else {
				list.add(stream.getInt());
			}
		}
		
		return list;
	}

	public static List<Short> readShortList(DataStream stream) throws RuntimeException {
		byte type;
		List<Short> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Short>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_SHORT);
			} else {
				list.add(stream.getShort());
			}
		}
		
		return list;
	}

	public static List<Long> readLongList(DataStream stream) throws RuntimeException {
		byte type;
		List<Long> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Long>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_LONG);
			} else {
				list.add(stream.getLong());
			}
		}
		
		return list;
	}

	public static List<Float> readFloatList(DataStream stream) throws RuntimeException {
		byte type;
		List<Float> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Float>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_FLOAT);
			} else {
				list.add(stream.getFloat());
			}
		}
		
		return list;
	}

	public static List<Double> readDoubleList(DataStream stream) throws RuntimeException {
		byte type;
		List<Double> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Double>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_DOUBLE);
			} else {
				list.add(stream.getDouble());
			}
		}
		
		return list;
	}

	public static List<String> readStringList(DataStream stream) throws RuntimeException {
		byte type;
		List<String> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<String>();
		
		for (int i = 0; i < size; i++) {
			// Strings carry their own tag, so readString handles null entries, and they come back
			// as plain null rather than a marker.
			list.add(readString(stream));
		}
		
		return list;
	}
	
	public static List<Boolean> readBooleanList(DataStream stream) throws RuntimeException {
		byte type;
		List<Boolean> list;
		int limit;
		int size;

		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		size = stream.getShort() & 0xFFFF;
		list = new ArrayList<Boolean>();
		
		for (int i = 0; i < size; i++) {
			byte isNull;
			
			// A present element takes two bytes, the tag 18 and then the value, where only 1 reads
			// as true and any other byte as false.
			if ((isNull = stream.get()) == 0) {
				list.add(Utils.NULL_BOOLEAN);
			} else {
				list.add(stream.get() == 1);
			}
		}
		
		return list;
	}

	/**
	 * Reads tag, skipped length, row and column counts, then rows times columns cells in the
	 * writer's row-by-row order, each through readObject so an empty cell's 0 tag appends null; a
	 * 2 by 3 matrix reads six cells.
	 */
	public static NMatrix2 readNMatrix2(NDomainList domainList, DataStream stream) {
		int limit;
		short rowCount;
		short columnCount;
		NMatrix2 matrix2;
		byte type;
		
		if ((type = stream.get()) == 0) {
			return null;
		}
		
		limit = stream.getInt();
		
		rowCount = stream.getShort();
		columnCount = stream.getShort();
		
		matrix2 = new NMatrix2(rowCount,  columnCount);
		
		for (int i = 0; i < rowCount * columnCount; i++) {
			matrix2.append(readObject(domainList, stream));
		}
		
		return matrix2;
	}
	
	/**
	 * Returns null on a zero tag; otherwise hands the length-prefixed text to the stream's
	 * getString.
	 */
	public static String readString(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return null;
		}
		
        return stream.getString();
	}
	
	/**
	 * Only a zero tag is tested, so dates saved by writeDateProperty under the long tag 13 as
	 * epoch milliseconds read back here.
	 */
	public static Date readDate(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_DATE;
		}
		
		return new Date(stream.getLong());
	}
	
	/**
	 * Scalar readers return their type's Utils null marker on a zero tag and otherwise read the
	 * fixed-width value; the tag's exact number is not checked.
	 */
	public static Double readDouble(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_DOUBLE;
		}
		
		return stream.getDouble();
	}

	public static Integer readInteger(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_INTEGER;
		}
		
		return stream.getInt();
	}

	public static Long readLong(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_LONG;
		}
		
		return stream.getLong();
	}

	public static Byte readByte(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_BYTE;
		}
		
		return stream.get();
	}

	public static Short readShort(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_SHORT;
		}
		
		return stream.getShort();
	}
	
	public static Float readFloat(DataStream stream) {
		byte type;
		
		if ((type = stream.get()) == 0) {
			return Utils.NULL_FLOAT;
		}
		
		return stream.getFloat();
	}

	public static Boolean readBoolean(DataStream stream) {
		byte type;
        
		if ((type = stream.get()) == 0) {
			return Utils.NULL_BOOLEAN;
		}
		
		byte value = stream.get();
		
		return value == 1;
	}
	
	/**
	 * These raw getters read a value with no tag in front, for fields written without one.
	 */
	public static Integer getInteger(DataStream stream) {
        return stream.getInt();
	}

	public static Long getLong(DataStream stream) {
        return stream.getLong();
	}

	public static short getShort(DataStream stream) {
        return stream.getShort();
	}
	
	/**
	 * Moves past one tagged value without decoding it, using each type's fixed width or stored
	 * length; a zero tag consumes only itself, and so does any tag not handled below.
	 */
	public static void skipProperty(DataStream stream) {
		byte type;

		if ((type = stream.get()) == 0) {
			return;
		} 
		
		// int
		if (type == 11) {
			stream.skip(4);
			return;
		}
		
		// short
		if (type == 12) {
			stream.skip(2);
			return;
		}
		
		// long
		if (type == 13) {
			stream.skip(8);
			return;
		}
		
		// float
		if (type == 14) {
			stream.skip(4);
			return;
		}
		
		// double
		if (type == 15) {
			stream.skip(8);
			return;
		}
		
		// boolean
		if (type == 18) {
			stream.skip(1);
			return;
		}
		
		// string: short length prefix
		if (type == 16) {
			short length;
			length = stream.getShort();
			stream.skip(length);
			return;
		}
		
		// object: int length prefix
		if (type == 1) {
			int length;
			// Object lengths count from after the length field, covering the four-byte domain id,
			// two-byte serializer id and body, so the whole value is skipped.
			length = stream.getInt();
			stream.skip(length);
			return;
		}
		
		// list or matrix: int length prefix that counts its own 4 bytes
		if (type == 2 || type == 3) {
			int length;
			length = stream.getInt();
			// A list of three ints stores 21 (4 length + 2 count + 3 × 5), so 17 bytes are
			// skipped.
			stream.skip(length - 4);
			return;
		}
		
		// byte
		if (type == 10) {
			stream.skip(1);
			return;
		}
	}
}
