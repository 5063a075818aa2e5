/*
 * Finds the participant header's title, summary, progress, header text and image under a given
 * root. The constructor is private, so bind is the only way to get a binding, and every binding it
 * returns has all five views present.
 */
package com.zenmetec.challenges.databinding;

// View binding for view_participant_header.xml, which ProfileHeaderView inflates into itself.

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;

public final class ViewParticipantHeaderBinding implements ViewBinding {
  private final View rootView;

  public final TextView header;
  public final ImageView image;
  public final TextView progress;
  public final TextView summary;
  public final TextView title;

  /**
   * Private, so no caller can skip the null checks that bind makes.
   */
  private ViewParticipantHeaderBinding(View rootView, TextView header, ImageView image, TextView progress,
      TextView summary, TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.progress = progress;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewParticipantHeaderBinding bind(View rootView) {
    // The id is set before each lookup, so the thrown message names the first missing view in the
    // order header, image, progress, summary, title.
    int id = R.id.header;
    TextView header = ViewBindings.findChildViewById(rootView, id);
    if (header != null) {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = R.id.progress;
        TextView progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
          id = R.id.summary;
          TextView summary = ViewBindings.findChildViewById(rootView, id);
          if (summary != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              // The root is kept as a plain View, so unlike the other bindings this one accepts
              // any root type without a cast.
              return new ViewParticipantHeaderBinding(rootView, header, image, progress, summary, title);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
