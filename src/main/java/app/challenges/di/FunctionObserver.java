/*
 * Adapts a Kotlin one-argument function into an androidx Observer so the function runs on each
 * value the observed LiveData emits. Every method switches on kind, but each branch, default
 * included, does the same thing: onChanged invokes the function, getFunctionDelegate returns it,
 * and equals and hashCode compare and hash by it alone. Equality goes through the FunctionBase
 * view of the other object, so two adapters around the same function object count as equal
 * whatever their kind. Both fields are final, so an instance never changes after it is built.
 */
package app.challenges.di;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each value to a wrapped function; equality follows the wrapped function.
public final class FunctionObserver implements Observer, FunctionBase {
    /**
     * Branch selector; any int is accepted. Values 0 to 28 have their own case labels and every
     * other value, negatives included, falls to default, yet since all branches match, the number
     * has no effect on what a method returns or does.
     */
    public final int kind;
    /**
     * The wrapped function, stored as given with no null check: with null, onChanged and hashCode
     * would throw NullPointerException, while equals would still run because Intrinsics.areEqual
     * handles null on either side.
     */
    public final Function1 function;

    /**
     * MainActivityHandler builds each of its adapters with kind 15 and a lambda that takes the
     * LiveData value.
     */
    public FunctionObserver(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    /**
     * Part of Kotlin's FunctionAdapter contract; equals on any adapter calls this on the other
     * side to get the function to compare.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Every branch yields the same field, so the result depends only on which function was
        // passed to the constructor.
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            case 16:
                return this.function;
            case 17:
                return this.function;
            case 18:
                return this.function;
            case 19:
                return this.function;
            case 20:
                return this.function;
            case 21:
                return this.function;
            case 22:
                return this.function;
            case 23:
                return this.function;
            case 24:
                return this.function;
            case 25:
                return this.function;
            case 26:
                return this.function;
            case 27:
                return this.function;
            case 28:
                return this.function;
            default:
                // Reached for kinds outside 0 to 28; it returns the same function as the labelled
                // branches.
                return this.function;
        }
    }

    /**
     * LiveData calls this with each value it dispatches to an active observer; the value goes to
     * the function unchanged, null included when the LiveData holds null, and the function's
     * return value is dropped.
     */
    @Override
    public final void onChanged(Object obj) {
        // The function is called once per delivery in every branch, so a value reaches it exactly
        // once no matter the kind.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                // The break ends the switch after one call; without it execution would fall into
                // the next case and invoke the function again.
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            case 3:
                this.function.invoke(obj);
                break;
            case 4:
                this.function.invoke(obj);
                break;
            case 5:
                this.function.invoke(obj);
                break;
            case 6:
                this.function.invoke(obj);
                break;
            case 7:
                this.function.invoke(obj);
                break;
            case 8:
                this.function.invoke(obj);
                break;
            case 9:
                this.function.invoke(obj);
                break;
            case 10:
                this.function.invoke(obj);
                break;
            case 11:
                this.function.invoke(obj);
                break;
            case 12:
                this.function.invoke(obj);
                break;
            case 13:
                this.function.invoke(obj);
                break;
            case 14:
                this.function.invoke(obj);
                break;
            // Kind 15, the one MainActivityHandler passes, lands here; for example its
            // progress-bar lambda receiving Boolean true sets the bar VISIBLE.
            case 15:
                this.function.invoke(obj);
                break;
            case 16:
                this.function.invoke(obj);
                break;
            case 17:
                this.function.invoke(obj);
                break;
            case 18:
                this.function.invoke(obj);
                break;
            case 19:
                this.function.invoke(obj);
                break;
            case 20:
                this.function.invoke(obj);
                break;
            case 21:
                this.function.invoke(obj);
                break;
            case 22:
                this.function.invoke(obj);
                break;
            case 23:
                this.function.invoke(obj);
                break;
            case 24:
                this.function.invoke(obj);
                break;
            case 25:
                this.function.invoke(obj);
                break;
            case 26:
                this.function.invoke(obj);
                break;
            case 27:
                this.function.invoke(obj);
                break;
            case 28:
                this.function.invoke(obj);
                break;
            default:
                // Kinds outside 0 to 28 reach the function the same way.
                this.function.invoke(obj);
                break;
        }
    }

    /**
     * Returns true only when obj is both an androidx Observer and a FunctionBase whose delegate
     * equals this.function. Example: a = new FunctionObserver(15, f) and b = new
     * FunctionObserver(3, f) give a.equals(b) == true because kind is ignored; if b wraps a
     * different lambda g, the result is false unless f.equals(g).
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                // Both instanceof tests fail for null, so equals(null) returns false without
                // touching the function.
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                // An object that is only an Observer, or only a FunctionBase, is never equal here,
                // even if it holds the same function.
                if (isObserver && (obj instanceof FunctionBase)) {
                    // The other side is read through getFunctionDelegate rather than a field, so
                    // any Observer implementing FunctionBase can match, not only this class;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls
                    // this.function's equals.
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                // result keeps its initial false unless both type tests and the function
                // comparison pass.
                return result;
            }
            case 1: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 3: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 4: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 5: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 6: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 7: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 8: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 9: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 10: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 11: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 12: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 13: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 14: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 15: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 16: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 17: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 18: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 19: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 20: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 21: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 22: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 23: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 24: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 25: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 26: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 27: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            case 28: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
            // Other kinds use the same rule, so equality never depends on kind on either side.
            default: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof FunctionBase)) {
                    if (Intrinsics.areEqual(this.function, ((FunctionBase) obj).getFunctionDelegate())) {
                        result = true;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Hashes the function alone, matching equals, which also ignores kind: a = new
     * FunctionObserver(15, f) and b = new FunctionObserver(3, f) are equal and both return
     * f.hashCode(), so they land together in hash-based sets and maps.
     */
    @Override
    public final int hashCode() {
        // Each branch gives the same result, so the hash stays fixed for a given function object.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            case 28:
                return this.function.hashCode();
            default:
                // Kinds outside 0 to 28 hash the same way as the labelled ones.
                return this.function.hashCode();
        }
    }
}

// Kotlin's FunctionAdapter (what a Kotlin SAM lambda implements) under the name this file uses.
interface FunctionBase extends FunctionAdapter {
}
