package app.evbelor.serializers;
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
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

// Readers for the friend, friend demand, score, leaderboard and achievement request and response objects.
public final class GameSerializerFactory implements SerializerFactory {

    // GetFriendsRequest read

    private static Serializable readGetFriendsRequest(BinaryStream in) {
        // Every reader here uses one layout: a short property count, then that many pairs of a
        // short property id and its value. Ids 0 and 1000 to 1002 hold the store, sender, message
        // and request ids that all these objects share. Id 1999 holds a status, and ids from 2000
        // up are specific to each type, so the same id can mean a different field in each reader.
        GetFriendsRequest request = new GetFriendsRequest();

        String idProperty;
        // If the count is zero or negative, the loop never runs and the new object is returned
        // without any setter called.
        short nbProperties = BinaryInputStream.getShort(in);

        // If an id appears twice, its setter runs twice, and the value set last is the later one
        // in the stream.
        for (int i = 0; i < nbProperties; ++i) {
            short property;
            // Each branch must read exactly its own value, because the next pass reads the next id
            // straight from the stream. A branch that reads too few or too many bytes makes every
            // later id come from the wrong place.
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                // The string goes to the setter before it is freed, and this order must stay.
                // idProperty is not touched again after the free.
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                // Ids not matched above go to skipProperty instead of a setter. A new field needs
                // its own branch above this one, with an id not already used by this type.
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetFriendsResponse read

    private static Serializable readGetFriendsResponse(NDomainList domain, BinaryStream in) {
        // This reader takes the domain list because the status and the player entries are read as
        // objects through readObject. The request readers that hold only strings take no domain.
        GetFriendsResponse response = new GetFriendsResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // The object read here is cast to GetFriendsStatus. An object of another type
                // throws ClassCastException, and a null passes through to the setter.
                response.setGetFriendsStatus((GetFriendsStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                // The list starts empty, not null, so setFriends always gets a list, even when the
                // stream marks the list as absent.
                List tmpNplayerList = new ArrayList<NPlayer>();
                byte  isInitialized;
                // A flag byte of zero means nothing more is read for this property. Any other
                // value means an int, a short count and the elements follow.
                if ((isInitialized = in.get()) != 0) {
                    // The value is thrown away, but these four bytes must still be read so the
                    // count comes from the right position.
                    in.getInt(); // int before the element count is not used
                    // The count is a short, so one list holds at most 32767 elements, and a
                    // negative count leaves the list empty. For example, flag 1, then the ignored
                    // int, then count 3 reads three NPlayer objects in stream order.
                    short nbElements =  in.getShort();
                    tmpNplayerList = new ArrayList<NPlayer>();

                    for (int j= 0; j < nbElements; j++) {
                        // Elements are added in the order they arrive. The cast throws
                        // ClassCastException if readObject returns any other type.
                        tmpNplayerList.add((NPlayer)BinaryInputStream.readObject(domain, in));
                    }
                }
                // A second occurrence of id 2000 calls the setter again with a new list.
                response.setFriends(tmpNplayerList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // AskForFriendRequest read

    private static Serializable readAskForFriendRequest(BinaryStream in) {
        // For this type, id 2000 is a single string passed to setId.
        AskForFriendRequest request = new AskForFriendRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // AskForFriendResponse read

    private static Serializable readAskForFriendResponse(NDomainList domain, BinaryStream in) {
        AskForFriendResponse response = new AskForFriendResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // Only the status is read as an object here. Every other known id in this response
                // is a string.
                response.setAskForFriendStatus((AskForFriendStatus)BinaryInputStream.readObject(domain, in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetFriendDemandsRequest read

    private static Serializable readGetFriendDemandsRequest(BinaryStream in) {
        GetFriendDemandsRequest request = new GetFriendDemandsRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetFriendDemandsResponse read

    private static Serializable readGetFriendDemandsResponse(NDomainList domain, BinaryStream in) {
        GetFriendDemandsResponse response = new GetFriendDemandsResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // The cast to GetFriendDemandsStatus throws ClassCastException on any other type,
                // and a null is passed on as is.
                response.setGetFriendDemandsStatus((GetFriendDemandsStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                // Same list layout as the friends list: a flag byte, an unused int, a short count,
                // then the elements. A zero flag passes an empty list, not null.
                List tmpNFriendDemandList = new ArrayList<NFriendDemand>();
                byte  isInitialized;
                if ((isInitialized = in.get()) != 0) {
                    // This int must be read even though it is unused, or the count would be taken
                    // from the wrong bytes.
                    in.getInt(); // int before the element count is not used
                    short nbElements =  in.getShort();
                    tmpNFriendDemandList = new ArrayList<NFriendDemand>();

                    for (int j= 0; j < nbElements; j++) {
                        // Each element must be an NFriendDemand, or the cast throws
                        // ClassCastException.
                        tmpNFriendDemandList.add((NFriendDemand)BinaryInputStream.readObject(domain, in));
                    }
                }
                response.setFriendDemands(tmpNFriendDemandList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // AcceptFriendDemandRequest read

    private static Serializable readAcceptFriendDemandRequest(BinaryStream in) {
        AcceptFriendDemandRequest request = new AcceptFriendDemandRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // AcceptFriendDemandResponse read

    private static Serializable readAcceptFriendDemandResponse(NDomainList domain, BinaryStream in) {
        AcceptFriendDemandResponse response = new AcceptFriendDemandResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // Ids 1999 and 2000 may come in either order. Each branch only sets its own field.
                response.setAcceptFriendDemandStatus((AcceptFriendDemandStatus)BinaryInputStream.readObject(domain, in));
            }  else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // RefuseFriendDemandRequest read

    private static Serializable readRefuseFriendDemandRequest(BinaryStream in) {
        RefuseFriendDemandRequest request = new RefuseFriendDemandRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // RefuseFriendDemandResponse read

    private static Serializable readRefuseFriendDemandResponse(NDomainList domain, BinaryStream in) {
        RefuseFriendDemandResponse response = new RefuseFriendDemandResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setRefuseFriendDemandStatus((RefuseFriendDemandStatus)BinaryInputStream.readObject(domain, in));
            }  else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // SubmitScoreRequest read

    private static Serializable readSubmitScoreRequest(NDomainList domain, BinaryStream in) {
        // This request takes the domain list because its score is read as an object.
        SubmitScoreRequest request = new SubmitScoreRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                // In this type, id 2000 is an NScore object, not a string, and the leaderboard id
                // sits at 2001. In the GetScores readers the leaderboard id is at 2000.
                request.setScore((NScore)BinaryInputStream.readObject(domain, in));
            } else if(property == 2001) {
                // The leaderboard id is freed only after the setter has received it.
                idProperty = BinaryInputStream.readString(in);
                request.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // SubmitScoreResponse read

    private static Serializable readSubmitScoreResponse(NDomainList domain, BinaryStream in) {
        SubmitScoreResponse response = new SubmitScoreResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setSubmitScoreStatus((SubmitScoreStatus)BinaryInputStream.readObject(domain, in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetScoresRequest read

    private static Serializable readGetScoresRequest(NDomainList domain, BinaryStream in) {
        // In the GetScores request, ids 2000 to 2003 are leaderboard id, period, start and limit.
        GetScoresRequest request = new GetScoresRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2001) {
                // The period is read as an object through the domain list and cast to
                // LeaderboardPeriod. Any other type throws ClassCastException.
                request.setPeriod((LeaderboardPeriod)BinaryInputStream.readObject(domain, in));
            } else if(property == 2002) {
                // Start and limit are passed to their setters exactly as read, with no range check
                // in this reader.
                request.setStart(BinaryInputStream.readInteger(in));
            } else if(property == 2003) {
                request.setLimit(BinaryInputStream.readInteger(in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetScoresResponse read

    private static Serializable readGetScoresResponse(NDomainList domain, BinaryStream in) {
        // In this response, 2000 and 2001 are leaderboard strings and 2002 is the score list. This
        // differs from the request, where 2001 is the period.
        GetScoresResponse response = new GetScoresResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setGetScoresStatus((GetScoresStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2001) {
                idProperty = BinaryInputStream.readString(in);
                response.setLeaderboardName(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2002) {
                // Same list layout as the friends list. A zero flag leaves setScores with an empty
                // list.
                List tmpScoreList = new ArrayList<NScore>();
                byte  isInitialized;
                if ((isInitialized = in.get()) != 0) {
                    // This int must be read even though it is unused, so the short count lines up.
                    in.getInt(); // int before the element count is not used
                    // A count of zero or below gives an empty list. A positive count reads that
                    // many NScore objects in stream order.
                    short nbElements =  in.getShort();
                    tmpScoreList = new ArrayList<NScore>();

                    for (int j= 0; j < nbElements; j++) {
                        tmpScoreList.add((NScore)BinaryInputStream.readObject(domain, in));
                    }
                }
                response.setScores(tmpScoreList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetAchievementsRequest read

    private static Serializable readGetAchievementsRequest(BinaryStream in) {
        // This request carries only the shared header ids. Any other id, including 2000 and up, is
        // passed to skipProperty.
        GetAchievementsRequest request = new GetAchievementsRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }
}
