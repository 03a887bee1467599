package app.evbelor.serializers2;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/*
 * Serializer factory that writes server message objects to a string stream.
 * Each writer reserves two bytes for the property count, writes every set
 * property under its numeric id and then stores the number written.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {

    /**
     * Writes a LogsRequest as a property count followed by its set properties. Ids 0 and 1000 to
     * 1002 are shared by every message type here, and 2000 to 2005 belong to this type. The ids
     * and their order decide the stream layout, so changing either changes the format.
     */
    private static void writeLogsRequest(NDomainList list, Serializable o, StringStream stream) {
        LogsRequest s = (LogsRequest) o;
        // Remembers where the property count goes. The count is only known after every property
        // has been tried, so it is patched in at the end.
        int p1 = stream.position();
        // Reserves the two bytes for the count. Every property written afterwards starts after
        // this gap.
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            // The property is counted only when the write call returns true. A property that is
            // set but not written adds nothing to the count.
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isdeveloperIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getDeveloperId(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isgameIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2001, stream)) {
                p2++;
            }
        }
        if (s.isgameVersionIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getGameVersionId(), (short) 2002, stream)) {
                p2++;
            }
        }
        if (s.isLogLevelSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getLogLevel(), (short) 2003, stream)) {
                p2++;
            }
        }
        if (s.isfromTimestampSet()) {
            if (b = StringOutputStream.writeLongProperty(s.getFromTimestamp(), (short) 2004, stream)) {
                p2++;
            }
        }
        if (s.istoTimestampSet()) {
            if (b = StringOutputStream.writeLongProperty(s.getToTimestamp(), (short) 2005, stream)) {
                p2++;
            }
        }
        // Back-fills the two bytes reserved at p1 with the number of properties actually written.
        // Any change that writes a property without incrementing p2, or increments it without
        // writing one, leaves a count that no longer matches the entries that follow.
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a LogsResponse. It uses the shared ids, then 2000 for the execution status and 2001
     * for the log notification list.
     */
    private static void writeLogsResponse(NDomainList list, Serializable o, StringStream stream) {
        LogsResponse s = (LogsResponse) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isExecutionStatusSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getExecutionStatus(), (short) 2000, stream)) {
                p2++;
            }
        }
        // List properties are written inline rather than through a property helper, because the
        // length and element count have to be back-filled.
        if (s.islogNotificationsSet()) {
            List a = s.getLogNotifications();
            // A list that is set but null writes nothing at all. Since b stays false, it is also
            // left out of the property count.
            if (b = a != null) {
                stream.putShort((short) 2001);
                // Type tag for a list value, written between the property id and the length field.
                stream.put((byte) 2);
                // placeholder for the byte length of the list, filled in after writing
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                // The element count is narrowed to a short, so it holds sizes only up to 32767.
                stream.putShort((short) n);
                for (int i2 = 0; i2 < n; i2++) {
                    LogNotification e = (LogNotification) a.get(i2);
                    // A null element keeps its slot as a single zero byte. The number of entries
                    // therefore always equals n.
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        // Non-null elements are written in full through the same list that is
                        // passed to nested objects.
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // The stored length is measured from the start of the four length bytes, so it
                // counts those bytes, the two count bytes and every element. An empty list stores
                // 4 + 2 = 6, and a list holding one null element stores 6 + 1 = 7.
                stream.putIntAt(l, stream.position() - l);
            }
            if (b) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a GameStartedNotification. The player list under id 2001 uses the same layout as
     * other lists: tag byte, back-filled four-byte length, short count, then elements.
     */
    private static void writeGameStartedNotification(NDomainList list, Serializable o, StringStream stream) {
        GameStartedNotification s = (GameStartedNotification) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isGameIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isPlayersSet()) {
            List a = s.getPlayers();
            if (b = a != null) {
                stream.putShort((short) 2001);
                stream.put((byte) 2);
                // Offset of the four length bytes. The length later written here counts from this
                // offset, including the length bytes themselves.
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                stream.putShort((short) n);
                for (int i2 = 0; i2 < n; i2++) {
                    NPlayer e = (NPlayer) a.get(i2);
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // Back-fills the byte length of the player list once all elements are written.
                stream.putIntAt(l, stream.position() - l);
            }
            if (b) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a GameStoppedNotification. Every property is a string, so no domain list is needed.
     */
    private static void writeGameStoppedNotification(Serializable o, StringStream stream) {
        GameStoppedNotification s = (GameStoppedNotification) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isGameIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2000, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes an ExecuteGaltenoQuery. The query object is written under id 2000 through the domain
     * list.
     */
    private static void writeExecuteGaltenoQuery(NDomainList list, Serializable o, StringStream stream) {
        ExecuteGaltenoQuery s = (ExecuteGaltenoQuery) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isGaltenoQuerySet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getGaltenoQuery(), (short) 2000, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes an ExecuteGaltenoQueryResponse. The storable list under id 2001 may contain null
     * slots, each written as a single zero byte.
     */
    private static void writeExecuteGaltenoQueryResponse(NDomainList list, Serializable o, StringStream stream) {
        ExecuteGaltenoQueryResponse s = (ExecuteGaltenoQueryResponse) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isExecutionStatusSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getExecutionStatus(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isstorablesSet()) {
            List a = s.getStorables();
            if (b = a != null) {
                stream.putShort((short) 2001);
                stream.put((byte) 2);
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                stream.putShort((short) n);
                for (int i2 = 0; i2 < n; i2++) {
                    Storable e = (Storable) a.get(i2);
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // Back-fills the byte length of the storable list, measured from its length field.
                stream.putIntAt(l, stream.position() - l);
            }
            if (b) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a SaveOrUpdateStorable, with the storable object under id 2000 and the domain string
     * under 2001.
     */
    private static void writeSaveOrUpdateStorable(NDomainList list, Serializable o, StringStream stream) {
        SaveOrUpdateStorable s = (SaveOrUpdateStorable) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isstorableSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getStorable(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isdomainSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getDomain(), (short) 2001, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a RoutingMessageToPlayer. Here the system id is 2000 and the message object is 2003.
     */
    private static void writeRoutingMessageToPlayer(NDomainList list, Serializable o, StringStream stream) {
        RoutingMessageToPlayer s = (RoutingMessageToPlayer) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isSystemIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSystemId(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isTargetIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getTargetId(), (short) 2001, stream)) {
                p2++;
            }
        }
        if (s.isOwnerIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getOwnerId(), (short) 2002, stream)) {
                p2++;
            }
        }
        if (s.ismessageSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getMessage(), (short) 2003, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a SessionTimeoutNotification, with the session id under 2000.
     */
    private static void writeSessionTimeoutNotification(Serializable o, StringStream stream) {
        SessionTimeoutNotification s = (SessionTimeoutNotification) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.issessionIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSessionId(), (short) 2000, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a SessionResumedNotification. Its layout is the same as the timeout notification, but
     * it is a separate method because the cast type differs.
     */
    private static void writeSessionResumedNotification(Serializable o, StringStream stream) {
        SessionResumedNotification s = (SessionResumedNotification) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.issessionIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSessionId(), (short) 2000, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a NebulaMessage. Its ids follow a different order than RoutingMessageToPlayer: target
     * 2000, owner 2001, message 2002 and system 2003. The two layouts are not interchangeable.
     */
    private static void writeNebulaMessage(NDomainList list, Serializable o, StringStream stream) {
        NebulaMessage s = (NebulaMessage) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        if (s.isSenderIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isMessageIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isRequestIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isTargetIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getTargetId(), (short) 2000, stream)) {
                p2++;
            }
        }
        if (s.isOwnerIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getOwnerId(), (short) 2001, stream)) {
                p2++;
            }
        }
        if (s.isMessageSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getMessage(), (short) 2002, stream)) {
                p2++;
            }
        }
        if (s.isSystemIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getSystemId(), (short) 2003, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

    /**
     * Writes a LeaderboardDefinition. Only id 0 is shared with the message types; its own fields
     * use 1000 to 1004.
     */
    private static void writeLeaderboardDefinition(NDomainList list, Serializable o, StringStream stream) {
        LeaderboardDefinition s = (LeaderboardDefinition) o;
        int p1 = stream.position();
        stream.skip(2);
        short p2 = 0;
        boolean b;
        if (s.isStoreIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                p2++;
            }
        }
        // Id 1000 here carries the definition's own id, not a sender id as in the message types.
        if (s.isIdSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getId(), (short) 1000, stream)) {
                p2++;
            }
        }
        if (s.isNameSet()) {
            if (b = StringOutputStream.writeStringProperty(s.getName(), (short) 1001, stream)) {
                p2++;
            }
        }
        if (s.isOrderSet()) {
            if (b = StringOutputStream.writeObjectProperty(list, s.getOrder(), (short) 1002, stream)) {
                p2++;
            }
        }
        if (s.isOverwritableSet()) {
            // A boolean that is set is written whether it is true or false. An unset flag is
            // simply left out.
            if (b = StringOutputStream.writeBooleanProperty(s.isOverwritable(), (short) 1003, stream)) {
                p2++;
            }
        }
        if (s.isDefinitionOrderSet()) {
            // The definition order is written as an integer property. It is counted only when the
            // write reports success.
            if (b = StringOutputStream.writeIntegerProperty(s.getDefinitionOrder(), (short) 1004, stream)) {
                p2++;
            }
        }
        stream.putShortAt(p1, p2);
    }

}
