/*
 * Decodes the unjoin, start, stop, create, list-games, save-as-ghost, list-ghosts and load-ghost
 * messages from a StringStream into their request and response objects. Every reader runs the same
 * loop: read a short property count, then for each property read a short tag and branch on it.
 * String fields are read with StringInputStream.readString, and nested values are read with
 * readObject against the domain list. Responses add tag 1999 for a status object, and the two list
 * responses decode tag 2000 as an inline list of NGame objects. The only state shared between
 * steps is the stream position, so every branch must consume exactly its own property's payload.
 */
package app.game.ngdl.codec;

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
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Readers that decode the game and ghost request and response messages
// from the string stream. Each message is a count of properties followed by
// tagged properties; unknown tags are skipped.
public final class NObjectSerializers implements SerializerFactory {
	/**
	 * Builds an UnjoinGameRequest from string properties only, so it takes no domain list. Tags 0,
	 * 1000, 1001 and 1002 feed the store, sender, message and request ids, and tag 2000 feeds the
	 * game id. For example, a count of 3 with tags 1000, 2000 and 7 sets the sender and game ids
	 * and hands tag 7 to skipProperty.
	 */
	private static Serializable readUnjoinGameRequest(StringStream inputStream) {
		UnjoinGameRequest unjoingamerequest = new UnjoinGameRequest();
		// The count is a signed short widened to int, so it can be at most 32767. A stored -1
		// stays -1, which makes the loop run zero times and returns an object with no fields set.
		int version = (int)StringInputStream.getShort(inputStream);

		// Properties are taken in stream order, not tag order. If a tag appears twice, its setter
		// is called twice and the later value is the last one passed.
		for (int property = 0; property < version; property++) {
			short tag;
			// The tag is read inside the condition, so exactly one short is consumed per property
			// before its payload. Each branch must then read exactly that payload; otherwise every
			// later tag would be read from the wrong position.
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				unjoingamerequest.setStoreId(storeId);
				// The same read, set and free sequence repeats for every string property in this
				// file. The setter receives the string before it is passed to
				// MemoryManagement.free.
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				unjoingamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				unjoingamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				unjoingamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				unjoingamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				// Every tag without a branch of its own lands here. Its payload is passed over by
				// skipProperty, so the loop stays aligned with the next tag.
				StringInputStream.skipProperty(inputStream);
			}
		}
		return unjoingamerequest;
	}

	/**
	 * Decodes an UnjoinGameResponse using the request's tag map plus tag 1999. It needs domainList
	 * only for that tag's nested object.
	 */
	private static Serializable readUnjoinGameResponse(NDomainList domainList, StringStream inputStream) {
		UnjoinGameResponse unjoingameresponse = new UnjoinGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				unjoingameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				unjoingameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				unjoingameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				unjoingameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// Tag 1999 is decoded as a whole nested object and then cast. If the stream holds
				// an object of another type, the cast throws ClassCastException and decoding stops
				// with the stream only partly read.
				unjoingameresponse.setUnjoinGameStatus((UnjoinGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				unjoingameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return unjoingameresponse;
	}

	/**
	 * Builds a StartGameRequest using the same string-only tag map as the unjoin request: ids at 0
	 * and 1000 to 1002, and the game id as a string at 2000.
	 */
	private static Serializable readStartGameRequest(StringStream inputStream) {
		StartGameRequest startgamerequest = new StartGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				startgamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				startgamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				startgamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				startgamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				startgamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return startgamerequest;
	}

	/**
	 * Decodes a StartGameResponse. The layout is the start request's, with tag 1999 added for the
	 * status.
	 */
	private static Serializable readStartGameResponse(NDomainList domainList, StringStream inputStream) {
		StartGameResponse startgameresponse = new StartGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				startgameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				startgameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				startgameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				startgameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The status is read through readObject with domainList and cast to
				// StartGameStatus. A wrong nested type fails the cast here.
				startgameresponse.setStartGameStatus((StartGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				startgameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return startgameresponse;
	}

	/**
	 * Builds a StopGameRequest with the same string-only layout as the start and unjoin requests,
	 * so no domain list is needed.
	 */
	private static Serializable readStopGameRequest(StringStream inputStream) {
		StopGameRequest stopgamerequest = new StopGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				stopgamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				stopgamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				stopgamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				stopgamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				stopgamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return stopgamerequest;
	}

	/**
	 * Decodes a StopGameResponse: the stop request's properties plus a StopGameStatus at tag 1999.
	 */
	private static Serializable readStopGameResponse(NDomainList domainList, StringStream inputStream) {
		StopGameResponse stopgameresponse = new StopGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				stopgameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				stopgameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				stopgameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				stopgameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The cast ties tag 1999 to StopGameStatus for this message only. Each response
				// casts the same tag to its own status type.
				stopgameresponse.setStopGameStatus((StopGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				stopgameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return stopgameresponse;
	}

	/**
	 * Builds a CreateGameRequest. Unlike the start, stop and unjoin requests, tag 2000 here
	 * carries a nested NGame, not a string id, which is why this reader takes domainList.
	 */
	private static Serializable readCreateGameRequest(NDomainList domainList, StringStream inputStream) {
		CreateGameRequest creategamerequest = new CreateGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				creategamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				creategamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				creategamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				creategamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// The whole game object is decoded in place by readObject, which must consume the
				// nested object's bytes so the loop can read the next tag.
				creategamerequest.setGame((NGame)StringInputStream.readObject(domainList,inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return creategamerequest;
	}

	/**
	 * Decodes a CreateGameResponse. Here tag 2000 is back to a plain string game id, while the
	 * status arrives as a nested CreateGameStatus at tag 1999.
	 */
	private static Serializable readCreateGameResponse(NDomainList domainList, StringStream inputStream) {
		CreateGameResponse creategameresponse = new CreateGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				creategameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				creategameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				creategameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				creategameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				creategameresponse.setCreateGameStatus((CreateGameStatus)StringInputStream.readObject(domainList,inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				creategameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return creategameresponse;
	}

	/**
	 * Builds a GetGamesRequest whose tag 2000 holds a nested GaltenoQuery. Its other tags are the
	 * shared string ids.
	 */
	private static Serializable readGetGamesRequest(NDomainList domainList, StringStream inputStream) {
		GetGamesRequest getgamesrequest = new GetGamesRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getgamesrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getgamesrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getgamesrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getgamesrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// The query is stored through setDbQuery after the cast. A null or non-query
				// object at this tag is handled inside readObject or by the cast.
				getgamesrequest.setDbQuery((GaltenoQuery)StringInputStream.readObject(domainList,inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getgamesrequest;
	}

	/**
	 * Decodes a GetGamesResponse. Besides the shared ids and a GetGamesStatus at tag 1999, tag
	 * 2000 holds an inline list of games.
	 */
	private static Serializable readGetGamesResponse(NDomainList domainList, StringStream inputStream) {
		GetGamesResponse getgamesresponse = new GetGamesResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getgamesresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getgamesresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getgamesresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getgamesresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				getgamesresponse.setGetGamesStatus((GetGamesStatus)StringInputStream.readObject(domainList,inputStream));
			} else if (tag == 2000) {
				// list: presence flag, a skipped int, then the element count
				List<NGame> games = new ArrayList<NGame>();
				// The presence byte decides whether any list body follows. With a zero byte
				// nothing more is read for this property, and setGames still receives the empty
				// list created above, not null.
				byte isPresent = inputStream.get();
				if (isPresent != 0) {
					// This int is read and discarded; it is read only so the stream reaches the
					// element count.
					inputStream.getInt();
					// The element count is another signed short, so a negative value adds no
					// elements and the count can be at most 32767.
					int size = inputStream.getShort();
					// A fresh empty list is assigned before filling. Elements are always appended
					// to the list that setGames receives.
					games = new ArrayList<NGame>();
					for (int j = 0; j < size; j++) {
						// Each element is a full nested object cast to NGame. For example, flag 1,
						// any int, then size 2 makes two readObject calls and yields a two-element
						// list.
						games.add((NGame)StringInputStream.readObject(domainList,inputStream));
					}
				}
				getgamesresponse.setGames(games);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getgamesresponse;
	}

	/**
	 * Builds a SaveAsGhostRequest with the same layout as the create-game request: the shared
	 * string ids plus a nested NGame at tag 2000.
	 */
	private static Serializable readSaveAsGhostRequest(NDomainList domainList, StringStream inputStream) {
		SaveAsGhostRequest saveasghostrequest = new SaveAsGhostRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				saveasghostrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				saveasghostrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				saveasghostrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				saveasghostrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// As in readCreateGameRequest, the game is a nested object read against
				// domainList, not a string id.
				saveasghostrequest.setGame((NGame)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return saveasghostrequest;
	}

	/**
	 * Decodes a SaveAsGhostResponse. It has only the shared ids and a SaveAsGhostStatus at tag
	 * 1999, so a tag 2000 property here falls through to skipProperty.
	 */
	private static Serializable readSaveAsGhostResponse(NDomainList domainList, StringStream inputStream) {
		SaveAsGhostResponse saveasghostresponse = new SaveAsGhostResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				saveasghostresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				saveasghostresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				saveasghostresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				saveasghostresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The status is the only nested object this message reads, and it is cast to
				// SaveAsGhostStatus.
				saveasghostresponse.setSaveAsGhostStatus((SaveAsGhostStatus)StringInputStream.readObject(
						domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return saveasghostresponse;
	}

	/**
	 * Builds a GetGhostsRequest that mirrors GetGamesRequest: tag 2000 is a nested GaltenoQuery
	 * read against domainList.
	 */
	private static Serializable readGetGhostsRequest(NDomainList domainList, StringStream inputStream) {
		GetGhostsRequest getghostsrequest = new GetGhostsRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getghostsrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getghostsrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getghostsrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getghostsrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				getghostsrequest.setDbQuery((GaltenoQuery)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getghostsrequest;
	}

	/**
	 * Decodes a GetGhostsResponse with the same layout as GetGamesResponse: a GetGhostsStatus at
	 * tag 1999 and an inline NGame list at tag 2000.
	 */
	private static Serializable readGetGhostsResponse(NDomainList domainList, StringStream inputStream) {
		GetGhostsResponse getghostsresponse = new GetGhostsResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getghostsresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getghostsresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getghostsresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getghostsresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				getghostsresponse.setGetGhostsStatus((GetGhostsStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				// list: presence flag, a skipped int, then the element count
				List<NGame> ghosts = new ArrayList<NGame>();
				// A zero presence byte reads nothing further for this property and leaves ghosts
				// as an empty, non-null list.
				byte isPresent = inputStream.get();
				if (isPresent != 0) {
					// This int is read and discarded only to bring the stream to the element
					// count.
					inputStream.getInt();
					// A signed short count: negative values give an empty list, and at most 32767
					// elements are read.
					int size = inputStream.getShort();
					ghosts = new ArrayList<NGame>();
					for (int j = 0; j < size; j++) {
						// Elements are read one after another as nested NGame objects, so a count
						// of 3 makes three readObject calls in stream order.
						ghosts.add((NGame)StringInputStream.readObject(domainList,inputStream));
					}
				}
				// setGhosts is called once per tag 2000 property, with whichever list was built,
				// empty or filled.
				getghostsresponse.setGhosts(ghosts);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getghostsresponse;
	}

	/**
	 * Builds a LoadGhostRequest from strings only, with the game id at tag 2000, so it takes no
	 * domain list, like the start and stop requests.
	 */
	private static Serializable readLoadGhostRequest(StringStream inputStream) {
		LoadGhostRequest loadghostrequest = new LoadGhostRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				loadghostrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				loadghostrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				loadghostrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				loadghostrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				loadghostrequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return loadghostrequest;
	}

	/**
	 * Decodes a LoadGhostResponse. Tag 1999 is a LoadGhostStatus and tag 2000 a nested NGame, both
	 * read against domainList.
	 */
	private static Serializable readLoadGhostResponse(NDomainList domainList, StringStream inputStream) {
		LoadGhostResponse loadghostresponse = new LoadGhostResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				loadghostresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				loadghostresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				loadghostresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				loadghostresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				loadghostresponse.setLoadGhostStatus((LoadGhostStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				// Here tag 2000 carries the whole game object, unlike the load request, where the
				// same tag carries only a string game id.
				loadghostresponse.setGame((NGame)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return loadghostresponse;
	}

}
