/*
 * Binds the team detail screen: four buttons, a profile header and a roster view under a
 * ConstraintLayout root. inflate creates the fragment_team_detail tree and passes it straight to
 * bind. bind fills every field or throws, naming the first child it could not find. A layout
 * change that drops or renames any of these six IDs makes every bind fail.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_team_detail.xml, as the view-binding tool generates it.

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

  public final Button btnEditDetails;
  public final Button btnInviteTeammates;
  public final Button btnRemoveMe;
  public final Button btnTeamLog;
  public final ProfileHeaderView teamProfileHeader;
  public final TeamRosterView teamRoster;

  /**
   * The constructor is private, so bindings come only from bind with all six views present.
   */
  private FragmentTeamDetailBinding(ConstraintLayout rootView, Button btnEditDetails, Button btnInviteTeammates, Button btnRemoveMe, Button btnTeamLog, ProfileHeaderView teamProfileHeader, TeamRosterView teamRoster) {
    this.rootView = rootView;
    this.btnEditDetails = btnEditDetails;
    this.btnInviteTeammates = btnInviteTeammates;
    this.btnRemoveMe = btnRemoveMe;
    this.btnTeamLog = btnTeamLog;
    this.teamProfileHeader = teamProfileHeader;
    this.teamRoster = teamRoster;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTeamDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root. The parent, if given,
    // only supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTeamDetailBinding bind(View rootView) {
    int id;
    // The buttons are checked first, then the header and the roster, and a null at any step breaks
    // out with id holding that step's ID. If the view under teamProfileHeader or teamRoster is not
    // a ProfileHeaderView or TeamRosterView, the assignment throws ClassCastException, not the
    // missing-view error.
    missingId: {
      id = R.id.btnEditDetails;
      Button btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }
      id = R.id.btnInviteTeammates;
      Button btnInviteTeammates = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteTeammates == null) {
        break missingId;
      }
      id = R.id.btnRemoveMe;
      Button btnRemoveMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveMe == null) {
        break missingId;
      }
      id = R.id.btnTeamLog;
      Button btnTeamLog = ViewBindings.findChildViewById(rootView, id);
      if (btnTeamLog == null) {
        break missingId;
      }
      id = R.id.teamProfileHeader;
      ProfileHeaderView teamProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamProfileHeader == null) {
        break missingId;
      }
      id = R.id.teamRoster;
      TeamRosterView teamRoster = ViewBindings.findChildViewById(rootView, id);
      if (teamRoster == null) {
        break missingId;
      }
      // All six views exist here. The root must be a ConstraintLayout or this cast throws.
      return new FragmentTeamDetailBinding((ConstraintLayout) rootView, btnEditDetails, btnInviteTeammates, btnRemoveMe, btnTeamLog, teamProfileHeader, teamRoster);
    }
    // Resolves id to its full resource name for the message. A missing roster, for example, is
    // reported with a name ending in id/teamRoster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
