/*
 * Turns string-stream payloads into game message, store, leaderboard, invitation and context
 * objects, with one private static reader per type. Every reader follows the same path: it reads a
 * short property count, then for each property a short id that picks which setter receives the
 * value after it. A payload can therefore list properties in any order and leave any of them out.
 * Strings go to the setter and then to MemoryManagement.free, while nested objects come back from
 * StringInputStream.readObject using the shared NDomainList and are never freed. Property ids mean
 * something only within one type, so the same number can name different fields in different
 * readers.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NGameInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.StartStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/*
 * Reads game object payloads from a string stream. Each private reader builds
 * one kind of notification, store, leaderboard, invitation or context object
 * from its tagged properties; unknown property ids are skipped.
 */
public final class NObjectSerializers implements SerializerFactory {

    /**
     * Reads a MyTurnNotification. Ids 0 and 1000 to 1002 carry the store, sender, message and
     * request ids that the message-like readers here share, and 2000 is the game id. For example,
     * a count of 2 followed by id 1000 and then id 2000 sets only senderId and gameId and leaves
     * the other fields unset.
     */
    private static Serializable readMyTurnNotification(StringStream in) {
        MyTurnNotification obj = new MyTurnNotification();
        // Number of properties that follow. Each property uses exactly one loop pass, whether it
        // is recognised or skipped. A count of zero or less runs no passes and returns a fresh
        // object with nothing set.
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            // The id is read and tested in one step, and every later branch compares against this
            // same value. Reading another short anywhere in the chain would consume bytes that
            // belong to the property's value.
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                // free runs only after the setter has received the string. Keep this order, set
                // first and free second, when adding string fields.
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // In this type 2000 is the game id. In readPlayerTurnNotification the same id
                // holds a nested NPlayer instead.
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        // If an id appears twice, the later value wins, because the setter simply runs a second
        // time.
        return obj;
    }

