/*
 * Writes values into JSON objects under named keys, in the layout JsonInputStream reads back.
 * Scalar writers skip a value equal to its Utils null sentinel, and list and matrix writers skip a
 * null collection, so the key is simply left out. Domain objects carry their domainId and
 * serializerId alongside the fields that the domain's JsonSerializerFactory writes. writeNMatrix2
 * reuses writeObject for each cell.
 */
package com.galteno.serialization.json;

import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.util.NMatrix2;

import java.util.Date;
import java.util.List;

public class JsonOutputStream {

	/**
	 * The domain and factory lookups happen before the try, so their exceptions are thrown as they
	 * are, while failures inside the serializer are wrapped. A null value writes nothing and
	 * returns the stream unchanged. domainId and serializerId go into the same object as the
	 * factory's fields, which is where readObject looks for them.
	 */
	public static JSONObject writeObjectProperty(NDomainList domainList, Serializable value, String name,JSONObject stream) {
		if(value != null){
			int domainId = value.getDomainID();
			NDomain domain = domainList.getDomainById(domainId);
			if(domain == null)
				throw new RuntimeException("No domain available for domain id "+domainId, null);
			JsonSerializerFactory jsonSerializerFactory =  domain.getJsonSerializerFactory();
			if(jsonSerializerFactory == null)
				throw new RuntimeException("No json factory found in domain "+domainId, null);
			try {
				// Without a name the object is written directly into the given stream
				JSONObject objectStream;
				if(name == null)
					objectStream = stream;
				else
					objectStream = new JSONObject();
				writeInteger(domainId,"domainId",objectStream);
				writeSerializerID(value.getSerializerID(), objectStream);
				jsonSerializerFactory.write(domainList,value, objectStream);
				// Attached under the name only after the factory has filled it, so a failing write
				// leaves no partial property in stream.
				if(name != null)
					stream.putObject(name, objectStream);
			}catch (Throwable e) {
				throw new RuntimeException("Can't read Object",e);
			}
		}
		return stream;
	}

	/**
	 * Writes the value's keys straight into stream with no wrapping key; a null value leaves
	 * stream untouched, which writeNMatrix2 uses to encode null cells as an empty object.
	 */
	public static JSONObject writeObject(NDomainList domainList, Serializable value,JSONObject stream) {
		writeObjectProperty(domainList,value, null,stream);
		return stream;
	}

	public static void writeStringProperty(String value, String name, JSONObject stream) {
		if(value != null){
			stream.putString(name, value);
		}
	}

	public static void writeDoubleProperty(Double value, String name, JSONObject stream) {
		if(value != Utils.NULL_DOUBLE){
			stream.putDouble(name, value);
		}
	}

	public static void writeInteger(Integer value, String name, JSONObject objectStream) {
		if(value != Utils.NULL_INTEGER){
			objectStream.putInt(name, value);
		}
	}

	public static void writeIntegerProperty(Integer value, String name, JSONObject stream) {
		writeInteger(value, name, stream);
	}

	/**
	 * Stored as epoch milliseconds via getTime; readDate turns them back into a Date.
	 */
	public static void writeDateProperty(Date value, String name, JSONObject stream) {
		if(value != Utils.NULL_DATE){
			writeLongProperty(value.getTime(),name, stream);
		}
	}

	public static void writeLongProperty(Long value, String name, JSONObject stream) {
		if(value != Utils.NULL_LONG){
			stream.putLong(name, value);
		}
	}

	/**
	 * Shorts are widened and stored with putInt; readShort narrows them back.
	 */
	public static void writeShortProperty(Short value, String name, JSONObject stream) {
		if(value != Utils.NULL_SHORT){
			stream.putInt(name, value);
		}
	}

	/**
	 * Floats are widened to double, which is exact, and readFloat narrows them again, so the float
	 * value round-trips.
	 */
	public static void writeFloatProperty(Float value, String name, JSONObject stream) {
		if(value != Utils.NULL_FLOAT){
			stream.putDouble(name, value);
		}
	}

	public static void writeBooleanProperty(Boolean value, String name, JSONObject stream) {
		if(value != Utils.NULL_BOOLEAN){
			stream.putBoolean(name, value);
		}
	}

	public static void writeMatrixProperty(JsonSerializerFactory jsonSerializerFactory, Object value,JSONObject stream) {
	}

	private static String writeSerializerID(short serializerId,
			JSONObject stream) {
		writeShortProperty(serializerId, "serializerId", stream);
		return serializerId+"";
	}

	/**
	 * The int is narrowed to short before writing, so 70000 is stored as 4464, while the returned
	 * string keeps the unnarrowed number.
	 */
	protected static String writeType(int type, JSONObject stream) {
		writeShortProperty((short)type, "type", stream);
		return type+"";
	}

	/**
	 * A null list writes no key, so the matching reader returns an empty list, or null for shorts;
	 * an empty list still writes an empty array.
	 */
	public static void writeIntegerList(List<Integer> integerList, String name, JSONObject stream) {
		if(integerList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < integerList.size(); i++) {
			array.putInt(integerList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeShortList(List<Short> shortList, String name, JSONObject stream) {
		if(shortList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < shortList.size(); i++) {
			array.putInt(shortList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeLongList(List<Long> longList, String name, JSONObject stream) {
		if(longList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < longList.size(); i++) {
			array.putLong(longList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeFloatList(List<Float> floatList, String name, JSONObject stream) {
		if(floatList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < floatList.size(); i++) {
			array.putDouble(floatList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeDoubleList(List<Double> doubleList, String name, JSONObject stream) {
		if(doubleList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < doubleList.size(); i++) {
			array.putDouble(doubleList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeStringList(List<String> stringList, String name, JSONObject stream) {
		if(stringList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < stringList.size(); i++) {
			array.putString(stringList.get(i));
		}
		stream.putArray(name, array);
	}

	public static void writeBooleanList(List<Boolean> booleanList, String name, JSONObject stream) {
		if(booleanList== null)
			return;
		JSONArray array = new JSONArray();
		for (int i = 0; i < booleanList.size(); i++) {
			array.putBoolean(booleanList.get(i));
		}
		stream.putArray(name, array);
	}

	/**
	 * Emits rowCount, columnCount and every cell row by row into one flat "values" array, so a 2
	 * by 3 matrix gives six entries. Each cell is written through writeObject into a fresh object.
	 * A null cell leaves that object empty, which readNMatrix2 turns back into null.
	 */
	public static final void writeNMatrix2(NDomainList domainList,NMatrix2 matrix,String name, JSONObject stream) {
		if(matrix == null)
			return;
		short rowCount = matrix.getRowCount();
		short columnCount = matrix.getColumnCount();
		JSONObject matrixProperty = new JSONObject();
		matrixProperty.putInt("rowCount", rowCount);
		matrixProperty.putInt("columnCount", columnCount);
		JSONArray array = new JSONArray();
		for (short i = 0; i < rowCount; i++) {
			for (short j = 0; j < columnCount; j++) {
				Serializable item = matrix.getCell(i, j);
				JSONObject itemObject = JsonOutputStream.writeObject(domainList,item, new JSONObject());
				array.putObject(itemObject);
			}
		}
		matrixProperty.putArray("values", array);
		stream.putObject(name, matrixProperty);
	}

}
