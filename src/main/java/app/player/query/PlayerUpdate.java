package app.player.query;

import app.player.service.PlayerService;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that deletes the held player through PlayerService. Its result is always null.
 */
public final class PlayerUpdate
    extends AbstractServiceCommand<Object> {

    private static PlayerService service;
    private NPlayer              player;

    private PlayerUpdate(final EventBus eventBus, final NPlayer player) {
        super(eventBus);
        this.player = player;
    }

    public PlayerUpdate(final NPlayer player) {
        this.player = player;
    }

    private Void savePlayer() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        service.deletePlayer(player);
        return null;
    }

    @Override
    protected final Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        service.deletePlayer(player);
        // deletePlayer returns nothing, so null stands as the result. A failure in deletePlayer
        // propagates instead.
        return null;
    }
}
