/*
 * Command holding one data string; execute0 and run resolve GameService through
 * PonyServiceRegistry into a static reference shared by all instances when it is still null, and
 * both return null without passing data to the service.
 */
package app.game.command;

import app.game.service2.GameService;

import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class InitCommand extends AbstractServiceCommand<Object> {

  private static GameService service;

  private String data;

  private InitCommand(final EventBus eventBus, final String data) {
    super(eventBus);
    this.data = data;
  }

  private InitCommand(final String data) {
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
