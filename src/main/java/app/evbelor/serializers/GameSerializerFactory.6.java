package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NGameInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Writes game domain objects as a property count followed by id-tagged property records. A
 * property goes out only when its is...Set flag is true and the helper actually writes it. Within
 * each writer the ids go out in ascending order. The ids are written into the stream, so
 * renumbering one changes the bytes every reader sees.
 */
public final class GameSerializerFactory implements SerializerFactory
{	
	// Each writer reserves two bytes for the property count and fills them in once all set properties are written.
	private static void writeAchievementBoard(NDomainList list, Serializable item, BinaryStream stream)
	{
		// The cast throws ClassCastException if this writer is handed another type, so callers
		// must pick the writer by the item's type.
		NAchievementBoard obj = (NAchievementBoard)item;
		// p must be taken before the skip, because it is where the count is patched in at the end.
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isachievementsSet())
		{
			java.util.List<NAchievement> items = obj.getAchievements();
			// A list that is flagged as set but is null writes nothing and leaves written false,
			// so the property is neither emitted nor counted.
			if(items != null)
			{	
				// A collection record is a short property id, a byte type tag 2, an int byte
				// length, a short element count, then the elements. An empty list takes 2 + 1 + 4
				// + 2 = 9 bytes.
				stream.putShort((short)0);
				stream.put((byte)2);
				// four bytes reserved for the collection's byte length
				int p2 = stream.position();
				stream.skip(4);
				final int len = items.size();
				// The size is cast to short, so only its low 16 bits are written.
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NAchievement item2 = items.get(i);
					// A null element takes a single zero byte, so every slot counted above still
					// occupies the stream and later elements keep their positions.
					if(item2 == null)
						stream.put((byte)0);
					else
					{
						// Nested objects are written inline, so their bytes fall inside this
						// collection's length.
						BinaryOutputStream.writeObject(list, item2, stream);
					}
				}
				// The length is measured from the start of the four reserved bytes, so it includes
				// them and the element count. An empty list gives 4 + 2 = 6. This patch must
				// follow the loop so that every element is inside the measured span.
				stream.putIntAt(p2, stream.position() - p2);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		// This must stay the last write, so the count covers every record above it.
		stream.putShortAt(p, pcount);
	}
	private static void writeLeaderboard(NDomainList list, Serializable item, BinaryStream stream)
	{
		NLeaderboard obj = (NLeaderboard)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isIdSet())
		{
			String p0 = obj.getId();
			// The helper's return value decides whether the property is counted, so pcount always
			// equals the number of property records actually written.
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isNameSet())
		{
			String p1 = obj.getName();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1, stream);
			if(written)
				pcount++;
		}
		
		// Leaderboard ids run 0 to 3, with this list in slot 2 between name and custom data.
		written = false;
		if(obj.isleaderboardEntriesSet())
		{
			java.util.List<NLeaderboardEntry> items = obj.getLeaderboardEntries();
			if(items != null)
			{	
				stream.putShort((short)2);
				stream.put((byte)2);
				int p2 = stream.position();
				stream.skip(4);
				final int len = items.size();
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NLeaderboardEntry item2 = items.get(i);
					if(item2 == null)
						stream.put((byte)0);
					else
					{
						BinaryOutputStream.writeObject(list, item2, stream);
					}
				}
				stream.putIntAt(p2, stream.position() - p2);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String p3 = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(p3, (short)3, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * No NDomainList is taken here because every property is a string. An object or collection
	 * property would need the list passed in, as the other writers do.
	 */
	private static void writeOpenUrl(Serializable item, BinaryStream stream)
	{
		OpenUrl obj = (OpenUrl)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			// The ids 1000 to 1002 for senderId, messageId and requestId follow storeId at 0 in
			// the same order in every message-style writer here. Fields specific to each type
			// start at 2000.
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isurlSet())
		{
			String p4 = obj.getUrl();
			written = BinaryOutputStream.writeStringProperty(p4, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	private static void writeTurnBasedContext(NDomainList list, Serializable item, BinaryStream stream)
	{
		TurnBasedContext obj = (TurnBasedContext)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCurrentPlayerSet())
		{
			NPlayer p4 = obj.getCurrentPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, p4, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	private static void writeDisconnectedContext(NDomainList list, Serializable item, BinaryStream stream)
	{
		DisconnectedContext obj = (DisconnectedContext)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isParticipantsSet())
		{
			java.util.List<NPlayer> items = obj.getParticipants();
			if(items != null)
			{	
				// This uses the same collection layout as in writeAchievementBoard, stored under
				// id 2000 after the four shared header properties.
				stream.putShort((short)2000);
				stream.put((byte)2);
				int p4 = stream.position();
				stream.skip(4);
				final int len = items.size();
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NPlayer item2 = items.get(i);
					if(item2 == null)
						stream.put((byte)0);
					else
					{
						BinaryOutputStream.writeObject(list, item2, stream);
					}
				}
				stream.putIntAt(p4, stream.position() - p4);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * OpenUrlData is the largest writer here, with up to nine properties. Its type-specific ids
	 * run 2000 to 2004, and thirdPartySource at 2003 is its only object property.
	 */
	private static void writeOpenUrlData(NDomainList list, Serializable item, BinaryStream stream)
	{
		OpenUrlData obj = (OpenUrlData)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSessionIdSet())
		{
			String p4 = obj.getSessionId();
			written = BinaryOutputStream.writeStringProperty(p4, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCallbackIdSet())
		{
			String p5 = obj.getCallbackId();
			written = BinaryOutputStream.writeStringProperty(p5, (short)2001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCallbackUrlSet())
		{
			String p6 = obj.getCallbackUrl();
			written = BinaryOutputStream.writeStringProperty(p6, (short)2002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isThirdPartySourceSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getThirdPartySource(), (short)2003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isThirdPartyIdSet())
		{
			String p8 = obj.getThirdPartyId();
			written = BinaryOutputStream.writeStringProperty(p8, (short)2004, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * In this type, id 1000 holds the entry's own id, not a senderId. Ids are unique only within
	 * one type, so the same number can mean different fields in different writers.
	 */
	private static void writeLeaderboardEntry(NDomainList list, Serializable item, BinaryStream stream)
	{
		NLeaderboardEntry obj = (NLeaderboardEntry)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isIdSet())
		{
			String p1 = obj.getId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isTimestampSet())
		{
			// The timestamp goes through the double helper, and like every other property it is
			// counted only if that helper reports a write.
			written = BinaryOutputStream.writeDoubleProperty(obj.getTimestamp(), (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSet())
		{
			NPlayer p3 = obj.getPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isScoreSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getScore(), (short)1003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerIdSet())
		{
			String p5 = obj.getPlayerId();
			written = BinaryOutputStream.writeStringProperty(p5, (short)1004, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerNameSet())
		{
			String p6 = obj.getPlayerName();
			written = BinaryOutputStream.writeStringProperty(p6, (short)1005, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerAvatarPathSet())
		{
			String p7 = obj.getPlayerAvatarPath();
			written = BinaryOutputStream.writeStringProperty(p7, (short)1006, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String p8 = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(p8, (short)1007, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * StartRequest carries only the four shared header properties, so its count is at most 4 and
	 * no NDomainList is needed.
	 */
	private static void writeStartRequest(Serializable item, BinaryStream stream)
	{
		StartRequest obj = (StartRequest)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * StartResponse adds four object properties at 2000 to 2003 after the shared header. That is
	 * why it takes the NDomainList its nested writes need.
	 */
	private static void writeStartResponse(NDomainList list, Serializable item, BinaryStream stream)
	{
		StartResponse obj = (StartResponse)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStartStatusSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStartStatus(), (short)2000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStartDetailsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStartDetails(), (short)2001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSessionTypeSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getPlayerSessionType(), (short)2002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSet())
		{
			NPlayer p7 = obj.getPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, p7, (short)2003, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * NInvitation uses 1000 for its own id and 1001/1002 for inviter and invitee. These do not
	 * line up with senderId and messageId in the message-style writers.
	 */
	private static void writeInvitation(NDomainList list, Serializable item, BinaryStream stream)
	{
		NInvitation obj = (NInvitation)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isIdSet())
		{
			String p1 = obj.getId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInviterSet())
		{
			NPlayer p2 = obj.getInviter();
			written = BinaryOutputStream.writeObjectProperty(list, p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInviteeSet())
		{
			NPlayer p3 = obj.getInvitee();
			written = BinaryOutputStream.writeObjectProperty(list, p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isContentSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getContent(), (short)1003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCreationTimeStampSet())
		{
			// The creation time stamp at 1004 and the expiration delay at 1005 are both written as
			// doubles, each as its own independently counted property.
			written = BinaryOutputStream.writeDoubleProperty(obj.getCreationTimeStamp(), (short)1004, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isExpirationDelaySet())
		{
			written = BinaryOutputStream.writeDoubleProperty(obj.getExpirationDelay(), (short)1005, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStatusSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStatus(), (short)1006, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String p8 = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(p8, (short)1007, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * NGameInvitation carries the shared header plus a single gameId string at 2000. Because it
	 * has no object properties, no NDomainList is taken.
	 */
	private static void writeGameInvitation(Serializable item, BinaryStream stream)
	{
		NGameInvitation obj = (NGameInvitation)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isGameIdSet())
		{
			String p4 = obj.getGameId();
			written = BinaryOutputStream.writeStringProperty(p4, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * The nested NInvitation at 2000 is written through the list-aware helper, so its own records
	 * end up inside this notification's bytes.
	 */
	private static void writeInvitationRequestNotification(NDomainList list, Serializable item, BinaryStream stream)
	{
		InvitationRequestNotification obj = (InvitationRequestNotification)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String p0 = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(p0, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String p1 = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(p1, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String p2 = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(p2, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String p3 = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(p3, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInvitationSet())
		{
			NInvitation p4 = obj.getInvitation();
			written = BinaryOutputStream.writeObjectProperty(list, p4, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
}
