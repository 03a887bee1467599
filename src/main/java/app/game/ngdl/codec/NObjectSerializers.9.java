/*
 * These writers encode each request or response object into a StringStream as a 16-bit property
 * count followed by tagged properties. Every writer reserves two bytes for the count, writes only
 * the properties whose "set" flag is true, counts each write that did not report a null, and then
 * patches the count back into the reserved slot. The four common properties always use tags 0,
 * 1000, 1001 and 1002, a status object uses 1999, and type-specific fields start at 2000. List
 * fields get a tag, a type byte, a back-patched four-byte length, a short element count and the
 * elements. The writers share no state beyond the stream passed in.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * All writers are private static methods that take the object as the generic Serializable and cast
 * it to one concrete type, so passing an object of another type fails with ClassCastException
 * before anything is written to the stream.
 */
public final class NObjectSerializers implements SerializerFactory{
	
	/**
	 * Writes the four common string properties, then the submit-score status object, in increasing
	 * tag order; the status needs the domain list because it goes through writeObjectProperty
	 * rather than a string or integer writer.
	 */
	private static void writeSubmitScoreResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final SubmitScoreResponse castedObject = ((SubmitScoreResponse) object);		
		// The position must be captured before the skip, because the final putShortAt writes the
		// count at this exact offset; capturing it afterwards would overwrite the first property.
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		// Counts only the properties actually emitted, so a reader sees how many tagged entries
		// follow, not how many fields the type declares.
		short numProperties = 0;
		// Each write reassigns lastWasNull and it is read only directly after that write, so its
		// starting value never changes the count.
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			// A false return from the property writer is treated as a null value, and that
			// property is then left out of the count.
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isSubmitScoreStatusSet()) {
			// Every response type in this class puts its status object under tag 1999, just below
			// the type-specific range that starts at 2000.
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getSubmitScoreStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		// Example: if only storeId and requestId are set and non-null, two properties are written
		// and the value 2 replaces the two placeholder bytes reserved at the start.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Adds four query fields after the common header: leaderboard id and period at 2000 and 2001,
	 * then start and limit as integers at 2002 and 2003.
	 */
	private static void writeGetScoresRequest( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetScoresRequest castedObject = ((GetScoresRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Type-specific tags restart at 2000 in every writer, so the same tag number means a
		// different field in each message type.
		if (castedObject.isleaderboardIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The period is written as a nested object, which is why this request writer, unlike the
		// other request writers, needs the domain list.
		if (castedObject.isperiodSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getPeriod(), (short) 2001, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isstartSet()) {
			// start and limit go through writeIntegerProperty; the same null-return rule applies,
			// so an unset or null value adds nothing to the count.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getStart(), 2002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.islimitSet()) {
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getLimit(), 2003, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Example: with all eight flags set and non-null values, the count patched here is 8.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the common header, the status at 1999, leaderboard id and name at 2000 and 2001, and
	 * then the scores list at 2002, which is encoded inline here instead of through a property
	 * helper.
	 */
	private static void writeGetScoresResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetScoresResponse castedObject = ((GetScoresResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetScoresStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetScoresStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isleaderboardIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isleaderboardNameSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardName(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The list path writes its own tag and framing directly to the stream, so it must keep the
		// same tag-then-payload layout that the helper methods produce.
		if (castedObject.isscoresSet()) {
			final List list = castedObject.getScores();
			// A null list writes nothing at all, not even the tag, so it is skipped exactly like
			// an unset field and is not counted.
			if (list == null) {
				lastWasNull = true;
			} else {
				// write array type
				stream.putShort((short) 2002);
				// The constant type byte 2 follows the tag; the achievements list below uses the
				// same value.
				final byte type = 2;
				stream.put(type);
				final int intList = stream.position();
				// Four bytes are reserved for the list's byte length, which is known only after
				// every element has been written.
				stream.skip(4);
				// write sub objects or values
				final int listSize = list.size();
				// The element count is cast to short, so only its low 16 bits are kept; a list of
				// 40000 elements would be recorded as a negative count.
				stream.putShort((short) listSize);
				for (int i = 0; i < listSize; i++) {
					final Object tempObj = list.get(i);
					if (tempObj == null) {
						// A null element is written as a single zero byte instead of an object,
						// which keeps the element count accurate.
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, (NScore) tempObj, stream);
					}
				}
				// The length is measured from the start of the four-byte slot, so it includes the
				// slot itself and the count. Example: an empty list reserves the slot at p, skips
				// to p+4, writes the count to reach p+6, and stores 6.
				stream.putIntAt(intList, stream.position()-intList);

				// Reaching this line means the tag and list were written, so the property counts
				// even when the list is empty.
				lastWasNull = false;
			}
			if (!lastWasNull) {
				numProperties++;
			}

		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Takes no domain list because it writes only the four common string properties; no nested
	 * object is ever written.
	 */
	private static void writeGetAchievementsRequest( final Serializable object, final StringStream stream) {
		final GetAchievementsRequest castedObject = ((GetAchievementsRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Here the count is at most 4, one for each common header property.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Same header and status layout as the other responses, followed by the achievements list,
	 * which takes tag 2000 because it is this type's only specific field.
	 */
	private static void writeGetAchievementsResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetAchievementsResponse castedObject = ((GetAchievementsResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetAchievementsStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetAchievementsStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachievementsSet()) {
			final List list = castedObject.getAchievements();
			if (list == null) {
				lastWasNull = true;
			} else {
				// write array type
				stream.putShort((short) 2000);
				final byte type = 2;
				stream.put(type);
				final int intList = stream.position();
				stream.skip(4);
				// write sub objects or values
				final int listSize = list.size();
				stream.putShort((short) listSize);
				for (int i = 0; i < listSize; i++) {
					final Object tempObj = list.get(i);
					if (tempObj == null) {
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, (NAchievement) tempObj, stream);
					}
				}
				// The length again covers the four-byte slot, the two-byte count and all element
				// bytes written after it.
				stream.putIntAt(intList, stream.position()-intList);

				lastWasNull = false;
			}
			if (!lastWasNull) {
				numProperties++;
			}

		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * String-only request: the common header plus the achievement id at tag 2000, so no domain
	 * list is needed.
	 */
	private static void writeAchieveRequest( final Serializable object, final StringStream stream) {
		final AchieveRequest castedObject = ((AchieveRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isachivementIdSet()) {
			// The id getter and flag are used exactly as named; an unset or null id leaves the
			// count at the header total.
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Response counterpart of the request above: adds the status at 1999 before the id at 2000,
	 * which keeps the tags in increasing order.
	 */
	private static void writeAchieveResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final AchieveResponse castedObject = ((AchieveResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isAchieveStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getAchieveStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Request with an achievement id at 2000 and an integer value at 2001, both optional and
	 * written only when their flags are set.
	 */
	private static void writeAchieveWithProgressRequest( final Serializable object, final StringStream stream) {
		final AchieveWithProgressRequest castedObject = ((AchieveWithProgressRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isvalueSet()) {
			// The value is written as an integer property; it is counted only when the write
			// reports a non-null value.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getValue(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the header, the status at 1999, the achievement id at 2000 and the progress integer
	 * at 2001, so the count ranges from 0 to 7.
	 */
	private static void writeAchieveWithProgressResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final AchieveWithProgressResponse castedObject = ((AchieveWithProgressResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isAchieveWithProgressStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getAchieveWithProgressStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isprogressSet()) {
			// Progress takes tag 2001, the same slot that value uses in the matching request.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getProgress(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Carries only the four common properties; the count it patches is at most 4.
	 */
	private static void writeGetPlayerProfileRequest( final Serializable object, final StringStream stream) {
		final GetPlayerProfileRequest castedObject = ((GetPlayerProfileRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the header and status, then the profile as a nested object at tag 2000, which is why
	 * the domain list is passed down to writeObjectProperty.
	 */
	private static void writeGetPlayerProfileResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetPlayerProfileResponse castedObject = ((GetPlayerProfileResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetPlayerProfileStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetPlayerProfileStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isprofileSet()) {
			// Like the status, the profile goes through writeObjectProperty, and a false return
			// leaves it out of the count.
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getProfile(), (short) 2000, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * String-only request that adds the player id at tag 2000 after the common header.
	 */
	private static void writeGetPlayerProfileByPlayerIdRequest( final Serializable object, final StringStream stream) {
		final GetPlayerProfileByPlayerIdRequest castedObject = ((GetPlayerProfileByPlayerIdRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isplayerIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getPlayerId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The count is patched last, so it must stay after every property write, and any new field
		// should be added above this line.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

}
