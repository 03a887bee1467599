/*
 * Routes each message arriving from a game server to a new handler instance, built with its own
 * context and the shared NebulaAPI and run at once on the calling thread. On the connection path
 * the session is looked up first. Then two separate if-chains run. The first unwraps a
 * NebulaMessage envelope and picks a handler by its inner payload type, while passing the whole
 * envelope on. The second matches top-level message types. A handler receives the connection
 * through setConnection before run, so it can answer on it. The session-only path handles nothing
 * but ConnectionLost. setNebulaAPI must be called before any message arrives.
 */
package com.galteno.server.nebula.processor.gameserver;

import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.network.ConnectionLost;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.processor.gameserver.command.ConnectionLostHandler;
import com.galteno.server.nebula.processor.gameserver.command.ExecuteGaltenoQueryHandler;
import com.galteno.server.nebula.processor.gameserver.command.GameCreatedHandler;
import com.galteno.server.nebula.processor.gameserver.command.GameStartedNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.GameStoppedNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.LogNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.PlayerEnterGameHandler;
import com.galteno.server.nebula.processor.gameserver.command.SaveOrUpdateStorableHandler;
import com.galteno.server.nebula.processor.gameserver.command.StopPlugConnectionRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.BalancePlayerRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.CreatePlayerRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.GameServerConnectionRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.LoginRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.LogoutRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.PlayerConnectedNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.PlayerDisconnectedNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.SwitchPlayerRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.administration.ThirdPartyLoginRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.connection.SlaveConnectionNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.invitation.AcceptInvitationRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.invitation.GetInvitationsRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.invitation.InvitePlayerRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.invitation.RefuseInvitationRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.player.GetPlayerProfileByPlayerIdRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.player.GetPlayerProfileRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.player.SavePlayerProfileRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.session.SessionResumedNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.session.SessionTimeoutNotificationHandler;
import com.galteno.server.nebula.processor.gameserver.command.storable.GetStorablesRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.storable.RemoveStorableRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.storable.SaveStorableRequestHandler;
import com.galteno.server.nebula.processor.gameserver.command.storable.UpdateStorableRequestHandler;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state. The only field is the API reference, so each call's data lives in
 * the handler it creates.
 */
public class NebulaGameServerIncomingProcessor implements IncomingMessageProcessor {
	private static final Logger logger = LoggerFactory.getLogger(NebulaGameServerIncomingProcessor.class);

	/**
	 * Set only through setNebulaAPI. The connection overload dereferences it at once, so a message
	 * received before injection throws NullPointerException.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Needs no setup, because its one dependency arrives through the setter rather than here.
	 */
	@Override
	public void start() {
		// nothing to do
	}

	/**
	 * Session-only overload. A ConnectionLost is handled with no connection set on its handler,
	 * and every other message type is ignored without a log entry. Being final, neither overload
	 * can be overridden to change the routing.
	 */
	@Override
	public final void processMessage(Message message, Session session) {
		if (message instanceof ConnectionLost) {
			ConnectionLostHandler command = new ConnectionLostHandler(new IncomingCommandContext<ConnectionLost>((ConnectionLost)message, session), nebulaApi);
			command.run();
		}
	}

