/*
 * Converts protocol message objects to and from JSON objects, with a numeric serializer id
 * choosing the message type. readSerializable picks a private read method from the id the caller
 * passes, builds a new message object and fills it from fixed JSON keys. write picks a private
 * write method from the object's own getSerializerID and puts only the fields whose is...Set check
 * returns true. DnsStatus and ErrorCode travel as a single integer under "Value", while
 * DnsResponse and GaltenoExceptionMessage hand their nested fields, with the domain list, to
 * JsonInputStream.readObject and JsonOutputStream.writeObjectProperty. The class has no fields, so
 * one instance can serve both directions.
 */
package app.protocol.serializers;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.DnsRequest;
import com.galteno.ngdl.nobjects.DnsResponse;
import com.galteno.ngdl.nobjects.DnsStatus;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.HeartBeatRequest;
import com.galteno.ngdl.nobjects.HeartBeatResponse;
import com.galteno.ngdl.nobjects.NRawMessage;
import com.galteno.ngdl.nobjects.NStringPair;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.ngdl.nobjects.StopPlugConnectionResponse;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

/**
 * Ids 0, 1 and 3002 to 3012 appear in both dispatch chains, each mapped to the same type in both.
 * A new message type needs a branch in both chains and a read/write pair that spells its JSON keys
 * the same way, or what write produces cannot be read back.
 */
public final class MessageSerializerFactory implements JsonSerializerFactory {

    // Dispatches on the serializer id of each message type
    @Override
    public final Serializable readSerializable(NDomainList nDomainList, JSONObject result, Short serializerID) {
        // serializerID is a boxed Short, so shortValue() unboxes it and a null id throws
        // NullPointerException before any branch is tested. Example: id 3006 fails the six
        // comparisons for 0, 1, 3002, 3003, 3004 and 3005, then returns readStartDetails(result).
        if (serializerID.shortValue() == 0) {
            return readDnsStatus(result);
        } else if (serializerID.shortValue() == 1) {
            return readErrorCode(result);
        } else if (serializerID.shortValue() == 3002) {
            return readHeartBeatRequest(result);
        } else if (serializerID.shortValue() == 3003) {
            return readHeartBeatResponse(result);
        } else if (serializerID.shortValue() == 3004) {
            return readDnsRequest(result);
        } else if (serializerID.shortValue() == 3005) {
            // Only DnsResponse and GaltenoExceptionMessage are given nDomainList, since they are
            // the only messages here with nested object fields.
            return readDnsResponse(nDomainList, result);
        } else if (serializerID.shortValue() == 3006) {
            return readStartDetails(result);
        } else if (serializerID.shortValue() == 3007) {
            return readStopPlugConnectionRequest(result);
        } else if (serializerID.shortValue() == 3008) {
            return readStopPlugConnectionResponse(result);
        } else if (serializerID.shortValue() == 3009) {
            return readGaltenoExceptionMessage(nDomainList, result);
        } else if (serializerID.shortValue() == 3010) {
            return readGaltenoQuery(result);
        } else if (serializerID.shortValue() == 3011) {
            return readNRawMessage(result);
        } else if (serializerID.shortValue() == 3012) {
            return readNStringPair(result);
        }
        // Reached only when no branch matched, e.g. id 2 or 3001; the id is appended to the
        // message text and null is passed as the second NError argument.
        throw new NError(new StringBuilder().append("No serializer found for type ").append(serializerID).toString(),null);
    }

    /**
     * Inverse of writeDnsStatus: the integer stored under "Value" is turned back into a DnsStatus
     * through DnsStatus.fromValue.
     */
    private static Serializable readDnsStatus(JSONObject result) {
        return DnsStatus.fromValue(JsonInputStream.readInteger(result, "Value"));
    }

    /**
     * Same shape as readDnsStatus but resolves the integer through ErrorCode.fromValue;
     * writeErrorCode writes getValue() under the same "Value" key.
     */
    private static Serializable readErrorCode(JSONObject result) {
        return ErrorCode.fromValue(JsonInputStream.readInteger(result, "Value"));
    }

