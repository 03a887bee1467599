/*
 * Holds a player account record as a Storable, keeping each property as a value plus a matching
 * Set flag that toString and clone read to decide what to carry. Setters store the value and raise
 * the flag, unSet methods lower only the flag, and getters return the value whatever the flag
 * says. The store id and its flag come from Storable, and getDomainID and getSerializerID return
 * the two constants declared here.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class NPlayer extends Storable {

	/**
	 * The domain value 100 is the same in all five classes in this group, while the serializer
	 * values differ (3001, 3028, 3018, 3025, 3009), so only the serializer value tells these types
	 * apart.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3001;
	
	
	/**
	 * Each property below is a pair of a value and a flag that starts false, so a fresh NPlayer
	 * reports every property as unset.
	 */
	protected String _Id;
	protected boolean _IdSet=false;
	
	protected String _Login;
	protected boolean _LoginSet=false;
	
	protected String _Password;
	protected boolean _PasswordSet=false;
	
	protected String _AccessToken;
	protected boolean _AccessTokenSet=false;
	
	protected String _Name;
	protected boolean _NameSet=false;
	
	/**
	 * Connected, Active and Anonymous are boxed Booleans, so their getters can return null, and
	 * unboxing a never-set one straight into boolean throws a NullPointerException.
	 */
	protected Boolean _Connected;
	protected boolean _ConnectedSet=false;
	
	protected ThirdPartySource _LoginSource;
	protected boolean _LoginSourceSet=false;
	
	protected String _ThirdPartyId;
	protected boolean _ThirdPartyIdSet=false;
	
	protected Double _CreationDate;
	protected boolean _CreationDateSet=false;
	
	protected Boolean _Active;
	protected boolean _ActiveSet=false;
	
	protected String _Lang;
	protected boolean _LangSet=false;
	
	protected Boolean _Anonymous;
	protected boolean _AnonymousSet=false;
	
	protected String _CustomData;
	protected boolean _CustomDataSet=false;
	
	
	
	public String getId(){
		return _Id;
	}
	
	/**
	 * The flag is raised even for a null val, so isIdSet alone does not tell a caller the value is
	 * non-null.
	 */
	public void setId(String val){
		this._Id = val;
		_IdSet=true;
	}
	
	public boolean isIdSet(){
		return _IdSet ;
	}
	
	/**
	 * Lowers only the flag and keeps the stored value. For example, setId("p1") then unSetId()
	 * leaves getId() returning "p1" and isIdSet() false, and toString and clone then leave Id out.
	 */
	public void unSetId(){
		this._IdSet = false;
	}
	
	
	public String getLogin(){
		return _Login;
	}
	
	public void setLogin(String val){
		this._Login = val;
		_LoginSet=true;
	}
	
	public boolean isLoginSet(){
		return _LoginSet ;
	}
	
	public void unSetLogin(){
		this._LoginSet = false;
	}
	
	
	public String getPassword(){
		return _Password;
	}
	
	public void setPassword(String val){
		this._Password = val;
		_PasswordSet=true;
	}
	
	public boolean isPasswordSet(){
		return _PasswordSet ;
	}
	
	public void unSetPassword(){
		this._PasswordSet = false;
	}
	
	
	public String getAccessToken(){
		return _AccessToken;
	}
	
	public void setAccessToken(String val){
		this._AccessToken = val;
		_AccessTokenSet=true;
	}
	
	public boolean isAccessTokenSet(){
		return _AccessTokenSet ;
	}
	
	public void unSetAccessToken(){
		this._AccessTokenSet = false;
	}
	
	
	public String getName(){
		return _Name;
	}
	
	public void setName(String val){
		this._Name = val;
		_NameSet=true;
	}
	
	public boolean isNameSet(){
		return _NameSet ;
	}
	
	public void unSetName(){
		this._NameSet = false;
	}
	
	
	public Boolean isConnected(){
		return _Connected;
	}
	
	public void setConnected(Boolean val){
		this._Connected = val;
		_ConnectedSet=true;
	}
	
	public boolean isConnectedSet(){
		return _ConnectedSet ;
	}
	
	public void unSetConnected(){
		this._ConnectedSet = false;
	}
	
	
	public ThirdPartySource getLoginSource(){
		return _LoginSource;
	}
	
	public void setLoginSource(ThirdPartySource val){
		this._LoginSource = val;
		_LoginSourceSet=true;
	}
	
	public boolean isLoginSourceSet(){
		return _LoginSourceSet ;
	}
	
	public void unSetLoginSource(){
		this._LoginSourceSet = false;
	}
	
	
	public String getThirdPartyId(){
		return _ThirdPartyId;
	}
	
	public void setThirdPartyId(String val){
		this._ThirdPartyId = val;
		_ThirdPartyIdSet=true;
	}
	
	public boolean isThirdPartyIdSet(){
		return _ThirdPartyIdSet ;
	}
	
	public void unSetThirdPartyId(){
		this._ThirdPartyIdSet = false;
	}
	
	
	public Double getCreationDate(){
		return _CreationDate;
	}
	
	public void setCreationDate(Double val){
		this._CreationDate = val;
		_CreationDateSet=true;
	}
	
	public boolean isCreationDateSet(){
		return _CreationDateSet ;
	}
	
	public void unSetCreationDate(){
		this._CreationDateSet = false;
	}
	
	
	public Boolean isActive(){
		return _Active;
	}
	
	public void setActive(Boolean val){
		this._Active = val;
		_ActiveSet=true;
	}
	
	public boolean isActiveSet(){
		return _ActiveSet ;
	}
	
	public void unSetActive(){
		this._ActiveSet = false;
	}
	
	
	public String getLang(){
		return _Lang;
	}
	
	public void setLang(String val){
		this._Lang = val;
		_LangSet=true;
	}
	
	public boolean isLangSet(){
		return _LangSet ;
	}
	
	public void unSetLang(){
		this._LangSet = false;
	}
	
	
	public Boolean isAnonymous(){
		return _Anonymous;
	}
	
	public void setAnonymous(Boolean val){
		this._Anonymous = val;
		_AnonymousSet=true;
	}
	
	public boolean isAnonymousSet(){
		return _AnonymousSet ;
	}
	
	public void unSetAnonymous(){
		this._AnonymousSet = false;
	}
	
	
	public String getCustomData(){
		return _CustomData;
	}
	
	public void setCustomData(String val){
		this._CustomData = val;
		_CustomDataSet=true;
	}
	
	public boolean isCustomDataSet(){
		return _CustomDataSet ;
	}
	
	public void unSetCustomData(){
		this._CustomDataSet = false;
	}
	
	
	
	public NPlayer(){
		super();
	}
	
	
	@Override
	public int getDomainID(){
		return domainID;
	}
	
	
	@Override
	public short getSerializerID(){
		return serializerID;
	}
	
	
	/**
	 * Lists, in declaration order with the store id first, each property whose flag is set and
	 * that passes the Utils null check, as name=value followed by a bar. For example, with only Id
	 * "p1" and Password set and both passing, the result is "[NPlayer --> _Id=p1| _Password=***|
	 * ]".
	 */
	@Override
	public String toString() {
		String result = new String();
		
		result = result + "[NPlayer --> ";		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			result = result + "_StoreId=" + _StoreId +"| ";		
		if((_IdSet)&&(!Utils.isNull(_Id)))
			result = result + "_Id=" + _Id +"| ";		
		if((_LoginSet)&&(!Utils.isNull(_Login)))
			result = result + "_Login=" + _Login +"| ";		
		// Password and access token are written as *** so their contents never appear in this
		// string; keep that masking if these lines change.
		if((_PasswordSet)&&(!Utils.isNull(_Password)))
			result = result + "_Password=***| ";		
		if((_AccessTokenSet)&&(!Utils.isNull(_AccessToken)))
			result = result + "_AccessToken=***| ";		
		if((_NameSet)&&(!Utils.isNull(_Name)))
			result = result + "_Name=" + _Name +"| ";		
		// Boolean, Double and Integer fields go through the type-specific Utils checks instead of
		// Utils.isNull.
		if((_ConnectedSet)&&(!Utils.isNullBoolean(_Connected)))
			result = result + "_Connected=" + _Connected +"| ";		
		if((_LoginSourceSet)&&(!Utils.isNull(_LoginSource)))
			result = result + "_LoginSource=" + _LoginSource +"| ";		
		if((_ThirdPartyIdSet)&&(!Utils.isNull(_ThirdPartyId)))
			result = result + "_ThirdPartyId=" + _ThirdPartyId +"| ";		
		if((_CreationDateSet)&&(!Utils.isNullDouble(_CreationDate)))
			result = result + "_CreationDate=" + _CreationDate +"| ";		
		if((_ActiveSet)&&(!Utils.isNullBoolean(_Active)))
			result = result + "_Active=" + _Active +"| ";		
		if((_LangSet)&&(!Utils.isNull(_Lang)))
			result = result + "_Lang=" + _Lang +"| ";		
		if((_AnonymousSet)&&(!Utils.isNullBoolean(_Anonymous)))
			result = result + "_Anonymous=" + _Anonymous +"| ";		
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			result = result + "_CustomData=" + _CustomData +"| ";		
		result = result + "]";
		return result;
	}
	
	
	/**
	 * Builds a new NPlayer and copies across, through its setters, only the properties that are
	 * flagged and pass the null check, so the copy's flags are raised for exactly those. A
	 * property that was unSet here stays unset in the copy, and its old value is not carried over.
	 * Value references are passed on as they are: Strings and boxed values are immutable, while
	 * the ThirdPartySource object is shared.
	 */
	@Override
	public Object clone() {
		NPlayer r = new NPlayer();
		
		// The store id and its flag are inherited from Storable and are copied first through
		// setStoreId.
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			r.setStoreId(_StoreId);
			
		if((_IdSet)&&(!Utils.isNull(_Id)))
			r.setId(_Id);
			
		if((_LoginSet)&&(!Utils.isNull(_Login)))
			r.setLogin(_Login);
			
		if((_PasswordSet)&&(!Utils.isNull(_Password)))
			r.setPassword(_Password);
			
		if((_AccessTokenSet)&&(!Utils.isNull(_AccessToken)))
			r.setAccessToken(_AccessToken);
			
		if((_NameSet)&&(!Utils.isNull(_Name)))
			r.setName(_Name);
			
		if((_ConnectedSet)&&(!Utils.isNullBoolean(_Connected)))
			r.setConnected(_Connected);
			
		if((_LoginSourceSet)&&(!Utils.isNull(_LoginSource)))
			r.setLoginSource(_LoginSource);
			
		if((_ThirdPartyIdSet)&&(!Utils.isNull(_ThirdPartyId)))
			r.setThirdPartyId(_ThirdPartyId);
			
		if((_CreationDateSet)&&(!Utils.isNullDouble(_CreationDate)))
			r.setCreationDate(_CreationDate);
			
		if((_ActiveSet)&&(!Utils.isNullBoolean(_Active)))
			r.setActive(_Active);
			
		if((_LangSet)&&(!Utils.isNull(_Lang)))
			r.setLang(_Lang);
			
		if((_AnonymousSet)&&(!Utils.isNullBoolean(_Anonymous)))
			r.setAnonymous(_Anonymous);
			
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			r.setCustomData(_CustomData);
			
		
		return r;
	}

}
