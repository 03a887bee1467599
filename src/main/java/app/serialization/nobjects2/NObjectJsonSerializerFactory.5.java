package app.serialization.nobjects2;

import com.galteno.NError;
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
import com.galteno.common.ngdl.nobjects.BillingInformation;
import com.galteno.common.ngdl.nobjects.BillingInformationType;
import com.galteno.common.ngdl.nobjects.ClickTracker;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
import com.galteno.common.ngdl.nobjects.CountryCount;
import com.galteno.common.ngdl.nobjects.DatabaseAccess;
import com.galteno.common.ngdl.nobjects.DatabaseAccessMonitor;
import com.galteno.common.ngdl.nobjects.EmailCampaign;
import com.galteno.common.ngdl.nobjects.EmailCampaignState;
import com.galteno.common.ngdl.nobjects.EmailCampaignTracking;
import com.galteno.common.ngdl.nobjects.EntityType;
import com.galteno.common.ngdl.nobjects.ForumPost;
import com.galteno.common.ngdl.nobjects.ForumTopic;
import com.galteno.common.ngdl.nobjects.ForumTopicStatus;
import com.galteno.common.ngdl.nobjects.GameStartedMonitor;
import com.galteno.common.ngdl.nobjects.LocationZone;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.ngdl.nobjects.NMail;
import com.galteno.common.ngdl.nobjects.PaymentBalance;
import com.galteno.common.ngdl.nobjects.PaymentSetting;
import com.galteno.common.ngdl.nobjects.PaymentTransaction;
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
import com.galteno.common.ngdl.nobjects.PlatformCount;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.common.ngdl.nobjects.Prospect;
import com.galteno.common.ngdl.nobjects.ProspectApplication;
import com.galteno.common.ngdl.nobjects.ProspectContext;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each numeric serializable id to one concrete type and fills a fresh instance from a JSON
 * object. Every id appears in exactly one branch of readSerializable. A second branch with an id
 * that is already used could never be reached, because the chain stops at the first equal id.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {


    /**
     * Compares serializableId through shortValue(), so a null id throws NullPointerException
     * before any branch runs. Fields are looked up by key, so the read order inside a branch need
     * not follow the order of the keys in the JSON text. Each object branch builds a new instance
     * on every call. The enum branches return whatever fromValue gives for the integer.
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, JSONObject buffer, Short serializableId) {
        // Ids 0-6 are enum types, 3000 and up are object types
        if (serializableId.shortValue() == 0) {
            // All seven enum ids read their integer from the same "Value" key. Only the type whose
            // fromValue is called differs, so an enum's JSON carries nothing but that one number.
            return ForumTopicStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 1) {
            return EmailCampaignState.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 2) {
            return LocationZone.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 3) {
            return PaymentType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 4) {
            return PaymentTransactionType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 5) {
            return BillingInformationType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 6) {
            return EntityType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
        } else if (serializableId.shortValue() == 3000) {
            final NAccount item = new NAccount();
            {
                // String fields follow three steps: read into tmp, hand tmp to the setter, then
                // call MemoryManagement.free on it. The free call stays after the setter in every
                // block. Moving it above the setter would give the setter a value that had already
                // been passed to free.
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Login");
                item.setLogin(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Password");
                item.setPassword(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "FirstName");
                item.setFirstName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "LastName");
                item.setLastName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Username");
                item.setUsername(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Avatar");
                item.setAvatar(tmp);
                MemoryManagement.free(tmp);
            }
            item.setActive(JsonInputStream.readBoolean(buffer, "Active"));
            return item;
        } else if (serializableId.shortValue() == 3001) {
            final ForumTopic item = new ForumTopic();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Title");
                item.setTitle(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "AuthorId");
                item.setAuthorId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setLastUpdate(JsonInputStream.readLong(buffer, "LastUpdate"));
            item.setPostCount(JsonInputStream.readInteger(buffer, "PostCount"));
            {
                final String tmp = JsonInputStream.readString(buffer, "LastAuthorId");
                item.setLastAuthorId(tmp);
                MemoryManagement.free(tmp);
            }
            // ForumTopicStatus is built by this same method under id 0, and the nested object is
            // read through readObject. If the nested JSON yields a different type, the cast throws
            // ClassCastException, and no partly filled ForumTopic is returned.
            item.setForumTopicStatus((ForumTopicStatus) JsonInputStream.readObject(domainList, buffer, "ForumTopicStatus"));
            item.setSubscribers(JsonInputStream.readStringList(buffer, "Subscribers"));
            item.setReaders(JsonInputStream.readStringList(buffer, "Readers"));
            return item;
        } else if (serializableId.shortValue() == 3002) {
            final ForumPost item = new ForumPost();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "TopicId");
                item.setTopicId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "AuthorId");
                item.setAuthorId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setLastUpdate(JsonInputStream.readLong(buffer, "LastUpdate"));
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            {
                final String tmp = JsonInputStream.readString(buffer, "Content");
                item.setContent(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3003) {
            final NMail item = new NMail();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Name");
                item.setName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Subject");
                item.setSubject(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Content");
                item.setContent(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            item.setUseTemplate(JsonInputStream.readBoolean(buffer, "UseTemplate"));
            return item;
        } else if (serializableId.shortValue() == 3004) {
            final EmailCampaign item = new EmailCampaign();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Name");
                item.setName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Code");
                item.setCode(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            {
                final String tmp = JsonInputStream.readString(buffer, "EmailId");
                item.setEmailId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setPeriod(JsonInputStream.readLong(buffer, "Period"));
            item.setMaxEmail(JsonInputStream.readLong(buffer, "MaxEmail"));
            // State is cast to EmailCampaignState, which this method builds under id 1. It is read
            // from "State", not from a key named after the type as in most other nested fields.
            item.setState((EmailCampaignState) JsonInputStream.readObject(domainList, buffer, "State"));
            {
                final String tmp = JsonInputStream.readString(buffer, "Source");
                item.setSource(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "NQuery");
                item.setNQuery(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "EmailSelectorClass");
                item.setEmailSelectorClass(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "EmailFillerClass");
                item.setEmailFillerClass(tmp);
                MemoryManagement.free(tmp);
            }
            item.setFinishable(JsonInputStream.readBoolean(buffer, "Finishable"));
            return item;
        } else if (serializableId.shortValue() == 3005) {
            final EmailCampaignTracking item = new EmailCampaignTracking();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "CampaignId");
                item.setCampaignId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "TargetId");
                item.setTargetId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "TargetType");
                item.setTargetType(tmp);
                MemoryManagement.free(tmp);
            }
            item.setSuccessed(JsonInputStream.readBoolean(buffer, "Successed"));
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            {
                // The item always receives a non-null list. When the buffer reports ClickTrackers
                // as null, the list stays empty rather than the setter getting null.
                final List list = new ArrayList();
                if (!buffer.isNull("ClickTrackers")) {
                    final JSONArray array = buffer.getJSONArray("ClickTrackers");
                    for (int i = 0; i < array.length(); i++) {
                        // Each array entry is handed to readObject as its own object, with no
                        // field name. Entries must produce ClickTracker (id 3006) or a subclass,
                        // or the cast throws ClassCastException. One bad entry aborts the whole
                        // EmailCampaignTracking.
                        final ClickTracker value = (ClickTracker) JsonInputStream.readObject(domainList, array.getJSONObject(i), null);
                        list.add(value);
                    }
                }
                // Entries are stored in array order, duplicates included.
                item.setClickTrackers(list);
            }
            return item;
        } else if (serializableId.shortValue() == 3006) {
            final ClickTracker item = new ClickTracker();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Url");
                item.setUrl(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            return item;
        } else if (serializableId.shortValue() == 3007) {
            final ProspectContext item = new ProspectContext();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3008) {
            // Id 3008 is built by readApplicationProspectContext, and its result is returned
            // unchanged.
            return readApplicationProspectContext(domainList, buffer);
        } else if (serializableId.shortValue() == 3009) {
            final ProspectApplication item = new ProspectApplication();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ApplicationId");
                item.setApplicationId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Title");
                item.setTitle(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Website");
                item.setWebsite(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Downloads");
                item.setDownloads(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Rating");
                item.setRating(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            item.setQueries(JsonInputStream.readStringList(buffer, "Queries"));
            return item;
        } else if (serializableId.shortValue() == 3010) {
            final Prospect item = new Prospect();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "FirstName");
                item.setFirstName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "LastName");
                item.setLastName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Company");
                item.setCompany(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Email");
                item.setEmail(tmp);
                MemoryManagement.free(tmp);
            }
            // LocationZone is the enum this method builds under id 2.
            item.setLocationZone((LocationZone) JsonInputStream.readObject(domainList, buffer, "LocationZone"));
            item.setSubscriber(JsonInputStream.readBoolean(buffer, "Subscriber"));
            item.setSources(JsonInputStream.readStringList(buffer, "Sources"));
            {
                final String tmp = JsonInputStream.readString(buffer, "DeveloperRelatedId");
                item.setDeveloperRelatedId(tmp);
                MemoryManagement.free(tmp);
            }
            // The cast accepts a ProspectContext built under id 3007, or any subclass of
            // ProspectContext.
            item.setProspectContext((ProspectContext) JsonInputStream.readObject(domainList, buffer, "ProspectContext"));
            item.setTrackingSubscriber(JsonInputStream.readBoolean(buffer, "TrackingSubscriber"));
            return item;
        } else if (serializableId.shortValue() == 3011) {
            final AnalyticsNotification item = new AnalyticsNotification();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ServerId");
                item.setServerId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "GameServerId");
                item.setGameServerId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "GameId");
                item.setGameId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "DeveloperId");
                item.setDeveloperId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setGaltenoAffected(JsonInputStream.readBoolean(buffer, "GaltenoAffected"));
            // This key is lower-case "message", unlike the capitalised keys around it. JSON keys
            // are case-sensitive, so it must match the sender exactly. No branch of this method
            // builds Message itself.
            item.setMessage((Message) JsonInputStream.readObject(domainList, buffer, "message"));
            return item;
        } else if (serializableId.shortValue() == 3012) {
            final AnalyticsSnapshot item = new AnalyticsSnapshot();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            // Type is cast to EntityType, the enum built under id 6.
            item.setType((EntityType) JsonInputStream.readObject(domainList, buffer, "Type"));
            item.setTime(JsonInputStream.readLong(buffer, "Time"));
            // Each monitor cast here targets a type that this method also builds under its own id:
            // ConcurrentPlayerMonitor 3016, BenchResult 3014, DatabaseAccessMonitor 3018,
            // AdDisplayedMonitor 3023 and GameStartedMonitor 3015. PlayerConnectionMonitor comes
            // from readPlayerConnectionMonitor under id 3019. Renumbering any of those ids affects
            // the snapshot as well.
            item.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor) JsonInputStream.readObject(domainList, buffer, "ConcurrentPlayerMonitor"));
            item.setPlayerConnectionMonitor((PlayerConnectionMonitor) JsonInputStream.readObject(domainList, buffer, "PlayerConnectionMonitor"));
            item.setBenchResult((BenchResult) JsonInputStream.readObject(domainList, buffer, "BenchResult"));
            item.setDatabaseAccessMonitor((DatabaseAccessMonitor) JsonInputStream.readObject(domainList, buffer, "DatabaseAccessMonitor"));
            item.setAdDisplayedMonitor((AdDisplayedMonitor) JsonInputStream.readObject(domainList, buffer, "AdDisplayedMonitor"));
            item.setGameStartedMonitor((GameStartedMonitor) JsonInputStream.readObject(domainList, buffer, "GameStartedMonitor"));
            return item;
        } else if (serializableId.shortValue() == 3013) {
            final BenchLoop item = new BenchLoop();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                // The keys mix "systemID", "targetID", "OwnerID" and "ApplicationID" in different
                // cases. Lookups are case-sensitive, so each key has to stay exactly as the JSON
                // spells it. BenchResult (id 3014) uses the same keys.
                final String tmp = JsonInputStream.readString(buffer, "systemID");
                item.setSystemID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "targetID");
                item.setTargetID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "OwnerID");
                item.setOwnerID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ApplicationID");
                item.setApplicationID(tmp);
                MemoryManagement.free(tmp);
            }
            // The eleven timing fields use lower-camel keys and are all read as long.
            item.setGsEnter(JsonInputStream.readLong(buffer, "gsEnter"));
            item.setGsIn(JsonInputStream.readLong(buffer, "gsIn"));
            item.setGsOutNebula(JsonInputStream.readLong(buffer, "gsOutNebula"));
            item.setNebulaEnter(JsonInputStream.readLong(buffer, "nebulaEnter"));
            item.setNebulaIn(JsonInputStream.readLong(buffer, "nebulaIn"));
            item.setNebulaOut(JsonInputStream.readLong(buffer, "nebulaOut"));
            item.setGsEnterNebula(JsonInputStream.readLong(buffer, "gsEnterNebula"));
            item.setGsInNebula(JsonInputStream.readLong(buffer, "gsInNebula"));
            item.setGsOut(JsonInputStream.readLong(buffer, "gsOut"));
            item.setAnalyticsIn(JsonInputStream.readLong(buffer, "analyticsIn"));
            item.setAnalyticsOut(JsonInputStream.readLong(buffer, "analyticsOut"));
            return item;
        } else if (serializableId.shortValue() == 3014) {
            final BenchResult item = new BenchResult();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "systemID");
                item.setSystemID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "targetID");
                item.setTargetID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "OwnerID");
                item.setOwnerID(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ApplicationID");
                item.setApplicationID(tmp);
                MemoryManagement.free(tmp);
            }
            // Here the averages are read as long, while ConcurrentPlayerMonitor reads its Avg as
            // double. The read method in each branch has to match the parameter type of that
            // class's setter.
            item.setMessageCount(JsonInputStream.readLong(buffer, "MessageCount"));
            item.setTimeConsumingMin(JsonInputStream.readLong(buffer, "TimeConsumingMin"));
            item.setTimeConsumingMax(JsonInputStream.readLong(buffer, "TimeConsumingMax"));
            item.setTimeConsumingAvg(JsonInputStream.readLong(buffer, "TimeConsumingAvg"));
            item.setTimeConsumingTotal(JsonInputStream.readLong(buffer, "TimeConsumingTotal"));
            item.setIdleTimeMin(JsonInputStream.readLong(buffer, "IdleTimeMin"));
            item.setIdleTimeMax(JsonInputStream.readLong(buffer, "IdleTimeMax"));
            item.setIdleTimeAvg(JsonInputStream.readLong(buffer, "IdleTimeAvg"));
            return item;
        } else if (serializableId.shortValue() == 3015) {
            final GameStartedMonitor item = new GameStartedMonitor();
            // No StoreId is read for GameStartedMonitor. Count is its only field here.
            item.setCount(JsonInputStream.readLong(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3016) {
            final ConcurrentPlayerMonitor item = new ConcurrentPlayerMonitor();
            // SnapshotCount, Min and Max are read as int, Avg as double and Total as long. With
            // readInteger the average 10 / 3 would arrive as 3 instead of 3.333. Each read must
            // match its setter's parameter type.
            item.setSnapshotCount(JsonInputStream.readInteger(buffer, "SnapshotCount"));
            item.setMin(JsonInputStream.readInteger(buffer, "Min"));
            item.setMax(JsonInputStream.readInteger(buffer, "Max"));
            item.setAvg(JsonInputStream.readDouble(buffer, "Avg"));
            item.setTotal(JsonInputStream.readLong(buffer, "Total"));
            return item;
        } else if (serializableId.shortValue() == 3017) {
            final DatabaseAccess item = new DatabaseAccess();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setInTime(JsonInputStream.readLong(buffer, "InTime"));
            item.setOutTime(JsonInputStream.readLong(buffer, "OutTime"));
            return item;
        } else if (serializableId.shortValue() == 3018) {
            final DatabaseAccessMonitor item = new DatabaseAccessMonitor();
            // Like GameStartedMonitor and ConcurrentPlayerMonitor, this type has no StoreId or id
            // fields read.
            item.setTimeConsumingMin(JsonInputStream.readLong(buffer, "TimeConsumingMin"));
            item.setTimeConsumingMax(JsonInputStream.readLong(buffer, "TimeConsumingMax"));
            item.setTimeConsumingAvg(JsonInputStream.readLong(buffer, "TimeConsumingAvg"));
            item.setTimeConsumingTotal(JsonInputStream.readLong(buffer, "TimeConsumingTotal"));
            // The key is "AcessCount", spelled the same as the setter. The JSON must use exactly
            // this spelling, or the value is looked up under a key it does not have.
            item.setAcessCount(JsonInputStream.readLong(buffer, "AcessCount"));
            return item;
        } else if (serializableId.shortValue() == 3019) {
            // Id 3019 is built by readPlayerConnectionMonitor, and its result is returned
            // unchanged.
            return readPlayerConnectionMonitor(domainList, buffer);
        } else if (serializableId.shortValue() == 3020) {
            // CountryCount and PlatformCount (3021) have the same shape: one string key and an int
            // Count. Neither reads a StoreId.
            final CountryCount item = new CountryCount();
            {
                final String tmp = JsonInputStream.readString(buffer, "Country");
                item.setCountry(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3021) {
            final PlatformCount item = new PlatformCount();
            {
                final String tmp = JsonInputStream.readString(buffer, "Platform");
                item.setPlatform(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3022) {
            final AdDisplayedNotification item = new AdDisplayedNotification();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                // These two keys are lower-camel ("gameId", "sessionId"), unlike the capitalised
                // keys of the shared header fields above them.
                final String tmp = JsonInputStream.readString(buffer, "gameId");
                item.setGameId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "sessionId");
                item.setSessionId(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3023) {
            final AdDisplayedMonitor item = new AdDisplayedMonitor();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            // Count is read as int here. GameStartedMonitor reads its Count as long.
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3024) {
            // Id 3024 is built by readAffiliate, and its result is returned unchanged.
            return readAffiliate(domainList, buffer);
        } else if (serializableId.shortValue() == 3025) {
            final AffiliateSource item = new AffiliateSource();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SourceName");
                item.setSourceName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RegistrationCallbackUrl");
                item.setRegistrationCallbackUrl(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RedirectUrl");
                item.setRedirectUrl(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3026) {
            final PaymentBalance item = new PaymentBalance();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ReferenceId");
                item.setReferenceId(tmp);
                MemoryManagement.free(tmp);
            }
            // Value is read as a double, as is PaymentTransaction's Value under id 3027.
            item.setValue(JsonInputStream.readDouble(buffer, "Value"));
            return item;
        } else if (serializableId.shortValue() == 3027) {
            final PaymentTransaction item = new PaymentTransaction();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Id");
                item.setId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "BalanceId");
                item.setBalanceId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setValue(JsonInputStream.readDouble(buffer, "Value"));
            {
                final String tmp = JsonInputStream.readString(buffer, "Name");
                item.setName(tmp);
                MemoryManagement.free(tmp);
            }
            // PaymentTransactionType is the enum built under id 4.
            item.setPaymentTransactionType((PaymentTransactionType) JsonInputStream.readObject(domainList, buffer, "PaymentTransactionType"));
            item.setTime(JsonInputStream.readLong(buffer, "Time"));
            return item;
        } else if (serializableId.shortValue() == 3028) {
            final PaymentSetting item = new PaymentSetting();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ReferenceId");
                item.setReferenceId(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCreationDate(JsonInputStream.readLong(buffer, "CreationDate"));
            // PaymentType is the enum built under id 3.
            item.setPaymentType((PaymentType) JsonInputStream.readObject(domainList, buffer, "PaymentType"));
            {
                final String tmp = JsonInputStream.readString(buffer, "BankAccountName");
                item.setBankAccountName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "BankAccountIBAN");
                item.setBankAccountIBAN(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "BankAccountSWIFT");
                item.setBankAccountSWIFT(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "PayPalEmail");
                item.setPayPalEmail(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3029) {
            final BillingInformation item = new BillingInformation();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ReferenceId");
                item.setReferenceId(tmp);
                MemoryManagement.free(tmp);
            }
            // BillingInformationType is the enum built under id 5.
            item.setBillingInformationType((BillingInformationType) JsonInputStream.readObject(domainList, buffer, "BillingInformationType"));
            {
                final String tmp = JsonInputStream.readString(buffer, "CompanyName");
                item.setCompanyName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "FirstName");
                item.setFirstName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "LastName");
                item.setLastName(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Address");
                item.setAddress(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "ZipCode");
                item.setZipCode(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "City");
                item.setCity(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Country");
                item.setCountry(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "Phone");
                item.setPhone(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "VAT");
                item.setVAT(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3030) {
            final PlayerConnectedNotification item = new PlayerConnectedNotification();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "SenderId");
                item.setSenderId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "MessageId");
                item.setMessageId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "RequestId");
                item.setRequestId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                // After the four shared header fields, every key of this type is lower-camel.
                // Lookups are case-sensitive, so the keys must match the sender as written.
                final String tmp = JsonInputStream.readString(buffer, "playerIdsStored");
                item.setPlayerIdsStored(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "platform");
                item.setPlatform(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "country");
                item.setCountry(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "sessionPlayerId");
                item.setSessionPlayerId(tmp);
                MemoryManagement.free(tmp);
            }
            {
                final String tmp = JsonInputStream.readString(buffer, "debugSessionPlayerId");
                item.setDebugSessionPlayerId(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else {
            // Any id outside 0 to 6 and 3000 to 3030 ends here, including 7 to 2999, negative ids
            // and anything above 3030. The message contains the id as a decimal number. Adding a
            // type means adding a branch above this one with an id that is not already used.
            throw new NError("No serializer found for type " + serializableId, null);
        }
    }

}
