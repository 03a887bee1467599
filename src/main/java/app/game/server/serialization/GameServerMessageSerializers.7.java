/*
 * Decodes binary game-server messages into their message objects, with one private static reader
 * per message type. Each reader creates an empty message and reads a short field count. For each
 * field it then reads a short id and dispatches on it. Ids 0, 1000, 1001 and 1002 always fill
 * storeId, senderId, messageId and requestId, while ids from 2000 up fill fields that differ per
 * type. Strings are read, handed to a setter and then passed to MemoryManagement.free, nested
 * values come from BinaryInputStream.readObject with the NDomainList, and unmatched ids are
 * skipped. The readers share no state, and each consumes the stream from its current position to
 * the end of that message's fields.
 */
package app.game.server.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static readers, each of which expects the stream to be positioned at a message's
 * field count.
 */
public final class GameServerMessageSerializers implements SerializerFactory{

	/**
	 * Maps ids 2000 to 2005 onto developerId, gameId, gameVersionId, logLevel, fromTimestamp and
	 * toTimestamp. For example, a count of 2 followed by id 1001 with a string and id 2005 with a
	 * long sets messageId and toTimestamp and leaves every other field unset.
	 */
	private static Serializable readLogsRequest(NDomainList d, BinaryStream s)
	{
		LogsRequest request = new LogsRequest();
		// The count is a short, so a zero or negative value skips the loop and returns a request
		// with no setters called. Fields may arrive in any order, and a repeated id calls its
		// setter again, so the last occurrence wins.
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{
										if(id != 2003)
										{
											if(id != 2004)
											{
												if(id != 2005)
												{
													// Any id not matched above goes to skipProperty so
													// that decoding carries on with the next id.
													BinaryInputStream.skipProperty(s);
												}
												else
												{
													request.setToTimestamp(BinaryInputStream.readLong(s));
												}
											}
											else
											{
												request.setFromTimestamp(BinaryInputStream.readLong(s));
											}
										}
										else
										{
											// The log level is decoded as a nested object through
											// the domain list and cast. A different object type in
											// the stream fails the cast with ClassCastException
											// and aborts the whole decode.
											request.setLogLevel((LogLevel) BinaryInputStream.readObject(d, s));
										}
									}
									else
									{
										str = BinaryInputStream.readString(s);
										request.setGameVersionId(str);
										// The string reaches the setter before it is passed to
										// free. Every string branch in this class keeps that read,
										// set, free order, and new string fields should follow it.
										MemoryManagement.free(str);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									request.setGameId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								request.setDeveloperId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							request.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						request.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					request.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				request.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		// Only the fields whose ids appeared have been set; the rest keep whatever the no-argument
		// constructor gave them.
		return request;
	}

	/**
	 * Ids 2000 and 2001 carry the execution status and the list of log notifications. Both are
	 * nested objects read through the domain list.
	 */
	private static Serializable readLogsResponse(NDomainList d, BinaryStream s)
	{
		LogsResponse response = new LogsResponse();
		short number = BinaryInputStream.getShort(s);
		String str;
		ExecutionStatus status;
		List<LogNotification> logNotifications;
		LogNotification logNotification;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									// list encoding: presence flag, an int, then the element count
									logNotifications = new ArrayList<>();
									// A zero flag leaves the empty list created above in place, so
									// setLogNotifications receives an empty list rather than null.
									if(s.get() != 0)
									{
										// The int is read only to advance the stream, and its
										// value is not used.
										s.getInt();
										// The element count is a short, so a list holds at most
										// 32767 entries. A count of 3 reads three nested objects
										// and appends them in stream order.
										short num = s.getShort();
										logNotifications = new ArrayList<>();
										for(int j = 0;j < num;j++)
										{
											logNotification = (LogNotification) BinaryInputStream.readObject(d, s);
											logNotifications.add(logNotification);
										}
									}
									response.setLogNotifications(logNotifications);
								}
							}
							else
							{
								status = (ExecutionStatus) BinaryInputStream.readObject(d, s);
								response.setExecutionStatus(status);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Same layout as readLogsResponse, with id 2000 giving the game id and id 2001 a player list
	 * that uses the flag, int, count list encoding.
	 */
	private static Serializable readGameStartedNotification(NDomainList d, BinaryStream s)
	{
		GameStartedNotification response = new GameStartedNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		List<NPlayer> nplayers;
		NPlayer player;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									nplayers = new ArrayList<>();
									// When the flag byte is 0, no int or count follows, and
									// setPlayers gets an empty list.
									if(s.get() != 0)
									{
										s.getInt();
										short num = s.getShort();
										nplayers = new ArrayList<>();
										for(int j = 0;j < num;j++)
										{
											player = (NPlayer) BinaryInputStream.readObject(d, s);
											nplayers.add(player);
										}
									}
									response.setPlayers(nplayers);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setGameId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Reads no nested objects, so it takes no domain list. Id 2000 is the game id, and every other
	 * unmatched id is skipped.
	 */
	private static Serializable readGameStoppedNotification(BinaryStream s)
	{
		GameStoppedNotification response = new GameStoppedNotification();
		short number = BinaryInputStream.getShort(s);
		for(int i = 0;i < number;i++)
		{
			String str;
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								// Any id not matched above, including those past 2000, goes to
								// skipProperty.
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setGameId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Besides the four shared header ids, only id 2000 is decoded, as a nested GaltenoQuery read
	 * through the domain list.
	 */
	private static Serializable readExecuteGaltenoQuery(NDomainList d, BinaryStream s)
	{
		ExecuteGaltenoQuery response = new ExecuteGaltenoQuery();
		short number = BinaryInputStream.getShort(s);
		for(int i = 0;i < number; i++)
		{
			String str;
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								// A stream object that is not a GaltenoQuery fails this cast,
								// leaving the stream part-way through the message.
								GaltenoQuery query = (GaltenoQuery) BinaryInputStream.readObject(d, s);
								response.setGaltenoQuery(query);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Mirrors readLogsResponse: id 2000 is the execution status and id 2001 a list of Storable
	 * objects in the same flag, int, count encoding.
	 */
	private static Serializable readExecuteGaltenoQueryResponse(NDomainList d, BinaryStream s)
	{
		ExecuteGaltenoQueryResponse response = new ExecuteGaltenoQueryResponse();
		short number = BinaryInputStream.getShort(s);
		String str;
		ExecutionStatus status;
		List<Storable> storables;
		// i and j are declared once for the method, and j restarts at zero for each list that id
		// 2001 brings.
		int i,j;
		Storable storable;
		for(i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									storables = new ArrayList<>();
									// A zero flag yields an empty list. A list id that appears
									// twice replaces the earlier list rather than extending it.
									if(s.get() != 0)
									{
										s.getInt();
										short num = s.getShort();
										storables = new ArrayList<>();
										for(j = 0;j < num;j++)
										{
											storable = (Storable) BinaryInputStream.readObject(d, s);
											storables.add(storable);
										}
									}
									response.setStorables(storables);
								}
							}
							else
							{
								status = (ExecutionStatus) BinaryInputStream.readObject(d, s);
								response.setExecutionStatus(status);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Id 2000 carries the storable as a nested object and id 2001 the domain as a string.
	 */
	private static Serializable readSaveOrUpdateStorable(NDomainList d, BinaryStream s)
	{
		SaveOrUpdateStorable response = new SaveOrUpdateStorable();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									// Ids other than the shared four, 2000 and 2001 are skipped.
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setDomain(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								Storable storable = (Storable) BinaryInputStream.readObject(d, s);
								response.setStorable(storable);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	
	/**
	 * Id 2000 is systemId, 2001 targetId, 2002 ownerId and 2003 a nested Message.
	 * readNebulaMessage uses the same setters under different ids, so the two tables must not be
	 * copied between the readers.
	 */
	private static Serializable readRoutingMessageToPlayer(NDomainList d, BinaryStream s)
	{
		RoutingMessageToPlayer response = new RoutingMessageToPlayer();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{	
										if(id != 2003)
										{
											BinaryInputStream.skipProperty(s);
										}
										else
										{
											// The nested message comes through the domain list and
											// must be a Message, or the cast fails.
											Message msg = (Message) BinaryInputStream.readObject(d, s);
											response.setMessage(msg);
										}
									}
									else
									{
										str = BinaryInputStream.readString(s);
										response.setOwnerId(str);
										MemoryManagement.free(str);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setTargetId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSystemId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Besides the shared ids, only id 2000 is read, into sessionId. With no nested objects the
	 * method needs no domain list.
	 */
	private static Serializable readSessionTimeoutNotification(BinaryStream s)
	{
		SessionTimeoutNotification response = new SessionTimeoutNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								// Unmatched ids, including any above 2000, are skipped.
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSessionId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Uses the same id table as readSessionTimeoutNotification, with 2000 as sessionId, and
	 * differs only in the object it builds.
	 */
	private static Serializable readSessionResumedNotification(BinaryStream s)
	{
		SessionResumedNotification response = new SessionResumedNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSessionId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Sets the same fields as readRoutingMessageToPlayer but with its own id table: 2000 targetId,
	 * 2001 ownerId, 2002 the nested Message and 2003 systemId. A field with id 2000 and a string
	 * therefore sets targetId here but systemId in the routing reader.
	 */
	private static Serializable readNebulaMessage(NDomainList d, BinaryStream s)
	{
		NebulaMessage response = new NebulaMessage();
		short number = BinaryInputStream.getShort(s);
		String str;
		Message msg;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{
										if(id != 2003)
										{
											BinaryInputStream.skipProperty(s);
										}
										else
										{
											str = BinaryInputStream.readString(s);
											response.setSystemId(str);
											MemoryManagement.free(str);
										}
									}
									else
									{
										// The message is read as a nested object through the
										// domain list, and a non-Message value fails the cast.
										msg = (Message) BinaryInputStream.readObject(d, s);
										response.setMessage(msg);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setOwnerId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setTargetId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		// Returns the message with only the fields whose ids were present in the stream.
		return response;
	}
}
