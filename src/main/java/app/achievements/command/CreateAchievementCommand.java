/*
 * Runs one save of an achievement as a command: execute0 passes the achievement held since
 * construction to the service's saveAchievement and returns whatever that call returns.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class CreateAchievementCommand extends AbstractServiceCommand<NAchievement> {

    /**
     * Static, so one registry lookup serves every instance of this class; it stays null until the
     * first callService fills it.
     */
    private static AchievementService service;

    private NAchievement achievement;

    private CreateAchievementCommand(final EventBus eventBus, final NAchievement achievement) {
        super(eventBus);
        this.achievement = achievement;
    }

    /**
     * Calls the superclass no-argument constructor implicitly, so no event bus is passed in on
     * this path.
     */
    public CreateAchievementCommand(final NAchievement achievement) {
        this.achievement = achievement;
    }

    private NAchievement callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        return service.saveAchievement(achievement);
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
