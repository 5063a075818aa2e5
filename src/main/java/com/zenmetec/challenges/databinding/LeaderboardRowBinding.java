/*
 * Inflates or binds one leaderboard row, finding its image, name, rank and total points views
 * under a LinearLayout root. inflate always finishes through bind, so both paths check for the
 * same four views. A missing view ends binding with an exception that names its resource.
 */
package com.zenmetec.challenges.databinding;

// View binding for leaderboard_row.xml, as the view-binding tool generates it.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;

public final class LeaderboardRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;
  public final TextView name;
  public final TextView rank;
  public final TextView totalPoints;

  public LeaderboardRowBinding(LinearLayout rootView, ImageView image, TextView name, TextView rank, TextView totalPoints) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.rank = rank;
    this.totalPoints = totalPoints;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LeaderboardRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent only to get the parent's layout params, and it is
    // added by hand. Inflating with attach set to true would return the parent, and bind would
    // then search the wrong root.
    View root = inflater.inflate(R.layout.leaderboard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LeaderboardRowBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view just tried. The
    // code after the block therefore always reports the first view missing in the order image,
    // name, rank, totalPoints.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }
      id = R.id.totalPoints;
      TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root fails with ClassCastException after all
      // four views are found.
      return new LeaderboardRowBinding((LinearLayout) rootView, image, name, rank, totalPoints);
    }
    // getResourceName gives the package, type and entry. A missing rank, for example, gives a
    // message ending in the package name followed by ":id/rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
