/*
 * Fetches the full list of achievements from the service as a command that needs no input.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class GetAchievementsCommand extends AbstractServiceCommand<List<NAchievement>> {

    private GetAchievementsCommand(final EventBus eventBus) {
        super(eventBus);
    }

    public GetAchievementsCommand() {
    }

    /**
     * Reads the static service field declared below it; declaration order does not matter because
     * the field is only read when this method runs.
     */
    private static List<NAchievement> callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        return service.getAchievements();
    }

    private static AchievementService service;

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
