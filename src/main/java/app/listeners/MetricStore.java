package app.listeners;

import androidx.navigation.fragment.NavHostFragment;

import app.challenges.TodayChallengeDetails;
import app.challenges.di.ChallengeHistoryDirections;
import app.challenges.goal.BaseScoreFragment;
import app.webview.ConnectListener;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;

/**
 * A score screen's header tap: when the header offers the history, it opens the history of the
 * challenge for the user the screen shows (the details the shared view model last signalled).
 */
public final class MetricStore implements ConnectListener {
    public final BaseScoreFragment fragment;

    public MetricStore(BaseScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        TodayChallengeDetails today = ((ChallengeSharedViewModel) fragment.sharedViewModel$delegate.getValue()).mutableSignal.getValue();
        if (today == null || !today.showSeeHistoryInHeader) {
            return;
        }
        ChallengeDetails details = today.challengeDetails;
        NavHostFragment.findNavController(fragment).navigate(
                new ChallengeHistoryDirections(details.getUserProfile().getId(), details.summary.getId(), null));
    }
}
