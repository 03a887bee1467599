package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Factory with methods that write domain objects to a binary stream.
 */
public final class GameSerializerFactory implements SerializerFactory {

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationAcceptedNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Writes an InvitationAcceptedNotification as a 2-byte property count followed by one
		// entry per set property. The cast throws ClassCastException if object is of another type,
		// so the caller must pick the writer that matches the object's class.
		final InvitationAcceptedNotification instance = (InvitationAcceptedNotification) object;
		// The position is taken before the skip so it points at the count slot. It must be
		// captured before any property bytes are written.
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			// The count rises only when the write call returns true, so it always equals the
			// number of entries in the stream. Because of &&, neither the getter nor the write
			// runs for a property that is not set.
			++total;
		}
		// Property ids used across this class: 0 is the store id, and 1000 to 1002 are the sender,
		// message and request ids shared by every message type here. 1999 holds the status in
		// responses, and 2000 upward hold the fields of the specific type. The ids are written
		// into the stream, so changing one changes how that field is labelled on the wire.
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Nested objects go through writeObjectProperty, which needs domainId. The methods without
		// a domainId parameter write only strings.
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		// Back-fills the two bytes reserved at statusPosition with the number of entries actually
		// written. The count is only known once every property has been tried, so the slot is
		// skipped first and filled last. For example, with only storeId and messageId set this
		// stores 2, followed by the entries for ids 0 and 1001. With nothing set it stores 0, and
		// the message is just those two bytes.
		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationRefusedNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Same ids and write order as writeInvitationAcceptedNotification: the four shared
		// strings, then the invitation object at 2000.
		final InvitationRefusedNotification instance = (InvitationRefusedNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationExpiredNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Same ids and write order as the accepted and refused notifications, with the invitation
		// object at 2000.
		final InvitationExpiredNotification instance = (InvitationExpiredNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeMatchAndJoinGameExpiredNotification(Serializable object,
	        BinaryStream stream) {

		// Only strings are written here, so no domainId is taken. The count is at most 5.
		final NMatchAndJoinGameExpiredNotification instance = (NMatchAndJoinGameExpiredNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Id 2000 holds the game id as a string here, while other message types use 2000 for an
		// object. The meaning of an id depends on the message type.
		if (instance.isGameIdSet() && BinaryOutputStream.writeStringProperty(instance.getGameId(), 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeCreatePlayerRequest(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Writes up to seven properties: the four shared strings, login at 2000, password at 2001
		// and the player object at 2002.
		final CreatePlayerRequest instance = (CreatePlayerRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}
		if (instance.ispasswordSet() && BinaryOutputStream.writeStringProperty(instance.getPassword(), 2001, stream)) {
			++total;
		}
		// The player is at 2002 in this request but at 2000 in every response in this class.
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2002, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeCreatePlayerResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Response layout shared with the login, third-party login and logout responses: shared
		// strings, status at 1999, player at 2000.
		final CreatePlayerResponse instance = (CreatePlayerResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// The status goes at 1999, just below the type-specific range, and is written before the
		// player at 2000.
		if (instance.isCreatePlayerStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getCreatePlayerStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/*
	 * Login related serializers
	 */
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLoginRequest(Serializable object,
	        BinaryStream stream) {

		// Only strings are written, so no domainId is taken. Login and password use the same ids,
		// 2000 and 2001, as in CreatePlayerRequest.
		final LoginRequest instance = (LoginRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}
		if (instance.ispasswordSet() && BinaryOutputStream.writeStringProperty(instance.getPassword(), 2001, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLoginResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final LoginResponse instance = (LoginResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// The login status is written as an object at 1999, before the player at 2000.
		if (instance.isLoginStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getLoginStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeThirdPartyLoginRequest(NDomainList domainId, Serializable object,
	        BinaryStream stream) {
		final ThirdPartyLoginRequest instance = (ThirdPartyLoginRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Here the object comes first, at 2000, and the access token string follows at 2001.
		if (instance.isthirdPartySourceSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getThirdPartySource(), (short) 2000, stream)) {
			++total;
		}
		if (instance.isaccessTokenSet() && BinaryOutputStream.writeStringProperty(instance.getAccessToken(), 2001, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeThirdPartyLoginResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final ThirdPartyLoginResponse instance = (ThirdPartyLoginResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isThirdPartyLoginStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getThirdPartyLoginStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLogoutRequest(Serializable object,
	        BinaryStream stream) {

		// Writes only the four shared properties, so the count is between 0 and 4.
		final LogoutRequest instance = (LogoutRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLogoutResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final LogoutResponse instance = (LogoutResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isLogoutStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getLogoutStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeForgotPasswordRequest(Serializable object,
	        BinaryStream stream) {

		// Login is at 2000, the same id it has in LoginRequest and CreatePlayerRequest. The count
		// is at most 5.
		final ForgotPasswordRequest instance = (ForgotPasswordRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeForgotPasswordResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final ForgotPasswordResponse instance = (ForgotPasswordResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// This response carries a status at 1999 but no player, unlike the other responses here.
		if (instance.isForgotPasswordStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getForgotPasswordStatus(), (short) 1999, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
}
