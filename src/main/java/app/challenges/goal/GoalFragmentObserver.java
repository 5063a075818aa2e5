package app.challenges.goal;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.zenmetec.challenges.fragments.SelectGoalFragment;

import app.challenges.list.AchievementAdapter;
import app.databinding.FragmentSelectGoalBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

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
        Boolean isLoading = (Boolean) value;
        SelectGoalFragment selectGoalFragment = this.fragment;
        KProperty[] properties = SelectGoalFragment.bindingDelegates;
        selectGoalFragment.getClass();
        KProperty property = SelectGoalFragment.bindingDelegates[0];
        View view = ((FragmentSelectGoalBinding) selectGoalFragment.binding.getValue(selectGoalFragment, property)).loading;
        view.setVisibility(isLoading.booleanValue() ? 0 : 8);
    }

    private void onGoalsResult(Object value) {
        L7.j_2 result = (L7.j_2) value;
        Object outcome = result.a;
        Throwable error = L7.j_2.a(outcome);
        if (error == null) {
            List list = (List) outcome;
            AchievementAdapter achievementAdapter = this.fragment.goalListAdapter;
            achievementAdapter.achievements = list;
            achievementAdapter.notifyDataSetChanged();
            return;
        }
        timber.log.Timber.Forest.e(error, "Failed to get achievements in the select goal fragment");
        SelectGoalFragment selectGoalFragment = this.fragment;
        Context context = selectGoalFragment.X();
        int theme = j.f_2.h(context, 0);
        Context themedContext = new ContextThemeWrapper(context, j.f_2.h(context, theme));
        LayoutInflater inflater = (LayoutInflater) themedContext.getSystemService("layout_inflater");
        themedContext.getText(2131820797);
        selectGoalFragment.v(2131820796, selectGoalFragment.u(android.R.string.ok));
        themedContext.getText(android.R.string.ok);
    }
}
