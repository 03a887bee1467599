package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

/**
 * Describes the game characteristics, minimum and maximum users for example.
 */
public class NGameCharacteristics implements Serializable {
    
    // --- ID for GDL Serializers --- //
    public static final int domainID = 100;
    public static final short serializerID = (short) 3011;
    
    /**
     * The minimum number of players for this game.
     */
    protected Integer _MinPlayer;
    /**
     * The Set flag is separate from the value. A setter marks the field set even for null, and an
     * unSet method clears only the flag.
     */
    protected boolean _MinPlayerSet = false;
    
    /**
     * The maximum number of players for this game.
     */
    protected Integer _MaxPlayer;
    protected boolean _MaxPlayerSet = false;
    
    /**
     * Defines if the session will automatically stop.
     */
    protected Boolean _AutoStop;
    protected boolean _AutoStopSet = false;
    
    /**
     * Defines if the session will automatically start.
     */
    protected Boolean _AutoStart;
    protected boolean _AutoStartSet = false;
    
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    protected String _CustomData;
    protected boolean _CustomDataSet = false;
    
    public NGameCharacteristics(){
    }
    
    // --- GETTERS AND SETTERS --- //
    /**
     * The minimum number of players for this game.
     */
    public Integer getMinPlayer(){
        // This returns a boxed Integer, which is null until a value is assigned. Unboxing it into
        // an int without checking isMinPlayerSet first throws a NullPointerException.
        return _MinPlayer;
    }
    /**
     * The minimum number of players for this game.
     */
    public void setMinPlayer(Integer value){
        _MinPlayer = value;
        _MinPlayerSet = true;
    }
    /**
     * The minimum number of players for this game.
     */
    public boolean isMinPlayerSet(){
        return _MinPlayerSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The minimum number of players for this game.
     */
    public void unSetMinPlayer(){
        _MinPlayerSet = false;
    }
    /**
     * The maximum number of players for this game.
     */
    public Integer getMaxPlayer(){
        // This is also a boxed Integer that may be null. Check isMaxPlayerSet before unboxing.
        return _MaxPlayer;
    }
    /**
     * The maximum number of players for this game.
     */
    public void setMaxPlayer(Integer value){
        _MaxPlayer = value;
        _MaxPlayerSet = true;
    }
    /**
     * The maximum number of players for this game.
     */
    public boolean isMaxPlayerSet(){
        return _MaxPlayerSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The maximum number of players for this game.
     */
    public void unSetMaxPlayer(){
        _MaxPlayerSet = false;
    }
    /**
     * Defines if the session will automatically stop.
     */
    public Boolean isAutoStop(){
        // The getter returns a Boolean, not a boolean. Using it directly in a condition while it
        // is null throws a NullPointerException.
        return _AutoStop;
    }
    /**
     * Defines if the session will automatically stop.
     */
    public void setAutoStop(Boolean value){
        _AutoStop = value;
        _AutoStopSet = true;
    }
    /**
     * Defines if the session will automatically stop.
     */
    public boolean isAutoStopSet(){
        return _AutoStopSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * Defines if the session will automatically stop.
     */
    public void unSetAutoStop(){
        _AutoStopSet = false;
    }
    /**
     * Defines if the session will automatically start.
     */
    public Boolean isAutoStart(){
        // This is the same as isAutoStop: the Boolean may be null. Check isAutoStartSet first.
        return _AutoStart;
    }
    /**
     * Defines if the session will automatically start.
     */
    public void setAutoStart(Boolean value){
        _AutoStart = value;
        _AutoStartSet = true;
    }
    /**
     * Defines if the session will automatically start.
     */
    public boolean isAutoStartSet(){
        return _AutoStartSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * Defines if the session will automatically start.
     */
    public void unSetAutoStart(){
        _AutoStartSet = false;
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
        return NGameCharacteristics.domainID;
    }
    
    public short getSerializerID(){
        return NGameCharacteristics.serializerID;
    }
    
    /**
     * Fields are listed in declaration order, and each must be set and pass the null test for its
     * type. For example, with min 2 and max 4 set, the result is "[NGameCharacteristics -->
     * _MinPlayer=2| _MaxPlayer=4| ]".
     */
    public String toString(){
        String result = new String();
        result += "[NGameCharacteristics --> ";
        if (_MinPlayerSet && !Utils.isNullInteger(_MinPlayer)){ result += "_MinPlayer=" + _MinPlayer +"| "; };
        if (_MaxPlayerSet && !Utils.isNullInteger(_MaxPlayer)){ result += "_MaxPlayer=" + _MaxPlayer +"| "; };
        if (_AutoStopSet && !Utils.isNullBoolean(_AutoStop)){ result += "_AutoStop=" + _AutoStop +"| "; };
        if (_AutoStartSet && !Utils.isNullBoolean(_AutoStart)){ result += "_AutoStart=" + _AutoStart +"| "; };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ result += "_CustomData=" + _CustomData +"| "; };
        result += "]";
        return result;
    }
    
    /**
     * All fields here are Integer, Boolean or String, which are immutable, so assigning the same
     * references gives a clone that cannot change when the source does. The same test as toString
     * decides which fields are copied.
     */
    public Object clone(){
        NGameCharacteristics clone = new NGameCharacteristics();
        if (_MinPlayerSet && !Utils.isNullInteger(_MinPlayer)){ clone.setMinPlayer(_MinPlayer); };
        if (_MaxPlayerSet && !Utils.isNullInteger(_MaxPlayer)){ clone.setMaxPlayer(_MaxPlayer); };
        if (_AutoStopSet && !Utils.isNullBoolean(_AutoStop)){ clone.setAutoStop(_AutoStop); };
        if (_AutoStartSet && !Utils.isNullBoolean(_AutoStart)){ clone.setAutoStart(_AutoStart); };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ clone.setCustomData(_CustomData); };
        return clone;
    }
    
}
