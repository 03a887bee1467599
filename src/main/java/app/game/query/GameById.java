/*
 * Command that returns GameService's findGame result for the id fixed at construction, looking the
 * service up in PonyServiceRegistry the first time any instance runs.
 */
package app.game.query;

import app.game.service.GameService;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class GameById
    extends AbstractServiceCommand<NGame> {

    /**
     * Static, so one lookup serves every instance; it stays null until execute0 or findGame first
     * runs.
     */
    private static GameService service;
    private String             gameId;

    private GameById(final EventBus eventBus, final String id) {
        super(eventBus);
        gameId = id;
    }

    public GameById(final String id) {
        gameId = id;
    }

    private NGame findGame() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.findGame(gameId);
    }

    @Override
    protected final Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.findGame(gameId);
    }
}
