package app.challenges3;

import android.content.Context;

import java.util.LinkedHashSet;

public final class PreferencesStoreFactory extends Z7.l implements Y7.k {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory(1);

    /**
     * Builds the store's migration setup from the shared-preferences file named after the package
     * plus "_preferences", which is the name Android uses for an app's default preferences.
     */
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Z7.j_2.f(context, "context");
        String str = N.a0_2.i(context.getPackageName(), "_preferences");
        LinkedHashSet keysToMigrate = H1.k.a;
        Z7.j_2.f(str, "sharedPreferencesName");
        Z7.j_2.f(keysToMigrate, "keysToMigrate");
        H1.j_2 preferencesMigration = new H1.j_2(keysToMigrate, null);
        G3.b1_2 migrate = new G3.b1_2(3, null);
        LinkedHashSet allKeys = G1.d_2.a;
        return M7.r_2.R(new G1.c_2(context, str, allKeys, preferencesMigration, migrate));
    }

    public PreferencesStoreFactory(int i) {
        super(i);
    }
}
