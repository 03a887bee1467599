/*
 * Command carrying a key and a value; execute0 and run both resolve GameService through
 * PonyServiceRegistry while the cached reference is still null, then return null, so neither hands
 * the key or value to the service.
 */
package app.game.command;

import app.game.service2.GameService;

import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class ConfigureCommand extends AbstractServiceCommand<Object> {

  /**
   * Static, so one lookup is reused by every instance.
   */
  private static GameService service;

  private String key;

  private String value;

  private ConfigureCommand(final EventBus eventBus, final String key,
      final String value) {
    super(eventBus);
    this.key = key;
    this.value = value;
  }

  private ConfigureCommand(final String key, final String value) {
    this.key = key;
    this.value = value;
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
