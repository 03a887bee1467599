/*
 * Writes game-domain objects into a StringStream as a counted run of selector-tagged properties.
 * Each writer casts the incoming Serializable to one concrete type and reserves two bytes at the
 * start for a property count. It then writes every property whose is-set flag is true, in
 * ascending selector order, and finally patches the count into the reserved slot. Strings,
 * integers and booleans go through the StringOutputStream property helpers. Nested objects and
 * list elements are handed back to StringOutputStream together with the NDomainList, so one
 * object's output can contain other objects' output.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Every writer here is private and static and keeps no state between calls; all output goes into
 * the StringStream the caller passes in.
 */
public final class NObjectSerializers implements SerializerFactory {

	// /////////////////////////////////////////////////////////////////////////
	//
	// NGame
	//
	private static void writeGame(NDomainList domains, Serializable object,
			StringStream stream) {
		// The cast throws ClassCastException for any other type, so callers must pick the writer
		// that matches the object's class.
		NGame o = (NGame) object;

		// idx marks where the two-byte property count will go; skip leaves those bytes blank until
		// putShortAt fills them at the end.
		int idx = stream.position();
		stream.skip(2);
		// Counts only properties actually emitted: a set flag whose write helper returns false
		// adds nothing, so the header always equals the number of entries that follow.
		short sets = 0;
		// Because of &&, the helper is called, and bytes written, only when the flag is set.
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isIdSet()
				&& StringOutputStream.writeStringProperty(o.getId(), 1000,
						stream))
			sets++;
		if (o.isNameSet()
				&& StringOutputStream.writeStringProperty(o.getName(),
						1001, stream))
			sets++;
		boolean ok = false;
		// The players list is written inline: selector 1002, the byte 2, a four-byte length, a
		// short element count, then each element.
		if (o.isPlayersSet()) {
			List<NPlayer> list = o.getPlayers();
			// If the flag is set but the list is null, nothing is written and ok stays false, so
			// the property is not counted.
			if (list != null) {
				ok = true;
				stream.putShort((short) 1002); // selector
				stream.put((byte) 2);
				// len is the offset of the four-byte length field, which is back-patched once all
				// elements are written.
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				// The element count is stored as a short, so only the low 16 bits of the size are
				// encoded.
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					NPlayer elem = list.get(i);
					// A null element becomes a single zero byte, which keeps the element count in
					// agreement with the entries that follow.
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				// The length is measured from the start of its own field, so it includes those
				// four bytes: for two null players it is 4 + 2 for the count + 1 + 1 = 8.
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		// ok must be reset before each property; otherwise a true left over from the previous one
		// would count a property that was never written.
		ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 1003, stream);
		if (ok)
			sets++;
		ok = false;
		// Nested objects go through writeObjectProperty with domains, so their encoding is decided
		// by StringOutputStream rather than by this method.
		if (o.isGameRunningStateSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getGameRunningState(), (short) 2000, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isGameCharacteristicsSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getGameCharacteristics(), (short) 2001, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isGameStateSet())
			ok = StringOutputStream
					.writeObjectProperty(domains, o.getGameState(),
							(short) 2002, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isMatchMakingConditionsSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getMatchMakingConditions(), (short) 2003, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isTurnBasedContextSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getTurnBasedContext(), (short) 2004, stream);
		if (ok)
			sets++;
		ok = false;
		// No property in this writer uses selector 2005; owner takes 2006.
		if (o.isOwnerSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getOwner(), (short) 2006, stream);
		if (ok)
			sets++;
		// This must run last, because the count is only known after every property has been tried.
		stream.putShortAt(idx, sets);
	}

