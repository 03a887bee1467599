package app.evbelor.serializers;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer factory that reads the NGDL game objects from binary streams.
 */

@SuppressWarnings({"unchecked"})
public final class GameSerializerFactory implements SerializerFactory {

   	//region Read

    private static Serializable readHandshake(NDomainList domains, BinaryStream stream) {
        Handshake resource = new Handshake();
        // Shared wire layout for every reader here: a short property count, then for each property
        // a short tag and its value. Tags may come in any order, and a tag seen twice overwrites
        // the earlier value through the setter. A count of zero or below skips the loop and
        // returns the object with only its constructor defaults.
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            // Tag 0 holds storeId, and 1000 to 1002 are the sender, message and request ids shared
            // by the message types. Tags from 2000 upward are fields of Handshake itself.
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                // The string is freed only after its setter has been given it. This read, set,
                // free order repeats for every string field below.
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setVersion(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                // Nested objects come through readObject with the same domain list. The cast
                // throws ClassCastException if the stream holds another type at this tag. Objects
                // are never passed to free, only strings.
                HandshakeState data = (HandshakeState) BinaryInputStream.readObject(domains, stream);
                resource.setReason(data);
            } else if (position == 2002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerIdsStored(data);
                MemoryManagement.free(data);
            } else if (position == 2003) {
                String data = BinaryInputStream.readString(stream);
                resource.setSessionId(data);
                MemoryManagement.free(data);
            } else if (position == 2004) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlatform(data);
                MemoryManagement.free(data);
            } else if (position == 2005) {
                String data = BinaryInputStream.readString(stream);
                resource.setSpId(data);
                MemoryManagement.free(data);
            } else if (position == 2006) {
                String data = BinaryInputStream.readString(stream);
                resource.setDebugSpId(data);
                MemoryManagement.free(data);
            } else if (position == 2007) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else {
                // Unknown tags are skipped rather than rejected, so a stream carrying fields this
                // reader does not know still parses. The skip has to consume exactly that one
                // property, or every later tag is read out of place.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a HandshakeResponse with the same layout as readHandshake. Here 2000 is an
    // ExecutionStatus, and 2004 and 2005 are a session type and a player object rather than
    // strings.
    private static Serializable readHandshakeResponse(NDomainList domains, BinaryStream stream) {
        HandshakeResponse resource = new HandshakeResponse();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                // Unlike Handshake, tag 2000 here is an object, not the version string. Tags are
                // numbered per type, so the same number can carry a different kind of value in
                // different readers.
                ExecutionStatus data = (ExecutionStatus) BinaryInputStream.readObject(domains, stream);
                resource.setExecutionStatus(data);
            } else if (position == 2001) {
                HandshakeState data = (HandshakeState) BinaryInputStream.readObject(domains, stream);
                resource.setReason(data);
            } else if (position == 2002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerIdsStored(data);
                MemoryManagement.free(data);
            } else if (position == 2003) {
                String data = BinaryInputStream.readString(stream);
                resource.setSessionId(data);
                MemoryManagement.free(data);
            } else if (position == 2004) {
                PlayerSessionType data = (PlayerSessionType) BinaryInputStream.readObject(domains, stream);
                resource.setPlayerSessionType(data);
            } else if (position == 2005) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a GameRunningStateChange: the common message tags plus the game id at 2000 and the
    // running state at 2001.
    private static Serializable readGameRunningStateChange(NDomainList domains, BinaryStream stream) {
        GameRunningStateChange resource = new GameRunningStateChange();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                GameRunningState data = (GameRunningState) BinaryInputStream.readObject(domains, stream);
                resource.setGameRunningState(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NFriendDemand. It has no sender, message or request ids, so its own fields start at
    // 1000, with the emitter as a nested NPlayer.
    private static Serializable readFriendDemand(NDomainList domains, BinaryStream stream) {
        NFriendDemand resource = new NFriendDemand();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setEmitter(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setReceiverId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomMessage(data);
                MemoryManagement.free(data);
            } else if (position == 1003) {
                NFriendDemandStatus data = (NFriendDemandStatus) BinaryInputStream.readObject(domains, stream);
                resource.setFriendDemandStatus(data);
            } else if (position == 1004) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NScore. It takes no domain list because none of its fields is a nested object.
    private static Serializable readScore(BinaryStream stream) {
        NScore resource = new NScore();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                // Value and timestamp are both doubles on the wire.
                resource.setValue(BinaryInputStream.readDouble(stream));
            } else if (position == 1001) {
                resource.setTimestamp(BinaryInputStream.readDouble(stream));
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerId(data);
                MemoryManagement.free(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerName(data);
                MemoryManagement.free(data);
            } else if (position == 1004) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerAvatarPath(data);
                MemoryManagement.free(data);
            } else if (position == 1005) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an AbstractRoom. Tags 0 to 1003 match the first tags of readRoom and readGame, which
    // add their own fields from 2000.
    private static Serializable readAbstractRoom(NDomainList domains, BinaryStream stream) {
        AbstractRoom resource = new AbstractRoom();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // The players list is never left null: a zero presence byte still yields an empty
                // list.
                List<NPlayer> data = new ArrayList<>();
                // List layout: one presence byte, then an int that is read and dropped, then a
                // short element count and that many objects. The int has to be consumed so that
                // the count is read from the right place.
                if (stream.get() != 0) {
                    stream.getInt();
                    // A short size caps the list at 32767 entries, and a negative size gives an
                    // empty list.
                    short size = stream.getShort();
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NRoom: the AbstractRoom tags plus the default-room flag at 2000.
    private static Serializable readRoom(NDomainList domains, BinaryStream stream) {
        NRoom resource = new NRoom();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // Same list layout as in readAbstractRoom; a zero presence byte gives an empty
                // players list.
                List<NPlayer> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    short size = stream.getShort();
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                // The flag is set whenever the tag is present, so a false on the wire replaces
                // whatever the constructor set.
                boolean data = BinaryInputStream.readBoolean(stream);
                resource.setDefaultRoom(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NGame: the AbstractRoom tags plus game-specific fields from 2000. Tag 2005 has no
    // branch, so it falls to skipProperty like any unknown tag.
    private static Serializable readGame(NDomainList domains, BinaryStream stream) {
        NGame resource = new NGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // Same list layout as in readAbstractRoom; a zero presence byte gives an empty
                // players list.
                List<NPlayer> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    short size = stream.getShort();
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                GameRunningState data = (GameRunningState) BinaryInputStream.readObject(domains, stream);
                resource.setGameRunningState(data);
            } else if (position == 2001) {
                NGameCharacteristics data = (NGameCharacteristics) BinaryInputStream.readObject(domains, stream);
                resource.setGameCharacteristics(data);
            } else if (position == 2002) {
                NGameState data = (NGameState) BinaryInputStream.readObject(domains, stream);
                resource.setGameState(data);
            } else if (position == 2003) {
                NMatchMakingConditions data = (NMatchMakingConditions) BinaryInputStream.readObject(domains, stream);
                resource.setMatchMakingConditions(data);
            } else if (position == 2004) {
                TurnBasedContext data = (TurnBasedContext) BinaryInputStream.readObject(domains, stream);
                resource.setTurnBasedContext(data);
            } else if (position == 2006) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setOwner(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads NGameCharacteristics. Its tags run from 0 to 4, and tag 0 is minPlayer, not a store
    // id, so this reader does not share the storeId branch of the others. It takes no domain list
    // because no field is a nested object.
    private static Serializable readGameCharacteristics(BinaryStream stream) {
        NGameCharacteristics resource = new NGameCharacteristics();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                // minPlayer and maxPlayer are read independently; nothing here checks that the
                // minimum does not exceed the maximum.
                resource.setMinPlayer(BinaryInputStream.readInteger(stream));
            } else if (position == 1) {
                resource.setMaxPlayer(BinaryInputStream.readInteger(stream));
            } else if (position == 2) {
                resource.setAutoStop(BinaryInputStream.readBoolean(stream));
            } else if (position == 3) {
                resource.setAutoStart(BinaryInputStream.readBoolean(stream));
            } else if (position == 4) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a PlayerEnterGame: the common message tags, then the game id at 2000 and the entering
    // player at 2001.
    private static Serializable readPlayerEnterGame(NDomainList domains, BinaryStream stream) {
        PlayerEnterGame resource = new PlayerEnterGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a FriendshipNotification: the common message tags plus the friend as a nested NPlayer
    // at 2000.
    private static Serializable readFriendshipNotification(NDomainList domains, BinaryStream stream) {
        FriendshipNotification resource = new FriendshipNotification();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setFriend(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a PlayerUnjoinGame. Its tags match readPlayerEnterGame, with the player at 2001.
    private static Serializable readPlayerUnjoinGame(NDomainList domains, BinaryStream stream) {
        PlayerUnjoinGame resource = new PlayerUnjoinGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NWorldUpdate: an int update value at 1000 and a list of Storable values at 1001.
    private static Serializable readWorldUpdate(NDomainList domains, BinaryStream stream) {
        NWorldUpdate resource = new NWorldUpdate();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                int data = BinaryInputStream.readInteger(stream);
                resource.setUpdate(data);
            } else if (position == 1001) {
                // Same list layout as the player lists. Elements are cast to Storable, so an
                // element of any other type throws ClassCastException here.
                List<Storable> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    short size = stream.getShort();
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((Storable) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setValues(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a FriendConnectedNotification; its tags match readFriendshipNotification exactly.
    private static Serializable readFriendConnectedNotification(NDomainList domains, BinaryStream stream) {
        FriendConnectedNotification resource = new FriendConnectedNotification();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setFriend(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    //endregion
}
