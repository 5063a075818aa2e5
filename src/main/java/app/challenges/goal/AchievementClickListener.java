/*
 * Handles a tap on a row of the goal list. It takes the achievement at the tapped position from
 * the view model's current goals and logs an analytics event named after its tier. It then marks
 * that achievement as the only goal, saves the achievement cache and refreshes the list adapter.
 * The goals value is unwrapped through ResultBoxes, so a missing or failed result, or a position
 * past the end of the list, leaves the data untouched, while the adapter is still refreshed.
 */
package app.challenges.goal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.zenmetec.challenges.fragments.SelectGoalFragment;
import com.zenmetec.challenges.fragments.SelectGoalViewModel;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;

import achievements.LevelTier;
import app.analytics.UserAnalyticsTracker;
import app.handlers.ResultBoxes;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Holds the fragment whose view model and goalListAdapter each click reads; one listener instance
 * serves every row of the list.
 */
public final class AchievementClickListener implements AdapterView.OnItemClickListener {
    public final SelectGoalFragment fragment;

    public AchievementClickListener(SelectGoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        KProperty[] properties = SelectGoalFragment.bindingDelegates;
        SelectGoalFragment fragment = this.fragment;
        SelectGoalViewModel selectGoalViewModel = fragment.getViewModel();
        Object result = selectGoalViewModel.getGoals().getValue();
        if (result != null) {
            Object value = ResultBoxes.valueOrNull(result);
            // A failure wrapper becomes null here, and the click then changes nothing except the
            // adapter refresh at the end.
            List list = (List) (value instanceof kotlin.Result.Failure ? null : value);
            if (list != null) {
                // getOrNull returns null for a position outside 0 to size minus 1 instead of
                // throwing; for example, position 5 in a three-item list gives null and skips the
                // update.
                ChallengeAchievement challengeAchievement = (ChallengeAchievement) kotlin.collections.CollectionsKt.getOrNull(list, position);
                if (challengeAchievement != null) {
                    String levelId = challengeAchievement.getAchievementLevelDataId();
                    LevelTier tier;
                    // Matching ignores case and is checked in bronze, silver, gold order, so an id
                    // containing both "silver" and "gold" maps to Silver. An id with none of the
                    // three words gets no tier and logs no event.
                    if (kotlin.text.StringsKt.contains(levelId, "bronze", true)) {
                        tier = LevelTier.Bronze;
                    } else if (kotlin.text.StringsKt.contains(levelId, "silver", true)) {
                        tier = LevelTier.Silver;
                    } else if (kotlin.text.StringsKt.contains(levelId, "gold", true)) {
                        tier = LevelTier.Gold;
                    } else {
                        tier = null;
                    }
                    String loggingString = null;
                    if (tier != null) {
                        switch (tier) {
                            case Bronze:
                                loggingString = "Edit Your Goal Option Bronze";
                                break;
                            case Silver:
                                loggingString = "Edit Your Goal Option Silver";
                                break;
                            case Gold:
                                loggingString = "Edit Your Goal Option Gold";
                                break;
                            default:
                                loggingString = null;
                                break;
                        }
                    }
                    if (loggingString != null) {
                        selectGoalViewModel.getMobileAnalytics().getClass();
                        UserAnalyticsTracker.trackEvent(loggingString);
                    }
                    // Clearing every item first means that, after the tapped item is set below, it
                    // is the only item in the list with its goal flag set.
                    for (Object item : list) {
                        ((ChallengeAchievement) item).setGoal(false);
                    }
                    challengeAchievement.setGoal(true);
                    // Persists the new goal flags; it runs only after all flags have been updated.
                    selectGoalViewModel.getChallengeAchievementCache().saveToFile();
                }
            }
        }
        // Runs on every click, even when nothing changed, so the rows redraw from the adapter's
        // current data.
        BaseAdapter baseAdapter = fragment.goalListAdapter;
        baseAdapter.notifyDataSetChanged();
    }
}
