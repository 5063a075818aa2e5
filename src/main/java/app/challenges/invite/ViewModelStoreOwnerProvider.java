/*
 * Wraps another zero-argument lambda and returns what that lambda yields. The result is cast to
 * ViewModelStoreOwner for every type except 12, which returns the raw value uncast. The type
 * affects only that cast. All fifteen cases and the default call the same ownerProducer once per
 * invoke, so nothing is cached between calls.
 */
package app.challenges.invite;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final int type;

    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Lambda lambda, int i) {
        super(0);
        this.type = i;
        // The cast to Function0 runs in the constructor, so a Lambda that is not a Function0 fails
        // on construction rather than on invoke.
        this.ownerProducer = (Function0) lambda;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // If the producer yields something that is not a ViewModelStoreOwner, this cast
                // throws ClassCastException.
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 1:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 2:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 3:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 4:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 5:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 6:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 7:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 8:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 9:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 10:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 11:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 12:
                // Type 12 skips the cast, so any object the producer yields is returned as is.
                return this.ownerProducer.invoke();
            case 13:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            case 14:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            default:
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }
}
