/*
 * Continuation object for ArenaViewModel.selectArena: it carries the view model, an arena, the
 * last resumed result and a label across suspension. Resuming it calls selectArena again with
 * itself as the continuation.
 */
package joinarena;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.model.Arena;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArenaFetchContinuation2 extends ContinuationImpl {
    public ArenaViewModel savedViewModel;
    public Arena arena;
    public Object result;
    public int label;
    public final ArenaViewModel viewModelRef;

    public ArenaFetchContinuation2(ArenaViewModel arenaViewModel, Continuation continuation) {
        super(continuation);
        this.viewModelRef = arenaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label unchanged, and selectArena is called
        // with null as its second argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return ArenaViewModel.selectArena(this.viewModelRef, null, this);
    }
}
