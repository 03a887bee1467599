/*
 * Converts nobject entities to and from a binary layout in a StringStream, choosing the code path
 * by a numeric serializer id. Ids 0 to 6 are value types: each is stored as the single integer
 * from getValue and rebuilt through fromValue. Ids 3000 to 3030 are records: a two-byte property
 * count, then one entry for each set property, each tagged with a short property id. write and
 * readSerializable are the two entry points, and each either handles a type inline or hands off to
 * a private static method. Nested objects and object lists go through
 * StringOutputStream.writeObject and StringInputStream.readObject with the same NDomainList. A
 * reader consumes exactly the number of entries the writer counted, so the count written back at
 * the end of each writer and the id chains on both sides have to match.
 */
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
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.BillingInformation;
import com.galteno.common.ngdl.nobjects.PaymentBalance;
import com.galteno.common.ngdl.nobjects.PaymentSetting;
import com.galteno.common.ngdl.nobjects.PaymentTransaction;
import com.galteno.common.ngdl.nobjects.PlatformCount;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.NError;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.serialization.str.StringInputStream;
import java.util.ArrayList;
import com.galteno.ngdl.nobjects.Message;

// Encodes each serializable nobject type into a string stream, chosen by its serializer id.
public final class NobjectSerializerFactory implements SerializerFactory {

