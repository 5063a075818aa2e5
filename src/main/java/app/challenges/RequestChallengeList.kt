package app.challenges

class RequestChallengeList(
    val index: Int,
    val repository: ChallengeRepository,
    val settingsMap: String?,
    val mode: String?,
) : suspend () -> Any? {
    /**
     * The service takes the index as a string, so 3 is sent as "3".
     */
    override suspend operator fun invoke(): Any? =
        repository.challengesService.getChallengeList(index.toString(), settingsMap, mode)
}
