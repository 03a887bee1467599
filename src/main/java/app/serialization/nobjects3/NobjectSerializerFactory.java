package app.serialization.nobjects3;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.ApplicationProspectContext;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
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
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
import com.galteno.common.ngdl.nobjects.Prospect;
import com.galteno.common.ngdl.nobjects.ProspectApplication;
import com.galteno.common.ngdl.nobjects.ProspectContext;
import com.galteno.domain.NDomainList;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

// Encodes each serializable nobject type into a string stream, chosen by its serializer id.
public final class NobjectSerializerFactory implements SerializerFactory {

	/**
	 * Writes one nobject into the stream, choosing the layout by getSerializerID(). Ids 0 to 6 are
	 * value types written as a single integer. Ids from 3000 up are property records that start
	 * with a two-byte count of the properties that follow. An id matched by no branch writes
	 * nothing and raises no error, so every new type needs its own branch here.
	 */
	@Override
	public final void write(NDomainList list, Serializable serializable, DataStream stream) {
		// The caller must pass a StringStream. Any other DataStream fails this cast with a
		// ClassCastException before anything is written.
		StringStream ss = (StringStream) stream;
		
		// Value types carry no count and no tag, only the integer from getValue(). Nothing in
		// their output marks which of the seven types was written.
		if(serializable.getSerializerID() == 0) {
			ForumTopicStatus entity = (ForumTopicStatus) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 1) {
			EmailCampaignState entity = (EmailCampaignState) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 2) {
			LocationZone entity = (LocationZone) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 3) {
			PaymentType entity = (PaymentType) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 4) {
			PaymentTransactionType entity = (PaymentTransactionType) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 5) {
			BillingInformationType entity = (BillingInformationType) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 6) {
			EntityType entity = (EntityType) serializable;
			StringOutputStream.writeInteger(entity.getValue(), ss);
		}else if(serializable.getSerializerID() == 3000) {
			NAccount entity = (NAccount) serializable;
			
			// Every record follows the same steps: remember the position, reserve two bytes, write
			// each set property, then patch the number of written properties into the reserved
			// bytes. The count can only be patched afterwards, because it is known only once every
			// writer has reported whether it wrote.
			int beforePC = ss.position();
			// Reserves the two bytes that putShortAt overwrites at the end. Without this skip, the
			// count would be patched over the start of the first property.
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			// A property is counted only when its is...Set() flag is true and its writer returns
			// true. An unset property leaves no bytes at all, so an entity with nothing set
			// encodes as just the count 0. The ...Written locals only carry the writer's result
			// into the if.
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			// Tag 0 is storeId in every record that has one, and the entity's own fields are
			// numbered from 1000 upward. These numbers are all that names a property in the
			// output, so renumbering or reusing one changes the encoded form of this type.
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean loginWritten;
			if(entity.isLoginSet())
				if(loginWritten = StringOutputStream.writeStringProperty(entity.getLogin(), 1001, ss))
					++sc;
			
			boolean passwordWritten;
			if(entity.isPasswordSet())
				if(passwordWritten = StringOutputStream.writeStringProperty(entity.getPassword(), 1002, ss))
					++sc;
			
			boolean firstNameWritten;
			if(entity.isFirstNameSet())
				if(firstNameWritten = StringOutputStream.writeStringProperty(entity.getFirstName(), 1003, ss))
					++sc;
			
			boolean lastNameWritten;
			if(entity.isLastNameSet())
				if(lastNameWritten = StringOutputStream.writeStringProperty(entity.getLastName(), 1004, ss))
					++sc;
			
			boolean usernameWritten;
			if(entity.isUsernameSet())
				if(usernameWritten = StringOutputStream.writeStringProperty(entity.getUsername(), 1005, ss))
					++sc;
			
			boolean avatarWritten;
			if(entity.isAvatarSet())
				if(avatarWritten = StringOutputStream.writeStringProperty(entity.getAvatar(), 1006, ss))
					++sc;
			
			boolean activeWritten;
			if(entity.isActiveSet())
				if(activeWritten = StringOutputStream.writeBooleanProperty(entity.isActive(), 1007, ss))
					++sc;
			
			// Replaces the placeholder with the final count. With storeId, id and login set and
			// everything else unset, sc is 3, and the record is the short 3 followed by three
			// tagged strings.
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3001) {
			ForumTopic entity = (ForumTopic) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean titleWritten;
			if(entity.isTitleSet())
				if(titleWritten = StringOutputStream.writeStringProperty(entity.getTitle(), 1001, ss))
					++sc;
			
			boolean authorIdWritten;
			if(entity.isAuthorIdSet())
				if(authorIdWritten = StringOutputStream.writeStringProperty(entity.getAuthorId(), 1002, ss))
					++sc;
			
			boolean lastUpdateWritten;
			if(entity.isLastUpdateSet())
				if(lastUpdateWritten = StringOutputStream.writeLongProperty(entity.getLastUpdate(), 1003, ss))
					++sc;
			
			boolean postCountWritten;
			if(entity.isPostCountSet())
				if(postCountWritten = StringOutputStream.writeIntegerProperty(entity.getPostCount(), 1004, ss))
					++sc;
			
			boolean lastAuthorIdWritten;
			if(entity.isLastAuthorIdSet())
				if(lastAuthorIdWritten = StringOutputStream.writeStringProperty(entity.getLastAuthorId(), 1005, ss))
					++sc;
			
			boolean forumTopicStatusWritten;
			// Enum-typed properties go through writeObjectProperty together with the domain list,
			// unlike the scalar writers. Its tag is cast to short because this writer takes a
			// short tag.
			if(entity.isForumTopicStatusSet())
				if(forumTopicStatusWritten = StringOutputStream.writeObjectProperty(list, entity.getForumTopicStatus(), (short) 1006, ss))
					++sc;
			
			boolean subscribersWritten;
			// String lists go through writeStringList and are counted the same way as single
			// properties, by its boolean result.
			if(entity.isSubscribersSet())
				if(subscribersWritten = StringOutputStream.writeStringList(entity.getSubscribers(), 1007, ss))
					++sc;
			
			boolean readersWritten;
			if(entity.isReadersSet())
				if(readersWritten = StringOutputStream.writeStringList(entity.getReaders(), 1008, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3002) {
			ForumPost entity = (ForumPost) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean topicIdWritten;
			if(entity.isTopicIdSet())
				if(topicIdWritten = StringOutputStream.writeStringProperty(entity.getTopicId(), 1001, ss))
					++sc;
			
			boolean authorIdWritten;
			if(entity.isAuthorIdSet())
				if(authorIdWritten = StringOutputStream.writeStringProperty(entity.getAuthorId(), 1002, ss))
					++sc;
			
			boolean lastUpdateWritten;
			if(entity.isLastUpdateSet())
				if(lastUpdateWritten = StringOutputStream.writeLongProperty(entity.getLastUpdate(), 1003, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1004, ss))
					++sc;
			
			boolean contentWritten;
			if(entity.isContentSet())
				if(contentWritten = StringOutputStream.writeStringProperty(entity.getContent(), 1005, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3003) {
			NMail entity = (NMail) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean nameWritten;
			if(entity.isNameSet())
				if(nameWritten = StringOutputStream.writeStringProperty(entity.getName(), 1001, ss))
					++sc;
			
			boolean subjectWritten;
			if(entity.isSubjectSet())
				if(subjectWritten = StringOutputStream.writeStringProperty(entity.getSubject(), 1002, ss))
					++sc;
			
			boolean contentWritten;
			if(entity.isContentSet())
				if(contentWritten = StringOutputStream.writeStringProperty(entity.getContent(), 1003, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1004, ss))
					++sc;
			
			boolean useTemplateWritten;
			if(entity.isUseTemplateSet())
				if(useTemplateWritten = StringOutputStream.writeBooleanProperty(entity.isUseTemplate(), 1005, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3004) {
			EmailCampaign entity = (EmailCampaign) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean nameWritten;
			if(entity.isNameSet())
				if(nameWritten = StringOutputStream.writeStringProperty(entity.getName(), 1001, ss))
					++sc;
			
			boolean codeWritten;
			if(entity.isCodeSet())
				if(codeWritten = StringOutputStream.writeStringProperty(entity.getCode(), 1002, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1003, ss))
					++sc;
			
			boolean emailIdWritten;
			if(entity.isEmailIdSet())
				if(emailIdWritten = StringOutputStream.writeStringProperty(entity.getEmailId(), 1004, ss))
					++sc;
			
			boolean periodWritten;
			if(entity.isPeriodSet())
				if(periodWritten = StringOutputStream.writeLongProperty(entity.getPeriod(), 1005, ss))
					++sc;
			
			boolean maxEmailWritten;
			if(entity.isMaxEmailSet())
				if(maxEmailWritten = StringOutputStream.writeLongProperty(entity.getMaxEmail(), 1006, ss))
					++sc;
			
			boolean stateWritten;
			if(entity.isStateSet())
				if(stateWritten = StringOutputStream.writeObjectProperty(list, entity.getState(), (short) 1007, ss))
					++sc;
			
			boolean sourceWritten;
			if(entity.isSourceSet())
				if(sourceWritten = StringOutputStream.writeStringProperty(entity.getSource(), 1008, ss))
					++sc;
			
			boolean nQueryWritten;
			if(entity.isNQuerySet())
				if(nQueryWritten = StringOutputStream.writeStringProperty(entity.getNQuery(), 1009, ss))
					++sc;
			
			boolean emailSelectorClassWritten;
			if(entity.isEmailSelectorClassSet())
				if(emailSelectorClassWritten = StringOutputStream.writeStringProperty(entity.getEmailSelectorClass(), 1010, ss))
					++sc;
			
			boolean emailFillerClassWritten;
			if(entity.isEmailFillerClassSet())
				if(emailFillerClassWritten = StringOutputStream.writeStringProperty(entity.getEmailFillerClass(), 1011, ss))
					++sc;
			
			boolean finishableWritten;
			if(entity.isFinishableSet())
				if(finishableWritten = StringOutputStream.writeBooleanProperty(entity.isFinishable(), 1012, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3005) {
			EmailCampaignTracking entity = (EmailCampaignTracking) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean campaignIdWritten;
			if(entity.isCampaignIdSet())
				if(campaignIdWritten = StringOutputStream.writeStringProperty(entity.getCampaignId(), 1001, ss))
					++sc;
			
			boolean targetIdWritten;
			if(entity.isTargetIdSet())
				if(targetIdWritten = StringOutputStream.writeStringProperty(entity.getTargetId(), 1002, ss))
					++sc;
			
			boolean targetTypeWritten;
			if(entity.isTargetTypeSet())
				if(targetTypeWritten = StringOutputStream.writeStringProperty(entity.getTargetType(), 1003, ss))
					++sc;
			
			boolean successedWritten;
			if(entity.isSuccessedSet())
				if(successedWritten = StringOutputStream.writeBooleanProperty(entity.isSuccessed(), 1004, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1005, ss))
					++sc;
			
			// This list is written inline rather than through a helper. The layout is the tag 1006
			// as a short, the type byte 2, a four-byte length, a short element count, and then the
			// elements.
			if(entity.isClickTrackersSet()) {
				List clickTrackers;
				boolean clickTrackersWritten;
				// A list flagged as set but null writes nothing and is not counted, exactly as if
				// it were unset.
				if((clickTrackers = entity.getClickTrackers()) == null) {
					clickTrackersWritten = false;
				} else {
					ss.putShort((short) 1006);
					ss.put((byte) 2);
					// Byte length of the list, patched in once the elements are written.
					int beforeLength = ss.position();
					ss.skip(4);
					int size = clickTrackers.size();
					// The element count is written as a short, so it holds a list of at most 32767
					// elements.
					ss.putShort((short) size);
					for(int index = 0; index < size; index++) {
						ClickTracker tracker;
						// A null element is written as the single byte 0. Every other element goes
						// through writeObject with the domain list. Each non-null element must be
						// a ClickTracker, or this cast throws.
						if((tracker = (ClickTracker) clickTrackers.get(index)) == null)
							ss.put((byte) 0);
						else
							StringOutputStream.writeObject(list, tracker, ss);
					}
					// The length runs from the start of the length field. It therefore includes
					// its own four bytes and the two-byte element count. For two trackers of 10
					// bytes each, the value patched in is 4 + 2 + 20 = 26.
					ss.putIntAt(beforeLength, ss.position() - beforeLength);
					// The property is counted only after the whole list, including its patched
					// length, has been written.
					clickTrackersWritten = true;
				}
				if(clickTrackersWritten)
					++sc;
			}
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3006) {
			ClickTracker entity = (ClickTracker) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean urlWritten;
			if(entity.isUrlSet())
				if(urlWritten = StringOutputStream.writeStringProperty(entity.getUrl(), 1000, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1001, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3007) {
			ProspectContext entity = (ProspectContext) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			// ProspectContext has only storeId. Its record is either the count 0 or the count 1
			// followed by storeId.
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3008) {
			ApplicationProspectContext entity = (ApplicationProspectContext) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			if(entity.isApplicationsSet()) {
				List applications;
				boolean applicationsWritten;
				if((applications = entity.getApplications()) == null) {
					applicationsWritten = false;
				} else {
					// Uses the same inline list layout as the click trackers, but its tag is 2000
					// rather than the 1000 range.
					ss.putShort((short) 2000);
					ss.put((byte) 2);
					// Byte length of the list, patched in once the elements are written.
					int beforeLength = ss.position();
					ss.skip(4);
					int size = applications.size();
					ss.putShort((short) size);
					for(int index = 0; index < size; index++) {
						ProspectApplication application;
						// Each non-null element must be a ProspectApplication, or this cast
						// throws. Null elements become the single byte 0, as with click trackers.
						if((application = (ProspectApplication) applications.get(index)) == null)
							ss.put((byte) 0);
						else
							StringOutputStream.writeObject(list, application, ss);
					}
					ss.putIntAt(beforeLength, ss.position() - beforeLength);
					applicationsWritten = true;
				}
				if(applicationsWritten)
					++sc;
			}
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3009) {
			ProspectApplication entity = (ProspectApplication) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean applicationIdWritten;
			if(entity.isApplicationIdSet())
				if(applicationIdWritten = StringOutputStream.writeStringProperty(entity.getApplicationId(), 1000, ss))
					++sc;
			
			boolean titleWritten;
			if(entity.isTitleSet())
				if(titleWritten = StringOutputStream.writeStringProperty(entity.getTitle(), 1001, ss))
					++sc;
			
			boolean websiteWritten;
			if(entity.isWebsiteSet())
				if(websiteWritten = StringOutputStream.writeStringProperty(entity.getWebsite(), 1002, ss))
					++sc;
			
			boolean downloadsWritten;
			if(entity.isDownloadsSet())
				if(downloadsWritten = StringOutputStream.writeStringProperty(entity.getDownloads(), 1003, ss))
					++sc;
			
			boolean ratingWritten;
			if(entity.isRatingSet())
				if(ratingWritten = StringOutputStream.writeStringProperty(entity.getRating(), 1004, ss))
					++sc;
			
			boolean creationDateWritten;
			if(entity.isCreationDateSet())
				if(creationDateWritten = StringOutputStream.writeLongProperty(entity.getCreationDate(), 1005, ss))
					++sc;
			
			boolean queriesWritten;
			if(entity.isQueriesSet())
				if(queriesWritten = StringOutputStream.writeStringList(entity.getQueries(), 1006, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3010) {
			Prospect entity = (Prospect) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean firstNameWritten;
			if(entity.isFirstNameSet())
				if(firstNameWritten = StringOutputStream.writeStringProperty(entity.getFirstName(), 1001, ss))
					++sc;
			
			boolean lastNameWritten;
			if(entity.isLastNameSet())
				if(lastNameWritten = StringOutputStream.writeStringProperty(entity.getLastName(), 1002, ss))
					++sc;
			
			boolean companyWritten;
			if(entity.isCompanySet())
				if(companyWritten = StringOutputStream.writeStringProperty(entity.getCompany(), 1003, ss))
					++sc;
			
			boolean emailWritten;
			if(entity.isEmailSet())
				if(emailWritten = StringOutputStream.writeStringProperty(entity.getEmail(), 1004, ss))
					++sc;
			
			boolean locationZoneWritten;
			if(entity.isLocationZoneSet())
				if(locationZoneWritten = StringOutputStream.writeObjectProperty(list, entity.getLocationZone(), (short) 1005, ss))
					++sc;
			
			boolean subscriberWritten;
			if(entity.isSubscriberSet())
				if(subscriberWritten = StringOutputStream.writeBooleanProperty(entity.isSubscriber(), 1006, ss))
					++sc;
			
			boolean sourcesWritten;
			if(entity.isSourcesSet())
				if(sourcesWritten = StringOutputStream.writeStringList(entity.getSources(), 1007, ss))
					++sc;
			
			boolean developerRelatedIdWritten;
			if(entity.isDeveloperRelatedIdSet())
				if(developerRelatedIdWritten = StringOutputStream.writeStringProperty(entity.getDeveloperRelatedId(), 1008, ss))
					++sc;
			
			boolean prospectContextWritten;
			if(entity.isProspectContextSet())
				if(prospectContextWritten = StringOutputStream.writeObjectProperty(list, entity.getProspectContext(), (short) 1009, ss))
					++sc;
			
			boolean trackingSubscriberWritten;
			if(entity.isTrackingSubscriberSet())
				if(trackingSubscriberWritten = StringOutputStream.writeBooleanProperty(entity.isTrackingSubscriber(), 1010, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3011) {
			AnalyticsNotification entity = (AnalyticsNotification) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean senderIdWritten;
			if(entity.isSenderIdSet())
				if(senderIdWritten = StringOutputStream.writeStringProperty(entity.getSenderId(), 1000, ss))
					++sc;
			
			boolean messageIdWritten;
			if(entity.isMessageIdSet())
				if(messageIdWritten = StringOutputStream.writeStringProperty(entity.getMessageId(), 1001, ss))
					++sc;
			
			boolean requestIdWritten;
			if(entity.isRequestIdSet())
				if(requestIdWritten = StringOutputStream.writeStringProperty(entity.getRequestId(), 1002, ss))
					++sc;
			
			boolean serverIdWritten;
			// After the three shared tags 1000 to 1002 (sender, message, request id), this type's
			// own fields start at 2000. BenchLoop, BenchResult and DatabaseAccess use the same
			// split, so new fields for these types belong above the last 2000-range tag.
			if(entity.isServerIdSet())
				if(serverIdWritten = StringOutputStream.writeStringProperty(entity.getServerId(), 2000, ss))
					++sc;
			
			boolean gameServerIdWritten;
			if(entity.isGameServerIdSet())
				if(gameServerIdWritten = StringOutputStream.writeStringProperty(entity.getGameServerId(), 2001, ss))
					++sc;
			
			boolean gameIdWritten;
			if(entity.isGameIdSet())
				if(gameIdWritten = StringOutputStream.writeStringProperty(entity.getGameId(), 2002, ss))
					++sc;
			
			boolean developerIdWritten;
			if(entity.isDeveloperIdSet())
				if(developerIdWritten = StringOutputStream.writeStringProperty(entity.getDeveloperId(), 2003, ss))
					++sc;
			
			boolean galtenoAffectedWritten;
			if(entity.isGaltenoAffectedSet())
				if(galtenoAffectedWritten = StringOutputStream.writeBooleanProperty(entity.isGaltenoAffected(), 2004, ss))
					++sc;
			
			boolean messageWritten;
			if(entity.ismessageSet())
				if(messageWritten = StringOutputStream.writeObjectProperty(list, entity.getMessage(), (short) 2005, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3012) {
			AnalyticsSnapshot entity = (AnalyticsSnapshot) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean idWritten;
			if(entity.isIdSet())
				if(idWritten = StringOutputStream.writeStringProperty(entity.getId(), 1000, ss))
					++sc;
			
			boolean typeWritten;
			// The snapshot type and every monitor are nested objects written through
			// writeObjectProperty with the domain list. A snapshot with no monitors set carries
			// only id, type and time.
			if(entity.isTypeSet())
				if(typeWritten = StringOutputStream.writeObjectProperty(list, entity.getType(), (short) 1001, ss))
					++sc;
			
			boolean timeWritten;
			if(entity.isTimeSet())
				if(timeWritten = StringOutputStream.writeLongProperty(entity.getTime(), 1002, ss))
					++sc;
			
			boolean concurrentPlayerMonitorWritten;
			if(entity.isConcurrentPlayerMonitorSet())
				if(concurrentPlayerMonitorWritten = StringOutputStream.writeObjectProperty(list, entity.getConcurrentPlayerMonitor(), (short) 1003, ss))
					++sc;
			
			boolean playerConnectionMonitorWritten;
			if(entity.isPlayerConnectionMonitorSet())
				if(playerConnectionMonitorWritten = StringOutputStream.writeObjectProperty(list, entity.getPlayerConnectionMonitor(), (short) 1004, ss))
					++sc;
			
			boolean benchResultWritten;
			if(entity.isBenchResultSet())
				if(benchResultWritten = StringOutputStream.writeObjectProperty(list, entity.getBenchResult(), (short) 1005, ss))
					++sc;
			
			boolean databaseAccessMonitorWritten;
			if(entity.isDatabaseAccessMonitorSet())
				if(databaseAccessMonitorWritten = StringOutputStream.writeObjectProperty(list, entity.getDatabaseAccessMonitor(), (short) 1006, ss))
					++sc;
			
			boolean adDisplayedMonitorWritten;
			if(entity.isAdDisplayedMonitorSet())
				if(adDisplayedMonitorWritten = StringOutputStream.writeObjectProperty(list, entity.getAdDisplayedMonitor(), (short) 1007, ss))
					++sc;
			
			boolean gameStartedMonitorWritten;
			if(entity.isGameStartedMonitorSet())
				if(gameStartedMonitorWritten = StringOutputStream.writeObjectProperty(list, entity.getGameStartedMonitor(), (short) 1008, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3013) {
			BenchLoop entity = (BenchLoop) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean senderIdWritten;
			if(entity.isSenderIdSet())
				if(senderIdWritten = StringOutputStream.writeStringProperty(entity.getSenderId(), 1000, ss))
					++sc;
			
			boolean messageIdWritten;
			if(entity.isMessageIdSet())
				if(messageIdWritten = StringOutputStream.writeStringProperty(entity.getMessageId(), 1001, ss))
					++sc;
			
			boolean requestIdWritten;
			if(entity.isRequestIdSet())
				if(requestIdWritten = StringOutputStream.writeStringProperty(entity.getRequestId(), 1002, ss))
					++sc;
			
			boolean systemIdWritten;
			if(entity.issystemIDSet())
				if(systemIdWritten = StringOutputStream.writeStringProperty(entity.getSystemID(), 2000, ss))
					++sc;
			
			boolean targetIdWritten;
			if(entity.istargetIDSet())
				if(targetIdWritten = StringOutputStream.writeStringProperty(entity.getTargetID(), 2001, ss))
					++sc;
			
			boolean ownerIdWritten;
			if(entity.isOwnerIDSet())
				if(ownerIdWritten = StringOutputStream.writeStringProperty(entity.getOwnerID(), 2002, ss))
					++sc;
			
			boolean applicationIdWritten;
			if(entity.isApplicationIDSet())
				if(applicationIdWritten = StringOutputStream.writeStringProperty(entity.getApplicationID(), 2003, ss))
					++sc;
			
			boolean gsEnterWritten;
			// From tag 2004 on, every BenchLoop field is a long written with writeLongProperty,
			// one tag per field in a continuous run up to 2014.
			if(entity.isgsEnterSet())
				if(gsEnterWritten = StringOutputStream.writeLongProperty(entity.getGsEnter(), 2004, ss))
					++sc;
			
			boolean gsInWritten;
			if(entity.isgsInSet())
				if(gsInWritten = StringOutputStream.writeLongProperty(entity.getGsIn(), 2005, ss))
					++sc;
			
			boolean gsOutNebulaWritten;
			if(entity.isgsOutNebulaSet())
				if(gsOutNebulaWritten = StringOutputStream.writeLongProperty(entity.getGsOutNebula(), 2006, ss))
					++sc;
			
			boolean nebulaEnterWritten;
			if(entity.isnebulaEnterSet())
				if(nebulaEnterWritten = StringOutputStream.writeLongProperty(entity.getNebulaEnter(), 2007, ss))
					++sc;
			
			boolean nebulaInWritten;
			if(entity.isnebulaInSet())
				if(nebulaInWritten = StringOutputStream.writeLongProperty(entity.getNebulaIn(), 2008, ss))
					++sc;
			
			boolean nebulaOutWritten;
			if(entity.isnebulaOutSet())
				if(nebulaOutWritten = StringOutputStream.writeLongProperty(entity.getNebulaOut(), 2009, ss))
					++sc;
			
			boolean gsEnterNebulaWritten;
			if(entity.isgsEnterNebulaSet())
				if(gsEnterNebulaWritten = StringOutputStream.writeLongProperty(entity.getGsEnterNebula(), 2010, ss))
					++sc;
			
			boolean gsInNebulaWritten;
			if(entity.isgsInNebulaSet())
				if(gsInNebulaWritten = StringOutputStream.writeLongProperty(entity.getGsInNebula(), 2011, ss))
					++sc;
			
			boolean gsOutWritten;
			if(entity.isgsOutSet())
				if(gsOutWritten = StringOutputStream.writeLongProperty(entity.getGsOut(), 2012, ss))
					++sc;
			
			boolean analyticsInWritten;
			if(entity.isanalyticsInSet())
				if(analyticsInWritten = StringOutputStream.writeLongProperty(entity.getAnalyticsIn(), 2013, ss))
					++sc;
			
			boolean analyticsOutWritten;
			if(entity.isanalyticsOutSet())
				if(analyticsOutWritten = StringOutputStream.writeLongProperty(entity.getAnalyticsOut(), 2014, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3014) {
			BenchResult entity = (BenchResult) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean senderIdWritten;
			if(entity.isSenderIdSet())
				if(senderIdWritten = StringOutputStream.writeStringProperty(entity.getSenderId(), 1000, ss))
					++sc;
			
			boolean messageIdWritten;
			if(entity.isMessageIdSet())
				if(messageIdWritten = StringOutputStream.writeStringProperty(entity.getMessageId(), 1001, ss))
					++sc;
			
			boolean requestIdWritten;
			if(entity.isRequestIdSet())
				if(requestIdWritten = StringOutputStream.writeStringProperty(entity.getRequestId(), 1002, ss))
					++sc;
			
			boolean systemIdWritten;
			if(entity.issystemIDSet())
				if(systemIdWritten = StringOutputStream.writeStringProperty(entity.getSystemID(), 2000, ss))
					++sc;
			
			boolean targetIdWritten;
			if(entity.istargetIDSet())
				if(targetIdWritten = StringOutputStream.writeStringProperty(entity.getTargetID(), 2001, ss))
					++sc;
			
			boolean ownerIdWritten;
			if(entity.isOwnerIDSet())
				if(ownerIdWritten = StringOutputStream.writeStringProperty(entity.getOwnerID(), 2002, ss))
					++sc;
			
			boolean applicationIdWritten;
			if(entity.isApplicationIDSet())
				if(applicationIdWritten = StringOutputStream.writeStringProperty(entity.getApplicationID(), 2003, ss))
					++sc;
			
			boolean messageCountWritten;
			// BenchResult writes its count and all min, max, average and total values as longs,
			// tagged 2004 to 2011.
			if(entity.isMessageCountSet())
				if(messageCountWritten = StringOutputStream.writeLongProperty(entity.getMessageCount(), 2004, ss))
					++sc;
			
			boolean timeConsumingMinWritten;
			if(entity.isTimeConsumingMinSet())
				if(timeConsumingMinWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingMin(), 2005, ss))
					++sc;
			
			boolean timeConsumingMaxWritten;
			if(entity.isTimeConsumingMaxSet())
				if(timeConsumingMaxWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingMax(), 2006, ss))
					++sc;
			
			boolean timeConsumingAvgWritten;
			if(entity.isTimeConsumingAvgSet())
				if(timeConsumingAvgWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingAvg(), 2007, ss))
					++sc;
			
			boolean timeConsumingTotalWritten;
			if(entity.isTimeConsumingTotalSet())
				if(timeConsumingTotalWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingTotal(), 2008, ss))
					++sc;
			
			boolean idleTimeMinWritten;
			if(entity.isIdleTimeMinSet())
				if(idleTimeMinWritten = StringOutputStream.writeLongProperty(entity.getIdleTimeMin(), 2009, ss))
					++sc;
			
			boolean idleTimeMaxWritten;
			if(entity.isIdleTimeMaxSet())
				if(idleTimeMaxWritten = StringOutputStream.writeLongProperty(entity.getIdleTimeMax(), 2010, ss))
					++sc;
			
			boolean idleTimeAvgWritten;
			if(entity.isIdleTimeAvgSet())
				if(idleTimeAvgWritten = StringOutputStream.writeLongProperty(entity.getIdleTimeAvg(), 2011, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3015) {
			GameStartedMonitor entity = (GameStartedMonitor) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean countWritten;
			// Monitor records have no storeId, and their properties are numbered from 0.
			// ConcurrentPlayerMonitor, DatabaseAccessMonitor and CountryCount follow the same
			// numbering.
			if(entity.isCountSet())
				if(countWritten = StringOutputStream.writeLongProperty(entity.getCount(), 0, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3016) {
			ConcurrentPlayerMonitor entity = (ConcurrentPlayerMonitor) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean snapshotCountWritten;
			if(entity.isSnapshotCountSet())
				if(snapshotCountWritten = StringOutputStream.writeIntegerProperty(entity.getSnapshotCount(), 0, ss))
					++sc;
			
			boolean minWritten;
			if(entity.isMinSet())
				if(minWritten = StringOutputStream.writeIntegerProperty(entity.getMin(), 1, ss))
					++sc;
			
			boolean maxWritten;
			if(entity.isMaxSet())
				if(maxWritten = StringOutputStream.writeIntegerProperty(entity.getMax(), 2, ss))
					++sc;
			
			boolean avgWritten;
			// Avg is the only property in this factory written as a double. The other counters
			// here use int or long writers.
			if(entity.isAvgSet())
				if(avgWritten = StringOutputStream.writeDoubleProperty(entity.getAvg(), 3, ss))
					++sc;
			
			boolean totalWritten;
			if(entity.isTotalSet())
				if(totalWritten = StringOutputStream.writeLongProperty(entity.getTotal(), 4, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3017) {
			DatabaseAccess entity = (DatabaseAccess) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			boolean senderIdWritten;
			if(entity.isSenderIdSet())
				if(senderIdWritten = StringOutputStream.writeStringProperty(entity.getSenderId(), 1000, ss))
					++sc;
			
			boolean messageIdWritten;
			if(entity.isMessageIdSet())
				if(messageIdWritten = StringOutputStream.writeStringProperty(entity.getMessageId(), 1001, ss))
					++sc;
			
			boolean requestIdWritten;
			if(entity.isRequestIdSet())
				if(requestIdWritten = StringOutputStream.writeStringProperty(entity.getRequestId(), 1002, ss))
					++sc;
			
			boolean inTimeWritten;
			if(entity.isInTimeSet())
				if(inTimeWritten = StringOutputStream.writeLongProperty(entity.getInTime(), 2000, ss))
					++sc;
			
			boolean outTimeWritten;
			if(entity.isOutTimeSet())
				if(outTimeWritten = StringOutputStream.writeLongProperty(entity.getOutTime(), 2001, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3018) {
			DatabaseAccessMonitor entity = (DatabaseAccessMonitor) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean timeConsumingMinWritten;
			if(entity.isTimeConsumingMinSet())
				if(timeConsumingMinWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingMin(), 0, ss))
					++sc;
			
			boolean timeConsumingMaxWritten;
			if(entity.isTimeConsumingMaxSet())
				if(timeConsumingMaxWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingMax(), 1, ss))
					++sc;
			
			boolean timeConsumingAvgWritten;
			if(entity.isTimeConsumingAvgSet())
				if(timeConsumingAvgWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingAvg(), 2, ss))
					++sc;
			
			boolean timeConsumingTotalWritten;
			if(entity.isTimeConsumingTotalSet())
				if(timeConsumingTotalWritten = StringOutputStream.writeLongProperty(entity.getTimeConsumingTotal(), 3, ss))
					++sc;
			
			boolean acessCountWritten;
			if(entity.isAcessCountSet())
				if(acessCountWritten = StringOutputStream.writeLongProperty(entity.getAcessCount(), 4, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3019) {
			// Ids 3019 and 3021 to 3030 are written by separate methods of this class. Only some
			// of them are given the domain list.
			writeConnectionMonitor(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3020) {
			CountryCount entity = (CountryCount) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean countryWritten;
			if(entity.isCountrySet())
				if(countryWritten = StringOutputStream.writeStringProperty(entity.getCountry(), 0, ss))
					++sc;
			
			boolean countWritten;
			if(entity.isCountSet())
				if(countWritten = StringOutputStream.writeIntegerProperty(entity.getCount(), 1, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3021) {
			writePlatformCount(serializable, ss);
		}else if(serializable.getSerializerID() == 3022) {
			writeAdDisplayedNotification(serializable, ss);
		}else if(serializable.getSerializerID() == 3023) {
			writeAdDisplayedMonitor(serializable, ss);
		}else if(serializable.getSerializerID() == 3024) {
			writeAffiliate(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3025) {
			writeAffiliateSource(serializable, ss);
		}else if(serializable.getSerializerID() == 3026) {
			writePaymentBalance(serializable, ss);
		}else if(serializable.getSerializerID() == 3027) {
			writePaymentTransaction(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3028) {
			writePaymentSetting(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3029) {
			writeBillingInformation(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3030) {
			writePlayerConnectedNotification(serializable, ss);
		}
	}
	
}
