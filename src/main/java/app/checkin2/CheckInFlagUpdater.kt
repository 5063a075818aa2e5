/*
 * Writes false under the given check-in type's preference key in the shared DataStore.
 */
package app.checkin2

import app.checkin2.CheckInType as CheckInRepository
import android.content.Context
import androidx.datastore.preferences.core.edit
import app.challenges3.dataStore

/**
 * Sets the stored flag of [repository] to false.
 */
internal suspend fun updateCheckInFlag(context: Context, repository: CheckInRepository) {
    val key = repository.preferenceKey
    // An explicit false is stored because checkInLoader reads a missing key as true.
    context.dataStore.edit { preferences ->
        preferences[key] = false
    }
}
