/*
 * Command that returns GameService's countGames result for the GaltenoQuery held at construction.
 * The service is fetched from PonyServiceRegistry only while the shared static field is still
 * null.
 */
package app.game.query;

import app.game.service.GameService;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class GameCount
extends AbstractServiceCommand<Long> {

    private static GameService service;
    private GaltenoQuery       query;

    private GameCount(final EventBus eventBus, final GaltenoQuery query) {
        super(eventBus);
        this.query = query;
    }

    /**
     * Takes no EventBus, leaving the superclass's no-argument constructor to run implicitly; the
     * query is stored as given, null included.
     */
    public GameCount(final GaltenoQuery query) {
        this.query = query;
    }

    private Long countGames() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.countGames(query);
    }

    @Override
    protected Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.countGames(query);
    }

}
