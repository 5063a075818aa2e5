/*
 * On each collection, fetches challenge details for teamId through safeChallengeCall wrapping
 * LoadChallengeDetails, then emits that single Result to the collector.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import com.zenmetec.challenges.data.ChallengeDetails
import kotlinx.coroutines.flow.FlowCollector

class EmitChallengeFlow(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend (FlowCollector<Result<ChallengeDetails>>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Result<ChallengeDetails>>) {
        val result = safeChallengeCall(LoadChallengeDetails(repository, teamId))
        flowCollector.emit(result)
    }
}
