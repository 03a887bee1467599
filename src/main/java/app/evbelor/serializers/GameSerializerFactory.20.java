package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordStatus;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Decodes game messages written as tagged properties. Each reader creates an object with default
 * field values, reads a property count, then reads that many (id, value) pairs and routes each
 * value to a setter by its id. Ids 0 and 1000 to 1002 carry the common store, sender, message and
 * request ids in every message type. Id 1999 carries the status where a type has one, and ids from
 * 2000 up are specific to each type.
 */
public final class GameSerializerFactory implements SerializerFactory {

	/**
	 * Read an InvitationAcceptedNotification object from the binary stream
	 */
	private static Serializable readInvitationAcceptedNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// Fields whose id never shows up in the stream keep whatever value the new object starts
		// with.
		final InvitationAcceptedNotification object = new InvitationAcceptedNotification();
		// This is the number of properties that follow, not a byte length. Being a short, it is at
		// most 32767. A zero or negative count runs no iterations and returns the bare object.
		final short length = BinaryInputStream.getShort(stream);
		// Entries may come in any order. If an id repeats, its setter runs again, so the last
		// value read wins.
		for (int i = 0; i < length; ++i) {
			// The id is read before its value, and each branch must consume exactly one value.
			// Reading too little or too much would shift every later id and value out of place.
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				// The string is handed to the setter first and only then passed to
				// MemoryManagement.free. The same set-then-free order is kept in every string
				// branch below.
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				// The cast throws ClassCastException if the nested object decoded here is some
				// other non-null type. A null result passes the cast and is stored as is.
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				// Unknown ids are skipped over rather than rejected. This lets a stream carry
				// properties this reader does not map while the ids after them still line up.
				BinaryInputStream.skipProperty(stream);
			}
		}
		// The object is returned even when required properties were absent. Callers must not
		// assume any field was set.
		return object;
	}

	/**
	 * Read an InvitationRefusedNotification object from the binary stream
	 */
	private static Serializable readInvitationRefusedNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// This uses the same id layout as the accepted notification, with the invitation at 2000.
		final InvitationRefusedNotification object = new InvitationRefusedNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read an InvitationExpiredNotification object from the binary stream
	 */
	private static Serializable readInvitationExpiredNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// This uses the same id layout as the accepted notification, with the invitation at 2000.
		final InvitationExpiredNotification object = new InvitationExpiredNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a NMatchAndJoinGameExpiredNotification object from the binary stream
	 */
	private static Serializable readMatchAndJoinGameExpiredNotification(
			final BinaryStream stream) {
		// There is no domain list here because every field is a string. Id 2000 is a game id
		// string here, not a nested invitation, so ids from 2000 up mean something different in
		// each reader.
		final NMatchAndJoinGameExpiredNotification object = new NMatchAndJoinGameExpiredNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setGameId(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a CreatePlayerRequest object from the binary stream
	 */
	private static Serializable readCreatePlayerRequest(
			final NDomainList domainList, final BinaryStream stream) {
		// Login and password are plain strings at 2000 and 2001. The player at 2002 is a nested
		// object decoded through the domain list.
		final CreatePlayerRequest object = new CreatePlayerRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setPassword(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2002) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a CreatePlayerResponse object from the binary stream
	 */
	private static Serializable readCreatePlayerResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// The status at 1999 and the player at 2000 are both nested objects, so the domain list is
		// needed.
		final CreatePlayerResponse object = new CreatePlayerResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final CreatePlayerStatus tempValue = (CreatePlayerStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setCreatePlayerStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LoginRequest object from the binary stream
	 */
	private static Serializable readLoginRequest(final BinaryStream stream) {
		// This reads only strings, so it needs no domain list. It has the same login and password
		// ids as the create-player request but no player property; a 2002 entry would be skipped.
		final LoginRequest object = new LoginRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setPassword(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LoginResponse object from the binary stream
	 */
	private static Serializable readLoginResponse(final NDomainList domainList,
			final BinaryStream stream) {
		// Same layout as the create-player response: status at 1999, player at 2000.
		final LoginResponse object = new LoginResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final LoginStatus tempValue = (LoginStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setLoginStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ThirdPartyLoginRequest object from the binary stream
	 */
	private static Serializable readThirdPartyLoginRequest(
			final NDomainList domainList, final BinaryStream stream) {
		// Here 2000 is a nested ThirdPartySource object and 2001 the access token string. This is
		// the reverse of the login request, where 2000 is a string.
		final ThirdPartyLoginRequest object = new ThirdPartyLoginRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final ThirdPartySource tempValue = (ThirdPartySource) BinaryInputStream
						.readObject(domainList, stream);
				object.setThirdPartySource(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setAccessToken(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ThirdPartyLoginResponse object from the binary stream
	 */
	private static Serializable readThirdPartyLoginResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// Same layout as the login response: status at 1999, player at 2000.
		final ThirdPartyLoginResponse object = new ThirdPartyLoginResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final ThirdPartyLoginStatus tempValue = (ThirdPartyLoginStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setThirdPartyLoginStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LogoutRequest object from the binary stream
	 */
	private static Serializable readLogoutRequest(final BinaryStream stream) {
		// This carries only the common header ids, so any other id is skipped.
		final LogoutRequest object = new LogoutRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LogoutResponse object from the binary stream
	 */
	private static Serializable readLogoutResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// Status at 1999, player at 2000, both decoded through the domain list.
		final LogoutResponse object = new LogoutResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final LogoutStatus tempValue = (LogoutStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setLogoutStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ForgotPasswordRequest object from the binary stream
	 */
	private static Serializable readForgotPasswordRequest(
			final BinaryStream stream) {
		// Only the login string at 2000 follows the header, so no domain list is taken.
		final ForgotPasswordRequest object = new ForgotPasswordRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ForgotPasswordResponse object from the binary stream
	 */
	private static Serializable readForgotPasswordResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// This carries the status at 1999 and no player property, so an entry with id 2000 is
		// skipped here.
		final ForgotPasswordResponse object = new ForgotPasswordResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final ForgotPasswordStatus tempValue = (ForgotPasswordStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setForgotPasswordStatus(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a SetPlayerNameRequest object from the binary stream
	 */
	private static Serializable readSetPlayerNameRequest(
			final BinaryStream stream) {
		// The new name is the only type-specific field, and it is a string at 2000.
		final SetPlayerNameRequest object = new SetPlayerNameRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setName(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a SetPlayerNameResponse object from the binary stream
	 */
	private static Serializable readSetPlayerNameResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// This carries the status at 1999 only. Any other id past the header is skipped.
		final SetPlayerNameResponse object = new SetPlayerNameResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final SetPlayerNameStatus tempValue = (SetPlayerNameStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setSetPlayerNameStatus(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

}
