package app.serialization.nobjects2;

import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
import com.galteno.common.ngdl.nobjects.CountryCount;
import com.galteno.common.ngdl.nobjects.DatabaseAccess;
import com.galteno.common.ngdl.nobjects.DatabaseAccessMonitor;
import com.galteno.common.ngdl.nobjects.GameStartedMonitor;
import com.galteno.common.ngdl.nobjects.PaymentBalance;
import com.galteno.common.ngdl.nobjects.PlatformCount;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/*
 * Writes the set properties of network objects into JSON objects; each writer
 * emits only the properties whose "set" flag is raised.
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {

    /**
     * This writer takes domainList because eight of its properties are nested objects written
     * through writeObjectProperty. The writers with only strings and numbers do without it.
     */
    private static void writeAnalyticsSnapshot(
            NDomainList domainList,
            Serializable obj2,
            JSONObject outputObject
            ) {
        // The cast assumes the caller has already chosen this writer by the object's type. Any
        // other Serializable throws ClassCastException before anything is written.
        AnalyticsSnapshot obj = (AnalyticsSnapshot) obj2;
        // Each flag separates a property that was never set from one holding a default. A value
        // set to zero or an empty string is still written, and an unset one leaves no key in the
        // output.
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        if (obj.isTypeSet()) {

            // Type goes out as a nested object rather than a string, so its JSON form depends on
            // how domainList serializes it.
            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getType(),
                    "Type",
                    outputObject);
        }
        if (obj.isTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTime(),
                    "Time",
                    outputObject);
        }
        if (obj.isConcurrentPlayerMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getConcurrentPlayerMonitor(),
                    "ConcurrentPlayerMonitor",
                    outputObject);
        }
        if (obj.isPlayerConnectionMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getPlayerConnectionMonitor(),
                    "PlayerConnectionMonitor",
                    outputObject);
        }
        if (obj.isBenchResultSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getBenchResult(),
                    "BenchResult",
                    outputObject);
        }
        if (obj.isDatabaseAccessMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getDatabaseAccessMonitor(),
                    "DatabaseAccessMonitor",
                    outputObject);
        }
        if (obj.isAdDisplayedMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getAdDisplayedMonitor(),
                    "AdDisplayedMonitor",
                    outputObject);
        }
        if (obj.isGameStartedMonitorSet()) {

            JsonOutputStream.writeObjectProperty(
                    domainList,
                    obj.getGameStartedMonitor(),
                    "GameStartedMonitor",
                    outputObject);
        }
    }

    /**
     * BenchLoop carries only strings and long timings, so it is written without domainList.
     */
    private static void writeBenchLoop(
            Serializable obj2,
            JSONObject outputObject
            ) {
        BenchLoop obj = (BenchLoop) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        // Key casing follows the declared property, not a common style. "systemID" and "targetID"
        // start lowercase while "OwnerID" and "ApplicationID" do not. The string here is exactly
        // the key that appears in the JSON.
        if (obj.issystemIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSystemID(),
                    "systemID",
                    outputObject);
        }
        if (obj.istargetIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getTargetID(),
                    "targetID",
                    outputObject);
        }
        if (obj.isOwnerIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getOwnerID(),
                    "OwnerID",
                    outputObject);
        }
        if (obj.isApplicationIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getApplicationID(),
                    "ApplicationID",
                    outputObject);
        }
        // All the gs, nebula and analytics timings in BenchLoop go through the long writer, and
        // are written independently of each other. A loop with only some stages flagged emits only
        // those keys.
        if (obj.isgsEnterSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsEnter(),
                    "gsEnter",
                    outputObject);
        }
        if (obj.isgsInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsIn(),
                    "gsIn",
                    outputObject);
        }
        if (obj.isgsOutNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsOutNebula(),
                    "gsOutNebula",
                    outputObject);
        }
        if (obj.isnebulaEnterSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaEnter(),
                    "nebulaEnter",
                    outputObject);
        }
        if (obj.isnebulaInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaIn(),
                    "nebulaIn",
                    outputObject);
        }
        if (obj.isnebulaOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getNebulaOut(),
                    "nebulaOut",
                    outputObject);
        }
        if (obj.isgsEnterNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsEnterNebula(),
                    "gsEnterNebula",
                    outputObject);
        }
        if (obj.isgsInNebulaSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsInNebula(),
                    "gsInNebula",
                    outputObject);
        }
        if (obj.isgsOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getGsOut(),
                    "gsOut",
                    outputObject);
        }
        if (obj.isanalyticsInSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAnalyticsIn(),
                    "analyticsIn",
                    outputObject);
        }
        if (obj.isanalyticsOutSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAnalyticsOut(),
                    "analyticsOut",
                    outputObject);
        }
    }

    /**
     * BenchResult repeats the BenchLoop id fields and then writes counts and timing aggregates,
     * all as longs.
     */
    private static void writeBenchResult(
            Serializable obj2,
            JSONObject outputObject
            ) {
        BenchResult obj = (BenchResult) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        if (obj.issystemIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSystemID(),
                    "systemID",
                    outputObject);
        }
        if (obj.istargetIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getTargetID(),
                    "targetID",
                    outputObject);
        }
        if (obj.isOwnerIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getOwnerID(),
                    "OwnerID",
                    outputObject);
        }
        if (obj.isApplicationIDSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getApplicationID(),
                    "ApplicationID",
                    outputObject);
        }
        if (obj.isMessageCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getMessageCount(),
                    "MessageCount",
                    outputObject);
        }
        if (obj.isTimeConsumingMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMin(),
                    "TimeConsumingMin",
                    outputObject);
        }
        if (obj.isTimeConsumingMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMax(),
                    "TimeConsumingMax",
                    outputObject);
        }
        if (obj.isTimeConsumingAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingAvg(),
                    "TimeConsumingAvg",
                    outputObject);
        }
        if (obj.isTimeConsumingTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingTotal(),
                    "TimeConsumingTotal",
                    outputObject);
        }
        if (obj.isIdleTimeMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeMin(),
                    "IdleTimeMin",
                    outputObject);
        }
        if (obj.isIdleTimeMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeMax(),
                    "IdleTimeMax",
                    outputObject);
        }
        if (obj.isIdleTimeAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getIdleTimeAvg(),
                    "IdleTimeAvg",
                    outputObject);
        }
    }

    private static void writeGameStartedMonitor(
            Serializable obj2,
            JSONObject outputObject
            ) {
        GameStartedMonitor obj = (GameStartedMonitor) obj2;
        if (obj.isCountSet()) {
            // Count is a long here, while AdDisplayedMonitor, CountryCount and PlatformCount write
            // Count as an int under the same key name.
            JsonOutputStream.writeLongProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writeConcurrentPlayerMonitor(
            Serializable obj2,
            JSONObject outputObject
            ) {
        ConcurrentPlayerMonitor obj = (ConcurrentPlayerMonitor) obj2;
        // SnapshotCount, Min and Max use the int writer, so their getters return int-sized values.
        if (obj.isSnapshotCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getSnapshotCount(),
                    "SnapshotCount",
                    outputObject);
        }
        if (obj.isMinSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getMin(),
                    "Min",
                    outputObject);
        }
        if (obj.isMaxSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getMax(),
                    "Max",
                    outputObject);
        }
        // Avg is the only fractional value in this writer and goes through the double writer. Min
        // and Max are ints and Total is a long. Each writer call has to match the getter's type.
        if (obj.isAvgSet()) {
            JsonOutputStream.writeDoubleProperty(
                    obj.getAvg(),
                    "Avg",
                    outputObject);
        }
        if (obj.isTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTotal(),
                    "Total",
                    outputObject);
        }
    }

    private static void writeDatabaseAccess(
            Serializable obj2,
            JSONObject outputObject
            ) {
        DatabaseAccess obj = (DatabaseAccess) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        // InTime and OutTime are written as two separate longs. No duration is derived from them
        // here.
        if (obj.isInTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getInTime(),
                    "InTime",
                    outputObject);
        }
        if (obj.isOutTimeSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getOutTime(),
                    "OutTime",
                    outputObject);
        }
    }

    private static void writeDatabaseAccessMonitor(
            Serializable obj2,
            JSONObject outputObject
            ) {
        DatabaseAccessMonitor obj = (DatabaseAccessMonitor) obj2;
        if (obj.isTimeConsumingMinSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMin(),
                    "TimeConsumingMin",
                    outputObject);
        }
        if (obj.isTimeConsumingMaxSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingMax(),
                    "TimeConsumingMax",
                    outputObject);
        }
        // TimeConsumingAvg is written as a long here and in BenchResult, so it holds whole units
        // only, unlike the double Avg in ConcurrentPlayerMonitor.
        if (obj.isTimeConsumingAvgSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingAvg(),
                    "TimeConsumingAvg",
                    outputObject);
        }
        if (obj.isTimeConsumingTotalSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getTimeConsumingTotal(),
                    "TimeConsumingTotal",
                    outputObject);
        }
        // The key string matches the getter's spelling, AcessCount. Editing the string alone
        // changes the emitted key without touching the object.
        if (obj.isAcessCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getAcessCount(),
                    "AcessCount",
                    outputObject);
        }
    }

    /**
     * Count is written before either list. Both lists serialize their elements through writeObject
     * with domainList, so the element types decide their own JSON shape.
     */
    private static void writePlayerConnectionMonitor(
            NDomainList domainList,
            Serializable obj2,
            JSONObject outputObject
            ) {
        PlayerConnectionMonitor obj = (PlayerConnectionMonitor) obj2;
        if (obj.isCountSet()) {
            JsonOutputStream.writeLongProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
        if (obj.isCountryCountsSet()) {

            // A raised CountryCounts flag does not guarantee a list, so null is checked before any
            // array is built.
            List list = obj.getCountryCounts();
            if (list == null) {
                return;
            }
            JSONArray outputArray = new JSONArray();
            CountryCount object;
            JSONObject jsonObject;
            // size is read once before the loop, so the list must not change while it is being
            // written. A list that shrinks midway makes get throw IndexOutOfBoundsException.
            for (int i = 0, size = list.size(); i < size; i++) {
                // Every element must be a CountryCount. Any other type throws ClassCastException,
                // and outputObject keeps whatever properties were already written, such as Count.
                object = (CountryCount) list.get(i);
                // Each element gets a fresh JSONObject, so properties from one entry never carry
                // over into the next.
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            // The array is attached only after every element has been written. An exception inside
            // the loop therefore leaves no CountryCounts key at all, not a half-filled array.
            outputObject.putArray("CountryCounts", outputArray);
        }
        if (obj.isPlatformCountsSet()) {

            List list = obj.getPlatformCounts();
            // PlatformCounts is written last, so returning on a null list only drops its own key.
            // An empty list still produces "PlatformCounts" with an empty array.
            if (list == null) {
                return;
            }
            JSONArray outputArray = new JSONArray();
            PlatformCount object;
            JSONObject jsonObject;
            for (int i = 0, size = list.size(); i < size; i++) {
                // Elements must be PlatformCount instances; a CountryCount placed in this list
                // fails the cast even though it has a Count too.
                object = (PlatformCount) list.get(i);
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            outputObject.putArray("PlatformCounts", outputArray);
        }
    }

    private static void writeCountryCount(
            Serializable obj2,
            JSONObject outputObject
            ) {
        CountryCount obj = (CountryCount) obj2;
        if (obj.isCountrySet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getCountry(),
                    "Country",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writePlatformCount(
            Serializable obj2,
            JSONObject outputObject
            ) {
        PlatformCount obj = (PlatformCount) obj2;
        if (obj.isPlatformSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getPlatform(),
                    "Platform",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    private static void writeAdDisplayedNotification(
            Serializable obj2,
            JSONObject outputObject
            ) {
        AdDisplayedNotification obj = (AdDisplayedNotification) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        // "gameId" and "sessionId" start lowercase, unlike the id keys above them, and are written
        // exactly as shown.
        if (obj.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getGameId(),
                    "gameId",
                    outputObject);
        }
        if (obj.issessionIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSessionId(),
                    "sessionId",
                    outputObject);
        }
    }

    /**
     * AdDisplayedMonitor shares the StoreId, SenderId, MessageId and RequestId keys with the
     * notification. It differs only in adding an int Count in place of the game and session ids.
     */
    private static void writeAdDisplayedMonitor(
            Serializable obj2,
            JSONObject outputObject
            ) {
        AdDisplayedMonitor obj = (AdDisplayedMonitor) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSenderId(),
                    "SenderId",
                    outputObject);
        }
        if (obj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getMessageId(),
                    "MessageId",
                    outputObject);
        }
        if (obj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRequestId(),
                    "RequestId",
                    outputObject);
        }
        if (obj.isCountSet()) {
            JsonOutputStream.writeIntegerProperty(
                    obj.getCount(),
                    "Count",
                    outputObject);
        }
    }

    /**
     * Only the AffiliateSourceList property needs domainList. The scalar fields above it are
     * written directly as strings.
     */
    private static void writeAffiliate(
            NDomainList domainList,
            Serializable obj2,
            JSONObject outputObject
            ) {
        Affiliate obj = (Affiliate) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        if (obj.isAccountIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getAccountId(),
                    "AccountId",
                    outputObject);
        }
        // Email, FirstName, LastName and Company are emitted only when flagged. An Affiliate
        // carrying just its ids produces none of these keys.
        if (obj.isEmailSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getEmail(),
                    "Email",
                    outputObject);
        }
        if (obj.isFirstNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getFirstName(),
                    "FirstName",
                    outputObject);
        }
        if (obj.isLastNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getLastName(),
                    "LastName",
                    outputObject);
        }
        if (obj.isCompanySet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getCompany(),
                    "Company",
                    outputObject);
        }
        if (obj.isAffiliateSourceListSet()) {

            List list = obj.getAffiliateSourceList();
            // With the flag set but a null list, no AffiliateSourceList key is written, whereas an
            // empty list writes an empty array. This is the last property, so the early return
            // leaves out nothing else.
            if (list == null) {
                return;
            }
            JSONArray outputArray = new JSONArray();
            AffiliateSource object;
            JSONObject jsonObject;
            for (int i = 0, size = list.size(); i < size; i++) {
                // Each entry must be an AffiliateSource, or the cast throws ClassCastException
                // while earlier properties such as Email remain in outputObject.
                object = (AffiliateSource) list.get(i);
                jsonObject = new JSONObject();

                JsonOutputStream.writeObject(
                        domainList,
                        object,
                        jsonObject);
                outputArray.putObject(jsonObject);
            }
            outputObject.putArray("AffiliateSourceList", outputArray);
        }
    }

    private static void writeAffiliateSource(
            Serializable obj2,
            JSONObject outputObject
            ) {
        AffiliateSource obj = (AffiliateSource) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isSourceNameSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getSourceName(),
                    "SourceName",
                    outputObject);
        }
        if (obj.isRegistrationCallbackUrlSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRegistrationCallbackUrl(),
                    "RegistrationCallbackUrl",
                    outputObject);
        }
        if (obj.isRedirectUrlSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getRedirectUrl(),
                    "RedirectUrl",
                    outputObject);
        }
    }

    private static void writePaymentBalance(
            Serializable obj2,
            JSONObject outputObject
            ) {
        PaymentBalance obj = (PaymentBalance) obj2;
        if (obj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getStoreId(),
                    "StoreId",
                    outputObject);
        }
        if (obj.isIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getId(),
                    "Id",
                    outputObject);
        }
        if (obj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(
                    obj.getReferenceId(),
                    "ReferenceId",
                    outputObject);
        }
        // Value is the only numeric property of PaymentBalance and goes through the double writer.
        // The ids before it are strings.
        if (obj.isValueSet()) {
            JsonOutputStream.writeDoubleProperty(
                    obj.getValue(),
                    "Value",
                    outputObject);
        }
    }

}
