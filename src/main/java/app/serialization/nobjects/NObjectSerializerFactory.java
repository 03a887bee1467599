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
import com.galteno.serialization.binary.BinaryInputStream;
import java.util.ArrayList;
import com.galteno.ngdl.nobjects.Message;

/**
 * The class declares no fields, so every call depends only on its arguments and on the stream's
 * current position; one instance can be handed any stream without carrying state between objects.
 */
public final class NObjectSerializerFactory implements SerializerFactory {
    // Each object starts with a short property count, reserved first and filled in once its properties are written.
    @Override
    public final void write(NDomainList domainList, Serializable serializable,
                            DataStream buffer) {
        // The cast ties this factory to BinaryStream; a DataStream of any other class fails here
        // with a ClassCastException before a single byte is written.
        BinaryStream stream = (BinaryStream) buffer;
        // Ids 0 to 6 carry no property count and no property ids: the whole encoding of such a
        // value is the integer returned by getValue, and readSerializable turns that integer back
        // into a value with the matching fromValue.
        if(serializable.getSerializerID() == 0) { // ForumTopicStatus
            ForumTopicStatus object = (ForumTopicStatus) serializable;
            // Only the integer goes out, so the reader for id 0 reads exactly one integer and
            // nothing more; adding a field to this type would need a matching change in both
            // directions.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 1) { // EmailCampaignState
            EmailCampaignState object = (EmailCampaignState) serializable;
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 2) { // LocationZone
            LocationZone object = (LocationZone) serializable;
            // LocationZone values also appear nested inside Prospect records under property id
            // 1005, where they are written through writeObjectProperty and so reach this branch
            // with their own id.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 3) { // PaymentType
            PaymentType object = (PaymentType) serializable;
            // PaymentType values are nested inside PaymentSetting at property id 1002 and come
            // back through readObject and a cast in readPaymentSetting.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 4) { // PaymentTransactionType
            PaymentTransactionType object = (PaymentTransactionType) serializable;
            // PaymentTransactionType is nested in PaymentTransaction at property id 1004; the
            // integer written here is all the reader has to rebuild it.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 5) { // BillingInformationType
            BillingInformationType object = (BillingInformationType) serializable;
            // BillingInformationType is nested in BillingInformation at property id 1001 and read
            // back through readObject with a cast to BillingInformationType.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 6) { // EntityType
            EntityType object = (EntityType) serializable;
            // EntityType is the type that AnalyticsSnapshot stores at property id 1001, read back
            // with a cast to EntityType.
            BinaryOutputStream.writeInteger(object.getValue(), stream);
            return;
        }else if(serializable.getSerializerID() == 3000) { // NAccount
            // An NAccount record has up to nine entries: string properties at ids 0 and 1000 to
            // 1006 and a boolean at 1007, the same numbers the reader for id 3000 tests for.
            NAccount object = (NAccount) serializable;
            // position is captured before the skip so that it points at the two reserved bytes;
            // taking it after the skip would make the final putShortAt overwrite the first bytes
            // of the first property.
            int position = stream.position();
            short num = 0;
            // The count cannot be written up front because each write call decides for itself
            // whether an entry goes out, so two bytes are left open here and filled only after
            // every property has been tried.
            stream.skip(2);
            // The set flag short-circuits the call, so an unset field writes nothing at all; num
            // grows only when the write call returns true. With only storeId and active set, two
            // entries follow and the header becomes 2.
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // Property ids are per type and not positions: the reader checks each id it meets
            // against its own branches, so the entries may be absent in any combination without
            // shifting the others.
            if(object.isIdSet() && BinaryOutputStream.writeStringProperty(object.getId(), 1000, stream)) {
                num++;
            }
            if(object.isLoginSet() && BinaryOutputStream.writeStringProperty(object.getLogin(), 1001, stream)) {
                num++;
            }
            // The password travels as an ordinary string property with id 1002, handled the same
            // way as every other string field in this record.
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
            // The boolean is written with writeBooleanProperty, and the reader restores it with
            // readBoolean and no call to MemoryManagement.free, unlike the string branches.
            if(object.isActiveSet() && BinaryOutputStream.writeBooleanProperty(object.isActive(), 1007, stream)) {
                num++;
            }
            // The count patched in here is what the reader's loop bound is taken from; if it
            // disagreed with the entries actually written, the reader would either stop early or
            // read the next object's bytes as another property.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3001) { // ForumTopic
            // A ForumTopic record has up to ten entries: strings at 0, 1000, 1001, 1002 and 1005,
            // a long at 1003, an integer at 1004, a nested status at 1006 and string lists at 1007
            // and 1008.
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
            // lastUpdate goes out as a long property and postCount as an integer property; the
            // reader uses readLong and readInteger for the same ids, so swapping a width on one
            // side only would misalign every later entry.
            if(object.isLastUpdateSet() && BinaryOutputStream.writeLongProperty(object.getLastUpdate(), 1003, stream)) {
                num++;
            }
            if(object.isPostCountSet() && BinaryOutputStream.writeIntegerProperty(object.getPostCount(), 1004, stream)) {
                num++;
            }
            if(object.isLastAuthorIdSet() && BinaryOutputStream.writeStringProperty(object.getLastAuthorId(), 1005, stream)) {
                num++;
            }
            // The status is written as a nested object, not as an integer property, so the reader
            // at id 1006 goes through readObject and a cast to ForumTopicStatus, and the nested
            // value is encoded by the branch for id 0.
            if(object.isForumTopicStatusSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getForumTopicStatus(), (short) 1006, stream)) {
                num++;
            }
            // Subscribers and readers are lists of strings and go through writeStringList, which
            // returns whether it wrote the entry, exactly like the single-value helpers.
            if(object.isSubscribersSet() && BinaryOutputStream.writeStringList(object.getSubscribers(), 1007, stream)) {
                num++;
            }
            if(object.isReadersSet() && BinaryOutputStream.writeStringList(object.getReaders(), 1008, stream)) {
                num++;
            }
            // Ten optional fields fit easily in the signed short header; the largest count any
            // branch in this method can reach is nineteen, for BenchLoop.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3002) { // ForumPost
            // A ForumPost record has up to seven entries: strings at 0, 1000, 1001, 1002 and 1005,
            // and longs at 1003 and 1004.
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
            // lastUpdate and creationDate are both longs at adjacent ids; the reader keeps the
            // same pairing, 1003 to setLastUpdate and 1004 to setCreationDate.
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
            // An NMail record has up to seven entries: strings at 0 and 1000 to 1003, a long
            // creation date at 1004 and a boolean at 1005.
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
            // Note that NMail uses 1004 for its creation date while ForumPost uses 1004 for a
            // different long; property ids only have meaning within one record type.
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1004, stream)) {
                num++;
            }
            // The boolean useTemplate closes the record; its reader branch calls setUseTemplate
            // with readBoolean.
            if(object.isUseTemplateSet() && BinaryOutputStream.writeBooleanProperty(object.isUseTemplate(), 1005, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3004) { // EmailCampaign
            // An EmailCampaign record has up to fourteen entries: strings, longs at 1003, 1005 and
            // 1006, a nested state at 1007 and a boolean at 1012, all matched one for one by the
            // reader for id 3004.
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
            // creationDate, period and maxEmail are written as longs with writeLongProperty and
            // read back with readLong.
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
            // The campaign state is a nested object, so its bytes come from the branch for id 1
            // and the reader restores it through readObject and a cast to EmailCampaignState.
            if(object.isStateSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getState(), (short) 1007, stream)) {
                num++;
            }
            if(object.isSourceSet() && BinaryOutputStream.writeStringProperty(object.getSource(), 1008, stream)) {
                num++;
            }
            // nQuery, the selector class and the filler class are plain string properties at 1009
            // to 1011; nothing here interprets their contents.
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
            // The header counts only entries that actually went out; an object with every field
            // unset still produces a two-byte header holding 0 and nothing after it.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3005) { // EmailCampaignTracking
            // An EmailCampaignTracking record has up to eight entries; seven are written through
            // the helpers and the click tracker list at 1006 is laid out by hand below.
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
            // The list entry is built directly on the stream: a short property id, one type byte,
            // a four-byte length, a two-byte element count, then the elements one after another.
            if(object.isClickTrackersSet()) {
                boolean isValueCollectionWritten = false;
                // The raw List type means each element is cast to ClickTracker in the loop; an
                // element of another class would fail with a ClassCastException partway through
                // the entry.
                List valueCollection = object.getClickTrackers();
                // A list that is flagged as set but is null writes nothing and is not counted, so
                // the header stays equal to the number of entries present.
                if(valueCollection != null) {
                    // checkListSize is called with the size before any byte of this property is
                    // written, so it sees the list before the property id goes out.
                    BinaryOutputStream.checkListSize(valueCollection.size());
                    // The property id is written directly with putShort, the same width that the
                    // reader takes with getShort at the top of each loop pass.
                    stream.putShort((short) 1006);
                    // The reader reads this byte into its isNull variable and treats any nonzero
                    // value as a present list; every hand-built list entry in this class writes 2
                    // here.
                    stream.put((byte) 2);
                    // collectionHeaderIndex is the offset of the four length bytes that the skip
                    // below leaves open; they are filled once the elements have been written and
                    // their total size is known.
                    int collectionHeaderIndex = stream.position();
                    stream.skip(4);
                    // numValue is read once and used for both the count and the loop bound, so the
                    // count written always equals the number of element slots that follow.
                    int numValue = valueCollection.size();
                    // The cast keeps the low 16 bits; a count above 32767 goes out negative and
                    // the reader takes it back unsigned.
                    stream.putShort((short) numValue);
                    // Elements are taken by index with get, in list order, which is also the order
                    // the reader adds them back with add.
                    for(int valueIndex = 0 ; valueIndex < numValue ; valueIndex++ ) {
                        ClickTracker value = (ClickTracker) valueCollection.get(valueIndex);
                        // A null element is encoded as a single zero byte in place of an object,
                        // so it still occupies one of the numValue slots the reader counts
                        // through.
                        if(value == null) {
                            stream.put((byte) 0);
                        }else {
                            // Each non-null element is handed to writeObject with the same domain
                            // list, and the reader takes it back with readObject and a cast to
                            // ClickTracker.
                            BinaryOutputStream.writeObject(domainList, value, stream);
                        }
                    }
                    // collectionEndIndex is the position just past the last element, the end point
                    // for the length written back below.
                    int collectionEndIndex = stream.position();
                    // The length is counted from the first byte of the length field itself, so it
                    // includes the four length bytes, the two count bytes and all elements; two
                    // null elements give 4 + 2 + 1 + 1 = 8.
                    int collectionLength = collectionEndIndex-collectionHeaderIndex;
                    // putIntAt writes the length into the gap left by the four-byte skip; the
                    // reader in this class reads that int and discards it, relying on the element
                    // count instead.
                    stream.putIntAt(collectionHeaderIndex, collectionLength);
                    // The flag is set only on the path that actually wrote the entry, so a null
                    // list leaves it false and the header is not incremented.
                    isValueCollectionWritten = true;
                }
                if(isValueCollectionWritten) {
                    num++;
                }
            }
            // At most eight entries can be counted here, the seven helper-written fields plus the
            // list.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3006) { // ClickTracker
            // A ClickTracker record has up to three entries: storeId at 0, url at 1000 and a long
            // creationDate at 1001.
            ClickTracker object = (ClickTracker) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // The url is written as an ordinary string property; the reader restores it with
            // readString followed by MemoryManagement.free.
            if(object.isUrlSet() && BinaryOutputStream.writeStringProperty(object.getUrl(), 1000, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1001, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3007) { // ProspectContext
            // A ProspectContext record carries only storeId at id 0, so its header is either 0 or
            // 1.
            ProspectContext object = (ProspectContext) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // Even with storeId unset the two-byte header holding 0 is written, which is what the
            // reader needs to read an empty record.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3008) { // ApplicationProspectContext
            // An ApplicationProspectContext record has storeId at 0 and a hand-built list of
            // ProspectApplication elements at id 2000.
            ApplicationProspectContext object = (ApplicationProspectContext) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isStoreIdSet() && BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream)) {
                num++;
            }
            // The list is laid out exactly like the click tracker list above: id, type byte 2,
            // four-byte length, two-byte count, elements.
            if(object.isApplicationsSet()) {
                boolean isValueCollectionWritten = false;
                List valueCollection = object.getApplications();
                if(valueCollection != null) {
                    BinaryOutputStream.checkListSize(valueCollection.size());
                    // The list uses property id 2000, not 1000; the reader for this type tests for
                    // 2000, so both sides must change together.
                    stream.putShort((short) 2000);
                    stream.put((byte) 2);
                    int collectionHeaderIndex = stream.position();
                    stream.skip(4);
                    int numValue = valueCollection.size();
                    // The element count is the list size truncated to 16 bits; the reader recovers
                    // it with a mask of 0xFFFF.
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
                    // isValueCollectionWritten becomes true only after the length has been patched
                    // in, so a counted entry is always complete.
                    isValueCollectionWritten = true;
                }
                if(isValueCollectionWritten) {
                    num++;
                }
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3009) { // ProspectApplication
            // A ProspectApplication record has up to eight entries: strings at 0 and 1000 to 1004,
            // a long at 1005 and a list of strings at 1006.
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
            // downloads and rating are strings, not numbers, on both sides: the reader calls
            // readString for ids 1003 and 1004.
            if(object.isDownloadsSet() && BinaryOutputStream.writeStringProperty(object.getDownloads(), 1003, stream)) {
                num++;
            }
            if(object.isRatingSet() && BinaryOutputStream.writeStringProperty(object.getRating(), 1004, stream)) {
                num++;
            }
            if(object.isCreationDateSet() && BinaryOutputStream.writeLongProperty(object.getCreationDate(), 1005, stream)) {
                num++;
            }
            // The queries list goes through writeStringList and comes back through readStringList,
            // not through the hand-built object-list layout.
            if(object.isQueriesSet() && BinaryOutputStream.writeStringList(object.getQueries(), 1006, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3010) { // Prospect
            // A Prospect record has up to twelve entries, including a nested LocationZone at 1005,
            // a string list at 1007 and a nested ProspectContext at 1009.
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
            // The location zone is a nested value object; its bytes come from the branch for id 2
            // and the reader casts the result of readObject to LocationZone.
            if(object.isLocationZoneSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getLocationZone(), (short) 1005, stream)) {
                num++;
            }
            if(object.isSubscriberSet() && BinaryOutputStream.writeBooleanProperty(object.isSubscriber(), 1006, stream)) {
                num++;
            }
            // sources is a string list; the reader at id 1007 passes readStringList's result
            // straight to setSources.
            if(object.isSourcesSet() && BinaryOutputStream.writeStringList(object.getSources(), 1007, stream)) {
                num++;
            }
            if(object.isDeveloperRelatedIdSet() && BinaryOutputStream.writeStringProperty(object.getDeveloperRelatedId(), 1008, stream)) {
                num++;
            }
            // The nested ProspectContext is itself a record with its own header, written through
            // writeObjectProperty and rebuilt through readObject.
            if(object.isProspectContextSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getProspectContext(), (short) 1009, stream)) {
                num++;
            }
            // Two booleans, subscriber at 1006 and trackingSubscriber at 1010, are separate
            // entries and counted separately.
            if(object.isTrackingSubscriberSet() && BinaryOutputStream.writeBooleanProperty(object.isTrackingSubscriber(), 1010, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3011) { // AnalyticsNotification
            // An AnalyticsNotification record has up to ten entries: strings at 0 and 1000 to
            // 1002, strings at 2000 to 2003, a boolean at 2004 and a nested message at 2005.
            AnalyticsNotification object = (AnalyticsNotification) serializable;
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
            // The ids jump from 1002 to 2000 here; the reader tests for 2000 to 2005 in the same
            // way, so the gap has no effect on decoding.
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
            // The boolean at 2004 is read back with readBoolean and given to setGaltenoAffected.
            if(object.isGaltenoAffectedSet() && BinaryOutputStream.writeBooleanProperty(object.isGaltenoAffected(), 2004, stream)) {
                num++;
            }
            // The message is a nested object written through writeObjectProperty; the reader casts
            // the result of readObject to Message.
            if(object.ismessageSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getMessage(), (short) 2005, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3012) { // AnalyticsSnapshot
            // An AnalyticsSnapshot record has up to ten entries: storeId, id, a nested EntityType
            // at 1001, a long time at 1002 and six nested objects at 1003 to 1008.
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
            // The type is a nested EntityType, so its encoding is the single integer written by
            // the branch for id 6.
            if(object.isTypeSet() && BinaryOutputStream.writeObjectProperty(domainList, object.getType(), (short) 1001, stream)) {
                num++;
            }
            // time is a long property; every other non-string field of the snapshot is a nested
            // object.
            if(object.isTimeSet() && BinaryOutputStream.writeLongProperty(object.getTime(), 1002, stream)) {
                num++;
            }
            // Each nested monitor or result goes through writeObjectProperty with the domain list,
            // which lets a snapshot carry records such as PlayerConnectionMonitor that themselves
            // contain lists.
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
            // A snapshot with all six nested objects and the four plain fields set yields a header
            // of 10.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3013) { // BenchLoop
            // A BenchLoop record has up to nineteen entries: strings at 0, 1000 to 1002 and 2000
            // to 2003, and longs at 2004 to 2014.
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
            // The four ID strings at 2000 to 2003 are read back by readBenchLoop with the same ids
            // and matching setters.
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
            // The eleven timestamps from 2004 to 2014 are all longs; the reader assigns them in
            // the same id order to the matching setters.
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
            // With every field set the header holds 19, the largest count any branch in this
            // method can produce.
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3014) { // BenchResult
            // A BenchResult record has up to sixteen entries: the same eight strings as BenchLoop
            // and eight longs at 2004 to 2011.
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
            // messageCount and the seven timing values are all longs; none is written as an
            // integer or double.
            if(object.isMessageCountSet() && BinaryOutputStream.writeLongProperty(object.getMessageCount(), 2004, stream)) {
                num++;
            }
            // The time consuming and idle time figures use ids 2005 to 2011, matched by
            // readBenchResult to the setters with the same names.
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
            // A GameStartedMonitor record has a single long property, count, at id 0; like the
            // other monitors it has no storeId.
            GameStartedMonitor object = (GameStartedMonitor) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // Property id 0 here means count, not storeId; ids are local to each type, and
            // readGameStartedMonitor maps 0 to setCount.
            if(object.isCountSet() && BinaryOutputStream.writeLongProperty(object.getCount(), 0, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3016) { // ConcurrentPlayerMonitor
            // A ConcurrentPlayerMonitor record has up to five entries at ids 0 to 4: three
            // integers, a double average and a long total.
            ConcurrentPlayerMonitor object = (ConcurrentPlayerMonitor) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            // snapshotCount, min and max are integers, written with writeIntegerProperty and read
            // with readInteger.
            if(object.isSnapshotCountSet() && BinaryOutputStream.writeIntegerProperty(object.getSnapshotCount(), 0, stream)) {
                num++;
            }
            if(object.isMinSet() && BinaryOutputStream.writeIntegerProperty(object.getMin(), 1, stream)) {
                num++;
            }
            if(object.isMaxSet() && BinaryOutputStream.writeIntegerProperty(object.getMax(), 2, stream)) {
                num++;
            }
            // The average is the only double in this record; its reader branch uses readDouble, so
            // the width on both sides must stay the same.
            if(object.isAvgSet() && BinaryOutputStream.writeDoubleProperty(object.getAvg(), 3, stream)) {
                num++;
            }
            if(object.isTotalSet() && BinaryOutputStream.writeLongProperty(object.getTotal(), 4, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3017) { // DatabaseAccess
            // A DatabaseAccess record has up to six entries: strings at 0 and 1000 to 1002, and
            // longs inTime at 2000 and outTime at 2001.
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
            // inTime and outTime are longs at 2000 and 2001, the first ids after the shared string
            // fields.
            if(object.isInTimeSet() && BinaryOutputStream.writeLongProperty(object.getInTime(), 2000, stream)) {
                num++;
            }
            if(object.isOutTimeSet() && BinaryOutputStream.writeLongProperty(object.getOutTime(), 2001, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3018) { // DatabaseAccessMonitor
            // A DatabaseAccessMonitor record has up to five longs at ids 0 to 4.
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
            // acessCount is a long like the time figures; the reader restores it with readLong
            // into setAcessCount.
            if(object.isAcessCountSet() && BinaryOutputStream.writeLongProperty(object.getAcessCount(), 4, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3019) {
            // The PlayerConnectionMonitor writer takes the domain list because it writes two lists
            // of nested objects through writeObject.
            writePlayerConnectionMonitor(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3020) { // CountryCount
            // A CountryCount record has up to two entries: the country string at 0 and an integer
            // count at 1.
            CountryCount object = (CountryCount) serializable;
            int position = stream.position();
            short num = 0;
            stream.skip(2);
            if(object.isCountrySet() && BinaryOutputStream.writeStringProperty(object.getCountry(), 0, stream)) {
                num++;
            }
            // The count is an integer property; the same type appears as elements of the country
            // list inside PlayerConnectionMonitor.
            if(object.isCountSet() && BinaryOutputStream.writeIntegerProperty(object.getCount(), 1, stream)) {
                num++;
            }
            stream.putShortAt(position, num);
            return;
        }else if(serializable.getSerializerID() == 3021) {
            // PlatformCount has no nested objects or lists, so its writer is not given the domain
            // list.
            writePlatformCount(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3022) {
            // AdDisplayedNotification holds only strings, so its writer needs just the object and
            // the stream.
            writeAdDisplayedNotification(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3023) {
            writeAdDisplayedMonitor(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3024) {
            // Affiliate carries a list of AffiliateSource objects, so its writer takes the domain
            // list for writeObject.
            writeAffiliate(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3025) {
            // AffiliateSource holds four strings and no nested objects, so no domain list is
            // passed.
            writeAffiliateSource(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3026) {
            writePaymentBalance(serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3027) {
            // PaymentTransaction nests a PaymentTransactionType, so the domain list is passed on
            // for writeObjectProperty.
            writePaymentTransaction(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3028) {
            // PaymentSetting nests a PaymentType, which is why this call passes the domain list.
            writePaymentSetting(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3029) {
            // BillingInformation nests a BillingInformationType and so receives the domain list as
            // well.
            writeBillingInformation(domainList, serializable, stream);
            return;
        }else if(serializable.getSerializerID() == 3030) {
            // PlayerConnectedNotification holds only strings, so its writer needs no domain list.
            writePlayerConnectedNotification(serializable, stream);
            return;
        }
    }

	// Private writers that serialize forum, email campaign, account, payment, prospect and related
	// objects to a binary stream.

	private static void writeForumTopicStatus(Serializable s, BinaryStream stream) {

		// Lays out the same bytes as the branch for id 0 in write: one integer from getValue and
		// no header.
		ForumTopicStatus entity = (ForumTopicStatus) s;

		// The value alone is the encoding; ForumTopicStatus.fromValue on the read side maps it
		// back to a value object.
		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 1: the state's integer value with nothing before or after
	 * it.
	 */
	private static void writeEmailCampaignState(Serializable s, BinaryStream stream) {

		EmailCampaignState entity = (EmailCampaignState) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 2: a single integer, read back by LocationZone.fromValue.
	 */
	private static void writeLocationZone(Serializable s, BinaryStream stream) {

		LocationZone entity = (LocationZone) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 3: a single integer, read back by PaymentType.fromValue.
	 */
	private static void writePaymentType(Serializable s, BinaryStream stream) {

		PaymentType entity = (PaymentType) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 4: a single integer from getValue.
	 */
	private static void writePaymentTransactionType(Serializable s,
			BinaryStream stream) {

		PaymentTransactionType entity = (PaymentTransactionType) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 5: a single integer, read back by
	 * BillingInformationType.fromValue.
	 */
	private static void writeBillingInformationType(Serializable s,
			BinaryStream stream) {

		BillingInformationType entity = (BillingInformationType) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Same layout as the branch for id 6: a single integer, read back by EntityType.fromValue.
	 */
	private static void writeEntityType(Serializable s, BinaryStream stream) {

		EntityType entity = (EntityType) s;

		BinaryOutputStream.writeInteger(entity.getValue(), stream);

	}

	/**
	 * Produces the same bytes as the 3000 branch of write: a reserved count, up to nine entries,
	 * then the count patched in.
	 */
	private static void writeNAccount(Serializable s, BinaryStream stream) {
		NAccount entity = (NAccount) s;

		// pos is taken before the skip so that it addresses the two reserved bytes rather than the
		// first property.
		int pos;
		pos = stream.position();
		stream.skip(2);

		// propertyCount is a short to match the width that putShortAt writes and getShort reads.
		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			// written tells whether the entry actually went out; only then does it count, keeping
			// the header equal to the entries present.
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//login property
		if(entity.isLoginSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getLogin(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//password property
		if(entity.isPasswordSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getPassword(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//firstName property
		if(entity.isFirstNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getFirstName(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastName property
		if(entity.isLastNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getLastName(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//username property
		if(entity.isUsernameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getUsername(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//avatar property
		if(entity.isAvatarSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getAvatar(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//active property
		if(entity.isActiveSet()){
			// active is the only boolean in this record and closes it at id 1007.
			boolean written = BinaryOutputStream.writeBooleanProperty(entity.isActive(), 1007, stream);
			if(written){
				propertyCount ++;
			}
		}

		// Patches the final count into the reserved bytes; for an account with id and login set,
		// this writes 2.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3001 branch of write, including the nested status at 1006 and
	 * the two string lists at 1007 and 1008.
	 */
	private static void writeForumTopic(final NDomainList nDomainList, final Serializable s,
			final BinaryStream stream) {
		ForumTopic entity = (ForumTopic) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//title property
		if(entity.isTitleSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getTitle(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//authorId property
		if(entity.isAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getAuthorId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastUpdate property
		if(entity.isLastUpdateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getLastUpdate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//postCount property
		if(entity.isPostCountSet()){
			boolean written = BinaryOutputStream.writeIntegerProperty(entity.getPostCount(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastAuthorId property
		if(entity.isLastAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getLastAuthorId(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//forumTopicStatus property
		if(entity.isForumTopicStatusSet()){
			// The nested status needs the domain list, which is why this writer takes it as a
			// parameter.
			boolean written = BinaryOutputStream.writeObjectProperty(nDomainList, entity.getForumTopicStatus(), (short) 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//subscribers property
		if(entity.isSubscribersSet()){
			// writeStringList is used for both lists; each call returns false when it writes
			// nothing, so its entry is not counted.
			boolean written = BinaryOutputStream.writeStringList(entity.getSubscribers(), 1007, stream);
			if(written){
				propertyCount ++;
			}
		}
		//readers property
		if(entity.isReadersSet()){
			boolean written = BinaryOutputStream.writeStringList(entity.getReaders(), 1008, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 10 for this type.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3002 branch of write; the record has no nested objects, so no
	 * domain list is taken.
	 */
	private static void writeForumPost(final Serializable s, final BinaryStream stream) {
		ForumPost entity = (ForumPost) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//topicId property
		if(entity.isTopicIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getTopicId(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//authorId property
		if(entity.isAuthorIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getAuthorId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//lastUpdate property
		if(entity.isLastUpdateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getLastUpdate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			// creationDate shares the long encoding of lastUpdate and sits at the next id, 1004.
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//content property
		if(entity.isContentSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getContent(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 7.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3003 branch of write for an NMail record.
	 */
	private static void writeNMail(Serializable s, BinaryStream stream) {
		NMail entity = (NMail) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//name property
		if(entity.isNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getName(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//subject property
		if(entity.isSubjectSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getSubject(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//content property
		if(entity.isContentSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getContent(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//useTemplate property
		if(entity.isUseTemplateSet()){
			// useTemplate is written with writeBooleanProperty at 1005, the last id of this
			// record.
			boolean written = BinaryOutputStream.writeBooleanProperty(entity.isUseTemplate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 7.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3004 branch of write, with the nested campaign state at id
	 * 1007.
	 */
	private static void writeEmailCampaign(final NDomainList nDomainList, final Serializable s,
			final BinaryStream stream) {
		EmailCampaign entity = (EmailCampaign) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//name property
		if(entity.isNameSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getName(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//code property
		if(entity.isCodeSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getCode(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailId property
		if(entity.isEmailIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getEmailId(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//period property
		if(entity.isPeriodSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getPeriod(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//maxEmail property
		if(entity.isMaxEmailSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getMaxEmail(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}
		//state property
		if(entity.isStateSet()){
			// The state is written through writeObjectProperty with the domain list, so its value
			// is encoded by the branch for id 1.
			boolean written = BinaryOutputStream.writeObjectProperty(nDomainList, entity.getState(), (short) 1007, stream);
			if(written){
				propertyCount ++;
			}
		}
		//source property
		if(entity.isSourceSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getSource(), 1008, stream);
			if(written){
				propertyCount ++;
			}
		}
		//nQuery property
		if(entity.isNQuerySet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getNQuery(), 1009, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailSelectorClass property
		if(entity.isEmailSelectorClassSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getEmailSelectorClass(), 1010, stream);
			if(written){
				propertyCount ++;
			}
		}
		//emailFillerClass property
		if(entity.isEmailFillerClassSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getEmailFillerClass(), 1011, stream);
			if(written){
				propertyCount ++;
			}
		}
		//finishable property
		if(entity.isFinishableSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(entity.isFinishable(), 1012, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 14.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3005 branch of write, building the click tracker list by hand
	 * after the seven simple fields.
	 */
	private static void writeEmailCampaignTracking(final NDomainList nDomainList,
			final Serializable s, final BinaryStream stream) {
		EmailCampaignTracking entity = (EmailCampaignTracking) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//id property
		if(entity.isIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//campaignId property
		if(entity.isCampaignIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getCampaignId(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//targetId property
		if(entity.isTargetIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getTargetId(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//targetType property
		if(entity.isTargetTypeSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getTargetType(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//successed property
		if(entity.isSuccessedSet()){
			boolean written = BinaryOutputStream.writeBooleanProperty(entity.isSuccessed(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//clickTrackers property
		if(entity.isClickTrackersSet()){
			List clickTrackers = entity.getClickTrackers();
			// A null list is skipped entirely, with no property id and no count, so the reader
			// never sees a half-written entry.
			if(clickTrackers != null){
				// checkListSize sees the size before any byte of the entry is written.
				BinaryOutputStream.checkListSize(clickTrackers.size());
				stream.putShort((short) 1006);
				// The type byte 2 is what the reader takes with stream.get and tests against zero.
				stream.put((byte) 2);
				// the byte length is written back here once the elements are written
				int listPos = stream.position();
				stream.skip(4);
				int size = clickTrackers.size();
				// The element count takes two bytes, read back unsigned, so a list holds up to
				// 65535 elements.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++){
					// The cast to ClickTracker happens element by element; an element of another
					// class fails here with a ClassCastException.
					ClickTracker tracker = (ClickTracker) clickTrackers.get(i);
					if(tracker == null){
						// A null element becomes one zero byte and still uses one slot of the
						// count, so count and slots stay equal.
						stream.put((byte) 0);
					}else{
						BinaryOutputStream.writeObject(nDomainList, tracker, stream);
					}
				}
				// The length spans from the length field to the end of the last element; with one
				// null element it is 4 + 2 + 1 = 7.
				stream.putIntAt(listPos, stream.position() - listPos);
				// Counted unconditionally here because reaching this point means the whole entry
				// has been written.
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 8.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3006 branch of write: up to three entries for storeId, url
	 * and creationDate.
	 */
	private static void writeClickTracker(final Serializable s, final BinaryStream stream) {
		ClickTracker entity = (ClickTracker) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//url property
		if(entity.isUrlSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getUrl(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 3.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3007 branch of write; the only possible entry is storeId at
	 * id 0.
	 */
	private static void writeProspectContext(final Serializable s, final BinaryStream stream) {
		ProspectContext entity = (ProspectContext) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here is 0 or 1, and the two header bytes are written in both cases.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3008 branch of write, including the ProspectApplication list
	 * at id 2000.
	 */
	private static void writeApplicationProspectContext(final NDomainList nDomainList,
			final Serializable s, final BinaryStream stream) {
		ApplicationProspectContext entity = (ApplicationProspectContext) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//applications property
		if(entity.isApplicationsSet()){
			List applications = entity.getApplications();
			if(applications != null){
				BinaryOutputStream.checkListSize(applications.size());
				// The list id 2000 must match the value that readApplicationProspectContext and
				// the inline reader test for.
				stream.putShort((short) 2000);
				stream.put((byte) 2);
				// the byte length is written back here once the elements are written
				int listPos = stream.position();
				stream.skip(4);
				int size = applications.size();
				// The count is written as a short and read back unsigned.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++){
					// Each element is cast to ProspectApplication as it is read from the list.
					ProspectApplication application = (ProspectApplication) applications.get(i);
					if(application == null){
						stream.put((byte) 0);
					}else{
						// Non-null elements are written through writeObject with the same domain
						// list; readObject brings them back on the other side.
						BinaryOutputStream.writeObject(nDomainList, application, stream);
					}
				}
				// Length from the length field to the end of the elements; an empty list gives 4 +
				// 2 = 6.
				stream.putIntAt(listPos, stream.position() - listPos);
				propertyCount ++;
			}
		}

		// The count written here is 0, 1 or 2.
		stream.putShortAt(pos, propertyCount);
	}

	/**
	 * Produces the same bytes as the 3009 branch of write for a ProspectApplication record.
	 */
	private static void writeProspectApplication(final Serializable s, final BinaryStream stream) {
		ProspectApplication entity = (ProspectApplication) s;

		int pos;
		pos = stream.position();
		stream.skip(2);

		short propertyCount = 0;
		//storeId property
		if(entity.isStoreIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getStoreId(), 0, stream);
			if(written){
				propertyCount ++;
			}
		}
		//applicationId property
		if(entity.isApplicationIdSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getApplicationId(), 1000, stream);
			if(written){
				propertyCount ++;
			}
		}
		//title property
		if(entity.isTitleSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getTitle(), 1001, stream);
			if(written){
				propertyCount ++;
			}
		}
		//website property
		if(entity.isWebsiteSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getWebsite(), 1002, stream);
			if(written){
				propertyCount ++;
			}
		}
		//downloads property
		if(entity.isDownloadsSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getDownloads(), 1003, stream);
			if(written){
				propertyCount ++;
			}
		}
		//rating property
		if(entity.isRatingSet()){
			boolean written = BinaryOutputStream.writeStringProperty(entity.getRating(), 1004, stream);
			if(written){
				propertyCount ++;
			}
		}
		//creationDate property
		if(entity.isCreationDateSet()){
			boolean written = BinaryOutputStream.writeLongProperty(entity.getCreationDate(), 1005, stream);
			if(written){
				propertyCount ++;
			}
		}
		//queries property
		if(entity.isQueriesSet()){
			// The queries list goes through writeStringList, so it follows that helper's layout
			// rather than the hand-built object list.
			boolean written = BinaryOutputStream.writeStringList(entity.getQueries(), 1006, stream);
			if(written){
				propertyCount ++;
			}
		}

		// The count written here ranges from 0 to 8.
		stream.putShortAt(pos, propertyCount);
	}

	// Private static helpers that write the n-object types (prospects, analytics, bench and
	// monitor records) to a binary stream. Each one reserves two bytes for the number of
	// properties written and fills that count in once all set properties have been written.

	private static void writeProspect(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		// Produces the same bytes as the 3010 branch of write; the domain list is needed for the
		// nested LocationZone and ProspectContext.
		Prospect obj = (Prospect) aObject;

		// Despite its name, flags is a plain count of written entries, not a bit set; it is
		// patched into the header at the end.
		short flags = 0;
		// position is read before the skip so it addresses the reserved two bytes.
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isFirstNameSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getFirstName(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isLastNameSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getLastName(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isCompanySet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getCompany(), 1003, aStream)) {
				flags++;
			}
		}

		if (obj.isEmailSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getEmail(), 1004, aStream)) {
				flags++;
			}
		}

		if (obj.isLocationZoneSet()) {
			// This if has no braces, so only the increment belongs to it; a statement added below
			// it would run whether or not the zone was written.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getLocationZone(), (short) 1005, aStream))
				flags++;
		}

		if (obj.isSubscriberSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isSubscriber(), 1006, aStream)) {
				flags++;
			}
		}

		if (obj.isSourcesSet()) {
			// sources is written with writeStringList at 1007 and read back with readStringList.
			if (BinaryOutputStream.writeStringList(obj.getSources(), 1007, aStream)) {
				flags++;
			}
		}

		if (obj.isDeveloperRelatedIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getDeveloperRelatedId(), 1008, aStream)) {
				flags++;
			}
		}

		if (obj.isProspectContextSet()) {
			// The nested ProspectContext carries its own header and properties inside this entry.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getProspectContext(), (short) 1009, aStream))
				flags++;
		}

		if (obj.isTrackingSubscriberSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isTrackingSubscriber(), 1010, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 12.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3011 branch of write: ten possible entries, the last one a
	 * nested message at 2005.
	 */
	private static void writeAnalyticsNotification(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		AnalyticsNotification obj = (AnalyticsNotification) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		// The ids jump from 1002 to 2000; readAnalyticsNotification tests for the same numbers.
		if (obj.isServerIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getServerId(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.isGameServerIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getGameServerId(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isGameIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getGameId(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isDeveloperIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getDeveloperId(), 2003, aStream)) {
				flags++;
			}
		}

		if (obj.isGaltenoAffectedSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isGaltenoAffected(), 2004, aStream)) {
				flags++;
			}
		}

		if (obj.ismessageSet()) {
			// The message is written as a nested object through writeObjectProperty and read back
			// through readObject with a cast to Message.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getMessage(), (short) 2005, aStream))
				flags++;
		}

		// The count written here ranges from 0 to 10.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3012 branch of write, with seven nested objects written
	 * through writeObjectProperty.
	 */
	private static void writeAnalyticsSnapshot(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		AnalyticsSnapshot obj = (AnalyticsSnapshot) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isTypeSet()) {
			// The EntityType at 1001 is a nested value whose bytes come from the branch for id 6.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getType(), (short) 1001, aStream))
				flags++;
		}

		if (obj.isTimeSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTime(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isConcurrentPlayerMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getConcurrentPlayerMonitor(), (short) 1003, aStream))
				flags++;
		}

		if (obj.isPlayerConnectionMonitorSet()) {
			// The PlayerConnectionMonitor written here carries its own lists, each encoded with
			// the hand-built list layout.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getPlayerConnectionMonitor(), (short) 1004,
			        aStream))
				flags++;
		}

		if (obj.isBenchResultSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getBenchResult(), (short) 1005, aStream))
				flags++;
		}

		if (obj.isDatabaseAccessMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getDatabaseAccessMonitor(), (short) 1006, aStream))
				flags++;
		}

		if (obj.isAdDisplayedMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getAdDisplayedMonitor(), (short) 1007, aStream))
				flags++;
		}

		if (obj.isGameStartedMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getGameStartedMonitor(), (short) 1008, aStream))
				flags++;
		}

		// The count written here ranges from 0 to 10.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3013 branch of write: eight strings followed by eleven long
	 * timestamps.
	 */
	private static void writeBenchLoop(Serializable aObject, BinaryStream aStream) {
		BenchLoop obj = (BenchLoop) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		// The four ID strings at 2000 to 2003 use the same ids in BenchLoop and BenchResult.
		if (obj.issystemIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSystemID(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.istargetIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getTargetID(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isOwnerIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getOwnerID(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isApplicationIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getApplicationID(), 2003, aStream)) {
				flags++;
			}
		}

		// The long timestamps run from 2004 to 2014 in the same order as readBenchLoop tests them.
		if (obj.isgsEnterSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsEnter(), 2004, aStream)) {
				flags++;
			}
		}

		if (obj.isgsInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsIn(), 2005, aStream)) {
				flags++;
			}
		}

		if (obj.isgsOutNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsOutNebula(), 2006, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaEnterSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaEnter(), 2007, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaIn(), 2008, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaOut(), 2009, aStream)) {
				flags++;
			}
		}

		if (obj.isgsEnterNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsEnterNebula(), 2010, aStream)) {
				flags++;
			}
		}

		if (obj.isgsInNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsInNebula(), 2011, aStream)) {
				flags++;
			}
		}

		if (obj.isgsOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsOut(), 2012, aStream)) {
				flags++;
			}
		}

		if (obj.isanalyticsInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAnalyticsIn(), 2013, aStream)) {
				flags++;
			}
		}

		if (obj.isanalyticsOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAnalyticsOut(), 2014, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 19.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3014 branch of write: the eight strings shared with
	 * BenchLoop, then eight longs.
	 */
	private static void writeBenchResult(Serializable aObject, BinaryStream aStream) {
		BenchResult obj = (BenchResult) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.issystemIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSystemID(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.istargetIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getTargetID(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isOwnerIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getOwnerID(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isApplicationIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getApplicationID(), 2003, aStream)) {
				flags++;
			}
		}

		// messageCount takes 2004 here, the id BenchLoop uses for gsEnter; ids only mean something
		// within one record type.
		if (obj.isMessageCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getMessageCount(), 2004, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMin(), 2005, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMax(), 2006, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingAvg(), 2007, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingTotal(), 2008, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeMin(), 2009, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeMax(), 2010, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeAvg(), 2011, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 16.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3015 branch of write: at most one long entry at id 0.
	 */
	private static void writeGameStartedMonitor(Serializable aObject, BinaryStream aStream) {
		GameStartedMonitor obj = (GameStartedMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getCount(), 0, aStream)) {
				flags++;
			}
		}

		// The count written here is 0 or 1.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3016 branch of write: three integers, a double and a long at
	 * ids 0 to 4.
	 */
	private static void writeConcurrentPlayerMonitor(Serializable aObject, BinaryStream aStream) {
		ConcurrentPlayerMonitor obj = (ConcurrentPlayerMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isSnapshotCountSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getSnapshotCount(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isMinSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getMin(), 1, aStream)) {
				flags++;
			}
		}

		if (obj.isMaxSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getMax(), 2, aStream)) {
				flags++;
			}
		}

		if (obj.isAvgSet()) {
			// avg is the double of this record; its reader branch uses readDouble.
			if (BinaryOutputStream.writeDoubleProperty(obj.getAvg(), 3, aStream)) {
				flags++;
			}
		}

		if (obj.isTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTotal(), 4, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 5.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3017 branch of write: four strings and two long timestamps.
	 */
	private static void writeDatabaseAccess(Serializable aObject, BinaryStream aStream) {
		DatabaseAccess obj = (DatabaseAccess) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isInTimeSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getInTime(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.isOutTimeSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getOutTime(), 2001, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 6.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Produces the same bytes as the 3018 branch of write: five longs at ids 0 to 4.
	 */
	private static void writeDatabaseAccessMonitor(Serializable aObject, BinaryStream aStream) {
		DatabaseAccessMonitor obj = (DatabaseAccessMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isTimeConsumingMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMin(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMax(), 1, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingAvg(), 2, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingTotal(), 3, aStream)) {
				flags++;
			}
		}

		if (obj.isAcessCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAcessCount(), 4, aStream)) {
				flags++;
			}
		}

		// The count written here ranges from 0 to 5.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes nobjects to binary streams.
	 */

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePlayerConnectionMonitor(NDomainList domain, Serializable object, BinaryStream stream) {

		// A PlayerConnectionMonitor has up to three entries: a long count at id 0, a CountryCount
		// list at id 1 and a PlatformCount list at id 2.
		PlayerConnectionMonitor nobject = (PlayerConnectionMonitor) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is Long.
		if (nobject.isCountSet() && BinaryOutputStream.writeLongProperty(nobject.getCount(), (short) 0, stream)) {
			// The long count is the only scalar property of this record.
			++counter;
		}

		// The property is a list.
		if (nobject.isCountryCountsSet()) {
			// The country list is flagged as set but may still be null; only a non-null list
			// produces an entry.
			List<CountryCount> list = nobject.getCountryCounts();

			// written starts false so that a null list leaves counter untouched.
			boolean written = false;
			if (list != null) {
				// checkListSize sees the size before the property id or any other byte of the
				// entry is written.
				BinaryOutputStream.checkListSize(list.size());

				// Write the property ID.
				stream.putShort((short) 1);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				// The four skipped bytes receive the entry's length once all elements are written.
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// The element count is written in 16 bits, which the reader takes back
				// unsigned.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
					// Elements are read by index in list order, the order the reader adds them
					// back in.
					CountryCount item = list.get(i);

					// Note: for null objects, only the ID is written,
					// with an ID of 0.
					if (item == null) {
						stream.put((byte) 0);
					} else {
						// Element.
						BinaryOutputStream.writeObject(domain, item, stream);
					}
				}

				// Write the real size.
				stream.putIntAt(beginSize, stream.position() - beginSize);

				// Set only after the length has been patched, so a counted entry is always
				// complete.
				written = true;
			}

			if (written) {
				++counter;
			}
		}

		// The property is a list.
		if (nobject.isPlatformCountsSet()) {
			// The platform list follows the same steps as the country list, under property id 2.
			List<PlatformCount> list = nobject.getPlatformCounts();

			boolean written = false;
			if (list != null) {
				BinaryOutputStream.checkListSize(list.size());

				// Write the property ID.
				stream.putShort((short) 2);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// As with the country list, the count keeps only the low 16 bits and the reader
				// masks it with 0xFFFF.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
					PlatformCount item = list.get(i);

					// Note: for null objects, only the ID is written,
					// with an ID of 0.
					if (item == null) {
						// A null platform entry is a single zero byte, occupying one slot of the
						// count.
						stream.put((byte) 0);
					} else {
						// Element.
						BinaryOutputStream.writeObject(domain, item, stream);
					}
				}

				// Write the real size.
				stream.putIntAt(beginSize, stream.position() - beginSize);

				// Reached only for a non-null list, so the header never counts a list that was
				// skipped.
				written = true;
			}

			if (written) {
				++counter;
			}
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.CountryCount} object to the stream.
	 *
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeCountryCount(Serializable object, BinaryStream stream) {

		// Writes the two-entry CountryCount layout: the country string at 0 and the integer count
		// at 1; it matches the 3020 branch of write.
		CountryCount nobject = (CountryCount) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isCountrySet() && BinaryOutputStream.writeStringProperty(nobject.getCountry(), 
		                                                                     (short) 0, stream)) {
			// Only entries that were written count, so a CountryCount with no fields set still
			// writes a header of 0.
			++counter;
		}

		// The property is Int.
		if (nobject.isCountSet() && BinaryOutputStream.writeIntegerProperty(nobject.getCount(), 
		                                                                     (short) 1, stream)) {
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PlatformCount} object to the stream.
	 *
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePlatformCount(Serializable object, BinaryStream stream) {

		// Writes the PlatformCount layout: the platform string at 0 and the integer count at 1,
		// the ids readPlatformCount tests for.
		PlatformCount nobject = (PlatformCount) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isPlatformSet() && BinaryOutputStream.writeStringProperty(nobject.getPlatform(), 
		                                                                     (short) 0, stream)) {
			++counter;
		}

		// The property is Int.
		if (nobject.isCountSet() && BinaryOutputStream.writeIntegerProperty(nobject.getCount(), 
		                                                                     (short) 1, stream)) {
			// The count written here is 0, 1 or 2.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.AdDisplayedNotification} object to the stream.
	 * 
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeAdDisplayedNotification(Serializable object, BinaryStream stream) {

		// Writes up to six string entries for an AdDisplayedNotification: ids 0, 1000 to 1002,
		// then gameId at 2000 and sessionId at 2001.
		AdDisplayedNotification nobject = (AdDisplayedNotification) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isSenderIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSenderId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isMessageIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getMessageId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isRequestIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getRequestId(), (short) 1002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isgameIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getGameId(), (short) 2000, stream)) {
			// gameId and sessionId start the 2000 range, matched by readAdDisplayedNotification
			// with the same ids.
			++counter;
		}

		// The property is String.
		if (nobject.issessionIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSessionId(), (short) 2001, stream)) {
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.AdDisplayedMonitor} object to the stream.
	 * 
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeAdDisplayedMonitor(Serializable object, BinaryStream stream) {

		// Writes up to five entries for an AdDisplayedMonitor: four strings and an integer count
		// at 2000.
		AdDisplayedMonitor nobject = (AdDisplayedMonitor) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isSenderIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSenderId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isMessageIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getMessageId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isRequestIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getRequestId(), (short) 1002, stream)) {
			++counter;
		}

		// The property is Int.
		if (nobject.isCountSet() && BinaryOutputStream.writeIntegerProperty(nobject.getCount(), 
		                                                                     (short) 2000, stream)) {
			// count is an integer here, while GameStartedMonitor stores its count as a long; each
			// reader uses the matching width.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.Affiliate} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeAffiliate(NDomainList domain, Serializable object, BinaryStream stream) {

		// Writes up to eight entries for an Affiliate: seven strings at 0 and 1000 to 1005, and an
		// AffiliateSource list at 1006.
		Affiliate nobject = (Affiliate) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isAccountIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getAccountId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isEmailSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getEmail(), (short) 1002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isFirstNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getFirstName(), (short) 1003, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isLastNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getLastName(), (short) 1004, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isCompanySet()
		    && BinaryOutputStream.writeStringProperty(nobject.getCompany(), (short) 1005, stream)) {
			++counter;
		}

		// The property is a list.
		if (nobject.isAffiliateSourceListSet()) {
			// A null source list is skipped entirely and not counted.
			List<AffiliateSource> list = nobject.getAffiliateSourceList();

			boolean written = false;
			if (list != null) {
				// checkListSize runs on the size before any byte of the list entry is written.
				BinaryOutputStream.checkListSize(list.size());

				// Write the property ID.
				stream.putShort((short) 1006);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// The count keeps the low 16 bits of the size; readAffiliate masks it with 0xFFFF.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
					// Each source is taken by index and written in list order.
					AffiliateSource item = list.get(i);

					// Note: for null objects, only the ID is written,
					// with an ID of 0.
					if (item == null) {
						stream.put((byte) 0);
					} else {
						// Element.
						BinaryOutputStream.writeObject(domain, item, stream);
					}
				}

				// Write the real size.
				stream.putIntAt(beginSize, stream.position() - beginSize);

				// Set only once the length has been patched, so the header counts complete entries
				// only.
				written = true;
			}

			if (written) {
				++counter;
			}
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.AffiliateSource} object to the stream.
	 * 
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeAffiliateSource(Serializable object, BinaryStream stream) {

		// Writes up to four string entries for an AffiliateSource: storeId, sourceName and two URL
		// strings at 1001 and 1002.
		AffiliateSource nobject = (AffiliateSource) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isSourceNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSourceName(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isRegistrationCallbackUrlSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getRegistrationCallbackUrl(), (short) 1001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isRedirectUrlSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getRedirectUrl(), (short) 1002, stream)) {
			// The count written here ranges from 0 to 4.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PaymentBalance} object to the stream.
	 * 
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePaymentBalance(Serializable object, BinaryStream stream) {

		// Writes up to four entries for a PaymentBalance: three strings and a double value at
		// 1002.
		PaymentBalance nobject = (PaymentBalance) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isReferenceIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getReferenceId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is Double.
		if (nobject.isValueSet() && BinaryOutputStream.writeDoubleProperty(nobject.getValue(), 
		                                                                     (short) 1002, stream)) {
			// The value is a double; readPaymentBalance restores it with readDouble at the same
			// id.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PaymentTransaction} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePaymentTransaction(NDomainList domain, Serializable object, BinaryStream stream) {

		// Writes up to seven entries for a PaymentTransaction, including a double value at 1002, a
		// nested type at 1004 and a long time at 1005.
		PaymentTransaction nobject = (PaymentTransaction) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isBalanceIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getBalanceId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is Double.
		if (nobject.isValueSet() && BinaryOutputStream.writeDoubleProperty(nobject.getValue(), 
		                                                                     (short) 1002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getName(), (short) 1003, stream)) {
			++counter;
		}

		// The property is a nobject.
		if (nobject.isPaymentTransactionTypeSet()
		    && BinaryOutputStream.writeObjectProperty(domain, nobject.getPaymentTransactionType(), (short) 1004,
		                                              stream)) {
			// The nested PaymentTransactionType is encoded by the branch for id 4 as a single
			// integer inside this entry.
			++counter;
		}

		// The property is Long.
		if (nobject.isTimeSet() && BinaryOutputStream.writeLongProperty(nobject.getTime(), 
		                                                                     (short) 1005, stream)) {
			// The count written here ranges from 0 to 7.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PaymentSetting} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePaymentSetting(NDomainList domain, Serializable object, BinaryStream stream) {

		// Writes up to eight entries for a PaymentSetting: strings, a long creation date at 1001
		// and a nested PaymentType at 1002.
		PaymentSetting nobject = (PaymentSetting) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isReferenceIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getReferenceId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is Long.
		if (nobject.isCreationDateSet()
		    && BinaryOutputStream.writeLongProperty(nobject.getCreationDate(), (short) 1001, stream)) {
			++counter;
		}

		// The property is a nobject.
		if (nobject.isPaymentTypeSet()
		    && BinaryOutputStream.writeObjectProperty(domain, nobject.getPaymentType(), (short) 1002, stream)) {
			// The nested PaymentType is written through writeObjectProperty and read back by
			// readObject with a cast.
			++counter;
		}

		// The property is String.
		if (nobject.isBankAccountNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getBankAccountName(), (short) 1003, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isBankAccountIBANSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getBankAccountIBAN(), (short) 1004, stream)) {
			// The bank account fields are ordinary string properties; nothing here checks their
			// format.
			++counter;
		}

		// The property is String.
		if (nobject.isBankAccountSWIFTSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getBankAccountSWIFT(), (short) 1005, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isPayPalEmailSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getPayPalEmail(), (short) 1006, stream)) {
			// The count written here ranges from 0 to 8.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.BillingInformation} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writeBillingInformation(NDomainList domain, Serializable object, BinaryStream stream) {

		// Writes up to twelve entries for a BillingInformation: eleven strings and a nested
		// BillingInformationType at 1001.
		BillingInformation nobject = (BillingInformation) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isReferenceIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getReferenceId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is a nobject.
		if (nobject.isBillingInformationTypeSet()
		    && BinaryOutputStream.writeObjectProperty(domain, nobject.getBillingInformationType(), (short) 1001,
		                                              stream)) {
			// The nested BillingInformationType is encoded as a single integer by the branch for
			// id 5.
			++counter;
		}

		// The property is String.
		if (nobject.isCompanyNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getCompanyName(), (short) 1002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isFirstNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getFirstName(), (short) 1003, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isLastNameSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getLastName(), (short) 1004, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isAddressSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getAddress(), (short) 1005, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isZipCodeSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getZipCode(), (short) 1006, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isCitySet()
		    && BinaryOutputStream.writeStringProperty(nobject.getCity(), (short) 1007, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isCountrySet()
		    && BinaryOutputStream.writeStringProperty(nobject.getCountry(), (short) 1008, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isPhoneSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getPhone(), (short) 1009, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isVATSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getVAT(), (short) 1010, stream)) {
			// VAT is the last string, at 1010, and the reader maps 1010 to setVAT.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PlayerConnectedNotification} object to the
	 * stream.
	 * 
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePlayerConnectedNotification(Serializable object, BinaryStream stream) {

		// Writes up to nine string entries for a PlayerConnectedNotification: ids 0, 1000 to 1002
		// and 2000 to 2004.
		PlayerConnectedNotification nobject = (PlayerConnectedNotification) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isStoreIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getStoreId(), (short) 0, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isSenderIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSenderId(), (short) 1000, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isMessageIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getMessageId(), (short) 1001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isRequestIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getRequestId(), (short) 1002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isplayerIdsStoredSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getPlayerIdsStored(), (short) 2000, stream)) {
			// The 2000-range fields are all strings, including playerIdsStored; the reader
			// restores each with readString.
			++counter;
		}

		// The property is String.
		if (nobject.isplatformSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getPlatform(), (short) 2001, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.iscountrySet()
		    && BinaryOutputStream.writeStringProperty(nobject.getCountry(), (short) 2002, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.issessionPlayerIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getSessionPlayerId(), (short) 2003, stream)) {
			++counter;
		}

		// The property is String.
		if (nobject.isdebugSessionPlayerIdSet()
		    && BinaryOutputStream.writeStringProperty(nobject.getDebugSessionPlayerId(), (short) 2004, stream)) {
			// The count written here ranges from 0 to 9.
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

    // Builds serializable objects from a binary stream, chosen by their type id.

    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream buffer, Short serializableId) {
        // The cast requires a BinaryStream, just as write does, so both directions work only on
        // binary streams.
        BinaryStream stream = (BinaryStream) buffer;
        // serializableId is a boxed Short, so shortValue unboxes it on every test; a null id
        // throws a NullPointerException here.
        if (serializableId.shortValue() == 0) {
            // The value types read one integer and map it through fromValue; there is no count or
            // property id to read first.
            return ForumTopicStatus.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 1) {
            return EmailCampaignState.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 2) {
            return LocationZone.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 3) {
            return PaymentType.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 4) {
            return PaymentTransactionType.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 5) {
            return BillingInformationType.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 6) {
            return EntityType.fromValue(BinaryInputStream.readInteger(stream));
        }
        if (serializableId.shortValue() == 3000) {
            // NAccount is rebuilt into a fresh object; any field with no entry in the stream stays
            // as the constructor left it.
            NAccount o = new NAccount();
            // The count read here is the number the writer patched into the reserved bytes, and it
            // bounds the loop below.
            short propertyCount = BinaryInputStream.getShort(stream);
            // Each pass must consume exactly one entry; if a branch read the wrong width, the next
            // getShort would start in the middle of a value and misread everything after it.
            for (int i = 0; i < propertyCount; i++) {
                // The property id is read first; the branch chosen by it decides which reader
                // consumes the value that follows.
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    // Strings are read, handed to the setter, and only then passed to
                    // MemoryManagement.free, so the setter always receives the value first.
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setLogin(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setPassword(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    String value = BinaryInputStream.readString(stream);
                    o.setFirstName(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1004) {
                    String value = BinaryInputStream.readString(stream);
                    o.setLastName(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1005) {
                    String value = BinaryInputStream.readString(stream);
                    o.setUsername(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1006) {
                    String value = BinaryInputStream.readString(stream);
                    o.setAvatar(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1007) {
                    // Booleans go straight from readBoolean to the setter, with no local and no
                    // free call.
                    o.setActive(BinaryInputStream.readBoolean(stream));
                } else {
                    // Ids with no branch here go to skipProperty instead of a setter, so a stream
                    // carrying properties this reader does not know still reaches the end of the
                    // record.
                    BinaryInputStream.skipProperty(stream);
                }
            }
            // The object is returned after exactly the counted number of entries has been
            // consumed, leaving the stream at the next object's first byte.
            return o;
        }
        if (serializableId.shortValue() == 3001) {
            ForumTopic o = new ForumTopic();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setTitle(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setAuthorId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    // lastUpdate is a long and postCount an integer, matching the widths the
                    // writer uses for ids 1003 and 1004.
                    o.setLastUpdate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    o.setPostCount(BinaryInputStream.readInteger(stream));
                } else if (propertyIndex == 1005) {
                    String value = BinaryInputStream.readString(stream);
                    o.setLastAuthorId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1006) {
                    // readObject reads the nested value with the domain list, and the cast fixes
                    // the expected type; a different nested type fails with a ClassCastException.
                    o.setForumTopicStatus((ForumTopicStatus) BinaryInputStream.readObject(domainList, stream));
                } else if (propertyIndex == 1007) {
                    // Both string lists come from readStringList, the counterpart of the writer's
                    // writeStringList.
                    o.setSubscribers(BinaryInputStream.readStringList(stream));
                } else if (propertyIndex == 1008) {
                    o.setReaders(BinaryInputStream.readStringList(stream));
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3002) {
            ForumPost o = new ForumPost();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setTopicId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setAuthorId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    o.setLastUpdate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    // creationDate uses the same long reader as lastUpdate, one id higher.
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1005) {
                    String value = BinaryInputStream.readString(stream);
                    o.setContent(value);
                    MemoryManagement.free(value);
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3003) {
            NMail o = new NMail();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setName(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setSubject(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    String value = BinaryInputStream.readString(stream);
                    o.setContent(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1004) {
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1005) {
                    // useTemplate is the only boolean in an NMail record.
                    o.setUseTemplate(BinaryInputStream.readBoolean(stream));
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3004) {
            EmailCampaign o = new EmailCampaign();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setName(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setCode(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    // creationDate, period and maxEmail are all read as longs, the width the
                    // writer uses for ids 1003, 1005 and 1006.
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    String value = BinaryInputStream.readString(stream);
                    o.setEmailId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1005) {
                    o.setPeriod(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1006) {
                    o.setMaxEmail(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1007) {
                    // The state is nested, so readObject dispatches on its own id before the cast
                    // to EmailCampaignState.
                    o.setState((EmailCampaignState) BinaryInputStream.readObject(domainList, stream));
                } else if (propertyIndex == 1008) {
                    String value = BinaryInputStream.readString(stream);
                    o.setSource(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1009) {
                    String value = BinaryInputStream.readString(stream);
                    o.setNQuery(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1010) {
                    String value = BinaryInputStream.readString(stream);
                    o.setEmailSelectorClass(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1011) {
                    String value = BinaryInputStream.readString(stream);
                    o.setEmailFillerClass(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1012) {
                    // finishable is read as a boolean at 1012, the highest id in this record.
                    o.setFinishable(BinaryInputStream.readBoolean(stream));
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3005) {
            EmailCampaignTracking o = new EmailCampaignTracking();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String value = BinaryInputStream.readString(stream);
                    o.setStoreId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1000) {
                    String value = BinaryInputStream.readString(stream);
                    o.setId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1001) {
                    String value = BinaryInputStream.readString(stream);
                    o.setCampaignId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1002) {
                    String value = BinaryInputStream.readString(stream);
                    o.setTargetId(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1003) {
                    String value = BinaryInputStream.readString(stream);
                    o.setTargetType(value);
                    MemoryManagement.free(value);
                } else if (propertyIndex == 1004) {
                    // successed is read as a boolean at 1004, the only boolean in a tracking
                    // record.
                    o.setSuccessed(BinaryInputStream.readBoolean(stream));
                } else if (propertyIndex == 1005) {
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1006) {
                    // List layout: presence byte, then an int length (skipped) and a short item count
                    List value = new ArrayList();
                    // If the presence byte is zero, value keeps the empty list created above. The
                    // tracking then gets an empty list, never null.
                    byte isNull = stream.get();
                    if (isNull != 0) {
                        // The four-byte length written by the writer is read and discarded;
                        // elements are read by count instead, so the length only has to be present
                        // and four bytes long.
                        stream.getInt();
                        // The item count is read unsigned. Zero leaves the loop unrun and gives an
                        // empty list.
                        int listSize = stream.getShort() & 0xFFFF;
                        // A fresh list replaces the one made before the flag test; either way
                        // setClickTrackers receives a non-null list.
                        value = new ArrayList();
                        for (int j = 0; j < listSize; j++) {
                            // Each element comes back through readObject and is cast to
                            // ClickTracker before it is added.
                            value.add((ClickTracker) BinaryInputStream.readObject(domainList, stream));
                        }
                    }
                    // The list reaches the tracking object after all elements have been read, so a
                    // failure partway leaves the object without it.
                    o.setClickTrackers(value);
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3006) {
            // From here on each record id is delegated to a private reader with its own loop over
            // the counted entries.
            return readClickTracker(stream);
        }
        if (serializableId.shortValue() == 3007) {
            return readProspectContext(stream);
        }
        if (serializableId.shortValue() == 3008) {
            // The domain list is passed only to readers whose types contain nested objects or
            // lists read through readObject.
            return readApplicationProspectContext(domainList, stream);
        }
        if (serializableId.shortValue() == 3009) {
            return readProspectApplication(stream);
        }
        if (serializableId.shortValue() == 3010) {
            return readProspect(domainList, stream);
        }
        if (serializableId.shortValue() == 3011) {
            return readAnalyticsNotification(domainList, stream);
        }
        if (serializableId.shortValue() == 3012) {
            return readAnalyticsSnapshot(domainList, stream);
        }
        if (serializableId.shortValue() == 3013) {
            return readBenchLoop(stream);
        }
        if (serializableId.shortValue() == 3014) {
            return readBenchResult(stream);
        }
        if (serializableId.shortValue() == 3015) {
            return readGameStartedMonitor(stream);
        }
        if (serializableId.shortValue() == 3016) {
            return readConcurrentPlayerMonitor(stream);
        }
        if (serializableId.shortValue() == 3017) {
            return readDatabaseAccess(stream);
        }
        if (serializableId.shortValue() == 3018) {
            return readDatabaseAccessMonitor(stream);
        }
        if (serializableId.shortValue() == 3019) {
            // PlayerConnectionMonitor contains two object lists, so its reader needs the domain
            // list for readObject.
            return readPlayerConnectionMonitor(domainList, stream);
        }
        if (serializableId.shortValue() == 3020) {
            return readCountryCount(stream);
        }
        if (serializableId.shortValue() == 3021) {
            return readPlatformCount(stream);
        }
        if (serializableId.shortValue() == 3022) {
            return readAdDisplayedNotification(stream);
        }
        if (serializableId.shortValue() == 3023) {
            return readAdDisplayedMonitor(stream);
        }
        if (serializableId.shortValue() == 3024) {
            // Affiliate contains a list of AffiliateSource objects read through readObject, hence
            // the domain list.
            return readAffiliate(domainList, stream);
        }
        if (serializableId.shortValue() == 3025) {
            return readAffiliateSource(stream);
        }
        if (serializableId.shortValue() == 3026) {
            return readPaymentBalance(stream);
        }
        if (serializableId.shortValue() == 3027) {
            return readPaymentTransaction(domainList, stream);
        }
        if (serializableId.shortValue() == 3028) {
            return readPaymentSetting(domainList, stream);
        }
        if (serializableId.shortValue() == 3029) {
            return readBillingInformation(domainList, stream);
        }
        if (serializableId.shortValue() == 3030) {
            return readPlayerConnectedNotification(stream);
        }
        // Any id not matched above ends here; ids such as 7 or 3031 raise an NError whose message
        // names the id.
        throw new NError("No serializer found for type " + serializableId, null);
    }

    /**
     * Reads a single integer and maps it with fromValue, the same steps as the branch for id 0 in
     * readSerializable.
     */
    private static Serializable readForumTopicStatus(BinaryStream buffer) {
        return ForumTopicStatus.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through EmailCampaignState.fromValue; no header precedes it.
     */
    private static Serializable readEmailCampaignState(BinaryStream buffer) {
        return EmailCampaignState.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through LocationZone.fromValue.
     */
    private static Serializable readLocationZone(BinaryStream buffer) {
        return LocationZone.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through PaymentType.fromValue.
     */
    private static Serializable readPaymentType(BinaryStream buffer) {
        return PaymentType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through PaymentTransactionType.fromValue.
     */
    private static Serializable readPaymentTransactionType(BinaryStream buffer) {
        return PaymentTransactionType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through BillingInformationType.fromValue.
     */
    private static Serializable readBillingInformationType(BinaryStream buffer) {
        return BillingInformationType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads one integer and maps it through EntityType.fromValue.
     */
    private static Serializable readEntityType(BinaryStream buffer) {
        return EntityType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Reads an NAccount with the same steps as the 3000 branch of readSerializable: the count,
     * then one id and value per pass.
     */
    private static Serializable readNAccount(BinaryStream buffer) {
        NAccount o = new NAccount();
        short propertyCount = BinaryInputStream.getShort(buffer);
        // The loop runs exactly as many times as the header says; a count of 0 returns the fresh
        // object untouched.
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String value = BinaryInputStream.readString(buffer);
                o.setStoreId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1000) {
                String value = BinaryInputStream.readString(buffer);
                o.setId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1001) {
                String value = BinaryInputStream.readString(buffer);
                o.setLogin(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1002) {
                String value = BinaryInputStream.readString(buffer);
                o.setPassword(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1003) {
                String value = BinaryInputStream.readString(buffer);
                o.setFirstName(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1004) {
                String value = BinaryInputStream.readString(buffer);
                o.setLastName(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1005) {
                String value = BinaryInputStream.readString(buffer);
                o.setUsername(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1006) {
                String value = BinaryInputStream.readString(buffer);
                o.setAvatar(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1007) {
                // The boolean at 1007 is read without a local variable and without a free call.
                o.setActive(BinaryInputStream.readBoolean(buffer));
            } else {
                // Unhandled ids are passed to skipProperty so that the next pass can read the
                // following property id.
                BinaryInputStream.skipProperty(buffer);
            }
        }
        return o;
    }

    /**
     * Reads a ForumTopic with the same branches as the 3001 case, using the domain list for the
     * nested status.
     */
    private static Serializable readForumTopic(NDomainList domainList, BinaryStream buffer) {
        ForumTopic o = new ForumTopic();
        short propertyCount = BinaryInputStream.getShort(buffer);
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String value = BinaryInputStream.readString(buffer);
                o.setStoreId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1000) {
                String value = BinaryInputStream.readString(buffer);
                o.setId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1001) {
                String value = BinaryInputStream.readString(buffer);
                o.setTitle(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1002) {
                String value = BinaryInputStream.readString(buffer);
                o.setAuthorId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1003) {
                o.setLastUpdate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1004) {
                o.setPostCount(BinaryInputStream.readInteger(buffer));
            } else if (propertyIndex == 1005) {
                String value = BinaryInputStream.readString(buffer);
                o.setLastAuthorId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1006) {
                // The nested status is read with readObject and cast to ForumTopicStatus.
                o.setForumTopicStatus((ForumTopicStatus) BinaryInputStream.readObject(domainList, buffer));
            } else if (propertyIndex == 1007) {
                // Both subscriber and reader lists are restored with readStringList.
                o.setSubscribers(BinaryInputStream.readStringList(buffer));
            } else if (propertyIndex == 1008) {
                o.setReaders(BinaryInputStream.readStringList(buffer));
            } else {
                BinaryInputStream.skipProperty(buffer);
            }
        }
        return o;
    }

    /**
     * Reads a ForumPost with the same branches as the 3002 case; no nested objects, so no domain
     * list.
     */
    private static Serializable readForumPost(BinaryStream buffer) {
        ForumPost o = new ForumPost();
        short propertyCount = BinaryInputStream.getShort(buffer);
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String value = BinaryInputStream.readString(buffer);
                o.setStoreId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1000) {
                String value = BinaryInputStream.readString(buffer);
                o.setId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1001) {
                String value = BinaryInputStream.readString(buffer);
                o.setTopicId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1002) {
                String value = BinaryInputStream.readString(buffer);
                o.setAuthorId(value);
                MemoryManagement.free(value);
            } else if (propertyIndex == 1003) {
                o.setLastUpdate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1004) {
                o.setCreationDate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1005) {
                String value = BinaryInputStream.readString(buffer);
                o.setContent(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(buffer);
            }
        }
        return o;
    }

	/**
	 * Serialize Nobjects
	 */

	private static Serializable readMail(BinaryStream v_In) {
		// Reads an NMail with the same ids as the 3003 case; the locals declared before the loop
		// only carry each string from readString to the setter and the free call.
		NMail l_Object = new NMail();
		java.lang.String l_storeId = null;
		java.lang.String l_id = null;
		java.lang.String l_name = null;
		java.lang.String l_subject = null;
		// l_length is the entry count from the header, not a byte length.
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			// The key is assigned inside the first test so the later else-if branches can compare
			// it without reading the stream again.
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_id = BinaryInputStream.readString(v_In);
				l_Object.setId(l_id);
				MemoryManagement.free(l_id);
			}
			else if (l_key == 1001) {
				l_name = BinaryInputStream.readString(v_In);
				l_Object.setName(l_name);
				MemoryManagement.free(l_name);
			}
			else if (l_key == 1002) {
				l_subject = BinaryInputStream.readString(v_In);
				l_Object.setSubject(l_subject);
				MemoryManagement.free(l_subject);
			}
			else if (l_key == 1003) {
				// The content string is read into a local scoped to this branch; the other strings
				// use the locals declared above, with the same effect.
				java.lang.String l_content = BinaryInputStream.readString(v_In);
				l_Object.setContent(l_content);
				MemoryManagement.free(l_content);
			}
			else if (l_key == 1004) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1005) {
				l_Object.setUseTemplate(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				// Unknown keys are skipped so that the loop stays on entry boundaries.
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
                }
	private static Serializable readEmailCampaign(NDomainList domainList, BinaryStream v_In) {
		// Reads an EmailCampaign with the same ids and widths as the 3004 case, using the domain
		// list for the nested state.
		EmailCampaign l_Object = new EmailCampaign();
		java.lang.String l_storeId = null;
		java.lang.String l_id = null;
		java.lang.String l_name = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_id = BinaryInputStream.readString(v_In);
				l_Object.setId(l_id);
				MemoryManagement.free(l_id);
			}
			else if (l_key == 1001) {
				l_name = BinaryInputStream.readString(v_In);
				l_Object.setName(l_name);
				MemoryManagement.free(l_name);
			}
			else if (l_key == 1002) {
				java.lang.String l_code = BinaryInputStream.readString(v_In);
				l_Object.setCode(l_code);
				MemoryManagement.free(l_code);
			}
			else if (l_key == 1003) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1004) {
				java.lang.String l_emailId = BinaryInputStream.readString(v_In);
				l_Object.setEmailId(l_emailId);
				MemoryManagement.free(l_emailId);
			}
			else if (l_key == 1005) {
				l_Object.setPeriod(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				l_Object.setMaxEmail(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1007) {
				// The nested state is read through readObject and cast to EmailCampaignState.
				l_Object.setState((EmailCampaignState)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1008) {
				java.lang.String l_source = BinaryInputStream.readString(v_In);
				l_Object.setSource(l_source);
				MemoryManagement.free(l_source);
			}
			else if (l_key == 1009) {
				java.lang.String l_nQuery = BinaryInputStream.readString(v_In);
				l_Object.setNQuery(l_nQuery);
				MemoryManagement.free(l_nQuery);
			}
			else if (l_key == 1010) {
				java.lang.String l_emailSelectorClass = BinaryInputStream.readString(v_In);
				l_Object.setEmailSelectorClass(l_emailSelectorClass);
				MemoryManagement.free(l_emailSelectorClass);
			}
			else if (l_key == 1011) {
				java.lang.String l_emailFillerClass = BinaryInputStream.readString(v_In);
				l_Object.setEmailFillerClass(l_emailFillerClass);
				MemoryManagement.free(l_emailFillerClass);
			}
			else if (l_key == 1012) {
				// finishable closes the record at id 1012.
				l_Object.setFinishable(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readEmailCampaignTracking(NDomainList domainList, BinaryStream v_In) {
		// Reads an EmailCampaignTracking with the same ids as the 3005 case, including the
		// hand-built click tracker list at 1006.
		EmailCampaignTracking l_Object = new EmailCampaignTracking();
		java.lang.String l_storeId = null;
		java.lang.String l_id = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_id = BinaryInputStream.readString(v_In);
				l_Object.setId(l_id);
				MemoryManagement.free(l_id);
			}
			else if (l_key == 1001) {
				java.lang.String l_campaignId = BinaryInputStream.readString(v_In);
				l_Object.setCampaignId(l_campaignId);
				MemoryManagement.free(l_campaignId);
			}
			else if (l_key == 1002) {
				java.lang.String l_targetId = BinaryInputStream.readString(v_In);
				l_Object.setTargetId(l_targetId);
				MemoryManagement.free(l_targetId);
			}
			else if (l_key == 1003) {
				java.lang.String l_targetType = BinaryInputStream.readString(v_In);
				l_Object.setTargetType(l_targetType);
				MemoryManagement.free(l_targetType);
			}
			else if (l_key == 1004) {
				l_Object.setSuccessed(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 1005) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				// t is the type byte the writer puts after the property id; zero is taken as no
				// list, any other value as a list that follows.
				byte t = v_In.get();
				// The list is created before the test, so a zero byte still gives the tracking
				// object an empty list instead of null.
				java.util.List<ClickTracker> l_clickTrackers = new java.util.ArrayList<ClickTracker>();
				if (t != 0) {
					// The four-byte length is read and dropped; the count that follows drives the
					// loop.
					v_In.getInt();
					// The element count is read unsigned. Zero runs the loop zero times and
					// yields an empty list.
					int l_length2 = v_In.getShort() & 0xFFFF;
					l_clickTrackers = new java.util.ArrayList<ClickTracker>();
					for (int i2=0; i2<l_length2; i2++) {
						// Each element is read with readObject and cast to ClickTracker.
						l_clickTrackers.add((ClickTracker)BinaryInputStream.readObject(domainList, v_In));
					}
				}
				l_Object.setClickTrackers(l_clickTrackers);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readClickTracker(BinaryStream v_In) {
		// Reads a ClickTracker with the same ids as the 3006 branch of write: storeId, url and a
		// long creationDate.
		ClickTracker l_Object = new ClickTracker();
		java.lang.String l_storeId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				java.lang.String l_url = BinaryInputStream.readString(v_In);
				l_Object.setUrl(l_url);
				MemoryManagement.free(l_url);
			}
			else if (l_key == 1001) {
				// creationDate at 1001 is read as a long, the width written by writeLongProperty.
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readProspectContext(BinaryStream v_In) {
		// Reads a ProspectContext, whose only handled property is storeId at id 0; every other id
		// is skipped.
		ProspectContext l_Object = new ProspectContext();
		java.lang.String l_storeId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readApplicationProspectContext(NDomainList domainList, BinaryStream v_In) {
		// Reads an ApplicationProspectContext: storeId at 0 and the ProspectApplication list at
		// 2000.
		ApplicationProspectContext l_Object = new ApplicationProspectContext();
		java.lang.String l_storeId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 2000) {
				// t is the type byte written after the property id; zero leaves the empty list
				// made on the next line.
				byte t = v_In.get();
				java.util.List<ProspectApplication> l_applications = new java.util.ArrayList<ProspectApplication>();
				if (t != 0) {
					// The four-byte entry length is read and discarded.
					v_In.getInt();
					// The count is masked to an unsigned value, so a count written from a size of
					// 40000 comes back as 40000 rather than negative.
					int l_length2 = v_In.getShort() & 0xFFFF;
					l_applications = new java.util.ArrayList<ProspectApplication>();
					for (int i2=0; i2<l_length2; i2++) {
						// Each element is read through readObject and cast to ProspectApplication.
						l_applications.add((ProspectApplication)BinaryInputStream.readObject(domainList, v_In));
					}
				}
				// setApplications receives a list in both branches, never null.
				l_Object.setApplications(l_applications);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readProspectApplication(BinaryStream v_In) {
		// Reads a ProspectApplication with the same ids as the 3009 branch of write, including the
		// queries string list.
		ProspectApplication l_Object = new ProspectApplication();
		java.lang.String l_storeId = null;
		java.lang.String l_applicationId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_applicationId = BinaryInputStream.readString(v_In);
				l_Object.setApplicationId(l_applicationId);
				MemoryManagement.free(l_applicationId);
			}
			else if (l_key == 1001) {
				java.lang.String l_title = BinaryInputStream.readString(v_In);
				l_Object.setTitle(l_title);
				MemoryManagement.free(l_title);
			}
			else if (l_key == 1002) {
				java.lang.String l_website = BinaryInputStream.readString(v_In);
				l_Object.setWebsite(l_website);
				MemoryManagement.free(l_website);
			}
			else if (l_key == 1003) {
				java.lang.String l_downloads = BinaryInputStream.readString(v_In);
				l_Object.setDownloads(l_downloads);
				MemoryManagement.free(l_downloads);
			}
			else if (l_key == 1004) {
				java.lang.String l_rating = BinaryInputStream.readString(v_In);
				l_Object.setRating(l_rating);
				MemoryManagement.free(l_rating);
			}
			else if (l_key == 1005) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				// queries is read with readStringList, the counterpart of writeStringList.
				l_Object.setQueries(BinaryInputStream.readStringList(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readProspect(NDomainList domainList, BinaryStream v_In) {
		// Reads a Prospect with the same ids as the 3010 branch of write; nested zone and context
		// come through readObject.
		Prospect l_Object = new Prospect();
		java.lang.String l_storeId = null;
		java.lang.String l_id = null;
		java.lang.String l_firstName = null;
		// l_value is shared by the company and email branches; each use assigns it, passes it on
		// and frees it before the next pass.
		java.lang.String l_value = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_id = BinaryInputStream.readString(v_In);
				l_Object.setId(l_id);
				MemoryManagement.free(l_id);
			}
			else if (l_key == 1001) {
				l_firstName = BinaryInputStream.readString(v_In);
				l_Object.setFirstName(l_firstName);
				MemoryManagement.free(l_firstName);
			}
			else if (l_key == 1002) {
				java.lang.String l_lastName = BinaryInputStream.readString(v_In);
				l_Object.setLastName(l_lastName);
				MemoryManagement.free(l_lastName);
			}
			else if (l_key == 1003) {
				l_value = BinaryInputStream.readString(v_In);
				l_Object.setCompany(l_value);
				MemoryManagement.free(l_value);
			}
			else if (l_key == 1004) {
				l_value = BinaryInputStream.readString(v_In);
				l_Object.setEmail(l_value);
				MemoryManagement.free(l_value);
			}
			else if (l_key == 1005) {
				// The nested zone is read through readObject and cast to LocationZone.
				l_Object.setLocationZone((LocationZone)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1006) {
				l_Object.setSubscriber(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 1007) {
				// sources is restored with readStringList.
				l_Object.setSources(BinaryInputStream.readStringList(v_In));
			}
			else if (l_key == 1008) {
				java.lang.String l_developerRelatedId = BinaryInputStream.readString(v_In);
				l_Object.setDeveloperRelatedId(l_developerRelatedId);
				MemoryManagement.free(l_developerRelatedId);
			}
			else if (l_key == 1009) {
				// The nested context is read through readObject and cast to ProspectContext.
				l_Object.setProspectContext((ProspectContext)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1010) {
				l_Object.setTrackingSubscriber(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readAnalyticsNotification(NDomainList domainList, BinaryStream v_In) {
		// Reads an AnalyticsNotification with the same ids as the 3011 branch of write, from 0
		// through 2005.
		AnalyticsNotification l_Object = new AnalyticsNotification();
		java.lang.String l_storeId = null;
		java.lang.String l_messageId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				java.lang.String l_senderId = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_senderId);
				MemoryManagement.free(l_senderId);
			}
			else if (l_key == 1001) {
				l_messageId = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_messageId);
				MemoryManagement.free(l_messageId);
			}
			else if (l_key == 1002) {
				java.lang.String l_requestId = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_requestId);
				MemoryManagement.free(l_requestId);
			}
			else if (l_key == 2000) {
				java.lang.String l_serverId = BinaryInputStream.readString(v_In);
				l_Object.setServerId(l_serverId);
				MemoryManagement.free(l_serverId);
			}
			else if (l_key == 2001) {
				java.lang.String l_gameServerId = BinaryInputStream.readString(v_In);
				l_Object.setGameServerId(l_gameServerId);
				MemoryManagement.free(l_gameServerId);
			}
			else if (l_key == 2002) {
				java.lang.String l_gameId = BinaryInputStream.readString(v_In);
				l_Object.setGameId(l_gameId);
				MemoryManagement.free(l_gameId);
			}
			else if (l_key == 2003) {
				java.lang.String l_developerId = BinaryInputStream.readString(v_In);
				l_Object.setDeveloperId(l_developerId);
				MemoryManagement.free(l_developerId);
			}
			else if (l_key == 2004) {
				// The boolean at 2004 is read with readBoolean and given to setGaltenoAffected.
				l_Object.setGaltenoAffected(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 2005) {
				// The nested message is read through readObject and cast to Message.
				l_Object.setMessage((Message)BinaryInputStream.readObject(domainList, v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readAnalyticsSnapshot(NDomainList domainList, BinaryStream v_In) {
		// Reads an AnalyticsSnapshot; ids 1001 and 1003 to 1008 are nested objects read through
		// readObject with a cast each.
		AnalyticsSnapshot l_Object = new AnalyticsSnapshot();
		java.lang.String l_storeId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				java.lang.String l_id = BinaryInputStream.readString(v_In);
				l_Object.setId(l_id);
				MemoryManagement.free(l_id);
			}
			else if (l_key == 1001) {
				// The type is nested and cast to EntityType.
				l_Object.setType((EntityType)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1002) {
				// time is the snapshot's only long property.
				l_Object.setTime(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1003) {
				// The monitors and the bench result are each cast to the type the writer stored
				// under that id; a mismatch fails with a ClassCastException.
				l_Object.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1004) {
				l_Object.setPlayerConnectionMonitor((PlayerConnectionMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1005) {
				l_Object.setBenchResult((BenchResult)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1006) {
				l_Object.setDatabaseAccessMonitor((DatabaseAccessMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1007) {
				l_Object.setAdDisplayedMonitor((AdDisplayedMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1008) {
				l_Object.setGameStartedMonitor((GameStartedMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readBenchLoop(BinaryStream v_In) {
		// Reads a BenchLoop: eight strings, then eleven longs from 2004 to 2014.
		BenchLoop l_Object = new BenchLoop();
		java.lang.String l_storeId = null;
		java.lang.String l_senderId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_senderId = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_senderId);
				MemoryManagement.free(l_senderId);
			}
			else if (l_key == 1001) {
				java.lang.String l_messageId = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_messageId);
				MemoryManagement.free(l_messageId);
			}
			else if (l_key == 1002) {
				java.lang.String l_requestId = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_requestId);
				MemoryManagement.free(l_requestId);
			}
			else if (l_key == 2000) {
				java.lang.String l_systemID = BinaryInputStream.readString(v_In);
				l_Object.setSystemID(l_systemID);
				MemoryManagement.free(l_systemID);
			}
			else if (l_key == 2001) {
				java.lang.String l_targetID = BinaryInputStream.readString(v_In);
				l_Object.setTargetID(l_targetID);
				MemoryManagement.free(l_targetID);
			}
			else if (l_key == 2002) {
				java.lang.String l_ownerID = BinaryInputStream.readString(v_In);
				l_Object.setOwnerID(l_ownerID);
				MemoryManagement.free(l_ownerID);
			}
			else if (l_key == 2003) {
				java.lang.String l_applicationID = BinaryInputStream.readString(v_In);
				l_Object.setApplicationID(l_applicationID);
				MemoryManagement.free(l_applicationID);
			}
			else if (l_key == 2004) {
				// The long ids from 2004 to 2014 map one for one onto the setters in the writer's
				// order.
				l_Object.setGsEnter(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2005) {
				l_Object.setGsIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2006) {
				l_Object.setGsOutNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2007) {
				l_Object.setNebulaEnter(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2008) {
				l_Object.setNebulaIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2009) {
				l_Object.setNebulaOut(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2010) {
				l_Object.setGsEnterNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2011) {
				l_Object.setGsInNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2012) {
				l_Object.setGsOut(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2013) {
				l_Object.setAnalyticsIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2014) {
				l_Object.setAnalyticsOut(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	private static Serializable readBenchResult(BinaryStream v_In) {
		// Reads a BenchResult: the eight shared strings, then eight longs from 2004 to 2011.
		BenchResult l_Object = new BenchResult();
		java.lang.String l_storeId = null;
		java.lang.String l_senderId = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_storeId = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_storeId);
				MemoryManagement.free(l_storeId);
			}
			else if (l_key == 1000) {
				l_senderId = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_senderId);
				MemoryManagement.free(l_senderId);
			}
			else if (l_key == 1001) {
				java.lang.String l_messageId = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_messageId);
				MemoryManagement.free(l_messageId);
			}
			else if (l_key == 1002) {
				java.lang.String l_requestId = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_requestId);
				MemoryManagement.free(l_requestId);
			}
			else if (l_key == 2000) {
				java.lang.String l_systemID = BinaryInputStream.readString(v_In);
				l_Object.setSystemID(l_systemID);
				MemoryManagement.free(l_systemID);
			}
			else if (l_key == 2001) {
				java.lang.String l_targetID = BinaryInputStream.readString(v_In);
				l_Object.setTargetID(l_targetID);
				MemoryManagement.free(l_targetID);
			}
			else if (l_key == 2002) {
				java.lang.String l_ownerID = BinaryInputStream.readString(v_In);
				l_Object.setOwnerID(l_ownerID);
				MemoryManagement.free(l_ownerID);
			}
			else if (l_key == 2003) {
				java.lang.String l_applicationID = BinaryInputStream.readString(v_In);
				l_Object.setApplicationID(l_applicationID);
				MemoryManagement.free(l_applicationID);
			}
			else if (l_key == 2004) {
				// messageCount at 2004 is a long, read with readLong.
				l_Object.setMessageCount(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2005) {
				l_Object.setTimeConsumingMin(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2006) {
				l_Object.setTimeConsumingMax(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2007) {
				l_Object.setTimeConsumingAvg(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2008) {
				l_Object.setTimeConsumingTotal(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2009) {
				l_Object.setIdleTimeMin(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2010) {
				l_Object.setIdleTimeMax(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2011) {
				l_Object.setIdleTimeAvg(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}


    // METHODS //

    @Override
    public final int getSerializerFactoryType() {
        // The constant is returned without consulting any stream or state.
        return 0;
    }

    private static Serializable readGameStartedMonitor(BinaryStream in) {
        // Reads a GameStartedMonitor, whose only handled property is a long count at id 0.
        Serializable serializable;
        {
            GameStartedMonitor gameStartedMonitor = new GameStartedMonitor();
        
            final short _cntFields;
            {
                // _cntFields is the entry count from the header and bounds the loop.
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                // Id 0 is this record's count, not storeId; any other id is skipped.
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // count
                    gameStartedMonitor.setCount(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = gameStartedMonitor;
        }
        // The result is assigned inside the block and returned after it, with no other effect.
        return serializable;
    }

    private static Serializable readConcurrentPlayerMonitor(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a ConcurrentPlayerMonitor: integers at 0 to 2, a double at 3 and a long at 4.
            ConcurrentPlayerMonitor concurrentPlayerMonitor = new ConcurrentPlayerMonitor();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // snapshotCount
                    concurrentPlayerMonitor.setSnapshotCount(BinaryInputStream.readInteger(in));
                } else if (_field == 1) { // min
                    concurrentPlayerMonitor.setMin(BinaryInputStream.readInteger(in));
                } else if (_field == 2) { // max
                    concurrentPlayerMonitor.setMax(BinaryInputStream.readInteger(in));
                } else if (_field == 3) { // avg
                    // avg is read as a double, the width the writer uses for id 3.
                    concurrentPlayerMonitor.setAvg(BinaryInputStream.readDouble(in));
                } else if (_field == 4) { // total
                    concurrentPlayerMonitor.setTotal(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = concurrentPlayerMonitor;
        }
        return serializable;
    }

    private static Serializable readDatabaseAccess(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a DatabaseAccess: strings at 0 and 1000 to 1002, longs at 2000 and 2001.
            DatabaseAccess databaseAccess = new DatabaseAccess();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    // The string is assigned to _value inside the setter call so the same
                    // reference can be passed to MemoryManagement.free afterwards.
                    databaseAccess.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // senderId
                    String _value;
                    databaseAccess.setSenderId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // messageId
                    String _value;
                    databaseAccess.setMessageId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // requestId
                    String _value;
                    databaseAccess.setRequestId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2000) { // inTime
                    // inTime and outTime are read as longs.
                    databaseAccess.setInTime(BinaryInputStream.readLong(in));
                } else if (_field == 2001) { // outTime
                    databaseAccess.setOutTime(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = databaseAccess;
        }
        return serializable;
    }

    private static Serializable readDatabaseAccessMonitor(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a DatabaseAccessMonitor: five longs at ids 0 to 4.
            DatabaseAccessMonitor databaseAccessMonitor = new DatabaseAccessMonitor();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // timeConsumingMin
                    databaseAccessMonitor.setTimeConsumingMin(BinaryInputStream.readLong(in));
                } else if (_field == 1) { // timeConsumingMax
                    databaseAccessMonitor.setTimeConsumingMax(BinaryInputStream.readLong(in));
                } else if (_field == 2) { // timeConsumingAvg
                    databaseAccessMonitor.setTimeConsumingAvg(BinaryInputStream.readLong(in));
                } else if (_field == 3) { // timeConsumingTotal
                    databaseAccessMonitor.setTimeConsumingTotal(BinaryInputStream.readLong(in));
                } else if (_field == 4) { // acessCount
                    databaseAccessMonitor.setAcessCount(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = databaseAccessMonitor;
        }
        return serializable;
    }

    private static Serializable readPlayerConnectionMonitor(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PlayerConnectionMonitor: a long count at 0 and object lists at 1 and 2.
            PlayerConnectionMonitor playerConnectionMonitor = new PlayerConnectionMonitor();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // count
                    playerConnectionMonitor.setCount(BinaryInputStream.readLong(in));
                } else if (_field == 1) { // countryCounts
                    List<CountryCount> _elements;
                    {
                        byte _flag;
                        // _flag is the type byte after the property id; zero gives an empty list,
                        // anything else a list that follows.
                        if ((_flag = in.get()) != 0) {
                            final int _size;
                            {
                                {
                                    // The four-byte length is read and discarded; the count that
                                    // follows drives the loop.
                                    in.getInt();
                                }
                                // The element count is read unsigned, so at most 65535 elements
                                // are read.
                                _size = in.getShort() & 0xFFFF;
                            }
                            _elements = new ArrayList<CountryCount>();
                            for (int j = 0; j < _size; j ++) {
                                // Each element is read with readObject and cast to CountryCount.
                                _elements.add((CountryCount)BinaryInputStream.readObject(nDomainList, in));
                            }
                        } else {
                            // A zero flag still produces an empty list, so setCountryCounts never
                            // receives null from this reader.
                            _elements = new ArrayList<CountryCount>();
                        }
                    }
                    playerConnectionMonitor.setCountryCounts(_elements);
                } else if (_field == 2) { // platformCounts
                    List<PlatformCount> _elements;
                    {
                        byte _flag;
                        if ((_flag = in.get()) != 0) {
                            final int _size;
                            {
                                {
                                    in.getInt();
                                }
                                // The platform count is masked the same way, so up to 65535
                                // elements can be read.
                                _size = in.getShort() & 0xFFFF;
                            }
                            _elements = new ArrayList<PlatformCount>();
                            for (int j = 0; j < _size; j ++) {
                                // Each element is read with readObject and cast to PlatformCount.
                                _elements.add((PlatformCount)BinaryInputStream.readObject(nDomainList, in));
                            }
                        } else {
                            _elements = new ArrayList<PlatformCount>();
                        }
                    }
                    playerConnectionMonitor.setPlatformCounts(_elements);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = playerConnectionMonitor;
        }
        return serializable;
    }

    private static Serializable readCountryCount(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a CountryCount: the country string at 0 and the integer count at 1.
            CountryCount countryCount = new CountryCount();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // country
                    String _value;
                    countryCount.setCountry(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1) { // count
                    countryCount.setCount(BinaryInputStream.readInteger(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = countryCount;
        }
        return serializable;
    }

    private static Serializable readPlatformCount(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PlatformCount: the platform string at 0 and the integer count at 1.
            PlatformCount platformCount = new PlatformCount();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // platform
                    String _value;
                    platformCount.setPlatform(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1) { // count
                    platformCount.setCount(BinaryInputStream.readInteger(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = platformCount;
        }
        return serializable;
    }

    private static Serializable readAdDisplayedNotification(BinaryStream in) {
        Serializable serializable;
        {
            // Reads an AdDisplayedNotification: six string properties at 0, 1000 to 1002, 2000 and
            // 2001.
            AdDisplayedNotification adDisplayedNotification = new AdDisplayedNotification();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    adDisplayedNotification.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // senderId
                    String _value;
                    adDisplayedNotification.setSenderId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // messageId
                    String _value;
                    adDisplayedNotification.setMessageId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // requestId
                    String _value;
                    adDisplayedNotification.setRequestId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2000) { // gameId
                    String _value;
                    adDisplayedNotification.setGameId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2001) { // sessionId
                    String _value;
                    adDisplayedNotification.setSessionId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = adDisplayedNotification;
        }
        return serializable;
    }

    private static Serializable readAdDisplayedMonitor(BinaryStream in) {
        Serializable serializable;
        {
            // Reads an AdDisplayedMonitor: four strings and an integer count at 2000.
            AdDisplayedMonitor adDisplayedMonitor = new AdDisplayedMonitor();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    adDisplayedMonitor.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // senderId
                    String _value;
                    adDisplayedMonitor.setSenderId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // messageId
                    String _value;
                    adDisplayedMonitor.setMessageId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // requestId
                    String _value;
                    adDisplayedMonitor.setRequestId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2000) { // count
                    // count is read as an integer, the width its writer uses for id 2000.
                    adDisplayedMonitor.setCount(BinaryInputStream.readInteger(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = adDisplayedMonitor;
        }
        return serializable;
    }

    private static Serializable readAffiliate(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
            // Reads an Affiliate: seven strings and the AffiliateSource list at 1006.
            Affiliate affiliate = new Affiliate();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    affiliate.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // id
                    String _value;
                    affiliate.setId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // accountId
                    String _value;
                    affiliate.setAccountId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // email
                    String _value;
                    affiliate.setEmail(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1003) { // firstName
                    String _value;
                    affiliate.setFirstName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1004) { // lastName
                    String _value;
                    affiliate.setLastName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1005) { // company
                    String _value;
                    affiliate.setCompany(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1006) { // affiliateSourceList
                    List<AffiliateSource> _elements;
                    {
                        byte _flag;
                        // A zero type byte gives an empty source list; otherwise the length is
                        // dropped and the count drives the loop.
                        if ((_flag = in.get()) != 0) {
                            final int _size;
                            {
                                {
                                    in.getInt();
                                }
                                // The count is masked to unsigned, matching the 16-bit count the
                                // writer puts out.
                                _size = in.getShort() & 0xFFFF;
                            }
                            _elements = new ArrayList<AffiliateSource>();
                            for (int j = 0; j < _size; j ++) {
                                // Each element is read with readObject and cast to
                                // AffiliateSource.
                                _elements.add((AffiliateSource)BinaryInputStream.readObject(nDomainList, in));
                            }
                        } else {
                            _elements = new ArrayList<AffiliateSource>();
                        }
                    }
                    affiliate.setAffiliateSourceList(_elements);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = affiliate;
        }
        return serializable;
    }

    private static Serializable readAffiliateSource(BinaryStream in) {
        Serializable serializable;
        {
            // Reads an AffiliateSource: four string properties at 0 and 1000 to 1002.
            AffiliateSource affiliateSource = new AffiliateSource();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    affiliateSource.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // sourceName
                    String _value;
                    affiliateSource.setSourceName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // registrationCallbackUrl
                    String _value;
                    affiliateSource.setRegistrationCallbackUrl(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // redirectUrl
                    String _value;
                    affiliateSource.setRedirectUrl(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = affiliateSource;
        }
        return serializable;
    }

    private static Serializable readPaymentBalance(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PaymentBalance: three strings and a double value at 1002.
            PaymentBalance paymentBalance = new PaymentBalance();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    paymentBalance.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // id
                    String _value;
                    paymentBalance.setId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // referenceId
                    String _value;
                    paymentBalance.setReferenceId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // value
                    // value is read as a double, the width its writer uses.
                    paymentBalance.setValue(BinaryInputStream.readDouble(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = paymentBalance;
        }
        return serializable;
    }

    private static Serializable readPaymentTransaction(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PaymentTransaction: strings, a double at 1002, a nested type at 1004 and a
            // long time at 1005.
            PaymentTransaction paymentTransaction = new PaymentTransaction();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    paymentTransaction.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // id
                    String _value;
                    paymentTransaction.setId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // balanceId
                    String _value;
                    paymentTransaction.setBalanceId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // value
                    paymentTransaction.setValue(BinaryInputStream.readDouble(in));
                } else if (_field == 1003) { // name
                    String _value;
                    paymentTransaction.setName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1004) { // paymentTransactionType
                    // The nested type is read through readObject and cast to
                    // PaymentTransactionType.
                    paymentTransaction.setPaymentTransactionType((PaymentTransactionType)BinaryInputStream.readObject(nDomainList, in));
                } else if (_field == 1005) { // time
                    paymentTransaction.setTime(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = paymentTransaction;
        }
        return serializable;
    }

    private static Serializable readPaymentSetting(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PaymentSetting: strings, a long creation date at 1001 and a nested
            // PaymentType at 1002.
            PaymentSetting paymentSetting = new PaymentSetting();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    paymentSetting.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // referenceId
                    String _value;
                    paymentSetting.setReferenceId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // creationDate
                    paymentSetting.setCreationDate(BinaryInputStream.readLong(in));
                } else if (_field == 1002) { // paymentType
                    // The nested payment type is read through readObject and cast to PaymentType.
                    paymentSetting.setPaymentType((PaymentType)BinaryInputStream.readObject(nDomainList, in));
                } else if (_field == 1003) { // bankAccountName
                    String _value;
                    paymentSetting.setBankAccountName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1004) { // bankAccountIBAN
                    String _value;
                    paymentSetting.setBankAccountIBAN(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1005) { // bankAccountSWIFT
                    String _value;
                    paymentSetting.setBankAccountSWIFT(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1006) { // payPalEmail
                    String _value;
                    paymentSetting.setPayPalEmail(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = paymentSetting;
        }
        return serializable;
    }

    private static Serializable readBillingInformation(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
            // Reads a BillingInformation: eleven strings and a nested BillingInformationType at
            // 1001.
            BillingInformation billingInformation = new BillingInformation();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    billingInformation.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // referenceId
                    String _value;
                    billingInformation.setReferenceId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // billingInformationType
                    // The nested type is read through readObject and cast to
                    // BillingInformationType.
                    billingInformation.setBillingInformationType((BillingInformationType)BinaryInputStream.readObject(nDomainList, in));
                } else if (_field == 1002) { // companyName
                    String _value;
                    billingInformation.setCompanyName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1003) { // firstName
                    String _value;
                    billingInformation.setFirstName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1004) { // lastName
                    String _value;
                    billingInformation.setLastName(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1005) { // address
                    String _value;
                    billingInformation.setAddress(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1006) { // zipCode
                    String _value;
                    billingInformation.setZipCode(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1007) { // city
                    String _value;
                    billingInformation.setCity(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1008) { // country
                    String _value;
                    billingInformation.setCountry(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1009) { // phone
                    String _value;
                    billingInformation.setPhone(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1010) { // VAT
                    String _value;
                    billingInformation.setVAT(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = billingInformation;
        }
        return serializable;
    }

    private static Serializable readPlayerConnectedNotification(BinaryStream in) {
        Serializable serializable;
        {
            // Reads a PlayerConnectedNotification: nine string properties at 0, 1000 to 1002 and
            // 2000 to 2004.
            PlayerConnectedNotification playerConnectedNotification = new PlayerConnectedNotification();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    playerConnectedNotification.setStoreId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1000) { // senderId
                    String _value;
                    playerConnectedNotification.setSenderId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1001) { // messageId
                    String _value;
                    playerConnectedNotification.setMessageId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 1002) { // requestId
                    String _value;
                    playerConnectedNotification.setRequestId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2000) { // playerIdsStored
                    String _value;
                    playerConnectedNotification.setPlayerIdsStored(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2001) { // platform
                    String _value;
                    playerConnectedNotification.setPlatform(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2002) { // country
                    String _value;
                    playerConnectedNotification.setCountry(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2003) { // sessionPlayerId
                    String _value;
                    playerConnectedNotification.setSessionPlayerId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else if (_field == 2004) { // debugSessionPlayerId
                    String _value;
                    playerConnectedNotification.setDebugSessionPlayerId(_value = BinaryInputStream.readString(in));
                    MemoryManagement.free(_value);
                } else {
                    // Unhandled ids are skipped so the loop ends exactly at the record's last
                    // entry.
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = playerConnectedNotification;
        }
        return serializable;
    }
}
