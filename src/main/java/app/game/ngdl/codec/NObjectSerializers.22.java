/*
 * Decodes achievement, player-profile and storable request and response messages from a
 * StringStream into their message objects. Every reader follows the same shape: it reads a short
 * property count, then for each property a short id and a value whose encoding depends on that id.
 * Ids 0, 1000, 1001 and 1002 are always strings for store, sender, message and request id, 1999 is
 * a nested status object, and 2000 and up are message-specific. Ids a reader does not list go to
 * StringInputStream.skipProperty, so the stream stays aligned for the next property. Readers that
 * decode nested objects take an NDomainList and pass it to StringInputStream.readObject; readers
 * that only see strings and integers do not take one.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesStatus;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Private helpers that read and build request and response messages for achievements,
// player profiles and storables.
public final class NObjectSerializers implements SerializerFactory {
	
	/**
	 * Builds a GetAchievementsResponse by looping over the encoded properties; properties may come
	 * in any order, a repeated id calls its setter again with the later value, and a property the
	 * message never sends leaves that field as the constructor left it. For example, a count of 2
	 * followed by id 1000 with a string and then id 4000 sets the sender id and then skips the
	 * second property.
	 */
	private static Serializable readGetAchievementsResponse(final NDomainList list, final StringStream in) {
		final GetAchievementsResponse response = new GetAchievementsResponse();
		String value;
		short sizeObject;
		// The count is a signed short, so zero or a negative value runs no iterations and returns
		// a response with no fields set.
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			// The property id is read into sizeObject and tested in the same expression, so each
			// iteration consumes exactly one id before its value; id 0 carries the store id.
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				// MemoryManagement.free is called only after the setter has received the string,
				// and the same order is kept in every string branch below.
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				// The status is decoded as a nested object through the shared NDomainList; if the
				// decoded object is not a GetAchievementsStatus, the cast throws
				// ClassCastException.
				response.setGetAchievementsStatus((GetAchievementsStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// Property 2000 holds a list, and an empty list is the starting value, so the
				// response never receives a null list from this branch.
				List<NAchievement> objects = new ArrayList<NAchievement>();
				// A leading byte of zero marks an absent list and nothing more is read for it; any
				// other value means an int and a short follow before the elements.
				if (in.get() != 0) {
					// This int is read only to advance the stream past it; its value is not used.
					in.getInt();
					// The short gives how many nested objects follow. For example, a count of 3
					// runs readObject three times and yields a three-element list, while zero or a
					// negative count leaves the list empty.
					final short numObjects = in.getShort();
					objects = new ArrayList<NAchievement>();
					for (int k = 0; k < numObjects; k++) objects.add((NAchievement) StringInputStream.readObject(list, in));
				}
				// The list is set whether or not the flag byte was zero, so a missing list shows
				// up as an empty list.
				response.setAchievements(objects);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveRequest. It carries only strings, so it needs no NDomainList: the four
	 * common header ids plus id 2000, which holds the achievement id. Every other id is skipped.
	 */
	private static Serializable readAchieveRequest(final StringStream in) {
		final AchieveRequest response = new AchieveRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveResponse. It is the request layout plus id 1999, a nested AchieveStatus
	 * read through the NDomainList. Id 2000 is again the achievement id as a string.
	 */
	private static Serializable readAchieveResponse(final NDomainList list, final StringStream in) {
		final AchieveResponse response = new AchieveResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setAchieveStatus((AchieveStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveWithProgressRequest. This is the AchieveRequest layout with one more
	 * property, id 2001, which is read as an integer rather than a string.
	 */
	private static Serializable readAchieveWithProgressRequest(final StringStream in) {
		final AchieveWithProgressRequest response = new AchieveWithProgressRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2001) {
				// readInteger consumes the integer encoding and its result goes straight to
				// setValue, so no free call is needed in this branch.
				response.setValue(StringInputStream.readInteger(in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveWithProgressResponse: the common header strings, a nested
	 * AchieveWithProgressStatus at 1999, the achievement id string at 2000, and an integer at 2001
	 * passed to setProgress.
	 */
	private static Serializable readAchieveWithProgressResponse(final NDomainList list, final StringStream in) {
		final AchieveWithProgressResponse response = new AchieveWithProgressResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setAchieveWithProgressStatus((AchieveWithProgressStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2001) {
				response.setProgress(StringInputStream.readInteger(in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileRequest, which has only the four common header strings. Every
	 * other id, including 1999 and 2000, goes to skipProperty, so a stream holding extra
	 * properties still decodes.
	 */
	private static Serializable readGetPlayerProfileRequest(final StringStream in) {
		final GetPlayerProfileRequest response = new GetPlayerProfileRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileResponse: the header strings, a nested GetPlayerProfileStatus at
	 * 1999, and at 2000 a nested NPlayerProfile rather than a string.
	 */
	private static Serializable readGetPlayerProfileResponse(final NDomainList list, final StringStream in) {
		final GetPlayerProfileResponse response = new GetPlayerProfileResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetPlayerProfileStatus((GetPlayerProfileStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// The profile is decoded through the same NDomainList as the status, so both
				// nested objects are read with the same list passed to readObject.
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileByPlayerIdRequest: the header strings plus a player id string at
	 * 2000. Because only strings are read, this reader takes no NDomainList.
	 */
	private static Serializable readGetPlayerProfileByPlayerIdRequest(final StringStream in) {
		final GetPlayerProfileByPlayerIdRequest response = new GetPlayerProfileByPlayerIdRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setPlayerId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileByPlayerIdResponse. It matches the GetPlayerProfileResponse
	 * layout, with a GetPlayerProfileByPlayerIdStatus at 1999 and a nested NPlayerProfile at 2000.
	 */
	private static Serializable readGetPlayerProfileByPlayerIdResponse(final NDomainList list, final StringStream in) {
		final GetPlayerProfileByPlayerIdResponse response = new GetPlayerProfileByPlayerIdResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetPlayerProfileByPlayerIdStatus((GetPlayerProfileByPlayerIdStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SavePlayerProfileRequest. It has no status property; id 2000 is the nested
	 * NPlayerProfile to save, so this request reader does take the NDomainList.
	 */
	private static Serializable readSavePlayerProfileRequest(final NDomainList list, final StringStream in) {
		final SavePlayerProfileRequest response = new SavePlayerProfileRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SavePlayerProfileResponse: the header strings and a nested SavePlayerProfileStatus
	 * at 1999. Id 2000 has no branch here and is skipped like any other unlisted id.
	 */
	private static Serializable readSavePlayerProfileResponse(final NDomainList list, final StringStream in) {
		final SavePlayerProfileResponse response = new SavePlayerProfileResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setSavePlayerProfileStatus((SavePlayerProfileStatus) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetStorablesRequest whose id 2000 is a nested GaltenoQuery read through readObject
	 * and handed to setDbQuery.
	 */
	private static Serializable readGetStorablesRequest(final NDomainList list, final StringStream in) {
		final GetStorablesRequest response = new GetStorablesRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setDbQuery((GaltenoQuery) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetStorablesResponse: the header strings, a nested GetStorablesStatus at 1999, and
	 * a list of Storable objects at 2000.
	 */
	private static Serializable readGetStorablesResponse(final NDomainList list, final StringStream in) {
		final GetStorablesResponse response = new GetStorablesResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetStorablesStatus((GetStorablesStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// The list at 2000 uses the same encoding as the achievement list above: a flag
				// byte, then when it is non-zero an unused int, a short count and that many nested
				// objects. A zero flag gives an empty list, which is still set on the response.
				List<Storable> objects = new ArrayList<Storable>();
				if (in.get() != 0) {
					in.getInt();
					final short numObjects = in.getShort();
					objects = new ArrayList<Storable>();
					for (int k = 0; k < numObjects; k++) objects.add((Storable) StringInputStream.readObject(list, in));
				}
				response.setStorables(objects);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SaveStorableRequest whose id 2000 is a single nested Storable, read through the
	 * NDomainList and cast to Storable.
	 */
	private static Serializable readSaveStorableRequest(final NDomainList list, final StringStream in) {
		final SaveStorableRequest response = new SaveStorableRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setStorable((Storable) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SaveStorableResponse: the header strings, a nested SaveStorableStatus at 1999, and
	 * at 2000 the storable id as a plain string, not a nested object.
	 */
	private static Serializable readSaveStorableResponse(final NDomainList list, final StringStream in) {
		final SaveStorableResponse response = new SaveStorableResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setSaveStorableStatus((SaveStorableStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				// The id is freed only after setStorableId has received it, in the same order as
				// every other string branch.
				response.setStorableId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

}
