/*
 * Wraps an org.json array and rethrows any exception from parsing or element access as an
 * unchecked RuntimeException. Nested objects cross the boundary as text: reads and writes of
 * JSONObject serialize one side and parse it into a new instance, so the array and a wrapper never
 * share live structure.
 */
package com.galteno.mimics.serialization.json;

public class JSONArray {
  private org.json.JSONArray javaJsonArray ;
  
  public JSONArray() {
    try {
      this.javaJsonArray = new org.json.JSONArray();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public JSONArray(String data){
    try {
      javaJsonArray = new org.json.JSONArray(data);  
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public int length() {
    return javaJsonArray.length();    
  }


  /**
   * Returns true both for a JSON null and for an index outside the array, since nothing is stored
   * there.
   */
  public boolean isNull(int i) {
    return javaJsonArray.isNull(i);
  }


  public String getString(int i) {
    try {
      return javaJsonArray.getString(i);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public double getDouble(int i) {
    try {
      return javaJsonArray.getDouble(i);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int getInt(int i) {
    try {
      return javaJsonArray.getInt(i);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public long getLong(int i) {
    try {
      return javaJsonArray.getLong(i);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public boolean getBoolean(int i) {
    try {
      return javaJsonArray.getBoolean(i);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a detached copy, so editing the result does not change this array.
   */
  public JSONObject getJSONObject(int i) {
    try {
      org.json.JSONObject jsonItem = javaJsonArray.getJSONObject(i);
      JSONObject returnObj = new JSONObject();
      returnObj.setJson(jsonItem.toString());
      return returnObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void putInt(int i) {
    javaJsonArray.put(i);
  }

  public void putLong(long l) {
    javaJsonArray.put(l);
  }
  
  /**
   * org.json rejects NaN and infinite values here, and they surface as RuntimeException.
   */
  public void putDouble(double d) {
    try {
      javaJsonArray.put(d);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public void putString(String s) {
    javaJsonArray.put(s);
  }
  
  public void putBoolean(boolean b) {
    javaJsonArray.put(b);
  }
  
  /**
   * Copies the wrapper's content at call time; a null item fails in toString and is rethrown as
   * RuntimeException.
   */
  public void putObject(JSONObject jsonItem) {
    org.json.JSONObject item;
    try {
      item = new org.json.JSONObject(jsonItem.toString());
      javaJsonArray.put(item);  
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    
  }   
  
  public String toString(){
    return javaJsonArray.toString();
  }  
}
