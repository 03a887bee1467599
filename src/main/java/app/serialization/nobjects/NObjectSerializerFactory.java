package app.serialization.nobjects;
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
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;
import java.util.List;

/**
 * Writes one NObject to a binary stream, choosing the layout from its serializer ID. IDs 0 to 6
 * are value types written as a single integer. IDs 3000 and up are property bags that start with a
 * property count. An ID that matches no branch writes nothing and returns normally.
 */
public final class NObjectSerializerFactory implements SerializerFactory {
    // Each object starts with a short property count, reserved first and filled in once its properties are written.
    @Override
    public final void write(NDomainList domainList, Serializable serializable,
                            DataStream buffer) {
        // The cast needs a BinaryStream. Any other DataStream implementation fails here with
        // ClassCastException before any byte is written.
        BinaryStream stream = (BinaryStream) buffer;
        // Value types write only getValue() as an integer, with no count and no property ID.
        // Nothing in those bytes says which of the seven types they belong to.
        if(serializable.getSerializerID() == 0) { // ForumTopicStatus
            ForumTopicStatus object = (ForumTopicStatus) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 1) { // EmailCampaignState
            EmailCampaignState object = (EmailCampaignState) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 2) { // LocationZone
            LocationZone object = (LocationZone) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 3) { // PaymentType
            PaymentType object = (PaymentType) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 4) { // PaymentTransactionType
            PaymentTransactionType object = (PaymentTransactionType) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 5) { // BillingInformationType
            BillingInformationType object = (BillingInformationType) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 6) { // EntityType
            EntityType object = (EntityType) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 3000) { // NAccount
            NAccount object = (NAccount) serializable;
            // Record where the count goes, then step past it, because the count is known only
            // after every optional property has been tried. If position is 10, the count takes
            // bytes 10 and 11 and the first property starts at 12.
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // A property is counted only when its set flag is true and the write call returns
            // true, so the count matches what reached the stream. Because && short-circuits, the
            // getter is never called for an unset property.
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // Property 0 is storeId. This type's own fields start at 1000 and are written in
            // ascending ID order.
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isLoginSet() && BinaryOutputStream.writeStringProperty(object.getLogin(), 1001, stream)) {
                num++;
            }
            if(object.isPasswordSet() && BinaryOutputStream.writeStringProperty(object.getPassword(), 1002, stream)) {
                num++;
            }
            if(object.isFirstNameSet() && BinaryOutputStream.writeStringProperty(object.getFirstName(), 1003, stream)) {
                num++;
            }
            if(object.isLastNameSet() && BinaryOutputStream.writeStringProperty(object.getLastName(), 1004, stream)) {
                num++;
            }
            if(object.isUsernameSet() && BinaryOutputStream.writeStringProperty(object.getUsername(), 1005, stream)) {
                num++;
            }
            if(object.isAvatarSet() && BinaryOutputStream.writeStringProperty(object.getAvatar(), 1006, stream)) {
                num++;
            }
            if(object.isActiveSet() && BinaryOutputStream.writeBooleanProperty(object.isActive(), 1007, stream)) {
                num++;
            }
            // This overwrites the two reserved bytes without moving the position, so the next
            // write continues after the last property. If no property was written, the object is
            // just a zero count, two bytes long.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3001) { // ForumTopic
            ForumTopic object = (ForumTopic) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isTitleSet() && BinaryOutputStream.writeStringProperty(object.getTitle(), 1001, stream)) {
                num++;
            }
            if(object.isAuthorIdSet() && BinaryOutputStream.writeStringProperty(object.getAuthorId(), 1002, stream)) {
                num++;
            }
            // lastUpdate is written as a long and postCount as an integer. The writer chosen sets
            // the width on the wire, so switching writer for a field changes the format.
            if(object.isLastUpdateSet() && BinaryOutputStream.writeLongProperty(object.getLastUpdate(), 1003, stream)) {
                num++;
            }
            if(object.isPostCountSet() && BinaryOutputStream.writeIntegerProperty(object.getPostCount(), 1004, stream)) {
                num++;
            }
            if(object.isLastAuthorIdSet() && BinaryOutputStream.writeStringProperty(object.getLastAuthorId(), 1005, stream)) {
                num++;
            }
            // An enum-valued field is written with writeObjectProperty and domainList, and takes
            // its property ID as a short, unlike the other property writers.
            if(object.isForumTopicStatusSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getForumTopicStatus(), (short) 1006, stream)) {
                num++;
            }
            // A string list goes out in a single call and counts as one property, whatever its
            // length.
            if(object.isSubscribersSet() && BinaryOutputStream.writeStringList(object.getSubscribers(), 1007, stream)) {
                num++;
            }
            if(object.isReadersSet() && BinaryOutputStream.writeStringList(object.getReaders(), 1008, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3002) { // ForumPost
            ForumPost object = (ForumPost) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isTopicIdSet() && BinaryOutputStream.writeStringProperty(object.getTopicId(), 1001, stream)) {
                num++;
            }
            if(object.isAuthorIdSet() && BinaryOutputStream.writeStringProperty(object.getAuthorId(), 1002, stream)) {
                num++;
            }
            if(object.isLastUpdateSet() && BinaryOutputStream.writeLongProperty(object.getLastUpdate(), 1003, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1004, stream)) {
                num++;
            }
            if(object.isContentSet() && BinaryOutputStream.writeStringProperty(object.getContent(), 1005, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3003) { // NMail
            NMail object = (NMail) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isNameSet() && BinaryOutputStream.writeStringProperty(object.getName(), 1001, stream)) {
                num++;
            }
            if(object.isSubjectSet() && BinaryOutputStream.writeStringProperty(object.getSubject(), 1002, stream)) {
                num++;
            }
            if(object.isContentSet() && BinaryOutputStream.writeStringProperty(object.getContent(), 1003, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1004, stream)) {
                num++;
            }
            if(object.isUseTemplateSet() && BinaryOutputStream.writeBooleanProperty(object.isUseTemplate(), 1005, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3004) { // EmailCampaign
            EmailCampaign object = (EmailCampaign) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isNameSet() && BinaryOutputStream.writeStringProperty(object.getName(), 1001, stream)) {
                num++;
            }
            if(object.isCodeSet() && BinaryOutputStream.writeStringProperty(object.getCode(), 1002, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1003, stream)) {
                num++;
            }
            if(object.isEmailIdSet() && BinaryOutputStream.writeStringProperty(object.getEmailId(), 1004, stream)) {
                num++;
            }
            if(object.isPeriodSet() && BinaryOutputStream.writeLongProperty(object.getPeriod(), 1005, stream)) {
                num++;
            }
            if(object.isMaxEmailSet() && BinaryOutputStream.writeLongProperty(object.getMaxEmail(), 1006, stream)) {
                num++;
            }
            // The campaign state is a nested value type under ID 1007. Its count is raised only if
            // writeObjectProperty reports a write.
            if(object.isStateSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getState(), (short) 1007, stream)) {
                num++;
            }
            if(object.isSourceSet() && BinaryOutputStream.writeStringProperty(object.getSource(), 1008, stream)) {
                num++;
            }
            if(object.isNQuerySet() && BinaryOutputStream.writeStringProperty(object.getNQuery(), 1009, stream)) {
                num++;
            }
            if(object.isEmailSelectorClassSet() && BinaryOutputStream.writeStringProperty(object.getEmailSelectorClass(), 1010, stream)) {
                num++;
            }
            if(object.isEmailFillerClassSet() && BinaryOutputStream.writeStringProperty(object.getEmailFillerClass(), 1011, stream)) {
                num++;
            }
            if(object.isFinishableSet() && BinaryOutputStream.writeBooleanProperty(object.isFinishable(), 1012, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3005) { // EmailCampaignTracking
            EmailCampaignTracking object = (EmailCampaignTracking) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isCampaignIdSet() && BinaryOutputStream.writeStringProperty(object.getCampaignId(), 1001, stream)) {
                num++;
            }
            if(object.isTargetIdSet() && BinaryOutputStream.writeStringProperty(object.getTargetId(), 1002, stream)) {
                num++;
            }
            if(object.isTargetTypeSet() && BinaryOutputStream.writeStringProperty(object.getTargetType(), 1003, stream)) {
                num++;
            }
            if(object.isSuccessedSet() && BinaryOutputStream.writeBooleanProperty(object.isSuccessed(), 1004, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1005, stream)) {
                num++;
            }
            // The click-tracker list is written inline rather than through a list writer. The
            // layout is: property ID 1006, tag byte 2, a four-byte length placeholder, a short
            // element count, then the elements in list order.
            if(object.isClickTrackersSet()) {
                boolean isValueCollectionWritten = false;
                List valueCollection = object.getClickTrackers();
                // A list flagged as set but null writes no bytes and does not raise the count. The
                // object then carries one property fewer than its set flags suggest.
                if(valueCollection != null) {
                    stream.putShort((short) 1006);
                    stream.put((byte) 2);
                    int collectionHeaderIndex = stream.position();
                    // The length is counted from the start of this placeholder. It covers its own
                    // four bytes, the short element count and every element, but not the property
                    // ID and tag byte already written. For example, two null elements give 4 + 2 +
                    // 1 + 1 = 8.
                    stream.skip(4);
                    int numValue = valueCollection.size();
                    // The cast keeps only the low 16 bits, but the loop below still writes all
                    // numValue elements. A list longer than 32767 entries therefore gets a count
                    // that differs from the number of elements that follow.
                    stream.putShort((short) numValue);
                    for(int valueIndex = 0 ; valueIndex < numValue ; valueIndex++ ) {
                        ClickTracker value = (ClickTracker) valueCollection.get(valueIndex);
                        // A null element becomes a single zero byte, so it still takes up its slot
                        // and later elements keep their index.
                        if(value == null) {
                            stream.put((byte) 0);
                        }else {
                            // A non-null element is written as a full nested object through
                            // writeObject, using the same domainList.
                            BinaryOutputStream.writeObject(domainList, value, stream);
                        }
                    }
                    int collectionEndIndex = stream.position();
                    int collectionLength = collectionEndIndex-collectionHeaderIndex;
                    // putIntAt patches the placeholder in place and leaves the position at the end
                    // of the collection. The next property or the count patch therefore starts
                    // from there.
                    stream.putIntAt(collectionHeaderIndex, collectionLength);
                    isValueCollectionWritten = true;
                }
                // The count goes up only when the list was actually written. This keeps the header
                // equal to the number of properties on the stream.
                if(isValueCollectionWritten) {
                    num++;
                }
            }
            // If clickTrackers is unset or null, the count covers only the scalar properties
            // written above.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3006) { // ClickTracker
            ClickTracker object = (ClickTracker) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isUrlSet() && BinaryOutputStream.writeStringProperty(object.getUrl(), 1000, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1001, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3007) { // ProspectContext
            ProspectContext object = (ProspectContext) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // storeId is the only property here, so the count is either 0 or 1.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3008) { // ApplicationProspectContext
            ApplicationProspectContext object = (ApplicationProspectContext) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isApplicationsSet()) {
                boolean isValueCollectionWritten = false;
                List valueCollection = object.getApplications();
                if(valueCollection != null) {
                    // This uses the same inline collection layout as the click-tracker list, with
                    // property ID 2000 and ProspectApplication elements. The null handling and the
                    // length rule are the same, including the 16-bit element count.
                    stream.putShort((short) 2000);
                    stream.put((byte) 2);
                    int collectionHeaderIndex = stream.position();
                    stream.skip(4);
                    int numValue = valueCollection.size();
                    stream.putShort((short) numValue);
                    for(int valueIndex = 0 ; valueIndex < numValue ; valueIndex++ ) {
                        ProspectApplication value = (ProspectApplication) valueCollection.get(valueIndex);
                        if(value == null) {
                            stream.put((byte) 0);
                        }else {
                            BinaryOutputStream.writeObject(domainList, value, stream);
                        }
                    }
                    int collectionEndIndex = stream.position();
                    int collectionLength = collectionEndIndex-collectionHeaderIndex;
                    stream.putIntAt(collectionHeaderIndex, collectionLength);
                    isValueCollectionWritten = true;
                }
                // The applications list counts as one property, regardless of how many elements it
                // holds.
                if(isValueCollectionWritten) {
                    num++;
                }
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3009) { // ProspectApplication
            ProspectApplication object = (ProspectApplication) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isApplicationIdSet() && BinaryOutputStream.writeStringProperty(object.getApplicationId(), 1000, stream)) {
                num++;
            }
            if(object.isTitleSet() && BinaryOutputStream.writeStringProperty(object.getTitle(), 1001, stream)) {
                num++;
            }
            if(object.isWebsiteSet() && BinaryOutputStream.writeStringProperty(object.getWebsite(), 1002, stream)) {
                num++;
            }
            if(object.isDownloadsSet() && BinaryOutputStream.writeStringProperty(object.getDownloads(), 1003, stream)) {
                num++;
            }
            if(object.isRatingSet() && BinaryOutputStream.writeStringProperty(object.getRating(), 1004, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1005, stream)) {
                num++;
            }
            // queries is a string list written in one call under ID 1006.
            if(object.isQueriesSet() && BinaryOutputStream.writeStringList(object.getQueries(), 1006, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3010) { // Prospect
            Prospect object = (Prospect) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isFirstNameSet() && BinaryOutputStream.writeStringProperty(object.getFirstName(), 1001, stream)) {
                num++;
            }
            if(object.isLastNameSet() && BinaryOutputStream.writeStringProperty(object.getLastName(), 1002, stream)) {
                num++;
            }
            if(object.isCompanySet() && BinaryOutputStream.writeStringProperty(object.getCompany(), 1003, stream)) {
                num++;
            }
            if(object.isEmailSet() && BinaryOutputStream.writeStringProperty(object.getEmail(), 1004, stream)) {
                num++;
            }
            // locationZone and prospectContext are nested objects under IDs 1005 and 1009. The
            // booleans and the string list in between keep their own IDs.
            if(object.isLocationZoneSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getLocationZone(), (short) 1005, stream)) {
                num++;
            }
            if(object.isSubscriberSet() && BinaryOutputStream.writeBooleanProperty(object.isSubscriber(), 1006, stream)) {
                num++;
            }
            if(object.isSourcesSet() && BinaryOutputStream.writeStringList(object.getSources(), 1007, stream)) {
                num++;
            }
            if(object.isDeveloperRelatedIdSet() && BinaryOutputStream.writeStringProperty(object.getDeveloperRelatedId(), 1008, stream)) {
                num++;
            }
            if(object.isProspectContextSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getProspectContext(), (short) 1009, stream)) {
                num++;
            }
            if(object.isTrackingSubscriberSet() && BinaryOutputStream.writeBooleanProperty(object.isTrackingSubscriber(), 1010, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3011) { // AnalyticsNotification
            AnalyticsNotification object = (AnalyticsNotification) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // IDs 1000 to 1002 carry sender, message and request IDs. This type's own fields start
            // at 2000. BenchLoop, BenchResult and DatabaseAccess use the same split.
            if(object.isSenderIdSet() && BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream)) {
                num++;
            }
            if(object.isMessageIdSet() && BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream)) {
                num++;
            }
            if(object.isRequestIdSet() && BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream)) {
                num++;
            }
            if(object.isServerIdSet() && BinaryOutputStream.writeStringProperty(object.getServerId(), 2000, stream)) {
                num++;
            }
            if(object.isGameServerIdSet() && BinaryOutputStream.writeStringProperty(object.getGameServerId(), 2001, stream)) {
                num++;
            }
            if(object.isGameIdSet() && BinaryOutputStream.writeStringProperty(object.getGameId(), 2002, stream)) {
                num++;
            }
            if(object.isDeveloperIdSet() && BinaryOutputStream.writeStringProperty(object.getDeveloperId(), 2003, stream)) {
                num++;
            }
            if(object.isGaltenoAffectedSet() && BinaryOutputStream.writeBooleanProperty(object.isGaltenoAffected(), 2004, stream)) {
                num++;
            }
            // The message is written as a nested object under 2005, with the set flag named
            // ismessageSet.
            if(object.ismessageSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getMessage(), (short) 2005, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3012) { // AnalyticsSnapshot
            AnalyticsSnapshot object = (AnalyticsSnapshot) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            // type and the five monitors go through writeObjectProperty with short IDs 1001 and
            // 1003 to 1008. time at 1002 is a plain long.
            if(object.isTypeSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getType(), (short) 1001, stream)) {
                num++;
            }
            if(object.isTimeSet() && BinaryOutputStream.writeLongProperty(object.getTime(), 1002, stream)) {
                num++;
            }
            if(object.isConcurrentPlayerMonitorSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getConcurrentPlayerMonitor(), (short) 1003, stream)) {
                num++;
            }
            if(object.isPlayerConnectionMonitorSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getPlayerConnectionMonitor(), (short) 1004, stream)) {
                num++;
            }
            if(object.isBenchResultSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getBenchResult(), (short) 1005, stream)) {
                num++;
            }
            if(object.isDatabaseAccessMonitorSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getDatabaseAccessMonitor(), (short) 1006, stream)) {
                num++;
            }
            if(object.isAdDisplayedMonitorSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getAdDisplayedMonitor(), (short) 1007, stream)) {
                num++;
            }
            if(object.isGameStartedMonitorSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getGameStartedMonitor(), (short) 1008, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3013) { // BenchLoop
            BenchLoop object = (BenchLoop) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isSenderIdSet() && BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream)) {
                num++;
            }
            if(object.isMessageIdSet() && BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream)) {
                num++;
            }
            if(object.isRequestIdSet() && BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream)) {
                num++;
            }
            // BenchLoop timings from 2004 to 2014 are all longs. Each is present only if its own
            // set flag is true, so any subset of them can appear.
            if(object.issystemIDSet() && BinaryOutputStream.writeStringProperty(object.getSystemID(), 2000, stream)) {
                num++;
            }
            if(object.istargetIDSet() && BinaryOutputStream.writeStringProperty(object.getTargetID(), 2001, stream)) {
                num++;
            }
            if(object.isOwnerIDSet() && BinaryOutputStream.writeStringProperty(object.getOwnerID(), 2002, stream)) {
                num++;
            }
            if(object.isApplicationIDSet() && BinaryOutputStream.writeStringProperty(object.getApplicationID(), 2003, stream)) {
                num++;
            }
            if(object.isgsEnterSet() && BinaryOutputStream.writeLongProperty(object.getGsEnter(), 2004, stream)) {
                num++;
            }
            if(object.isgsInSet() && BinaryOutputStream.writeLongProperty(object.getGsIn(), 2005, stream)) {
                num++;
            }
            if(object.isgsOutNebulaSet() && BinaryOutputStream.writeLongProperty(object.getGsOutNebula(), 2006, stream)) {
                num++;
            }
            if(object.isnebulaEnterSet() && BinaryOutputStream.writeLongProperty(object.getNebulaEnter(), 2007, stream)) {
                num++;
            }
            if(object.isnebulaInSet() && BinaryOutputStream.writeLongProperty(object.getNebulaIn(), 2008, stream)) {
                num++;
            }
            if(object.isnebulaOutSet() && BinaryOutputStream.writeLongProperty(object.getNebulaOut(), 2009, stream)) {
                num++;
            }
            if(object.isgsEnterNebulaSet() && BinaryOutputStream.writeLongProperty(object.getGsEnterNebula(), 2010, stream)) {
                num++;
            }
            if(object.isgsInNebulaSet() && BinaryOutputStream.writeLongProperty(object.getGsInNebula(), 2011, stream)) {
                num++;
            }
            if(object.isgsOutSet() && BinaryOutputStream.writeLongProperty(object.getGsOut(), 2012, stream)) {
                num++;
            }
            if(object.isanalyticsInSet() && BinaryOutputStream.writeLongProperty(object.getAnalyticsIn(), 2013, stream)) {
                num++;
            }
            if(object.isanalyticsOutSet() && BinaryOutputStream.writeLongProperty(object.getAnalyticsOut(), 2014, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3014) { // BenchResult
            BenchResult object = (BenchResult) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isSenderIdSet() && BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream)) {
                num++;
            }
            if(object.isMessageIdSet() && BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream)) {
                num++;
            }
            if(object.isRequestIdSet() && BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream)) {
                num++;
            }
            if(object.issystemIDSet() && BinaryOutputStream.writeStringProperty(object.getSystemID(), 2000, stream)) {
                num++;
            }
            if(object.istargetIDSet() && BinaryOutputStream.writeStringProperty(object.getTargetID(), 2001, stream)) {
                num++;
            }
            if(object.isOwnerIDSet() && BinaryOutputStream.writeStringProperty(object.getOwnerID(), 2002, stream)) {
                num++;
            }
            if(object.isApplicationIDSet() && BinaryOutputStream.writeStringProperty(object.getApplicationID(), 2003, stream)) {
                num++;
            }
            // messageCount and every timing statistic are written as longs under IDs 2004 to 2011.
            if(object.isMessageCountSet() && BinaryOutputStream.writeLongProperty(object.getMessageCount(), 2004, stream)) {
                num++;
            }
            if(object.isTimeConsumingMinSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingMin(), 2005, stream)) {
                num++;
            }
            if(object.isTimeConsumingMaxSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingMax(), 2006, stream)) {
                num++;
            }
            if(object.isTimeConsumingAvgSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingAvg(), 2007, stream)) {
                num++;
            }
            if(object.isTimeConsumingTotalSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingTotal(), 2008, stream)) {
                num++;
            }
            if(object.isIdleTimeMinSet() && BinaryOutputStream.writeLongProperty(object.getIdleTimeMin(), 2009, stream)) {
                num++;
            }
            if(object.isIdleTimeMaxSet() && BinaryOutputStream.writeLongProperty(object.getIdleTimeMax(), 2010, stream)) {
                num++;
            }
            if(object.isIdleTimeAvgSet() && BinaryOutputStream.writeLongProperty(object.getIdleTimeAvg(), 2011, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3015) { // GameStartedMonitor
            GameStartedMonitor object = (GameStartedMonitor) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // This type has no storeId, so its single property uses ID 0.
            if(object.isCountSet() && BinaryOutputStream.writeLongProperty(object.getCount(), 0, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3016) { // ConcurrentPlayerMonitor
            ConcurrentPlayerMonitor object = (ConcurrentPlayerMonitor) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // Monitor properties are numbered from 0 in steps of one instead of starting at 1000,
            // because these types have no storeId slot.
            if(object.isSnapshotCountSet() && BinaryOutputStream.writeIntegerProperty(object.getSnapshotCount(), 0, stream)) {
                num++;
            }
            if(object.isMinSet() && BinaryOutputStream.writeIntegerProperty(object.getMin(), 1, stream)) {
                num++;
            }
            if(object.isMaxSet() && BinaryOutputStream.writeIntegerProperty(object.getMax(), 2, stream)) {
                num++;
            }
            // avg is written as a double, min and max as integers, and total as a long. Each
            // writer fixes the width that the field uses on the wire.
            if(object.isAvgSet() && BinaryOutputStream.writeDoubleProperty(object.getAvg(), 3, stream)) {
                num++;
            }
            if(object.isTotalSet() && BinaryOutputStream.writeLongProperty(object.getTotal(), 4, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3017) { // DatabaseAccess
            DatabaseAccess object = (DatabaseAccess) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            if(object.isSenderIdSet() && BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream)) {
                num++;
            }
            if(object.isMessageIdSet() && BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream)) {
                num++;
            }
            if(object.isRequestIdSet() && BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream)) {
                num++;
            }
            // inTime and outTime are longs under 2000 and 2001, after the shared sender, message
            // and request IDs.
            if(object.isInTimeSet() && BinaryOutputStream.writeLongProperty(object.getInTime(), 2000, stream)) {
                num++;
            }
            if(object.isOutTimeSet() && BinaryOutputStream.writeLongProperty(object.getOutTime(), 2001, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3018) { // DatabaseAccessMonitor
            DatabaseAccessMonitor object = (DatabaseAccessMonitor) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isTimeConsumingMinSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingMin(), 0, stream)) {
                num++;
            }
            if(object.isTimeConsumingMaxSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingMax(), 1, stream)) {
                num++;
            }
            if(object.isTimeConsumingAvgSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingAvg(), 2, stream)) {
                num++;
            }
            if(object.isTimeConsumingTotalSet() && BinaryOutputStream.writeLongProperty(object.getTimeConsumingTotal(), 3, stream)) {
                num++;
            }
            // accessCount takes ID 4 after the four timing statistics, which are all longs.
            if(object.isAcessCountSet() && BinaryOutputStream.writeLongProperty(object.getAcessCount(), 4, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3019) {
            // ID 3019 and IDs 3021 to 3030 are written by separate methods. Some of those calls
            // pass domainList and some do not. Each branch returns as soon as its method finishes.
            writePlayerConnectionMonitor(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3020) { // CountryCount
            CountryCount object = (CountryCount) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // CountryCount also has no storeId: country is ID 0 and count is ID 1.
            if(object.isCountrySet() && BinaryOutputStream.writeStringProperty(object.getCountry(), 0, stream)) {
                num++;
            }
            if(object.isCountSet() && BinaryOutputStream.writeIntegerProperty(object.getCount(), 1, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3021) {
            writePlatformCount(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3022) {
            writeAdDisplayedNotification(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3023) {
            writeAdDisplayedMonitor(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3024) {
            writeAffiliate(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3025) {
            writeAffiliateSource(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3026) {
            writePaymentBalance(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3027) {
            writePaymentTransaction(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3028) {
            writePaymentSetting(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3029) {
            writeBillingInformation(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3030) {
            writePlayerConnectedNotification(serializable, stream);
            return;
        }
    }

}
