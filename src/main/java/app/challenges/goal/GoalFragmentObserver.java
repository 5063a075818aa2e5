/*
 * Observes two streams for the goal selection screen, chosen by index. Index 0 takes a Boolean
 * loading flag and shows or hides the progress bar; any other index takes a wrapped goals result.
 * A success replaces the adapter's achievements and refreshes the list, and a failure is logged
 * with Timber and reported in a Material alert dialog.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.content.Context;
import android.view.View;

import com.zenmetec.challenges.fragments.SelectGoalFragment;

import app.challenges.list.AchievementAdapter;
import app.handlers.ResultBoxes;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * One class serves both observers; the index set at construction decides which handler invoke
 * calls.
 */
public final class GoalFragmentObserver extends Lambda implements Function1 {
    public final int index;
    public final SelectGoalFragment fragment;

    public GoalFragmentObserver(SelectGoalFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                onLoadingChanged(value);
                return Unit.INSTANCE;
            default:
                onGoalsResult(value);
                return Unit.INSTANCE;
        }
    }

    private void onLoadingChanged(Object value) {
        // value must be a non-null Boolean, since booleanValue is called on it below.
        Boolean isLoading = (Boolean) value;
        SelectGoalFragment selectGoalFragment = this.fragment;
        KProperty[] properties = SelectGoalFragment.bindingDelegates;
        selectGoalFragment.getClass();
        View view = selectGoalFragment.getBinding().progressBar;
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar also takes no layout space.
        view.setVisibility(isLoading.booleanValue() ? 0 : 8);
    }

    private void onGoalsResult(Object value) {
        // Both parts are read up front; the error alone decides the branch, and only on success is
        // the value cast to a list.
        Object outcome = ResultBoxes.valueOrNull(value);
        Throwable error = ResultBoxes.errorOrNull(value);
        if (error == null) {
            List list = (List) outcome;
            AchievementAdapter achievementAdapter = this.fragment.goalListAdapter;
            // notifyDataSetChanged follows setAchievements so the list redraws with the new items.
            achievementAdapter.setAchievements(list);
            achievementAdapter.notifyDataSetChanged();
            return;
        }
        timber.log.Timber.Forest.e(error, "Failed to get achievements in the select goal fragment");
        SelectGoalFragment selectGoalFragment = this.fragment;
        Context context = selectGoalFragment.requireContext();
        // The message takes the platform OK label as its format argument to match the dialog's OK
        // button, whose null listener just closes the dialog.
        new MaterialAlertDialogBuilder(context).setTitle(R.string.select_goal_error_title)
                .setMessage(selectGoalFragment.getString(R.string.select_goal_error_message, selectGoalFragment.getString(android.R.string.ok)))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
