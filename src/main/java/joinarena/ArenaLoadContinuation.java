/*
 * Continuation object for ArenaViewModel.selectDefaultArena, holding the view model, a list of
 * arenas, the last resumed result and a label. Resuming it calls selectDefaultArena again with
 * itself.
 */
package joinarena;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArenaLoadContinuation extends ContinuationImpl {
    public ArenaViewModel savedViewModel;
    public List arenas;
    public Object result;
    public int label;
    public final ArenaViewModel viewModelRef;

    public ArenaLoadContinuation(ArenaViewModel arenaViewModel, Continuation continuation) {
        super(continuation);
        this.viewModelRef = arenaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the value in the lower bits of label survives; null is
        // passed as the second argument.
        this.label |= Integer.MIN_VALUE;
        return ArenaViewModel.selectDefaultArena(this.viewModelRef, null, this);
    }
}
