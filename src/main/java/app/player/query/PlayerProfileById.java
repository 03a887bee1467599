/*
 * Command that returns PlayerService.findPlayerProfile's result for the player id held at
 * construction. PlayerService is fetched from PonyServiceRegistry only while the static field
 * shared by all instances is null.
 */
package app.player.query;

import app.player.service.PlayerService;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class PlayerProfileById
    extends AbstractServiceCommand<NPlayerProfile> {

    private static PlayerService service;
    private String               playerId;

    private PlayerProfileById(final EventBus eventBus, final String id) {
        super(eventBus);
        playerId = id;
    }

    /**
     * The id is kept unchanged; what a null or unknown id yields depends on findPlayerProfile.
     */
    public PlayerProfileById(final String id) {
        playerId = id;
    }

    private NPlayerProfile findPlayerProfile() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.findPlayerProfile(playerId);
    }

    @Override
    protected final Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        // Same cached service as every other PlayerProfileById instance.
        return service.findPlayerProfile(playerId);
    }

}
