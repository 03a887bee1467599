package app.serialization.nobjects2;

import com.galteno.common.ngdl.nobjects.BillingInformation;
import com.galteno.common.ngdl.nobjects.PaymentSetting;
import com.galteno.common.ngdl.nobjects.PaymentTransaction;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

/**
 * An implementation of a {@link JsonSerializerFactory}.
 *
 */
public final class NObjectJsonSerializerFactory implements JsonSerializerFactory {
    /**
     * Writes each PaymentTransaction field only when its Set flag is true, so an unset field
     * leaves no key at all in outObject rather than a null value. The quoted names are the JSON
     * keys, so renaming one changes the output format.
     */
    private static void writePaymentTransaction(NDomainList domainList, Serializable obj, JSONObject outObject) {
        // The cast throws ClassCastException if obj is not a PaymentTransaction, so callers must
        // pass the matching type.
        PaymentTransaction subObj = (PaymentTransaction)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getId(), "Id", outObject);
        }

        if (subObj.isBalanceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBalanceId(), "BalanceId", outObject);
        }

        if (subObj.isValueSet()) {
            JsonOutputStream.writeDoubleProperty(subObj.getValue(), "Value", outObject);
        }

        if (subObj.isNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getName(), "Name", outObject);
        }

        // writeObjectProperty is the only writer here that takes domainList, and this nested value
        // is the reason the method needs that parameter.
        if (subObj.isPaymentTransactionTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getPaymentTransactionType(), "PaymentTransactionType", outObject);
        }

        if (subObj.isTimeSet()) {
            JsonOutputStream.writeLongProperty(subObj.getTime(), "Time", outObject);
        }

    }
    /**
     * Same rule as writePaymentTransaction: only fields whose Set flag is true are written, each
     * under the exact key shown.
     */
    private static void writePaymentSetting(NDomainList domainList, Serializable obj, JSONObject outObject) {
        PaymentSetting subObj = (PaymentSetting)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getReferenceId(), "ReferenceId", outObject);
        }

        if (subObj.isCreationDateSet()) {
            JsonOutputStream.writeLongProperty(subObj.getCreationDate(), "CreationDate", outObject);
        }

        // PaymentType is a nested value, so it goes through writeObjectProperty with domainList
        // instead of a string, long or double writer.
        if (subObj.isPaymentTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getPaymentType(), "PaymentType", outObject);
        }

        if (subObj.isBankAccountNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountName(), "BankAccountName", outObject);
        }

        if (subObj.isBankAccountIBANSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountIBAN(), "BankAccountIBAN", outObject);
        }

        if (subObj.isBankAccountSWIFTSet()) {
            JsonOutputStream.writeStringProperty(subObj.getBankAccountSWIFT(), "BankAccountSWIFT", outObject);
        }

        if (subObj.isPayPalEmailSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPayPalEmail(), "PayPalEmail", outObject);
        }

    }
    /**
     * Writes only the BillingInformation fields whose Set flag is true. BillingInformationType is
     * the only nested value and is passed to writeObjectProperty with domainList.
     */
    private static void writeBillingInformation(NDomainList domainList, Serializable obj, JSONObject outObject) {
        BillingInformation subObj = (BillingInformation)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isReferenceIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getReferenceId(), "ReferenceId", outObject);
        }

        if (subObj.isBillingInformationTypeSet()) {
            JsonOutputStream.writeObjectProperty(domainList, subObj.getBillingInformationType(), "BillingInformationType", outObject);
        }

        if (subObj.isCompanyNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getCompanyName(), "CompanyName", outObject);
        }

        if (subObj.isFirstNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getFirstName(), "FirstName", outObject);
        }

        if (subObj.isLastNameSet()) {
            JsonOutputStream.writeStringProperty(subObj.getLastName(), "LastName", outObject);
        }

        if (subObj.isAddressSet()) {
            JsonOutputStream.writeStringProperty(subObj.getAddress(), "Address", outObject);
        }

        if (subObj.isZipCodeSet()) {
            JsonOutputStream.writeStringProperty(subObj.getZipCode(), "ZipCode", outObject);
        }

        if (subObj.isCitySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCity(), "City", outObject);
        }

        if (subObj.isCountrySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCountry(), "Country", outObject);
        }

        if (subObj.isPhoneSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPhone(), "Phone", outObject);
        }

        if (subObj.isVATSet()) {
            JsonOutputStream.writeStringProperty(subObj.getVAT(), "VAT", outObject);
        }

    }
    /**
     * Takes no domainList because every field here is written with writeStringProperty.
     */
    private static void writePlayerConnectedNotification(Serializable obj, JSONObject outObject) {
        PlayerConnectedNotification subObj = (PlayerConnectedNotification)obj;
        if (subObj.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getStoreId(), "StoreId", outObject);
        }

        if (subObj.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getSenderId(), "SenderId", outObject);
        }

        if (subObj.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getMessageId(), "MessageId", outObject);
        }

        if (subObj.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getRequestId(), "RequestId", outObject);
        }

        // From here on the keys start with a lowercase letter, unlike the capitalized keys above.
        // They must stay spelled exactly as shown for the output to keep the same keys.
        if (subObj.isplayerIdsStoredSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPlayerIdsStored(), "playerIdsStored", outObject);
        }

        if (subObj.isplatformSet()) {
            JsonOutputStream.writeStringProperty(subObj.getPlatform(), "platform", outObject);
        }

        if (subObj.iscountrySet()) {
            JsonOutputStream.writeStringProperty(subObj.getCountry(), "country", outObject);
        }

        if (subObj.issessionPlayerIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getSessionPlayerId(), "sessionPlayerId", outObject);
        }

        if (subObj.isdebugSessionPlayerIdSet()) {
            JsonOutputStream.writeStringProperty(subObj.getDebugSessionPlayerId(), "debugSessionPlayerId", outObject);
        }

    }
}
