/*
 * Converts a fixed set of game-administration objects to and from JSON, choosing the conversion by
 * a numeric serializer ID. The write entry point matches the object's own ID against fifteen known
 * values and hands the object to a private static writer, which copies its fields into the
 * supplied JSONObject. The read entry point matches an ID passed in by the caller and hands the
 * JSONObject to the matching private reader, which builds a fresh object. Enumeration-style types
 * travel as a single integer under the key "Value", while record types travel as named properties.
 * An NDomainList is passed only to the converters whose objects hold nested serializable values,
 * because those values go through the stream's object-level read and write.
 */
package app.serialization.ngdl;

import java.util.List;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.game.admin.ngdl.nobjects.ComponentBindToken;
import com.galteno.game.admin.ngdl.nobjects.ConnectionInterrupted;
import com.galteno.game.admin.ngdl.nobjects.ConnectionResumed;
import com.galteno.game.admin.ngdl.nobjects.DownloadSDKTracker;
import com.galteno.game.admin.ngdl.nobjects.GameDeveloper;
import com.galteno.game.admin.ngdl.nobjects.GameDeveloperStatus;
import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.galteno.game.admin.ngdl.nobjects.Gender;
import com.galteno.game.admin.ngdl.nobjects.NebulaPlayerStatus;
import com.galteno.game.admin.ngdl.nobjects.Period;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.admin.ngdl.nobjects.PlayerInformation;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.admin.ngdl.nobjects.RedirectStrategyType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

/**
 * Holds no state: every converter is static and works only on its arguments, so both entry points
 * depend on nothing but what they are given.
 */
public final class NgdlJsonSerializerFactory implements JsonSerializerFactory
{

	/**
	 * Picks the writer from serializable.getSerializerID(), and readSerializable must later be
	 * given that same ID for the JSON to come back as the same type. An ID with no branch here
	 * falls through the whole chain and leaves output untouched without any error, whereas the
	 * reader throws for an unknown ID. Writers add properties to the caller's JSONObject rather
	 * than creating one, so output must already exist.
	 */
	@Override
	public final void write(final NDomainList domainList, final Serializable serializable, final JSONObject output)
	{
		
		// The IDs are distinct, so at most one branch runs and the order of tests does not change
		// the result; for example, a PlayerItem whose getSerializerID() returns 3020 fails the
		// eight earlier tests and goes to writePlayerItem.
		if (serializable.getSerializerID() == 2)
		{
			NgdlJsonSerializerFactory.writeRedirectStrategyType(serializable, output);
		}
		else if (serializable.getSerializerID() == 4)
		{
			NgdlJsonSerializerFactory.writePeriod(serializable, output);
		}
		else if (serializable.getSerializerID() == 5)
		{
			NgdlJsonSerializerFactory.writeNebulaPlayerStatus(serializable, output);
		}
		else if (serializable.getSerializerID() == 6)
		{
			NgdlJsonSerializerFactory.writeGameDeveloperStatus(serializable, output);
		}
		else if (serializable.getSerializerID() == 16)
		{
			NgdlJsonSerializerFactory.writeGender(serializable, output);
		}
		else if (serializable.getSerializerID() == 3004)
		{
			// Only this branch and the PlayerToken branch pass domainList on, because only those
			// two types contain nested serializable values (Gender, GameDeveloperStatus and Period
			// here, ThirdPartySource in PlayerToken).
			NgdlJsonSerializerFactory.writeGameDeveloper(domainList, serializable, output);
		}
		else if (serializable.getSerializerID() == 3018)
		{
			NgdlJsonSerializerFactory.writeConnectionInterrupted(serializable, output);
		}
		else if (serializable.getSerializerID() == 3019)
		{
			NgdlJsonSerializerFactory.writeConnectionResumed(serializable, output);
		}
		else if (serializable.getSerializerID() == 3020)
		{
			NgdlJsonSerializerFactory.writePlayerItem(serializable, output);
		}
		else if (serializable.getSerializerID() == 3021)
		{
			NgdlJsonSerializerFactory.writePlayerAchievement(serializable, output);
		}
		else if (serializable.getSerializerID() == 3035)
		{
			NgdlJsonSerializerFactory.writePlayerToken(domainList, serializable, output);
		}
		else if (serializable.getSerializerID() == 3045)
		{
			NgdlJsonSerializerFactory.writePlayerInformation(serializable, output);
		}
		else if (serializable.getSerializerID() == 3055)
		{
			NgdlJsonSerializerFactory.writeComponentBindToken(serializable, output);
		}
		else if (serializable.getSerializerID() == 3063)
		{
			NgdlJsonSerializerFactory.writeGameServerInformations(serializable, output);
		}
		else if (serializable.getSerializerID() == 3064)
		{
			NgdlJsonSerializerFactory.writeDownloadSDKTracker(serializable, output);
		}
	
	}

