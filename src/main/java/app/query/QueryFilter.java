/*
 * Holds a query string plus descriptive fields and filters an in-memory collection with that
 * query. filter parses the query once per call and then walks each element with one shared
 * MatchState. The element goes into state.value, state.result is reset to false, and a new
 * EvalVisitor evaluates the parsed tree; the resulting flag decides whether the element is kept.
 */
package app.query;

import app.query.parser.BaseNode;
import app.query.parser.QueryParser;
import app.query2.EvalVisitor;
import app.query2.MatchState;

import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueryFilter {

    private String name;

    private String kind;

    private String title;

    private String description;

    private String message;

    private String group;

    /**
     * Public and read by filter on every call, so changing it changes what later calls match.
     */
    public String query;

    public QueryFilter() {
    }

    private String getName() {
        return name;
    }

    private void setName(final String name) {
        this.name = name;
    }

    private String getKind() {
        return kind;
    }

    private void setKind(final String kind) {
        this.kind = kind;
    }

    private String getTitle() {
        return title;
    }

    private void setTitle(final String title) {
        this.title = title;
    }

    private String getDescription() {
        return description;
    }

    private void setDescription(final String description) {
        this.description = description;
    }

    private String getMessage() {
        return message;
    }

    private void setMessage(final String message) {
        this.message = message;
    }

    private String getGroup() {
        return group;
    }

    private void setGroup(final String group) {
        this.group = group;
    }

    private QueryFilter(final String query) {
        this.query = query;
    }

    /**
     * Parses the query again on every call and returns matching items in iteration order. Any
     * parse failure, runtime errors included, becomes InvalidGaltenoQueryException; errors during
     * evaluation propagate unchanged. The cast to T is unchecked, so a wrong element type fails
     * only when the caller reads the list.
     */
    public <T> List<T> filter(final Collection<?> collection) throws InvalidGaltenoQueryException {
        final List<T> result = new ArrayList<>();

        // The try covers only p.parse(); EvalVisitor.parse runs before it.
        final QueryParser p = EvalVisitor.parse(query);
        BaseNode root;

        final MatchState state = new MatchState();
        try {
            root = p.parse();
        } catch (final Throwable t) {
            throw new InvalidGaltenoQueryException("Invalid query format", t);
        }

        // An empty collection still causes the query to be parsed, so a malformed query fails even
        // when there is nothing to filter.
        for (final Object value : collection) {
            // The state object is shared across elements, so result must be reset here; without
            // the reset, one match would carry over and keep every later element.
            state.value = value;
            state.result = false;
            root.accept(new EvalVisitor(state), state);
            if (state.result) {
                result.add((T) state.value);
            }
        }

        return result;
    }

}
