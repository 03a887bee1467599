/*
 * Wraps an org.json object behind string-keyed getters and putters that rethrow any exception
 * unchecked. Nested objects and arrays move in and out by serializing to text and parsing a new
 * instance, so values returned or stored are copies. setJson swaps the whole content for a parsed
 * document, and getInnerObject is the one way to reach the live underlying object.
 */
package com.galteno.mimics.serialization.json;

public class JSONObject {
  /**
   * Replaced as a whole by setJson; otherwise changed in place by the put methods.
   */
  private org.json.JSONObject javaJsonObject;
  
  public JSONObject () {
    this.javaJsonObject =new org.json.JSONObject();    
  }
  
  /**
   * If parsing fails the constructor throws before the assignment, so the previous content stays
   * in place.
   */
  public void setJson(String json){
    try {
      this.javaJsonObject =new org.json.JSONObject(json);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }

  public JSONObject getJSONObject(String name){
    try {
      org.json.JSONObject jsonItem = javaJsonObject.getJSONObject(name);
      JSONObject returnObj = new JSONObject();
      returnObj.setJson(jsonItem.toString());
      return returnObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }

  /**
   * True for a key that is absent as well as for one mapped to JSON null.
   */
  public boolean isNull(String name){
    try {
      return javaJsonObject.isNull(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }

  public String getString(String name){
    try {
      return javaJsonObject.getString(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }

  public double getDouble(String name){
    try {
      return javaJsonObject.getDouble(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }

  public int getInt(String name){
    try {
      return javaJsonObject.getInt(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }
  
  public long getLong(String name){
    try {
      return javaJsonObject.getLong(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }
  
  public boolean getBoolean(String name){
    try {
      return javaJsonObject.getBoolean(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }    
  }
  
  /**
   * The result is parsed from text, so later changes to it do not reach this object.
   */
  public JSONArray getJSONArray(String name){
    try {
      JSONArray returnObj;
      org.json.JSONArray jsonArray;
            
      jsonArray = javaJsonObject.getJSONArray(name);
      returnObj = new JSONArray (jsonArray.toString());

      return returnObj;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Stores a snapshot of value as it is now; later edits to value are not reflected here.
   */
  public void putObject(String name, JSONObject value){
    org.json.JSONObject tempObj;
    try {
      tempObj = new org.json.JSONObject(value.toString());
      javaJsonObject.put(name, tempObj);      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }

  
  /**
   * A null value makes org.json remove the key instead of storing it.
   */
  public void putString(String name, String value){
    try {
      javaJsonObject.put(name, value);        
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }

  /**
   * Non-finite doubles such as NaN are rejected by org.json and rethrown as RuntimeException.
   */
  public void putDouble(String name, double value){
    try {
      javaJsonObject.put(name, value);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }

  public void putInt(String name, int value){
    try {
      javaJsonObject.put(name, value);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }

  public void putLong(String name, long value){
    try {
      javaJsonObject.put(name, value);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }
  
  public void putBoolean(String name, boolean value){
    try {
      javaJsonObject.put(name, value);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }
  
  public void putArray(String name, JSONArray value){
    try {
      org.json.JSONArray jsonArray = new org.json.JSONArray(value.toString());
      javaJsonObject.put(name, jsonArray);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }        
  }

  public int length(){
    return javaJsonObject.length();
  }

  public String toString(){
    return javaJsonObject.toString();
  }

  /**
   * Returns the live internal object typed as Object; changes made through it show up in this
   * wrapper.
   */
  public Object getInnerObject() {
    return javaJsonObject;
  }
  
  
  
}
