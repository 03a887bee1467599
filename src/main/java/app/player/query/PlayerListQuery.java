package app.player.query;

import app.player.service.PlayerService;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

/**
 * Command returning PlayerService's players for the held query, name filter and flag.
 */
public final class PlayerListQuery
    extends AbstractServiceCommand<List<NPlayer>> {

    private static PlayerService service;
    private GaltenoQuery         query;
    private String               nameFilter;
    /**
     * Passed on as the service's showHidden argument. It is a Boolean, so null is handed on
     * unchanged.
     */
    private Boolean              flag;

    private PlayerListQuery(final EventBus eventBus, final GaltenoQuery Nobject,
            final String filter, final Boolean enabled) {
        super(eventBus);
        query = Nobject;
        nameFilter = filter;
        flag = enabled;
    }

    public PlayerListQuery(final GaltenoQuery Nobject, final String filter,
            final Boolean enabled) {
        query = Nobject;
        nameFilter = filter;
        flag = enabled;
    }

    private List<NPlayer> listPlayers() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.listPlayers(query, nameFilter, flag);
    }

    @Override
    protected final Object execute0() throws Exception {
        // The registry lookup happens on the first run, not in the constructors. Later runs reuse
        // the static reference.
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.listPlayers(query, nameFilter, flag);
    }
}
