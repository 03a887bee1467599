/*
 * Serializes login, logout, player-creation, forgotten-password and invitation messages into a
 * StringStream as a count-prefixed list of tagged properties. Every writer follows the same path.
 * It casts the Serializable to its concrete type and notes the stream position. It then reserves
 * two units, writes each property whose is...Set flag is true through StringOutputStream, and
 * finally stores the number of properties actually written in the reserved spot. The writers are
 * static and share no state; they act only on the stream they are given, whose position they
 * advance, and on the NDomainList they pass on to nested object properties.
 */
package app.game.ngdl.codec;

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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

// Writes request, response and notification objects to a string stream, field by field.
public final class NObjectSerializers implements SerializerFactory {

	/**
	 * Writes an InvitationAcceptedNotification: the four common ids 0, 1000, 1001 and 1002, then
	 * the invitation as a nested object under id 2000. For example, suppose only storeId and
	 * invitation are set and both writes report success. The two reserved units then end up
	 * holding 2, followed by the storeId entry and then the invitation entry.
	 */
	private static void writeInvitationAcceptedNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		// The cast throws ClassCastException for any other Serializable, so the caller must choose
		// this writer by the object's actual type.
		final InvitationAcceptedNotification object = (InvitationAcceptedNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// Reserves two units for the short count. The properties are written after this gap, and
		// the gap is filled only at the end, once the count is known.
		stream.skip(2);
		// Counts only the properties that StringOutputStream reports as written, so the stored
		// count can be lower than the number of set flags.
		short nbOfProperties = 0;
		// Reused for every write; its starting value is never read, because each check comes right
		// after an assignment.
		boolean propertyAdded = false;
		// Each property is guarded by its set flag, so an unset field leaves nothing in the stream
		// instead of being written with a default.
		if (object.isStoreIdSet()) {
			// Id 0 is the store id, and ids 1000 to 1002 follow for sender, message and request;
			// every writer in this class uses this same numbering for the common fields.
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isInvitationSet()) {
			// Object properties take the NDomainList and a short id, while string properties take
			// an int id. The nested invitation is written inline, directly after any common
			// properties.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Must run last: it overwrites the two units reserved at startIndex with the final count,
		// at most 5 here, which fits in a short.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes an InvitationRefusedNotification with exactly the layout of the accepted and expired
	 * notifications: the common ids, then the invitation object at 2000. The three invitation
	 * writers differ only in the type they cast to.
	 */
	private static void writeInvitationRefusedNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		final InvitationRefusedNotification object = (InvitationRefusedNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// The count slot must be reserved before any property is written. If this moved below a
		// write, putShortAt would overwrite property data.
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The invitation is written last, at id 2000, so ids stay ascending through the body.
		if (object.isInvitationSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Fills the reserved slot with the count of properties that were actually added; with no
		// flags set, it stores 0.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes an InvitationExpiredNotification with the same five possible properties, in the same
	 * order and under the same ids, as the other two invitation writers.
	 */
	private static void writeInvitationExpiredNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		// As in every writer here, a wrong runtime type fails at this cast before anything touches
		// the stream.
		final InvitationExpiredNotification object = (InvitationExpiredNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isInvitationSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count, at most 5, at the position noted before the properties were
		// written.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Takes no NDomainList because every property it writes is a string: the four common ids plus
	 * the game id at 2000.
	 */
	private static void writeMatchAndJoinGameExpiredNotification(final Serializable serializable,
			final StringStream stream) {
		final NMatchAndJoinGameExpiredNotification object = (NMatchAndJoinGameExpiredNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isGameIdSet()) {
			// The game id uses 2000, the same number other writers give to object properties, so
			// an id identifies a property only within one message type.
			propertyAdded = StringOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count of written properties, between 0 and 5, in the slot reserved at the
		// start.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a CreatePlayerRequest: the common ids, then login at 2000, password at 2001 and the
	 * player object at 2002, so at most seven properties.
	 */
	private static void writeCreatePlayerRequest(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final CreatePlayerRequest object = (CreatePlayerRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Login and password are string properties under 2000 and 2001. They come before the
		// player object, so ids stay ascending.
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.ispasswordSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getPassword(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The player is the only object property in this message and is the reason the NDomainList
		// is passed in; its id 2002 follows the two strings.
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2002,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// With every flag set and every write reporting success, this stores 7.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a CreatePlayerResponse: the common ids, then the status object at 1999 and the player
	 * object at 2000. The login, third-party login and logout responses share this numbering.
	 */
	private static void writeCreatePlayerResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final CreatePlayerResponse object = (CreatePlayerResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isCreatePlayerStatusSet()) {
			// The status is written before the player, so a response carrying both has the status
			// entry first in the body.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getCreatePlayerStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LoginRequest using only string properties: the common ids, then login at 2000 and
	 * password at 2001. This is why it needs no NDomainList.
	 */
	private static void writeLoginRequest(final Serializable serializable, final StringStream stream) {
		final LoginRequest object = (LoginRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// Reserves the two-unit count slot, which is filled once all six possible properties have
		// been tried.
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.ispasswordSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getPassword(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 6, in the reserved slot.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LoginResponse: the common ids, then the login status object at 1999 and the player
	 * object at 2000, both written through the NDomainList.
	 */
	private static void writeLoginResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final LoginResponse object = (LoginResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The status and the player are independent, so either one, both or neither may appear,
		// and the count reflects whichever were written.
		if (object.isLoginStatusSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getLoginStatus(), (short) 1999,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count of written properties, at most 6.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ThirdPartyLoginRequest: the third-party source as an object at 2000 and the access
	 * token as a string at 2001. Because of the object property, this request needs the
	 * NDomainList, unlike LoginRequest.
	 */
	private static void writeThirdPartyLoginRequest(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ThirdPartyLoginRequest object = (ThirdPartyLoginRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isthirdPartySourceSet()) {
			// The source object is written before the token string, keeping ids ascending even
			// though the property kinds differ.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getThirdPartySource(),
					(short) 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isaccessTokenSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getAccessToken(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 6, in the slot reserved at the start.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ThirdPartyLoginResponse with the response layout shared by the login and logout
	 * responses: the status object at 1999 and the player object at 2000 after the common ids.
	 */
	private static void writeThirdPartyLoginResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ThirdPartyLoginResponse object = (ThirdPartyLoginResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isThirdPartyLoginStatusSet()) {
			// The status goes under the short id 1999, placing it before the player at 2000.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getThirdPartyLoginStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count; it stays at 0 if no flag was set.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LogoutRequest, which carries only the four common properties. If none is set, the
	 * stream receives just the reserved slot, later filled with 0.
	 */
	private static void writeLogoutRequest(final Serializable serializable, final StringStream stream) {
		final LogoutRequest object = (LogoutRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 4, in the reserved slot.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LogoutResponse: the common ids, then the logout status object at 1999 and the
	 * player object at 2000.
	 */
	private static void writeLogoutResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final LogoutResponse object = (LogoutResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The status is written before the player, matching the other response writers, so the
		// order of entries is the same across these responses.
		if (object.isLogoutStatusSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getLogoutStatus(), (short) 1999,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count of written properties, at most 6.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ForgotPasswordRequest: the common ids plus the login string at 2000. All of them
	 * are strings, so there is no NDomainList parameter.
	 */
	private static void writeForgotPasswordRequest(final Serializable serializable, final StringStream stream) {
		final ForgotPasswordRequest object = (ForgotPasswordRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The login is the only property specific to this message; when its flag is false, the
		// message holds only whichever common ids are set.
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 5.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ForgotPasswordResponse. Like the other responses it has a status at 1999, but
	 * unlike them it has no player property.
	 */
	private static void writeForgotPasswordResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ForgotPasswordResponse object = (ForgotPasswordResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isForgotPasswordStatusSet()) {
			// The status object is the last property written, and it is the only one that uses the
			// NDomainList.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getForgotPasswordStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count, at most 5, in the two units reserved at startIndex.
		stream.putShortAt(startIndex, nbOfProperties);
	}

}
