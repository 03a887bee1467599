package app.evbelor.serializers;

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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

// Readers that turn binary streams into game, player, item and connection messages.
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Reads a FriendDisconnectedNotification as a count of properties, each a short id followed by
     * its value. Ids may come in any order, and a repeated id overwrites the earlier value because
     * the setter simply runs again.
     */
    private static Serializable readFriendDisconnectedNotification(NDomainList domainList, BinaryStream booleanStream) {
        FriendDisconnectedNotification object = new FriendDisconnectedNotification();
        // The count is a signed short, so there are at most 32767 properties. A zero or negative
        // count runs no iterations, and any field whose id never appears keeps whatever the
        // constructor gave it.
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            // Id 0 is the store id. Ids 1000 to 1002 are the sender, message and request ids that
            // every notification and message reader in this file shares. Ids from 2000 up belong
            // to this type alone.
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                // The setter always receives the value before MemoryManagement.free is called on
                // it, and every string branch in this file keeps that order.
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                // The nested player is decoded through domainList. If the stream holds another
                // type at this id, the cast throws ClassCastException and the partly filled
                // notification is never returned.
                object.setFriend((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                // Skipping instead of failing lets a writer add ids this reader does not know. The
                // skip has to consume exactly that property's bytes, or every later id is read
                // from the wrong offset.
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NPlayerWallet. It has no nested objects, so it needs no domainList. Here 1000 is
     * the player id and 1001 the coin count, not the message header ids used by the notification
     * readers.
     */
    private static Serializable readPlayerWallet(BinaryStream booleanStream) {
        NPlayerWallet object = new NPlayerWallet();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                // Coins use readInteger, so the writer must send an integer at this id or the
                // stream loses alignment.
                object.setNbCoins(BinaryInputStream.readInteger(booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NItem, whose own fields sit at 1000 to 1006. Price, count and order are integers
     * and bought is a boolean, each with its own reader. The value type at each id must match what
     * was written, or every later property is misread.
     */
    private static Serializable readItem(BinaryStream booleanStream) {
        NItem object = new NItem();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setName(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                object.setPrice(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1003) {
                object.setBought(BinaryInputStream.readBoolean(booleanStream));
            } else if (infoId == 1004) {
                object.setCount(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1005) {
                object.setOrder(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1006) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NGameState. It uses ids 0 and 1 instead of the 1000 range: 0 is the update list and
     * 1 the custom data.
     */
    private static Serializable readGameState(NDomainList domainList, BinaryStream booleanStream) {
        NGameState object = new NGameState();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                // Starting with an empty list means a zero null flag still hands setUpdates an
                // empty list, never null.
                List value = new ArrayList<NWorldUpdate>();
                byte isNull;
                // One flag byte comes first. Zero means the list was written as null and nothing
                // else follows. Any other value means an int, a short count and the elements
                // follow.
                if ((isNull = booleanStream.get()) != 0) {
                    // This int is read and discarded, but it must still be consumed so that the
                    // short count after it is read from the right place.
                    booleanStream.getInt();
                    // The element count is a signed short, so a negative value gives an empty
                    // list. For example, flag 1, any int, then count 3 reads three NWorldUpdate
                    // objects in turn.
                    short s = booleanStream.getShort();
                    value = new ArrayList<NWorldUpdate>();
                    for (int j = 0; j < s; j++) {
                        // Each element is a full nested object decoded through domainList. A
                        // different type at this position throws ClassCastException.
                        value.add((NWorldUpdate) BinaryInputStream.readObject(domainList, booleanStream));
                    }
                }
                object.setUpdates(value);
            } else if (infoId == 1) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads NMatchMakingConditions: id 0 is the custom data string and id 1 a nested object.
     */
    private static Serializable readMatchMakingConditions(NDomainList domainList, BinaryStream booleanStream) {
        NMatchMakingConditions object = new NMatchMakingConditions();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else if (infoId == 1) {
                // The cast is only to Storable, so any type that domainList can build is accepted
                // as the custom object.
                object.setCustomObject((Storable) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an OpenConnection: the shared header ids, then 2000 as the address string and 2001 as
     * the TCP port.
     */
    private static Serializable readOpenConnection(BinaryStream booleanStream) {
        OpenConnection object = new OpenConnection();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setIpAddress(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                // The port is read as a plain integer with no range check here, so values outside
                // 0 to 65535 reach the setter unchanged.
                object.setTcpPort(BinaryInputStream.readInteger(booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a SlaveConnectionNotification: the shared header ids plus 2000 as the session id.
     */
    private static Serializable readSlaveConnectionNotification(BinaryStream booleanStream) {
        SlaveConnectionNotification object = new SlaveConnectionNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a PlayerMessage. Ids 2000 to 2004 are string identifiers, and 2005 carries the payload
     * as a nested object.
     */
    private static Serializable readPlayerMessage(NDomainList domainList, BinaryStream booleanStream) {
        PlayerMessage object = new PlayerMessage();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSystemID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setTargetID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setOwnerID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2003) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setApplicationID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2004) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2005) {
                // The payload may be any Storable that domainList can decode. Its concrete type is
                // not checked beyond that cast.
                object.setMessage((Storable) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NRawGameMessage. Besides the shared header and 2000 for the game id, it uses a
     * third range: 3000 holds the content.
     */
    private static Serializable readRawGameMessage(BinaryStream booleanStream) {
        NRawGameMessage object = new NRawGameMessage();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setGameId(value);
                MemoryManagement.free(value);
            } else if (infoId == 3000) {
                // The content stays a single string and is not decoded further here.
                String value = BinaryInputStream.readString(booleanStream);
                object.setContent(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads SessionExpired, with the same layout as SlaveConnectionNotification: the shared header
     * plus 2000 as the session id.
     */
    private static Serializable readSessionExpired(BinaryStream booleanStream) {
        SessionExpired object = new SessionExpired();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a GameMessageError: the shared header plus 2000 as the reason text.
     */
    private static Serializable readGameMessageError(BinaryStream booleanStream) {
        GameMessageError object = new GameMessageError();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setReason(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NPlayerProfile. It is not a message, so 1000 to 1005 are its own fields, not the
     * sender, message and request header.
     */
    private static Serializable readPlayerProfile(NDomainList domainList, BinaryStream booleanStream) {
        NPlayerProfile object = new NPlayerProfile();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setAvatar(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setEmail(value);
                MemoryManagement.free(value);
            } else if (infoId == 1003) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCountry(value);
                MemoryManagement.free(value);
            } else if (infoId == 1004) {
                // The friend list uses the same encoding as the update list in readGameState. A
                // zero flag leaves it empty, never null. Otherwise a discarded int, a short count
                // and that many NPlayer objects follow.
                List value = new ArrayList<NPlayer>();
                byte isNull;
                if ((isNull = booleanStream.get()) != 0) {
                    // This int is consumed only to reach the count. Dropping the read would shift
                    // every later property.
                    booleanStream.getInt();
                    // A negative count yields an empty friend list.
                    short s = booleanStream.getShort();
                    value = new ArrayList<NPlayer>();
                    for (int j = 0; j < s; j++) {
                        value.add((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
                    }
                }
                object.setFriends(value);
            } else if (infoId == 1005) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a FriendDemandNotification: the shared header plus 2000 as a nested NFriendDemand
     * decoded through domainList.
     */
    private static Serializable readFriendDemandNotification(NDomainList domainList, BinaryStream booleanStream) {
        FriendDemandNotification object = new FriendDemandNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                // A different type at this id throws ClassCastException.
                object.setFriendDemand((NFriendDemand) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a GameChatNotification: 2000 is a nested NPlayer, 2001 the chat text and 2002 the game
     * id.
     */
    private static Serializable readGameChatNotification(NDomainList domainList, BinaryStream booleanStream) {
        GameChatNotification object = new GameChatNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                object.setPlayer((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessage(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setGameId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads SwitchToServerInformation: the shared header plus 2000 as the address. The address is
     * kept as one string and is not split into host and port here.
     */
    private static Serializable readSwitchToServerInformation(BinaryStream booleanStream) {
        SwitchToServerInformation object = new SwitchToServerInformation();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setAddress(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a SwitchPlayerRequest: 2000 is the session id, 2001 the player id and 2002 the stored
     * player ids.
     */
    private static Serializable readSwitchPlayerRequest(BinaryStream booleanStream) {
        SwitchPlayerRequest object = new SwitchPlayerRequest();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                // The stored ids arrive as one string and are passed on as is, with no splitting
                // or parsing here.
                object.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

}