	/**
	 * Casts the stream to StringStream, so a DataStream of another kind fails with
	 * ClassCastException before any byte is written. The id chain is tested in order, and each
	 * branch casts serializable to the class it expects, so an id paired with the wrong class
	 * fails at that cast. An id outside 0 to 6 and 3000 to 3030 matches no branch: nothing is
	 * written and no error is raised, unlike readSerializable, which throws for an unknown id.
	 */
	@Override
	public final void write(NDomainList list, Serializable serializable, DataStream stream) {
		StringStream ss = (StringStream) stream;
		
		// Ids 0 to 6 are value types. The whole record is the integer from getValue, with no count
		// slot and no property ids, so readSerializable reads them back with a single readInteger.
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
			// In the NAccount record, storeId uses property id 0 and the account fields use 1000
			// to 1007. readAccount and writeNAccount use the same numbers, so changing an id here
			// means changing it in both places.
			NAccount entity = (NAccount) serializable;
			
			// Reserves two bytes for the property count at beforePC. The count is known only after
			// every optional property has been tried, so putShortAt writes it into this slot at
			// the end of the branch.
			int beforePC = ss.position();
			ss.skip(2);
			// sc counts only the properties whose write call returned true. It must equal the
			// number of entries actually in the stream, because the reader runs its loop
			// propertyCount times and reads one id and one value on each pass.
			short sc = 0;

			boolean storeIdWritten;
			// The outer if has no braces, so the inner if is its whole body. The assignment inside
			// the inner condition stores the write result and tests it at the same time. An unset
			// field adds no bytes and does not change sc.
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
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
			// active is the only boolean in NAccount and is read back with readBoolean under id
			// 1007. Every other NAccount field goes through writeStringProperty.
			if(entity.isActiveSet())
				if(activeWritten = StringOutputStream.writeBooleanProperty(entity.isActive(), 1007, ss))
					++sc;
			
			// Writes the final count into the slot reserved at beforePC. For an account with only
			// id and login set, the slot holds 2, followed by the 1000 entry and then the 1001
			// entry.
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3001) {
			// ForumTopic combines strings, a long (lastUpdate, 1003), an int (postCount, 1004), a
			// nested value type and two string lists. readForumTopic reads each id with the
			// matching typed call; using the wrong width for one id would shift every later
			// property.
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
			
			// The status is a value type (serializer id 0). It goes through writeObjectProperty
			// with the domain list instead of being written as a plain integer property, and
			// readForumTopic reads it back with readObject and a cast to ForumTopicStatus.
			boolean forumTopicStatusWritten;
			if(entity.isForumTopicStatusSet())
				if(forumTopicStatusWritten = StringOutputStream.writeObjectProperty(list, entity.getForumTopicStatus(), (short) 1006, ss))
					++sc;
			
			// subscribers and readers are string lists under 1007 and 1008. They are written with
			// writeStringList and read back with readStringList.
			boolean subscribersWritten;
			if(entity.isSubscribersSet())
				if(subscribersWritten = StringOutputStream.writeStringList(entity.getSubscribers(), 1007, ss))
					++sc;
			
			boolean readersWritten;
			if(entity.isReadersSet())
				if(readersWritten = StringOutputStream.writeStringList(entity.getReaders(), 1008, ss))
					++sc;
			
			// Example: for a topic with only title and readers set, sc ends at 2, and the entries
			// in the stream are 1001 and then 1008.
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3002) {
			// ForumPost has two long timestamps, lastUpdate at 1003 and creationDate at 1004. Both
			// ids must be read with readLong, or every property after them would be read from the
			// wrong offset.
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
			// NMail uses 1000 to 1005 for id, name, subject, content, creationDate and
			// useTemplate. readSerializable's 3003 branch and readNMail both use these numbers.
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
			// useTemplate is the only boolean in this record and is read back with readBoolean
			// under id 1005.
			if(entity.isUseTemplateSet())
				if(useTemplateWritten = StringOutputStream.writeBooleanProperty(entity.isUseTemplate(), 1005, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3004) {
			// EmailCampaign has thirteen properties of its own (1000 to 1012) plus storeId, so sc
			// ends between 0 and 14.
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
			// period and maxEmail are both written as longs and must be read back with readLong
			// under 1005 and 1006.
			if(entity.isPeriodSet())
				if(periodWritten = StringOutputStream.writeLongProperty(entity.getPeriod(), 1005, ss))
					++sc;
			
			boolean maxEmailWritten;
			if(entity.isMaxEmailSet())
				if(maxEmailWritten = StringOutputStream.writeLongProperty(entity.getMaxEmail(), 1006, ss))
					++sc;
			
			boolean stateWritten;
			// state is a nested EmailCampaignState value. It is written with the domain list and
			// read back with readObject and a cast under id 1007.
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
			// EmailCampaignTracking is the only inline branch with an object list. Its
			// clickTrackers entry is built byte by byte below instead of through a single
			// StringOutputStream call.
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
			
			// The clickTrackers entry is property id 1006, then a type byte 2, then a four-byte
			// length slot, then a two-byte element count, then each element in turn.
			if(entity.isClickTrackersSet()) {
				List clickTrackers;
				boolean clickTrackersWritten;
				// When the flag is set but the list is null, nothing is written and sc does not
				// change, so the reader never sees property 1006 for this object.
				if((clickTrackers = entity.getClickTrackers()) == null) {
					clickTrackersWritten = false;
				} else {
					// The size check runs before the property id, type byte or slots are written.
					StringOutputStream.checkListSize(clickTrackers.size());
					ss.putShort((short) 1006);
					// The reader's 3005 branch reads this byte as a presence marker. Because the
					// value is 2, a list written here always takes the reader's nonzero path.
					ss.put((byte) 2);
					// Byte length of the list, patched in once the elements are written.
					int beforeLength = ss.position();
					ss.skip(4);
					// size is read once and used both for the count written to the stream and for
					// the loop bound, so the count matches the number of slots that follow.
					int size = clickTrackers.size();
					// The element count is written as a short and read back unsigned, so it holds a
					// list of at most 65535 elements.
					ss.putShort((short) size);
					// A null element is a single 0 byte, and any other element is a full nested
					// record from writeObject. The count written above includes the null slots.
					for(int index = 0; index < size; index++) {
						ClickTracker tracker;
						if((tracker = (ClickTracker) clickTrackers.get(index)) == null)
							ss.put((byte) 0);
						else
							StringOutputStream.writeObject(list, tracker, ss);
					}
					// The stored length runs from the start of the length slot to the end of the
					// last element, so it includes its own 4 bytes and the 2-byte count. An empty
					// list stores 6; a list whose elements take 30 bytes stores 36.
					ss.putIntAt(beforeLength, ss.position() - beforeLength);
					clickTrackersWritten = true;
				}
				// A list that was written counts as one property no matter how many elements it
				// has, including zero.
				if(clickTrackersWritten)
					++sc;
			}
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3006) {
			// ClickTracker has only storeId, url (1000) and creationDate (1001). readClickTracker
			// matches these numbers as 0x00, 0x03E8 and 0x03E9.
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
			// ProspectContext carries only storeId. If that is unset, the whole record is a count
			// of 0 with no entries after it.
			ProspectContext entity = (ProspectContext) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3008) {
			// ApplicationProspectContext has storeId and an object list of ProspectApplication
			// records.
			ApplicationProspectContext entity = (ApplicationProspectContext) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean storeIdWritten;
			if (entity.isStoreIdSet())
				if(storeIdWritten = StringOutputStream.writeStringProperty(entity.getStoreId(), 0, ss))
					++sc;
			
			// applications uses the same hand-built list layout as clickTrackers, but under
			// property id 2000 instead of an id in the 1000 range.
			if(entity.isApplicationsSet()) {
				List applications;
				boolean applicationsWritten;
				// A set flag with a null list writes nothing and leaves sc as it was.
				if((applications = entity.getApplications()) == null) {
					applicationsWritten = false;
				} else {
					StringOutputStream.checkListSize(applications.size());
					ss.putShort((short) 2000);
					ss.put((byte) 2);
					// Byte length of the list, patched in once the elements are written.
					int beforeLength = ss.position();
					ss.skip(4);
					int size = applications.size();
					// The element count goes out as a short. For example, 40000 is stored as
					// -25536, and the reader's mask with 0xFFFF turns it back into 40000.
					ss.putShort((short) size);
					for(int index = 0; index < size; index++) {
						ProspectApplication application;
						if((application = (ProspectApplication) applications.get(index)) == null)
							ss.put((byte) 0);
						else
							StringOutputStream.writeObject(list, application, ss);
					}
					// Writes the byte length measured from beforeLength: 4 for the slot, 2 for the
					// count, then the bytes of the elements.
					ss.putIntAt(beforeLength, ss.position() - beforeLength);
					applicationsWritten = true;
				}
				if(applicationsWritten)
					++sc;
			}
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3009) {
			// In ProspectApplication, downloads and rating are strings, not numbers. queries is a
			// string list under 1006.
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
			// Prospect combines strings, two booleans (1006, 1010), a string list (1007) and two
			// nested objects (1005, 1009). Its reader casts the nested objects to LocationZone and
			// ProspectContext.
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
			// locationZone is a nested value type written with the domain list. readProspect reads
			// it with readObject under 0x03ED, which is 1005.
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
			// prospectContext is a nested record, not a value type. readProspect casts what
			// readObject returns under 0x03F1 (1009) to ProspectContext.
			if(entity.isProspectContextSet())
				if(prospectContextWritten = StringOutputStream.writeObjectProperty(list, entity.getProspectContext(), (short) 1009, ss))
					++sc;
			
			boolean trackingSubscriberWritten;
			if(entity.isTrackingSubscriberSet())
				if(trackingSubscriberWritten = StringOutputStream.writeBooleanProperty(entity.isTrackingSubscriber(), 1010, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3011) {
			// AnalyticsNotification uses two id ranges: 1000 to 1002 for sender, message and
			// request ids, and 2000 to 2005 for the fields specific to the notification.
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
			// The flag method is spelled ismessageSet. The message goes through
			// writeObjectProperty under 2005 and is read back cast to Message.
			if(entity.ismessageSet())
				if(messageWritten = StringOutputStream.writeObjectProperty(list, entity.getMessage(), (short) 2005, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3012) {
			// AnalyticsSnapshot holds an EntityType, a long time and up to six nested monitor
			// objects. Each nested object is written with the domain list and read back with
			// readObject and a cast to its class.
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
			// type is an EntityType value (serializer id 6). It is written as a nested object
			// under 1001, not as a plain integer.
			if(entity.isTypeSet())
				if(typeWritten = StringOutputStream.writeObjectProperty(list, entity.getType(), (short) 1001, ss))
					++sc;
			
			boolean timeWritten;
			if(entity.isTimeSet())
				if(timeWritten = StringOutputStream.writeLongProperty(entity.getTime(), 1002, ss))
					++sc;
			
			boolean concurrentPlayerMonitorWritten;
			// Each monitor is read back with readObject and cast to its monitor class, so the
			// object written under 1003 to 1008 must be of the class the reader expects for that
			// id.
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
			// BenchLoop has the shared 1000 to 1002 ids, four string ids at 2000 to 2003, and
			// eleven long timestamps at 2004 to 2014.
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
			// Some flag methods here use mixed casing, such as issystemIDSet and isgsEnterSet. The
			// property ids still run from 2000 to 2014 without gaps.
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
			// Every timestamp from 2004 on is written as a long, and readBenchLoop reads each with
			// readLong.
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
			// BenchResult shares the id layout of BenchLoop up to 2003, then has eight long
			// statistics at 2004 to 2011.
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
			// GameStartedMonitor has no storeId, so its only property, count, uses id 0 and is
			// written as a long.
			GameStartedMonitor entity = (GameStartedMonitor) serializable;
			
			int beforePC = ss.position();
			ss.skip(2);
			short sc = 0;

			boolean countWritten;
			if(entity.isCountSet())
				if(countWritten = StringOutputStream.writeLongProperty(entity.getCount(), 0, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3016) {
			// ConcurrentPlayerMonitor has no storeId and numbers its properties 0 to 4: three
			// ints, a double for avg, and a long for total.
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
			// avg is the only double in this record. readConcurrentPlayerMonitor reads case 3 with
			// readDouble to match.
			if(entity.isAvgSet())
				if(avgWritten = StringOutputStream.writeDoubleProperty(entity.getAvg(), 3, ss))
					++sc;
			
			boolean totalWritten;
			if(entity.isTotalSet())
				if(totalWritten = StringOutputStream.writeLongProperty(entity.getTotal(), 4, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3017) {
			// DatabaseAccess stores inTime and outTime as longs under 2000 and 2001, after the
			// shared 1000 to 1002 string ids.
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
			// DatabaseAccessMonitor numbers its five long properties 0 to 4, with no storeId.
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
			// The accessor is spelled getAcessCount and is used as it stands. The count is written
			// as a long under id 4.
			if(entity.isAcessCountSet())
				if(acessCountWritten = StringOutputStream.writeLongProperty(entity.getAcessCount(), 4, ss))
					++sc;
			
			ss.putShortAt(beforePC, sc);
		}else if(serializable.getSerializerID() == 3019) {
			// PlayerConnectionMonitor writes two object lists, so writeConnectionMonitor receives
			// the domain list for writeObject on each element.
			writeConnectionMonitor(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3020) {
			// CountryCount stores country as a string under 0 and count as an int under 1.
			// writeCountryCount produces the same two entries.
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
			// From 3021 on, each id is handed to a private method. Only the methods whose records
			// contain nested objects or object lists receive the domain list.
			writePlatformCount(serializable, ss);
		}else if(serializable.getSerializerID() == 3022) {
			writeAdDisplayedNotification(serializable, ss);
		}else if(serializable.getSerializerID() == 3023) {
			writeAdDisplayedMonitor(serializable, ss);
		}else if(serializable.getSerializerID() == 3024) {
			// Affiliate has an object list of AffiliateSource records, so writeAffiliate needs the
			// domain list for writeObject.
			writeAffiliate(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3025) {
			writeAffiliateSource(serializable, ss);
		}else if(serializable.getSerializerID() == 3026) {
			writePaymentBalance(serializable, ss);
		}else if(serializable.getSerializerID() == 3027) {
			// PaymentTransaction nests a PaymentTransactionType value, so the domain list is
			// passed on for writeObjectProperty.
			writePaymentTransaction(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3028) {
			writePaymentSetting(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3029) {
			writeBillingInformation(list, serializable, ss);
		}else if(serializable.getSerializerID() == 3030) {
			writePlayerConnectedNotification(serializable, ss);
		}
	}
	


	/**
	 * Writes the same single integer as the id 0 branch of write, with no count slot and no
	 * property id.
	 */
	private static void writeForumTopicStatus (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((ForumTopicStatus)object).getValue(), stream);
	}

	private static void writeEmailCampaignState (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((EmailCampaignState)object).getValue(), stream);
	}

	private static void writeLocationZone (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((LocationZone)object).getValue(), stream);
	}

	private static void writePaymentType (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((PaymentType)object).getValue(), stream);
	}

	private static void writePaymentTransactionType (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((PaymentTransactionType)object).getValue(), stream);
	}

	private static void writeBillingInformationType (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((BillingInformationType)object).getValue(), stream);
	}

	private static void writeEntityType (Serializable object, StringStream stream) {
		StringOutputStream.writeInteger(((EntityType)object).getValue(), stream);
	}

	/**
	 * Produces the same bytes as write's 3000 branch. The && stops at a false flag before the
	 * write call, so count grows only for properties that were both set and reported as written.
	 */
	private static void writeNAccount (Serializable object, StringStream stream) {
		NAccount typed = (NAccount) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		// With &&, writeStringProperty is not called at all when isStoreIdSet is false, so an
		// unset field adds no bytes.
		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isLoginSet() && StringOutputStream.writeStringProperty(typed.getLogin(), 1001, stream)) {
			count++;
		}

		if (typed.isPasswordSet() && StringOutputStream.writeStringProperty(typed.getPassword(), 1002, stream)) {
			count++;
		}

		if (typed.isFirstNameSet() && StringOutputStream.writeStringProperty(typed.getFirstName(), 1003, stream)) {
			count++;
		}

		if (typed.isLastNameSet() && StringOutputStream.writeStringProperty(typed.getLastName(), 1004, stream)) {
			count++;
		}

		if (typed.isUsernameSet() && StringOutputStream.writeStringProperty(typed.getUsername(), 1005, stream)) {
			count++;
		}

		if (typed.isAvatarSet() && StringOutputStream.writeStringProperty(typed.getAvatar(), 1006, stream)) {
			count++;
		}

		if (typed.isActiveSet() && StringOutputStream.writeBooleanProperty(typed.isActive(), 1007, stream)) {
			count++;
		}

		// count is written into the reserved slot last. Writing it before the properties would
		// store 0, and the reader would skip every entry that follows.
		stream.putShortAt(start, count);
	}

	/**
	 * Same layout as write's 3001 branch. The domain list is used only for the nested
	 * ForumTopicStatus under 1006.
	 */
	private static void writeForumTopic (NDomainList domainList, Serializable object, StringStream stream) {
		ForumTopic typed = (ForumTopic) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isTitleSet() && StringOutputStream.writeStringProperty(typed.getTitle(), 1001, stream)) {
			count++;
		}

		if (typed.isAuthorIdSet() && StringOutputStream.writeStringProperty(typed.getAuthorId(), 1002, stream)) {
			count++;
		}

		if (typed.isLastUpdateSet() && StringOutputStream.writeLongProperty(typed.getLastUpdate(), 1003, stream)) {
			count++;
		}

		if (typed.isPostCountSet() && StringOutputStream.writeIntegerProperty(typed.getPostCount(), 1004, stream)) {
			count++;
		}

		if (typed.isLastAuthorIdSet() && StringOutputStream.writeStringProperty(typed.getLastAuthorId(), 1005, stream)) {
			count++;
		}

		// The status goes through writeObjectProperty with the domain list. The (short) cast gives
		// the same id number 1006 used in the inline branch.
		if (typed.isForumTopicStatusSet() && StringOutputStream.writeObjectProperty(domainList, typed.getForumTopicStatus(), (short) 1006, stream)) {
			count++;
		}

		if (typed.isSubscribersSet() && StringOutputStream.writeStringList(typed.getSubscribers(), 1007, stream)) {
			count++;
		}

		if (typed.isReadersSet() && StringOutputStream.writeStringList(typed.getReaders(), 1008, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same entries as write's 3002 branch: storeId, then 1000 to 1005, with the two timestamps as
	 * longs.
	 */
	private static void writeForumPost (Serializable object, StringStream stream) {
		ForumPost typed = (ForumPost) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isTopicIdSet() && StringOutputStream.writeStringProperty(typed.getTopicId(), 1001, stream)) {
			count++;
		}

		if (typed.isAuthorIdSet() && StringOutputStream.writeStringProperty(typed.getAuthorId(), 1002, stream)) {
			count++;
		}

		if (typed.isLastUpdateSet() && StringOutputStream.writeLongProperty(typed.getLastUpdate(), 1003, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1004, stream)) {
			count++;
		}

		if (typed.isContentSet() && StringOutputStream.writeStringProperty(typed.getContent(), 1005, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same entries as write's 3003 branch. readNMail and readSerializable's 3003 branch both
	 * decode this layout.
	 */
	private static void writeNMail (Serializable object, StringStream stream) {
		NMail typed = (NMail) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isNameSet() && StringOutputStream.writeStringProperty(typed.getName(), 1001, stream)) {
			count++;
		}

		if (typed.isSubjectSet() && StringOutputStream.writeStringProperty(typed.getSubject(), 1002, stream)) {
			count++;
		}

		if (typed.isContentSet() && StringOutputStream.writeStringProperty(typed.getContent(), 1003, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1004, stream)) {
			count++;
		}

		if (typed.isUseTemplateSet() && StringOutputStream.writeBooleanProperty(typed.isUseTemplate(), 1005, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same entries as write's 3004 branch. The domain list is used only for the EmailCampaignState
	 * under 1007.
	 */
	private static void writeEmailCampaign (NDomainList domainList, Serializable object, StringStream stream) {
		EmailCampaign typed = (EmailCampaign) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isNameSet() && StringOutputStream.writeStringProperty(typed.getName(), 1001, stream)) {
			count++;
		}

		if (typed.isCodeSet() && StringOutputStream.writeStringProperty(typed.getCode(), 1002, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1003, stream)) {
			count++;
		}

		if (typed.isEmailIdSet() && StringOutputStream.writeStringProperty(typed.getEmailId(), 1004, stream)) {
			count++;
		}

		if (typed.isPeriodSet() && StringOutputStream.writeLongProperty(typed.getPeriod(), 1005, stream)) {
			count++;
		}

		if (typed.isMaxEmailSet() && StringOutputStream.writeLongProperty(typed.getMaxEmail(), 1006, stream)) {
			count++;
		}

		if (typed.isStateSet() && StringOutputStream.writeObjectProperty(domainList, typed.getState(), (short) 1007, stream)) {
			count++;
		}

		if (typed.isSourceSet() && StringOutputStream.writeStringProperty(typed.getSource(), 1008, stream)) {
			count++;
		}

		if (typed.isNQuerySet() && StringOutputStream.writeStringProperty(typed.getNQuery(), 1009, stream)) {
			count++;
		}

		if (typed.isEmailSelectorClassSet() && StringOutputStream.writeStringProperty(typed.getEmailSelectorClass(), 1010, stream)) {
			count++;
		}

		if (typed.isEmailFillerClassSet() && StringOutputStream.writeStringProperty(typed.getEmailFillerClass(), 1011, stream)) {
			count++;
		}

		if (typed.isFinishableSet() && StringOutputStream.writeBooleanProperty(typed.isFinishable(), 1012, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same layout as write's 3005 branch, including the hand-built clickTrackers list under 1006.
	 */
	private static void writeEmailCampaignTracking (NDomainList domainList, Serializable object, StringStream stream) {
		EmailCampaignTracking typed = (EmailCampaignTracking) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isIdSet() && StringOutputStream.writeStringProperty(typed.getId(), 1000, stream)) {
			count++;
		}

		if (typed.isCampaignIdSet() && StringOutputStream.writeStringProperty(typed.getCampaignId(), 1001, stream)) {
			count++;
		}

		if (typed.isTargetIdSet() && StringOutputStream.writeStringProperty(typed.getTargetId(), 1002, stream)) {
			count++;
		}

		if (typed.isTargetTypeSet() && StringOutputStream.writeStringProperty(typed.getTargetType(), 1003, stream)) {
			count++;
		}

		if (typed.isSuccessedSet() && StringOutputStream.writeBooleanProperty(typed.isSuccessed(), 1004, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1005, stream)) {
			count++;
		}

		if (typed.isClickTrackersSet()) {
			List clickTrackers = typed.getClickTrackers();
			// A set but null list adds nothing, so count stays as it was and property 1006 is
			// absent from the record.
			if (clickTrackers != null) {
				StringOutputStream.checkListSize(clickTrackers.size());
				// Property id and value type, then a 4-byte length patched in once the list is written
				stream.putShort((short) 1006);
				stream.put((byte) 2);
				// listStart points at the four-byte length slot, which is filled only after every
				// element has been written.
				int listStart = stream.position();
				stream.skip(4);
				int size = clickTrackers.size();
				stream.putShort((short) size);
				// A null element takes one 0 byte, and any other element takes a full nested
				// record. The count written just before includes both kinds.
				for (int index = 0; index < size; index++) {
					ClickTracker tracker = (ClickTracker) clickTrackers.get(index);
					if (tracker == null) {
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, tracker, stream);
					}
				}
				// The length covers the slot itself, the 2-byte count and all element bytes. With
				// two null elements it is 4 + 2 + 2 = 8.
				stream.putIntAt(listStart, stream.position() - listStart);
				// An empty but non-null list is still one property, so it raises count by 1 and
				// the reader receives an empty list.
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same entries as write's 3006 branch: storeId, url at 1000, creationDate at 1001.
	 */
	private static void writeClickTracker (Serializable object, StringStream stream) {
		ClickTracker typed = (ClickTracker) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isUrlSet() && StringOutputStream.writeStringProperty(typed.getUrl(), 1000, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1001, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same layout as write's 3007 branch. With storeId unset, only a zero count is written.
	 */
	private static void writeProspectContext (Serializable object, StringStream stream) {
		ProspectContext typed = (ProspectContext) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same layout as write's 3008 branch, with the ProspectApplication list under property id
	 * 2000.
	 */
	private static void writeApplicationProspectContext (NDomainList domainList, Serializable object, StringStream stream) {
		ApplicationProspectContext typed = (ApplicationProspectContext) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		// A null applications list writes no entry even when the flag is set, so count stays at
		// the storeId result.
		if (typed.isApplicationsSet()) {
			List applications = typed.getApplications();
			if (applications != null) {
				StringOutputStream.checkListSize(applications.size());
				// Property id and value type, then a 4-byte length patched in once the list is written
				stream.putShort((short) 2000);
				stream.put((byte) 2);
				int listStart = stream.position();
				stream.skip(4);
				int size = applications.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					ProspectApplication application = (ProspectApplication) applications.get(index);
					if (application == null) {
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, application, stream);
					}
				}
				// The stored length spans from listStart to the end of the elements: 6 for an
				// empty list, plus each element's bytes.
				stream.putIntAt(listStart, stream.position() - listStart);
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Same entries as write's 3009 branch: six strings, a long creationDate at 1005 and a string
	 * list at 1006.
	 */
	private static void writeProspectApplication (Serializable object, StringStream stream) {
		ProspectApplication typed = (ProspectApplication) object;
		int start = stream.position();

		stream.skip(2);
		short count = 0;

		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		if (typed.isApplicationIdSet() && StringOutputStream.writeStringProperty(typed.getApplicationId(), 1000, stream)) {
			count++;
		}

		if (typed.isTitleSet() && StringOutputStream.writeStringProperty(typed.getTitle(), 1001, stream)) {
			count++;
		}

		if (typed.isWebsiteSet() && StringOutputStream.writeStringProperty(typed.getWebsite(), 1002, stream)) {
			count++;
		}

		if (typed.isDownloadsSet() && StringOutputStream.writeStringProperty(typed.getDownloads(), 1003, stream)) {
			count++;
		}

		if (typed.isRatingSet() && StringOutputStream.writeStringProperty(typed.getRating(), 1004, stream)) {
			count++;
		}

		if (typed.isCreationDateSet() && StringOutputStream.writeLongProperty(typed.getCreationDate(), 1005, stream)) {
			count++;
		}

		if (typed.isQueriesSet() && StringOutputStream.writeStringList(typed.getQueries(), 1006, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

	// Factory that writes nobject records to a string stream. Each writer reserves two bytes
	// for the property count, writes the properties that are set, then stores the count.

	private static void writeProspect(NDomainList parent, Serializable nobject,
			StringStream output) {
		// Same entries and ids as write's 3010 branch. Here the ids are cast to short and each
		// write result is kept in success before the count is raised.
		Prospect item = (Prospect) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		// success is reused across properties but is assigned again inside every if before it is
		// tested, so a true from an earlier property is never counted for a later one.
		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getId(),
					(short) 1000, output);
			if (success)
				count++;
		}
		if (item.isFirstNameSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getFirstName(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isLastNameSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getLastName(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.isCompanySet()) {
			success = StringOutputStream.writeStringProperty(
					item.getCompany(), (short) 1003, output);
			if (success)
				count++;
		}
		if (item.isEmailSet()) {
			success = StringOutputStream.writeStringProperty(item.getEmail(),
					(short) 1004, output);
			if (success)
				count++;
		}
		if (item.isLocationZoneSet()) {
			// The nested LocationZone is written through the domain list, which is why this method
			// takes the parent list and writeProspectApplication does not.
			success = StringOutputStream.writeObjectProperty(parent,
					item.getLocationZone(), (short) 1005, output);
			if (success)
				count++;
		}
		if (item.isSubscriberSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isSubscriber(), (short) 1006, output);
			if (success)
				count++;
		}
		if (item.isSourcesSet()) {
			success = StringOutputStream.writeStringList(item.getSources(),
					(short) 1007, output);
			if (success)
				count++;
		}
		if (item.isDeveloperRelatedIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getDeveloperRelatedId(), (short) 1008, output);
			if (success)
				count++;
		}
		if (item.isProspectContextSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getProspectContext(), (short) 1009, output);
			if (success)
				count++;
		}
		if (item.isTrackingSubscriberSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isTrackingSubscriber(), (short) 1010, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3011 branch, with the shared ids 1000 to 1002 and the notification
	 * fields at 2000 to 2005.
	 */
	private static void writeAnalyticsNotification(NDomainList parent,
			Serializable nobject, StringStream output) {
		AnalyticsNotification item = (AnalyticsNotification) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		// Ids jump from 1002 to 2000 here. readAnalyticsNotification matches the jump with 0x07D0
		// and later values.
		if (item.isServerIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getServerId(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.isGameServerIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getGameServerId(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isGameIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getGameId(),
					(short) 2002, output);
			if (success)
				count++;
		}
		if (item.isDeveloperIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getDeveloperId(), (short) 2003, output);
			if (success)
				count++;
		}
		if (item.isGaltenoAffectedSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isGaltenoAffected(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.ismessageSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getMessage(), (short) 2005, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3012 branch. Six of its eight optional properties after storeId are
	 * nested objects written through the domain list.
	 */
	private static void writeAnalyticsSnapshot(NDomainList parent,
			Serializable nobject, StringStream output) {
		AnalyticsSnapshot item = (AnalyticsSnapshot) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getId(),
					(short) 1000, output);
			if (success)
				count++;
		}
		if (item.isTypeSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getType(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isTimeSet()) {
			success = StringOutputStream.writeLongProperty(item.getTime(),
					(short) 1002, output);
			if (success)
				count++;
		}
		if (item.isConcurrentPlayerMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getConcurrentPlayerMonitor(), (short) 1003, output);
			if (success)
				count++;
		}
		if (item.isPlayerConnectionMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getPlayerConnectionMonitor(), (short) 1004, output);
			if (success)
				count++;
		}
		if (item.isBenchResultSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getBenchResult(), (short) 1005, output);
			if (success)
				count++;
		}
		if (item.isDatabaseAccessMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getDatabaseAccessMonitor(), (short) 1006, output);
			if (success)
				count++;
		}
		if (item.isAdDisplayedMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getAdDisplayedMonitor(), (short) 1007, output);
			if (success)
				count++;
		}
		if (item.isGameStartedMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getGameStartedMonitor(), (short) 1008, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3013 branch: four strings at 2000 to 2003 and eleven longs at 2004
	 * to 2014.
	 */
	private static void writeBenchLoop(Serializable nobject,
			StringStream output) {
		BenchLoop item = (BenchLoop) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.issystemIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSystemID(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.istargetIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getTargetID(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isOwnerIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getOwnerID(), (short) 2002, output);
			if (success)
				count++;
		}
		if (item.isApplicationIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getApplicationID(), (short) 2003, output);
			if (success)
				count++;
		}
		if (item.isgsEnterSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsEnter(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.isgsInSet()) {
			success = StringOutputStream.writeLongProperty(item.getGsIn(),
					(short) 2005, output);
			if (success)
				count++;
		}
		if (item.isgsOutNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsOutNebula(), (short) 2006, output);
			if (success)
				count++;
		}
		if (item.isnebulaEnterSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaEnter(), (short) 2007, output);
			if (success)
				count++;
		}
		if (item.isnebulaInSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaIn(), (short) 2008, output);
			if (success)
				count++;
		}
		if (item.isnebulaOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaOut(), (short) 2009, output);
			if (success)
				count++;
		}
		if (item.isgsEnterNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsEnterNebula(), (short) 2010, output);
			if (success)
				count++;
		}
		if (item.isgsInNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsInNebula(), (short) 2011, output);
			if (success)
				count++;
		}
		if (item.isgsOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsOut(), (short) 2012, output);
			if (success)
				count++;
		}
		if (item.isanalyticsInSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAnalyticsIn(), (short) 2013, output);
			if (success)
				count++;
		}
		if (item.isanalyticsOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAnalyticsOut(), (short) 2014, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3014 branch, with eight longs at 2004 to 2011.
	 */
	private static void writeBenchResult(Serializable nobject,
			StringStream output) {
		BenchResult item = (BenchResult) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.issystemIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSystemID(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.istargetIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getTargetID(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isOwnerIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getOwnerID(), (short) 2002, output);
			if (success)
				count++;
		}
		if (item.isApplicationIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getApplicationID(), (short) 2003, output);
			if (success)
				count++;
		}
		if (item.isMessageCountSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getMessageCount(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMin(), (short) 2005, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMax(), (short) 2006, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingAvg(), (short) 2007, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingTotalSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingTotal(), (short) 2008, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeMin(), (short) 2009, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeMax(), (short) 2010, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeAvg(), (short) 2011, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same single entry as write's 3015 branch: count as a long under id 0.
	 */
	private static void writeGameStartedMonitor(Serializable nobject,
			StringStream output) {
		GameStartedMonitor item = (GameStartedMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		// count is an int here and is cast to short when written. With one possible property it is
		// 0 or 1, so the cast does not change the value.
		int count = 0;

		boolean success;
		if (item.isCountSet()) {
			success = StringOutputStream.writeLongProperty(item.getCount(),
					(short) 0, output);
			if (success)
				count++;
		}

		// Writes 0 or 1 into the reserved slot, depending on whether the count property was
		// written.
		output.putShortAt(pos, (short) count);
	}

	/**
	 * Same entries as write's 3016 branch: three ints, a double and a long under ids 0 to 4.
	 */
	private static void writeConcurrentPlayerMonitor(Serializable nobject,
			StringStream output) {
		ConcurrentPlayerMonitor item = (ConcurrentPlayerMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isSnapshotCountSet()) {
			success = StringOutputStream.writeIntegerProperty(
					item.getSnapshotCount(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isMinSet()) {
			success = StringOutputStream.writeIntegerProperty(item.getMin(),
					(short) 1, output);
			if (success)
				count++;
		}
		if (item.isMaxSet()) {
			success = StringOutputStream.writeIntegerProperty(item.getMax(),
					(short) 2, output);
			if (success)
				count++;
		}
		if (item.isAvgSet()) {
			success = StringOutputStream.writeDoubleProperty(item.getAvg(),
					(short) 3, output);
			if (success)
				count++;
		}
		if (item.isTotalSet()) {
			success = StringOutputStream.writeLongProperty(item.getTotal(),
					(short) 4, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3017 branch. inTime and outTime are longs under 2000 and 2001.
	 */
	private static void writeDatabaseAccess(Serializable nobject,
			StringStream output) {
		DatabaseAccess item = (DatabaseAccess) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.isInTimeSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getInTime(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.isOutTimeSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getOutTime(), (short) 2001, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * Same entries as write's 3018 branch: five longs under ids 0 to 4.
	 */
	private static void writeDatabaseAccessMonitor(Serializable nobject,
			StringStream output) {
		DatabaseAccessMonitor item = (DatabaseAccessMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isTimeConsumingMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMin(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMax(), (short) 1, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingAvg(), (short) 2, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingTotalSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingTotal(), (short) 3, output);
			if (success)
				count++;
		}
		if (item.isAcessCountSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAcessCount(), (short) 4, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}


	/**
	 * Writes a PlayerConnectionMonitor: a long count under 0, then the CountryCount list under 1
	 * and the PlatformCount list under 2. Each list uses the same id, type byte, length slot and
	 * count layout as the other object lists in this class.
	 */
	private static void writeConnectionMonitor(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PlayerConnectionMonitor _player = (PlayerConnectionMonitor) _nobject;
		int _pos = _stream.position();
		// _valueWrite is shared by all three properties. Each block assigns it before testing it.
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_player.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_player.getCount (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_player.isCountryCountsSet ())
		{
			List _listValue = _player.getCountryCounts ();
			// _valueWrite is reset to false before the list is examined. Without the reset, a true
			// left over from the count property would be counted for a null list.
			_valueWrite = false;

			// A null list writes nothing, and the following check leaves _count unchanged.
			if (_listValue != null)
			{
				// The size check runs before any byte of property 1 is written.
				StringOutputStream.checkListSize(_listValue.size());
				_stream.putShort ((short)1);//prop ID
				_stream.put ((byte)2);//object list type
				// _listPos marks the four-byte slot that receives the byte length once the
				// elements are written.
				int _listPos = _stream.position ();
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				// The element count is cast to short; above 32767 it goes out negative and the
				// reader takes it back unsigned.
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					CountryCount _elt = (CountryCount) _listValue.get (_i);
					// A null CountryCount becomes a single 0 byte. readPlayerConnectionMonitor
					// still calls readObject for that slot.
					if (_elt == null)
					{
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				// The value is a byte length, not the element count. It spans from _listPos to the
				// end of the last element, so two 10-byte elements give 4 + 2 + 20 = 26.
				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			// _valueWrite is true only when the list was non-null, so an empty but present list
			// still counts as one property.
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// Same layout as the country list, under property id 2 with PlatformCount elements. The
		// reader's case 2 casts each element to PlatformCount.
		if (_player.isPlatformCountsSet ())
		{
			List _listValue = _player.getPlatformCounts ();
			_valueWrite = false;

			if (_listValue != null)
			{
				StringOutputStream.checkListSize(_listValue.size());
				_stream.putShort ((short)2);//prop ID
				_stream.put ((byte)2);//object list type
				int _listPos = _stream.position ();
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					PlatformCount _elt = (PlatformCount) _listValue.get (_i);
					if (_elt == null)
					{
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// _count is 0 to 3 here: one for the count property and one for each non-null list.
		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Writes country as a string under 0 and count as an int under 1. These are the entries
	 * readCountryCount reads for serializer id 3020.
	 */
	private static void writeCountryCount(Serializable _nobject, StringStream _stream)
	{		
		CountryCount _countrycount = (CountryCount) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_countrycount.isCountrySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_countrycount.getCountry (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_countrycount.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_countrycount.getCount (), 1, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called from write for id 3021. It writes platform as a string under 0 and count as an int
	 * under 1, matching readPlatformCount.
	 */
	private static void writePlatformCount(Serializable _nobject, StringStream _stream)
	{		
		PlatformCount _platformcount = (PlatformCount) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_platformcount.isPlatformSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_platformcount.getPlatform (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_platformcount.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_platformcount.getCount (), 1, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3022. It writes the shared 0 and 1000 to 1002 string ids, then gameId at 2000
	 * and sessionId at 2001.
	 */
	private static void writeAdDisplayedNotification(Serializable _nobject, StringStream _stream)
	{		
		AdDisplayedNotification _add = (AdDisplayedNotification) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_add.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// The flag methods isgameIdSet and issessionIdSet are used as they are spelled. Their ids
		// 2000 and 2001 match readAdDisplayedNotification's cases.
		if (_add.isgameIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getGameId (), 2000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.issessionIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getSessionId (), 2001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3023. It writes the shared string ids, then an int count under 2000, which
	 * readAdDisplayedMonitor reads with readInteger.
	 */
	private static void writeAdDisplayedMonitor(Serializable _nobject, StringStream _stream)
	{		
		AdDisplayedMonitor _adm = (AdDisplayedMonitor) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_adm.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// count is written as an int, not a long as in GameStartedMonitor and
		// PlayerConnectionMonitor, so its reader must use readInteger.
		if (_adm.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_adm.getCount (), 2000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3024. It writes six strings at 0 and 1000 to 1005, then the AffiliateSource
	 * list under 1006 in the hand-built list layout.
	 */
	private static void writeAffiliate(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		Affiliate _affiliate = (Affiliate) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_affiliate.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isAccountIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getAccountId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isEmailSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getEmail (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isFirstNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getFirstName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isLastNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getLastName (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isCompanySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getCompany (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// The source list follows the same steps as the lists in writeConnectionMonitor. The flag
		// only lets a non-null list through; a null list adds no entry.
		if (_affiliate.isAffiliateSourceListSet ())
		{
			List _listValue = _affiliate.getAffiliateSourceList ();
			_valueWrite = false;

			// A null list leaves _valueWrite false from the line above, so _count does not change.
			if (_listValue != null)
			{
				StringOutputStream.checkListSize(_listValue.size());
				_stream.putShort ((short)1006);//prop ID
				_stream.put ((byte)2);//object list type
				int _listPos = _stream.position ();
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					AffiliateSource _elt = (AffiliateSource) _listValue.get (_i);
					if (_elt == null)
					{
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				// Fills the length slot with the bytes from _listPos to the end of the elements,
				// including the slot and the 2-byte count.
				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3025. It writes four string properties: storeId at 0 and sourceName,
	 * registration callback URL and redirect URL at 1000 to 1002.
	 */
	private static void writeAffiliateSource(Serializable _nobject, StringStream _stream)
	{		
		AffiliateSource _affiliate_source = (AffiliateSource) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_affiliate_source.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isSourceNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getSourceName (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isRegistrationCallbackUrlSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getRegistrationCallbackUrl (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isRedirectUrlSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getRedirectUrl(), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3026. It writes three strings and a double value under 1002.
	 */
	private static void writePaymentBalance(Serializable _nobject, StringStream _stream)
	{		
		PaymentBalance _payment_balance = (PaymentBalance) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_balance.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_balance.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_balance.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getReferenceId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// value is a double. readPaymentBalance reads case 1002 with readDouble, so both sides
		// must agree on the width.
		if (_payment_balance.isValueSet ())
		{
			_valueWrite = StringOutputStream.writeDoubleProperty (_payment_balance.getValue (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3027. Its record mixes strings, a double value (1002), a nested
	 * PaymentTransactionType (1004) and a long time (1005).
	 */
	private static void writePaymentTransaction(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PaymentTransaction _payment_transaction = (PaymentTransaction) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_transaction.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isBalanceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getBalanceId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isValueSet ())
		{
			_valueWrite = StringOutputStream.writeDoubleProperty (_payment_transaction.getValue (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// The transaction type is a value type (serializer id 4) written as a nested object
		// through the domain list, not as a plain integer property.
		if (_payment_transaction.isPaymentTransactionTypeSet ())
		{
			_valueWrite = StringOutputStream.writeObjectProperty(_domainList, _payment_transaction.getPaymentTransactionType (), (short) 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isTimeSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_payment_transaction.getTime (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3028. It writes storeId, referenceId, a long creationDate, a nested
	 * PaymentType at 1002, then four strings at 1003 to 1006.
	 */
	private static void writePaymentSetting(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PaymentSetting _payment_setting = (PaymentSetting) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_setting.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getReferenceId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isCreationDateSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_payment_setting.getCreationDate (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// PaymentType (serializer id 3) goes through writeObjectProperty, so the domain list is
		// needed here. readPaymentSetting casts it back in case 1002.
		if (_payment_setting.isPaymentTypeSet())
		{
			_valueWrite = StringOutputStream.writeObjectProperty (_domainList, _payment_setting.getPaymentType(), (short) 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountIBANSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountIBAN (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountSWIFTSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountSWIFT (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isPayPalEmailSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getPayPalEmail (), 1006, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3029. It writes a nested BillingInformationType at 1001 and ten string
	 * properties, ending with 1010.
	 */
	private static void writeBillingInformation(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		BillingInformation _billing_information = (BillingInformation) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_billing_information.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getReferenceId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// The billing type is written as a nested value object with the domain list.
		// readBillingInformation reads it with readObject in case 1001.
		if (_billing_information.isBillingInformationTypeSet ())
		{
			_valueWrite = StringOutputStream.writeObjectProperty(_domainList, _billing_information.getBillingInformationType (), (short) 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCompanyNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCompanyName (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isFirstNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getFirstName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isLastNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getLastName (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isAddressSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getAddress (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isZipCodeSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getZipCode (), 1006, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCitySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCity (), 1007, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCountrySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCountry (), 1008, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isPhoneSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getPhone (), 1009, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isVATSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getVAT (), 1010, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Called for id 3030. It writes the shared 0 and 1000 to 1002 ids, then five string properties
	 * at 2000 to 2004.
	 */
	private static void writePlayerConnectedNotification(Serializable _nobject, StringStream _stream)
	{		
		PlayerConnectedNotification _notification = (PlayerConnectedNotification) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_notification.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// The flag methods from here on use lower-case stems, such as isplayerIdsStoredSet. Their
		// ids 2000 to 2004 match readPlayerConnectedNotification's cases.
		if (_notification.isplayerIdsStoredSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getPlayerIdsStored(), 2000, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.isplatformSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getPlatform(), 2001, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.iscountrySet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getCountry(), 2002, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.issessionPlayerIdSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getSessionPlayerId(), 2003, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.isdebugSessionPlayerIdSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getDebugSessionPlayerId(), 2004, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	// Builds serializable objects from a string stream, chosen by their serializable id.

	@Override
	public final com.galteno.network.Serializable readSerializable(
			final NDomainList domainList, final DataStream buffer,
			final Short serializableId) {
		// Casts the buffer to StringStream, so another DataStream type fails before any byte is
		// read. The id chain is the same as write's, and each branch returns a newly built object.
		StringStream stream = (StringStream) buffer;
		// shortValue() unboxes the id, so a null serializableId fails with NullPointerException on
		// this first test.
		if (serializableId.shortValue() == 0) {
			// Ids 0 to 6 read one integer and return what the matching fromValue gives for it. No
			// property count is read for these ids.
			return readForumTopicStatus(stream);
		} else if (serializableId.shortValue() == 1) {
			return readCampaignState(stream);
		} else if (serializableId.shortValue() == 2) {
			return readLocationZone(stream);
		} else if (serializableId.shortValue() == 3) {
			return readPaymentType(stream);
		} else if (serializableId.shortValue() == 4) {
			return readPaymentTransactionType(stream);
		} else if (serializableId.shortValue() == 5) {
			return readBillingInformationType(stream);
		} else if (serializableId.shortValue() == 6) {
			return readEntityType(stream);
		} else if (serializableId.shortValue() == 3000) {
			// Ids 3000 to 3002 are handed to private readers. 3003 to 3005 are decoded inline
			// below.
			return readAccount(stream);
		} else if (serializableId.shortValue() == 3001) {
			return readForumTopic(domainList, stream);
		} else if (serializableId.shortValue() == 3002) {
			return readForumPost(stream);
		} else if (serializableId.shortValue() == 3003) {
			// Builds an NMail from the count and entries written by write's 3003 branch.
			final NMail object = new NMail();
			// propertyCount is the value write placed in the reserved slot. The loop reads exactly
			// that many id and value pairs.
			final short propertyCount = StringInputStream.getShort(stream);

			// The count is read as a signed short, so a value above 32767 comes back negative and
			// the loop body does not run.
			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				// The id is assigned and tested in one expression. Each pass dispatches on the id
				// it has just read, so the order of entries in the stream does not matter to this
				// loop.
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					// free is called only after setStoreId has received the string. The same
					// setter-then-free order is used for every string property in the readers.
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String name;
					object.setName((name = StringInputStream.readString(stream)));
					MemoryManagement.free(name);
				} else if (propertyId == 1002) {
					String subject;
					object.setSubject((subject = StringInputStream
							.readString(stream)));
					MemoryManagement.free(subject);
				} else if (propertyId == 1003) {
					String content;
					object.setContent((content = StringInputStream
							.readString(stream)));
					MemoryManagement.free(content);
				} else if (propertyId == 1004) {
					// creationDate is read with readLong, matching writeLongProperty under 1004 on
					// the write side.
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1005) {
					object.setUseTemplate((StringInputStream.readBoolean(stream)));
				} else {
					// An id not matched above is passed to skipProperty, and the loop continues
					// with the next entry.
					StringInputStream.skipProperty(stream);
				}
			}

			return object;
		} else if (serializableId.shortValue() == 3004) {
			// Builds an EmailCampaign from the entries written by write's 3004 branch, with ids 0
			// and 1000 to 1012.
			final EmailCampaign object = new EmailCampaign();
			final short propertyCount = StringInputStream.getShort(stream);

			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String name;
					object.setName((name = StringInputStream.readString(stream)));
					MemoryManagement.free(name);
				} else if (propertyId == 1002) {
					String code;
					object.setCode((code = StringInputStream.readString(stream)));
					MemoryManagement.free(code);
				} else if (propertyId == 1003) {
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1004) {
					String emailId;
					object.setEmailId((emailId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailId);
				} else if (propertyId == 1005) {
					object.setPeriod((StringInputStream.readLong(stream)));
				} else if (propertyId == 1006) {
					object.setMaxEmail((StringInputStream.readLong(stream)));
				} else if (propertyId == 1007) {
					// The nested state comes back through readObject and is cast to
					// EmailCampaignState. An object of another class under 1007 would fail at this
					// cast.
					object.setState((EmailCampaignState) StringInputStream.readObject(domainList, stream));
				} else if (propertyId == 1008) {
					String source;
					object.setSource((source = StringInputStream
							.readString(stream)));
					MemoryManagement.free(source);
				} else if (propertyId == 1009) {
					String nQuery;
					object.setNQuery((nQuery = StringInputStream
							.readString(stream)));
					MemoryManagement.free(nQuery);
				} else if (propertyId == 1010) {
					String emailSelectorClass;
					object.setEmailSelectorClass((emailSelectorClass = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailSelectorClass);
				} else if (propertyId == 1011) {
					String emailFillerClass;
					object.setEmailFillerClass((emailFillerClass = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailFillerClass);
				} else if (propertyId == 1012) {
					object.setFinishable((StringInputStream.readBoolean(stream)));
				} else {
					StringInputStream.skipProperty(stream);
				}
			}

			return object;
		} else if (serializableId.shortValue() == 3005) {
			// Builds an EmailCampaignTracking, including the hand-built clickTrackers list under
			// 1006.
			final EmailCampaignTracking object = new EmailCampaignTracking();
			final short propertyCount = StringInputStream.getShort(stream);

			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String campaignId;
					object.setCampaignId((campaignId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(campaignId);
				} else if (propertyId == 1002) {
					String targetId;
					object.setTargetId((targetId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(targetId);
				} else if (propertyId == 1003) {
					String targetType;
					object.setTargetType((targetType = StringInputStream
							.readString(stream)));
					MemoryManagement.free(targetType);
				} else if (propertyId == 1004) {
					object.setSuccessed((StringInputStream.readBoolean(stream)));
				} else if (propertyId == 1005) {
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1006) {
					// Starts with an empty list, so a zero presence byte still sets a non-null,
					// empty list.
					List clickTrackers = new ArrayList<>();
					// a zero marker means no list follows
					if (stream.get() != 0) {
						// The four-byte byte length is read and discarded. Elements are then
						// parsed one at a time by readObject, which moves the stream past each
						// one.
						stream.getInt();
						// The element count is read unsigned, so a zero count leaves the list
						// empty.
						final int size = stream.getShort() & 0xFFFF;
						// A new list replaces the empty one created above. Either way, property
						// 1006 sets a non-null list.
						clickTrackers = new ArrayList<>();
						for (int j = 0; j < size; j++) {
							// readObject is called for every slot, including slots the writer
							// filled with a single 0 byte for a null element. Each result is cast
							// to ClickTracker.
							clickTrackers.add((ClickTracker) StringInputStream.readObject(domainList, stream));
						}
					}
					// The setter receives the list in both cases: empty when the marker byte is 0,
					// otherwise holding one entry per counted slot.
					object.setClickTrackers(clickTrackers);
				} else {
					StringInputStream.skipProperty(stream);
				}
			}

			return object;
		} else if (serializableId.shortValue() == 3006) {
			// Ids 3006 to 3030 are all handed to private readers, and the ones whose records hold
			// nested objects receive the domain list.
			return readClickTracker(stream);
		} else if (serializableId.shortValue() == 3007) {
			return readProspectContext(stream);
		} else if (serializableId.shortValue() == 3008) {
			return readApplicationProspectContext(domainList, stream);
		} else if (serializableId.shortValue() == 3009) {
			return readProspectApplication(stream);
		} else if (serializableId.shortValue() == 3010) {
			return readProspect(domainList, stream);
		} else if (serializableId.shortValue() == 3011) {
			return readAnalyticsNotification(domainList, stream);
		} else if (serializableId.shortValue() == 3012) {
			return readAnalyticsSnapshot(domainList, stream);
		} else if (serializableId.shortValue() == 3013) {
			return readBenchLoop(stream);
		} else if (serializableId.shortValue() == 3014) {
			return readBenchResult(stream);
		} else if (serializableId.shortValue() == 3015) {
			return readGameStartedMonitor(stream);
		} else if (serializableId.shortValue() == 3016) {
			return readConcurrentPlayerMonitor(stream);
		} else if (serializableId.shortValue() == 3017) {
			return readDatabaseAccess(stream);
		} else if (serializableId.shortValue() == 3018) {
			return readDatabaseAccessMonitor(stream);
		} else if (serializableId.shortValue() == 3019) {
			return readPlayerConnectionMonitor(domainList, stream);
		} else if (serializableId.shortValue() == 3020) {
			return readCountryCount(stream);
		} else if (serializableId.shortValue() == 3021) {
			return readPlatformCount(stream);
		} else if (serializableId.shortValue() == 3022) {
			return readAdDisplayedNotification(stream);
		} else if (serializableId.shortValue() == 3023) {
			return readAdDisplayedMonitor(stream);
		} else if (serializableId.shortValue() == 3024) {
			return readAffiliate(domainList, stream);
		} else if (serializableId.shortValue() == 3025) {
			return readAffiliateSource(stream);
		} else if (serializableId.shortValue() == 3026) {
			return readPaymentBalance(stream);
		} else if (serializableId.shortValue() == 3027) {
			return readPaymentTransaction(domainList, stream);
		} else if (serializableId.shortValue() == 3028) {
			return readPaymentSetting(domainList, stream);
		} else if (serializableId.shortValue() == 3029) {
			return readBillingInformation(domainList, stream);
		} else if (serializableId.shortValue() == 3030) {
			return readPlayerConnectedNotification(stream);
		} else {
			// Any id not matched above, including one that write would silently skip, ends the
			// read with NError naming the id.
			throw new NError("No serializer found for type " + serializableId,
					null);
		}
	}

	/**
	 * Reads the single integer write stored for id 0. fromValue decides which ForumTopicStatus
	 * that integer gives.
	 */
	private static com.galteno.network.Serializable readForumTopicStatus(final StringStream stream) {
		Integer code;
		// code only holds the boxed integer between readInteger and fromValue.
		return ForumTopicStatus.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	/**
	 * The counterpart for id 1, EmailCampaignState. It reads one integer and passes it to
	 * fromValue.
	 */
	private static com.galteno.network.Serializable readCampaignState(final StringStream stream) {
		Integer code;
		return EmailCampaignState.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readLocationZone(final StringStream stream) {
		Integer code;
		return LocationZone.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readPaymentType(final StringStream stream) {
		Integer code;
		return PaymentType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readPaymentTransactionType(
			final StringStream stream) {
		Integer code;
		return PaymentTransactionType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readBillingInformationType(
			final StringStream stream) {
		Integer code;
		return BillingInformationType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readEntityType(final StringStream stream) {
		Integer code;
		return EntityType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	/**
	 * Decodes the NAccount layout written for id 3000. Each of ids 0 and 1000 to 1007 is read with
	 * the call matching its writer.
	 */
	private static com.galteno.network.Serializable readAccount(final StringStream stream) {
		final NAccount object = new NAccount();
		// Reads the count from the slot write filled in last, which is the first two bytes of the
		// record.
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String login;
				object.setLogin((login = StringInputStream.readString(stream)));
				MemoryManagement.free(login);
			} else if (propertyId == 1002) {
				String password;
				object.setPassword((password = StringInputStream
						.readString(stream)));
				MemoryManagement.free(password);
			} else if (propertyId == 1003) {
				String firstName;
				object.setFirstName((firstName = StringInputStream
						.readString(stream)));
				MemoryManagement.free(firstName);
			} else if (propertyId == 1004) {
				String lastName;
				object.setLastName((lastName = StringInputStream
						.readString(stream)));
				MemoryManagement.free(lastName);
			} else if (propertyId == 1005) {
				String username;
				object.setUsername((username = StringInputStream
						.readString(stream)));
				MemoryManagement.free(username);
			} else if (propertyId == 1006) {
				String avatar;
				object.setAvatar((avatar = StringInputStream.readString(stream)));
				MemoryManagement.free(avatar);
			} else if (propertyId == 1007) {
				// active is read as a boolean under 1007, the one id in this record that is not a
				// string.
				object.setActive(StringInputStream.readBoolean(stream));
			} else {
				// An unknown id is passed over with skipProperty, so the remaining entries are
				// still read correctly.
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}

	/**
	 * Decodes the ForumTopic layout for id 3001. It needs the domain list only for the nested
	 * status under 1006.
	 */
	private static com.galteno.network.Serializable readForumTopic(final NDomainList domainList, final StringStream stream) {
		final ForumTopic object = new ForumTopic();
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String title;
				object.setTitle((title = StringInputStream.readString(stream)));
				MemoryManagement.free(title);
			} else if (propertyId == 1002) {
				String authorId;
				object.setAuthorId((authorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(authorId);
			} else if (propertyId == 1003) {
				object.setLastUpdate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1004) {
				object.setPostCount((StringInputStream.readInteger(stream)));
			} else if (propertyId == 1005) {
				String lastAuthorId;
				object.setLastAuthorId((lastAuthorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(lastAuthorId);
			} else if (propertyId == 1006) {
				// The nested status object is cast to ForumTopicStatus after readObject returns
				// it.
				object.setForumTopicStatus((ForumTopicStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 1007) {
				// The two string lists, 1007 and 1008, come back through readStringList and are
				// passed to their setters directly, with no free call.
				object.setSubscribers((StringInputStream
						.readStringList(stream)));
			} else if (propertyId == 1008) {
				object.setReaders((StringInputStream.readStringList(stream)));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}

	/**
	 * Decodes the ForumPost layout for id 3002. The two long timestamps are under 1003 and 1004.
	 */
	private static com.galteno.network.Serializable readForumPost(final StringStream stream) {
		final ForumPost object = new ForumPost();
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String topicId;
				object.setTopicId((topicId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(topicId);
			} else if (propertyId == 1002) {
				String authorId;
				object.setAuthorId((authorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(authorId);
			} else if (propertyId == 1003) {
				object.setLastUpdate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1004) {
				object.setCreationDate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1005) {
				String content;
				object.setContent((content = StringInputStream
						.readString(stream)));
				MemoryManagement.free(content);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}


	/**
	 * Reads the same layout as readSerializable's 3003 branch. The ids are written in hex: 0x03E8
	 * to 0x03ED are 1000 to 1005.
	 */
	private static Serializable readNMail(StringStream pStream) {
		NMail instance = new NMail();
		short len = StringInputStream.getShort(pStream);
		// temp is reused on every pass. Each string is passed to its setter before free is called
		// on it.
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			// 0x00 is property id 0, which stores storeId in every record that has one.
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setSubject(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setContent(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03ED) {
				instance.setUseTemplate(StringInputStream.readBoolean(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the EmailCampaign layout. 0x03E8 to 0x03F4 are 1000 to 1012, the ids write uses for
	 * this record.
	 */
	private static Serializable readEmailCampaign(NDomainList pDomainList, StringStream pStream) {
		EmailCampaign instance = new EmailCampaign();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setCode(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				instance.setPeriod(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				instance.setMaxEmail(StringInputStream.readLong(pStream));
			} else if (id == 0x03EF) {
				// 0x03EF is 1007. The nested object is cast to EmailCampaignState.
				instance.setState((EmailCampaignState)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F0) {
				temp = StringInputStream.readString(pStream);
				instance.setSource(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F1) {
				temp = StringInputStream.readString(pStream);
				instance.setNQuery(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F2) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailSelectorClass(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F3) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailFillerClass(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F4) {
				instance.setFinishable(StringInputStream.readBoolean(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the EmailCampaignTracking layout. 0x03EE, which is 1006, holds the clickTrackers list.
	 */
	private static Serializable readEmailCampaignTracking(NDomainList pDomainList, StringStream pStream) {
		EmailCampaignTracking instance = new EmailCampaignTracking();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setCampaignId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetType(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				instance.setSuccessed(StringInputStream.readBoolean(pStream));
			} else if (id == 0x03ED) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				// The list starts empty, so a zero marker sets an empty, non-null list.
				List<ClickTracker> list = new ArrayList<ClickTracker>();
				// a zero marker leaves the list empty
				byte isNull = pStream.get();
				if (isNull != 0) {
					// Reads and discards the four-byte byte length that the writer stored after
					// the type byte.
					pStream.getInt();
					// The count is read unsigned, 0 to 65535; zero reads no elements and leaves
					// an empty list.
					int listLen = pStream.getShort() & 0xFFFF;
					// A new list replaces the initial empty one. Elements are then read by count,
					// not by byte length.
					list = new ArrayList<ClickTracker>();
					for (int j = 0; j < listLen; j++) {
						list.add((ClickTracker)StringInputStream.readObject(pDomainList, pStream));
					}
				}
				// The list is set whether or not the marker was zero.
				instance.setClickTrackers(list);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the ClickTracker layout: 0x03E8 (1000) is url and 0x03E9 (1001) is creationDate.
	 */
	private static Serializable readClickTracker(StringStream pStream) {
		ClickTracker instance = new ClickTracker();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setUrl(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads a ProspectContext. Only storeId is recognised, and every other id goes to
	 * skipProperty.
	 */
	private static Serializable readProspectContext(StringStream pStream) {
		ProspectContext instance = new ProspectContext();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads an ApplicationProspectContext. Its list sits under 0x07D0, which is 2000, as in the
	 * writer.
	 */
	private static Serializable readApplicationProspectContext(NDomainList pDomainList, StringStream pStream) {
		ApplicationProspectContext instance = new ApplicationProspectContext();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				List<ProspectApplication> list = new ArrayList<ProspectApplication>();
				// a zero marker leaves the list empty
				byte isNull = pStream.get();
				if (isNull != 0) {
					pStream.getInt();
					int listLen = pStream.getShort() & 0xFFFF;
					list = new ArrayList<ProspectApplication>();
					for (int j = 0; j < listLen; j++) {
						list.add((ProspectApplication)StringInputStream.readObject(pDomainList, pStream));
					}
				}
				// applications is set on both paths, empty or filled.
				instance.setApplications(list);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the ProspectApplication layout, ids 1000 to 1006 in hex. queries under 0x03EE (1006)
	 * is a string list.
	 */
	private static Serializable readProspectApplication(StringStream pStream) {
		ProspectApplication instance = new ProspectApplication();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setTitle(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setWebsite(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setDownloads(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setRating(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				// readStringList returns the list, which is passed to setQueries with no free
				// call, unlike the string properties.
				instance.setQueries(StringInputStream.readStringList(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the Prospect layout. 0x03E8 to 0x03F2 are 1000 to 1010, including two booleans and two
	 * nested objects.
	 */
	private static Serializable readProspect(NDomainList pDomainList, StringStream pStream) {
		Prospect instance = new Prospect();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setFirstName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setLastName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setCompany(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setEmail(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				// 0x03ED (1005) holds the nested zone, cast to LocationZone.
				instance.setLocationZone((LocationZone)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EE) {
				instance.setSubscriber(StringInputStream.readBoolean(pStream));
			} else if (id == 0x03EF) {
				instance.setSources(StringInputStream.readStringList(pStream));
			} else if (id == 0x03F0) {
				temp = StringInputStream.readString(pStream);
				instance.setDeveloperRelatedId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F1) {
				// 0x03F1 (1009) holds the nested context, cast to ProspectContext.
				instance.setProspectContext((ProspectContext)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F2) {
				instance.setTrackingSubscriber(StringInputStream.readBoolean(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the AnalyticsNotification layout, with the shared ids 0 and 1000 to 1002 and the
	 * notification ids from 0x07D0 (2000).
	 */
	private static Serializable readAnalyticsNotification(NDomainList pDomainList, StringStream pStream) {
		AnalyticsNotification instance = new AnalyticsNotification();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setServerId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setGameServerId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setGameId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setDeveloperId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				instance.setGaltenoAffected(StringInputStream.readBoolean(pStream));
			} else if (id == 0x07D5) {
				// 0x07D5 (2005) holds the nested message object, cast to Message.
				instance.setMessage((Message)StringInputStream.readObject(pDomainList, pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the AnalyticsSnapshot layout. Every id from 0x03EB (1003) to 0x03F0 (1008) is a nested
	 * monitor cast to its class.
	 */
	private static Serializable readAnalyticsSnapshot(NDomainList pDomainList, StringStream pStream) {
		AnalyticsSnapshot instance = new AnalyticsSnapshot();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				// 0x03E9 (1001) holds the nested EntityType value.
				instance.setType((EntityType)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EA) {
				instance.setTime(StringInputStream.readLong(pStream));
			} else if (id == 0x03EB) {
				instance.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EC) {
				instance.setPlayerConnectionMonitor((PlayerConnectionMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03ED) {
				instance.setBenchResult((BenchResult)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EE) {
				instance.setDatabaseAccessMonitor((DatabaseAccessMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EF) {
				instance.setAdDisplayedMonitor((AdDisplayedMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F0) {
				instance.setGameStartedMonitor((GameStartedMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the BenchLoop layout. 0x07D4 to 0x07DE are 2004 to 2014, all read with readLong.
	 */
	private static Serializable readBenchLoop(StringStream pStream) {
		BenchLoop instance = new BenchLoop();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setSystemID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setOwnerID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				// The eleven timestamp ids are read in the order write numbers them, though the
				// loop would accept them in any order.
				instance.setGsEnter(StringInputStream.readLong(pStream));
			} else if (id == 0x07D5) {
				instance.setGsIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07D6) {
				instance.setGsOutNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07D7) {
				instance.setNebulaEnter(StringInputStream.readLong(pStream));
			} else if (id == 0x07D8) {
				instance.setNebulaIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07D9) {
				instance.setNebulaOut(StringInputStream.readLong(pStream));
			} else if (id == 0x07DA) {
				instance.setGsEnterNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07DB) {
				instance.setGsInNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07DC) {
				instance.setGsOut(StringInputStream.readLong(pStream));
			} else if (id == 0x07DD) {
				instance.setAnalyticsIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07DE) {
				instance.setAnalyticsOut(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads the BenchResult layout. 0x07D4 to 0x07DB are 2004 to 2011, all longs.
	 */
	private static Serializable readBenchResult(StringStream pStream) {
		BenchResult instance = new BenchResult();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setSystemID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setOwnerID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				instance.setMessageCount(StringInputStream.readLong(pStream));
			} else if (id == 0x07D5) {
				instance.setTimeConsumingMin(StringInputStream.readLong(pStream));
			} else if (id == 0x07D6) {
				instance.setTimeConsumingMax(StringInputStream.readLong(pStream));
			} else if (id == 0x07D7) {
				instance.setTimeConsumingAvg(StringInputStream.readLong(pStream));
			} else if (id == 0x07D8) {
				instance.setTimeConsumingTotal(StringInputStream.readLong(pStream));
			} else if (id == 0x07D9) {
				instance.setIdleTimeMin(StringInputStream.readLong(pStream));
			} else if (id == 0x07DA) {
				instance.setIdleTimeMax(StringInputStream.readLong(pStream));
			} else if (id == 0x07DB) {
				instance.setIdleTimeAvg(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

    // Reads nobjects from a string stream property by property; unknown property ids are skipped.

    @Override
    public final int getSerializerFactoryType(){
        // Returns the fixed value 1 for every instance.
        return 1;
    }

    /**
     * Reads the single count property (id 0, a long). Any other id goes to skipProperty.
     */
    private static Serializable readGameStartedMonitor(StringStream is) {
        GameStartedMonitor object = new GameStartedMonitor();
        // The loop counter and the property count share one short declaration, and numOfProperties
        // is read once before the first pass.
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            // Each case ends in break, so a property never falls through into the next case's
            // read.
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setCount(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads ids 0 to 4 with the same widths the writer used: int, int, int, double and long.
     */
    private static Serializable readConcurrentPlayerMonitor(StringStream is) {
        ConcurrentPlayerMonitor object = new ConcurrentPlayerMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setSnapshotCount(StringInputStream.readInteger(is));  } break;
                case 1: { object.setMin(StringInputStream.readInteger(is));  } break;
                case 2: { object.setMax(StringInputStream.readInteger(is));  } break;
                // Case 3 reads a double because writeConcurrentPlayerMonitor writes avg with
                // writeDoubleProperty.
                case 3: { object.setAvg(StringInputStream.readDouble(is));  } break;
                case 4: { object.setTotal(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the DatabaseAccess layout: four strings at 0 and 1000 to 1002, then longs at 2000 and
     * 2001.
     */
    private static Serializable readDatabaseAccess(StringStream is) {
        DatabaseAccess object = new DatabaseAccess();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                // The string is held in val, passed to the setter, and only then passed to free.
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { object.setInTime(StringInputStream.readLong(is));  } break;
                case 2001: { object.setOutTime(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads DatabaseAccessMonitor's five longs under ids 0 to 4.
     */
    private static Serializable readDatabaseAccessMonitor(StringStream is) {
        DatabaseAccessMonitor object = new DatabaseAccessMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setTimeConsumingMin(StringInputStream.readLong(is));  } break;
                case 1: { object.setTimeConsumingMax(StringInputStream.readLong(is));  } break;
                case 2: { object.setTimeConsumingAvg(StringInputStream.readLong(is));  } break;
                case 3: { object.setTimeConsumingTotal(StringInputStream.readLong(is));  } break;
                case 4: { object.setAcessCount(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the PlayerConnectionMonitor record from writeConnectionMonitor: a long under 0 and the
     * two object lists under 1 and 2.
     */
    private static Serializable readPlayerConnectionMonitor(NDomainList domains, StringStream is) {
        PlayerConnectionMonitor object = new PlayerConnectionMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setCount(StringInputStream.readLong(is));  } break;
                case 1: {
                    // Starts each list empty, so a zero presence byte still sets an empty list.
                    List itemArray = (List)new ArrayList();
                    // The writer puts its type byte 2 here, so a list from writeConnectionMonitor
                    // takes the nonzero branch.
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        // itemPos receives the byte length the writer patched in. Reading it moves
                        // the stream to the element count.
                        int itemPos = is.getInt();
                        // For example, presence 1 and count 3 give three readObject calls and a
                        // three-element list. A zero count gives an empty list.
                        int numOfItems = is.getShort() & 0xFFFF;
                        // Replaces the empty list before the elements are added.
                        itemArray = new ArrayList();
                        for ( int elementNumber = 0;elementNumber < (int)numOfItems;elementNumber++)
                            itemArray.add((CountryCount) StringInputStream.readObject(domains, is));
                    }
                    // setCountryCounts is reached on both paths, so the monitor always receives a
                    // non-null list for property 1.
                    object.setCountryCounts(itemArray); break;
                }
                // Same steps for the PlatformCount list under property id 2. Each element is cast
                // to PlatformCount.
                case 2: {
                    List itemArray = (List)new ArrayList();
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        int itemPos = is.getInt();
                        int numOfItems = is.getShort() & 0xFFFF;
                        itemArray = new ArrayList();
                        for ( int elementNumber = 0;elementNumber < (int)numOfItems;elementNumber++)
                            itemArray.add((PlatformCount) StringInputStream.readObject(domains, is));
                    }
                    object.setPlatformCounts(itemArray); break;
                }
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads country under 0 as a string and count under 1 as an int, matching writeCountryCount.
     */
    private static Serializable readCountryCount(StringStream is) {
        CountryCount object = new CountryCount();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 1: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads platform under 0 and count under 1, matching writePlatformCount.
     */
    private static Serializable readPlatformCount(StringStream is) {
        PlatformCount object = new PlatformCount();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setPlatform(val); MemoryManagement.free(val); } break;
                case 1: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the six string properties written by writeAdDisplayedNotification: 0, 1000 to 1002,
     * 2000 and 2001.
     */
    private static Serializable readAdDisplayedNotification(StringStream is) {
        AdDisplayedNotification object = new AdDisplayedNotification();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { String val = StringInputStream.readString(is); object.setGameId(val); MemoryManagement.free(val); } break;
                case 2001: { String val = StringInputStream.readString(is); object.setSessionId(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the shared string ids and an int count under 2000.
     */
    private static Serializable readAdDisplayedMonitor(StringStream is) {
        AdDisplayedMonitor object = new AdDisplayedMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                // count is read as an int to match writeIntegerProperty in
                // writeAdDisplayedMonitor.
                case 2000: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the Affiliate layout: six strings, then the AffiliateSource list under 1006.
     */
    private static Serializable readAffiliate(NDomainList domains, StringStream is) {
        Affiliate object = new Affiliate();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setAccountId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setEmail(val); MemoryManagement.free(val); } break;
                case 1003: { String val = StringInputStream.readString(is); object.setFirstName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = StringInputStream.readString(is); object.setLastName(val); MemoryManagement.free(val); } break;
                case 1005: { String val = StringInputStream.readString(is); object.setCompany(val); MemoryManagement.free(val); } break;
                // The list is read like the other object lists: presence byte, byte length,
                // unsigned count, then one readObject per slot.
                case 1006: {
                    List itemArray = (List)new ArrayList();
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        int itemPos = is.getInt();
                        int numOfItems = is.getShort() & 0xFFFF;
                        itemArray = new ArrayList();
                        for ( int elementNumber = 0;elementNumber < (int)numOfItems;elementNumber++)
                            itemArray.add((AffiliateSource) StringInputStream.readObject(domains, is));
                    }
                    // The source list is set on both paths, empty when the presence byte is 0.
                    object.setAffiliateSourceList(itemArray); break;
                }
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads the four AffiliateSource strings at 0 and 1000 to 1002.
     */
    private static Serializable readAffiliateSource(StringStream is) {
        AffiliateSource object = new AffiliateSource();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setSourceName(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setRegistrationCallbackUrl(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setRedirectUrl(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads PaymentBalance: three strings and a double value under 1002.
     */
    private static Serializable readPaymentBalance(StringStream is) {
        PaymentBalance object = new PaymentBalance();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                // value is read as a double to match writeDoubleProperty in writePaymentBalance.
                case 1002: { object.setValue(StringInputStream.readDouble(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads PaymentTransaction: strings, a double at 1002, a nested type at 1004 and a long time
     * at 1005.
     */
    private static Serializable readPaymentTransaction(NDomainList domains, StringStream is) {
        PaymentTransaction object = new PaymentTransaction();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setBalanceId(val); MemoryManagement.free(val); } break;
                case 1002: { object.setValue(StringInputStream.readDouble(is));  } break;
                case 1003: { String val = StringInputStream.readString(is); object.setName(val); MemoryManagement.free(val); } break;
                // The nested transaction type is cast to PaymentTransactionType after readObject
                // returns it.
                case 1004: { object.setPaymentTransactionType((PaymentTransactionType) StringInputStream.readObject(domains, is));  } break;
                case 1005: { object.setTime(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads PaymentSetting: two strings, a long creationDate, a nested PaymentType and four more
     * strings.
     */
    private static Serializable readPaymentSetting(NDomainList domains, StringStream is) {
        PaymentSetting object = new PaymentSetting();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                case 1001: { object.setCreationDate(StringInputStream.readLong(is));  } break;
                // 1002 holds the nested PaymentType, which writePaymentSetting writes through
                // writeObjectProperty.
                case 1002: { object.setPaymentType((PaymentType) StringInputStream.readObject(domains, is));  } break;
                case 1003: { String val = StringInputStream.readString(is); object.setBankAccountName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = StringInputStream.readString(is); object.setBankAccountIBAN(val); MemoryManagement.free(val); } break;
                case 1005: { String val = StringInputStream.readString(is); object.setBankAccountSWIFT(val); MemoryManagement.free(val); } break;
                case 1006: { String val = StringInputStream.readString(is); object.setPayPalEmail(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads BillingInformation: a nested type at 1001 and string properties from 0 up to 1010.
     */
    private static Serializable readBillingInformation(NDomainList domains, StringStream is) {
        BillingInformation object = new BillingInformation();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                // The billing type is cast to BillingInformationType after readObject returns it.
                case 1001: { object.setBillingInformationType((BillingInformationType) StringInputStream.readObject(domains, is));  } break;
                case 1002: { String val = StringInputStream.readString(is); object.setCompanyName(val); MemoryManagement.free(val); } break;
                case 1003: { String val = StringInputStream.readString(is); object.setFirstName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = StringInputStream.readString(is); object.setLastName(val); MemoryManagement.free(val); } break;
                case 1005: { String val = StringInputStream.readString(is); object.setAddress(val); MemoryManagement.free(val); } break;
                case 1006: { String val = StringInputStream.readString(is); object.setZipCode(val); MemoryManagement.free(val); } break;
                case 1007: { String val = StringInputStream.readString(is); object.setCity(val); MemoryManagement.free(val); } break;
                case 1008: { String val = StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 1009: { String val = StringInputStream.readString(is); object.setPhone(val); MemoryManagement.free(val); } break;
                case 1010: { String val = StringInputStream.readString(is); object.setVAT(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Reads PlayerConnectedNotification: the shared string ids, then five more strings at 2000 to
     * 2004.
     */
    private static Serializable readPlayerConnectedNotification(StringStream is) {
        PlayerConnectedNotification object = new PlayerConnectedNotification();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { String val = StringInputStream.readString(is); object.setPlayerIdsStored(val); MemoryManagement.free(val); } break;
                case 2001: { String val = StringInputStream.readString(is); object.setPlatform(val); MemoryManagement.free(val); } break;
                case 2002: { String val = StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 2003: { String val = StringInputStream.readString(is); object.setSessionPlayerId(val); MemoryManagement.free(val); } break;
                case 2004: { String val = StringInputStream.readString(is); object.setDebugSessionPlayerId(val); MemoryManagement.free(val); } break;
                // Unknown ids are skipped, so the loop still reads exactly numOfProperties
                // entries.
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
}
