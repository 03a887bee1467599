/*
 * Command that returns PlayerService.findPlayer's result for the id given at construction.
 * PlayerService is fetched from PonyServiceRegistry on first use and held in a static field, so
 * all PlayerById instances share it.
 */
package app.player.query;

import app.player.service.PlayerService;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class PlayerById
    extends AbstractServiceCommand<NPlayer> {

    private static PlayerService service;
    private String               playerId;

    private PlayerById(final EventBus eventBus, final String id) {
        super(eventBus);
        playerId = id;
    }

    public PlayerById(final String id) {
        playerId = id;
    }

    private NPlayer findPlayer() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.findPlayer(playerId);
    }

    @Override
    protected final Object execute0() throws Exception {
        // A null result from the registry leaves the field null, and the next run repeats the
        // lookup.
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.findPlayer(playerId);
    }
}
