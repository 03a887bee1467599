package app.serialization.nobjects2;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.ApplicationProspectContext;
import com.galteno.common.ngdl.nobjects.BillingInformationType;
import com.galteno.common.ngdl.nobjects.ClickTracker;
import com.galteno.common.ngdl.nobjects.EmailCampaign;
import com.galteno.common.ngdl.nobjects.EmailCampaignState;
import com.galteno.common.ngdl.nobjects.EmailCampaignTracking;
import com.galteno.common.ngdl.nobjects.EntityType;
import com.galteno.common.ngdl.nobjects.ForumPost;
import com.galteno.common.ngdl.nobjects.ForumTopic;
import com.galteno.common.ngdl.nobjects.ForumTopicStatus;
import com.galteno.common.ngdl.nobjects.LocationZone;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.ngdl.nobjects.NMail;
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
import com.galteno.common.ngdl.nobjects.Prospect;
import com.galteno.common.ngdl.nobjects.ProspectApplication;
import com.galteno.common.ngdl.nobjects.ProspectContext;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/**
 * Writes n-objects to JSON: forum topics and posts, mail, email campaigns,
 * trackers, prospects, accounts, analytics notifications and several enum-valued types.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {
	/*** NObject classes write methods. ***/
	private static void writeForumTopicStatus(Serializable r, JSONObject val) {
		// Enum-valued types write only their integer code under the key "Value". Readers rebuild
		// the constant from that number, so changing a getValue() mapping changes the stored JSON.
		// The writers that follow share this shape.
		ForumTopicStatus tmp = ((ForumTopicStatus) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writeEmailCampaignState(Serializable r, JSONObject val) {
		EmailCampaignState tmp = ((EmailCampaignState) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writeLocationZone(Serializable r, JSONObject val) {
		LocationZone tmp = ((LocationZone) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writePaymentType(Serializable r, JSONObject val) {
		PaymentType tmp = ((PaymentType) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writePaymentTransactionType(Serializable r, JSONObject val) {
		PaymentTransactionType tmp = ((PaymentTransactionType) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writeBillingInformationType(Serializable r, JSONObject val) {
		BillingInformationType tmp = ((BillingInformationType) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	private static void writeEntityType(Serializable r, JSONObject val) {
		EntityType tmp = ((EntityType) r);
		JsonOutputStream.writeInteger(tmp.getValue(), "Value", val);
	}

	/**
	 * A field is written only when its set flag is on. An unset field leaves no key at all, rather
	 * than a null or default, so readers must treat a missing key as "not set". Every object
	 * writer here follows this rule.
	 */
	private static void writeAccount(Serializable r, JSONObject val) {
		NAccount tmp = ((NAccount) r);
		// Keys are written in a fixed order, and each key name must stay equal to what the reader
		// expects, since nothing here maps names.
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isLoginSet()) JsonOutputStream.writeStringProperty(tmp.getLogin(), "Login", val);
		if (tmp.isPasswordSet()) JsonOutputStream.writeStringProperty(tmp.getPassword(), "Password", val);
		if (tmp.isFirstNameSet()) JsonOutputStream.writeStringProperty(tmp.getFirstName(), "FirstName", val);
		if (tmp.isLastNameSet()) JsonOutputStream.writeStringProperty(tmp.getLastName(), "LastName", val);
		if (tmp.isUsernameSet()) JsonOutputStream.writeStringProperty(tmp.getUsername(), "Username", val);
		if (tmp.isAvatarSet()) JsonOutputStream.writeStringProperty(tmp.getAvatar(), "Avatar", val);
		if (tmp.isActiveSet()) JsonOutputStream.writeBooleanProperty(tmp.isActive(), "Active", val);
	}

	/**
	 * Writers that emit a nested object or list of objects take the NDomainList as an extra first
	 * argument and pass it to writeObjectProperty or writeObject. Writers with only flat fields
	 * omit it. A writer that gains a nested field needs the three-argument form.
	 */
	private static void writeForumTopic(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
		ForumTopic tmp = ((ForumTopic) r2);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isTitleSet()) JsonOutputStream.writeStringProperty(tmp.getTitle(), "Title", val);
		if (tmp.isAuthorIdSet()) JsonOutputStream.writeStringProperty(tmp.getAuthorId(), "AuthorId", val);
		// Times and counters use the long or integer writers to keep their numeric JSON type.
		// Writing them as strings would change what readers parse.
		if (tmp.isLastUpdateSet()) JsonOutputStream.writeLongProperty(tmp.getLastUpdate(), "LastUpdate", val);
		if (tmp.isPostCountSet()) JsonOutputStream.writeIntegerProperty(tmp.getPostCount(), "PostCount", val);
		if (tmp.isLastAuthorIdSet()) JsonOutputStream.writeStringProperty(tmp.getLastAuthorId(), "LastAuthorId", val);
		if (tmp.isForumTopicStatusSet()) JsonOutputStream.writeObjectProperty(r, tmp.getForumTopicStatus(), "ForumTopicStatus", val);
		// String lists go through writeStringList as arrays of strings, not through the
		// per-element object loop used for nested n-objects.
		if (tmp.isSubscribersSet()) JsonOutputStream.writeStringList(tmp.getSubscribers(), "Subscribers", val);
		if (tmp.isReadersSet()) JsonOutputStream.writeStringList(tmp.getReaders(), "Readers", val);
	}

	private static void writeForumPost(Serializable r, JSONObject val) {
		ForumPost tmp = ((ForumPost) r);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isTopicIdSet()) JsonOutputStream.writeStringProperty(tmp.getTopicId(), "TopicId", val);
		if (tmp.isAuthorIdSet()) JsonOutputStream.writeStringProperty(tmp.getAuthorId(), "AuthorId", val);
		if (tmp.isLastUpdateSet()) JsonOutputStream.writeLongProperty(tmp.getLastUpdate(), "LastUpdate", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
		if (tmp.isContentSet()) JsonOutputStream.writeStringProperty(tmp.getContent(), "Content", val);
	}

	private static void writeMail(Serializable r, JSONObject val) {
		NMail tmp = ((NMail) r);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isNameSet()) JsonOutputStream.writeStringProperty(tmp.getName(), "Name", val);
		if (tmp.isSubjectSet()) JsonOutputStream.writeStringProperty(tmp.getSubject(), "Subject", val);
		if (tmp.isContentSet()) JsonOutputStream.writeStringProperty(tmp.getContent(), "Content", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
		if (tmp.isUseTemplateSet()) JsonOutputStream.writeBooleanProperty(tmp.isUseTemplate(), "UseTemplate", val);
	}

	/**
	 * State is nested, so it is written through writeObjectProperty with the domain list. On its
	 * own it comes out as an object holding just "Value".
	 */
	private static void writeEmailCampaign(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
		EmailCampaign tmp = ((EmailCampaign) r2);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isNameSet()) JsonOutputStream.writeStringProperty(tmp.getName(), "Name", val);
		if (tmp.isCodeSet()) JsonOutputStream.writeStringProperty(tmp.getCode(), "Code", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
		if (tmp.isEmailIdSet()) JsonOutputStream.writeStringProperty(tmp.getEmailId(), "EmailId", val);
		if (tmp.isPeriodSet()) JsonOutputStream.writeLongProperty(tmp.getPeriod(), "Period", val);
		if (tmp.isMaxEmailSet()) JsonOutputStream.writeLongProperty(tmp.getMaxEmail(), "MaxEmail", val);
		if (tmp.isStateSet()) JsonOutputStream.writeObjectProperty(r, tmp.getState(), "State", val);
		if (tmp.isSourceSet()) JsonOutputStream.writeStringProperty(tmp.getSource(), "Source", val);
		if (tmp.isNQuerySet()) JsonOutputStream.writeStringProperty(tmp.getNQuery(), "NQuery", val);
		if (tmp.isEmailSelectorClassSet()) JsonOutputStream.writeStringProperty(tmp.getEmailSelectorClass(), "EmailSelectorClass", val);
		if (tmp.isEmailFillerClassSet()) JsonOutputStream.writeStringProperty(tmp.getEmailFillerClass(), "EmailFillerClass", val);
		if (tmp.isFinishableSet()) JsonOutputStream.writeBooleanProperty(tmp.isFinishable(), "Finishable", val);
	}

	/**
	 * Scalar fields are written first. The ClickTrackers array comes last because its null check
	 * returns early.
	 */
	private static void writeEmailCampaignTracking(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
		EmailCampaignTracking tmp = ((EmailCampaignTracking) r2);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isCampaignIdSet()) JsonOutputStream.writeStringProperty(tmp.getCampaignId(), "CampaignId", val);
		if (tmp.isTargetIdSet()) JsonOutputStream.writeStringProperty(tmp.getTargetId(), "TargetId", val);
		if (tmp.isTargetTypeSet()) JsonOutputStream.writeStringProperty(tmp.getTargetType(), "TargetType", val);
		if (tmp.isSuccessedSet()) JsonOutputStream.writeBooleanProperty(tmp.isSuccessed(), "Successed", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
		if (tmp.isClickTrackersSet()) {
			List<ClickTracker> lst = tmp.getClickTrackers();
			// Returning here leaves no "ClickTrackers" key at all when the set flag is on but the
			// list is null. The return also ends the method, so this block must stay last: any
			// field written after it would be skipped too whenever the list is null.
			if (lst == null) return;
			JSONArray arr = new JSONArray();
			int len = lst.size();
			// The size is read once before the loop, so the list must not change while it is being
			// written.
			for (int i = 0; i < len; i++) {
				ClickTracker el = lst.get(i);
				JSONObject newObj = new JSONObject();
				// Each tracker goes into its own fresh JSONObject through the general writeObject
				// dispatch, with the domain list passed on, so the nested output matches a tracker
				// written at top level.
				JsonOutputStream.writeObject(r, el, newObj);
				arr.putObject(newObj);
			}

			// An empty list still gets a key here, written as an empty array, unlike a null list.
			// Elements keep the order of the source list.
			val.putArray("ClickTrackers", arr);
		}
	}

	private static void writeClickTracker(Serializable r, JSONObject val) {
		ClickTracker tmp = ((ClickTracker) r);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isUrlSet()) JsonOutputStream.writeStringProperty(tmp.getUrl(), "Url", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
	}

	private static void writeProspectContext(Serializable r, JSONObject val) {
		ProspectContext tmp = ((ProspectContext) r);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
	}

	/**
	 * Only StoreId and the Applications array are written. The array must stay after StoreId
	 * because of the early return on a null list.
	 */
	private static void writeApplicationProspectContext(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
		ApplicationProspectContext tmp = ((ApplicationProspectContext) r2);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isApplicationsSet()) {
			List<ProspectApplication> lst = tmp.getApplications();
			// Returning here leaves no "Applications" key when the flag is set but the list is
			// null. This block must stay last, because a return placed before other writes would
			// drop those fields as well.
			if (lst == null) return;
			JSONArray arr = new JSONArray();
			int len = lst.size();
			for (int i = 0; i < len; i++) {
				ProspectApplication el = lst.get(i);
				JSONObject newObj = new JSONObject();
				// Each application is written through the general dispatch into its own object,
				// with the domain list passed on, then appended in list order.
				JsonOutputStream.writeObject(r, el, newObj);
				arr.putObject(newObj);
			}

			val.putArray("Applications", arr);
		}
	}

	private static void writeProspectApplication(Serializable r, JSONObject val) {
		ProspectApplication tmp = ((ProspectApplication) r);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isApplicationIdSet()) JsonOutputStream.writeStringProperty(tmp.getApplicationId(), "ApplicationId", val);
		if (tmp.isTitleSet()) JsonOutputStream.writeStringProperty(tmp.getTitle(), "Title", val);
		if (tmp.isWebsiteSet()) JsonOutputStream.writeStringProperty(tmp.getWebsite(), "Website", val);
		if (tmp.isDownloadsSet()) JsonOutputStream.writeStringProperty(tmp.getDownloads(), "Downloads", val);
		if (tmp.isRatingSet()) JsonOutputStream.writeStringProperty(tmp.getRating(), "Rating", val);
		if (tmp.isCreationDateSet()) JsonOutputStream.writeLongProperty(tmp.getCreationDate(), "CreationDate", val);
		if (tmp.isQueriesSet()) JsonOutputStream.writeStringList(tmp.getQueries(), "Queries", val);
	}

	/**
	 * LocationZone and ProspectContext are nested objects written through the domain list.
	 * Everything else here is a flat property or a string list.
	 */
	private static void writeProspect(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
		Prospect tmp = ((Prospect) r2);
		if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
		if (tmp.isIdSet()) JsonOutputStream.writeStringProperty(tmp.getId(), "Id", val);
		if (tmp.isFirstNameSet()) JsonOutputStream.writeStringProperty(tmp.getFirstName(), "FirstName", val);
		if (tmp.isLastNameSet()) JsonOutputStream.writeStringProperty(tmp.getLastName(), "LastName", val);
		if (tmp.isCompanySet()) JsonOutputStream.writeStringProperty(tmp.getCompany(), "Company", val);
		if (tmp.isEmailSet()) JsonOutputStream.writeStringProperty(tmp.getEmail(), "Email", val);
		if (tmp.isLocationZoneSet()) JsonOutputStream.writeObjectProperty(r, tmp.getLocationZone(), "LocationZone", val);
		if (tmp.isSubscriberSet()) JsonOutputStream.writeBooleanProperty(tmp.isSubscriber(), "Subscriber", val);
		if (tmp.isSourcesSet()) JsonOutputStream.writeStringList(tmp.getSources(), "Sources", val);
		if (tmp.isDeveloperRelatedIdSet()) JsonOutputStream.writeStringProperty(tmp.getDeveloperRelatedId(), "DeveloperRelatedId", val);
		if (tmp.isProspectContextSet()) JsonOutputStream.writeObjectProperty(r, tmp.getProspectContext(), "ProspectContext", val);
		if (tmp.isTrackingSubscriberSet()) JsonOutputStream.writeBooleanProperty(tmp.isTrackingSubscriber(), "TrackingSubscriber", val);
	}

    /**
     * The "message" payload is written as a nested object through the domain list. Its shape
     * depends on the runtime type that writeObjectProperty dispatches on.
     */
    private static void writeAnalyticsNotification(com.galteno.domain.NDomainList r, Serializable r2, JSONObject val) {
        AnalyticsNotification tmp = ((AnalyticsNotification) r2);
        if (tmp.isStoreIdSet()) JsonOutputStream.writeStringProperty(tmp.getStoreId(), "StoreId", val);
        if (tmp.isSenderIdSet()) JsonOutputStream.writeStringProperty(tmp.getSenderId(), "SenderId", val);
        if (tmp.isMessageIdSet()) JsonOutputStream.writeStringProperty(tmp.getMessageId(), "MessageId", val);
        if (tmp.isRequestIdSet()) JsonOutputStream.writeStringProperty(tmp.getRequestId(), "RequestId", val);
        if (tmp.isServerIdSet()) JsonOutputStream.writeStringProperty(tmp.getServerId(), "ServerId", val);
        if (tmp.isGameServerIdSet()) JsonOutputStream.writeStringProperty(tmp.getGameServerId(), "GameServerId", val);
        if (tmp.isGameIdSet()) JsonOutputStream.writeStringProperty(tmp.getGameId(), "GameId", val);
        if (tmp.isDeveloperIdSet()) JsonOutputStream.writeStringProperty(tmp.getDeveloperId(), "DeveloperId", val);
        if (tmp.isGaltenoAffectedSet())
            JsonOutputStream.writeBooleanProperty(tmp.isGaltenoAffected(), "GaltenoAffected", val);
        // The key is lowercase "message", unlike every other key in this class. Readers must match
        // that exact case.
        if (tmp.ismessageSet()) JsonOutputStream.writeObjectProperty(r, tmp.getMessage(), "message", val);
    }
}
