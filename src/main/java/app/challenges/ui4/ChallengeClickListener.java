/*
 * Click handler that navigates from the clicked view to the challenge details destination. Every
 * kind value, 0 or any other, builds the same ChallengeDetailsDirections from the challenge's id,
 * type and an empty string.
 */
package app.challenges.ui4;

import android.view.View;

import app.challenges.di.ChallengeDetailsDirections;

import com.zenmetec.challenges.data.ChallengeSummary;

public final class ChallengeClickListener implements View.OnClickListener {
    /**
     * Only selects a switch branch in onClick, and both branches behave alike.
     */
    public final int kind;
    public final ChallengeSummary challenge;

    public ChallengeClickListener(ChallengeSummary challengeSummary, int n) {
        this.kind = n;
        this.challenge = challengeSummary;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChallengeSummary challenge = this.challenge;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "$challenge");
                // A null view fails this check first. findNavController then walks up from the
                // clicked view and throws IllegalStateException if the view is not inside a
                // navigation host.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                androidx.navigation.Navigation.findNavController(view).navigate(new ChallengeDetailsDirections(challenge.getId(), challenge.getType(), ""));
                return;
            }
            default: {
                ChallengeSummary challenge = this.challenge;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "$challenge");
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                androidx.navigation.Navigation.findNavController(view).navigate(new ChallengeDetailsDirections(challenge.getId(), challenge.getType(), ""));
                return;
            }
        }
    }
}
