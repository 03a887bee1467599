package app.evbelor.serializers;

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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

import java.util.ArrayList;
import java.util.List;

// Turns a serializable id read from the binary stream into the matching deserialized object.
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Reads one value whose type id has already been taken from the stream. It returns either an
     * enum-like value, an inline-decoded object, or the result of a dedicated read method.
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream buffer, Short serializableId) {
        // Every read below uses the binary format. Passing a DataStream that is not a BinaryStream
        // throws ClassCastException here, before any byte is consumed.
        BinaryStream buff = (BinaryStream)buffer;

        // The boxed Short is unboxed for the switch, so a null id throws NullPointerException
        // before any case runs. Each case id must match the id the writing side uses for the same
        // type. Changing one breaks decoding of data written with the old id. The order of the
        // cases does not matter.
        switch (serializableId) {
            // Ids 0 to 14 are enum-like values written as a single int and mapped back by
            // fromValue. These same ids appear when such a value is nested inside a larger object,
            // for example the login source of an NPlayer.
            case 0:
                return ThirdPartySource.fromValue(BinaryInputStream.readInteger(buff));
            case 1:
                return MatchMakingType.fromValue(BinaryInputStream.readInteger(buff));
            case 2:
                return LeaderboardOrder.fromValue(BinaryInputStream.readInteger(buff));
            case 3:
                return LeaderboardPeriod.fromValue(BinaryInputStream.readInteger(buff));
            case 4:
                return HandshakeState.fromValue(BinaryInputStream.readInteger(buff));
            case 5:
                return PlayerState.fromValue(BinaryInputStream.readInteger(buff));
            case 6:
                return ClientApplication.fromValue(BinaryInputStream.readInteger(buff));
            case 7:
                return GameRunningState.fromValue(BinaryInputStream.readInteger(buff));
            case 8:
                return NFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 9:
                return ThirdPartyMethodType.fromValue(BinaryInputStream.readInteger(buff));

            case 10:
                return StartStatus.fromValue(BinaryInputStream.readInteger(buff));
                
            case 11:
                return PlayerSessionType.fromValue(BinaryInputStream.readInteger(buff));
            case 12:
                return NAchievementType.fromValue(BinaryInputStream.readInteger(buff));
            case 13:
                return NInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 14:
                return ExecutionStatus.fromValue(BinaryInputStream.readInteger(buff));

            // Status values follow the request/response ids they belong to: request n, response
            // n+1, status n+2. For example, CreatePlayer uses 10000 for the request, 10001 for the
            // response and 10002 for the status. AskForFriend uses 11998, 11999 and 12000. A new
            // operation should take three consecutive free ids so the pattern holds.
            case 10002:
                return CreatePlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10011:
                return LoginStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10140:
                return ThirdPartyLoginStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10020:
                return LogoutStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10008:
                return ForgotPasswordStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10125:
                return SetPlayerNameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10029:
                return GetFriendsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 12000:
                return AskForFriendStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10035:
                return GetFriendDemandsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10038:
                return AcceptFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10041:
                return RefuseFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10044:
                return SubmitScoreStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10047:
                return GetScoresStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10065:
                return GetAchievementsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10068:
                return AchieveStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10071:
                return AchieveWithProgressStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10017:
                return GetPlayerProfileStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 11832:
                return GetPlayerProfileByPlayerIdStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10014:
                return SavePlayerProfileStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10116:
                return GetStorablesStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10119:
                return SaveStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10128:
                return UpdateStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10131:
                return RemoveStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10053:
                return GetItemsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10050:
                return BuyItemStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10056:
                return ConsumeItemStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10059:
                return IncreasePlayerWalletStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10062:
                return GetPlayerWalletStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10074:
                return JoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10077:
                return UnjoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10092:
                return StartGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10095:
                return StopGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10098:
                return CreateGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10101:
                return GetGamesStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10104:
                return SaveAsGhostStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10107:
                return GetGhostsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10110:
                return LoadGhostStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10122:
                return NextPlayerTurnStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10143:
                return SaveGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10146:
                return LoadGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10113:
                return SendGameChatStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10926:
                return SendGameChatToPlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10929:
                return SendGameChatToPlayerListStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10170:
                return InvitePlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10173:
                return GetInvitationsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10176:
                return AcceptInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10179:
                return RefuseInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10161:
                return PauseSessionMonitoringStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10164:
                return ResumeSessionMonitoringStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10167:
                return MatchAndJoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10182:
                return GetPlayersStatus.fromValue(BinaryInputStream.readInteger(buff));


            // Inline object layout: a short field count, then for each field a short field id
            // followed by that field's value. Id 0 always carries the store id. The type's own
            // fields start at 1000.
            case 3001:
            {
                NPlayer o = new NPlayer();

                // The number of fields is a signed short, so at most 32767 fields are read. A
                // count of zero, or a negative count, skips the loop and returns an object holding
                // only its constructor defaults.
                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    // The field id decides how many bytes follow, so it must be read before the
                    // value. This is why an unknown id must be skipped rather than ignored.
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        // Each string read is handed to its setter first and only then passed to
                        // MemoryManagement.free. Every string branch keeps this order. Booleans,
                        // numbers and nested objects are never passed to free.
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setLogin(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPassword(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setAccessToken(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        o.setConnected(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1006) {
                        // Nested values are read as complete objects through readObject and then
                        // cast. If the stream holds an object of another type here, the cast
                        // throws ClassCastException.
                        o.setLoginSource((ThirdPartySource) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1007) {
                        String value = BinaryInputStream.readString(buff);
                        o.setThirdPartyId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1008) {
                        // The creation date is carried as a double, not as a long.
                        o.setCreationDate(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1009) {
                        o.setActive(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1010) {
                        String value = BinaryInputStream.readString(buff);
                        o.setLang(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1011) {
                        o.setAnonymous(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1012) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        // An unknown field id is passed to skipProperty so the loop can go on to
                        // the next field id. This lets a sender add fields this reader does not
                        // know. Removing this branch would leave the rest of the object unread.
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                // Fields may arrive in any order and any subset. A field that is not sent keeps
                // the value set by the constructor. A field id sent twice calls its setter twice,
                // so the last value wins.
                return o;
            }

            // NAchievement uses the same field layout as NPlayer, with its type read at 1007 as a
            // nested NAchievementType.
            case 3002:
            {
                NAchievement o = new NAchievement();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        o.setAchieved(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1003) {
                        o.setFeatured(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setDescription(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        // These counters and the goal, progress and order below are read as ints.
                        o.setNXP(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1006) {
                        o.setNEnergy(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1007) {
                        o.setType((NAchievementType) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1008) {
                        o.setGoal(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1009) {
                        o.setProgress(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1010) {
                        o.setOrder(BinaryInputStream.readInteger(buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            // In Handshake, HandshakeResponse and GameRunningStateChange, ids 1000 to 1002 hold
            // the sender, message and request ids. Each type's own fields start at 2000.
            case 3003:
            {
                Handshake o = new Handshake();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setVersion(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2001) {
                        o.setReason((HandshakeState) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerIdsStored(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSessionId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlatform(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2005) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSpId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2006) {
                        String value = BinaryInputStream.readString(buff);
                        o.setDebugSpId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2007) {
                        String value = BinaryInputStream.readString(buff);
                        o.setGameId(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3004:
            {
                HandshakeResponse o = new HandshakeResponse();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        o.setExecutionStatus((ExecutionStatus) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2001) {
                        o.setReason((HandshakeState) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerIdsStored(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSessionId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2004) {
                        o.setPlayerSessionType((PlayerSessionType) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2005) {
                        // The player is read as a nested object, not as flat fields. The whole
                        // NPlayer layout, with its own field count, is embedded here.
                        o.setPlayer((NPlayer) BinaryInputStream.readObject(domainList, buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3005:
            {
                GameRunningStateChange o = new GameRunningStateChange();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setGameId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2001) {
                        // The running state is read as a nested GameRunningState object, so it
                        // carries the layout of id 7.
                        o.setGameRunningState((GameRunningState) BinaryInputStream.readObject(domainList, buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3006:
            {
                // Unlike NPlayer and NAchievement, the id here is field 1004. Field 1000 is the
                // nested emitter player.
                NFriendDemand o = new NFriendDemand();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        // The emitter is a full nested NPlayer, while the receiver at 1001 is only
                        // its id string.
                        o.setEmitter((NPlayer) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setReceiverId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomMessage(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        o.setFriendDemandStatus((NFriendDemandStatus) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3007:
            {
                NScore o = new NScore();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        // Score values and timestamps are both read as doubles.
                        o.setValue(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1001) {
                        o.setTimestamp(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerAvatarPath(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3008:
            {
                // AbstractRoom is decoded inline here, while the room type at 3009 is decoded by
                // readRoom.
                AbstractRoom o = new AbstractRoom();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        // When the flag byte is zero, the player list stays empty but is still
                        // passed to setPlayers. The players property is therefore never null after
                        // field 1002 is read.
                        List<NPlayer> listValue = new ArrayList<NPlayer>();
                        // a non-zero flag byte means a list follows: an int that is skipped, then the element count
                        if (buff.get() != 0) {
                            buff.getInt();
                            // The element count is a signed short. A count of 3 reads three nested
                            // objects and adds them in stream order. A zero or negative count
                            // leaves the list empty.
                            short length = buff.getShort();
                            listValue = new ArrayList<NPlayer>();
                            for (int j = 0; j < length; j++) {
                                // Each element is read as a full nested object and cast to
                                // NPlayer. An element of any other type throws ClassCastException
                                // and ends the whole read.
                                listValue.add((NPlayer)BinaryInputStream.readObject(domainList, buff));
                            }
                        }
                        o.setPlayers(listValue);
                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            // Types from 3009 on are decoded by dedicated methods. Those given only the stream
            // read no nested objects through domainList here.
            case 3009:
                return readRoom(domainList, buff);
            case 3010:
                return readGame(domainList, buff);
            case 3011:
                return readGameCharacteristics(buff);
            case 3012:
                return readPlayerEnterGame(domainList, buff);
            case 3013:
                return readFriendshipNotification(domainList, buff);
            case 3014:
                return readPlayerUnjoinGame(domainList, buff);
            case 3015:
                return readWorldUpdate(domainList, buff);
            case 3016:
                return readFriendConnectedNotification(domainList, buff);
            case 3017:
                return readFriendDisconnectedNotification(domainList, buff);
            case 3018:
                return readPlayerWallet(buff);
            case 3019:
                return readItem(buff);
            case 3020:
                return readGameState(domainList, buff);
            case 3021:
                return readMatchMakingConditions(domainList, buff);
            case 3022:
                return readOpenConnection(buff);
            case 3023:
                return readSlaveConnectionNotification(buff);
            case 3024:
                return readPlayerMessage(domainList, buff);
            case 3025:
                return readRawGameMessage(buff);
            case 3026:
                return readSessionExpired(buff);
            case 3027:
                return readGameMessageError(buff);
            case 3028:
                return readPlayerProfile(domainList, buff);
            case 3029:
                return readFriendDemandNotification(domainList, buff);
            case 3030:
                return readGameChatNotification(domainList, buff);
            // Id 3031 has no case, so it reaches the default branch and throws. Id 3046 is skipped
            // in the same way.
            case 3032:
                return readSwitchToServerInformation(buff);
            case 3033:
                return readSwitchPlayerRequest(buff);
            case 3034:
                return readMyTurnNotification(buff);
            case 3035:
                return readPlayerTurnNotification(domainList, buff);
            case 3036:
                return readStore(domainList, buff);
            case 3037:
                return readAchievementBoard(domainList, buff);
            case 3038:
                return readLeaderboard(domainList, buff);
            case 3039:
                return readOpenUrl(buff);
            case 3040:
                return readTurnBasedContext(domainList, buff);
            case 3041:
                return readDisconnectedContext(domainList, buff);
            case 3042:
                return readOpenUrlData(domainList, buff);
            case 3043:
                return readLeaderboardEntry(domainList, buff);
            case 3044:
                return readStartRequest(buff);
            case 3045:
                return readStartResponse(domainList, buff);
            case 3047:
                return readInvitation(domainList, buff);
            case 3048:
                return readGameInvitation(buff);
            case 3049:
                return readInvitationRequestNotification(domainList, buff);
            case 3050:
                return readInvitationAcceptedNotification(domainList, buff);
            case 3051:
                return readInvitationRefusedNotification(domainList, buff);
            case 3052:
                return readInvitationExpiredNotification(domainList, buff);
            case 3053:
                return this.readMatchAndJoinGameExpiredNotification(buff);
            // From 10000 on, a request is followed by its response at the next id. For example,
            // 10009 is the login request and 10010 the login response. The matching status enum
            // sits at the id after the response.
            case 10000:
                return readCreatePlayerRequest(domainList, buff);
            case 10001:
                return readCreatePlayerResponse(domainList, buff);
            case 10009:
                return readLoginRequest(buff);
            case 10010:
                return readLoginResponse(domainList, buff);
            case 10138:
                return readThirdPartyLoginRequest(domainList, buff);
            case 10139:
                return readThirdPartyLoginResponse(domainList, buff);
            case 10018:
                return readLogoutRequest(buff);
            case 10019:
                return readLogoutResponse(domainList, buff);
            case 10006:
                return readForgotPasswordRequest(buff);
            case 10007:
                return readForgotPasswordResponse(domainList, buff);
            case 10123:
                return readSetPlayerNameRequest(buff);
            case 10124:
                return readSetPlayerNameResponse(domainList, buff);
            case 10027:
                return readGetFriendsRequest(buff);
            case 10028:
                return readGetFriendsResponse(domainList, buff);
            case 11998:
                return readAskForFriendRequest(buff);
            case 11999:
                return readAskForFriendResponse(domainList, buff);
            case 10033:
                return readGetFriendDemandsRequest(buff);
            case 10034:
                return readGetFriendDemandsResponse(domainList, buff);
            case 10036:
                return readAcceptFriendDemandRequest(buff);
            case 10037:
                return readAcceptFriendDemandResponse(domainList, buff);
            case 10039:
                return readRefuseFriendDemandRequest(buff);
            case 10040:
                return readRefuseFriendDemandResponse(domainList, buff);
            case 10042:
                return readSubmitScoreRequest(domainList, buff);
            case 10043:
                return readSubmitScoreResponse(domainList, buff);
            case 10045:
                return readGetScoresRequest(domainList, buff);
            case 10046:
                return readGetScoresResponse(domainList, buff);
            case 10063:
                return readGetAchievementsRequest(buff);
            case 10064:
                return readGetAchievementsResponse(domainList, buff);
            case 10066:
                return readAchieveRequest(buff);
            case 10067:
                return readAchieveResponse(domainList, buff);
            case 10069:
                return readAchieveWithProgressRequest(buff);
            case 10070:
                return readAchieveWithProgressResponse(domainList, buff);
            case 10015:
                return readGetPlayerProfileRequest(buff);
            case 10016:
                return readGetPlayerProfileResponse(domainList, buff);
            case 11830:
                return readGetPlayerProfileByPlayerIdRequest(buff);
            case 11831:
                return readGetPlayerProfileByPlayerIdResponse(domainList, buff);
            case 10012:
                return readSavePlayerProfileRequest(domainList, buff);
            case 10013:
                return readSavePlayerProfileResponse(domainList, buff);
            case 10114:
                return readGetStorablesRequest(domainList, buff);
            case 10115:
                return readGetStorablesResponse(domainList, buff);
            case 10117:
                return readSaveStorableRequest(domainList, buff);
            case 10118:
                return readSaveStorableResponse(domainList, buff);
            case 10126:
                return readUpdateStorableRequest(domainList, buff);
            case 10127:
                return readUpdateStorableResponse(domainList, buff);
            case 10129:
                return readRemoveStorableRequest(domainList, buff);
            case 10130:
                return readRemoveStorableResponse(domainList, buff);
            case 10051:
                return readGetItemsRequest(buff);
            case 10052:
                return readGetItemsResponse(domainList, buff);
            case 10048:
                return readBuyItemRequest(buff);
            case 10049:
                return readBuyItemResponse(domainList, buff);
            case 10054:
                return readConsumeItemRequest(buff);
            case 10055:
                return readConsumeItemResponse(domainList, buff);
            case 10057:
                return readIncreasePlayerWalletRequest(buff);
            case 10058:
                return readIncreasePlayerWalletResponse(domainList, buff);
            case 10060:
                return readGetPlayerWalletRequest(buff);
            case 10061:
                return readGetPlayerWalletResponse(domainList, buff);
            case 10072:
                return readJoinGameRequest(buff);
            case 10073:
                return deserializeJoinGameResponse(domainList, buff);
            case 10075:
                return deserializeUnjoinGameRequest(buff);
            case 10076:
                return deserializeUnjoinGameResponse(domainList, buff);
            case 10090:
                return deserializeStartGameRequest(buff);
            case 10091:
                return deserializeStartGameResponse(domainList, buff);
            case 10093:
                return deserializeStopGameRequest(buff);
            case 10094:
                return deserializeStopGameResponse(domainList, buff);
            case 10096:
                return deserializeCreateGameRequest(domainList, buff);
            case 10097:
                return deserializeCreateGameResponse(domainList, buff);
            case 10099:
                return deserializeGetGamesRequest(domainList, buff);
            case 10100:
                return deserializeGetGamesResponse(domainList, buff);
            case 10102:
                return deserializeSaveAsGhostRequest(domainList, buff);
            case 10103:
                return deserializeSaveAsGhostResponse(domainList, buff);
            case 10105:
                return deserializeGetGhostsRequest(domainList, buff);
            case 10106:
                return deserializeGetGhostsResponse(domainList, buff);
            case 10108:
                return deserializeLoadGhostRequest(buff);
            case 10109:
                return readLoadGhostResponse(domainList, buff);
            case 10120:
                return readNextPlayerTurnRequest(buff);
            case 10121:
                return readNextPlayerTurnResponse(domainList, buff);
            case 10141:
                return readSaveGameRequest(domainList, buff);
            case 10142:
                return readSaveGameResponse(domainList, buff);
            case 10144:
                return readLoadGameRequest(buff);
            case 10145:
                return readLoadGameResponse(domainList, buff);
            case 10111:
                return readSendGameChatRequest(buff);
            case 10112:
                return readSendGameChatResponse(domainList, buff);
            case 10924:
                return readSendGameChatToPlayerRequest(buff);
            case 10925:
                return readSendGameChatToPlayerResponse(domainList, buff);
            case 10927:
                return readSendGameChatToPlayerListRequest(buff);
            case 10928:
                return readSendGameChatToPlayerListResponse(domainList, buff);
            case 10168:
                return readInvitePlayerRequest(domainList, buff);
            case 10169:
                return readInvitePlayerResponse(domainList, buff);
            case 10171:
                return readGetInvitationsRequest(domainList, buff);
            case 10172:
                return readGetInvitationsResponse(domainList, buff);
            case 10174:
                return readAcceptInvitationRequest(buff);
            case 10175:
                return readAcceptInvitationResponse(domainList, buff);
            case 10177:
                return readRefuseInvitationRequest(buff);
            case 10178:
                return readRefuseInvitationResponse(domainList, buff);

            case 10159:
                return readPauseSessionMonitoringRequest(buff);
            case 10160:
                return readPauseSessionMonitoringResponse(domainList, buff);

            case 10162:
                return readResumeSessionMonitoringRequest(buff);
            case 10163:
                return readResumeSessionMonitoringResponse(domainList, buff);

            case 10165:
                return readMatchAndJoinGameRequest(domainList, buff);
            case 10166:
                return readMatchAndJoinGameResponse(domainList, buff);

            case 10180:
                return readGetPlayersRequest(domainList, buff);
            case 10181:
                return readGetPlayersResponse(domainList, buff);

            default:
                // Any id without a case ends decoding with NError, for example "No serializer
                // found for type 3031". Nothing is skipped, so the caller cannot resume reading
                // the stream after this.
                throw new NError("No serializer found for type " + serializableId, null);
        }
    }

}
