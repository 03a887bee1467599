package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameStatus;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

// Reads game messages from JSON: unjoin, start, stop, create, list, save,
// load, ghost and chat messages.
public final class NgdlJsonSerializers implements JsonSerializerFactory {

  // Inflaters

  private static Serializable readUnjoinGameResponse(NDomainList aContextList, JSONObject aObject) {
    // Builds an UnjoinGameResponse from the four header strings, the status object and gameId.
    UnjoinGameResponse response = new UnjoinGameResponse();
    // The four header keys are capitalized ("StoreId", "SenderId", "MessageId", "RequestId"),
    // while body keys such as "gameId", "game" and "dbQuery" start in lower case. Keys must match
    // the JSON exactly. Lookups are by key, so the order of these reads does not depend on key
    // order in the JSON.
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    // Each string goes to the setter before free is called on it. Every string field in this file
    // follows this read, set, free order, and a new field should keep it. Objects from readObject
    // are never passed to free.
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The status key is the status class name. The cast throws ClassCastException if the object
    // under that key is of another type. A null result passes through the cast unchanged.
    response.setUnjoinGameStatus((UnjoinGameStatus) JsonInputStream.readObject(aContextList, aObject, "UnjoinGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * Readers that take no context list read strings only. Readers that read nested objects need
   * aContextList so they can pass it on to readObject.
   */
  private static Serializable readStartGameRequest(JSONObject aObject) {
    StartGameRequest request = new StartGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The start response holds the header, the StartGameStatus object and gameId.
   */
  private static Serializable readStartGameResponse(NDomainList aContextList, JSONObject aObject) {
    StartGameResponse response = new StartGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setStartGameStatus((StartGameStatus) JsonInputStream.readObject(aContextList, aObject, "StartGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The stop request holds only strings: the header plus gameId.
   */
  private static Serializable readStopGameRequest(JSONObject aObject) {
    StopGameRequest request = new StopGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The stop response holds the header, the StopGameStatus object and gameId.
   */
  private static Serializable readStopGameResponse(NDomainList aContextList, JSONObject aObject) {
    StopGameResponse response = new StopGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setStopGameStatus((StopGameStatus) JsonInputStream.readObject(aContextList, aObject, "StopGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The create request carries the whole game as a nested object, read through the context list.
   */
  private static Serializable readCreateGameRequest(NDomainList aContextList, JSONObject aObject) {
    CreateGameRequest request = new CreateGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The game object is the only body field. No gameId is read here, while the create response
    // reads one after its status.
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The create response holds the header, the CreateGameStatus object and gameId.
   */
  private static Serializable readCreateGameResponse(NDomainList aContextList, JSONObject aObject) {
    CreateGameResponse response = new CreateGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setCreateGameStatus((CreateGameStatus) JsonInputStream.readObject(aContextList, aObject, "CreateGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The games request carries a query object rather than an id.
   */
  private static Serializable readGetGamesRequest(NDomainList aContextList, JSONObject aObject) {
    GetGamesRequest request = new GetGamesRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The cast throws ClassCastException if "dbQuery" reads as anything but a GaltenoQuery. A null
    // result is set as it is.
    request.setDbQuery((GaltenoQuery) JsonInputStream.readObject(aContextList, aObject, "dbQuery"));
    return request;
  }

  /**
   * The games response holds the header, the status object and a list of games built from the
   * "games" array.
   */
  private static Serializable readGetGamesResponse(NDomainList aContextList, JSONObject aObject) {
    GetGamesResponse response = new GetGamesResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setGetGamesStatus((GetGamesStatus) JsonInputStream.readObject(aContextList, aObject, "GetGamesStatus"));
    List games = new ArrayList<>();
    // The response always gets a list, never null. When isNull reports "games" as absent or null,
    // the list stays empty, and an empty JSON array also gives an empty list.
    if (!aObject.isNull("games")) {
      JSONArray array = aObject.getJSONArray("games");
      for (int i = 0; i < array.length(); i++) {
        // Each array element is passed straight to readObject with a null key, unlike the
        // named-field reads above. Elements keep array order, so an array of three game objects
        // gives a list of size 3 in the same order. The cast throws ClassCastException for any
        // element that does not read as an NGame.
        games.add((NGame) JsonInputStream.readObject(aContextList, array.getJSONObject(i), null));
      }
    }
    response.setGames(games);
    return response;
  }

  /**
   * The save-as-ghost request carries the game object, the same as the create and save requests.
   */
  private static Serializable readSaveAsGhostRequest(NDomainList aContextList, JSONObject aObject) {
    SaveAsGhostRequest request = new SaveAsGhostRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The save-as-ghost response holds only the header and status.
   */
  private static Serializable readSaveAsGhostResponse(NDomainList aContextList, JSONObject aObject) {
    SaveAsGhostResponse response = new SaveAsGhostResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // No gameId is read here, unlike the save game response, which reads one after its status.
    response.setSaveAsGhostStatus((SaveAsGhostStatus) JsonInputStream.readObject(aContextList, aObject, "SaveAsGhostStatus"));
    return response;
  }

  /**
   * The ghosts request reads a "dbQuery" the same way as the games request.
   */
  private static Serializable readGetGhostsRequest(NDomainList aContextList, JSONObject aObject) {
    GetGhostsRequest request = new GetGhostsRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setDbQuery((GaltenoQuery) JsonInputStream.readObject(aContextList, aObject, "dbQuery"));
    return request;
  }

  /**
   * The ghosts response holds the header, the status and a list filled from the "ghosts" array.
   */
  private static Serializable readGetGhostsResponse(NDomainList aContextList, JSONObject aObject) {
    GetGhostsResponse response = new GetGhostsResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setGetGhostsStatus((GetGhostsStatus) JsonInputStream.readObject(aContextList, aObject, "GetGhostsStatus"));
    List ghosts = new ArrayList<>();
    // The same rule as for "games" applies here. A missing or null "ghosts" entry leaves an empty
    // list rather than null in the response.
    if (!aObject.isNull("ghosts")) {
      JSONArray array = aObject.getJSONArray("ghosts");
      for (int i = 0; i < array.length(); i++) {
        // Ghosts are read as NGame objects, element by element in array order. Any element of
        // another type fails at the cast with ClassCastException.
        ghosts.add((NGame) JsonInputStream.readObject(aContextList, array.getJSONObject(i), null));
      }
    }
    response.setGhosts(ghosts);
    return response;
  }

  /**
   * The load-ghost request holds only strings, so no context list is taken.
   */
  private static Serializable readLoadGhostRequest(JSONObject aObject) {
    LoadGhostRequest request = new LoadGhostRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The load-ghost response holds the header, the status object and the game object.
   */
  private static Serializable readLoadGhostResponse(NDomainList aContextList, JSONObject aObject) {
    LoadGhostResponse response = new LoadGhostResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setLoadGhostStatus((LoadGhostStatus) JsonInputStream.readObject(aContextList, aObject, "LoadGhostStatus"));
    // The status is read before the game. Both reads share the same context list.
    response.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return response;
  }

  /**
   * The next-turn request holds only strings: the header plus gameId.
   */
  private static Serializable readNextPlayerTurnRequest(JSONObject aObject) {
    NextPlayerTurnRequest request = new NextPlayerTurnRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The next-turn response carries the status only. The gameId sent in the request is not read
   * back here.
   */
  private static Serializable readNextPlayerTurnResponse(NDomainList aContextList, JSONObject aObject) {
    NextPlayerTurnResponse response = new NextPlayerTurnResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setNextPlayerTurnStatus((NextPlayerTurnStatus) JsonInputStream.readObject(aContextList, aObject, "NextPlayerTurnStatus"));
    return response;
  }

  /**
   * The save request carries the full game object.
   */
  private static Serializable readSaveGameRequest(NDomainList aContextList, JSONObject aObject) {
    SaveGameRequest request = new SaveGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The save response holds the header, the SaveGameStatus object and gameId.
   */
  private static Serializable readSaveGameResponse(NDomainList aContextList, JSONObject aObject) {
    SaveGameResponse response = new SaveGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setSaveGameStatus((SaveGameStatus) JsonInputStream.readObject(aContextList, aObject, "SaveGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The load request holds only strings: the header plus gameId.
   */
  private static Serializable readLoadGameRequest(JSONObject aObject) {
    LoadGameRequest request = new LoadGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The load response holds the header, the LoadGameStatus object and the game object, in the same
   * shape as the load-ghost response.
   */
  private static Serializable readLoadGameResponse(NDomainList aContextList, JSONObject aObject) {
    LoadGameResponse response = new LoadGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setLoadGameStatus((LoadGameStatus) JsonInputStream.readObject(aContextList, aObject, "LoadGameStatus"));
    response.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return response;
  }

  /**
   * The chat request holds only strings: the header, gameId and message.
   */
  private static Serializable readSendGameChatRequest(JSONObject aObject) {
    SendGameChatRequest request = new SendGameChatRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    // The message text follows the same read, set, free order as the header fields, so it is set
    // on the request before free runs.
    String message = JsonInputStream.readString(aObject, "message");
    request.setMessage(message);
    MemoryManagement.free(message);
    return request;
  }

}
