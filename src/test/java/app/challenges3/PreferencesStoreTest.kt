/*
 * Checks the preferences DataStore on the Robolectric application. A value written to the default
 * shared preferences before first use must show up in the store. A token and the auto-login flag
 * written through dataStore must be read back through getPreferencesDataStore.
 */
package app.challenges3

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The store alone is under test, not the app's start: the plain Application stands in for ChallengesApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTokenAndTheAutoLoginFlagAreKeptAndOldDefaultPreferencesMigrateIn() = runBlocking {
        // Values of the app's default shared preferences move into the store on first use.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("USERNAME_KEY", "sam").commit()
        // assertSame checks identity, so the property and the function must hand out one and the
        // same store.
        assertSame(context.dataStore, context.getPreferencesDataStore())
        context.dataStore.edit {
            it[stringPreferencesKey("AUTH_TOKEN_KEY")] = "token-1"
            it[booleanPreferencesKey("AUTO_LOGIN_ENABLED_KEY")] = true
        }
        // first() takes the store's current snapshot, after the edit above has finished.
        val prefs = context.getPreferencesDataStore().data.first()
        assertEquals("token-1", prefs[stringPreferencesKey("AUTH_TOKEN_KEY")])
        assertEquals(true, prefs[booleanPreferencesKey("AUTO_LOGIN_ENABLED_KEY")])
        // USERNAME_KEY was only ever written to the packageName + "_preferences" file, so finding
        // it here shows that the migration ran when the store was first read.
        assertEquals("sam", prefs[stringPreferencesKey("USERNAME_KEY")])
    }
}