    /**
     * Reads the four header strings StoreId, SenderId, MessageId and RequestId, then Counter.
     * Every key is read unconditionally, even though writeHeartBeatRequest leaves out fields that
     * were never set.
     */
    private static Serializable readHeartBeatRequest(JSONObject result) {
        String str;
        HeartBeatRequest obj = new HeartBeatRequest();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        // free is called on each string only after its setter has received it. Keep that order
        // when adding string fields, and reuse str only after the free.
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        // Integers go straight from the reader into the setter with no free call, because only the
        // String results are passed to MemoryManagement.free.
        obj.setCounter(JsonInputStream.readInteger(result, "Counter"));
        return obj;
    }

    /**
     * Uses exactly the keys and steps of readHeartBeatRequest, so a request and a response have
     * the same JSON shape. Only the serializer id, 3002 or 3003, decides which class is built.
     */
    private static Serializable readHeartBeatResponse(JSONObject result) {
        String str;
        HeartBeatResponse obj = new HeartBeatResponse();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        obj.setCounter(JsonInputStream.readInteger(result, "Counter"));
        return obj;
    }

    /**
     * Reads the four header strings, then GameId, the two integer version fields and Platform.
     * Each string field follows the same read, set, free sequence as the header fields.
     */
    private static Serializable readDnsRequest(JSONObject result) {
        String str;
        DnsRequest obj = new DnsRequest();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "GameId");
        obj.setGameId(str);
        MemoryManagement.free(str);
        // GameVersion and GameDeployedVersion are separate integer keys. Each is read on its own,
        // with no check that relates one to the other.
        obj.setGameVersion(JsonInputStream.readInteger(result, "GameVersion"));
        obj.setGameDeployedVersion(JsonInputStream.readInteger(result, "GameDeployedVersion"));
        str = JsonInputStream.readString(result, "Platform");
        obj.setPlatform(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Reads the header strings, IpAddress and TcpPort directly, then the two nested objects. The
     * domain list passed in from readSerializable is needed only for those two nested reads.
     */
    private static Serializable readDnsResponse(NDomainList nDomainList, JSONObject result) {
        String str;
        DnsResponse obj = new DnsResponse();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "IpAddress");
        obj.setIpAddress(str);
        MemoryManagement.free(str);
        obj.setTcpPort(JsonInputStream.readInteger(result, "TcpPort"));
        // readObject returns an untyped result that is cast to the field's type. If the nested
        // JSON yields a different type, the cast throws ClassCastException and no DnsResponse is
        // returned.
        obj.setDnsStatus((DnsStatus) JsonInputStream.readObject(nDomainList, result, "DnsStatus"));
        obj.setStartDetails((StartDetails) JsonInputStream.readObject(nDomainList, result, "StartDetails"));
        return obj;
    }

