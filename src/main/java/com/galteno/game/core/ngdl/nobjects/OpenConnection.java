/*
 * Message carrying a network endpoint, an IP address string and a TCP port, alongside the store,
 * sender, message and request ids inherited from Message. Setters store each value as given, with
 * no parsing or range check, and raise its flag. unSet methods lower only the flag. toString and
 * clone read a field only when its flag is up and it is not null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class OpenConnection extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 3022;

	protected String _IpAddress;
	protected boolean _IpAddressSet = false;
	/**
	 * Boxed, so a missing port (null) is distinct from 0; it is tested with Utils.isNullInteger
	 * rather than isNull.
	 */
	protected Integer _TcpPort;
	protected boolean _TcpPortSet = false;

	public String getIpAddress() {
		return _IpAddress;
	}

	public void setIpAddress(String value) {
		_IpAddress = value;
		_IpAddressSet = true;
	}

	public boolean isIpAddressSet() {
		return _IpAddressSet;
	}

	public void unSetIpAddress() {
		_IpAddressSet = false;
	}

	public Integer getTcpPort() {
		return _TcpPort;
	}

	public void setTcpPort(Integer value) {
		_TcpPort = value;
		_TcpPortSet = true;
	}

	public boolean isTcpPortSet() {
		return _TcpPortSet;
	}

	public void unSetTcpPort() {
		_TcpPortSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Example: with address a and port 8080 set and no ids, the result is "[OpenConnection -->
	 * _IpAddress=a| _TcpPort=8080| ]"; inherited ids, when present, appear before the address.
	 */
	public String toString() {
		String result = new String();
		result += "[OpenConnection --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "|" + " ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId=" + _SenderId + "|" + " ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId=" + _MessageId + "|" + " ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId=" + _RequestId + "|" + " ";
		}
		if (_IpAddressSet && !Utils.isNull(_IpAddress)) {
			result += "_IpAddress=" + _IpAddress + "|" + " ";
		}
		if (_TcpPortSet && !Utils.isNullInteger(_TcpPort)) {
			result += "_TcpPort=" + _TcpPort + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * Copies fields one by one through the setters, so a field flagged set but holding null is
	 * left unset in the copy rather than copied as null.
	 */
	public Object clone() {
		OpenConnection result = new OpenConnection();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result.setRequestId(_RequestId);
		}
		if (_IpAddressSet && !Utils.isNull(_IpAddress)) {
			result.setIpAddress(_IpAddress);
		}
		if (_TcpPortSet && !Utils.isNullInteger(_TcpPort)) {
			result.setTcpPort(_TcpPort);
		}
		return result;
	}
}