	/**
	 * Types 2, 4, 5, 6 and 16 all share this shape: the cast selects the type, and only the
	 * integer from getValue() is stored under "Value", which the matching reader turns back into a
	 * constant through fromValue. The cast throws ClassCastException if an object reports ID 2 but
	 * is not a RedirectStrategyType.
	 */
	private static void writeRedirectStrategyType(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final RedirectStrategyType object = (RedirectStrategyType)serializable;
		JsonOutputStream.writeInteger(object.getValue(), "Value", output);
	}

	private static void writePeriod(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final Period object = (Period)serializable;
		JsonOutputStream.writeInteger(object.getValue(), "Value", output);
	}

	private static void writeNebulaPlayerStatus(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final NebulaPlayerStatus object = (NebulaPlayerStatus)serializable;
		JsonOutputStream.writeInteger(object.getValue(), "Value", output);
	}

	private static void writeGameDeveloperStatus(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final GameDeveloperStatus object = (GameDeveloperStatus)serializable;
		JsonOutputStream.writeInteger(object.getValue(), "Value", output);
	}

	private static void writeGender(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final Gender object = (Gender)serializable;
		JsonOutputStream.writeInteger(object.getValue(), "Value", output);
	}

	/**
	 * Writes each of the fifteen fields only when its isXxxSet() flag is true, so a GameDeveloper
	 * with only Id and Authorized set produces just the keys "Id" and "Authorized". The key
	 * strings must match those in readGameDeveloper exactly, because the reader looks values up by
	 * the same names.
	 */
	private static void writeGameDeveloper(final NDomainList domainList, final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final GameDeveloper object = (GameDeveloper)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getId(), "Id", output);
		}
		if (object.isAccountIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getAccountId(), "AccountId", output);
		}
		if (object.isBirthDateSet())
		{
			// Dates are written through writeLongProperty as plain longs, with no conversion here,
			// so the reader gets back exactly the number stored.
			JsonOutputStream.writeLongProperty(object.getBirthDate(), "BirthDate", output);
		}
		// Nested values are written through writeObjectProperty with domainList rather than as a
		// bare integer, so their layout is decided by that stream call and not directly by
		// writeGender in this class.
		if (object.isGenderSet())
		{
			JsonOutputStream.writeObjectProperty(domainList, object.getGender(), "Gender", output);
		}
		if (object.isLocationSet())
		{
			JsonOutputStream.writeStringProperty(object.getLocation(), "Location", output);
		}
		if (object.isAuthorizedSet())
		{
			// The value getter isAuthorized() is separate from the presence flag
			// isAuthorizedSet(), so an authorized value of false is still written whenever the
			// flag is set.
			JsonOutputStream.writeBooleanProperty(object.isAuthorized(), "Authorized", output);
		}
		if (object.isGameDeveloperStatusSet())
		{
			JsonOutputStream.writeObjectProperty(domainList, object.getGameDeveloperStatus(), "GameDeveloperStatus", output);
		}
		if (object.isCreationDateSet())
		{
			JsonOutputStream.writeLongProperty(object.getCreationDate(), "CreationDate", output);
		}
		if (object.isOriginLocationSet())
		{
			JsonOutputStream.writeStringProperty(object.getOriginLocation(), "OriginLocation", output);
		}
		if (object.isLastConnectionDateSet())
		{
			JsonOutputStream.writeLongProperty(object.getLastConnectionDate(), "LastConnectionDate", output);
		}
		if (object.isForumDigestNotificationPeriodSet())
		{
			JsonOutputStream.writeObjectProperty(domainList, object.getForumDigestNotificationPeriod(), "ForumDigestNotificationPeriod", output);
		}
		if (object.isProspectRelatedIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getProspectRelatedId(), "ProspectRelatedId", output);
		}
		if (object.isActivationDateSet())
		{
			JsonOutputStream.writeLongProperty(object.getActivationDate(), "ActivationDate", output);
		}
		if (object.isTrackingSubscriberSet())
		{
			JsonOutputStream.writeBooleanProperty(object.isTrackingSubscriber(), "TrackingSubscriber", output);
		}
	}

	/**
	 * ConnectionInterrupted, ConnectionResumed and the first four fields of ComponentBindToken use
	 * the same four string keys, StoreId, SenderId, MessageId and RequestId, each written only
	 * when set.
	 */
	private static void writeConnectionInterrupted(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final ConnectionInterrupted object = (ConnectionInterrupted)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getSenderId(), "SenderId", output);
		}
		if (object.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getMessageId(), "MessageId", output);
		}
		if (object.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getRequestId(), "RequestId", output);
		}
	}

	private static void writeConnectionResumed(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final ConnectionResumed object = (ConnectionResumed)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getSenderId(), "SenderId", output);
		}
		if (object.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getMessageId(), "MessageId", output);
		}
		if (object.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getRequestId(), "RequestId", output);
		}
	}

	/**
	 * Writes four string identifiers and an integer Count. For example, a PlayerItem with only
	 * storeId "s" and count 3 set yields exactly two properties, "StoreId" and "Count".
	 */
	private static void writePlayerItem(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final PlayerItem object = (PlayerItem)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getId(), "Id", output);
		}
		if (object.isItemIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getItemId(), "ItemId", output);
		}
		if (object.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getPlayerId(), "PlayerId", output);
		}
		if (object.isCountSet())
		{
			JsonOutputStream.writeIntegerProperty(object.getCount(), "Count", output);
		}
	}

	/**
	 * Follows writePlayerItem field for field, with AchievementId and Progress in place of ItemId
	 * and Count.
	 */
	private static void writePlayerAchievement(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final PlayerAchievement object = (PlayerAchievement)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getId(), "Id", output);
		}
		if (object.isAchievementIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getAchievementId(), "AchievementId", output);
		}
		if (object.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getPlayerId(), "PlayerId", output);
		}
		if (object.isProgressSet())
		{
			JsonOutputStream.writeIntegerProperty(object.getProgress(), "Progress", output);
		}
	}

	private static void writePlayerToken(final NDomainList domainList, final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final PlayerToken object = (PlayerToken)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getPlayerId(), "PlayerId", output);
		}
		if (object.isThirdPartyIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getThirdPartyId(), "ThirdPartyId", output);
		}
		if (object.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getGameId(), "GameId", output);
		}
		// ThirdPartySource comes from a different package than the other nested types, yet it is
		// written the same way, through writeObjectProperty with domainList.
		if (object.isThirdPartySourceSet())
		{
			JsonOutputStream.writeObjectProperty(domainList, object.getThirdPartySource(), "ThirdPartySource", output);
		}
		if (object.isAccessTokenSet())
		{
			JsonOutputStream.writeStringProperty(object.getAccessToken(), "AccessToken", output);
		}
	}

	/**
	 * Holds two string identifiers and a list of played game IDs; it takes no domainList because
	 * none of its values is a nested serializable object.
	 */
	private static void writePlayerInformation(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final PlayerInformation object = (PlayerInformation)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getPlayerId(), "PlayerId", output);
		}
		// The played game IDs go under one key via writeStringList. Only the presence flag is
		// checked, not the list's size, so an empty list that is marked as set is still written.
		if (object.isPlayedGameIdsSet())
		{
			JsonOutputStream.writeStringList(object.getPlayedGameIds(), "PlayedGameIds", output);
		}
	}

	/**
	 * Extends the four shared message keys with ComponentId, Token and a long Timestamp, each
	 * written only when set.
	 */
	private static void writeComponentBindToken(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final ComponentBindToken object = (ComponentBindToken)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getSenderId(), "SenderId", output);
		}
		if (object.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getMessageId(), "MessageId", output);
		}
		if (object.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getRequestId(), "RequestId", output);
		}
		if (object.isComponentIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getComponentId(), "ComponentId", output);
		}
		if (object.isTokenSet())
		{
			JsonOutputStream.writeStringProperty(object.getToken(), "Token", output);
		}
		if (object.isTimestampSet())
		{
			JsonOutputStream.writeLongProperty(object.getTimestamp(), "Timestamp", output);
		}
	}

	/**
	 * Unlike the other writers, this one has no StoreId and uses lower-camel keys for every field
	 * except "UpTime"; the presence methods follow that spelling too (istotalMemorySet and so on).
	 * The reader must use the same case-sensitive strings, for example "totalMemory" and not
	 * "TotalMemory".
	 */
	private static void writeGameServerInformations(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final GameServerInformations object = (GameServerInformations)serializable;
		if (object.isUpTimeSet())
		{
			JsonOutputStream.writeLongProperty(object.getUpTime(), "UpTime", output);
		}
		if (object.istotalMemorySet())
		{
			JsonOutputStream.writeLongProperty(object.getTotalMemory(), "totalMemory", output);
		}
		if (object.isusedMemorySet())
		{
			JsonOutputStream.writeLongProperty(object.getUsedMemory(), "usedMemory", output);
		}
		if (object.isserverLoadSet())
		{
			// serverLoad is the only double value in this class: it is written with
			// writeDoubleProperty and read back with readDouble.
			JsonOutputStream.writeDoubleProperty(object.getServerLoad(), "serverLoad", output);
		}
		if (object.isdataInSet())
		{
			JsonOutputStream.writeLongProperty(object.getDataIn(), "dataIn", output);
		}
		if (object.isdataOutSet())
		{
			JsonOutputStream.writeLongProperty(object.getDataOut(), "dataOut", output);
		}
		if (object.isconnectedUsersSet())
		{
			JsonOutputStream.writeIntegerProperty(object.getConnectedUsers(), "connectedUsers", output);
		}
		if (object.isliveGamesSet())
		{
			JsonOutputStream.writeIntegerProperty(object.getLiveGames(), "liveGames", output);
		}
	}

	/**
	 * Writes StoreId, Name and an integer Count, each only when its flag is set.
	 */
	private static void writeDownloadSDKTracker(final Serializable serializable, final JSONObject rootBuffer)
	{
		final JSONObject output = rootBuffer;
		final DownloadSDKTracker object = (DownloadSDKTracker)serializable;
		if (object.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(object.getStoreId(), "StoreId", output);
		}
		if (object.isNameSet())
		{
			JsonOutputStream.writeStringProperty(object.getName(), "Name", output);
		}
		if (object.isCountSet())
		{
			JsonOutputStream.writeIntegerProperty(object.getCount(), "Count", output);
		}
	}

	/**
	 * The caller supplies the ID instead of it being read from the JSON, so it must be the ID the
	 * writer used for that object; a mismatched ID makes a reader look for keys the JSON may not
	 * hold. serializerId is unboxed for every test, so a null Short throws NullPointerException
	 * before any reader runs.
	 */
	@Override
	public final Serializable readSerializable(final NDomainList domainList, final JSONObject rootBuffer, final Short serializerId)
	{
		
		// Each test returns at once on a match, so at most one reader runs; the tests follow the
		// same ID order as the write chain.
		if (serializerId.shortValue() == 2)
		{
			return NgdlJsonSerializerFactory.readRedirectStrategyType(rootBuffer);
		}
		
		if (serializerId.shortValue() == 4)
		{
			return NgdlJsonSerializerFactory.readPeriod(rootBuffer);
		}
		
		if (serializerId.shortValue() == 5)
		{
			return NgdlJsonSerializerFactory.readNebulaPlayerStatus(rootBuffer);
		}
		
		if (serializerId.shortValue() == 6)
		{
			return NgdlJsonSerializerFactory.readGameDeveloperStatus(rootBuffer);
		}
		
		if (serializerId.shortValue() == 16)
		{
			return NgdlJsonSerializerFactory.readGender(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3004)
		{
			return NgdlJsonSerializerFactory.readGameDeveloper(domainList, rootBuffer);
		}
		
		if (serializerId.shortValue() == 3018)
		{
			return NgdlJsonSerializerFactory.readConnectionInterrupted(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3019)
		{
			return NgdlJsonSerializerFactory.readConnectionResumed(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3020)
		{
			return NgdlJsonSerializerFactory.readPlayerItem(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3021)
		{
			return NgdlJsonSerializerFactory.readPlayerAchievement(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3035)
		{
			return NgdlJsonSerializerFactory.readPlayerToken(domainList, rootBuffer);
		}
		
		if (serializerId.shortValue() == 3045)
		{
			return NgdlJsonSerializerFactory.readPlayerInformation(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3055)
		{
			return NgdlJsonSerializerFactory.readComponentBindToken(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3063)
		{
			return NgdlJsonSerializerFactory.readGameServerInformations(rootBuffer);
		}
		
		if (serializerId.shortValue() == 3064)
		{
			return NgdlJsonSerializerFactory.readDownloadSDKTracker(rootBuffer);
		}
		
		// Reached only when none of the fifteen IDs matched; the message carries the ID, so an ID
		// of 7 gives "No serializer found for type 7".
		throw new NError("No serializer found for type " + serializerId, null);
	}

	/**
	 * Reads the integer under "Value" and maps it to a constant with fromValue. How an unknown
	 * integer or a missing key is handled depends on readInteger and fromValue, and nothing in
	 * this method checks for either.
	 */
	private static Serializable readRedirectStrategyType(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final Integer value = JsonInputStream.readInteger(input, "Value");
		return RedirectStrategyType.fromValue(value);
	}

	private static Serializable readPeriod(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final Integer value = JsonInputStream.readInteger(input, "Value");
		return Period.fromValue(value);
	}

	private static Serializable readNebulaPlayerStatus(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final Integer value = JsonInputStream.readInteger(input, "Value");
		return NebulaPlayerStatus.fromValue(value);
	}

	private static Serializable readGameDeveloperStatus(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final Integer value = JsonInputStream.readInteger(input, "Value");
		return GameDeveloperStatus.fromValue(value);
	}

	private static Serializable readGender(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final Integer value = JsonInputStream.readInteger(input, "Value");
		return Gender.fromValue(value);
	}

	/**
	 * Unlike the writer, which skips unset fields, this reader calls every setter unconditionally,
	 * whether or not the key is present in input, and passes whatever JsonInputStream returns for
	 * that key. Fields are read under the same names the writer uses, so a key renamed on one side
	 * must be renamed on the other.
	 */
	private static Serializable readGameDeveloper(final NDomainList domainList, final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final GameDeveloper object = new GameDeveloper();
			// Each string field follows the same three steps: read it, pass it to the setter, then
			// pass the same reference to MemoryManagement.free. free is called only after the
			// setter has received the string. Long, Boolean, nested and list values are never
			// passed to free, here or in any other reader.
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String id = JsonInputStream.readString(input, "Id");
			object.setId(id);
			MemoryManagement.free(id);
			String accountId = JsonInputStream.readString(input, "AccountId");
			object.setAccountId(accountId);
			MemoryManagement.free(accountId);
			Long birthDate = JsonInputStream.readLong(input, "BirthDate");
			object.setBirthDate(birthDate);
			// The cast to Gender throws ClassCastException if readObject yields a value of another
			// type for this key; the same holds for the GameDeveloperStatus and Period casts
			// below.
			final Gender gender = (Gender)JsonInputStream.readObject(domainList, input, "Gender");
			object.setGender(gender);
			String location = JsonInputStream.readString(input, "Location");
			object.setLocation(location);
			MemoryManagement.free(location);
			Boolean authorized = JsonInputStream.readBoolean(input, "Authorized");
			object.setAuthorized(authorized);
			final GameDeveloperStatus gameDeveloperStatus = (GameDeveloperStatus)JsonInputStream.readObject(domainList, input, "GameDeveloperStatus");
			object.setGameDeveloperStatus(gameDeveloperStatus);
			Long creationDate = JsonInputStream.readLong(input, "CreationDate");
			object.setCreationDate(creationDate);
			String originLocation = JsonInputStream.readString(input, "OriginLocation");
			object.setOriginLocation(originLocation);
			MemoryManagement.free(originLocation);
			Long lastConnectionDate = JsonInputStream.readLong(input, "LastConnectionDate");
			object.setLastConnectionDate(lastConnectionDate);
			final Period forumDigestNotificationPeriod = (Period)JsonInputStream.readObject(domainList, input, "ForumDigestNotificationPeriod");
			object.setForumDigestNotificationPeriod(forumDigestNotificationPeriod);
			String prospectRelatedId = JsonInputStream.readString(input, "ProspectRelatedId");
			object.setProspectRelatedId(prospectRelatedId);
			MemoryManagement.free(prospectRelatedId);
			Long activationDate = JsonInputStream.readLong(input, "ActivationDate");
			object.setActivationDate(activationDate);
			Boolean trackingSubscriber = JsonInputStream.readBoolean(input, "TrackingSubscriber");
			object.setTrackingSubscriber(trackingSubscriber);
		return object;
	}

	/**
	 * Uses the same four string keys and the same read, set, free steps as readConnectionResumed.
	 * The two readers differ only in the type they construct, so which one runs depends only on
	 * the ID given, 3018 or 3019.
	 */
	private static Serializable readConnectionInterrupted(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final ConnectionInterrupted object = new ConnectionInterrupted();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String senderId = JsonInputStream.readString(input, "SenderId");
			object.setSenderId(senderId);
			MemoryManagement.free(senderId);
			String messageId = JsonInputStream.readString(input, "MessageId");
			object.setMessageId(messageId);
			MemoryManagement.free(messageId);
			String requestId = JsonInputStream.readString(input, "RequestId");
			object.setRequestId(requestId);
			MemoryManagement.free(requestId);
		return object;
	}

	private static Serializable readConnectionResumed(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final ConnectionResumed object = new ConnectionResumed();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String senderId = JsonInputStream.readString(input, "SenderId");
			object.setSenderId(senderId);
			MemoryManagement.free(senderId);
			String messageId = JsonInputStream.readString(input, "MessageId");
			object.setMessageId(messageId);
			MemoryManagement.free(messageId);
			String requestId = JsonInputStream.readString(input, "RequestId");
			object.setRequestId(requestId);
			MemoryManagement.free(requestId);
		return object;
	}

	private static Serializable readPlayerItem(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final PlayerItem object = new PlayerItem();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String id = JsonInputStream.readString(input, "Id");
			object.setId(id);
			MemoryManagement.free(id);
			String itemId = JsonInputStream.readString(input, "ItemId");
			object.setItemId(itemId);
			MemoryManagement.free(itemId);
			String playerId = JsonInputStream.readString(input, "PlayerId");
			object.setPlayerId(playerId);
			MemoryManagement.free(playerId);
			// Integer values are taken as boxed objects and handed to the setter as they come,
			// with no range check and no default.
			Integer count = JsonInputStream.readInteger(input, "Count");
			object.setCount(count);
		return object;
	}

	private static Serializable readPlayerAchievement(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final PlayerAchievement object = new PlayerAchievement();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String id = JsonInputStream.readString(input, "Id");
			object.setId(id);
			MemoryManagement.free(id);
			String achievementId = JsonInputStream.readString(input, "AchievementId");
			object.setAchievementId(achievementId);
			MemoryManagement.free(achievementId);
			String playerId = JsonInputStream.readString(input, "PlayerId");
			object.setPlayerId(playerId);
			MemoryManagement.free(playerId);
			Integer progress = JsonInputStream.readInteger(input, "Progress");
			object.setProgress(progress);
		return object;
	}

	/**
	 * Besides the five strings, each of which goes through the read, set, free steps, this object
	 * holds the ThirdPartySource nested value, which is why this reader and readGameDeveloper are
	 * the only readers that take domainList.
	 */
	private static Serializable readPlayerToken(final NDomainList domainList, final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final PlayerToken object = new PlayerToken();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String playerId = JsonInputStream.readString(input, "PlayerId");
			object.setPlayerId(playerId);
			MemoryManagement.free(playerId);
			String thirdPartyId = JsonInputStream.readString(input, "ThirdPartyId");
			object.setThirdPartyId(thirdPartyId);
			MemoryManagement.free(thirdPartyId);
			String gameId = JsonInputStream.readString(input, "GameId");
			object.setGameId(gameId);
			MemoryManagement.free(gameId);
			// ThirdPartySource is read through readObject with domainList and then cast, like the
			// nested types in readGameDeveloper, so a value of another type throws
			// ClassCastException.
			final ThirdPartySource thirdPartySource = (ThirdPartySource)JsonInputStream.readObject(domainList, input, "ThirdPartySource");
			object.setThirdPartySource(thirdPartySource);
			String accessToken = JsonInputStream.readString(input, "AccessToken");
			object.setAccessToken(accessToken);
			MemoryManagement.free(accessToken);
		return object;
	}

	private static Serializable readPlayerInformation(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final PlayerInformation object = new PlayerInformation();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String playerId = JsonInputStream.readString(input, "PlayerId");
			object.setPlayerId(playerId);
			MemoryManagement.free(playerId);
			// The list from readStringList is handed to the setter as it is and, unlike the string
			// fields, is not passed to free.
			final List<String> playedGameIds = JsonInputStream.readStringList(input, "PlayedGameIds");
			object.setPlayedGameIds(playedGameIds);
		return object;
	}

	/**
	 * Reads the four message fields, ComponentId and Token as strings, each freed after it is set,
	 * then reads Timestamp as a Long.
	 */
	private static Serializable readComponentBindToken(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final ComponentBindToken object = new ComponentBindToken();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String senderId = JsonInputStream.readString(input, "SenderId");
			object.setSenderId(senderId);
			MemoryManagement.free(senderId);
			String messageId = JsonInputStream.readString(input, "MessageId");
			object.setMessageId(messageId);
			MemoryManagement.free(messageId);
			String requestId = JsonInputStream.readString(input, "RequestId");
			object.setRequestId(requestId);
			MemoryManagement.free(requestId);
			String componentId = JsonInputStream.readString(input, "ComponentId");
			object.setComponentId(componentId);
			MemoryManagement.free(componentId);
			String token = JsonInputStream.readString(input, "Token");
			object.setToken(token);
			MemoryManagement.free(token);
			Long timestamp = JsonInputStream.readLong(input, "Timestamp");
			object.setTimestamp(timestamp);
		return object;
	}

	/**
	 * Reads all eight metrics under the same case-sensitive keys that writeGameServerInformations
	 * uses. There is no string field, so this reader makes no call to free at all.
	 */
	private static Serializable readGameServerInformations(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final GameServerInformations object = new GameServerInformations();
			Long upTime = JsonInputStream.readLong(input, "UpTime");
			object.setUpTime(upTime);
			Long totalMemory = JsonInputStream.readLong(input, "totalMemory");
			object.setTotalMemory(totalMemory);
			Long usedMemory = JsonInputStream.readLong(input, "usedMemory");
			object.setUsedMemory(usedMemory);
			Double serverLoad = JsonInputStream.readDouble(input, "serverLoad");
			object.setServerLoad(serverLoad);
			Long dataIn = JsonInputStream.readLong(input, "dataIn");
			object.setDataIn(dataIn);
			Long dataOut = JsonInputStream.readLong(input, "dataOut");
			object.setDataOut(dataOut);
			Integer connectedUsers = JsonInputStream.readInteger(input, "connectedUsers");
			object.setConnectedUsers(connectedUsers);
			Integer liveGames = JsonInputStream.readInteger(input, "liveGames");
			object.setLiveGames(liveGames);
		return object;
	}

	/**
	 * The last reader in the chain: the two strings go through the read, set, free steps, and
	 * Count is set as a boxed Integer.
	 */
	private static Serializable readDownloadSDKTracker(final JSONObject rootBuffer)
	{
		final JSONObject input = rootBuffer;
		final DownloadSDKTracker object = new DownloadSDKTracker();
			String storeId = JsonInputStream.readString(input, "StoreId");
			object.setStoreId(storeId);
			MemoryManagement.free(storeId);
			String name = JsonInputStream.readString(input, "Name");
			object.setName(name);
			MemoryManagement.free(name);
			Integer count = JsonInputStream.readInteger(input, "Count");
			object.setCount(count);
		return object;
	}


}
