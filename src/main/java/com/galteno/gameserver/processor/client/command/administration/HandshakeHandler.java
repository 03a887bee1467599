/*
 * Answers a client handshake by asking nebula about the connection and sending back a
 * HandshakeResponse that echoes the request's reason and message id. execute picks one of four
 * branches from the handshake reason: balance, init, slave connection or switch. Each branch sends
 * a request to nebula and registers an anonymous callback that completes the shared
 * handshakeResponse and writes it to the connection, so the reply is sent from onResponse rather
 * than from execute itself. The init, slave and switch paths attach a new PlayerSession through
 * createPlayerSession, while balance reuses the one already stored under the "playerSession"
 * attribute. For any other reason nothing is sent.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.tools.useragent.UserAgent;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.network.Session;
import com.galteno.server.network.plug.RequestAsyncCallback;

import java.net.SocketAddress;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A handler for handshake request.
 */
public class HandshakeHandler extends MessageHandler<Handshake> {

	static final Logger log = LoggerFactory.getLogger(HandshakeHandler.class);

	/**
	 * Construct a handler.
	 *
	 * @param commandContext context of an incoming command
	 * @param serverApi API to call when a process require access to server
	 * internals
	 */
	public HandshakeHandler(IncomingCommandContext<Handshake> commandContext, GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		Handshake message = commandContext.getMessage();

		HandshakeResponse handshakeResponse = new HandshakeResponse();
		// Status starts as FAILED, so the slave and switch replies report failure unless nebula
		// answers OK; the balance and init branches set it again below.
		handshakeResponse.setExecutionStatus(ExecutionStatus.FAILED);
		handshakeResponse.setReason(message.getReason());
		handshakeResponse.setMessageId(message.getMessageId());

		if (message.getReason() == HandshakeState.BALANCE) {  // balance -> restore the existing session on this connection
			// This OK is replaced by the status nebula returns before the balance reply is sent.
			handshakeResponse.setExecutionStatus(ExecutionStatus.OK);
			BalancePlayerRequest pRequest = new BalancePlayerRequest();
			pRequest.setSessionId(message.getSessionId());
			pRequest.setPlayerIdsStored(message.getPlayerIdsStored());
			pRequest.setSessionPlayerId(message.getSpId());

			try {
				// The callback casts the answer to PlayerHandlingResponse; any other message type
				// throws a ClassCastException inside onResponse.
				api.sendToNebulaWithCallback(pRequest, new RequestAsyncCallback() {
					@Override
					public final void onResponse(Message inMessage) {
						handleBalanceResponse((PlayerHandlingResponse) inMessage);
					}

					@Override
					public final void onError(Exception err) {
					}

					private void handleBalanceResponse(PlayerHandlingResponse response) {

						handshakeResponse.setSessionId(response.getSessionId());
						handshakeResponse.setPlayerIdsStored(response.getPlayerIdsStored());
						handshakeResponse.setExecutionStatus(response.getExecutionStatus());

						if (response.getExecutionStatus() == ExecutionStatus.OK) {
							NPlayer player = response.getPlayer();
							String sessionId = response.getSessionId();
							// Binding must happen before getSession(sessionId). It attaches this
							// connection to the existing session, whose "playerSession" attribute
							// was set by createPlayerSession on an earlier connection and lists
							// the games the player was in.
							api.getPlayerSessionManager().bindConnection(connection, sessionId);

							Session session = api.getPlayerSessionManager().getSession(sessionId);
							PlayerSession playerSession = (PlayerSession) session.getAttribute("playerSession");
							List<String> gameIds = playerSession.getGameIds();
							// Each game id is resolved to its loop through the game provider, and
							// that loop gets a resumed-connection notice for the player; an empty
							// list notifies nothing.
							for (String gameId : gameIds) {
								NebulaGameProvider gameProvider = api.getGameService().getProvider();
								GameLoop gameLoop = gameProvider.getGameLoop(gameId);

								api.notifyPlayerConnectionResumed(gameLoop, player);
							}
						}

						// The reply is written before a failed balance tears the session down, so
						// the client still learns of the failure.
						try {
							api.sendToConnection(handshakeResponse, connection);
						} catch (Exception ex) {
							log.error("Error when sending handshake response", ex);
						}
						// On failure the session is found through the connection rather than the
						// returned id. It is closed with a fixed reason, and the connection is
						// then dropped from the manager.
						if (response.getExecutionStatus() == ExecutionStatus.FAILED) {
							// kill the session
							Session session = api.getPlayerSessionManager().getSession(connection);
							String reason = "Stop on balance failed";
							api.getPlayerSessionManager().closeSession(session.getSessionId(), reason);
							api.getPlayerSessionManager().removeConnection(connection);
						}
					}
				});
			} catch (Exception ex) {
				log.error("Cannot send message to nebula" + this.message);
				return;
			}
		} else if (message.getReason() == HandshakeState.INIT) {  //init -> creates a new player session
			// Got a new connection, get the player and register the session
			handshakeResponse.setExecutionStatus(ExecutionStatus.OK);
			PlayerConnectedNotification playerConnectedNotification = new PlayerConnectedNotification();
			playerConnectedNotification.setPlayerIdsStored(message.getPlayerIdsStored());
			playerConnectedNotification.setSessionPlayerId(message.getSpId());
			playerConnectedNotification.setDebugSessionPlayerId(message.getDebugSpId());
			String platform = message.getPlatform();
			if (platform == null) {
				playerConnectedNotification.setPlatform("UNKNOWN");
			} else {
				// A platform string of the form "HTML5:<user agent>" is reduced to the browser
				// name parsed from the text after the 6-character prefix. Other values pass
				// through unchanged, and null becomes "UNKNOWN".
				if (platform.startsWith("HTML5:")) {
					// the rest of the platform string is the browser's user agent
					String uaString = platform.substring(6);
					UserAgent ua = new UserAgent(uaString);
					platform = ua.getBrowser().getName();
				}
				playerConnectedNotification.setPlatform(platform);
			}
			// The country code derived from the remote socket address travels to nebula with the
			// notification.
			SocketAddress socketAddress = connection.getRemoteAddress();
			String country = api.getCountryCode(socketAddress);
			playerConnectedNotification.setCountry(country);
			new StringBuilder().append("retrieve country ").append(country).append(" from address : ").append(socketAddress);
			try {
				api.sendToNebulaWithCallback(playerConnectedNotification, new RequestAsyncCallback() {
					@Override
					public final void onResponse(Message inMessage) {
						handleAuthenticationResponse((PlayerHandlingResponse) inMessage);
					}

					@Override
					public final void onError(Exception err) {
					}

					private void handleAuthenticationResponse(PlayerHandlingResponse response) {
						NPlayer player = response.getPlayer();
						// isAuthenticatedPlayer returns a Boolean; the null check avoids unboxing
						// null, so a missing flag is treated as anonymous.
						if (response.isAuthenticatedPlayer() != null && response.isAuthenticatedPlayer()) {
							createPlayerSession(response.getSessionId(), player, PlayerSessionType.AUTHENTICATED, true);
							// Only authenticated players are marked on the platform, after
							// createPlayerSession has already added them with createdNew true.
							api.getPlatform().setPlayerAuthenticated(player.getId());
							handshakeResponse.setPlayerSessionType(PlayerSessionType.AUTHENTICATED);
						} else {
							createPlayerSession(response.getSessionId(), player, PlayerSessionType.ANONYMOUS, true);
							handshakeResponse.setPlayerSessionType(PlayerSessionType.ANONYMOUS);
						}
						handshakeResponse.setSessionId(response.getSessionId());
						handshakeResponse.setPlayerIdsStored(response.getPlayerIdsStored());
						handshakeResponse.setPlayer(player);

						// The player is connected before the response is sent. If notifyPlayerConnected
						// throws, the client gets no response and the error is only logged.
						try {
							// Both calls share one try, so a failed notification also skips
							// sending the response.
							api.notifyPlayerConnected(player);
							api.sendToConnection(handshakeResponse, connection);
						} catch (Exception ex) {
							log.error("Error when sending handshake response", ex);
						}
					}
				});
				return;
			} catch (Exception ex) {
				log.error("Cannot send message to nebula" + this.message, ex);
				return;
			}
		} else if (message.getReason() == HandshakeState.OPEN_SLAVE_CONNECTION) { // slave connection -> the response is sent once nebula answers
			SlaveConnectionNotification scn = new SlaveConnectionNotification();
			scn.setSessionId(message.getSessionId());
			try {
				api.sendToNebulaWithCallback(scn, new RequestAsyncCallback() {
					@Override
					public final void onResponse(Message inMessage) {
						handleSlaveConnectionResponse((PlayerHandlingResponse) inMessage);
					}

					@Override
					public final void onError(Exception err) {
					}

					private void handleSlaveConnectionResponse(PlayerHandlingResponse response) {
						// Only an OK answer fills in the session data; otherwise the reply keeps
						// the FAILED status set at the start of execute. The echoed session id is
						// the one the client sent, while the player session is keyed by nebula's
						// id.
						if (response.getExecutionStatus() == ExecutionStatus.OK) {
							handshakeResponse.setExecutionStatus(ExecutionStatus.OK);
							handshakeResponse.setSessionId(message.getSessionId());
							handshakeResponse.setPlayerIdsStored(response.getPlayerIdsStored());
							// create the player session
							NPlayer player = response.getPlayer();
							// createdNew is false, so the player is not added to the platform
							// again for this extra connection; the session type is left null.
							createPlayerSession(response.getSessionId(), player, null, false);
						}
						try {
							api.sendToConnection(handshakeResponse, connection);
						} catch (Exception ex) {
							log.error("Error when sending handshake response", ex);
						}
					}
				});
			} catch (Exception ex) {
				log.error("Cannot send message to nebula" + this.message);
				return;
			}
		} else if (message.getReason() == HandshakeState.SWITCH) { // switch -> creates a new player and tell the client

			SwitchPlayerRequest pRequest = new SwitchPlayerRequest();
			pRequest.setSessionId(message.getSessionId());
			try {
			api.sendToNebulaWithCallback(pRequest, new RequestAsyncCallback() {
				@Override
				public final void onResponse(Message inMessage) {
					handleSwitchResponse((PlayerHandlingResponse)inMessage);
				}

				@Override
				public final void onError(Exception err) {
				}

				private void handleSwitchResponse(PlayerHandlingResponse response) {

					// Same pattern as the slave branch: any status other than OK leaves the reply
					// FAILED, with no session data.
					if (response.getExecutionStatus() == ExecutionStatus.OK) {
						handshakeResponse.setExecutionStatus(ExecutionStatus.OK);
						handshakeResponse.setSessionId(message.getSessionId());
						handshakeResponse.setPlayerIdsStored(response.getPlayerIdsStored());

						// createdNew is true, so this player is added to the platform. The new
						// PlayerSession replaces the "playerSession" attribute on the connection's
						// session, with a null session type.
						NPlayer player = response.getPlayer();
						// create a new player session to overwrite the previous one
						createPlayerSession(response.getSessionId(), player, null, true);
					}
					try {
						api.sendToConnection(handshakeResponse, connection);
					} catch (Exception ex) {
						log.error("Error when sending handshake response", ex);
					}
				}
			});
			return;
			} catch (Exception ex) {
				log.error("Cannot send message to nebula" + this.message);
				return;
			}
		}

	}

	/**
	 * Stores a new player session as an attribute of the session with the given id.
	 *
	 * @param sessionId  id of the session to complete
	 * @param player     player of the session
	 * @param playerSessionType type of the player session, may be null
	 * @param createdNew if the player must be added to the platform
	 * @return created player session
	 */
	protected final PlayerSession createPlayerSession(String sessionId, NPlayer player, PlayerSessionType playerSessionType, boolean createdNew) {
		// changeSessionId re-keys the session held for this connection to nebula's id and returns
		// it. The fresh PlayerSession is stored under "playerSession", the key that the balance
		// path reads back.
		Session session = api.getPlayerSessionManager().changeSessionId(connection, sessionId);
		PlayerSession playerSession;
		playerSession = new PlayerSession();
		playerSession.setPlayer(player);
		playerSession.setPlayerSessionType(playerSessionType);
		session.setAttribute("playerSession", playerSession);
		// Maps the player id to this session id; LogoutRequestHandler reads the mapping back with
		// getSessionId to address nebula.
		api.putSessionId(sessionId, player.getId());
		if (createdNew) {
			api.getPlatform().addPlayer(player);
		}
		return playerSession;
	}
}
