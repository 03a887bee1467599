package app.serialization.nobjects2;
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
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
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads JSON objects into benchmark, monitor, affiliate, payment and
 * notification objects.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {

    /**
     * Reads a BenchLoop: eight identifier strings followed by eleven long timing values. Each
     * field is looked up by key, so the order of the reads need not follow the order in the JSON
     * text.
     */
    private static Serializable readBenchLoop(JSONObject json) {
        BenchLoop obj = new BenchLoop();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        // tmp is passed to MemoryManagement.free only after the setter has received it, and before
        // the next read reassigns tmp. Freeing earlier would hand the setter a value already
        // passed to free. Skipping the free would lose the only reference before it is freed.
        // Every string field in this class follows the same read, set, free order.
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        // Key lookups match the exact string, and casing differs between fields (StoreId,
        // systemID, targetID, OwnerID). Keys must be copied exactly as written when fields are
        // added or moved.
        tmp = JsonInputStream.readString(json, "systemID");
        obj.setSystemID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "targetID");
        obj.setTargetID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "OwnerID");
        obj.setOwnerID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ApplicationID");
        obj.setApplicationID(tmp);
        MemoryManagement.free(tmp);
        obj.setGsEnter(JsonInputStream.readLong(json, "gsEnter"));
        obj.setGsIn(JsonInputStream.readLong(json, "gsIn"));
        obj.setGsOutNebula(JsonInputStream.readLong(json, "gsOutNebula"));
        obj.setNebulaEnter(JsonInputStream.readLong(json, "nebulaEnter"));
        obj.setNebulaIn(JsonInputStream.readLong(json, "nebulaIn"));
        obj.setNebulaOut(JsonInputStream.readLong(json, "nebulaOut"));
        obj.setGsEnterNebula(JsonInputStream.readLong(json, "gsEnterNebula"));
        obj.setGsInNebula(JsonInputStream.readLong(json, "gsInNebula"));
        obj.setGsOut(JsonInputStream.readLong(json, "gsOut"));
        obj.setAnalyticsIn(JsonInputStream.readLong(json, "analyticsIn"));
        obj.setAnalyticsOut(JsonInputStream.readLong(json, "analyticsOut"));
        return obj;
    }

    /**
     * Reads a BenchResult: the same eight identifier strings as BenchLoop, then a message count
     * and the timing figures. TimeConsumingAvg and IdleTimeAvg are read as longs, unlike the
     * double Avg in readConcurrentPlayerMonitor.
     */
    private static Serializable readBenchResult(JSONObject json) {
        BenchResult obj = new BenchResult();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "systemID");
        obj.setSystemID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "targetID");
        obj.setTargetID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "OwnerID");
        obj.setOwnerID(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ApplicationID");
        obj.setApplicationID(tmp);
        MemoryManagement.free(tmp);
        obj.setMessageCount(JsonInputStream.readLong(json, "MessageCount"));
        obj.setTimeConsumingMin(JsonInputStream.readLong(json, "TimeConsumingMin"));
        obj.setTimeConsumingMax(JsonInputStream.readLong(json, "TimeConsumingMax"));
        obj.setTimeConsumingAvg(JsonInputStream.readLong(json, "TimeConsumingAvg"));
        obj.setTimeConsumingTotal(JsonInputStream.readLong(json, "TimeConsumingTotal"));
        obj.setIdleTimeMin(JsonInputStream.readLong(json, "IdleTimeMin"));
        obj.setIdleTimeMax(JsonInputStream.readLong(json, "IdleTimeMax"));
        obj.setIdleTimeAvg(JsonInputStream.readLong(json, "IdleTimeAvg"));
        return obj;
    }

    /**
     * A single long count is the only field read.
     */
    private static Serializable readGameStartedMonitor(JSONObject json) {
        GameStartedMonitor obj = new GameStartedMonitor();
        obj.setCount(JsonInputStream.readLong(json, "Count"));
        return obj;
    }

    /**
     * Mixes value types: SnapshotCount, Min and Max are read as integers, Total as a long and Avg
     * as a double. A read type changed here must still match the setter's parameter type.
     */
    private static Serializable readConcurrentPlayerMonitor(JSONObject json) {
        ConcurrentPlayerMonitor obj = new ConcurrentPlayerMonitor();
        obj.setSnapshotCount(JsonInputStream.readInteger(json, "SnapshotCount"));
        obj.setMin(JsonInputStream.readInteger(json, "Min"));
        obj.setMax(JsonInputStream.readInteger(json, "Max"));
        obj.setAvg(JsonInputStream.readDouble(json, "Avg"));
        obj.setTotal(JsonInputStream.readLong(json, "Total"));
        return obj;
    }

    /**
     * Reads a DatabaseAccess: the four message identifiers, then InTime and OutTime as longs.
     */
    private static Serializable readDatabaseAccess(JSONObject json) {
        DatabaseAccess obj = new DatabaseAccess();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        obj.setInTime(JsonInputStream.readLong(json, "InTime"));
        obj.setOutTime(JsonInputStream.readLong(json, "OutTime"));
        return obj;
    }

    /**
     * Reads only numeric fields, all as longs, including the average. There are no identifier
     * strings, so nothing is freed here.
     */
    private static Serializable readDatabaseAccessMonitor(JSONObject json) {
        DatabaseAccessMonitor obj = new DatabaseAccessMonitor();
        obj.setTimeConsumingMin(JsonInputStream.readLong(json, "TimeConsumingMin"));
        obj.setTimeConsumingMax(JsonInputStream.readLong(json, "TimeConsumingMax"));
        obj.setTimeConsumingAvg(JsonInputStream.readLong(json, "TimeConsumingAvg"));
        obj.setTimeConsumingTotal(JsonInputStream.readLong(json, "TimeConsumingTotal"));
        // The key is matched exactly as spelled, so it must stay identical to the key in the
        // incoming JSON.
        obj.setAcessCount(JsonInputStream.readLong(json, "AcessCount"));
        return obj;
    }

    /**
     * Takes the NDomainList because its list elements go through JsonInputStream.readObject rather
     * than a direct reader call. Readers without nested objects take only the JSONObject.
     */
    private static Serializable readPlayerConnectionMonitor(final NDomainList nobjects, final JSONObject json) {
        PlayerConnectionMonitor obj = new PlayerConnectionMonitor();
        obj.setCount(JsonInputStream.readLong(json, "Count"));
        final List<CountryCount> countryCounts = new ArrayList<CountryCount>();
        // When CountryCounts is null, the monitor still gets an empty list, so this reader never
        // sets a null list.
        if (!json.isNull("CountryCounts")) {
            final JSONArray array = json.getJSONArray("CountryCounts");
            for (int i = 0; i < array.length(); ++i) {
                // Each array element is passed whole with a null field name, unlike the named
                // nested reads such as PaymentTransactionType. The cast throws ClassCastException
                // if readObject returns anything other than a CountryCount.
                countryCounts.add((CountryCount) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setCountryCounts(countryCounts);
        final List<PlatformCount> platformCounts = new ArrayList<PlatformCount>();
        // Same rule as CountryCounts: a null PlatformCounts still yields an empty list, never
        // null.
        if (!json.isNull("PlatformCounts")) {
            final JSONArray array = json.getJSONArray("PlatformCounts");
            for (int i = 0; i < array.length(); ++i) {
                // The cast fails with ClassCastException if an element is read as any type other
                // than PlatformCount.
                platformCounts.add((PlatformCount) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setPlatformCounts(platformCounts);
        return obj;
    }

    /**
     * Country is a string and Count an integer. Elements of PlayerConnectionMonitor's
     * CountryCounts are built by this reader.
     */
    private static Serializable readCountryCount(JSONObject json) {
        CountryCount obj = new CountryCount();
        String tmp;
        tmp = JsonInputStream.readString(json, "Country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    /**
     * Platform is a string and Count an integer. Elements of PlayerConnectionMonitor's
     * PlatformCounts are built by this reader.
     */
    private static Serializable readPlatformCount(JSONObject json) {
        PlatformCount obj = new PlatformCount();
        String tmp;
        tmp = JsonInputStream.readString(json, "Platform");
        obj.setPlatform(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    private static Serializable readAdDisplayedNotification(JSONObject json) {
        AdDisplayedNotification obj = new AdDisplayedNotification();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "gameId");
        obj.setGameId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "sessionId");
        obj.setSessionId(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Carries the same four message identifiers as the notifications, plus an integer Count.
     */
    private static Serializable readAdDisplayedMonitor(JSONObject json) {
        AdDisplayedMonitor obj = new AdDisplayedMonitor();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        obj.setCount(JsonInputStream.readInteger(json, "Count"));
        return obj;
    }

    private static Serializable readAffiliate(final NDomainList nobjects, JSONObject json) {
        Affiliate obj = new Affiliate();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "AccountId");
        obj.setAccountId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Email");
        obj.setEmail(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "FirstName");
        obj.setFirstName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "LastName");
        obj.setLastName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Company");
        obj.setCompany(tmp);
        MemoryManagement.free(tmp);
        final List<AffiliateSource> affiliateSourceList = new ArrayList<AffiliateSource>();
        // A null AffiliateSourceList still leaves the affiliate with an empty list rather than
        // null.
        if (!json.isNull("AffiliateSourceList")) {
            final JSONArray array = json.getJSONArray("AffiliateSourceList");
            for (int i = 0; i < array.length(); ++i) {
                // Each element is read whole with a null field name and must come back as an
                // AffiliateSource, or the cast throws.
                affiliateSourceList.add((AffiliateSource) JsonInputStream.readObject(nobjects, array.getJSONObject(i), null));
            }
        }
        obj.setAffiliateSourceList(affiliateSourceList);
        return obj;
    }

    private static Serializable readAffiliateSource(JSONObject json) {
        AffiliateSource obj = new AffiliateSource();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SourceName");
        obj.setSourceName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RegistrationCallbackUrl");
        obj.setRegistrationCallbackUrl(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RedirectUrl");
        obj.setRedirectUrl(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Value is read as a double. PaymentTransaction reads its Value the same way.
     */
    private static Serializable readPaymentBalance(JSONObject json) {
        PaymentBalance obj = new PaymentBalance();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        obj.setValue(JsonInputStream.readDouble(json, "Value"));
        return obj;
    }

    private static Serializable readPaymentTransaction(final NDomainList nobjects, JSONObject json) {
        PaymentTransaction obj = new PaymentTransaction();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Id");
        obj.setId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BalanceId");
        obj.setBalanceId(tmp);
        MemoryManagement.free(tmp);
        // Value is read as a double between two string fields. Its position does not affect the
        // freeing of tmp, because it never passes through tmp.
        obj.setValue(JsonInputStream.readDouble(json, "Value"));
        tmp = JsonInputStream.readString(json, "Name");
        obj.setName(tmp);
        MemoryManagement.free(tmp);
        // PaymentTransactionType is read as a nested object from its named field through nobjects.
        // This is why this reader needs the NDomainList and readPaymentBalance does not.
        obj.setPaymentTransactionType((PaymentTransactionType) JsonInputStream.readObject(nobjects, json, "PaymentTransactionType"));
        obj.setTime(JsonInputStream.readLong(json, "Time"));
        return obj;
    }

    private static Serializable readPaymentSetting(final NDomainList nobjects, JSONObject json) {
        PaymentSetting obj = new PaymentSetting();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        // CreationDate is read as a long, not as a string.
        obj.setCreationDate(JsonInputStream.readLong(json, "CreationDate"));
        // PaymentType is a nested object read through nobjects. The string fields on either side
        // of it are read directly.
        obj.setPaymentType((PaymentType) JsonInputStream.readObject(nobjects, json, "PaymentType"));
        tmp = JsonInputStream.readString(json, "BankAccountName");
        obj.setBankAccountName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BankAccountIBAN");
        obj.setBankAccountIBAN(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "BankAccountSWIFT");
        obj.setBankAccountSWIFT(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "PayPalEmail");
        obj.setPayPalEmail(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    private static Serializable readBillingInformation(final NDomainList nobjects, JSONObject json) {
        BillingInformation obj = new BillingInformation();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ReferenceId");
        obj.setReferenceId(tmp);
        MemoryManagement.free(tmp);
        // BillingInformationType is read as a nested object through nobjects. That is the only
        // reason this reader takes the NDomainList.
        obj.setBillingInformationType((BillingInformationType) JsonInputStream.readObject(nobjects, json, "BillingInformationType"));
        tmp = JsonInputStream.readString(json, "CompanyName");
        obj.setCompanyName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "FirstName");
        obj.setFirstName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "LastName");
        obj.setLastName(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Address");
        obj.setAddress(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "ZipCode");
        obj.setZipCode(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "City");
        obj.setCity(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "Phone");
        obj.setPhone(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "VAT");
        obj.setVAT(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

    /**
     * Reads the four message identifiers and then five player and session strings, each one freed
     * after its setter.
     */
    private static Serializable readPlayerConnectedNotification(JSONObject json) {
        PlayerConnectedNotification obj = new PlayerConnectedNotification();
        String tmp;
        tmp = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(tmp);
        MemoryManagement.free(tmp);
        // playerIdsStored is read as one string, not as a JSON array.
        tmp = JsonInputStream.readString(json, "playerIdsStored");
        obj.setPlayerIdsStored(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "platform");
        obj.setPlatform(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "country");
        obj.setCountry(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "sessionPlayerId");
        obj.setSessionPlayerId(tmp);
        MemoryManagement.free(tmp);
        tmp = JsonInputStream.readString(json, "debugSessionPlayerId");
        obj.setDebugSessionPlayerId(tmp);
        MemoryManagement.free(tmp);
        return obj;
    }

}
