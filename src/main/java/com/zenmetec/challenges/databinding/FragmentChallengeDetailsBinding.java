/*
 * Gives the challenge details screen typed access to its nine views: the all-time card, list,
 * name, owner, progress text and bar, team roster, tracked-at frame and winner text. inflate
 * builds the layout and passes it to bind. bind checks each view in order and leaves a labeled
 * block at the first missing one, so a single throw covers every failure.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_challenge_details.xml, as the view-binding tool generates it
// (app.challenges.navigation.ChallengeDetailsBindingFunction is its bind as a function reference).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.views.AllTimeView;
import com.zenmetec.challenges.views.TeamRosterView;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AllTimeView afterView;
  public final RecyclerView list;
  public final TextView name;
  public final TextView ownerView;
  public final TextView progressDescription;
  public final ProgressBar progressView;
  public final TeamRosterView teamRoster;
  public final FrameLayout trackedAt;
  public final TextView winnerDescription;

  /**
   * Stores the views as given. bind calls it only after every lookup has returned non-null.
   */
  public FragmentChallengeDetailsBinding(ConstraintLayout rootView, AllTimeView afterView, RecyclerView list, TextView name, TextView ownerView, TextView progressDescription, ProgressBar progressView, TeamRosterView teamRoster, FrameLayout trackedAt, TextView winnerDescription) {
    this.rootView = rootView;
    this.afterView = afterView;
    this.list = list;
    this.name = name;
    this.ownerView = ownerView;
    this.progressDescription = progressDescription;
    this.progressView = progressView;
    this.teamRoster = teamRoster;
    this.trackedAt = trackedAt;
    this.winnerDescription = winnerDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. Inflating
   * unattached and then adding the view lets the parent supply layout params either way.
   */
  public static FragmentChallengeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengeDetailsBinding bind(View rootView) {
    // Declared outside the block so that its last value survives the break and names the missing
    // view.
    int id;
    // Any break jumps to the code after this block, and the only way out without throwing is the
    // return at its end. For example, if teamRoster is missing, id is R.id.teamRoster when the
    // break runs, and trackedAt and winnerDescription are never looked up.
    missingId: {
      id = R.id.afterView;
      AllTimeView afterView = ViewBindings.findChildViewById(rootView, id);
      if (afterView == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.ownerView;
      TextView ownerView = ViewBindings.findChildViewById(rootView, id);
      if (ownerView == null) {
        break missingId;
      }
      id = R.id.progressDescription;
      TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.teamRoster;
      TeamRosterView teamRoster = ViewBindings.findChildViewById(rootView, id);
      if (teamRoster == null) {
        break missingId;
      }
      id = R.id.trackedAt;
      FrameLayout trackedAt = ViewBindings.findChildViewById(rootView, id);
      if (trackedAt == null) {
        break missingId;
      }
      id = R.id.winnerDescription;
      TextView winnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (winnerDescription == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new FragmentChallengeDetailsBinding((ConstraintLayout) rootView, afterView, list, name, ownerView, progressDescription, progressView, teamRoster, trackedAt, winnerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
