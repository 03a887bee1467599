package app.game.query;

import app.game.service.GameService;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

/**
 * Command returning GameService's games for the held query, name filter and flag.
 */
public final class GameListQuery
    extends AbstractServiceCommand<List<NGame>> {

    private static GameService service;
    private GaltenoQuery       query;
    private String             nameFilter;
    /**
     * Passed on as the service's showHidden argument. It is a Boolean, so null is handed on
     * unchanged.
     */
    private Boolean            flag;

    private GameListQuery(final EventBus eventBus, final GaltenoQuery Nobject,
            final String filter, final Boolean enabled) {
        super(eventBus);
        query = Nobject;
        nameFilter = filter;
        flag = enabled;
    }

    public GameListQuery(final GaltenoQuery Nobject, final String filter,
            final Boolean enabled) {
        query = Nobject;
        nameFilter = filter;
        flag = enabled;
    }

    private List<NGame> listGames() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.listGames(query, nameFilter, flag);
    }

    @Override
    protected final Object execute0() throws Exception {
        // The registry lookup happens on the first run, not in the constructors. Later runs reuse
        // the static reference.
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.listGames(query, nameFilter, flag);
    }
}
