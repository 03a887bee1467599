/*
 * Runs the service's moveAchievementUp for the name given at construction as a command, returning
 * null since that call yields nothing.
 */
package app.achievements.command;

import app.achievements.service.AchievementService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class LockAchievementCommand extends AbstractServiceCommand<Object> {

    /**
     * Shared, lazily filled reference to the service; null until the first callService.
     */
    private static AchievementService service;

    private String name;

    private LockAchievementCommand(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public LockAchievementCommand(final String name) {
        this.name = name;
    }

    private Void callService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(AchievementService.class);
        }
        service.moveAchievementUp(name);
        // A null result only means the move call finished without throwing.
        return null;
    }

    @Override
    protected final Object execute0() throws Exception {
        return callService();
    }
}
