package app.challenges3;

import android.content.Context;

public abstract class PreferencesStore {
    public static final f8.s_2[] $$delegatedProperties;
    public static final H1.b_2 preferencesDataStore$delegate;

    static {
        Z7.o_2 propertyReference = new Z7.o_2(PreferencesStore.class, "preferencesDataStore",
                "getPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new f8.s_2[]{Z7.w_2.a.f(propertyReference)};
        // Single static delegate for the "preferences" store; PreferencesStoreFactory builds its
        // migration setup from the context.
        preferencesDataStore$delegate = q5.e_2.Y("preferences", null, PreferencesStoreFactory.INSTANCE, 10);
    }

    /**
     * Index 0 is the only property registered, so every call resolves through the same delegate.
     */
    public static final D1.j_2 getPreferencesDataStore(Context context) {
        Z7.j_2.f(context, "<this>");
        f8.s_2 property = $$delegatedProperties[0];
        return (D1.j_2) preferencesDataStore$delegate.a(property, context);
    }
}
