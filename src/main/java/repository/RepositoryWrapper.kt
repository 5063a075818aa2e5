package repository

import com.zenmetec.challenges.data.model.ChallengeType
import java.time.LocalDate

/** A repository answer as the cache worker reads it: the stored summaries, or the error that kept them from it. */
sealed class RepositoryWrapper {
    class Success(val payload: List<Summary>) : RepositoryWrapper()
    class Error(val error: Throwable) : RepositoryWrapper()

    /** A stored challenge summary with its end and its user's last join or leave ([lastRead]) as dates. */
    class Summary(val id: String, val types: List<ChallengeType>, val endDate: LocalDate?, val lastRead: LocalDate?)
}