	@Override
	public final void processMessage(Message message, AbstractConnection connection) {
		// The guard skips building the string when debug is off. String.valueOf turns a null
		// message into "null" instead of throwing.
		if (logger.isDebugEnabled()) logger.debug("Message received : ".concat(String.valueOf(message)));
		// Looked up before any type check and passed unchanged to whichever handler runs,
		// including login and connection requests.
		Session session = nebulaApi.getSessionManager().getSession(connection);
		// The envelope is matched on its inner payload, but the handler is typed on NebulaMessage
		// and gets the envelope itself. It can therefore read envelope fields such as the target
		// id that addFriend uses.
		if (message instanceof NebulaMessage) {
			NebulaMessage msg = (NebulaMessage)message;
			// A null or unlisted payload fails every instanceof test, so the envelope passes
			// through without any handler or error.
			Message msgToHandle = msg.getMessage();
			// Checks run in order and the first match wins. That matters only if one payload type
			// extends another listed type.
			if (msgToHandle instanceof LoginRequest) {
				LoginRequestHandler command = new LoginRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				// The connection must be set before run so the handler can reply to the game
				// server that sent the request.
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof LogoutRequest) {
				LogoutRequestHandler command = new LogoutRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof CreatePlayerRequest) {
				CreatePlayerRequestHandler command = new CreatePlayerRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof GetPlayerProfileRequest) {
				GetPlayerProfileRequestHandler command = new GetPlayerProfileRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof GetPlayerProfileByPlayerIdRequest) {
				GetPlayerProfileByPlayerIdRequestHandler command = new GetPlayerProfileByPlayerIdRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof GetStorablesRequest) {
				GetStorablesRequestHandler command = new GetStorablesRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof SaveStorableRequest) {
				SaveStorableRequestHandler command = new SaveStorableRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof UpdateStorableRequest) {
				UpdateStorableRequestHandler command = new UpdateStorableRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof RemoveStorableRequest) {
				RemoveStorableRequestHandler command = new RemoveStorableRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof SavePlayerProfileRequest) {
				SavePlayerProfileRequestHandler command = new SavePlayerProfileRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof ThirdPartyLoginRequest) {
				ThirdPartyLoginRequestHandler command = new ThirdPartyLoginRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof InvitePlayerRequest) {
				InvitePlayerRequestHandler command = new InvitePlayerRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof AcceptInvitationRequest) {
				AcceptInvitationRequestHandler command = new AcceptInvitationRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof RefuseInvitationRequest) {
				RefuseInvitationRequestHandler command = new RefuseInvitationRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			} else if (msgToHandle instanceof GetInvitationsRequest) {
				GetInvitationsRequestHandler command = new GetInvitationsRequestHandler(new IncomingCommandContext<NebulaMessage>((NebulaMessage)message, session), nebulaApi);
				command.setConnection(connection);
				command.run();
			}
		}

		// This chain is independent of the one above, not an else branch. It tests the outer
		// message, so an envelope normally matches nothing here. Each handler is typed on the
		// concrete message class rather than on NebulaMessage.
		if (message instanceof PlayerConnectedNotification) {
			PlayerConnectedNotificationHandler command = new PlayerConnectedNotificationHandler(new IncomingCommandContext<PlayerConnectedNotification>((PlayerConnectedNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof PlayerDisconnectedNotification) {
			PlayerDisconnectedNotificationHandler command = new PlayerDisconnectedNotificationHandler(new IncomingCommandContext<PlayerDisconnectedNotification>((PlayerDisconnectedNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof GameServerConnectionRequest) {
			GameServerConnectionRequestHandler command = new GameServerConnectionRequestHandler(new IncomingCommandContext<GameServerConnectionRequest>((GameServerConnectionRequest)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof ConnectionLost) {
			ConnectionLostHandler command = new ConnectionLostHandler(new IncomingCommandContext<ConnectionLost>((ConnectionLost)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof PlayerEnterGame) {
			PlayerEnterGameHandler command = new PlayerEnterGameHandler(new IncomingCommandContext<PlayerEnterGame>((PlayerEnterGame)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof GameCreated) {
			GameCreatedHandler command = new GameCreatedHandler(new IncomingCommandContext<GameCreated>((GameCreated)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof LogNotification) {
			LogNotificationHandler command = new LogNotificationHandler(new IncomingCommandContext<LogNotification>((LogNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof GameStartedNotification) {
			GameStartedNotificationHandler command = new GameStartedNotificationHandler(new IncomingCommandContext<GameStartedNotification>((GameStartedNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof GameStoppedNotification) {
			GameStoppedNotificationHandler command = new GameStoppedNotificationHandler(new IncomingCommandContext<GameStoppedNotification>((GameStoppedNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof BalancePlayerRequest) {
			BalancePlayerRequestHandler command = new BalancePlayerRequestHandler(new IncomingCommandContext<BalancePlayerRequest>((BalancePlayerRequest)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof SwitchPlayerRequest) {
			SwitchPlayerRequestHandler command = new SwitchPlayerRequestHandler(new IncomingCommandContext<SwitchPlayerRequest>((SwitchPlayerRequest)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof StopPlugConnectionRequest) {
			StopPlugConnectionRequestHandler command = new StopPlugConnectionRequestHandler(new IncomingCommandContext<StopPlugConnectionRequest>((StopPlugConnectionRequest)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof ExecuteGaltenoQuery) {
			ExecuteGaltenoQueryHandler command = new ExecuteGaltenoQueryHandler(new IncomingCommandContext<ExecuteGaltenoQuery>((ExecuteGaltenoQuery)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof SaveOrUpdateStorable) {
			SaveOrUpdateStorableHandler command = new SaveOrUpdateStorableHandler(new IncomingCommandContext<SaveOrUpdateStorable>((SaveOrUpdateStorable)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof SlaveConnectionNotification) {
			SlaveConnectionNotificationHandler command = new SlaveConnectionNotificationHandler(new IncomingCommandContext<SlaveConnectionNotification>((SlaveConnectionNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof SessionTimeoutNotification) {
			SessionTimeoutNotificationHandler command = new SessionTimeoutNotificationHandler(new IncomingCommandContext<SessionTimeoutNotification>((SessionTimeoutNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		} else if (message instanceof SessionResumedNotification) {
			SessionResumedNotificationHandler command = new SessionResumedNotificationHandler(new IncomingCommandContext<SessionResumedNotification>((SessionResumedNotification)message, session), nebulaApi);
			command.setConnection(connection);
			command.run();
		}
	}

	/**
	 * Messages handled after this call use the new reference. Handlers already built keep the one
	 * they were constructed with.
	 */
	public void setNebulaAPI(NebulaAPI nebulaAPI) {
		nebulaApi = nebulaAPI;
	}
}
