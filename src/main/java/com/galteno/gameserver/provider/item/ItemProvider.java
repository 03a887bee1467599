package com.galteno.gameserver.provider.item;

import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * Item provider.
 */
public interface ItemProvider {

    // =============================================================================================
    // Operation methods
    // =============================================================================================

    /**
     * Buy item and return result. This method take care to book player coins
     * if is a valid item to buy.
     * @param playerId player id
     * @param itemId item id
     * @param quantity quantity
     * @return {@link BuyItemResponse}
     */
    BuyItemResponse buyItem(String playerId, String itemId, int quantity);

    /**
     * Consume item and return result.
     * @param playerId player id
     * @param itemId item id
     * @param quantity item quantity
     * @return {@link ConsumeItemResponse}
     */
    ConsumeItemResponse consumeItem(String playerId, String itemId, int quantity);

    /**
     * Retrieve the list of item of interest for the given player.
     * @param playerId player id
     * @return {@link GetItemsResponse}
     */
    GetItemsResponse getItems(String playerId);

    /**
     * Fetch player's wallet.
     * @param playerId player id
     * @return {@link GetPlayerWalletResponse}
     */
    GetPlayerWalletResponse fetchPlayerWallet(String playerId);

    /**
     * Increase player wallet with given value.
     * @param playerId player id
     * @param value value to increase
     * @return {@link IncreasePlayerWalletResponse}
     */
    IncreasePlayerWalletResponse increasePlayerWallet(String playerId, int value);

    // =============================================================================================
    // Item related methods
    // =============================================================================================

    /**
     * Retrieve item with the given item id.
     * @param itemId item id
     * @return {@link NItem} item requested
     */
    NItem getItem(String itemId);

    /**
     * Retrieve all items.
     * @return list of requested items
     */
    List<NItem> getAllItems();

    /**
     * Query items.
     *
     * @param query the query object
     * @return a list of items matching the query
     * @throws InvalidGaltenoQueryException if a query is not a valid Galteno Query
     */
    List<NItem> queryItems(GaltenoQuery query) throws InvalidGaltenoQueryException;

    /**
     * Add item to player and return player item.
     * @param playerId player id
     * @param itemId item id
     * @param count item count
     * @return {@link PlayerItem}
     */
    PlayerItem addPlayerItem(String playerId, String itemId, Integer count);

    /**
     * Retrieve player item.
     * @param playerId player id
     * @param itemId item id
     * @return {@link PlayerItem} player item
     */
    PlayerItem getPlayerItem(String playerId, String itemId);

    /**
     * Retrieve all owned items for the given player id.
     * @param playerId player id
     * @return list of player items
     */
    List<PlayerItem> getPlayerItems(String playerId);

    /**
     * Retrieve all player items.
     * @return list of player items
     */
    List<PlayerItem> getAllPlayerItems();

    /**
     * Retrieve player wallet for the given player id.
     * @param playerId player id
     * @return {@link NPlayerWallet}
     */
    NPlayerWallet getPlayerWallet(String playerId);

    /**
     * Create player wallet for the given player id.
     * @param playerId player id
     * @return {@link NPlayerWallet}
     */
    NPlayerWallet createPlayerWallet(String playerId);

    /**
     * Spend coins: remove from player wallet.
     * @param playerId player id
     * @param coins coins to remove
     */
    void spendCoins(String playerId, int coins);

    /**
     * Decrement player item count.
     * @param playerItem player item
     * @param count count
     */
    void decrementPlayerItem(PlayerItem playerItem, Integer count);
}
