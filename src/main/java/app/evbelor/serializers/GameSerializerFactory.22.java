package app.evbelor.serializers;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds game message objects from a binary stream. Every reader below uses one layout: a short
 * property count, then for each property a short id followed by that property's value. Ids 0,
 * 1000, 1001 and 1002 always carry the store, sender, message and request id strings. Id 1999
 * carries a response's status object, and ids from 2000 up carry the fields of the specific
 * message.
 */
public final class GameSerializerFactory implements SerializerFactory
 {


    /**
     * Reads a GetAchievementsResponse. Its id 2000 holds a list of achievements rather than a
     * single value, so it is decoded inline. The domain list is passed to readObject for the
     * status and for every list element.
     */
    private static Serializable readGetAchievementsResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetAchievementsResponse ___result = new GetAchievementsResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // The id decides what kind of value follows and how it is read. An id matched to the
            // wrong branch misaligns every later property. A repeated id calls the setter again,
            // and the last value wins.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetAchievementsStatus( (GetAchievementsStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            {
                 // Starts as an empty list, so an absent collection is stored as empty and this
                 // branch never passes null to the setter.
                 List<NAchievement> achievements = new ArrayList<NAchievement>();

            // Presence flag. A zero byte means no collection was written, and no further bytes of
            // it are in the stream.
            if ( _buffer.get() != (byte) 0 )
            {
            // This int is read only to move past it, and its value is never used. Dropping the
            // read would make the count below come from the wrong bytes.
            _buffer.getInt();
            // The element count is a short, so a list holds at most 32767 elements. A zero or
            // negative count leaves the list empty.
            short __size = _buffer.getShort();
            achievements = new ArrayList<NAchievement>();

            // Example: flag 1, the int, count 3, then three objects, each decoded by readObject in
            // stream order.
            for (int ___i = 0;___i < __size;___i++)
            {
            // The cast throws ClassCastException if the stream holds a different object type at
            // this position.
            NAchievement ___temp_s_collection = (NAchievement) BinaryInputStream.readObject( _domainList, _buffer );
            achievements.add(___temp_s_collection);
            }
            }
        // Runs even when the flag was zero, so every id 2000 replaces any earlier list with a new
        // one.
        ___result.setAchievements(achievements);

             }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        // With a property count of zero or less, no setter runs and the object keeps its defaults.
        return ___result;

    }

    /**
     * Reads an AchieveRequest. Readers that take no domain list hold only string and integer
     * properties, so they never call readObject. Here id 2000 is the achievement id string.
     */
    private static Serializable readAchieveRequest( BinaryStream _buffer )
    {

        // create the object to read
        AchieveRequest ___result = new AchieveRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // Each string is read, handed to its setter and then released with
            // MemoryManagement.free, always in that order. A new string property should keep the
            // same three steps.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        // Properties absent from the stream are left unset, because only the ids actually present
        // reach a setter.
        return ___result;

    }

    /**
     * Reads an AchieveResponse. It has the request's layout plus id 1999 for the status object,
     * and id 2000 is the achievement id string here as well.
     */
    private static Serializable readAchieveResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        AchieveResponse ___result = new AchieveResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setAchieveStatus( (AchieveStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads an AchieveWithProgressRequest. Id 2001 is an integer read with readInteger, not a
     * string, and it goes to setValue.
     */
    private static Serializable readAchieveWithProgressRequest( BinaryStream _buffer )
    {

        // create the object to read
        AchieveWithProgressRequest ___result = new AchieveWithProgressRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2001 )
            { ___result.setValue( BinaryInputStream.readInteger( _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads an AchieveWithProgressResponse. It mirrors the request, but id 2001 goes to
     * setProgress and id 1999 holds the status.
     */
    private static Serializable readAchieveWithProgressResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        AchieveWithProgressResponse ___result = new AchieveWithProgressResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setAchieveWithProgressStatus( (AchieveWithProgressStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2001 )
            { ___result.setProgress( BinaryInputStream.readInteger( _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileRequest. It carries only the four common ids, and any other id is
     * skipped.
     */
    private static Serializable readGetPlayerProfileRequest( BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileRequest ___result = new GetPlayerProfileRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // skipProperty has to consume the whole unknown value. Otherwise the next id would be
            // read from inside that value.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileResponse. Id 2000 is a nested NPlayerProfile, decoded through the
     * domain list.
     */
    private static Serializable readGetPlayerProfileResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileResponse ___result = new GetPlayerProfileResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetPlayerProfileStatus( (GetPlayerProfileStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileByPlayerIdRequest. Id 2000 is the player id string, so no domain
     * list is needed.
     */
    private static Serializable readGetPlayerProfileByPlayerIdRequest( BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileByPlayerIdRequest ___result = new GetPlayerProfileByPlayerIdRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setPlayerId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileByPlayerIdResponse. Its ids match readGetPlayerProfileResponse, with
     * its own status type under 1999.
     */
    private static Serializable readGetPlayerProfileByPlayerIdResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileByPlayerIdResponse ___result = new GetPlayerProfileByPlayerIdResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetPlayerProfileByPlayerIdStatus( (GetPlayerProfileByPlayerIdStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SavePlayerProfileRequest. It takes a domain list although it is a request, because
     * id 2000 is a nested NPlayerProfile.
     */
    private static Serializable readSavePlayerProfileRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SavePlayerProfileRequest ___result = new SavePlayerProfileRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SavePlayerProfileResponse. It has no id 2000, so a 2000 arriving here is skipped
     * like any unknown id.
     */
    private static Serializable readSavePlayerProfileResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SavePlayerProfileResponse ___result = new SavePlayerProfileResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setSavePlayerProfileStatus( (SavePlayerProfileStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetStorablesRequest. Id 2000 is a GaltenoQuery object decoded by readObject.
     */
    private static Serializable readGetStorablesRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetStorablesRequest ___result = new GetStorablesRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setDbQuery( (GaltenoQuery) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetStorablesResponse. Id 2000 is a list that uses the same encoding as the
     * achievements list: a flag byte, an ignored int, a short count, then the elements.
     */
    private static Serializable readGetStorablesResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetStorablesResponse ___result = new GetStorablesResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetStorablesStatus( (GetStorablesStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            {
                 // An absent collection is stored as an empty list, never as null.
                 List<Storable> storables = new ArrayList<Storable>();

            // A zero byte means no storables follow for this property.
            if ( _buffer.get() != (byte) 0 )
            {
            // Read only to advance the stream. The count comes right after it.
            _buffer.getInt();
            // At most 32767 elements. A zero or negative count yields an empty list.
            short __size = _buffer.getShort();
            storables = new ArrayList<Storable>();

            for (int ___i = 0;___i < __size;___i++)
            {
            // Each element must decode as a Storable, or the cast throws.
            Storable ___temp_s_collection = (Storable) BinaryInputStream.readObject( _domainList, _buffer );
            storables.add(___temp_s_collection);
            }
            }
        // Replaces any list set by an earlier id 2000 in the same message.
        ___result.setStorables(storables);

             }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SaveStorableRequest. Id 2000 is a single Storable object, not a list.
     */
    private static Serializable readSaveStorableRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SaveStorableRequest ___result = new SaveStorableRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setStorable( (Storable) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SaveStorableResponse. Here id 2000 is the storable id as a string, not a Storable
     * object, so its value is read with readString.
     */
    private static Serializable readSaveStorableResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SaveStorableResponse ___result = new SaveStorableResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // Ids must be matched to the right value type. Treating this 2000 as an object would
            // misread the stream.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setSaveStorableStatus( (SaveStorableStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStorableId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

}
