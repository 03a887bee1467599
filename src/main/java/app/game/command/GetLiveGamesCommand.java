/*
 * Command whose result is the list of live games from GameService; execute0 and the static fetch
 * each resolve the service through PonyServiceRegistry while the shared static reference is null,
 * then ask it for the games, so only the first run pays for the lookup.
 */
package app.game.command;

import app.game.service2.GameService;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class GetLiveGamesCommand extends AbstractServiceCommand<List<NGame>> {

  private static GameService service;

  private GetLiveGamesCommand(final EventBus eventBus) {
    super(eventBus);
  }

  public GetLiveGamesCommand() {
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getLiveGames();
  }

  private static List<NGame> fetch() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getLiveGames();
  }

}
