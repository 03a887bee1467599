/*
 * Runs the service's addAchievement for the achievement given at construction as a command and
 * returns the achievement that call hands back.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class UpdateAchievementCommand extends AbstractServiceCommand<NAchievement> {

    /**
     * Static and lazily set, so the registry lookup happens once for this class.
     */
    private static AchievementService service;

    private NAchievement achievement;

    private UpdateAchievementCommand(final EventBus eventBus, final NAchievement achievement) {
        super(eventBus);
        this.achievement = achievement;
    }

    public UpdateAchievementCommand(final NAchievement achievement) {
        this.achievement = achievement;
    }

    private NAchievement callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        // Uses addAchievement, whereas CreateAchievementCommand uses saveAchievement; the two
        // commands reach different service methods for the same kind of input.
        return service.addAchievement(achievement);
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
