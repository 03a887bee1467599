/*
 * Configures a domain with id 100 and with binary, string and JSON serializer factories; the id is
 * the same domainID that each message and object class here reports.
 */
package com.galteno.game.core.domain;

import app.evbelor.serializers.GameSerializerFactory;
import app.evbelor.serialization.NgdlJsonSerializers;
import app.game.ngdl.codec.NObjectSerializers;

import com.galteno.domain.NDomain;

public class GaltenoGameCoreDomain extends NDomain
{
	public GaltenoGameCoreDomain()
	{
		super();
		int domainId = 100;
		setDomainId(domainId);
		setBinarySerializerFactory(new GameSerializerFactory());
		setStringSerializerFactory(new NObjectSerializers());
		setJsonSerializerFactory(new NgdlJsonSerializers());
		
	}

}
