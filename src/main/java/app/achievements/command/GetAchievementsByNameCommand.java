/*
 * Runs a name-based search as a command: execute0 hands the stored name to the service's
 * getAchievementsByName and returns the resulting list, where GetAchievementCommand returns a
 * single achievement for a name.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class GetAchievementsByNameCommand extends AbstractServiceCommand<List<NAchievement>> {

    private static AchievementService service;

    /**
     * Passed to the service as is, with no check here for null or empty values.
     */
    private String name;

    private GetAchievementsByNameCommand(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public GetAchievementsByNameCommand(final String name) {
        this.name = name;
    }

    private List<NAchievement> callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        return service.getAchievementsByName(name);
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
