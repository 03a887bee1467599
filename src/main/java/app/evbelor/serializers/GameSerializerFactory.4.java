package app.evbelor.serializers;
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
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Static writers for the game domain types. Each writes a 2-byte property count followed only by
 * the properties that are flagged as set. Each property goes out with its short id, in a fixed
 * order.
 */
@SuppressWarnings("unused")
public final class GameSerializerFactory
implements SerializerFactory
{
	
	/**
	 * Writes an NGame. Nested objects and list elements are written through DomainList, so it must
	 * be able to handle their types.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeGame(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		// obj must be an NGame, or this cast throws ClassCastException before anything reaches the
		// stream.
		final NGame object = (NGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		// Reserves 2 bytes for the property count, which is only known after every property has
		// been tried. Nothing may be written between recording countPos and this skip.
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			// A property is counted only when the write call returns true; a set flag alone is not
			// enough.
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNameSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getName(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayersSet())
		{
			final List players = object.getPlayers();
			// A null list writes nothing at all, neither id nor tag, and is not counted, so it
			// looks the same as an unset property.
			if(players == null) written = false;
			else
			{
				// The list entry is the property id, then the tag byte 2, then a 4-byte length, a
				// 2-byte element count and the elements in list order.
				stream.putShort((short) 1002);
				stream.put((byte) 2);
				// A 4-byte placeholder is reserved here and filled by putIntAt once the elements
				// are written, because nested objects have no size known in advance.
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = players.size();
				// The element count is written as a 16-bit value, so the cast keeps only the low
				// 16 bits of players.size().
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					final NPlayer item = (NPlayer) players.get(i);
					// A null element is written as the single byte 0 in place of an object. It
					// still counts toward the element count above.
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(DomainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The length counts from the start of its own 4-byte slot to the end of the last
				// element, so the slot itself is included. For example, a 2-byte count plus one
				// null element gives 4 + 2 + 1 = 7.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameRunningStateSet())
		{
			// Object-valued properties go through writeObjectProperty with DomainList, unlike the
			// string properties above.
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getGameRunningState(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameCharacteristicsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getGameCharacteristics(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameStateSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getGameState(), (short) 2002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMatchMakingConditionsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getMatchMakingConditions(), (short) 2003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isTurnBasedContextSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getTurnBasedContext(), (short) 2004, stream);
			if(written) pCount += 1;
		}
		
		if(object.isOwnerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getOwner(), (short) 2006, stream);
			if(written) pCount += 1;
		}
		
		// The count is backfilled at the slot reserved at the start. It holds only properties
		// whose write reported success, so it can be lower than the number of set flags.
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NGameCharacteristics. This type has only primitive and string properties, so it needs
	 * no DomainList, and its ids run from 0 to 4.
	 */
	private static void writeGameCharacteristics(final Serializable obj, final BinaryStream stream)
	{
		final NGameCharacteristics object = (NGameCharacteristics) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isMinPlayerSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getMinPlayer(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMaxPlayerSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getMaxPlayer(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		if(object.isAutoStopSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isAutoStop(), (short) 2, stream);
			if(written) pCount += 1;
		}
		
		if(object.isAutoStartSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isAutoStart(), (short) 3, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 4, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes PlayerEnterGame. Ids 0 and 1000 to 1002 carry the same store, sender, message and
	 * request fields as the other notifications, and ids from 2000 carry the fields of this type.
	 */
	@SuppressWarnings("rawtypes")
	private static void writePlayerEnterGame(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final PlayerEnterGame object = (PlayerEnterGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getGameId(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getPlayer(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendshipNotification, using the shared header ids plus the friend object at 2000.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendshipNotification(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendshipNotification object = (FriendshipNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isFriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes PlayerUnjoinGame, using the same ids and layout as PlayerEnterGame.
	 */
	@SuppressWarnings("rawtypes")
	private static void writePlayerUnjoinGame(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final PlayerUnjoinGame object = (PlayerUnjoinGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getGameId(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getPlayer(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NWorldUpdate. Its values list uses the same length-prefixed list layout as NGame
	 * players, under id 1001.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeWorldUpdate(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final NWorldUpdate object = (NWorldUpdate) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isUpdateSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getUpdate(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isValuesSet())
		{
			final List values = object.getValues();
			if(values == null) written = false;
			else
			{
				stream.putShort((short) 1001);
				stream.put((byte) 2);
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = values.size();
				// The element count is kept to its low 16 bits here as well.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					// Every non-null element must be a Storable, or the cast throws partway
					// through the list.
					final Storable item = (Storable) values.get(i);
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(DomainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The length is backfilled relative to sizePos, so it includes the 4-byte length
				// slot itself.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendConnectedNotification, using the shared header ids plus the friend object at
	 * 2000.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendConnectedNotification(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendConnectedNotification object = (FriendConnectedNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isfriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendDisconnectedNotification, using the same layout as FriendConnectedNotification.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendDisconnectedNotification(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendDisconnectedNotification object = (FriendDisconnectedNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isfriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NPlayerWallet. The coin count goes out as an integer property at 1001.
	 */
	private static void writePlayerWallet(final Serializable obj, final BinaryStream stream)
	{
		final NPlayerWallet object = (NPlayerWallet) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNbCoinsSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getNbCoins(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NItem. Ids run from 0 to 1006 in the order written.
	 */
	private static void writeItem(final Serializable obj, final BinaryStream stream)
	{
		final NItem object = (NItem) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNameSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getName(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPriceSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getPrice(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isBoughtSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isBought(), (short) 1003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCountSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getCount(), (short) 1004, stream);
			if(written) pCount += 1;
		}
		
		if(object.isOrderSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getOrder(), (short) 1005, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1006, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NGameState. This type has no store id, so its updates list takes id 0.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeGameState(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final NGameState object = (NGameState) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isUpdatesSet())
		{
			final List updates = object.getUpdates();
			if(updates == null) written = false;
			else
			{
				stream.putShort((short) 0);
				stream.put((byte) 2);
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = updates.size();
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					final NWorldUpdate item = (NWorldUpdate) updates.get(i);
					// A null update is written as the byte 0.
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(DomainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The list length is backfilled and includes its own 4 bytes.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NMatchMakingConditions. customObject is written through DomainList at id 1.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeMatchMakingConditions(final NDomainList DomainList, final Serializable obj, final BinaryStream stream)
	{
		final NMatchMakingConditions object = (NMatchMakingConditions) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomObjectSet())
		{
			written = BinaryOutputStream.writeObjectProperty(DomainList, object.getCustomObject(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes OpenConnection, using the shared header ids plus the address and port at 2000 and
	 * 2001.
	 */
	private static void writeOpenConnection(final Serializable obj, final BinaryStream stream)
	{
		final OpenConnection object = (OpenConnection) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIpAddressSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getIpAddress(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isTcpPortSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getTcpPort(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
}
