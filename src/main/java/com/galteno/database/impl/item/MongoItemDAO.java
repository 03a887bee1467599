/*
 * Reads items from the namespace collection, either one item by its Id field or every item sorted
 * by Order ascending, and converts each document with toStorable.
 */
package com.galteno.database.impl.item;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.item.ItemDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation MongoDB needed for operations on items.
 * 
 */
public class MongoItemDAO extends NamespaceMongoDAO<NItem> implements
    ItemDAO {

  /**
   * Returns null when no item has this Id; toStorable only runs on a found document.
   */
  @Override
  public final NItem findItem(final String id) {
    DBCollection coll = getDb().getCollection(namespace);
    // QueryBuilder builds an equality filter on Id; if several documents share that Id, findOne
    // keeps only the first one it finds.
    DBObject item = coll.findOne(new QueryBuilder().put("Id").is(id).get());

    NItem nItem = null;
    if (item != null) {
      nItem = toStorable(item);
    }

    return nItem;
  }

  @Override
  public final List<NItem> findAllItems() {
    DBCollection coll = getDb().getCollection(namespace);
    // A sort value of 1 means ascending, so an item with Order 1 comes before one with Order 2.
    BasicDBObject orderByClause = new BasicDBObject("Order", Integer.valueOf(1)); //$NON-NLS-1$
    DBCursor cursor = coll.find().sort(orderByClause);

    List<NItem> items = new ArrayList<NItem>();
    // The cursor is drained completely, so the whole collection ends up in the returned list.
    while (cursor.hasNext()) {
      items.add(toStorable(cursor.next()));
    }

    return items;
  }
}
