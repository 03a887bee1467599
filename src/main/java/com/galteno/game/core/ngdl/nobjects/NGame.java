package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a multiplayer online game session.
 */
public class NGame extends AbstractRoom {
    
    // --- ID for GDL Serializers --- //
    public static final int domainID = 100;
    /**
     * This ID, together with domainID 100, tells the GDL serializers which type to build, so it
     * must differ from every other type in the domain (3011, 3020, 3047 and 3048 are taken in this
     * package). Changing it makes data written with the old value map to a different type.
     */
    public static final short serializerID = (short) 3010;
    
    /**
     * The current running state of the game.
     */
    protected GameRunningState _GameRunningState;
    /**
     * Each field has its own Set flag, so "never assigned" can be told apart from "assigned null".
     * toString and clone skip a field whose flag is false.
     */
    protected boolean _GameRunningStateSet = false;
    
    /**
     * Characteristics of the game, includes minimum and maximum player count of the game.
     */
    protected NGameCharacteristics _GameCharacteristics;
    protected boolean _GameCharacteristicsSet = false;
    
    /**
     * The current state describing the game world.
     */
    protected NGameState _GameState;
    protected boolean _GameStateSet = false;
    
    /**
     * Conditions used for matching games.
     */
    protected NMatchMakingConditions _MatchMakingConditions;
    protected boolean _MatchMakingConditionsSet = false;
    
    /**
     * Details describing the turn based context of the game.
     */
    protected TurnBasedContext _TurnBasedContext;
    protected boolean _TurnBasedContextSet = false;
    
    /**
     * The NPlayer who owns the game.
     */
    protected NPlayer _Owner;
    protected boolean _OwnerSet = false;
    
    public NGame(){
        super();
    }
    
