package app.serialization.nobjects;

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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the NObject types listed below from a binary stream. Every reader follows the same layout:
 * a short field count, then that many entries, each a short field id followed by that field's
 * value.
 */
public final class NObjectSerializerFactory
        implements SerializerFactory {

    // METHODS //

    @Override
    public final int getSerializerFactoryType() {
        return 0;
    }

    /**
     * Only field 0 is known here. Any other id is skipped, so data that carries extra fields still
     * reads as a GameStartedMonitor with just its count set.
     */
    private static Serializable readGameStartedMonitor(BinaryStream in) {
        Serializable serializable;
        {
            GameStartedMonitor gameStartedMonitor = new GameStartedMonitor();
        
            final short _cntFields;
            {
                // A count of zero or less runs the loop no times and returns an object with only
                // its constructor defaults.
                _cntFields = BinaryInputStream.getShort(in);
            }
            // The loop is bounded by the declared count, not by the end of the stream. Each branch
            // must consume exactly the bytes of its value, or the next id is read from the middle
            // of a value.
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                // If an id appears twice, the setter runs twice and the last value wins. Ids that
                // never appear leave the field at its default.
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // count
                    gameStartedMonitor.setCount(BinaryInputStream.readLong(in));
                } else {
                    // An id this reader does not know is passed over, which keeps the stream
                    // aligned for the entries after it.
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = gameStartedMonitor;
        }
        return serializable;
    }

    /**
     * The value type read for each id (int, double or long) has to match what the writer put
     * there. Reading an int where a long was written shifts every later entry.
     */
    private static Serializable readConcurrentPlayerMonitor(BinaryStream in) {
        Serializable serializable;
        {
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
                    // avg is the only floating-point field here. min, max and snapshotCount are
                    // ints, and total is a long.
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

    /**
     * Ids come in bands. 0 is storeId; 1000 to 1002 are senderId, messageId and requestId; 2000
     * and up are fields of this type. The same numbers mean the same fields in the notification
     * and monitor readers below, so a number must not be reused for another field.
     */
    private static Serializable readDatabaseAccess(BinaryStream in) {
        Serializable serializable;
        {
            DatabaseAccess databaseAccess = new DatabaseAccess();
        
            final short _cntFields;
            {
                _cntFields = BinaryInputStream.getShort(in);
            }
            for (int i = 0; i < _cntFields; i ++) {
                short _field;
                if ((_field = BinaryInputStream.getShort(in)) == 0) { // storeId
                    String _value;
                    databaseAccess.setStoreId(_value = BinaryInputStream.readString(in));
                    // free runs only after the setter has received the string. Keep this order in
                    // every string branch.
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
                    // inTime and outTime are read as two separate longs. Nothing here relates them
                    // or checks their order.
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

    /**
     * All five fields of DatabaseAccessMonitor are longs, including the average.
     */
    private static Serializable readDatabaseAccessMonitor(BinaryStream in) {
        Serializable serializable;
        {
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

    /**
     * This reader takes the domain list because its list fields hold nested objects, and
     * readObject needs that list to resolve them. Readers with only scalar and string fields do
     * without it.
     */
    private static Serializable readPlayerConnectionMonitor(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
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
                        // A zero flag byte yields an empty list, not null. An absent list and an
                        // empty list therefore read back the same way.
                        if ((_flag = in.get()) != 0) {
                            final int _size;
                            {
                                {
                                    // This int is read only to advance past it. Without it, the
                                    // size would come from the wrong bytes.
                                    in.getInt();
                                }
                                // The element count is a short, so at most 32767 elements are
                                // read. A negative count gives an empty list.
                                _size = in.getShort();
                            }
                            _elements = new ArrayList<CountryCount>();
                            for (int j = 0; j < _size; j ++) {
                                // Each element is decoded through the domain list. An element of
                                // another type fails the cast with a ClassCastException, and no
                                // partial object is returned.
                                _elements.add((CountryCount)BinaryInputStream.readObject(nDomainList, in));
                            }
                        } else {
                            _elements = new ArrayList<CountryCount>();
                        }
                    }
                    // The setter is always handed a new list, never null, whether the flag was set
                    // or not.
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
                                _size = in.getShort();
                            }
                            _elements = new ArrayList<PlatformCount>();
                            for (int j = 0; j < _size; j ++) {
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

    /**
     * Nested element read by readObject for playerConnectionMonitor's countryCounts. Field 0 is
     * the country string and field 1 an int count.
     */
    private static Serializable readCountryCount(BinaryStream in) {
        Serializable serializable;
        {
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

    /**
     * Same shape as CountryCount, with a platform string at 0 and an int count at 1.
     */
    private static Serializable readPlatformCount(BinaryStream in) {
        Serializable serializable;
        {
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

    /**
     * Uses the common 0 and 1000 to 1002 ids. gameId and sessionId take 2000 and 2001, and both
     * are strings.
     */
    private static Serializable readAdDisplayedNotification(BinaryStream in) {
        Serializable serializable;
        {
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

    /**
     * Shares the 0 and 1000 to 1002 ids. Its own count is an int at 2000, unlike the long counts
     * in the other monitors.
     */
    private static Serializable readAdDisplayedMonitor(BinaryStream in) {
        Serializable serializable;
        {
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
                    adDisplayedMonitor.setCount(BinaryInputStream.readInteger(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = adDisplayedMonitor;
        }
        return serializable;
    }

    /**
     * Uses 0 for storeId and 1000 to 1006 for its own fields, so its 1000 is id, not senderId.
     * Only the list at 1006 needs the domain list.
     */
    private static Serializable readAffiliate(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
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
                        if ((_flag = in.get()) != 0) {
                            final int _size;
                            {
                                {
                                    in.getInt();
                                }
                                _size = in.getShort();
                            }
                            _elements = new ArrayList<AffiliateSource>();
                            for (int j = 0; j < _size; j ++) {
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

    /**
     * A flat reader for the elements of affiliateSourceList. Every field is a string, with storeId
     * at 0 and its own fields from 1000.
     */
    private static Serializable readAffiliateSource(BinaryStream in) {
        Serializable serializable;
        {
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

    /**
     * value is read as a double. The ids and referenceId stay strings.
     */
    private static Serializable readPaymentBalance(BinaryStream in) {
        Serializable serializable;
        {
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
                    paymentBalance.setValue(BinaryInputStream.readDouble(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = paymentBalance;
        }
        return serializable;
    }

    /**
     * Needs the domain list only for paymentTransactionType at 1004, which is read as an object
     * rather than a scalar.
     */
    private static Serializable readPaymentTransaction(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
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
                    // The object is cast straight to PaymentTransactionType. A different type in
                    // the stream throws a ClassCastException and stops this read.
                    paymentTransaction.setPaymentTransactionType((PaymentTransactionType)BinaryInputStream.readObject(nDomainList, in));
                } else if (_field == 1005) { // time
                    // time is a long. Its unit is whatever the writer used; nothing here converts
                    // it.
                    paymentTransaction.setTime(BinaryInputStream.readLong(in));
                } else {
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = paymentTransaction;
        }
        return serializable;
    }

    /**
     * creationDate is a long and paymentType a nested object. All other fields are strings.
     */
    private static Serializable readPaymentSetting(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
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
                    // Decoded through the domain list and cast. A mismatched type throws a
                    // ClassCastException.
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

    /**
     * The domain list is used only for billingInformationType at 1001. Ids 1002 to 1010 are all
     * strings, read and freed the same way.
     */
    private static Serializable readBillingInformation(NDomainList nDomainList, BinaryStream in) {
        Serializable serializable;
        {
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
                    // The cast to BillingInformationType follows the same rule as the other nested
                    // objects: the wrong type ends the read with an exception.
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

    /**
     * Shares the 0 and 1000 to 1002 ids. Its own string fields run from 2000 to 2004, and no
     * nested objects appear, so no domain list is needed.
     */
    private static Serializable readPlayerConnectedNotification(BinaryStream in) {
        Serializable serializable;
        {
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
                    BinaryInputStream.skipProperty(in);
                }
            }
            
            serializable = playerConnectedNotification;
        }
        return serializable;
    }

}
