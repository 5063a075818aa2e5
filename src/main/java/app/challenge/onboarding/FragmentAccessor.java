/*
 * Returns a value tied to the object in $tmp0; $id, set at construction, fixes which kind of
 * value. c() takes no arguments and maps the 29 numbered cases plus default onto five shapes:
 * W().f(), W().h(), a0_2.f with the held object and a text label, the held object itself, or the
 * Bundle in its field f. Both fields are final, so one instance always yields the same shape.
 */
package app.challenge.onboarding;

import N.a0_2;

import android.os.Bundle;

public final class FragmentAccessor extends Z7.l implements Y7.a_2 {
    /**
     * Case selector; ids with the same shape behave identically, e.g. 0, 5 and 9 all return
     * W().f().
     */
    public final int $id;
    /**
     * Object that every case reads from; it is stored once and never replaced.
     */
    public final R1.y_2 $tmp0;

    public FragmentAccessor(int i2, R1.y_2 obj) {
        super(0);
        this.$id = i2;
        this.$tmp0 = obj;
    }

    @Override // Y7.a_2
    public final Object c() {
        switch (this.$id) {
            case 0:
                return this.$tmp0.W().f();
            case 1:
                // Cases 1, 6, 10, 13, 19, 22 and 27 all pass the held object and the same text to
                // a0_2.f.
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 2:
                // Cases 2, 14, 16 and 24 hand back the held object unchanged.
                return this.$tmp0;
            case 3:
                R1.y_2 fragmentBase = this.$tmp0;
                // Returns the Bundle in field f; a null field throws IllegalStateException with a
                // message built from "Fragment ", the object and " has null arguments", so null is
                // never returned here.
                Bundle bundle = fragmentBase.f;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase, " has null arguments"));
            case 4:
                return this.$tmp0.W().h();
            case 5:
                return this.$tmp0.W().f();
            case 6:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                R1.y_2 fragmentBase2 = this.$tmp0;
                Bundle bundle2 = fragmentBase2.f;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase2, " has null arguments"));
            case 8:
                return this.$tmp0.W().h();
            case 9:
                return this.$tmp0.W().f();
            case 10:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 11:
                return this.$tmp0.W().h();
            case 12:
                return this.$tmp0.W().f();
            case 13:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return this.$tmp0;
            case 15:
                R1.y_2 fragmentBase3 = this.$tmp0;
                Bundle bundle3 = fragmentBase3.f;
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase3, " has null arguments"));
            case 16:
                return this.$tmp0;
            case 17:
                return this.$tmp0.W().h();
            case 18:
                return this.$tmp0.W().f();
            case 19:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 20:
                return this.$tmp0.W().h();
            case 21:
                return this.$tmp0.W().f();
            case 22:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 23:
                R1.y_2 fragmentBase4 = this.$tmp0;
                Bundle bundle4 = fragmentBase4.f;
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase4, " has null arguments"));
            case 24:
                return this.$tmp0;
            case 25:
                return this.$tmp0.W().h();
            case 26:
                return this.$tmp0.W().f();
            case 27:
                return a0_2.f(this.$tmp0, "requireActivity().defaultViewModelProviderFactory");
            case 28:
                R1.y_2 fragmentBase5 = this.$tmp0;
                Bundle bundle5 = fragmentBase5.f;
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase5, " has null arguments"));
            // Any id outside 0 to 28, such as 29 or -1, lands here and takes the same Bundle path
            // as cases 3, 7, 15, 23 and 28.
            default:
                R1.y_2 fragmentBase6 = this.$tmp0;
                Bundle bundle6 = fragmentBase6.f;
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException(a0_2.h("Fragment ", fragmentBase6, " has null arguments"));
        }
    }
}
