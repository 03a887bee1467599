package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * The invitation sent from a player to another player.
 */
public class NInvitation extends Storable {
    
    // --- ID for GDL Serializers --- //
    public static final int domainID = 100;
    /**
     * This ID selects the serializer for this type within domain 100. It must stay distinct from
     * 3048, which is used by NGameInvitation.
     */
    public static final short serializerID = (short) 3047;
    
    /**
     * Id follows the same rule as the other fields: a value plus a flag that records whether it
     * was assigned.
     */
    protected String _Id;
    protected boolean _IdSet = false;
    
    /**
     * The inviter of this invitation.
     */
    protected NPlayer _Inviter;
    protected boolean _InviterSet = false;
    
    /**
     * The invitee of this invitation.
     */
    protected NPlayer _Invitee;
    protected boolean _InviteeSet = false;
    
    /**
     * The object sent with the invitation.
     */
    protected Storable _Content;
    /**
     * Content may hold any Storable subtype. It keeps that runtime type, and clone copies it
     * through the subtype's own clone.
     */
    protected boolean _ContentSet = false;
    
    /**
     * The creation time of this invitation.
     */
    protected Double _CreationTimeStamp;
    /**
     * This is a boxed Double that may be null. Unboxing it without checking isCreationTimeStampSet
     * throws a NullPointerException.
     */
    protected boolean _CreationTimeStampSet = false;
    
    /**
     * The delay after which the invitation expires.
     */
    protected Double _ExpirationDelay;
    /**
     * This is a boxed Double like the creation time. Nothing in this class combines the two values
     * or checks that they have a sign or range.
     */
    protected boolean _ExpirationDelaySet = false;
    
    /**
     * The current status of the invitation.
     */
    protected NInvitationStatus _Status;
    protected boolean _StatusSet = false;
    
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    protected String _CustomData;
    protected boolean _CustomDataSet = false;
    
    public NInvitation(){
        super();
    }
    
    // --- GETTERS AND SETTERS --- //
    
    public String getId(){
        return _Id;
    }
    
    public void setId(String value){
        _Id = value;
        _IdSet = true;
    }
    
    public boolean isIdSet(){
        return _IdSet;
    }
    
