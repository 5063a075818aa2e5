/*
 * Binds the update-password form, which has two text inputs, one for the current password and one
 * for the new one. inflate creates the fragment_update_password tree and always finishes with
 * bind. bind either returns a binding with both inputs set or throws, naming the first input it
 * could not find.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_update_password.xml, as the view-binding tool generates it.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText currentPassword;
  public final TextInputEditText newPassword;

  /**
   * The constructor is private, so both inputs are always non-null views found by bind.
   */
  private FragmentUpdatePasswordBinding(ConstraintLayout rootView, TextInputEditText currentPassword, TextInputEditText newPassword) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUpdatePasswordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  public static FragmentUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the layout root is what comes back; attaching
    // happens afterwards by hand. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUpdatePasswordBinding bind(View rootView) {
    int id;
    // The current password is checked before the new one, and id tracks whichever lookup is
    // running. If both are missing, only current_password is named.
    missingId: {
      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }
      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      // Both inputs were found. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, currentPassword, newPassword);
    }
    // Resolves the failed ID to its full resource name, for example one ending in id/new_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
