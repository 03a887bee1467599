package app.evbelor.serializers;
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
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes the game-related request and response messages. Every reader follows the same
 * pattern: a counted sequence of id-tagged properties, each set on a fresh object.
 */
public final class GameSerializerFactory implements SerializerFactory {
	/**
	 * Reads a JoinGameResponse: the header strings, a JoinGameStatus at 1999, and the joined NGame
	 * at 2000.
	 */
	private static Serializable deserializeJoinGameResponse(NDomainList domains, BinaryStream stream) {
		JoinGameResponse obj = new JoinGameResponse();
		// The property count is a signed short. A count of zero or below skips the loop, leaving
		// the object with only its constructor defaults.
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			// Each property is a short id followed by its value, read in stream order. In every
			// message here, ids 0 and 1000 to 1002 are the same four header strings.
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					// The setter receives the string before MemoryManagement.free is called. Every
					// string branch in this file keeps that order.
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					// readObject resolves the nested object through domains. A value of any other
					// type fails this cast with a ClassCastException.
					obj.setJoinGameStatus((JoinGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					// Id 2000 carries the main payload of each message. Its type differs per
					// message: an NGame here, a game id string or a query elsewhere.
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				// Unknown ids are skipped rather than rejected. A sender can add properties and
				// this reader stays aligned with the stream.
				BinaryInputStream.skipProperty(stream);
			}
		}
		// Properties that were never sent keep whatever the constructor set.
		return obj;
	}

	/**
	 * Takes no NDomainList because every property is a string and no nested object has to be
	 * resolved.
	 */
	private static Serializable deserializeUnjoinGameRequest(BinaryStream stream) {
		UnjoinGameRequest obj = new UnjoinGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Returns the game id string at 2000 alongside its status at 1999.
	 */
	private static Serializable deserializeUnjoinGameResponse(NDomainList domains, BinaryStream stream) {
		UnjoinGameResponse obj = new UnjoinGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					// In every response in this file, id 1999 holds the status object and id 2000
					// the payload.
					obj.setUnjoinGameStatus((UnjoinGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Same wire shape as UnjoinGameRequest and StopGameRequest: the header strings plus a game id
	 * string at 2000.
	 */
	private static Serializable deserializeStartGameRequest(BinaryStream stream) {
		StartGameRequest obj = new StartGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStartGameResponse(NDomainList domains, BinaryStream stream) {
		StartGameResponse obj = new StartGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setStartGameStatus((StartGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStopGameRequest(BinaryStream stream) {
		StopGameRequest obj = new StopGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStopGameResponse(NDomainList domains, BinaryStream stream) {
		StopGameResponse obj = new StopGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setStopGameStatus((StopGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Unlike the other requests that name a game, this one sends a full NGame object at 2000
	 * rather than an id string.
	 */
	private static Serializable deserializeCreateGameRequest(NDomainList domains, BinaryStream stream) {
		CreateGameRequest obj = new CreateGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The created game comes back only as its id string at 2000, not as an NGame.
	 */
	private static Serializable deserializeCreateGameResponse(NDomainList domains, BinaryStream stream) {
		CreateGameResponse obj = new CreateGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setCreateGameStatus((CreateGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The query at 2000 is a nested GaltenoQuery, which is why domains must be passed in.
	 */
	private static Serializable deserializeGetGamesRequest(NDomainList domains, BinaryStream stream) {
		GetGamesRequest obj = new GetGamesRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setDbQuery((GaltenoQuery)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The games list at 2000 is the only property in this file read with an inline layout instead
	 * of a single readString or readObject call.
	 */
	private static Serializable deserializeGetGamesResponse(NDomainList domains, BinaryStream stream) {
		GetGamesResponse obj = new GetGamesResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setGetGamesStatus((GetGamesStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					List<NGame> value = new ArrayList<>();
					byte isValuePresent;
					// A zero presence byte means no list was written. The property then still gets
					// an empty list, never null, so readers of the games need no null check.
					if ((isValuePresent = stream.get()) != 0) {
						// an int precedes the element count and is not used
						stream.getInt();
						// The count is a signed short, so at most 32767 games can be read. A
						// negative count reads no elements and leaves the list empty.
						short size = stream.getShort();

						value = new ArrayList<>();
						for (int elemIndex = 0; elemIndex < size; ++elemIndex) {
							// Elements follow each other with no per-element length. Each
							// readObject call must consume exactly one NGame, or every later
							// element and property falls out of step with the stream.
							value.add((NGame)BinaryInputStream.readObject(domains, stream));
						}
					}
					// The setter runs once for each occurrence of id 2000. If the id appears
					// twice, the later list replaces the earlier one.
					obj.setGames(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Sends a whole NGame at 2000, the same shape as CreateGameRequest.
	 */
	private static Serializable deserializeSaveAsGhostRequest(NDomainList domains, BinaryStream stream) {
		SaveAsGhostRequest obj = new SaveAsGhostRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * No branch reads id 2000 here. A payload sent under that id is skipped and never set.
	 */
	private static Serializable deserializeSaveAsGhostResponse(NDomainList domains, BinaryStream stream) {
		SaveAsGhostResponse obj = new SaveAsGhostResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setSaveAsGhostStatus((SaveAsGhostStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Same layout as GetGamesRequest, with the query at 2000.
	 */
	private static Serializable deserializeGetGhostsRequest(NDomainList domains, BinaryStream stream) {
		GetGhostsRequest obj = new GetGhostsRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setDbQuery((GaltenoQuery)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Mirrors GetGamesResponse, with the list stored through setGhosts.
	 */
	private static Serializable deserializeGetGhostsResponse(NDomainList domains, BinaryStream stream) {
		GetGhostsResponse obj = new GetGhostsResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setGetGhostsStatus((GetGhostsStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					List<NGame> value = new ArrayList<>();
					byte isValuePresent;
					// The layout matches the games list in GetGamesResponse: a presence byte, an
					// unused int, a short count, then the elements. An absent list still yields an
					// empty list.
					if ((isValuePresent = stream.get()) != 0) {
						// an int precedes the element count and is not used
						stream.getInt();
						short size = stream.getShort();

						value = new ArrayList<>();
						for (int elemIndex = 0; elemIndex < size; ++elemIndex) {
							value.add((NGame)BinaryInputStream.readObject(domains, stream));
						}
					}
					// The ghosts use NGame as their element type, the same type as the games list.
					obj.setGhosts(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Reads only strings, so like the other requests that carry a game id it needs no domains.
	 */
	private static Serializable deserializeLoadGhostRequest(BinaryStream stream) {
		LoadGhostRequest obj = new LoadGhostRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

}
