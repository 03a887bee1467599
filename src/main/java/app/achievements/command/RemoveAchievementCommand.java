/*
 * Runs the service's moveAchievementDown for the name given at construction as a command; it is
 * the counterpart of LockAchievementCommand, which moves up.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class RemoveAchievementCommand extends AbstractServiceCommand<Object> {

    private static AchievementService service;

    private String name;

    private RemoveAchievementCommand(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public RemoveAchievementCommand(final String name) {
        this.name = name;
    }

    /**
     * Looks up the service on first use, moves the named achievement down, and returns null
     * because the service method is void.
     */
    private Void callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        service.moveAchievementDown(name);
        return null;
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
