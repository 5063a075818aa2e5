/*
 * Produces one of two values from a lazily resolved owner of type q0_2, chosen by whether caseId
 * is even or odd. Even ids from 0 to 28 return the owner's h() result. Odd ids from 1 to 27 and
 * every other id return f() when the owner is also a p_2, and W1.a_2.b otherwise.
 */
package app.challenges.invite;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLambda extends Lambda implements Function0 {

    /**
     * Selects the branch; values outside 0 to 28, including negative ones, take the default branch
     * and behave like the odd cases.
     */
    public final int caseId;
    /**
     * Read through getValue on each invoke; a Kotlin Lazy keeps its first value, so later calls
     * see the same owner.
     */
    public final Lazy ownerLazy;

    public StoreOwnerLambda(Lazy lazy, int i) {
        super(0);
        this.caseId = i;
        this.ownerLazy = lazy;
    }

    /**
     * Every branch reads the owner first, so the first invoke runs the Lazy's initialiser.
     */
    @Override
    public final Object invoke() {
        // Example: caseId 6 returns owner.h(), while caseId 7 or 40 returns owner.f() for a p_2
        // owner and W1.a_2.b for any other owner.
        switch (this.caseId) {
            case 0:
                // The owner is cast directly to q0_2, so a value of another type throws
                // ClassCastException.
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 1: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                // The instanceof test also gives null when the owner value is null, which leads to
                // the fallback instead of a NullPointerException.
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                // W1.a_2.b is returned as it is when the owner has no f(); every odd branch uses
                // this same fallback.
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 2:
                // Identical to case 0; each even id up to 28 repeats this single call.
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 3: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 4:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 5: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 6:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 7: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 8:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 9: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 10:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 11: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            // The pattern continues unchanged from here: even ids call h(), and odd ids go through
            // the p_2 check.
            case 12:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 13: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 14:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 15: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 16:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 17: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 18:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 19: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 20:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 21: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 22:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 23: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 24:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 25: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 26:
                return ((q0_2) this.ownerLazy.getValue()).h();
            case 27: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
            case 28:
                return ((q0_2) this.ownerLazy.getValue()).h();
            // Reached by 29 and above and by negative ids, with the same result as the odd cases,
            // so an id past 28 needs no new branch.
            default: {
                q0_2 owner = (q0_2) this.ownerLazy.getValue();
                p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
                return factoryOwner != null ? factoryOwner.f() : W1.a_2.b;
            }
        }
    }
}
