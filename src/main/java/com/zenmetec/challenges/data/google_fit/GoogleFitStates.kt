package com.zenmetec.challenges.data.google_fit

// The states GoogleFitViewModel publishes while it refreshes Fit data.

/** A refresh has started. */
object Loading

/** The day's steps read from Fit. */
data class StepsLoaded(val steps: Int)
