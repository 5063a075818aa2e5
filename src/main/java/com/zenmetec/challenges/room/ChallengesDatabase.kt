package com.zenmetec.challenges.room

import androidx.room.RoomDatabase
import app.callaRo.ChallengeDao
import app.callaRo.ChallengeStepsDao
import app.callaRo.CallaRoDao

/**
 * Room generates the implementation. Each abstract accessor returns a DAO backed by this database.
 */
internal abstract class ChallengesDatabase: RoomDatabase() {
    abstract fun callaRoDao(): CallaRoDao
    abstract fun achievementLevelDao(): ChallengeStepsDao
    abstract fun challengeDao(): ChallengeDao
}
