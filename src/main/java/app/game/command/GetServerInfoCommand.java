/*
 * Command yielding the GameServerInformations reported by GameService. Both execute0 and the
 * static fetch fill the shared static service reference from PonyServiceRegistry when it is null
 * and then query it; no exception is caught, so failures of the lookup or the query reach the
 * caller as thrown.
 */
package app.game.command;

import app.game.service2.GameService;

import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class GetServerInfoCommand extends
    AbstractServiceCommand<GameServerInformations> {

  private static GameService service;

  private GetServerInfoCommand(final EventBus eventBus) {
    super(eventBus);
  }

  public GetServerInfoCommand() {
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getGameServerInformations();
  }

  private static GameServerInformations fetch() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return service.getGameServerInformations();
  }

}
