package app.flags

import androidx.datastore.preferences.core.booleanPreferencesKey

// Keys of the feature flags kept in the app's preferences DataStore.
object FeatureFlags {
    // Set for users who signed in with a ZenmeTec account; SessionManager counts it as a session.
    val isZenmeTecUserKey = booleanPreferencesKey("IS_ZENMETEC_USER_KEY")
    // The remote flag that allows auto-login from a sibling app's account (read with the local setting).
    val BasicAuthKey = booleanPreferencesKey("BasicAuthKey")
}
