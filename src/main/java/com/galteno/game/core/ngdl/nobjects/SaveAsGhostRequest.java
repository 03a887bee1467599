/*
 * Carries an NGame inside a request message, added to the inherited Message header. The game
 * follows the set-flag convention. toString prints it through NGame's own toString. clone runs the
 * game through NGame's clone before setting it on the new request, while header values go through
 * the inherited setters.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SaveAsGhostRequest extends Message {
	public static final int domainID=100;
	public static final short serializerID=10102;

	protected NGame _game;
	/**
	 * Turned on by setGame even for null, and off by unSetgame, which leaves _game itself
	 * untouched.
	 */
	protected boolean _gameSet=false;


	public NGame getGame()
	{
		return _game;
	}

	public void setGame(NGame value)
	{
		_game=value;
		_gameSet=true;
	}
	public boolean isgameSet()
	{
		return _gameSet;
	}
	public void unSetgame()
	{
		_gameSet=false;
	}
	@Override
	public int getDomainID()
	{
		return domainID;
	}
	@Override
	public short getSerializerID()
	{
		return serializerID;
	}

	@Override
	public String toString()
	{
		// A request holding only a game reads "[SaveAsGhostRequest --> _game=<game text>| ]".
		String result= new String();
		result+= "[SaveAsGhostRequest --> ";
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result+= "_StoreId=" + _StoreId +"| ";
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result+= "_SenderId=" + _SenderId +"| ";
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result+= "_MessageId=" + _MessageId +"| ";
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result+= "_RequestId=" + _RequestId +"| ";
		}
		if(this._gameSet&&!Utils.isNull(this._game))
		{
			result+= "_game=" + _game +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		SaveAsGhostRequest result=new SaveAsGhostRequest();
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result.setStoreId(_StoreId);
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result.setSenderId(_SenderId);
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result.setMessageId(_MessageId);
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result.setRequestId(_RequestId);
		}
		if(this._gameSet&&!Utils.isNull(this._game))
		{
			// The cast is needed because clone returns Object. A null game is filtered out just
			// above, so clone is never called on null.
			result.setGame((NGame)_game.clone());
		}

		return result;
	}

}
