/*
 * Supplies the migrations for the preferences DataStore. Given a Context, it returns one
 * SharedPreferencesMigration that copies every key from the default shared preferences file, named
 * package name plus _preferences.
 */
package app.challenges3;

import android.content.Context;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import java.util.Set;

public final class PreferencesStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getPackageName() + "_preferences";
        Set keysToMigrate = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sharedPreferencesName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keysToMigrate, "keysToMigrate");
        return kotlin.collections.CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, str, keysToMigrate));
    }

    /**
     * Arity 1: the lambda takes the Context as its single argument.
     */
    public PreferencesStoreFactory(int i) {
        super(i);
    }
}
