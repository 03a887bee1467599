package app.evbelor.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/**
 * Writes NGDL request and response objects into a JSONObject, one property per field. Each field
 * is written only when its is...Set flag is true, so an unset field leaves no key at all rather
 * than a null value. The common header fields StoreId, SenderId, MessageId and RequestId come
 * first in every writer, in that order.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

	/**
	 * The caller must pass an AchieveRequest, or the cast throws ClassCastException. No
	 * NDomainList is taken because every field here is a plain string.
	 */
	private static void writeAchieveRequest(Serializable obj, JSONObject json) {
		AchieveRequest req;
		req = (AchieveRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isachivementIdSet()) {
			// The key is written exactly as spelled, starting lowercase unlike the header keys.
			// Changing its spelling or case changes the key in the output.
			JsonOutputStream.writeStringProperty(req.getAchivementId(), "achivementId", json);
		}
	}

	/**
	 * Response writers take nDomains because the status field is a nested object that
	 * writeObjectProperty serializes with it.
	 */
	private static void writeAchieveResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		AchieveResponse res;
		res = (AchieveResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isAchieveStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getAchieveStatus(), "AchieveStatus", json);
		}
		if(res.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(res.getAchivementId(), "achivementId", json);
		}
	}

	/**
	 * Same fields as writeAchieveRequest, plus the integer "value".
	 */
	private static void writeAchieveWithProgressRequest(Serializable obj, JSONObject json) {
		AchieveWithProgressRequest req;
		req = (AchieveWithProgressRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(req.getAchivementId(), "achivementId", json);
		}
		if(req.isvalueSet()) {
			// Written as an integer property, not a string, under the lowercase key "value".
			JsonOutputStream.writeIntegerProperty(req.getValue(), "value", json);
		}
	}

	/**
	 * The caller must pass an AchieveWithProgressResponse. The status object is written before
	 * achivementId and progress.
	 */
	private static void writeAchieveWithProgressResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		AchieveWithProgressResponse res;
		res = (AchieveWithProgressResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isAchieveWithProgressStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getAchieveWithProgressStatus(), "AchieveWithProgressStatus", json);
		}
		if(res.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(res.getAchivementId(), "achivementId", json);
		}
		if(res.isprogressSet()) {
			// The integer "progress" is written only when its flag is set. An unset progress
			// leaves no key, which differs from a written zero.
			JsonOutputStream.writeIntegerProperty(res.getProgress(), "progress", json);
		}
	}

	/**
	 * The caller must pass a GetAchievementsResponse. The status object is written before the
	 * achievements list.
	 */
	private static void writeGetAchievementsResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetAchievementsResponse res;
		res = (GetAchievementsResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetAchievementsStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetAchievementsStatus(), "GetAchievementsStatus", json);
		}
		if(res.isachievementsSet()) {
			// A set flag with a null list returns from the whole method, so no "Achievements" key
			// is written. An empty list still writes an empty array. This is harmless only because
			// the list is the last field; anything added below would be skipped as well.
			List list = res.getAchievements();
			if(list == null) {
				return;
			}
			NAchievement curr;
			JSONObject o_curr;
			JSONArray achievements = new JSONArray();
			// The size is read once, and elements are written in list order. Each element gets its
			// own fresh JSONObject. For example, a list of three achievements yields a
			// three-object array with index 0 first.
			for(int i = 0, max = list.size(); i < max; i++) {
				// Every element must be an NAchievement, or the cast throws ClassCastException.
				// The array is attached only after the loop, so a throw leaves json holding the
				// properties already written but no "Achievements" key.
				curr = (NAchievement) list.get(i);
				o_curr = new JSONObject();
				JsonOutputStream.writeObject(nDomains, curr, o_curr);
				achievements.putObject(o_curr);
			}
			// The key is "Achievements" with a capital A, while the flag and getter use lowercase.
			// The string here is what the JSON carries.
			json.putArray("Achievements", achievements);
		}
	}

	/**
	 * Only the four header fields are written, so a request with none of them set yields an empty
	 * JSONObject.
	 */
	private static void writeGetItemsRequest(Serializable obj, JSONObject json) {
		GetItemsRequest req;
		req = (GetItemsRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
	}

	/**
	 * Only the header fields are written, as in writeGetItemsRequest.
	 */
	private static void writeGetPlayerProfileRequest(Serializable obj, JSONObject json) {
		GetPlayerProfileRequest req;
		req = (GetPlayerProfileRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
	}

	private static void writeGetPlayerProfileResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetPlayerProfileResponse res;
		res = (GetPlayerProfileResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetPlayerProfileStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetPlayerProfileStatus(), "GetPlayerProfileStatus", json);
		}
		// The profile is a nested object written through nDomains under the lowercase key
		// "profile".
		if(res.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getProfile(), "profile", json);
		}
	}

	/**
	 * Writes the header fields plus the string "playerId".
	 */
	private static void writeGetPlayerProfileByPlayerIdRequest(Serializable obj, JSONObject json) {
		GetPlayerProfileByPlayerIdRequest req;
		req = (GetPlayerProfileByPlayerIdRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isplayerIdSet()) {
			JsonOutputStream.writeStringProperty(req.getPlayerId(), "playerId", json);
		}
	}

	private static void writeGetPlayerProfileByPlayerIdResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetPlayerProfileByPlayerIdResponse res;
		res = (GetPlayerProfileByPlayerIdResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetPlayerProfileByPlayerIdStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetPlayerProfileByPlayerIdStatus(), "GetPlayerProfileByPlayerIdStatus", json);
		}
		if(res.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getProfile(), "profile", json);
		}
	}

	/**
	 * This request takes nDomains because its profile is a nested object, unlike the string-only
	 * request writers.
	 */
	private static void writeSavePlayerProfileRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		SavePlayerProfileRequest req;
		req = (SavePlayerProfileRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getProfile(), "profile", json);
		}
	}

	private static void writeSavePlayerProfileResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		SavePlayerProfileResponse res;
		res = (SavePlayerProfileResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isSavePlayerProfileStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getSavePlayerProfileStatus(), "SavePlayerProfileStatus", json);
		}
	}

	/**
	 * The dbQuery is a nested object and is written through writeObjectProperty with nDomains.
	 */
	private static void writeGetStorablesRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetStorablesRequest req;
		req = (GetStorablesRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isdbQuerySet()) {
			// The key is "dbQuery" in this exact casing.
			JsonOutputStream.writeObjectProperty(nDomains, req.getDbQuery(), "dbQuery", json);
		}
	}

	private static void writeGetStorablesResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetStorablesResponse res;
		res = (GetStorablesResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetStorablesStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetStorablesStatus(), "GetStorablesStatus", json);
		}
		if(res.isstorablesSet()) {
			// As with achievements, a null list returns from the method and writes no "Storables"
			// key, while an empty list writes an empty array. Any field added after this block
			// would be skipped on a null list.
			List list = res.getStorables();
			if(list == null) {
				return;
			}
			Storable curr;
			JSONObject o_curr;
			JSONArray storables = new JSONArray();
			for(int i = 0, max = list.size(); i < max; i++) {
				// Every element must be a Storable, or the cast throws. If it does, json keeps the
				// earlier properties but gets no "Storables" key.
				curr = (Storable) list.get(i);
				o_curr = new JSONObject();
				JsonOutputStream.writeObject(nDomains, curr, o_curr);
				storables.putObject(o_curr);
			}
			// The key is "Storables" with a capital S, unlike the lowercase flag name.
			json.putArray("Storables", storables);
		}
	}

	/**
	 * The storable is written as a nested object under the lowercase key "storable".
	 */
	private static void writeSaveStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		SaveStorableRequest req;
		req = (SaveStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	private static void writeSaveStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		SaveStorableResponse res;
		res = (SaveStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isSaveStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getSaveStorableStatus(), "SaveStorableStatus", json);
		}
		// storableId is written as a string, not as a nested storable object.
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

	/**
	 * Same layout as writeSaveStorableRequest: the header fields, then the nested "storable".
	 */
	private static void writeUpdateStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		UpdateStorableRequest req;
		req = (UpdateStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	private static void writeUpdateStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		UpdateStorableResponse res;
		res = (UpdateStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isUpdateStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getUpdateStorableStatus(), "UpdateStorableStatus", json);
		}
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

	/**
	 * Same layout as the save and update requests. The whole storable object is written, not just
	 * its id.
	 */
	private static void writeRemoveStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		RemoveStorableRequest req;
		req = (RemoveStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	/**
	 * The caller must pass a RemoveStorableResponse. The status object comes before the string
	 * storableId.
	 */
	private static void writeRemoveStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		RemoveStorableResponse res;
		res = (RemoveStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isRemoveStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getRemoveStorableStatus(), "RemoveStorableStatus", json);
		}
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

}
