/*
 * Defines domain id 0 and fills all three NDomain serializer-factory slots in the constructor, so
 * an instance is complete once built.
 */
package com.galteno.domain;

import serialization.dns.DnsSerializerFactory;
import app.codec.ngdl.NgdlSerializerFactory;
import app.protocol.serializers.MessageSerializerFactory;

public class GaltenoCoreDomain extends NDomain {

    public GaltenoCoreDomain() {
        super.setDomainId(0);
        super.setBinarySerializerFactory(new DnsSerializerFactory());
        super.setStringSerializerFactory(new NgdlSerializerFactory());
        super.setJsonSerializerFactory(new MessageSerializerFactory());
    }
}
