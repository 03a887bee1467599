/*
 * Implements the item shop and coin wallets on top of three DAOs: the item catalogue, the
 * per-player item counts and the per-player coin wallets. The composite operations (buyItem,
 * consumeItem, getItems, fetchPlayerWallet, increasePlayerWallet) each build a response object
 * with a status enum. They work through the simpler lookup and save methods of the same class or
 * call the DAOs directly. Before returning, they mark the NItem read from the catalogue with the
 * player's bought flag and count. The three DAOs are set through setters and must be set before
 * any method is called; no other state is kept between calls.
 */
package com.galteno.gameserver.provider.item;

import com.galteno.database.pub.item.ItemDAO;
import com.galteno.database.pub.item.PlayerItemDAO;
import com.galteno.database.pub.item.PlayerWalletDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the ItemProvider interface.
 */
public class DefaultItemProvider implements ItemProvider {

    /** Logger. */
    private static Logger logger = LoggerFactory.getLogger(DefaultItemProvider.class);

    /** Item DAO. */
    private ItemDAO itemDAO;

    /** Player item DAO. */
    private PlayerItemDAO playerItemDAO;

    /** Player wallet DAO. */
    private PlayerWalletDAO playerWalletDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public final NItem getItem(String id) {
        return itemDAO.findItem(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<NItem> getAllItems() {
        return itemDAO.findAllItems();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<NItem> queryItems(GaltenoQuery query) throws InvalidGaltenoQueryException {
        return itemDAO.findByQuery(NItem.class, query);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PlayerItem addPlayerItem(String playerId, String itemId, Integer count) {
        // Merges into an existing player-item row when there is one, so owning 2 and adding 3
        // saves a count of 5; otherwise a new row starts at count. On the existing-row branch
        // count is unboxed for the addition, so a null count throws NullPointerException.
        PlayerItem playerItem = playerItemDAO.findPlayerItem(playerId, itemId);
        if (playerItem != null) {
            playerItem.setCount(playerItem.getCount() + count);
        } else {
            playerItem = new PlayerItem();
            playerItem.setPlayerId(playerId);
            playerItem.setItemId(itemId);
            playerItem.setCount(count);
        }
        return playerItemDAO.save(playerItem);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<PlayerItem> getPlayerItems(String playerId) {
        return playerItemDAO.findPlayerItems(playerId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<PlayerItem> getAllPlayerItems() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final NPlayerWallet createPlayerWallet(String playerId) {
        // A new wallet always starts at zero coins; callers such as increasePlayerWallet add coins
        // after it is created.
        NPlayerWallet wallet = new NPlayerWallet();
        wallet.setPlayerId(playerId);
        wallet.setNbCoins(0);

        return playerWalletDAO.save(wallet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final NPlayerWallet getPlayerWallet(String playerId) {
        return playerWalletDAO.findWallet(playerId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IncreasePlayerWalletResponse increasePlayerWallet(String playerId, int value) {
        IncreasePlayerWalletResponse response = new IncreasePlayerWalletResponse();
        // The requested value is echoed in the response whatever the outcome.
        response.setValue(value);

        // Check parameters
        if (value > 0) {
            // Zero or negative values are rejected without reading or writing any wallet. For a
            // positive value, a missing wallet is first created at zero coins so that a wallet
            // exists when addToWallet is called; for example, a first grant of 50 leaves the new
            // wallet holding 50.
            NPlayerWallet wallet = getPlayerWallet(playerId);

            // In case of null wallet, create and update
            if (wallet == null) {
                createPlayerWallet(playerId);
            }
            playerWalletDAO.addToWallet(playerId, value);
            response.setIncreasePlayerWalletStatus(IncreasePlayerWalletStatus.SUCCESS);
        } else {
            response.setIncreasePlayerWalletStatus(IncreasePlayerWalletStatus.INVALID_PARAMETERS);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void spendCoins(String playerId, int coins) {
        // Passes coins straight to the DAO with no balance check here, unlike buyItem, which
        // checks the balance itself before deducting.
        playerWalletDAO.deductFromWallet(playerId, coins);
    }

    public void setItemDAO(ItemDAO itemDAO) {
        this.itemDAO = itemDAO;
    }

    public void setPlayerItemDAO(PlayerItemDAO playerItemDAO) {
        this.playerItemDAO = playerItemDAO;
    }

    public void setPlayerWalletDAO(PlayerWalletDAO playerWalletDAO) {
        this.playerWalletDAO = playerWalletDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PlayerItem getPlayerItem(String playerId, String itemId) {
        return playerItemDAO.findPlayerItem(playerId, itemId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void decrementPlayerItem(PlayerItem playerItem, Integer count) {
        // Subtracts in memory and then saves; the caller must make sure count does not exceed the
        // current count, as consumeItem does with its quantity check.
        playerItem.setCount(playerItem.getCount() - count);
        playerItemDAO.save(playerItem);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final BuyItemResponse buyItem(String playerId, String itemId, int quantity) {
        BuyItemResponse response = new BuyItemResponse();
        // Quantity is echoed in the response even when the purchase fails.
        response.setQuantity(quantity);

        // Check if item exists
        NItem item = getItem(itemId);
        if (item != null) {
            // A missing wallet is reported as NOT_ENOUGH_COINS rather than created, unlike in
            // fetchPlayerWallet.
            NPlayerWallet wallet = getPlayerWallet(playerId);
            if (wallet != null) {
                // The price is widened to long before multiplying, so a large price times quantity
                // does not wrap around in int arithmetic. For example, price 100 and quantity 3
                // give 300: with 250 coins, 250 - 300 is negative and the status is
                // NOT_ENOUGH_COINS, while 300 coins or more succeed. A zero or negative quantity
                // also falls into the NOT_ENOUGH_COINS branch.
                long totalPrice = (long) item.getPrice() * quantity;

                // Has player enough coins?
                if (quantity > 0 && wallet.getNbCoins() - totalPrice >= 0) {
                    // Add quantity to player
                    addPlayerItem(playerId, itemId, quantity);

                    // Decrement coins
                    playerWalletDAO.deductFromWallet(playerId, (int) totalPrice);

                    // Items are granted before coins are deducted. The returned item's count is
                    // the quantity just bought, not the player's new total.
                    item.setBought(true);
                    item.setCount(quantity);

                    // Create response objects
                    response.setBoughtItem(item);
                    response.setQuantity(quantity);
                    response.setBuyItemStatus(BuyItemStatus.SUCCESS);
                    if (logger.isDebugEnabled()) {
                        StringBuilder buffer = new StringBuilder();
                        buffer.append("Player ").append(playerId).append(" has successfully bought  ");
                        buffer.append(quantity).append(" quantity of item ").append(item);
                    }
                } else {
                    // Not enough coins
                    item.setBought(false);
                    item.setCount(0);
                    response.setBuyItemStatus(BuyItemStatus.NOT_ENOUGH_COINS);
                    if (logger.isDebugEnabled()) {
                        StringBuilder buffer = new StringBuilder();
                        buffer.append("Fail to buyItem for player ");
                        buffer.append(playerId).append(" ! NOT_ENOUGH_COINS ");
                        buffer.append(wallet.getNbCoins());
                    }
                }
            } else {
                // No wallet: not enough coins
                item.setBought(false);
                item.setCount(0);
                response.setBuyItemStatus(BuyItemStatus.NOT_ENOUGH_COINS);
                if (logger.isDebugEnabled()) {
                    StringBuilder buffer = new StringBuilder();
                    buffer.append("Fail to buyItem for player ");
                    buffer.append(playerId).append(" ! NOT_ENOUGH_COINS ");
                }
            }
        } else {
            if (logger.isWarnEnabled()) {
                StringBuilder buffer = new StringBuilder();
                buffer.append("Fail to buyItem for player ").append(playerId).append(" ! Unknown itemId ").append(itemId);
                logger.warn(buffer.toString());
            }
            // An unknown item is logged at warn level, and no wallet lookup takes place.
            response.setBuyItemStatus(BuyItemStatus.UNKNOWN_ITEM);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ConsumeItemResponse consumeItem(String playerId, String itemId, int quantity) {
        ConsumeItemResponse response = new ConsumeItemResponse();
        response.setQuantity(quantity);

        // Both the catalogue item and the player's ownership row are needed. If either is missing
        // the status is UNKNOWN_ITEM, and the response carries whatever getItem returned, which
        // may be null.
        NItem item = getItem(itemId);

        // Check if player has the item
        PlayerItem playerItem = getPlayerItem(playerId, itemId);
        if (playerItem != null && item != null) {
            // Check if player has enough available quantity for this item
            int playerItemCount = playerItem.getCount();
            // Only a positive quantity up to the owned count is consumed. For example, owning 5
            // and consuming 2 leaves 3 with bought still true; consuming 5 leaves 0 and sets
            // bought to false; consuming 6 changes nothing, and the status is NOT_ENOUGH_QUANTITY
            // with the item showing 5 owned.
            if (quantity > 0 && quantity <= playerItemCount) {
                // Decrement item quantity
                decrementPlayerItem(playerItem, quantity);
                // Uses playerItemCount captured before the call, because decrementPlayerItem has
                // already lowered playerItem's own count.
                int newQuantity = playerItemCount - quantity;
                item.setBought(newQuantity > 0);
                item.setCount(newQuantity);

                response.setQuantity(quantity);
                response.setConsumeItemStatus(ConsumeItemStatus.SUCCESS);
            } else {
                item.setBought(playerItem.getCount() > 0);
                item.setCount(playerItem.getCount());
                response.setConsumeItemStatus(ConsumeItemStatus.NOT_ENOUGH_QUANTITY);
            }
        } else {
            response.setConsumeItemStatus(ConsumeItemStatus.UNKNOWN_ITEM);
        }

        response.setConsumedItem(item);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final GetItemsResponse getItems(String playerId) {
        GetItemsResponse response = new GetItemsResponse();

        // If either DAO returns a null list the status is FAILURE; an empty catalogue gives
        // SUCCESS with an empty list.
        List<NItem> items = itemDAO.findAllItems();
        if (items != null) {
            List<PlayerItem> playerItems = playerItemDAO.findPlayerItems(playerId);

            if (playerItems != null) {
                List<NItem> returnedItems = new ArrayList<NItem>();

                // Iterate on each item
                for (NItem item : items) {
                    // Reset first, so that items with no matching ownership row report not bought
                    // and count 0 instead of values left on the object.
                    item.setBought(false);
                    item.setCount(0);

                    // Check if player possess this item by looking into player-item relationship
                    for (PlayerItem playerItem : playerItems) {
                        // Scans every owned row for each catalogue item, so the cost grows with
                        // catalogue size times owned rows. If several rows share an item id, the
                        // last one's count is the one kept.
                        if (item.getId().equals(playerItem.getItemId())) {
                            item.setBought(true);
                            item.setCount(playerItem.getCount());
                        }
                    }

                    // Add it
                    returnedItems.add(item);
                }

                response.setItems(returnedItems);
                response.setGetItemsStatus(GetItemsStatus.SUCCESS);
            } else {
                // Fail to read player items
                response.setGetItemsStatus(GetItemsStatus.FAILURE);
            }
        } else {
            // Fail to read items
            response.setGetItemsStatus(GetItemsStatus.FAILURE);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final GetPlayerWalletResponse fetchPlayerWallet(String playerId) {
        // This method never reports failure: a missing wallet is created with zero coins, saved
        // and then returned.
        NPlayerWallet wallet = getPlayerWallet(playerId);

        // Create an empty wallet if does not exists
        if (wallet == null) {
            wallet = createPlayerWallet(playerId);
        }

        // Sets the returned wallet's player id to the requested id, whether the wallet was found
        // or just created.
        wallet.setPlayerId(playerId);

        GetPlayerWalletResponse response = new GetPlayerWalletResponse();
        response.setGetPlayerWalletStatus(GetPlayerWalletStatus.SUCCESS);
        response.setWallet(wallet);

        return response;
    }
}
