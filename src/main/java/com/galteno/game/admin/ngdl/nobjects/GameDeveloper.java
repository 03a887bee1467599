/*
 * Holds one game developer's profile as a Storable record. Each value field has a companion Set
 * flag: setters raise it, and unSet methods lower it without touching the value. toString and
 * clone walk the same fields in the same order, starting with the inherited store id, and act only
 * on a field whose flag is raised and whose value passes the Utils null check. A clone therefore
 * carries only set, non-null fields and shares the same value references. domainID and
 * serializerID are the identifier pair the object reports through getDomainID and getSerializerID.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class GameDeveloper extends Storable {
	
	//Serialization properties
	
	final public static int domainID = 102;
	/**
	 * Shares domain 102 with the other types in this package, while the serializer number differs
	 * per type: 3004 here against 3063, 6, 16 and 5 for the sibling types.
	 */
	final public static short serializerID = 3004;
	
	//Fields
	
	protected String _Id;
	/**
	 * Each flag starts false, so a fresh object reports nothing as set even though every value
	 * field is null; the flag, not the value, decides whether toString and clone see a field.
	 */
	protected boolean _IdSet = false;
	protected String _AccountId;
	protected boolean _AccountIdSet = false;
	protected Long _BirthDate;
	protected boolean _BirthDateSet = false;
	protected Gender _Gender;
	protected boolean _GenderSet = false;
	protected String _Location;
	protected boolean _LocationSet = false;
	protected Boolean _Authorized;
	protected boolean _AuthorizedSet = false;
	protected GameDeveloperStatus _GameDeveloperStatus;
	protected boolean _GameDeveloperStatusSet = false;
	protected Long _CreationDate;
	protected boolean _CreationDateSet = false;
	protected String _OriginLocation;
	protected boolean _OriginLocationSet = false;
	protected Long _LastConnectionDate;
	protected boolean _LastConnectionDateSet = false;
	protected Period _ForumDigestNotificationPeriod;
	protected boolean _ForumDigestNotificationPeriodSet = false;
	protected String _ProspectRelatedId;
	protected boolean _ProspectRelatedIdSet = false;
	protected Long _ActivationDate;
	protected boolean _ActivationDateSet = false;
	protected Boolean _TrackingSubscriber;
	protected boolean _TrackingSubscriberSet = false;
	
	//Getters / Setters
	
	public String getId() {
		return _Id;
	}
	
	/**
	 * Raises the flag even for null, so isIdSet can be true while getId is null; toString and
	 * clone still skip such a field, and a clone made from it reports isIdSet false.
	 */
	public void setId(String value) {
		_Id = value;
		_IdSet = true;
	}

	public boolean isIdSet() {
		return _IdSet;
	}
	
	/**
	 * Lowers only the flag, so getId still returns the old value afterwards while toString and
	 * clone skip it; the same holds for every unSet method below.
	 */
	public void unSetId() {
		_IdSet = false;
	}

	
	public String getAccountId() {
		return _AccountId;
	}
	
	public void setAccountId(String value) {
		_AccountId = value;
		_AccountIdSet = true;
	}

	public boolean isAccountIdSet() {
		return _AccountIdSet;
	}
	
	public void unSetAccountId() {
		_AccountIdSet = false;
	}

	
	public Long getBirthDate() {
		return _BirthDate;
	}
	
	public void setBirthDate(Long value) {
		_BirthDate = value;
		_BirthDateSet = true;
	}

	public boolean isBirthDateSet() {
		return _BirthDateSet;
	}
	
	public void unSetBirthDate() {
		_BirthDateSet = false;
	}

	
	/**
	 * Gender values are the shared constants of that class, so the clone below copies the
	 * reference rather than making a new one.
	 */
	public Gender getGender() {
		return _Gender;
	}
	
	public void setGender(Gender value) {
		_Gender = value;
		_GenderSet = true;
	}

	public boolean isGenderSet() {
		return _GenderSet;
	}
	
	public void unSetGender() {
		_GenderSet = false;
	}

	
	public String getLocation() {
		return _Location;
	}
	
	public void setLocation(String value) {
		_Location = value;
		_LocationSet = true;
	}

	public boolean isLocationSet() {
		return _LocationSet;
	}
	
	public void unSetLocation() {
		_LocationSet = false;
	}

	
	/**
	 * Returns the boxed Boolean, which is null while nothing was stored, so unboxing it directly
	 * in a condition throws NullPointerException; isAuthorizedSet tells the cases apart.
	 */
	public Boolean isAuthorized() {
		return _Authorized;
	}
	
	public void setAuthorized(Boolean value) {
		_Authorized = value;
		_AuthorizedSet = true;
	}

	public boolean isAuthorizedSet() {
		return _AuthorizedSet;
	}
	
	public void unSetAuthorized() {
		_AuthorizedSet = false;
	}

	
	public GameDeveloperStatus getGameDeveloperStatus() {
		return _GameDeveloperStatus;
	}
	
	public void setGameDeveloperStatus(GameDeveloperStatus value) {
		_GameDeveloperStatus = value;
		_GameDeveloperStatusSet = true;
	}

	public boolean isGameDeveloperStatusSet() {
		return _GameDeveloperStatusSet;
	}
	
	public void unSetGameDeveloperStatus() {
		_GameDeveloperStatusSet = false;
	}

	
	public Long getCreationDate() {
		return _CreationDate;
	}
	
	public void setCreationDate(Long value) {
		_CreationDate = value;
		_CreationDateSet = true;
	}

	public boolean isCreationDateSet() {
		return _CreationDateSet;
	}
	
	public void unSetCreationDate() {
		_CreationDateSet = false;
	}

	
	public String getOriginLocation() {
		return _OriginLocation;
	}
	
	public void setOriginLocation(String value) {
		_OriginLocation = value;
		_OriginLocationSet = true;
	}

	public boolean isOriginLocationSet() {
		return _OriginLocationSet;
	}
	
	public void unSetOriginLocation() {
		_OriginLocationSet = false;
	}

	
	public Long getLastConnectionDate() {
		return _LastConnectionDate;
	}
	
	public void setLastConnectionDate(Long value) {
		_LastConnectionDate = value;
		_LastConnectionDateSet = true;
	}

	public boolean isLastConnectionDateSet() {
		return _LastConnectionDateSet;
	}
	
	public void unSetLastConnectionDate() {
		_LastConnectionDateSet = false;
	}

	
	public Period getForumDigestNotificationPeriod() {
		return _ForumDigestNotificationPeriod;
	}
	
	public void setForumDigestNotificationPeriod(Period value) {
		_ForumDigestNotificationPeriod = value;
		_ForumDigestNotificationPeriodSet = true;
	}

	public boolean isForumDigestNotificationPeriodSet() {
		return _ForumDigestNotificationPeriodSet;
	}
	
	public void unSetForumDigestNotificationPeriod() {
		_ForumDigestNotificationPeriodSet = false;
	}

	
	public String getProspectRelatedId() {
		return _ProspectRelatedId;
	}
	
	public void setProspectRelatedId(String value) {
		_ProspectRelatedId = value;
		_ProspectRelatedIdSet = true;
	}

	public boolean isProspectRelatedIdSet() {
		return _ProspectRelatedIdSet;
	}
	
	public void unSetProspectRelatedId() {
		_ProspectRelatedIdSet = false;
	}

	
	public Long getActivationDate() {
		return _ActivationDate;
	}
	
	public void setActivationDate(Long value) {
		_ActivationDate = value;
		_ActivationDateSet = true;
	}

	public boolean isActivationDateSet() {
		return _ActivationDateSet;
	}
	
	public void unSetActivationDate() {
		_ActivationDateSet = false;
	}

	
	/**
	 * Like isAuthorized, this yields a Boolean that may be null, so check isTrackingSubscriberSet
	 * first.
	 */
	public Boolean isTrackingSubscriber() {
		return _TrackingSubscriber;
	}
	
	public void setTrackingSubscriber(Boolean value) {
		_TrackingSubscriber = value;
		_TrackingSubscriberSet = true;
	}

	public boolean isTrackingSubscriberSet() {
		return _TrackingSubscriberSet;
	}
	
	public void unSetTrackingSubscriber() {
		_TrackingSubscriberSet = false;
	}

	
	//Serializable methods
	
	public int getDomainID() {
		// Returns the static constant, so every instance reports the same pair as the class
		// itself.
		return domainID;
	}
	
	public short getSerializerID() {
		return serializerID;
	}
	

	/**
	 * Builds the text by appending one _Name=value| segment per field whose flag is raised and
	 * whose value passes the Utils null check, in declaration order after the inherited store id;
	 * for example, an object with only setId("a1") called yields [GameDeveloper --> _Id=a1| ].
	 */
	public String toString() {
		String prefix = new String();
		String result = prefix + "[GameDeveloper --> ";
		// _StoreId and _StoreIdSet come from Storable, so the store id appears first even though
		// this class declares no such field.
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {result += "_StoreId=" + _StoreId + "| ";}
		if (_IdSet && !Utils.isNull(_Id)) {result += "_Id=" + _Id + "| ";}
		if (_AccountIdSet && !Utils.isNull(_AccountId)) {result += "_AccountId=" + _AccountId + "| ";}
		// Long and Boolean fields go through the type-specific Utils checks instead of the generic
		// isNull.
		if (_BirthDateSet && !Utils.isNullLong(_BirthDate)) {result += "_BirthDate=" + _BirthDate + "| ";}
		if (_GenderSet && !Utils.isNull(_Gender)) {result += "_Gender=" + _Gender + "| ";}
		if (_LocationSet && !Utils.isNull(_Location)) {result += "_Location=" + _Location + "| ";}
		if (_AuthorizedSet && !Utils.isNullBoolean(_Authorized)) {result += "_Authorized=" + _Authorized + "| ";}
		if (_GameDeveloperStatusSet && !Utils.isNull(_GameDeveloperStatus)) {result += "_GameDeveloperStatus=" + _GameDeveloperStatus + "| ";}
		if (_CreationDateSet && !Utils.isNullLong(_CreationDate)) {result += "_CreationDate=" + _CreationDate + "| ";}
		if (_OriginLocationSet && !Utils.isNull(_OriginLocation)) {result += "_OriginLocation=" + _OriginLocation + "| ";}
		if (_LastConnectionDateSet && !Utils.isNullLong(_LastConnectionDate)) {result += "_LastConnectionDate=" + _LastConnectionDate + "| ";}
		if (_ForumDigestNotificationPeriodSet && !Utils.isNull(_ForumDigestNotificationPeriod)) {result += "_ForumDigestNotificationPeriod=" + _ForumDigestNotificationPeriod + "| ";}
		if (_ProspectRelatedIdSet && !Utils.isNull(_ProspectRelatedId)) {result += "_ProspectRelatedId=" + _ProspectRelatedId + "| ";}
		if (_ActivationDateSet && !Utils.isNullLong(_ActivationDate)) {result += "_ActivationDate=" + _ActivationDate + "| ";}
		if (_TrackingSubscriberSet && !Utils.isNullBoolean(_TrackingSubscriber)) {result += "_TrackingSubscriber=" + _TrackingSubscriber + "| ";}
		result += "]";
		return result;
	}
	
	/**
	 * Starts from a new object with every flag false and replays the setters only for set,
	 * non-null fields, so the copy's flags mark exactly what was copied; values are shared
	 * references, not copies.
	 */
	public Object clone() {
		GameDeveloper clone = new GameDeveloper();
		// Uses the inherited setStoreId so the store id travels with the copy; without this line a
		// cloned record would report no store id.
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {clone.setStoreId(_StoreId);}
		if (_IdSet && !Utils.isNull(_Id)) {clone.setId(_Id);}
		if (_AccountIdSet && !Utils.isNull(_AccountId)) {clone.setAccountId(_AccountId);}
		if (_BirthDateSet && !Utils.isNullLong(_BirthDate)) {clone.setBirthDate(_BirthDate);}
		if (_GenderSet && !Utils.isNull(_Gender)) {clone.setGender(_Gender);}
		if (_LocationSet && !Utils.isNull(_Location)) {clone.setLocation(_Location);}
		if (_AuthorizedSet && !Utils.isNullBoolean(_Authorized)) {clone.setAuthorized(_Authorized);}
		if (_GameDeveloperStatusSet && !Utils.isNull(_GameDeveloperStatus)) {clone.setGameDeveloperStatus(_GameDeveloperStatus);}
		if (_CreationDateSet && !Utils.isNullLong(_CreationDate)) {clone.setCreationDate(_CreationDate);}
		if (_OriginLocationSet && !Utils.isNull(_OriginLocation)) {clone.setOriginLocation(_OriginLocation);}
		if (_LastConnectionDateSet && !Utils.isNullLong(_LastConnectionDate)) {clone.setLastConnectionDate(_LastConnectionDate);}
		if (_ForumDigestNotificationPeriodSet && !Utils.isNull(_ForumDigestNotificationPeriod)) {clone.setForumDigestNotificationPeriod(_ForumDigestNotificationPeriod);}
		if (_ProspectRelatedIdSet && !Utils.isNull(_ProspectRelatedId)) {clone.setProspectRelatedId(_ProspectRelatedId);}
		if (_ActivationDateSet && !Utils.isNullLong(_ActivationDate)) {clone.setActivationDate(_ActivationDate);}
		if (_TrackingSubscriberSet && !Utils.isNullBoolean(_TrackingSubscriber)) {clone.setTrackingSubscriber(_TrackingSubscriber);}
		// Returned as Object, so callers cast back to GameDeveloper.
		return clone;
	}
	


}
