/*
 * Declares the game lookups the game commands call: findGame for GameById, listGames for
 * GameListQuery and countGames for GameCount, each allowed to throw any Exception.
 */
package app.game.service;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.core.service.PonyService;

import java.util.List;

public interface GameService
    extends PonyService {

    NGame findGame(final String id) throws Exception;

    List<NGame> listGames(final GaltenoQuery query, final String sortField,
            final Boolean ascending) throws Exception;

    Long countGames(final GaltenoQuery query) throws Exception;

}