    /**
     * Reads a PlayerTurnNotification. Unlike MyTurnNotification, id 2000 here is a nested player
     * and the game id moves to 2001. A payload built for one of the two types therefore does not
     * decode correctly as the other.
     */
    private static Serializable readPlayerTurnNotification(NDomainList domainList, StringStream in) {
        PlayerTurnNotification obj = new PlayerTurnNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The nested player is decoded by readObject with the domain list. The cast throws
                // ClassCastException if the value under this id is some other type. Only strings
                // are passed to free, never decoded objects.
                NPlayer newCurrentPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setCurrentPlayer(newCurrentPlayer);
            } else if (propertyId == 2001) {
                // With the 2001 branch, a payload holding both ids fills both fields, and their
                // order in the stream does not matter.
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NStore. Its only recognised property is id 0, the item list; every other id is
     * skipped, including ids that other readers use for a store id.
     */
    private static Serializable readStore(NDomainList domainList, StringStream in) {
        NStore obj = new NStore();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                // Starts as an empty list, so setItems always receives a non-null list, even when
                // the presence flag says no list was sent.
                List<NItem> newItems = new ArrayList<>();
                // One flag byte marks whether list data follows, and any nonzero value counts as
                // present. When the flag is zero, nothing more is read for this property.
                boolean isNewItemsExist = in.get() != 0;
                if (isNewItemsExist) {
                    // An int comes before the element count and is read only to move past it; its
                    // value is never used.
                    in.getInt();
                    // The element count is read directly from the stream's getShort. For example,
                    // flag 1, the int, count 3 and then three encoded objects give a three-item
                    // list, while count 0 gives an empty list.
                    int nbItems = in.getShort();
                    newItems = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        // Each element must be an NItem. readObject has to consume exactly one
                        // object's bytes, or the next element or property id would be read out of
                        // place.
                        NItem newItem = (NItem) StringInputStream.readObject(domainList, in);
                        newItems.add(newItem);
                    }
                }
                // A repeated id 0 replaces the list rather than adding to it.
                obj.setItems(newItems);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NAchievementBoard. Under id 0 it uses the same list layout as readStore: a presence
     * flag, a skipped int, a short count, then the elements. All other ids are skipped.
     */
    private static Serializable readAchievementBoard(NDomainList domainList, StringStream in) {
        NAchievementBoard obj = new NAchievementBoard();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                List<NAchievement> newAchievements = new ArrayList<>();
                // A zero flag leaves the board with an empty achievement list, and the next short
                // read is the next property id.
                boolean isNewAchievementsExist = in.get() != 0;
                if (isNewAchievementsExist) {
                    in.getInt();
                    int nbItems = in.getShort();
                    newAchievements = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        // Elements are cast to NAchievement one at a time. A wrong type partway
                        // through throws, and any remaining elements are not read.
                        NAchievement newItem = (NAchievement) StringInputStream.readObject(domainList, in);
                        newAchievements.add(newItem);
                    }
                }
                obj.setAchievements(newAchievements);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NLeaderboard. Its ids run from 0 to 3 instead of starting at 1000, and id 0 is the
     * leaderboard's own id, not a store id.
     */
    private static Serializable readLeaderboard(NDomainList domainList, StringStream in) {
        NLeaderboard obj = new NLeaderboard();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                // Id 0 is a string here, although readStore treats id 0 as a list, so the type
                // being decoded decides how the bytes after the id are read.
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1) {
                String newName = StringInputStream.readString(in);
                obj.setName(newName);
                MemoryManagement.free(newName);
            } else if (propertyId == 2) {
                // Id 2 holds the entry list in the usual layout: a flag byte, a discarded int, a
                // short count, then that many NLeaderboardEntry objects.
                List<NLeaderboardEntry> newLeaderboardEntries = new ArrayList<>();
                boolean isNewLeaderboardEntriesExist = in.get() != 0;
                if (isNewLeaderboardEntriesExist) {
                    in.getInt();
                    int nbItems = in.getShort();
                    newLeaderboardEntries = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        NLeaderboardEntry newItem = (NLeaderboardEntry) StringInputStream.readObject(domainList, in);
                        newLeaderboardEntries.add(newItem);
                    }
                }
                obj.setLeaderboardEntries(newLeaderboardEntries);
            } else if (propertyId == 3) {
                // Custom data is stored as a plain string, and this reader does not interpret it.
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an OpenUrl message. Besides the shared ids 0 and 1000 to 1002, only 2000 is
     * recognised, and it is the url string.
     */
    private static Serializable readOpenUrl(StringStream in) {
        OpenUrl obj = new OpenUrl();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The url is set and then freed the same way as the other strings; it is not
                // checked or parsed here.
                String newUrl = StringInputStream.readString(in);
                obj.setUrl(newUrl);
                MemoryManagement.free(newUrl);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a TurnBasedContext, which has the shared message ids plus a nested NPlayer at 2000. It
     * matches readPlayerTurnNotification except that there is no game id, so an id 2001 is skipped
     * here.
     */
    private static Serializable readTurnBasedContext(NDomainList domainList, StringStream in) {
        TurnBasedContext obj = new TurnBasedContext();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The current player is decoded as an object through the domain list and is kept
                // without a free call.
                NPlayer newCurrentPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setCurrentPlayer(newCurrentPlayer);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a DisconnectedContext. Its only type-specific property, 2000, is a list of NPlayer
     * participants in the flag, skipped int, count and elements layout.
     */
    private static Serializable readDisconnectedContext(NDomainList domainList, StringStream in) {
        DisconnectedContext obj = new DisconnectedContext();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                List<NPlayer> newParticipants = new ArrayList<>();
                // A zero flag means no participant data follows this id at all, so the next short
                // read is already the next property id.
                boolean isNewParticipantsExist = in.get() != 0;
                if (isNewParticipantsExist) {
                    in.getInt();
                    int nbItems = in.getShort();
                    newParticipants = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        NPlayer newItem = (NPlayer) StringInputStream.readObject(domainList, in);
                        newParticipants.add(newItem);
                    }
                }
                // The participants list is set even when it is empty, so after id 2000 has been
                // seen the object never holds a null list from this reader.
                obj.setParticipants(newParticipants);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads OpenUrlData. After the shared ids come session id, callback id and callback url at
     * 2000 to 2002, a nested ThirdPartySource at 2003 and a third-party id string at 2004.
     */
    private static Serializable readOpenUrlData(NDomainList domainList, StringStream in) {
        OpenUrlData obj = new OpenUrlData();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                String newSessionId = StringInputStream.readString(in);
                obj.setSessionId(newSessionId);
                MemoryManagement.free(newSessionId);
            } else if (propertyId == 2001) {
                String newCallbackId = StringInputStream.readString(in);
                obj.setCallbackId(newCallbackId);
                MemoryManagement.free(newCallbackId);
            } else if (propertyId == 2002) {
                // The callback url is taken as a plain string and is neither validated nor
                // combined with the session or callback ids here.
                String newCallbackUrl = StringInputStream.readString(in);
                obj.setCallbackUrl(newCallbackUrl);
                MemoryManagement.free(newCallbackUrl);
            } else if (propertyId == 2003) {
                // ThirdPartySource is decoded as an object rather than a string. That is why this
                // reader needs the domain list, and why no free call follows.
                ThirdPartySource newThirdPartySource = (ThirdPartySource) StringInputStream.readObject(domainList, in);
                obj.setThirdPartySource(newThirdPartySource);
            } else if (propertyId == 2004) {
                String newThirdPartyId = StringInputStream.readString(in);
                obj.setThirdPartyId(newThirdPartyId);
                MemoryManagement.free(newThirdPartyId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NLeaderboardEntry. Here 1000 is the entry id and 1001 a timestamp, so these numbers
     * do not mean sender or message id as they do in the message readers.
     */
    private static Serializable readLeaderboardEntry(NDomainList domainList, StringStream in) {
        NLeaderboardEntry obj = new NLeaderboardEntry();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1001) {
                // Numeric fields are read with readDouble and need no free call. This code does
                // not fix the unit of the timestamp.
                double newTimestamp = StringInputStream.readDouble(in);
                obj.setTimestamp(newTimestamp);
            } else if (propertyId == 1002) {
                // A nested player object can arrive under 1002, and flat player id, name and
                // avatar path strings under 1004 to 1006. Each is stored on its own, and nothing
                // here checks that they agree.
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setPlayer(newNPlayer);
            } else if (propertyId == 1003) {
                // The score arrives as a nested NScore object, not a number, so it goes through
                // readObject with the domain list.
                NScore newScore = (NScore) StringInputStream.readObject(domainList, in);
                obj.setScore(newScore);
            } else if (propertyId == 1004) {
                String newPlayerId = StringInputStream.readString(in);
                obj.setPlayerId(newPlayerId);
                MemoryManagement.free(newPlayerId);
            } else if (propertyId == 1005) {
                String newPlayerName = StringInputStream.readString(in);
                obj.setPlayerName(newPlayerName);
                MemoryManagement.free(newPlayerName);
            } else if (propertyId == 1006) {
                String newPlayerAvatarPath = StringInputStream.readString(in);
                obj.setPlayerAvatarPath(newPlayerAvatarPath);
                MemoryManagement.free(newPlayerAvatarPath);
            } else if (propertyId == 1007) {
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a StartRequest, which has only the shared store, sender, message and request ids, so
     * every id from 2000 up is skipped. It takes no domain list because it decodes nothing nested.
     */
    private static Serializable readStartRequest(StringStream in) {
        StartRequest obj = new StartRequest();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a StartResponse. After the shared ids, 2000 to 2003 hold the status, details, session
     * type and player, all decoded as objects through readObject.
     */
    private static Serializable readStartResponse(NDomainList domainList, StringStream in) {
        StartResponse obj = new StartResponse();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // If the status id is absent from the payload, the setter is never called, so the
                // object keeps whatever its constructor set.
                StartStatus newStartStatus = (StartStatus) StringInputStream.readObject(domainList, in);
                obj.setStartStatus(newStartStatus);
            } else if (propertyId == 2001) {
                StartDetails newStartDetails = (StartDetails) StringInputStream.readObject(domainList, in);
                obj.setStartDetails(newStartDetails);
            } else if (propertyId == 2002) {
                PlayerSessionType newPlayerSessionType = (PlayerSessionType) StringInputStream.readObject(domainList, in);
                obj.setPlayerSessionType(newPlayerSessionType);
            } else if (propertyId == 2003) {
                NPlayer newPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setPlayer(newPlayer);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NInvitation. Inviter and invitee both arrive as NPlayer objects under 1001 and
     * 1002, so the id alone decides which role a player gets.
     */
    private static Serializable readInvitation(NDomainList domainList, StringStream in) {
        NInvitation obj = new NInvitation();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1001) {
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setInviter(newNPlayer);
            } else if (propertyId == 1002) {
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setInvitee(newNPlayer);
            } else if (propertyId == 1003) {
                // Content only has to be some Storable. Its concrete class is whatever readObject
                // returns, and the cast fails only when that object is not Storable.
                Storable newContent = (Storable) StringInputStream.readObject(domainList, in);
                obj.setContent(newContent);
            } else if (propertyId == 1004) {
                // Creation time and expiration delay are separate doubles. They are stored as
                // given, and no expiry time is computed from them here.
                double newCreationTimeStamp = StringInputStream.readDouble(in);
                obj.setCreationTimeStamp(newCreationTimeStamp);
            } else if (propertyId == 1005) {
                double newExpirationDelay = StringInputStream.readDouble(in);
                obj.setExpirationDelay(newExpirationDelay);
            } else if (propertyId == 1006) {
                // The status is decoded as an object, so a payload carrying it as a string would
                // fail the cast instead of being converted.
                NInvitationStatus newStatus = (NInvitationStatus) StringInputStream.readObject(domainList, in);
                obj.setStatus(newStatus);
            } else if (propertyId == 1007) {
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NGameInvitation. Its layout is the same as MyTurnNotification: the shared ids plus
     * a game id string at 2000. It takes no domain list.
     */
    private static Serializable readGameInvitation(StringStream in) {
        NGameInvitation obj = new NGameInvitation();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an InvitationRequestNotification, made up of the shared message ids plus one nested
     * NInvitation at 2000.
     */
    private static Serializable readInvitationRequestNotification(NDomainList domainList, StringStream in) {
        InvitationRequestNotification obj = new InvitationRequestNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The nested invitation is decoded through readObject, so its whole property loop
                // must finish within this pass before the next id of this notification is read.
                NInvitation newInvitation = (NInvitation) StringInputStream.readObject(domainList, in);
                obj.setInvitation(newInvitation);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an InvitationAcceptedNotification. Its layout is the same as the request notification
     * and only the created class differs, so a change to one reader does not carry over to the
     * other.
     */
    private static Serializable readInvitationAcceptedNotification(NDomainList domainList, StringStream in) {
        InvitationAcceptedNotification obj = new InvitationAcceptedNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                NInvitation newInvitation = (NInvitation) StringInputStream.readObject(domainList, in);
                // If id 2000 never appears, the notification's invitation is never set, and this
                // reader does not report that.
                obj.setInvitation(newInvitation);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

}
