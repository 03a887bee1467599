/*
 * Encodes the invitation, session-monitoring, match-and-join and player-list request and response
 * messages into a StringStream, with one private static writer per message class. Each writer
 * casts the incoming Serializable to its concrete class and writes the shared header strings under
 * ids 0 and 1000 to 1002. Responses then add a status object under 1999, and message-specific
 * fields follow from 2000 upward, always in ascending id order. Strings, integers and nested
 * objects go through the StringOutputStream helpers; only the two list-valued fields are laid out
 * by hand, with a byte length filled in afterwards. Writers that emit nested objects take the
 * NDomainList and pass it unchanged to those helpers, while all-string requests omit it.
 */
package app.game.ngdl.codec;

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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Writes NObject messages to a StringStream. Each writer reserves a 16-bit slot for the
 * property count, writes every property that is set under its numeric id, then fills in
 * the count of properties actually written.
 */
public final class NObjectSerializers implements SerializerFactory
{   
    /**
     * Serializes a GetInvitationsResponse: the four header strings, the status object under 1999
     * and the invitation list under 2000. The cast throws ClassCastException if so is any other
     * message class, so the caller must pick this writer by concrete type. Both the property count
     * and the list length are filled in after their contents, so nothing else may write to out
     * while this method runs.
     */
    @SuppressWarnings("unchecked")
    private static void writeGetInvitationsResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetInvitationsResponse castedObject = (GetInvitationsResponse)so;
        
