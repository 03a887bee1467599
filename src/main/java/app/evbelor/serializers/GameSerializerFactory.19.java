package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one private static reader per message or domain type. Every reader follows the same
 * layout: a short property count, then for each property a short id and its value. Each reader
 * builds a fresh object and returns it typed as Serializable.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Used to read MyTurnNotification objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readMyTurnNotification(BinaryStream serializedObject) {
        // Properties may arrive in any order, and any of them may be absent. If an id repeats, its
        // setter is called again, once for each occurrence.
        MyTurnNotification myTurnNotification = new MyTurnNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // Ids belong to each type and must match what the writer used for that type. In the
            // message types, 0 and 1000 to 1002 are shared header fields, and ids from 2000 up are
            // specific to the type. Example: count 2, then id 1000 with a string and id 2000 with
            // a string, sets senderId and gameId. All other fields keep the values the new object
            // was built with.
            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setStoreId(storeId);
                // The string goes to free only after the setter has received it. Keep that order
                // whenever a new string field is added.
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String gameId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                // An id this reader does not recognise goes to skipProperty instead of failing,
                // and the loop moves on to the next id. The loop still counts that property toward
                // numberOfProperties.
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return myTurnNotification;
    }

    /**
     * Used to read PlayerTurnNotification objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readPlayerTurnNotification(NDomainList domainList, BinaryStream serializedObject) {
        // This reader needs domainList because the player is a nested object read through
        // readObject. The string fields are read directly from the stream.
        PlayerTurnNotification playerTurnNotification = new PlayerTurnNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                // For this type, 2000 is the current player and 2001 is gameId. In
                // MyTurnNotification, 2000 is gameId. Do not reuse ids from one reader in another.
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                playerTurnNotification.setCurrentPlayer(player);

            } else if (propertyId == 2001) {
                String gameId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return playerTurnNotification;
    }

    /**
     * Used to read NStore objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStore(NDomainList domainList, BinaryStream serializedObject) {
        NStore store = new NStore();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // In NStore, id 0 is the item list. It is not storeId as in the message types, and
            // this reader handles no other id.
            if (propertyId == 0) {
                List<NItem> items = new ArrayList<NItem>();
                // A list property starts with a flag byte. Zero means no list follows: nothing
                // more is read for this property, and the setter receives the empty list created
                // just above, never null. Any other flag value is followed by an int, a short
                // element count, and then that many objects. Example: flag 1, any int, count 3,
                // then three items gives a list of three items.
                if (serializedObject.get() != 0) {
                    // This int is read only to move the stream past it, and its value is not used.
                    // Dropping the read would make the count and every later property come from
                    // the wrong bytes.
                    serializedObject.getInt();
                    // The count is a signed short, so a list holds at most 32767 elements. A
                    // negative count never enters the loop and leaves the list empty.
                    short itemsLength = serializedObject.getShort();
                    items = new ArrayList<NItem>();
                    for (int itemsIndex = 0; itemsIndex < itemsLength; itemsIndex++) {
                        // The cast throws ClassCastException if the stream holds an object of
                        // another type here, and that ends the whole read.
                        NItem item = (NItem) BinaryInputStream.readObject(domainList, serializedObject);
                        items.add(item);
                    }
                }
                store.setItems(items);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return store;
    }

    /**
     * Used to read NAchievementBoard objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readAchievementBoard(NDomainList domainList, BinaryStream serializedObject) {
        NAchievementBoard achievementBoard = new NAchievementBoard();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // As in readStore, id 0 here is the list itself, and every other id is skipped.
            if (propertyId == 0) {
                List<NAchievement> achievements = new ArrayList<NAchievement>();
                // The achievement list uses the same layout as the item list in readStore: flag
                // byte, an int that is read and not used, a short count, then the objects.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    short achievementsLength = serializedObject.getShort();
                    achievements = new ArrayList<NAchievement>();
                    for (int achievementsIndex = 0; achievementsIndex < achievementsLength; achievementsIndex++) {
                        NAchievement achievement = (NAchievement) BinaryInputStream.readObject(domainList, serializedObject);
                        achievements.add(achievement);
                    }
                }
                achievementBoard.setAchievements(achievements);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return achievementBoard;
    }

    /**
     * Used to read NLeaderboard objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readLeaderboard(NDomainList domainList, BinaryStream serializedObject) {
        // Name, id and custom data are strings, and the entries are a list of nested objects, so
        // this reader takes domainList.
        NLeaderboard leaderboard = new NLeaderboard();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // A leaderboard uses ids 0 to 3 with no 1000-range header. Id 0 is its own id, not a
            // storeId.
            if (propertyId == 0) {
                String id = BinaryInputStream.readString(serializedObject);
                leaderboard.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1) {
                String name = BinaryInputStream.readString(serializedObject);
                leaderboard.setName(name);
                MemoryManagement.free(name);

            } else if (propertyId == 2) {
                List<NLeaderboardEntry> leaderboardEntries = new ArrayList<NLeaderboardEntry>();
                // The entry list uses the same flag, int, count and objects layout as readStore. A
                // zero flag still calls the setter, with an empty list.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    short leaderboardEntriesLength = serializedObject.getShort();
                    leaderboardEntries = new ArrayList<NLeaderboardEntry>();
                    for (int leaderboardEntriesIndex = 0; leaderboardEntriesIndex < leaderboardEntriesLength; leaderboardEntriesIndex++) {
                        NLeaderboardEntry leaderboardEntry = (NLeaderboardEntry) BinaryInputStream.readObject(domainList, serializedObject);
                        leaderboardEntries.add(leaderboardEntry);
                    }
                }
                leaderboard.setLeaderboardEntries(leaderboardEntries);

            } else if (propertyId == 3) {
                String customData = BinaryInputStream.readString(serializedObject);
                leaderboard.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return leaderboard;
    }

    /**
     * Used to read OpenUrl objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readOpenUrl(BinaryStream serializedObject) {
        // This reader takes no domainList because every field it recognises is a string.
        OpenUrl openUrl = new OpenUrl();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                openUrl.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                openUrl.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                openUrl.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                openUrl.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                // The url is stored as read, and this reader does not check it.
                String url = BinaryInputStream.readString(serializedObject);
                openUrl.setUrl(url);
                MemoryManagement.free(url);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return openUrl;
    }

    /**
     * Used to read TurnBasedContext objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readTurnBasedContext(NDomainList domainList, BinaryStream serializedObject) {
        // Only the header fields and the current player at 2000 are recognised. Any other id is
        // skipped.
        TurnBasedContext turnBasedContext = new TurnBasedContext();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                NPlayer currentPlayer = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                turnBasedContext.setCurrentPlayer(currentPlayer);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return turnBasedContext;
    }

    /**
     * Used to read DisconnectedContext objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readDisconnectedContext(NDomainList domainList, BinaryStream serializedObject) {
        // Participants at 2000 form a list, so only that branch uses domainList.
        DisconnectedContext disconnectedContext = new DisconnectedContext();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                List<NPlayer> participants = new ArrayList<NPlayer>();
                // The participant list has the same layout as the other lists. A zero flag gives
                // an empty participant list rather than leaving the field untouched.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    short participantsLength = serializedObject.getShort();
                    participants = new ArrayList<NPlayer>();
                    for (int participantsIndex = 0; participantsIndex < participantsLength; participantsIndex++) {
                        NPlayer participant = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                        participants.add(participant);
                    }
                }
                disconnectedContext.setParticipants(participants);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return disconnectedContext;
    }

    /**
     * Used to read OpenUrlData objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readOpenUrlData(NDomainList domainList, BinaryStream serializedObject) {
        // Ids 2000 to 2004 are specific to OpenUrlData. OpenUrl uses 2000 for its url instead.
        OpenUrlData openUrlData = new OpenUrlData();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                openUrlData.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                openUrlData.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                openUrlData.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                openUrlData.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String sessionId = BinaryInputStream.readString(serializedObject);
                openUrlData.setSessionId(sessionId);
                MemoryManagement.free(sessionId);

            } else if (propertyId == 2001) {
                String callbackId = BinaryInputStream.readString(serializedObject);
                openUrlData.setCallbackId(callbackId);
                MemoryManagement.free(callbackId);

            } else if (propertyId == 2002) {
                String callbackUrl = BinaryInputStream.readString(serializedObject);
                openUrlData.setCallbackUrl(callbackUrl);
                MemoryManagement.free(callbackUrl);

            } else if (propertyId == 2003) {
                // The third-party source is a nested object read with readObject, unlike
                // thirdPartyId at 2004, which is a plain string.
                ThirdPartySource thirdPartySource = (ThirdPartySource) BinaryInputStream.readObject(domainList, serializedObject);
                openUrlData.setThirdPartySource(thirdPartySource);

            } else if (propertyId == 2004) {
                String thirdPartyId = BinaryInputStream.readString(serializedObject);
                openUrlData.setThirdPartyId(thirdPartyId);
                MemoryManagement.free(thirdPartyId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return openUrlData;
    }

    /**
     * Used to read NLeaderboardEntry objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readLeaderboardEntry(NDomainList domainList, BinaryStream serializedObject) {
        // Entry fields start at 1000 right after storeId, with no sender, message or request
        // header. Here 1000 is the entry id, not senderId.
        NLeaderboardEntry leaderboardEntry = new NLeaderboardEntry();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String id = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1001) {
                // Numbers are read as doubles with readDouble, so there is no string to pass to
                // free.
                double timestamp = BinaryInputStream.readDouble(serializedObject);
                leaderboardEntry.setTimestamp(timestamp);

            } else if (propertyId == 1002) {
                // Both the player object at 1002 and the separate player strings at 1004 to 1006
                // may be present. Each one is set on its own, and neither is derived from the
                // other.
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                leaderboardEntry.setPlayer(player);

            } else if (propertyId == 1003) {
                NScore score = (NScore) BinaryInputStream.readObject(domainList, serializedObject);
                leaderboardEntry.setScore(score);

            } else if (propertyId == 1004) {
                String playerId = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerId(playerId);
                MemoryManagement.free(playerId);

            } else if (propertyId == 1005) {
                String playerName = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerName(playerName);
                MemoryManagement.free(playerName);

            } else if (propertyId == 1006) {
                String playerAvatarPath = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerAvatarPath(playerAvatarPath);
                MemoryManagement.free(playerAvatarPath);

            } else if (propertyId == 1007) {
                String customData = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return leaderboardEntry;
    }

    /**
     * Used to read StartRequest objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStartRequest(BinaryStream serializedObject) {
        // A start request carries only the header fields. Ids from 2000 up are skipped, and no
        // nested objects are read, so no domainList is needed.
        StartRequest startRequest = new StartRequest();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                startRequest.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                startRequest.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                startRequest.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                startRequest.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return startRequest;
    }

    /**
     * Used to read StartResponse objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStartResponse(NDomainList domainList, BinaryStream serializedObject) {
        // Status, details, session type and player are all nested objects read through domainList.
        // Only the header fields are strings.
        StartResponse startResponse = new StartResponse();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                startResponse.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                startResponse.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                startResponse.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                startResponse.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                StartStatus startStatus = (StartStatus) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setStartStatus(startStatus);

            } else if (propertyId == 2001) {
                // StartDetails comes from a different package from the other start types, but it
                // is read the same way through readObject.
                StartDetails startDetails = (StartDetails) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setStartDetails(startDetails);

            } else if (propertyId == 2002) {
                PlayerSessionType playerSessionType = (PlayerSessionType) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setPlayerSessionType(playerSessionType);

            } else if (propertyId == 2003) {
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setPlayer(player);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return startResponse;
    }

    /**
     * Used to read NInvitation objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readInvitation(NDomainList domainList, BinaryStream serializedObject) {
        // Invitation fields start at 1000 right after storeId, as in NLeaderboardEntry. Here 1000
        // is the invitation id, not a sender id.
        NInvitation invitation = new NInvitation();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                invitation.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String id = BinaryInputStream.readString(serializedObject);
                invitation.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1001) {
                NPlayer inviter = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setInviter(inviter);

            } else if (propertyId == 1002) {
                NPlayer invitee = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setInvitee(invitee);

            } else if (propertyId == 1003) {
                // The content is cast only to Storable, so any Storable type the stream holds at
                // this position is accepted.
                Storable content = (Storable) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setContent(content);

            } else if (propertyId == 1004) {
                // The creation time stamp and the expiration delay are separate doubles. This
                // reader combines them into nothing; it only stores each one.
                double creationTimeStamp = BinaryInputStream.readDouble(serializedObject);
                invitation.setCreationTimeStamp(creationTimeStamp);

            } else if (propertyId == 1005) {
                double expirationDelay = BinaryInputStream.readDouble(serializedObject);
                invitation.setExpirationDelay(expirationDelay);

            } else if (propertyId == 1006) {
                NInvitationStatus status = (NInvitationStatus) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setStatus(status);

            } else if (propertyId == 1007) {
                String customData = BinaryInputStream.readString(serializedObject);
                invitation.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return invitation;
    }

    /**
     * Used to read NGameInvitation objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readGameInvitation(BinaryStream serializedObject) {
        // Every recognised field is a string, so no domainList is passed.
        NGameInvitation gameInvitation = new NGameInvitation();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String gameId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return gameInvitation;
    }

    /**
     * Used to read InvitationRequestNotification objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readInvitationRequestNotification(NDomainList domainList, BinaryStream serializedObject) {
        // The invitation at 2000 is read with readObject. It is therefore decoded by whichever
        // reader handles NInvitation, with that type's own id numbering.
        InvitationRequestNotification invitationRequestNotification = new InvitationRequestNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                NInvitation invitation = (NInvitation) BinaryInputStream.readObject(domainList, serializedObject);
                invitationRequestNotification.setInvitation(invitation);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return invitationRequestNotification;
    }
}
