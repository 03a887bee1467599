/*
 * Declares the player operations the player commands call: PlayerById, PlayerProfileById,
 * PlayerListQuery and PlayerCount use the finders, list and count, and PlayerUpdate calls
 * deletePlayer.
 */
package app.player.service;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.service.PonyService;

import java.util.List;

public interface PlayerService
    extends PonyService {

    NPlayer findPlayer(final String playerId) throws Exception;

    void deletePlayer(final NPlayer player) throws Exception;

    /**
     * ascending is a Boolean, so callers may pass null and PlayerListQuery hands it on unchanged.
     */
    List<NPlayer> listPlayers(final GaltenoQuery query, final String sortField, final Boolean ascending) throws Exception;

    Long countPlayers(final GaltenoQuery query) throws Exception;

    NPlayerProfile findPlayerProfile(final String playerId) throws Exception;

}
