package app.serialization.nobjects2;

import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.ApplicationProspectContext;
import com.galteno.common.ngdl.nobjects.BenchResult;
import com.galteno.common.ngdl.nobjects.BillingInformationType;
import com.galteno.common.ngdl.nobjects.ClickTracker;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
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
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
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
 * The NObjectJsonSerializerFactory class is used to read the objects from JSON.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {

    /**
     * Reads a ForumTopicStatus object from the json object.
     *
     * @param json The json object.
     * @return The ForumTopicStatus object or null.
     */
    private static Serializable readForumTopicStatus(final JSONObject json) {
        // The enum is carried as an integer code under "Value", not as a name. Changing the
        // numeric codes of ForumTopicStatus changes how existing JSON is read. The other enum
        // readers below follow the same rule.
        final ForumTopicStatus object = ForumTopicStatus.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a EmailCampaignState object from the json object.
     *
     * @param json The json object.
     * @return The EmailCampaignState object or null.
     */
    private static Serializable readEmailCampaignState(final JSONObject json) {
        final EmailCampaignState object = EmailCampaignState.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a LocationZone object from the json object.
     *
     * @param json The json object.
     * @return The LocationZone object or null.
     */
    private static Serializable readLocationZone(final JSONObject json) {
        final LocationZone object = LocationZone.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a PaymentType object from the json object.
     *
     * @param json The json object.
     * @return The PaymentType object or null.
     */
    private static Serializable readPaymentType(final JSONObject json) {
        final PaymentType object = PaymentType.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a PaymentTransactionType object from the json object.
     *
     * @param json The json object.
     * @return The PaymentTransactionType object or null.
     */
    private static Serializable readPaymentTransactionType(final JSONObject json) {
        final PaymentTransactionType object = PaymentTransactionType.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a BillingInformationType object from the json object.
     *
     * @param json The json object.
     * @return The BillingInformationType object or null.
     */
    private static Serializable readBillingInformationType(final JSONObject json) {
        final BillingInformationType object = BillingInformationType.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a EntityType object from the json object.
     *
     * @param json The json object.
     * @return The EntityType object or null.
     */
    private static Serializable readEntityType(final JSONObject json) {
        final EntityType object = EntityType.fromValue(JsonInputStream.readInteger(json, "Value"));
        return object;
    }

    /**
     * Reads a NAccount object from the json object.
     *
     * @param json The json object.
     * @return The NAccount object.
     */
    private static Serializable readNAccount(final JSONObject json) {
        // Reads only flat fields, so it needs no domain list. Active is the only non-string field.
        final NAccount object = new NAccount();
        // Each string field follows the same three steps: read it, hand it to the setter, then
        // pass it to MemoryManagement.free. The setter must run before free, so keep that order if
        // steps are reordered or fields are added.
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        // Free is called only after setStoreId has received the value; the same read, set, free
        // pattern repeats for every string field below.
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String login = JsonInputStream.readString(json, "Login");
        object.setLogin(login);
        MemoryManagement.free(login);
        String password = JsonInputStream.readString(json, "Password");
        object.setPassword(password);
        MemoryManagement.free(password);
        String firstName = JsonInputStream.readString(json, "FirstName");
        object.setFirstName(firstName);
        MemoryManagement.free(firstName);
        String lastName = JsonInputStream.readString(json, "LastName");
        object.setLastName(lastName);
        MemoryManagement.free(lastName);
        String username = JsonInputStream.readString(json, "Username");
        object.setUsername(username);
        MemoryManagement.free(username);
        String avatar = JsonInputStream.readString(json, "Avatar");
        object.setAvatar(avatar);
        MemoryManagement.free(avatar);
        object.setActive(JsonInputStream.readBoolean(json, "Active"));
        return object;
    }

    /**
     * Reads a ForumTopic object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The ForumTopic object.
     */
    private static Serializable readForumTopic(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list only because ForumTopicStatus is a nested object. All other fields
        // are flat strings, longs, integers or string lists.
        final ForumTopic object = new ForumTopic();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String title = JsonInputStream.readString(json, "Title");
        object.setTitle(title);
        MemoryManagement.free(title);
        String authorId = JsonInputStream.readString(json, "AuthorId");
        object.setAuthorId(authorId);
        MemoryManagement.free(authorId);
        // LastUpdate is read as a long; PostCount below is read as an integer.
        object.setLastUpdate(JsonInputStream.readLong(json, "LastUpdate"));
        object.setPostCount(JsonInputStream.readInteger(json, "PostCount"));
        String lastAuthorId = JsonInputStream.readString(json, "LastAuthorId");
        object.setLastAuthorId(lastAuthorId);
        MemoryManagement.free(lastAuthorId);
        // The status is a nested object read through the domain list, not a bare integer. The JSON
        // holds an object under "ForumTopicStatus" whose own "Value" carries the code.
        object.setForumTopicStatus((ForumTopicStatus) JsonInputStream.readObject(domainList, json, "ForumTopicStatus"));
        // String lists are handed straight to the setter and are not passed to
        // MemoryManagement.free, unlike single strings.
        object.setSubscribers(JsonInputStream.readStringList(json, "Subscribers"));
        object.setReaders(JsonInputStream.readStringList(json, "Readers"));
        return object;
    }

    /**
     * Reads a ForumPost object from the json object.
     *
     * @param json The json object.
     * @return The ForumPost object.
     */
    private static Serializable readForumPost(final JSONObject json) {
        // Reads only flat fields. LastUpdate and CreationDate are longs, and the rest are strings.
        final ForumPost object = new ForumPost();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String topicId = JsonInputStream.readString(json, "TopicId");
        object.setTopicId(topicId);
        MemoryManagement.free(topicId);
        String authorId = JsonInputStream.readString(json, "AuthorId");
        object.setAuthorId(authorId);
        MemoryManagement.free(authorId);
        object.setLastUpdate(JsonInputStream.readLong(json, "LastUpdate"));
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        String content = JsonInputStream.readString(json, "Content");
        object.setContent(content);
        MemoryManagement.free(content);
        return object;
    }

    /**
     * Reads a NMail object from the json object.
     *
     * @param json The json object.
     * @return The NMail object.
     */
    private static Serializable readNMail(final JSONObject json) {
        // Reads only flat fields. CreationDate is a long and UseTemplate a boolean.
        final NMail object = new NMail();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(json, "Name");
        object.setName(name);
        MemoryManagement.free(name);
        String subject = JsonInputStream.readString(json, "Subject");
        object.setSubject(subject);
        MemoryManagement.free(subject);
        String content = JsonInputStream.readString(json, "Content");
        object.setContent(content);
        MemoryManagement.free(content);
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        object.setUseTemplate(JsonInputStream.readBoolean(json, "UseTemplate"));
        return object;
    }

    /**
     * Reads a EmailCampaign object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The EmailCampaign object.
     */
    private static Serializable readEmailCampaign(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list to read the nested EmailCampaignState under "State". Period and
        // MaxEmail are longs, and all remaining fields are strings except Finishable.
        final EmailCampaign object = new EmailCampaign();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(json, "Name");
        object.setName(name);
        MemoryManagement.free(name);
        String code = JsonInputStream.readString(json, "Code");
        object.setCode(code);
        MemoryManagement.free(code);
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        String emailId = JsonInputStream.readString(json, "EmailId");
        object.setEmailId(emailId);
        MemoryManagement.free(emailId);
        object.setPeriod(JsonInputStream.readLong(json, "Period"));
        object.setMaxEmail(JsonInputStream.readLong(json, "MaxEmail"));
        // The key is "State", not "EmailCampaignState"; the cast requires the nested object to
        // resolve to an EmailCampaignState.
        object.setState((EmailCampaignState) JsonInputStream.readObject(domainList, json, "State"));
        String source = JsonInputStream.readString(json, "Source");
        object.setSource(source);
        MemoryManagement.free(source);
        String nQuery = JsonInputStream.readString(json, "NQuery");
        object.setNQuery(nQuery);
        MemoryManagement.free(nQuery);
        String emailSelectorClass = JsonInputStream.readString(json, "EmailSelectorClass");
        object.setEmailSelectorClass(emailSelectorClass);
        MemoryManagement.free(emailSelectorClass);
        String emailFillerClass = JsonInputStream.readString(json, "EmailFillerClass");
        object.setEmailFillerClass(emailFillerClass);
        MemoryManagement.free(emailFillerClass);
        object.setFinishable(JsonInputStream.readBoolean(json, "Finishable"));
        return object;
    }

    /**
     * Reads a EmailCampaignTracking object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The EmailCampaignTracking object.
     */
    private static Serializable readEmailCampaignTracking(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list for the ClickTrackers array, whose elements are read as nested
        // objects.
        final EmailCampaignTracking object = new EmailCampaignTracking();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String campaignId = JsonInputStream.readString(json, "CampaignId");
        object.setCampaignId(campaignId);
        MemoryManagement.free(campaignId);
        String targetId = JsonInputStream.readString(json, "TargetId");
        object.setTargetId(targetId);
        MemoryManagement.free(targetId);
        String targetType = JsonInputStream.readString(json, "TargetType");
        object.setTargetType(targetType);
        MemoryManagement.free(targetType);
        // The key is spelled "Successed" and must match the JSON exactly.
        object.setSuccessed(JsonInputStream.readBoolean(json, "Successed"));
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        // The list is created before the null check, so setClickTrackers always receives a
        // non-null list. A null "ClickTrackers" entry gives an empty list, not a missing one.
        final List<ClickTracker> clickTrackers = new ArrayList<ClickTracker>();
        if (!json.isNull("ClickTrackers")) {
            final JSONArray jsonArray = json.getJSONArray("ClickTrackers");
            // Elements are added in array order, so index i in the JSON stays index i in the
            // resulting list.
            for (int index = 0; index < jsonArray.length(); ++index) {
                final JSONObject jsonObject = jsonArray.getJSONObject(index);
                // Array elements are read with a null key because each element is itself the
                // object. Named nested fields pass their field name instead. If readObject returns
                // something other than a ClickTracker, the cast throws ClassCastException for the
                // whole tracking record.
                final ClickTracker object2 = (ClickTracker) JsonInputStream.readObject(domainList, jsonObject, null);
                clickTrackers.add(object2);
            }
        }
        object.setClickTrackers(clickTrackers);
        return object;
    }

    /**
     * Reads a ClickTracker object from the json object.
     *
     * @param json The json object.
     * @return The ClickTracker object.
     */
    private static Serializable readClickTracker(final JSONObject json) {
        // A click tracker has no "Id" field, only a store id, a URL and a creation date.
        final ClickTracker object = new ClickTracker();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String url = JsonInputStream.readString(json, "Url");
        object.setUrl(url);
        MemoryManagement.free(url);
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        return object;
    }

    /**
     * Reads a ProspectContext object from the json object.
     *
     * @param json The json object.
     * @return The ProspectContext object.
     */
    private static Serializable readProspectContext(final JSONObject json) {
        // Reads only the store id. Any extra fields in the JSON are ignored here.
        final ProspectContext object = new ProspectContext();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        return object;
    }

    /**
     * Reads a ApplicationProspectContext object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The ApplicationProspectContext object.
     */
    private static Serializable readApplicationProspectContext(final NDomainList domainList, final JSONObject json) {
        // Carries only a store id and a list of applications. The domain list is needed to read
        // each application element.
        final ApplicationProspectContext object = new ApplicationProspectContext();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        // As with click trackers, an empty list is built first, so a null "Applications" entry
        // still yields an empty list rather than null.
        final List<ProspectApplication> applications = new ArrayList<ProspectApplication>();
        if (!json.isNull("Applications")) {
            final JSONArray jsonArray = json.getJSONArray("Applications");
            for (int index = 0; index < jsonArray.length(); ++index) {
                final JSONObject jsonObject = jsonArray.getJSONObject(index);
                // A null key is used for each array element, as for click trackers. An element
                // that does not resolve to a ProspectApplication fails the cast and aborts reading
                // this context.
                final ProspectApplication object2 = (ProspectApplication) JsonInputStream.readObject(domainList, jsonObject, null);
                applications.add(object2);
            }
        }
        object.setApplications(applications);
        return object;
    }

    /**
     * Reads a ProspectApplication object from the json object.
     *
     * @param json The json object.
     * @return The ProspectApplication object.
     */
    private static Serializable readProspectApplication(final JSONObject json) {
        // Reads only flat fields and the Queries string list, so it needs no domain list.
        final ProspectApplication object = new ProspectApplication();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String applicationId = JsonInputStream.readString(json, "ApplicationId");
        object.setApplicationId(applicationId);
        MemoryManagement.free(applicationId);
        String title = JsonInputStream.readString(json, "Title");
        object.setTitle(title);
        MemoryManagement.free(title);
        String website = JsonInputStream.readString(json, "Website");
        object.setWebsite(website);
        MemoryManagement.free(website);
        // Downloads and Rating are read as strings, not numbers, so the JSON must hold them as
        // strings for these setters.
        String downloads = JsonInputStream.readString(json, "Downloads");
        object.setDownloads(downloads);
        MemoryManagement.free(downloads);
        String rating = JsonInputStream.readString(json, "Rating");
        object.setRating(rating);
        MemoryManagement.free(rating);
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        object.setQueries(JsonInputStream.readStringList(json, "Queries"));
        return object;
    }

    /**
     * Reads a Prospect object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The Prospect object.
     */
    private static Serializable readProspect(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list for two nested objects: the LocationZone enum and the
        // ProspectContext.
        final Prospect object = new Prospect();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        String firstName = JsonInputStream.readString(json, "FirstName");
        object.setFirstName(firstName);
        MemoryManagement.free(firstName);
        String lastName = JsonInputStream.readString(json, "LastName");
        object.setLastName(lastName);
        MemoryManagement.free(lastName);
        String company = JsonInputStream.readString(json, "Company");
        object.setCompany(company);
        MemoryManagement.free(company);
        String email = JsonInputStream.readString(json, "Email");
        object.setEmail(email);
        MemoryManagement.free(email);
        // LocationZone is read as a nested object under its own key. The object's integer code
        // sits under "Value" inside it.
        object.setLocationZone((LocationZone) JsonInputStream.readObject(domainList, json, "LocationZone"));
        object.setSubscriber(JsonInputStream.readBoolean(json, "Subscriber"));
        object.setSources(JsonInputStream.readStringList(json, "Sources"));
        String developerRelatedId = JsonInputStream.readString(json, "DeveloperRelatedId");
        object.setDeveloperRelatedId(developerRelatedId);
        MemoryManagement.free(developerRelatedId);
        // The cast requires the nested object to resolve to a ProspectContext. Any more specific
        // type the domain list returns, such as ApplicationProspectContext, also passes the cast.
        object.setProspectContext((ProspectContext) JsonInputStream.readObject(domainList, json, "ProspectContext"));
        object.setTrackingSubscriber(JsonInputStream.readBoolean(json, "TrackingSubscriber"));
        return object;
    }

    /**
     * Reads a AnalyticsNotification object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The AnalyticsNotification object.
     */
    private static Serializable readAnalyticsNotification(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list only for the nested Message under the lowercase "message" key. All
        // other fields are strings or the GaltenoAffected flag.
        final AnalyticsNotification object = new AnalyticsNotification();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(json, "SenderId");
        object.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(json, "MessageId");
        object.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(json, "RequestId");
        object.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String serverId = JsonInputStream.readString(json, "ServerId");
        object.setServerId(serverId);
        MemoryManagement.free(serverId);
        String gameServerId = JsonInputStream.readString(json, "GameServerId");
        object.setGameServerId(gameServerId);
        MemoryManagement.free(gameServerId);
        String gameId = JsonInputStream.readString(json, "GameId");
        object.setGameId(gameId);
        MemoryManagement.free(gameId);
        String developerId = JsonInputStream.readString(json, "DeveloperId");
        object.setDeveloperId(developerId);
        MemoryManagement.free(developerId);
        object.setGaltenoAffected(JsonInputStream.readBoolean(json, "GaltenoAffected"));
        // This key is lowercase "message", while every other key in this class is capitalised.
        // JSON keys match exactly, so writing it as "Message" would stop this nested object from
        // being read.
        object.setMessage((Message) JsonInputStream.readObject(domainList, json, "message"));
        return object;
    }

    /**
     * Reads a AnalyticsSnapshot object using the domain list and the json object.
     *
     * @param domainList The domain list.
     * @param json The json object.
     * @return The AnalyticsSnapshot object.
     */
    private static Serializable readAnalyticsSnapshot(final NDomainList domainList, final JSONObject json) {
        // Needs the domain list for the EntityType under "Type" and for six monitor objects. Each
        // monitor is read independently under its own key.
        final AnalyticsSnapshot object = new AnalyticsSnapshot();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        // The key is "Type", not "EntityType"; the nested object must resolve to an EntityType for
        // the cast to succeed.
        object.setType((EntityType) JsonInputStream.readObject(domainList, json, "Type"));
        object.setTime(JsonInputStream.readLong(json, "Time"));
        // Each monitor is cast to its own type. A nested object of a different type under one of
        // these keys throws ClassCastException and stops the whole snapshot from being read.
        object.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor) JsonInputStream.readObject(domainList, json, "ConcurrentPlayerMonitor"));
        object.setPlayerConnectionMonitor((PlayerConnectionMonitor) JsonInputStream.readObject(domainList, json, "PlayerConnectionMonitor"));
        object.setBenchResult((BenchResult) JsonInputStream.readObject(domainList, json, "BenchResult"));
        object.setDatabaseAccessMonitor((DatabaseAccessMonitor) JsonInputStream.readObject(domainList, json, "DatabaseAccessMonitor"));
        object.setAdDisplayedMonitor((AdDisplayedMonitor) JsonInputStream.readObject(domainList, json, "AdDisplayedMonitor"));
        object.setGameStartedMonitor((GameStartedMonitor) JsonInputStream.readObject(domainList, json, "GameStartedMonitor"));
        return object;
    }

}
