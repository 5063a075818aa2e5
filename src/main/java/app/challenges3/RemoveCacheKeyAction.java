/*
 * Removes one preference key from the MutablePreferences it receives, shaped as a two-argument
 * suspend lambda like a DataStore edit transform. create makes a fresh copy bound to the same key
 * and stores the received preferences in scope. invokeSuspend then does the removal without
 * suspending.
 */
package app.challenges3;

public final class RemoveCacheKeyAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final androidx.datastore.preferences.core.Preferences.Key key;

    public RemoveCacheKeyAction(androidx.datastore.preferences.core.Preferences.Key preferenceKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = preferenceKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RemoveCacheKeyAction removeCacheKeyAction = new RemoveCacheKeyAction(this.key, continuation);
        removeCacheKeyAction.scope = obj;
        return removeCacheKeyAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always builds a new instance through create, so scope is set before invokeSuspend
        // reads it; the result is Unit either way.
        RemoveCacheKeyAction removeCacheKeyAction = (RemoveCacheKeyAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        removeCacheKeyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        // getClass() forces a null check on scope, which stays null unless this instance came from
        // create.
        preferences.getClass();
        androidx.datastore.preferences.core.Preferences.Key key = this.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        preferences.remove(key);
        return kotlin.Unit.INSTANCE;
    }
}
