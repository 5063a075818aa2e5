/*
 * Pairs SQL text with a callback that binds its parameters onto a SqlStatement.
 */
package app.database;

public interface SqlQuery {
    void bind(SqlStatement statement);

    String getSql();
}
