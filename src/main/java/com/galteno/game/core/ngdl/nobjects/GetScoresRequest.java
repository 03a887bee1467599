/*
 * Request message that adds four optional fields to the inherited ids: a leaderboard id string, a
 * LeaderboardPeriod, and start and limit integers. Each field keeps a value and a set flag;
 * setters raise the flag, and unSet methods lower it without clearing the value. toString and
 * clone both walk the fields in the same fixed order and include only those that are flagged and
 * pass a null check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetScoresRequest extends Message {
	

	public static final int domainID = 100;
	
	public static final short serializerID = 10045;


	protected String _leaderboardId;
	public String getLeaderboardId(){
		return _leaderboardId;
	}
	public void setLeaderboardId(String arg){
		_leaderboardId = arg; 
		_leaderboardIdSet = true;
	}
	protected boolean _leaderboardIdSet = false;
	public boolean isleaderboardIdSet(){
		return _leaderboardIdSet;
	}
	public void unSetleaderboardId(){
		_leaderboardIdSet = false;
	}
	protected LeaderboardPeriod _period;
	public LeaderboardPeriod getPeriod(){
		return _period;
	}
	public void setPeriod(LeaderboardPeriod arg){
		_period = arg; 
		_periodSet = true;
	}
	protected boolean _periodSet = false;
	public boolean isperiodSet(){
		return _periodSet;
	}
	public void unSetperiod(){
		_periodSet = false;
	}
	/**
	 * Boxed Integer, so it defaults to null; together with the false flag, a new request reports
	 * start as unset.
	 */
	protected Integer _start;
	public Integer getStart(){
		return _start;
	}
	public void setStart(Integer arg){
		_start = arg; 
		_startSet = true;
	}
	protected boolean _startSet = false;
	public boolean isstartSet(){
		return _startSet;
	}
	public void unSetstart(){
		_startSet = false;
	}
	protected Integer _limit;
	public Integer getLimit(){
		return _limit;
	}
	public void setLimit(Integer arg){
		_limit = arg; 
		_limitSet = true;
	}
	protected boolean _limitSet = false;
	public boolean islimitSet(){
		return _limitSet;
	}
	public void unSetlimit(){
		_limitSet = false;
	}

	public int getDomainID(){
		return domainID;
	}
	
	public short getSerializerID(){
		return serializerID;
	}

 
	/**
	 * Only flagged fields appear. With leaderboardId "top" and limit 10 set, and both passing
	 * their null checks, the result is "[GetScoresRequest --> _leaderboardId=top| _limit=10| ]".
	 */
	public String toString(){
		String out = new String();
		out += "[GetScoresRequest --> ";
		if(_StoreIdSet && ! Utils.isNull(_StoreId)){
			out += "_StoreId="+_StoreId+"| ";
		}		
		if(_SenderIdSet && ! Utils.isNull(_SenderId)){
			out += "_SenderId="+_SenderId+"| ";
		}		
		if(_MessageIdSet && ! Utils.isNull(_MessageId)){
			out += "_MessageId="+_MessageId+"| ";
		}		
		if(_RequestIdSet && ! Utils.isNull(_RequestId)){
			out += "_RequestId="+_RequestId+"| ";
		}		
		if(_leaderboardIdSet && ! Utils.isNull(_leaderboardId)){
			out+="_leaderboardId="+_leaderboardId+"| ";
		}
		if(_periodSet && ! Utils.isNull(_period)){
			out+="_period="+_period+"| ";
		}
		// The two Integer fields are checked with Utils.isNullInteger instead of Utils.isNull,
		// which is the check used for the string and period fields.
		if(_startSet && ! Utils.isNullInteger(_start)){
			out+="_start="+_start+"| ";
		}
		if(_limitSet && ! Utils.isNullInteger(_limit)){
			out+="_limit="+_limit+"| ";
		}
		out += "]";
		return out;
	}
				
	
	/**
	 * Every field, including the period, is copied by reference; unlike the responses above,
	 * nothing here is cloned.
	 */
	public Object clone(){
		GetScoresRequest cp = new GetScoresRequest();
		if(_StoreIdSet && ! Utils.isNull(_StoreId)){
			cp.setStoreId(_StoreId);
		}
		if(_SenderIdSet && ! Utils.isNull(_SenderId)){
			cp.setSenderId(_SenderId);
		}
		if(_MessageIdSet && ! Utils.isNull(_MessageId)){
			cp.setMessageId(_MessageId);
		}
		if(_RequestIdSet && ! Utils.isNull(_RequestId)){
			cp.setRequestId(_RequestId);
		}
		if(_leaderboardIdSet && ! Utils.isNull(_leaderboardId)){
			cp.setLeaderboardId(_leaderboardId);
		}
		if(_periodSet && ! Utils.isNull(_period)){
			cp.setPeriod(_period);
		}
		if(_startSet && ! Utils.isNullInteger(_start)){
			cp.setStart(_start);
		}
		if(_limitSet && ! Utils.isNullInteger(_limit)){
			cp.setLimit(_limit);
		}
		return cp;
	}
}
