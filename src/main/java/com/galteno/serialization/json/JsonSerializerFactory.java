package com.galteno.serialization.json;

import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;

/**
 * Per-domain codec. It is looked up through the domainId stored with every object.
 */
public interface JsonSerializerFactory {
	// Write into json stream without object wrapping
	void write(NDomainList domainList,Serializable serializable, JSONObject stream);
	// Create or load an object from json stream
	Serializable readSerializable(NDomainList domainList,JSONObject stream,Short serializerId);
}
