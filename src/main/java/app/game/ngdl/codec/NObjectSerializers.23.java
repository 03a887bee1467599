/*
 * Decodes game messages (storables, items, purchases, consumption, player wallets, joining a game)
 * from a StringStream into typed request and response objects. Every reader follows one pattern.
 * It reads a short property count, then for each property reads a short id and dispatches on it.
 * Strings are read, passed to a setter, then handed to MemoryManagement.free. Nested values are
 * read through StringInputStream.readObject with the caller's NDomainList and cast to the expected
 * type. Ids a reader does not know are skipped, so the stream position stays correct for the next
 * id. The readers share no state; each call works only on the stream it is given.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Property ids on the wire: 0 store id, 1000-1002 message header, 1999 status, 2000 and up payload.
public final class NObjectSerializers implements SerializerFactory {

	/**
	 * Builds an UpdateStorableRequest from the header strings (ids 0, 1000-1002) and a Storable at
	 * id 2000. The NDomainList is needed only to decode that nested object. Any property missing
	 * from the stream keeps whatever the no-argument constructor left in it.
	 */
	private static Serializable readUpdateStorableRequest(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		UpdateStorableRequest out = new UpdateStorableRequest();

		// The count is a signed short, so at most 32767 properties are read. A zero or negative
		// count skips the loop and returns the empty object.
		propsNum = StringInputStream.getShort(ss);

		// Properties are handled in stream order, so the id order on the wire does not matter. If
		// an id appears twice, its setter runs twice and the later value wins.
		for (int i = 0; i < propsNum; i++) {
			// The id is read exactly once per iteration by the assignment inside this condition.
			// Every following else-if compares that same value and does not read the stream again.
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				// The freed string has already been passed to the setter. Every string branch in
				// this file keeps this order: set first, then free.
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				// readObject decides from the stream itself how much to consume for the nested
				// value. The cast below throws ClassCastException if the decoded object is not a
				// Storable.
				Object o = StringInputStream.readObject(domainList, ss);

				out.setStorable((Storable) o);
			} else {
				// Unknown ids, including a 1999 status sent to a request, are skipped instead of
				// failing. This lets the reader tolerate extra properties while staying aligned
				// with the stream.
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Mirrors the update request, with two differences. It adds a status object at id 1999, and id
	 * 2000 carries only a storable id string rather than the whole Storable.
	 */
	private static Serializable readUpdateStorableResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		UpdateStorableResponse out = new UpdateStorableResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				// The status is decoded as a nested object through the domain list and cast to
				// UpdateStorableStatus. A different decoded type raises ClassCastException.
				Object o = StringInputStream.readObject(domainList, ss);

				out.setUpdateStorableStatus((UpdateStorableStatus) o);
			} else if (value == 2000) {
				// Here id 2000 is a plain string, unlike the request, where the same id holds a
				// nested Storable.
				v = StringInputStream.readString(ss);

				out.setStorableId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Same layout as the update request: header strings plus a nested Storable at id 2000.
	 */
	private static Serializable readRemoveStorableRequest(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		RemoveStorableRequest out = new RemoveStorableRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setStorable((Storable) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Same layout as the update response: a RemoveStorableStatus at 1999 and the removed
	 * storable's id as a string at 2000.
	 */
	private static Serializable readRemoveStorableResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		RemoveStorableResponse out = new RemoveStorableResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setRemoveStorableStatus((RemoveStorableStatus) o);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setStorableId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Takes no NDomainList because it reads only header strings. Any payload id, such as 2000,
	 * goes to skipProperty.
	 */
	private static Serializable readGetItemsRequest(StringStream ss) {
		short value, propsNum;
		String v;
		GetItemsRequest out = new GetItemsRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}

		}
		return out;
	}

	/**
	 * Reads the header, a GetItemsStatus at 1999, and a list of NItem values at 2000.
	 */
	private static Serializable readGetItemsResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		GetItemsResponse out = new GetItemsResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGetItemsStatus((GetItemsStatus) o);
			} else if (value == 2000) {
				// Starting with an empty list means a zero flag byte still gives setItems an empty
				// list rather than no list at all.
				List<NItem> c = new ArrayList<>();

				// Non-zero flag: an int that is skipped, then the element count
				if (ss.get() != 0) {
					// The int is read only to move the stream past it; its value is not used.
					ss.getInt();

					// The element count is a signed short. A zero or negative count leaves the
					// list empty, though the flag, int and count have still been consumed.
					short listLength = ss.getShort();
					c = new ArrayList<NItem>();
					Object o;
					// Example: flag 1, any int, count 3. Three nested objects are read in order
					// and cast to NItem; a non-NItem element throws ClassCastException.
					for (int j = 0; j < listLength; j++) {
						o = StringInputStream.readObject(domainList, ss);
						c.add((NItem) o);
					}
				}

				// Runs whether or not the flag was set, so an id 2000 in the stream always results
				// in a list, possibly empty.
				out.setItems(c);

			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Reads the header strings, the item id as a string at 2000 and the quantity at 2001. Since no
	 * nested object is decoded, no NDomainList is needed.
	 */
	private static Serializable readBuyItemRequest(StringStream ss) {
		short value, propsNum;
		String v;
		BuyItemRequest out = new BuyItemRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setItemId(v);
				MemoryManagement.free(v);
			} else if (value == 2001) {
				// The quantity is read with readInteger and passed straight to the setter. Only
				// strings go through MemoryManagement.free.
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Unlike the request, id 2000 here is a full NItem decoded through the domain list, not an
	 * item id string. Id 1999 holds a BuyItemStatus.
	 */
	private static Serializable readBuyItemResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		BuyItemResponse out = new BuyItemResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setBuyItemStatus((BuyItemStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setBoughtItem((NItem) o);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Uses the same ids and value kinds as the buy request: item id string at 2000 and integer
	 * quantity at 2001.
	 */
	private static Serializable readConsumeItemRequest(StringStream ss) {
		short value, propsNum;
		String v;
		ConsumeItemRequest out = new ConsumeItemRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setItemId(v);
				MemoryManagement.free(v);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Same shape as the buy response: a ConsumeItemStatus at 1999, the consumed NItem object at
	 * 2000 and an integer quantity at 2001.
	 */
	private static Serializable readConsumeItemResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		ConsumeItemResponse out = new ConsumeItemResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setConsumeItemStatus((ConsumeItemStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setConsumedItem((NItem) o);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Carries a single integer payload at id 2000, read with readInteger; all other non-header ids
	 * are skipped.
	 */
	private static Serializable readIncreasePlayerWalletRequest(StringStream ss) {
		short value, propsNum;
		String v;
		IncreasePlayerWalletRequest out = new IncreasePlayerWalletRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				out.setValue(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Adds an IncreasePlayerWalletStatus at 1999 to the request's layout. Id 2000 is still read as
	 * an integer.
	 */
	private static Serializable readIncreasePlayerWalletResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		IncreasePlayerWalletResponse out = new IncreasePlayerWalletResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setIncreasePlayerWalletStatus((IncreasePlayerWalletStatus) o);
			} else if (value == 2000) {
				out.setValue(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Header-only message: ids 0 and 1000-1002 are read and everything else is skipped.
	 */
	private static Serializable readGetPlayerWalletRequest(StringStream ss) {
		short value, propsNum;
		String v;
		GetPlayerWalletRequest out = new GetPlayerWalletRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Returns the wallet as a nested NPlayerWallet at id 2000, alongside a GetPlayerWalletStatus
	 * at 1999. Both are decoded through the domain list.
	 */
	private static Serializable readGetPlayerWalletResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		GetPlayerWalletResponse out = new GetPlayerWalletResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGetPlayerWalletStatus((GetPlayerWalletStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setWallet((NPlayerWallet) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Reads the header plus the game id as a string at 2000. The string is freed after setGameId,
	 * like the header strings.
	 */
	private static Serializable readJoinGameRequest(StringStream ss) {
		short value, propsNum;
		String v;
		JoinGameRequest out = new JoinGameRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setGameId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Id 2000 here is a nested NGame decoded through the domain list, not a game id string. The
	 * status at 1999 is cast to JoinGameStatus.
	 */
	private static Serializable readJoinGameResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		JoinGameResponse out = new JoinGameResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setJoinGameStatus((JoinGameStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGame((NGame) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

}
