/*
 * Sets domain id 103, the same value the message classes shown here report, and attaches binary,
 * string and JSON serializer factories, all in the constructor so each new instance is fully
 * configured.
 */
package com.galteno.game.server.domain;

import app.game.server.serialization.GameServerMessageSerializers;
import app.evbelor.serializers2.ServerMessageSerializerFactory;
import game.server.json.serialization.ServerJsonSerializerFactory;

import com.galteno.domain.NDomain;

public class GaltenoGameServerDomain extends NDomain
{

    public GaltenoGameServerDomain()
    {
        this.setDomainId(103);
        this.setBinarySerializerFactory(new GameServerMessageSerializers());
        this.setStringSerializerFactory(new ServerMessageSerializerFactory());
        this.setJsonSerializerFactory(new ServerJsonSerializerFactory());
    }
    
}
