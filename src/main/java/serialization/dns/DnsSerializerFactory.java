/*
 * Turns a fixed set of message and value types into bytes on a binary stream and back, keyed by a
 * numeric type ID. readSerializable picks one private reader from the incoming ID, and write picks
 * the matching writer from the object's serializer ID, so the two dispatch tables must stay in
 * step. Enum-like values (DnsStatus, ErrorCode) travel as a single integer, while every other type
 * is a counted list of ID-tagged properties filled through setters. Nested objects inside
 * DnsResponse and GaltenoExceptionMessage go back out through BinaryInputStream.readObject and
 * BinaryOutputStream.writeObjectProperty with the same domain list.
 */
package serialization.dns;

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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

// Objects are written as a property count (a short reserved up front and patched at the end)
// followed by the properties that are set; unknown properties are skipped when reading.
public final class DnsSerializerFactory implements SerializerFactory
	{
	/**
	 * Returns the constant 0; the class has no fields, so every instance gives the same answer.
	 */
	@Override
	public final int getSerializerFactoryType()
		{
		return 0;
		}

	/**
	 * Every branch casts stream to BinaryStream, so any other DataStream implementation fails with
	 * ClassCastException. objectID is unboxed for the first comparison, so a null ID throws
	 * NullPointerException before any reader runs. Only the DnsResponse and
	 * GaltenoExceptionMessage readers receive domain, because only they read nested objects.
	 */
	@Override
	public final Serializable readSerializable( final NDomainList domain, final DataStream stream, final Short objectID )
		{
		// IDs 0 and 1 are integer-backed values with no property count; 3002 to 3012 are
		// property-count objects.
		if ( objectID == 0 ) return readDnsStatus( ( BinaryStream ) stream );
		else if ( objectID == 1 ) return readErrorCode( ( BinaryStream ) stream );
		else if ( objectID == 3002 ) return readHeartBeatRequest( ( BinaryStream ) stream );
		else if ( objectID == 3003 ) return readHeartBeatResponse( ( BinaryStream ) stream );
		else if ( objectID == 3004 ) return readDnsRequest( ( BinaryStream ) stream );
		else if ( objectID == 3005 ) return readDnsResponse( domain, ( BinaryStream ) stream );
		else if ( objectID == 3006 ) return readStartDetails( ( BinaryStream ) stream );
		else if ( objectID == 3007 ) return readStopPlugConnectionRequest( ( BinaryStream ) stream );
		else if ( objectID == 3008 ) return readStopPlugConnectionResponse( ( BinaryStream ) stream );
		else if ( objectID == 3009 ) return readGaltenoExceptionMessage( domain, ( BinaryStream ) stream );
		else if ( objectID == 3010 ) return readGaltenoQuery( ( BinaryStream ) stream );
		else if ( objectID == 3011 ) return readNRawMessage( ( BinaryStream ) stream );
		else if ( objectID == 3012 ) return readNStringPair( ( BinaryStream ) stream );
		// Any ID not matched above, for example 2 or 3001, ends here with an NError naming the ID;
		// this path reads nothing from the stream before throwing.
		throw new NError( "No serializer found for type " + objectID, null );
		}

	/**
	 * Reads exactly one integer and maps it through DnsStatus.fromValue; no count precedes it,
	 * matching writeDnsStatus, which writes only getValue().
	 */
	private static Serializable readDnsStatus( final BinaryStream stream  )
		{
		return DnsStatus.fromValue( ( BinaryInputStream.readInteger( stream ) ) );
		}

	/**
	 * Same single-integer layout as readDnsStatus, mapped through ErrorCode.fromValue and paired
	 * with writeErrorCode.
	 */
	private static Serializable readErrorCode( final BinaryStream stream  )
		{
		return ErrorCode.fromValue( ( BinaryInputStream.readInteger( stream ) ) );
		}

	/**
	 * IDs 0 and 1000 to 1002 are the four string properties shared by every message type here;
	 * counter under 2000 is the only field specific to this type and is an integer.
	 */
	private static Serializable readHeartBeatRequest( final BinaryStream stream  )
		{
		final HeartBeatRequest message = new HeartBeatRequest();
		// The count is a signed short; zero or a negative value makes the loop run no times, and a
		// message with no setter called is returned.
		final short propertiesCount = BinaryInputStream.getShort( stream );

		// One local is reused for every string property: read it, pass it to the setter, then hand
		// it to MemoryManagement.free, always in that order.
		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			// propertyID is assigned inside the first condition so each iteration reads its ID
			// exactly once; every branch must consume exactly that property's value or the next
			// getShort starts at the wrong offset. Example: count 2 with IDs 0 then 2000 reads a
			// string into storeId, then an integer into counter.
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) message.setCounter( BinaryInputStream.readInteger( stream ) );

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Recognises the same property IDs and value types as readHeartBeatRequest; only the class
	 * being filled differs.
	 */
	private static Serializable readHeartBeatResponse( final BinaryStream stream  )
		{
		final HeartBeatResponse message = new HeartBeatResponse();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			// Unknown IDs, such as one added by a newer writer, reach skipProperty instead of
			// failing.
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) message.setCounter( BinaryInputStream.readInteger( stream ) );

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Game ID and platform (2000, 2003) are strings and game version and deployed version (2001,
	 * 2002) are integers, matching writeDnsRequest.
	 */
	private static Serializable readDnsRequest( final BinaryStream stream  )
		{
		final DnsRequest message = new DnsRequest();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			// Each iteration matches its ID on its own, so properties may arrive in any order; a
			// repeated ID calls the same setter again and the last value read wins.
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) { string = BinaryInputStream.readString( stream ); message.setGameId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2001 ) message.setGameVersion( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 2002 ) message.setGameDeployedVersion( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 2003 ) { string = BinaryInputStream.readString( stream ); message.setPlatform( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Properties 2002 and 2003 are nested objects read through readObject with the same domain;
	 * the casts throw ClassCastException if the nested object turns out to be of another class.
	 */
	private static Serializable readDnsResponse( final NDomainList domain, final BinaryStream stream  )
		{
		final DnsResponse message = new DnsResponse();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			// Here 2000 to 2003 mean IP address, TCP port, DNS status and start details, not the
			// game fields of readDnsRequest; an ID's meaning depends on the object type being
			// read.
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) { string = BinaryInputStream.readString( stream ); message.setIpAddress( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2001 ) message.setTcpPort( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 2002 ) message.setDnsStatus( ( DnsStatus ) BinaryInputStream.readObject( domain, stream ) );
			else if ( propertyID == 2003 ) message.setStartDetails( ( StartDetails ) BinaryInputStream.readObject( domain, stream ) );

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * StartDetails has none of the shared message IDs; it numbers its own properties 0 to 5, with
	 * 0 a boolean, 1 and 2 integers and 3 to 5 strings.
	 */
	private static Serializable readStartDetails( final BinaryStream stream  )
		{
		final StartDetails value = new StartDetails();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			// The boolean under 0 is read with readBoolean, pairing with writeBooleanProperty in
			// writeStartDetails.
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) value.setUseDefaultImpl( BinaryInputStream.readBoolean( stream ) );
			else if ( propertyID == 1 ) value.setCurrentVersion( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 2 ) value.setNextVersion( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 3 ) { string = BinaryInputStream.readString( stream ); value.setTitle( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 4 ) { string = BinaryInputStream.readString( stream ); value.setText( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 5 ) { string = BinaryInputStream.readString( stream ); value.setUrl( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return value;
		}

	/**
	 * Only the four shared string IDs are recognised; every other property in the stream is
	 * skipped.
	 */
	private static Serializable readStopPlugConnectionRequest( final BinaryStream stream  )
		{
		final StopPlugConnectionRequest message = new StopPlugConnectionRequest();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Same shape as readStopPlugConnectionRequest, filling a StopPlugConnectionResponse instead.
	 */
	private static Serializable readStopPlugConnectionResponse( final BinaryStream stream  )
		{
		final StopPlugConnectionResponse message = new StopPlugConnectionResponse();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * 2000 is a nested object cast to ErrorCode and 2001 is a plain string; domain is needed only
	 * for that nested read.
	 */
	private static Serializable readGaltenoExceptionMessage( final NDomainList domain, final BinaryStream stream  )
		{
		final GaltenoExceptionMessage message = new GaltenoExceptionMessage();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) message.setErrorCode( ( ErrorCode ) BinaryInputStream.readObject( domain, stream ) );
			else if ( propertyID == 2001 ) { string = BinaryInputStream.readString( stream ); message.setReason( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Domain and query under 0 and 3 are strings, start and limit under 1 and 2 are integers; a
	 * property absent from the stream leaves its setter uncalled.
	 */
	private static Serializable readGaltenoQuery( final BinaryStream stream  )
		{
		final GaltenoQuery value = new GaltenoQuery();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); value.setDomain( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1 ) value.setStart( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 2 ) value.setLimit( BinaryInputStream.readInteger( stream ) );
			else if ( propertyID == 3 ) { string = BinaryInputStream.readString( stream ); value.setQuery( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return value;
		}

	/**
	 * Content under 2000 is one string, read like the shared header strings and freed the same
	 * way.
	 */
	private static Serializable readNRawMessage( final BinaryStream stream  )
		{
		final NRawMessage message = new NRawMessage();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); message.setStoreId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1000 ) { string = BinaryInputStream.readString( stream ); message.setSenderId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1001 ) { string = BinaryInputStream.readString( stream ); message.setMessageId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1002 ) { string = BinaryInputStream.readString( stream ); message.setRequestId( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 2000 ) { string = BinaryInputStream.readString( stream ); message.setContent( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return message;
		}

	/**
	 * Key under 0 and value under 1 are both strings; a count of 0 returns an NStringPair on which
	 * no setter was called.
	 */
	private static Serializable readNStringPair( final BinaryStream stream  )
		{
		final NStringPair value = new NStringPair();
		final short propertiesCount = BinaryInputStream.getShort( stream );

		String string = null;
		for ( int i = 0 ; i < propertiesCount ; ++i )
			{
			final short propertyID;
			if ( ( propertyID = BinaryInputStream.getShort( stream ) ) == 0 ) { string = BinaryInputStream.readString( stream ); value.setKey( string ); MemoryManagement.free( string ); }
			else if ( propertyID == 1 ) { string = BinaryInputStream.readString( stream ); value.setValue( string ); MemoryManagement.free( string ); }

			else BinaryInputStream.skipProperty( stream );
			}

		return value;
		}

	/**
	 * Picks the writer by getSerializerID. These IDs must match readSerializable one for one.
	 * Every branch casts the stream, so it must be a BinaryStream. InvalidVersion shares ID 0 with
	 * DnsStatus and has no body: only its domain and serializer IDs are written.
	 */
	@Override
	public final void write( NDomainList domain, Serializable serializable, DataStream stream )
		{
		// DnsStatus is chosen by instanceof rather than by ID, so it wins over anything else
		// reporting ID 0; every later branch compares getSerializerID. An object whose ID matches
		// no branch falls through and nothing is written.
		if ( serializable instanceof DnsStatus ) writeDnsStatus( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 1 ) writeErrorCode( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3002 ) writeHeartBeatRequest( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3003 ) writeHeartBeatResponse( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3004 ) writeDnsRequest( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3005 ) writeDnsResponse( domain, serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3006 ) writeStartDetails( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3007 ) writeStopPlugConnectionRequest( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3008 ) writeStopPlugConnectionResponse( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3009 ) writeGaltenoExceptionMessage( domain, serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3010 ) writeGaltenoQuery( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3011 ) writeNRawMessage( serializable, ( BinaryStream ) stream );
		else if ( serializable.getSerializerID() == 3012 ) writeNStringPair( serializable, ( BinaryStream ) stream );
		}

	/**
	 * Writes only the integer from getValue, the value readDnsStatus later passes to fromValue.
	 */
	private static void writeDnsStatus( Serializable serializable, BinaryStream stream  )
		{
		final DnsStatus enumerator = ( DnsStatus ) serializable;
		BinaryOutputStream.writeInteger( enumerator.getValue(), stream );
		}

	/**
	 * Same single-integer form as writeDnsStatus; no property count is reserved for enum-like
	 * values.
	 */
	private static void writeErrorCode( Serializable serializable, BinaryStream stream  )
		{
		final ErrorCode enumerator = ( ErrorCode ) serializable;
		BinaryOutputStream.writeInteger( enumerator.getValue(), stream );
		}

	/**
	 * Example: with storeId and counter set and the stream at position 40, bytes 40 and 41 are
	 * reserved, property 0 and then property 2000 follow, propertiesCount reaches 2, and
	 * putShortAt(40, 2) fills the reserved slot.
	 */
	private static void writeHeartBeatRequest( Serializable serializable, BinaryStream stream  )
		{
		final HeartBeatRequest message = ( HeartBeatRequest ) serializable;

		// The position is captured before the skip so the count can be written back once every
		// property has been tried.
		final int shortPosition = stream.position();
		stream.skip( 2 );
		// Kept as a short to match the getShort the readers use for the count.
		short propertiesCount = 0;

		boolean successFlag = false;

		// A set property is counted only when its write call returns true; one whose write returns
		// false is left out of the count.
		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		if ( message.isCounterSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( message.getCounter(), 2000, stream ) ) ++propertiesCount;

		// Must run after every property write, because propertiesCount is only final here.
		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Writes the same IDs in the same order as writeHeartBeatRequest, for readHeartBeatResponse.
	 */
	private static void writeHeartBeatResponse( Serializable serializable, BinaryStream stream  )
		{
		final HeartBeatResponse message = ( HeartBeatResponse ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		if ( message.isCounterSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( message.getCounter(), 2000, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Up to eight optional properties, so the patched count ranges from 0 to 8.
	 */
	private static void writeDnsRequest( Serializable serializable, BinaryStream stream  )
		{
		final DnsRequest message = ( DnsRequest ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		// Writes follow ascending ID order, though the reader accepts any order.
		if ( message.isGameIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getGameId(), 2000, stream ) ) ++propertiesCount;
		if ( message.isGameVersionSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( message.getGameVersion(), 2001, stream ) ) ++propertiesCount;
		if ( message.isGameDeployedVersionSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( message.getGameDeployedVersion(), 2002, stream ) ) ++propertiesCount;
		if ( message.isPlatformSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getPlatform(), 2003, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * domain is taken only to pass on to writeObjectProperty for the two nested objects.
	 */
	private static void writeDnsResponse( NDomainList domain, Serializable serializable, BinaryStream stream  )
		{
		final DnsResponse message = ( DnsResponse ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		if ( message.isIpAddressSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getIpAddress(), 2000, stream ) ) ++propertiesCount;
		if ( message.isTcpPortSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( message.getTcpPort(), 2001, stream ) ) ++propertiesCount;
		// Nested objects go through writeObjectProperty with domain and a property ID cast to
		// short, while the string and integer helpers take the ID as an int.
		if ( message.isDnsStatusSet() ) if ( successFlag = BinaryOutputStream.writeObjectProperty( domain, message.getDnsStatus(), ( short ) 2002, stream ) ) ++propertiesCount;
		if ( message.isStartDetailsSet() ) if ( successFlag = BinaryOutputStream.writeObjectProperty( domain, message.getStartDetails(), ( short ) 2003, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Property IDs 0 to 5 here are local to StartDetails and do not overlap the shared message
	 * IDs.
	 */
	private static void writeStartDetails( Serializable serializable, BinaryStream stream  )
		{
		final StartDetails value = ( StartDetails ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		// isUseDefaultImpl supplies the written value; isUseDefaultImplSet decides whether it is
		// written at all.
		if ( value.isUseDefaultImplSet() ) if ( successFlag = BinaryOutputStream.writeBooleanProperty( value.isUseDefaultImpl(), 0, stream ) ) ++propertiesCount;
		if ( value.isCurrentVersionSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( value.getCurrentVersion(), 1, stream ) ) ++propertiesCount;
		if ( value.isNextVersionSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( value.getNextVersion(), 2, stream ) ) ++propertiesCount;
		if ( value.isTitleSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getTitle(), 3, stream ) ) ++propertiesCount;
		if ( value.isTextSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getText(), 4, stream ) ) ++propertiesCount;
		if ( value.isUrlSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getUrl(), 5, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Only the four shared header strings exist for this type, so the count is at most 4.
	 */
	private static void writeStopPlugConnectionRequest( Serializable serializable, BinaryStream stream  )
		{
		final StopPlugConnectionRequest message = ( StopPlugConnectionRequest ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Same layout as writeStopPlugConnectionRequest, read back by readStopPlugConnectionResponse.
	 */
	private static void writeStopPlugConnectionResponse( Serializable serializable, BinaryStream stream  )
		{
		final StopPlugConnectionResponse message = ( StopPlugConnectionResponse ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * The error code is written as a nested object under 2000, which pairs with readObject and the
	 * ErrorCode cast in readGaltenoExceptionMessage.
	 */
	private static void writeGaltenoExceptionMessage( NDomainList domain, Serializable serializable, BinaryStream stream  )
		{
		final GaltenoExceptionMessage message = ( GaltenoExceptionMessage ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		if ( message.isErrorCodeSet() ) if ( successFlag = BinaryOutputStream.writeObjectProperty( domain, message.getErrorCode(), ( short ) 2000, stream ) ) ++propertiesCount;
		if ( message.isReasonSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getReason(), 2001, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * IDs 0 to 3 must match readGaltenoQuery: domain and query are strings, start and limit are
	 * integers.
	 */
	private static void writeGaltenoQuery( Serializable serializable, BinaryStream stream  )
		{
		final GaltenoQuery value = ( GaltenoQuery ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( value.isdomainSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getDomain(), 0, stream ) ) ++propertiesCount;
		if ( value.isstartSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( value.getStart(), 1, stream ) ) ++propertiesCount;
		// Example: with only limit set, the count is patched to 1 and the body is a single integer
		// property under 2.
		if ( value.islimitSet() ) if ( successFlag = BinaryOutputStream.writeIntegerProperty( value.getLimit(), 2, stream ) ) ++propertiesCount;
		if ( value.isquerySet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getQuery(), 3, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Header strings plus content under 2000, mirroring readNRawMessage.
	 */
	private static void writeNRawMessage( Serializable serializable, BinaryStream stream  )
		{
		final NRawMessage message = ( NRawMessage ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( message.isStoreIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getStoreId(), 0, stream ) ) ++propertiesCount;
		if ( message.isSenderIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getSenderId(), 1000, stream ) ) ++propertiesCount;
		if ( message.isMessageIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getMessageId(), 1001, stream ) ) ++propertiesCount;
		if ( message.isRequestIdSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getRequestId(), 1002, stream ) ) ++propertiesCount;
		if ( message.iscontentSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( message.getContent(), 2000, stream ) ) ++propertiesCount;

		stream.putShortAt( shortPosition, propertiesCount );
		}

	/**
	 * Key under 0 and value under 1, both strings, mirroring readNStringPair.
	 */
	private static void writeNStringPair( Serializable serializable, BinaryStream stream  )
		{
		final NStringPair value = ( NStringPair ) serializable;

		final int shortPosition = stream.position();
		stream.skip( 2 );
		short propertiesCount = 0;

		boolean successFlag = false;

		if ( value.isKeySet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getKey(), 0, stream ) ) ++propertiesCount;
		if ( value.isValueSet() ) if ( successFlag = BinaryOutputStream.writeStringProperty( value.getValue(), 1, stream ) ) ++propertiesCount;

		// With neither key nor value set, the slot is patched to 0 and the body is just the
		// two-byte count.
		stream.putShortAt( shortPosition, propertiesCount );
		}

	}
