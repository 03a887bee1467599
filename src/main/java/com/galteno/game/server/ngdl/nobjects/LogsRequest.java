/*
 * Carries developer, game and game-version identifier strings, a LogLevel, and a from/to pair of
 * Long timestamps. Each of the six fields is paired with a flag that its setter raises and its
 * unset method lowers, and the value itself stays in place when the flag is lowered. toString and
 * clone handle the inherited Message identifiers first and then these fields in declaration order.
 * They skip any field whose flag is false or whose value fails the Utils null check. The two
 * timestamps are stored independently and nothing in this class compares them.
 */
package com.galteno.game.server.ngdl.nobjects;

public class LogsRequest extends com.galteno.ngdl.nobjects.Message
{
    public static final int domainID = 103;
    /**
     * Every class shown here reports domain 103 but has its own serializer constant, so this value
     * alone tells this class apart from its siblings within that domain.
     */
    public static final short serializerID = 3011;
    
    


    //Fields
    protected String _developerId;
    protected boolean _developerIdSet = false;
    
    protected String _gameId;
    protected boolean _gameIdSet = false;
    
    protected String _gameVersionId;
    protected boolean _gameVersionIdSet = false;
    
    /**
     * Checked with the generic Utils.isNull in toString and clone, while the two timestamps use
     * isNullLong.
     */
    protected LogLevel _LogLevel;
    protected boolean _LogLevelSet = false;
    
    /**
     * Held as a Long wrapper, so it can be null both before any set and after
     * setFromTimestamp(null).
     */
    protected Long _fromTimestamp;
    protected boolean _fromTimestampSet = false;
    
    protected Long _toTimestamp;
    protected boolean _toTimestampSet = false;
    

    public String getDeveloperId()
    {
        return _developerId;
    }

    public void setDeveloperId(String value)
    {
        this._developerId = value;
        this._developerIdSet = true;
    }

    public boolean isdeveloperIdSet()
    {
        return _developerIdSet;
    }
	
	/**
     * Unset developerId field.
     */
    public void unSetdeveloperId()
    {
        // Lowers only the flag; getDeveloperId keeps returning the last stored string.
        this._developerIdSet = false;
    }
    
    public String getGameId()
    {
        return _gameId;
    }

    public void setGameId(String value)
    {
        this._gameId = value;
        this._gameIdSet = true;
    }

    public boolean isgameIdSet()
    {
        return _gameIdSet;
    }
	
	/**
     * Unset gameId field.
     */
    public void unSetgameId()
    {
        this._gameIdSet = false;
    }
    
    public String getGameVersionId()
    {
        return _gameVersionId;
    }

    public void setGameVersionId(String value)
    {
        this._gameVersionId = value;
        this._gameVersionIdSet = true;
    }

    public boolean isgameVersionIdSet()
    {
        return _gameVersionIdSet;
    }
	
	/**
     * Unset gameVersionId field.
     */
    public void unSetgameVersionId()
    {
        this._gameVersionIdSet = false;
    }
    
    public LogLevel getLogLevel()
    {
        return _LogLevel;
    }

    public void setLogLevel(LogLevel value)
    {
        this._LogLevel = value;
        this._LogLevelSet = true;
    }

    public boolean isLogLevelSet()
    {
        return _LogLevelSet;
    }
	
	/**
     * Unset LogLevel field.
     */
    public void unSetLogLevel()
    {
        this._LogLevelSet = false;
    }
    
    public Long getFromTimestamp()
    {
        return _fromTimestamp;
    }

    public void setFromTimestamp(Long value)
    {
        // Passing null still raises the flag, so isfromTimestampSet returns true while toString
        // and clone leave the field out because of their null check.
        this._fromTimestamp = value;
        this._fromTimestampSet = true;
    }

    public boolean isfromTimestampSet()
    {
        return _fromTimestampSet;
    }
	
	/**
     * Unset fromTimestamp field.
     */
    public void unSetfromTimestamp()
    {
        this._fromTimestampSet = false;
    }
    
    public Long getToTimestamp()
    {
        return _toTimestamp;
    }

