/*
 * Holds the leaderboard screen's root, its two lists, its texts, its previous and next buttons,
 * and a Group whose visibility applies to every view it references. bind hands the lookups to
 * LeaderboardBinder.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.challenges.goal.LeaderboardBinder;

/** View binding for layout fragment_challenge_leaderboard; LeaderboardBinder is its bind. */
public final class FragmentChallengeLeaderboardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button previousPageButton;
    public final Group paginationGroup;
    public final RecyclerView teamsList;
    public final RecyclerView leaderboardList;
    public final TextView descriptionText;
    public final TextView participantCountText;
    public final Button nextPageButton;
    public final TextView teamsLink;

    /**
     * Public so the binder can build it. It stores the views with no null checks.
     */
    public FragmentChallengeLeaderboardBinding(ConstraintLayout rootView, Button previousPageButton, Group paginationGroup,
            RecyclerView teamsList, RecyclerView leaderboardList, TextView descriptionText, TextView participantCountText,
            Button nextPageButton, TextView teamsLink) {
        this.rootView = rootView;
        this.previousPageButton = previousPageButton;
        this.paginationGroup = paginationGroup;
        this.teamsList = teamsList;
        this.leaderboardList = leaderboardList;
        this.descriptionText = descriptionText;
        this.participantCountText = participantCountText;
        this.nextPageButton = nextPageButton;
        this.teamsLink = teamsLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengeLeaderboardBinding bind(View rootView) {
        // The binder's result is cast, so it must produce this class or a ClassCastException is
        // thrown. Handling of missing views is up to the binder.
        return (FragmentChallengeLeaderboardBinding) LeaderboardBinder.BINDER.invoke(rootView);
    }
}