	/**
	 * Takes no NDomainList, so it can only write scalar properties. Its selectors start at 0
	 * because it has no storeId.
	 */
	private static void writeGameCharacteristics(Serializable object,
			StringStream stream) {
		NGameCharacteristics o = (NGameCharacteristics) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		if (o.isMinPlayerSet())
			ok = StringOutputStream.writeIntegerProperty(o.getMinPlayer(),
					0, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isMaxPlayerSet())
			ok = StringOutputStream.writeIntegerProperty(o.getMaxPlayer(),
					1, stream);
		if (ok)
			sets++;
		ok = false;
		// The value comes from isAutoStop, and its presence from isAutoStopSet.
		if (o.isAutoStopSet())
			ok = StringOutputStream.writeBooleanProperty(o.isAutoStop(), 2,
					stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isAutoStartSet())
			ok = StringOutputStream.writeBooleanProperty(o.isAutoStart(), 3,
					stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 4, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// PlayerEnterGame
	//
	private static void writePlayerEnterGame(NDomainList domains,
			Serializable object, StringStream stream) {
		// Writes the shared message header (storeId 0, senderId 1000, messageId 1001, requestId
		// 1002) and then the type's own fields from 2000 upward.
		PlayerEnterGame o = (PlayerEnterGame) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isGameIdSet()
				&& StringOutputStream.writeStringProperty(o.getGameId(),
						2000, stream))
			sets++;
		// The player is a nested object at selector 2001, encoded by writeObjectProperty.
		if (o.isPlayerSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getPlayer(), (short) 2001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendshipNotification
	//
	private static void writeFriendshipNotification(NDomainList domains,
			Serializable object, StringStream stream) {
		// Same message header as the other notifications, followed by the friend object at
		// selector 2000.
		FriendshipNotification o = (FriendshipNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isFriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// PlayerUnjoinGame
	//
	private static void writePlayerUnjoinGame(NDomainList domains,
			Serializable object, StringStream stream) {
		// Uses the same selectors and order as writePlayerEnterGame, so both produce identical
		// layouts for the same field values.
		PlayerUnjoinGame o = (PlayerUnjoinGame) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isGameIdSet()
				&& StringOutputStream.writeStringProperty(o.getGameId(),
						2000, stream))
			sets++;
		if (o.isPlayerSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getPlayer(), (short) 2001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// WorldUpdate
	//
	private static void writeWorldUpdate(NDomainList domains,
			Serializable object, StringStream stream) {
		// A world update carries an integer update number at selector 1000 and a list of Storable
		// values at selector 1001.
		NWorldUpdate o = (NWorldUpdate) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isUpdateSet()
				&& StringOutputStream.writeIntegerProperty(o.getUpdate(),
						1000, stream))
			sets++;
		boolean ok = false;
		// Each non-null Storable is written by writeObject, which takes the domains list for
		// element types known only at run time.
		if (o.isValuesSet()) {
			List<Storable> list = o.getValues();
			if (list != null) {
				ok = true;
				stream.putShort((short) 1001); // selector
				stream.put((byte) 2);
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					Storable elem = list.get(i);
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				// The length covers the length field, the count and all elements. An empty list
				// therefore gives 4 + 2 = 6.
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendConnectedNotification
	//
	private static void writeFriendConnectedNotification(
			NDomainList domains, Serializable object,
			StringStream stream) {
		// Apart from the friend flag accessor, the layout matches writeFriendshipNotification.
		FriendConnectedNotification o = (FriendConnectedNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		// The lowercase isfriendSet accessor is the one this type exposes for the friend flag.
		if (o.isfriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendDisconnectedNotification
	//
	private static void writeFriendDisconnectedNotification(
			NDomainList domains, Serializable object,
			StringStream stream) {
		// Same layout as writeFriendConnectedNotification, with the friend at selector 2000.
		FriendDisconnectedNotification o = (FriendDisconnectedNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isfriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NPlayerWallet
	//
	private static void writePlayerWallet(Serializable object,
			StringStream stream) {
		// A wallet holds storeId, playerId at 1000 and nbCoins at 1001, with no nested objects, so
		// no domains list is needed.
		NPlayerWallet o = (NPlayerWallet) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isPlayerIdSet()
				&& StringOutputStream.writeStringProperty(o.getPlayerId(),
						1000, stream))
			sets++;
		if (o.isNbCoinsSet()
				&& StringOutputStream.writeIntegerProperty(o.getNbCoins(),
						1001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NItem
	//
	private static void writeItem(Serializable object, StringStream stream) {
		// Writes up to eight item properties. With only id and price set, the header count would
		// be 2.
		NItem o = (NItem) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isIdSet()
				&& StringOutputStream.writeStringProperty(o.getId(), 1000,
						stream))
			sets++;
		if (o.isNameSet()
				&& StringOutputStream.writeStringProperty(o.getName(),
						1001, stream))
			sets++;
		if (o.isPriceSet()
				&& StringOutputStream.writeIntegerProperty(o.getPrice(),
						1002, stream))
			sets++;
		// bought is read with isBought; isBoughtSet only reports whether it is present.
		if (o.isBoughtSet()
				&& StringOutputStream.writeBooleanProperty(o.isBought(),
						1003, stream))
			sets++;
		if (o.isCountSet()
				&& StringOutputStream.writeIntegerProperty(o.getCount(),
						1004, stream))
			sets++;
		if (o.isOrderSet()
				&& StringOutputStream.writeIntegerProperty(o.getOrder(),
						1005, stream))
			sets++;
		if (o.isCustomDataSet()
				&& StringOutputStream.writeStringProperty(o
						.getCustomData(), 1006, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NGameState
	//
	private static void writeGameState(NDomainList domains,
			Serializable object, StringStream stream) {
		// The state has no storeId, so its updates list takes selector 0 and customData takes
		// selector 1.
		NGameState o = (NGameState) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		// Same inline list layout as the players list in writeGame: selector, byte 2, length
		// field, short count, elements.
		if (o.isUpdatesSet()) {
			List<NWorldUpdate> list = o.getUpdates();
			if (list != null) {
				ok = true;
				stream.putShort((short) 0); // selector
				stream.put((byte) 2);
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					// Each non-null NWorldUpdate goes through writeObject, which may bring the
					// world-update writer back into play for nested elements.
					NWorldUpdate elem = list.get(i);
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		ok = false;
		// This runs after the list whether or not the list was written, so customData can be
		// present on its own.
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 1, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NMatchMakingConditions
	//
	private static void writeMatchMakingConditions(NDomainList domains,
			Serializable object, StringStream stream) {
		// Both properties are optional; when neither flag is set, only a zero count is written.
		NMatchMakingConditions o = (NMatchMakingConditions) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 0, stream);
		if (ok)
			sets++;
		ok = false;
		// customObject is written as a nested object at selector 1 through writeObjectProperty.
		if (o.isCustomObjectSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getCustomObject(), (short) 1, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// OpenConnection
	//
	private static void writeOpenConnection(Serializable object,
			StringStream stream) {
		// Writes the shared message header and then the connection endpoint: a string at 2000 and
		// an integer port at 2001.
		OpenConnection o = (OpenConnection) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isIpAddressSet()
				&& StringOutputStream.writeStringProperty(o.getIpAddress(),
						2000, stream))
			sets++;
		// The port is written with writeIntegerProperty, like the other integer fields in this
		// class.
		if (o.isTcpPortSet()
				&& StringOutputStream.writeIntegerProperty(o.getTcpPort(),
						2001, stream))
			sets++;
		// The count patched here tells how many of the six possible properties follow the header.
		stream.putShortAt(idx, sets);
	}

}
