/*
 * Per-domain serializer contract: write emits a Serializable's body after the domain and
 * serializer ids, and readSerializable rebuilds one from that serializer id.
 */
package com.galteno.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.network.Serializable;
import com.galteno.serialization.common.DataStream;

public interface SerializerFactory {
	
	public void write(NDomainList domainList, Serializable serializable, DataStream stream);
	public Serializable readSerializable(NDomainList domainList, DataStream stream, Short serializerId);
	
	public int getSerializerFactoryType();
}
