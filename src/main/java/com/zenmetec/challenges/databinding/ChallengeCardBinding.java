/*
 * Carries the card's root and its four views for AllTimeView. There is no bind or inflate here, so
 * the caller finds the views and passes them to the constructor.
 */
package com.zenmetec.challenges.databinding;

// View binding for challenge_card.xml, which AllTimeView inflates into itself.

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zenmetec.challenges.views.ScoreHeaderView;

public final class ChallengeCardBinding implements ViewBinding {
  private final View rootView;

  public final TextView allTimePointsUntil;
  public final TextView dailyPoints;
  public final ProgressBar progressBar;
  public final ScoreHeaderView scoreHeader;

  /**
   * Stores the views as given, with no null checks, so a missing view shows up only when its field
   * is used.
   */
  public ChallengeCardBinding(View rootView, TextView allTimePointsUntil, TextView dailyPoints,
      ProgressBar progressBar, ScoreHeaderView scoreHeader) {
    this.rootView = rootView;
    this.allTimePointsUntil = allTimePointsUntil;
    this.dailyPoints = dailyPoints;
    this.progressBar = progressBar;
    this.scoreHeader = scoreHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
