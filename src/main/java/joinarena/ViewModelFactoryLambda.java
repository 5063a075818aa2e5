/*
 * Zero-argument supplier whose result is chosen by $r8$classId from the fragment R1.y_2. Most ids
 * fall in a repeating cycle of W().h(), W().f() and N.a0_2.f(...). Ids 9 and 26 return the
 * fragment's argument Bundle, and ids 10 to 13, 27 and 28 return the fragment itself. Any id above
 * 28 or below 0 falls to W().h().
 */
package joinarena;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Y7.a_2 {
    public final int $r8$classId;
    public final R1.y_2 fragment;

    public ViewModelFactoryLambda(int i, R1.y_2 fragment) {
        // super(0) declares zero arity, matching c() taking no arguments.
        super(0);
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0, 3, 6, 14, 17, 20, 23 and the default all return W().h().
                return this.fragment.W().h();
            case 1:
                // Ids 1, 4, 7, 15, 18, 21 and 24 return W().f().
                return this.fragment.W().f();
            case 2:
                // Ids 2, 5, 8, 16, 19, 22 and 25 pass the fragment and a fixed text to N.a0_2.f.
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 3:
                return this.fragment.W().h();
            case 4:
                return this.fragment.W().f();
            case 5:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 6:
                return this.fragment.W().h();
            case 7:
                return this.fragment.W().f();
            case 8:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 9:
                R1.y_2 argsFragment = this.fragment;
                Bundle bundle = argsFragment.f;
                // A fragment without arguments makes c() throw IllegalStateException naming the
                // fragment, so arguments must be set before this id is used.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + argsFragment + " has null arguments");
            case 10:
                // Ids 10 to 13 hand back the fragment unchanged.
                return this.fragment;
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return this.fragment.W().h();
            case 15:
                return this.fragment.W().f();
            case 16:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 17:
                return this.fragment.W().h();
            case 18:
                return this.fragment.W().f();
            case 19:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 20:
                return this.fragment.W().h();
            case 21:
                return this.fragment.W().f();
            case 22:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 23:
                return this.fragment.W().h();
            case 24:
                return this.fragment.W().f();
            case 25:
                return N.a0_2.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 26:
                R1.y_2 argsFragment2 = this.fragment;
                Bundle bundle2 = argsFragment2.f;
                if (bundle2 != null) {
                    return bundle2;
                }
                // Same null-argument check as id 9.
                throw new IllegalStateException("Fragment " + argsFragment2 + " has null arguments");
            case 27:
                return this.fragment;
            case 28:
                return this.fragment;
            default:
                // Any id outside 0 to 28 lands here; e.g. 29 returns W().h().
                return this.fragment.W().h();
        }
    }
}
