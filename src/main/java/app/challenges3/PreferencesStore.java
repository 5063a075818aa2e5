/*
 * Provides one app-wide preferences DataStore through a property delegate that is set up once in
 * the static initializer. getPreferencesDataStore passes the context and the recorded property to
 * the delegate, which creates the store on first access and returns that same instance afterward.
 */
package app.challenges3;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class PreferencesStore {
    public static final KProperty[] $$delegatedProperties;
    public static final ReadOnlyProperty preferencesDataStore$delegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(PreferencesStore.class, "preferencesDataStore",
                "getPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // The delegate's getValue takes this property reference, so index 0 must stay the
        // preferencesDataStore property.
        $$delegatedProperties = new KProperty[]{kotlin.jvm.internal.Reflection.property1(propertyReference)};
        // Arguments are the file name, no corruption handler, the migration producer, and an
        // IO-dispatcher scope whose SupervisorJob keeps one failed child from cancelling the rest.
        preferencesDataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("preferences", null, PreferencesStoreFactory.INSTANCE, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getPreferencesDataStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        KProperty property = $$delegatedProperties[0];
        return (DataStore) preferencesDataStore$delegate.getValue(context, property);
    }
}
