/*
 * Reads values back from JSON objects in the layout JsonOutputStream writes, each method looking
 * up one named key. Scalar readers return a Utils null sentinel when isNull reports the key, and
 * most list readers return an empty list in that case. Nested domain objects go through
 * readObject, which uses the embedded domainId to find a domain in the NDomainList and hands field
 * decoding to that domain's JsonSerializerFactory. readNMatrix2 calls readObject for each
 * non-empty cell, so matrix cells follow the same lookup path.
 */
package com.galteno.serialization.json;

import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.util.NMatrix2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JsonInputStream {

	/**
	 * With a name, the object is nested under that key; with null, the given stream itself is the
	 * object, as for matrix cells. Checks run in order: domainId present, domain known, factory
	 * present, then serializerId, so an object without a serializerId still needs a valid domain
	 * before it yields null. Every failure, including these checks' own exceptions, is rethrown
	 * wrapped as "Can't read Object".
	 */
	public static Serializable readObject(NDomainList domainList, JSONObject stream,String name) {
		try {
			JSONObject objectStream ;
			if(name != null){
				if(stream.isNull(name))
					return null;
				objectStream = stream.getJSONObject(name);
			}else
				objectStream = stream;
			if(objectStream.isNull("domainId"))
				throw new RuntimeException("No domainId found in object in given stream", null);
			int domainId = objectStream.getInt("domainId");
			NDomain domain = domainList.getDomainById(domainId);
			if(domain == null)
				throw new RuntimeException("No domain available for domain id "+domainId, null);
			JsonSerializerFactory jsonSerializerFactory =  domain.getJsonSerializerFactory();
			if(jsonSerializerFactory == null)
				throw new RuntimeException("No json factory found in domain "+domainId, null);
			if(objectStream.isNull("serializerId"))
				return null;
			// Read only after the isNull check above, because readSerializerID does no check of
			// its own.
			short serializerId = readSerializerID(objectStream);
			Serializable serializable = jsonSerializerFactory.readSerializable(domainList, objectStream,serializerId);
			if(serializable == null)
				throw new RuntimeException( "Serializer not found " + serializerId, null);
			return serializable;
		}catch (Throwable e) {
			throw new RuntimeException("Can't read Object",e);
		}
	}

	public static String readString(JSONObject stream, String name) {
		if(!stream.isNull(name))
			return stream.getString(name);
		return null;
	}

	public static Double readDouble(JSONObject stream, String name) {
		if(!stream.isNull(name))
			return stream.getDouble(name);
		return Utils.NULL_DOUBLE;
	}

	public static Integer readInteger(JSONObject stream, String name) {
		if(!stream.isNull(name))
			return stream.getInt(name);
		return Utils.NULL_INTEGER;
	}

	/**
	 * Dates are stored as epoch milliseconds, as writeDateProperty writes them with getTime.
	 */
	public static Date readDate(JSONObject stream, String name) {
		Long millis = readLong(stream, name);
		if( millis != Utils.NULL_LONG)
			return new Date(millis);
		return Utils.NULL_DATE;
	}

	public static Long readLong(JSONObject stream, String name) {
		if(!stream.isNull(name))
			return stream.getLong(name);
		return Utils.NULL_LONG;
	}

	/**
	 * Goes through readInteger and narrows by cast, so a stored 70000 comes back as 4464; the
	 * sentinel case returns NULL_SHORT instead of being cast.
	 */
	public static Short readShort(JSONObject stream, String name) {
		Integer readInteger = readInteger(stream, name);
		if( readInteger != Utils.NULL_INTEGER)
			return (short) (int) readInteger;
		return Utils.NULL_SHORT;
	}

	/**
	 * Read as a double and narrowed to float, matching writeFloatProperty, which stores floats
	 * with putDouble.
	 */
	public static Float readFloat(JSONObject stream, String name) {
		Double readDouble = readDouble(stream, name);
		if( readDouble != Utils.NULL_DOUBLE)
			return (float) (double)readDouble;
		return Utils.NULL_FLOAT;
	}

	public static Boolean readBoolean(JSONObject stream, String name) {
		if(!stream.isNull(name))
			return stream.getBoolean(name);
		return Utils.NULL_BOOLEAN;
	}

	/**
	 * Narrows the stored int to short, matching writeShortProperty, which widens it with putInt.
	 */
	public static short readSerializerID(JSONObject stream) {
		return (short) stream.getInt("serializerId");
	}

	public static Short readType(JSONObject stream, String name) {
		return readShort(stream, name);
	}

	/**
	 * A null key yields an empty list; null elements become NULL_INTEGER, so list positions stay
	 * aligned with the array.
	 */
	public static List<Integer> readIntegerList(JSONObject stream, String name) {
		List<Integer> resultList = new ArrayList<Integer>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_INTEGER);
			else
				resultList.add(array.getInt(i));
		}
		return resultList;
	}



	/**
	 * Unlike the other list readers, a null key yields null rather than an empty list; elements
	 * are narrowed from int to short.
	 */
	public static List<Short> readShortList(JSONObject stream, String name) {
		if(stream.isNull(name))
			return null;
		List<Short> resultList = new ArrayList<Short>();
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_SHORT);
			else
				resultList.add((short) array.getInt(i));
		}
		return resultList;
	}

	public static List<Long> readLongList(JSONObject stream, String name) {
		List<Long> resultList = new ArrayList<Long>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_LONG);
			else
				resultList.add(array.getLong(i));
		}
		return resultList;
	}

	public static List<Float> readFloatList(JSONObject stream, String name) {
		List<Float> resultList = new ArrayList<Float>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_FLOAT);
			else
				resultList.add((float) array.getDouble(i));
		}
		return resultList;
	}

	public static List<Double> readDoubleList(JSONObject stream, String name) {
		List<Double> resultList = new ArrayList<Double>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_DOUBLE);
			else
				resultList.add( array.getDouble(i));
		}
		return resultList;
	}

	/**
	 * Null elements are kept as null rather than replaced by a sentinel.
	 */
	public static List<String> readStringList(JSONObject stream, String name) {
		List<String> resultList = new ArrayList<String>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(null);
			else
				resultList.add( array.getString(i));
		}
		return resultList;
	}

	public static List<Boolean> readBooleanList(JSONObject stream,String name) {
		List<Boolean> resultList = new ArrayList<Boolean>();
		if(stream.isNull(name))
			return resultList;
		JSONArray array = stream.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			if(array.isNull(i))
				resultList.add(Utils.NULL_BOOLEAN);
			else
				resultList.add( array.getBoolean(i));
		}
		return resultList;

	}

	/**
	 * Reads the object writeNMatrix2 produces: rowCount, columnCount and a flat "values" array. An
	 * empty object in "values" marks an empty cell and appends null; any other object is decoded
	 * whole by readObject, so it must carry its own domainId and serializerId.
	 */
	public static NMatrix2 readNMatrix2(NDomainList domainList,
			JSONObject stream,String name) {
		if(stream.isNull(name) )
			return null;
		JSONObject arrayStream = stream.getJSONObject(name);
		short rowCount = (short) arrayStream.getInt("rowCount");
		short columnCount = (short) arrayStream.getInt("columnCount");
		NMatrix2 resultMatrix = new NMatrix2(rowCount, columnCount);
		JSONArray array = arrayStream.getJSONArray("values");
		// Cells are appended in stored order, and the writer emits them row by row, so in a 2 by 3
		// matrix index 3 is row 1, column 0.
		for (int i = 0; i < array.length(); i++) {
			JSONObject itemStream = array.getJSONObject(i);
			if(itemStream.length() >0) {
				resultMatrix.append(JsonInputStream.readObject(domainList, itemStream,null));
			}else {
				resultMatrix.append(null);
			}
		}
		return resultMatrix;
	}

}
