/*
 * Decodes tagged property records from a StringStream into NPlayer and NAchievement objects, and
 * turns single integers from the same stream into the enum-like type and status values of the ngdl
 * object model. The object readers read a property count, then a short tag for each property; the
 * tag picks which setter gets the next value, so each value must be read with exactly the reader
 * its tag implies or the stream falls out of step. Nested properties go back through
 * StringInputStream.readObject with the caller's NDomainList, which is why the object readers take
 * that list and the value readers take only the stream. Strings are released through
 * MemoryManagement.free after their setter has received them. All readers are static and keep no
 * state between calls; the read position of the stream passed in is the only thing they share.
 */
package app.game.ngdl.codec;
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
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Holds only private static readers that each consume one whole value from the stream and return
 * it typed as Serializable, leaving the stream at the start of whatever follows.
 */
public final class NObjectSerializers  implements SerializerFactory {
	
	
	/**
	 * NPlayer
	 **/
	private static Serializable readPlayer(NDomainList nDomainList, final StringStream stream) {
		final NPlayer instance = new NPlayer();
		
		String tmp;
		int n;
		int i;
		
		// The property count comes first. With a count of zero, or a negative value after the
		// cast, the loop never runs and a fresh NPlayer with no setter called is returned.
		// Example: count 2, then tag 1004 with a string, then tag 1005 with a boolean gives
		// setName, free, setConnected, and the player is returned after two passes.
		n = (int)StringInputStream.getShort(stream);
		
		for(i=0; i<n; i++) {
			// Each pass reads one tag and then, inside the chosen case, exactly one value. Reading
			// the wrong kind of value for a tag would shift every following tag and value.
			switch(StringInputStream.getShort(stream)) {
				case 0:
					tmp = StringInputStream.readString(stream);
					instance.setStoreId(tmp);
					// The setter is called before free. Keep that order for every string tag,
					// including any new one.
					MemoryManagement.free(tmp);
					break;
				case 1000:
					tmp = StringInputStream.readString(stream);
					instance.setId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1001:
					tmp = StringInputStream.readString(stream);
					instance.setLogin(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1002:
					tmp = StringInputStream.readString(stream);
					instance.setPassword(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1003:
					tmp = StringInputStream.readString(stream);
					instance.setAccessToken(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1004:
					tmp = StringInputStream.readString(stream);
					instance.setName(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1005:
					// Booleans, like the numeric fields, are handed straight to the setter and get
					// no free call.
					instance.setConnected(StringInputStream.readBoolean(stream));
					break;
				case 1006:
					// The nested value is decoded by readObject using nDomainList and then cast to
					// ThirdPartySource. A value of another type makes the cast throw
					// ClassCastException, which ends the whole player read.
					instance.setLoginSource((com.galteno.game.core.ngdl.nobjects.ThirdPartySource)StringInputStream.readObject(nDomainList, stream));
					break;
				case 1007:
					tmp = StringInputStream.readString(stream);
					instance.setThirdPartyId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1008:
					// The creation date is read as a double, not as a string or an integer, so a
					// writer must send it in that form.
					instance.setCreationDate(StringInputStream.readDouble(stream));
					break;
				case 1009:
					instance.setActive(StringInputStream.readBoolean(stream));
					break;
				case 1010:
					tmp = StringInputStream.readString(stream);
					instance.setLang(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1011:
					instance.setAnonymous(StringInputStream.readBoolean(stream));
					break;
				case 1012:
					tmp = StringInputStream.readString(stream);
					instance.setCustomData(tmp);
					MemoryManagement.free(tmp);
					break;
				// The loop counts a skipped tag toward n just like a known one. It relies on
				// skipProperty consuming that tag's value, because the next pass reads the
				// following short as a tag.
				default:
					StringInputStream.skipProperty(stream);
			}
		}
		
		return instance;
	}
	
	
	/**
	 * NAchievement
	 **/
	private static Serializable readAchievement(NDomainList nDomainList, final StringStream stream) {
		final NAchievement instance = new NAchievement();
		
		String tmp;
		int n;
		int i;
		
		// When the count is 0 the achievement comes back with no setter called, so goal, progress,
		// order and the flags stay as the constructor left them.
		n = (int)StringInputStream.getShort(stream);
		
		for(i=0; i<n; i++) {
			switch(StringInputStream.getShort(stream)) {
				case 0:
					tmp = StringInputStream.readString(stream);
					instance.setStoreId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1000:
					tmp = StringInputStream.readString(stream);
					instance.setId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1001:
					tmp = StringInputStream.readString(stream);
					instance.setName(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1002:
					// Achieved and featured are separate booleans, each with its own tag, and
					// either may be absent.
					instance.setAchieved(StringInputStream.readBoolean(stream));
					break;
				case 1003:
					instance.setFeatured(StringInputStream.readBoolean(stream));
					break;
				case 1004:
					tmp = StringInputStream.readString(stream);
					instance.setDescription(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1005:
					// NXP and NEnergy, like goal, progress and order further down, are read with
					// readInteger rather than as strings.
					instance.setNXP(StringInputStream.readInteger(stream));
					break;
				case 1006:
					instance.setNEnergy(StringInputStream.readInteger(stream));
					break;
				case 1007:
					// The type is a nested object, decoded by readObject and cast to
					// NAchievementType. As with the player's login source, a mismatched type
					// throws at the cast.
					instance.setType((com.galteno.game.core.ngdl.nobjects.NAchievementType)StringInputStream.readObject(nDomainList, stream));
					break;
				case 1008:
					instance.setGoal(StringInputStream.readInteger(stream));
					break;
				case 1009:
					// Goal and progress arrive as independent tags in any order, and nothing here
					// compares one with the other or bounds either.
					instance.setProgress(StringInputStream.readInteger(stream));
					break;
				case 1010:
					instance.setOrder(StringInputStream.readInteger(stream));
					break;
				// Other tags are skipped the same way as in readPlayer and still count toward the
				// property total.
				default:
					StringInputStream.skipProperty(stream);
			}
		}
		
		return instance;
	}
	
	/**
	 * Each value reader below reads one integer and returns whatever the matching type's fromValue
	 * gives for it, with no check here. Example: an integer 2 in the stream yields
	 * ThirdPartySource.fromValue(2). ThirdPartySource is also the type readPlayer casts tag 1006
	 * to.
	 */
	private static Serializable readThirdPartySource(StringStream stream) {
		Integer value;
		return ThirdPartySource.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Match-making type, and the leaderboard order and period after it, use the same encoding, so
	 * each takes up exactly one integer in the stream.
	 */
	private static Serializable readMatchMakingType(StringStream stream) {
		Integer value;
		return MatchMakingType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLeaderboardOrder(StringStream stream) {
		Integer value;
		return LeaderboardOrder.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLeaderboardPeriod(StringStream stream) {
		Integer value;
		return LeaderboardPeriod.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Handshake, player, client-application and game-running states are encoded the same way: one
	 * integer that fromValue maps to the type.
	 */
	private static Serializable readHandshakeState(StringStream stream) {
		Integer value;
		return HandshakeState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readPlayerState(StringStream stream) {
		Integer value;
		return PlayerState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readClientApplication(StringStream stream) {
		Integer value;
		return ClientApplication.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGameRunningState(StringStream stream) {
		Integer value;
		return GameRunningState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The method name drops the N prefix of the type it builds, NFriendDemandStatus. The same
	 * holds for readAchievementType and readInvitationStatus.
	 */
	private static Serializable readFriendDemandStatus(StringStream stream) {
		Integer value;
		return NFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * ThirdPartyMethodType is separate from ThirdPartySource, so its integers are passed to a
	 * different fromValue even when the numbers are equal.
	 */
	private static Serializable readThirdPartyMethodType(StringStream stream) {
		Integer value;
		return ThirdPartyMethodType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStartStatus(StringStream stream) {
		Integer value;
		return StartStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * PlayerSessionType follows the same one-integer pattern. Its reader never touches
	 * nDomainList, since no nested object is involved.
	 */
	private static Serializable readPlayerSessionType(StringStream stream) {
		Integer value;
		return PlayerSessionType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Builds NAchievementType, the same type that readAchievement's tag 1007 casts its nested
	 * value to.
	 */
	private static Serializable readAchievementType(StringStream stream) {
		Integer value;
		return NAchievementType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readInvitationStatus(StringStream stream) {
		Integer value;
		return NInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The remaining readers each map one integer to one status type. The same number can mean
	 * different things in different types, so the caller must pick the reader that matches the
	 * value it expects.
	 */
	private static Serializable readExecutionStatus(StringStream stream) {
		Integer value;
		return ExecutionStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Player creation, login, third-party login and logout statuses each have their own type and
	 * their own reader.
	 */
	private static Serializable readCreatePlayerStatus(StringStream stream) {
		Integer value;
		return CreatePlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoginStatus(StringStream stream) {
		Integer value;
		return LoginStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readThirdPartyLoginStatus(StringStream stream) {
		Integer value;
		return ThirdPartyLoginStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLogoutStatus(StringStream stream) {
		Integer value;
		return LogoutStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readForgotPasswordStatus(StringStream stream) {
		Integer value;
		return ForgotPasswordStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSetPlayerNameStatus(StringStream stream) {
		Integer value;
		return SetPlayerNameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The friend-related statuses, for listing friends, asking, listing demands, accepting and
	 * refusing, each have a separate type and reader.
	 */
	private static Serializable readGetFriendsStatus(StringStream stream) {
		Integer value;
		return GetFriendsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAskForFriendStatus(StringStream stream) {
		Integer value;
		return AskForFriendStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetFriendDemandsStatus(StringStream stream) {
		Integer value;
		return GetFriendDemandsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAcceptFriendDemandStatus(StringStream stream) {
		Integer value;
		return AcceptFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRefuseFriendDemandStatus(StringStream stream) {
		Integer value;
		return RefuseFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Score submission and score listing use distinct status types, even though both are read as a
	 * single integer.
	 */
	private static Serializable readSubmitScoreStatus(StringStream stream) {
		Integer value;
		return SubmitScoreStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetScoresStatus(StringStream stream) {
		Integer value;
		return GetScoresStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Achievement listing, achieving, and achieving with progress each decode through their own
	 * fromValue.
	 */
	private static Serializable readGetAchievementsStatus(StringStream stream) {
		Integer value;
		return GetAchievementsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAchieveStatus(StringStream stream) {
		Integer value;
		return AchieveStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAchieveWithProgressStatus(StringStream stream) {
		Integer value;
		return AchieveWithProgressStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * There are two profile-fetch status types, one for GetPlayerProfile and one for
	 * GetPlayerProfileByPlayerId. Each has its own fromValue, so they are not interchangeable.
	 */
	private static Serializable readGetPlayerProfileStatus(StringStream stream) {
		Integer value;
		return GetPlayerProfileStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetPlayerProfileByPlayerIdStatus(StringStream stream) {
		Integer value;
		return GetPlayerProfileByPlayerIdStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSavePlayerProfileStatus(StringStream stream) {
		Integer value;
		return SavePlayerProfileStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Storable statuses for get, save, update and remove follow, one reader per operation type.
	 */
	private static Serializable readGetStorablesStatus(StringStream stream) {
		Integer value;
		return GetStorablesStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSaveStorableStatus(StringStream stream) {
		Integer value;
		return SaveStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readUpdateStorableStatus(StringStream stream) {
		Integer value;
		return UpdateStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRemoveStorableStatus(StringStream stream) {
		Integer value;
		return RemoveStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Item listing, buying and consuming, then wallet increase and wallet fetch, each read one
	 * integer for their own status type.
	 */
	private static Serializable readGetItemsStatus(StringStream stream) {
		Integer value;
		return GetItemsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readBuyItemStatus(StringStream stream) {
		Integer value;
		return BuyItemStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readConsumeItemStatus(StringStream stream) {
		Integer value;
		return ConsumeItemStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readIncreasePlayerWalletStatus(StringStream stream) {
		Integer value;
		return IncreasePlayerWalletStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetPlayerWalletStatus(StringStream stream) {
		Integer value;
		return GetPlayerWalletStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Game lifecycle statuses for join, unjoin, start, stop, create and list are decoded the same
	 * way.
	 */
	private static Serializable readJoinGameStatus(StringStream stream) {
		Integer value;
		return JoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readUnjoinGameStatus(StringStream stream) {
		Integer value;
		return UnjoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStartGameStatus(StringStream stream) {
		Integer value;
		return StartGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStopGameStatus(StringStream stream) {
		Integer value;
		return StopGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readCreateGameStatus(StringStream stream) {
		Integer value;
		return CreateGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetGamesStatus(StringStream stream) {
		Integer value;
		return GetGamesStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Ghost save, listing and loading each have a separate status type and reader.
	 */
	private static Serializable readSaveAsGhostStatus(StringStream stream) {
		Integer value;
		return SaveAsGhostStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetGhostsStatus(StringStream stream) {
		Integer value;
		return GetGhostsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoadGhostStatus(StringStream stream) {
		Integer value;
		return LoadGhostStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Turn, game save and game load statuses take one integer each.
	 */
	private static Serializable readNextPlayerTurnStatus(StringStream stream) {
		Integer value;
		return NextPlayerTurnStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSaveGameStatus(StringStream stream) {
		Integer value;
		return SaveGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoadGameStatus(StringStream stream) {
		Integer value;
		return LoadGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Chat to the game, to one player and to a player list each have their own status type.
	 */
	private static Serializable readSendGameChatStatus(StringStream stream) {
		Integer value;
		return SendGameChatStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSendGameChatToPlayerStatus(StringStream stream) {
		Integer value;
		return SendGameChatToPlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSendGameChatToPlayerListStatus(StringStream stream) {
		Integer value;
		return SendGameChatToPlayerListStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Invitation statuses for invite, list, accept and refuse each decode through the matching
	 * type's fromValue.
	 */
	private static Serializable readInvitePlayerStatus(StringStream stream) {
		Integer value;
		return InvitePlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetInvitationsStatus(StringStream stream) {
		Integer value;
		return GetInvitationsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAcceptInvitationStatus(StringStream stream) {
		Integer value;
		return AcceptInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRefuseInvitationStatus(StringStream stream) {
		Integer value;
		return RefuseInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Pausing and resuming session monitoring use separate status types, read the same way.
	 */
	private static Serializable readPauseSessionMonitoringStatus(StringStream stream) {
		Integer value;
		return PauseSessionMonitoringStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readResumeSessionMonitoringStatus(StringStream stream) {
		Integer value;
		return ResumeSessionMonitoringStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readMatchAndJoinGameStatus(StringStream stream) {
		Integer value;
		return MatchAndJoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The last reader, for player listing, follows the same pattern: it reads one integer and
	 * returns GetPlayersStatus.fromValue of it without checking.
	 */
	private static Serializable readGetPlayersStatus(StringStream stream) {
		Integer value;
		return GetPlayersStatus.fromValue(value = StringInputStream.readInteger(stream));
	}

}
