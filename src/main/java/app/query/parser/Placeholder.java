/*
 * Empty package-private class with no members or behavior.
 */
package app.query.parser;

final class Placeholder {
}
