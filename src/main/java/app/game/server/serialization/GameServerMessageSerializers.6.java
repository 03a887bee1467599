/*
 * Decodes game-server messages, and the record describing a game server, from a binary stream into
 * their domain objects. Each object reader reads a short property count, then for each property a
 * short id that picks the setter for the value that follows. Ids with no branch go to
 * skipProperty, so the loop can go on reading the next pair. Id 0 is always storeId. Message types
 * share ids 1000 to 1002 for sender, message and request ids and put their own fields at 2000 and
 * up, while the GameServer record puts its own fields at 1000 and up. Enum values travel as a
 * single integer mapped through fromValue.
 */
package app.game.server.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Object readers: each reads a property count, then that many id/value pairs;
 * unknown property ids are skipped.
 */
public final class GameServerMessageSerializers implements SerializerFactory {

    /**
     * Reads exactly one integer and maps it through PlayerDisconnectionReason.fromValue, with no
     * property count or id; an enum therefore takes one integer in the stream. What comes back for
     * an integer that matches no constant is decided inside fromValue. The local assignment does
     * not change what is returned.
     */
    private static Serializable readPlayerDisconnectionReason(BinaryStream stream) {
        Integer value;
        return PlayerDisconnectionReason.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Same one-integer layout as the other enum readers: the integer read here goes straight to
     * LogLevel.fromValue, and the result is returned as a Serializable.
     */
    private static Serializable readLogLevel(BinaryStream stream) {
        Integer value;
        return LogLevel.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns DeveloperGameMode.fromValue of it; no count or property ids
     * precede the value.
     */
    private static Serializable readDeveloperGameMode(BinaryStream stream) {
        Integer value;
        return DeveloperGameMode.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns Environment.fromValue of it, using the same layout as the
     * other enum readers.
     */
    private static Serializable readEnvironment(BinaryStream stream) {
        Integer value;
        return Environment.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns GameServerStatus.fromValue of it; the GameServer reader below
     * gets its status through readObject rather than by reading this integer inline.
     */
    private static Serializable readGameServerStatus(BinaryStream stream) {
        Integer value;
        return GameServerStatus.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Builds a GameServer from id/value pairs. Unlike the message readers, this record has no
     * sender, message or request ids, and its own fields start at 1000. The ngdl list is needed
     * only for the three enum-typed fields, status, environment and developer game mode, which are
     * read through readObject. Every other field is a String or an Integer read inline.
     */
    private static Serializable readGameServer(NDomainList ngdl, BinaryStream stream) {
        GameServer result = new GameServer();
        // The count is a signed short, so a zero or negative count makes the loop run zero times,
        // and the result keeps only what the constructor set. For example, a count of 2 followed
        // by ids 1000 and 1003 calls only setId and setServerId, in the order the ids arrive.
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            // The id is read and tested in one expression; each pass consumes one id and then
            // exactly one value, so the count must equal the number of pairs that follow. If an id
            // repeats, its setter is called again with the later value.
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                // free is called only after setStoreId has received the string. Integer, Boolean,
                // Long and object values are never passed to free; only strings are, in every
                // reader here.
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setGameId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                // Integer fields such as this version id are handed to the setter boxed, exactly
                // as readInteger returned them.
                Integer value = BinaryInputStream.readInteger(stream);
                result.setGameVersionId(value);
            } else if(id == 1003) {
                String value = BinaryInputStream.readString(stream);
                result.setServerId(value);
                MemoryManagement.free(value);
            } else if(id == 1004) {
                String value = BinaryInputStream.readString(stream);
                result.setDeveloperId(value);
                MemoryManagement.free(value);
            } else if(id == 1005) {
                // readObject decodes the nested value using ngdl, and the cast assumes it yields a
                // GameServerStatus; any other type makes the cast throw ClassCastException and
                // ends the read.
                GameServerStatus value = (GameServerStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setStatus(value);
            } else if(id == 1006) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setConnectedUserCount(value);
            } else if(id == 1007) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setCpuUsage(value);
            } else if(id == 1008) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setMemoryUsage(value);
            } else if(id == 1009) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setTcpPort(value);
            } else if(id == 1010) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setWsPort(value);
            } else if(id == 1011) {
                String value = BinaryInputStream.readString(stream);
                result.setWsContext(value);
                MemoryManagement.free(value);
            } else if(id == 1012) {
                String value = BinaryInputStream.readString(stream);
                result.setHttpContext(value);
                MemoryManagement.free(value);
            } else if(id == 1013) {
                Environment value = (Environment) BinaryInputStream.readObject(ngdl, stream);
                result.setEnvironment(value);
            } else if(id == 1014) {
                Integer value = BinaryInputStream.readInteger(stream);
                // Ids 1014 and 1016 both carry socket server ports, with developer game mode
                // (1015) between them. The ids are fixed parts of the wire format, so they must
                // keep their values.
                result.setNebulaSocketServerPort(value);
            } else if(id == 1015) {
                DeveloperGameMode value = (DeveloperGameMode) BinaryInputStream.readObject(ngdl, stream);
                result.setDeveloperGameMode(value);
            } else if(id == 1016) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setRailSocketServerPort(value);
            } else {
                // Any id not listed above, including ones a newer sender might add, goes to
                // skipProperty so the value is consumed and the next getShort reads the following
                // id. Adding a field means adding a branch before this else.
                BinaryInputStream.skipProperty(stream);
            }
        }
        // The object is returned however many properties arrived; fields whose ids never appeared
        // are left as the constructor set them.
        return result;
    }

    /**
     * Needs no ngdl because every field is a String. Ids 0 and 1000 to 1002 match the other
     * message readers; 2000 and 2001 carry the target player id and the message text.
     */
    private static Serializable readAdminPublicMessage(BinaryStream stream) {
        AdminPublicMessage result = new AdminPublicMessage();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessage(value);
                MemoryManagement.free(value);
            } else {
                // Unknown ids are skipped, so a stream with extra properties still decodes into an
                // AdminPublicMessage with the known fields set.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Same shared header ids as the other messages, plus one type-specific string at 2000; all
     * five fields are strings, so no ngdl parameter is taken.
     */
    private static Serializable readLogClientMessage(BinaryStream stream) {
        LogClientMessage result = new LogClientMessage();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setLogMessage(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl because three fields, third-party source, execution status and method type, are
     * read through readObject and cast. The access token is a String and the anonymous flag a
     * Boolean, both read inline.
     */
    private static Serializable readThirdPartyLoginNotification(NDomainList ngdl, BinaryStream stream) {
        ThirdPartyLoginNotification result = new ThirdPartyLoginNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setAccessToken(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                // The cast requires readObject to produce a ThirdPartySource for id 2001. A value
                // of another type throws ClassCastException here rather than being skipped.
                ThirdPartySource value = (ThirdPartySource) BinaryInputStream.readObject(ngdl, stream);
                result.setThirdPartySource(value);
            } else if(id == 2002) {
                ExecutionStatus value = (ExecutionStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setExecutionStatus(value);
            } else if(id == 2003) {
                // The Boolean comes straight from readBoolean and, unlike strings, is not passed
                // to free after the setter.
                Boolean value = BinaryInputStream.readBoolean(stream);
                result.setAnonymous(value);
            } else if(id == 2004) {
                ThirdPartyMethodType value = (ThirdPartyMethodType) BinaryInputStream.readObject(ngdl, stream);
                result.setThirdPartyMethodType(value);
            } else {
                // Ids outside 0, 1000 to 1002 and 2000 to 2004 are skipped so the remaining pairs
                // still line up.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * All five fields are strings read inline, so only the stream is needed; 2000 carries the game
     * server id.
     */
    private static Serializable readGameServerDetailNotification(BinaryStream stream) {
        GameServerDetailNotification result = new GameServerDetailNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setGameServerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl only for the disconnection reason at id 2000, which readObject decodes and this
     * method casts; the player id at 2001 is a plain String.
     */
    private static Serializable readPlayerDisconnectedNotification(NDomainList ngdl, BinaryStream stream) {
        PlayerDisconnectedNotification result = new PlayerDisconnectedNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                // The reason arrives as a nested value through readObject instead of through
                // readPlayerDisconnectionReason called directly from here.
                PlayerDisconnectionReason value = (PlayerDisconnectionReason) BinaryInputStream.readObject(ngdl, stream);
                result.setPlayerDisconnectionReason(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Reads the shared header ids and the game id at 2000; with no enum or object fields it takes
     * only the stream.
     */
    private static Serializable readGameCreated(BinaryStream stream) {
        GameCreated result = new GameCreated();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setGameId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Every field is a String, four of them type-specific from 2000 to 2003. Each is handed to its
     * setter and then freed.
     */
    private static Serializable readBalancePlayerRequest(BinaryStream stream) {
        BalancePlayerRequest result = new BalancePlayerRequest();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionId(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                // playerIdsStored is read as a single String here and in PlayerHandlingResponse.
                // Any structure within it is not parsed by this reader.
                result.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else if(id == 2003) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionPlayerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl for two nested values: the execution status at 2000 and a whole NPlayer at 2001.
     * Both are decoded by readObject and then cast.
     */
    private static Serializable readPlayerHandlingResponse(NDomainList ngdl, BinaryStream stream) {
        PlayerHandlingResponse result = new PlayerHandlingResponse();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                ExecutionStatus value = (ExecutionStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setExecutionStatus(value);
            } else if(id == 2001) {
                // The NPlayer is a full nested object read by readObject; a malformed nested
                // object affects the stream position for every pair after it.
                NPlayer value = (NPlayer) BinaryInputStream.readObject(ngdl, stream);
                result.setPlayer(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else if(id == 2003) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionId(value);
                MemoryManagement.free(value);
            } else if(id == 2004) {
                // authenticatedPlayer is a Boolean read inline and never freed.
                Boolean value = BinaryInputStream.readBoolean(stream);
                result.setAuthenticatedPlayer(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl only for the LogLevel at 2000; the timestamp and message text are read inline.
     */
    private static Serializable readLogNotification(NDomainList ngdl, BinaryStream stream) {
        LogNotification result = new LogNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                LogLevel value = (LogLevel) BinaryInputStream.readObject(ngdl, stream);
                result.setLogLevel(value);
            } else if(id == 2001) {
                // The timestamp is the only Long field in this class, read with readLong and
                // passed boxed to the setter without a free call.
                Long value = BinaryInputStream.readLong(stream);
                result.setTimestamp(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                result.setMessage(value);
                MemoryManagement.free(value);
            } else {
                // As in every reader, an unknown id is skipped so decoding goes on to the next
                // pair.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

}
