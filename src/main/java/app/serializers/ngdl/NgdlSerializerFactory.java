/*
 * Converts a fixed set of game admin objects to and from a binary stream, and picks the encoder or
 * decoder by a numeric serializer ID. write takes the ID from the object itself, while
 * readSerializable is given it by the caller; both handle the same fifteen IDs and route each one
 * to a private method for that type. Types that carry only a value are written as one integer and
 * rebuilt through fromValue. Every other type uses a tagged record: a two-byte field count, then
 * one tagged property for each field that was set. A tag, field type or ID changed on one side
 * must be changed on the other too, or data written by one side is misread by the other.
 */
package app.serializers.ngdl;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.game.admin.ngdl.nobjects.ComponentBindToken;
import com.galteno.game.admin.ngdl.nobjects.ConnectionInterrupted;
import com.galteno.game.admin.ngdl.nobjects.ConnectionResumed;
import com.galteno.game.admin.ngdl.nobjects.DownloadSDKTracker;
import com.galteno.game.admin.ngdl.nobjects.GameDeveloper;
import com.galteno.game.admin.ngdl.nobjects.GameDeveloperStatus;
import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.galteno.game.admin.ngdl.nobjects.Gender;
import com.galteno.game.admin.ngdl.nobjects.NebulaPlayerStatus;
import com.galteno.game.admin.ngdl.nobjects.Period;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.admin.ngdl.nobjects.PlayerInformation;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.admin.ngdl.nobjects.RedirectStrategyType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

/**
 * The class has no fields and every helper is static, so a single instance holds no state between
 * calls.
 */
