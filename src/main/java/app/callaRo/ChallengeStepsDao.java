package app.callaRo;

import db.Database;
import queries.EntityInserter;
import queries.EntityUpdater;
import queries.QueryStatement;

/**
 * Holds the database and the statements for challenge step data. Only three of them are kept in
 * fields.
 */
public final class ChallengeStepsDao {
    public final Database database;
    public final EntityInserter stepsInserter;
    public final QueryStatement deleteAllStatement;
    public final QueryStatement stepsDeleter;

    public ChallengeStepsDao(Database database) {
        this.database = database;
        stepsInserter = new EntityInserter(database, 7);
        new EntityUpdater(database, 2);
        new QueryStatement(database, 24);
        deleteAllStatement = new QueryStatement(database, 25);
        // This is the statement UpdateSummaryCallable runs.
        stepsDeleter = new QueryStatement(database, 26);
    }
}
