package com.zenmetec.challenges.databinding;

// View binding for view_score_header.xml, which ScoreHeaderView inflates into itself.

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ViewScoreHeaderBinding implements ViewBinding {
  private final View rootView;

  public final TextView scoreHeaderPrimaryDescription;
  public final TextView scoreHeaderPrimaryValue;
  public final TextView scoreHeaderSecondaryDescription;
  public final TextView scoreHeaderSecondaryValue;

  // The view passes its merged-binding kind last; this binding has only the one layout.
  public ViewScoreHeaderBinding(View rootView, TextView scoreHeaderPrimaryDescription,
      TextView scoreHeaderPrimaryValue, TextView scoreHeaderSecondaryDescription,
      TextView scoreHeaderSecondaryValue, int kind) {
    this.rootView = rootView;
    this.scoreHeaderPrimaryDescription = scoreHeaderPrimaryDescription;
    this.scoreHeaderPrimaryValue = scoreHeaderPrimaryValue;
    this.scoreHeaderSecondaryDescription = scoreHeaderSecondaryDescription;
    this.scoreHeaderSecondaryValue = scoreHeaderSecondaryValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
