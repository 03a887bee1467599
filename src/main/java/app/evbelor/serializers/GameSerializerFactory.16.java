package app.evbelor.serializers;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

// Readers that turn binary stream values into game enums, statuses and the player
// and achievement objects.
public final class GameSerializerFactory implements SerializerFactory {

	// ============================================================================================================================================================================================================
	// serializers for enums.
	// ============================================================================================================================================================================================================
	private static Serializable readThirdPartySource(BinaryStream inputStream) {
		// Each enum reader consumes exactly one integer from the stream, and that enum's fromValue
		// alone decides what the integer becomes. When such a value sits inside a larger object,
		// the reader must take exactly this one integer, or the next property id will be read out
		// of place.
		Integer intVal;
		return ThirdPartySource.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readMatchMakingType(BinaryStream inputStream) {
		Integer intVal;
		return MatchMakingType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLeaderboardOrder(BinaryStream inputStream) {
		Integer intVal;
		return LeaderboardOrder.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLeaderboardPeriod(BinaryStream inputStream) {
		Integer intVal;
		return LeaderboardPeriod.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readHandshakeState(BinaryStream inputStream) {
		Integer intVal;
		return HandshakeState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPlayerState(BinaryStream inputStream) {
		Integer intVal;
		return PlayerState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readClientApplication(BinaryStream inputStream) {
		Integer intVal;
		return ClientApplication.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGameRunningState(BinaryStream inputStream) {
		Integer intVal;
		return GameRunningState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		// The reader name drops the N prefix of NFriendDemandStatus; readAchievementType and
		// readInvitationStatus do the same for their types.
		return NFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readThirdPartyMethodType(BinaryStream inputStream) {
		Integer intVal;
		return ThirdPartyMethodType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStartStatus(BinaryStream inputStream) {
		Integer intVal;
		return StartStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPlayerSessionType(BinaryStream inputStream) {
		Integer intVal;
		return PlayerSessionType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchievementType(BinaryStream inputStream) {
		Integer intVal;
		return NAchievementType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return NInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	// ============================================================================================================================================================================================================
	// serializers for statuses.
	// ============================================================================================================================================================================================================
	private static Serializable readExecutionStatus(BinaryStream inputStream) {
		// Status readers follow the same pattern: one integer per status, mapped by that status
		// type's own fromValue. All of them consume the same single integer, so picking the wrong
		// reader does not misalign the stream. It only decodes the number with the wrong type's
		// fromValue, which makes such a mix-up silent.
		Integer intVal;
		return ExecutionStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readCreatePlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return CreatePlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoginStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoginStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readThirdPartyLoginStatus(BinaryStream inputStream) {
		Integer intVal;
		return ThirdPartyLoginStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLogoutStatus(BinaryStream inputStream) {
		Integer intVal;
		return LogoutStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readForgotPasswordStatus(BinaryStream inputStream) {
		Integer intVal;
		return ForgotPasswordStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSetPlayerNameStatus(BinaryStream inputStream) {
		Integer intVal;
		return SetPlayerNameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetFriendsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetFriendsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAskForFriendStatus(BinaryStream inputStream) {
		Integer intVal;
		return AskForFriendStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetFriendDemandsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetFriendDemandsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAcceptFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		return AcceptFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRefuseFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		return RefuseFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSubmitScoreStatus(BinaryStream inputStream) {
		Integer intVal;
		return SubmitScoreStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetScoresStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetScoresStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetAchievementsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetAchievementsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchieveStatus(BinaryStream inputStream) {
		Integer intVal;
		return AchieveStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchieveWithProgressStatus(BinaryStream inputStream) {
		Integer intVal;
		return AchieveWithProgressStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerProfileStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerProfileStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerProfileByPlayerIdStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerProfileByPlayerIdStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSavePlayerProfileStatus(BinaryStream inputStream) {
		Integer intVal;
		return SavePlayerProfileStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetStorablesStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetStorablesStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readUpdateStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return UpdateStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRemoveStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return RemoveStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetItemsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetItemsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readBuyItemStatus(BinaryStream inputStream) {
		Integer intVal;
		return BuyItemStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readConsumeItemStatus(BinaryStream inputStream) {
		Integer intVal;
		return ConsumeItemStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readIncreasePlayerWalletStatus(BinaryStream inputStream) {
		Integer intVal;
		return IncreasePlayerWalletStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerWalletStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerWalletStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readJoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return JoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readUnjoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return UnjoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStartGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return StartGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStopGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return StopGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readCreateGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return CreateGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetGamesStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetGamesStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveAsGhostStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveAsGhostStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetGhostsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetGhostsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoadGhostStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoadGhostStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readNextPlayerTurnStatus(BinaryStream inputStream) {
		Integer intVal;
		return NextPlayerTurnStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoadGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoadGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatToPlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatToPlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatToPlayerListStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatToPlayerListStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readInvitePlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return InvitePlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetInvitationsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetInvitationsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAcceptInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return AcceptInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRefuseInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return RefuseInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPauseSessionMonitoringStatus(BinaryStream inputStream) {
		Integer intVal;
		return PauseSessionMonitoringStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readResumeSessionMonitoringStatus(BinaryStream inputStream) {
		Integer intVal;
		return ResumeSessionMonitoringStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readMatchAndJoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return MatchAndJoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayersStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayersStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	// ============================================================================================================================================================================================================
	// serializers for objects.
	// ============================================================================================================================================================================================================
	private static Serializable readPlayer(NDomainList domainList, BinaryStream inputStream) {
		NPlayer object = new NPlayer();
		// The wire layout is a short property count followed by that many entries, each a short
		// property id and then its value. A count of zero, or a negative count, leaves the loop
		// unrun and returns an NPlayer holding only its constructor defaults.
		short nbProperties = BinaryInputStream.getShort(inputStream);

		// Entries are matched by id, not by position, so they may arrive in any order. If an id
		// appears twice, its setter runs twice and the later value wins.
		for (int i = 0; i < nbProperties; ++i) {
			short propertyId;

			// Id 0 carries the store id, and the player's own fields are numbered from 1000 up.
			// The id is read exactly once per entry, inside this first test, and every later
			// branch compares that same value.
			if ((propertyId = BinaryInputStream.getShort(inputStream)) == ((short) 0)) {
				String val0 = BinaryInputStream.readString(inputStream);
				object.setStoreId(val0);
				// free is called only after the setter has received the string. Every string
				// property below keeps this setter-then-free order, and moving free ahead of the
				// setter would hand the setter a value already passed to MemoryManagement.
				MemoryManagement.free(val0);
			} else if (propertyId == 1000) {
				String val1 = BinaryInputStream.readString(inputStream);
				object.setId(val1);
				MemoryManagement.free(val1);
			} else if (propertyId == 1001) {
				String val2 = BinaryInputStream.readString(inputStream);
				object.setLogin(val2);
				MemoryManagement.free(val2);
			} else if (propertyId == 1002) {
				String val3 = BinaryInputStream.readString(inputStream);
				object.setPassword(val3);
				MemoryManagement.free(val3);
			} else if (propertyId == 1003) {
				String val4 = BinaryInputStream.readString(inputStream);
				object.setAccessToken(val4);
				MemoryManagement.free(val4);
			} else if (propertyId == 1004) {
				String val5 = BinaryInputStream.readString(inputStream);
				object.setName(val5);
				MemoryManagement.free(val5);
			} else if (propertyId == 1005) {
				// Only the strings read here go through MemoryManagement.free; booleans and
				// doubles are passed straight to their setters.
				object.setConnected(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1006) {
				// The login source comes as a nested object resolved through domainList, not as a
				// bare integer. The cast throws ClassCastException if the stream holds an object
				// of another type in this slot.
				object.setLoginSource((ThirdPartySource) BinaryInputStream.readObject(domainList, inputStream));
			} else if (propertyId == 1007) {
				String val6 = BinaryInputStream.readString(inputStream);
				object.setThirdPartyId(val6);
				MemoryManagement.free(val6);
			} else if (propertyId == 1008) {
				object.setCreationDate(BinaryInputStream.readDouble(inputStream));
			} else if (propertyId == 1009) {
				object.setActive(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1010) {
				String val7 = BinaryInputStream.readString(inputStream);
				object.setLang(val7);
				MemoryManagement.free(val7);
			} else if (propertyId == 1011) {
				object.setAnonymous(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1012) {
				String val8 = BinaryInputStream.readString(inputStream);
				object.setCustomData(val8);
				MemoryManagement.free(val8);
			} else {
				// An id not listed above is skipped rather than rejected, so a sender that writes
				// extra properties can still be read. This relies on skipProperty consuming the
				// whole value; if it did not, the next id would be read from inside that value and
				// every later entry would be misread.
				BinaryInputStream.skipProperty(inputStream);
			}
		}

		return object;
	}

	private static Serializable readAchievement(NDomainList domainList, BinaryStream inputStream) {
		NAchievement object = new NAchievement();
		// Same layout as readPlayer: a short count, then id/value pairs in any order, with unknown
		// ids skipped and a zero or negative count giving a default NAchievement.
		short nbProperties = BinaryInputStream.getShort(inputStream);

		for (int i = 0; i < nbProperties; ++i) {
			short propertyId;

			// Id 0 is again the store id. Ids from 1000 number this type's own fields and mean
			// something different than in readPlayer; for example, 1002 is the password there but
			// the achieved flag here.
			if ((propertyId = BinaryInputStream.getShort(inputStream)) == ((short) 0)) {
				String val0 = BinaryInputStream.readString(inputStream);
				object.setStoreId(val0);
				MemoryManagement.free(val0);
			} else if (propertyId == 1000) {
				String val1 = BinaryInputStream.readString(inputStream);
				object.setId(val1);
				MemoryManagement.free(val1);
			} else if (propertyId == 1001) {
				String val2 = BinaryInputStream.readString(inputStream);
				object.setName(val2);
				MemoryManagement.free(val2);
			} else if (propertyId == 1002) {
				object.setAchieved(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1003) {
				object.setFeatured(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1004) {
				String val3 = BinaryInputStream.readString(inputStream);
				object.setDescription(val3);
				MemoryManagement.free(val3);
			} else if (propertyId == 1005) {
				// NXP, NEnergy, goal, progress and order are all read with readInteger, the same
				// call the enum and status readers use.
				object.setNXP(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1006) {
				object.setNEnergy(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1007) {
				// The type is a nested object read through domainList. A value of another class in
				// this slot makes the cast throw ClassCastException.
				object.setType((NAchievementType) BinaryInputStream.readObject(domainList, inputStream));
			} else if (propertyId == 1008) {
				object.setGoal(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1009) {
				object.setProgress(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1010) {
				object.setOrder(BinaryInputStream.readInteger(inputStream));
			} else {
				// Skipping unknown ids lets the sender add achievement fields without breaking
				// this reader, as long as skipProperty consumes the full value.
				BinaryInputStream.skipProperty(inputStream);
			}
		}

		return object;
	}
}
