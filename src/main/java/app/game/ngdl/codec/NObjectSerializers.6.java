/*
 * Encodes achievement boards, leaderboards, invitations and several message types into a
 * StringStream as a count-prefixed run of tagged properties. Each private writer records the
 * current position, skips a two-byte slot, and writes only the properties whose "is…Set" check
 * passes and whose StringOutputStream helper returns true. When all properties are done, it writes
 * the number actually emitted back into the slot. List properties are framed inline with a tag,
 * the byte 2, a back-patched four-byte length and a short element count. Nested objects and list
 * elements go through StringOutputStream with the shared NDomainList, which the writers pass along
 * without reading it.
 */
package app.game.ngdl.codec;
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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * All writers are private static and stateless, so one call writes exactly one object at the
 * stream's current position and leaves the position after its last byte.
 */
public final class NObjectSerializers implements SerializerFactory {
	/**
	 * Writes an NAchievementBoard whose only property is the achievements list under tag 0, so the
	 * finished count is always 0 or 1.
	 */
	private static void writeAchievementBoard(final NDomainList list, final Serializable object, final StringStream stream) {
		final NAchievementBoard o = (NAchievementBoard)object;
		// The position is kept so the property count can be written back once it is known; nothing
		// written after this may move earlier bytes.
		final int start = stream.position();
		int count = 0;

		// Reserves the two bytes that putShortAt fills at the end, because the count depends on
		// which properties survive the checks below.
		stream.skip(2);

		if(o.isachievementsSet()) {
			List<NAchievement> items = o.getAchievements();

			// A null list writes nothing and is not counted, so "set but null" and "not set"
			// produce the same bytes.
			if (items != null) { stream.putShort((short)0);
				// The byte 2 sits between the tag and the length slot for every list property in
				// this file, the same marker in each case.
				stream.put((byte)2);

				// pos points at the start of the length slot, so the patched length covers the
				// slot itself, the element count and all elements.
				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					// The element count is written as a 16-bit value ahead of the elements, so its
					// place is fixed and needs no patching.
					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NAchievement item = items.get(i);

						// A null element becomes a single 0 byte so that the number of entries
						// still equals the count written above.
						if (item == null) { stream.put((byte)0); } else {
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					// Example: an empty list gives 4 (slot) + 2 (count) = 6; one null element
					// gives 7.
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		// If achievements are set and non-null, this writes 1; otherwise the whole object is just
		// a two-byte 0.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NLeaderboard with tags 0 to 3: id, name, the entries list and custom data, in that
	 * fixed order.
	 */
	private static void writeLeaderboard(final NDomainList list, final Serializable object, final StringStream stream) {
		final NLeaderboard o = (NLeaderboard)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isIdSet()) {
			String item = o.getId();

			// The count grows only when the helper returns true, so the stored count matches the
			// properties the helper actually wrote.
			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isNameSet()) {
			String item = o.getName();

			if(StringOutputStream.writeStringProperty(item, 1, stream)) { count++; }
		}

		if(o.isleaderboardEntriesSet()) {
			List<NLeaderboardEntry> items = o.getLeaderboardEntries();

			// The entries list uses tag 2, between the name (1) and the custom data (3), and is
			// framed the same way as the achievements list.
			if (items != null) { stream.putShort((short)2);
				stream.put((byte)2);

				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NLeaderboardEntry item = items.get(i);

						if (item == null) { stream.put((byte)0); } else {
							// Each non-null entry is written by StringOutputStream.writeObject
							// rather than by writeLeaderboardEntry directly, so any framing that
							// helper adds comes before the entry's fields.
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 3, stream)) { count++; }
		}

		// Example: with id and name set, a null entries list and no custom data, the count written
		// here is 2.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an OpenUrl using only string properties, so it needs no NDomainList. It uses tags 0
	 * and 1000–1002 like the other message writers below, and the url under 2000.
	 */
	private static void writeOpenUrl(final Serializable object, final StringStream stream) {
		final OpenUrl o = (OpenUrl)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isurlSet()) {
			String item = o.getUrl();

			// The url tag 2000 starts the block of properties specific to this type, placed after
			// the four tags it shares with the other message types.
			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a TurnBasedContext as the four shared string tags followed by the current player as a
	 * nested object under tag 2000.
	 */
	private static void writeTurnBasedContext(final NDomainList list, final Serializable object, final StringStream stream) {
		final TurnBasedContext o = (TurnBasedContext)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isCurrentPlayerSet()) {
			// Nested values go through writeObjectProperty with a short tag and the NDomainList.
			// Its boolean decides whether the property counts, just as for strings.
			if(StringOutputStream.writeObjectProperty(list, o.getCurrentPlayer(), (short)2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a DisconnectedContext as the four shared string tags followed by the participants
	 * list under tag 2000.
	 */
	private static void writeDisconnectedContext(final NDomainList list, final Serializable object, final StringStream stream) {
		final DisconnectedContext o = (DisconnectedContext)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isParticipantsSet()) {
			List<NPlayer> items = o.getParticipants();

			// Uses the same list framing as the achievements list, with tag 2000 instead of 0. A
			// null participants list is skipped and not counted.
			if (items != null) { stream.putShort((short)2000);
				stream.put((byte)2);

				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NPlayer item = items.get(i);

						if (item == null) { stream.put((byte)0); } else {
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					// Measured from the slot start, so a list with two null players gives 4 + 2 +
					// 2 = 8.
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an OpenUrlData with the four shared tags, then tags 2000–2004 for session, callback,
	 * third-party source and third-party id.
	 */
	private static void writeOpenUrlData(final NDomainList list, final Serializable object, final StringStream stream) {
		final OpenUrlData o = (OpenUrlData)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isSessionIdSet()) {
			String item = o.getSessionId();

			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		if(o.isCallbackIdSet()) {
			String item = o.getCallbackId();

			if(StringOutputStream.writeStringProperty(item, 2001, stream)) { count++; }
		}

		if(o.isCallbackUrlSet()) {
			String item = o.getCallbackUrl();

			if(StringOutputStream.writeStringProperty(item, 2002, stream)) { count++; }
		}

		if(o.isThirdPartySourceSet()) {
			// The third-party source is the only nested object here, written in its place in the
			// 2000 series between two string properties.
			if(StringOutputStream.writeObjectProperty(list, o.getThirdPartySource(), (short)2003, stream)) { count++; }
		}

		if(o.isThirdPartyIdSet()) {
			String item = o.getThirdPartyId();

			if(StringOutputStream.writeStringProperty(item, 2004, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NLeaderboardEntry under tags 0 and 1000–1007. It mixes strings, a double timestamp
	 * and two nested objects, player and score.
	 */
	private static void writeLeaderboardEntry(final NDomainList list, final Serializable object, final StringStream stream) {
		final NLeaderboardEntry o = (NLeaderboardEntry)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isIdSet()) {
			String item = o.getId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isTimestampSet()) {
			double item = o.getTimestamp();

			// The timestamp is a primitive double, so once its flag is set there is no null case.
			// Whether it counts still depends on the helper's result.
			if(StringOutputStream.writeDoubleProperty(item, 1001, stream)) { count++; }
		}

		if(o.isPlayerSet()) {
			// Player and score use consecutive tags 1002 and 1003 between the timestamp and the
			// flat player id, name and avatar strings.
			if(StringOutputStream.writeObjectProperty(list, o.getPlayer(), (short)1002, stream)) { count++; }
		}

		if(o.isScoreSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getScore(), (short)1003, stream)) { count++; }
		}

		if(o.isPlayerIdSet()) {
			String item = o.getPlayerId();

			if(StringOutputStream.writeStringProperty(item, 1004, stream)) { count++; }
		}

		if(o.isPlayerNameSet()) {
			String item = o.getPlayerName();

			if(StringOutputStream.writeStringProperty(item, 1005, stream)) { count++; }
		}

		if(o.isPlayerAvatarPathSet()) {
			String item = o.getPlayerAvatarPath();

			if(StringOutputStream.writeStringProperty(item, 1006, stream)) { count++; }
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 1007, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a StartRequest made only of the four shared string tags, so its count ranges from 0
	 * to 4.
	 */
	private static void writeStartRequest(final Serializable object, final StringStream stream) {
		final StartRequest o = (StartRequest)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a StartResponse with the four shared tags followed by status, details, session type
	 * and player as nested objects under 2000–2003.
	 */
	private static void writeStartResponse(final NDomainList list, final Serializable object, final StringStream stream) {
		final StartResponse o = (StartResponse)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isStartStatusSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStartStatus(), (short)2000, stream)) { count++; }
		}

		if(o.isStartDetailsSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStartDetails(), (short)2001, stream)) { count++; }
		}

		if(o.isPlayerSessionTypeSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getPlayerSessionType(), (short)2002, stream)) { count++; }
		}

		if(o.isPlayerSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getPlayer(), (short)2003, stream)) { count++; }
		}

		// Example: with store id, message id, status and player set and all helpers returning
		// true, the count is 4.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NInvitation with tags 0 and 1000–1007. The inviter, invitee, content and status
	 * are nested objects, and the creation timestamp and expiration delay are doubles.
	 */
	private static void writeInvitation(final NDomainList list, final Serializable object, final StringStream stream) {
		final NInvitation o = (NInvitation)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isIdSet()) {
			String item = o.getId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isInviterSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getInviter(), (short)1001, stream)) { count++; }
		}

		if(o.isInviteeSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getInvitee(), (short)1002, stream)) { count++; }
		}

		if(o.isContentSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getContent(), (short)1003, stream)) { count++; }
		}

		if(o.isCreationTimeStampSet()) {
			double item = o.getCreationTimeStamp();

			// Both time values go through writeDoubleProperty under consecutive tags, creation
			// before expiration, matching the order of the checks.
			if(StringOutputStream.writeDoubleProperty(item, 1004, stream)) { count++; }
		}

		if(o.isExpirationDelaySet()) {
			double item = o.getExpirationDelay();

			if(StringOutputStream.writeDoubleProperty(item, 1005, stream)) { count++; }
		}

		if(o.isStatusSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStatus(), (short)1006, stream)) { count++; }
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 1007, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NGameInvitation as the four shared string tags plus the game id under 2000, with
	 * no nested objects and so no NDomainList.
	 */
	private static void writeGameInvitation(final Serializable object, final StringStream stream) {
		final NGameInvitation o = (NGameInvitation)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isGameIdSet()) {
			String item = o.getGameId();

			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an InvitationRequestNotification as the four shared string tags plus the nested
	 * invitation under 2000.
	 */
	private static void writeInvitationRequestNotification(final NDomainList list, final Serializable object, final StringStream stream) {
		final InvitationRequestNotification o = (InvitationRequestNotification)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isInvitationSet()) {
			// The invitation is written through writeObjectProperty, so its own fields are encoded
			// there rather than by calling writeInvitation here.
			if(StringOutputStream.writeObjectProperty(list, o.getInvitation(), (short)2000, stream)) { count++; }
		}

		// The count can range from 0 to 5; a notification with nothing set still occupies its
		// two-byte count.
		stream.putShortAt(start, (short)count);
	}

}
