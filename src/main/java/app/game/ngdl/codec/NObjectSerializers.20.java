/*
 * Turns serialized string streams into network message objects for invitations, match expiry,
 * player creation, login, third-party login, logout, password recovery, name changes and friend
 * lists. Every reader follows one pattern: build an empty object, read a short count of
 * properties, then for each property read a short id and call the setter that matches it. Ids 0
 * and 1000 to 1002 carry the same four strings in every message, 1999 carries a status object on
 * responses, and ids from 2000 up carry the fields of each message type. Nested objects and
 * statuses are read through StringInputStream.readObject with the NDomainList passed in, so only
 * the readers that need it take that argument. All readers advance the same stream past exactly
 * the properties they consume.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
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
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Reads network objects from string streams. Each reader takes a property count,
 * then reads each property by its id and skips ids it does not know.
 */
public final class NObjectSerializers implements SerializerFactory {
    /**
     * Reads a refused-invitation notification: the four common strings plus a nested NInvitation
     * under id 2000, read through the domain list. Properties may arrive in any order, since each
     * iteration dispatches on its own id. An id that appears twice calls its setter twice, and the
     * second value is the one passed last.
     */
    private static Serializable readInvitationRefusedNotification(NDomainList domain, StringStream s) {
        InvitationRefusedNotification value = new InvitationRefusedNotification();
        // The count is a signed short. A stream holding 0 or a negative count yields an object
        // with no setter called, and the largest count the loop can see is 32767.
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            // The id is read inside the first condition, so every iteration consumes exactly one
            // id before its payload, and the later else-if branches compare this same id instead
            // of reading again. Example: a count of 2 followed by ids 1001 and 7 sets the message
            // id, then skips the payload of 7.
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                // The string goes to MemoryManagement.free only after the setter has received it.
                // The same read, set, free order repeats for every string property below;
                // reordering it would hand the setter a string already passed to free.
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // readObject returns a Serializable that is cast here. If the stream holds another
                // kind of object under id 2000, the cast throws ClassCastException and the rest of
                // the message is not read. Object values are never passed to free.
                NInvitation v = (NInvitation) StringInputStream.readObject(domain, s);
                value.setInvitation(v);
            } else {
                // Skipping the payload of an unknown id keeps the stream aligned on the next id.
                // Without it, the payload would be read as the next property id and every later
                // property would be misread.
                StringInputStream.skipProperty(s);
            }
        }
        // Properties the count did not cover are never set, so the object keeps whatever its
        // constructor gave those fields.
        return value;
    }
    /**
     * Reads an expired-invitation notification using exactly the ids of the refused-invitation
     * reader, with the nested NInvitation again under 2000. The two messages therefore share one
     * wire layout and differ only in the class built.
     */
    private static Serializable readInvitationExpiredNotification(NDomainList domain, StringStream s) {
        InvitationExpiredNotification value = new InvitationExpiredNotification();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // A value under 2000 that is not an NInvitation makes this cast throw, just as in
                // the refused-invitation reader.
                NInvitation v = (NInvitation) StringInputStream.readObject(domain, s);
                value.setInvitation(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Takes no domain list because every property it knows, including the game id under 2000, is a
     * plain string; the domain list is only ever handed to readObject.
     */
    private static Serializable readMatchAndJoinGameExpiredNotification(StringStream s) {
        NMatchAndJoinGameExpiredNotification value = new NMatchAndJoinGameExpiredNotification();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // Unlike the invitation readers, id 2000 here is a string. The same id therefore
                // means a different payload type in each message, and the reader chosen for the
                // message decides how 2000 is parsed.
                String v = StringInputStream.readString(s);
                value.setGameId(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a player-creation request: the four common strings, then the login under 2000, the
     * password under 2001 and a nested NPlayer under 2002. The domain list is needed only for the
     * player object.
     */
    private static Serializable readCreatePlayerRequest(NDomainList domain, StringStream s) {
        CreatePlayerRequest value = new CreatePlayerRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // Login and password are separate properties, so a stream may carry either one
                // without the other and the missing one stays unset.
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setPassword(v);
                MemoryManagement.free(v);
            } else if (id == 2002) {
                // If the stream carries no 2002 property, setPlayer is never called.
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a player-creation response, where 1999 holds the CreatePlayerStatus and 2000 the
     * resulting NPlayer, both decoded with readObject and the domain list. Unlisted ids between
     * 1002 and 1999 fall through to skipProperty like any other unknown id.
     */
    private static Serializable readCreatePlayerResponse(NDomainList domain, StringStream s) {
        CreatePlayerResponse value = new CreatePlayerResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // The status id sits below 2000, between the common ids and the type-specific
                // ones; every response reader in the class uses this same slot.
                CreatePlayerStatus v = (CreatePlayerStatus) StringInputStream.readObject(domain, s);
                value.setCreatePlayerStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a login request made only of strings, the login under 2000 and the password under
     * 2001, so it takes no domain list.
     */
    private static Serializable readLoginRequest(StringStream s) {
        LoginRequest value = new LoginRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setPassword(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a login response: the LoginStatus under 1999 and the NPlayer under 2000, both read
     * through readObject. A response holding only the status leaves the player unset.
     */
    private static Serializable readLoginResponse(NDomainList domain, StringStream s) {
        LoginResponse value = new LoginResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // A status of another type under 1999 makes this cast throw ClassCastException.
                LoginStatus v = (LoginStatus) StringInputStream.readObject(domain, s);
                value.setLoginStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a third-party login request. Id 2000 holds a ThirdPartySource object read with the
     * domain list, and 2001 holds the access token string; their order in the stream does not
     * matter.
     */
    private static Serializable readThirdPartyLoginRequest(NDomainList domain, StringStream s) {
        ThirdPartyLoginRequest value = new ThirdPartyLoginRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                ThirdPartySource v = (ThirdPartySource) StringInputStream.readObject(domain, s);
                value.setThirdPartySource(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setAccessToken(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a third-party login response with the same shape as the login response: the
     * ThirdPartyLoginStatus under 1999 and the NPlayer under 2000.
     */
    private static Serializable readThirdPartyLoginResponse(NDomainList domain, StringStream s) {
        ThirdPartyLoginResponse value = new ThirdPartyLoginResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // Status and player are independent properties. If the stream holds neither, the
                // response is still returned, with both unset.
                ThirdPartyLoginStatus v = (ThirdPartyLoginStatus) StringInputStream.readObject(domain, s);
                value.setThirdPartyLoginStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a logout request, which carries only the four common strings; every other id,
     * including 2000, is skipped.
     */
    private static Serializable readLogoutRequest(StringStream s) {
        LogoutRequest value = new LogoutRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else {
                // Any type-specific property sent with a logout request is discarded here, so the
                // stream still ends aligned for whatever is read next.
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a logout response: the LogoutStatus under 1999 and an NPlayer under 2000, both read
     * through readObject.
     */
    private static Serializable readLogoutResponse(NDomainList domain, StringStream s) {
        LogoutResponse value = new LogoutResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                LogoutStatus v = (LogoutStatus) StringInputStream.readObject(domain, s);
                value.setLogoutStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a password-recovery request with the login string under 2000. It has no object
     * properties, so it takes no domain list.
     */
    private static Serializable readForgotPasswordRequest(StringStream s) {
        ForgotPasswordRequest value = new ForgotPasswordRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a password-recovery response that holds only a ForgotPasswordStatus under 1999. Id
     * 2000 is not known here and is skipped.
     */
    private static Serializable readForgotPasswordResponse(NDomainList domain, StringStream s) {
        ForgotPasswordResponse value = new ForgotPasswordResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                ForgotPasswordStatus v = (ForgotPasswordStatus) StringInputStream.readObject(domain, s);
                value.setForgotPasswordStatus(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a name-change request whose only field of its own, the new name, is the string under
     * 2000.
     */
    private static Serializable readSetPlayerNameRequest(StringStream s) {
        SetPlayerNameRequest value = new SetPlayerNameRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setName(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a name-change response. Only the SetPlayerNameStatus under 1999 is known, so any
     * player or name sent with it is skipped.
     */
    private static Serializable readSetPlayerNameResponse(NDomainList domain, StringStream s) {
        SetPlayerNameResponse value = new SetPlayerNameResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                SetPlayerNameStatus v = (SetPlayerNameStatus) StringInputStream.readObject(domain, s);
                value.setSetPlayerNameStatus(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a friend-list request, which, like the logout request, carries only the four common
     * strings.
     */
    private static Serializable readGetFriendsRequest(StringStream s) {
        GetFriendsRequest value = new GetFriendsRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        // Each call returns a new GetFriendsRequest. Nothing in this reader is shared between
        // calls except the stream passed in.
        return value;
    }
}
