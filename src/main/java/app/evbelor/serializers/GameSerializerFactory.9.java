package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Writes the game messages to a binary stream. Every writer lays out a 2-byte property count
 * followed by the properties that are set, in ascending id order. Ids 0 and 1000 to 1002 are
 * shared by all messages, 1999 holds a response status, and 2000 upward are specific to each
 * message. Changing an id or the order changes the bytes that are produced.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Precondition: _object must be a GetScoresRequest, or the cast throws ClassCastException. The
     * domain list is needed here only because the period is written as an object property.
     */
    private static void writeGetScoresRequest(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetScoresRequest object =
                (GetScoresRequest) _object;
        // Remembers where the count slot begins, so it can be filled in once the properties are
        // known.
        final int _head = _stream.position();
        // Reserves 2 bytes for the property count. The number of set properties is not known until
        // every isXxxSet check has run, so the count is patched in at the end.
        _stream.skip(2);
        // Holds the outcome of the latest write only, and each property overwrites it. It never
        // stops later properties from being written.
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            // A property counts only when its write reports success, so a write that returns false
            // adds nothing to the count.
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // Unlike the string and integer properties, the period is written through the domain list.
        if (object.isperiodSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getPeriod(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isstartSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getStart(),
                    (short) 2002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.islimitSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getLimit(),
                    (short) 2003,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // Patches the real count into the 2 bytes reserved at _head. The stream position stays
        // after the last property. This writer has at most eight properties, so the count always
        // fits in a short.
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetScoresResponse. The scores list is written inline with
     * its own length prefix, not through writeObjectProperty.
     */
    private static void writeGetScoresResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetScoresResponse object =
                (GetScoresResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The status uses id 1999, one below the message-specific range, so it is written before
        // the leaderboard fields.
        if (object.isGetScoresStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetScoresStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardNameSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardName(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // A set flag with a null list writes nothing and is not counted. The reader then sees one
        // property fewer than the set flags suggest.
        if (object.isscoresSet()) {
            List list;
            if ((list = object.getScores()) == null) {
                result = false;
            } else {
                // List header: the 2-byte property id 2002, then a type byte of 2 that marks an
                // inline list.
                _stream.putShort((short) 2002);
                _stream.put((byte) 2);
                // head marks a 4-byte slot for the list's byte length, which is patched after the
                // elements are written.
                final int head = _stream.position();
                _stream.skip(4);
                final int size = list.size();
                // The element count is cast to short. A list of 32768 or more entries writes a
                // wrapped count that does not match the elements that follow.
                _stream.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NScore object_1;
                    // A null entry is written as a single 0 byte, so list positions are kept and
                    // the count still matches the number of slots.
                    if ((object_1 = (NScore) list.get(i)) == null) {
                        _stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(
                                _domainObjects,
                                object_1,
                                 _stream);
                    }
                }
                // The length is measured from head, so it includes its own 4 bytes and the 2-byte
                // count. An empty list writes 6. Two null entries write 4 + 2 + 1 + 1 = 8.
                _stream.putIntAt(head, _stream.position() - head);
                // Resets the result after a possible false from an earlier property, so a written
                // list is always counted.
                result = true;
            }
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * This writer takes no domain list because it writes only the four shared string properties.
     */
    private static void writeGetAchievementsRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetAchievementsRequest object =
                (GetAchievementsRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The count ranges from 0 to 4. An object with no properties set still writes a 2-byte
        // count of 0.
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetAchievementsResponse. It uses the same inline list layout
     * as the scores response, but the list goes under id 2000.
     */
    private static void writeGetAchievementsResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetAchievementsResponse object =
                (GetAchievementsResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetAchievementsStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetAchievementsStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // A null achievements list is skipped and left out of the count, the same as a null scores
        // list.
        if (object.isachievementsSet()) {
            List list;
            if ((list = object.getAchievements()) == null) {
                result = false;
            } else {
                // The list id here is 2000, not 2002 as in the scores response, because the
                // achievements list is the first message-specific property.
                _stream.putShort((short) 2000);
                _stream.put((byte) 2);
                final int head = _stream.position();
                _stream.skip(4);
                final int size = list.size();
                // The same short cast applies: more than 32767 achievements wraps the written
                // count.
                _stream.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NAchievement object_1;
                    // A null achievement is a single 0 byte, which keeps later entries at their
                    // index.
                    if ((object_1 = (NAchievement) list.get(i)) == null) {
                        _stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(
                                _domainObjects,
                                object_1,
                                 _stream);
                    }
                }
                // The length covers the 4 length bytes, the 2-byte count and all element bytes.
                // For example, one null entry gives 7.
                _stream.putIntAt(head, _stream.position() - head);
                result = true;
            }
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveRequest. Only strings are written, so no domain list
     * is needed.
     */
    private static void writeAchieveRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveRequest object =
                (AchieveRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The achievement id uses 2000, the first message-specific id.
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveResponse. The domain list is needed for the status
     * object.
     */
    private static void writeAchieveResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveResponse object =
                (AchieveResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The status under 1999 comes before the achievement id under 2000, which keeps the ids
        // ascending.
        if (object.isAchieveStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getAchieveStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveWithProgressRequest. It adds an integer value under
     * 2001 after the achievement id.
     */
    private static void writeAchieveWithProgressRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveWithProgressRequest object =
                (AchieveWithProgressRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The value is written with 2001, the same id the response uses for progress. The id is
        // only unique within one message type.
        if (object.isvalueSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getValue(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveWithProgressResponse. It writes up to seven
     * properties: four shared ones, the status, the achievement id and the progress.
     */
    private static void writeAchieveWithProgressResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveWithProgressResponse object =
                (AchieveWithProgressResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isAchieveWithProgressStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getAchieveWithProgressStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The progress shares id 2001 with the request's value field but is read from getProgress.
        if (object.isprogressSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getProgress(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileRequest. It has no message-specific
     * properties, so only ids 0 and 1000 to 1002 can appear.
     */
    private static void writeGetPlayerProfileRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileRequest object =
                (GetPlayerProfileRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileResponse. Both the status and the profile go
     * through the domain list.
     */
    private static void writeGetPlayerProfileResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileResponse object =
                (GetPlayerProfileResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetPlayerProfileStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetPlayerProfileStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The profile is an object property under 2000, written after the status so the ids stay
        // ascending.
        if (object.isprofileSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getProfile(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileByPlayerIdRequest. The player id is the only
     * message-specific field.
     */
    private static void writeGetPlayerProfileByPlayerIdRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileByPlayerIdRequest object =
                (GetPlayerProfileByPlayerIdRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The player id is written as a string under 2000.
        if (object.isplayerIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getPlayerId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileByPlayerIdResponse. Apart from the status
     * getter, it has the same layout and ids as the GetPlayerProfileResponse writer.
     */
    private static void writeGetPlayerProfileByPlayerIdResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileByPlayerIdResponse object =
                (GetPlayerProfileByPlayerIdResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetPlayerProfileByPlayerIdStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetPlayerProfileByPlayerIdStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The profile uses 2000, matching the plain profile response.
        if (object.isprofileSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getProfile(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

}
