package app.evbelor.serializers;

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
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Binary writers for the game message and domain types. Each writer emits a 2-byte property count
 * and then one entry per written property, each tagged with its ID. The IDs and counts are part of
 * the encoded bytes, so renumbering or reordering changes what is sent.
 */
public final class GameSerializerFactory implements SerializerFactory
{
	/**
	 * Writes an NPlayer. ID 0 holds the store id and IDs from 1000 up hold the player fields,
	 * written in ascending order. A property is written only when its flag says it is set.
	 */
	private static void writePlayer(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NPlayer item = (NPlayer) object;
		final int startPosition = stream.position();
		// Reserve 2 bytes for the property count, which is only known once every conditional write
		// has run.
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isLoginSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getLogin(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPasswordSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPassword(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isAccessTokenSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getAccessToken(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isConnectedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isConnected(), (short) 1005, stream) ? 1 : 0;
		}
		if (item.isLoginSourceSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getLoginSource(), (short) 1006, stream) ? 1 : 0;
		}
		if (item.isThirdPartyIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getThirdPartyId(), (short) 1007, stream) ? 1 : 0;
		}
		if (item.isCreationDateSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getCreationDate(), (short) 1008, stream) ? 1 : 0;
		}
		if (item.isActiveSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isActive(), (short) 1009, stream) ? 1 : 0;
		}
		if (item.isLangSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getLang(), (short) 1010, stream) ? 1 : 0;
		}
		if (item.isAnonymousSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isAnonymous(), (short) 1011, stream) ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1012, stream) ? 1 : 0;
		}
		// d counts only writes that returned true, so a set property the helper declines to write
		// does not inflate the count. At most 14 properties are possible here, well within a
		// short.
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an NAchievement using the same layout as writePlayer: store id at 0, then its own
	 * fields from 1000 up.
	 */
	private static void writeAchievement(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NAchievement item = (NAchievement) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isAchievedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isAchieved(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isFeaturedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isFeatured(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isDescriptionSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getDescription(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isNXPSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getNXP(), (short) 1005, stream) ? 1 : 0;
		}
		if (item.isNEnergySet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getNEnergy(), (short) 1006, stream) ? 1 : 0;
		}
		if (item.isTypeSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getType(), (short) 1007, stream) ? 1 : 0;
		}
		if (item.isGoalSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getGoal(), (short) 1008, stream) ? 1 : 0;
		}
		if (item.isProgressSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getProgress(), (short) 1009, stream) ? 1 : 0;
		}
		if (item.isOrderSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getOrder(), (short) 1010, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Handshake shares IDs 1000 to 1002 (sender, message and request ids) with HandshakeResponse
	 * and GameRunningStateChange, and numbers its own fields from 2000.
	 */
	private static void writeHandshake(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final Handshake item = (Handshake) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isVersionSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getVersion(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isReasonSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getReason(), (short) 2001, stream) ? 1 : 0;
		}
		if (item.isplayerIdsStoredSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerIdsStored(), (short) 2002, stream) ? 1 : 0;
		}
		if (item.issessionIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSessionId(), (short) 2003, stream) ? 1 : 0;
		}
		if (item.isplatformSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlatform(), (short) 2004, stream) ? 1 : 0;
		}
		if (item.isspIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSpId(), (short) 2005, stream) ? 1 : 0;
		}
		if (item.isdebugSpIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getDebugSpId(), (short) 2006, stream) ? 1 : 0;
		}
		if (item.isGameIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getGameId(), (short) 2007, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Same 0 and 1000 to 1002 header properties as writeHandshake. IDs from 2000 up are this
	 * type's own and differ in meaning from the Handshake ones with the same numbers.
	 */
	private static void writeHandshakeResponse(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final HandshakeResponse item = (HandshakeResponse) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isExecutionStatusSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getExecutionStatus(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isReasonSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getReason(), (short) 2001, stream) ? 1 : 0;
		}
		if (item.isplayerIdsStoredSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerIdsStored(), (short) 2002, stream) ? 1 : 0;
		}
		if (item.issessionIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSessionId(), (short) 2003, stream) ? 1 : 0;
		}
		if (item.isPlayerSessionTypeSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getPlayerSessionType(), (short) 2004, stream) ? 1 : 0;
		}
		if (item.isPlayerSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getPlayer(), (short) 2005, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Header properties as in writeHandshake, then game id and running state from 2000.
	 */
	private static void writeGameRunningStateChange(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final GameRunningStateChange item = (GameRunningStateChange) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isGameIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getGameId(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isGameRunningStateSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getGameRunningState(), (short) 2001, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an NFriendDemand. The emitter and status are object properties and are encoded
	 * through the proxy.
	 */
	private static void writeFriendDemand(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NFriendDemand item = (NFriendDemand) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isEmitterSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getEmitter(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isReceiverIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getReceiverId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isCustomMessageSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomMessage(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isFriendDemandStatusSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getFriendDemandStatus(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1004, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Takes no proxy because every NScore property is a string or a double. Adding an object
	 * property would need one, as the other writers have.
	 */
	private static void writeScore(final Serializable object, final BinaryStream stream)
	{
		final NScore item = (NScore) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isValueSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getValue(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isTimestampSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getTimestamp(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayerIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isPlayerNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerName(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isPlayerAvatarPathSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerAvatarPath(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1005, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an AbstractRoom. The players list is encoded inline because it is a list property
	 * rather than a single value.
	 */
	private static void writeAbstractRoom(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final AbstractRoom item = (AbstractRoom) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayersSet())
		{
			// The list is written by hand here, so w records whether anything was written and
			// feeds the property count.
			boolean w = false;
			final List<NPlayer> v = item.getPlayers();
			// A set but null list is left out of the stream entirely and adds nothing to the
			// property count.
			if (v == null)
			{
				w = false;
			}
			else
			{
				stream.putShort((short) 1002); // PropertyID
				stream.put((byte) 2);
				final int c = stream.position();
				// Reserve 4 bytes for the list length, which is only known after every element has
				// been written.
				stream.skip(4);
				final int m = v.size();
				// The size is narrowed to a short, so the list must hold at most 32767 players for
				// this count to match the elements that follow.
				stream.putShort((short) m);
				NPlayer vv;
				for (int i = 0; i < m; i++)
				{
					vv = v.get(i);
					if (vv == null)
					{
						// A null entry is written as one zero byte in its slot, so the number of
						// slots still equals the count written above.
						stream.put((byte) 0);
					}
					else
					{
						BinaryOutputStream.writeObject(proxy, vv, stream);
					}
				}
				final int e = stream.position();
				// The stored length runs from the start of its own 4 bytes to the end of the last
				// element, so it includes itself and the 2-byte count. For example, two null
				// players give 4 + 2 + 1 + 1 = 8.
				stream.putIntAt(c, e - c);
				w = true;
			}
			d += w ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1003, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * NRoom repeats the AbstractRoom properties with the same IDs 0 to 1003, then adds defaultRoom
	 * at 2000. The two writers must stay in step.
	 */
	private static void writeRoom(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NRoom item = (NRoom) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayersSet())
		{
			boolean w = false;
			final List<NPlayer> v = item.getPlayers();
			if (v == null)
			{
				w = false;
			}
			else
			{
				// Same list layout and property ID as in writeAbstractRoom; a change to one must
				// be made in both.
				stream.putShort((short) 1002); // PropertyID
				stream.put((byte) 2);
				final int c = stream.position();
				stream.skip(4);
				final int m = v.size();
				stream.putShort((short) m);
				NPlayer vv;
				for (int i = 0; i < m; i++)
				{
					vv = v.get(i);
					if (vv == null)
					{
						stream.put((byte) 0);
					}
					else
					{
						BinaryOutputStream.writeObject(proxy, vv, stream);
					}
				}
				final int e = stream.position();
				stream.putIntAt(c, e - c);
				w = true;
			}
			d += w ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1003, stream) ? 1 : 0;
		}
		// Subclass-only property, numbered from 2000 so it cannot clash with the inherited
		// 1000-range IDs.
		if (item.isDefaultRoomSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isDefaultRoom(), (short) 2000, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

}
