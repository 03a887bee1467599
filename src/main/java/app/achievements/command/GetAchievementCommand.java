/*
 * Fetches one achievement by name as a command: execute0 calls the service's getAchievement with
 * the name given at construction and returns its result unchanged.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class GetAchievementCommand extends AbstractServiceCommand<NAchievement> {

    /**
     * Looked up once from the registry on first use and then shared by all instances of this
     * class.
     */
    private static AchievementService service;

    private String name;

    private GetAchievementCommand(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public GetAchievementCommand(final String name) {
        this.name = name;
    }

    private NAchievement callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        return service.getAchievement(name);
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
