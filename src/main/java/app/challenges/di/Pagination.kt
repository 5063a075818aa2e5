package app.challenges.di

/**
 * Paging state of the leaderboard: the view model reads it by its own names, the leaderboard's
 * observer by the cursor and index names, so both name the same state.
 */
class Pagination {
    @JvmField var pageSize = 20
    @JvmField var numTotalRows = 0
    @JvmField var before = ""
    @JvmField var after = ""
    @JvmField var beforeIndex = 0
    @JvmField var afterIndex = 0
    @JvmField var isTeamBased = false
    var pageCount = 0

    // The page is fetched from the before cursor.
    val cursor get() = before
    var total
        get() = numTotalRows
        set(value) { numTotalRows = value }
    val teams get() = isTeamBased

    /**
     * A page came from the before cursor with [next] as the cursor after it: the first page is 1,
     * the stored next page takes the next index, and a reload keeps its own.
     */
    fun turned(next: String?) {
        beforeIndex = if (before.isEmpty()) 1 else if (before == after) afterIndex else beforeIndex
        after = next.orEmpty()
        afterIndex = beforeIndex + if (after.isEmpty()) 0 else 1
    }
}
