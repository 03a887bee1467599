package app.serialization.nobjects3;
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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Writers for each nobject type. They all use one layout: a two-byte property count, then one
 * entry for each property that is marked set and accepted by its write call. A property that is
 * unset, or that its write call refuses, takes no bytes and is not counted, so the count always
 * equals the number of entries that follow.
 */
public final class NobjectSerializerFactory implements SerializerFactory
{

	/**
	 * The domain list is passed down only to write the country and platform count elements. The
	 * count is written as a long under ID 0, and the two lists use IDs 1 and 2.
	 */
	private static void writeConnectionMonitor(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PlayerConnectionMonitor _player = (PlayerConnectionMonitor) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		// The two bytes at _pos hold the property count, which is only known after every property
		// has been tried. Skipping them here keeps room for putShortAt at the end, so the count
		// does not overwrite the first property.
		_stream.skip (2);
		short _count = 0;

		if (_player.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_player.getCount (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_player.isCountryCountsSet ())
		{
			List _listValue = _player.getCountryCounts ();
			_valueWrite = false;

			// A null list is skipped entirely even when its set flag is true: no ID, no type byte
			// and no count increment. An empty list is still written and counted.
			if (_listValue != null)
			{
				_stream.putShort ((short)1);//prop ID
				_stream.put ((byte)2);//object list type
				int _listPos = _stream.position ();
				// These 4 bytes are reserved for the list length and filled in once all elements
				// are written.
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				// The element count is cast to short, so the size field holds a positive count
				// only up to 32767 elements.
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					CountryCount _elt = (CountryCount) _listValue.get (_i);
					if (_elt == null)
					{
						// A null element is a single 0 byte in place of an object, so the number
						// of slots still equals the size written above.
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				// The stored length runs from _listPos to the end of the last element, so it
				// includes the 4-byte length field itself and the 2-byte size. For example, two
				// elements of 10 bytes each give 4 + 2 + 20 = 26, and an empty list gives 6.
				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_player.isPlatformCountsSet ())
		{
			List _listValue = _player.getPlatformCounts ();
			_valueWrite = false;

			// This list uses the same layout as the country count list under ID 1: ID, type byte
			// 2, 4-byte length, 2-byte size, then elements with 0 for null.
			if (_listValue != null)
			{
				_stream.putShort ((short)2);//prop ID
				_stream.put ((byte)2);//object list type
				int _listPos = _stream.position ();
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					PlatformCount _elt = (PlatformCount) _listValue.get (_i);
					if (_elt == null)
					{
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				// This length covers the length field, the size and all elements, as for the
				// country count list.
				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// This must stay last, after every property has had its chance to raise _count, or the
		// count will not match the entries written.
		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Neither property is an object, so no domain list is needed. The country is a string under ID
	 * 0 and the count an integer under ID 1.
	 */
	private static void writeCountryCount(Serializable _nobject, StringStream _stream)
	{		
		CountryCount _countrycount = (CountryCount) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_countrycount.isCountrySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_countrycount.getCountry (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_countrycount.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_countrycount.getCount (), 1, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * This has the same shape as writeCountryCount, with the platform under ID 0 and the count
	 * under ID 1.
	 */
	private static void writePlatformCount(Serializable _nobject, StringStream _stream)
	{		
		PlatformCount _platformcount = (PlatformCount) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_platformcount.isPlatformSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_platformcount.getPlatform (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_platformcount.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_platformcount.getCount (), 1, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * IDs 0 and 1000–1002 match those of AdDisplayedMonitor and PlayerConnectedNotification. Here
	 * 2000 and 2001 carry the game and session ids as strings.
	 */
	private static void writeAdDisplayedNotification(Serializable _nobject, StringStream _stream)
	{		
		AdDisplayedNotification _add = (AdDisplayedNotification) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_add.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.isgameIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getGameId (), 2000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_add.issessionIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_add.getSessionId (), 2001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * This shares IDs 0 and 1000–1002 with AdDisplayedNotification. ID 2000 here carries an
	 * integer count rather than a string, so the same ID has a different type in each class.
	 */
	private static void writeAdDisplayedMonitor(Serializable _nobject, StringStream _stream)
	{		
		AdDisplayedMonitor _adm = (AdDisplayedMonitor) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_adm.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_adm.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_adm.isCountSet ())
		{
			_valueWrite = StringOutputStream.writeIntegerProperty (_adm.getCount (), 2000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * The domain list is used only for the nested affiliate source list. Every other property is a
	 * string.
	 */
	private static void writeAffiliate(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		Affiliate _affiliate = (Affiliate) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_affiliate.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isAccountIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getAccountId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isEmailSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getEmail (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isFirstNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getFirstName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isLastNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getLastName (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isCompanySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate.getCompany (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate.isAffiliateSourceListSet ())
		{
			List _listValue = _affiliate.getAffiliateSourceList ();
			_valueWrite = false;

			// This list uses the same layout as the lists in writeConnectionMonitor, under ID
			// 1006. A null list adds nothing and is not counted.
			if (_listValue != null)
			{
				_stream.putShort ((short)1006);//prop ID
				_stream.put ((byte)2);//object list type
				int _listPos = _stream.position ();
				_stream.skip (4);

				int _nbElt = _listValue.size ();
				_stream.putShort ((short)_nbElt);//size list

				for (int _i = 0; _i < _nbElt; ++_i)
				{
					AffiliateSource _elt = (AffiliateSource) _listValue.get (_i);
					if (_elt == null)
					{
						_stream.put ((byte)0);//null marker
					}
					else
					{        
						StringOutputStream.writeObject (_domainList, _elt, _stream);
					}
				}

				// This length counts from the start of the length field through the last source.
				_stream.putIntAt (_listPos, _stream.position () - _listPos);//list size

				_valueWrite = true;
			}

			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * All four properties are strings, written under 0 and 1000–1002.
	 */
	private static void writeAffiliateSource(Serializable _nobject, StringStream _stream)
	{		
		AffiliateSource _affiliate_source = (AffiliateSource) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_affiliate_source.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isSourceNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getSourceName (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isRegistrationCallbackUrlSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getRegistrationCallbackUrl (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_affiliate_source.isRedirectUrlSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_affiliate_source.getRedirectUrl(), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * The value is written as a double under 1002. The other properties are strings.
	 */
	private static void writePaymentBalance(Serializable _nobject, StringStream _stream)
	{		
		PaymentBalance _payment_balance = (PaymentBalance) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_balance.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_balance.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_balance.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_balance.getReferenceId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_balance.isValueSet ())
		{
			_valueWrite = StringOutputStream.writeDoubleProperty (_payment_balance.getValue (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * The domain list is needed for the transaction type, which is written as an object under
	 * 1004. The time is written as a long under 1005.
	 */
	private static void writePaymentTransaction(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PaymentTransaction _payment_transaction = (PaymentTransaction) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_transaction.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isBalanceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getBalanceId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isValueSet ())
		{
			_valueWrite = StringOutputStream.writeDoubleProperty (_payment_transaction.getValue (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_transaction.getName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isPaymentTransactionTypeSet ())
		{
			_valueWrite = StringOutputStream.writeObjectProperty(_domainList, _payment_transaction.getPaymentTransactionType (), (short) 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_transaction.isTimeSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_payment_transaction.getTime (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * The payment type is written as an object under 1002, which is why this writer takes the
	 * domain list. The creation date is written as a long under 1001.
	 */
	private static void writePaymentSetting(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		PaymentSetting _payment_setting = (PaymentSetting) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_payment_setting.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getReferenceId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isCreationDateSet ())
		{
			_valueWrite = StringOutputStream.writeLongProperty (_payment_setting.getCreationDate (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isPaymentTypeSet())
		{
			_valueWrite = StringOutputStream.writeObjectProperty (_domainList, _payment_setting.getPaymentType(), (short) 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountIBANSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountIBAN (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isBankAccountSWIFTSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getBankAccountSWIFT (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_payment_setting.isPayPalEmailSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_payment_setting.getPayPalEmail (), 1006, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Only the billing information type, under 1001, is written as an object. The other ten
	 * properties are strings under 0 and 1000, then 1002 through 1010.
	 */
	private static void writeBillingInformation(NDomainList _domainList, Serializable _nobject, StringStream _stream)
	{		
		BillingInformation _billing_information = (BillingInformation) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_billing_information.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isReferenceIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getReferenceId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isBillingInformationTypeSet ())
		{
			_valueWrite = StringOutputStream.writeObjectProperty(_domainList, _billing_information.getBillingInformationType (), (short) 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCompanyNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCompanyName (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isFirstNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getFirstName (), 1003, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isLastNameSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getLastName (), 1004, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isAddressSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getAddress (), 1005, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isZipCodeSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getZipCode (), 1006, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCitySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCity (), 1007, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isCountrySet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getCountry (), 1008, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isPhoneSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getPhone (), 1009, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_billing_information.isVATSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_billing_information.getVAT (), 1010, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}

	/**
	 * Every property here is a string. IDs 0 and 1000–1002 match the other notifications, and
	 * 2000–2004 are specific to this type.
	 */
	private static void writePlayerConnectedNotification(Serializable _nobject, StringStream _stream)
	{		
		PlayerConnectedNotification _notification = (PlayerConnectedNotification) _nobject;
		int _pos = _stream.position();
		boolean _valueWrite;
		_stream.skip (2);
		short _count = 0;

		if (_notification.isStoreIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getStoreId (), 0, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isSenderIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getSenderId (), 1000, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isMessageIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getMessageId (), 1001, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		if (_notification.isRequestIdSet ())
		{
			_valueWrite = StringOutputStream.writeStringProperty (_notification.getRequestId (), 1002, _stream);
			if (_valueWrite)
			{
				_count += 1;
			}
		}

		// From here on the set checks use a lowercase form after "is". Each one still guards only
		// its own property and count increment.
		if (_notification.isplayerIdsStoredSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getPlayerIdsStored(), 2000, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.isplatformSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getPlatform(), 2001, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.iscountrySet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getCountry(), 2002, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.issessionPlayerIdSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getSessionPlayerId(), 2003, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		if (_notification.isdebugSessionPlayerIdSet()) {
			_valueWrite = StringOutputStream.writeStringProperty(_notification.getDebugSessionPlayerId(), 2004, _stream);
			if(_valueWrite) {
				_count += 1;
			}
		}

		_stream.putShortAt (_pos, _count);
	}
}
