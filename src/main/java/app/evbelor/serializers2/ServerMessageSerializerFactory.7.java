package app.evbelor.serializers2;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Private helpers read several server message types from a string stream
// and build each message object.
public final class ServerMessageSerializerFactory implements SerializerFactory {

    // Game stopped notification
    private static Serializable readGameStoppedNotification(final StringStream str) {
        // Every field of this message is a string, so the reader needs no domain list to resolve
        // nested objects.
        final GameStoppedNotification pojo = new GameStoppedNotification();
        // The payload is a short property count followed by that many tag and value pairs. Tags
        // may come in any order. A tag that appears twice keeps the later value, and a tag that
        // never appears leaves the field as the constructor set it.
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        // A count of zero or below runs no iterations and returns a message holding only default
        // field values.
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                // free is called only after the setter has received the string. Moving it above
                // the setter would hand the message a value that has already been passed to free.
                MemoryManagement.free(strProp);
                // Each matched branch must end in continue. Otherwise control reaches skipProperty
                // and consumes the next property's bytes as if they belonged to this one.
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setGameId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // A tag this reader does not know is skipped rather than rejected. This keeps the
            // stream aligned on the next tag even when extra properties are present.
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Execute Galteno query request
    private static Serializable readExecuteGaltenoQuery(final NDomainList domains, final StringStream str) {
        final ExecuteGaltenoQuery pojo = new ExecuteGaltenoQuery();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // The nested query is read through the domain list and then cast. An object of any
                // other type raises ClassCastException here and abandons the whole message, while
                // a null result passes the cast and reaches the setter as is.
                pojo.setGaltenoQuery((GaltenoQuery) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Execute Galteno query response
    private static Serializable readExecuteGaltenoQueryResponse(final NDomainList domains, final StringStream str) {
        final ExecuteGaltenoQueryResponse pojo = new ExecuteGaltenoQueryResponse();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // The execution status sits at tag 2000 here and in
                // readGameServerConnectionResponse, but at 2001 in
                // readInviteThirdPartyFriendNotification.
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2001) {
                List<Storable> pLst;
                // This property is read straight from str instead of through a StringInputStream
                // helper. The bytes consumed are one flag byte, then an int and a short count only
                // when the flag is nonzero, then that many objects. Any change to this sequence
                // misaligns every tag that follows.
                boolean bStorables = (str.get() != 0);
                if (bStorables) {
                    // reserved int, then the element count
                    str.getInt();
                    // The count is a short, so at most 32767 elements are read. A negative count
                    // reads none and still yields an empty list.
                    short oc = str.getShort();
                    pLst = new ArrayList<Storable>();
                    for (int i = 0; i < oc; i++) {
                        // An element that is not a Storable raises ClassCastException and abandons
                        // the whole message, including the elements already read.
                        pLst.add((Storable) StringInputStream.readObject(domains, str));
                    }
                } else {
                    // A zero flag gives an empty list rather than null. Once tag 2001 has been
                    // seen, the message therefore always holds a non-null list.
                    pLst = new ArrayList<Storable>();
                }
                pojo.setStorables(pLst);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Save or update storable
    private static Serializable readSaveOrUpdateStorable(final NDomainList domains, final StringStream str) {
        final SaveOrUpdateStorable pojo = new SaveOrUpdateStorable();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // The storable and its domain are independent tags, so the domain may be read
                // before the storable without any effect on the result.
                pojo.setStorable((Storable) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setDomain(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Routing message to player
    private static Serializable readRoutingMessageToPlayer(final NDomainList domains, final StringStream str) {
        final RoutingMessageToPlayer pojo = new RoutingMessageToPlayer();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // Tag numbers are local to each type. Here 2000 is the system id and 2003 the message,
            // while readNebulaMessage puts the message at 2002 and the system id at 2003. A branch
            // copied between readers without renumbering would assign values to the wrong fields.
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSystemId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setTargetId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                strProp = StringInputStream.readString(str);
                pojo.setOwnerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2003) {
                pojo.setMessage((Message) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Session timeout notification
    private static Serializable readSessionTimeoutNotification(final StringStream str) {
        final SessionTimeoutNotification pojo = new SessionTimeoutNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // Session timeout, session resumed and Nebula session destroyed notifications share
            // one layout: the common tags plus the session id at 2000.
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Session resumed notification
    private static Serializable readSessionResumedNotification(final StringStream str) {
        final SessionResumedNotification pojo = new SessionResumedNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Nebula message
    private static Serializable readNebulaMessage(final NDomainList domains, final StringStream str) {
        final NebulaMessage pojo = new NebulaMessage();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // Same fields as RoutingMessageToPlayer apart from the order of their tags. The
            // numbers must stay exactly as they are for this type.
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setTargetId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setOwnerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                pojo.setMessage((Message) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2003) {
                strProp = StringInputStream.readString(str);
                pojo.setSystemId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Leaderboard definition
    private static Serializable readLeaderboardDefinition(final NDomainList domains, final StringStream str) {
        final LeaderboardDefinition pojo = new LeaderboardDefinition();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // In this type, tags 1000 to 1004 carry the leaderboard's own fields. They do not hold
            // the sender, message and request ids that the same numbers carry in the message
            // readers.
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setName(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                // The order is a nested object, which is the only reason this reader takes the
                // domain list.
                pojo.setOrder((LeaderboardOrder) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 1003) {
                pojo.setOverwritable(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 1004) {
                pojo.setDefinitionOrder(StringInputStream.readInteger(str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Game server connection request
    private static Serializable readGameServerConnectionRequest(final StringStream str) {
        // Only the game server id at 2000 is specific to this request. Nothing nested is read, so
        // no domain list is passed in.
        final GameServerConnectionRequest pojo = new GameServerConnectionRequest();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setGameServerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Game server connection response
    private static Serializable readGameServerConnectionResponse(final NDomainList domains, final StringStream str) {
        final GameServerConnectionResponse pojo = new GameServerConnectionResponse();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // A status that is not an ExecutionStatus raises ClassCastException, while a null
                // result reaches the setter unchanged.
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Invite third-party friend notification
    private static Serializable readInviteThirdPartyFriendNotification(final NDomainList domains, final StringStream str) {
        final InviteThirdPartyFriendNotification pojo = new InviteThirdPartyFriendNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setThirdPartyId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                // Here the execution status follows the third-party id and is read at 2001, not at
                // the 2000 used by the response readers.
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Nebula session destroyed notification
    private static Serializable readNebulaSessionDestroyedNotification(final StringStream str) {
        final NebulaSessionDestroyedNotification pojo = new NebulaSessionDestroyedNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Login notification
    private static Serializable readLoginNotification(final StringStream str) {
        final LoginNotification pojo = new LoginNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // Login and sign-up both carry the cancelled flag at 2000. Only login has a second
                // boolean, at 2002.
                pojo.setActionCancelled(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setPlayerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                pojo.setNewOne(StringInputStream.readBoolean(str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // SignUp notification
    private static Serializable readSignUpNotification(final StringStream str) {
        final SignUpNotification pojo = new SignUpNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                pojo.setActionCancelled(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                // Sign-up puts a temporary player id at 2001, the tag login uses for the player
                // id. The two readers cannot be merged without keeping that difference.
                pojo.setTempPlayerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    @Override
    public final int getSerializerFactoryType() {
        // A fixed value: the class has no fields, so every instance reports the same factory type.
        return 1;
    }
}