    /**
     * StartDetails carries no header ids. It reads a boolean, two integers and then three strings,
     * and only the strings go through free.
     */
    private static Serializable readStartDetails(JSONObject result) {
        String str;
        StartDetails obj = new StartDetails();
        obj.setUseDefaultImpl(JsonInputStream.readBoolean(result, "UseDefaultImpl"));
        obj.setCurrentVersion(JsonInputStream.readInteger(result, "CurrentVersion"));
        obj.setNextVersion(JsonInputStream.readInteger(result, "NextVersion"));
        str = JsonInputStream.readString(result, "Title");
        obj.setTitle(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "Text");
        obj.setText(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "Url");
        obj.setUrl(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Reads only the four header strings. readStopPlugConnectionResponse reads the same four keys,
     * so ids 3007 and 3008 alone tell the request from the response.
     */
    private static Serializable readStopPlugConnectionRequest(JSONObject result) {
        String str;
        StopPlugConnectionRequest obj = new StopPlugConnectionRequest();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Same key set and order as readStopPlugConnectionRequest, but it builds a
     * StopPlugConnectionResponse.
     */
    private static Serializable readStopPlugConnectionResponse(JSONObject result) {
        String str;
        StopPlugConnectionResponse obj = new StopPlugConnectionResponse();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Reads the header strings, then the nested ErrorCode through the domain list, then the Reason
     * string. This key order matches writeGaltenoExceptionMessage.
     */
    private static Serializable readGaltenoExceptionMessage(NDomainList nDomainList, JSONObject result) {
        String str;
        GaltenoExceptionMessage obj = new GaltenoExceptionMessage();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        // The cast expects readObject to yield an ErrorCode; any other type throws
        // ClassCastException before Reason is read.
        obj.setErrorCode((ErrorCode) JsonInputStream.readObject(nDomainList, result, "ErrorCode"));
        str = JsonInputStream.readString(result, "Reason");
        obj.setReason(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * No header ids here. The object holds a domain string, two integers, start and limit, and a
     * query string.
     */
    private static Serializable readGaltenoQuery(JSONObject result) {
        String str;
        GaltenoQuery obj = new GaltenoQuery();
        // This type uses lower-case keys ("domain", "start", "limit", "query"), unlike the
        // capitalised keys elsewhere. writeGaltenoQuery must use the same spelling.
        str = JsonInputStream.readString(result, "domain");
        obj.setDomain(str);
        MemoryManagement.free(str);
        // start and limit are stored exactly as read, with no range check between them; e.g. start
        // 20 and limit 10 are kept as given.
        obj.setStart(JsonInputStream.readInteger(result, "start"));
        obj.setLimit(JsonInputStream.readInteger(result, "limit"));
        str = JsonInputStream.readString(result, "query");
        obj.setQuery(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Reads the four capitalised header keys and then the lower-case "content" key.
     * writeNRawMessage must keep that exact spelling for its content field.
     */
    private static Serializable readNRawMessage(JSONObject result) {
        String str;
        NRawMessage obj = new NRawMessage();
        str = JsonInputStream.readString(result, "StoreId");
        obj.setStoreId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "SenderId");
        obj.setSenderId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "MessageId");
        obj.setMessageId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "RequestId");
        obj.setRequestId(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "content");
        obj.setContent(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * NStringPair uses "Key" and "Value". "Value" is also the key DnsStatus and ErrorCode use, so
     * the serializer id, not the JSON shape, decides which type is built.
     */
    private static Serializable readNStringPair(JSONObject result) {
        String str;
        NStringPair obj = new NStringPair();
        str = JsonInputStream.readString(result, "Key");
        obj.setKey(str);
        MemoryManagement.free(str);
        str = JsonInputStream.readString(result, "Value");
        obj.setValue(str);
        MemoryManagement.free(str);
        return obj;
    }

    /**
     * Unlike readSerializable, the id here comes from the object itself. A null obj throws
     * NullPointerException at the first getSerializerID call.
     */
    @Override
    public final void write(NDomainList nDomainList, Serializable obj, JSONObject out) {
        // getSerializerID is called again for each comparison. An id not in the chain, e.g. 2,
        // matches no branch, so the method returns without writing anything to out.
        if (obj.getSerializerID() == 0) {
            writeDnsStatus(obj, out);
        } else if (obj.getSerializerID() == 1) {
            writeErrorCode(obj, out);
        } else if (obj.getSerializerID() == 3002) {
            writeHeartBeatRequest(obj, out);
        } else if (obj.getSerializerID() == 3003) {
            writeHeartBeatResponse(obj, out);
        } else if (obj.getSerializerID() == 3004) {
            writeDnsRequest(obj, out);
        } else if (obj.getSerializerID() == 3005) {
            // Only the two types with nested object fields receive nDomainList, mirroring the read
            // side.
            writeDnsResponse(nDomainList, obj, out);
        } else if (obj.getSerializerID() == 3006) {
            writeStartDetails(obj, out);
        } else if (obj.getSerializerID() == 3007) {
            writeStopPlugConnectionRequest(obj, out);
        } else if (obj.getSerializerID() == 3008) {
            writeStopPlugConnectionResponse(obj, out);
        } else if (obj.getSerializerID() == 3009) {
            writeGaltenoExceptionMessage(nDomainList, obj, out);
        } else if (obj.getSerializerID() == 3010) {
            writeGaltenoQuery(obj, out);
        } else if (obj.getSerializerID() == 3011) {
            writeNRawMessage(obj, out);
        } else if (obj.getSerializerID() == 3012) {
            writeNStringPair(obj, out);
        }
    }

    /**
     * Uses writeInteger rather than writeIntegerProperty and has no is-set check, so the "Value"
     * key is written every time.
     */
    private static void writeDnsStatus(Serializable obj, JSONObject out) {
        DnsStatus value = (DnsStatus) obj;
        JsonOutputStream.writeInteger(value.getValue(), "Value", out);
    }

    /**
     * Same as writeDnsStatus, but for ErrorCode: it writes getValue() under "Value"
     * unconditionally.
     */
    private static void writeErrorCode(Serializable obj, JSONObject out) {
        ErrorCode value = (ErrorCode) obj;
        JsonOutputStream.writeInteger(value.getValue(), "Value", out);
    }

    /**
     * The cast relies on getSerializerID having returned 3002 for a HeartBeatRequest; a mismatch
     * throws ClassCastException. Each field is written only if set, e.g. with only Counter set to
     * 5, only the Counter write runs.
     */
    private static void writeHeartBeatRequest(Serializable obj, JSONObject out) {
        HeartBeatRequest value = (HeartBeatRequest) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.isCounterSet()) {
            JsonOutputStream.writeIntegerProperty(value.getCounter(), "Counter", out);
        }
    }

    /**
     * Mirrors writeHeartBeatRequest key for key. The two types produce the same JSON and differ
     * only in their serializer id.
     */
    private static void writeHeartBeatResponse(Serializable obj, JSONObject out) {
        HeartBeatResponse value = (HeartBeatResponse) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.isCounterSet()) {
            JsonOutputStream.writeIntegerProperty(value.getCounter(), "Counter", out);
        }
    }

    /**
     * Writes the four header strings, then GameId, GameVersion, GameDeployedVersion and Platform,
     * each only when its is...Set check is true.
     */
    private static void writeDnsRequest(Serializable obj, JSONObject out) {
        DnsRequest value = (DnsRequest) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.isGameIdSet()) {
            JsonOutputStream.writeStringProperty(value.getGameId(), "GameId", out);
        }
        if (value.isGameVersionSet()) {
            JsonOutputStream.writeIntegerProperty(value.getGameVersion(), "GameVersion", out);
        }
        if (value.isGameDeployedVersionSet()) {
            JsonOutputStream.writeIntegerProperty(value.getGameDeployedVersion(), "GameDeployedVersion", out);
        }
        if (value.isPlatformSet()) {
            JsonOutputStream.writeStringProperty(value.getPlatform(), "Platform", out);
        }
    }

    /**
     * Header strings, IpAddress and TcpPort are plain properties; DnsStatus and StartDetails go
     * through writeObjectProperty with the domain list.
     */
    private static void writeDnsResponse(NDomainList nDomainList, Serializable obj, JSONObject out) {
        DnsResponse value = (DnsResponse) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.isIpAddressSet()) {
            JsonOutputStream.writeStringProperty(value.getIpAddress(), "IpAddress", out);
        }
        if (value.isTcpPortSet()) {
            JsonOutputStream.writeIntegerProperty(value.getTcpPort(), "TcpPort", out);
        }
        // The nested writes use the same keys, "DnsStatus" and "StartDetails", that
        // readDnsResponse passes to readObject.
        if (value.isDnsStatusSet()) {
            JsonOutputStream.writeObjectProperty(nDomainList, value.getDnsStatus(), "DnsStatus", out);
        }
        if (value.isStartDetailsSet()) {
            JsonOutputStream.writeObjectProperty(nDomainList, value.getStartDetails(), "StartDetails", out);
        }
    }

    /**
     * The boolean field is read through isUseDefaultImpl() and guarded by isUseDefaultImplSet().
     * An unset flag therefore writes no key, rather than writing false.
     */
    private static void writeStartDetails(Serializable obj, JSONObject out) {
        StartDetails value = (StartDetails) obj;
        if (value.isUseDefaultImplSet()) {
            JsonOutputStream.writeBooleanProperty(value.isUseDefaultImpl(), "UseDefaultImpl", out);
        }
        if (value.isCurrentVersionSet()) {
            JsonOutputStream.writeIntegerProperty(value.getCurrentVersion(), "CurrentVersion", out);
        }
        if (value.isNextVersionSet()) {
            JsonOutputStream.writeIntegerProperty(value.getNextVersion(), "NextVersion", out);
        }
        if (value.isTitleSet()) {
            JsonOutputStream.writeStringProperty(value.getTitle(), "Title", out);
        }
        if (value.isTextSet()) {
            JsonOutputStream.writeStringProperty(value.getText(), "Text", out);
        }
        if (value.isUrlSet()) {
            JsonOutputStream.writeStringProperty(value.getUrl(), "Url", out);
        }
    }

    /**
     * Writes only the four header strings, each when set. writeStopPlugConnectionResponse has the
     * same body for its own type.
     */
    private static void writeStopPlugConnectionRequest(Serializable obj, JSONObject out) {
        StopPlugConnectionRequest value = (StopPlugConnectionRequest) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
    }

    /**
     * Same four guarded header writes as writeStopPlugConnectionRequest, but it casts to
     * StopPlugConnectionResponse.
     */
    private static void writeStopPlugConnectionResponse(Serializable obj, JSONObject out) {
        StopPlugConnectionResponse value = (StopPlugConnectionResponse) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
    }

    /**
     * Header strings come first, then the nested ErrorCode, then Reason, which is the order
     * readGaltenoExceptionMessage reads them in.
     */
    private static void writeGaltenoExceptionMessage(NDomainList nDomainList, Serializable obj, JSONObject out) {
        GaltenoExceptionMessage value = (GaltenoExceptionMessage) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.isErrorCodeSet()) {
            // ErrorCode is written as a nested object with the domain list, so
            // readGaltenoExceptionMessage can read it back through readObject.
            JsonOutputStream.writeObjectProperty(nDomainList, value.getErrorCode(), "ErrorCode", out);
        }
        // Reason is a plain string property, written only when set, like the header fields.
        if (value.isReasonSet()) {
            JsonOutputStream.writeStringProperty(value.getReason(), "Reason", out);
        }
    }

    /**
     * The is-set checks on this type are named isdomainSet, isstartSet, islimitSet and isquerySet,
     * with lower-case field names. The keys they guard must stay lower-case to match
     * readGaltenoQuery.
     */
    private static void writeGaltenoQuery(Serializable obj, JSONObject out) {
        GaltenoQuery value = (GaltenoQuery) obj;
        if (value.isdomainSet()) {
            JsonOutputStream.writeStringProperty(value.getDomain(), "domain", out);
        }
        if (value.isstartSet()) {
            JsonOutputStream.writeIntegerProperty(value.getStart(), "start", out);
        }
        if (value.islimitSet()) {
            JsonOutputStream.writeIntegerProperty(value.getLimit(), "limit", out);
        }
        if (value.isquerySet()) {
            JsonOutputStream.writeStringProperty(value.getQuery(), "query", out);
        }
    }

    /**
     * Writes the four header strings, then content under its lower-case key, each only when set.
     */
    private static void writeNRawMessage(Serializable obj, JSONObject out) {
        NRawMessage value = (NRawMessage) obj;
        if (value.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(value.getStoreId(), "StoreId", out);
        }
        if (value.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(value.getSenderId(), "SenderId", out);
        }
        if (value.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(value.getMessageId(), "MessageId", out);
        }
        if (value.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(value.getRequestId(), "RequestId", out);
        }
        if (value.iscontentSet()) {
            JsonOutputStream.writeStringProperty(value.getContent(), "content", out);
        }
    }

    /**
     * Writes Key and Value when set. The "Value" key here holds a string, while DnsStatus and
     * ErrorCode store an integer under the same key name.
     */
    private static void writeNStringPair(Serializable obj, JSONObject out) {
        NStringPair value = (NStringPair) obj;
        if (value.isKeySet()) {
            JsonOutputStream.writeStringProperty(value.getKey(), "Key", out);
        }
        if (value.isValueSet()) {
            JsonOutputStream.writeStringProperty(value.getValue(), "Value", out);
        }
    }
}
