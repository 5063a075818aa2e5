/*
 * Coroutine body that passes every value of IntegratedSystemDataProvider.dataProviders to
 * M7.q_2.Z0, keeps the result as a List, wraps it in an L7.j_2 and hands it to k on the view
 * model's providers live data. invoke builds a fresh instance bound to the same view model through
 * create and runs its body at once. That body returns Unit without suspending.
 */
package app.integrations;

import androidx.lifecycle.N_2;

import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProviderListLoader extends SuspendLambda implements Function2 {

    public final IntegratedSystemsViewModel model;

    public ProviderListLoader(IntegratedSystemsViewModel integratedSystemsViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = integratedSystemsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProviderListLoader(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to r9.D_2 only to match create's call; create ignores it, and
        // the second argument becomes the new instance's continuation.
        ProviderListLoader providerListLoader = (ProviderListLoader) create((r9.D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        providerListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N_2 mutableLiveData;
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0.c_2.S(obj);
        mutableLiveData = this.model.providers;
        IntegratedSystemDataProvider.Companion.getClass();
        list = M7.q_2.Z0((Iterable) IntegratedSystemDataProvider.dataProviders.values());
        mutableLiveData.k(new L7.j_2(list));
        return Unit.INSTANCE;
    }
}
