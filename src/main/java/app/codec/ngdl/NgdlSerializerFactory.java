/*
 * Converts a fixed set of message and value types to and from a stream of ID-tagged properties,
 * choosing the codec by serializer ID. write casts the stream to StringStream and hands the object
 * to a private writer. Each writer reserves a count slot, emits only the fields whose isXSet flag
 * is true and whose write call reports success, and then fills in the count. readSerializable
 * dispatches on the same IDs; each reader reads the count, then loops over that many ID-tagged
 * properties, sending known IDs to setters and skipping unknown ones. Two value types are coded as
 * a bare integer with no count, and writers and readers must agree on every field's property ID
 * and value kind.
 */
package app.codec.ngdl;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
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
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Has no instance fields: every method works only on its arguments, so the read and write paths
 * share nothing but the stream position they advance.
 */
public final class NgdlSerializerFactory implements SerializerFactory
{
    /**
     * Dispatches on the object's serializer ID and writes its body at the stream's current
     * position. An ID that matches no branch writes nothing and returns normally, while
     * readSerializable throws NError for the same ID, so a new type needs a branch in both
     * methods.
     */
    @Override
    public final void write(NDomainList adomainList, Serializable aserializable, DataStream adata)
    {
        // The cast throws ClassCastException for any other DataStream; every writer relies on
        // StringStream's position, skip and putShortAt.
        StringStream string = (StringStream)adata;
        // InvalidVersion shares ID 0 with DnsStatus and has no body
        if (aserializable instanceof DnsStatus)
        {
            // Testing the type rather than the ID means only real DnsStatus instances reach the
            // cast inside writeDnsStatus.
            writeDnsStatus(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 1)
        {
            // ErrorCode is coded like DnsStatus, as a bare integer without a property count.
            writeErrorCode(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3002)
        {
            writeHeartBeatRequest(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3003)
        {
            writeHeartBeatResponse(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3004)
        {
            writeDnsRequest(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3005)
        {
            // Only this writer and the exception-message writer take the domain list, because they
            // nest objects through writeObjectProperty; the other writers emit only strings,
            // integers and booleans.
            writeDnsResponse(adomainList, aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3006)
        {
            writeStartDetails(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3007)
        {
            writeStopPlugConnectionRequest(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3008)
        {
            writeStopPlugConnectionResponse(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3009)
        {
            writeGaltenoExceptionMessage(adomainList, aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3010)
        {
            writeGaltenoQuery(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3011)
        {
            writeNRawMessage(aserializable, string);
        }
        else
        if (aserializable.getSerializerID() == 3012)
        {
            writeNStringPair(aserializable, string);
        }
    }

    /**
     * Writes only the status's integer value, with no count or property ID in front of it;
     * readDnsStatus reads one integer and maps it back with DnsStatus.fromValue.
     */
    private static void writeDnsStatus(Serializable aserializable, StringStream string)
    {
        DnsStatus adnsStatus = (DnsStatus)aserializable;

        StringOutputStream.writeInteger(adnsStatus.getValue(), string);

    }

    /**
     * Same bare-integer form as writeDnsStatus; readErrorCode reverses it with
     * ErrorCode.fromValue.
     */
    private static void writeErrorCode(Serializable aserializable, StringStream string)
    {
        ErrorCode aerrorCode = (ErrorCode)aserializable;

        StringOutputStream.writeInteger(aerrorCode.getValue(), string);

    }

    /**
     * Writes a counted property list. IDs 0 and 1000 to 1002 carry the store, sender, message and
     * request strings that most message types here share, and 2000 carries the integer counter.
     * For example, with only storeId and counter set, two properties are written and the count
     * slot receives 2.
     */
    private static void writeHeartBeatRequest(Serializable aserializable, StringStream string)
    {
        HeartBeatRequest aheartBeatRequest = (HeartBeatRequest)aserializable;

        // Position of the count slot, kept so that putShortAt can go back to it once the number of
        // written properties is known.
        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        // Counts only the properties actually written. The && skips the write when a field is
        // unset, and a write that returns false does not increment, so the count matches the
        // number of iterations readHeartBeatRequest will make.
        short nbProperties = 0;
        boolean written = false;

        // Properties are written in ascending ID order. The reader does not depend on that order,
        // because it branches on each ID it reads.
        if (aheartBeatRequest.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatRequest.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (aheartBeatRequest.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatRequest.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (aheartBeatRequest.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatRequest.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (aheartBeatRequest.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatRequest.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (aheartBeatRequest.isCounterSet() && (written = StringOutputStream.writeIntegerProperty(aheartBeatRequest.getCounter(), (short)2000, string)))
        {
            nbProperties++;
        }

        // Fills in the slot reserved at checkpoint. When no field is set the count is 0, and
        // readHeartBeatRequest then returns an object with nothing set.
        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Uses the same property IDs and value kinds as writeHeartBeatRequest, and
     * readHeartBeatResponse mirrors it.
     */
    private static void writeHeartBeatResponse(Serializable aserializable, StringStream string)
    {
        HeartBeatResponse aheartBeatResponse = (HeartBeatResponse)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        // Unset fields are left out entirely rather than written as empty values, so on the
        // reading side their setters are never called.
        if (aheartBeatResponse.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatResponse.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (aheartBeatResponse.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatResponse.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (aheartBeatResponse.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatResponse.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (aheartBeatResponse.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(aheartBeatResponse.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (aheartBeatResponse.isCounterSet() && (written = StringOutputStream.writeIntegerProperty(aheartBeatResponse.getCounter(), (short)2000, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * After the common header IDs it adds four request fields: the game id string at 2000, two
     * integer versions at 2001 and 2002, and the platform string at 2003. With all eight fields
     * set, the count written is 8.
     */
    private static void writeDnsRequest(Serializable aserializable, StringStream string)
    {
        DnsRequest adnsRequest = (DnsRequest)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (adnsRequest.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isGameIdSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getGameId(), (short)2000, string)))
        {
            nbProperties++;
        }
        // The version fields go through writeIntegerProperty, and readDnsRequest reads IDs 2001
        // and 2002 with readInteger, so changing the value kind here needs the same change there.
        if (adnsRequest.isGameVersionSet() && (written = StringOutputStream.writeIntegerProperty(adnsRequest.getGameVersion(), (short)2001, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isGameDeployedVersionSet() && (written = StringOutputStream.writeIntegerProperty(adnsRequest.getGameDeployedVersion(), (short)2002, string)))
        {
            nbProperties++;
        }
        if (adnsRequest.isPlatformSet() && (written = StringOutputStream.writeStringProperty(adnsRequest.getPlatform(), (short)2003, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Besides strings and an integer port, writes two nested objects through writeObjectProperty,
     * which receives the domain list to encode them: the DnsStatus at 2002 and the StartDetails at
     * 2003.
     */
    private static void writeDnsResponse(NDomainList adomainList, Serializable aserializable, StringStream string)
    {
        DnsResponse adnsResponse = (DnsResponse)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (adnsResponse.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(adnsResponse.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (adnsResponse.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(adnsResponse.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (adnsResponse.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(adnsResponse.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (adnsResponse.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(adnsResponse.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (adnsResponse.isIpAddressSet() && (written = StringOutputStream.writeStringProperty(adnsResponse.getIpAddress(), (short)2000, string)))
        {
            nbProperties++;
        }
        if (adnsResponse.isTcpPortSet() && (written = StringOutputStream.writeIntegerProperty(adnsResponse.getTcpPort(), (short)2001, string)))
        {
            nbProperties++;
        }
        // readDnsResponse reads ID 2002 with readObject and casts the result to DnsStatus, so
        // whatever writeObjectProperty encodes here must decode as that type or the cast throws
        // ClassCastException.
        if (adnsResponse.isDnsStatusSet() && (written = StringOutputStream.writeObjectProperty(adomainList, adnsResponse.getDnsStatus(), (short)2002, string)))
        {
            nbProperties++;
        }
        // The nested StartDetails counts as a single property of the DnsResponse, however many of
        // its own fields it carries.
        if (adnsResponse.isStartDetailsSet() && (written = StringOutputStream.writeObjectProperty(adomainList, adnsResponse.getStartDetails(), (short)2003, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Unlike the message types, numbers its properties from 0 with no common header: the boolean
     * flag at 0, integer versions at 1 and 2, and the title, text and url strings at 3 to 5.
     */
    private static void writeStartDetails(Serializable aserializable, StringStream string)
    {
        StartDetails astartDetails = (StartDetails)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        // The boolean is written through writeBooleanProperty, and readStartDetails reads ID 0
        // back with readBoolean.
        if (astartDetails.isUseDefaultImplSet() && (written = StringOutputStream.writeBooleanProperty(astartDetails.isUseDefaultImpl(), (short)0, string)))
        {
            nbProperties++;
        }
        if (astartDetails.isCurrentVersionSet() && (written = StringOutputStream.writeIntegerProperty(astartDetails.getCurrentVersion(), (short)1, string)))
        {
            nbProperties++;
        }
        if (astartDetails.isNextVersionSet() && (written = StringOutputStream.writeIntegerProperty(astartDetails.getNextVersion(), (short)2, string)))
        {
            nbProperties++;
        }
        if (astartDetails.isTitleSet() && (written = StringOutputStream.writeStringProperty(astartDetails.getTitle(), (short)3, string)))
        {
            nbProperties++;
        }
        if (astartDetails.isTextSet() && (written = StringOutputStream.writeStringProperty(astartDetails.getText(), (short)4, string)))
        {
            nbProperties++;
        }
        if (astartDetails.isUrlSet() && (written = StringOutputStream.writeStringProperty(astartDetails.getUrl(), (short)5, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Carries only the four common header strings, so its count is at most 4.
     */
    private static void writeStopPlugConnectionRequest(Serializable aserializable, StringStream string)
    {
        StopPlugConnectionRequest astopPlugConnectionRequest = (StopPlugConnectionRequest)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (astopPlugConnectionRequest.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionRequest.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionRequest.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionRequest.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionRequest.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionRequest.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionRequest.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionRequest.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Has the same layout and IDs as writeStopPlugConnectionRequest. Because the two bodies look
     * alike, only the serializer ID the caller passes to readSerializable tells them apart.
     */
    private static void writeStopPlugConnectionResponse(Serializable aserializable, StringStream string)
    {
        StopPlugConnectionResponse astopPlugConnectionResponse = (StopPlugConnectionResponse)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (astopPlugConnectionResponse.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionResponse.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionResponse.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionResponse.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionResponse.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionResponse.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (astopPlugConnectionResponse.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(astopPlugConnectionResponse.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * ErrorCode at 2000 is nested through writeObjectProperty, unlike the reason string at 2001.
     * readGaltenoExceptionMessage casts the result of readObject back to ErrorCode.
     */
    private static void writeGaltenoExceptionMessage(NDomainList adomainList, Serializable aserializable, StringStream string)
    {
        GaltenoExceptionMessage aexceptionMessage = (GaltenoExceptionMessage)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        // There are at most six properties: the four header strings, the nested ErrorCode and the
        // reason.
        short nbProperties = 0;
        boolean written = false;

        if (aexceptionMessage.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(aexceptionMessage.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (aexceptionMessage.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(aexceptionMessage.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (aexceptionMessage.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(aexceptionMessage.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (aexceptionMessage.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(aexceptionMessage.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (aexceptionMessage.isErrorCodeSet() && (written = StringOutputStream.writeObjectProperty(adomainList, aexceptionMessage.getErrorCode(), (short)2000, string)))
        {
            nbProperties++;
        }
        if (aexceptionMessage.isReasonSet() && (written = StringOutputStream.writeStringProperty(aexceptionMessage.getReason(), (short)2001, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Has no common header; IDs 0 to 3 hold domain, start, limit and query. For example, a query
     * with domain and limit set writes IDs 0 and 2 with a count of 2, and start stays unset on the
     * reading side.
     */
    private static void writeGaltenoQuery(Serializable aserializable, StringStream string)
    {
        GaltenoQuery aquery = (GaltenoQuery)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (aquery.isdomainSet() && (written = StringOutputStream.writeStringProperty(aquery.getDomain(), (short)0, string)))
        {
            nbProperties++;
        }
        if (aquery.isstartSet() && (written = StringOutputStream.writeIntegerProperty(aquery.getStart(), (short)1, string)))
        {
            nbProperties++;
        }
        if (aquery.islimitSet() && (written = StringOutputStream.writeIntegerProperty(aquery.getLimit(), (short)2, string)))
        {
            nbProperties++;
        }
        if (aquery.isquerySet() && (written = StringOutputStream.writeStringProperty(aquery.getQuery(), (short)3, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * The header strings plus a single content string at 2000, so at most five properties.
     */
    private static void writeNRawMessage(Serializable aserializable, StringStream string)
    {
        NRawMessage anRawMessage = (NRawMessage)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (anRawMessage.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(anRawMessage.getStoreId(), (short)0, string)))
        {
            nbProperties++;
        }
        if (anRawMessage.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(anRawMessage.getSenderId(), (short)1000, string)))
        {
            nbProperties++;
        }
        if (anRawMessage.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(anRawMessage.getMessageId(), (short)1001, string)))
        {
            nbProperties++;
        }
        if (anRawMessage.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(anRawMessage.getRequestId(), (short)1002, string)))
        {
            nbProperties++;
        }
        if (anRawMessage.iscontentSet() && (written = StringOutputStream.writeStringProperty(anRawMessage.getContent(), (short)2000, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * Key at 0 and value at 1, both strings. A pair with only the key set is written with a count
     * of 1, and the reader leaves its value unset.
     */
    private static void writeNStringPair(Serializable aserializable, StringStream string)
    {
        NStringPair anStringPair = (NStringPair)aserializable;

        int checkpoint = string.position();
        // reserve room for the property count, filled in at the end
        string.skip(2);

        short nbProperties = 0;
        boolean written = false;

        if (anStringPair.isKeySet() && (written = StringOutputStream.writeStringProperty(anStringPair.getKey(), (short)0, string)))
        {
            nbProperties++;
        }
        if (anStringPair.isValueSet() && (written = StringOutputStream.writeStringProperty(anStringPair.getValue(), (short)1, string)))
        {
            nbProperties++;
        }

        string.putShortAt(checkpoint, nbProperties);
    }

    /**
     * The ID comes from the caller rather than from the stream, so each reader starts directly at
     * the body: the count for counted types, or the integer for the two value types.
     */
    @Override
    public final Serializable readSerializable(NDomainList adomainList, DataStream adata, Short aserializerId)
    {
        // Same cast as in write; any other DataStream throws ClassCastException.
        StringStream string = (StringStream)adata;
        // shortValue unboxes the ID, so a null aserializerId throws NullPointerException before
        // any branch runs.
        if (aserializerId.shortValue() == 0)
        {
            // ID 0 always decodes as DnsStatus, whatever object produced the body.
            return readDnsStatus(string);
        }
        else
        if (aserializerId.shortValue() == 1)
        {
            return readErrorCode(string);
        }
        else
        if (aserializerId.shortValue() == 3002)
        {
            return readHeartBeatRequest(string);
        }
        else
        if (aserializerId.shortValue() == 3003)
        {
            return readHeartBeatResponse(string);
        }
        else
        if (aserializerId.shortValue() == 3004)
        {
            return readDnsRequest(string);
        }
        else
        if (aserializerId.shortValue() == 3005)
        {
            return readDnsResponse(adomainList, string);
        }
        else
        if (aserializerId.shortValue() == 3006)
        {
            return readStartDetails(string);
        }
        else
        if (aserializerId.shortValue() == 3007)
        {
            return readStopPlugConnectionRequest(string);
        }
        else
        if (aserializerId.shortValue() == 3008)
        {
            return readStopPlugConnectionResponse(string);
        }
        else
        if (aserializerId.shortValue() == 3009)
        {
            return readGaltenoExceptionMessage(adomainList, string);
        }
        else
        if (aserializerId.shortValue() == 3010)
        {
            return readGaltenoQuery(string);
        }
        else
        if (aserializerId.shortValue() == 3011)
        {
            return readNRawMessage(string);
        }
        else
        if (aserializerId.shortValue() == 3012)
        {
            return readNStringPair(string);
        }
        else
        {
            // Unknown IDs fail here instead of returning null. Nothing has been read from the
            // stream before the throw.
            throw new NError("No serializer found for type " + aserializerId, null);
        }
    }

    /**
     * Reads one integer and leaves the mapping from number to constant to DnsStatus.fromValue.
     */
    private static Serializable readDnsStatus(StringStream string)
    {
        Integer value = StringInputStream.readInteger(string);

        return DnsStatus.fromValue(value);

    }

    /**
     * Counterpart of writeErrorCode: reads one integer and maps it with ErrorCode.fromValue.
     */
    private static Serializable readErrorCode(StringStream string)
    {
        Integer value = StringInputStream.readInteger(string);

        return ErrorCode.fromValue(value);

    }

    /**
     * Starts from a fresh HeartBeatRequest and applies properties in stream order, so if an ID
     * appears twice the later value replaces the earlier one. Fields absent from the stream never
     * have their setters called.
     */
    private static Serializable readHeartBeatRequest(StringStream string)
    {
        HeartBeatRequest aheartBeatRequest = new HeartBeatRequest();

        // This is the count written by writeHeartBeatRequest. A zero or negative value skips the
        // loop and returns the empty object.
        short nbProperties = StringInputStream.getShort(string);

        // The loop runs once per counted property rather than until the stream ends, so any data
        // after the body is left in place for the caller.
        for (int i = 0; i < nbProperties; i++)
        {
            // Each property begins with its short ID, which decides how the value after it is
            // read.
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                aheartBeatRequest.setStoreId(value);
                // The value is passed to the setter before MemoryManagement.free is called on it.
                // New string fields should keep the read, set, free order used throughout these
                // readers.
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                aheartBeatRequest.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                aheartBeatRequest.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                aheartBeatRequest.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                // Integers go straight to the setter and, unlike strings, are not freed.
                aheartBeatRequest.setCounter(StringInputStream.readInteger(string));
            }
            else
            {
                // Skipping unknown IDs through skipProperty keeps the stream aligned on the next
                // property, so a body with extra fields still yields the known ones.
                StringInputStream.skipProperty(string);
            }
        }

        return aheartBeatRequest;
    }

    /**
     * Mirrors readHeartBeatRequest for the response type, with the same five IDs and value kinds.
     */
    private static Serializable readHeartBeatResponse(StringStream string)
    {
        HeartBeatResponse aheartBeatResponse = new HeartBeatResponse();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                aheartBeatResponse.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                aheartBeatResponse.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                aheartBeatResponse.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                aheartBeatResponse.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                aheartBeatResponse.setCounter(StringInputStream.readInteger(string));
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return aheartBeatResponse;
    }

    /**
     * Decodes the header strings plus the game id, the two versions and the platform. The value
     * kind read for each ID must match writeDnsRequest, or every later property is read from the
     * wrong position.
     */
    private static Serializable readDnsRequest(StringStream string)
    {
        DnsRequest adnsRequest = new DnsRequest();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setGameId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2001)
            {
                // IDs 2001 and 2002 are integers, read without a free.
                adnsRequest.setGameVersion(StringInputStream.readInteger(string));
            }
            else
            if (id == 2002)
            {
                adnsRequest.setGameDeployedVersion(StringInputStream.readInteger(string));
            }
            else
            if (id == 2003)
            {
                String value = StringInputStream.readString(string);
                adnsRequest.setPlatform(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return adnsRequest;
    }

    /**
     * Needs the domain list only for the two nested objects at 2002 and 2003, which readObject
     * decodes and this method casts.
     */
    private static Serializable readDnsResponse(NDomainList adomainList, StringStream string)
    {
        DnsResponse adnsResponse = new DnsResponse();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                adnsResponse.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                adnsResponse.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                adnsResponse.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                adnsResponse.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                String value = StringInputStream.readString(string);
                adnsResponse.setIpAddress(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2001)
            {
                adnsResponse.setTcpPort(StringInputStream.readInteger(string));
            }
            else
            if (id == 2002)
            {
                // The cast throws ClassCastException if the nested object is not a DnsStatus,
                // which fails the whole decode.
                adnsResponse.setDnsStatus((DnsStatus)StringInputStream.readObject(adomainList, string));
            }
            else
            if (id == 2003)
            {
                // Same pattern for the nested StartDetails. The outer loop counts it as one
                // property, as writeDnsResponse did.
                adnsResponse.setStartDetails((StartDetails)StringInputStream.readObject(adomainList, string));
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return adnsResponse;
    }

    /**
     * Reads IDs 0 to 5 in the value kinds writeStartDetails used: a boolean, two integers, then
     * three strings.
     */
    private static Serializable readStartDetails(StringStream string)
    {
        StartDetails astartDetails = new StartDetails();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                astartDetails.setUseDefaultImpl(StringInputStream.readBoolean(string));
            }
            else
            if (id == 1)
            {
                astartDetails.setCurrentVersion(StringInputStream.readInteger(string));
            }
            else
            if (id == 2)
            {
                astartDetails.setNextVersion(StringInputStream.readInteger(string));
            }
            else
            if (id == 3)
            {
                String value = StringInputStream.readString(string);
                astartDetails.setTitle(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 4)
            {
                String value = StringInputStream.readString(string);
                astartDetails.setText(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 5)
            {
                String value = StringInputStream.readString(string);
                astartDetails.setUrl(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return astartDetails;
    }

    /**
     * Knows only the four header IDs; any other ID is skipped.
     */
    private static Serializable readStopPlugConnectionRequest(StringStream string)
    {
        StopPlugConnectionRequest astopPlugConnectionRequest = new StopPlugConnectionRequest();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionRequest.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionRequest.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionRequest.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionRequest.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return astopPlugConnectionRequest;
    }

    /**
     * Uses the same four IDs as the request reader. Its body cannot be told apart from a
     * StopPlugConnectionRequest body, so only the caller's serializer ID selects this method.
     */
    private static Serializable readStopPlugConnectionResponse(StringStream string)
    {
        StopPlugConnectionResponse astopPlugConnectionResponse = new StopPlugConnectionResponse();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionResponse.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionResponse.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionResponse.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                astopPlugConnectionResponse.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return astopPlugConnectionResponse;
    }

    /**
     * Decodes the header strings, a nested ErrorCode at 2000 and the reason string at 2001.
     */
    private static Serializable readGaltenoExceptionMessage(NDomainList adomainList, StringStream string)
    {
        GaltenoExceptionMessage aexceptionMessage = new GaltenoExceptionMessage();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                aexceptionMessage.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                aexceptionMessage.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                aexceptionMessage.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                aexceptionMessage.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                // A failed cast throws before the remaining properties are read, so no partly
                // filled message is returned.
                aexceptionMessage.setErrorCode((ErrorCode)StringInputStream.readObject(adomainList, string));
            }
            else
            if (id == 2001)
            {
                String value = StringInputStream.readString(string);
                aexceptionMessage.setReason(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return aexceptionMessage;
    }

    /**
     * Mirrors writeGaltenoQuery: IDs 0 and 3 are strings, 1 and 2 are integers.
     */
    private static Serializable readGaltenoQuery(StringStream string)
    {
        GaltenoQuery aquery = new GaltenoQuery();

        // With no properties, the query comes back with domain, start, limit and query all unset.
        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            // Property IDs are per type: 0 means domain for a query but storeId for the message
            // types, and the serializer ID decides which meaning applies.
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                aquery.setDomain(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1)
            {
                aquery.setStart(StringInputStream.readInteger(string));
            }
            else
            if (id == 2)
            {
                aquery.setLimit(StringInputStream.readInteger(string));
            }
            else
            if (id == 3)
            {
                String value = StringInputStream.readString(string);
                aquery.setQuery(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return aquery;
    }

    /**
     * Reads the header strings and the content string at 2000. Content is freed after setContent,
     * like every other string.
     */
    private static Serializable readNRawMessage(StringStream string)
    {
        NRawMessage anRawMessage = new NRawMessage();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                anRawMessage.setStoreId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1000)
            {
                String value = StringInputStream.readString(string);
                anRawMessage.setSenderId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1001)
            {
                String value = StringInputStream.readString(string);
                anRawMessage.setMessageId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1002)
            {
                String value = StringInputStream.readString(string);
                anRawMessage.setRequestId(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 2000)
            {
                String value = StringInputStream.readString(string);
                anRawMessage.setContent(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return anRawMessage;
    }

    /**
     * A stream that repeats ID 0 ends with the last key read, because each occurrence calls setKey
     * again.
     */
    private static Serializable readNStringPair(StringStream string)
    {
        NStringPair anStringPair = new NStringPair();

        short nbProperties = StringInputStream.getShort(string);

        for (int i = 0; i < nbProperties; i++)
        {
            short id = StringInputStream.getShort(string);
            if (id == 0)
            {
                String value = StringInputStream.readString(string);
                anStringPair.setKey(value);
                MemoryManagement.free(value);
            }
            else
            if (id == 1)
            {
                String value = StringInputStream.readString(string);
                anStringPair.setValue(value);
                MemoryManagement.free(value);
            }
            else
            {
                StringInputStream.skipProperty(string);
            }
        }

        return anStringPair;
    }

    /**
     * Returns the same constant on every call, independent of any stream or domain list.
     */
    @Override
    public final int getSerializerFactoryType()
    {
        return 1;
    }
}
