/*
 * Holds a team row's GridLayout root and its image, team name, today's points and total points
 * views. It has no lookup of its own, so whoever builds it must find the four views first.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_team_schedule_row.xml; TeamRowView looks its views up and builds it.

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TeamRowBinding implements ViewBinding {
  private final GridLayout rootView;

  public final ImageView teamImage;
  public final TextView teamName;
  public final TextView todayPoints;
  public final TextView totalPoints;

  /**
   * Nothing is checked here. A null passed in stays in the public field until a reader uses it.
   */
  public TeamRowBinding(GridLayout rootView, ImageView teamImage, TextView teamName, TextView todayPoints, TextView totalPoints) {
    this.rootView = rootView;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.todayPoints = todayPoints;
    this.totalPoints = totalPoints;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }
}
