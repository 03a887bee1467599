package app.evbelor.serializers;
import static com.galteno.mimics.memory.MemoryManagement.free;
import static com.galteno.serialization.binary.BinaryInputStream.getShort;
import static com.galteno.serialization.binary.BinaryInputStream.readInteger;
import static com.galteno.serialization.binary.BinaryInputStream.readObject;
import static com.galteno.serialization.binary.BinaryInputStream.readString;
import static com.galteno.serialization.binary.BinaryInputStream.skipProperty;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the game request and response messages from a binary stream. Each reader expects a short
 * count of properties, then for each property a short tag followed by that property's value.
 * Properties may come in any order. A tag seen twice is applied twice, so the last value wins. A
 * property that never arrives leaves the field as the new object set it. Tags 0 and 1000 to 1002
 * mean the same in every message, but 1999 and the 2000 range mean something different in each
 * message.
 */
public final class GameSerializerFactory implements SerializerFactory {

	@Override
	public final int getSerializerFactoryType() {
		return 0;
	}

	//<editor-fold desc="Reader methods">
    private static Serializable readGetInvitationsRequest(NDomainList domainList, BinaryStream binaryStream) {
        // Reads a GetInvitationsRequest. Tags 0 and 1000 to 1002 carry the store, sender, message
        // and request ids shared by every message here. Tag 2000 carries the query as a nested
        // object, which is why the domain list is needed.
        GetInvitationsRequest currentObject = new GetInvitationsRequest();
        // The count is read as a short, so a zero or negative count reads no properties and
        // returns the new object unchanged.
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            // Each branch must consume exactly the bytes of its value. Reading too little or too
            // much leaves the stream inside a value instead of at the next tag, and every later
            // property in the message then decodes wrongly.
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                // The string is freed only after the setter has been given it. Keep free after the
                // set call.
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setGaltenoQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else {
                // Unknown tags are skipped rather than rejected, so a message that carries extra
                // properties can still be read. This relies on skipProperty leaving the stream at
                // the next tag.
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetInvitationsResponse. Tag 1999 holds the status object and tag 2000 the list of
     * invitations.
     */
    private static Serializable readGetInvitationsResponse(NDomainList domainList, BinaryStream binaryStream) {
        GetInvitationsResponse currentObject = new GetInvitationsResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                // The cast throws ClassCastException if the nested object under this tag is of
                // another type.
                currentObject.setGetInvitationsStatus((GetInvitationsStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                // The list is never null. When the presence byte is 0, the response gets an empty
                // list.
                List<NInvitation> tempList = new ArrayList<NInvitation>();
                // A list is framed as a presence byte, an int with the list's total byte size, a
                // short item count, and then the items. For example, a nonzero presence byte, the
                // size, a count of 3 and three invitation objects give a list of 3 invitations.
                if (binaryStream.get() != 0) {
                    // total byte size of the list, not needed here
                    binaryStream.getInt();
                    // The count is a short, so a list holds at most 32767 items, and a negative
                    // count yields an empty list.
                    int numberOfItemsInList = binaryStream.getShort();
                    tempList = new ArrayList<NInvitation>();
	                for (int j = 0;j < numberOfItemsInList;j++) {
	                   tempList.add((NInvitation) readObject(domainList, binaryStream));
	                }
                }
                currentObject.setInvitations(tempList);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads an AcceptInvitationRequest. All its properties are strings, so it takes no domain
     * list. Tag 2000 is the invitation id.
     */
    private static Serializable readAcceptInvitationRequest(BinaryStream binaryStream) {
        AcceptInvitationRequest currentObject = new AcceptInvitationRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads an AcceptInvitationResponse, with the status under 1999 and the invitation id under
     * 2000.
     */
    private static Serializable readAcceptInvitationResponse(NDomainList domainList, BinaryStream binaryStream) {
        AcceptInvitationResponse currentObject = new AcceptInvitationResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setAcceptInvitationStatus((AcceptInvitationStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a RefuseInvitationRequest. It has the same layout as the accept request, with tag 2000
     * as the invitation id.
     */
    private static Serializable readRefuseInvitationRequest(BinaryStream binaryStream) {
        RefuseInvitationRequest currentObject = new RefuseInvitationRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a RefuseInvitationResponse. It has the same layout as the accept response, with a
     * RefuseInvitationStatus under 1999.
     */
    private static Serializable readRefuseInvitationResponse(NDomainList domainList, BinaryStream binaryStream) {
        RefuseInvitationResponse currentObject = new RefuseInvitationResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setRefuseInvitationStatus((RefuseInvitationStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a PauseSessionMonitoringRequest, which carries only the four shared id properties. Any
     * other tag is skipped.
     */
    private static Serializable readPauseSessionMonitoringRequest(BinaryStream binaryStream) {
        PauseSessionMonitoringRequest currentObject = new PauseSessionMonitoringRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a PauseSessionMonitoringResponse: the shared ids plus the status under 1999.
     */
    private static Serializable readPauseSessionMonitoringResponse(NDomainList domainList, BinaryStream binaryStream) {
        PauseSessionMonitoringResponse currentObject = new PauseSessionMonitoringResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setPauseSessionMonitoringStatus((PauseSessionMonitoringStatus) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a ResumeSessionMonitoringRequest, laid out like the pause request: only the shared
     * ids.
     */
    private static Serializable readResumeSessionMonitoringRequest(BinaryStream binaryStream) {
        ResumeSessionMonitoringRequest currentObject = new ResumeSessionMonitoringRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a ResumeSessionMonitoringResponse, laid out like the pause response, with a
     * ResumeSessionMonitoringStatus under 1999.
     */
    private static Serializable readResumeSessionMonitoringResponse(NDomainList domainList, BinaryStream binaryStream) {
        ResumeSessionMonitoringResponse currentObject = new ResumeSessionMonitoringResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setResumeSessionMonitoringStatus((ResumeSessionMonitoringStatus) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a MatchAndJoinGameRequest. Tag 2000 is the games query and 2001 the matchmaking
     * conditions, both nested objects. Tag 2002 is an integer read with readInteger.
     */
    private static Serializable readMatchAndJoinGameRequest(NDomainList domainList, BinaryStream binaryStream) {
        MatchAndJoinGameRequest currentObject = new MatchAndJoinGameRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setGamesQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else if (testByte == 2001) {
                currentObject.setMatchMakingConditions((NMatchMakingConditions) readObject(domainList, binaryStream));
            } else if (testByte == 2002) {
                currentObject.setTimeoutDelayMinPlayers(readInteger(binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a MatchAndJoinGameResponse, with the status under 1999 and the game as a nested object
     * under 2000.
     */
    private static Serializable readMatchAndJoinGameResponse(NDomainList domainList, BinaryStream binaryStream) {
        MatchAndJoinGameResponse currentObject = new MatchAndJoinGameResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setMatchAndJoinGameStatus((MatchAndJoinGameStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                currentObject.setGame((NGame) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetPlayersRequest, whose tag 2000 is the players query.
     */
    private static Serializable readGetPlayersRequest(NDomainList domainList, BinaryStream binaryStream) {
        GetPlayersRequest currentObject = new GetPlayersRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setPlayersQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetPlayersResponse. Tag 2000 is a list framed like the invitations list. When the
     * presence byte is 0, the players list is empty rather than null.
     */
    private static Serializable readGetPlayersResponse(NDomainList domainList, BinaryStream binaryStream) {
        GetPlayersResponse currentObject = new GetPlayersResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setGetPlayersStatus((GetPlayersStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                List<NPlayer> tempList = new ArrayList<NPlayer>();
                // Same framing as the invitations list: presence byte, int size, short count, then
                // the player objects.
                if (binaryStream.get() != 0) {
                    // total byte size of the list, not needed here
                    binaryStream.getInt();
                    int numberOfItemsInList = binaryStream.getShort();
                    tempList = new ArrayList<NPlayer>();
	                for (int j = 0;j < numberOfItemsInList;j++) {
	                   tempList.add((NPlayer) readObject(domainList, binaryStream));
	                }
                }
                currentObject.setPlayers(tempList);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

}
