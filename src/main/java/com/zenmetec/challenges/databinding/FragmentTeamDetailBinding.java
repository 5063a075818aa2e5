package com.zenmetec.challenges.databinding;

// View binding for fragment_team_detail.xml, as the view-binding tool generates it
// (app.fragment.providers.TeamDetailBinder is its bind as a function reference).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.views.TeamRosterView;

public final class FragmentTeamDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;
  public final ProfileHeaderView profileHeader;
  public final Button secondaryButton;
  public final TeamRosterView teamRoster;
  public final Button upgradeButton;

  public FragmentTeamDetailBinding(ConstraintLayout rootView, Button button, Button secondaryButton, ProfileHeaderView profileHeader, TeamRosterView teamRoster, Button upgradeButton) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.profileHeader = profileHeader;
    this.teamRoster = teamRoster;
    this.upgradeButton = upgradeButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTeamDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTeamDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.profileHeader;
      ProfileHeaderView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      id = R.id.teamRoster;
      TeamRosterView teamRoster = ViewBindings.findChildViewById(rootView, id);
      if (teamRoster == null) {
        break missingId;
      }
      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      return new FragmentTeamDetailBinding((ConstraintLayout) rootView, button, secondaryButton, profileHeader, teamRoster, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
