package app.evbelor.serializers2;
import com.galteno.domain.NDomainList;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Writes each server-side message as a property count followed by tagged properties. Ids 0 and
 * 1000 to 1002 hold the fields every message here shares. Ids from 2000 up belong to one message
 * type, so the same id names a different field in another message and must be read against the
 * type.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {
	/**
	 * Only properties flagged as set are written, in ascending id order. An instance with nothing
	 * set still produces the two count bytes, holding zero.
	 */
	private static void writeGameServerConnectionRequest(Serializable obj,
			StringStream stream) {
		GameServerConnectionRequest instance = (GameServerConnectionRequest) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			// The count follows what the write reports, not what was flagged as set. A set
			// property whose write returns false is left out of the count, so the reader expects
			// exactly as many entries as were emitted.
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isgameServerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getGameServerId(), (short) 2000, stream);
			if (result) count++;
		}

		// Patches the reserved slot and has to come last, since the count is only known once every
		// property is out. lenPos was taken before the skip, so the two bytes land at the start of
		// this object.
		stream.putShortAt(lenPos, count);
	}

	/**
	 * Takes the domain list, unlike the string-only writers, because the execution status is a
	 * nested object and writeObjectProperty needs the list.
	 */
	private static void writeGameServerConnectionResponse(NDomainList domainList,
			Serializable obj, StringStream stream) {
		GameServerConnectionResponse instance = (GameServerConnectionResponse) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isExecutionStatusSet()) {
			result = StringOutputStream.writeObjectProperty(domainList, instance.getExecutionStatus(), (short) 2000, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	private static void writeInviteThirdPartyFriendNotification(
			NDomainList domainList, Serializable obj, StringStream stream) {
		InviteThirdPartyFriendNotification instance = (InviteThirdPartyFriendNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isthirdPartyIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getThirdPartyId(), (short) 2000, stream);
			if (result) count++;
		}

		// Here the execution status takes 2001, not 2000 as in the connection response, because
		// 2000 already holds the third-party id.
		if (instance.isExecutionStatusSet()) {
			result = StringOutputStream.writeObjectProperty(domainList, instance.getExecutionStatus(), (short) 2001, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	private static void writeNebulaSessionDestroyedNotification(Serializable obj,
			StringStream stream) {
		NebulaSessionDestroyedNotification instance = (NebulaSessionDestroyedNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isSessionIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSessionId(), (short) 2000, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	private static void writeLoginNotification(Serializable obj,
			StringStream stream) {
		LoginNotification instance = (LoginNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		// Boolean fields have their own set flag, so a written false is distinct from the field
		// being absent.
		if (instance.isActionCancelledSet()) {
			result = StringOutputStream.writeBooleanProperty(instance.isActionCancelled(), (short) 2000, stream);
			if (result) count++;
		}

		// In this message 2001 is the player id, while in the sign-up notification the same id
		// carries the temporary player id.
		if (instance.isPlayerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getPlayerId(), (short) 2001, stream);
			if (result) count++;
		}

		if (instance.isNewOneSet()) {
			result = StringOutputStream.writeBooleanProperty(instance.isNewOne(), (short) 2002, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	private static void writeSignUpNotification(Serializable obj,
			StringStream stream) {
		SignUpNotification instance = (SignUpNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isActionCancelledSet()) {
			result = StringOutputStream.writeBooleanProperty(instance.isActionCancelled(), (short) 2000, stream);
			if (result) count++;
		}

		if (instance.isTempPlayerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getTempPlayerId(), (short) 2001, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}
}
