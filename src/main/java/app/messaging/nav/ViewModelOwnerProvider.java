/*
 * Supplies one of two parts of a ViewModelStoreOwner to view model factories, reading the owner
 * from a Lazy. Variant 0 returns the owner's ViewModelStore. The other variant returns the owner's
 * default CreationExtras when it has a default factory, and CreationExtras.Empty otherwise.
 */
package app.messaging.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    // 0: supplies the owner's view model store; otherwise: its creation extras
    public final int variant;
    public final Lazy viewModelDelegate;

    public ViewModelOwnerProvider(Lazy lazyHolder, int variant) {
        super(0);
        this.variant = variant;
        this.viewModelDelegate = lazyHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Resolves the Lazy on every call. The owner is produced the first time and reused
                // after that.
                return ((ViewModelStoreOwner) this.viewModelDelegate.getValue()).getViewModelStore();
            default:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.viewModelDelegate.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // Owners without a default factory get empty extras rather than an error.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
