/*
 * Rebuilds game protocol objects from a keyed property stream. Each reader creates an empty object
 * and reads a short property count. For each property it reads a short key, then decodes the value
 * that follows with the StringInputStream helper that matches the field's type. Keys and values
 * are read one after another from the same stream, so each branch must consume exactly its own
 * value; otherwise every later key would be read from the middle of a value. Nested objects go
 * back through StringInputStream.readObject with the shared domain list, so one reader can pull in
 * others, as a room pulls in its players.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NRoom;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * The readers are private and static and keep no state between calls; everything a read needs
 * comes from its stream and domain list arguments.
 */
public final class NObjectSerializers implements SerializerFactory  {

	/**
	 * Keys 0 and 1000 to 1002 carry the store id and the sender, message and request ids, and
	 * every message reader below decodes them the same way. Keys from 2000 up belong to the
	 * handshake alone. If the count read first is zero or negative, the loop never runs and a
	 * Handshake with no fields set is returned.
	 */
	private static Serializable readHandshake(NDomainList domainList, StringStream stream) {
		Handshake result = new Handshake();
		// This counts properties, not bytes; each iteration consumes one key and its whole value.
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			// The key is assigned inside the condition so that every later branch can compare the
			// same value without reading the stream again.
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				// Each string goes to its setter first and only afterwards to
				// MemoryManagement.free, the same order used for every string field in this class.
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setVersion(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				// The reason is a nested object decoded by readObject and then cast; a decoded
				// value of any other type would fail here with ClassCastException.
				result.setReason((HandshakeState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else if (key == 2003) {
				String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (key == 2004) {
				String value = StringInputStream.readString(stream);
				result.setPlatform(value);
				MemoryManagement.free(value);
			} else if (key == 2005) {
				String value = StringInputStream.readString(stream);
				result.setSpId(value);
				MemoryManagement.free(value);
			} else if (key == 2006) {
				String value = StringInputStream.readString(stream);
				result.setDebugSpId(value);
				MemoryManagement.free(value);
			} else if (key == 2007) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		// If a key appears twice, its setter runs twice and the later value is the last one passed
		// in.
		return result;
	}

	/**
	 * Keys 0 to 1002 and 2001 match readHandshake, but the other keys from 2000 up carry different
	 * types here. For example, 2000 is an ExecutionStatus object rather than a version string, and
	 * 2004 and 2005 are objects rather than strings. The same key number therefore means a
	 * different type depending on which reader is running.
	 */
	private static Serializable readHandshakeResponse(NDomainList domainList, StringStream stream) {
		HandshakeResponse result = new HandshakeResponse();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				// Objects and strings are not interchangeable at a key, because readObject and
				// readString consume the stream differently.
				result.setExecutionStatus((ExecutionStatus)StringInputStream.readObject(domainList, stream));
			} else if (key == 2001) {
				result.setReason((HandshakeState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else if (key == 2003) {
				String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (key == 2004) {
				result.setPlayerSessionType((PlayerSessionType)StringInputStream.readObject(domainList, stream));
			} else if (key == 2005) {
				// The player is a full nested NPlayer, so all of its own properties are read from
				// this stream before the next key of the response.
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys, plus a game id string at 2000 and a GameRunningState object
	 * at 2001.
	 */
	private static Serializable readGameRunningStateChange(NDomainList domainList, StringStream stream) {
		GameRunningStateChange result = new GameRunningStateChange();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				result.setGameRunningState((GameRunningState)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Keys from 1000 have their own meaning here. 1000 is the emitting player as a whole NPlayer
	 * object, while the receiver at 1001 is only an id string, unlike the message readers where
	 * 1000 is a sender id string.
	 */
	private static Serializable readFriendDemand(NDomainList domainList, StringStream stream) {
		NFriendDemand result = new NFriendDemand();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				result.setEmitter((NPlayer)StringInputStream.readObject(domainList, stream));
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setReceiverId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setCustomMessage(value);
				MemoryManagement.free(value);
			} else if (key == 1003) {
				// The status is a nested object and not a plain number, so it is decoded through
				// readObject with the domain list.
				result.setFriendDemandStatus((NFriendDemandStatus)StringInputStream.readObject(domainList, stream));
			} else if (key == 1004) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Takes no domain list because every field is a double or a string, and nothing nested is read
	 * through readObject.
	 */
	private static Serializable readScore(StringStream stream) {
		NScore result = new NScore();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				// Value and timestamp are both read as doubles; a key 1001 followed by a double
				// sets the timestamp with no conversion step in this method.
				result.setValue(StringInputStream.readDouble(stream));
			} else if (key == 1001) {
				result.setTimestamp(StringInputStream.readDouble(stream));
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setPlayerName(value);
				MemoryManagement.free(value);
			} else if (key == 1004) {
				String value = StringInputStream.readString(stream);
				result.setPlayerAvatarPath(value);
				MemoryManagement.free(value);
			} else if (key == 1005) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Keys 1000 to 1003 (id, name, player list, custom data) are the room fields that readRoom and
	 * readGame decode with identical code, before their own keys from 2000 up.
	 */
	private static Serializable readAbstractRoom(NDomainList domainList, StringStream stream) {
		AbstractRoom result = new AbstractRoom();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// An empty list is prepared before the flag is read, so a zero flag still sets an
				// empty list rather than leaving the players unset.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				// Example: flag 1, then an int that is read and discarded, then count 3, then
				// three NPlayer objects in order. With flag 0, nothing more is read for this
				// property.
				if (b != 0) {
					// The int is read only to move past it; its value is not used anywhere in this
					// class.
					stream.getInt();
					// The count is a short, so a negative value makes the loop below run zero
					// times and yields an empty list.
					short size = stream.getShort();
					value = new ArrayList<NPlayer>();
					// The loop variable is a short to match the count; the count never exceeds the
					// short range, so j reaches it without overflowing.
					for (short j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				// The setter always receives a non-null list once key 1002 is seen, whether or not
				// the presence flag was set.
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Decodes keys 0 to 1003 exactly as readAbstractRoom does, plus key 2000, a boolean read with
	 * readBoolean that marks the default room.
	 */
	private static Serializable readRoom(NDomainList domainList, StringStream stream) {
		NRoom result = new NRoom();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// Same flag, skipped int and short count layout as the player list in
				// readAbstractRoom; a zero flag yields an empty list.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					short size = stream.getShort();
					value = new ArrayList<NPlayer>();
					for (short j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setDefaultRoom(StringInputStream.readBoolean(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Decodes the base room keys 0 to 1003, then game keys 2000 to 2006, all read as nested
	 * objects. Key 2005 has no branch, so it goes through skipProperty like any unknown key.
	 */
	private static Serializable readGame(NDomainList domainList, StringStream stream) {
		NGame result = new NGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// Same player list layout as readAbstractRoom; each element is a nested NPlayer
				// read in full before the next.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					short size = stream.getShort();
					value = new ArrayList<NPlayer>();
					for (short j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setGameRunningState((GameRunningState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2001) {
				result.setGameCharacteristics((NGameCharacteristics)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				result.setGameState((NGameState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2003) {
				result.setMatchMakingConditions((NMatchMakingConditions)StringInputStream.readObject(domainList, stream));
			} else if (key == 2004) {
				result.setTurnBasedContext((TurnBasedContext)StringInputStream.readObject(domainList, stream));
			} else if (key == 2006) {
				// The owner is decoded as its own nested NPlayer, separately from any entry in the
				// players list.
				result.setOwner((NPlayer)StringInputStream.readObject(domainList,stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Uses keys 0 to 4, with no store id and no 1000 range, so key 0 here is the minimum player
	 * count, not a store id. No domain list is needed because the values are only integers,
	 * booleans and one string.
	 */
	private static Serializable readGameCharacteristics(StringStream stream) {
		NGameCharacteristics result = new NGameCharacteristics();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				// Minimum and maximum player counts are read with readInteger.
				result.setMinPlayer(StringInputStream.readInteger(stream));
			} else if (key == 1) {
				result.setMaxPlayer(StringInputStream.readInteger(stream));
			} else if (key == 2) {
				result.setAutoStop(StringInputStream.readBoolean(stream));
			} else if (key == 3) {
				result.setAutoStart(StringInputStream.readBoolean(stream));
			} else if (key == 4) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys, plus a game id at 2000 and a nested player at 2001;
	 * readPlayerUnjoinGame uses the identical key layout.
	 */
	private static Serializable readPlayerEnterGame(NDomainList domainList, StringStream stream) {
		PlayerEnterGame result = new PlayerEnterGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				// The player is decoded recursively, so its properties are consumed before the
				// loop reads the next key of this message.
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys plus the friend at 2000; readFriendConnectedNotification reads
	 * the same layout into a different type.
	 */
	private static Serializable readFriendshipNotification(NDomainList domainList, StringStream stream) {
		FriendshipNotification result = new FriendshipNotification();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setFriend((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Its layout matches readPlayerEnterGame, and nothing in the stream tells the two apart, so
	 * the result type depends only on which reader is called.
	 */
	private static Serializable readPlayerUnjoinGame(NDomainList domainList, StringStream stream) {
		PlayerUnjoinGame result = new PlayerUnjoinGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an integer at 1000 and, at 1001, a list of objects each decoded by readObject and cast
	 * to Storable. An element that readObject returns as another type fails the cast.
	 */
	private static Serializable readWorldUpdate(NDomainList domainList, StringStream stream) {
		NWorldUpdate result = new NWorldUpdate();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				result.setUpdate(StringInputStream.readInteger(stream));
			} else if (key == 1001) {
				// Same flag, skipped int and short count layout as the player lists; a zero flag
				// sets an empty list.
				List<Storable> value = new ArrayList<Storable>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					short size = stream.getShort();
					value = new ArrayList<Storable>();
					for (short j = 0; j < size; j++) {
						value.add((Storable)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setValues(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Same property layout as readFriendshipNotification; only the type created differs.
	 */
	private static Serializable readFriendConnectedNotification(NDomainList domainList, StringStream stream) {
		FriendConnectedNotification result = new FriendConnectedNotification();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				// The friend is a nested NPlayer read through readObject with the same domain list
				// passed in by the caller.
				result.setFriend((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

}
