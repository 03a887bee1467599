/*
 * Carries no properties of its own beyond the inherited store id, so toString and clone handle
 * only that field.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

@SuppressWarnings("all")
public class ProspectContext extends Storable {
  public static final int domainID = 10;
  public static final short serializerID = 3007;
public int getDomainID(){
  return domainID;
}

public short getSerializerID(){
  return serializerID;
}
  public String toString() {
    String result = new String();
    result += "[ProspectContext --> ";
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
    result += "]";
    return result;
  }

  /**
   * Prospect.clone calls this for its nested context; the copy gets the store id only when it is
   * flagged and non-null.
   */
  public Object clone(){
    ProspectContext result = new ProspectContext();
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result.setStoreId(_StoreId);
    return result;
  }
}
