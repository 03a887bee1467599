/*
 * Carries a query, sort field and direction from construction to GameService.listGames, resolving
 * the service through PonyServiceRegistry on the first run. None of the three values is checked
 * here, so their meaning and any defaults rest with the service. The service reference is static
 * and shared by every instance.
 */
package app.game.query;

import app.game.service.GameService;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

/**
 * Command returning GameService's games for the held query, sort field and direction.
 */
public final class GameListQuery
    extends AbstractServiceCommand<List<NGame>> {

    private static GameService service;
    private GaltenoQuery       query;
    /**
     * Name of the field the service sorts by; stored as given, null or empty included.
     */
    private String             sortField;
    /**
     * Passed on as the service's ascending argument. It is a Boolean, so null is handed on
     * unchanged.
     */
    private Boolean            ascending;

    private GameListQuery(final EventBus eventBus, final GaltenoQuery query,
            final String sortField, final Boolean ascending) {
        super(eventBus);
        this.query = query;
        this.sortField = sortField;
        this.ascending = ascending;
    }

    public GameListQuery(final GaltenoQuery query, final String sortField,
            final Boolean ascending) {
        this.query = query;
        this.sortField = sortField;
        this.ascending = ascending;
    }

    private List<NGame> listGames() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.listGames(query, sortField, ascending);
    }

    @Override
    protected final Object execute0() throws Exception {
        // Looked up once and kept, so later runs of any GameListQuery reuse the cached service.
        if (service == null) service = PonyServiceRegistry.getPonyService(GameService.class);
        return service.listGames(query, sortField, ascending);
    }
}
