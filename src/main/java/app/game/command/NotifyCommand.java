/*
 * Command that broadcasts its message through GameService. execute0 and call fill the static
 * service reference, shared across instances, from PonyServiceRegistry on first need, then call
 * broadcast with the message and return null; an exception from the lookup or from broadcast
 * reaches the caller.
 */
package app.game.command;

import app.game.service2.GameService;

import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class NotifyCommand extends AbstractServiceCommand<Object> {

  private static GameService service;

  private String message;

  private NotifyCommand(final EventBus eventBus, final String message) {
    super(eventBus);
    this.message = message;
  }

  private NotifyCommand(final String message) {
    this.message = message;
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    service.broadcast(this.message);
    return null;
  }

  private Void call() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    service.broadcast(this.message);
    return null;
  }

}
