package app.serialization.nobjects;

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
import com.galteno.common.ngdl.nobjects.ProspectApplication;
import com.galteno.common.ngdl.nobjects.ProspectContext;
import com.galteno.domain.NDomainList;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

// Private writers that serialize forum, email campaign, account, payment, prospect and related
// objects to a binary stream.
public final class NObjectSerializerFactory implements SerializerFactory{

	/**
	 * Enum-like types are written as their integer value alone. Unlike the entity writers further
	 * down, they have no property-count header.
	 */
	private static void writeForumTopicStatus(Serializable s, BinaryStream stream) {

		ForumTopicStatus myentity = (ForumTopicStatus) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writeEmailCampaignState(Serializable s, BinaryStream stream) {

		EmailCampaignState myentity = (EmailCampaignState) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writeLocationZone(Serializable s, BinaryStream stream) {

		LocationZone myentity = (LocationZone) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writePaymentType(Serializable s, BinaryStream stream) {

		PaymentType myentity = (PaymentType) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writePaymentTransactionType(Serializable s,
			BinaryStream stream) {

		PaymentTransactionType myentity = (PaymentTransactionType) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writeBillingInformationType(Serializable s,
			BinaryStream stream) {

		BillingInformationType myentity = (BillingInformationType) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writeEntityType(Serializable s, BinaryStream stream) {

		EntityType myentity = (EntityType) s;

		BinaryOutputStream.writeInteger(myentity.getValue(), stream);

	}

	private static void writeNAccount(Serializable s, BinaryStream stream) {
		NAccount myentity = (NAccount) s;

		int pos;
		// Reserve two bytes for the property count, which is only known after every optional field
		// has been tried. The count is written back into this slot at the end.
		pos = stream.position();
		stream.skip(2);

		// The count is raised only when the helper reports a property as written. This keeps the
		// header equal to the number of properties that really follow.
		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			// storeId uses tag 0 in every writer, while a type's own fields start at 1000.
			// Changing any tag changes the encoded form.
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//login property
		if(myentity.isLoginSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getLogin(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//password property
		if(myentity.isPasswordSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getPassword(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//firstName property
		if(myentity.isFirstNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getFirstName(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastName property
		if(myentity.isLastNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getLastName(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//username property
		if(myentity.isUsernameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getUsername(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//avatar property
		if(myentity.isAvatarSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getAvatar(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//active property
		if(myentity.isActiveSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(myentity.isActive(), 1007, stream);
			if(written){
				propertyCount ++;
			}
		}

		// This must run after the last property so the header holds the final count. With nothing
		// set, it holds 0.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * The domain list is taken only because forumTopicStatus is written as a nested object.
	 */
	private static void writeForumTopic(final NDomainList nDomainList, final Serializable s,
			final BinaryStream stream) {
		ForumTopic myentity = (ForumTopic) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//title property
		if(myentity.isTitleSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getTitle(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//authorId property
		if(myentity.isAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getAuthorId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastUpdate property
		if(myentity.isLastUpdateSet()){
			// lastUpdate is written as a long, not an int like postCount.
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getLastUpdate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//postCount property
		if(myentity.isPostCountSet()){
			boolean written = BinaryOutputStream.writeIntegerProperty(myentity.getPostCount(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastAuthorId property
		if(myentity.isLastAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getLastAuthorId(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//forumTopicStatus property
		if(myentity.isForumTopicStatusSet()){
			// The nested status goes through writeObjectProperty with the domain list, unlike the
			// scalar helpers. The tag is cast to short to fit that call.
			boolean written = BinaryOutputStream.writeObjectProperty(nDomainList, myentity.getForumTopicStatus(), (short) 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//subscribers property
		if(myentity.isSubscribersSet()){
			// subscribers and readers are string lists, each written whole under a single tag.
			boolean written = BinaryOutputStream.writeStringList(myentity.getSubscribers(), 1007, stream);
			if(written){
				propertyCount ++;
			}
		}
		//readers property
		if(myentity.isReadersSet()){
			boolean written = BinaryOutputStream.writeStringList(myentity.getReaders(), 1008, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * ForumPost has no nested objects, so it needs no domain list.
	 */
	private static void writeForumPost(final Serializable s, final BinaryStream stream) {
		ForumPost myentity = (ForumPost) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//topicId property
		if(myentity.isTopicIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getTopicId(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//authorId property
		if(myentity.isAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getAuthorId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastUpdate property
		if(myentity.isLastUpdateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getLastUpdate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//content property
		if(myentity.isContentSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getContent(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	private static void writeNMail(Serializable s, BinaryStream stream) {
		NMail myentity = (NMail) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//name property
		if(myentity.isNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getName(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//subject property
		if(myentity.isSubjectSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getSubject(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//content property
		if(myentity.isContentSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getContent(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//useTemplate property
		if(myentity.isUseTemplateSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(myentity.isUseTemplate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * The domain list is needed only for the nested state object.
	 */
	private static void writeEmailCampaign(final NDomainList nDomainList, final Serializable s,
			final BinaryStream stream) {
		EmailCampaign myentity = (EmailCampaign) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//name property
		if(myentity.isNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getName(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//code property
		if(myentity.isCodeSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getCode(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailId property
		if(myentity.isEmailIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getEmailId(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//period property
		if(myentity.isPeriodSet()){
			// period and maxEmail are both written as longs.
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getPeriod(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//maxEmail property
		if(myentity.isMaxEmailSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getMaxEmail(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//state property
		if(myentity.isStateSet()){
			// The state is written as a nested object with its own encoding, not as a plain
			// integer property.
			boolean written = BinaryOutputStream.writeObjectProperty(nDomainList, myentity.getState(), (short) 1007, stream);
			if(written){
				propertyCount ++;
			}
		}
		//source property
		if(myentity.isSourceSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getSource(), 1008, stream);
			if(written){
				propertyCount ++;
			}
		}
		//nQuery property
		if(myentity.isNQuerySet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getNQuery(), 1009, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailSelectorClass property
		if(myentity.isEmailSelectorClassSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getEmailSelectorClass(), 1010, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailFillerClass property
		if(myentity.isEmailFillerClassSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getEmailFillerClass(), 1011, stream);
			if(written){
				propertyCount ++;
			}
		}
		//finishable property
		if(myentity.isFinishableSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(myentity.isFinishable(), 1012, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * The domain list is used for each non-null element of clickTrackers.
	 */
	private static void writeEmailCampaignTracking(final NDomainList nDomainList,
			final Serializable s, final BinaryStream stream) {
		EmailCampaignTracking myentity = (EmailCampaignTracking) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(myentity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//campaignId property
		if(myentity.isCampaignIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getCampaignId(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//targetId property
		if(myentity.isTargetIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getTargetId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//targetType property
		if(myentity.isTargetTypeSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getTargetType(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//successed property
		if(myentity.isSuccessedSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(myentity.isSuccessed(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//clickTrackers property
		if(myentity.isClickTrackersSet()){
			// A set flag with a null list still writes nothing and leaves the count unchanged.
			List clickTrackers = myentity.getClickTrackers();
			if(clickTrackers != null){
				// This property is written by hand rather than through a helper. The layout is tag
				// 1006, type byte 2, a 4-byte length placeholder, a 2-byte element count, then the
				// elements.
				stream.putShort((short) 1006);
				stream.put((byte) 2);
				// the byte length is written back here once the elements are written
				int listPos = stream.position();
				stream.skip(4);
				int size = clickTrackers.size();
				// The element count takes two bytes. A list must stay within short range for this
				// count to match the elements that follow.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++){
					// The raw List is cast element by element. Anything other than a ClickTracker
					// or null throws ClassCastException part way through the list.
					ClickTracker tracker = (ClickTracker) clickTrackers.get(i);
					if(tracker == null){
						// A single zero byte stands for a null element, so every slot counted in
						// size still occupies a place in the stream.
						stream.put((byte) 0);
					}else{
						BinaryOutputStream.writeObject(nDomainList, tracker, stream);
					}
				}
				// The stored length is measured from the start of the 4-byte length field, so it
				// includes those 4 bytes. Two null trackers give 4 + 2 (count) + 1 + 1 (markers) =
				// 8.
				stream.putIntAt(listPos, stream.position() - listPos);
				// This is counted unconditionally because every byte of the property was written
				// just above. A null list writes nothing at all and is not counted.
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * ClickTracker uses the same header-and-count layout when written as an element of the
	 * tracking list.
	 */
	private static void writeClickTracker(final Serializable s, final BinaryStream stream) {
		ClickTracker myentity = (ClickTracker) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//url property
		if(myentity.isUrlSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getUrl(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * ProspectContext carries only storeId. With it unset, this writer emits just the two-byte
	 * header holding 0.
	 */
	private static void writeProspectContext(final Serializable s, final BinaryStream stream) {
		ProspectContext myentity = (ProspectContext) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * The domain list is used for each non-null element of applications.
	 */
	private static void writeApplicationProspectContext(final NDomainList nDomainList,
			final Serializable s, final BinaryStream stream) {
		ApplicationProspectContext myentity = (ApplicationProspectContext) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//applications property
		if(myentity.isApplicationsSet()){
			// The applications list is written inline like clickTrackers. A null list writes
			// nothing and is not counted.
			List applications = myentity.getApplications();
			if(applications != null){
				// The applications tag is 2000, outside the 1000-based run used for the other
				// fields. The tag value, not the write order, identifies the field.
				stream.putShort((short) 2000);
				stream.put((byte) 2);
				// the byte length is written back here once the elements are written
				int listPos = stream.position();
				stream.skip(4);
				int size = applications.size();
				// The count is written as a short, so the list must stay within short range.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++){
					// Each element must be a ProspectApplication or null, otherwise the cast
					// throws part way through the list.
					ProspectApplication application = (ProspectApplication) applications.get(i);
					if(application == null){
						stream.put((byte) 0);
					}else{
						BinaryOutputStream.writeObject(nDomainList, application, stream);
					}
				}
				// The stored length includes its own 4 bytes, as in the click tracker list. Three
				// null applications give 4 + 2 + 3 = 9.
				stream.putIntAt(listPos, stream.position() - listPos);
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * ProspectApplication uses the same header-and-count layout when written as an element of an
	 * applications list.
	 */
	private static void writeProspectApplication(final Serializable s, final BinaryStream stream) {
		ProspectApplication myentity = (ProspectApplication) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(myentity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//applicationId property
		if(myentity.isApplicationIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getApplicationId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//title property
		if(myentity.isTitleSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getTitle(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//website property
		if(myentity.isWebsiteSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getWebsite(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//downloads property
		if(myentity.isDownloadsSet()){
			// downloads and rating are written as strings, not numbers.
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getDownloads(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//rating property
		if(myentity.isRatingSet()){
			boolean written = BinaryOutputStream.writeStringProperty(myentity.getRating(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(myentity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(myentity.getCreationDate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//queries property
		if(myentity.isQueriesSet()){
			// queries is a string list under a single tag.
			boolean written = BinaryOutputStream.writeStringList(myentity.getQueries(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}

		stream.putShortAt(pos, propertyCount);
	}
}
