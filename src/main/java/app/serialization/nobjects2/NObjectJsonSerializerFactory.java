/*
 * Converts the n-object domain types to and from JSON objects, choosing the layout by a numeric
 * serializer id. write() switches on the object's getSerializerID(). Ids 0 to 6 carry one integer
 * under "Value". Ids 3000 to 3030 emit each property only when its is...Set() flag is true, and
 * pass nested objects and list elements back to JsonOutputStream with the same NDomainList.
 * readSerializable() switches on the id it is given, builds a fresh object, calls every setter
 * from the matching keys, and throws NError for an id it has no branch for. Private static write
 * and read helpers repeat the per-type logic, and readSerializable delegates ids 3008, 3019 and
 * 3024 to three of the readers.
 */
package app.serialization.nobjects2;
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.ApplicationProspectContext;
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
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;
import com.galteno.NError;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.json.JsonInputStream;
import java.util.ArrayList;

/**
 * Holds no fields, so every call depends only on its arguments and on the JsonOutputStream and
 * JsonInputStream helpers it calls. A type round-trips only when the id write() gets from
 * getSerializerID() is the id later passed to readSerializable(). An NAccount reports 3000;
 * reading its JSON with 3001 would instead build a ForumTopic from whichever of the same keys that
 * branch reads.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {
	
	/**
	 * Fills connection with the properties of object, and object.getSerializerID() picks the
	 * layout. The chain has no final else, so an id outside 0 to 6 and 3000 to 3030 leaves
	 * connection untouched and raises nothing. Each branch casts to a single type, so an object
	 * whose id does not match its class throws ClassCastException. A null object throws
	 * NullPointerException at the first getSerializerID() call.
	 */
	@Override
	public final void write(NDomainList domainList, Serializable object, JSONObject connection) {
		// Ids 0 to 6 are single-value types with no set flags. Each branch casts, takes getValue()
		// and writes it with writeInteger under "Value", not with the guarded ...Property writers
		// the object branches use. A ForumTopicStatus whose getValue() is 2 leaves 2 under
		// "Value", and the id 0 branch of readSerializable passes that 2 to
		// ForumTopicStatus.fromValue.
		if(object.getSerializerID() == 0) {
			JsonOutputStream.writeInteger(((ForumTopicStatus) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 1) {
			// EmailCampaignState is the type nested under "State" by the EmailCampaign branch, id
			// 3004. Here it is written as its bare integer.
			JsonOutputStream.writeInteger(((EmailCampaignState) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 2) {
			// LocationZone is the type that Prospect, id 3010, nests under the "LocationZone" key.
			// Its whole JSON form is this one integer.
			JsonOutputStream.writeInteger(((LocationZone) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 3) {
			// PaymentType is the type that PaymentSetting, id 3028, nests under "PaymentType".
			// Like the other single-value types it writes only its integer.
			JsonOutputStream.writeInteger(((PaymentType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 4) {
			// PaymentTransactionType is nested by PaymentTransaction, id 3027, under a key of the
			// same name, and is written here as one integer.
			JsonOutputStream.writeInteger(((PaymentTransactionType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 5) {
			// BillingInformationType is nested by BillingInformation, id 3029. It follows the same
			// one-integer layout as the branches above.
			JsonOutputStream.writeInteger(((BillingInformationType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 6) {
			// EntityType is the type readSerializable casts the "Type" field of AnalyticsSnapshot,
			// id 3012, to. Id 6 is the last single-value type; the object ids start at 3000.
			JsonOutputStream.writeInteger(((EntityType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 3000) {
			// NAccount, id 3000: eight strings and the Active boolean, each behind its own
			// is...Set() flag, so an unset field adds no key at all rather than a null value. An
			// account with only Id and Active set yields exactly the two keys "Id" and "Active".
			// The 3000 branch of readSerializable reads these nine keys in the same order.
			NAccount account = (NAccount) object;
			if(account.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(account.getStoreId(), "StoreId", connection);
			}
			if(account.isIdSet()) {
				JsonOutputStream.writeStringProperty(account.getId(), "Id", connection);
			}
			if(account.isLoginSet()) {
				JsonOutputStream.writeStringProperty(account.getLogin(), "Login", connection);
			}
			if(account.isPasswordSet()) {
				JsonOutputStream.writeStringProperty(account.getPassword(), "Password", connection);
			}
			if(account.isFirstNameSet()) {
				JsonOutputStream.writeStringProperty(account.getFirstName(), "FirstName", connection);
			}
			if(account.isLastNameSet()) {
				JsonOutputStream.writeStringProperty(account.getLastName(), "LastName", connection);
			}
			if(account.isUsernameSet()) {
				JsonOutputStream.writeStringProperty(account.getUsername(), "Username", connection);
			}
			if(account.isAvatarSet()) {
				JsonOutputStream.writeStringProperty(account.getAvatar(), "Avatar", connection);
			}
			// isActiveSet() is the presence flag and isActive() is the value. The flag decides
			// whether the key appears; the value is what gets written. An inactive account with
			// the flag raised therefore writes false, not nothing.
			if(account.isActiveSet()) {
				JsonOutputStream.writeBooleanProperty(account.isActive(), "Active", connection);
			}
		} else if(object.getSerializerID() == 3001) {
			// ForumTopic, id 3001, mixes value kinds: strings, LastUpdate as a long, PostCount as
			// an int, a nested ForumTopicStatus and two string lists. The 3001 reader uses
			// readLong, readInteger, readObject and readStringList on the same keys, so changing
			// the type on one side needs the matching change on the other.
			ForumTopic forumTopic = (ForumTopic) object;
			if(forumTopic.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(forumTopic.getStoreId(), "StoreId", connection);
			}
			if(forumTopic.isIdSet()) {
				JsonOutputStream.writeStringProperty(forumTopic.getId(), "Id", connection);
			}
			if(forumTopic.isTitleSet()) {
				JsonOutputStream.writeStringProperty(forumTopic.getTitle(), "Title", connection);
			}
			if(forumTopic.isAuthorIdSet()) {
				JsonOutputStream.writeStringProperty(forumTopic.getAuthorId(), "AuthorId", connection);
			}
			if(forumTopic.isLastUpdateSet()) {
				JsonOutputStream.writeLongProperty(forumTopic.getLastUpdate(), "LastUpdate", connection);
			}
			if(forumTopic.isPostCountSet()) {
				JsonOutputStream.writeIntegerProperty(forumTopic.getPostCount(), "PostCount", connection);
			}
			if(forumTopic.isLastAuthorIdSet()) {
				JsonOutputStream.writeStringProperty(forumTopic.getLastAuthorId(), "LastAuthorId", connection);
			}
			if(forumTopic.isForumTopicStatusSet()) {
				// The status is not flattened to its integer here. writeObjectProperty receives it
				// with domainList and writes it as a nested property, and the reader pulls it back
				// with readObject and casts it to ForumTopicStatus.
				JsonOutputStream.writeObjectProperty(domainList, forumTopic.getForumTopicStatus(), "ForumTopicStatus", connection);
			}
			if(forumTopic.isSubscribersSet()) {
				// Subscribers and Readers are whole string lists handed to writeStringList. The
				// matching reader calls readStringList on the same two keys, so renaming a key
				// here needs the same rename there.
				JsonOutputStream.writeStringList(forumTopic.getSubscribers(), "Subscribers", connection);
			}
			if(forumTopic.isReadersSet()) {
				JsonOutputStream.writeStringList(forumTopic.getReaders(), "Readers", connection);
			}
		} else if(object.getSerializerID() == 3002) {
			// ForumPost, id 3002, is flat: five strings and two long timestamps, with no nested
			// object. That is why its reader branch calls readObject nowhere and does not use the
			// domain list.
			ForumPost forumPost = (ForumPost) object;
			if(forumPost.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getStoreId(), "StoreId", connection);
			}
			if(forumPost.isIdSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getId(), "Id", connection);
			}
			if(forumPost.isTopicIdSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getTopicId(), "TopicId", connection);
			}
			if(forumPost.isAuthorIdSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getAuthorId(), "AuthorId", connection);
			}
			if(forumPost.isLastUpdateSet()) {
				JsonOutputStream.writeLongProperty(forumPost.getLastUpdate(), "LastUpdate", connection);
			}
			// The two timestamps are written independently. A post with CreationDate set and
			// LastUpdate unset carries only "CreationDate", and nothing here compares or orders
			// the two values.
			if(forumPost.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(forumPost.getCreationDate(), "CreationDate", connection);
			}
			if(forumPost.isContentSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getContent(), "Content", connection);
			}
		} else if(object.getSerializerID() == 3003) {
			// NMail, id 3003, writes five strings, CreationDate as a long and UseTemplate as a
			// boolean. As with Active, the value comes from isUseTemplate() and the presence test
			// from isUseTemplateSet().
			NMail nMail = (NMail) object;
			if(nMail.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(nMail.getStoreId(), "StoreId", connection);
			}
			if(nMail.isIdSet()) {
				JsonOutputStream.writeStringProperty(nMail.getId(), "Id", connection);
			}
			if(nMail.isNameSet()) {
				JsonOutputStream.writeStringProperty(nMail.getName(), "Name", connection);
			}
			if(nMail.isSubjectSet()) {
				JsonOutputStream.writeStringProperty(nMail.getSubject(), "Subject", connection);
			}
			if(nMail.isContentSet()) {
				JsonOutputStream.writeStringProperty(nMail.getContent(), "Content", connection);
			}
			if(nMail.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(nMail.getCreationDate(), "CreationDate", connection);
			}
			if(nMail.isUseTemplateSet()) {
				JsonOutputStream.writeBooleanProperty(nMail.isUseTemplate(), "UseTemplate", connection);
			}
		} else if(object.getSerializerID() == 3004) {
			// EmailCampaign, id 3004, has fourteen guarded fields. Period and MaxEmail go out as
			// longs, State is nested through writeObjectProperty, and EmailSelectorClass and
			// EmailFillerClass are written as plain strings whose content is not checked here.
			EmailCampaign emailCampaign = (EmailCampaign) object;
			if(emailCampaign.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getStoreId(), "StoreId", connection);
			}
			if(emailCampaign.isIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getId(), "Id", connection);
			}
			if(emailCampaign.isNameSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getName(), "Name", connection);
			}
			if(emailCampaign.isCodeSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getCode(), "Code", connection);
			}
			if(emailCampaign.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(emailCampaign.getCreationDate(), "CreationDate", connection);
			}
			if(emailCampaign.isEmailIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getEmailId(), "EmailId", connection);
			}
			// Period and MaxEmail use writeLongProperty, and the 3004 reader uses readLong for
			// both. Both sides must keep them long for the numbers to come back unchanged.
			if(emailCampaign.isPeriodSet()) {
				JsonOutputStream.writeLongProperty(emailCampaign.getPeriod(), "Period", connection);
			}
			if(emailCampaign.isMaxEmailSet()) {
				JsonOutputStream.writeLongProperty(emailCampaign.getMaxEmail(), "MaxEmail", connection);
			}
			if(emailCampaign.isStateSet()) {
				// The nested State is read back with readObject and cast to EmailCampaignState.
				// The object written here must therefore produce JSON that readObject turns into
				// that type, or the read fails with ClassCastException.
				JsonOutputStream.writeObjectProperty(domainList, emailCampaign.getState(), "State", connection);
			}
			if(emailCampaign.isSourceSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getSource(), "Source", connection);
			}
			if(emailCampaign.isNQuerySet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getNQuery(), "NQuery", connection);
			}
			if(emailCampaign.isEmailSelectorClassSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getEmailSelectorClass(), "EmailSelectorClass", connection);
			}
			if(emailCampaign.isEmailFillerClassSet()) {
				JsonOutputStream.writeStringProperty(emailCampaign.getEmailFillerClass(), "EmailFillerClass", connection);
			}
			if(emailCampaign.isFinishableSet()) {
				JsonOutputStream.writeBooleanProperty(emailCampaign.isFinishable(), "Finishable", connection);
			}
		} else if(object.getSerializerID() == 3005) {
			// EmailCampaignTracking, id 3005: seven scalar fields, then the ClickTrackers list.
			// The list is the only field here that becomes a JSON array rather than a single
			// property.
			EmailCampaignTracking emailCampaignTracking = (EmailCampaignTracking) object;
			if(emailCampaignTracking.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaignTracking.getStoreId(), "StoreId", connection);
			}
			if(emailCampaignTracking.isIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaignTracking.getId(), "Id", connection);
			}
			if(emailCampaignTracking.isCampaignIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaignTracking.getCampaignId(), "CampaignId", connection);
			}
			if(emailCampaignTracking.isTargetIdSet()) {
				JsonOutputStream.writeStringProperty(emailCampaignTracking.getTargetId(), "TargetId", connection);
			}
			if(emailCampaignTracking.isTargetTypeSet()) {
				JsonOutputStream.writeStringProperty(emailCampaignTracking.getTargetType(), "TargetType", connection);
			}
			if(emailCampaignTracking.isSuccessedSet()) {
				JsonOutputStream.writeBooleanProperty(emailCampaignTracking.isSuccessed(), "Successed", connection);
			}
			if(emailCampaignTracking.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(emailCampaignTracking.getCreationDate(), "CreationDate", connection);
			}
			// The list is gated twice, by the set flag and then by a null check. When
			// isClickTrackersSet() is true but getClickTrackers() returns null, no "ClickTrackers"
			// key is written. Reading that output still gives an empty list, because the 3005
			// reader always builds a new ArrayList.
			if(emailCampaignTracking.isClickTrackersSet()) {
				List clickTrackers = emailCampaignTracking.getClickTrackers();
				if(clickTrackers != null) {
					// Each element gets its own new JSONObject, filled by
					// JsonOutputStream.writeObject with the same domainList and appended in list
					// order. With three trackers the array holds three objects at indexes 0, 1 and
					// 2, and the reader walks them in that order.
					JSONArray jsonArray = new JSONArray();
					int count = clickTrackers.size();
					for(int i = 0; i < count; i++) {
						// The raw List is cast one element at a time. An entry that is not a
						// ClickTracker throws ClassCastException partway through, after the
						// earlier scalar fields are already on connection.
						ClickTracker current = (ClickTracker) clickTrackers.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					// The array is attached only after the loop has finished, so connection never
					// holds a partly built "ClickTrackers" array. An empty list still yields an
					// empty array rather than a missing key.
					connection.putArray("ClickTrackers", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3006) {
			// ClickTracker, id 3006, is the layout each element of a ClickTrackers array takes
			// when writeObject is called on it: StoreId, Url and CreationDate as a long.
			ClickTracker clickTracker = (ClickTracker) object;
			if(clickTracker.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(clickTracker.getStoreId(), "StoreId", connection);
			}
			if(clickTracker.isUrlSet()) {
				JsonOutputStream.writeStringProperty(clickTracker.getUrl(), "Url", connection);
			}
			if(clickTracker.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(clickTracker.getCreationDate(), "CreationDate", connection);
			}
		} else if(object.getSerializerID() == 3007) {
			// ProspectContext, id 3007, carries only StoreId. A context whose StoreId flag is not
			// raised therefore leaves connection empty.
			ProspectContext prospectContext = (ProspectContext) object;
			if(prospectContext.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(prospectContext.getStoreId(), "StoreId", connection);
			}
		} else if(object.getSerializerID() == 3008) {
			// ApplicationProspectContext, id 3008: StoreId plus an "Applications" array of
			// ProspectApplication objects. The array is built the way ClickTrackers is: set flag,
			// null check, one new JSONObject per element, and the array attached after the loop.
			ApplicationProspectContext applicationProspectContext = (ApplicationProspectContext) object;
			if(applicationProspectContext.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(applicationProspectContext.getStoreId(), "StoreId", connection);
			}
			if(applicationProspectContext.isApplicationsSet()) {
				List applications = applicationProspectContext.getApplications();
				// A set but null applications list drops the "Applications" key. The 3008 reader
				// then produces an empty list, so null and empty lists both read back as empty.
				if(applications != null) {
					JSONArray jsonArray = new JSONArray();
					int count = applications.size();
					for(int i = 0; i < count; i++) {
						// Elements must be ProspectApplication instances; any other class in the
						// list throws ClassCastException at this cast.
						ProspectApplication current = (ProspectApplication) applications.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("Applications", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3009) {
			// ProspectApplication, id 3009: Downloads and Rating are written as strings, not
			// numbers, and the reader uses readString for both. A value such as "4.5" stays text
			// in both directions. Queries is a string list.
			ProspectApplication prospectApplication = (ProspectApplication) object;
			if(prospectApplication.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getStoreId(), "StoreId", connection);
			}
			if(prospectApplication.isApplicationIdSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getApplicationId(), "ApplicationId", connection);
			}
			if(prospectApplication.isTitleSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getTitle(), "Title", connection);
			}
			if(prospectApplication.isWebsiteSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getWebsite(), "Website", connection);
			}
			if(prospectApplication.isDownloadsSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getDownloads(), "Downloads", connection);
			}
			if(prospectApplication.isRatingSet()) {
				JsonOutputStream.writeStringProperty(prospectApplication.getRating(), "Rating", connection);
			}
			if(prospectApplication.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(prospectApplication.getCreationDate(), "CreationDate", connection);
			}
			if(prospectApplication.isQueriesSet()) {
				JsonOutputStream.writeStringList(prospectApplication.getQueries(), "Queries", connection);
			}
		} else if(object.getSerializerID() == 3010) {
			// Prospect, id 3010, nests two objects, LocationZone and ProspectContext, both passed
			// to writeObjectProperty with domainList. It also has the Subscriber and
			// TrackingSubscriber booleans and the Sources string list.
			Prospect prospect = (Prospect) object;
			if(prospect.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(prospect.getStoreId(), "StoreId", connection);
			}
			if(prospect.isIdSet()) {
				JsonOutputStream.writeStringProperty(prospect.getId(), "Id", connection);
			}
			if(prospect.isFirstNameSet()) {
				JsonOutputStream.writeStringProperty(prospect.getFirstName(), "FirstName", connection);
			}
			if(prospect.isLastNameSet()) {
				JsonOutputStream.writeStringProperty(prospect.getLastName(), "LastName", connection);
			}
			if(prospect.isCompanySet()) {
				JsonOutputStream.writeStringProperty(prospect.getCompany(), "Company", connection);
			}
			if(prospect.isEmailSet()) {
				JsonOutputStream.writeStringProperty(prospect.getEmail(), "Email", connection);
			}
			if(prospect.isLocationZoneSet()) {
				JsonOutputStream.writeObjectProperty(domainList, prospect.getLocationZone(), "LocationZone", connection);
			}
			if(prospect.isSubscriberSet()) {
				JsonOutputStream.writeBooleanProperty(prospect.isSubscriber(), "Subscriber", connection);
			}
			// Sources is written whole with writeStringList and restored with readStringList; the
			// flag decides only whether the key appears.
			if(prospect.isSourcesSet()) {
				JsonOutputStream.writeStringList(prospect.getSources(), "Sources", connection);
			}
			if(prospect.isDeveloperRelatedIdSet()) {
				JsonOutputStream.writeStringProperty(prospect.getDeveloperRelatedId(), "DeveloperRelatedId", connection);
			}
			if(prospect.isProspectContextSet()) {
				JsonOutputStream.writeObjectProperty(domainList, prospect.getProspectContext(), "ProspectContext", connection);
			}
			if(prospect.isTrackingSubscriberSet()) {
				JsonOutputStream.writeBooleanProperty(prospect.isTrackingSubscriber(), "TrackingSubscriber", connection);
			}
		} else if(object.getSerializerID() == 3011) {
			// AnalyticsNotification, id 3011: eight identifier strings, the GaltenoAffected
			// boolean, and a nested object under the lowercase key "message", tested with
			// ismessageSet(). Keys match exactly, so the reader also uses "message" in lowercase.
			AnalyticsNotification analyticsNotification = (AnalyticsNotification) object;
			if(analyticsNotification.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getStoreId(), "StoreId", connection);
			}
			if(analyticsNotification.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getSenderId(), "SenderId", connection);
			}
			if(analyticsNotification.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getMessageId(), "MessageId", connection);
			}
			if(analyticsNotification.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getRequestId(), "RequestId", connection);
			}
			if(analyticsNotification.isServerIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getServerId(), "ServerId", connection);
			}
			if(analyticsNotification.isGameServerIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getGameServerId(), "GameServerId", connection);
			}
			if(analyticsNotification.isGameIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getGameId(), "GameId", connection);
			}
			if(analyticsNotification.isDeveloperIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsNotification.getDeveloperId(), "DeveloperId", connection);
			}
			if(analyticsNotification.isGaltenoAffectedSet()) {
				JsonOutputStream.writeBooleanProperty(analyticsNotification.isGaltenoAffected(), "GaltenoAffected", connection);
			}
			if(analyticsNotification.ismessageSet()) {
				// The nested message is passed on with domainList. The reader casts it to Message,
				// a type for which no branch of this class has a layout of its own.
				JsonOutputStream.writeObjectProperty(domainList, analyticsNotification.getMessage(), "message", connection);
			}
		} else if(object.getSerializerID() == 3012) {
			// AnalyticsSnapshot, id 3012, is the widest container. After StoreId, Id, Type and
			// Time it nests up to six monitor objects, each under its own key. A snapshot with
			// only Time and BenchResult set produces two keys, the second holding a nested object
			// rather than inline fields.
			AnalyticsSnapshot analyticsSnapshot = (AnalyticsSnapshot) object;
			if(analyticsSnapshot.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsSnapshot.getStoreId(), "StoreId", connection);
			}
			if(analyticsSnapshot.isIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsSnapshot.getId(), "Id", connection);
			}
			if(analyticsSnapshot.isTypeSet()) {
				// Type is nested as an object, not as a bare integer. The reader casts it to
				// EntityType, the id 6 type.
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getType(), "Type", connection);
			}
			if(analyticsSnapshot.isTimeSet()) {
				JsonOutputStream.writeLongProperty(analyticsSnapshot.getTime(), "Time", connection);
			}
			// Each of the six monitors is tested and written independently, so any subset of them
			// can appear. A monitor whose flag is down leaves its key out entirely.
			if(analyticsSnapshot.isConcurrentPlayerMonitorSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getConcurrentPlayerMonitor(), "ConcurrentPlayerMonitor", connection);
			}
			if(analyticsSnapshot.isPlayerConnectionMonitorSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getPlayerConnectionMonitor(), "PlayerConnectionMonitor", connection);
			}
			if(analyticsSnapshot.isBenchResultSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getBenchResult(), "BenchResult", connection);
			}
			if(analyticsSnapshot.isDatabaseAccessMonitorSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getDatabaseAccessMonitor(), "DatabaseAccessMonitor", connection);
			}
			if(analyticsSnapshot.isAdDisplayedMonitorSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getAdDisplayedMonitor(), "AdDisplayedMonitor", connection);
			}
			if(analyticsSnapshot.isGameStartedMonitorSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getGameStartedMonitor(), "GameStartedMonitor", connection);
			}
		} else if(object.getSerializerID() == 3013) {
			// BenchLoop, id 3013: eight strings, then eleven long timestamps. Several keys start
			// in lowercase, such as systemID, targetID, gsEnter and nebulaIn, and their flag
			// methods keep that case, as issystemIDSet() does. Copy keys exactly when editing.
			BenchLoop benchLoop = (BenchLoop) object;
			if(benchLoop.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getStoreId(), "StoreId", connection);
			}
			if(benchLoop.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getSenderId(), "SenderId", connection);
			}
			if(benchLoop.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getMessageId(), "MessageId", connection);
			}
			if(benchLoop.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getRequestId(), "RequestId", connection);
			}
			if(benchLoop.issystemIDSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getSystemID(), "systemID", connection);
			}
			if(benchLoop.istargetIDSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getTargetID(), "targetID", connection);
			}
			if(benchLoop.isOwnerIDSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getOwnerID(), "OwnerID", connection);
			}
			if(benchLoop.isApplicationIDSet()) {
				JsonOutputStream.writeStringProperty(benchLoop.getApplicationID(), "ApplicationID", connection);
			}
			// The eleven long fields go out in this fixed order, which is not alphabetical. The
			// 3013 reader sets them in the same order, although lookup by key does not depend on
			// it.
			if(benchLoop.isgsEnterSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsEnter(), "gsEnter", connection);
			}
			if(benchLoop.isgsInSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsIn(), "gsIn", connection);
			}
			if(benchLoop.isgsOutNebulaSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsOutNebula(), "gsOutNebula", connection);
			}
			if(benchLoop.isnebulaEnterSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getNebulaEnter(), "nebulaEnter", connection);
			}
			if(benchLoop.isnebulaInSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getNebulaIn(), "nebulaIn", connection);
			}
			if(benchLoop.isnebulaOutSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getNebulaOut(), "nebulaOut", connection);
			}
			if(benchLoop.isgsEnterNebulaSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsEnterNebula(), "gsEnterNebula", connection);
			}
			if(benchLoop.isgsInNebulaSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsInNebula(), "gsInNebula", connection);
			}
			if(benchLoop.isgsOutSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getGsOut(), "gsOut", connection);
			}
			if(benchLoop.isanalyticsInSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getAnalyticsIn(), "analyticsIn", connection);
			}
			if(benchLoop.isanalyticsOutSet()) {
				JsonOutputStream.writeLongProperty(benchLoop.getAnalyticsOut(), "analyticsOut", connection);
			}
		} else if(object.getSerializerID() == 3014) {
			// BenchResult, id 3014: the same eight identifier strings as BenchLoop, then
			// MessageCount and seven timing statistics. All eight numbers are longs, so
			// TimeConsumingAvg and IdleTimeAvg are whole numbers here, unlike the double Avg of
			// ConcurrentPlayerMonitor.
			BenchResult benchResult = (BenchResult) object;
			if(benchResult.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getStoreId(), "StoreId", connection);
			}
			if(benchResult.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getSenderId(), "SenderId", connection);
			}
			if(benchResult.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getMessageId(), "MessageId", connection);
			}
			if(benchResult.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getRequestId(), "RequestId", connection);
			}
			if(benchResult.issystemIDSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getSystemID(), "systemID", connection);
			}
			if(benchResult.istargetIDSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getTargetID(), "targetID", connection);
			}
			if(benchResult.isOwnerIDSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getOwnerID(), "OwnerID", connection);
			}
			if(benchResult.isApplicationIDSet()) {
				JsonOutputStream.writeStringProperty(benchResult.getApplicationID(), "ApplicationID", connection);
			}
			// MessageCount is written first among the numbers. No average is computed from the
			// totals here; each statistic is written exactly as the getter returns it.
			if(benchResult.isMessageCountSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getMessageCount(), "MessageCount", connection);
			}
			if(benchResult.isTimeConsumingMinSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getTimeConsumingMin(), "TimeConsumingMin", connection);
			}
			if(benchResult.isTimeConsumingMaxSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getTimeConsumingMax(), "TimeConsumingMax", connection);
			}
			if(benchResult.isTimeConsumingAvgSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getTimeConsumingAvg(), "TimeConsumingAvg", connection);
			}
			if(benchResult.isTimeConsumingTotalSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getTimeConsumingTotal(), "TimeConsumingTotal", connection);
			}
			if(benchResult.isIdleTimeMinSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getIdleTimeMin(), "IdleTimeMin", connection);
			}
			if(benchResult.isIdleTimeMaxSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getIdleTimeMax(), "IdleTimeMax", connection);
			}
			if(benchResult.isIdleTimeAvgSet()) {
				JsonOutputStream.writeLongProperty(benchResult.getIdleTimeAvg(), "IdleTimeAvg", connection);
			}
		} else if(object.getSerializerID() == 3015) {
			// GameStartedMonitor, id 3015, has only Count, a long. With its flag down, connection
			// stays empty.
			GameStartedMonitor gameStartedMonitor = (GameStartedMonitor) object;
			if(gameStartedMonitor.isCountSet()) {
				JsonOutputStream.writeLongProperty(gameStartedMonitor.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3016) {
			// ConcurrentPlayerMonitor, id 3016: SnapshotCount, Min and Max are ints, Avg is a
			// double and Total is a long. The 3016 reader pairs them with readInteger, readDouble
			// and readLong in the same order.
			ConcurrentPlayerMonitor concurrentPlayerMonitor = (ConcurrentPlayerMonitor) object;
			if(concurrentPlayerMonitor.isSnapshotCountSet()) {
				JsonOutputStream.writeIntegerProperty(concurrentPlayerMonitor.getSnapshotCount(), "SnapshotCount", connection);
			}
			if(concurrentPlayerMonitor.isMinSet()) {
				JsonOutputStream.writeIntegerProperty(concurrentPlayerMonitor.getMin(), "Min", connection);
			}
			if(concurrentPlayerMonitor.isMaxSet()) {
				JsonOutputStream.writeIntegerProperty(concurrentPlayerMonitor.getMax(), "Max", connection);
			}
			if(concurrentPlayerMonitor.isAvgSet()) {
				// Avg is the one floating-point field of this type. A value such as 12.5 goes out
				// through writeDoubleProperty and is read back with readDouble, so no rounding
				// happens here.
				JsonOutputStream.writeDoubleProperty(concurrentPlayerMonitor.getAvg(), "Avg", connection);
			}
			if(concurrentPlayerMonitor.isTotalSet()) {
				JsonOutputStream.writeLongProperty(concurrentPlayerMonitor.getTotal(), "Total", connection);
			}
		} else if(object.getSerializerID() == 3017) {
			// DatabaseAccess, id 3017: four identifier strings plus InTime and OutTime as longs.
			// The two times are written as given; no difference between them is computed.
			DatabaseAccess databaseAccess = (DatabaseAccess) object;
			if(databaseAccess.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(databaseAccess.getStoreId(), "StoreId", connection);
			}
			if(databaseAccess.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(databaseAccess.getSenderId(), "SenderId", connection);
			}
			if(databaseAccess.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(databaseAccess.getMessageId(), "MessageId", connection);
			}
			if(databaseAccess.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(databaseAccess.getRequestId(), "RequestId", connection);
			}
			if(databaseAccess.isInTimeSet()) {
				JsonOutputStream.writeLongProperty(databaseAccess.getInTime(), "InTime", connection);
			}
			if(databaseAccess.isOutTimeSet()) {
				JsonOutputStream.writeLongProperty(databaseAccess.getOutTime(), "OutTime", connection);
			}
		} else if(object.getSerializerID() == 3018) {
			// DatabaseAccessMonitor, id 3018: five longs and no identifier strings. "AcessCount"
			// is the key spelling used by both writer and reader, so it must not be changed on one
			// side only.
			DatabaseAccessMonitor databaseAccessMonitor = (DatabaseAccessMonitor) object;
			if(databaseAccessMonitor.isTimeConsumingMinSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getTimeConsumingMin(), "TimeConsumingMin", connection);
			}
			if(databaseAccessMonitor.isTimeConsumingMaxSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getTimeConsumingMax(), "TimeConsumingMax", connection);
			}
			if(databaseAccessMonitor.isTimeConsumingAvgSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getTimeConsumingAvg(), "TimeConsumingAvg", connection);
			}
			if(databaseAccessMonitor.isTimeConsumingTotalSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getTimeConsumingTotal(), "TimeConsumingTotal", connection);
			}
			if(databaseAccessMonitor.isAcessCountSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getAcessCount(), "AcessCount", connection);
			}
		} else if(object.getSerializerID() == 3019) {
			// PlayerConnectionMonitor, id 3019, is read back by readPlayerConnectionMonitor rather
			// than inline. That reader turns a country or platform array that isNull reports into
			// an empty list.
			PlayerConnectionMonitor playerConnectionMonitor = (PlayerConnectionMonitor) object;
			// Count is written before the country list. A null country list leaves out only the
			// "CountryCounts" key.
			if(playerConnectionMonitor.isCountSet()) {
				JsonOutputStream.writeLongProperty(playerConnectionMonitor.getCount(), "Count", connection);
			}
			if(playerConnectionMonitor.isCountryCountsSet()) {
				List countryCounts = playerConnectionMonitor.getCountryCounts();
				// a null country list leaves out only the "CountryCounts" key
				if(countryCounts != null) {
					JSONArray jsonArray = new JSONArray();
					// The size is taken once before the loop. A monitor holding counts for three
					// countries yields a three-element "CountryCounts" array in list order.
					int count = countryCounts.size();
					for(int i = 0; i < count; i++) {
						// Each entry must be a CountryCount; another class throws
						// ClassCastException here, after "Count" is already on connection.
						CountryCount current = (CountryCount) countryCounts.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("CountryCounts", jsonArray);
				}
			}
			// As with the country list above, a null platform list only leaves out the
			// "PlatformCounts" key. Nothing follows it in this record, so no other field is lost.
			if(playerConnectionMonitor.isPlatformCountsSet()) {
				List platformCounts = playerConnectionMonitor.getPlatformCounts();
				if(platformCounts != null) {
					JSONArray jsonArray = new JSONArray();
					// As with the countries, a two-entry platform list becomes a two-element
					// "PlatformCounts" array in list order.
					int count = platformCounts.size();
					for(int i = 0; i < count; i++) {
						// Each entry must be a PlatformCount, or this cast throws
						// ClassCastException.
						PlatformCount current = (PlatformCount) platformCounts.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("PlatformCounts", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3020) {
			// CountryCount, id 3020: the Country string and Count as an int. The monitor above
			// writes its own "Count" as a long, so the same key name carries different widths in
			// the two types.
			CountryCount countryCount = (CountryCount) object;
			if(countryCount.isCountrySet()) {
				JsonOutputStream.writeStringProperty(countryCount.getCountry(), "Country", connection);
			}
			if(countryCount.isCountSet()) {
				JsonOutputStream.writeIntegerProperty(countryCount.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3021) {
			// PlatformCount, id 3021, has the same shape as CountryCount, with Platform in place
			// of Country and an int Count.
			PlatformCount platformCount = (PlatformCount) object;
			if(platformCount.isPlatformSet()) {
				JsonOutputStream.writeStringProperty(platformCount.getPlatform(), "Platform", connection);
			}
			if(platformCount.isCountSet()) {
				JsonOutputStream.writeIntegerProperty(platformCount.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3022) {
			// AdDisplayedNotification, id 3022: four capitalised identifier keys, then lowercase
			// "gameId" and "sessionId". These differ from the capitalised "GameId" of
			// AnalyticsNotification, and keys match case-sensitively.
			AdDisplayedNotification adDisplayedNotification = (AdDisplayedNotification) object;
			if(adDisplayedNotification.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getStoreId(), "StoreId", connection);
			}
			if(adDisplayedNotification.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getSenderId(), "SenderId", connection);
			}
			if(adDisplayedNotification.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getMessageId(), "MessageId", connection);
			}
			if(adDisplayedNotification.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getRequestId(), "RequestId", connection);
			}
			if(adDisplayedNotification.isgameIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getGameId(), "gameId", connection);
			}
			if(adDisplayedNotification.issessionIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getSessionId(), "sessionId", connection);
			}
		} else if(object.getSerializerID() == 3023) {
			// AdDisplayedMonitor, id 3023: the four identifier strings plus Count as an int. The
			// 3023 reader uses readInteger for it.
			AdDisplayedMonitor adDisplayedMonitor = (AdDisplayedMonitor) object;
			if(adDisplayedMonitor.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedMonitor.getStoreId(), "StoreId", connection);
			}
			if(adDisplayedMonitor.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedMonitor.getSenderId(), "SenderId", connection);
			}
			if(adDisplayedMonitor.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedMonitor.getMessageId(), "MessageId", connection);
			}
			if(adDisplayedMonitor.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedMonitor.getRequestId(), "RequestId", connection);
			}
			if(adDisplayedMonitor.isCountSet()) {
				JsonOutputStream.writeIntegerProperty(adDisplayedMonitor.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3024) {
			// Affiliate, id 3024: seven strings and an "AffiliateSourceList" array. It is read
			// back by readAffiliate, which always sets a non-null list.
			Affiliate affiliate = (Affiliate) object;
			if(affiliate.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getStoreId(), "StoreId", connection);
			}
			if(affiliate.isIdSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getId(), "Id", connection);
			}
			if(affiliate.isAccountIdSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getAccountId(), "AccountId", connection);
			}
			if(affiliate.isEmailSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getEmail(), "Email", connection);
			}
			if(affiliate.isFirstNameSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getFirstName(), "FirstName", connection);
			}
			if(affiliate.isLastNameSet()) {
				JsonOutputStream.writeStringProperty(affiliate.getLastName(), "LastName", connection);
			}
			if(affiliate.isCompanySet()) {
				JsonOutputStream.writeStringProperty(affiliate.getCompany(), "Company", connection);
			}
			if(affiliate.isAffiliateSourceListSet()) {
				List affiliateSourceList = affiliate.getAffiliateSourceList();
				if(affiliateSourceList != null) {
					JSONArray jsonArray = new JSONArray();
					int count = affiliateSourceList.size();
					for(int i = 0; i < count; i++) {
						// Each entry must be an AffiliateSource; a different class throws
						// ClassCastException partway through the array.
						AffiliateSource current = (AffiliateSource) affiliateSourceList.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					// The array is attached after the loop, so an empty source list produces an
					// empty "AffiliateSourceList" array, and a null list produces no key.
					connection.putArray("AffiliateSourceList", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3025) {
			// AffiliateSource, id 3025: four strings. The two URL fields are written verbatim,
			// with no parsing or validation.
			AffiliateSource affiliateSource = (AffiliateSource) object;
			if(affiliateSource.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(affiliateSource.getStoreId(), "StoreId", connection);
			}
			if(affiliateSource.isSourceNameSet()) {
				JsonOutputStream.writeStringProperty(affiliateSource.getSourceName(), "SourceName", connection);
			}
			if(affiliateSource.isRegistrationCallbackUrlSet()) {
				JsonOutputStream.writeStringProperty(affiliateSource.getRegistrationCallbackUrl(), "RegistrationCallbackUrl", connection);
			}
			if(affiliateSource.isRedirectUrlSet()) {
				JsonOutputStream.writeStringProperty(affiliateSource.getRedirectUrl(), "RedirectUrl", connection);
			}
		} else if(object.getSerializerID() == 3026) {
			// PaymentBalance, id 3026: three strings and Value as a double. A balance of 10.25
			// goes out through writeDoubleProperty and returns through readDouble; no rounding is
			// applied here.
			PaymentBalance paymentBalance = (PaymentBalance) object;
			if(paymentBalance.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(paymentBalance.getStoreId(), "StoreId", connection);
			}
			if(paymentBalance.isIdSet()) {
				JsonOutputStream.writeStringProperty(paymentBalance.getId(), "Id", connection);
			}
			if(paymentBalance.isReferenceIdSet()) {
				JsonOutputStream.writeStringProperty(paymentBalance.getReferenceId(), "ReferenceId", connection);
			}
			if(paymentBalance.isValueSet()) {
				JsonOutputStream.writeDoubleProperty(paymentBalance.getValue(), "Value", connection);
			}
		} else if(object.getSerializerID() == 3027) {
			// PaymentTransaction, id 3027: StoreId, Id, BalanceId, Value as a double, Name, a
			// nested PaymentTransactionType and Time as a long. The type is the only field that
			// needs domainList.
			PaymentTransaction paymentTransaction = (PaymentTransaction) object;
			if(paymentTransaction.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(paymentTransaction.getStoreId(), "StoreId", connection);
			}
			if(paymentTransaction.isIdSet()) {
				JsonOutputStream.writeStringProperty(paymentTransaction.getId(), "Id", connection);
			}
			if(paymentTransaction.isBalanceIdSet()) {
				JsonOutputStream.writeStringProperty(paymentTransaction.getBalanceId(), "BalanceId", connection);
			}
			if(paymentTransaction.isValueSet()) {
				JsonOutputStream.writeDoubleProperty(paymentTransaction.getValue(), "Value", connection);
			}
			if(paymentTransaction.isNameSet()) {
				JsonOutputStream.writeStringProperty(paymentTransaction.getName(), "Name", connection);
			}
			// The transaction type goes out as a nested object. The reader casts it back to
			// PaymentTransactionType, the id 4 type.
			if(paymentTransaction.isPaymentTransactionTypeSet()) {
				JsonOutputStream.writeObjectProperty(domainList, paymentTransaction.getPaymentTransactionType(), "PaymentTransactionType", connection);
			}
			if(paymentTransaction.isTimeSet()) {
				JsonOutputStream.writeLongProperty(paymentTransaction.getTime(), "Time", connection);
			}
		} else if(object.getSerializerID() == 3028) {
			// PaymentSetting, id 3028: StoreId, ReferenceId, CreationDate as a long, a nested
			// PaymentType, then four account strings. Each string is written whenever its flag is
			// set; nothing here checks which of them fit the chosen PaymentType.
			PaymentSetting paymentSetting = (PaymentSetting) object;
			if(paymentSetting.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getStoreId(), "StoreId", connection);
			}
			if(paymentSetting.isReferenceIdSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getReferenceId(), "ReferenceId", connection);
			}
			if(paymentSetting.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(paymentSetting.getCreationDate(), "CreationDate", connection);
			}
			if(paymentSetting.isPaymentTypeSet()) {
				JsonOutputStream.writeObjectProperty(domainList, paymentSetting.getPaymentType(), "PaymentType", connection);
			}
			if(paymentSetting.isBankAccountNameSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getBankAccountName(), "BankAccountName", connection);
			}
			if(paymentSetting.isBankAccountIBANSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getBankAccountIBAN(), "BankAccountIBAN", connection);
			}
			if(paymentSetting.isBankAccountSWIFTSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getBankAccountSWIFT(), "BankAccountSWIFT", connection);
			}
			if(paymentSetting.isPayPalEmailSet()) {
				JsonOutputStream.writeStringProperty(paymentSetting.getPayPalEmail(), "PayPalEmail", connection);
			}
		} else if(object.getSerializerID() == 3029) {
			// BillingInformation, id 3029: StoreId and ReferenceId, the nested
			// BillingInformationType, then nine contact and address strings, each behind its own
			// flag.
			BillingInformation billingInformation = (BillingInformation) object;
			if(billingInformation.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getStoreId(), "StoreId", connection);
			}
			if(billingInformation.isReferenceIdSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getReferenceId(), "ReferenceId", connection);
			}
			if(billingInformation.isBillingInformationTypeSet()) {
				JsonOutputStream.writeObjectProperty(domainList, billingInformation.getBillingInformationType(), "BillingInformationType", connection);
			}
			if(billingInformation.isCompanyNameSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getCompanyName(), "CompanyName", connection);
			}
			if(billingInformation.isFirstNameSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getFirstName(), "FirstName", connection);
			}
			if(billingInformation.isLastNameSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getLastName(), "LastName", connection);
			}
			if(billingInformation.isAddressSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getAddress(), "Address", connection);
			}
			// ZipCode is written as a string, so a code such as "01234" keeps its leading zero
			// through the round trip.
			if(billingInformation.isZipCodeSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getZipCode(), "ZipCode", connection);
			}
			if(billingInformation.isCitySet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getCity(), "City", connection);
			}
			if(billingInformation.isCountrySet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getCountry(), "Country", connection);
			}
			if(billingInformation.isPhoneSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getPhone(), "Phone", connection);
			}
			if(billingInformation.isVATSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getVAT(), "VAT", connection);
			}
		} else if(object.getSerializerID() == 3030) {
			// PlayerConnectedNotification, id 3030: four capitalised identifier keys, then five
			// lowercase ones. playerIdsStored is written as one string, not as a list.
			PlayerConnectedNotification playerConnectedNotification = (PlayerConnectedNotification) object;
			if(playerConnectedNotification.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getStoreId(), "StoreId", connection);
			}
			if(playerConnectedNotification.isSenderIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getSenderId(), "SenderId", connection);
			}
			if(playerConnectedNotification.isMessageIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getMessageId(), "MessageId", connection);
			}
			if(playerConnectedNotification.isRequestIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getRequestId(), "RequestId", connection);
			}
			// The lowercase flag methods, from isplayerIdsStoredSet() to
			// isdebugSessionPlayerIdSet(), follow the lowercase keys they guard.
			if(playerConnectedNotification.isplayerIdsStoredSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getPlayerIdsStored(), "playerIdsStored", connection);
			}
			if(playerConnectedNotification.isplatformSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getPlatform(), "platform", connection);
			}
			if(playerConnectedNotification.iscountrySet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getCountry(), "country", connection);
			}
			if(playerConnectedNotification.issessionPlayerIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getSessionPlayerId(), "sessionPlayerId", connection);
			}
			if(playerConnectedNotification.isdebugSessionPlayerIdSet()) {
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getDebugSessionPlayerId(), "debugSessionPlayerId", connection);
			}
		}
	}

	/**
	 * Writes n-objects to JSON: forum topics and posts, mail, email campaigns,
	 * trackers, prospects, accounts, analytics notifications and several enum-valued types.
	 */

	/*** NObject classes write methods. ***/
	private static void writeForumTopicStatus(Serializable serializable, JSONObject json) {
		// Same output as the id 0 branch of write(): the status's getValue() under "Value",
		// written with writeInteger and with no flag test.
		ForumTopicStatus forumTopicStatus = ((ForumTopicStatus) serializable);
		JsonOutputStream.writeInteger(forumTopicStatus.getValue(), "Value", json);
	}

	private static void writeEmailCampaignState(Serializable serializable, JSONObject json) {
		// Mirrors the id 1 branch: one integer under "Value", read back by readEmailCampaignState
		// through fromValue.
		EmailCampaignState emailCampaignState = ((EmailCampaignState) serializable);
		JsonOutputStream.writeInteger(emailCampaignState.getValue(), "Value", json);
	}

	private static void writeLocationZone(Serializable serializable, JSONObject json) {
		// Mirrors the id 2 branch; the integer is the whole JSON form of a LocationZone.
		LocationZone locationZone = ((LocationZone) serializable);
		JsonOutputStream.writeInteger(locationZone.getValue(), "Value", json);
	}

	private static void writePaymentType(Serializable serializable, JSONObject json) {
		// Mirrors the id 3 branch; readPaymentType reads the same "Value" key back.
		PaymentType paymentType = ((PaymentType) serializable);
		JsonOutputStream.writeInteger(paymentType.getValue(), "Value", json);
	}

	private static void writePaymentTransactionType(Serializable serializable, JSONObject json) {
		// Mirrors the id 4 branch with the same "Value" key.
		PaymentTransactionType paymentTransactionType = ((PaymentTransactionType) serializable);
		JsonOutputStream.writeInteger(paymentTransactionType.getValue(), "Value", json);
	}

	private static void writeBillingInformationType(Serializable serializable, JSONObject json) {
		// Mirrors the id 5 branch with the same "Value" key.
		BillingInformationType billingInformationType = ((BillingInformationType) serializable);
		JsonOutputStream.writeInteger(billingInformationType.getValue(), "Value", json);
	}

	private static void writeEntityType(Serializable serializable, JSONObject json) {
		// Mirrors the id 6 branch, the type that AnalyticsSnapshot's "Type" field holds.
		EntityType entityType = ((EntityType) serializable);
		JsonOutputStream.writeInteger(entityType.getValue(), "Value", json);
	}

	/**
	 * Writes the same keys, flags and order as the id 3000 branch of write(), one guarded
	 * statement per field. It takes no domain list because an account has no nested object.
	 */
	private static void writeAccount(Serializable serializable, JSONObject json) {
		NAccount account = ((NAccount) serializable);
		if (account.isStoreIdSet()) JsonOutputStream.writeStringProperty(account.getStoreId(), "StoreId", json);
		if (account.isIdSet()) JsonOutputStream.writeStringProperty(account.getId(), "Id", json);
		if (account.isLoginSet()) JsonOutputStream.writeStringProperty(account.getLogin(), "Login", json);
		if (account.isPasswordSet()) JsonOutputStream.writeStringProperty(account.getPassword(), "Password", json);
		if (account.isFirstNameSet()) JsonOutputStream.writeStringProperty(account.getFirstName(), "FirstName", json);
		if (account.isLastNameSet()) JsonOutputStream.writeStringProperty(account.getLastName(), "LastName", json);
		if (account.isUsernameSet()) JsonOutputStream.writeStringProperty(account.getUsername(), "Username", json);
		if (account.isAvatarSet()) JsonOutputStream.writeStringProperty(account.getAvatar(), "Avatar", json);
		if (account.isActiveSet()) JsonOutputStream.writeBooleanProperty(account.isActive(), "Active", json);
	}

	/**
	 * Takes the domain list only for the nested ForumTopicStatus. Otherwise it writes what the
	 * 3001 branch of write() writes, in the same order.
	 */
	private static void writeForumTopic(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
		ForumTopic forumTopic = ((ForumTopic) serializable);
		if (forumTopic.isStoreIdSet()) JsonOutputStream.writeStringProperty(forumTopic.getStoreId(), "StoreId", json);
		if (forumTopic.isIdSet()) JsonOutputStream.writeStringProperty(forumTopic.getId(), "Id", json);
		if (forumTopic.isTitleSet()) JsonOutputStream.writeStringProperty(forumTopic.getTitle(), "Title", json);
		if (forumTopic.isAuthorIdSet()) JsonOutputStream.writeStringProperty(forumTopic.getAuthorId(), "AuthorId", json);
		if (forumTopic.isLastUpdateSet()) JsonOutputStream.writeLongProperty(forumTopic.getLastUpdate(), "LastUpdate", json);
		if (forumTopic.isPostCountSet()) JsonOutputStream.writeIntegerProperty(forumTopic.getPostCount(), "PostCount", json);
		if (forumTopic.isLastAuthorIdSet()) JsonOutputStream.writeStringProperty(forumTopic.getLastAuthorId(), "LastAuthorId", json);
		if (forumTopic.isForumTopicStatusSet()) JsonOutputStream.writeObjectProperty(domainList, forumTopic.getForumTopicStatus(), "ForumTopicStatus", json);
		if (forumTopic.isSubscribersSet()) JsonOutputStream.writeStringList(forumTopic.getSubscribers(), "Subscribers", json);
		if (forumTopic.isReadersSet()) JsonOutputStream.writeStringList(forumTopic.getReaders(), "Readers", json);
	}

	/**
	 * Flat writer for the 3002 layout: five strings and two longs, with no domain list needed.
	 */
	private static void writeForumPost(Serializable serializable, JSONObject json) {
		ForumPost forumPost = ((ForumPost) serializable);
		if (forumPost.isStoreIdSet()) JsonOutputStream.writeStringProperty(forumPost.getStoreId(), "StoreId", json);
		if (forumPost.isIdSet()) JsonOutputStream.writeStringProperty(forumPost.getId(), "Id", json);
		if (forumPost.isTopicIdSet()) JsonOutputStream.writeStringProperty(forumPost.getTopicId(), "TopicId", json);
		if (forumPost.isAuthorIdSet()) JsonOutputStream.writeStringProperty(forumPost.getAuthorId(), "AuthorId", json);
		if (forumPost.isLastUpdateSet()) JsonOutputStream.writeLongProperty(forumPost.getLastUpdate(), "LastUpdate", json);
		if (forumPost.isCreationDateSet()) JsonOutputStream.writeLongProperty(forumPost.getCreationDate(), "CreationDate", json);
		if (forumPost.isContentSet()) JsonOutputStream.writeStringProperty(forumPost.getContent(), "Content", json);
	}

	/**
	 * Writes the 3003 layout; UseTemplate is tested with isUseTemplateSet() and written from
	 * isUseTemplate().
	 */
	private static void writeMail(Serializable serializable, JSONObject json) {
		NMail nMail = ((NMail) serializable);
		if (nMail.isStoreIdSet()) JsonOutputStream.writeStringProperty(nMail.getStoreId(), "StoreId", json);
		if (nMail.isIdSet()) JsonOutputStream.writeStringProperty(nMail.getId(), "Id", json);
		if (nMail.isNameSet()) JsonOutputStream.writeStringProperty(nMail.getName(), "Name", json);
		if (nMail.isSubjectSet()) JsonOutputStream.writeStringProperty(nMail.getSubject(), "Subject", json);
		if (nMail.isContentSet()) JsonOutputStream.writeStringProperty(nMail.getContent(), "Content", json);
		if (nMail.isCreationDateSet()) JsonOutputStream.writeLongProperty(nMail.getCreationDate(), "CreationDate", json);
		if (nMail.isUseTemplateSet()) JsonOutputStream.writeBooleanProperty(nMail.isUseTemplate(), "UseTemplate", json);
	}

	/**
	 * Writes the 3004 layout. domainList is used only for the nested State; the other thirteen
	 * fields are strings, longs or the Finishable boolean.
	 */
	private static void writeEmailCampaign(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
		EmailCampaign emailCampaign = ((EmailCampaign) serializable);
		if (emailCampaign.isStoreIdSet()) JsonOutputStream.writeStringProperty(emailCampaign.getStoreId(), "StoreId", json);
		if (emailCampaign.isIdSet()) JsonOutputStream.writeStringProperty(emailCampaign.getId(), "Id", json);
		if (emailCampaign.isNameSet()) JsonOutputStream.writeStringProperty(emailCampaign.getName(), "Name", json);
		if (emailCampaign.isCodeSet()) JsonOutputStream.writeStringProperty(emailCampaign.getCode(), "Code", json);
		if (emailCampaign.isCreationDateSet()) JsonOutputStream.writeLongProperty(emailCampaign.getCreationDate(), "CreationDate", json);
		if (emailCampaign.isEmailIdSet()) JsonOutputStream.writeStringProperty(emailCampaign.getEmailId(), "EmailId", json);
		if (emailCampaign.isPeriodSet()) JsonOutputStream.writeLongProperty(emailCampaign.getPeriod(), "Period", json);
		if (emailCampaign.isMaxEmailSet()) JsonOutputStream.writeLongProperty(emailCampaign.getMaxEmail(), "MaxEmail", json);
		if (emailCampaign.isStateSet()) JsonOutputStream.writeObjectProperty(domainList, emailCampaign.getState(), "State", json);
		if (emailCampaign.isSourceSet()) JsonOutputStream.writeStringProperty(emailCampaign.getSource(), "Source", json);
		if (emailCampaign.isNQuerySet()) JsonOutputStream.writeStringProperty(emailCampaign.getNQuery(), "NQuery", json);
		if (emailCampaign.isEmailSelectorClassSet()) JsonOutputStream.writeStringProperty(emailCampaign.getEmailSelectorClass(), "EmailSelectorClass", json);
		if (emailCampaign.isEmailFillerClassSet()) JsonOutputStream.writeStringProperty(emailCampaign.getEmailFillerClass(), "EmailFillerClass", json);
		if (emailCampaign.isFinishableSet()) JsonOutputStream.writeBooleanProperty(emailCampaign.isFinishable(), "Finishable", json);
	}

	/**
	 * Writes the 3005 layout. The scalar fields come first, so they are already on json before the
	 * ClickTrackers list is examined.
	 */
	private static void writeEmailCampaignTracking(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
		EmailCampaignTracking emailCampaignTracking = ((EmailCampaignTracking) serializable);
		if (emailCampaignTracking.isStoreIdSet()) JsonOutputStream.writeStringProperty(emailCampaignTracking.getStoreId(), "StoreId", json);
		if (emailCampaignTracking.isIdSet()) JsonOutputStream.writeStringProperty(emailCampaignTracking.getId(), "Id", json);
		if (emailCampaignTracking.isCampaignIdSet()) JsonOutputStream.writeStringProperty(emailCampaignTracking.getCampaignId(), "CampaignId", json);
		if (emailCampaignTracking.isTargetIdSet()) JsonOutputStream.writeStringProperty(emailCampaignTracking.getTargetId(), "TargetId", json);
		if (emailCampaignTracking.isTargetTypeSet()) JsonOutputStream.writeStringProperty(emailCampaignTracking.getTargetType(), "TargetType", json);
		if (emailCampaignTracking.isSuccessedSet()) JsonOutputStream.writeBooleanProperty(emailCampaignTracking.isSuccessed(), "Successed", json);
		if (emailCampaignTracking.isCreationDateSet()) JsonOutputStream.writeLongProperty(emailCampaignTracking.getCreationDate(), "CreationDate", json);
		if (emailCampaignTracking.isClickTrackersSet()) {
			// The generic List<ClickTracker> removes the explicit cast, but an entry of another
			// class still fails with ClassCastException when lst.get(i) is assigned to el.
			List<ClickTracker> lst = emailCampaignTracking.getClickTrackers();
			// A null list ends the method. ClickTrackers is the last field, so no other key is
			// lost and no "ClickTrackers" key is written.
			if (lst == null) return;
			JSONArray arr = new JSONArray();
			int len = lst.size();
			for (int i = 0; i < len; i++) {
				ClickTracker el = lst.get(i);
				JSONObject newObj = new JSONObject();
				JsonOutputStream.writeObject(domainList, el, newObj);
				arr.putObject(newObj);
			}

			// The array is added only after every element has been written, so an empty list gives
			// an empty array.
			json.putArray("ClickTrackers", arr);
		}
	}

	/**
	 * Writes the 3006 layout: StoreId, Url and a long CreationDate.
	 */
	private static void writeClickTracker(Serializable serializable, JSONObject json) {
		ClickTracker clickTracker = ((ClickTracker) serializable);
		if (clickTracker.isStoreIdSet()) JsonOutputStream.writeStringProperty(clickTracker.getStoreId(), "StoreId", json);
		if (clickTracker.isUrlSet()) JsonOutputStream.writeStringProperty(clickTracker.getUrl(), "Url", json);
		if (clickTracker.isCreationDateSet()) JsonOutputStream.writeLongProperty(clickTracker.getCreationDate(), "CreationDate", json);
	}

	/**
	 * Writes the 3007 layout, StoreId alone; with that flag down json gets no keys.
	 */
	private static void writeProspectContext(Serializable serializable, JSONObject json) {
		ProspectContext prospectContext = ((ProspectContext) serializable);
		if (prospectContext.isStoreIdSet()) JsonOutputStream.writeStringProperty(prospectContext.getStoreId(), "StoreId", json);
	}

	/**
	 * Writes the 3008 layout. domainList is needed because each ProspectApplication element is
	 * written through JsonOutputStream.writeObject.
	 */
	private static void writeApplicationProspectContext(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
		ApplicationProspectContext applicationProspectContext = ((ApplicationProspectContext) serializable);
		if (applicationProspectContext.isStoreIdSet()) JsonOutputStream.writeStringProperty(applicationProspectContext.getStoreId(), "StoreId", json);
		if (applicationProspectContext.isApplicationsSet()) {
			List<ProspectApplication> lst = applicationProspectContext.getApplications();
			// A null list ends the method here. Applications is the last field, so the only effect
			// is a missing "Applications" key, which the 3008 reader turns into an empty list.
			if (lst == null) return;
			JSONArray arr = new JSONArray();
			int len = lst.size();
			for (int i = 0; i < len; i++) {
				ProspectApplication el = lst.get(i);
				JSONObject newObj = new JSONObject();
				JsonOutputStream.writeObject(domainList, el, newObj);
				arr.putObject(newObj);
			}

			json.putArray("Applications", arr);
		}
	}

	/**
	 * Writes the 3009 layout; Downloads and Rating are strings and Queries is a string list.
	 */
	private static void writeProspectApplication(Serializable serializable, JSONObject json) {
		ProspectApplication prospectApplication = ((ProspectApplication) serializable);
		if (prospectApplication.isStoreIdSet()) JsonOutputStream.writeStringProperty(prospectApplication.getStoreId(), "StoreId", json);
		if (prospectApplication.isApplicationIdSet()) JsonOutputStream.writeStringProperty(prospectApplication.getApplicationId(), "ApplicationId", json);
		if (prospectApplication.isTitleSet()) JsonOutputStream.writeStringProperty(prospectApplication.getTitle(), "Title", json);
		if (prospectApplication.isWebsiteSet()) JsonOutputStream.writeStringProperty(prospectApplication.getWebsite(), "Website", json);
		if (prospectApplication.isDownloadsSet()) JsonOutputStream.writeStringProperty(prospectApplication.getDownloads(), "Downloads", json);
		if (prospectApplication.isRatingSet()) JsonOutputStream.writeStringProperty(prospectApplication.getRating(), "Rating", json);
		if (prospectApplication.isCreationDateSet()) JsonOutputStream.writeLongProperty(prospectApplication.getCreationDate(), "CreationDate", json);
		if (prospectApplication.isQueriesSet()) JsonOutputStream.writeStringList(prospectApplication.getQueries(), "Queries", json);
	}

	/**
	 * Writes the 3010 layout. domainList serves the two nested objects, LocationZone and
	 * ProspectContext.
	 */
	private static void writeProspect(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
		Prospect prospect = ((Prospect) serializable);
		if (prospect.isStoreIdSet()) JsonOutputStream.writeStringProperty(prospect.getStoreId(), "StoreId", json);
		if (prospect.isIdSet()) JsonOutputStream.writeStringProperty(prospect.getId(), "Id", json);
		if (prospect.isFirstNameSet()) JsonOutputStream.writeStringProperty(prospect.getFirstName(), "FirstName", json);
		if (prospect.isLastNameSet()) JsonOutputStream.writeStringProperty(prospect.getLastName(), "LastName", json);
		if (prospect.isCompanySet()) JsonOutputStream.writeStringProperty(prospect.getCompany(), "Company", json);
		if (prospect.isEmailSet()) JsonOutputStream.writeStringProperty(prospect.getEmail(), "Email", json);
		if (prospect.isLocationZoneSet()) JsonOutputStream.writeObjectProperty(domainList, prospect.getLocationZone(), "LocationZone", json);
		if (prospect.isSubscriberSet()) JsonOutputStream.writeBooleanProperty(prospect.isSubscriber(), "Subscriber", json);
		if (prospect.isSourcesSet()) JsonOutputStream.writeStringList(prospect.getSources(), "Sources", json);
		if (prospect.isDeveloperRelatedIdSet()) JsonOutputStream.writeStringProperty(prospect.getDeveloperRelatedId(), "DeveloperRelatedId", json);
		if (prospect.isProspectContextSet()) JsonOutputStream.writeObjectProperty(domainList, prospect.getProspectContext(), "ProspectContext", json);
		if (prospect.isTrackingSubscriberSet()) JsonOutputStream.writeBooleanProperty(prospect.isTrackingSubscriber(), "TrackingSubscriber", json);
	}

    /**
     * Writes the 3011 layout; domainList is used only for the nested object under the lowercase
     * "message" key.
     */
    private static void writeAnalyticsNotification(com.galteno.domain.NDomainList domainList, Serializable serializable, JSONObject json) {
        AnalyticsNotification analyticsNotification = ((AnalyticsNotification) serializable);
        if (analyticsNotification.isStoreIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getStoreId(), "StoreId", json);
        if (analyticsNotification.isSenderIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getSenderId(), "SenderId", json);
        if (analyticsNotification.isMessageIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getMessageId(), "MessageId", json);
        if (analyticsNotification.isRequestIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getRequestId(), "RequestId", json);
        if (analyticsNotification.isServerIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getServerId(), "ServerId", json);
        if (analyticsNotification.isGameServerIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getGameServerId(), "GameServerId", json);
        if (analyticsNotification.isGameIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getGameId(), "GameId", json);
        if (analyticsNotification.isDeveloperIdSet()) JsonOutputStream.writeStringProperty(analyticsNotification.getDeveloperId(), "DeveloperId", json);
        if (analyticsNotification.isGaltenoAffectedSet())
            JsonOutputStream.writeBooleanProperty(analyticsNotification.isGaltenoAffected(), "GaltenoAffected", json);
        if (analyticsNotification.ismessageSet()) JsonOutputStream.writeObjectProperty(domainList, analyticsNotification.getMessage(), "message", json);
    }

    /*
     * Writes the set properties of network objects into JSON objects; each writer
     * emits only the properties whose "set" flag is raised.
     */

    private static void writeAnalyticsSnapshot(
            NDomainList domainList,
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3012 layout in the same order as write(): the two strings, Type, Time, then
        // the six monitors.
        AnalyticsSnapshot obj = (AnalyticsSnapshot) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        // Type is nested through writeObjectProperty, not written as an integer, matching the
        // reader's readObject on "Type".
        if (obj.isTypeSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getType(),
                    "Type",
                    outputObject);
        }
        if (obj.isTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTime(),
                    "Time",
                    outputObject);
        }
        // The six monitor blocks below do not depend on each other; any mix of set flags produces
        // exactly that mix of keys.
        if (obj.isConcurrentPlayerMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getConcurrentPlayerMonitor(),
                    "ConcurrentPlayerMonitor",
                    outputObject);
        }
        if (obj.isPlayerConnectionMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getPlayerConnectionMonitor(),
                    "PlayerConnectionMonitor",
                    outputObject);
        }
        if (obj.isBenchResultSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getBenchResult(),
                    "BenchResult",
                    outputObject);
        }
        if (obj.isDatabaseAccessMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getDatabaseAccessMonitor(),
                    "DatabaseAccessMonitor",
                    outputObject);
        }
        if (obj.isAdDisplayedMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getAdDisplayedMonitor(),
                    "AdDisplayedMonitor",
                    outputObject);
        }
        if (obj.isGameStartedMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getGameStartedMonitor(),
                    "GameStartedMonitor",
                    outputObject);
        }
    }

    private static void writeBenchLoop(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3013 layout: eight strings, then eleven longs, in the order the 3013 reader
        // sets them.
        BenchLoop obj = (BenchLoop) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        // The keys "systemID" and "targetID" start in lowercase while "OwnerID" and
        // "ApplicationID" do not; the reader uses these exact spellings.
        if (obj.issystemIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSystemID(),
                    "systemID",
                    outputObject);
        }
        if (obj.istargetIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getTargetID(),
                    "targetID",
                    outputObject);
        }
        if (obj.isOwnerIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getOwnerID(),
                    "OwnerID",
                    outputObject);
        }
        if (obj.isApplicationIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getApplicationID(),
                    "ApplicationID",
                    outputObject);
        }
        // From here on every field is a long timestamp written with writeLongProperty. An unset
        // one is left out rather than written as zero.
        if (obj.isgsEnterSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsEnter(),
                    "gsEnter",
                    outputObject);
        }
        if (obj.isgsInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsIn(),
                    "gsIn",
                    outputObject);
        }
        if (obj.isgsOutNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsOutNebula(),
                    "gsOutNebula",
                    outputObject);
        }
        if (obj.isnebulaEnterSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaEnter(),
                    "nebulaEnter",
                    outputObject);
        }
        if (obj.isnebulaInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaIn(),
                    "nebulaIn",
                    outputObject);
        }
        if (obj.isnebulaOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaOut(),
                    "nebulaOut",
                    outputObject);
        }
        if (obj.isgsEnterNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsEnterNebula(),
                    "gsEnterNebula",
                    outputObject);
        }
        if (obj.isgsInNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsInNebula(),
                    "gsInNebula",
                    outputObject);
        }
        if (obj.isgsOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsOut(),
                    "gsOut",
                    outputObject);
        }
        if (obj.isanalyticsInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAnalyticsIn(),
                    "analyticsIn",
                    outputObject);
        }
        if (obj.isanalyticsOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAnalyticsOut(),
                    "analyticsOut",
                    outputObject);
        }
    }

    private static void writeBenchResult(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3014 layout: the eight BenchLoop-style identifier strings, then eight longs.
        BenchResult obj = (BenchResult) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        if (obj.issystemIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSystemID(),
                    "systemID",
                    outputObject);
        }
        if (obj.istargetIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getTargetID(),
                    "targetID",
                    outputObject);
        }
        if (obj.isOwnerIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getOwnerID(),
                    "OwnerID",
                    outputObject);
        }
        if (obj.isApplicationIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getApplicationID(),
                    "ApplicationID",
                    outputObject);
        }
        // MessageCount and the seven timing statistics are all longs, so averages are written as
        // whole numbers.
        if (obj.isMessageCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getMessageCount(),
                    "MessageCount",
                    outputObject);
        }
        if (obj.isTimeConsumingMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMin(),
                    "TimeConsumingMin",
                    outputObject);
        }
        if (obj.isTimeConsumingMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMax(),
                    "TimeConsumingMax",
                    outputObject);
        }
        if (obj.isTimeConsumingAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingAvg(),
                    "TimeConsumingAvg",
                    outputObject);
        }
        if (obj.isTimeConsumingTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingTotal(),
                    "TimeConsumingTotal",
                    outputObject);
        }
        if (obj.isIdleTimeMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeMin(),
                    "IdleTimeMin",
                    outputObject);
        }
        if (obj.isIdleTimeMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeMax(),
                    "IdleTimeMax",
                    outputObject);
        }
        if (obj.isIdleTimeAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeAvg(),
                    "IdleTimeAvg",
                    outputObject);
        }
    }

    private static void writeGameStartedMonitor(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3015 layout, the single long Count.
        GameStartedMonitor obj = (GameStartedMonitor) serializable;
        if (obj.isCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writeConcurrentPlayerMonitor(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3016 layout; the int, int, int, double, long sequence matches the reader's
        // readInteger, readInteger, readInteger, readDouble, readLong.
        ConcurrentPlayerMonitor obj = (ConcurrentPlayerMonitor) serializable;
        if (obj.isSnapshotCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getSnapshotCount(),
                    "SnapshotCount",
                    outputObject);
        }
        if (obj.isMinSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getMin(),
                    "Min",
                    outputObject);
        }
        if (obj.isMaxSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getMax(),
                    "Max",
                    outputObject);
        }
        // Avg is the only double here; the integer writers would not carry a fractional average.
        if (obj.isAvgSet()) {
            JsonOutputStream.writeDoubleProperty(
                    obj.getAvg(),
                    "Avg",
                    outputObject);
        }
        if (obj.isTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTotal(),
                    "Total",
                    outputObject);
        }
    }

    private static void writeDatabaseAccess(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3017 layout: four identifier strings and the InTime and OutTime longs.
        DatabaseAccess obj = (DatabaseAccess) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        if (obj.isInTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getInTime(),
                    "InTime",
                    outputObject);
        }
        if (obj.isOutTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getOutTime(),
                    "OutTime",
                    outputObject);
        }
    }

    private static void writeDatabaseAccessMonitor(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3018 layout; "AcessCount" is the spelling the reader expects.
        DatabaseAccessMonitor obj = (DatabaseAccessMonitor) serializable;
        if (obj.isTimeConsumingMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMin(),
                    "TimeConsumingMin",
                    outputObject);
        }
        if (obj.isTimeConsumingMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMax(),
                    "TimeConsumingMax",
                    outputObject);
        }
        if (obj.isTimeConsumingAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingAvg(),
                    "TimeConsumingAvg",
                    outputObject);
        }
        if (obj.isTimeConsumingTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingTotal(),
                    "TimeConsumingTotal",
                    outputObject);
        }
        if (obj.isAcessCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAcessCount(),
                    "AcessCount",
                    outputObject);
        }
    }

    private static void writePlayerConnectionMonitor(
            NDomainList domainList,
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3019 layout. Count is written first; the country and platform lists follow,
        // each as an array of nested objects.
        PlayerConnectionMonitor obj = (PlayerConnectionMonitor) serializable;
        if (obj.isCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
        if (obj.isCountryCountsSet()) {

            List list = obj.getCountryCounts();
            if (list == null) {
                return;
            }
            JSONArray outputArray = new JSONArray();
            // The element and object variables are declared once and reassigned on each pass; size
            // is captured in the for header, so the list is measured only once.
            CountryCount object;
            JSONObject jsonObject;
            for (int i = 0, size = list.size(); i < size; i++) {
                object = (CountryCount) list.get(i);
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            // The country array is attached only after all elements are written, so json never
            // holds a partial "CountryCounts" array.
            outputObject.putArray("CountryCounts", outputArray);
        }
        if (obj.isPlatformCountsSet()) {

            List list = obj.getPlatformCounts();
            if (list == null) {
                return;
            }
            JSONArray outputArray = new JSONArray();
            PlatformCount object;
            JSONObject jsonObject;
            // Same loop shape as for countries, with each PlatformCount written into a new
            // JSONObject.
            for (int i = 0, size = list.size(); i < size; i++) {
                object = (PlatformCount) list.get(i);
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            // An empty platform list still produces an empty "PlatformCounts" array.
            outputObject.putArray("PlatformCounts", outputArray);
        }
    }

    private static void writeCountryCount(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3020 layout; Count is an int here.
        CountryCount obj = (CountryCount) serializable;
        if (obj.isCountrySet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getCountry(),
                    "Country",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writePlatformCount(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3021 layout, the same shape as CountryCount with Platform in place of
        // Country.
        PlatformCount obj = (PlatformCount) serializable;
        if (obj.isPlatformSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getPlatform(),
                    "Platform",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writeAdDisplayedNotification(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3022 layout: four capitalised identifiers, then the lowercase gameId and
        // sessionId.
        AdDisplayedNotification obj = (AdDisplayedNotification) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        // The lowercase "gameId" key differs from the "GameId" key of AnalyticsNotification; the
        // 3022 reader uses this lowercase spelling.
        if (obj.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getGameId(),
                    "gameId",
                    outputObject);
        }
        if (obj.issessionIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSessionId(),
                    "sessionId",
                    outputObject);
        }
    }

    private static void writeAdDisplayedMonitor(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3023 layout: four identifier strings and an int Count.
        AdDisplayedMonitor obj = (AdDisplayedMonitor) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writeAffiliate(
            NDomainList domainList,
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3024 layout. domainList is needed for the AffiliateSource elements of the
        // final list.
        Affiliate obj = (Affiliate) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        if (obj.isAccountIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getAccountId(),
                    "AccountId",
                    outputObject);
        }
        if (obj.isEmailSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getEmail(),
                    "Email",
                    outputObject);
        }
        if (obj.isFirstNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getFirstName(),
                    "FirstName",
                    outputObject);
        }
        if (obj.isLastNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getLastName(),
                    "LastName",
                    outputObject);
        }
        if (obj.isCompanySet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getCompany(),
                    "Company",
                    outputObject);
        }
        if (obj.isAffiliateSourceListSet()) {

            List list = obj.getAffiliateSourceList();
            if (list == null) {
                // The source list is the last field, so a null list only leaves out
                // "AffiliateSourceList"; readAffiliate turns that into an empty list.
                return;
            }
            JSONArray outputArray = new JSONArray();
            AffiliateSource object;
            JSONObject jsonObject;
            for (int i = 0, size = list.size(); i < size; i++) {
                // Each entry must be an AffiliateSource, or this cast throws ClassCastException.
                object = (AffiliateSource) list.get(i);
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            outputObject.putArray("AffiliateSourceList", outputArray);
        }
    }

    private static void writeAffiliateSource(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3025 layout: four strings, two of them URLs, written verbatim.
        AffiliateSource obj = (AffiliateSource) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSourceNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSourceName(),
                    "SourceName",
                    outputObject);
        }
        if (obj.isRegistrationCallbackUrlSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRegistrationCallbackUrl(),
                    "RegistrationCallbackUrl",
                    outputObject);
        }
        if (obj.isRedirectUrlSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRedirectUrl(),
                    "RedirectUrl",
                    outputObject);
        }
    }

    private static void writePaymentBalance(
            Serializable serializable,
            JSONObject outputObject
            ) {
        // Writes the 3026 layout, with Value as a double.
        PaymentBalance obj = (PaymentBalance) serializable;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        if (obj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getReferenceId(),
                    "ReferenceId",
                    outputObject);
        }
        if (obj.isValueSet()) {
            JsonOutputStream.writeDoubleProperty(
                    obj.getValue(),
                    "Value",
                    outputObject);
        }
    }

    /**
     * An implementation of a {@link JsonSerializerFactory}.
     *
     */

    private static void writePaymentTransaction(NDomainList domainList, Serializable obj, JSONObject outObject) {
        // Writes the 3027 layout. domainList is used only for the nested PaymentTransactionType.
        PaymentTransaction subObj = (PaymentTransaction)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getId(), "Id", outObject);
        }

        if (subObj.isBalanceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBalanceId(), "BalanceId", outObject);
        }

        if (subObj.isValueSet()) {
            JsonOutputStream.writeDoubleProperty(subObj.getValue(), "Value", outObject);
        }

        if (subObj.isNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getName(), "Name", outObject);
        }

        if (subObj.isPaymentTransactionTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getPaymentTransactionType(), "PaymentTransactionType", outObject);
        }

        if (subObj.isTimeSet()) {
            JsonOutputStream.writeLongProperty(subObj.getTime(), "Time", outObject);
        }

    }
    private static void writePaymentSetting(NDomainList domainList, Serializable obj, JSONObject outObject) {
        // Writes the 3028 layout. domainList is used only for the nested PaymentType; the account
        // strings are each written on their own flag.
        PaymentSetting subObj = (PaymentSetting)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getReferenceId(), "ReferenceId", outObject);
        }

        if (subObj.isCreationDateSet()) {
            JsonOutputStream.writeLongProperty(subObj.getCreationDate(), "CreationDate", outObject);
        }

        if (subObj.isPaymentTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getPaymentType(), "PaymentType", outObject);
        }

        if (subObj.isBankAccountNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountName(), "BankAccountName", outObject);
        }

        if (subObj.isBankAccountIBANSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountIBAN(), "BankAccountIBAN", outObject);
        }

        if (subObj.isBankAccountSWIFTSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountSWIFT(), "BankAccountSWIFT", outObject);
        }

        if (subObj.isPayPalEmailSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPayPalEmail(), "PayPalEmail", outObject);
        }

    }
    private static void writeBillingInformation(NDomainList domainList, Serializable obj, JSONObject outObject) {
        // Writes the 3029 layout: two strings, the nested BillingInformationType, then nine
        // strings.
        BillingInformation subObj = (BillingInformation)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getReferenceId(), "ReferenceId", outObject);
        }

        if (subObj.isBillingInformationTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getBillingInformationType(), "BillingInformationType", outObject);
        }

        if (subObj.isCompanyNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getCompanyName(), "CompanyName", outObject);
        }

        if (subObj.isFirstNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getFirstName(), "FirstName", outObject);
        }

        if (subObj.isLastNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getLastName(), "LastName", outObject);
        }

        if (subObj.isAddressSet()) {
            JsonOutputStream.writeStringProperty(subObj.getAddress(), "Address", outObject);
        }

        if (subObj.isZipCodeSet()) {
            JsonOutputStream.writeStringProperty(subObj.getZipCode(), "ZipCode", outObject);
        }

        if (subObj.isCitySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCity(), "City", outObject);
        }

        if (subObj.isCountrySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCountry(), "Country", outObject);
        }

        if (subObj.isPhoneSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPhone(), "Phone", outObject);
        }

        if (subObj.isVATSet()) {
            JsonOutputStream.writeStringProperty(subObj.getVAT(), "VAT", outObject);
        }

    }
    private static void writePlayerConnectedNotification(Serializable obj, JSONObject outObject) {
        // Writes the 3030 layout; all nine fields are strings, five of them with lowercase keys.
        PlayerConnectedNotification subObj = (PlayerConnectedNotification)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getSenderId(), "SenderId", outObject);
        }

        if (subObj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getMessageId(), "MessageId", outObject);
        }

        if (subObj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getRequestId(), "RequestId", outObject);
        }

        if (subObj.isplayerIdsStoredSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPlayerIdsStored(), "playerIdsStored", outObject);
        }

        if (subObj.isplatformSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPlatform(), "platform", outObject);
        }

        if (subObj.iscountrySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCountry(), "country", outObject);
        }

        if (subObj.issessionPlayerIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getSessionPlayerId(), "sessionPlayerId", outObject);
        }

        if (subObj.isdebugSessionPlayerIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getDebugSessionPlayerId(), "debugSessionPlayerId", outObject);
        }

    }


    /**
     * Builds the object for serializableId from buffer. A null serializableId throws
     * NullPointerException at the first shortValue() call, before any branch. An id with no branch
     * throws NError naming it: id 42 gives "No serializer found for type 42".
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, JSONObject buffer, Short serializableId) {
        // Ids 0-6 are enum types, 3000 and up are object types
        if (serializableId.shortValue() == 0) {
            // fromValue receives the integer stored under "Value". What it returns for a number
            // that matches none of its values is decided by ForumTopicStatus, not here; the same
            // holds for the six branches below.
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
            // Unlike write(), this branch tests for no key: all nine setters are called whatever
            // keys buffer holds. The result for a missing key is whatever JsonInputStream returns
            // for it.
            final NAccount item = new NAccount();
            {
                // Each field sits in its own block with its own final tmp, so one name serves
                // every string field without reassignment.
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                // The string goes to its setter before MemoryManagement.free is called on the same
                // reference. New string fields should keep this read, set, free order.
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
            // Active is read with readBoolean and set directly; no temporary or free call is used
            // for non-string values.
            item.setActive(JsonInputStream.readBoolean(buffer, "Active"));
            return item;
        } else if (serializableId.shortValue() == 3001) {
            // ForumTopic, id 3001: strings through the read, set, free blocks; LastUpdate,
            // PostCount, the status and the two lists through direct setter calls.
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
            // The status is read as a nested object with the domain list and cast to
            // ForumTopicStatus. Anything else stored under that key throws ClassCastException.
            item.setForumTopicStatus((ForumTopicStatus) JsonInputStream.readObject(domainList, buffer, "ForumTopicStatus"));
            // Both string lists are set straight from readStringList; no MemoryManagement.free
            // call follows list values.
            item.setSubscribers(JsonInputStream.readStringList(buffer, "Subscribers"));
            item.setReaders(JsonInputStream.readStringList(buffer, "Readers"));
            return item;
        } else if (serializableId.shortValue() == 3002) {
            // ForumPost, id 3002, needs no domain list: five strings and two longs.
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
            // NMail, id 3003: five strings, then CreationDate and UseTemplate set directly.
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
            // EmailCampaign, id 3004, reads its fourteen keys in the order write() emits them,
            // with State the one nested object.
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
            // The nested State is cast to EmailCampaignState, the id 1 type.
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
            // EmailCampaignTracking, id 3005: seven scalar fields, then the ClickTrackers list.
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
                // A fresh ArrayList is created every time. When buffer.isNull reports
                // "ClickTrackers" the list stays empty, and either way setClickTrackers receives a
                // non-null list.
                final List list = new ArrayList();
                if (!buffer.isNull("ClickTrackers")) {
                    final JSONArray array = buffer.getJSONArray("ClickTrackers");
                    // array.length() is checked on each pass; an array of three elements is read
                    // at indexes 0, 1 and 2 and appended in that order.
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is read with readObject on the element object itself and a
                        // null key, where nested fields elsewhere pass their key name. The result
                        // is cast to ClickTracker.
                        final ClickTracker value = (ClickTracker) JsonInputStream.readObject(domainList, array.getJSONObject(i), null);
                        list.add(value);
                    }
                }
                item.setClickTrackers(list);
            }
            return item;
        } else if (serializableId.shortValue() == 3006) {
            // ClickTracker, id 3006: StoreId, Url and a long CreationDate.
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
            // ProspectContext, id 3007, reads only StoreId.
            final ProspectContext item = new ProspectContext();
            {
                final String tmp = JsonInputStream.readString(buffer, "StoreId");
                item.setStoreId(tmp);
                MemoryManagement.free(tmp);
            }
            return item;
        } else if (serializableId.shortValue() == 3008) {
            // Id 3008 is handled by readApplicationProspectContext, which takes the domain list
            // for its ProspectApplication elements.
            return readApplicationProspectContext(domainList, buffer);
        } else if (serializableId.shortValue() == 3009) {
            // ProspectApplication, id 3009: six strings, a long CreationDate and the Queries
            // string list.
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
            // Prospect, id 3010: six strings, two nested objects, two booleans, the Sources list
            // and one more string.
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
            // The nested LocationZone is cast to the id 2 type; another type under this key throws
            // ClassCastException.
            item.setLocationZone((LocationZone) JsonInputStream.readObject(domainList, buffer, "LocationZone"));
            item.setSubscriber(JsonInputStream.readBoolean(buffer, "Subscriber"));
            item.setSources(JsonInputStream.readStringList(buffer, "Sources"));
            {
                final String tmp = JsonInputStream.readString(buffer, "DeveloperRelatedId");
                item.setDeveloperRelatedId(tmp);
                MemoryManagement.free(tmp);
            }
            // The nested context is cast to ProspectContext, the id 3007 type.
            item.setProspectContext((ProspectContext) JsonInputStream.readObject(domainList, buffer, "ProspectContext"));
            item.setTrackingSubscriber(JsonInputStream.readBoolean(buffer, "TrackingSubscriber"));
            return item;
        } else if (serializableId.shortValue() == 3011) {
            // AnalyticsNotification, id 3011: eight strings, the GaltenoAffected boolean and the
            // nested message.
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
            // The lowercase "message" key is read with readObject and cast to Message. No branch
            // of this method builds a Message, so readObject must resolve it through domainList.
            item.setMessage((Message) JsonInputStream.readObject(domainList, buffer, "message"));
            return item;
        } else if (serializableId.shortValue() == 3012) {
            // AnalyticsSnapshot, id 3012: two strings, the nested Type, Time, then six nested
            // monitors.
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
            // Type is cast to EntityType, the id 6 type.
            item.setType((EntityType) JsonInputStream.readObject(domainList, buffer, "Type"));
            item.setTime(JsonInputStream.readLong(buffer, "Time"));
            // Each monitor is read with readObject under its key and cast to its own type. A
            // mismatched object under one key throws ClassCastException before the later monitors
            // are read.
            item.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor) JsonInputStream.readObject(domainList, buffer, "ConcurrentPlayerMonitor"));
            item.setPlayerConnectionMonitor((PlayerConnectionMonitor) JsonInputStream.readObject(domainList, buffer, "PlayerConnectionMonitor"));
            item.setBenchResult((BenchResult) JsonInputStream.readObject(domainList, buffer, "BenchResult"));
            item.setDatabaseAccessMonitor((DatabaseAccessMonitor) JsonInputStream.readObject(domainList, buffer, "DatabaseAccessMonitor"));
            item.setAdDisplayedMonitor((AdDisplayedMonitor) JsonInputStream.readObject(domainList, buffer, "AdDisplayedMonitor"));
            item.setGameStartedMonitor((GameStartedMonitor) JsonInputStream.readObject(domainList, buffer, "GameStartedMonitor"));
            return item;
        } else if (serializableId.shortValue() == 3013) {
            // BenchLoop, id 3013: eight strings through read, set, free blocks, then eleven longs
            // set directly.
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
            // The eleven long keys use the same mixed-case spellings write() emits, for example
            // "gsEnter" and "analyticsOut".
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
            // BenchResult, id 3014: the same eight strings as BenchLoop, then eight longs.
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
            // GameStartedMonitor, id 3015, reads its single long Count.
            final GameStartedMonitor item = new GameStartedMonitor();
            item.setCount(JsonInputStream.readLong(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3016) {
            // ConcurrentPlayerMonitor, id 3016: three ints, a double Avg and a long Total,
            // matching the writer's types.
            final ConcurrentPlayerMonitor item = new ConcurrentPlayerMonitor();
            item.setSnapshotCount(JsonInputStream.readInteger(buffer, "SnapshotCount"));
            item.setMin(JsonInputStream.readInteger(buffer, "Min"));
            item.setMax(JsonInputStream.readInteger(buffer, "Max"));
            item.setAvg(JsonInputStream.readDouble(buffer, "Avg"));
            item.setTotal(JsonInputStream.readLong(buffer, "Total"));
            return item;
        } else if (serializableId.shortValue() == 3017) {
            // DatabaseAccess, id 3017: four strings and the InTime and OutTime longs.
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
            // DatabaseAccessMonitor, id 3018: five longs, including "AcessCount" spelled as the
            // writer spells it.
            final DatabaseAccessMonitor item = new DatabaseAccessMonitor();
            item.setTimeConsumingMin(JsonInputStream.readLong(buffer, "TimeConsumingMin"));
            item.setTimeConsumingMax(JsonInputStream.readLong(buffer, "TimeConsumingMax"));
            item.setTimeConsumingAvg(JsonInputStream.readLong(buffer, "TimeConsumingAvg"));
            item.setTimeConsumingTotal(JsonInputStream.readLong(buffer, "TimeConsumingTotal"));
            item.setAcessCount(JsonInputStream.readLong(buffer, "AcessCount"));
            return item;
        } else if (serializableId.shortValue() == 3019) {
            // Id 3019 is handled by readPlayerConnectionMonitor, which always sets both lists,
            // empty when isNull reports a key.
            return readPlayerConnectionMonitor(domainList, buffer);
        } else if (serializableId.shortValue() == 3020) {
            // CountryCount, id 3020: one string and an int Count.
            final CountryCount item = new CountryCount();
            {
                final String tmp = JsonInputStream.readString(buffer, "Country");
                item.setCountry(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3021) {
            // PlatformCount, id 3021: one string and an int Count.
            final PlatformCount item = new PlatformCount();
            {
                final String tmp = JsonInputStream.readString(buffer, "Platform");
                item.setPlatform(tmp);
                MemoryManagement.free(tmp);
            }
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3022) {
            // AdDisplayedNotification, id 3022: six strings, the last two with lowercase keys.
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
            // AdDisplayedMonitor, id 3023: four strings and an int Count.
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
            item.setCount(JsonInputStream.readInteger(buffer, "Count"));
            return item;
        } else if (serializableId.shortValue() == 3024) {
            // Id 3024 is handled by readAffiliate, which needs the domain list for its
            // AffiliateSource elements.
            return readAffiliate(domainList, buffer);
        } else if (serializableId.shortValue() == 3025) {
            // AffiliateSource, id 3025: four strings, no nested values.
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
            // PaymentBalance, id 3026: three strings and a double Value.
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
            item.setValue(JsonInputStream.readDouble(buffer, "Value"));
            return item;
        } else if (serializableId.shortValue() == 3027) {
            // PaymentTransaction, id 3027: the double Value is read between BalanceId and Name,
            // and the nested type just before Time.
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
            item.setPaymentTransactionType((PaymentTransactionType) JsonInputStream.readObject(domainList, buffer, "PaymentTransactionType"));
            item.setTime(JsonInputStream.readLong(buffer, "Time"));
            return item;
        } else if (serializableId.shortValue() == 3028) {
            // PaymentSetting, id 3028: CreationDate and the nested PaymentType come between
            // ReferenceId and the four account strings.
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
            // BillingInformation, id 3029: the nested type is read third, then nine strings.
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
            // PlayerConnectedNotification, id 3030: nine strings, five of them under lowercase
            // keys.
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
            // Reached for every id not listed above, including negative ones. The message puts the
            // id into the text; the second argument is null.
            throw new NError("No serializer found for type " + serializableId, null);
        }
    }

    /**
     * The NObjectJsonSerializerFactory class is used to read the objects from JSON.
     */

    /**
     * Reads a ForumTopicStatus object from the json object.
     *
     * @param json The json object.
     * @return The ForumTopicStatus object or null.
     */
    private static Serializable readForumTopicStatus(final JSONObject json) {
        // Reads the integer under "Value" and returns what ForumTopicStatus.fromValue gives for
        // it, as the id 0 branch does.
        return ForumTopicStatus.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a EmailCampaignState object from the json object.
     *
     * @param json The json object.
     * @return The EmailCampaignState object or null.
     */
    private static Serializable readEmailCampaignState(final JSONObject json) {
        // Same single-key read as the id 1 branch of readSerializable.
        return EmailCampaignState.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a LocationZone object from the json object.
     *
     * @param json The json object.
     * @return The LocationZone object or null.
     */
    private static Serializable readLocationZone(final JSONObject json) {
        // Same single-key read as the id 2 branch.
        return LocationZone.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a PaymentType object from the json object.
     *
     * @param json The json object.
     * @return The PaymentType object or null.
     */
    private static Serializable readPaymentType(final JSONObject json) {
        // Same single-key read as the id 3 branch.
        return PaymentType.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a PaymentTransactionType object from the json object.
     *
     * @param json The json object.
     * @return The PaymentTransactionType object or null.
     */
    private static Serializable readPaymentTransactionType(final JSONObject json) {
        // Same single-key read as the id 4 branch.
        return PaymentTransactionType.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a BillingInformationType object from the json object.
     *
     * @param json The json object.
     * @return The BillingInformationType object or null.
     */
    private static Serializable readBillingInformationType(final JSONObject json) {
        // Same single-key read as the id 5 branch.
        return BillingInformationType.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a EntityType object from the json object.
     *
     * @param json The json object.
     * @return The EntityType object or null.
     */
    private static Serializable readEntityType(final JSONObject json) {
        // Same single-key read as the id 6 branch.
        return EntityType.fromValue(JsonInputStream.readInteger(json, "Value"));
    }

    /**
     * Reads a NAccount object from the json object.
     *
     * @param json The json object.
     * @return The NAccount object.
     */
    private static Serializable readNAccount(final JSONObject json) {
        // Builds an NAccount from the 3000 layout. Each string gets its own local, passed to its
        // setter and then to MemoryManagement.free; Active is read last.
        final NAccount object = new NAccount();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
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
        // Builds a ForumTopic; domainList is needed only for the nested ForumTopicStatus, the
        // string lists come from readStringList.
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
        object.setLastUpdate(JsonInputStream.readLong(json, "LastUpdate"));
        object.setPostCount(JsonInputStream.readInteger(json, "PostCount"));
        String lastAuthorId = JsonInputStream.readString(json, "LastAuthorId");
        object.setLastAuthorId(lastAuthorId);
        MemoryManagement.free(lastAuthorId);
        object.setForumTopicStatus((ForumTopicStatus) JsonInputStream.readObject(domainList, json, "ForumTopicStatus"));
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
        // Builds a ForumPost from five strings and the LastUpdate and CreationDate longs.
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
        // Builds an NMail; UseTemplate is the only boolean and is set last.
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
        // Builds an EmailCampaign; domainList serves only the nested State, cast to
        // EmailCampaignState.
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
        // Builds an EmailCampaignTracking; the scalar fields are set before the list is read.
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
        object.setSuccessed(JsonInputStream.readBoolean(json, "Successed"));
        object.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        // The list is always created, so setClickTrackers never receives null from this method; a
        // key that isNull reports leaves it empty.
        final List<ClickTracker> clickTrackers = new ArrayList<ClickTracker>();
        if (!json.isNull("ClickTrackers")) {
            final JSONArray jsonArray = json.getJSONArray("ClickTrackers");
            for (int index = 0; index < jsonArray.length(); ++index) {
                final JSONObject jsonObject = jsonArray.getJSONObject(index);
                // Each element is read with a null key from its own JSONObject and cast to
                // ClickTracker.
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
        // Builds a ClickTracker from StoreId, Url and a long CreationDate.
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
        // Builds a ProspectContext from StoreId alone.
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
        // Called by readSerializable for id 3008. Builds the context, then reads "Applications"
        // into a list that is always non-null.
        final ApplicationProspectContext object = new ApplicationProspectContext();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final List<ProspectApplication> applications = new ArrayList<ProspectApplication>();
        // With an "Applications" array of two elements the result holds two ProspectApplication
        // objects in array order; when isNull reports the key it holds none.
        if (!json.isNull("Applications")) {
            final JSONArray jsonArray = json.getJSONArray("Applications");
            for (int index = 0; index < jsonArray.length(); ++index) {
                final JSONObject jsonObject = jsonArray.getJSONObject(index);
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
        // Builds a ProspectApplication: six strings, a long CreationDate and the Queries string
        // list.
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
        // Builds a Prospect; domainList serves LocationZone and ProspectContext, and Sources comes
        // from readStringList.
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
        object.setLocationZone((LocationZone) JsonInputStream.readObject(domainList, json, "LocationZone"));
        object.setSubscriber(JsonInputStream.readBoolean(json, "Subscriber"));
        object.setSources(JsonInputStream.readStringList(json, "Sources"));
        String developerRelatedId = JsonInputStream.readString(json, "DeveloperRelatedId");
        object.setDeveloperRelatedId(developerRelatedId);
        MemoryManagement.free(developerRelatedId);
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
        // The lowercase "message" key is cast to Message; a mismatched nested type throws
        // ClassCastException here.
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
        // Builds an AnalyticsSnapshot; every nested field goes through readObject with domainList
        // and a cast to its own type.
        final AnalyticsSnapshot object = new AnalyticsSnapshot();
        String storeId = JsonInputStream.readString(json, "StoreId");
        object.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(json, "Id");
        object.setId(id);
        MemoryManagement.free(id);
        object.setType((EntityType) JsonInputStream.readObject(domainList, json, "Type"));
        object.setTime(JsonInputStream.readLong(json, "Time"));
        object.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor) JsonInputStream.readObject(domainList, json, "ConcurrentPlayerMonitor"));
        object.setPlayerConnectionMonitor((PlayerConnectionMonitor) JsonInputStream.readObject(domainList, json, "PlayerConnectionMonitor"));
        object.setBenchResult((BenchResult) JsonInputStream.readObject(domainList, json, "BenchResult"));
        object.setDatabaseAccessMonitor((DatabaseAccessMonitor) JsonInputStream.readObject(domainList, json, "DatabaseAccessMonitor"));
        object.setAdDisplayedMonitor((AdDisplayedMonitor) JsonInputStream.readObject(domainList, json, "AdDisplayedMonitor"));
        object.setGameStartedMonitor((GameStartedMonitor) JsonInputStream.readObject(domainList, json, "GameStartedMonitor"));
        return object;
    }

    /**
     * Reads JSON objects into benchmark, monitor, affiliate, payment and
     * notification objects.
     */

    private static Serializable readBenchLoop(JSONObject json) {
        // Builds a BenchLoop. Unlike the block-scoped reads in readSerializable, one tmp variable
        // is reassigned for each string, and each value is freed after its setter runs.
        BenchLoop obj = new BenchLoop();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "systemID");
        obj.setSystemID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "targetID");
        obj.setTargetID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "OwnerID");
        obj.setOwnerID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ApplicationID");
        obj.setApplicationID(tmp);
        MemoryManagement.free(tmp);
        // The eleven longs are set in the same order write() emits them.
        obj.setGsEnter(JsonInputStream.readLong(json, "gsEnter"));
        obj.setGsIn(JsonInputStream.readLong(json, "gsIn"));
        obj.setGsOutNebula(JsonInputStream.readLong(json, "gsOutNebula"));
        obj.setNebulaEnter(JsonInputStream.readLong(json, "nebulaEnter"));
        obj.setNebulaIn(JsonInputStream.readLong(json, "nebulaIn"));
        obj.setNebulaOut(JsonInputStream.readLong(json, "nebulaOut"));
        obj.setGsEnterNebula(JsonInputStream.readLong(json, "gsEnterNebula"));
        obj.setGsInNebula(JsonInputStream.readLong(json, "gsInNebula"));
        obj.setGsOut(JsonInputStream.readLong(json, "gsOut"));
        obj.setAnalyticsIn(JsonInputStream.readLong(json, "analyticsIn"));
        obj.setAnalyticsOut(JsonInputStream.readLong(json, "analyticsOut"));
        return obj;
    }

    /**
     * Builds a BenchResult with the same eight strings as readBenchLoop, then eight longs.
     */
    private static Serializable readBenchResult(JSONObject json) {
        BenchResult obj = new BenchResult();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "systemID");
        obj.setSystemID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "targetID");
        obj.setTargetID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "OwnerID");
        obj.setOwnerID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ApplicationID");
        obj.setApplicationID(tmp);
        MemoryManagement.free(tmp);
        obj.setMessageCount(JsonInputStream.readLong(json, "MessageCount"));
        obj.setTimeConsumingMin(JsonInputStream.readLong(json, "TimeConsumingMin"));
        obj.setTimeConsumingMax(JsonInputStream.readLong(json, "TimeConsumingMax"));
        obj.setTimeConsumingAvg(JsonInputStream.readLong(json, "TimeConsumingAvg"));
        obj.setTimeConsumingTotal(JsonInputStream.readLong(json, "TimeConsumingTotal"));
        obj.setIdleTimeMin(JsonInputStream.readLong(json, "IdleTimeMin"));
        obj.setIdleTimeMax(JsonInputStream.readLong(json, "IdleTimeMax"));
        obj.setIdleTimeAvg(JsonInputStream.readLong(json, "IdleTimeAvg"));
        return obj;
    }

    /**
     * Builds a GameStartedMonitor from its single long Count.
     */
    private static Serializable readGameStartedMonitor(JSONObject json) {
        GameStartedMonitor obj = new GameStartedMonitor();
        obj.setCount(JsonInputStream.readLong(json, "Count"));
        return obj;
    }

    /**
     * Builds a ConcurrentPlayerMonitor; Avg is the only readDouble call.
     */
    private static Serializable readConcurrentPlayerMonitor(JSONObject json) {
        ConcurrentPlayerMonitor obj = new ConcurrentPlayerMonitor();
        obj.setSnapshotCount(JsonInputStream.readInteger(json, "SnapshotCount"));
        obj.setMin(JsonInputStream.readInteger(json, "Min"));
        obj.setMax(JsonInputStream.readInteger(json, "Max"));
        obj.setAvg(JsonInputStream.readDouble(json, "Avg"));
        obj.setTotal(JsonInputStream.readLong(json, "Total"));
        return obj;
    }

    /**
     * Builds a DatabaseAccess from four strings and two longs.
     */
    private static Serializable readDatabaseAccess(JSONObject json) {
        DatabaseAccess obj = new DatabaseAccess();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        obj.setInTime(JsonInputStream.readLong(json, "InTime"));
        obj.setOutTime(JsonInputStream.readLong(json, "OutTime"));
        return obj;
    }

    /**
     * Builds a DatabaseAccessMonitor from five longs.
     */
    private static Serializable readDatabaseAccessMonitor(JSONObject json) {
        DatabaseAccessMonitor obj = new DatabaseAccessMonitor();
        obj.setTimeConsumingMin(JsonInputStream.readLong(json, "TimeConsumingMin"));
        obj.setTimeConsumingMax(JsonInputStream.readLong(json, "TimeConsumingMax"));
        obj.setTimeConsumingAvg(JsonInputStream.readLong(json, "TimeConsumingAvg"));
        obj.setTimeConsumingTotal(JsonInputStream.readLong(json, "TimeConsumingTotal"));
        obj.setAcessCount(JsonInputStream.readLong(json, "AcessCount"));
        return obj;
    }

    /**
     * Called by readSerializable for id 3019. Count is set first, then each list is built fresh
     * and set, so both lists are always non-null. Three country entries and no platform array give
     * three CountryCounts and an empty PlatformCounts.
     */
    private static Serializable readPlayerConnectionMonitor(final NDomainList nobjects, final JSONObject json) {
        PlayerConnectionMonitor obj = new PlayerConnectionMonitor();
        obj.setCount(JsonInputStream.readLong(json, "Count"));
        final List<CountryCount> countryCounts = new ArrayList<CountryCount>();
        if (!json.isNull("CountryCounts")) {
            final JSONArray array = json.getJSONArray("CountryCounts");
            for (int i = 0; i < array.length(); ++i) {
                // Each element is read from its own JSONObject with a null key and cast to
                // CountryCount.
                countryCounts.add((CountryCount) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setCountryCounts(countryCounts);
        final List<PlatformCount> platformCounts = new ArrayList<PlatformCount>();
        if (!json.isNull("PlatformCounts")) {
            final JSONArray array = json.getJSONArray("PlatformCounts");
            for (int i = 0; i < array.length(); ++i) {
                // Platform elements follow the same pattern, cast to PlatformCount.
                platformCounts.add((PlatformCount) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setPlatformCounts(platformCounts);
        return obj;
    }

    /**
     * Builds a CountryCount from the Country string and an int Count.
     */
    private static Serializable readCountryCount(JSONObject json) {
        CountryCount obj = new CountryCount();
        String tmp;
        tmp = JsonInputStream.readString(json, "Country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    /**
     * Builds a PlatformCount from the Platform string and an int Count.
     */
    private static Serializable readPlatformCount(JSONObject json) {
        PlatformCount obj = new PlatformCount();
        String tmp;
        tmp = JsonInputStream.readString(json, "Platform");
        obj.setPlatform(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    /**
     * Builds an AdDisplayedNotification; gameId and sessionId are read with their lowercase keys.
     */
    private static Serializable readAdDisplayedNotification(JSONObject json) {
        AdDisplayedNotification obj = new AdDisplayedNotification();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "gameId");
        obj.setGameId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "sessionId");
        obj.setSessionId(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Builds an AdDisplayedMonitor from four strings and an int Count.
     */
    private static Serializable readAdDisplayedMonitor(JSONObject json) {
        AdDisplayedMonitor obj = new AdDisplayedMonitor();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    /**
     * Called by readSerializable for id 3024. Reads seven strings, then the source list, which is
     * always set and non-null.
     */
    private static Serializable readAffiliate(final NDomainList nobjects, JSONObject json) {
        Affiliate obj = new Affiliate();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "AccountId");
        obj.setAccountId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Email");
        obj.setEmail(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "FirstName");
        obj.setFirstName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "LastName");
        obj.setLastName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Company");
        obj.setCompany(tmp);
        MemoryManagement.free(tmp);
        final List<AffiliateSource> affiliateSourceList = new ArrayList<AffiliateSource>();
        if (!json.isNull("AffiliateSourceList")) {
            final JSONArray array = json.getJSONArray("AffiliateSourceList");
            for (int i = 0; i < array.length(); ++i) {
                // Each source is read with a null key from its own element and cast to
                // AffiliateSource.
                affiliateSourceList.add((AffiliateSource) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setAffiliateSourceList(affiliateSourceList);
        return obj;
    }

    /**
     * Builds an AffiliateSource from four strings.
     */
    private static Serializable readAffiliateSource(JSONObject json) {
        AffiliateSource obj = new AffiliateSource();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SourceName");
        obj.setSourceName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RegistrationCallbackUrl");
        obj.setRegistrationCallbackUrl(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RedirectUrl");
        obj.setRedirectUrl(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Builds a PaymentBalance; Value is read as a double.
     */
    private static Serializable readPaymentBalance(JSONObject json) {
        PaymentBalance obj = new PaymentBalance();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        obj.setValue(JsonInputStream.readDouble(json, "Value"));
        return obj;
    }

    /**
     * Builds a PaymentTransaction; domainList serves only the nested PaymentTransactionType.
     */
    private static Serializable readPaymentTransaction(final NDomainList nobjects, JSONObject json) {
        PaymentTransaction obj = new PaymentTransaction();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BalanceId");
        obj.setBalanceId(tmp);
        MemoryManagement.free(tmp);
        obj.setValue(JsonInputStream.readDouble(json, "Value"));
        tmp = JsonInputStream.readString(json, "Name");
        obj.setName(tmp);
        MemoryManagement.free(tmp);
        obj.setPaymentTransactionType((PaymentTransactionType) JsonInputStream.readObject(nobjects, json, "PaymentTransactionType"));
        obj.setTime(JsonInputStream.readLong(json, "Time"));
        return obj;
    }

    /**
     * Builds a PaymentSetting; domainList serves only the nested PaymentType.
     */
    private static Serializable readPaymentSetting(final NDomainList nobjects, JSONObject json) {
        PaymentSetting obj = new PaymentSetting();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        obj.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        obj.setPaymentType((PaymentType) JsonInputStream.readObject(nobjects, json, "PaymentType"));
        tmp = JsonInputStream.readString(json, "BankAccountName");
        obj.setBankAccountName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BankAccountIBAN");
        obj.setBankAccountIBAN(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BankAccountSWIFT");
        obj.setBankAccountSWIFT(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "PayPalEmail");
        obj.setPayPalEmail(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Builds a BillingInformation; domainList serves only the nested BillingInformationType.
     */
    private static Serializable readBillingInformation(final NDomainList nobjects, JSONObject json) {
        BillingInformation obj = new BillingInformation();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        obj.setBillingInformationType((BillingInformationType) JsonInputStream.readObject(nobjects, json, "BillingInformationType"));
        tmp = JsonInputStream.readString(json, "CompanyName");
        obj.setCompanyName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "FirstName");
        obj.setFirstName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "LastName");
        obj.setLastName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Address");
        obj.setAddress(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ZipCode");
        obj.setZipCode(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "City");
        obj.setCity(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Phone");
        obj.setPhone(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "VAT");
        obj.setVAT(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Builds a PlayerConnectedNotification from nine strings, reusing tmp for each and freeing it
     * after its setter runs.
     */
    private static Serializable readPlayerConnectedNotification(JSONObject json) {
        PlayerConnectedNotification obj = new PlayerConnectedNotification();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "playerIdsStored");
        obj.setPlayerIdsStored(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "platform");
        obj.setPlatform(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "sessionPlayerId");
        obj.setSessionPlayerId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "debugSessionPlayerId");
        obj.setDebugSessionPlayerId(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }
}