        // The offset is taken before skip(2) because putShortAt at the end writes at exactly this
        // offset; taking it after the skip would overwrite the first two bytes of the first
        // property.
        final int propertiesPosition = out.position();
        out.skip(2);
        // N counts only properties whose helper returned true, so a property whose flag is set but
        // which the helper does not write adds neither bytes nor a count. The count stays
        // consistent with the bytes that follow.
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            // Id 0 holds the store id in every writer in this class, and it always comes first.
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            // Ids 1000, 1001 and 1002 hold the sender, message and request ids; every writer here
            // repeats this block unchanged, so the header layout is the same for all these
            // messages.
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isGetInvitationsStatusSet())
        {
            // The status is handed to writeObjectProperty with dl. This method never looks inside
            // the status; it counts it only when the helper reports it written. Note that the
            // object helper takes a short id while the string helper is called with an int.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGetInvitationsStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isinvitationsSet())
        {
            // written starts false, so a set flag with a null list adds no bytes and no count.
            // This matches how the helper-based properties behave when nothing is written.
            boolean written = false;
            
            final List<NInvitation> values = castedObject.getInvitations();
            if(values != null)
            {
                // The list is written here rather than by a helper: a 16-bit id 2000, a type byte
                // 2, a 32-bit length placeholder, a 16-bit item count, then the items one after
                // another.
                out.putShort((short)2000);
                out.put((byte) 2); 
            
                // valuesQuantityPosition marks the start of the four-byte length field. The length
                // stored there later is measured from this same offset, so it covers the field
                // itself, the two-byte count and all items.
                final int valuesQuantityPosition = out.position();
                out.skip(4);
                
                final int size = values.size();
                // The cast keeps only the low 16 bits of size; a list of 3 invitations is written
                // as the two bytes 0x0003.
                out.putShort((short) size); // 16 bits
            
                for (int i = 0; i < size; i++)
                {   
                    // Entries are read by index in list order and written in that same order, so
                    // the byte sequence follows the list exactly.
                    final NInvitation value = values.get(i);         
                    // A null entry becomes a single zero byte instead of being skipped. This keeps
                    // the item count written above equal to the number of entries that follow.
                    if(value == null)
                    {
                        out.put((byte)0);
                    }
                    else
                    {
                        // Each non-null invitation is encoded by writeObject with dl, and its byte
                        // length depends on its contents. That is why the total length can only be
                        // computed once the loop has finished.
                        StringOutputStream.writeObject(dl, value, out);
                    }
                }
                
                // Worked example: two entries, the first null and the second taking 10 bytes, give
                // 4 (length field) + 2 (count) + 1 (null marker) + 10 = 17. That 17 is the value
                // stored at valuesQuantityPosition.
                final int formattingEndPosition = out.position();
                final int itemsLength = formattingEndPosition - valuesQuantityPosition;
                // Writes the computed length into the four bytes reserved by skip(4) just after
                // the type byte.
                out.putIntAt(valuesQuantityPosition, itemsLength); // 32 bits
                
                // Set only after id, type, length and items are all in place, so a non-null list,
                // even an empty one, counts as one property. An empty list gives a length of 6.
                written = true;
            }
            
            if(written)
            {
                N++;
            }
        }
        
        // Must stay the last write, after every property block, so that N is final. For a response
        // with only the store id and status set, this writes 2 into the two bytes reserved at the
        // start.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes an AcceptInvitationRequest: the four header strings plus the invitation id under
     * 2000. It takes no NDomainList because every property here is a plain string written by
     * writeStringProperty.
     */
    private static void writeAcceptInvitationRequest(final Serializable so, final StringStream out) 
    {
        final AcceptInvitationRequest castedObject = (AcceptInvitationRequest)so;
        
        // Same reserve-then-fill pattern as the other writers: the two skipped bytes end up
        // holding the final value of N.
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            // Requests have no status slot at 1999, so the request's own field comes straight
            // after the header at 2000.
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // With all five flags set and every helper reporting success, N is 5 here; with none set,
        // the message is just a two-byte zero.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes an AcceptInvitationResponse. It repeats the request layout and inserts the
     * acceptance status under 1999 between the header and the invitation id. dl is needed only for
     * that status object.
     */
    private static void writeAcceptInvitationResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final AcceptInvitationResponse castedObject = (AcceptInvitationResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isAcceptInvitationStatusSet())
        {
            // The status is counted only when writeObjectProperty reports success, the same rule
            // as for the string properties.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getAcceptInvitationStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            // The invitation id keeps the same id 2000 and string encoding as in
            // AcceptInvitationRequest.
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // The count here is at most 6: four header strings, the status and the invitation id.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a RefuseInvitationRequest with exactly the ids and order of
     * writeAcceptInvitationRequest. The two bodies differ only in the cast, so they produce the
     * same bytes only while they are edited together.
     */
    private static void writeRefuseInvitationRequest(final Serializable so, final StringStream out) 
    {
        // Passing an AcceptInvitationRequest here fails at this cast even though its bytes would
        // be laid out the same way; routing is by class, not by layout.
        final RefuseInvitationRequest castedObject = (RefuseInvitationRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 for this request.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a RefuseInvitationResponse with the same ids as the accept response: the header,
     * the refusal status under 1999, and the invitation id under 2000.
     */
    private static void writeRefuseInvitationResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final RefuseInvitationResponse castedObject = (RefuseInvitationResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isRefuseInvitationStatusSet())
        {
            // The refusal status takes the shared status id 1999 and, like the other statuses, is
            // encoded by the helper with dl.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getRefuseInvitationStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // At most 6 properties can be counted here, as in the accept response.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a PauseSessionMonitoringRequest, which carries only the shared header strings, so
     * N ends between 0 and 4. No NDomainList is needed since nothing nested is written.
     */
    private static void writePauseSessionMonitoringRequest(final Serializable so, final StringStream out) 
    {
        final PauseSessionMonitoringRequest castedObject = (PauseSessionMonitoringRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // If no flag is set, the whole message is the two-byte count 0.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a PauseSessionMonitoringResponse: the header strings plus the pause status under
     * 1999, with no property at 2000 or above.
     */
    private static void writePauseSessionMonitoringResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final PauseSessionMonitoringResponse castedObject = (PauseSessionMonitoringResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isPauseSessionMonitoringStatusSet())
        {
            // dl is passed only for this status object; the header strings above do not use it.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getPauseSessionMonitoringStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a ResumeSessionMonitoringRequest with the same header-only layout as the pause
     * request, so the two produce identical bytes for identical field values.
     */
    private static void writeResumeSessionMonitoringRequest(final Serializable so, final StringStream out) 
    {
        final ResumeSessionMonitoringRequest castedObject = (ResumeSessionMonitoringRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 4 since only header strings exist.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a ResumeSessionMonitoringResponse: the header strings plus the resume status
     * under 1999, mirroring the pause response.
     */
    private static void writeResumeSessionMonitoringResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final ResumeSessionMonitoringResponse castedObject = (ResumeSessionMonitoringResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isResumeSessionMonitoringStatusSet())
        {
            // The resume status takes the same id 1999 as the pause status; the concrete class,
            // picked by the cast above, is what tells them apart.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getResumeSessionMonitoringStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a MatchAndJoinGameRequest: the header, the games query at 2000, the matchmaking
     * conditions at 2001 and a timeout at 2002. Unlike the other requests it takes dl, because two
     * of its fields are nested objects.
     */
    private static void writeMatchAndJoinGameRequest(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final MatchAndJoinGameRequest castedObject = (MatchAndJoinGameRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isgamesQuerySet())
        {
            // The query and conditions objects are each encoded by writeObjectProperty; their
            // inner layout is decided by the helper, not by this method.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGamesQuery(), (short)2000, out))
            {
                N++;
            }
        }
        
        // == [2001] =============================================================================
        
        if(castedObject.ismatchMakingConditionsSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getMatchMakingConditions(), (short)2001, out))
            {
                N++;
            }
        }
        
        // == [2002] =============================================================================
        
        if(castedObject.istimeoutDelayMinPlayersSet())
        {
            // The timeout goes through writeIntegerProperty with an int id. It is the only numeric
            // scalar property in this class, and its value is passed straight from the getter.
            if(StringOutputStream.writeIntegerProperty(castedObject.getTimeoutDelayMinPlayers(), 2002, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 7: four header strings, query,
        // conditions and timeout.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a MatchAndJoinGameResponse: the header, the status under 1999 and the game object
     * under 2000.
     */
    private static void writeMatchAndJoinGameResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final MatchAndJoinGameResponse castedObject = (MatchAndJoinGameResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isMatchAndJoinGameStatusSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getMatchAndJoinGameStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isgameSet())
        {
            // The game is a nested object written by the helper with dl, and is counted only when
            // the helper reports it written.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGame(), (short)2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 6 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a GetPlayersRequest: the header strings plus a players query object under 2000,
     * which is why dl is required.
     */
    private static void writeGetPlayersRequest(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetPlayersRequest castedObject = (GetPlayersRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isplayersQuerySet())
        {
            // The query is written as one nested object; this method does not look at its fields.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getPlayersQuery(), (short)2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a GetPlayersResponse with the same hand-built list layout as
     * writeGetInvitationsResponse, but over NPlayer entries. The two list blocks are separate
     * copies, so a format change to one has to be made in the other for both lists to stay encoded
     * alike.
     */
    @SuppressWarnings("unchecked")
    private static void writeGetPlayersResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetPlayersResponse castedObject = (GetPlayersResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isGetPlayersStatusSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGetPlayersStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isplayersSet())
        {
            boolean written = false;
            
            // A null list with the flag set writes nothing and leaves N unchanged, just as for the
            // invitation list.
            final List<NPlayer> values = castedObject.getPlayers();
            if(values != null)
            {
                // Id 2000 and type byte 2 match the invitation list, so both responses write their
                // list with the same header.
                out.putShort((short)2000);
                out.put((byte) 2); 
            
                // The four bytes skipped here are filled after the loop with the byte length
                // measured from this offset.
                final int valuesQuantityPosition = out.position();
                out.skip(4);
                
                final int size = values.size();
                // The count is written as 16 bits, keeping the low 16 bits of size; a list of 5
                // players is written as 0x0005.
                out.putShort((short) size); // 16 bits
            
                for (int i = 0; i < size; i++)
                {   
                    final NPlayer player = values.get(i);         
                    // Null players become a single zero byte so the count written above stays
                    // equal to the number of entries that follow.
                    if(player == null)
                    {
                        out.put((byte)0);
                    }
                    else
                    {
                        // Each player's byte length varies with its contents, which is why the
                        // total is measured afterwards instead of computed up front.
                        StringOutputStream.writeObject(dl, player, out);
                    }
                }
                
                // Worked example: three players of 8 bytes each give 4 + 2 + 24 = 30, which is
                // stored in the reserved length field.
                final int formattingEndPosition = out.position();
                final int itemsLength = formattingEndPosition - valuesQuantityPosition;
                out.putIntAt(valuesQuantityPosition, itemsLength); // 32 bits
                
                // Counted as one property once the whole list, empty or not, has been written.
                written = true;
            }
            
            if(written)
            {
                N++;
            }
        }
        
        // Last write of the method, so the count covers every property block above; at most 6 are
        // possible here.
        out.putShortAt(propertiesPosition, N);
    }
}
