package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Game state describing the game world.
 */
public class NGameState implements Serializable {
    
    // --- ID for GDL Serializers --- //
    public static final int domainID = 100;
    public static final short serializerID = (short) 3020;
    
    /**
     * The updates made to the state of the game world.
     */
    protected List<NWorldUpdate> _Updates = new ArrayList<NWorldUpdate>();
    protected boolean _UpdatesSet = false;
    
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    protected String _CustomData;
    protected boolean _CustomDataSet = false;
    
    public NGameState(){
    }
    
    // --- GETTERS AND SETTERS --- //
    /**
     * The updates made to the state of the game world.
     * Calling this marks the updates as set, since the returned list may be modified.
     */
    public List<NWorldUpdate> getUpdates(){
        // Because any call raises the flag, even a read-only call makes an empty list count as
        // set. For example, toString then shows "_Updates=[]| ".
        _UpdatesSet = true;
        return _Updates;
    }
    /**
     * The updates made to the state of the game world.
     */
    public void setUpdates(List<NWorldUpdate> value){
        // The given list is stored without copying, so later changes made by the caller show up
        // here. Passing null marks the field set, and getUpdates then returns null.
        _Updates = value;
        _UpdatesSet = true;
    }
    /**
     * The updates made to the state of the game world.
     */
    public boolean isUpdatesSet(){
        return _UpdatesSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The updates made to the state of the game world.
     */
    public void unSetUpdates(){
        // The list is kept and only the flag is cleared. The next getUpdates call raises the flag
        // again.
        _UpdatesSet = false;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public String getCustomData(){
        return _CustomData;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public void setCustomData(String value){
        _CustomData = value;
        _CustomDataSet = true;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public boolean isCustomDataSet(){
        return _CustomDataSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public void unSetCustomData(){
        _CustomDataSet = false;
    }
    
    // --- STATIC AND VIRTUAL CLASS'S METHODS --- //
    public int getDomainID(){
        return NGameState.domainID;
    }
    
    public short getSerializerID(){
        return NGameState.serializerID;
    }
    
    public String toString(){
        String result = new String();
        result += "[NGameState --> ";
        if (_UpdatesSet && !Utils.isNull(_Updates)){ result += "_Updates=" + _Updates +"| "; };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ result += "_CustomData=" + _CustomData +"| "; };
        result += "]";
        return result;
    }
    
    public Object clone(){
        NGameState clone = new NGameState();
        // Each update is copied through its own clone into a new ArrayList. Null entries are kept
        // in place.
        if (_UpdatesSet && !Utils.isNull(_Updates)){ List _Updates_clone = new ArrayList(); for(int i = 0; i < _Updates.size();i++){NWorldUpdate item; if((item = _Updates.get(i)) != null){_Updates_clone.add((NWorldUpdate) item.clone());}else{_Updates_clone.add(null);} };clone.setUpdates(_Updates_clone); };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ clone.setCustomData(_CustomData); };
        return clone;
    }
    
}
