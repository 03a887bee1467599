package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

// Serializer factory. Holds private static writers that encode player name, friend,
// friend demand and score request and response messages into a binary stream.
public final class GameSerializerFactory implements SerializerFactory { 
     /**
      * Writes one message as a two-byte property count followed by its tagged properties. The
      * count is not known until every optional property has been tried, so its space is reserved
      * first and filled in at the end.
      */
     private static void writeSetPlayerNameRequest(Serializable message, BinaryStream stream) { 
    // beginPos must be taken before the skip, because that is where the count is patched in
    // afterwards.
    int beginPos = stream.position(); 
    // The cast throws ClassCastException if the message is another type, so each message must
    // reach its matching writer.
    SetPlayerNameRequest obj = (SetPlayerNameRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    // Only properties actually written raise the count. A set flag alone is not enough, since the
    // write call can return false.
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. name 
    if (obj.isnameSet() && BinaryOutputStream.writeStringProperty(obj.getName(), 2000, stream)) 
    	propertyCount++; 
    
    // Patch the real count into the two bytes reserved at beginPos. The reader relies on it to
    // know how many tagged properties follow.
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Responses take the domain list because the status at tag 1999 is written as an object,
      * unlike the string-only request.
      */
     private static void writeSetPlayerNameResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SetPlayerNameResponse obj = (SetPlayerNameResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    // Tags go in ascending order in every writer: storeId 0, the shared ids 1000 to 1002, the
    // status at 1999, then message fields from 2000.
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. setPlayerNameStatus 
    if (obj.isSetPlayerNameStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getSetPlayerNameStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeGetFriendsRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendsRequest obj = (GetFriendsRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Writes the shared header tags and the status at 1999, then the friend list at tag 2000 as a
      * length-prefixed collection block.
      */
     private static void writeGetFriendsResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendsResponse obj = (GetFriendsResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. getFriendsStatus 
    if (obj.isGetFriendsStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getGetFriendsStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    // 2000. friends 
    if (obj.isfriendsSet()) {
    	// Stays false when the flag is set but the list is null, so no property is counted for
    	// bytes that were never written.
    	boolean objectWritten = false;
    	List collectionValues = obj.getFriends();
    	// a null collection writes no property
    	if (collectionValues != null) {
    		// Serialize collection as a property
    		stream.putShort((short) 2000);
    		// Type byte 2 marks the value after the tag as a collection block. The tag, this byte,
    		// the size and the item count must stay in this order.
    		stream.put((byte) 2);
    		 
			// Remember where the four-byte size goes. It can only be filled in after every item
			// has been written.
			int objectSizePosition = stream.position();
    		stream.skip(4); // Skip place for object size

    		// add the numbers of items
    		int collectionSize = collectionValues.size();
    		// The item count is two bytes wide, so a list only fits while its size is within short
    		// range.
    		stream.putShort((short)collectionSize);
    		// for each item of the collection
    		for (int c = 0; c < collectionSize; c++) {
    		    // A non-null item of any other type throws here, after the tag, type and partial
    		    // block are already in the stream.
    		    NPlayer nestedObj = (NPlayer) collectionValues.get(c);
    		    // A null entry becomes a lone 0 byte. It still uses one of the counted slots, so
    		    // the reader sees as many entries as the count says.
    		    if (nestedObj == null) {
    		        stream.put((byte) 0);
    		    } else {
    		        BinaryOutputStream.writeObject(domains, nestedObj, stream);
    		    }
    		}
    		// The size is measured from the start of the size field, so it includes its own four
    		// bytes. An empty list gives 4 + 2 = 6, and two null items give 4 + 2 + 2 = 8.
    		int finalPos = stream.position();
    		stream.putIntAt(objectSizePosition, finalPos - objectSizePosition);
    		objectWritten = true;
    	}
    	// With the flag set but a null list nothing was emitted, so the count stays as it was and
    	// the header still matches the bytes.
    	if (objectWritten)
    		propertyCount++;
    }
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeAskForFriendRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AskForFriendRequest obj = (AskForFriendRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. id 
    if (obj.isidSet() && BinaryOutputStream.writeStringProperty(obj.getId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Same header tags as the request, plus the status object at 1999. The id sent in the request
      * is not echoed back.
      */
     private static void writeAskForFriendResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AskForFriendResponse obj = (AskForFriendResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. askForFriendStatus 
    if (obj.isAskForFriendStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getAskForFriendStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeGetFriendDemandsRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendDemandsRequest obj = (GetFriendDemandsRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Same layout as the friends response, but the tag 2000 collection holds NFriendDemand items.
      */
     private static void writeGetFriendDemandsResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendDemandsResponse obj = (GetFriendDemandsResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. getFriendDemandsStatus 
    if (obj.isGetFriendDemandsStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getGetFriendDemandsStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    // 2000. friendDemands 
    if (obj.isfriendDemandsSet()) {
    	boolean objectWritten = false;
    	List collectionValues = obj.getFriendDemands();
    	// a null collection writes no property
    	if (collectionValues != null) {
    		// Serialize collection as a property
    		stream.putShort((short) 2000);
    		stream.put((byte) 2);
    		 
			// The size slot is backpatched once all demands are written. The stored size counts
			// its own four bytes plus the count and every item.
			int objectSizePosition = stream.position();
    		stream.skip(4); // Skip place for object size

    		// add the numbers of items
    		int collectionSize = collectionValues.size();
    		stream.putShort((short)collectionSize);
    		// for each item of the collection
    		for (int c = 0; c < collectionSize; c++) {
    		    // Each demand is cast to NFriendDemand. A null entry is written as a single 0 byte
    		    // and still counts toward the item count.
    		    NFriendDemand nestedObj = (NFriendDemand) collectionValues.get(c);
    		    if (nestedObj == null) {
    		        stream.put((byte) 0);
    		    } else {
    		        BinaryOutputStream.writeObject(domains, nestedObj, stream);
    		    }
    		}
    		int finalPos = stream.position();
    		stream.putIntAt(objectSizePosition, finalPos - objectSizePosition);
    		objectWritten = true;
    	}
    	if (objectWritten)
    		propertyCount++;
    }
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeAcceptFriendDemandRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AcceptFriendDemandRequest obj = (AcceptFriendDemandRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Besides the status at 1999, this response carries friendDemandId at 2000 so it can be
      * matched to the accepted demand.
      */
     private static void writeAcceptFriendDemandResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AcceptFriendDemandResponse obj = (AcceptFriendDemandResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. acceptFriendDemandStatus 
    if (obj.isAcceptFriendDemandStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getAcceptFriendDemandStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeRefuseFriendDemandRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    RefuseFriendDemandRequest obj = (RefuseFriendDemandRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Mirrors the accept response: the status at 1999, then friendDemandId at 2000.
      */
     private static void writeRefuseFriendDemandResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    RefuseFriendDemandResponse obj = (RefuseFriendDemandResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. refuseFriendDemandStatus 
    if (obj.isRefuseFriendDemandStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getRefuseFriendDemandStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * This request takes the domain list because score at tag 2000 is written as an object.
      * leaderboardId follows at 2001 to keep the tags ascending.
      */
     private static void writeSubmitScoreRequest(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SubmitScoreRequest obj = (SubmitScoreRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. score 
    if (obj.isscoreSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getScore(), (short) 2000, stream)) 
    	propertyCount++; 
    // 2001. leaderboardId 
    if (obj.isleaderboardIdSet() && BinaryOutputStream.writeStringProperty(obj.getLeaderboardId(), 2001, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeSubmitScoreResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SubmitScoreResponse obj = (SubmitScoreResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. submitScoreStatus 
    if (obj.isSubmitScoreStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getSubmitScoreStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
}
