/*
 * Command that registers its AsyncCallback for a topic with GameService.subscribe. The public
 * constructor takes only the topic and callback, while the private one also hands an EventBus to
 * the base command. execute0 and call fill the static service reference from PonyServiceRegistry
 * on first need, then subscribe and return null; lookup or service exceptions reach the caller.
 */
package app.game.command;

import app.game.service2.GameService;

import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.command.AsyncCallback;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class SubscribeCommand extends AbstractServiceCommand<Object> {

  private static GameService service;

  private String topic;

  private AsyncCallback callback;

  private SubscribeCommand(final EventBus eventBus, final String topic,
      AsyncCallback callback) {
    super(eventBus);
    this.topic = topic;
    this.callback = callback;
  }

  public SubscribeCommand(final String topic, AsyncCallback callback) {
    this.topic = topic;
    this.callback = callback;
  }

  protected final Object execute0() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    service.subscribe(this.topic, this.callback);
    return null;
  }

  private Void call() throws Exception {
    if (service == null)
      service = PonyServiceRegistry.getPonyService(GameService.class);
    service.subscribe(this.topic, this.callback);
    return null;
  }

}
