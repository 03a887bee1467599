package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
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
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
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
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

/**
 * Builds NGDL domain objects from JSON. Every reader here is private, static and keeps no state,
 * so each call depends only on its arguments. Enum-like types are read from a single integer under
 * the key "Value". Composite types are read field by field from named keys, and their nested
 * enum-like fields go through JsonInputStream.readObject with the domain list passed in.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Reads an enum-like value stored as an object with one integer under "Value" and maps it
     * through fromValue. Every reader down to readGetPlayersStatus has this same two-step shape,
     * and only the target type changes. Whatever readInteger returns, including for an absent key,
     * is passed to fromValue unchanged. No range check is made here, so an unknown number is left
     * to each type's fromValue.
     */
    private static Serializable readThirdPartySource(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartySource.fromValue(value);
            }

            private static Serializable readMatchMakingType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return MatchMakingType.fromValue(value);
            }

            private static Serializable readLeaderboardOrder(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LeaderboardOrder.fromValue(value);
            }

            private static Serializable readLeaderboardPeriod(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LeaderboardPeriod.fromValue(value);
            }

            private static Serializable readHandshakeState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return HandshakeState.fromValue(value);
            }

            private static Serializable readPlayerState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PlayerState.fromValue(value);
            }

            private static Serializable readClientApplication(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ClientApplication.fromValue(value);
            }

            private static Serializable readGameRunningState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GameRunningState.fromValue(value);
            }

            private static Serializable readNFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NFriendDemandStatus.fromValue(value);
            }

            private static Serializable readThirdPartyMethodType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartyMethodType.fromValue(value);
            }

            private static Serializable readStartStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StartStatus.fromValue(value);
            }

            private static Serializable readPlayerSessionType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PlayerSessionType.fromValue(value);
            }

            private static Serializable readNAchievementType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NAchievementType.fromValue(value);
            }

            private static Serializable readNInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NInvitationStatus.fromValue(value);
            }

            private static Serializable readExecutionStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ExecutionStatus.fromValue(value);
            }

            private static Serializable readCreatePlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return CreatePlayerStatus.fromValue(value);
            }

            private static Serializable readLoginStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoginStatus.fromValue(value);
            }

            private static Serializable readThirdPartyLoginStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartyLoginStatus.fromValue(value);
            }

            private static Serializable readLogoutStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LogoutStatus.fromValue(value);
            }

            private static Serializable readForgotPasswordStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ForgotPasswordStatus.fromValue(value);
            }

            private static Serializable readSetPlayerNameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SetPlayerNameStatus.fromValue(value);
            }

            private static Serializable readGetFriendsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetFriendsStatus.fromValue(value);
            }

            private static Serializable readAskForFriendStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AskForFriendStatus.fromValue(value);
            }

            private static Serializable readGetFriendDemandsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetFriendDemandsStatus.fromValue(value);
            }

            private static Serializable readAcceptFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AcceptFriendDemandStatus.fromValue(value);
            }

            private static Serializable readRefuseFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RefuseFriendDemandStatus.fromValue(value);
            }

            private static Serializable readSubmitScoreStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SubmitScoreStatus.fromValue(value);
            }

            private static Serializable readGetScoresStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetScoresStatus.fromValue(value);
            }

            private static Serializable readGetAchievementsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetAchievementsStatus.fromValue(value);
            }

            private static Serializable readAchieveStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AchieveStatus.fromValue(value);
            }

            private static Serializable readAchieveWithProgressStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AchieveWithProgressStatus.fromValue(value);
            }

            private static Serializable readGetPlayerProfileStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerProfileStatus.fromValue(value);
            }

            private static Serializable readGetPlayerProfileByPlayerIdStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerProfileByPlayerIdStatus.fromValue(value);
            }

            private static Serializable readSavePlayerProfileStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SavePlayerProfileStatus.fromValue(value);
            }

            private static Serializable readGetStorablesStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetStorablesStatus.fromValue(value);
            }

            private static Serializable readSaveStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveStorableStatus.fromValue(value);
            }

            private static Serializable readUpdateStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return UpdateStorableStatus.fromValue(value);
            }

            private static Serializable readRemoveStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RemoveStorableStatus.fromValue(value);
            }

            private static Serializable readGetItemsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetItemsStatus.fromValue(value);
            }

            private static Serializable readBuyItemStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return BuyItemStatus.fromValue(value);
            }

            private static Serializable readConsumeItemStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ConsumeItemStatus.fromValue(value);
            }

            private static Serializable readIncreasePlayerWalletStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return IncreasePlayerWalletStatus.fromValue(value);
            }

            private static Serializable readGetPlayerWalletStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerWalletStatus.fromValue(value);
            }

            private static Serializable readJoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return JoinGameStatus.fromValue(value);
            }

            private static Serializable readUnjoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return UnjoinGameStatus.fromValue(value);
            }

            private static Serializable readStartGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StartGameStatus.fromValue(value);
            }

            private static Serializable readStopGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StopGameStatus.fromValue(value);
            }

            private static Serializable readCreateGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return CreateGameStatus.fromValue(value);
            }

            private static Serializable readGetGamesStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetGamesStatus.fromValue(value);
            }

            private static Serializable readSaveAsGhostStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveAsGhostStatus.fromValue(value);
            }

            private static Serializable readGetGhostsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetGhostsStatus.fromValue(value);
            }

            private static Serializable readLoadGhostStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoadGhostStatus.fromValue(value);
            }

            private static Serializable readNextPlayerTurnStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NextPlayerTurnStatus.fromValue(value);
            }

            private static Serializable readSaveGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveGameStatus.fromValue(value);
            }

            private static Serializable readLoadGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoadGameStatus.fromValue(value);
            }

            private static Serializable readSendGameChatStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatStatus.fromValue(value);
            }

            private static Serializable readSendGameChatToPlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatToPlayerStatus.fromValue(value);
            }

            private static Serializable readSendGameChatToPlayerListStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatToPlayerListStatus.fromValue(value);
            }

            private static Serializable readInvitePlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return InvitePlayerStatus.fromValue(value);
            }

            private static Serializable readGetInvitationsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetInvitationsStatus.fromValue(value);
            }

            private static Serializable readAcceptInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AcceptInvitationStatus.fromValue(value);
            }

            private static Serializable readRefuseInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RefuseInvitationStatus.fromValue(value);
            }

            private static Serializable readPauseSessionMonitoringStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PauseSessionMonitoringStatus.fromValue(value);
            }

            private static Serializable readResumeSessionMonitoringStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ResumeSessionMonitoringStatus.fromValue(value);
            }

            private static Serializable readMatchAndJoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return MatchAndJoinGameStatus.fromValue(value);
            }

            private static Serializable readGetPlayersStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayersStatus.fromValue(value);
            }

            /**
             * Builds an NPlayer by looking up each field by its key. Because the lookups are by
             * key, the order of the reads here need not follow the order of members in the input.
             * The domain list is used only for the nested LoginSource field.
             */
            private static Serializable readNPlayer(final NDomainList domainList, final JSONObject _jsonObject) {
                NPlayer _nobject = new NPlayer();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                // Every string read in this file goes to MemoryManagement.free only after its
                // setter has been called with it. Keep each free call below its setter so the
                // setter always receives the value just read. Boolean, Integer and Double values
                // are never passed to free.
                MemoryManagement.free(storeId);
                final String id = JsonInputStream.readString(_jsonObject, "Id");
                _nobject.setId(id);
                MemoryManagement.free(id);
                final String login = JsonInputStream.readString(_jsonObject, "Login");
                _nobject.setLogin(login);
                MemoryManagement.free(login);
                final String password = JsonInputStream.readString(_jsonObject, "Password");
                _nobject.setPassword(password);
                MemoryManagement.free(password);
                final String accessToken = JsonInputStream.readString(_jsonObject, "AccessToken");
                _nobject.setAccessToken(accessToken);
                MemoryManagement.free(accessToken);
                final String name = JsonInputStream.readString(_jsonObject, "Name");
                _nobject.setName(name);
                MemoryManagement.free(name);
                final Boolean connected = JsonInputStream.readBoolean(_jsonObject, "Connected");
                _nobject.setConnected(connected);
                // LoginSource is a nested object rather than a plain string or number, so it is
                // read through readObject with the domain list and cast to ThirdPartySource. A
                // result of any other type throws ClassCastException at this cast. A null result
                // passes the cast and reaches the setter as null.
                _nobject.setLoginSource((ThirdPartySource)JsonInputStream.readObject(domainList, _jsonObject, "LoginSource"));
                final String thirdPartyId = JsonInputStream.readString(_jsonObject, "ThirdPartyId");
                _nobject.setThirdPartyId(thirdPartyId);
                MemoryManagement.free(thirdPartyId);
                // CreationDate is read as a Double, not an Integer. A double holds every whole
                // number up to 2^53 exactly, so a value such as 1500000000000 is kept without
                // loss, though it is far above Integer.MAX_VALUE of 2147483647.
                final Double creationDate = JsonInputStream.readDouble(_jsonObject, "CreationDate");
                _nobject.setCreationDate(creationDate);
                final Boolean active = JsonInputStream.readBoolean(_jsonObject, "Active");
                _nobject.setActive(active);
                final String lang = JsonInputStream.readString(_jsonObject, "Lang");
                _nobject.setLang(lang);
                MemoryManagement.free(lang);
                final Boolean anonymous = JsonInputStream.readBoolean(_jsonObject, "Anonymous");
                _nobject.setAnonymous(anonymous);
                final String customData = JsonInputStream.readString(_jsonObject, "CustomData");
                _nobject.setCustomData(customData);
                MemoryManagement.free(customData);
                return _nobject;
            }

            /**
             * Builds an NAchievement from keyed fields. The numeric fields NXP, NEnergy, Goal,
             * Progress and Order are all read as Integer and set as read, with no range check.
             */
            private static Serializable readNAchievement(final NDomainList domainList, final JSONObject _jsonObject) {
                NAchievement _nobject = new NAchievement();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                MemoryManagement.free(storeId);
                final String id = JsonInputStream.readString(_jsonObject, "Id");
                _nobject.setId(id);
                MemoryManagement.free(id);
                final String name = JsonInputStream.readString(_jsonObject, "Name");
                _nobject.setName(name);
                MemoryManagement.free(name);
                final Boolean achieved = JsonInputStream.readBoolean(_jsonObject, "Achieved");
                _nobject.setAchieved(achieved);
                final Boolean featured = JsonInputStream.readBoolean(_jsonObject, "Featured");
                _nobject.setFeatured(featured);
                final String description = JsonInputStream.readString(_jsonObject, "Description");
                _nobject.setDescription(description);
                MemoryManagement.free(description);
                final Integer nxp = JsonInputStream.readInteger(_jsonObject, "NXP");
                _nobject.setNXP(nxp);
                final Integer nEnergy = JsonInputStream.readInteger(_jsonObject, "NEnergy");
                _nobject.setNEnergy(nEnergy);
                // Type is a nested enum-like object, so it goes through readObject and a cast to
                // NAchievementType. As with any cast, a result of another type throws
                // ClassCastException, while null passes through to the setter.
                _nobject.setType((NAchievementType)JsonInputStream.readObject(domainList, _jsonObject, "Type"));
                // Goal and Progress are read independently. Nothing here keeps Progress at or
                // below Goal, or either of them non-negative, so any such rule has to hold in the
                // input.
                final Integer goal = JsonInputStream.readInteger(_jsonObject, "Goal");
                _nobject.setGoal(goal);
                final Integer progress = JsonInputStream.readInteger(_jsonObject, "Progress");
                _nobject.setProgress(progress);
                final Integer order = JsonInputStream.readInteger(_jsonObject, "Order");
                _nobject.setOrder(order);
                return _nobject;
            }

            /**
             * Builds a Handshake. JSON keys are case-sensitive and must match the producer exactly
             * as written here. StoreId, SenderId, MessageId, RequestId, Version, Reason and GameId
             * start with a capital letter, while playerIdsStored, sessionId, platform, spId and
             * debugSpId start in lower case. Changing the case of any one key means that field is
             * looked up under a different name.
             */
            private static Serializable readHandshake(final NDomainList domainList, final JSONObject _jsonObject) {
                Handshake _nobject = new Handshake();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                MemoryManagement.free(storeId);
                final String senderId = JsonInputStream.readString(_jsonObject, "SenderId");
                _nobject.setSenderId(senderId);
                MemoryManagement.free(senderId);
                final String messageId = JsonInputStream.readString(_jsonObject, "MessageId");
                _nobject.setMessageId(messageId);
                MemoryManagement.free(messageId);
                final String requestId = JsonInputStream.readString(_jsonObject, "RequestId");
                _nobject.setRequestId(requestId);
                MemoryManagement.free(requestId);
                final String version = JsonInputStream.readString(_jsonObject, "Version");
                _nobject.setVersion(version);
                MemoryManagement.free(version);
                // Reason is read as a nested object through readObject and cast to HandshakeState.
                // A result of another type fails at the cast, and null passes through to the
                // setter.
                _nobject.setReason((HandshakeState)JsonInputStream.readObject(domainList, _jsonObject, "Reason"));
                // playerIdsStored is read and stored as one string. Whatever it holds is not split
                // or parsed here.
                final String playerIdsStored = JsonInputStream.readString(_jsonObject, "playerIdsStored");
                _nobject.setPlayerIdsStored(playerIdsStored);
                MemoryManagement.free(playerIdsStored);
                final String sessionId = JsonInputStream.readString(_jsonObject, "sessionId");
                _nobject.setSessionId(sessionId);
                MemoryManagement.free(sessionId);
                final String platform = JsonInputStream.readString(_jsonObject, "platform");
                _nobject.setPlatform(platform);
                MemoryManagement.free(platform);
                final String spId = JsonInputStream.readString(_jsonObject, "spId");
                _nobject.setSpId(spId);
                MemoryManagement.free(spId);
                final String debugSpId = JsonInputStream.readString(_jsonObject, "debugSpId");
                _nobject.setDebugSpId(debugSpId);
                MemoryManagement.free(debugSpId);
                final String gameId = JsonInputStream.readString(_jsonObject, "GameId");
                _nobject.setGameId(gameId);
                MemoryManagement.free(gameId);
                return _nobject;
            }

}
