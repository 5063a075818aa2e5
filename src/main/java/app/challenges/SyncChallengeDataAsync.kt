package app.challenges

/**
 * Same as syncChallengeData, but run inside ChallengeUtils.safeCall.
 */
suspend fun ChallengeRepository.syncChallengeDataAsync() =
    with(ChallengeUtils) {
        safeCall { syncChallengeData() }
    }