    // --- GETTERS AND SETTERS --- //
    /**
     * The current running state of the game.
     */
    public GameRunningState getGameRunningState(){
        return _GameRunningState;
    }
    /**
     * The current running state of the game.
     */
    public void setGameRunningState(GameRunningState value){
        _GameRunningState = value;
        // The flag is raised even when value is null, so setGameRunningState(null) still counts as
        // set.
        _GameRunningStateSet = true;
    }
    /**
     * The current running state of the game.
     */
    public boolean isGameRunningStateSet(){
        return _GameRunningStateSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The current running state of the game.
     */
    public void unSetGameRunningState(){
        // Only the flag is cleared. The old value stays in the field, and getGameRunningState
        // keeps returning it.
        _GameRunningStateSet = false;
    }
    /**
     * Characteristics of the game, includes minimum and maximum player count of the game.
     */
    public NGameCharacteristics getGameCharacteristics(){
        return _GameCharacteristics;
    }
    /**
     * Characteristics of the game, includes minimum and maximum player count of the game.
     */
    public void setGameCharacteristics(NGameCharacteristics value){
        _GameCharacteristics = value;
        _GameCharacteristicsSet = true;
    }
    /**
     * Characteristics of the game, includes minimum and maximum player count of the game.
     */
    public boolean isGameCharacteristicsSet(){
        return _GameCharacteristicsSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * Characteristics of the game, includes minimum and maximum player count of the game.
     */
    public void unSetGameCharacteristics(){
        _GameCharacteristicsSet = false;
    }
    /**
     * The current state describing the game world.
     */
    public NGameState getGameState(){
        return _GameState;
    }
    /**
     * The current state describing the game world.
     */
    public void setGameState(NGameState value){
        _GameState = value;
        _GameStateSet = true;
    }
    /**
     * The current state describing the game world.
     */
    public boolean isGameStateSet(){
        return _GameStateSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The current state describing the game world.
     */
    public void unSetGameState(){
        _GameStateSet = false;
    }
    /**
     * Conditions used for matching games.
     */
    public NMatchMakingConditions getMatchMakingConditions(){
        return _MatchMakingConditions;
    }
    /**
     * Conditions used for matching games.
     */
    public void setMatchMakingConditions(NMatchMakingConditions value){
        _MatchMakingConditions = value;
        _MatchMakingConditionsSet = true;
    }
    /**
     * Conditions used for matching games.
     */
    public boolean isMatchMakingConditionsSet(){
        return _MatchMakingConditionsSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * Conditions used for matching games.
     */
    public void unSetMatchMakingConditions(){
        _MatchMakingConditionsSet = false;
    }
    /**
     * Details describing the turn based context of the game.
     */
    public TurnBasedContext getTurnBasedContext(){
        return _TurnBasedContext;
    }
    /**
     * Details describing the turn based context of the game.
     */
    public void setTurnBasedContext(TurnBasedContext value){
        _TurnBasedContext = value;
        _TurnBasedContextSet = true;
    }
    /**
     * Details describing the turn based context of the game.
     */
    public boolean isTurnBasedContextSet(){
        return _TurnBasedContextSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * Details describing the turn based context of the game.
     */
    public void unSetTurnBasedContext(){
        _TurnBasedContextSet = false;
    }
    /**
     * The NPlayer who owns the game.
     */
    public NPlayer getOwner(){
        return _Owner;
    }
    /**
     * The NPlayer who owns the game.
     */
    public void setOwner(NPlayer value){
        _Owner = value;
        _OwnerSet = true;
    }
    /**
     * The NPlayer who owns the game.
     */
    public boolean isOwnerSet(){
        return _OwnerSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The NPlayer who owns the game.
     */
    public void unSetOwner(){
        _OwnerSet = false;
    }
    
    // --- STATIC AND VIRTUAL CLASS'S METHODS --- //
    public int getDomainID(){
        return NGame.domainID;
    }
    
    /**
     * These instance methods return the static IDs, so code that holds only a reference can still
     * find the serializer for the runtime type.
     */
    public short getSerializerID(){
        return NGame.serializerID;
    }
    
    public String toString(){
        // Inherited room fields come first, then this class's own fields. A field appears only if
        // it is set and not null, and each entry ends with "| ". For example, with only the name
        // "Lobby" set, the result is "[NGame --> _Name=Lobby| ]".
        String result = new String();
        result += "[NGame --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ result += "_StoreId=" + _StoreId +"| "; };
        if (_IdSet && !Utils.isNull(_Id)){ result += "_Id=" + _Id +"| "; };
        if (_NameSet && !Utils.isNull(_Name)){ result += "_Name=" + _Name +"| "; };
        if (_PlayersSet && !Utils.isNull(_Players)){ result += "_Players=" + _Players +"| "; };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ result += "_CustomData=" + _CustomData +"| "; };
        if (_GameRunningStateSet && !Utils.isNull(_GameRunningState)){ result += "_GameRunningState=" + _GameRunningState +"| "; };
        if (_GameCharacteristicsSet && !Utils.isNull(_GameCharacteristics)){ result += "_GameCharacteristics=" + _GameCharacteristics +"| "; };
        if (_GameStateSet && !Utils.isNull(_GameState)){ result += "_GameState=" + _GameState +"| "; };
        if (_MatchMakingConditionsSet && !Utils.isNull(_MatchMakingConditions)){ result += "_MatchMakingConditions=" + _MatchMakingConditions +"| "; };
        if (_TurnBasedContextSet && !Utils.isNull(_TurnBasedContext)){ result += "_TurnBasedContext=" + _TurnBasedContext +"| "; };
        if (_OwnerSet && !Utils.isNull(_Owner)){ result += "_Owner=" + _Owner +"| "; };
        result += "]";
        return result;
    }
    
    /**
     * The copy keeps only fields that are set and not null. A field set to null therefore comes
     * back unset in the clone. Nested objects are copied through their own clone, while StoreId,
     * Id, Name, CustomData and the running state are assigned as they are.
     */
    public Object clone(){
        NGame clone = new NGame();
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ clone.setStoreId(_StoreId); };
        if (_IdSet && !Utils.isNull(_Id)){ clone.setId(_Id); };
        if (_NameSet && !Utils.isNull(_Name)){ clone.setName(_Name); };
        // The player list is rebuilt as a new ArrayList, one element at a time. Null entries are
        // kept in the same positions, so the indexes match the source list.
        if (_PlayersSet && !Utils.isNull(_Players)){ List _Players_clone = new ArrayList(); for(int i = 0; i < _Players.size();i++){NPlayer item; if((item = _Players.get(i)) != null){_Players_clone.add((NPlayer) item.clone());}else{_Players_clone.add(null);} };clone.setPlayers(_Players_clone); };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ clone.setCustomData(_CustomData); };
        if (_GameRunningStateSet && !Utils.isNull(_GameRunningState)){ clone.setGameRunningState(_GameRunningState); };
        if (_GameCharacteristicsSet && !Utils.isNull(_GameCharacteristics)){ clone.setGameCharacteristics((NGameCharacteristics) _GameCharacteristics.clone()); };
        if (_GameStateSet && !Utils.isNull(_GameState)){ clone.setGameState((NGameState) _GameState.clone()); };
        if (_MatchMakingConditionsSet && !Utils.isNull(_MatchMakingConditions)){ clone.setMatchMakingConditions((NMatchMakingConditions) _MatchMakingConditions.clone()); };
        if (_TurnBasedContextSet && !Utils.isNull(_TurnBasedContext)){ clone.setTurnBasedContext((TurnBasedContext) _TurnBasedContext.clone()); };
        if (_OwnerSet && !Utils.isNull(_Owner)){ clone.setOwner((NPlayer) _Owner.clone()); };
        return clone;
    }
    
}
