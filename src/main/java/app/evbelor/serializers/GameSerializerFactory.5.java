package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

// Private writers that encode game, player and store messages into a binary stream.
// Each writer reserves two bytes for the property count and fills them in once all
// set properties have been written.
public final class GameSerializerFactory implements SerializerFactory {

	/**
	 * Writes the two-byte property count followed by id-tagged properties. Ids 0 and 1000 to 1002
	 * carry the fields shared by every message writer here, and ids from 2000 up carry fields
	 * specific to each type. Changing an id changes the wire format.
	 */
	private static void writeSlaveConnectionNotification(final Serializable crtObject, final BinaryStream stream) {
		// The cast throws ClassCastException if crtObject is not a SlaveConnectionNotification, so
		// the caller must choose the writer that matches the object's type.
		final SlaveConnectionNotification object = (SlaveConnectionNotification) crtObject;
		final int position = stream.position();
		// Reserve two bytes for the property count, which is known only after every property has
		// been tried.
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		// Fill in the count reserved at the start. It includes only properties that were actually
		// written. A property flagged as set whose write returns false adds nothing to the count.
		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same shared header as the other message writers, plus string ids 2000 to 2004 and a nested
	 * object at 2005. The nested object is the reason this writer needs domainList.
	 */
	private static void writePlayerMessage(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final PlayerMessage object = (PlayerMessage) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issystemIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSystemID(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.istargetIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getTargetID(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isOwnerIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getOwnerID(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isApplicationIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getApplicationID(), 2003, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2004, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.ismessageSet()) {
			// Object properties take the id as a short, while string properties take it as an int.
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getMessage(), (short) 2005, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same shared header as the other messages. The content sits at id 3000, outside the 2000
	 * range used by the type-specific fields of the other writers.
	 */
	private static void writeRawGameMessage(final Serializable crtObject, final BinaryStream stream) {
		final NRawGameMessage object = (NRawGameMessage) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.iscontentSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getContent(), 3000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same layout as writeSlaveConnectionNotification: the shared header ids, then the session id
	 * at 2000.
	 */
	private static void writeSessionExpired(final Serializable crtObject, final BinaryStream stream) {
		final SessionExpired object = (SessionExpired) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Shared header ids, then the reason string at 2000.
	 */
	private static void writeGameMessageError(final Serializable crtObject, final BinaryStream stream) {
		final GameMessageError object = (GameMessageError) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isReasonSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getReason(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * A profile has no sender, message or request ids, so ids 1000 to 1005 hold profile fields
	 * here. The same number therefore means a different field depending on the type being written.
	 */
	private static void writePlayerProfile(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final NPlayerProfile object = (NPlayerProfile) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isAvatarSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getAvatar(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isPlayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isEmailSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getEmail(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCountrySet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getCountry(), 1003, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isFriendsSet()) {
			// Reset here because isWritten still holds the result of the previous property.
			// Without the reset, a null friends list would be counted whenever the property before
			// it had been written.
			isWritten = false;
			final List sequenceValue = object.getFriends();
			// A null list writes nothing, not even the property id, and leaves the count
			// unchanged, so on the wire it looks the same as an unset property.
			if (sequenceValue != null) {
				// property id, list type marker, then a length slot that counts itself
				stream.putShort((short) 1004);
				stream.put((byte) 2);
				final int lengthPosition = stream.position();
				stream.skip(4);
				final int size = sequenceValue.size();
				// The element count is stored in two bytes as a short cast of the list size.
				stream.putShort((short) size);
				NPlayer elem;
				for (int i = 0; i < size; i++) {
					elem = (NPlayer) sequenceValue.get(i);
					// A null element takes a single zero byte in place of an encoded object, so
					// the number of entries still matches the size written above.
					if (elem == null) {
						stream.put((byte) 0);
					} else {
						BinaryOutputStream.writeObject(domainList, elem, stream);
					}
				}
				// The stored length runs from the start of the four-byte slot to the end of the
				// last element, so it counts the slot itself and the two-byte element count. An
				// empty list stores 4 + 2 = 6, and a list of three null elements stores 4 + 2 + 3
				// = 9.
				stream.putIntAt(lengthPosition, stream.position() - lengthPosition);
				isWritten = true;
			}

			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCustomDataSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getCustomData(), 1005, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * The friend demand is written as a nested object at 2000, which is why this writer takes
	 * domainList.
	 */
	private static void writeFriendDemandNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final FriendDemandNotification object = (FriendDemandNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isFriendDemandSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getFriendDemand(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Holds a nested player object at 2000 next to string fields at 2001 and 2002. Only the player
	 * needs domainList.
	 */
	private static void writeGameChatNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final GameChatNotification object = (GameChatNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getPlayer(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.ismessageSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeSwitchToServerInformation(final Serializable crtObject, final BinaryStream stream) {
		final SwitchToServerInformation object = (SwitchToServerInformation) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isAddressSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getAddress(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeSwitchPlayerRequest(final Serializable crtObject, final BinaryStream stream) {
		final SwitchPlayerRequest object = (SwitchPlayerRequest) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isPlayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerIdsStoredSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerIdsStored(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeMyTurnNotification(final Serializable crtObject, final BinaryStream stream) {
		final MyTurnNotification object = (MyTurnNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * The current player is a nested object at 2000, and the game id follows at 2001.
	 */
	private static void writePlayerTurnNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final PlayerTurnNotification object = (PlayerTurnNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCurrentPlayerSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getCurrentPlayer(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * A store has a single property, its item list, stored under id 0. In the message writers that
	 * id holds the store id instead.
	 */
	private static void writeStore(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final NStore object = (NStore) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isItemsSet()) {
			isWritten = false;
			final List sequenceValue = object.getItems();
			// Same layout as the friends list in writePlayerProfile. A null list writes nothing,
			// and null items become one zero byte each.
			if (sequenceValue != null) {
				// property id, list type marker, then a length slot that counts itself
				stream.putShort((short) 0);
				stream.put((byte) 2);
				final int lengthPosition = stream.position();
				stream.skip(4);
				final int size = sequenceValue.size();
				stream.putShort((short) size);
				NItem elem;
				for (int i = 0; i < size; i++) {
					elem = (NItem) sequenceValue.get(i);
					if (elem == null) {
						stream.put((byte) 0);
					} else {
						BinaryOutputStream.writeObject(domainList, elem, stream);
					}
				}
				// The length includes the four-byte slot itself, so an empty item list stores 6.
				stream.putIntAt(lengthPosition, stream.position() - lengthPosition);
				isWritten = true;
			}

			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}
}
