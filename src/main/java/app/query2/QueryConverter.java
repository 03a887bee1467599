package app.query2;

import app.query.mongo.MongoQueryVisitor;
import app.query.parser.BaseNode;
import app.query.parser.QueryParser;

import com.mongodb.QueryBuilder;
import com.galteno.ngql.InvalidGaltenoQueryException;

/**
 * Converts a query string into a MongoDB criteria.<br>
 * Parsing goes through a shared parser and is guarded by a lock.
 * 
 * @see QueryBuilder
 */
public final class QueryConverter {

  private String             query    = null;
  private final Class<?>     type;
  private static final Object LOCK = new Object();

  public QueryConverter(final Class<?> clazz, final String query) {
    type = clazz;
    this.query = query;
  }

  /**
   * this method converts the query string into a QueryBuilder object
   * 
   * @return QueryBuilder
   * @throws InvalidGaltenoQueryException
   */
  public final QueryBuilder toQueryBuilder() throws InvalidGaltenoQueryException {
    // A null query yields a null builder, not an empty criteria.
    if (query == null) {
      return null;
    } else {
      final QueryState state = new QueryState();
      state.type = type;
      BaseNode root;
      QueryParser parser;

      // The parser returned by EvalVisitor.parse is one shared instance reset per call, so the
      // parse is done under the lock.
      synchronized (LOCK) {
        parser = EvalVisitor.parse(query);
        try {
          root = parser.parse();
        } catch (final Throwable e) {
          throw new InvalidGaltenoQueryException("Invalid Query : " + query, e);
        }
      }
      root.accept(new MongoQueryVisitor(state), state);
      return state.builder;
    }
  }

}
