/*
 * Command that counts players matching the GaltenoQuery held at construction by returning
 * PlayerService.countPlayers as is. The service reference lives in a static field filled from
 * PonyServiceRegistry on the first run.
 */
package app.player.query;

import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;
import app.player.service.PlayerService;

public class PlayerCount
extends AbstractServiceCommand<Long> {

    private static PlayerService service;
    private GaltenoQuery         query;

    private PlayerCount(final EventBus eventBus, final GaltenoQuery query) {
        super(eventBus);
        this.query = query;
    }

    /**
     * No EventBus is given, so the superclass's no-argument constructor runs; the query is not
     * checked.
     */
    public PlayerCount(final GaltenoQuery query) {
        this.query = query;
    }

    private Long countPlayers() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.countPlayers(query);
    }

    @Override
    protected Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(PlayerService.class);
        return service.countPlayers(query);
    }

}
