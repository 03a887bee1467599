package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

// Private helpers that write the fields of various game and player objects
// into JSON, each one a set of guarded property writes for a single object type.
public final class NgdlJsonSerializers implements JsonSerializerFactory
{
	/**
	 * Writes only the NItem fields whose Set flag is true. Unset fields are left out of the JSON
	 * entirely rather than written as null or zero. No nested objects, so no nobjectList is
	 * needed.
	 */
	private static void writeItem(Serializable serializable, JSONObject jsonObject)
	{
		NItem item = (NItem)serializable;
		
		if (item.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(item.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (item.isIdSet())
		{
			JsonOutputStream.writeStringProperty(item.getId(), "Id", jsonObject);		
		}
		
		if (item.isNameSet())
		{
			JsonOutputStream.writeStringProperty(item.getName(), "Name", jsonObject);		
		}
		
		if (item.isPriceSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getPrice(), "Price", jsonObject);		
		}
		
		if (item.isBoughtSet())
		{
			JsonOutputStream.writeBooleanProperty(item.isBought(), "Bought", jsonObject);		
		}
		
		if (item.isCountSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getCount(), "Count", jsonObject);		
		}
		
		if (item.isOrderSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getOrder(), "Order", jsonObject);		
		}
		
		if (item.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(item.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Writes Updates as a JSON array, then CustomData. The array gets its own JSONObject per
	 * element so each NWorldUpdate is written through writeObject with the same nobjectList. An
	 * empty list still yields an empty "Updates" array.
	 */
	private static void writeGameState(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NGameState gameState = (NGameState)serializable;
		
		if (gameState.isUpdatesSet())
		{
			List<NWorldUpdate> updates = gameState.getUpdates();
			// A null list flagged as set returns from the whole method, not just this block, so
			// CustomData is then left out too.
			if (updates == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = updates.size();
			// Elements are read by index up to the size taken once above, so the array keeps the
			// list's order.
			for (int i = 0; i < size; i++) {
				NWorldUpdate element = updates.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Updates", jsonArray);
		}
		
		if (gameState.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(gameState.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * CustomObject is nested, so it goes through writeObjectProperty with nobjectList. CustomData
	 * is a plain string.
	 */
	private static void writeMatchMakingConditions(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NMatchMakingConditions matchMakingConditions = (NMatchMakingConditions)serializable;
		
		if (matchMakingConditions.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(matchMakingConditions.getCustomData(), "CustomData", jsonObject);		
		}
		
		if (matchMakingConditions.isCustomObjectSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, matchMakingConditions.getCustomObject(), "CustomObject", jsonObject);		
		}
	}
	
	/**
	 * Same guarded pattern as the other messages: the four shared header fields (StoreId,
	 * SenderId, MessageId, RequestId), then IpAddress and TcpPort, the only integer here.
	 */
	private static void writeOpenConnection(Serializable serializable, JSONObject jsonObject)
	{
		OpenConnection openConnection = (OpenConnection)serializable;
		
		if (openConnection.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (openConnection.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (openConnection.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (openConnection.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (openConnection.isIpAddressSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getIpAddress(), "IpAddress", jsonObject);		
		}
		
		if (openConnection.isTcpPortSet())
		{
			JsonOutputStream.writeIntegerProperty(openConnection.getTcpPort(), "TcpPort", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then the session id.
	 */
	private static void writeSlaveConnectionNotification(Serializable serializable, JSONObject jsonObject)
	{
		SlaveConnectionNotification slaveConnectionNotification = (SlaveConnectionNotification)serializable;
		
		if (slaveConnectionNotification.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getRequestId(), "RequestId", jsonObject);		
		}
		
		// The key is "sessionId" with a lower-case first letter, unlike the header keys. Readers
		// match keys exactly, so the spelling must stay as written.
		if (slaveConnectionNotification.issessionIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getSessionId(), "sessionId", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then several ids and a nested message object. Only the nested message needs
	 * nobjectList.
	 */
	private static void writePlayerMessage(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		PlayerMessage playerMessage = (PlayerMessage)serializable;
		
		if (playerMessage.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (playerMessage.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (playerMessage.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (playerMessage.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getRequestId(), "RequestId", jsonObject);		
		}
		
		// The keys "systemID", "targetID" and "playerId" keep their mixed casing, and "OwnerID"
		// and "ApplicationID" theirs. Each must match the reading side character for character.
		if (playerMessage.issystemIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getSystemID(), "systemID", jsonObject);		
		}
		
		if (playerMessage.istargetIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getTargetID(), "targetID", jsonObject);		
		}
		
		if (playerMessage.isOwnerIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getOwnerID(), "OwnerID", jsonObject);		
		}
		
		if (playerMessage.isApplicationIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getApplicationID(), "ApplicationID", jsonObject);		
		}
		
		if (playerMessage.isplayerIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getPlayerId(), "playerId", jsonObject);		
		}
		
		if (playerMessage.ismessageSet())
		{
			// "message" here is an object property. GameChatNotification writes its "message" key
			// as a plain string.
			JsonOutputStream.writeObjectProperty(nobjectList, playerMessage.getMessage(), "message", jsonObject);		
		}
	}
	
	/**
	 * Header fields, GameId, and the content string under the lower-case key "content".
	 */
	private static void writeRawGameMessage(Serializable serializable, JSONObject jsonObject)
	{
		NRawGameMessage rawGameMessage = (NRawGameMessage)serializable;
		
		if (rawGameMessage.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (rawGameMessage.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (rawGameMessage.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (rawGameMessage.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (rawGameMessage.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getGameId(), "GameId", jsonObject);		
		}
		
		if (rawGameMessage.iscontentSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getContent(), "content", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus "sessionId" in lower camel case, the same key as
	 * SlaveConnectionNotification.
	 */
	private static void writeSessionExpired(Serializable serializable, JSONObject jsonObject)
	{
		SessionExpired response = (SessionExpired)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.issessionIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSessionId(), "sessionId", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the error Reason string.
	 */
	private static void writeGameMessageError(Serializable serializable, JSONObject jsonObject)
	{
		GameMessageError response = (GameMessageError)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isReasonSet())
		{
			JsonOutputStream.writeStringProperty(response.getReason(), "Reason", jsonObject);		
		}
	}
	
	/**
	 * Writes the profile's scalar fields, then Friends as an array of nested NPlayer objects, then
	 * CustomData.
	 */
	private static void writePlayerProfile(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NPlayerProfile response = (NPlayerProfile)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isAvatarSet())
		{
			JsonOutputStream.writeStringProperty(response.getAvatar(), "Avatar", jsonObject);		
		}
		
		if (response.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerId(), "PlayerId", jsonObject);		
		}
		
		if (response.isEmailSet())
		{
			JsonOutputStream.writeStringProperty(response.getEmail(), "Email", jsonObject);		
		}
		
		if (response.isCountrySet())
		{
			JsonOutputStream.writeStringProperty(response.getCountry(), "Country", jsonObject);		
		}
		
		if (response.isFriendsSet())
		{
			List<NPlayer> friends = response.getFriends();
			// If Friends is flagged set but null, the method ends here and CustomData is not
			// written, even when set.
			if (friends == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = friends.size();
			for (int i = 0; i < size; i++) {
				NPlayer element = friends.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Friends", jsonArray);
		}
		
		if (response.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(response.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then FriendDemand as a nested object written through nobjectList.
	 */
	private static void writeFriendDemandNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		FriendDemandNotification response = (FriendDemandNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isFriendDemandSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getFriendDemand(), "FriendDemand", jsonObject);		
		}
	}
	
	/**
	 * Header fields, the nested player object, then the chat text and GameId. The keys "player"
	 * and "message" start lower-case.
	 */
	private static void writeGameChatNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		GameChatNotification response = (GameChatNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isplayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getPlayer(), "player", jsonObject);		
		}
		
		if (response.ismessageSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessage(), "message", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the Address string.
	 */
	private static void writeSwitchToServerInformation(Serializable serializable, JSONObject jsonObject)
	{
		SwitchToServerInformation response = (SwitchToServerInformation)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isAddressSet())
		{
			JsonOutputStream.writeStringProperty(response.getAddress(), "Address", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then SessionId, PlayerId and playerIdsStored.
	 */
	private static void writeSwitchPlayerRequest(Serializable serializable, JSONObject jsonObject)
	{
		SwitchPlayerRequest response = (SwitchPlayerRequest)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		// This message uses "SessionId" with a capital S, while SessionExpired and
		// SlaveConnectionNotification use "sessionId". The two keys are distinct in JSON.
		if (response.isSessionIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSessionId(), "SessionId", jsonObject);		
		}
		
		if (response.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerId(), "PlayerId", jsonObject);		
		}
		
		// playerIdsStored is written as a single string property, not as an array.
		if (response.isplayerIdsStoredSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerIdsStored(), "playerIdsStored", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus GameId. No nested objects.
	 */
	private static void writeMyTurnNotification(Serializable serializable, JSONObject jsonObject)
	{
		MyTurnNotification response = (MyTurnNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Header fields, CurrentPlayer as a nested object, then GameId.
	 */
	private static void writePlayerTurnNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		PlayerTurnNotification response = (PlayerTurnNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isCurrentPlayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getCurrentPlayer(), "CurrentPlayer", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Writes only the Items array. Each NItem is dispatched through writeObject, which can reach
	 * writeItem. A null list flagged as set writes nothing.
	 */
	private static void writeStore(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NStore response = (NStore)serializable;
		
		if (response.isItemsSet())
		{
			List<NItem> items = response.getItems();
			if (items == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = items.size();
			for (int i = 0; i < size; i++) {
				NItem element = items.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Items", jsonArray);
		}
	}
	
	/**
	 * Writes only the Achievements array, one nested object per NAchievement. A null list flagged
	 * as set leaves the JSON object empty.
	 */
	private static void writeAchievementBoard(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NAchievementBoard response = (NAchievementBoard)serializable;
		
		if (response.isachievementsSet())
		{
			List<NAchievement> achievements = response.getAchievements();
			if (achievements == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = achievements.size();
			for (int i = 0; i < size; i++) {
				NAchievement element = achievements.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Achievements", jsonArray);
		}
	}
	
	/**
	 * Writes Id and Name, then LeaderboardEntries as an array, then CustomData.
	 */
	private static void writeLeaderboard(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NLeaderboard response = (NLeaderboard)serializable;
		
		if (response.isIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getId(), "Id", jsonObject);		
		}
		
		if (response.isNameSet())
		{
			JsonOutputStream.writeStringProperty(response.getName(), "Name", jsonObject);		
		}
		
		if (response.isleaderboardEntriesSet())
		{
			List<NLeaderboardEntry> leaderboardEntries = response.getLeaderboardEntries();
			// A null entry list ends the method, so CustomData is dropped along with the array.
			if (leaderboardEntries == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = leaderboardEntries.size();
			for (int i = 0; i < size; i++) {
				NLeaderboardEntry element = leaderboardEntries.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("LeaderboardEntries", jsonArray);
		}
		
		if (response.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(response.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the target under the lower-case key "url".
	 */
	private static void writeOpenUrl(Serializable serializable, JSONObject jsonObject)
	{
		OpenUrl response = (OpenUrl)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isurlSet())
		{
			JsonOutputStream.writeStringProperty(response.getUrl(), "url", jsonObject);		
		}
	}
	
	/**
	 * Header fields and CurrentPlayer. Unlike PlayerTurnNotification, no GameId is written.
	 */
	private static void writeTurnBasedContext(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		TurnBasedContext turnBasedContext = (TurnBasedContext)serializable;
		
		if (turnBasedContext.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (turnBasedContext.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (turnBasedContext.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (turnBasedContext.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (turnBasedContext.isCurrentPlayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, turnBasedContext.getCurrentPlayer(), "CurrentPlayer", jsonObject);		
		}
	}

}
