/*
 * Decodes network messages and game domain objects from a StringStream, with one private static
 * reader per type. Every reader follows the same tagged layout: a short property count, then for
 * each property a short id and that property's value. The value is read with the StringInputStream
 * helper for the field's type and passed to the matching setter. Ids a reader does not recognise
 * go to StringInputStream.skipProperty. Readers whose types hold nested objects or lists take an
 * NDomainList and pass it unchanged to StringInputStream.readObject, which decodes the nested
 * value.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the readers under the SerializerFactory type. Each reader builds a fresh result object,
 * so calls share no state. The only ordering rule is the byte layout of the stream itself.
 */
public final class NObjectSerializers implements SerializerFactory {

	/**
	 * Reads a FriendDisconnectedNotification. Ids 0 and 1000 to 1002 carry the storeId, senderId,
	 * messageId and requestId strings, a header most message readers below share. Id 2000 carries
	 * the friend as a nested NPlayer decoded through list.
	 */
	private static Serializable readFriendDisconnectedNotification(NDomainList list, StringStream stream) {
		final FriendDisconnectedNotification result = new FriendDisconnectedNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// The id is assigned inside the first condition so it is read once per property and
			// every later branch compares that same value. Each branch must consume exactly its
			// property's bytes, or the next getShort reads from the middle of a value and every
			// later property is misread.
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				// free is called only after the setter has received the string. Moving it above
				// the setter would hand the setter a string already passed to free.
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // friend
				// The cast throws ClassCastException if the nested object decoded from the stream
				// is not an NPlayer.
				final NPlayer value = (NPlayer) StringInputStream.readObject(list, stream);
				result.setFriend(value);
			} else {
				// Unknown ids are skipped rather than rejected. The property's own encoding must
				// let skipProperty find where it ends so the next id is read from the right place.
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NPlayerWallet, a flat object with no nested values, so it needs no NDomainList. Id
	 * 1001 is an int coin count read with readInteger.
	 */
	private static Serializable readPlayerWallet(StringStream stream) {
		final NPlayerWallet result = new NPlayerWallet();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// Because dispatch is by id, properties may arrive in any order. A repeated id calls
			// the setter again, so the last value wins.
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // nbCoins
				final int value = StringInputStream.readInteger(stream);
				result.setNbCoins(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NItem, whose ids 1000 to 1006 mix strings, ints and one boolean. Each branch uses
	 * the helper for its type, so changing a field's type means changing both the writer and the
	 * helper called here.
	 */
	private static Serializable readItem(StringStream stream) {
		final NItem result = new NItem();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // id
				final String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // name
				final String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // price
				final int value = StringInputStream.readInteger(stream);
				result.setPrice(value);
			} else if (id == 1003) { // bought
				// Only string values are followed by MemoryManagement.free; int and boolean values
				// go straight to their setters.
				final boolean value = StringInputStream.readBoolean(stream);
				result.setBought(value);
			} else if (id == 1004) { // count
				final int value = StringInputStream.readInteger(stream);
				result.setCount(value);
			} else if (id == 1005) { // order
				final int value = StringInputStream.readInteger(stream);
				result.setOrder(value);
			} else if (id == 1006) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NGameState, whose ids are 0 for updates and 1 for customData, with no shared
	 * message header.
	 */
	private static Serializable readGameState(NDomainList list, StringStream stream) {
		final NGameState result = new NGameState();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // updates
				// The list is created before the protocol byte is checked, so a zero byte still
				// sets an empty list rather than null.
				List<NWorldUpdate> value = new ArrayList<NWorldUpdate>();
				// A list property starts with a one-byte flag. When the flag is non-zero, it is
				// followed by an int that is read and discarded, a short element count, and then
				// that many nested objects. Example: byte 1, any int, then short 2 give a
				// two-element list after two readObject calls. A flag of 0 consumes only that one
				// byte.
				final byte protocol = stream.get();
				if (protocol != 0) {
					// The int's value is not used, but it must be consumed so the count that
					// follows is read from the right position.
					stream.getInt();
					final short sz = stream.getShort();
					value = new ArrayList<NWorldUpdate>();
					for (int k = 0; k < sz; k++) {
						// Every element goes through readObject with the same list. The cast
						// throws ClassCastException if an element is not an NWorldUpdate.
						value.add((NWorldUpdate) StringInputStream.readObject(list, stream));
					}
				}
				result.setUpdates(value);
			} else if (id == 1) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads NMatchMakingConditions, a type without the shared header.
	 */
	private static Serializable readMatchMakingConditions(NDomainList list, StringStream stream) {
		final NMatchMakingConditions result = new NMatchMakingConditions();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// Here id 0 is customData, not storeId. Id numbering is per type, so a branch cannot
			// be copied between readers without checking that type's numbering.
			if ((id = StringInputStream.getShort(stream)) == 0) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (id == 1) { // customObject
				// customObject is any Storable, and its concrete type is chosen by readObject from
				// the stream rather than by this reader.
				final Storable value = (Storable) StringInputStream.readObject(list, stream);
				result.setCustomObject(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an OpenConnection: the shared header at 0 and 1000 to 1002, then ipAddress as a string
	 * at 2000 and tcpPort as an int at 2001. It takes no NDomainList because no property is a
	 * nested object.
	 */
	private static Serializable readOpenConnection(StringStream stream) {
		final OpenConnection result = new OpenConnection();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // ipAddress
				final String value = StringInputStream.readString(stream);
				result.setIpAddress(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // tcpPort
				// tcpPort is read as a full int with no range check, so whatever value the stream
				// holds is stored as is.
				final int value = StringInputStream.readInteger(stream);
				result.setTcpPort(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SlaveConnectionNotification: the shared header plus a sessionId string at 2000. Its
	 * layout matches readSessionExpired id for id; only the result type differs.
	 */
	private static Serializable readSlaveConnectionNotification(StringStream stream) {
		final SlaveConnectionNotification result = new SlaveConnectionNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a PlayerMessage: the shared header, five identifier strings at 2000 to 2004, and a
	 * nested Storable payload at 2005 decoded through list.
	 */
	private static Serializable readPlayerMessage(NDomainList list, StringStream stream) {
		final PlayerMessage result = new PlayerMessage();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // systemID
				final String value = StringInputStream.readString(stream);
				result.setSystemID(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // targetID
				final String value = StringInputStream.readString(stream);
				result.setTargetID(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // ownerID
				final String value = StringInputStream.readString(stream);
				result.setOwnerID(value);
				MemoryManagement.free(value);
			} else if (id == 2003) { // applicationID
				final String value = StringInputStream.readString(stream);
				result.setApplicationID(value);
				MemoryManagement.free(value);
			} else if (id == 2004) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 2005) { // message
				// The payload's concrete type comes from the stream via readObject. The cast only
				// requires the result to be a Storable.
				final Storable value = (Storable) StringInputStream.readObject(list, stream);
				result.setMessage(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NRawGameMessage: the shared header, gameId at 2000, and a content string at 3000,
	 * the only id in that range among these readers.
	 */
	private static Serializable readRawGameMessage(StringStream stream) {
		final NRawGameMessage result = new NRawGameMessage();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // gameId
				final String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (id == 3000) { // content
				final String value = StringInputStream.readString(stream);
				result.setContent(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SessionExpired: the shared header plus a sessionId string at 2000.
	 */
	private static Serializable readSessionExpired(StringStream stream) {
		final SessionExpired result = new SessionExpired();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a GameMessageError: the shared header plus a reason string at 2000.
	 */
	private static Serializable readGameMessageError(StringStream stream) {
		final GameMessageError result = new GameMessageError();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // reason
				final String value = StringInputStream.readString(stream);
				result.setReason(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NPlayerProfile. Unlike in the message readers, ids from 1000 up are profile fields
	 * rather than the shared header, so only id 0 (storeId) means the same as elsewhere.
	 */
	private static Serializable readPlayerProfile(NDomainList list, StringStream stream) {
		final NPlayerProfile result = new NPlayerProfile();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // avatar
				final String value = StringInputStream.readString(stream);
				result.setAvatar(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // email
				final String value = StringInputStream.readString(stream);
				result.setEmail(value);
				MemoryManagement.free(value);
			} else if (id == 1003) { // country
				final String value = StringInputStream.readString(stream);
				result.setCountry(value);
				MemoryManagement.free(value);
			} else if (id == 1004) { // friends
				// friends uses the same list layout as updates in readGameState. A zero protocol
				// byte leaves an empty list; otherwise a discarded int and a short count are
				// followed by that many NPlayer objects.
				List<NPlayer> value = new ArrayList<NPlayer>();
				final byte protocol = stream.get();
				if (protocol != 0) {
					stream.getInt();
					final short sz = stream.getShort();
					value = new ArrayList<NPlayer>();
					for (int k = 0; k < sz; k++) {
						value.add((NPlayer) StringInputStream.readObject(list, stream));
					}
				}
				result.setFriends(value);
			} else if (id == 1005) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a FriendDemandNotification: the shared header followed by a nested NFriendDemand at
	 * 2000, cast after readObject returns it.
	 */
	private static Serializable readFriendDemandNotification(NDomainList list, StringStream stream) {
		final FriendDemandNotification result = new FriendDemandNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // friendDemand
				final NFriendDemand value = (NFriendDemand) StringInputStream.readObject(list, stream);
				result.setFriendDemand(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a GameChatNotification: the shared header, the sending NPlayer as a nested object at
	 * 2000, the chat text at 2001 and gameId at 2002.
	 */
	private static Serializable readGameChatNotification(NDomainList list, StringStream stream) {
		final GameChatNotification result = new GameChatNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // player
				final NPlayer value = (NPlayer) StringInputStream.readObject(list, stream);
				result.setPlayer(value);
			} else if (id == 2001) { // message
				final String value = StringInputStream.readString(stream);
				result.setMessage(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // gameId
				final String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SwitchToServerInformation: the shared header plus one address string at 2000.
	 */
	private static Serializable readSwitchToServerInformation(StringStream stream) {
		final SwitchToServerInformation result = new SwitchToServerInformation();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // address
				final String value = StringInputStream.readString(stream);
				result.setAddress(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SwitchPlayerRequest: the shared header, then sessionId, playerId and playerIdsStored
	 * strings at 2000 to 2002.
	 */
	private static Serializable readSwitchPlayerRequest(StringStream stream) {
		final SwitchPlayerRequest result = new SwitchPlayerRequest();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // playerIdsStored
				// playerIdsStored arrives as a single string read with readString, not in the list
				// layout used for updates and friends.
				final String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

}
