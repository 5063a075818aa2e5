/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to the wrapped function. It also implements FunctionAdapter, so equality and hashing come from
 * the wrapped function, not from the wrapper instance. As a result, two wrappers around the same
 * function count as one observer in any equals-based lookup. The kind tag is stored, but every
 * method takes the same action whatever its value.
 */
package app.integrations;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    /**
     * Any int is accepted. Values outside 0 to 4 fall to the default branches, which behave the
     * same as the numbered ones.
     */
    public final int kind;
    /**
     * The function that receives every value passed to onChanged; it is also returned as the
     * delegate that equals compares.
     */
    public final Function1 callback;

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
        // this callback, even one of another class or kind; for example new CallbackWrapper(0, f)
        // equals new CallbackWrapper(3, f).
        switch (this.kind) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.callback, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals between two CallbackWrappers: the same callback gives the same
        // hash whatever the kind.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    public CallbackWrapper(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
