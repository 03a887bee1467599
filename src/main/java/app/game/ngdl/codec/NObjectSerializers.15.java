/*
 * Turns the string-encoded wire form of NGDL values back into objects. readSerializable is given a
 * type id and reads exactly one value of that type from the stream. Enum-like types are encoded as
 * a single integer, which is passed to the type's fromValue. A few classes are read inline as a
 * property count followed by id/value pairs, and every other class is handed to a per-type reader
 * method. Nested values go through StringInputStream.readObject with the same domain list, so one
 * call can read a whole tree of objects. Any id that has no branch ends in an NError, so every new
 * type needs its own test in this method.
 */
package app.game.ngdl.codec;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.game.core.ngdl.nobjects.ClientApplication;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.game.core.ngdl.nobjects.CreateGameStatus;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordStatus;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.game.core.ngdl.nobjects.GetGhostsStatus;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus;
import com.galteno.game.core.ngdl.nobjects.GetItemsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.game.core.ngdl.nobjects.GetStorablesStatus;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.LogoutStatus;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.MatchMakingType;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerState;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.SaveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StartStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads NGDL objects from a string stream, dispatching on the serializable type id.
 */
public final class NObjectSerializers implements SerializerFactory {

    // ─── Deserialization dispatch ────────────────────────────────────────

