/*
 * Encodes game server records and server messages into a binary stream. Enum-like values become a
 * bare integer. Each object writer casts the incoming Serializable to its concrete type and writes
 * a counted list of tagged properties. Properties that hold another serializable value go through
 * writeObjectProperty with the caller's NDomainList, so only writers with such fields take that
 * list. The one piece of shared state is the destination stream's position, so a record must be
 * written in one uninterrupted run, starting where the record begins.
 */
package app.game.server.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

// Writes game server and related messages to a binary stream. Enum-like values are written as
// their integer value; objects reserve two bytes for a property count, write each set property
// with its id, then store the number of properties actually written at the reserved position.
public final class GameServerMessageSerializers implements SerializerFactory {

  /**
   * The cast throws ClassCastException if the value is of another type. Only the integer from
   * getValue() is written, with no property id or count, so the surrounding data must already say
   * which type is being read.
   */
  private static void writePlayerDisconnectionReason(Serializable v, BinaryStream dst) {
    final PlayerDisconnectionReason val = (PlayerDisconnectionReason)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Uses the same bare-integer form, so a LogLevel and a PlayerDisconnectionReason with equal
   * values produce identical bytes.
   */
  private static void writeLogLevel(Serializable v, BinaryStream dst) {
    final LogLevel val = (LogLevel)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Writes only the integer; the other writers never call this method directly.
   */
  private static void writeDeveloperGameMode(Serializable v, BinaryStream dst) {
    final DeveloperGameMode val = (DeveloperGameMode)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * The integer written here carries no type tag, so it can only be told apart by where it appears
   * in the stream.
   */
  private static void writeEnvironment(Serializable v, BinaryStream dst) {
    final Environment val = (Environment)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Writes the status as one integer with no length or count prefix.
   */
  private static void writeGameServerStatus(Serializable v, BinaryStream dst) {
    final GameServerStatus val = (GameServerStatus)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Takes the domain list because status (1005), environment (1013) and developer game mode (1015)
   * are written as object properties. All other fields are strings or integers. Ids run from 1000
   * to 1016 after storeId at 0, so at most 18 properties are written and the count fits easily in
   * a short.
   */
  private static void writeGameServer(NDomainList domainList, Serializable v, BinaryStream dst) {
    final GameServer val = (GameServer)v;
    // The position is read before skipping so the final putShortAt patches the reserved slot. For
    // example, if the position is 10, the count goes into bytes 10 and 11 and the first property
    // starts at 12.
    int propCountPos = dst.position();
    dst.skip(2);
    // The counter is a short to match the two-byte slot.
    short writtenProperties = 0;
    // Because && short-circuits, the getter is not called and nothing is written for an unset
    // field. A field is counted only if its flag is set and the write call also returns true. For
    // example, if only storeId and id are set and both writes succeed, the stored count is 2.
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isIdSet() && BinaryOutputStream.writeStringProperty(val.getId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isGameIdSet() && BinaryOutputStream.writeStringProperty(val.getGameId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isGameVersionIdSet() && BinaryOutputStream.writeIntegerProperty(val.getGameVersionId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isServerIdSet() && BinaryOutputStream.writeStringProperty(val.getServerId(), 1003, dst)) {
      ++writtenProperties;
    }
    if (val.isDeveloperIdSet() && BinaryOutputStream.writeStringProperty(val.getDeveloperId(), 1004, dst)) {
      ++writtenProperties;
    }
    // Object properties take their id cast to short, unlike the int ids passed to the string and
    // integer writers, and the domain list is passed through.
    if (val.isStatusSet() && BinaryOutputStream.writeObjectProperty(domainList, val.getStatus(), (short)1005, dst)) {
      ++writtenProperties;
    }
    if (val.isConnectedUserCountSet() && BinaryOutputStream.writeIntegerProperty(val.getConnectedUserCount(), 1006, dst)) {
      ++writtenProperties;
    }
    if (val.isCpuUsageSet() && BinaryOutputStream.writeIntegerProperty(val.getCpuUsage(), 1007, dst)) {
      ++writtenProperties;
    }
    if (val.isMemoryUsageSet() && BinaryOutputStream.writeIntegerProperty(val.getMemoryUsage(), 1008, dst)) {
      ++writtenProperties;
    }
    if (val.isTcpPortSet() && BinaryOutputStream.writeIntegerProperty(val.getTcpPort(), 1009, dst)) {
      ++writtenProperties;
    }
    if (val.isWsPortSet() && BinaryOutputStream.writeIntegerProperty(val.getWsPort(), 1010, dst)) {
      ++writtenProperties;
    }
    if (val.isWsContextSet() && BinaryOutputStream.writeStringProperty(val.getWsContext(), 1011, dst)) {
      ++writtenProperties;
    }
    if (val.isHttpContextSet() && BinaryOutputStream.writeStringProperty(val.getHttpContext(), 1012, dst)) {
      ++writtenProperties;
    }
    if (val.isEnvironmentSet() && BinaryOutputStream.writeObjectProperty(domainList, val.getEnvironment(), (short)1013, dst)) {
      ++writtenProperties;
    }
    if (val.isNebulaSocketServerPortSet() && BinaryOutputStream.writeIntegerProperty(val.getNebulaSocketServerPort(), 1014, dst)) {
      ++writtenProperties;
    }
    // The condition is split over two lines but follows the same set-then-write-then-count rule as
    // every other field.
    if (val.isDeveloperGameModeSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getDeveloperGameMode(), (short)1015, dst)) {
      ++writtenProperties;
    }
    if (val.isRailSocketServerPortSet() && BinaryOutputStream.writeIntegerProperty(val.getRailSocketServerPort(), 1016, dst)) {
      ++writtenProperties;
    }
    // The count is only known after every field has been tried, so it is written last, into the
    // slot reserved at the start, and the stream position stays after the last property.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Starts with the header block that every message writer here shares: storeId 0, senderId 1000,
   * messageId 1001, requestId 1002. Message-specific fields begin at 2000. Every field is a
   * string, so no domain list is needed.
   */
  private static void writeAdminPublicMessage(Serializable v, BinaryStream dst) {
    final AdminPublicMessage val = (AdminPublicMessage)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2000, dst)) {
      ++writtenProperties;
    }
    // The message text is the last property, id 2001, written after playerId at 2000.
    if (val.isMessageSet() && BinaryOutputStream.writeStringProperty(val.getMessage(), 2001, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Uses the same header block as the other messages. Its only message-specific field is the log
   * text at 2000, so at most five properties are counted.
   */
  private static void writeLogClientMessage(Serializable v, BinaryStream dst) {
    final LogClientMessage val = (LogClientMessage)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isLogMessageSet() && BinaryOutputStream.writeStringProperty(val.getLogMessage(), 2000, dst)) {
      ++writtenProperties;
    }
    // If no flag is set, the record is just the two-byte count holding zero.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Three fields here, the third-party source, execution status and method type, are object
   * properties, which is why this writer needs the domain list. The access token is the only
   * message-specific string field.
   */
  private static void writeThirdPartyLoginNotification(NDomainList domainList, Serializable v, BinaryStream dst) {
    final ThirdPartyLoginNotification val = (ThirdPartyLoginNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isAccessTokenSet() && BinaryOutputStream.writeStringProperty(val.getAccessToken(), 2000, dst)) {
      ++writtenProperties;
    }
    if (val.isThirdPartySourceSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getThirdPartySource(), (short)2001, dst)) {
      ++writtenProperties;
    }
    if (val.isExecutionStatusSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getExecutionStatus(), (short)2002, dst)) {
      ++writtenProperties;
    }
    // The separate set flag lets an unset value be left out entirely, while a false value that is
    // set is still written and counted.
    if (val.isAnonymousSet() && BinaryOutputStream.writeBooleanProperty(val.isAnonymous(), 2003, dst)) {
      ++writtenProperties;
    }
    // The highest id in this record is 2004, so at most nine properties are counted.
    if (val.isThirdPartyMethodTypeSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getThirdPartyMethodType(), (short)2004, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * The header block is followed by a single string, the game server id at 2000. The set-flag
   * method is named isgameServerIdSet and is called as it stands.
   */
  private static void writeGameServerDetailNotification(Serializable v, BinaryStream dst) {
    final GameServerDetailNotification val = (GameServerDetailNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isgameServerIdSet() && BinaryOutputStream.writeStringProperty(val.getGameServerId(), 2000, dst)) {
      ++writtenProperties;
    }
    // With every flag set and every write succeeding, the count is 5.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * The disconnection reason is written as an object property through the domain list under id
   * 2000. The player id follows as a plain string at 2001.
   */
  private static void writePlayerDisconnectedNotification(NDomainList domainList, Serializable v, BinaryStream dst) {
    final PlayerDisconnectedNotification val = (PlayerDisconnectedNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    // The reason's own encoding is left to writeObjectProperty. Only a true result from that call
    // adds to the count.
    if (val.isPlayerDisconnectionReasonSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getPlayerDisconnectionReason(), (short)2000, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2001, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Same shape as the game server detail notification: the header block plus one string at 2000.
   * Here that string is the game id, guarded by isgameIdSet.
   */
  private static void writeGameCreated(Serializable v, BinaryStream dst) {
    final GameCreated val = (GameCreated)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isgameIdSet() && BinaryOutputStream.writeStringProperty(val.getGameId(), 2000, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * After the header come four string fields at ids 2000 to 2003, so a fully set request writes
   * eight properties.
   */
  private static void writeBalancePlayerRequest(Serializable v, BinaryStream dst) {
    final BalancePlayerRequest val = (BalancePlayerRequest)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isSessionIdSet() && BinaryOutputStream.writeStringProperty(val.getSessionId(), 2000, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2001, dst)) {
      ++writtenProperties;
    }
    // The stored player ids are written as one string property, not as a list, and the flag method
    // name isplayerIdsStoredSet is used as it stands.
    if (val.isplayerIdsStoredSet() && BinaryOutputStream.writeStringProperty(val.getPlayerIdsStored(), 2002, dst)) {
      ++writtenProperties;
    }
    if (val.issessionPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getSessionPlayerId(), 2003, dst)) {
      ++writtenProperties;
    }
    // This is the same backpatch as the other writers. If it ran before the property writes, the
    // slot would hold zero, because the counter only grows as those writes happen.
    dst.putShortAt(propCountPos, writtenProperties);
  }
} // GameServerMessageSerializers
