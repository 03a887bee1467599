/*
 * Runs the service's clearPlayerAchievements as a command, passing the name given at construction
 * as that method's playerId argument, and returns null.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class ResetAchievementCommand extends AbstractServiceCommand<Object> {

    private static AchievementService service;

    /**
     * Sent to the service as the player identifier, not as an achievement name.
     */
    private String name;

    private ResetAchievementCommand(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public ResetAchievementCommand(final String name) {
        this.name = name;
    }

    private Void callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        service.clearPlayerAchievements(name);
        return null;
    }

    /**
     * Not final here, unlike most sibling commands, so a subclass may override it.
     */
    @Override
    protected Object execute0() throws Exception {
        return callService();
    }
}
