/*
 * Returns the live players reported by GameService. The service is looked up through
 * PonyServiceRegistry only while the static reference is null, so every instance and the static
 * fetch share the first lookup; exceptions from the lookup or the service reach the caller
 * unchanged.
 */
package app.game.command;

import app.game.service2.GameService;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class GetLivePlayersCommand extends
    AbstractServiceCommand<List<NPlayer>> {

  private static GameService service;

  private GetLivePlayersCommand(final EventBus eventBus) {
    super(eventBus);
  }

  public GetLivePlayersCommand() {
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getLivePlayers();
  }

  private static List<NPlayer> fetch() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getLivePlayers();
  }

}