    /**
     * Read one object of the given type id from the stream.
     *
     * <p>Object bodies are a property count followed by entries keyed by a
     * short property id; unknown ids are skipped.
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream stream, Short objectType) {
        // The cast is unchecked. A caller that passes any DataStream other than a StringStream
        // gets a ClassCastException here, before anything is read. Every branch below reads from
        // ss and never from stream.
        StringStream ss = (StringStream) stream;

        // ── Enums ────────────────────────────────────────────────────────
        if (objectType == (short) 0) {
            // An enum-like type has no property count: its whole body is one integer, which goes
            // to the type's fromValue. Each comparison unboxes objectType, so a null type id
            // throws NullPointerException on this first test. Every branch returns at once, so at
            // most one branch runs per call.
            Integer value = StringInputStream.readInteger(ss);
            // ThirdPartySource values also appear nested, as NPlayer property 1006. There the
            // value returned by readObject is cast to this type.
            return ThirdPartySource.fromValue(value);
        }
        // Ids 0 to 14 form an unbroken run of plain enums. A new value must not reuse an id tested
        // anywhere else in this method, because the first matching test wins and a later branch
        // with the same id could never run.
        if (objectType == (short) 1) {
            Integer value = StringInputStream.readInteger(ss);
            return MatchMakingType.fromValue(value);
        }
        if (objectType == (short) 2) {
            Integer value = StringInputStream.readInteger(ss);
            return LeaderboardOrder.fromValue(value);
        }
        if (objectType == (short) 3) {
            Integer value = StringInputStream.readInteger(ss);
            return LeaderboardPeriod.fromValue(value);
        }
        if (objectType == (short) 4) {
            Integer value = StringInputStream.readInteger(ss);
            // HandshakeState is the type that both Handshake and HandshakeResponse cast their
            // property 2001 to when they read it as a nested object.
            return HandshakeState.fromValue(value);
        }
        if (objectType == (short) 5) {
            Integer value = StringInputStream.readInteger(ss);
            return PlayerState.fromValue(value);
        }
        if (objectType == (short) 6) {
            Integer value = StringInputStream.readInteger(ss);
            return ClientApplication.fromValue(value);
        }
        if (objectType == (short) 7) {
            Integer value = StringInputStream.readInteger(ss);
            // GameRunningState is what GameRunningStateChange reads for its property 2001.
            return GameRunningState.fromValue(value);
        }
        if (objectType == (short) 8) {
            Integer value = StringInputStream.readInteger(ss);
            // NFriendDemandStatus is the nested type behind NFriendDemand property 1003.
            return NFriendDemandStatus.fromValue(value);
        }
        if (objectType == (short) 9) {
            Integer value = StringInputStream.readInteger(ss);
            return ThirdPartyMethodType.fromValue(value);
        }
        if (objectType == (short) 10) {
            Integer value = StringInputStream.readInteger(ss);
            return StartStatus.fromValue(value);
        }
        if (objectType == (short) 11) {
            Integer value = StringInputStream.readInteger(ss);
            // PlayerSessionType is read nested as HandshakeResponse property 2004.
            return PlayerSessionType.fromValue(value);
        }
        if (objectType == (short) 12) {
            Integer value = StringInputStream.readInteger(ss);
            // NAchievementType is the nested type of NAchievement property 1007.
            return NAchievementType.fromValue(value);
        }
        if (objectType == (short) 13) {
            Integer value = StringInputStream.readInteger(ss);
            return NInvitationStatus.fromValue(value);
        }
        if (objectType == (short) 14) {
            Integer value = StringInputStream.readInteger(ss);
            // ExecutionStatus closes the plain enum run. HandshakeResponse reads it nested as
            // property 2000.
            return ExecutionStatus.fromValue(value);
        }

        // ── Request status enums ─────────────────────────────────────────
        if (objectType == (short) 10002) {
            // Request status enums use the same one-integer body. Their ids follow a pattern seen
            // across this method: request type n, response n + 1 and status n + 2. For example,
            // 10000, 10001 and 10002 belong to CreatePlayer. Every id here is below 32768, so the
            // (short) casts keep the value exactly.
            Integer value = StringInputStream.readInteger(ss);
            return CreatePlayerStatus.fromValue(value);
        }

        // The status branches are not in numeric order; 10140 is tested before 10020. Order only
        // matters when two tests share an id, and then the earlier test always wins.
        if (objectType == (short) 10011) {
            Integer value = StringInputStream.readInteger(ss);
            return LoginStatus.fromValue(value);
        }

        if (objectType == (short) 10140) {
            Integer value = StringInputStream.readInteger(ss);
            // ThirdPartyLogin keeps the triple pattern: 10140 here, with request 10138 and
            // response 10139 among the class branches below.
            return ThirdPartyLoginStatus.fromValue(value);
        }

        if (objectType == (short) 10020) {
            Integer value = StringInputStream.readInteger(ss);
            return LogoutStatus.fromValue(value);
        }

        if (objectType == (short) 10008) {
            Integer value = StringInputStream.readInteger(ss);
            return ForgotPasswordStatus.fromValue(value);
        }

        if (objectType == (short) 10125) {
            Integer value = StringInputStream.readInteger(ss);
            return SetPlayerNameStatus.fromValue(value);
        }

        if (objectType == (short) 10029) {
            Integer value = StringInputStream.readInteger(ss);
            return GetFriendsStatus.fromValue(value);
        }

        // 12000 lies outside the 10xxx block, but it still pairs with request 11998 and response
        // 11999 further down.
        if (objectType == (short) 12000) {
            Integer value = StringInputStream.readInteger(ss);
            return AskForFriendStatus.fromValue(value);
        }

        if (objectType == (short) 10035) {
            Integer value = StringInputStream.readInteger(ss);
            return GetFriendDemandsStatus.fromValue(value);
        }

        if (objectType == (short) 10038) {
            Integer value = StringInputStream.readInteger(ss);
            return AcceptFriendDemandStatus.fromValue(value);
        }

        if (objectType == (short) 10041) {
            Integer value = StringInputStream.readInteger(ss);
            return RefuseFriendDemandStatus.fromValue(value);
        }

        if (objectType == (short) 10044) {
            Integer value = StringInputStream.readInteger(ss);
            return SubmitScoreStatus.fromValue(value);
        }

        if (objectType == (short) 10047) {
            Integer value = StringInputStream.readInteger(ss);
            return GetScoresStatus.fromValue(value);
        }

        if (objectType == (short) 10065) {
            Integer value = StringInputStream.readInteger(ss);
            return GetAchievementsStatus.fromValue(value);
        }

        if (objectType == (short) 10068) {
            Integer value = StringInputStream.readInteger(ss);
            return AchieveStatus.fromValue(value);
        }

        if (objectType == (short) 10071) {
            Integer value = StringInputStream.readInteger(ss);
            return AchieveWithProgressStatus.fromValue(value);
        }

        if (objectType == (short) 10017) {
            Integer value = StringInputStream.readInteger(ss);
            return GetPlayerProfileStatus.fromValue(value);
        }

        if (objectType == (short) 11832) {
            Integer value = StringInputStream.readInteger(ss);
            // 11832 completes the triple 11830, 11831, 11832 for reading a profile by player id.
            return GetPlayerProfileByPlayerIdStatus.fromValue(value);
        }

        if (objectType == (short) 10014) {
            Integer value = StringInputStream.readInteger(ss);
            return SavePlayerProfileStatus.fromValue(value);
        }

        if (objectType == (short) 10116) {
            Integer value = StringInputStream.readInteger(ss);
            return GetStorablesStatus.fromValue(value);
        }

        if (objectType == (short) 10119) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10128) {
            Integer value = StringInputStream.readInteger(ss);
            return UpdateStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10131) {
            Integer value = StringInputStream.readInteger(ss);
            return RemoveStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10053) {
            Integer value = StringInputStream.readInteger(ss);
            return GetItemsStatus.fromValue(value);
        }

        if (objectType == (short) 10050) {
            Integer value = StringInputStream.readInteger(ss);
            return BuyItemStatus.fromValue(value);
        }

        if (objectType == (short) 10056) {
            Integer value = StringInputStream.readInteger(ss);
            return ConsumeItemStatus.fromValue(value);
        }

        if (objectType == (short) 10059) {
            Integer value = StringInputStream.readInteger(ss);
            return IncreasePlayerWalletStatus.fromValue(value);
        }

        if (objectType == (short) 10062) {
            Integer value = StringInputStream.readInteger(ss);
            return GetPlayerWalletStatus.fromValue(value);
        }

        if (objectType == (short) 10074) {
            Integer value = StringInputStream.readInteger(ss);
            // JoinGame uses 10072, 10073 and 10074 for request, response and status.
            return JoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10077) {
            Integer value = StringInputStream.readInteger(ss);
            return UnjoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10092) {
            Integer value = StringInputStream.readInteger(ss);
            return StartGameStatus.fromValue(value);
        }

        if (objectType == (short) 10095) {
            Integer value = StringInputStream.readInteger(ss);
            return StopGameStatus.fromValue(value);
        }

        if (objectType == (short) 10098) {
            Integer value = StringInputStream.readInteger(ss);
            return CreateGameStatus.fromValue(value);
        }

        if (objectType == (short) 10101) {
            Integer value = StringInputStream.readInteger(ss);
            return GetGamesStatus.fromValue(value);
        }

        if (objectType == (short) 10104) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveAsGhostStatus.fromValue(value);
        }

        if (objectType == (short) 10107) {
            Integer value = StringInputStream.readInteger(ss);
            return GetGhostsStatus.fromValue(value);
        }

        if (objectType == (short) 10110) {
            Integer value = StringInputStream.readInteger(ss);
            return LoadGhostStatus.fromValue(value);
        }

        if (objectType == (short) 10122) {
            Integer value = StringInputStream.readInteger(ss);
            return NextPlayerTurnStatus.fromValue(value);
        }

        if (objectType == (short) 10143) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveGameStatus.fromValue(value);
        }

        if (objectType == (short) 10146) {
            Integer value = StringInputStream.readInteger(ss);
            return LoadGameStatus.fromValue(value);
        }

        if (objectType == (short) 10113) {
            Integer value = StringInputStream.readInteger(ss);
            return SendGameChatStatus.fromValue(value);
        }

        if (objectType == (short) 10926) {
            Integer value = StringInputStream.readInteger(ss);
            // The two targeted chat statuses, 10926 and 10929, sit next to their requests and
            // responses, 10924/10925 and 10927/10928.
            return SendGameChatToPlayerStatus.fromValue(value);
        }

        if (objectType == (short) 10929) {
            Integer value = StringInputStream.readInteger(ss);
            return SendGameChatToPlayerListStatus.fromValue(value);
        }

        if (objectType == (short) 10170) {
            Integer value = StringInputStream.readInteger(ss);
            return InvitePlayerStatus.fromValue(value);
        }

        if (objectType == (short) 10173) {
            Integer value = StringInputStream.readInteger(ss);
            return GetInvitationsStatus.fromValue(value);
        }

        if (objectType == (short) 10176) {
            Integer value = StringInputStream.readInteger(ss);
            return AcceptInvitationStatus.fromValue(value);
        }

        if (objectType == (short) 10179) {
            Integer value = StringInputStream.readInteger(ss);
            return RefuseInvitationStatus.fromValue(value);
        }

        if (objectType == (short) 10161) {
            Integer value = StringInputStream.readInteger(ss);
            return PauseSessionMonitoringStatus.fromValue(value);
        }

        if (objectType == (short) 10164) {
            Integer value = StringInputStream.readInteger(ss);
            return ResumeSessionMonitoringStatus.fromValue(value);
        }

        if (objectType == (short) 10167) {
            Integer value = StringInputStream.readInteger(ss);
            return MatchAndJoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10182) {
            Integer value = StringInputStream.readInteger(ss);
            // GetPlayersStatus is the last enum test. Every test after this point reads a
            // structured class, not a single integer.
            return GetPlayersStatus.fromValue(value);
        }

        // ── Classes ──────────────────────────────────────────────────────

        if (objectType == 3001) {
            // 3001: NPlayer
            NPlayer obj = new NPlayer();
            // An inline class body starts with a short count of the properties that follow. Only
            // the properties the sender wrote are present. A count of 0 returns an NPlayer with
            // nothing set, and a negative count also makes the loop run zero times.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                // Each property is a short id followed directly by its value, and the branch
                // chosen by the id decides how that value is read. Example: count 2, then id 1004
                // with a string and id 1005 with a boolean. This sets the name, then the connected
                // flag, and ends the loop.
                short id = StringInputStream.getShort(ss);

                // Id 0 carries the store id in every inline class in this method. Type-specific
                // properties start at 1000.
                if (id == 0) {
                    // Each string branch reads the string, gives it to the setter, then passes it
                    // to MemoryManagement.free. free always comes after the setter, so the setter
                    // receives the value that was read.
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setLogin(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    String s3 = StringInputStream.readString(ss); obj.setPassword(s3); MemoryManagement.free(s3);
                } else if (id == 1003) {
                    String s4 = StringInputStream.readString(ss); obj.setAccessToken(s4); MemoryManagement.free(s4);
                } else if (id == 1004) {
                    String s5 = StringInputStream.readString(ss); obj.setName(s5); MemoryManagement.free(s5);
                } else if (id == 1005) {
                    // Booleans come from readBoolean and go straight to the setter. Only the
                    // string branches call free.
                    obj.setConnected(StringInputStream.readBoolean(ss));
                } else if (id == 1006) {
                    // A nested value is read through readObject with the same domain list. The
                    // unchecked cast throws ClassCastException if the value is some other type. A
                    // null result passes the cast and is stored as is.
                    obj.setLoginSource((ThirdPartySource) StringInputStream.readObject(domainList, ss));
                } else if (id == 1007) {
                    String s6 = StringInputStream.readString(ss); obj.setThirdPartyId(s6); MemoryManagement.free(s6);
                } else if (id == 1008) {
                    // The creation date is read as a double and stored without conversion.
                    obj.setCreationDate(StringInputStream.readDouble(ss));
                } else if (id == 1009) {
                    obj.setActive(StringInputStream.readBoolean(ss));
                } else if (id == 1010) {
                    String s7 = StringInputStream.readString(ss); obj.setLang(s7); MemoryManagement.free(s7);
                } else if (id == 1011) {
                    obj.setAnonymous(StringInputStream.readBoolean(ss));
                } else if (id == 1012) {
                    String s8 = StringInputStream.readString(ss); obj.setCustomData(s8); MemoryManagement.free(s8);
                } else {
                    // Any id with no branch goes to skipProperty. The loop relies on that call
                    // consuming exactly this property's value, so that the next getShort lands on
                    // the following id. This lets a sender add properties without breaking this
                    // reader.
                    StringInputStream.skipProperty(ss);
                }
            }
            // If an id appears twice, the later value overwrites the earlier one because the
            // setter simply runs again. Properties that were never sent keep whatever the NPlayer
            // constructor set.
            return obj;
        }
        if (objectType == 3002) {
            // 3002: NAchievement
            NAchievement obj = new NAchievement();
            // NAchievement uses the same count-then-pairs layout, with its store id at 0 and its
            // own fields from 1000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setName(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    obj.setAchieved(StringInputStream.readBoolean(ss));
                } else if (id == 1003) {
                    obj.setFeatured(StringInputStream.readBoolean(ss));
                } else if (id == 1004) {
                    String s3 = StringInputStream.readString(ss); obj.setDescription(s3); MemoryManagement.free(s3);
                } else if (id == 1005) {
                    // NXP, NEnergy, goal, progress and order are all read as integers and stored
                    // unchanged.
                    obj.setNXP(StringInputStream.readInteger(ss));
                } else if (id == 1006) {
                    obj.setNEnergy(StringInputStream.readInteger(ss));
                } else if (id == 1007) {
                    // The achievement type is a nested enum value and is cast to NAchievementType.
                    obj.setType((NAchievementType) StringInputStream.readObject(domainList, ss));
                } else if (id == 1008) {
                    obj.setGoal(StringInputStream.readInteger(ss));
                } else if (id == 1009) {
                    obj.setProgress(StringInputStream.readInteger(ss));
                } else if (id == 1010) {
                    obj.setOrder(StringInputStream.readInteger(ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3003) {
            // 3003: Handshake
            Handshake obj = new Handshake();
            // Handshake is a message. Ids 1000 to 1002 hold the sender, message and request ids,
            // the same three used by HandshakeResponse and GameRunningStateChange. The message's
            // own fields start at 2000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setSenderId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setMessageId(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    String s3 = StringInputStream.readString(ss); obj.setRequestId(s3); MemoryManagement.free(s3);
                } else if (id == 2000) {
                    // The version is a plain string, not a nested object.
                    String s4 = StringInputStream.readString(ss); obj.setVersion(s4); MemoryManagement.free(s4);
                } else if (id == 2001) {
                    // Property 2001 is read as a nested HandshakeState value, the type handled by
                    // id 4 above.
                    obj.setReason((HandshakeState) StringInputStream.readObject(domainList, ss));
                } else if (id == 2002) {
                    // playerIdsStored arrives as one string. Nothing here splits it into separate
                    // ids.
                    String s5 = StringInputStream.readString(ss); obj.setPlayerIdsStored(s5); MemoryManagement.free(s5);
                } else if (id == 2003) {
                    String s6 = StringInputStream.readString(ss); obj.setSessionId(s6); MemoryManagement.free(s6);
                } else if (id == 2004) {
                    String s7 = StringInputStream.readString(ss); obj.setPlatform(s7); MemoryManagement.free(s7);
                } else if (id == 2005) {
                    String s8 = StringInputStream.readString(ss); obj.setSpId(s8); MemoryManagement.free(s8);
                } else if (id == 2006) {
                    String s9 = StringInputStream.readString(ss); obj.setDebugSpId(s9); MemoryManagement.free(s9);
                } else if (id == 2007) {
                    String s10 = StringInputStream.readString(ss); obj.setGameId(s10); MemoryManagement.free(s10);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3004) {
            // 3004: HandshakeResponse
            HandshakeResponse obj = new HandshakeResponse();
            // HandshakeResponse shares ids 0 and 1000 to 2003 with Handshake, but 2000 means
            // something different in each. Here it is an ExecutionStatus; in Handshake it is the
            // version string.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setSenderId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setMessageId(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    String s3 = StringInputStream.readString(ss); obj.setRequestId(s3); MemoryManagement.free(s3);
                } else if (id == 2000) {
                    // The execution status is read as a nested enum value and cast to
                    // ExecutionStatus.
                    obj.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, ss));
                } else if (id == 2001) {
                    obj.setReason((HandshakeState) StringInputStream.readObject(domainList, ss));
                } else if (id == 2002) {
                    String s4 = StringInputStream.readString(ss); obj.setPlayerIdsStored(s4); MemoryManagement.free(s4);
                } else if (id == 2003) {
                    String s5 = StringInputStream.readString(ss); obj.setSessionId(s5); MemoryManagement.free(s5);
                } else if (id == 2004) {
                    // The session type is a nested PlayerSessionType value.
                    obj.setPlayerSessionType((PlayerSessionType) StringInputStream.readObject(domainList, ss));
                } else if (id == 2005) {
                    // The player is read as a nested object through readObject and cast to
                    // NPlayer. The loop resumes only after that nested read returns, so all of the
                    // player's data is consumed before the next id is read.
                    obj.setPlayer((NPlayer) StringInputStream.readObject(domainList, ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3005) {
            // 3005: GameRunningStateChange
            GameRunningStateChange obj = new GameRunningStateChange();
            // GameRunningStateChange has the three message header ids and only two body
            // properties, at 2000 and 2001.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setSenderId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setMessageId(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    String s3 = StringInputStream.readString(ss); obj.setRequestId(s3); MemoryManagement.free(s3);
                } else if (id == 2000) {
                    // The game id is a plain string that names the game whose state changed.
                    String s4 = StringInputStream.readString(ss); obj.setGameId(s4); MemoryManagement.free(s4);
                } else if (id == 2001) {
                    obj.setGameRunningState((GameRunningState) StringInputStream.readObject(domainList, ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3006) {
            // 3006: NFriendDemand
            NFriendDemand obj = new NFriendDemand();
            // NFriendDemand has no message header, and its own id is at 1004. NPlayer and
            // NAchievement, by contrast, put their id at 1000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    // The emitter is a full nested NPlayer, while the receiver at 1001 is only an
                    // id string.
                    obj.setEmitter((NPlayer) StringInputStream.readObject(domainList, ss));
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setReceiverId(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    String s3 = StringInputStream.readString(ss); obj.setCustomMessage(s3); MemoryManagement.free(s3);
                } else if (id == 1003) {
                    // The demand status is the nested NFriendDemandStatus enum.
                    obj.setFriendDemandStatus((NFriendDemandStatus) StringInputStream.readObject(domainList, ss));
                } else if (id == 1004) {
                    String s4 = StringInputStream.readString(ss); obj.setId(s4); MemoryManagement.free(s4);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3007) {
            // 3007: NScore
            NScore obj = new NScore();
            // NScore keeps its value and timestamp as doubles and the player details as strings.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    // The score value is a double. Its timestamp at 1001 is read the same way and
                    // stored unconverted.
                    obj.setValue(StringInputStream.readDouble(ss));
                } else if (id == 1001) {
                    obj.setTimestamp(StringInputStream.readDouble(ss));
                } else if (id == 1002) {
                    String s2 = StringInputStream.readString(ss); obj.setPlayerId(s2); MemoryManagement.free(s2);
                } else if (id == 1003) {
                    String s3 = StringInputStream.readString(ss); obj.setPlayerName(s3); MemoryManagement.free(s3);
                } else if (id == 1004) {
                    String s4 = StringInputStream.readString(ss); obj.setPlayerAvatarPath(s4); MemoryManagement.free(s4);
                } else if (id == 1005) {
                    String s5 = StringInputStream.readString(ss); obj.setCustomData(s5); MemoryManagement.free(s5);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3008) {
            // 3008: AbstractRoom
            AbstractRoom obj = new AbstractRoom();
            // AbstractRoom is the only inline class with a list property, and that list has its
            // own framing.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String s0 = StringInputStream.readString(ss); obj.setStoreId(s0); MemoryManagement.free(s0);
                } else if (id == 1000) {
                    String s1 = StringInputStream.readString(ss); obj.setId(s1); MemoryManagement.free(s1);
                } else if (id == 1001) {
                    String s2 = StringInputStream.readString(ss); obj.setName(s2); MemoryManagement.free(s2);
                } else if (id == 1002) {
                    // a zero flag leaves the player list empty
                    List<NPlayer> list = new ArrayList<>();
                    // The player list does not go through readObject as a whole. It is a flag
                    // byte, then, when the flag is non-zero, an int, a short element count and the
                    // elements. These are read with get, getInt and getShort called directly on
                    // the stream.
                    byte nullFlag = ss.get();
                    if (nullFlag != 0) {
                        // This int is read and its value is not used. Reading it is still needed
                        // so that the following getShort gets the element count and not part of
                        // this int.
                        ss.getInt();
                        // Example: flag 1, the int, count 2, then two nested players produces a
                        // list of size 2. A count of 0 or below skips the loop and leaves the list
                        // empty.
                        short size = ss.getShort();
                        list = new ArrayList<>();
                        for (int j = 0; j < size; j++) {
                            // Each element is read as a nested object and cast to NPlayer. A value
                            // of another type throws ClassCastException partway through the list.
                            list.add((NPlayer) StringInputStream.readObject(domainList, ss));
                        }
                    }
                    // setPlayers always gets a non-null list, whether or not the flag was set.
                    obj.setPlayers(list);
                } else if (id == 1003) {
                    String s5 = StringInputStream.readString(ss); obj.setCustomData(s5); MemoryManagement.free(s5);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3009) {
            // From 3009 on, classes are read by helper methods. Helpers that receive domainList
            // have a domain list to pass on for nested reads; helpers given only ss do not.
            return readRoom(domainList, ss);
        }
        if (objectType == 3010) {
            return readGame(domainList, ss);
        }
        if (objectType == 3011) {
            // GameCharacteristics, like PlayerWallet and Item below, is read from the stream alone
            // without a domain list.
            return readGameCharacteristics(ss);
        }
        if (objectType == 3012) {
            return readPlayerEnterGame(domainList, ss);
        }
        if (objectType == 3013) {
            return readFriendshipNotification(domainList, ss);
        }
        if (objectType == 3014) {
            return readPlayerUnjoinGame(domainList, ss);
        }
        if (objectType == 3015) {
            return readWorldUpdate(domainList, ss);
        }
        if (objectType == 3016) {
            return readFriendConnectedNotification(domainList, ss);
        }
        if (objectType == 3017) {
            return readFriendDisconnectedNotification(domainList, ss);
        }
        if (objectType == 3018) {
            return readPlayerWallet(ss);
        }
        if (objectType == 3019) {
            return readItem(ss);
        }
        if (objectType == 3020) {
            return readGameState(domainList, ss);
        }
        if (objectType == 3021) {
            return readMatchMakingConditions(domainList, ss);
        }
        if (objectType == 3022) {
            return readOpenConnection(ss);
        }
        if (objectType == 3023) {
            return readSlaveConnectionNotification(ss);
        }
        if (objectType == 3024) {
            return readPlayerMessage(domainList, ss);
        }
        if (objectType == 3025) {
            return readRawGameMessage(ss);
        }
        if (objectType == 3026) {
            return readSessionExpired(ss);
        }
        if (objectType == 3027) {
            return readGameMessageError(ss);
        }
        if (objectType == 3028) {
            return readPlayerProfile(domainList, ss);
        }
        if (objectType == 3029) {
            return readFriendDemandNotification(domainList, ss);
        }
        if (objectType == 3030) {
            return readGameChatNotification(domainList, ss);
        }
        // No branch tests 3031, so that id falls through to the NError at the end. The same holds
        // for 3046, between 3045 and 3047.
        if (objectType == 3032) {
            return readSwitchToServerInformation(ss);
        }
        if (objectType == 3033) {
            return readSwitchPlayerRequest(ss);
        }
        if (objectType == 3034) {
            return readMyTurnNotification(ss);
        }
        if (objectType == 3035) {
            return readPlayerTurnNotification(domainList, ss);
        }
        if (objectType == 3036) {
            return readStore(domainList, ss);
        }
        if (objectType == 3037) {
            return readAchievementBoard(domainList, ss);
        }
        if (objectType == 3038) {
            return readLeaderboard(domainList, ss);
        }
        if (objectType == 3039) {
            return readOpenUrl(ss);
        }
        if (objectType == 3040) {
            return readTurnBasedContext(domainList, ss);
        }
        if (objectType == 3041) {
            return readDisconnectedContext(domainList, ss);
        }
        if (objectType == 3042) {
            return readOpenUrlData(domainList, ss);
        }
        if (objectType == 3043) {
            return readLeaderboardEntry(domainList, ss);
        }
        if (objectType == 3044) {
            return readStartRequest(ss);
        }
        if (objectType == 3045) {
            return readStartResponse(domainList, ss);
        }
        // 3047 follows 3045 directly, so 3046 reaches the final throw.
        if (objectType == 3047) {
            return readInvitation(domainList, ss);
        }
        if (objectType == 3048) {
            return readGameInvitation(ss);
        }
        if (objectType == 3049) {
            return readInvitationRequestNotification(domainList, ss);
        }
        if (objectType == 3050) {
            return readInvitationAcceptedNotification(domainList, ss);
        }
        if (objectType == 3051) {
            return readInvitationRefusedNotification(domainList, ss);
        }
        if (objectType == 3052) {
            return readInvitationExpiredNotification(domainList, ss);
        }
        if (objectType == 3053) {
            return readMatchAndJoinGameExpiredNotification(ss);
        }
        // Request and response classes start here. Each request id n has its response at n + 1 and
        // its status enum at n + 2, for example 10009, 10010 and 10011 for login.
        if (objectType == 10000) {
            return readCreatePlayerRequest(domainList, ss);
        }
        if (objectType == 10001) {
            return readCreatePlayerResponse(domainList, ss);
        }
        if (objectType == 10009) {
            // The login request helper gets only the stream, while its response at 10010 also gets
            // domainList.
            return readLoginRequest(ss);
        }
        if (objectType == 10010) {
            return readLoginResponse(domainList, ss);
        }
        if (objectType == 10138) {
            return readThirdPartyLoginRequest(domainList, ss);
        }
        if (objectType == 10139) {
            return readThirdPartyLoginResponse(domainList, ss);
        }
        if (objectType == 10018) {
            return readLogoutRequest(ss);
        }
        if (objectType == 10019) {
            return readLogoutResponse(domainList, ss);
        }
        if (objectType == 10006) {
            return readForgotPasswordRequest(ss);
        }
        if (objectType == 10007) {
            return readForgotPasswordResponse(domainList, ss);
        }
        if (objectType == 10123) {
            return readSetPlayerNameRequest(ss);
        }
        if (objectType == 10124) {
            return readSetPlayerNameResponse(domainList, ss);
        }
        if (objectType == 10027) {
            return readGetFriendsRequest(ss);
        }
        if (objectType == 10028) {
            return readGetFriendsResponse(domainList, ss);
        }
        if (objectType == 11998) {
            return readAskForFriendRequest(ss);
        }
        if (objectType == 11999) {
            return readAskForFriendResponse(domainList, ss);
        }
        if (objectType == 10033) {
            return readGetFriendDemandsRequest(ss);
        }
        if (objectType == 10034) {
            return readGetFriendDemandsResponse(domainList, ss);
        }
        if (objectType == 10036) {
            return readAcceptFriendDemandRequest(ss);
        }
        if (objectType == 10037) {
            return readAcceptFriendDemandResponse(domainList, ss);
        }
        if (objectType == 10039) {
            return readRefuseFriendDemandRequest(ss);
        }
        if (objectType == 10040) {
            return readRefuseFriendDemandResponse(domainList, ss);
        }
        if (objectType == 10042) {
            // Score submission passes domainList to both its request and its response helper,
            // unlike most requests in this section.
            return readSubmitScoreRequest(domainList, ss);
        }
        if (objectType == 10043) {
            return readSubmitScoreResponse(domainList, ss);
        }
        if (objectType == 10045) {
            return readGetScoresRequest(domainList, ss);
        }
        if (objectType == 10046) {
            return readGetScoresResponse(domainList, ss);
        }
        if (objectType == 10063) {
            return readGetAchievementsRequest(ss);
        }
        if (objectType == 10064) {
            return readGetAchievementsResponse(domainList, ss);
        }
        if (objectType == 10066) {
            return readAchieveRequest(ss);
        }
        if (objectType == 10067) {
            return readAchieveResponse(domainList, ss);
        }
        if (objectType == 10069) {
            return readAchieveWithProgressRequest(ss);
        }
        if (objectType == 10070) {
            return readAchieveWithProgressResponse(domainList, ss);
        }
        if (objectType == 10015) {
            return readGetPlayerProfileRequest(ss);
        }
        if (objectType == 10016) {
            return readGetPlayerProfileResponse(domainList, ss);
        }
        if (objectType == 11830) {
            return readGetPlayerProfileByPlayerIdRequest(ss);
        }
        if (objectType == 11831) {
            return readGetPlayerProfileByPlayerIdResponse(domainList, ss);
        }
        if (objectType == 10012) {
            return readSavePlayerProfileRequest(domainList, ss);
        }
        if (objectType == 10013) {
            return readSavePlayerProfileResponse(domainList, ss);
        }
        if (objectType == 10114) {
            return readGetStorablesRequest(domainList, ss);
        }
        if (objectType == 10115) {
            return readGetStorablesResponse(domainList, ss);
        }
        if (objectType == 10117) {
            return readSaveStorableRequest(domainList, ss);
        }
        if (objectType == 10118) {
            return readSaveStorableResponse(domainList, ss);
        }
        if (objectType == 10126) {
            return readUpdateStorableRequest(domainList, ss);
        }
        if (objectType == 10127) {
            return readUpdateStorableResponse(domainList, ss);
        }
        if (objectType == 10129) {
            return readRemoveStorableRequest(domainList, ss);
        }
        if (objectType == 10130) {
            return readRemoveStorableResponse(domainList, ss);
        }
        if (objectType == 10051) {
            return readGetItemsRequest(ss);
        }
        if (objectType == 10052) {
            return readGetItemsResponse(domainList, ss);
        }
        if (objectType == 10048) {
            return readBuyItemRequest(ss);
        }
        if (objectType == 10049) {
            return readBuyItemResponse(domainList, ss);
        }
        if (objectType == 10054) {
            return readConsumeItemRequest(ss);
        }
        if (objectType == 10055) {
            return readConsumeItemResponse(domainList, ss);
        }
        if (objectType == 10057) {
            return readIncreasePlayerWalletRequest(ss);
        }
        if (objectType == 10058) {
            return readIncreasePlayerWalletResponse(domainList, ss);
        }
        if (objectType == 10060) {
            return readGetPlayerWalletRequest(ss);
        }
        if (objectType == 10061) {
            return readGetPlayerWalletResponse(domainList, ss);
        }
        if (objectType == 10072) {
            return readJoinGameRequest(ss);
        }
        if (objectType == 10073) {
            return readJoinGameResponse(domainList, ss);
        }
        if (objectType == 10075) {
            return readUnjoinGameRequest(ss);
        }
        if (objectType == 10076) {
            return readUnjoinGameResponse(domainList, ss);
        }
        if (objectType == 10090) {
            return readStartGameRequest(ss);
        }
        if (objectType == 10091) {
            return readStartGameResponse(domainList, ss);
        }
        if (objectType == 10093) {
            return readStopGameRequest(ss);
        }
        if (objectType == 10094) {
            return readStopGameResponse(domainList, ss);
        }
        if (objectType == 10096) {
            // CreateGame is another request whose helper receives domainList.
            return readCreateGameRequest(domainList, ss);
        }
        if (objectType == 10097) {
            return readCreateGameResponse(domainList, ss);
        }
        if (objectType == 10099) {
            return readGetGamesRequest(domainList, ss);
        }
        if (objectType == 10100) {
            return readGetGamesResponse(domainList, ss);
        }
        if (objectType == 10102) {
            return readSaveAsGhostRequest(domainList, ss);
        }
        if (objectType == 10103) {
            return readSaveAsGhostResponse(domainList, ss);
        }
        if (objectType == 10105) {
            return readGetGhostsRequest(domainList, ss);
        }
        if (objectType == 10106) {
            return readGetGhostsResponse(domainList, ss);
        }
        if (objectType == 10108) {
            return readLoadGhostRequest(ss);
        }
        if (objectType == 10109) {
            return readLoadGhostResponse(domainList, ss);
        }
        if (objectType == 10120) {
            return readNextPlayerTurnRequest(ss);
        }
        if (objectType == 10121) {
            return readNextPlayerTurnResponse(domainList, ss);
        }
        if (objectType == 10141) {
            return readSaveGameRequest(domainList, ss);
        }
        if (objectType == 10142) {
            return readSaveGameResponse(domainList, ss);
        }
        if (objectType == 10144) {
            return readLoadGameRequest(ss);
        }
        if (objectType == 10145) {
            return readLoadGameResponse(domainList, ss);
        }
        if (objectType == 10111) {
            return readSendGameChatRequest(ss);
        }
        if (objectType == 10112) {
            return readSendGameChatResponse(domainList, ss);
        }
        if (objectType == 10924) {
            return readSendGameChatToPlayerRequest(ss);
        }
        if (objectType == 10925) {
            return readSendGameChatToPlayerResponse(domainList, ss);
        }
        if (objectType == 10927) {
            return readSendGameChatToPlayerListRequest(ss);
        }
        if (objectType == 10928) {
            return readSendGameChatToPlayerListResponse(domainList, ss);
        }
        if (objectType == 10168) {
            return readInvitePlayerRequest(domainList, ss);
        }
        if (objectType == 10169) {
            return readInvitePlayerResponse(domainList, ss);
        }
        if (objectType == 10171) {
            return readGetInvitationsRequest(domainList, ss);
        }
        if (objectType == 10172) {
            // From here on the helper names begin with deserialize instead of read. Dispatch is
            // unaffected because it depends only on the id test.
            return deserializeGetInvitationsResponse(domainList, ss);
        }
        if (objectType == 10174) {
            return deserializeAcceptInvitationRequest(ss);
        }
        if (objectType == 10175) {
            return deserializeAcceptInvitationResponse(domainList, ss);
        }
        if (objectType == 10177) {
            return deserializeRefuseInvitationRequest(ss);
        }
        if (objectType == 10178) {
            return deserializeRefuseInvitationResponse(domainList, ss);
        }
        if (objectType == 10159) {
            return deserializePauseSessionMonitoringRequest(ss);
        }
        if (objectType == 10160) {
            return deserializePauseSessionMonitoringResponse(domainList, ss);
        }
        if (objectType == 10162) {
            return deserializeResumeSessionMonitoringRequest(ss);
        }
        if (objectType == 10163) {
            return deserializeResumeSessionMonitoringResponse(domainList, ss);
        }
        if (objectType == 10165) {
            // MatchAndJoinGame uses the triple 10165, 10166 and 10167, and its request also gets
            // domainList.
            return deserializeMatchAndJoinGameRequest(domainList, ss);
        }
        if (objectType == 10166) {
            return deserializeMatchAndJoinGameResponse(domainList, ss);
        }
        if (objectType == 10180) {
            return deserializeGetPlayersRequest(domainList, ss);
        }
        if (objectType == 10181) {
            return deserializeGetPlayersResponse(domainList, ss);
        }
        // This throw is reached only when no test matched, including the skipped ids 3031 and
        // 3046. Nothing is read from ss on this path. The message shows the numeric type id.
        throw new NError("No serializer found for type " + objectType, null);
    }

}