public final class NgdlSerializerFactory implements SerializerFactory {
    /**
     * Calls getSerializerID again for each test and casts the stream to BinaryStream, so a
     * DataStream of any other kind fails with ClassCastException once an ID matches. An ID outside
     * the fifteen handled here falls through every branch, and the method returns without writing
     * a byte. readSerializable throws for an unknown ID instead. Each branch casts the object to
     * the class tied to that ID, so an object whose getSerializerID reports another type's ID
     * fails inside the helper.
     */
    @Override
    public final void write(final NDomainList domain, final Serializable serializable, final DataStream stream) {
        if (serializable.getSerializerID() == 2) {
            writeRedirectStrategyType(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 4) {
            writePeriod(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 5) {
            writeNebulaPlayerStatus(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 6) {
            writeGameDeveloperStatus(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 16) {
            writeGender(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3004) {
            // GameDeveloper and PlayerToken are the only object writers that receive the domain,
            // because they are the two with fields written through writeObjectProperty as nested
            // serializable values.
            writeGameDeveloper(domain, serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3018) {
            writeConnectionInterrupted(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3019) {
            writeConnectionResumed(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3020) {
            writePlayerItem(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3021) {
            writePlayerAchievement(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3035) {
            writePlayerToken(domain, serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3045) {
            writePlayerInformation(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3055) {
            writeComponentBindToken(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3063) {
            writeGameServerInformations(serializable, ((BinaryStream)stream));
            return;
        } else if (serializable.getSerializerID() == 3064) {
            writeDownloadSDKTracker(serializable, ((BinaryStream)stream));
            return;
        }
    }

    /**
     * Value-only types are written as the bare int from getValue, with no tag and no field count,
     * and readRedirectStrategyType reverses this through fromValue. The ints returned by getValue
     * are therefore the bytes on the wire, and both methods must agree on them.
     */
    private static void writeRedirectStrategyType(final Serializable serializable, final BinaryStream stream) {
        var redirectStrategyType = (RedirectStrategyType) serializable;
        BinaryOutputStream.writeInteger(redirectStrategyType.getValue(), stream);
    }

    /**
     * Uses the same one-integer encoding as writeRedirectStrategyType. A Period also appears
     * inside GameDeveloper as the field at tag 1010.
     */
    private static void writePeriod(final Serializable serializable, final BinaryStream stream) {
        var period = (Period) serializable;
        BinaryOutputStream.writeInteger(period.getValue(), stream);
    }

    /**
     * Uses the same one-integer encoding; readNebulaPlayerStatus, under ID 5, reads it back.
     */
    private static void writeNebulaPlayerStatus(final Serializable serializable, final BinaryStream stream) {
        var nebulaPlayerStatus = (NebulaPlayerStatus) serializable;
        BinaryOutputStream.writeInteger(nebulaPlayerStatus.getValue(), stream);
    }

    /**
     * Uses the same one-integer encoding. A GameDeveloperStatus also appears inside GameDeveloper
     * at tag 1006, where it is written with writeObjectProperty and the domain.
     */
    private static void writeGameDeveloperStatus(final Serializable serializable, final BinaryStream stream) {
        var gameDeveloperStatus = (GameDeveloperStatus) serializable;
        BinaryOutputStream.writeInteger(gameDeveloperStatus.getValue(), stream);
    }

    /**
     * Uses the same one-integer encoding. A Gender is also GameDeveloper's field at tag 1003.
     */
    private static void writeGender(final Serializable serializable, final BinaryStream stream) {
        var gender = (Gender) serializable;
        BinaryOutputStream.writeInteger(gender.getValue(), stream);
    }

    /**
     * Writes a tagged record: a two-byte count, then one property for each field that is both set
     * and reported as written by its BinaryOutputStream call. The && short-circuits, so an unset
     * field never reaches the writer and adds nothing to the count. Tags are 0 for storeId and
     * 1000 to 1013 for the other fields, the same numbers readGameDeveloper switches on. Example:
     * with only storeId and authorized set, the count slot gets 2, followed by a tag 0 string and
     * a tag 1005 boolean.
     */
    private static void writeGameDeveloper(final NDomainList domain, final Serializable serializable, final BinaryStream stream) {
        var object = (GameDeveloper) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        // Moves past the two-byte count slot, so the first property begins right after
        // indexNumFields. The slot holds no valid count until putShortAt fills it at the end, so
        // this object's properties must be the only bytes written in between.
        stream.skip(2);
        // numFields grows only when the write call returns true. The reader loops exactly as many
        // times as the stored count, so the count must equal the number of properties that follow
        // it.
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream))) {
            numFields++;
        }
        if (object.isAccountIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getAccountId(), 1001, stream))) {
            numFields++;
        }
        if (object.isBirthDateSet() && (written = BinaryOutputStream.writeLongProperty(object.getBirthDate(), 1002, stream))) {
            numFields++;
        }
        // Tags for object properties are cast to short to match writeObjectProperty's parameter.
        // The nested Gender is written with the domain, and readGameDeveloper reads it back
        // through readObject and casts it to Gender.
        if (object.isGenderSet() && (written = BinaryOutputStream.writeObjectProperty(domain, object.getGender(), (short) 1003, stream))) {
            numFields++;
        }
        if (object.isLocationSet() && (written = BinaryOutputStream.writeStringProperty(object.getLocation(), 1004, stream))) {
            numFields++;
        }
        if (object.isAuthorizedSet() && (written = BinaryOutputStream.writeBooleanProperty(object.isAuthorized(), 1005, stream))) {
            numFields++;
        }
        if (object.isGameDeveloperStatusSet() && (written = BinaryOutputStream.writeObjectProperty(domain, object.getGameDeveloperStatus(), (short) 1006, stream))) {
            numFields++;
        }
        if (object.isCreationDateSet() && (written = BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1007, stream))) {
            numFields++;
        }
        if (object.isOriginLocationSet() && (written = BinaryOutputStream.writeStringProperty(object.getOriginLocation(), 1008, stream))) {
            numFields++;
        }
        if (object.isLastConnectionDateSet() && (written = BinaryOutputStream.writeLongProperty(object.getLastConnectionDate(), 1009, stream))) {
            numFields++;
        }
        // Period at tag 1010 is the third nested object in this record. The reader casts the
        // result of readObject to Period, so the nested value here must decode to that type.
        if (object.isForumDigestNotificationPeriodSet() && (written = BinaryOutputStream.writeObjectProperty(domain, object.getForumDigestNotificationPeriod(), (short) 1010, stream))) {
            numFields++;
        }
        if (object.isProspectRelatedIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getProspectRelatedId(), 1011, stream))) {
            numFields++;
        }
        if (object.isActivationDateSet() && (written = BinaryOutputStream.writeLongProperty(object.getActivationDate(), 1012, stream))) {
            numFields++;
        }
        if (object.isTrackingSubscriberSet() && (written = BinaryOutputStream.writeBooleanProperty(object.isTrackingSubscriber(), 1013, stream))) {
            numFields++;
        }
        // Fills the slot reserved at indexNumFields with the final count. With all fifteen fields
        // set and written, the count is 15, well within a short.
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Writes the same tagged layout with four string fields at tags 0, 1000, 1001 and 1002.
     * ConnectionResumed, and the first four fields of ComponentBindToken, use the same tags.
     */
    private static void writeConnectionInterrupted(final Serializable serializable, final BinaryStream stream) {
        var object = (ConnectionInterrupted) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream))) {
            numFields++;
        }
        if (object.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream))) {
            numFields++;
        }
        if (object.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * The body matches writeConnectionInterrupted except for the cast, so a ConnectionResumed and
     * a ConnectionInterrupted with equal fields produce the same bytes. readSerializable tells
     * them apart only by the ID it is given, 3018 or 3019.
     */
    private static void writeConnectionResumed(final Serializable serializable, final BinaryStream stream) {
        var object = (ConnectionResumed) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream))) {
            numFields++;
        }
        if (object.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream))) {
            numFields++;
        }
        if (object.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Writes four strings, then count as an integer property at tag 1003. An unset count is left
     * out of the stream, so the reader keeps whatever value a new PlayerItem starts with.
     */
    private static void writePlayerItem(final Serializable serializable, final BinaryStream stream) {
        var object = (PlayerItem) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream))) {
            numFields++;
        }
        if (object.isItemIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getItemId(), 1001, stream))) {
            numFields++;
        }
        if (object.isPlayerIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1002, stream))) {
            numFields++;
        }
        if (object.isCountSet() && (written = BinaryOutputStream.writeIntegerProperty(object.getCount(), 1003, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Has the same shape and tags as writePlayerItem, with achievementId and progress in place of
     * itemId and count. Only the serializer ID separates the two records.
     */
    private static void writePlayerAchievement(final Serializable serializable, final BinaryStream stream) {
        var object = (PlayerAchievement) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream))) {
            numFields++;
        }
        if (object.isAchievementIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getAchievementId(), 1001, stream))) {
            numFields++;
        }
        if (object.isPlayerIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1002, stream))) {
            numFields++;
        }
        if (object.isProgressSet() && (written = BinaryOutputStream.writeIntegerProperty(object.getProgress(), 1003, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Takes the domain for the ThirdPartySource at tag 1003, the one field of this type written as
     * an object rather than a string. That type comes from the core package, while the other types
     * here come from the admin package.
     */
    private static void writePlayerToken(final NDomainList domain, final Serializable serializable, final BinaryStream stream) {
        var object = (PlayerToken) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isPlayerIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1000, stream))) {
            numFields++;
        }
        if (object.isThirdPartyIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getThirdPartyId(), 1001, stream))) {
            numFields++;
        }
        if (object.isGameIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getGameId(), 1002, stream))) {
            numFields++;
        }
        if (object.isThirdPartySourceSet() && (written = BinaryOutputStream.writeObjectProperty(domain, object.getThirdPartySource(), (short) 1003, stream))) {
            numFields++;
        }
        if (object.isAccessTokenSet() && (written = BinaryOutputStream.writeStringProperty(object.getAccessToken(), 1004, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * playedGameIds is written as a whole list under the single tag 1001. It adds one to the count
     * however many ids it holds, as long as writeStringList returns true.
     */
    private static void writePlayerInformation(final Serializable serializable, final BinaryStream stream) {
        var object = (PlayerInformation) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isPlayerIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1000, stream))) {
            numFields++;
        }
        if (object.isPlayedGameIdsSet() && (written = BinaryOutputStream.writeStringList(object.getPlayedGameIds(), 1001, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Shares tags 0 and 1000 to 1002 with the connection types and adds its own fields at 2000 and
     * 2001 as strings and at 2002 as a long timestamp. readComponentBindToken must list the same
     * three higher tags, or those fields go to skipProperty.
     */
    private static void writeComponentBindToken(final Serializable serializable, final BinaryStream stream) {
        var object = (ComponentBindToken) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream))) {
            numFields++;
        }
        if (object.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream))) {
            numFields++;
        }
        if (object.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream))) {
            numFields++;
        }
        if (object.isComponentIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getComponentId(), 2000, stream))) {
            numFields++;
        }
        if (object.isTokenSet() && (written = BinaryOutputStream.writeStringProperty(object.getToken(), 2001, stream))) {
            numFields++;
        }
        if (object.isTimestampSet() && (written = BinaryOutputStream.writeLongProperty(object.getTimestamp(), 2002, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Unlike the other records, this one has no storeId, and its tags run from 0 to 8 with no 3.
     * upTime, the two memory values, dataIn and dataOut go out as longs, serverLoad as a double,
     * and connectedUsers and liveGames as integers.
     */
    private static void writeGameServerInformations(final Serializable serializable, final BinaryStream stream) {
        var object = (GameServerInformations) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isUpTimeSet() && (written = BinaryOutputStream.writeLongProperty(object.getUpTime(), 0, stream))) {
            numFields++;
        }
        if (object.istotalMemorySet() && (written = BinaryOutputStream.writeLongProperty(object.getTotalMemory(), 1, stream))) {
            numFields++;
        }
        if (object.isusedMemorySet() && (written = BinaryOutputStream.writeLongProperty(object.getUsedMemory(), 2, stream))) {
            numFields++;
        }
        if (object.isserverLoadSet() && (written = BinaryOutputStream.writeDoubleProperty(object.getServerLoad(), 4, stream))) {
            numFields++;
        }
        if (object.isdataInSet() && (written = BinaryOutputStream.writeLongProperty(object.getDataIn(), 5, stream))) {
            numFields++;
        }
        if (object.isdataOutSet() && (written = BinaryOutputStream.writeLongProperty(object.getDataOut(), 6, stream))) {
            numFields++;
        }
        if (object.isconnectedUsersSet() && (written = BinaryOutputStream.writeIntegerProperty(object.getConnectedUsers(), 7, stream))) {
            numFields++;
        }
        if (object.isliveGamesSet() && (written = BinaryOutputStream.writeIntegerProperty(object.getLiveGames(), 8, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Writes storeId at tag 0, name at 1000, and count as an integer at 1001, the same tags
     * readDownloadSDKTracker switches on.
     */
    private static void writeDownloadSDKTracker(final Serializable serializable, final BinaryStream stream) {
        var object = (DownloadSDKTracker) serializable;
        boolean written;
        short numFields = 0;
        // two bytes are reserved here for the field count, filled in once the fields are written
        int indexNumFields = stream.position();
        stream.skip(2);
        if (object.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream))) {
            numFields++;
        }
        if (object.isNameSet() && (written = BinaryOutputStream.writeStringProperty(object.getName(), 1000, stream))) {
            numFields++;
        }
        if (object.isCountSet() && (written = BinaryOutputStream.writeIntegerProperty(object.getCount(), 1001, stream))) {
            numFields++;
        }
        stream.putShortAt(indexNumFields, numFields);
    }

    /**
     * Unboxes serializer for each comparison, so a null ID throws NullPointerException at the
     * first test. The fifteen IDs match those in write. Any other value raises NError with the ID
     * in its message, so an unknown type cannot pass through unnoticed. Every reader consumes
     * bytes from the stream's current position, so the stream must be a BinaryStream positioned at
     * the start of the value.
     */
    @Override
    public final Serializable readSerializable(final NDomainList domain, final DataStream stream, final Short serializer) {
        if (serializer == 2) {
            return readRedirectStrategyType(((BinaryStream)stream));
        } else if (serializer == 4) {
            return readPeriod(((BinaryStream)stream));
        } else if (serializer == 5) {
            return readNebulaPlayerStatus(((BinaryStream)stream));
        } else if (serializer == 6) {
            return readGameDeveloperStatus(((BinaryStream)stream));
        } else if (serializer == 16) {
            return readGender(((BinaryStream)stream));
        } else if (serializer == 3004) {
            return readGameDeveloper(domain, ((BinaryStream)stream));
        } else if (serializer == 3018) {
            return readConnectionInterrupted(((BinaryStream)stream));
        } else if (serializer == 3019) {
            return readConnectionResumed(((BinaryStream)stream));
        } else if (serializer == 3020) {
            return readPlayerItem(((BinaryStream)stream));
        } else if (serializer == 3021) {
            return readPlayerAchievement(((BinaryStream)stream));
        } else if (serializer == 3035) {
            return readPlayerToken(domain, ((BinaryStream)stream));
        } else if (serializer == 3045) {
            return readPlayerInformation(((BinaryStream)stream));
        } else if (serializer == 3055) {
            return readComponentBindToken(((BinaryStream)stream));
        } else if (serializer == 3063) {
            return readGameServerInformations(((BinaryStream)stream));
        } else if (serializer == 3064) {
            return readDownloadSDKTracker(((BinaryStream)stream));
        } else {
            throw new NError("No serializer found for type " + serializer, null);
        }
    }

    /**
     * Reads the one integer written by writeRedirectStrategyType and maps it back with fromValue.
     * What an integer with no matching value returns is up to fromValue.
     */
    private static Serializable readRedirectStrategyType(final BinaryStream stream) {
        var id = BinaryInputStream.readInteger(stream);
        return RedirectStrategyType.fromValue(id);
    }

    /**
     * Reads the one integer written by writePeriod and rebuilds the value with Period.fromValue.
     */
    private static Serializable readPeriod(final BinaryStream stream) {
        var id = BinaryInputStream.readInteger(stream);
        return Period.fromValue(id);
    }

    /**
     * Reads the single integer for ID 5 and rebuilds the value through
     * NebulaPlayerStatus.fromValue.
     */
    private static Serializable readNebulaPlayerStatus(final BinaryStream stream) {
        var id = BinaryInputStream.readInteger(stream);
        return NebulaPlayerStatus.fromValue(id);
    }

    private static Serializable readGameDeveloperStatus(final BinaryStream stream) {
        var id = BinaryInputStream.readInteger(stream);
        return GameDeveloperStatus.fromValue(id);
    }

    /**
     * Reads the single integer for ID 16 and rebuilds the value through Gender.fromValue. The
     * other value-only readers follow the same two steps.
     */
    private static Serializable readGender(final BinaryStream stream) {
        var id = BinaryInputStream.readInteger(stream);
        return Gender.fromValue(id);
    }

    /**
     * Rebuilds a GameDeveloper from a count followed by that many tag and value pairs. Each pass
     * reads a two-byte tag, then exactly the value type the writer used for it, so a tag paired
     * with the wrong read call would misalign every field after it. Because the switch dispatches
     * on the tag, fields may arrive in any order, and a field that never arrives keeps the value a
     * new GameDeveloper starts with. Example: count 2 with tags 0 and 1005 sets only storeId and
     * authorized.
     */
    private static Serializable readGameDeveloper(final NDomainList domain, final BinaryStream stream) {
        GameDeveloper object = new GameDeveloper();
        short numFields;
        // numFields is a signed short, so a count that reads as negative runs the loop zero times
        // and an empty GameDeveloper is returned.
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            // The tag is read as the switch subject, so exactly one tag is consumed per pass,
            // before its value.
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    // The string is passed to the setter before MemoryManagement.free is called on
                    // it. Every single-string case in this file keeps this set-then-free order.
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String id = BinaryInputStream.readString(stream);
                    object.setId(id);
                    MemoryManagement.free(id);
                    break;
                case 1001:
                    String accountId = BinaryInputStream.readString(stream);
                    object.setAccountId(accountId);
                    MemoryManagement.free(accountId);
                    break;
                case 1002:
                    object.setBirthDate(BinaryInputStream.readLong(stream));
                    break;
                case 1003:
                    // readObject decodes the nested value with the domain, and the result is cast
                    // to Gender. A nested value of any other type raises ClassCastException at
                    // this cast.
                    object.setGender(((Gender) BinaryInputStream.readObject(domain, stream)));
                    break;
                case 1004:
                    String location = BinaryInputStream.readString(stream);
                    object.setLocation(location);
                    MemoryManagement.free(location);
                    break;
                case 1005:
                    // Tag 1005 is read as a boolean to match writeBooleanProperty on the write
                    // side, and tag 1013 below does the same.
                    object.setAuthorized(BinaryInputStream.readBoolean(stream));
                    break;
                case 1006:
                    object.setGameDeveloperStatus(((GameDeveloperStatus) BinaryInputStream.readObject(domain, stream)));
                    break;
                case 1007:
                    object.setCreationDate(BinaryInputStream.readLong(stream));
                    break;
                case 1008:
                    String originLocation = BinaryInputStream.readString(stream);
                    object.setOriginLocation(originLocation);
                    MemoryManagement.free(originLocation);
                    break;
                case 1009:
                    object.setLastConnectionDate(BinaryInputStream.readLong(stream));
                    break;
                case 1010:
                    object.setForumDigestNotificationPeriod(((Period) BinaryInputStream.readObject(domain, stream)));
                    break;
                case 1011:
                    String prospectRelatedId = BinaryInputStream.readString(stream);
                    object.setProspectRelatedId(prospectRelatedId);
                    MemoryManagement.free(prospectRelatedId);
                    break;
                case 1012:
                    object.setActivationDate(BinaryInputStream.readLong(stream));
                    break;
                case 1013:
                    object.setTrackingSubscriber(BinaryInputStream.readBoolean(stream));
                    break;
                // A tag with no case here is handed to BinaryInputStream.skipProperty rather than
                // failing the read, and the loop goes on to the next tag. Each skipped tag still
                // counts as one of numFields.
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Reads the four-string layout from writeConnectionInterrupted. Any of the four tags missing
     * from the stream leaves that field as a new ConnectionInterrupted has it.
     */
    private static Serializable readConnectionInterrupted(final BinaryStream stream) {
        ConnectionInterrupted object = new ConnectionInterrupted();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String senderId = BinaryInputStream.readString(stream);
                    object.setSenderId(senderId);
                    MemoryManagement.free(senderId);
                    break;
                case 1001:
                    String messageId = BinaryInputStream.readString(stream);
                    object.setMessageId(messageId);
                    MemoryManagement.free(messageId);
                    break;
                case 1002:
                    String requestId = BinaryInputStream.readString(stream);
                    object.setRequestId(requestId);
                    MemoryManagement.free(requestId);
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Matches readConnectionInterrupted except for the object it creates, which is why the
     * serializer ID passed to readSerializable decides which of the two types is returned.
     */
    private static Serializable readConnectionResumed(final BinaryStream stream) {
        ConnectionResumed object = new ConnectionResumed();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String senderId = BinaryInputStream.readString(stream);
                    object.setSenderId(senderId);
                    MemoryManagement.free(senderId);
                    break;
                case 1001:
                    String messageId = BinaryInputStream.readString(stream);
                    object.setMessageId(messageId);
                    MemoryManagement.free(messageId);
                    break;
                case 1002:
                    String requestId = BinaryInputStream.readString(stream);
                    object.setRequestId(requestId);
                    MemoryManagement.free(requestId);
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Case 1003 reads a plain integer to match writeIntegerProperty on the write side. The string
     * cases use the set-then-free order described above.
     */
    private static Serializable readPlayerItem(final BinaryStream stream) {
        PlayerItem object = new PlayerItem();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String id = BinaryInputStream.readString(stream);
                    object.setId(id);
                    MemoryManagement.free(id);
                    break;
                case 1001:
                    String itemId = BinaryInputStream.readString(stream);
                    object.setItemId(itemId);
                    MemoryManagement.free(itemId);
                    break;
                case 1002:
                    String playerId = BinaryInputStream.readString(stream);
                    object.setPlayerId(playerId);
                    MemoryManagement.free(playerId);
                    break;
                case 1003:
                    object.setCount(BinaryInputStream.readInteger(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Uses the same tags and value types as readPlayerItem. The progress integer at 1003
     * corresponds to PlayerItem's count.
     */
    private static Serializable readPlayerAchievement(final BinaryStream stream) {
        PlayerAchievement object = new PlayerAchievement();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String id = BinaryInputStream.readString(stream);
                    object.setId(id);
                    MemoryManagement.free(id);
                    break;
                case 1001:
                    String achievementId = BinaryInputStream.readString(stream);
                    object.setAchievementId(achievementId);
                    MemoryManagement.free(achievementId);
                    break;
                case 1002:
                    String playerId = BinaryInputStream.readString(stream);
                    object.setPlayerId(playerId);
                    MemoryManagement.free(playerId);
                    break;
                case 1003:
                    object.setProgress(BinaryInputStream.readInteger(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Needs the domain only for tag 1003, where the nested ThirdPartySource is decoded through
     * readObject. The five string tags are handled like the other readers.
     */
    private static Serializable readPlayerToken(final NDomainList domain, final BinaryStream stream) {
        PlayerToken object = new PlayerToken();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String playerId = BinaryInputStream.readString(stream);
                    object.setPlayerId(playerId);
                    MemoryManagement.free(playerId);
                    break;
                case 1001:
                    String thirdPartyId = BinaryInputStream.readString(stream);
                    object.setThirdPartyId(thirdPartyId);
                    MemoryManagement.free(thirdPartyId);
                    break;
                case 1002:
                    String gameId = BinaryInputStream.readString(stream);
                    object.setGameId(gameId);
                    MemoryManagement.free(gameId);
                    break;
                case 1003:
                    // The cast means a nested value that decodes to anything other than
                    // ThirdPartySource raises ClassCastException.
                    object.setThirdPartySource(((ThirdPartySource) BinaryInputStream.readObject(domain, stream)));
                    break;
                case 1004:
                    String accessToken = BinaryInputStream.readString(stream);
                    object.setAccessToken(accessToken);
                    MemoryManagement.free(accessToken);
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Reads storeId and playerId as single strings, and the playedGameIds list as one property at
     * tag 1001.
     */
    private static Serializable readPlayerInformation(final BinaryStream stream) {
        PlayerInformation object = new PlayerInformation();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String playerId = BinaryInputStream.readString(stream);
                    object.setPlayerId(playerId);
                    MemoryManagement.free(playerId);
                    break;
                case 1001:
                    // The list from readStringList goes straight to the setter and, unlike the
                    // single strings, is not passed to MemoryManagement.free.
                    object.setPlayedGameIds(BinaryInputStream.readStringList(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Handles the shared tags 0 and 1000 to 1002 like the connection readers, plus 2000, 2001 and
     * 2002 for this type's own fields.
     */
    private static Serializable readComponentBindToken(final BinaryStream stream) {
        ComponentBindToken object = new ComponentBindToken();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String senderId = BinaryInputStream.readString(stream);
                    object.setSenderId(senderId);
                    MemoryManagement.free(senderId);
                    break;
                case 1001:
                    String messageId = BinaryInputStream.readString(stream);
                    object.setMessageId(messageId);
                    MemoryManagement.free(messageId);
                    break;
                case 1002:
                    String requestId = BinaryInputStream.readString(stream);
                    object.setRequestId(requestId);
                    MemoryManagement.free(requestId);
                    break;
                case 2000:
                    String componentId = BinaryInputStream.readString(stream);
                    object.setComponentId(componentId);
                    MemoryManagement.free(componentId);
                    break;
                case 2001:
                    String token = BinaryInputStream.readString(stream);
                    object.setToken(token);
                    MemoryManagement.free(token);
                    break;
                case 2002:
                    // Tag 2002 is read as a long, the counterpart of writeLongProperty for the
                    // timestamp.
                    object.setTimestamp(BinaryInputStream.readLong(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * No field here is a string, so this reader makes no MemoryManagement calls. Tag 3 has no case
     * and, like any other unlisted tag, goes to skipProperty.
     */
    private static Serializable readGameServerInformations(final BinaryStream stream) {
        GameServerInformations object = new GameServerInformations();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    object.setUpTime(BinaryInputStream.readLong(stream));
                    break;
                case 1:
                    object.setTotalMemory(BinaryInputStream.readLong(stream));
                    break;
                case 2:
                    object.setUsedMemory(BinaryInputStream.readLong(stream));
                    break;
                case 4:
                    // serverLoad is the only double in this file's records and must be read with
                    // readDouble, or the bytes after it are misaligned.
                    object.setServerLoad(BinaryInputStream.readDouble(stream));
                    break;
                case 5:
                    object.setDataIn(BinaryInputStream.readLong(stream));
                    break;
                case 6:
                    object.setDataOut(BinaryInputStream.readLong(stream));
                    break;
                case 7:
                    object.setConnectedUsers(BinaryInputStream.readInteger(stream));
                    break;
                case 8:
                    object.setLiveGames(BinaryInputStream.readInteger(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Reads storeId and name as strings and count as an integer, with any other tag passed to
     * skipProperty.
     */
    private static Serializable readDownloadSDKTracker(final BinaryStream stream) {
        DownloadSDKTracker object = new DownloadSDKTracker();
        short numFields;
        numFields = BinaryInputStream.getShort(stream);
        for (int i = 0; i < numFields; ++i) {
            switch (BinaryInputStream.getShort(stream)) {
                case 0:
                    String storeId = BinaryInputStream.readString(stream);
                    object.setStoreId(storeId);
                    MemoryManagement.free(storeId);
                    break;
                case 1000:
                    String name = BinaryInputStream.readString(stream);
                    object.setName(name);
                    MemoryManagement.free(name);
                    break;
                case 1001:
                    object.setCount(BinaryInputStream.readInteger(stream));
                    break;
                default:
                    BinaryInputStream.skipProperty(stream);
                    break;
            }
        }
        return object;
    }

    /**
     * Returns the constant 0 as this factory's type. This value is separate from the per-type
     * serializer IDs the factory handles.
     */
    @Override
    public final int getSerializerFactoryType() {
        return 0;
    }
}
