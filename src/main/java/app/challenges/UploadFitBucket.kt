/*
 * Sends the bucket straight to challengesService.uploadFitBucket and returns its result.
 */
package app.challenges

import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket

suspend fun ChallengeRepository.uploadFitBucket(bucket: GoogleFitActivitySummaryBucket) =
    challengesService.uploadFitBucket(bucket)
