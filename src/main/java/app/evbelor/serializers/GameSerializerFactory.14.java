package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Writes game and invitation messages to a binary stream. Each writer reserves
 * two bytes for the property count, writes the set properties and then stores
 * the count at the reserved position.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Writes a GetInvitationsResponse: the four header strings, the status object under id 1999,
     * and the invitations list under id 2000. The cast throws ClassCastException if given any
     * other message type.
     */
    private static void writeGetInvitationsResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        GetInvitationsResponse message = (GetInvitationsResponse) serializable;
        // startPos marks where the property count goes. Line 104 writes it there once all
        // properties are known, so nothing may be written between this line and the skip.
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        // A property counts only when its flag is set and the write reports true. A set flag alone
        // does not add to the count, so the stored count always matches what was actually written.
        if (message.isStoreIdSet()) {
            // Ids 0 and 1000 to 1002 are used for the same four header strings in every writer in
            // this class. Message-specific properties start at 2000.
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isGetInvitationsStatusSet()) {
            // The status object always uses id 1999 in the response writers. This keeps it apart
            // from the message-specific ids at 2000 and above.
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGetInvitationsStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        // A set flag with a null list writes nothing and adds nothing to the count. This matches
        // how the other properties are skipped.
        if (message.isinvitationsSet()) {
            boolean writeCollection;
            List collection = message.getInvitations();

            writeCollection = (collection == null) ? false : true;

            if (writeCollection) {
                // A list property is written as: the id 2000, a type byte of 2, a four-byte
                // length, a two-byte element count, then the elements.
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                // collectionSizePos marks the four-byte length field, which line 96 fills in after
                // the elements are written.
                int collectionSizePos = stream.position();
                stream.skip(4);
                int collectionSize = collection.size();
                // The cast keeps only the low 16 bits of the size. Lists longer than 32767 do not
                // fit, and the loop below still writes every element.
                stream.putShort((short) collectionSize);

                for (int i = 0; i < collectionSize; i++) {
                    Object value = collection.get(i);

                    // A null element takes one zero byte, so the element count still equals the
                    // list size.
                    if (value == null) {
                        stream.put((byte) 0);
                    } else {
                        // Every non-null element must be an NInvitation; any other type throws
                        // ClassCastException partway through the list.
                        NInvitation nValue = (NInvitation) value;
                        BinaryOutputStream.writeObject(domainList, nValue, stream);
                    }
                }

                // The length covers itself, the element count and the elements. For example, an
                // empty list gives 4 + 2 = 6, and three null elements give 4 + 2 + 3 = 9.
                stream.putIntAt(collectionSizePos, stream.position() - collectionSizePos);
            }

            // The list is counted whenever it was written, even when it is empty or holds only
            // nulls.
            if (writeCollection) {
                count++;
            }
        }

        // Overwrites the two reserved bytes at startPos. The stream position stays after the last
        // property.
        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the four header strings and the invitation id under id 2000. This writer has no
     * object properties, so it takes no domain list.
     */
    private static void writeAcceptInvitationRequest(Serializable serializable, BinaryStream stream) {

        AcceptInvitationRequest message = (AcceptInvitationRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the invitation id under 2000. The field
     * order matches the request, with the status inserted before it.
     */
    private static void writeAcceptInvitationResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        AcceptInvitationResponse message = (AcceptInvitationResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isAcceptInvitationStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getAcceptInvitationStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout and ids as writeAcceptInvitationRequest. Only the message type differs.
     */
    private static void writeRefuseInvitationRequest(Serializable serializable, BinaryStream stream) {

        RefuseInvitationRequest message = (RefuseInvitationRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout and ids as writeAcceptInvitationResponse.
     */
    private static void writeRefuseInvitationResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        RefuseInvitationResponse message = (RefuseInvitationResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isRefuseInvitationStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getRefuseInvitationStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes only the four header strings, so an empty message still gets a count of 0 in its two
     * reserved bytes.
     */
    private static void writePauseSessionMonitoringRequest(Serializable serializable, BinaryStream stream) {

        PauseSessionMonitoringRequest message = (PauseSessionMonitoringRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings plus the status under 1999. It has no message-specific fields.
     */
    private static void writePauseSessionMonitoringResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        PauseSessionMonitoringResponse message = (PauseSessionMonitoringResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isPauseSessionMonitoringStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getPauseSessionMonitoringStatus(),
                    (short) 1999, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout as writePauseSessionMonitoringRequest.
     */
    private static void writeResumeSessionMonitoringRequest(Serializable serializable, BinaryStream stream) {

        ResumeSessionMonitoringRequest message = (ResumeSessionMonitoringRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout as writePauseSessionMonitoringResponse.
     */
    private static void writeResumeSessionMonitoringResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        ResumeSessionMonitoringResponse message = (ResumeSessionMonitoringResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isResumeSessionMonitoringStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getResumeSessionMonitoringStatus(),
                    (short) 1999, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, then the games query (2000), the match-making conditions (2001)
     * and the integer delay (2002). The two objects go through the domain list.
     */
    private static void writeMatchAndJoinGameRequest(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        MatchAndJoinGameRequest message = (MatchAndJoinGameRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isgamesQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGamesQuery(), (short) 2000, stream)) {
                count++;
            }
        }

        if (message.ismatchMakingConditionsSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getMatchMakingConditions(), (short) 2001,
                    stream)) {
                count++;
            }
        }

        if (message.istimeoutDelayMinPlayersSet()) {
            // This is the only integer property in the class. Like the others, it is counted only
            // when the write reports true.
            if (BinaryOutputStream.writeIntegerProperty(message.getTimeoutDelayMinPlayers(), 2002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the game object under 2000.
     */
    private static void writeMatchAndJoinGameResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        MatchAndJoinGameResponse message = (MatchAndJoinGameResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isMatchAndJoinGameStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getMatchAndJoinGameStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isgameSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGame(), (short) 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings and the players query object under id 2000.
     */
    private static void writeGetPlayersRequest(NDomainList domainList, Serializable serializable, BinaryStream stream) {

        GetPlayersRequest message = (GetPlayersRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isplayersQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getPlayersQuery(), (short) 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the players list under 2000. The list
     * uses the same layout as the invitations list in writeGetInvitationsResponse.
     */
    private static void writeGetPlayersResponse(NDomainList domainList, Serializable serializable, BinaryStream stream) {

        GetPlayersResponse message = (GetPlayersResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isGetPlayersStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGetPlayersStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isplayersSet()) {
            boolean writeCollection;
            List collection = message.getPlayers();

            writeCollection = (collection == null) ? false : true;

            if (writeCollection) {
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                int collectionSizePos = stream.position();
                stream.skip(4);
                int collectionSize = collection.size();
                // As with the invitations list, the size is cut to 16 bits while every element is
                // still written.
                stream.putShort((short) collectionSize);

                for (int i = 0; i < collectionSize; i++) {
                    Object value = collection.get(i);

                    if (value == null) {
                        stream.put((byte) 0);
                    } else {
                        // Non-null elements must be NPlayer; any other type throws
                        // ClassCastException after part of the list is written.
                        NPlayer nValue = (NPlayer) value;
                        BinaryOutputStream.writeObject(domainList, nValue, stream);
                    }
                }

                // The length again includes its own four bytes. For example, two null players give
                // 4 + 2 + 2 = 8.
                stream.putIntAt(collectionSizePos, stream.position() - collectionSizePos);
            }

            if (writeCollection) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }
}
