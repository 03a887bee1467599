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
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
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
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

// Writes game objects to a binary stream, choosing the writer by serializer ID.
final public class GameSerializerFactory implements SerializerFactory {

	/**
	 * Writes value in the layout chosen by its serializer ID. The branches are tested in sequence
	 * and each returns after writing, so at most one runs. An ID with no branch leaves the stream
	 * untouched and raises no error. A null value fails on the first getSerializerID call.
	 */
	@Override
	public void write(NDomainList domain, Serializable value, DataStream stream) {
			// Every branch relies on the binary primitives. A stream that is not a BinaryStream
			// fails here with a ClassCastException before anything is written.
			BinaryStream bstream = (BinaryStream) stream;
			// IDs 0 to 14 are value types written as a single integer taken from getValue(), with
			// no field count before or after it. The cast in each branch trusts the ID, so an
			// object reporting an ID that belongs to another class fails with a
			// ClassCastException.
			if(value.getSerializerID() == 0) {
			// The number written is whatever getValue() returns, so changing that value for a
			// constant changes the bytes produced for it.
			BinaryOutputStream.writeInteger(((ThirdPartySource)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 1) {
			BinaryOutputStream.writeInteger(((MatchMakingType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 2) {
			BinaryOutputStream.writeInteger(((LeaderboardOrder)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 3) {
			BinaryOutputStream.writeInteger(((LeaderboardPeriod)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 4) {
			BinaryOutputStream.writeInteger(((HandshakeState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 5) {
			BinaryOutputStream.writeInteger(((PlayerState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 6) {
			BinaryOutputStream.writeInteger(((ClientApplication)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 7) {
			BinaryOutputStream.writeInteger(((GameRunningState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 8) {
			BinaryOutputStream.writeInteger(((NFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 9) {
			BinaryOutputStream.writeInteger(((ThirdPartyMethodType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10) {
			BinaryOutputStream.writeInteger(((StartStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 11) {
			BinaryOutputStream.writeInteger(((PlayerSessionType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 12) {
			BinaryOutputStream.writeInteger(((NAchievementType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 13) {
			BinaryOutputStream.writeInteger(((NInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 14) {
			BinaryOutputStream.writeInteger(((ExecutionStatus)value).getValue() , bstream);
			return;
			}

		
			// Status IDs sit right after the request and response IDs of the same operation.
			// Create player is 10000, 10001, 10002; login is 10009, 10010, 10011; ask for friend
			// is 11998, 11999, 12000. Like IDs 0 to 14, a status is written only as its integer
			// value.
			if(value.getSerializerID() == 10002) {
			BinaryOutputStream.writeInteger(((CreatePlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10011) {
			BinaryOutputStream.writeInteger(((LoginStatus)value).getValue() , bstream);
			return;
			}

		
			// The branches need not follow numeric order, and 10140 sits among lower numbers. What
			// matters is that each ID appears once, because a repeated ID would make every later
			// branch for it unreachable.
			if(value.getSerializerID() == 10140) {
			BinaryOutputStream.writeInteger(((ThirdPartyLoginStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10020) {
			BinaryOutputStream.writeInteger(((LogoutStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10008) {
			BinaryOutputStream.writeInteger(((ForgotPasswordStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10125) {
			BinaryOutputStream.writeInteger(((SetPlayerNameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10029) {
			BinaryOutputStream.writeInteger(((GetFriendsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 12000) {
			BinaryOutputStream.writeInteger(((AskForFriendStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10035) {
			BinaryOutputStream.writeInteger(((GetFriendDemandsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10038) {
			BinaryOutputStream.writeInteger(((AcceptFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10041) {
			BinaryOutputStream.writeInteger(((RefuseFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10044) {
			BinaryOutputStream.writeInteger(((SubmitScoreStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10047) {
			BinaryOutputStream.writeInteger(((GetScoresStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10065) {
			BinaryOutputStream.writeInteger(((GetAchievementsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10068) {
			BinaryOutputStream.writeInteger(((AchieveStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10071) {
			BinaryOutputStream.writeInteger(((AchieveWithProgressStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10017) {
			BinaryOutputStream.writeInteger(((GetPlayerProfileStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 11832) {
			BinaryOutputStream.writeInteger(((GetPlayerProfileByPlayerIdStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10014) {
			BinaryOutputStream.writeInteger(((SavePlayerProfileStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10116) {
			BinaryOutputStream.writeInteger(((GetStorablesStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10119) {
			BinaryOutputStream.writeInteger(((SaveStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10128) {
			BinaryOutputStream.writeInteger(((UpdateStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10131) {
			BinaryOutputStream.writeInteger(((RemoveStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10053) {
			BinaryOutputStream.writeInteger(((GetItemsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10050) {
			BinaryOutputStream.writeInteger(((BuyItemStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10056) {
			BinaryOutputStream.writeInteger(((ConsumeItemStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10059) {
			BinaryOutputStream.writeInteger(((IncreasePlayerWalletStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10062) {
			BinaryOutputStream.writeInteger(((GetPlayerWalletStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10074) {
			BinaryOutputStream.writeInteger(((JoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10077) {
			BinaryOutputStream.writeInteger(((UnjoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10092) {
			BinaryOutputStream.writeInteger(((StartGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10095) {
			BinaryOutputStream.writeInteger(((StopGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10098) {
			BinaryOutputStream.writeInteger(((CreateGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10101) {
			BinaryOutputStream.writeInteger(((GetGamesStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10104) {
			BinaryOutputStream.writeInteger(((SaveAsGhostStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10107) {
			BinaryOutputStream.writeInteger(((GetGhostsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10110) {
			BinaryOutputStream.writeInteger(((LoadGhostStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10122) {
			BinaryOutputStream.writeInteger(((NextPlayerTurnStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10143) {
			BinaryOutputStream.writeInteger(((SaveGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10146) {
			BinaryOutputStream.writeInteger(((LoadGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10113) {
			BinaryOutputStream.writeInteger(((SendGameChatStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10926) {
			BinaryOutputStream.writeInteger(((SendGameChatToPlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10929) {
			BinaryOutputStream.writeInteger(((SendGameChatToPlayerListStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10170) {
			BinaryOutputStream.writeInteger(((InvitePlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10173) {
			BinaryOutputStream.writeInteger(((GetInvitationsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10176) {
			BinaryOutputStream.writeInteger(((AcceptInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10179) {
			BinaryOutputStream.writeInteger(((RefuseInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10161) {
			BinaryOutputStream.writeInteger(((PauseSessionMonitoringStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10164) {
			BinaryOutputStream.writeInteger(((ResumeSessionMonitoringStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10167) {
			BinaryOutputStream.writeInteger(((MatchAndJoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10182) {
			BinaryOutputStream.writeInteger(((GetPlayersStatus)value).getValue() , bstream);
			return;
			}

		
			// IDs from 3001 are structured objects. The four written inline (3001, 3002, 3003,
			// 3011) share one layout: a 2-byte field count, then one tagged property for each
			// field written.
			if(value.getSerializerID() == 3001) {
			NPlayer message = (NPlayer) value;
			// startByte is taken before the skip so that it points at the count slot, not at the
			// first property.
			int startByte = bstream.position();
			// Reserves two bytes for the field count. The count is not known until each optional
			// field has been tried, so the properties are written first and the count is patched
			// in afterwards, with no second pass over the fields.
			bstream.skip(2);
			short fieldsCount = 0;

				// A field goes out only when its isXSet flag is true. An unset field is left out
				// completely rather than written as a default, so a player with nothing set yields
				// just the two count bytes holding 0.
				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			// The count grows only when the write call returns true. That keeps the patched count
			// equal to the number of properties actually in the stream, even if a write reports
			// that it wrote nothing.
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean idModified = message.isIdSet();
				if(idModified == true) {
			// Tag 0 is storeId, and the player's own fields use tags 1000 to 1012 in the order
			// written here. The tag identifies the field in the stream, so changing a number
			// changes the bytes produced for that field.
			if(BinaryOutputStream.writeStringProperty(message.getId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean loginModified = message.isLoginSet();
				if(loginModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getLogin(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean passwordModified = message.isPasswordSet();
				if(passwordModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPassword(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean accessTokenModified = message.isAccessTokenSet();
				if(accessTokenModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getAccessToken(), (short)1003, bstream)) {
				fieldsCount++;
			}
				}
				boolean nameModified = message.isNameSet();
				if(nameModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getName(), (short)1004, bstream)) {
				fieldsCount++;
			}
				}
				// For isConnected, isActive and isAnonymous, the Set flag decides whether the
				// field is written, not the boolean itself. A field that is set to false is still
				// sent and counted.
				boolean isConnectedModified = message.isConnectedSet();
				if(isConnectedModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isConnected(), (short)1005, bstream)) {
				fieldsCount++;
			}
				}
				boolean loginSourceModified = message.isLoginSourceSet();
				if(loginSourceModified == true) {
			// Object-valued fields go through writeObjectProperty, which alone among the property
			// writers also takes the domain list.
			if(BinaryOutputStream.writeObjectProperty(domain, message.getLoginSource(), (short)1006, bstream)) {
				fieldsCount++;
			}
				}
				boolean thirdPartyIdModified = message.isThirdPartyIdSet();
				if(thirdPartyIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getThirdPartyId(), (short)1007, bstream)) {
				fieldsCount++;
			}
				}
				boolean creationDateModified = message.isCreationDateSet();
				if(creationDateModified == true) {
			// creationDate is written as a double property, not as an integer or a string.
			if(BinaryOutputStream.writeDoubleProperty(message.getCreationDate(), (short)1008, bstream)) {
				fieldsCount++;
			}
				}
				boolean isActiveModified = message.isActiveSet();
				if(isActiveModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isActive(), (short)1009, bstream)) {
				fieldsCount++;
			}
				}
				boolean langModified = message.isLangSet();
				if(langModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getLang(), (short)1010, bstream)) {
				fieldsCount++;
			}
				}
				boolean isAnonymousModified = message.isAnonymousSet();
				if(isAnonymousModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAnonymous(), (short)1011, bstream)) {
				fieldsCount++;
			}
				}
				boolean customDataModified = message.isCustomDataSet();
				if(customDataModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getCustomData(), (short)1012, bstream)) {
				fieldsCount++;
			}
				}
			// Patches the reserved slot with the final count. Example: a player with only id and
			// name set writes the 2-byte placeholder at startByte, then properties 1000 and 1004,
			// and this call stores 2 at startByte. The count is a short, and with at most 14
			// fields here (storeId plus tags 1000 to 1012) it cannot overflow.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3002) {
			NAchievement message = (NAchievement) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				// Same layout as the player: storeId at tag 0, then achievement fields at 1000 to
				// 1010.
				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean idModified = message.isIdSet();
				if(idModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean nameModified = message.isNameSet();
				if(nameModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getName(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean achievedModified = message.isAchievedSet();
				if(achievedModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAchieved(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean featuredModified = message.isFeaturedSet();
				if(featuredModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isFeatured(), (short)1003, bstream)) {
				fieldsCount++;
			}
				}
				boolean descriptionModified = message.isDescriptionSet();
				if(descriptionModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getDescription(), (short)1004, bstream)) {
				fieldsCount++;
			}
				}
				boolean NXPModified = message.isNXPSet();
				if(NXPModified == true) {
			// NXP, NEnergy, goal, progress and order are integer properties, while achieved and
			// featured are boolean. As with the player, the Set flag alone decides whether each
			// one is written.
			if(BinaryOutputStream.writeIntegerProperty(message.getNXP(), (short)1005, bstream)) {
				fieldsCount++;
			}
				}
				boolean NEnergyModified = message.isNEnergySet();
				if(NEnergyModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getNEnergy(), (short)1006, bstream)) {
				fieldsCount++;
			}
				}
				boolean typeModified = message.isTypeSet();
				if(typeModified == true) {
			if(BinaryOutputStream.writeObjectProperty(domain, message.getType(), (short)1007, bstream)) {
				fieldsCount++;
			}
				}
				boolean goalModified = message.isGoalSet();
				if(goalModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getGoal(), (short)1008, bstream)) {
				fieldsCount++;
			}
				}
				boolean progressModified = message.isProgressSet();
				if(progressModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getProgress(), (short)1009, bstream)) {
				fieldsCount++;
			}
				}
				boolean orderModified = message.isOrderSet();
				if(orderModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getOrder(), (short)1010, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count. An achievement with every field set and written carries 12
			// properties.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3003) {
			Handshake message = (Handshake) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean senderIdModified = message.isSenderIdSet();
				if(senderIdModified == true) {
			// Handshake keeps storeId at tag 0 and senderId, messageId and requestId at 1000 to
			// 1002. Its remaining fields start at 2000 rather than continuing from 1003.
			if(BinaryOutputStream.writeStringProperty(message.getSenderId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean messageIdModified = message.isMessageIdSet();
				if(messageIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getMessageId(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean requestIdModified = message.isRequestIdSet();
				if(requestIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getRequestId(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean versionModified = message.isVersionSet();
				if(versionModified == true) {
			// Tag 2000 follows 1002 directly, and the numbers in between are not used by this
			// type. Changing any tag changes the bytes produced for that field.
			if(BinaryOutputStream.writeStringProperty(message.getVersion(), (short)2000, bstream)) {
				fieldsCount++;
			}
				}
				boolean reasonModified = message.isReasonSet();
				if(reasonModified == true) {
			// reason is the only object-valued handshake field, and so the only one here that is
			// written with the domain list.
			if(BinaryOutputStream.writeObjectProperty(domain, message.getReason(), (short)2001, bstream)) {
				fieldsCount++;
			}
				}
				boolean playerIdsStoredModified = message.isplayerIdsStoredSet();
				if(playerIdsStoredModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPlayerIdsStored(), (short)2002, bstream)) {
				fieldsCount++;
			}
				}
				boolean sessionIdModified = message.issessionIdSet();
				if(sessionIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getSessionId(), (short)2003, bstream)) {
				fieldsCount++;
			}
				}
				boolean platformModified = message.isplatformSet();
				if(platformModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPlatform(), (short)2004, bstream)) {
				fieldsCount++;
			}
				}
				boolean spIdModified = message.isspIdSet();
				if(spIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getSpId(), (short)2005, bstream)) {
				fieldsCount++;
			}
				}
				boolean debugSpIdModified = message.isdebugSpIdSet();
				if(debugSpIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getDebugSpId(), (short)2006, bstream)) {
				fieldsCount++;
			}
				}
				boolean gameIdModified = message.isGameIdSet();
				if(gameIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getGameId(), (short)2007, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count. With all fields set and written, the handshake carries 12
			// properties.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			// From here most IDs delegate to a writer method of their own. This method only
			// routes, and each writer decides its own layout. Writers called without the domain
			// list receive only the value and the stream.
			if(value.getSerializerID() == 3004) {
			writeHandshakeResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3005) {
			writeGameRunningStateChange(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3006) {
			writeFriendDemand(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3007) {
			writeScore(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3008) {
			writeAbstractRoom(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3009) {
			writeRoom(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3010) {
			writeGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3011) {
			// Unlike the other inlined objects, game characteristics have no storeId field. Their
			// tags run from 0 to 4, with minPlayer at 0.
			NGameCharacteristics message = (NGameCharacteristics) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				boolean minPlayerModified = message.isMinPlayerSet();
				if(minPlayerModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getMinPlayer(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean maxPlayerModified = message.isMaxPlayerSet();
				if(maxPlayerModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getMaxPlayer(), (short)1, bstream)) {
				fieldsCount++;
			}
				}
				boolean autoStopModified = message.isAutoStopSet();
				if(autoStopModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAutoStop(), (short)2, bstream)) {
				fieldsCount++;
			}
				}
				boolean autoStartModified = message.isAutoStartSet();
				if(autoStartModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAutoStart(), (short)3, bstream)) {
				fieldsCount++;
			}
				}
				boolean customDataModified = message.isCustomDataSet();
				if(customDataModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getCustomData(), (short)4, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count, which is at most 5 for this type.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3012) {
			writePlayerEnterGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3013) {
			writeFriendshipNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3014) {
			writePlayerUnjoinGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3015) {
			writeWorldUpdate(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3016) {
			writeFriendConnectedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3017) {
			writeFriendDisconnectedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3018) {
			writePlayerWallet(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3019) {
			writeItem(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3020) {
			writeGameState(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3021) {
			writeMatchMakingConditions(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3022) {
			writeOpenConnection(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3023) {
			writeSlaveConnectionNotification(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3024) {
			writePlayerMessage(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3025) {
			writeRawGameMessage(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3026) {
			writeSessionExpired(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3027) {
			writeGameMessageError(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3028) {
			writePlayerProfile(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3029) {
			writeFriendDemandNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3030) {
			writeGameChatNotification(domain, value, bstream);
			return;
			}

		
			// 3031 has no branch between 3030 and 3032, so a value reporting 3031 writes nothing.
			if(value.getSerializerID() == 3032) {
			writeSwitchToServerInformation(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3033) {
			writeSwitchPlayerRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3034) {
			writeMyTurnNotification(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3035) {
			writePlayerTurnNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3036) {
			writeStore(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3037) {
			writeAchievementBoard(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3038) {
			writeLeaderboard(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3039) {
			writeOpenUrl(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3040) {
			writeTurnBasedContext(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3041) {
			writeDisconnectedContext(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3042) {
			writeOpenUrlData(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3043) {
			writeLeaderboardEntry(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3044) {
			writeStartRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3045) {
			writeStartResponse(domain, value, bstream);
			return;
			}

		
			// 3046 has no branch either, so a value reporting it leaves the stream unchanged.
			if(value.getSerializerID() == 3047) {
			writeInvitation(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3048) {
			writeGameInvitation(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3049) {
			writeInvitationRequestNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3050) {
			writeInvitationAcceptedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3051) {
			writeInvitationRefusedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3052) {
			writeInvitationExpiredNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3053) {
			writeMatchAndJoinGameExpiredNotification(value, bstream);
			return;
			}

		
			// Request and response objects from 10000 up are all delegated. Their matching status
			// IDs are handled by the integer-only branches earlier in this method.
			if(value.getSerializerID() == 10000) {
			writeCreatePlayerRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10001) {
			writeCreatePlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10009) {
			writeLoginRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10010) {
			writeLoginResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10138) {
			writeThirdPartyLoginRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10139) {
			writeThirdPartyLoginResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10018) {
			writeLogoutRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10019) {
			writeLogoutResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10006) {
			writeForgotPasswordRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10007) {
			writeForgotPasswordResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10123) {
			writeSetPlayerNameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10124) {
			writeSetPlayerNameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10027) {
			writeGetFriendsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10028) {
			// 10028 is routed to writeRecordContent rather than to a writer named after the
			// get-friends response. GetFriendsStatus still takes 10029, in keeping with the triple
			// pattern.
			writeRecordContent(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11998) {
			writeAskForFriendRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11999) {
			writeAskForFriendResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10033) {
			writeGetFriendDemandsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10034) {
			writeGetFriendDemandsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10036) {
			writeAcceptFriendDemandRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10037) {
			writeAcceptFriendDemandResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10039) {
			writeRefuseFriendDemandRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10040) {
			writeRefuseFriendDemandResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10042) {
			writeSubmitScoreRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10043) {
			writeSubmitScoreResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10045) {
			writeGetScoresRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10046) {
			writeGetScoresResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10063) {
			writeGetAchievementsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10064) {
			writeGetAchievementsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10066) {
			writeAchieveRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10067) {
			writeAchieveResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10069) {
			writeAchieveWithProgressRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10070) {
			writeAchieveWithProgressResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10015) {
			writeGetPlayerProfileRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10016) {
			writeGetPlayerProfileResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11830) {
			writeGetPlayerProfileByPlayerIdRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11831) {
			writeGetPlayerProfileByPlayerIdResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10012) {
			writeSavePlayerProfileRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10013) {
			writeSavePlayerProfileResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10114) {
			writeGetStorablesRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10115) {
			writeGetStorablesResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10117) {
			writeSaveStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10118) {
			writeSaveStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10126) {
			writeUpdateStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10127) {
			writeUpdateStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10129) {
			writeRemoveStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10130) {
			writeRemoveStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10051) {
			writeGetItemsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10052) {
			writeGetItemsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10048) {
			writeBuyItemRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10049) {
			writeBuyItemResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10054) {
			writeConsumeItemRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10055) {
			writeConsumeItemResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10057) {
			writeIncreasePlayerWalletRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10058) {
			writeIncreasePlayerWalletResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10060) {
			writeGetPlayerWalletRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10061) {
			writeGetPlayerWalletResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10072) {
			writeJoinGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10073) {
			writeJoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10075) {
			writeUnjoinGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10076) {
			writeUnjoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10090) {
			writeStartGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10091) {
			writeStartGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10093) {
			writeStopGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10094) {
			writeStopGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10096) {
			writeCreateGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10097) {
			writeCreateGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10099) {
			writeGetGamesRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10100) {
			writeGetGamesResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10102) {
			writeSaveAsGhostRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10103) {
			writeSaveAsGhostResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10105) {
			writeGetGhostsRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10106) {
			writeGetGhostsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10108) {
			writeLoadGhostRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10109) {
			writeLoadGhostResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10120) {
			writeNextPlayerTurnRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10121) {
			writeNextPlayerTurnResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10141) {
			writeSaveGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10142) {
			writeSaveGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10144) {
			writeLoadGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10145) {
			writeLoadGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10111) {
			writeSendGameChatRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10112) {
			writeSendGameChatResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10924) {
			writeSendGameChatToPlayerRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10925) {
			writeSendGameChatToPlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10927) {
			writeSendGameChatToPlayerListRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10928) {
			writeSendGameChatToPlayerListResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10168) {
			writeInvitePlayerRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10169) {
			writeInvitePlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10171) {
			writeGetInvitationsRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10172) {
			writeGetInvitationsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10174) {
			writeAcceptInvitationRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10175) {
			writeAcceptInvitationResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10177) {
			writeRefuseInvitationRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10178) {
			writeRefuseInvitationResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10159) {
			writePauseSessionMonitoringRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10160) {
			writePauseSessionMonitoringResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10162) {
			writeResumeSessionMonitoringRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10163) {
			writeResumeSessionMonitoringResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10165) {
			writeMatchAndJoinGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10166) {
			writeMatchAndJoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10180) {
			writeGetPlayersRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10181) {
			writeGetPlayersResponse(domain, value, bstream);
			return;
			}

	}

}
