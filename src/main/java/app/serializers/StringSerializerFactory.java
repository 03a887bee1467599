/*
 * Converts a fixed set of game-admin domain objects to and from a StringStream, choosing the
 * encoding by a numeric serializer ID. The write method routes on the object's own
 * getSerializerID, while readSerializable routes on an ID the caller supplies, and both map the
 * same fifteen IDs to paired private helpers. Enum-like types travel as one integer taken from
 * getValue and come back through fromValue. The other types are written as a two-byte property
 * count followed by tagged properties, with the count patched in after the properties are written.
 * They are read back by looping that many times over tag-and-value pairs and skipping tags the
 * reader has no branch for.
 */
package app.serializers;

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
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Holds no state; every helper is static and works only on its arguments, so one instance can be
 * shared. The serializer IDs used in write must stay in step with those in readSerializable, and
 * each property tag written by a writeX helper must match the tag checked in the matching readX
 * helper, or values land in the wrong setter or get skipped.
 */
public final class StringSerializerFactory implements SerializerFactory
{
    /**
     * Routes to the helper for the object's serializer ID. An ID with no branch here falls through
     * and writes nothing to the stream, whereas readSerializable throws for an unknown ID. The ID
     * itself is not written here, so whatever reads this data must learn the ID some other way
     * before calling readSerializable. domainList_ is passed on only to the helpers that write
     * nested object properties.
     */
    @Override
    public final void write(final NDomainList domainList_, final Serializable serializable_, final DataStream dataStream_)
    {
        // The cast fails with a ClassCastException if the factory is handed any other DataStream,
        // so callers must pair this factory with StringStream instances.
        StringStream stringStream_ = (StringStream) dataStream_;
        // The branches form an else-if chain on the same ID, so at most one helper runs per call;
        // each helper casts serializable_ to its own class and relies on that class reporting this
        // ID.
        if (serializable_.getSerializerID() == 2)
        {
            writeRedirectStrategyType(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 4)
        {
            writePeriod(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 5)
        {
            writeNebulaPlayerStatus(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 6)
        {
            writeGameDeveloperStatus(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 16)
        {
            writeGender(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3004)
        {
            // GameDeveloper and PlayerToken are the only types given domainList_, because they are
            // the only ones with properties written through writeObjectProperty.
            writeGameDeveloper(domainList_, serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3018)
        {
            writeConnectionInterrupted(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3019)
        {
            writeConnectionResumed(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3020)
        {
            writePlayerItem(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3021)
        {
            writePlayerAchievement(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3035)
        {
            writePlayerToken(domainList_, serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3045)
        {
            writePlayerInformation(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3055)
        {
            writeComponentBindToken(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3063)
        {
            writeGameServerInformations(serializable_, stringStream_);
        }
        else if (serializable_.getSerializerID() == 3064)
        {
            writeDownloadSDKTracker(serializable_, stringStream_);
        }
    }
    /**
     * Writes the enum-like value as a single integer with no count or tag, so the matching reader
     * takes exactly one integer back; the same pattern holds for Period, NebulaPlayerStatus,
     * GameDeveloperStatus and Gender below.
     */
    private static void writeRedirectStrategyType(final Serializable serializable_, final StringStream stringStream_)
    {
        RedirectStrategyType redirectStrategyType_ = (RedirectStrategyType) serializable_;
        StringOutputStream.writeInteger(redirectStrategyType_.getValue(), stringStream_);
    }
    private static void writePeriod(final Serializable serializable_, final StringStream stringStream_)
    {
        Period period_ = (Period) serializable_;
        StringOutputStream.writeInteger(period_.getValue(), stringStream_);
    }
    private static void writeNebulaPlayerStatus(final Serializable serializable_, final StringStream stringStream_)
    {
        NebulaPlayerStatus nebulaPlayerStatus_ = (NebulaPlayerStatus) serializable_;
        StringOutputStream.writeInteger(nebulaPlayerStatus_.getValue(), stringStream_);
    }
    private static void writeGameDeveloperStatus(final Serializable serializable_, final StringStream stringStream_)
    {
        GameDeveloperStatus gameDeveloperStatus_ = (GameDeveloperStatus) serializable_;
        StringOutputStream.writeInteger(gameDeveloperStatus_.getValue(), stringStream_);
    }
    private static void writeGender(final Serializable serializable_, final StringStream stringStream_)
    {
        Gender gender_ = (Gender) serializable_;
        StringOutputStream.writeInteger(gender_.getValue(), stringStream_);
    }
    /**
     * Writes a GameDeveloper as a count slot followed by up to fourteen tagged properties: tag 0
     * for the store ID and tags 1000 to 1013 for the rest. Only properties whose isXSet check
     * passes are considered, so an object with nothing set produces a count of zero and no
     * property data.
     */
    private static void writeGameDeveloper(final NDomainList domainList_, final Serializable serializable_, final StringStream stringStream_)
    {
        GameDeveloper gameDeveloper_ = (GameDeveloper) serializable_;
        // The position is captured before the skip so that putShortAt at the end can write the
        // final count into the two bytes that were left open here.
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        // The count is a short because the reserved slot is two bytes and is read back with
        // getShort. It rises only when a write helper returns true, so a set property that the
        // helper declines to write is left out of both the data and the count, keeping the two in
        // agreement.
        short count_ = 0;
        // Properties are written in ascending tag order. The reader matches by tag rather than by
        // position, so the order here is a convention and not a requirement of readGameDeveloper.
        if (gameDeveloper_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isIdSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isAccountIdSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getAccountId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isBirthDateSet())
        {
            if (StringOutputStream.writeLongProperty(gameDeveloper_.getBirthDate(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isGenderSet())
        {
            // The tag is cast to short for writeObjectProperty, while the string, long and boolean
            // helpers take it as an int literal; the reader reads every tag with getShort, so all
            // tags must fit in a short.
            if (StringOutputStream.writeObjectProperty(domainList_, gameDeveloper_.getGender(), (short) 1003, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isLocationSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getLocation(), 1004, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isAuthorizedSet())
        {
            if (StringOutputStream.writeBooleanProperty(gameDeveloper_.isAuthorized(), 1005, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isGameDeveloperStatusSet())
        {
            if (StringOutputStream.writeObjectProperty(domainList_, gameDeveloper_.getGameDeveloperStatus(), (short) 1006, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isCreationDateSet())
        {
            if (StringOutputStream.writeLongProperty(gameDeveloper_.getCreationDate(), 1007, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isOriginLocationSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getOriginLocation(), 1008, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isLastConnectionDateSet())
        {
            if (StringOutputStream.writeLongProperty(gameDeveloper_.getLastConnectionDate(), 1009, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isForumDigestNotificationPeriodSet())
        {
            if (StringOutputStream.writeObjectProperty(domainList_, gameDeveloper_.getForumDigestNotificationPeriod(), (short) 1010, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isProspectRelatedIdSet())
        {
            if (StringOutputStream.writeStringProperty(gameDeveloper_.getProspectRelatedId(), 1011, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isActivationDateSet())
        {
            if (StringOutputStream.writeLongProperty(gameDeveloper_.getActivationDate(), 1012, stringStream_))
            {
                ++count_;
            }
        }
        if (gameDeveloper_.isTrackingSubscriberSet())
        {
            if (StringOutputStream.writeBooleanProperty(gameDeveloper_.isTrackingSubscriber(), 1013, stringStream_))
            {
                ++count_;
            }
        }
        // Patches the count into the reserved slot. For example, with only storeId and location
        // set, count_ ends at 2 and the stream holds the count 2, then the property tagged 0, then
        // the property tagged 1004; readGameDeveloper then loops twice and sets just those two
        // fields.
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes the four string properties under tags 0, 1000, 1001 and 1002, using the same
     * count-then-properties layout as writeGameDeveloper. readConnectionInterrupted reads them
     * back under the same tags.
     */
    private static void writeConnectionInterrupted(final Serializable serializable_, final StringStream stringStream_)
    {
        ConnectionInterrupted connectionInterrupted_ = (ConnectionInterrupted) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (connectionInterrupted_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionInterrupted_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionInterrupted_.isSenderIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionInterrupted_.getSenderId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionInterrupted_.isMessageIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionInterrupted_.getMessageId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionInterrupted_.isRequestIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionInterrupted_.getRequestId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Same layout and tags as writeConnectionInterrupted, with the values taken from a
     * ConnectionResumed; a stream written by one of these two helpers differs only in the
     * serializer ID the caller pairs with it.
     */
    private static void writeConnectionResumed(final Serializable serializable_, final StringStream stringStream_)
    {
        ConnectionResumed connectionResumed_ = (ConnectionResumed) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (connectionResumed_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionResumed_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionResumed_.isSenderIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionResumed_.getSenderId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionResumed_.isMessageIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionResumed_.getMessageId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (connectionResumed_.isRequestIdSet())
        {
            if (StringOutputStream.writeStringProperty(connectionResumed_.getRequestId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes four string properties under tags 0 to 1002 and one integer under tag 1003 after the
     * reserved count slot. A PlayerItem with only its count set yields a count of 1 and a single
     * integer property.
     */
    private static void writePlayerItem(final Serializable serializable_, final StringStream stringStream_)
    {
        PlayerItem playerItem_ = (PlayerItem) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (playerItem_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerItem_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (playerItem_.isIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerItem_.getId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (playerItem_.isItemIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerItem_.getItemId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (playerItem_.isPlayerIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerItem_.getPlayerId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        // The object's own count field is written as a tagged integer property; it is separate
        // from the local count_, which tallies how many properties were written.
        if (playerItem_.isCountSet())
        {
            if (StringOutputStream.writeIntegerProperty(playerItem_.getCount(), 1003, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Same shape as writePlayerItem: string properties under tags 0 to 1002 and the progress
     * integer under tag 1003, framed by the reserved count slot.
     */
    private static void writePlayerAchievement(final Serializable serializable_, final StringStream stringStream_)
    {
        PlayerAchievement playerAchievement_ = (PlayerAchievement) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (playerAchievement_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerAchievement_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (playerAchievement_.isIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerAchievement_.getId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (playerAchievement_.isAchievementIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerAchievement_.getAchievementId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (playerAchievement_.isPlayerIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerAchievement_.getPlayerId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        if (playerAchievement_.isProgressSet())
        {
            if (StringOutputStream.writeIntegerProperty(playerAchievement_.getProgress(), 1003, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes five string properties and one nested object under tags 0 to 1004. domainList_ is
     * needed only for the third-party source at tag 1003, which goes through writeObjectProperty
     * rather than being reduced to an integer here.
     */
    private static void writePlayerToken(final NDomainList domainList_, final Serializable serializable_, final StringStream stringStream_)
    {
        PlayerToken playerToken_ = (PlayerToken) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (playerToken_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerToken_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (playerToken_.isPlayerIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerToken_.getPlayerId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (playerToken_.isThirdPartyIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerToken_.getThirdPartyId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (playerToken_.isGameIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerToken_.getGameId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        if (playerToken_.isThirdPartySourceSet())
        {
            // The third-party source is written as a nested object rather than an integer, so
            // readPlayerToken reads it back with readObject and casts the result to
            // ThirdPartySource.
            if (StringOutputStream.writeObjectProperty(domainList_, playerToken_.getThirdPartySource(), (short) 1003, stringStream_))
            {
                ++count_;
            }
        }
        if (playerToken_.isAccessTokenSet())
        {
            if (StringOutputStream.writeStringProperty(playerToken_.getAccessToken(), 1004, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes two string properties and one string list under tags 0, 1000 and 1001. The list is
     * one property, so it adds just 1 to the count however many entries it holds.
     */
    private static void writePlayerInformation(final Serializable serializable_, final StringStream stringStream_)
    {
        PlayerInformation playerInformation_ = (PlayerInformation) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (playerInformation_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerInformation_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (playerInformation_.isPlayerIdSet())
        {
            if (StringOutputStream.writeStringProperty(playerInformation_.getPlayerId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (playerInformation_.isPlayedGameIdsSet())
        {
            // writeStringList returns a boolean like the single-value helpers, and only a true
            // result counts the list toward the property total.
            if (StringOutputStream.writeStringList(playerInformation_.getPlayedGameIds(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes seven properties: tags 0 to 1002 carry the same store, sender, message and request
     * IDs as ConnectionInterrupted, and tags 2000 to 2002 carry the component ID, token and
     * timestamp. readComponentBindToken checks all seven tags.
     */
    private static void writeComponentBindToken(final Serializable serializable_, final StringStream stringStream_)
    {
        ComponentBindToken componentBindToken_ = (ComponentBindToken) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (componentBindToken_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(componentBindToken_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isSenderIdSet())
        {
            if (StringOutputStream.writeStringProperty(componentBindToken_.getSenderId(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isMessageIdSet())
        {
            if (StringOutputStream.writeStringProperty(componentBindToken_.getMessageId(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isRequestIdSet())
        {
            if (StringOutputStream.writeStringProperty(componentBindToken_.getRequestId(), 1002, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isComponentIdSet())
        {
            // Tags jump from 1002 to 2000 here; the reader tests for exactly 2000, 2001 and 2002,
            // so these values must not be renumbered on one side only.
            if (StringOutputStream.writeStringProperty(componentBindToken_.getComponentId(), 2000, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isTokenSet())
        {
            if (StringOutputStream.writeStringProperty(componentBindToken_.getToken(), 2001, stringStream_))
            {
                ++count_;
            }
        }
        if (componentBindToken_.isTimestampSet())
        {
            if (StringOutputStream.writeLongProperty(componentBindToken_.getTimestamp(), 2002, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes up to eight numeric properties under tags 0, 1, 2 and 4 to 8. Unlike the other record
     * writers, it has no store ID property, so tag 0 carries the up time instead.
     */
    private static void writeGameServerInformations(final Serializable serializable_, final StringStream stringStream_)
    {
        GameServerInformations gameServerInformations_ = (GameServerInformations) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        // Tag 0 means up time for this type and store ID for every other type here; tags are only
        // meaningful together with the serializer ID the caller dispatches on.
        if (gameServerInformations_.isUpTimeSet())
        {
            if (StringOutputStream.writeLongProperty(gameServerInformations_.getUpTime(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.istotalMemorySet())
        {
            if (StringOutputStream.writeLongProperty(gameServerInformations_.getTotalMemory(), 1, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.isusedMemorySet())
        {
            if (StringOutputStream.writeLongProperty(gameServerInformations_.getUsedMemory(), 2, stringStream_))
            {
                ++count_;
            }
        }
        // Tag 3 is never written. The reader has no branch for 3 either, so a property tagged 3
        // arriving in a stream would be passed to skipProperty.
        if (gameServerInformations_.isserverLoadSet())
        {
            if (StringOutputStream.writeDoubleProperty(gameServerInformations_.getServerLoad(), 4, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.isdataInSet())
        {
            if (StringOutputStream.writeLongProperty(gameServerInformations_.getDataIn(), 5, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.isdataOutSet())
        {
            if (StringOutputStream.writeLongProperty(gameServerInformations_.getDataOut(), 6, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.isconnectedUsersSet())
        {
            if (StringOutputStream.writeIntegerProperty(gameServerInformations_.getConnectedUsers(), 7, stringStream_))
            {
                ++count_;
            }
        }
        if (gameServerInformations_.isliveGamesSet())
        {
            if (StringOutputStream.writeIntegerProperty(gameServerInformations_.getLiveGames(), 8, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Writes the store ID and name as strings under tags 0 and 1000 and the count as an integer
     * under tag 1001, framed by the reserved count slot.
     */
    private static void writeDownloadSDKTracker(final Serializable serializable_, final StringStream stringStream_)
    {
        DownloadSDKTracker downloadSDKTracker_ = (DownloadSDKTracker) serializable_;
        int position_ = stringStream_.position();
        // reserve room for the property count, written back at the end
        stringStream_.skip(2);
        short count_ = 0;
        if (downloadSDKTracker_.isStoreIdSet())
        {
            if (StringOutputStream.writeStringProperty(downloadSDKTracker_.getStoreId(), 0, stringStream_))
            {
                ++count_;
            }
        }
        if (downloadSDKTracker_.isNameSet())
        {
            if (StringOutputStream.writeStringProperty(downloadSDKTracker_.getName(), 1000, stringStream_))
            {
                ++count_;
            }
        }
        if (downloadSDKTracker_.isCountSet())
        {
            if (StringOutputStream.writeIntegerProperty(downloadSDKTracker_.getCount(), 1001, stringStream_))
            {
                ++count_;
            }
        }
        stringStream_.putShortAt(position_, count_);
    }
    /**
     * Builds a new object for the given serializer ID by calling the matching reader. The ID is
     * passed in rather than read here, so the stream must already be positioned at the data that
     * write produced for that ID. Each branch returns at once, and an ID with no branch reaches
     * the NError at the end.
     */
    @Override
    public final Serializable readSerializable(final NDomainList domainList_, final DataStream dataStream_, final Short serializableId_)
    {
        // As in write, any DataStream that is not a StringStream causes a ClassCastException here.
        StringStream stringStream_ = (StringStream) dataStream_;
        // serializableId_ is unboxed with shortValue for every comparison, so a null ID throws a
        // NullPointerException at this first check.
        if (serializableId_.shortValue() == 2)
        {
            return readRedirectStrategyType(stringStream_);
        }
        if (serializableId_.shortValue() == 4)
        {
            return readPeriod(stringStream_);
        }
        if (serializableId_.shortValue() == 5)
        {
            return readNebulaPlayerStatus(stringStream_);
        }
        if (serializableId_.shortValue() == 6)
        {
            return readGameDeveloperStatus(stringStream_);
        }
        if (serializableId_.shortValue() == 16)
        {
            return readGender(stringStream_);
        }
        if (serializableId_.shortValue() == 3004)
        {
            return readGameDeveloper(domainList_, stringStream_);
        }
        if (serializableId_.shortValue() == 3018)
        {
            return readConnectionInterrupted(stringStream_);
        }
        if (serializableId_.shortValue() == 3019)
        {
            return readConnectionResumed(stringStream_);
        }
        if (serializableId_.shortValue() == 3020)
        {
            return readPlayerItem(stringStream_);
        }
        if (serializableId_.shortValue() == 3021)
        {
            return readPlayerAchievement(stringStream_);
        }
        if (serializableId_.shortValue() == 3035)
        {
            return readPlayerToken(domainList_, stringStream_);
        }
        if (serializableId_.shortValue() == 3045)
        {
            return readPlayerInformation(stringStream_);
        }
        if (serializableId_.shortValue() == 3055)
        {
            return readComponentBindToken(stringStream_);
        }
        if (serializableId_.shortValue() == 3063)
        {
            return readGameServerInformations(stringStream_);
        }
        if (serializableId_.shortValue() == 3064)
        {
            return readDownloadSDKTracker(stringStream_);
        }
        // Reached only when none of the fifteen IDs matched; the message carries the ID and the
        // cause is null. Nothing has been read from the stream at this point.
        throw new NError("No serializer found for type " + serializableId_, null);
    }
    /**
     * Reads one integer and maps it through fromValue; the readers for Period, NebulaPlayerStatus,
     * GameDeveloperStatus and Gender below follow the same pattern.
     */
    private static Serializable readRedirectStrategyType(final StringStream stringStream_)
    {
        Integer value_ = StringInputStream.readInteger(stringStream_);
        return RedirectStrategyType.fromValue(value_);
    }
    private static Serializable readPeriod(final StringStream stringStream_)
    {
        Integer value_ = StringInputStream.readInteger(stringStream_);
        return Period.fromValue(value_);
    }
    private static Serializable readNebulaPlayerStatus(final StringStream stringStream_)
    {
        Integer value_ = StringInputStream.readInteger(stringStream_);
        return NebulaPlayerStatus.fromValue(value_);
    }
    private static Serializable readGameDeveloperStatus(final StringStream stringStream_)
    {
        Integer value_ = StringInputStream.readInteger(stringStream_);
        return GameDeveloperStatus.fromValue(value_);
    }
    private static Serializable readGender(final StringStream stringStream_)
    {
        Integer value_ = StringInputStream.readInteger(stringStream_);
        return Gender.fromValue(value_);
    }
    /**
     * Rebuilds a GameDeveloper from the layout written by writeGameDeveloper: a short count, then
     * that many short tags, each followed by a value whose type the tag decides. Only fields whose
     * tags appear are set on the new object.
     */
    private static Serializable readGameDeveloper(final NDomainList domainList_, final StringStream stringStream_)
    {
        GameDeveloper gameDeveloper_ = new GameDeveloper();
        // This first getShort reads the slot that putShortAt filled during writing.
        short count_ = StringInputStream.getShort(stringStream_);
        // The loop runs exactly count_ times and takes one tag and one value per pass, so the
        // count must equal the number of tagged properties that follow. A count of zero, or a
        // negative short, leaves the loop unrun and returns an object with nothing set.
        for (int i_ = 0; i_ < count_; i_++)
        {
            // Tags may come in any order. If the same tag appears twice, its setter is simply
            // called again with the later value.
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                // The string is handed to the setter before MemoryManagement.free is called on it,
                // and every string branch in these readers keeps that order.
                String storeId_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                // Named id_s_ because id_ is already the short tag in this loop; count_s_ in
                // readPlayerItem and readDownloadSDKTracker avoids the outer count_ for the same
                // reason.
                String id_s_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setId(id_s_);
                MemoryManagement.free(id_s_);
            }
            else if (id_ == 1001)
            {
                String accountId_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setAccountId(accountId_);
                MemoryManagement.free(accountId_);
            }
            else if (id_ == 1002)
            {
                Long birthDate_ = StringInputStream.readLong(stringStream_);
                gameDeveloper_.setBirthDate(birthDate_);
            }
            else if (id_ == 1003)
            {
                // readObject returns the nested object decoded with domainList_, and the cast
                // expects a Gender. An object of another type under tag 1003 would throw a
                // ClassCastException here.
                Gender gender_ = (Gender) StringInputStream.readObject(domainList_, stringStream_);
                gameDeveloper_.setGender(gender_);
            }
            else if (id_ == 1004)
            {
                String location_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setLocation(location_);
                MemoryManagement.free(location_);
            }
            else if (id_ == 1005)
            {
                Boolean authorized_ = StringInputStream.readBoolean(stringStream_);
                gameDeveloper_.setAuthorized(authorized_);
            }
            else if (id_ == 1006)
            {
                GameDeveloperStatus gameDeveloperStatus_ = (GameDeveloperStatus) StringInputStream.readObject(domainList_, stringStream_);
                gameDeveloper_.setGameDeveloperStatus(gameDeveloperStatus_);
            }
            else if (id_ == 1007)
            {
                Long creationDate_ = StringInputStream.readLong(stringStream_);
                gameDeveloper_.setCreationDate(creationDate_);
            }
            else if (id_ == 1008)
            {
                String originLocation_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setOriginLocation(originLocation_);
                MemoryManagement.free(originLocation_);
            }
            else if (id_ == 1009)
            {
                Long lastConnectionDate_ = StringInputStream.readLong(stringStream_);
                gameDeveloper_.setLastConnectionDate(lastConnectionDate_);
            }
            else if (id_ == 1010)
            {
                Period forumDigestNotificationPeriod_ = (Period) StringInputStream.readObject(domainList_, stringStream_);
                gameDeveloper_.setForumDigestNotificationPeriod(forumDigestNotificationPeriod_);
            }
            else if (id_ == 1011)
            {
                String prospectRelatedId_ = StringInputStream.readString(stringStream_);
                gameDeveloper_.setProspectRelatedId(prospectRelatedId_);
                MemoryManagement.free(prospectRelatedId_);
            }
            else if (id_ == 1012)
            {
                Long activationDate_ = StringInputStream.readLong(stringStream_);
                gameDeveloper_.setActivationDate(activationDate_);
            }
            else if (id_ == 1013)
            {
                Boolean trackingSubscriber_ = StringInputStream.readBoolean(stringStream_);
                gameDeveloper_.setTrackingSubscriber(trackingSubscriber_);
            }
            else
            {
                // A tag without a branch goes to skipProperty, which is given only the stream, so
                // it must be able to tell from the stream alone how far to advance before the next
                // tag.
                StringInputStream.skipProperty(stringStream_);
            }
        }
        // The returned object carries only the properties found in the stream; fields whose tags
        // were absent are never passed to a setter.
        return gameDeveloper_;
    }
    /**
     * Reads the four string properties tagged 0 to 1002 written by writeConnectionInterrupted, and
     * passes any other tag to skipProperty.
     */
    private static Serializable readConnectionInterrupted(final StringStream stringStream_)
    {
        ConnectionInterrupted connectionInterrupted_ = new ConnectionInterrupted();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                connectionInterrupted_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String senderId_ = StringInputStream.readString(stringStream_);
                connectionInterrupted_.setSenderId(senderId_);
                MemoryManagement.free(senderId_);
            }
            else if (id_ == 1001)
            {
                String messageId_ = StringInputStream.readString(stringStream_);
                connectionInterrupted_.setMessageId(messageId_);
                MemoryManagement.free(messageId_);
            }
            else if (id_ == 1002)
            {
                String requestId_ = StringInputStream.readString(stringStream_);
                connectionInterrupted_.setRequestId(requestId_);
                MemoryManagement.free(requestId_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return connectionInterrupted_;
    }
    /**
     * Same tags and steps as readConnectionInterrupted, but it fills a new ConnectionResumed.
     */
    private static Serializable readConnectionResumed(final StringStream stringStream_)
    {
        ConnectionResumed connectionResumed_ = new ConnectionResumed();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                connectionResumed_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String senderId_ = StringInputStream.readString(stringStream_);
                connectionResumed_.setSenderId(senderId_);
                MemoryManagement.free(senderId_);
            }
            else if (id_ == 1001)
            {
                String messageId_ = StringInputStream.readString(stringStream_);
                connectionResumed_.setMessageId(messageId_);
                MemoryManagement.free(messageId_);
            }
            else if (id_ == 1002)
            {
                String requestId_ = StringInputStream.readString(stringStream_);
                connectionResumed_.setRequestId(requestId_);
                MemoryManagement.free(requestId_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return connectionResumed_;
    }
    /**
     * Reads four strings under tags 0 to 1002 and an integer under tag 1003, which becomes the
     * item's count.
     */
    private static Serializable readPlayerItem(final StringStream stringStream_)
    {
        PlayerItem playerItem_ = new PlayerItem();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                playerItem_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String id_s_ = StringInputStream.readString(stringStream_);
                playerItem_.setId(id_s_);
                MemoryManagement.free(id_s_);
            }
            else if (id_ == 1001)
            {
                String itemId_ = StringInputStream.readString(stringStream_);
                playerItem_.setItemId(itemId_);
                MemoryManagement.free(itemId_);
            }
            else if (id_ == 1002)
            {
                String playerId_ = StringInputStream.readString(stringStream_);
                playerItem_.setPlayerId(playerId_);
                MemoryManagement.free(playerId_);
            }
            else if (id_ == 1003)
            {
                // The Integer from readInteger goes straight to setCount; no range check is made
                // at this point.
                Integer count_s_ = StringInputStream.readInteger(stringStream_);
                playerItem_.setCount(count_s_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return playerItem_;
    }
    /**
     * Mirrors readPlayerItem, except that tag 1003 sets progress on a PlayerAchievement.
     */
    private static Serializable readPlayerAchievement(final StringStream stringStream_)
    {
        PlayerAchievement playerAchievement_ = new PlayerAchievement();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                playerAchievement_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String id_s_ = StringInputStream.readString(stringStream_);
                playerAchievement_.setId(id_s_);
                MemoryManagement.free(id_s_);
            }
            else if (id_ == 1001)
            {
                String achievementId_ = StringInputStream.readString(stringStream_);
                playerAchievement_.setAchievementId(achievementId_);
                MemoryManagement.free(achievementId_);
            }
            else if (id_ == 1002)
            {
                String playerId_ = StringInputStream.readString(stringStream_);
                playerAchievement_.setPlayerId(playerId_);
                MemoryManagement.free(playerId_);
            }
            else if (id_ == 1003)
            {
                Integer progress_ = StringInputStream.readInteger(stringStream_);
                playerAchievement_.setProgress(progress_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return playerAchievement_;
    }
    /**
     * Rebuilds a PlayerToken. It needs domainList_ only for the third-party source under tag 1003;
     * tags 0 to 1002 and 1004 are plain strings.
     */
    private static Serializable readPlayerToken(final NDomainList domainList_, final StringStream stringStream_)
    {
        PlayerToken playerToken_ = new PlayerToken();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                playerToken_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String playerId_ = StringInputStream.readString(stringStream_);
                playerToken_.setPlayerId(playerId_);
                MemoryManagement.free(playerId_);
            }
            else if (id_ == 1001)
            {
                String thirdPartyId_ = StringInputStream.readString(stringStream_);
                playerToken_.setThirdPartyId(thirdPartyId_);
                MemoryManagement.free(thirdPartyId_);
            }
            else if (id_ == 1002)
            {
                String gameId_ = StringInputStream.readString(stringStream_);
                playerToken_.setGameId(gameId_);
                MemoryManagement.free(gameId_);
            }
            else if (id_ == 1003)
            {
                // The nested object decoded by readObject must be a ThirdPartySource, or the cast
                // throws.
                ThirdPartySource thirdPartySource_ = (ThirdPartySource) StringInputStream.readObject(domainList_, stringStream_);
                playerToken_.setThirdPartySource(thirdPartySource_);
            }
            else if (id_ == 1004)
            {
                String accessToken_ = StringInputStream.readString(stringStream_);
                playerToken_.setAccessToken(accessToken_);
                MemoryManagement.free(accessToken_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return playerToken_;
    }
    /**
     * Reads the store and player IDs as strings and the played game IDs as one list property under
     * tag 1001.
     */
    private static Serializable readPlayerInformation(final StringStream stringStream_)
    {
        PlayerInformation playerInformation_ = new PlayerInformation();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                playerInformation_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String playerId_ = StringInputStream.readString(stringStream_);
                playerInformation_.setPlayerId(playerId_);
                MemoryManagement.free(playerId_);
            }
            else if (id_ == 1001)
            {
                // The list is read as a raw java.util.List and passed to the setter as is; unlike
                // the string branches, no MemoryManagement.free call follows.
                java.util.List playedGameIds_ = StringInputStream.readStringList(stringStream_);
                playerInformation_.setPlayedGameIds(playedGameIds_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return playerInformation_;
    }
    /**
     * Reads seven properties: tags 0 to 1002 as in readConnectionInterrupted and tags 2000 to 2002
     * for the component ID, token and timestamp.
     */
    private static Serializable readComponentBindToken(final StringStream stringStream_)
    {
        ComponentBindToken componentBindToken_ = new ComponentBindToken();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String senderId_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setSenderId(senderId_);
                MemoryManagement.free(senderId_);
            }
            else if (id_ == 1001)
            {
                String messageId_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setMessageId(messageId_);
                MemoryManagement.free(messageId_);
            }
            else if (id_ == 1002)
            {
                String requestId_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setRequestId(requestId_);
                MemoryManagement.free(requestId_);
            }
            else if (id_ == 2000)
            {
                String componentId_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setComponentId(componentId_);
                MemoryManagement.free(componentId_);
            }
            else if (id_ == 2001)
            {
                String token_ = StringInputStream.readString(stringStream_);
                componentBindToken_.setToken(token_);
                MemoryManagement.free(token_);
            }
            else if (id_ == 2002)
            {
                Long timestamp_ = StringInputStream.readLong(stringStream_);
                componentBindToken_.setTimestamp(timestamp_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return componentBindToken_;
    }
    /**
     * Reads the numeric properties tagged 0, 1, 2 and 4 to 8 into a new GameServerInformations.
     * The value reader for each tag must match the writer: long for 0, 1, 2, 5 and 6, double for
     * 4, and integer for 7 and 8.
     */
    private static Serializable readGameServerInformations(final StringStream stringStream_)
    {
        GameServerInformations gameServerInformations_ = new GameServerInformations();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                Long upTime_ = StringInputStream.readLong(stringStream_);
                gameServerInformations_.setUpTime(upTime_);
            }
            else if (id_ == 1)
            {
                Long totalMemory_ = StringInputStream.readLong(stringStream_);
                gameServerInformations_.setTotalMemory(totalMemory_);
            }
            else if (id_ == 2)
            {
                Long usedMemory_ = StringInputStream.readLong(stringStream_);
                gameServerInformations_.setUsedMemory(usedMemory_);
            }
            else if (id_ == 4)
            {
                // Tag 4 is the only double in this file; reading it with readLong or readInteger
                // instead would misread the value and misalign every tag after it.
                Double serverLoad_ = StringInputStream.readDouble(stringStream_);
                gameServerInformations_.setServerLoad(serverLoad_);
            }
            else if (id_ == 5)
            {
                Long dataIn_ = StringInputStream.readLong(stringStream_);
                gameServerInformations_.setDataIn(dataIn_);
            }
            else if (id_ == 6)
            {
                Long dataOut_ = StringInputStream.readLong(stringStream_);
                gameServerInformations_.setDataOut(dataOut_);
            }
            else if (id_ == 7)
            {
                Integer connectedUsers_ = StringInputStream.readInteger(stringStream_);
                gameServerInformations_.setConnectedUsers(connectedUsers_);
            }
            else if (id_ == 8)
            {
                Integer liveGames_ = StringInputStream.readInteger(stringStream_);
                gameServerInformations_.setLiveGames(liveGames_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return gameServerInformations_;
    }
    /**
     * Reads the store ID and name as strings under tags 0 and 1000 and the count as an integer
     * under tag 1001.
     */
    private static Serializable readDownloadSDKTracker(final StringStream stringStream_)
    {
        DownloadSDKTracker downloadSDKTracker_ = new DownloadSDKTracker();
        short count_ = StringInputStream.getShort(stringStream_);
        for (int i_ = 0; i_ < count_; i_++)
        {
            short id_ = StringInputStream.getShort(stringStream_);
            if (id_ == 0)
            {
                String storeId_ = StringInputStream.readString(stringStream_);
                downloadSDKTracker_.setStoreId(storeId_);
                MemoryManagement.free(storeId_);
            }
            else if (id_ == 1000)
            {
                String name_ = StringInputStream.readString(stringStream_);
                downloadSDKTracker_.setName(name_);
                MemoryManagement.free(name_);
            }
            else if (id_ == 1001)
            {
                Integer count_s_ = StringInputStream.readInteger(stringStream_);
                downloadSDKTracker_.setCount(count_s_);
            }
            else
            {
                StringInputStream.skipProperty(stringStream_);
            }
        }
        return downloadSDKTracker_;
    }
    /**
     * Returns the fixed type code 1 for this factory; each string-based read and write in the
     * class depends on the caller pairing this factory with StringStream data.
     */
    @Override
    public final int getSerializerFactoryType()
    {
        return 1;
    }
}
