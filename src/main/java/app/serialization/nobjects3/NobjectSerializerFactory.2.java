package app.serialization.nobjects3;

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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Writes each nobject type in the string stream format. Record writers share one layout: a 2-byte
 * property count, then one entry per property written, each tagged with a short id. storeId always
 * has id 0, the type's own fields count up from 1000, and ApplicationProspectContext's list uses
 * 2000.
 */
public final class NobjectSerializerFactory implements SerializerFactory {

	/**
	 * Enum-like values are written as their bare integer value, with no count header and no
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
	 * Only properties whose isXxxSet() is true are written, so an unset field and a field set to
	 * its default stay distinct on the wire.
	 */
	private static void writeNAccount (Serializable object, StringStream stream) {
		NAccount typed = (NAccount) object;
		// The count slot's offset is kept so it can be filled in after the properties are written.
		int start = stream.position();

		// Reserves the 2-byte count slot. This must happen before any property is written, or the
		// count would overwrite the first property's bytes.
		stream.skip(2);
		short count = 0;

		// count grows only when the write call returns true, so the header always equals the
		// number of entries actually in the stream.
		if (typed.isStoreIdSet() && StringOutputStream.writeStringProperty(typed.getStoreId(), 0, stream)) {
			count++;
		}

		// Ids are fixed per field and must not be renumbered or reused, because the property id,
		// not the position, identifies the field. Skipped fields leave gaps in the sequence.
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

		// Must run last, after every property has been written. For an object with nothing set,
		// the header is 0 and nothing follows it.
		stream.putShortAt(start, count);
	}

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

		// Enum-like properties go through writeObjectProperty with the domain list, so they are
		// encoded by the matching write method above.
		if (typed.isForumTopicStatusSet() && StringOutputStream.writeObjectProperty(domainList, typed.getForumTopicStatus(), (short) 1006, stream)) {
			count++;
		}

		// Lists of strings have their own writer. A list property counts as one entry, whatever
		// its length.
		if (typed.isSubscribersSet() && StringOutputStream.writeStringList(typed.getSubscribers(), 1007, stream)) {
			count++;
		}

		if (typed.isReadersSet() && StringOutputStream.writeStringList(typed.getReaders(), 1008, stream)) {
			count++;
		}

		stream.putShortAt(start, count);
	}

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

		// Written inline because ClickTracker elements are whole nested objects rather than plain
		// values.
		if (typed.isClickTrackersSet()) {
			List clickTrackers = typed.getClickTrackers();
			// A set but null list writes nothing and does not increase count.
			if (clickTrackers != null) {
				// Property id and value type, then a 4-byte length patched in once the list is written
				stream.putShort((short) 1006);
				stream.put((byte) 2);
				// Offset of the 4-byte length slot, which is filled in once the elements are
				// written.
				int listStart = stream.position();
				stream.skip(4);
				int size = clickTrackers.size();
				// The element count takes 2 bytes and comes right after the length slot.
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					ClickTracker tracker = (ClickTracker) clickTrackers.get(index);
					// A null element takes a single 0 byte, so the element count stays accurate
					// and later elements keep their order.
					if (tracker == null) {
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, tracker, stream);
					}
				}
				// The length runs from the length slot itself to the current position, so it
				// includes its own 4 bytes and the 2-byte size. For example, three null elements
				// give 4 + 2 + 3 = 9.
				stream.putIntAt(listStart, stream.position() - listStart);
				// The whole list counts as one property.
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * ClickTracker has no id field, so url takes 1000.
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
	 * Only storeId is ever written, so the result is the count header followed by at most one
	 * entry.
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
	 * Same list layout as the click trackers, with ProspectApplication elements and property id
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

		// If isApplicationsSet() is false, or the list is null, only storeId can be counted.
		if (typed.isApplicationsSet()) {
			List applications = typed.getApplications();
			if (applications != null) {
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
				// The length counts the length slot, the 2-byte size and every element, as in the
				// click tracker list.
				stream.putIntAt(listStart, stream.position() - listStart);
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * downloads and rating are written as strings, not numbers.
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
}
