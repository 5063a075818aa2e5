package app.challenges3;

/**
 * Suspend lambda that removes key from the preferences it receives; create binds those preferences
 * to scope.
 */
public final class RemoveCacheKeyAction extends R7.i_2 implements Y7.n_2 {
    public Object scope;
    public final I1.e_2 key;

    public RemoveCacheKeyAction(I1.e_2 preferenceKey, P7.d_2 continuation) {
        super(2, continuation);
        this.key = preferenceKey;
    }

    @Override
    public final P7.d_2 create(Object obj, P7.d_2 continuation) {
        RemoveCacheKeyAction removeCacheKeyAction = new RemoveCacheKeyAction(this.key, continuation);
        removeCacheKeyAction.scope = obj;
        return removeCacheKeyAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion and always returns Unit.
        RemoveCacheKeyAction removeCacheKeyAction = (RemoveCacheKeyAction) create((I1.b_2) obj, (P7.d_2) obj2);
        L7.o_2 unit = L7.o_2.a;
        removeCacheKeyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q7.a_2 coroutineSingletons = Q7.a_2.COROUTINE_SUSPENDED;
        o0.c_2.S(obj);
        I1.b_2 preferences = (I1.b_2) this.scope;
        preferences.getClass();
        I1.e_2 key = this.key;
        Z7.j_2.f(key, "key");
        preferences.b();
        preferences.a.remove(key);
        return L7.o_2.a;
    }
}
