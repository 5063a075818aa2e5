/*
 * Declares the Room database with four entity tables at schema version 7 and three DAO accessors
 * that Room implements. The companion's migrations cover each single-version step from 1 to 7.
 */
package com.zenmetec.challenges.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.callaRo.CachedChallengeSummary
import app.callaRo.CallaRoEntity
import app.callaRo.ChallengeDatabaseMigration
import app.callaRo.ChallengeOnboardingStepsSeen
import app.callaRo.LastUploadedCallaRoValue
import app.callaRo.ChallengeDao
import app.callaRo.ChallengeStepsDao
import app.callaRo.CallaRoDao

/**
 * Raising version also needs another MIGRATIONS step, or Room cannot upgrade an installed database
 * from the previous version through a migration.
 */
@Database(
    entities = [CallaRoEntity::class, LastUploadedCallaRoValue::class, CachedChallengeSummary::class, ChallengeOnboardingStepsSeen::class],
    version = 7,
)
internal abstract class ChallengesDatabase: RoomDatabase() {
    abstract fun callaRoDao(): CallaRoDao
    abstract fun achievementLevelDao(): ChallengeStepsDao
    abstract fun challengeDao(): ChallengeDao

    companion object {
        /** Versions 1 to 7, one schema change (ChallengeDatabaseMigration step) each; for Room.Builder.addMigrations. */
        @JvmField
        val MIGRATIONS = Array(6) { ChallengeDatabaseMigration(it + 1, it + 2, it) }
    }
}
