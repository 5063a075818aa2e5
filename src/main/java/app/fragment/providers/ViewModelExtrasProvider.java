/*
 * Returns a value read from the owner held in lazyViewModel each time get() runs, with the branch
 * fixed by caseIndex at construction. The owner is fetched through LazyHolder.getValue() only
 * inside get(), never in the constructor, so creating the provider does not resolve it. Every
 * branch casts the value to q0_2. The h() branches use it directly, while the others test for p_2,
 * so an owner that is not a p_2, or a null value, yields DefaultExtras.EMPTY instead of an error.
 */
package app.fragment.providers;

import lazy.LazyHolder;
import Z7.l;
import functions.Supplier0;
import extras.DefaultExtras;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q0_2;

/**
 * Even cases return the lazily resolved owner's h(); odd cases and the default return
 * its f() when the owner is a p_2, else DefaultExtras.EMPTY.
 */
public final class ViewModelExtrasProvider extends l implements Supplier0 {
    /**
     * Parity picks the branch only within 0 to 28. Any other value, such as 30 or -2, reaches
     * default and takes the p_2 check path even when it is even.
     */
    public final int caseIndex;
    /**
     * Read on every get() call; the constructor only stores it.
     */
    public final LazyHolder lazyViewModel;

    /**
     * Arguments come holder first, then index, which is the reverse of FragmentProvider's
     * constructor, so code creating both must not swap them.
     */
    public ViewModelExtrasProvider(LazyHolder lazyViewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object get() {
        LazyHolder lazyHolder = this.lazyViewModel;
        switch (this.caseIndex) {
            case 0:
                // A value that is not a q0_2 throws ClassCastException here. A null value passes
                // the cast but then throws NullPointerException on h(), unlike in the odd
                // branches.
                return ((q0_2) lazyHolder.getValue()).h();
            case 1: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                // instanceof is false for null, so a null value also ends in DefaultExtras.EMPTY
                // rather than an exception.
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                // Example: an owner implementing q0_2 but not p_2 leaves defaults null, so case 1
                // returns DefaultExtras.EMPTY. An owner implementing both returns its f().
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 2:
                return ((q0_2) lazyHolder.getValue()).h();
            case 3: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 4:
                return ((q0_2) lazyHolder.getValue()).h();
            case 5: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 6:
                return ((q0_2) lazyHolder.getValue()).h();
            case 7: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 8:
                return ((q0_2) lazyHolder.getValue()).h();
            case 9: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 10:
                return ((q0_2) lazyHolder.getValue()).h();
            case 11: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 12:
                return ((q0_2) lazyHolder.getValue()).h();
            case 13: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 14:
                return ((q0_2) lazyHolder.getValue()).h();
            case 15: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 16:
                return ((q0_2) lazyHolder.getValue()).h();
            case 17: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 18:
                return ((q0_2) lazyHolder.getValue()).h();
            case 19: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 20:
                return ((q0_2) lazyHolder.getValue()).h();
            case 21: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 22:
                return ((q0_2) lazyHolder.getValue()).h();
            case 23: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 24:
                return ((q0_2) lazyHolder.getValue()).h();
            case 25: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 26:
                return ((q0_2) lazyHolder.getValue()).h();
            case 27: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
            case 28:
                return ((q0_2) lazyHolder.getValue()).h();
            // Uses the same logic as the odd cases and also catches every out-of-range index, so
            // 29 and 30 both land here.
            default: {
                q0_2 owner = (q0_2) lazyHolder.getValue();
                p_2 defaults = owner instanceof p_2 ? (p_2) owner : null;
                return defaults != null ? defaults.f() : DefaultExtras.EMPTY;
            }
        }
    }
}
