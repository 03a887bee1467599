/*
 * Turns a string-encoded property list into one friend, friend-demand, score or achievement
 * message object, one private static reader per message type. Every reader follows the same steps:
 * it reads a short property count, then for each property reads a short id and picks the matching
 * setter. String properties are read, passed to the setter, and then handed to
 * MemoryManagement.free. Nested objects and statuses are read with StringInputStream.readObject
 * through the NDomainList registry and cast to the expected type. The readers keep no state
 * between calls, so each call depends only on the stream's current read position.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Read routines for the friend, friend-demand, score and achievement request and response objects.
// Each routine reads a property list from a string stream and builds its object.
public final class NObjectSerializers implements SerializerFactory {

    /**
     * Property id zero carries the store id, which every reader below accepts.
     */
    public static final short ID_STORE_ID = 0;
    /**
     * Ids 1000 to 1002 are the sender, message and request header fields, and every reader below
     * accepts them in any order.
     */
    public static final short ID_SENDER_IDENTIFIER = 1000;
    public static final short ID_MESSAGE_IDENTIFIER = 1001;
    public static final short ID_REQUEST_IDENTIFIER = 1002;
    /**
     * Id 1999 carries the status object, and only the response readers look for it; a request
     * reader passes it to skipProperty like any other unknown id.
     */
    public static final short ID_RESPONSE_IDENTIFIER = 1999;
    /**
     * Type-specific ids start at 2000 in every message type, so the same number means something
     * different depending on which reader is running.
     */
    public static final short ID_ASK_FOR_FRIEND_REQUEST_FRIEND_DEMAND_IDENTIFIER = 2000;

    /**
     * Shares the value 2000 with the other first type-specific ids; it is only compared inside
     * readGetFriendsResponse.
     */
    public static final short ID_GET_FRIEND_RESPONSE_FRIENDS_IDS = 2000;

    /**
     * Also 2000; compared only inside readGetFriendDemandsResponse, where it selects the demand
     * list.
     */
    public static final short ID_GET_FRIEND_DEMANDS_RESPONSE_FRIEND_DEMANDS_LIST = 2000;

    /**
     * Also 2000; compared in readAcceptFriendDemandRequest and reused as the friend-demand id in
     * readAcceptFriendDemandResponse.
     */
    public static final short ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID = 2000;

    /**
     * Also 2000; compared in readRefuseFriendDemandRequest and reused in
     * readRefuseFriendDemandResponse.
     */
    public static final short ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID = 2000;

    /**
     * A submit-score request carries a nested score object at 2000 and a leaderboard id string at
     * 2001.
     */
    public static final short ID_SUBMIT_SCORE_REQUEST_SCORE = 2000;
    public static final short ID_SUBMIT_SCORE_REQUEST_LEADERBOARD_ID = 2001;

    /**
     * A get-scores request uses ids 2000 to 2003 for the leaderboard id, the period, the start and
     * the limit.
     */
    public static final short ID_GET_SCORES_REQUEST_LEADERBOARD_ID = 2000;
    public static final short ID_GET_SCORES_REQUEST_PERIOD = 2001;
    public static final short ID_GET_SCORES_REQUEST_START = 2002;
    public static final short ID_GET_SCORES_REQUEST_LIMIT = 2003;

    /**
     * A get-scores response uses 2000 to 2002, which are different fields from the same numbers in
     * the request.
     */
    public static final short ID_GET_SCORES_RESPONSE_LEADERBOARD_ID = 2000;
    public static final short ID_GET_SCORES_RESPONSE_LEADERBOARD_NAME = 2001;
    public static final short ID_GET_SCORES_RESPONSE_SCORES_LIST = 2002;

    /**
     * Builds a friends response, and it needs the registry because the status and each friend
     * entry are nested objects.
     */
    private static Serializable readGetFriendsResponse(final NDomainList registry, final StringStream stream){
        final GetFriendsResponse iNObject = new GetFriendsResponse();
        // The count is a signed short; if it is zero or negative the loop never runs, and an
        // object with no fields set is returned.
        final short number = StringInputStream.getShort(stream);
        // The stream has to hold exactly as many id-and-value pairs as this count says, because
        // each pass consumes one id and then exactly one value.
        for(int n = 0 ; n < number ; n++){
            final short id;

            // The id is read and assigned inside the first test, so every later branch compares
            // against the same id without reading the stream again.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                // The value is freed only after the setter has been given it.
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The cast fails with ClassCastException if the registry decodes something other
                // than a GetFriendsStatus at this position.
                iNObject.setGetFriendsStatus((GetFriendsStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_FRIEND_RESPONSE_FRIENDS_IDS){
                // If the presence byte below is zero, the setter receives this empty list rather
                // than null.
                List<NPlayer> value = new ArrayList<>();
                byte notNull;
                // A presence byte comes first, and any nonzero value means a list follows.
                if((notNull = stream.get()) != 0){
                    // This int is read only to move past it; its value is never used.
                    stream.getInt();
                    // The element count is a short, so at most 32767 entries are read, and a
                    // negative count yields an empty list.
                    short number1 = stream.getShort();
                    value = new ArrayList<>();
                    // For example, a count of 3 reads three nested objects in a row, and each one
                    // goes through the registry and is cast to NPlayer.
                    for(int i = 0 ; i < number1 ; i++){
                        value.add((NPlayer)StringInputStream.readObject(registry, stream));
                    }
                }
                // The list is set even when no entries were read, so the friends field is never
                // left null once id 2000 appears.
                iNObject.setFriends(value);
            }
            else{
                // An unknown id is skipped, not rejected, which keeps the stream position in step
                // for the properties that follow.
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Reads only strings, so it takes no registry; id 2000 here is stored through setId.
     */
    private static Serializable readAskForFriendRequest(final StringStream stream){
        final AskForFriendRequest iNObject = new AskForFriendRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_ASK_FOR_FRIEND_REQUEST_FRIEND_DEMAND_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Decodes only header strings and the status; a property with id 2000 is passed to
     * skipProperty here.
     */
    private static Serializable readAskForFriendResponse(final NDomainList registry, final StringStream stream){
        final AskForFriendResponse iNObject = new AskForFriendResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The status is cast to AskForFriendStatus, so a different type at this position
                // throws ClassCastException.
                iNObject.setAskForFriendStatus((AskForFriendStatus)StringInputStream.readObject(registry, stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Header-only request: every id other than 0 and 1000 to 1002, including 1999, is skipped.
     */
    private static Serializable readGetFriendDemandsRequest(final StringStream stream){
        final GetFriendDemandsRequest iNObject = new GetFriendDemandsRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Same steps as readGetFriendsResponse, but the list at id 2000 holds NFriendDemand entries.
     */
    private static Serializable readGetFriendDemandsResponse(final NDomainList registry, final StringStream stream){
        final GetFriendDemandsResponse iNObject = new GetFriendDemandsResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The registry decodes the nested status, and the result must be a
                // GetFriendDemandsStatus or the cast throws.
                iNObject.setGetFriendDemandsStatus((GetFriendDemandsStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_FRIEND_DEMANDS_RESPONSE_FRIEND_DEMANDS_LIST){
                // Stays empty when the presence byte is zero, so the demands field is set to an
                // empty list, not null.
                List<NFriendDemand> value = new ArrayList<>();
                byte notNull;
                if((notNull = stream.get()) != 0){
                    // Skipped int that sits between the presence byte and the element count.
                    stream.getInt();
                    short number1 = stream.getShort();
                    value = new ArrayList<>();
                    for(int i = 0 ; i < number1 ; i++){
                        // Each demand is a complete nested object read from the current stream
                        // position, so the entries must lie one after another.
                        value.add((NFriendDemand)StringInputStream.readObject(registry, stream));
                    }
                }
                iNObject.setFriendDemands(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Reads the friend-demand id string at 2000 as well as the header strings.
     */
    private static Serializable readAcceptFriendDemandRequest(final StringStream stream){
        final AcceptFriendDemandRequest iNObject = new AcceptFriendDemandRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            // For example, a count of 2 followed by ids 1002 and 2000 sets the request id and then
            // the friend-demand id.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Accepts both the status at 1999 and the friend-demand id at 2000, so a response can echo the
     * demand it answers.
     */
    private static Serializable readAcceptFriendDemandResponse(final NDomainList registry, final StringStream stream){
        final AcceptFriendDemandResponse iNObject = new AcceptFriendDemandResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setAcceptFriendDemandStatus((AcceptFriendDemandStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                // This is the request's id constant reused; with value 2000 it cannot collide with
                // the 1999 status branch above.
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mirrors readAcceptFriendDemandRequest, storing the string at 2000 through setFriendDemandId.
     */
    private static Serializable readRefuseFriendDemandRequest(final StringStream stream){
        final RefuseFriendDemandRequest iNObject = new RefuseFriendDemandRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mirrors readAcceptFriendDemandResponse but casts the status to RefuseFriendDemandStatus.
     */
    private static Serializable readRefuseFriendDemandResponse(final NDomainList registry, final StringStream stream){
        final RefuseFriendDemandResponse iNObject = new RefuseFriendDemandResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setRefuseFriendDemandStatus((RefuseFriendDemandStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                // Uses the refuse-request constant, whose value is also 2000.
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Takes the registry because the score at 2000 is a nested object, unlike the other request
     * readers.
     */
    private static Serializable readSubmitScoreRequest(final NDomainList registry, final StringStream stream){
        final SubmitScoreRequest iNObject = new SubmitScoreRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SUBMIT_SCORE_REQUEST_SCORE){
                // The score object is decoded in full before the next property id is read, so its
                // bytes must come right after id 2000.
                iNObject.setScore((NScore)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_SUBMIT_SCORE_REQUEST_LEADERBOARD_ID){
                // The leaderboard id at 2001 may come before or after the score, because the order
                // of properties in the stream is never checked.
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Decodes header strings and a SubmitScoreStatus; all type-specific ids are skipped.
     */
    private static Serializable readSubmitScoreResponse(final NDomainList registry, final StringStream stream){
        final SubmitScoreResponse iNObject = new SubmitScoreResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setSubmitScoreStatus((SubmitScoreStatus)StringInputStream.readObject(registry, stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mixes strings, a nested period object and two integers, each value read in its own encoding.
     */
    private static Serializable readGetScoresRequest(final NDomainList registry, final StringStream stream){
        final GetScoresRequest iNObject = new GetScoresRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_REQUEST_LEADERBOARD_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_REQUEST_PERIOD){
                // The period is decoded through the registry and cast to LeaderboardPeriod, not
                // read as a plain number.
                iNObject.setPeriod((LeaderboardPeriod)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_SCORES_REQUEST_START){
                // Start and limit are read with readInteger, not the raw getShort used for ids and
                // counts.
                iNObject.setStart(StringInputStream.readInteger(stream));
            }
            else if(id == ID_GET_SCORES_REQUEST_LIMIT){
                // A limit that is absent leaves the object's default limit in place, because only
                // ids that appear call a setter.
                iNObject.setLimit(StringInputStream.readInteger(stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * For example, a count of 4 with ids 1999, 2000, 2001 and 2002 sets the status, the
     * leaderboard id, the leaderboard name and then the score list.
     */
    private static Serializable readGetScoresResponse(final NDomainList registry, final StringStream stream){
        final GetScoresResponse iNObject = new GetScoresResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setGetScoresStatus((GetScoresStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_SCORES_RESPONSE_LEADERBOARD_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_RESPONSE_LEADERBOARD_NAME){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardName(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_RESPONSE_SCORES_LIST){
                // If the presence byte is zero, an empty score list is set, not null.
                List<NScore> value = new ArrayList<>();
                byte notNull;
                // The list encoding is the same as in the two friend readers: a flag byte, an
                // ignored int, a short count, then the nested objects.
                if((notNull = stream.get()) != 0){
                    stream.getInt();
                    short number1 = stream.getShort();
                    value = new ArrayList<>();
                    for(int i = 0 ; i < number1 ; i++){
                        // Each entry must decode as NScore; any other type throws
                        // ClassCastException partway through the list and leaves the stream
                        // part-read.
                        value.add((NScore)StringInputStream.readObject(registry, stream));
                    }
                }
                iNObject.setScores(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Header-only request, so it takes no registry and skips every id outside 0 and 1000 to 1002.
     */
    private static Serializable readGetAchievementsRequest(final StringStream stream){
        final GetAchievementsRequest iNObject = new GetAchievementsRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            // A duplicate id calls the setter again, so the last value in the stream wins.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        // The object comes back with whatever fields appeared in the stream, and the rest keep
        // their constructor defaults.
        return iNObject;
    }

}
