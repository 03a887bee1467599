package app.serialization.nobjects;
import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.common.ngdl.nobjects.Affiliate;
import com.galteno.common.ngdl.nobjects.AffiliateSource;
import com.galteno.common.ngdl.nobjects.BillingInformation;
import com.galteno.common.ngdl.nobjects.CountryCount;
import com.galteno.common.ngdl.nobjects.PaymentBalance;
import com.galteno.common.ngdl.nobjects.PaymentSetting;
import com.galteno.common.ngdl.nobjects.PaymentTransaction;
import com.galteno.common.ngdl.nobjects.PlatformCount;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.domain.NDomainList;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Writes nobjects to binary streams.
 */
public final class NObjectSerializerFactory implements SerializerFactory {

	/**
	 * Writes the specified {@link com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor} object to the stream.
	 * 
	 * @param domain the domain descriptor.
	 * @param object the object to write.
	 * @param stream the stream.
	 */
	private static void writePlayerConnectionMonitor(NDomainList domain, Serializable object, BinaryStream stream) {

		// The cast assumes the caller has already matched the object to this writer. Any other
		// type throws ClassCastException before a byte is written.
		PlayerConnectionMonitor nobject = (PlayerConnectionMonitor) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		// Two bytes are reserved for the property count, which is known only after every property
		// has been tried. beginIndex is read before the skip so the final putShortAt overwrites
		// exactly these two bytes.
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is Long.
		if (nobject.isCountSet() && BinaryOutputStream.writeLongProperty(nobject.getCount(), (short) 0, stream)) {
			// A property is counted only when it is marked as set and the helper reports that it
			// wrote it. That keeps the count patched in at beginIndex equal to the number of
			// properties actually on the stream.
			++counter;
		}

		// The property is a list.
		if (nobject.isCountryCountsSet()) {
			List<CountryCount> list = nobject.getCountryCounts();

			// A list that is marked as set but null writes no bytes and is left out of the count,
			// the same as an unset list.
			boolean written = false;
			if (list != null) {

				// Write the property ID.
				stream.putShort((short) 1);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				// The four-byte size slot is filled in after the elements, because the encoded
				// length of each element is known only once it has been written.
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// The element count is written in 16 bits, so only the low 16 bits of list.size()
				// reach the stream. The loop below still writes every element.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
					// Elements are written in list order. A null element still takes its slot, so
					// the element count above matches the number of entries that follow.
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

				// The size patched in above counts from the start of the size slot, so it includes
				// its own four bytes and the two-byte element count. For example, a list of two
				// null elements gives 4 + 2 + 1 + 1 = 8.
				written = true;
			}

			// Only a non-null list adds to the property count.
			if (written) {
				++counter;
			}
		}

		// The property is a list.
		if (nobject.isPlatformCountsSet()) {
			// Same layout as the country counts list, under property ID 2 with the same list type
			// marker 2.
			List<PlatformCount> list = nobject.getPlatformCounts();

			boolean written = false;
			if (list != null) {

				// Write the property ID.
				stream.putShort((short) 2);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// As above, only the low 16 bits of the size are written.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
					PlatformCount item = list.get(i);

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

				written = true;
			}

			// A null platform list is not counted, as with the country counts list.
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

		// Property IDs restart at 0 for each object type, so an ID has meaning only together with
		// the type being written. This writer takes no domain because it writes only string and
		// integer properties.
		CountryCount nobject = (CountryCount) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		stream.skip(2);

		// Write properties.
		short counter = 0;

		// The property is String.
		if (nobject.isCountrySet() && BinaryOutputStream.writeStringProperty(nobject.getCountry(), 
		                                                                     (short) 0, stream)) {
			// Because && short-circuits, an unset property never has its getter or writer called,
			// and nothing is written for it.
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

		// Same ID layout as CountryCount: the string at 0 and the integer at 1. No domain is
		// needed for these scalar properties.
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

		// IDs 0 and 1000 to 1002 are written from the same getters as in AdDisplayedMonitor and
		// PlayerConnectedNotification. The properties specific to this type start at 2000.
		AdDisplayedNotification nobject = (AdDisplayedNotification) object;

		// Skip properties counter.
		int beginIndex = stream.position();
		// Same two-byte count placeholder, patched in at the end of the method.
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

		// The shared IDs 0 and 1000 to 1002 come first, as in AdDisplayedNotification. Here the
		// single property at 2000 is an integer rather than a string.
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

		// The domain is used only for the AffiliateSource list elements, which are written through
		// writeObject.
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
			List<AffiliateSource> list = nobject.getAffiliateSourceList();

			boolean written = false;
			// A set but null source list writes nothing and is not counted.
			if (list != null) {

				// Write the property ID.
				stream.putShort((short) 1006);

				// Write the type marker.
				stream.put((byte) 2);

				// Skip the size.
				int beginSize = stream.position();
				// Reserved for the byte length of the list, which is patched in after the elements
				// are written.
				stream.skip(4);

				// Write the list size.
				int listSize = list.size();
				// Only the low 16 bits of the size reach the stream.
				stream.putShort((short) listSize);

				// Elements.
				for (int i = 0; i < listSize; ++i) {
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

				written = true;
			}

			// The list property adds to the count only when its bytes were written.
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

		// Writes only string properties, so no domain is taken.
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

		// Writes only scalar properties, so no domain is taken. The value at 1002 goes through the
		// double helper.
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

		// The domain is passed on only for the nested transaction type written at ID 1004. All
		// other properties are scalars.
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
			// As with the scalar properties, the nested object counts only when
			// writeObjectProperty reports it was written.
			++counter;
		}

		// The property is Long.
		if (nobject.isTimeSet() && BinaryOutputStream.writeLongProperty(nobject.getTime(), 
		                                                                     (short) 1005, stream)) {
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

		// The domain is passed on only for the nested payment type written at ID 1002.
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
			// The nested payment type counts only when writeObjectProperty reports it was written.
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

		// The domain is passed on only for the nested billing information type written at ID 1001.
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
			// The nested type counts only when writeObjectProperty reports it was written.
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

		// Every property is a string, so no domain is taken. The properties specific to this type
		// run from 2000 to 2004, after the shared IDs 0 and 1000 to 1002.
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
			++counter;
		}

		// Write properties size.
		stream.putShortAt(beginIndex, counter);
	}

}
