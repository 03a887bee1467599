/*
 * Saves a catalogue item, a player's owned item and a wallet through the beans of
 * galteno-storage.xml and reads them back. For the wallet it checks the arithmetic of the add and
 * deduct calls.
 */
package com.galteno.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galteno.database.pub.item.ItemDAO;
import com.galteno.database.pub.item.PlayerItemDAO;
import com.galteno.database.pub.item.PlayerWalletDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import org.junit.Test;

/** Items and wallets through galteno-storage.xml. */
public class RewardStorageTest extends StorageXmlTestBase {

	@Test
	public void itemsAndWallets() throws Exception {
		ItemDAO items = bean("itemDAO");
		PlayerItemDAO playerItems = bean("playerItemDAO");
		PlayerWalletDAO wallets = bean("playerWalletDAO");
		NItem item = new NItem();
		item.setId("sword");
		item.setPrice(5);
		items.save(item);
		assertEquals(Integer.valueOf(5), items.findItem("sword").getPrice());
		assertEquals(1, items.findAllItems().size());
		PlayerItem owned = new PlayerItem();
		owned.setPlayerId("p1");
		owned.setItemId("sword");
		owned.setCount(1);
		playerItems.save(owned);
		owned.setCount(2);
		// The second save of the same player and item pair updates the count to 2 rather than
		// adding a row, since p1 lists one item.
		playerItems.save(owned);
		assertEquals(Integer.valueOf(2), playerItems.findPlayerItem("p1", "sword").getCount());
		assertEquals(1, playerItems.findPlayerItems("p1").size());
		NPlayerWallet wallet = new NPlayerWallet();
		wallet.setPlayerId("p1");
		wallet.setNbCoins(10);
		wallets.save(wallet);
		wallets.addToWallet("p1", 5);
		wallets.deductFromWallet("p1", 3);
		// 10 saved, plus 5, minus 3, gives 12.
		assertEquals(Integer.valueOf(12), wallets.findWallet("p1").getNbCoins());
		// A player without a wallet gets null, not an exception.
		assertNull(wallets.findWallet("p2"));
	}
}
