/*
 * Defines domain id 102, the id the admin message classes report from getDomainID, and sets NGDL
 * binary, plain string and NGDL JSON serializer factories in the constructor.
 */
package com.galteno.game.admin.domain;

import app.serializers.ngdl.NgdlSerializerFactory;
import app.serializers.StringSerializerFactory;
import app.serialization.ngdl.NgdlJsonSerializerFactory;

import com.galteno.domain.NDomain;

public class GaltenoGameAdminDomain extends NDomain {

    public GaltenoGameAdminDomain() {
        super.setDomainId(102);
        super.setBinarySerializerFactory(new NgdlSerializerFactory());
        super.setStringSerializerFactory(new StringSerializerFactory());
        super.setJsonSerializerFactory(new NgdlJsonSerializerFactory());
    }
}
