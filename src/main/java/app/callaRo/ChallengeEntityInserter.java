/*
 * A Room insertion adapter serving two tables, chosen by the $id code given at construction: 0
 * writes cached_challenge_summary rows and any other value writes user_metric_input_entity_values
 * rows. createQuery and bind switch on the same code, so the six placeholders line up with the six
 * bound columns. Both queries use INSERT OR REPLACE, so a row that conflicts with an existing one
 * replaces it.
 */
package app.callaRo;

import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.data.user_metric_input.Notes;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.List;

public final class ChallengeEntityInserter extends EntityInsertionAdapter {

    public final int $id;
    public final Object entity;

    public ChallengeEntityInserter(final Object entity, final RoomDatabase _db, int i3) {
        super(_db);
        this.$id = i3;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        switch($id) {
            case 0: return "INSERT OR REPLACE INTO `cached_challenge_summary` (`id`,`arena_id`,`type`,`start_date`,`end_date`,`last_join_or_leave_date`) VALUES (?,?,?,?,?,?)";
            case 1: default: return "INSERT OR REPLACE INTO `user_metric_input_entity_values` (`type`,`value`,`logged_day_date`,`logged_timestamp`,`logged_timezone_offset`,`notes`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        switch($id) {
            case 0:
                // bind relies on the code matching the entity: an object of another class here
                // throws ClassCastException.
                final CachedChallengeSummary entity2 = (CachedChallengeSummary) entity;

                statement.bindString(1, entity2.id);
                statement.bindString(2, entity2.arenaId);

                // Stores the enum constant's name so ChallengeDao.fetchAll can read it back with
                // valueOf; a constant not listed here throws IllegalArgumentException and the
                // insert fails.
                final ChallengeType type = entity2.type;
                final String toDbValue;
                switch (type) {
                    case Unknown:
                        toDbValue = "Unknown";
                        break;
                    case AppleWatch:
                        toDbValue = "AppleWatch";
                        break;
                    case TotalWellness:
                        toDbValue = "TotalWellness";
                        break;
                    case Move:
                        toDbValue = "Move";
                        break;
                    case MindfulEatWell:
                        toDbValue = "MindfulEatWell";
                        break;
                    case Mindfulness:
                        toDbValue = "Mindfulness";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
                }
                statement.bindString(3, toDbValue);

                // The int dates are widened to long for binding; their values are unchanged.
                statement.bindLong(4, (long) entity2.startDate);
                statement.bindLong(5, (long) entity2.endDate);
                final Integer lastJoinedChallengesOnDate$entity = entity2.lastJoinOrLeaveDate;
                if (lastJoinedChallengesOnDate$entity == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastJoinedChallengesOnDate$entity.intValue());
                }
                break;
            case 1:
            default:

                final CallaRoEntity entity3 = (CallaRoEntity) entity;

                // The metric type is stored by its numeric code, not its name.
                statement.bindLong(1, (long) entity3.type.getCode());
                statement.bindLong(2, entity3.value);
                statement.bindLong(3, (long) entity3.dayDate);

                final Instant value = entity3.loggedTimeStamp;
                // The timestamp is stored as epoch milliseconds; an Instant outside the long
                // millisecond range makes toEpochMilli throw ArithmeticException.
                statement.bindLong(4, value.toEpochMilli());
                statement.bindDouble(5, entity3.loggedTimezoneOffset);
                final Notes notes$entity = entity3.notes;

                // notes are stored as a comma-separated list
                List noteValues;
                final String notesColumn;
                // A null Notes or a null value list both store NULL; otherwise every value goes
                // through CommaEscaper.instance and is joined with commas, with no prefix or
                // suffix and no length limit (-1), so an empty list stores an empty string rather
                // than NULL.
                if (notes$entity != null && (noteValues = notes$entity.getValues()) != null) {
                    notesColumn = kotlin.collections.CollectionsKt.joinToString((Iterable) noteValues, ",", "", "", -1, "...", CommaEscaper.instance);
                } else {
                    notesColumn = null;
                }
                if (notesColumn == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notesColumn);
                }
                break;
        }
    }
}
