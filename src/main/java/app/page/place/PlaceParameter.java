/*
 * Holds a key/value pair and offers static helpers that either read one slash-separated part of a
 * page place's token or build a place with a fixed token.
 */
package app.page.place;

import com.oblaro.impl.webapplication.page.place.PagePlace;

public class PlaceParameter {

    public String key;

    public Object value;

    public PlaceParameter() {
    }

    // Returns the nth "/"-separated part, counting from zero
    public static String getTokenPart(final PagePlace place, final int n) {
        final String token = place.getToken();
        // A token without any slash yields null even for n 0, so "abc" does not return "abc". With
        // "a/b/c" and n 1 the result is "b".
        if (token.contains("/")) {
            final String[] parts = token.split("/");
            // String.split drops trailing empty parts, so "a/b/" has two parts and n 2 gives null.
            if (parts.length > n) {
                return parts[n];
            }
        }
        return null;
    }

    private static String getPart(final String token, final int n) {
        if (token.contains("/")) {
            final String[] parts = token.split("/");
            if (parts.length > n) {
                return parts[n];
            }
        }
        return null;
    }

    private static String getTokenPrefix(final PagePlace place, final int n) {
        final String token = place.getToken();
        if (token.contains("/")) {
            String prefix = "";
            String currentToken = token;
            for (int i = 0; i < n; i++) {
                final int index = currentToken.indexOf("/");
                if (index != -1) {
                    if (i == n - 1) {
                        prefix = prefix + currentToken.substring(0, index);
                        currentToken = currentToken.substring(index);
                    } else {
                        prefix = prefix + currentToken.substring(0, index + 1);
                        currentToken = currentToken.substring(index + 1);
                    }
                } else {
                    prefix = prefix + currentToken;
                }
            }
            return prefix;
        }
        return null;
    }

    /**
     * Overrides getToken so the place reports the given token, while the path goes to the
     * PagePlace constructor.
     */
    public static PagePlace createPlace(final String path, final String token) {
        return new PagePlace(path) {
            @Override
            public String getToken() {
                return token;
            }
        };
    }

    public PlaceParameter(final String key, final Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

}
