package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON serializers for the game service data objects.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

  /**
   * For the <code> GetFriendDemandsResponse </code> Data Object Type.
   */
  private static Serializable readGetFriendDemandsResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Every field is found by key, so the order of the reads below does not depend on the order of
    // fields in the JSON text. Reordering these reads changes nothing as long as each free stays
    // after its setter.
    final GetFriendDemandsResponse instance = new GetFriendDemandsResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    // The string goes to the setter before MemoryManagement.free sees it. Keep every free after
    // its matching setter, or the value would be freed before the instance received it.
    instance.setStoreId(word);
    MemoryManagement.free(word);
    // One local is reused for each string field, and each value is freed before the next read
    // replaces the reference.
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetFriendDemandsStatus getFriendDemandsStatus = (GetFriendDemandsStatus) JsonInputStream
        .readObject(domainList, jsonObject, "GetFriendDemandsStatus");
    // The status key is spelled as its type name, while the list key below is camel case. The cast
    // above throws ClassCastException if readObject returns any other type.
    instance.setGetFriendDemandsStatus(getFriendDemandsStatus);
    // The list is created before the null check. A null "friendDemands" still sets an empty list,
    // and the setter never receives null.
    final List<NFriendDemand> friendDemands = new ArrayList<NFriendDemand>();
    if (!jsonObject.isNull("friendDemands")) {
      // getJSONArray is reached only after isNull has reported a value for the key.
      final JSONArray jsonArray = jsonObject.getJSONArray("friendDemands");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each array element is itself the object to read, so no field name is passed. Items are
        // added in array order.
        final NFriendDemand friendDemandsItem = (NFriendDemand) JsonInputStream
            .readObject(domainList, jsonArray.getJSONObject(i), null);
        friendDemands.add(friendDemandsItem);
      }
    }
    instance.setFriendDemands(friendDemands);
    return instance;
  }

  /**
   * For the <code> AcceptFriendDemandRequest </code> Data Object Type.
   */
  private static Serializable readAcceptFriendDemandRequest(final JSONObject jsonObject) {
    // This request carries only strings and reads no nested object, which is why it takes no
    // domain list.
    final AcceptFriendDemandRequest instance = new AcceptFriendDemandRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    // The key must match the sender's field name character for character; a different key reads a
    // different field.
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AcceptFriendDemandResponse </code> Data Object Type.
   */
  private static Serializable readAcceptFriendDemandResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This reader has the same base attributes as the request, plus a status object that needs the
    // domain list.
    final AcceptFriendDemandResponse instance = new AcceptFriendDemandResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AcceptFriendDemandStatus acceptFriendDemandStatus = (AcceptFriendDemandStatus) JsonInputStream
        .readObject(domainList, jsonObject, "AcceptFriendDemandStatus");
    // The status and friendDemandId are looked up by key, so swapping these two reads changes
    // nothing.
    instance.setAcceptFriendDemandStatus(acceptFriendDemandStatus);
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> RefuseFriendDemandRequest </code> Data Object Type.
   */
  private static Serializable readRefuseFriendDemandRequest(final JSONObject jsonObject) {
    // This has the same shape as readAcceptFriendDemandRequest: strings only, so no domain list is
    // needed.
    final RefuseFriendDemandRequest instance = new RefuseFriendDemandRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> RefuseFriendDemandResponse </code> Data Object Type.
   */
  private static Serializable readRefuseFriendDemandResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This mirrors readAcceptFriendDemandResponse with a different status type and key; the keys
    // must stay in step with the sender.
    final RefuseFriendDemandResponse instance = new RefuseFriendDemandResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final RefuseFriendDemandStatus refuseFriendDemandStatus = (RefuseFriendDemandStatus) JsonInputStream
        .readObject(domainList, jsonObject, "RefuseFriendDemandStatus");
    instance.setRefuseFriendDemandStatus(refuseFriendDemandStatus);
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> SubmitScoreRequest </code> Data Object Type.
   */
  private static Serializable readSubmitScoreRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The score is a nested object read through the domain list, which is why this request needs
    // one, unlike the string-only requests.
    final SubmitScoreRequest instance = new SubmitScoreRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final NScore score = (NScore) JsonInputStream.readObject(domainList, jsonObject, "score");
    // The cast of the "score" value throws ClassCastException if readObject returns a type other
    // than NScore.
    instance.setScore(score);
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> SubmitScoreResponse </code> Data Object Type.
   */
  private static Serializable readSubmitScoreResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Beyond the base attributes, only the status is read; no other field of the response is
    // filled from JSON.
    final SubmitScoreResponse instance = new SubmitScoreResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final SubmitScoreStatus submitScoreStatus = (SubmitScoreStatus) JsonInputStream.readObject(domainList, jsonObject, "SubmitScoreStatus");
    instance.setSubmitScoreStatus(submitScoreStatus);
    return instance;
  }

  /**
   * For the <code> GetScoresRequest </code> Data Object Type.
   */
  private static Serializable readGetScoresRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The period is a nested object rather than a string, so this request needs the domain list.
    final GetScoresRequest instance = new GetScoresRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    final LeaderboardPeriod leaderboardPeriod = (LeaderboardPeriod) JsonInputStream
        .readObject(domainList, jsonObject, "period");
    // The cast of the "period" value throws ClassCastException if readObject returns a type other
    // than LeaderboardPeriod.
    instance.setPeriod(leaderboardPeriod);
    // readInteger returns a primitive int, so start and limit can never be null on the instance;
    // the local is reused for both.
    int number = JsonInputStream.readInteger(jsonObject, "start");
    instance.setStart(number);
    number = JsonInputStream.readInteger(jsonObject, "limit");
    instance.setLimit(number);
    return instance;
  }

  /**
   * For the <code> GetScoresResponse </code> Data Object Type.
   */
  private static Serializable readGetScoresResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status, two strings and a score list are read in that order, but by key, so the JSON
    // field order does not matter.
    final GetScoresResponse instance = new GetScoresResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetScoresStatus getScoresStatus = (GetScoresStatus) JsonInputStream.readObject(domainList, jsonObject, "GetScoresStatus");
    instance.setGetScoresStatus(getScoresStatus);
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "leaderboardName");
    instance.setLeaderboardName(word);
    MemoryManagement.free(word);
    // As with friend demands, a null "scores" still sets an empty list, never null.
    final List<NScore> scores = new ArrayList<NScore>();
    if (!jsonObject.isNull("scores")) {
      final JSONArray jsonArray = jsonObject.getJSONArray("scores");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each array element is already the NScore object, so the field name passed is null.
        final NScore scoresItem = (NScore) JsonInputStream
            .readObject(domainList, jsonArray.getJSONObject(i), null);
        scores.add(scoresItem);
      }
    }
    instance.setScores(scores);
    return instance;
  }

  /**
   * For the <code> GetAchievementsRequest </code> Data Object Type.
   */
  private static Serializable readGetAchievementsRequest(final JSONObject jsonObject) {
    // Only the four base attributes are read; the body is the same as readGetPlayerProfileRequest.
    final GetAchievementsRequest instance = new GetAchievementsRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetAchievementsResponse </code> Data Object Type.
   */
  private static Serializable readGetAchievementsResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status and the achievement list are both read through the domain list.
    final GetAchievementsResponse instance = new GetAchievementsResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetAchievementsStatus getAchievementsStatus = (GetAchievementsStatus) JsonInputStream.readObject(domainList, jsonObject, "GetAchievementsStatus");
    instance.setGetAchievementsStatus(getAchievementsStatus);
    // A null "achievements" still sets an empty list, never null.
    final List<NAchievement> achievements = new ArrayList<NAchievement>();
    if (!jsonObject.isNull("achievements")) {
      final JSONArray jsonArray = jsonObject.getJSONArray("achievements");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element is cast to NAchievement, and an element of any other type throws
        // ClassCastException here.
        final NAchievement achievementsItem = (NAchievement) JsonInputStream.readObject(domainList, jsonArray.getJSONObject(i), null);
        achievements.add(achievementsItem);
      }
    }
    instance.setAchievements(achievements);
    return instance;
  }

  /**
   * For the <code> AchieveRequest </code> Data Object Type.
   */
  private static Serializable readAchieveRequest(final JSONObject jsonObject) {
    // Only strings are read, so no domain list is needed.
    final AchieveRequest instance = new AchieveRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "achivementId");
    // The JSON key and the setter both use the spelling achivementId, and the sender must send
    // that exact key.
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AchieveResponse </code> Data Object Type.
   */
  private static Serializable readAchieveResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Besides the base attributes, this reads the status object and the same achivementId key as
    // the request.
    final AchieveResponse instance = new AchieveResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AchieveStatus achieveStatus = (AchieveStatus) JsonInputStream.readObject(domainList, jsonObject, "AchieveStatus");
    instance.setAchieveStatus(achieveStatus);
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AchieveWithProgressRequest </code> Data Object Type.
   */
  private static Serializable readAchieveWithProgressRequest(final JSONObject jsonObject) {
    // This is the same as readAchieveRequest plus one int field, so no domain list is needed.
    final AchieveWithProgressRequest instance = new AchieveWithProgressRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    // "value" is read as a primitive int and passed straight to the setter, with no free because
    // it is not a string.
    final int number = JsonInputStream.readInteger(jsonObject, "value");
    instance.setValue(number);
    return instance;
  }

  /**
   * For the <code> AchieveWithProgressResponse </code> Data Object Type.
   */
  private static Serializable readAchieveWithProgressResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status is a nested object and progress is a primitive int, so only the status needs the
    // domain list.
    final AchieveWithProgressResponse instance = new AchieveWithProgressResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AchieveWithProgressStatus achieveWithProgressStatus = (AchieveWithProgressStatus) JsonInputStream.readObject(domainList, jsonObject, "AchieveWithProgressStatus");
    instance.setAchieveWithProgressStatus(achieveWithProgressStatus);
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    // The local is not reused later; progress is the last field read.
    int number = JsonInputStream.readInteger(jsonObject, "progress");
    instance.setProgress(number);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileRequest </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileRequest(final JSONObject jsonObject) {
    // Only the four base attributes are read, so no domain list is needed.
    final GetPlayerProfileRequest instance = new GetPlayerProfileRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileResponse </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Both the status and the profile are nested objects read through the domain list.
    final GetPlayerProfileResponse instance = new GetPlayerProfileResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetPlayerProfileStatus getPlayerProfileStatus = (GetPlayerProfileStatus) JsonInputStream
        .readObject(domainList, jsonObject, "GetPlayerProfileStatus");
    instance.setGetPlayerProfileStatus(getPlayerProfileStatus);
    // The cast of the "profile" value throws ClassCastException if readObject returns a type other
    // than NPlayerProfile.
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream.readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileByPlayerIdRequest </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileByPlayerIdRequest(final JSONObject jsonObject) {
    // Besides the base attributes, only the "playerId" string is read, so no domain list is
    // needed.
    final GetPlayerProfileByPlayerIdRequest instance = new GetPlayerProfileByPlayerIdRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "playerId");
    instance.setPlayerId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileByPlayerIdResponse </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileByPlayerIdResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This has the same fields as readGetPlayerProfileResponse except for the status type and key.
    final GetPlayerProfileByPlayerIdResponse instance = new GetPlayerProfileByPlayerIdResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetPlayerProfileByPlayerIdStatus getPlayerProfileByPlayerIdStatus = (GetPlayerProfileByPlayerIdStatus) JsonInputStream.readObject(domainList, jsonObject, "GetPlayerProfileByPlayerIdStatus");
    instance.setGetPlayerProfileByPlayerIdStatus(getPlayerProfileByPlayerIdStatus);
    // The profile key is "profile" in all three profile readers, so they must stay in step if it
    // changes.
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream
        .readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

  /**
   * For the <code> SavePlayerProfileRequest </code> Data Object Type.
   */
  private static Serializable readSavePlayerProfileRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The profile is a nested object read through the domain list; the request has no other
    // instance attribute.
    final SavePlayerProfileRequest instance = new SavePlayerProfileRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream.readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

}
