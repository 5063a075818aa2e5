/*
 * Lazy supplier that returns one field of the confirm fragment's navigation arguments, chosen by
 * index: 0 gives challengeId, 1 gives challengeName, 2 gives challengeInfoUrl, and any other value
 * gives inviteToken. Each call reads the fragment's viewModelDelegate again and casts the result
 * to CreateChallengeConfirmFragmentArgs, so that delegate must produce that type or a
 * ClassCastException follows.
 */
package app.challenge.ui;

import com.zenmetec.challenges.ui.create_challenge.CreateChallengeConfirmFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateChallengeConfirmArgsGetter extends Lambda implements Function0 {
    public final int index;
    public final CreateChallengeConfirmFragment fragment;

    public CreateChallengeConfirmArgsGetter(CreateChallengeConfirmFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((CreateChallengeConfirmFragmentArgs) this.fragment.viewModelDelegate.getValue()).challengeId;
            case 1:
                return ((CreateChallengeConfirmFragmentArgs) this.fragment.viewModelDelegate.getValue()).challengeName;
            case 2:
                return ((CreateChallengeConfirmFragmentArgs) this.fragment.viewModelDelegate.getValue()).challengeInfoUrl;
            default:
                // Indexes 3 and above all land here. inviteToken may be null when the bundle
                // lacked it.
                return ((CreateChallengeConfirmFragmentArgs) this.fragment.viewModelDelegate.getValue()).inviteToken;
        }
    }
}
