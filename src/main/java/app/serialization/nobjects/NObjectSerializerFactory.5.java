package app.serialization.nobjects;

import com.galteno.NError;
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
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

import java.util.ArrayList;
import java.util.List;

// Builds serializable objects from a binary stream, chosen by their type id.
public final class NObjectSerializerFactory implements SerializerFactory {

    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream buffer, Short serializableId) {
        // The cast throws ClassCastException for any DataStream that is not a BinaryStream. Each
        // id check unboxes serializableId, so a null id throws NullPointerException before any
        // byte is read.
        BinaryStream stream = (BinaryStream) buffer;
        // Ids 0 to 6 are enums sent as one int. Ids from 3000 up are objects sent as property
        // lists. An id must match the writer's numbering exactly: a type read under the wrong id
        // reads the wrong bytes, and every later read in the stream starts at the wrong offset.
        if (serializableId.shortValue() == 0) {
            // Enum ids carry no property count. The int goes straight to fromValue.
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
        // Object layout shared by the inline branches for ids 3000 to 3005: a short property
        // count, then for each property a short index followed by its value. Index 0 is always the
        // store id. The type's own fields start at index 1000.
        if (serializableId.shortValue() == 3000) {
            NAccount o = new NAccount();
            // A count of zero or a negative short skips the loop, so the object keeps only its
            // constructor defaults.
            short propertyCount = BinaryInputStream.getShort(stream);
            // Properties may arrive in any order and any subset. A repeated index calls the setter
            // again, so the value read last is the one set last.
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    // Each string is passed to MemoryManagement.free only after the setter has
                    // been called with it. Keep that order in every branch, so no setter receives
                    // a string that was already freed.
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setLogin(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setPassword(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    String var = BinaryInputStream.readString(stream);
                    o.setFirstName(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1004) {
                    String var = BinaryInputStream.readString(stream);
                    o.setLastName(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1005) {
                    String var = BinaryInputStream.readString(stream);
                    o.setUsername(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1006) {
                    String var = BinaryInputStream.readString(stream);
                    o.setAvatar(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1007) {
                    // The read method at each index must match the type the writer used for that
                    // field. A mismatch shifts every later property.
                    o.setActive(BinaryInputStream.readBoolean(stream));
                } else {
                    // Unknown indexes are skipped rather than rejected, so data with extra fields
                    // still reads. The next index is read from wherever skipProperty stops, so it
                    // must consume exactly that one value.
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3001) {
            ForumTopic o = new ForumTopic();
            short propertyCount = BinaryInputStream.getShort(stream);
            for (int i = 0; i < propertyCount; i++) {
                short propertyIndex = BinaryInputStream.getShort(stream);
                if (propertyIndex == 0) {
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setTitle(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setAuthorId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    // lastUpdate is read as a long while postCount below is read as an int.
                    // Swapping the read methods changes how many bytes each field consumes.
                    o.setLastUpdate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    o.setPostCount(BinaryInputStream.readInteger(stream));
                } else if (propertyIndex == 1005) {
                    String var = BinaryInputStream.readString(stream);
                    o.setLastAuthorId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1006) {
                    // Nested objects are read through readObject with the domain list. The cast
                    // throws ClassCastException if the stream holds a different type at this
                    // index.
                    o.setForumTopicStatus((ForumTopicStatus) BinaryInputStream.readObject(domainList, stream));
                } else if (propertyIndex == 1007) {
                    // Subscribers and readers both use the string-list reader, not the
                    // presence-byte list layout used for click trackers.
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
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setTopicId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setAuthorId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    // ForumPost uses index 1003 for lastUpdate and 1004 for creationDate. Indexes
                    // are numbered per type, so the same index can mean a different field
                    // elsewhere.
                    o.setLastUpdate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1005) {
                    String var = BinaryInputStream.readString(stream);
                    o.setContent(var);
                    MemoryManagement.free(var);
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
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setName(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setSubject(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    String var = BinaryInputStream.readString(stream);
                    o.setContent(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1004) {
                    // On NMail, index 1004 is the creation date and 1005 a boolean. There is no
                    // nested object, so this branch never touches domainList.
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1005) {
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
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setName(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setCode(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1004) {
                    String var = BinaryInputStream.readString(stream);
                    o.setEmailId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1005) {
                    // Period and maxEmail are both read as longs.
                    o.setPeriod(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1006) {
                    o.setMaxEmail(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1007) {
                    // The state is a nested enum object (id 1 when sent through readObject). A
                    // different type here fails the cast.
                    o.setState((EmailCampaignState) BinaryInputStream.readObject(domainList, stream));
                } else if (propertyIndex == 1008) {
                    String var = BinaryInputStream.readString(stream);
                    o.setSource(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1009) {
                    String var = BinaryInputStream.readString(stream);
                    o.setNQuery(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1010) {
                    String var = BinaryInputStream.readString(stream);
                    o.setEmailSelectorClass(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1011) {
                    String var = BinaryInputStream.readString(stream);
                    o.setEmailFillerClass(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1012) {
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
                    String var = BinaryInputStream.readString(stream);
                    o.setStoreId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1000) {
                    String var = BinaryInputStream.readString(stream);
                    o.setId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1001) {
                    String var = BinaryInputStream.readString(stream);
                    o.setCampaignId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1002) {
                    String var = BinaryInputStream.readString(stream);
                    o.setTargetId(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1003) {
                    String var = BinaryInputStream.readString(stream);
                    o.setTargetType(var);
                    MemoryManagement.free(var);
                } else if (propertyIndex == 1004) {
                    o.setSuccessed(BinaryInputStream.readBoolean(stream));
                } else if (propertyIndex == 1005) {
                    o.setCreationDate(BinaryInputStream.readLong(stream));
                } else if (propertyIndex == 1006) {
                    // List layout: presence byte, then an int length (skipped) and a short item count
                    List var = new ArrayList();
                    // If the presence byte is zero, var keeps the empty list created above. The
                    // tracking then gets an empty list, never null.
                    byte isNull = stream.get();
                    if (isNull != 0) {
                        // This int is read only to advance the stream. Its value is not checked
                        // against the item count.
                        stream.getInt();
                        // The item count is a short. A negative value leaves the loop unrun and
                        // gives an empty list.
                        short listSize = stream.getShort();
                        // This replaces the list allocated above. Either way the setter receives a
                        // newly created list.
                        var = new ArrayList();
                        for (int j = 0; j < listSize; j++) {
                            // Each item is cast explicitly, so a non-ClickTracker item throws
                            // ClassCastException even though the list itself is raw.
                            var.add((ClickTracker) BinaryInputStream.readObject(domainList, stream));
                        }
                    }
                    o.setClickTrackers(var);
                } else {
                    BinaryInputStream.skipProperty(stream);
                }
            }
            return o;
        }
        if (serializableId.shortValue() == 3006) {
            // Ids 3006 to 3030 go to per-type readers. Only some of them are passed domainList,
            // matching the calls below. Adding a nested object to one of the others means changing
            // its signature and this call together.
            return readClickTracker(stream);
        }
        if (serializableId.shortValue() == 3007) {
            return readProspectContext(stream);
        }
        if (serializableId.shortValue() == 3008) {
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
        // An id with no branch ends here with an NError. No bytes are consumed for it, so the
        // stream still sits just after the id.
        throw new NError("No serializer found for type " + serializableId, null);
    }

    /**
     * The static readers below decode the same layouts as the inline branches for ids 0 to 6 and
     * 3000 to 3002. A wire-format change for those types has to be made in both places, or the two
     * paths decode differently.
     */
    private static Serializable readForumTopicStatus(BinaryStream buffer) {
        return ForumTopicStatus.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readEmailCampaignState(BinaryStream buffer) {
        return EmailCampaignState.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readLocationZone(BinaryStream buffer) {
        return LocationZone.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readPaymentType(BinaryStream buffer) {
        return PaymentType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readPaymentTransactionType(BinaryStream buffer) {
        return PaymentTransactionType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readBillingInformationType(BinaryStream buffer) {
        return BillingInformationType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    private static Serializable readEntityType(BinaryStream buffer) {
        return EntityType.fromValue(BinaryInputStream.readInteger(buffer));
    }

    /**
     * Same layout as the id 3000 branch. Index 1002 holds the password as a plain string, freed
     * right after the setter like every other string.
     */
    private static Serializable readNAccount(BinaryStream buffer) {
        NAccount o = new NAccount();
        short propertyCount = BinaryInputStream.getShort(buffer);
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String var = BinaryInputStream.readString(buffer);
                o.setStoreId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1000) {
                String var = BinaryInputStream.readString(buffer);
                o.setId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1001) {
                String var = BinaryInputStream.readString(buffer);
                o.setLogin(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1002) {
                String var = BinaryInputStream.readString(buffer);
                o.setPassword(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1003) {
                String var = BinaryInputStream.readString(buffer);
                o.setFirstName(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1004) {
                String var = BinaryInputStream.readString(buffer);
                o.setLastName(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1005) {
                String var = BinaryInputStream.readString(buffer);
                o.setUsername(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1006) {
                String var = BinaryInputStream.readString(buffer);
                o.setAvatar(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1007) {
                o.setActive(BinaryInputStream.readBoolean(buffer));
            } else {
                BinaryInputStream.skipProperty(buffer);
            }
        }
        return o;
    }

    /**
     * domainList is needed here only for the topic status at index 1006, which is read as a nested
     * object.
     */
    private static Serializable readForumTopic(NDomainList domainList, BinaryStream buffer) {
        ForumTopic o = new ForumTopic();
        short propertyCount = BinaryInputStream.getShort(buffer);
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String var = BinaryInputStream.readString(buffer);
                o.setStoreId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1000) {
                String var = BinaryInputStream.readString(buffer);
                o.setId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1001) {
                String var = BinaryInputStream.readString(buffer);
                o.setTitle(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1002) {
                String var = BinaryInputStream.readString(buffer);
                o.setAuthorId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1003) {
                o.setLastUpdate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1004) {
                o.setPostCount(BinaryInputStream.readInteger(buffer));
            } else if (propertyIndex == 1005) {
                String var = BinaryInputStream.readString(buffer);
                o.setLastAuthorId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1006) {
                // The status must arrive as a serialized ForumTopicStatus, or the cast throws
                // ClassCastException.
                o.setForumTopicStatus((ForumTopicStatus) BinaryInputStream.readObject(domainList, buffer));
            } else if (propertyIndex == 1007) {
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
     * ForumPost has no nested objects, so this reader takes no domain list. Adding a nested field
     * would require one.
     */
    private static Serializable readForumPost(BinaryStream buffer) {
        ForumPost o = new ForumPost();
        short propertyCount = BinaryInputStream.getShort(buffer);
        for (int i = 0; i < propertyCount; i++) {
            short propertyIndex = BinaryInputStream.getShort(buffer);
            if (propertyIndex == 0) {
                String var = BinaryInputStream.readString(buffer);
                o.setStoreId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1000) {
                String var = BinaryInputStream.readString(buffer);
                o.setId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1001) {
                String var = BinaryInputStream.readString(buffer);
                o.setTopicId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1002) {
                String var = BinaryInputStream.readString(buffer);
                o.setAuthorId(var);
                MemoryManagement.free(var);
            } else if (propertyIndex == 1003) {
                // A topic's lastUpdate (index 1003) and a post's lastUpdate share an index, but
                // creationDate (index 1004) exists only on posts.
                o.setLastUpdate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1004) {
                o.setCreationDate(BinaryInputStream.readLong(buffer));
            } else if (propertyIndex == 1005) {
                String var = BinaryInputStream.readString(buffer);
                o.setContent(var);
                MemoryManagement.free(var);
            } else {
                BinaryInputStream.skipProperty(buffer);
            }
        }
        return o;
    }
}
