/*
 * Runs QueryFilter's "$WHERE" queries against three in-memory players. toString renders the result
 * as their names in list order.
 */
package app.query;

import static org.junit.Assert.assertEquals;

import com.galteno.ngql.InvalidGaltenoQueryException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class QueryFilterTest {

	public static class Player {
		private final String name;
		private final int level;
		private final List<String> tags;

		Player(String name, int level, String... tags) {
			this.name = name;
			this.level = level;
			// A player created without tags gets null, not an empty list, so bob is the only
			// player whose tags are null.
			this.tags = tags.length == 0 ? null : Arrays.asList(tags);
		}

		public String getName() {
			return name;
		}

		public int level() {
			return level;
		}

		public List<String> getTags() {
			return tags;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	private static final List<Player> PLAYERS = Arrays.asList(new Player("ann", 1, "a"), new Player("bob", 5), new Player("cy", 9, "c"));

	private static String filter(String where) throws InvalidGaltenoQueryException {
		QueryFilter filter = new QueryFilter();
		// The query field is set directly and must carry the "$WHERE " prefix.
		filter.query = "$WHERE " + where;
		return filter.filter(PLAYERS).toString();
	}

	@Test
	public void filtersObjectsInMemory() throws Exception {
		assertEquals("[bob, cy]", filter("level > 2"));
		assertEquals("[ann, cy]", filter("name = 'ann' $OR level >= 9"));
		// Only cy both matches one side of the $OR and has a level above 3; ann fails level > 3.
		assertEquals("[cy]", filter("name $LIKE 'A%' $OR name = 'cy' $AND level > 3"));
		// ann matches through level < 2, and bob through the group, being in the set and having no
		// tags.
		assertEquals("[ann, bob]", filter("level < 2 $OR (name $IN {'bob', 'dan'} $AND tags $IS_NULL)"));
		assertEquals("[bob]", filter("(level = 5)"));
	}

	@Test(expected = InvalidGaltenoQueryException.class)
	public void malformedQueryIsInvalid() throws Exception {
		// A trailing $AND with no right operand must be rejected.
		filter("level >= 2 $AND");
	}
}
