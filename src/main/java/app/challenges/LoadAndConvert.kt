/*
 * Flow block that loads team settings by passing LoadSettings to safeChallengeCall and forwarding
 * the resulting Result to the collector.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import kotlinx.coroutines.flow.FlowCollector

class LoadAndConvert(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend (FlowCollector<Result<Any?>>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Result<Any?>>) {
        val result = safeChallengeCall(LoadSettings(repository, teamId))
        // Collectors get the settings Result, one emission per collection.
        val converted = result
        flowCollector.emit(converted)
    }
}
