/*
 * Message subclass carrying an optional IP address, TCP port, DnsStatus and StartDetails. Each
 * field has a set flag that its setter raises and its unSet method lowers, and the stored value
 * stays in place when the flag is lowered. toString and clone visit the inherited StoreId,
 * SenderId, MessageId and RequestId first, then the four response fields. They keep a field only
 * when its flag is set and the Utils null check passes. Unlike the other fields, StartDetails is
 * copied through its own clone.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * DnsResponse<br>
 */
public class DnsResponse extends Message {

	// =========================================================================
	// Data
	// =========================================================================

	// <DnsResponse>

	// _IpAddress : String
	protected String _IpAddress;
	/**
	 * The same value-plus-flag pattern holds for every field here. The flag tracks setter calls,
	 * not whether the value is null.
	 */
	protected boolean _IpAddressSet = false;

	// _TcpPort : Integer
	protected Integer _TcpPort;
	protected boolean _TcpPortSet = false;

	// _DnsStatus : enum<DnsStatus>
	protected DnsStatus _DnsStatus;
	protected boolean _DnsStatusSet = false;

	// _StartDetails : StartDetails
	protected StartDetails _StartDetails;
	protected boolean _StartDetailsSet = false;

	// </DnsResponse>

	// <DnsResponse>

	// _IpAddress : String

	public String getIpAddress() {
		return _IpAddress;
	}

	/**
	 * Setting a null address still raises the flag. toString and clone then drop it at their null
	 * check.
	 */
	public void setIpAddress(String _IpAddress) {
		this._IpAddress = _IpAddress;
		_IpAddressSet = true;
	}

	public boolean isIpAddressSet() {
		return _IpAddressSet;
	}

	/**
	 * Only the flag is cleared. getIpAddress keeps returning the last value, but toString and
	 * clone ignore it.
	 */
	public void unSetIpAddress() {
		_IpAddressSet = false;
	}

	// _TcpPort : Integer

	public Integer getTcpPort() {
		return _TcpPort;
	}

	public void setTcpPort(Integer _TcpPort) {
		this._TcpPort = _TcpPort;
		_TcpPortSet = true;
	}

	public boolean isTcpPortSet() {
		return _TcpPortSet;
	}

	public void unSetTcpPort() {
		_TcpPortSet = false;
	}

	// _DnsStatus : enum<DnsStatus>

	public DnsStatus getDnsStatus() {
		return _DnsStatus;
	}

	public void setDnsStatus(DnsStatus _DnsStatus) {
		this._DnsStatus = _DnsStatus;
		_DnsStatusSet = true;
	}

	public boolean isDnsStatusSet() {
		return _DnsStatusSet;
	}

	public void unSetDnsStatus() {
		_DnsStatusSet = false;
	}

	// _StartDetails : StartDetails

	public StartDetails getStartDetails() {
		return _StartDetails;
	}

	public void setStartDetails(StartDetails _StartDetails) {
		this._StartDetails = _StartDetails;
		_StartDetailsSet = true;
	}

	public boolean isStartDetailsSet() {
		return _StartDetailsSet;
	}

	public void unSetStartDetails() {
		_StartDetailsSet = false;
	}

	// </DnsResponse>

	@Override
	public int getDomainID() {
		// Read from the static constants, so every instance reports domain 0 and serializer 3005.
		return DnsResponse.domainID;
	}

	@Override
	public short getSerializerID() {
		return DnsResponse.serializerID;
	}

	/**
	 * Output order is fixed: inherited ids first, then address, port, status and details.
	 */
	public String toString() {
		String _string = new String();
		_string += "[DnsResponse --> ";

		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			_string += "_StoreId=" + _StoreId + "| ";
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			_string += "_SenderId=" + _SenderId + "| ";
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			_string += "_MessageId=" + _MessageId + "| ";
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			_string += "_RequestId=" + _RequestId + "| ";
		}

		if (_IpAddressSet && !Utils.isNull(_IpAddress)) {
			_string += "_IpAddress=" + _IpAddress + "| ";
		}

		if (_TcpPortSet && !Utils.isNullInteger(_TcpPort)) {
			_string += "_TcpPort=" + _TcpPort + "| ";
		}

		if (_DnsStatusSet && !Utils.isNull(_DnsStatus)) {
			_string += "_DnsStatus=" + _DnsStatus + "| ";
		}

		// StartDetails is appended through its own toString.
		if (_StartDetailsSet && !Utils.isNull(_StartDetails)) {
			_string += "_StartDetails=" + _StartDetails + "| ";
		}

		_string += "]";

		return _string;
	}

	public Object clone() {
		// The copy is built through the setters, so each copied field's flag is raised on the new
		// instance, while fields rejected by a check remain unset there.
		DnsResponse _p = new DnsResponse();

		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			_p.setStoreId(_StoreId);
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			_p.setSenderId(_SenderId);
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			_p.setMessageId(_MessageId);
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			_p.setRequestId(_RequestId);
		}

		if (_IpAddressSet && !Utils.isNull(_IpAddress)) {
			_p.setIpAddress(_IpAddress);
		}

		if (_TcpPortSet && !Utils.isNullInteger(_TcpPort)) {
			_p.setTcpPort(_TcpPort);
		}

		if (_DnsStatusSet && !Utils.isNull(_DnsStatus)) {
			_p.setDnsStatus(_DnsStatus);
		}

		if (_StartDetailsSet && !Utils.isNull(_StartDetails)) {
			// StartDetails goes through its own clone instead of sharing the reference. The other
			// fields pass their values directly, and DnsStatus.clone returns the same constant
			// anyway.
			_p.setStartDetails((StartDetails) _StartDetails.clone());
		}

		return _p;
	}

	/**
	 * Static constants behind getDomainID and getSerializerID, shared by every DnsResponse.
	 */
	public final static int domainID = 0;
	public final static short serializerID = 3005;
}
