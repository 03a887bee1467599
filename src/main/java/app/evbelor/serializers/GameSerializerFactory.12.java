package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Writes game messages into the binary format. Each writer reserves a 2-byte property count,
 * writes only the properties that are set, then patches the count in. The ids are 0 for store,
 * 1000 to 1002 for sender, message and request, 1999 for the status and 2000 for the payload. A
 * reader matches fields by these ids, so they must not be renumbered.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /*
     * 
     * StopGameResponse
     * 
     */

    private static void writeStopGameResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        StopGameResponse response;
        // The cast throws ClassCastException for any other type, so the caller must pick the
        // writer by the object's class.
        response = (StopGameResponse) theObject;

        int commpos;
        // This position is kept so the count can be written back once it is known. The count can
        // only be known after every optional property has been tried.
        commpos = theStream.position();
        short comcou = 0;
        // room for the property count, filled in at the end
        theStream.skip( 2 );

        // Properties go out in ascending id order. Each one is guarded twice: by its "set" flag,
        // and by the writer's own result.
        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                // Count only when the writer reports true. A property that was set but not written
                // must not be counted, or the reader would expect one field more than the stream
                // holds.
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        // The status is a nested object, so it needs theCore. The string properties do not.
        if (response.isStopGameStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getStopGameStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // In this message id 2000 carries a string. CreateGameRequest and LoadGhostResponse use
        // 2000 for an object, so the meaning of an id depends on the message type.
        if (response.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        // This patch must be the last step. Until it runs, the two reserved bytes hold whatever
        // was there before the skip. Writing another property after it would leave that property
        // out of the count.
        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * CreateGameRequest
     * 
     */

    private static void writeCreateGameRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        CreateGameRequest request;
        // Same header layout as the responses, but with no status at 1999. The payload at 2000 is
        // the game object itself.
        request = (CreateGameRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        // With no property set, the count written here is 0 and the message is just the two count
        // bytes.
        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * CreateGameResponse
     * 
     */

    private static void writeCreateGameResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        CreateGameResponse response;
        // Same layout as StopGameResponse. Only the status property is named differently.
        response = (CreateGameResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isCreateGameStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getCreateGameStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        if (response.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGamesRequest
     * 
     */

    private static void writeGetGamesRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGamesRequest request;
        // The query object travels at id 2000, the same slot other messages use for the game.
        request = (GetGamesRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isdbQuerySet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getDbQuery(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGamesResponse
     * 
     */

    @SuppressWarnings("unchecked")
    private static void writeGetGamesResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGamesResponse response;
        // The list of games at 2000 is written by hand, not through writeObjectProperty. It uses a
        // nested length prefix so a reader can skip it whole.
        response = (GetGamesResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isGetGamesStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getGetGamesStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // A set flag with a null list writes nothing and leaves the count unchanged. An empty list
        // is still written, with zero elements, and is counted.
        if (response.isgamesSet() == true) {
            boolean written;
            written = false;
            List<NGame> objectList = response.getGames();
            if (objectList == null) {
                written = false;
            } else {
                // The id, then the type byte, then the length slot. This order is the property
                // header the reader expects.
                theStream.putShort((short) 2000);
                // list value type
                theStream.put((byte) 2);

                // room for the byte length of the list, patched after writing
                int sizepos = theStream.position();
                theStream.skip( 4 );

                // The element count is cast to short. Only lists of up to 32767 elements keep a
                // correct count; 40000 would be stored as -25536.
                final int theSize = objectList.size();
                theStream.putShort((short) theSize);
                for (int i = 0; i < theSize; i++) {
                    NGame node = objectList.get(i);
                    // A null element takes one byte, so element positions still line up with the
                    // list indices on the reader side.
                    if (node == null) {
                        // null marker
                        theStream.put((byte) 0);
                    } else {
                        // Each game is written as a full object through theCore, with its own type
                        // information.
                        BinaryOutputStream.writeObject(theCore, node, theStream);
                    }
                }

                // The length runs from the start of the 4-byte slot itself, so it covers the slot,
                // the 2-byte element count and the elements. For an empty list with sizepos at
                // 100, the position is 106 and the stored length is 6.
                int value = theStream.position() - sizepos;
                theStream.putIntAt(sizepos, value);
                // Only this branch sets written, so a null list never raises the count.
                written = true;
            }
            if (written == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * SaveAsGhostRequest
     * 
     */

    private static void writeSaveAsGhostRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        SaveAsGhostRequest request;
        // Same header properties, with the game object as the payload at 2000.
        request = (SaveAsGhostRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * SaveAsGhostResponse
     * 
     */

    private static void writeSaveAsGhostResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        SaveAsGhostResponse response;
        // The response carries only the header properties and a status. It has no payload at 2000.
        response = (SaveAsGhostResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSaveAsGhostStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getSaveAsGhostStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGhostsRequest
     * 
     */

    private static void writeGetGhostsRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGhostsRequest request;
        // The query object at 2000, as in GetGamesRequest.
        request = (GetGhostsRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isdbQuerySet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getDbQuery(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGhostsResponse
     * 
     */

    @SuppressWarnings("unchecked")
    private static void writeGetGhostsResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGhostsResponse response;
        // Same layout as GetGamesResponse. The ghosts are NGame objects in the same list format
        // under id 2000.
        response = (GetGhostsResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isGetGhostsStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getGetGhostsStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // Null list: nothing written and not counted. Empty list: written with zero elements and
        // counted.
        if (response.isghostsSet() == true) {
            boolean written;
            written = false;
            List<NGame> objectList = response.getGhosts();
            if (objectList == null) {
                written = false;
            } else {
                theStream.putShort((short) 2000);
                // list value type
                theStream.put((byte) 2);

                // room for the byte length of the list, patched after writing
                int sizepos = theStream.position();
                theStream.skip( 4 );

                final int theSize = objectList.size();
                // The count is cast to short, so more than 32767 ghosts do not fit.
                theStream.putShort((short) theSize);
                for (int i = 0; i < theSize; i++) {
                    NGame node = objectList.get(i);
                    // A one-byte 0 marker keeps the element indices aligned.
                    if (node == null) {
                        // null marker
                        theStream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(theCore, node, theStream);
                    }
                }

                // The length includes its own 4 bytes and the 2-byte count. An empty list gives 6.
                int value = theStream.position() - sizepos;
                theStream.putIntAt(sizepos, value);
                written = true;
            }
            if (written == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * LoadGhostRequest
     * 
     */

    private static void writeLoadGhostRequest(Serializable theObject, BinaryStream theStream) {
        LoadGhostRequest request;
        // Every property here is a string, so no NDomainList parameter is needed.
        request = (LoadGhostRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        // The game id goes out as a string at 2000.
        if (request.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * LoadGhostResponse
     * 
     */

    private static void writeLoadGhostResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        LoadGhostResponse response;
        // The game at 2000 is a nested object and needs theCore, unlike the string id in
        // LoadGhostRequest.
        response = (LoadGhostResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isLoadGhostStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getLoadGhostStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        if (response.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore, response.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * NextPlayerTurnRequest
     * 
     */

    private static void writeNextPlayerTurnRequest(Serializable theObject, BinaryStream theStream) {
        NextPlayerTurnRequest request;
        // Only string properties, as in LoadGhostRequest, so no NDomainList parameter is taken.
        request = (NextPlayerTurnRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * NextPlayerTurnResponse
     * 
     */

    private static void writeNextPlayerTurnResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        NextPlayerTurnResponse response;
        // Only the header properties and a status at 1999. Nothing is written at 2000.
        response = (NextPlayerTurnResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isNextPlayerTurnStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getNextPlayerTurnStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

}
