package com.zenmetec.challenges.databinding;

// View binding for team_roster_card.xml; TeamRosterView looks its views up and builds it.
// The header and the team row are held as plain views: their readers cast them.

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TeamRosterBinding implements ViewBinding {
  private final View rootView;

  public final View scoreHeader;
  public final RecyclerView teamRosterList;
  public final View teamRow;

  public TeamRosterBinding(View rootView, View scoreHeader, RecyclerView teamRosterList, View teamRow) {
    this.rootView = rootView;
    this.scoreHeader = scoreHeader;
    this.teamRosterList = teamRosterList;
    this.teamRow = teamRow;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
