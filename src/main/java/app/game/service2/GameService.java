/*
 * Operations of the game server service that the command classes fetch through
 * PonyServiceRegistry: broadcasting text, listing live games and players, reading server
 * information, subscribing with an AsyncCallback, and stop, restart, pause, resume and shutdown;
 * every method may throw a checked Exception.
 */
package app.game.service2;

import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.command.AsyncCallback;
import com.oblaro.core.service.PonyService;

import java.util.List;

public interface GameService extends PonyService
{

    public void broadcast(final String message) throws Exception;

    public List<NGame> getLiveGames() throws Exception;

    public List<NPlayer> getLivePlayers() throws Exception;

    public GameServerInformations getGameServerInformations() throws Exception;

    public void subscribe(final String message, final AsyncCallback async) throws Exception;

    public void stop() throws Exception;

    public void restart() throws Exception;

    public void pause() throws Exception;

    public void resume() throws Exception;

    public void shutdown() throws Exception;

}
