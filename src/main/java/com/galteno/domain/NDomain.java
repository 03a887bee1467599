/*
 * Holds a domain's numeric id together with the serializer factories used for that domain. There
 * are two typed as SerializerFactory, one binary and one string, and a JSON one typed as
 * JsonSerializerFactory. Subclasses fill them through these setters in their constructors, and
 * NDomainList looks a domain up by the id. Each field is 0 or null until it is set.
 */
package com.galteno.domain;

import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.json.JsonSerializerFactory;

public class NDomain {
	
    private int domainId;
    private SerializerFactory binarySerializerFactory;
    private SerializerFactory stringSerializerFactory;
    private JsonSerializerFactory jsonSerializerFactory;
    
    public int getDomainId() {
        return domainId;
    }
    
    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }
    
    public SerializerFactory getBinarySerializerFactory() {
        return this.binarySerializerFactory;
    }
    
    public void setBinarySerializerFactory(SerializerFactory binarySerializerFactory) {
        this.binarySerializerFactory = binarySerializerFactory;
    }
    
    public SerializerFactory getStringSerializerFactory() {
        return this.stringSerializerFactory;
    }
    
    public void setStringSerializerFactory(SerializerFactory stringSerializerFactory) {
        this.stringSerializerFactory = stringSerializerFactory;
    }
    
    public JsonSerializerFactory getJsonSerializerFactory() {
        return this.jsonSerializerFactory;
    }
    
    public void setJsonSerializerFactory(JsonSerializerFactory jsonSerializerFactory) {
        this.jsonSerializerFactory = jsonSerializerFactory;
    }
}
