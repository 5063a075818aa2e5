/*
 * Supplies a factory object each time c() is called, trying the value yielded by viewModelLazy
 * first and owner second. That value is cast to q0_2; if it is also a p_2 whose e() returns
 * non-null, that result is returned, and in any other case owner.e() is returned. caseIndex picks
 * a switch branch, but every branch, the default included, runs the same steps, so the result
 * depends only on owner and viewModelLazy. No field changes between calls.
 */
package app.fragment.providers;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q0_2;

// Resolves the ViewModel factory: the lazily supplied owner's default factory if it has one, else the owner fragment's.
public final class ViewModelFactoryProvider extends Z7.l implements Y7.a_2 {
    /**
     * Set once by the constructor. Any int is accepted: values outside 0 to 28 reach the default
     * branch, which runs the same steps as the numbered ones.
     */
    public final int caseIndex;
    /**
     * The second source: its e() is called only when the first source gives nothing.
     */
    public final R1.y_2 owner;
    /**
     * Read on every call to c(). The value must be a q0_2 or null; any other type makes the cast
     * throw ClassCastException.
     */
    public final L7.e_2 viewModelLazy;

    /**
     * Returns Object, so callers cast the result themselves. Each branch has two exits, returning
     * either factoryOwner.e() or owner.e().
     */
    @Override
    public final Object c() {
        switch (this.caseIndex) {
            // Trace: if viewModelLazy yields a p_2 whose e() returns F, the branch returns F
            // without touching owner.
            case 0: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                // instanceof is false for null, so a null value from viewModelLazy falls through
                // to the owner path instead of throwing.
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                // e() is called once on factoryOwner, and that single result is both tested and
                // returned, so the returned value is the one that passed the null test.
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                // Reached when the value is not a p_2 or its e() gave null; owner.e() is then the
                // only source.
                n0_2 defaultFactory = this.owner.e();
                // Only this path sends its value through Z7.j_2.e, with the string
                // "defaultViewModelProviderFactory", before returning it. The first path returns
                // its value directly.
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Same steps as case 0. Editing one branch alone would make the result depend on
            // caseIndex, which at present it does not.
            case 1: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Trace with a value that is a q0_2 but not a p_2: factoryOwner is null, the &&
            // short-circuits without calling e(), and owner.e() is returned.
            case 2: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 3: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 4: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Trace with a p_2 whose e() returns null: the assignment leaves factory null, the
            // test fails, and the branch falls back to owner.e().
            case 5: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 6: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 7: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Exceptions thrown by getValue, by either e() call or by Z7.j_2.e are not caught
            // here, so they reach the caller of c().
            case 8: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 9: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Each branch declares its own local factory and reads no other branch's variables, so
            // each case stands on its own.
            case 10: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 11: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 12: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 13: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 14: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // With owner null, reaching the fallback throws NullPointerException. The first path
            // never touches owner, so it still returns when viewModelLazy supplies a non-null
            // factory.
            case 15: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // viewModelLazy is checked before owner, so owner.e() is never called when the first
            // source succeeds.
            case 16: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 17: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 18: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 19: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 20: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 21: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Results are returned as received, so two calls return the same object only if the
            // sources themselves return the same object.
            case 22: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 23: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 24: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 25: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 26: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 27: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 28: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Covers negative values and anything above 28, for example caseIndex 40, with the
            // same two-step lookup.
            default: {
                n0_2 factory;
                q0_2 viewModelStoreOwner = (q0_2) this.viewModelLazy.getValue();
                p_2 factoryOwner = viewModelStoreOwner instanceof p_2 ? (p_2) viewModelStoreOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) {
                    return factory;
                }
                n0_2 defaultFactory = this.owner.e();
                Z7.j_2.e(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
        }
    }

    /**
     * Stores owner, the viewModelLazy value and the case index unchanged. No lookup runs here, so
     * viewModelLazy is not read until c() is called.
     */
    public ViewModelFactoryProvider(R1.y_2 owner, L7.e_2 viewModelLazy, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }
}
