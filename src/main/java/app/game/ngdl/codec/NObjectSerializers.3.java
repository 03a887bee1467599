/*
 * Encodes game data objects into a StringStream as a 16-bit property count followed by id-tagged
 * properties. Each writer casts the incoming Serializable to its concrete type, reserves two bytes
 * at the current position, and writes every property whose "set" flag is on through the
 * StringOutputStream helpers. It counts the properties those helpers report as written, then
 * writes the count back into the reserved slot. Non-primitive values go through
 * writeObjectProperty with the NDomainList passed along, while room player lists are written
 * inline with their own back-filled length. Property ids run from 0 for the store id, through the
 * 1000s for shared fields, to the 2000s for fields specific to a type.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NRoom;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

public final class NObjectSerializers implements SerializerFactory {
	/**
	 * Writes up to thirteen player properties, ids 0 and 1000 to 1012, in ascending id order. The
	 * cast throws ClassCastException if the object is not an NPlayer. Unset properties add no
	 * bytes and do not raise the count.
	 */
	private static void writePlayer(NDomainList domain, Serializable object, StringStream stream) {
		final NPlayer player = (NPlayer) object;
		short propertyCount = 0;
		// startPos must be captured before the two-byte skip so that the final putShortAt lands on
		// the reserved count slot rather than on the first property.
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		// The count rises only when the helper returns true, so a property that is set but not
		// written leaves the header consistent with what is actually on the stream.
		if (player.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(player.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (player.isIdSet() && (written = StringOutputStream.writeStringProperty(player.getId(), 1000, stream)))
			++propertyCount;
		
		if (player.isLoginSet() && (written = StringOutputStream.writeStringProperty(player.getLogin(), 1001, stream)))
			++propertyCount;
		
		if (player.isPasswordSet() && (written = StringOutputStream.writeStringProperty(player.getPassword(), 1002, stream)))
			++propertyCount;
		
		if (player.isAccessTokenSet() && (written = StringOutputStream.writeStringProperty(player.getAccessToken(), 1003, stream)))
			++propertyCount;
		
		if (player.isNameSet() && (written = StringOutputStream.writeStringProperty(player.getName(), 1004, stream)))
			++propertyCount;
		
		if (player.isConnectedSet() && (written = StringOutputStream.writeBooleanProperty(player.isConnected(), 1005, stream)))
			++propertyCount;
		
		// The login source is written as a nested object, and domain is forwarded so the helper
		// can encode it; this is why most writers take an NDomainList.
		if (player.isLoginSourceSet() && (written = StringOutputStream.writeObjectProperty(domain, player.getLoginSource(), (short) 1006, stream)))
			++propertyCount;
		
		if (player.isThirdPartyIdSet() && (written = StringOutputStream.writeStringProperty(player.getThirdPartyId(), 1007, stream)))
			++propertyCount;
		
		// The creation date is written as a double property, so a reader must expect a
		// floating-point value for id 1008 rather than an integer.
		if (player.isCreationDateSet() && (written = StringOutputStream.writeDoubleProperty(player.getCreationDate(), 1008, stream)))
			++propertyCount;
		
		if (player.isActiveSet() && (written = StringOutputStream.writeBooleanProperty(player.isActive(), 1009, stream)))
			++propertyCount;
		
		if (player.isLangSet() && (written = StringOutputStream.writeStringProperty(player.getLang(), 1010, stream)))
			++propertyCount;
		
		if (player.isAnonymousSet() && (written = StringOutputStream.writeBooleanProperty(player.isAnonymous(), 1011, stream)))
			++propertyCount;
		
		if (player.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(player.getCustomData(), 1012, stream)))
			++propertyCount;
		
		// The count is only known after every optional property has been tried, so the header is
		// back-filled last; for example, a player with only id and name set gets the value 2
		// written at startPos.
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes achievement properties, ids 0 and 1000 to 1010, using the same reserve, write and
	 * back-fill pattern as writePlayer.
	 */
	private static void writeAchievement(NDomainList domain, Serializable object, StringStream stream) {
		final NAchievement achievement = (NAchievement) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (achievement.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(achievement.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (achievement.isIdSet() && (written = StringOutputStream.writeStringProperty(achievement.getId(), 1000, stream)))
			++propertyCount;
		
		if (achievement.isNameSet() && (written = StringOutputStream.writeStringProperty(achievement.getName(), 1001, stream)))
			++propertyCount;
		
		if (achievement.isAchievedSet() && (written = StringOutputStream.writeBooleanProperty(achievement.isAchieved(), 1002, stream)))
			++propertyCount;
		
		if (achievement.isFeaturedSet() && (written = StringOutputStream.writeBooleanProperty(achievement.isFeatured(), 1003, stream)))
			++propertyCount;
		
		if (achievement.isDescriptionSet() && (written = StringOutputStream.writeStringProperty(achievement.getDescription(), 1004, stream)))
			++propertyCount;
		
		// The NXP, NEnergy, goal, progress and order values use the integer helper, while type at
		// 1007 is the only nested object here.
		if (achievement.isNXPSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getNXP(), 1005, stream)))
			++propertyCount;
		
		if (achievement.isNEnergySet() && (written = StringOutputStream.writeIntegerProperty(achievement.getNEnergy(), 1006, stream)))
			++propertyCount;
		
		if (achievement.isTypeSet() && (written = StringOutputStream.writeObjectProperty(domain, achievement.getType(), (short) 1007, stream)))
			++propertyCount;
		
		if (achievement.isGoalSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getGoal(), 1008, stream)))
			++propertyCount;
		
		if (achievement.isProgressSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getProgress(), 1009, stream)))
			++propertyCount;
		
		if (achievement.isOrderSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getOrder(), 1010, stream)))
			++propertyCount;
		
		// Calls from nested writers each reserve and patch their own slot, so this patch touches
		// only this achievement's two bytes.
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes handshake properties: the four common message fields at 0 and 1000 to 1002, then
	 * handshake fields from 2000 to 2007.
	 */
	private static void writeHandshake(NDomainList domain, Serializable object, StringStream stream) {
		final Handshake handshake = (Handshake) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (handshake.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (handshake.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (handshake.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (handshake.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getRequestId(), 1002, stream)))
			++propertyCount;
		
		// Ids jump to 2000 here, which separates the handshake's own fields from the common
		// message fields above.
		if (handshake.isVersionSet() && (written = StringOutputStream.writeStringProperty(handshake.getVersion(), 2000, stream)))
			++propertyCount;
		
		// reason is the only nested object in a handshake and is encoded through the domain list.
		if (handshake.isReasonSet() && (written = StringOutputStream.writeObjectProperty(domain, handshake.getReason(), (short) 2001, stream)))
			++propertyCount;
		
		if (handshake.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(handshake.getPlayerIdsStored(), 2002, stream)))
			++propertyCount;
		
		if (handshake.issessionIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSessionId(), 2003, stream)))
			++propertyCount;
		
		if (handshake.isplatformSet() && (written = StringOutputStream.writeStringProperty(handshake.getPlatform(), 2004, stream)))
			++propertyCount;
		
		if (handshake.isspIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSpId(), 2005, stream)))
			++propertyCount;
		
		if (handshake.isdebugSpIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getDebugSpId(), 2006, stream)))
			++propertyCount;
		
		if (handshake.isGameIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getGameId(), 2007, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes handshake response properties: the common message fields, then response fields 2000
	 * to 2005, four of which are nested objects.
	 */
	private static void writeHandshakeResponse(NDomainList domain, Serializable object, StringStream stream) {
		final HandshakeResponse handshakeResponse = (HandshakeResponse) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (handshakeResponse.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (handshakeResponse.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (handshakeResponse.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (handshakeResponse.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getRequestId(), 1002, stream)))
			++propertyCount;
		
		if (handshakeResponse.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getExecutionStatus(), (short) 2000, stream)))
			++propertyCount;
		
		if (handshakeResponse.isReasonSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getReason(), (short) 2001, stream)))
			++propertyCount;
		
		if (handshakeResponse.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getPlayerIdsStored(), 2002, stream)))
			++propertyCount;
		
		if (handshakeResponse.issessionIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getSessionId(), 2003, stream)))
			++propertyCount;
		
		if (handshakeResponse.isPlayerSessionTypeSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getPlayerSessionType(), (short) 2004, stream)))
			++propertyCount;
		
		// The player is written as a nested object with id 2005, so its own property count and
		// properties are embedded inside this property's encoding.
		if (handshakeResponse.isPlayerSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getPlayer(), (short) 2005, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes a game running state change: the common message fields, then the game id at 2000 and
	 * the running state as a nested object at 2001.
	 */
	private static void writeGameRunningStateChange(NDomainList domain, Serializable object, StringStream stream) {
		final GameRunningStateChange event = (GameRunningStateChange) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (event.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(event.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (event.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(event.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (event.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(event.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (event.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(event.getRequestId(), 1002, stream)))
			++propertyCount;
		
		if (event.isGameIdSet() && (written = StringOutputStream.writeStringProperty(event.getGameId(), 2000, stream)))
			++propertyCount;
		
		if (event.isGameRunningStateSet() && (written = StringOutputStream.writeObjectProperty(domain, event.getGameRunningState(), (short) 2001, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes a friend demand. Here ids start at 1000 with the emitter, a nested object, and the
	 * demand's own id comes last at 1004.
	 */
	private static void writeFriendDemand(NDomainList domain, Serializable object, StringStream stream) {
		final NFriendDemand friendDemand = (NFriendDemand) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (friendDemand.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getStoreId(), 0, stream)))
			++propertyCount;
		
		// The emitter goes through writeObjectProperty, so whatever player data it holds is
		// encoded by that helper and not by a direct call to writePlayer.
		if (friendDemand.isEmitterSet() && (written = StringOutputStream.writeObjectProperty(domain, friendDemand.getEmitter(), (short) 1000, stream)))
			++propertyCount;
		
		if (friendDemand.isReceiverIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getReceiverId(), 1001, stream)))
			++propertyCount;
		
		if (friendDemand.isCustomMessageSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getCustomMessage(), 1002, stream)))
			++propertyCount;
		
		if (friendDemand.isFriendDemandStatusSet() && (written = StringOutputStream.writeObjectProperty(domain, friendDemand.getFriendDemandStatus(), (short) 1003, stream)))
			++propertyCount;
		
		if (friendDemand.isIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getId(), 1004, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Takes no NDomainList, because every score property is a string or a double and none needs
	 * nested object encoding.
	 */
	private static void writeScore(Serializable object, StringStream stream) {
		final NScore score = (NScore) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (score.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(score.getStoreId(), 0, stream)))
			++propertyCount;
		
		// Both value and timestamp are written as doubles with ids 1000 and 1001.
		if (score.isValueSet() && (written = StringOutputStream.writeDoubleProperty(score.getValue(), 1000, stream)))
			++propertyCount;
		
		if (score.isTimestampSet() && (written = StringOutputStream.writeDoubleProperty(score.getTimestamp(), 1001, stream)))
			++propertyCount;
		
		if (score.isPlayerIdSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerId(), 1002, stream)))
			++propertyCount;
		
		if (score.isPlayerNameSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerName(), 1003, stream)))
			++propertyCount;
		
		if (score.isPlayerAvatarPathSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerAvatarPath(), 1004, stream)))
			++propertyCount;
		
		if (score.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(score.getCustomData(), 1005, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes room properties. The player list at id 1002 is encoded by hand between the name and
	 * custom data, which keeps the ids in ascending order.
	 */
	private static void writeAbstractRoom(NDomainList domain, Serializable object, StringStream stream) {
		final AbstractRoom room = (AbstractRoom) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (room.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(room.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (room.isIdSet() && (written = StringOutputStream.writeStringProperty(room.getId(), 1000, stream)))
			++propertyCount;
		
		if (room.isNameSet() && (written = StringOutputStream.writeStringProperty(room.getName(), 1001, stream)))
			++propertyCount;
		
		// A set flag with a null list writes nothing for 1002 and does not raise the count, so
		// readers see the property as absent rather than empty.
		if (room.isPlayersSet()) {
			List players = room.getPlayers();
			if (players != null) {
				// property id and type marker, then a length placeholder patched after the elements
				stream.putShort((short) 1002);
				// The id and type marker come before lengthPos is taken, so the back-filled length
				// does not include these three bytes.
				stream.put((byte) 2);
				// Four bytes are reserved for the list's byte length, which is only known after
				// all elements have been written.
				int lengthPos = stream.position();
				stream.skip(4);
				int size = players.size();
				// The element count is stored as a short, so it holds the list size as written
				// only for lists of at most 32767 entries.
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					// A null entry is written as a single zero byte so later elements stay in
					// place and the stored count still matches the list size.
					if (player == null)
						stream.put((byte) 0);
					else
						StringOutputStream.writeObject(domain, player, stream);
				}
				// The length counts the four-byte length field itself, the two-byte element count
				// and all elements; for example, a list of two null players gives 4 + 2 + 1 + 1 =
				// 8.
				stream.putIntAt(lengthPos, stream.position() - lengthPos);
				// The list counts as one property whatever its size, and an empty list still
				// counts, with a length of 6.
				++propertyCount;
			}
		}
		
		// Custom data follows the list at 1003, so the list's back-filled length must be correct
		// for a reader to find this property.
		if (room.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(room.getCustomData(), 1003, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes an NRoom with the same properties and list encoding as writeAbstractRoom, plus the
	 * defaultRoom flag at 2000.
	 */
	private static void writeRoom(NDomainList domain, Serializable object, StringStream stream) {
		final NRoom room = (NRoom) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (room.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(room.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (room.isIdSet() && (written = StringOutputStream.writeStringProperty(room.getId(), 1000, stream)))
			++propertyCount;
		
		if (room.isNameSet() && (written = StringOutputStream.writeStringProperty(room.getName(), 1001, stream)))
			++propertyCount;
		
		// The players block repeats the one in writeAbstractRoom byte for byte, so a change to the
		// list format must be made in both places.
		if (room.isPlayersSet()) {
			List players = room.getPlayers();
			if (players != null) {
				// property id and type marker, then a length placeholder patched after the elements
				stream.putShort((short) 1002);
				stream.put((byte) 2);
				int lengthPos = stream.position();
				stream.skip(4);
				int size = players.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					if (player == null)
						stream.put((byte) 0);
					else
						StringOutputStream.writeObject(domain, player, stream);
				}
				// The length is patched before the next property is appended, while lengthPos
				// still refers to this list's slot.
				stream.putIntAt(lengthPos, stream.position() - lengthPos);
				++propertyCount;
			}
		}
		
		if (room.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(room.getCustomData(), 1003, stream)))
			++propertyCount;
		
		// defaultRoom uses id 2000, in the range this class uses for fields specific to a type,
		// and is written after the shared room fields.
		if (room.isDefaultRoomSet() && (written = StringOutputStream.writeBooleanProperty(room.isDefaultRoom(), 2000, stream)))
			++propertyCount;
		
		// The final count ranges from 0 to 6 for an NRoom: store id, id, name, players, custom
		// data and defaultRoom.
		stream.putShortAt(startPos, propertyCount);
	}
}
