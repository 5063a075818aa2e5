/*
 * Returns one field of the fragment's AcceptInviteArgs, read through argsLazy and chosen by type.
 * Each invoke calls argsLazy.getValue(), so the arguments must be obtainable whenever the provider
 * is invoked.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptInviteStateProvider extends Lambda implements Function0 {

    public final int type;

    public final AcceptInviteFragment fragment;

    public AcceptInviteStateProvider(AcceptInviteFragment acceptInviteFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = acceptInviteFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 gives third and type 1 gives second; any other value gives first, so both type 2
        // and type 7 return first.
        switch (this.type) {
            case 0:
                return ((AcceptInviteArgs) this.fragment.argsLazy.getValue()).third;
            case 1:
                return ((AcceptInviteArgs) this.fragment.argsLazy.getValue()).second;
            default:
                return ((AcceptInviteArgs) this.fragment.argsLazy.getValue()).first;
        }
    }
}
