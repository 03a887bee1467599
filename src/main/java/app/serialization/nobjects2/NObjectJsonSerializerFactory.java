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

/**
 * Writes every NObject type known to this factory into a JSONObject. IDs 0 to 6 are single-valued
 * types written as one integer. IDs 3000 to 3030 are records whose fields each go under a fixed
 * key. The keys here are the names a reader of this JSON must look for, so renaming one changes
 * the output format. Keys are case-sensitive and written exactly as they appear in each call.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {
	
	/**
	 * Fills connection with the fields of object, choosing the layout by object's serializer ID.
	 * object must not be null, because getSerializerID is called on it before any cast. An ID not
	 * listed below falls through every branch, writes nothing and throws nothing, so connection is
	 * left as it was. Each branch casts on the ID alone. An object whose ID belongs to another
	 * class fails here with a ClassCastException, before any field is written.
	 */
	@Override
	public final void write(NDomainList domainList, Serializable object, JSONObject connection) {
		// IDs 0 to 6 carry only an integer code. It goes under the key "Value" through
		// writeInteger, not through the ...Property writers used for record fields. Records below
		// refer to these types through writeObjectProperty. For example, ForumTopic holds a
		// ForumTopicStatus, which is ID 0.
		if(object.getSerializerID() == 0) {
			JsonOutputStream.writeInteger(((ForumTopicStatus) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 1) {
			JsonOutputStream.writeInteger(((EmailCampaignState) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 2) {
			JsonOutputStream.writeInteger(((LocationZone) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 3) {
			JsonOutputStream.writeInteger(((PaymentType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 4) {
			JsonOutputStream.writeInteger(((PaymentTransactionType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 5) {
			JsonOutputStream.writeInteger(((BillingInformationType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 6) {
			JsonOutputStream.writeInteger(((EntityType) object).getValue(), "Value", connection);
		} else if(object.getSerializerID() == 3000) {
			// Every record field follows one rule: it is written only when its isXSet flag is
			// true. An unset field is left out of the JSON entirely, not written as null or a
			// default value. The check is on the flag, not on the value, so a field that is set
			// but null is still handed to the writer.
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
			if(account.isActiveSet()) {
				JsonOutputStream.writeBooleanProperty(account.isActive(), "Active", connection);
			}
		} else if(object.getSerializerID() == 3001) {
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
				// A nested value goes through writeObjectProperty with the same domainList, under
				// its own key. The status object is one of the integer-coded types handled at the
				// top of this method.
				JsonOutputStream.writeObjectProperty(domainList, forumTopic.getForumTopicStatus(), "ForumTopicStatus", connection);
			}
			if(forumTopic.isSubscribersSet()) {
				// String lists use writeStringList. Lists of records are built element by element
				// instead, as for ClickTrackers below.
				JsonOutputStream.writeStringList(forumTopic.getSubscribers(), "Subscribers", connection);
			}
			if(forumTopic.isReadersSet()) {
				JsonOutputStream.writeStringList(forumTopic.getReaders(), "Readers", connection);
			}
		} else if(object.getSerializerID() == 3002) {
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
			if(forumPost.isCreationDateSet()) {
				JsonOutputStream.writeLongProperty(forumPost.getCreationDate(), "CreationDate", connection);
			}
			if(forumPost.isContentSet()) {
				JsonOutputStream.writeStringProperty(forumPost.getContent(), "Content", connection);
			}
		} else if(object.getSerializerID() == 3003) {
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
			if(emailCampaign.isPeriodSet()) {
				JsonOutputStream.writeLongProperty(emailCampaign.getPeriod(), "Period", connection);
			}
			if(emailCampaign.isMaxEmailSet()) {
				JsonOutputStream.writeLongProperty(emailCampaign.getMaxEmail(), "MaxEmail", connection);
			}
			if(emailCampaign.isStateSet()) {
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
			// The flag alone does not produce the key. A list that is flagged as set but is null
			// writes no "ClickTrackers" entry, and the record ends without it. An empty list
			// writes an empty array.
			if(emailCampaignTracking.isClickTrackersSet()) {
				List clickTrackers = emailCampaignTracking.getClickTrackers();
				if(clickTrackers != null) {
					JSONArray jsonArray = new JSONArray();
					// The size is read once before the loop, so the list must not grow or shrink
					// while it is being written. Each element gets its own JSONObject filled by
					// writeObject with the same domainList. An element that is not a ClickTracker
					// stops the whole write with a ClassCastException.
					int count = clickTrackers.size();
					for(int i = 0; i < count; i++) {
						ClickTracker current = (ClickTracker) clickTrackers.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					// The array is attached only after every element has been written. An
					// exception inside the loop therefore leaves connection without a partial
					// "ClickTrackers" entry, though fields written earlier in this record stay.
					connection.putArray("ClickTrackers", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3006) {
			// ClickTracker is also the element type of EmailCampaignTracking's ClickTrackers list.
			// When it sits in that list it is written into its own JSONObject.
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
			// ProspectContext writes only StoreId. Prospect nests it under the key
			// "ProspectContext".
			ProspectContext prospectContext = (ProspectContext) object;
			if(prospectContext.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(prospectContext.getStoreId(), "StoreId", connection);
			}
		} else if(object.getSerializerID() == 3008) {
			ApplicationProspectContext applicationProspectContext = (ApplicationProspectContext) object;
			if(applicationProspectContext.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(applicationProspectContext.getStoreId(), "StoreId", connection);
			}
			if(applicationProspectContext.isApplicationsSet()) {
				List applications = applicationProspectContext.getApplications();
				if(applications != null) {
					// Same pattern as ClickTrackers: a null list writes no key, an empty list
					// writes an empty array. Every element must be a ProspectApplication or the
					// cast fails.
					JSONArray jsonArray = new JSONArray();
					int count = applications.size();
					for(int i = 0; i < count; i++) {
						ProspectApplication current = (ProspectApplication) applications.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("Applications", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3009) {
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
			// LocationZone is one of the integer-coded types, so it nests as an object holding a
			// single "Value".
			if(prospect.isLocationZoneSet()) {
				JsonOutputStream.writeObjectProperty(domainList, prospect.getLocationZone(), "LocationZone", connection);
			}
			if(prospect.isSubscriberSet()) {
				JsonOutputStream.writeBooleanProperty(prospect.isSubscriber(), "Subscriber", connection);
			}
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
			// This record's flag method is ismessageSet, and its key is the lower-case "message".
			// The other keys in this record start upper case, and readers must match each spelling
			// exactly.
			if(analyticsNotification.ismessageSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsNotification.getMessage(), "message", connection);
			}
		} else if(object.getSerializerID() == 3012) {
			// AnalyticsSnapshot only nests the monitor records. Each monitor is written by its own
			// branch under its own key. Type is written as a nested object, not as a string.
			AnalyticsSnapshot analyticsSnapshot = (AnalyticsSnapshot) object;
			if(analyticsSnapshot.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsSnapshot.getStoreId(), "StoreId", connection);
			}
			if(analyticsSnapshot.isIdSet()) {
				JsonOutputStream.writeStringProperty(analyticsSnapshot.getId(), "Id", connection);
			}
			if(analyticsSnapshot.isTypeSet()) {
				JsonOutputStream.writeObjectProperty(domainList, analyticsSnapshot.getType(), "Type", connection);
			}
			if(analyticsSnapshot.isTimeSet()) {
				JsonOutputStream.writeLongProperty(analyticsSnapshot.getTime(), "Time", connection);
			}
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
			// systemID and targetID start lower case, while OwnerID and ApplicationID start upper
			// case. BenchResult uses the same four keys with the same casing.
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
			// The timing fields are all longs and each is written independently. No order or
			// difference between them is checked or computed here.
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
			// Every count, timing and idle figure in this record is written as a long. None is
			// derived here: min, max, avg and total are copied as the getters return them.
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
			GameStartedMonitor gameStartedMonitor = (GameStartedMonitor) object;
			// GameStartedMonitor has no StoreId. Count is its only field.
			if(gameStartedMonitor.isCountSet()) {
				JsonOutputStream.writeLongProperty(gameStartedMonitor.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3016) {
			ConcurrentPlayerMonitor concurrentPlayerMonitor = (ConcurrentPlayerMonitor) object;
			// SnapshotCount, Min and Max are ints. Avg is the only double in this record and Total
			// is a long. Each goes through the writer that matches its type.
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
				JsonOutputStream.writeDoubleProperty(concurrentPlayerMonitor.getAvg(), "Avg", connection);
			}
			if(concurrentPlayerMonitor.isTotalSet()) {
				JsonOutputStream.writeLongProperty(concurrentPlayerMonitor.getTotal(), "Total", connection);
			}
		} else if(object.getSerializerID() == 3017) {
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
			// The key "AcessCount" uses the same spelling as its getter. Readers must look for
			// exactly this name.
			if(databaseAccessMonitor.isAcessCountSet()) {
				JsonOutputStream.writeLongProperty(databaseAccessMonitor.getAcessCount(), "AcessCount", connection);
			}
		} else if(object.getSerializerID() == 3019) {
			PlayerConnectionMonitor playerConnectionMonitor = (PlayerConnectionMonitor) object;
			// Count is written before the country list, so it stays in the output even when a null
			// country list ends the record below.
			if(playerConnectionMonitor.isCountSet()) {
				JsonOutputStream.writeLongProperty(playerConnectionMonitor.getCount(), "Count", connection);
			}
			if(playerConnectionMonitor.isCountryCountsSet()) {
				List countryCounts = playerConnectionMonitor.getCountryCounts();
				// a null country list ends the whole record, platform counts included
				if(countryCounts == null) {
					return;
				}
				// The array is built in full before it is attached under "CountryCounts". Each
				// element must be a CountryCount.
				JSONArray jsonArray = new JSONArray();
				int count = countryCounts.size();
				for(int i = 0; i < count; i++) {
					CountryCount current = (CountryCount) countryCounts.get(i);
					JSONObject element = new JSONObject();
					JsonOutputStream.writeObject(domainList, current, element);
					jsonArray.putObject(element);
				}
				connection.putArray("CountryCounts", jsonArray);
			}
			// Unlike the country list above, a null platform list only leaves out the
			// "PlatformCounts" key. Nothing follows it in this record, so no other field is lost.
			if(playerConnectionMonitor.isPlatformCountsSet()) {
				List platformCounts = playerConnectionMonitor.getPlatformCounts();
				if(platformCounts != null) {
					JSONArray jsonArray = new JSONArray();
					int count = platformCounts.size();
					for(int i = 0; i < count; i++) {
						PlatformCount current = (PlatformCount) platformCounts.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("PlatformCounts", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3020) {
			// CountryCount and PlatformCount each write a string and an int Count. They appear as
			// elements of PlayerConnectionMonitor's lists.
			CountryCount countryCount = (CountryCount) object;
			if(countryCount.isCountrySet()) {
				JsonOutputStream.writeStringProperty(countryCount.getCountry(), "Country", connection);
			}
			if(countryCount.isCountSet()) {
				JsonOutputStream.writeIntegerProperty(countryCount.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3021) {
			PlatformCount platformCount = (PlatformCount) object;
			if(platformCount.isPlatformSet()) {
				JsonOutputStream.writeStringProperty(platformCount.getPlatform(), "Platform", connection);
			}
			if(platformCount.isCountSet()) {
				JsonOutputStream.writeIntegerProperty(platformCount.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3022) {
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
			// gameId and sessionId start lower case, unlike the four identifier keys written
			// before them.
			if(adDisplayedNotification.isgameIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getGameId(), "gameId", connection);
			}
			if(adDisplayedNotification.issessionIdSet()) {
				JsonOutputStream.writeStringProperty(adDisplayedNotification.getSessionId(), "sessionId", connection);
			}
		} else if(object.getSerializerID() == 3023) {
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
				// Count here is an int, while the Count of GameStartedMonitor and
				// PlayerConnectionMonitor is written as a long.
				JsonOutputStream.writeIntegerProperty(adDisplayedMonitor.getCount(), "Count", connection);
			}
		} else if(object.getSerializerID() == 3024) {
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
					// Same pattern again. A null AffiliateSourceList leaves the key out, and the
					// fields written before it remain.
					JSONArray jsonArray = new JSONArray();
					int count = affiliateSourceList.size();
					for(int i = 0; i < count; i++) {
						AffiliateSource current = (AffiliateSource) affiliateSourceList.get(i);
						JSONObject element = new JSONObject();
						JsonOutputStream.writeObject(domainList, current, element);
						jsonArray.putObject(element);
					}
					connection.putArray("AffiliateSourceList", jsonArray);
				}
			}
		} else if(object.getSerializerID() == 3025) {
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
				// Value is a double written with writeDoubleProperty. No rounding or scaling is
				// applied here.
				JsonOutputStream.writeDoubleProperty(paymentBalance.getValue(), "Value", connection);
			}
		} else if(object.getSerializerID() == 3027) {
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
				// Value is a double, as in PaymentBalance. The transaction type nests as one of
				// the integer-coded types.
				JsonOutputStream.writeDoubleProperty(paymentTransaction.getValue(), "Value", connection);
			}
			if(paymentTransaction.isNameSet()) {
				JsonOutputStream.writeStringProperty(paymentTransaction.getName(), "Name", connection);
			}
			if(paymentTransaction.isPaymentTransactionTypeSet()) {
				JsonOutputStream.writeObjectProperty(domainList, paymentTransaction.getPaymentTransactionType(), "PaymentTransactionType", connection);
			}
			if(paymentTransaction.isTimeSet()) {
				JsonOutputStream.writeLongProperty(paymentTransaction.getTime(), "Time", connection);
			}
		} else if(object.getSerializerID() == 3028) {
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
				// PaymentType nests as an object holding a single "Value". The bank and PayPal
				// fields that follow are plain strings, written whenever their own flags are set.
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
			BillingInformation billingInformation = (BillingInformation) object;
			if(billingInformation.isStoreIdSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getStoreId(), "StoreId", connection);
			}
			if(billingInformation.isReferenceIdSet()) {
				JsonOutputStream.writeStringProperty(billingInformation.getReferenceId(), "ReferenceId", connection);
			}
			if(billingInformation.isBillingInformationTypeSet()) {
				// BillingInformationType nests as an integer-coded object. The address fields that
				// follow are plain strings.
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
			if(playerConnectedNotification.isplayerIdsStoredSet()) {
				// playerIdsStored is written as one string property, not as a string list.
				JsonOutputStream.writeStringProperty(playerConnectedNotification.getPlayerIdsStored(), "playerIdsStored", connection);
			}
			// The keys from here to the end of this record start lower case: platform, country,
			// sessionPlayerId and debugSessionPlayerId.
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
}
