/*
 * Command holding one data string; execute0 and run look GameService up through
 * PonyServiceRegistry only while the static, instance-shared reference is null, then return null
 * without passing the data on to the service.
 */
package app.game.command;

import app.game.service2.GameService;

import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class ResetCommand extends AbstractServiceCommand<Object> {

  private static GameService service;

  private String data;

  private ResetCommand(final EventBus eventBus, final String data) {
    super(eventBus);
    this.data = data;
  }

  private ResetCommand(final String data) {
    this.data = data;
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return null;
  }

  private Void run() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    return null;
  }

}
