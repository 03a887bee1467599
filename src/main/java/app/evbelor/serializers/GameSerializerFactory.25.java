package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Builds game request and response objects from a binary stream. Each message is a short field
 * count followed by that many pairs of a short id and a value. Id 0 is the store id. Ids 1000 to
 * 1002 are the sender, message and request ids. Id 1999 is the status object on responses. Ids
 * from 2000 up are specific to each type, and their meaning changes from one type to the next.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Layout: 0 and 1000 to 1002 as in every message, 1999 a LoadGhostStatus, 2000 an NGame. The
     * two nested objects are why nDomainList is needed.
     */
    private static Serializable readLoadGhostResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        LoadGhostResponse obj;
        String val;
        obj = new LoadGhostResponse();
        // The field count is a signed short, so a message holds at most 32767 fields. A negative
        // count runs the loop zero times and returns an object with nothing set. A field that is
        // never sent keeps the value the constructor gave it.
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            // Fields may arrive in any order, because each pass dispatches on the id it has just
            // read. If an id appears twice, its setter runs twice and the later value wins.
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                // Every branch calls free only after the setter has been handed val. A new string
                // field should keep that order, so the setter always gets the value as it was
                // read.
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                // readObject returns a general object, and this cast assumes the sender put a
                // LoadGhostStatus under id 1999. Any other type throws ClassCastException here,
                // which abandons the rest of the message.
                obj.setLoadGhostStatus((LoadGhostStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                // The cast requires an NGame under 2000. A string game id under this id, as other
                // types send it, throws here.
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                // Every id this reader does not list ends up here, including ids that other
                // message types use. skipProperty must consume that field's whole value. If it did
                // not, the next getShort would read value bytes as a field id, and every later
                // field in the message would be misread.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Every field here is a string, so no nDomainList is needed. 2000 is the game id.
     */
    private static Serializable readNextPlayerTurnRequest(BinaryStream stream) {
        short mapLength, fieldId;
        NextPlayerTurnRequest obj;
        String val;
        obj = new NextPlayerTurnRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Carries only the shared ids and 1999, a NextPlayerTurnStatus. Anything past 2000 is skipped.
     */
    private static Serializable readNextPlayerTurnResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        NextPlayerTurnResponse obj;
        String val;
        obj = new NextPlayerTurnResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setNextPlayerTurnStatus((NextPlayerTurnStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Here 2000 holds an NGame object. In SaveGameResponse, LoadGameRequest and
     * NextPlayerTurnRequest the same id is a plain game id string. Ids are unique only within one
     * message type, so a reader must not be used for a type it was not written for.
     */
    private static Serializable readSaveGameRequest(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SaveGameRequest obj;
        String val;
        obj = new SaveGameRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                // 2000 must hold an NGame in this message. A sender that writes the game id string
                // used elsewhere fails at this cast.
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 1999 is the SaveGameStatus and 2000 the saved game's id as a string. The full NGame from the
     * request does not come back.
     */
    private static Serializable readSaveGameResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SaveGameResponse obj;
        String val;
        obj = new SaveGameResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSaveGameStatus((SaveGameStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Same ids as NextPlayerTurnRequest: only strings, with 2000 the game id. That is why it takes
     * no nDomainList.
     */
    private static Serializable readLoadGameRequest(BinaryStream stream) {
        short mapLength, fieldId;
        LoadGameRequest obj;
        String val;
        obj = new LoadGameRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Same ids as LoadGhostResponse. 1999 must hold a LoadGameStatus and 2000 an NGame, or the
     * cast throws.
     */
    private static Serializable readLoadGameResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        LoadGameResponse obj;
        String val;
        obj = new LoadGameResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setLoadGameStatus((LoadGameStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 2000 is the game id and 2001 the chat message.
     */
    private static Serializable readSendGameChatRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatRequest obj;
        String val;
        obj = new SendGameChatRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatStatus.
     */
    private static Serializable readSendGameChatResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatResponse obj;
        String val;
        obj = new SendGameChatResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatStatus((SendGameChatStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * The ids shift from SendGameChatRequest. 2001 here is the player id and the message moves to
     * 2002. Mixing the two layouts would store a player id as a message.
     */
    private static Serializable readSendGameChatToPlayerRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerRequest obj;
        String val;
        obj = new SendGameChatToPlayerRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setPlayerId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2002)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatToPlayerStatus.
     */
    private static Serializable readSendGameChatToPlayerResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerResponse obj;
        String val;
        obj = new SendGameChatToPlayerResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatToPlayerStatus((SendGameChatToPlayerStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Reads the same ids as SendGameChatRequest: 2000 the game id, 2001 the message. Any other
     * field the sender adds goes to skipProperty and is not kept.
     */
    private static Serializable readSendGameChatToPlayerListRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerListRequest obj;
        String val;
        obj = new SendGameChatToPlayerListRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatToPlayerListStatus.
     */
    private static Serializable readSendGameChatToPlayerListResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerListResponse obj;
        String val;
        obj = new SendGameChatToPlayerListResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatToPlayerListStatus((SendGameChatToPlayerListStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 2000 is the invited player's id as a string and 2001 an NInvitation object. Because of that
     * nested object, this is one of the two requests that need nDomainList; SaveGameRequest is the
     * other.
     */
    private static Serializable readInvitePlayerRequest(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        InvitePlayerRequest obj;
        String val;
        obj = new InvitePlayerRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setPlayerId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                // The cast requires an NInvitation. Any other object under 2001 throws
                // ClassCastException.
                obj.setInvitation((NInvitation)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 1999 is the InvitePlayerStatus and 2000 the invitation id as a string.
     */
    private static Serializable readInvitePlayerResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        InvitePlayerResponse obj;
        String val;
        obj = new InvitePlayerResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setInvitePlayerStatus((InvitePlayerStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setInvitationId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

}
