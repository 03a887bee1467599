package app.evbelor.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/*
 * Serializer factory for NGDL messages. The private helpers below write the
 * request and response objects for game, ghost, save, load, chat and
 * invitation messages into JSON. Each helper writes the optional header
 * fields first, then its own payload fields.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory 
{
//-----------------------------------------------------------------------------
//	Ngdl Serialization
//-----------------------------------------------------------------------------

	private static final void writeGetGamesResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Writes a GetGamesResponse. Each optional field is written only when its set flag is
		// true, so an unset field is left out rather than written as null. The cast throws
		// ClassCastException for any other type before anything is written to object.
		GetGamesResponse response = (GetGamesResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);
		
		// The status is a nested object, so it goes through writeObjectProperty with fieldList
		// rather than being written as a string.
		if (response.isGetGamesStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					response.getGetGamesStatus(), 
					"GetGamesStatus", 
					object);
		
		if (response.isgamesSet())
		{
			List value = response.getGames();
			// A null list returns here instead of writing an empty array, so "Games" is left out
			// just as when the flag is unset. An empty list still writes an empty "Games" array,
			// which keeps the empty and null cases apart. This is the last step, so the return
			// skips nothing else now; any field added below this block would also be skipped on a
			// null list.
			if (value == null)
				return;
	
			JSONArray array = new JSONArray();
			int index = 0;
			// The size is read once before the loop, so the list must not change while it is being
			// written.
			int size = value.size();
			
			for (; index < size; index++)
			{
				// Every element must be an NGame. Any other type throws ClassCastException part
				// way through, and the properties already put on object stay there.
				NGame element = (NGame)value.get(index);
				JSONObject json = new JSONObject();
				JsonOutputStream.writeObject(fieldList, element, json);
				array.putObject(json);
			}	
			
			// Elements keep list order. For example, a list of two games gives "Games" as an array
			// of two objects with the first game first.
			object.putArray("Games", array);
		}

	}
	
	private static final void writeSaveAsGhostRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Writes a SaveAsGhostRequest: the four header strings, then the game as a nested object.
		// The quoted strings are the exact JSON keys, so payload keys such as "game" stay
		// lower-case while header keys are capitalised.
		SaveAsGhostRequest request = (SaveAsGhostRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getGame(),
					"game",
					object);
	}
	
	private static final void writeSaveAsGhostResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A SaveAsGhostResponse carries only the header strings and a nested status object.
		SaveAsGhostResponse response = (SaveAsGhostResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSaveAsGhostStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSaveAsGhostStatus(),
					"SaveAsGhostStatus",
					object);		
	}
	
	private static final void writeGetGhostsRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// For a GetGhostsRequest, dbQuery is a nested object, so it needs fieldList just like the
		// status fields.
		GetGhostsRequest request = (GetGhostsRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);
		
		if (request.isdbQuerySet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					request.getDbQuery(), 
					"dbQuery", 
					object);
	}

	private static final void writeGetGhostsResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Same layout as writeGetGamesResponse, with the list written under "Ghosts".
		GetGhostsResponse response = (GetGhostsResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);
		
		if (response.isGetGhostsStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					response.getGetGhostsStatus(), 
					"GetGhostsStatus", 
					object);
		
		if (response.isghostsSet())
		{
			List value = response.getGhosts();
			// As with "Games", a null list returns here and leaves "Ghosts" out, while an empty
			// list writes an empty array. The return is the last step, so a field added below
			// would also be skipped on a null list.
			if (value == null)
				return;
	
			JSONArray array = new JSONArray();
			int index = 0;
			int size = value.size();
			
			for (; index < size; index++)
			{
				// Ghosts are NGame elements, just like games, so any other element type throws
				// ClassCastException mid-write.
				NGame element = (NGame)value.get(index);
				JSONObject json = new JSONObject();
				JsonOutputStream.writeObject(fieldList, element, json);
				array.putObject(json);
			}	
			
			object.putArray("Ghosts", array);
		}
	}

	private static final void writeLoadGhostRequest
	(Serializable serializable, JSONObject object)
	{
		// Takes no fieldList because every field written here is a string. A nested-object field
		// added here would need the fieldList parameter.
		LoadGhostRequest request = (LoadGhostRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);

		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
	}

	private static final void writeLoadGhostResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A LoadGhostResponse writes its status and then the game, and both are nested objects
		// that go through fieldList.
		LoadGhostResponse response = (LoadGhostResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isLoadGhostStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getLoadGhostStatus(),
					"LoadGhostStatus",
					object);
		
		if (response.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getGame(),
					"game",
					object);
	}
	
	private static final void writeNextPlayerTurnRequest
	(Serializable serializable, JSONObject object)
	{
		// A NextPlayerTurnRequest writes strings only, so it takes no fieldList; gameId is its
		// only payload field.
		NextPlayerTurnRequest request = (NextPlayerTurnRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);		
	}
	
	private static final void writeNextPlayerTurnResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// The response has no payload beyond the nested status object.
		NextPlayerTurnResponse response = (NextPlayerTurnResponse)serializable;

		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isNextPlayerTurnStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getNextPlayerTurnStatus(),
					"NextPlayerTurnStatus",
					object);
	}

	private static final void writeSaveGameRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A SaveGameRequest sends the whole game as a nested object, while the response returns
		// the game only as its gameId string.
		SaveGameRequest request = (SaveGameRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);

		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);

		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getGame(),
					"game",
					object);		
	}
	
	private static final void writeSaveGameResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		SaveGameResponse response = (SaveGameResponse)serializable;

		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSaveGameStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSaveGameStatus(),
					"SaveGameStatus",
					object);
		
		// The saved game is named by its gameId string here, not by a nested game object.
		if (response.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(response.getGameId(), "gameId", object);		
	}

	private static final void writeLoadGameRequest
	(Serializable serializable, JSONObject object)
	{
		// Strings only, so there is no fieldList; the game is named by gameId.
		LoadGameRequest request = (LoadGameRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
			
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);				
	}
	
	private static final void writeLoadGameResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Same layout as writeLoadGhostResponse: the status, then the game as a nested object.
		LoadGameResponse response = (LoadGameResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
						
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
			
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isLoadGameStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getLoadGameStatus(),
					"LoadGameStatus",
					object);
	
		if (response.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getGame(),
					"game",
					object);		
	}	
	
	private static final void writeSendGameChatRequest
	(Serializable serializable, JSONObject object)
	{
		// Strings only. gameId is written before message.
		SendGameChatRequest request = (SendGameChatRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
		
		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);		
	}

	private static final void writeSendGameChatResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatResponse response = (SendGameChatResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatStatus(),
					"SendGameChatStatus",
					object);		
	}
	
	private static final void writeSendGameChatToPlayerRequest
	(Serializable serializable, JSONObject object)
	{
		// playerId is written between gameId and message, and all three are strings, so no
		// fieldList is taken.
		SendGameChatToPlayerRequest request =
			(SendGameChatToPlayerRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
			(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
		
		if (request.isplayerIdSet())
			JsonOutputStream.writeStringProperty
				(request.getPlayerId(), "playerId", object);
		
		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);
	}

	private static final void writeSendGameChatToPlayerResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatToPlayerResponse response =
			(SendGameChatToPlayerResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatToPlayerStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatToPlayerStatus(),
					"SendGameChatToPlayerStatus",
					object);		
	}

	private static final void writeSendGameChatToPlayerListRequest
	(Serializable serializable, JSONObject object)
	{
		SendGameChatToPlayerListRequest request =
			(SendGameChatToPlayerListRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);

		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);
	}

	private static final void writeSendGameChatToPlayerListResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatToPlayerListResponse response =
			(SendGameChatToPlayerListResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatToPlayerListStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatToPlayerListStatus(),
					"SendGameChatToPlayerListStatus",
					object);		
	}

	private static final void writeInvitePlayerRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// playerId is a string, but invitation is a nested object, which is why this request
		// writer takes fieldList.
		InvitePlayerRequest request = (InvitePlayerRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);	

		if (request.isplayerIdSet())
			JsonOutputStream.writeStringProperty
				(request.getPlayerId(), "playerId", object);
		
		if (request.isinvitationSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getInvitation(),
					"invitation",
					object);
	}
}
