/*
 * Passes a query, sort field and direction fixed at construction to PlayerService.listPlayers and
 * returns its list. The service is resolved through PonyServiceRegistry the first time any
 * instance runs, then reused from a static field. No value is checked here, so what a null or
 * unknown sort field means is up to the service.
 */
package app.player.query;

import app.player.service.PlayerService;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

/**
 * Command returning PlayerService's players for the held query, sort field and direction.
 */
public final class PlayerListQuery
    extends AbstractServiceCommand<List<NPlayer>> {

    private static PlayerService service;
    private GaltenoQuery         query;
    /**
     * Field name the service sorts by, kept exactly as given.
     */
    private String               sortField;
    /**
     * Passed on as the service's ascending argument. It is a Boolean, so null is handed on
     * unchanged.
     */
    private Boolean              ascending;

    private PlayerListQuery(final EventBus eventBus, final GaltenoQuery query,
            final String sortField, final Boolean ascending) {
        super(eventBus);
        this.query = query;
        this.sortField = sortField;
        this.ascending = ascending;
    }

    public PlayerListQuery(final GaltenoQuery query, final String sortField,
            final Boolean ascending) {
        this.query = query;
        this.sortField = sortField;
        this.ascending = ascending;
    }

    private List<NPlayer> listPlayers() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.listPlayers(query, sortField, ascending);
    }

    @Override
    protected final Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        // The list is returned as the service built it; this class neither copies nor reorders it.
        return service.listPlayers(query, sortField, ascending);
    }
}
