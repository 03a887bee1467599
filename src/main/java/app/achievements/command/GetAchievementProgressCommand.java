/*
 * Fetches the service's achievement progress map, with String keys and Integer values, as a
 * command that takes no input.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.Map;

public final class GetAchievementProgressCommand extends AbstractServiceCommand<Map<String, Integer>> {

    private static AchievementService service;

    private GetAchievementProgressCommand(final EventBus eventBus) {
        super(eventBus);
    }

    public GetAchievementProgressCommand() {
    }

    /**
     * Static because it reads only the static service field and no instance state; the registry
     * lookup runs only while that field is still null.
     */
    private static Map<String, Integer> callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        return service.getAchievementProgress();
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
