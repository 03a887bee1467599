package app.serialization.nobjects3;
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.BillingInformation;
import com.galteno.common.ngdl.nobjects.BillingInformationType;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
import com.galteno.common.ngdl.nobjects.CountryCount;
import com.galteno.common.ngdl.nobjects.DatabaseAccess;
import com.galteno.common.ngdl.nobjects.DatabaseAccessMonitor;
import com.galteno.common.ngdl.nobjects.GameStartedMonitor;
import com.galteno.common.ngdl.nobjects.PaymentBalance;
import com.galteno.common.ngdl.nobjects.PaymentSetting;
import com.galteno.common.ngdl.nobjects.PaymentTransaction;
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
import com.galteno.common.ngdl.nobjects.PlatformCount;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Reads nobjects from a string stream property by property; unknown property ids are skipped.
public final class NobjectSerializerFactory implements SerializerFactory {

    @Override
    public final int getSerializerFactoryType(){
        return 1;
    }

    private static Serializable readGameStartedMonitor(StringStream is) {
        GameStartedMonitor object = new GameStartedMonitor();
        // The property count and the loop counter are both shorts, so at most 32767 properties are
        // read. A count of zero or below reads none and leaves every field at the constructor's
        // default.
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            // Properties are matched by id, not by position, so they may arrive in any order. A
            // repeated id calls the setter again, and the last value wins.
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setCount(StringInputStream.readLong(is));  } break;
                // Skipping an unknown id consumes its value, so the next id is read from the right
                // place. Without this, the loop would take value data for an id.
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * For example, a count of 2 with ids 0 and 3 reads snapshotCount as an int and avg as a
     * double, while min, max and total keep their defaults.
     */
    private static Serializable readConcurrentPlayerMonitor(StringStream is) {
        ConcurrentPlayerMonitor object = new ConcurrentPlayerMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setSnapshotCount(StringInputStream.readInteger(is));  } break;
                case 1: { object.setMin(StringInputStream.readInteger(is));  } break;
                case 2: { object.setMax(StringInputStream.readInteger(is));  } break;
                // avg is the only double here. Min and max are ints and total is a long, so each
                // case must call the reader that matches what is written for that id.
                case 3: { object.setAvg(StringInputStream.readDouble(is));  } break;
                case 4: { object.setTotal(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    private static Serializable readDatabaseAccess(StringStream is) {
        DatabaseAccess object = new DatabaseAccess();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                // The string goes to MemoryManagement.free only after the setter has received it.
                // Every string property below keeps this order.
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                // Id 0 is storeId in every reader here. In the readers that carry them, 1000, 1001
                // and 1002 are senderId, messageId and requestId, so renumbering one of them must
                // be done in all of them.
                case 1000: { String val = (String)StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                // Ids from 2000 hold the fields specific to this type. The same numbers mean
                // different things in other readers.
                case 2000: { object.setInTime(StringInputStream.readLong(is));  } break;
                case 2001: { object.setOutTime(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Every property here is a long, including the access count under id 4.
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
     * Takes the domain list because list elements are read through StringInputStream.readObject.
     * Readers without nested objects do without it.
     */
    private static Serializable readPlayerConnectionMonitor(NDomainList domains, StringStream is) {
        PlayerConnectionMonitor object = new PlayerConnectionMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { object.setCount(StringInputStream.readLong(is));  } break;
                // A list property is a presence byte, then, only if that byte is nonzero, an int
                // and a short element count, followed by that many objects.
                case 1: {
                    List itemArray = (List)new ArrayList();
                    // A presence byte of 0 reads nothing more for this property and still sets an
                    // empty list, never null.
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        // The int is read so that the element count is taken from the following
                        // position in the stream.
                        int itemPos = is.getInt();
                        // For example, presence 1 and count 3 give three readObject calls and a
                        // three-element list. A zero or negative count gives an empty list.
                        short numOfItems = is.getShort();
                        itemArray = (ArrayList)new ArrayList();
                        // Each element is cast to CountryCount. Any other non-null type throws
                        // ClassCastException and ends the whole read, with no partial object
                        // returned.
                        for ( int elementNumber = 0;elementNumber < (int)numOfItems;elementNumber++)
                            itemArray.add((CountryCount) StringInputStream.readObject(domains, is));
                    }
                    object.setCountryCounts(itemArray); break;
                }
                // Same layout as the country list, with PlatformCount elements.
                case 2: {
                    List itemArray = (List)new ArrayList();
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        int itemPos = is.getInt();
                        short numOfItems = is.getShort();
                        itemArray = (ArrayList)new ArrayList();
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
     * Country string under id 0 and an int count under id 1. The count is not a long, unlike in
     * the monitors.
     */
    private static Serializable readCountryCount(StringStream is) {
        CountryCount object = new CountryCount();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 1: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    private static Serializable readPlatformCount(StringStream is) {
        PlatformCount object = new PlatformCount();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setPlatform(val); MemoryManagement.free(val); } break;
                case 1: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Shares ids 0 and 1000 to 1002 with the other notification readers. 2000 and 2001 are gameId
     * and sessionId, both strings.
     */
    private static Serializable readAdDisplayedNotification(StringStream is) {
        AdDisplayedNotification object = new AdDisplayedNotification();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { String val = (String)StringInputStream.readString(is); object.setGameId(val); MemoryManagement.free(val); } break;
                case 2001: { String val = (String)StringInputStream.readString(is); object.setSessionId(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Here 2000 is an int count, not a string, so it must be read with readInteger.
     */
    private static Serializable readAdDisplayedMonitor(StringStream is) {
        AdDisplayedMonitor object = new AdDisplayedMonitor();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { object.setCount(StringInputStream.readInteger(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Needs the domain list only for the affiliate source list under id 1006.
     */
    private static Serializable readAffiliate(NDomainList domains, StringStream is) {
        Affiliate object = new Affiliate();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setAccountId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setEmail(val); MemoryManagement.free(val); } break;
                case 1003: { String val = (String)StringInputStream.readString(is); object.setFirstName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = (String)StringInputStream.readString(is); object.setLastName(val); MemoryManagement.free(val); } break;
                case 1005: { String val = (String)StringInputStream.readString(is); object.setCompany(val); MemoryManagement.free(val); } break;
                // Same presence byte, int and count layout as the monitor lists. Elements must be
                // AffiliateSource or the cast throws.
                case 1006: {
                    List itemArray = (List)new ArrayList();
                    byte isPresent = is.get();
                    if(isPresent != 0) {
                        int itemPos = is.getInt();
                        short numOfItems = is.getShort();
                        itemArray = (ArrayList)new ArrayList();
                        for ( int elementNumber = 0;elementNumber < (int)numOfItems;elementNumber++)
                            itemArray.add((AffiliateSource) StringInputStream.readObject(domains, is));
                    }
                    object.setAffiliateSourceList(itemArray); break;
                }
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * All four properties are strings, and nothing nested is read, so no domain list is taken.
     */
    private static Serializable readAffiliateSource(StringStream is) {
        AffiliateSource object = new AffiliateSource();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setSourceName(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setRegistrationCallbackUrl(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setRedirectUrl(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Value under id 1002 is a double. The remaining properties are strings.
     */
    private static Serializable readPaymentBalance(StringStream is) {
        PaymentBalance object = new PaymentBalance();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                case 1002: { object.setValue(StringInputStream.readDouble(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Needs the domain list only for the nested transaction type under id 1004.
     */
    private static Serializable readPaymentTransaction(NDomainList domains, StringStream is) {
        PaymentTransaction object = new PaymentTransaction();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setBalanceId(val); MemoryManagement.free(val); } break;
                case 1002: { object.setValue(StringInputStream.readDouble(is));  } break;
                case 1003: { String val = (String)StringInputStream.readString(is); object.setName(val); MemoryManagement.free(val); } break;
                // The nested object is read through readObject and cast. A different non-null type
                // throws ClassCastException.
                case 1004: { object.setPaymentTransactionType((PaymentTransactionType) StringInputStream.readObject(domains, is));  } break;
                case 1005: { object.setTime(StringInputStream.readLong(is));  } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Needs the domain list only for the payment type under id 1002.
     */
    private static Serializable readPaymentSetting(NDomainList domains, StringStream is) {
        PaymentSetting object = new PaymentSetting();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                case 1001: { object.setCreationDate(StringInputStream.readLong(is));  } break;
                // Cast to PaymentType. A different non-null type throws ClassCastException and
                // ends the read.
                case 1002: { object.setPaymentType((PaymentType) StringInputStream.readObject(domains, is));  } break;
                case 1003: { String val = (String)StringInputStream.readString(is); object.setBankAccountName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = (String)StringInputStream.readString(is); object.setBankAccountIBAN(val); MemoryManagement.free(val); } break;
                case 1005: { String val = (String)StringInputStream.readString(is); object.setBankAccountSWIFT(val); MemoryManagement.free(val); } break;
                case 1006: { String val = (String)StringInputStream.readString(is); object.setPayPalEmail(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Needs the domain list only for the billing information type under id 1001.
     */
    private static Serializable readBillingInformation(NDomainList domains, StringStream is) {
        BillingInformation object = new BillingInformation();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setReferenceId(val); MemoryManagement.free(val); } break;
                // Cast to BillingInformationType. A different non-null type throws
                // ClassCastException.
                case 1001: { object.setBillingInformationType((BillingInformationType) StringInputStream.readObject(domains, is));  } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setCompanyName(val); MemoryManagement.free(val); } break;
                case 1003: { String val = (String)StringInputStream.readString(is); object.setFirstName(val); MemoryManagement.free(val); } break;
                case 1004: { String val = (String)StringInputStream.readString(is); object.setLastName(val); MemoryManagement.free(val); } break;
                case 1005: { String val = (String)StringInputStream.readString(is); object.setAddress(val); MemoryManagement.free(val); } break;
                case 1006: { String val = (String)StringInputStream.readString(is); object.setZipCode(val); MemoryManagement.free(val); } break;
                case 1007: { String val = (String)StringInputStream.readString(is); object.setCity(val); MemoryManagement.free(val); } break;
                case 1008: { String val = (String)StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 1009: { String val = (String)StringInputStream.readString(is); object.setPhone(val); MemoryManagement.free(val); } break;
                case 1010: { String val = (String)StringInputStream.readString(is); object.setVAT(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }
    /**
     * Ids 2000 to 2004 are all strings. Each is freed after its setter, like the shared ids.
     */
    private static Serializable readPlayerConnectedNotification(StringStream is) {
        PlayerConnectedNotification object = new PlayerConnectedNotification();
        for ( short j = 0, numOfProperties =  StringInputStream.getShort(is) ; j < numOfProperties ; j++ ) {
            short id;
            switch ( id = StringInputStream.getShort(is) ) {
                case 0: { String val = (String)StringInputStream.readString(is); object.setStoreId(val); MemoryManagement.free(val); } break;
                case 1000: { String val = (String)StringInputStream.readString(is); object.setSenderId(val); MemoryManagement.free(val); } break;
                case 1001: { String val = (String)StringInputStream.readString(is); object.setMessageId(val); MemoryManagement.free(val); } break;
                case 1002: { String val = (String)StringInputStream.readString(is); object.setRequestId(val); MemoryManagement.free(val); } break;
                case 2000: { String val = (String)StringInputStream.readString(is); object.setPlayerIdsStored(val); MemoryManagement.free(val); } break;
                case 2001: { String val = (String)StringInputStream.readString(is); object.setPlatform(val); MemoryManagement.free(val); } break;
                case 2002: { String val = (String)StringInputStream.readString(is); object.setCountry(val); MemoryManagement.free(val); } break;
                case 2003: { String val = (String)StringInputStream.readString(is); object.setSessionPlayerId(val); MemoryManagement.free(val); } break;
                case 2004: { String val = (String)StringInputStream.readString(is); object.setDebugSessionPlayerId(val); MemoryManagement.free(val); } break;
                default: StringInputStream.skipProperty(is); break;
            }
        }
        return object;
    }}
