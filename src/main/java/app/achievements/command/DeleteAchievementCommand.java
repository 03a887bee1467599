/*
 * Runs one delete of an achievement as a command: execute0 passes the stored achievement to the
 * service's deleteAchievement and yields null, since that method returns nothing.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class DeleteAchievementCommand extends AbstractServiceCommand<Object> {

    /**
     * Static and filled lazily on the first callService, then reused by every later instance of
     * this class.
     */
    private static AchievementService service;

    private NAchievement achievement;

    private DeleteAchievementCommand(final EventBus eventBus, final NAchievement achievement) {
        super(eventBus);
        this.achievement = achievement;
    }

    public DeleteAchievementCommand(final NAchievement achievement) {
        this.achievement = achievement;
    }

    private Void callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        service.deleteAchievement(achievement);
        // Gives execute0 a null result; any exception thrown by the delete propagates out instead.
        return null;
    }

    @Override
    protected Object execute0() throws Exception {
        return callService();
    }
}