    public void setToTimestamp(Long value)
    {
        this._toTimestamp = value;
        this._toTimestampSet = true;
    }

    public boolean istoTimestampSet()
    {
        return _toTimestampSet;
    }
	
	/**
     * Unset toTimestamp field.
     */
    public void unSettoTimestamp()
    {
        this._toTimestampSet = false;
    }
    
    

    public int getDomainID()
    {
        return domainID;
    }

    public short getSerializerID()
    {
        return serializerID;
    }

    public String toString()
    {
        // Output order is fixed by the sequence of checks below, not by the order the setters were
        // called; with gameId "g1" and fromTimestamp 100 set the result is "[LogsRequest -->
        // _gameId=g1| _fromTimestamp=100| ]", and with nothing set it is "[LogsRequest --> ]".
        String retour = new String();
        retour+="[LogsRequest --> ";
			if(this._StoreIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._StoreId) == false)
			{
				retour+="_StoreId="+this._StoreId+"| ";
			}
			if(this._SenderIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SenderId) == false)
			{
				retour+="_SenderId="+this._SenderId+"| ";
			}
			if(this._MessageIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._MessageId) == false)
			{
				retour+="_MessageId="+this._MessageId+"| ";
			}
			if(this._RequestIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._RequestId) == false)
			{
				retour+="_RequestId="+this._RequestId+"| ";
			}
			if(this._developerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._developerId) == false)
			{
				retour+="_developerId="+this._developerId+"| ";
			}
			if(this._gameIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._gameId) == false)
			{
				retour+="_gameId="+this._gameId+"| ";
			}
			if(this._gameVersionIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._gameVersionId) == false)
			{
				retour+="_gameVersionId="+this._gameVersionId+"| ";
			}
			// The level is printed through its own toString.
			if(this._LogLevelSet == true && com.galteno.mimics.utils.Utils.isNull(this._LogLevel) == false)
			{
				retour+="_LogLevel="+this._LogLevel+"| ";
			}
			// Long fields go through isNullLong instead of the generic isNull.
			if(this._fromTimestampSet == true && com.galteno.mimics.utils.Utils.isNullLong(this._fromTimestamp) == false)
			{
				retour+="_fromTimestamp="+this._fromTimestamp+"| ";
			}
			if(this._toTimestampSet == true && com.galteno.mimics.utils.Utils.isNullLong(this._toTimestamp) == false)
			{
				retour+="_toTimestamp="+this._toTimestamp+"| ";
			}
			
        retour+="]";
        return retour;
    }

    public Object clone()
    {
        // Fields are copied through the public setters, so each copied field arrives with its flag
        // raised; strings, timestamps and the LogLevel object are shared by reference rather than
        // cloned.
        LogsRequest copie = new LogsRequest();
			if(this._StoreIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._StoreId) == false)
			{
				copie.setStoreId(this._StoreId);
			}
			if(this._SenderIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SenderId) == false)
			{
				copie.setSenderId(this._SenderId);
			}
			if(this._MessageIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._MessageId) == false)
			{
				copie.setMessageId(this._MessageId);
			}
			if(this._RequestIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._RequestId) == false)
			{
				copie.setRequestId(this._RequestId);
			}
			if(this._developerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._developerId) == false)
			{
				copie.setDeveloperId(this._developerId);
			}
			if(this._gameIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._gameId) == false)
			{
				copie.setGameId(this._gameId);
			}
			if(this._gameVersionIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._gameVersionId) == false)
			{
				copie.setGameVersionId(this._gameVersionId);
			}
			if(this._LogLevelSet == true && com.galteno.mimics.utils.Utils.isNull(this._LogLevel) == false)
			{
				copie.setLogLevel(this._LogLevel);
			}
			if(this._fromTimestampSet == true && com.galteno.mimics.utils.Utils.isNullLong(this._fromTimestamp) == false)
			{
				copie.setFromTimestamp(this._fromTimestamp);
			}
			if(this._toTimestampSet == true && com.galteno.mimics.utils.Utils.isNullLong(this._toTimestamp) == false)
			{
				copie.setToTimestamp(this._toTimestamp);
			}
			
		return copie;
    }
}
