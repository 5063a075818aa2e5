/*
 * Delegates to uploadFitBucket with the given bucket, wrapped in ChallengeUtils.safeCall,
 * returning whatever safeCall produces.
 */
package app.challenges

import app.util.ChallengeUtils

import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket

suspend fun ChallengeRepository.uploadFitBucketAsync(activityBucket: GoogleFitActivitySummaryBucket) =
    with(ChallengeUtils) {
        safeCall { uploadFitBucket(activityBucket) }
    }
