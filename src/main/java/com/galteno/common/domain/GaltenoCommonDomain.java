/*
 * Configures an NDomain with domain id 10 and separate serializer factories for binary, string and
 * JSON forms.
 */
package com.galteno.common.domain;

import app.serialization.nobjects.NObjectSerializerFactory;
import app.serialization.nobjects2.NObjectJsonSerializerFactory;
import app.serialization.nobjects3.NobjectSerializerFactory;

import com.galteno.domain.NDomain;

public class GaltenoCommonDomain 
  extends NDomain {

    public GaltenoCommonDomain() {
      // Matches the domainID constant of 10 returned by the record classes such as
      // AffiliateSource.
      this.setDomainId(10);
      this.setBinarySerializerFactory(new NObjectSerializerFactory());
      // The string factory comes from the nobjects3 package, not the binary factory's package; the
      // two class names differ only in letter case.
      this.setStringSerializerFactory(new NobjectSerializerFactory());
      this.setJsonSerializerFactory(new NObjectJsonSerializerFactory());
    }

}
