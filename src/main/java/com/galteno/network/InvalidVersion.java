/*
 * Message subclass with no fields of its own. Its copy and its text form carry only the inherited
 * MessageId and RequestId, and its serializer and domain IDs are 0.
 */
package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

/**
 * InvalidVersion<br>
 * 
 */
public class InvalidVersion extends Message {

	public InvalidVersion() {
		super();
	}

	public short getSerializerID() {
		return 0;
	}

	public Object clone() {
		InvalidVersion _p = new InvalidVersion();

		// These checks test the fields for null rather than the set flags. Because the copy goes
		// through the setters, its flags come out set, and SenderId is not copied.
		if (_MessageId != null) {
			_p.setMessageId(_MessageId);
		}

		if (_RequestId != null) {
			_p.setRequestId(_RequestId);
		}

		return _p;
	}

	public String toString() {
		String _string = new String();
		// With only MessageId "m1" set, this yields "[InvalidVersion --> _MessageId=m1| ]".
		_string += "[InvalidVersion --> ";

		if (_MessageId != null) {
			_string += "_MessageId="+_MessageId+"| ";
		}

		if (_RequestId != null) {
			_string += "_RequestId="+_RequestId+"| ";
		}

		_string += "]";

		return _string;
	}

	public boolean equals(Object _obj) {
		return false;
	}

	public int getDomainID() {
		return 0;
	}
}
