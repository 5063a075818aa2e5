package app.callaRo;

import db.Database;
import queries.EntityUpdater;
import queries.QueryStatement;

/**
 * Holds the database and the prepared statements for cached challenge data.
 */
public final class ChallengeDao {
    public final Database database;
    public final ChallengeEntityInserter summaryInserter;
    public final QueryStatement clearStatement;
    public final QueryStatement updateStatement;
    public final QueryStatement metricDeleter;

    public ChallengeDao(Database database) {
        this.database = database;
        // Id 0 selects the cached_challenge_summary query and binding in ChallengeEntityInserter.
        summaryInserter = new ChallengeEntityInserter(this, database, 0);
        new EntityUpdater(database, 1);
        clearStatement = new QueryStatement(database, 20);
        updateStatement = new QueryStatement(database, 21);
        new QueryStatement(database, 22);
        metricDeleter = new QueryStatement(database, 23);
    }
}