    public void unSetId(){
        // Only the flag is cleared. getId still returns the old value.
        _IdSet = false;
    }
    /**
     * The inviter of this invitation.
     */
    public NPlayer getInviter(){
        return _Inviter;
    }
    /**
     * The inviter of this invitation.
     */
    public void setInviter(NPlayer value){
        _Inviter = value;
        _InviterSet = true;
    }
    /**
     * The inviter of this invitation.
     */
    public boolean isInviterSet(){
        return _InviterSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The inviter of this invitation.
     */
    public void unSetInviter(){
        _InviterSet = false;
    }
    /**
     * The invitee of this invitation.
     */
    public NPlayer getInvitee(){
        return _Invitee;
    }
    /**
     * The invitee of this invitation.
     */
    public void setInvitee(NPlayer value){
        _Invitee = value;
        _InviteeSet = true;
    }
    /**
     * The invitee of this invitation.
     */
    public boolean isInviteeSet(){
        return _InviteeSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The invitee of this invitation.
     */
    public void unSetInvitee(){
        _InviteeSet = false;
    }
    /**
     * The object sent with the invitation.
     */
    public Storable getContent(){
        return _Content;
    }
    /**
     * The object sent with the invitation.
     */
    public void setContent(Storable value){
        _Content = value;
        _ContentSet = true;
    }
    /**
     * The object sent with the invitation.
     */
    public boolean isContentSet(){
        return _ContentSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The object sent with the invitation.
     */
    public void unSetContent(){
        _ContentSet = false;
    }
    /**
     * The creation time of this invitation.
     */
    public Double getCreationTimeStamp(){
        // This returns null until a value is assigned.
        return _CreationTimeStamp;
    }
    /**
     * The creation time of this invitation.
     */
    public void setCreationTimeStamp(Double value){
        _CreationTimeStamp = value;
        _CreationTimeStampSet = true;
    }
    /**
     * The creation time of this invitation.
     */
    public boolean isCreationTimeStampSet(){
        return _CreationTimeStampSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The creation time of this invitation.
     */
    public void unSetCreationTimeStamp(){
        _CreationTimeStampSet = false;
    }
    /**
     * The delay after which the invitation expires.
     */
    public Double getExpirationDelay(){
        return _ExpirationDelay;
    }
    /**
     * The delay after which the invitation expires.
     */
    public void setExpirationDelay(Double value){
        _ExpirationDelay = value;
        _ExpirationDelaySet = true;
    }
    /**
     * The delay after which the invitation expires.
     */
    public boolean isExpirationDelaySet(){
        return _ExpirationDelaySet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The delay after which the invitation expires.
     */
    public void unSetExpirationDelay(){
        _ExpirationDelaySet = false;
    }
    /**
     * The current status of the invitation.
     */
    public NInvitationStatus getStatus(){
        return _Status;
    }
    /**
     * The current status of the invitation.
     */
    public void setStatus(NInvitationStatus value){
        _Status = value;
        _StatusSet = true;
    }
    /**
     * The current status of the invitation.
     */
    public boolean isStatusSet(){
        return _StatusSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The current status of the invitation.
     */
    public void unSetStatus(){
        _StatusSet = false;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public String getCustomData(){
        return _CustomData;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public void setCustomData(String value){
        _CustomData = value;
        _CustomDataSet = true;
    }
    /**
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public boolean isCustomDataSet(){
        return _CustomDataSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * This field is for developer usage. Used to store custom data linked to the object.
     */
    public void unSetCustomData(){
        _CustomDataSet = false;
    }
    
    // --- STATIC AND VIRTUAL CLASS'S METHODS --- //
    public int getDomainID(){
        return NInvitation.domainID;
    }
    
    public short getSerializerID(){
        return NInvitation.serializerID;
    }
    
    /**
     * The inherited StoreId is printed first, then the fields in declaration order. Fields that
     * are unset or null are skipped.
     */
    public String toString(){
        String result = new String();
        result += "[NInvitation --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ result += "_StoreId=" + _StoreId +"| "; };
        if (_IdSet && !Utils.isNull(_Id)){ result += "_Id=" + _Id +"| "; };
        if (_InviterSet && !Utils.isNull(_Inviter)){ result += "_Inviter=" + _Inviter +"| "; };
        if (_InviteeSet && !Utils.isNull(_Invitee)){ result += "_Invitee=" + _Invitee +"| "; };
        if (_ContentSet && !Utils.isNull(_Content)){ result += "_Content=" + _Content +"| "; };
        if (_CreationTimeStampSet && !Utils.isNullDouble(_CreationTimeStamp)){ result += "_CreationTimeStamp=" + _CreationTimeStamp +"| "; };
        if (_ExpirationDelaySet && !Utils.isNullDouble(_ExpirationDelay)){ result += "_ExpirationDelay=" + _ExpirationDelay +"| "; };
        if (_StatusSet && !Utils.isNull(_Status)){ result += "_Status=" + _Status +"| "; };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ result += "_CustomData=" + _CustomData +"| "; };
        result += "]";
        return result;
    }
    
    /**
     * Inviter, invitee and content are copied through their own clone methods, so the clone does
     * not share them. Strings, Doubles and the status are assigned as they are. Fields that are
     * unset or null stay unset in the clone.
     */
    public Object clone(){
        NInvitation clone = new NInvitation();
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ clone.setStoreId(_StoreId); };
        if (_IdSet && !Utils.isNull(_Id)){ clone.setId(_Id); };
        if (_InviterSet && !Utils.isNull(_Inviter)){ clone.setInviter((NPlayer) _Inviter.clone()); };
        if (_InviteeSet && !Utils.isNull(_Invitee)){ clone.setInvitee((NPlayer) _Invitee.clone()); };
        // The cast requires that the content's clone returns a Storable; otherwise it throws a
        // ClassCastException.
        if (_ContentSet && !Utils.isNull(_Content)){ clone.setContent((Storable) _Content.clone()); };
        if (_CreationTimeStampSet && !Utils.isNullDouble(_CreationTimeStamp)){ clone.setCreationTimeStamp(_CreationTimeStamp); };
        if (_ExpirationDelaySet && !Utils.isNullDouble(_ExpirationDelay)){ clone.setExpirationDelay(_ExpirationDelay); };
        if (_StatusSet && !Utils.isNull(_Status)){ clone.setStatus(_Status); };
        if (_CustomDataSet && !Utils.isNull(_CustomData)){ clone.setCustomData(_CustomData); };
        return clone;
    }
    
}
