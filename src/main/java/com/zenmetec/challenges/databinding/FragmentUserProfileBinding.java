/*
 * Binds the user profile screen's thirteen views: photo and image views, three name and bio
 * inputs, four settings rows, a list of integrated systems, a logout button, a progress bar and a
 * version label. inflate creates the fragment_user_profile tree and always hands it to bind. bind
 * looks up each view in declaration order and returns a fully filled binding or throws. Several
 * fields are named differently from their layout IDs, so error messages use the ID names.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_user_profile.xml, as the view-binding tool generates it.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView profilePhoto;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText lastNameInput;
  public final TextInputEditText bioInput;
  public final ImageView profileImage;
  public final TextView changeUsernameRow;
  public final TextView changePasswordRow;
  public final TextView manageSaleOfInfoRow;
  public final TextView privacySettingsRow;
  public final RecyclerView integratedSystemsList;
  public final Button logoutButton;
  public final ProgressBar progressBar;
  public final TextView versionText;

  /**
   * The constructor is private, so only bind creates instances, and only after all thirteen views
   * are found.
   */
  private FragmentUserProfileBinding(ConstraintLayout rootView, ImageView profilePhoto, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText bioInput, ImageView profileImage, TextView changeUsernameRow, TextView changePasswordRow, TextView manageSaleOfInfoRow, TextView privacySettingsRow, RecyclerView integratedSystemsList, Button logoutButton, ProgressBar progressBar, TextView versionText) {
    this.rootView = rootView;
    this.profilePhoto = profilePhoto;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.bioInput = bioInput;
    this.profileImage = profileImage;
    this.changeUsernameRow = changeUsernameRow;
    this.changePasswordRow = changePasswordRow;
    this.manageSaleOfInfoRow = manageSaleOfInfoRow;
    this.privacySettingsRow = privacySettingsRow;
    this.integratedSystemsList = integratedSystemsList;
    this.logoutButton = logoutButton;
    this.progressBar = progressBar;
    this.versionText = versionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUserProfileBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root in a container.
    return inflate(inflater, null, false);
  }

  public static FragmentUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the returned view is the layout root and not the
    // parent. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserProfileBinding bind(View rootView) {
    int id;
    // Each step sets id and then searches, and a null result breaks out with id naming that view.
    // The first lookup that fails stops the rest, so a layout missing both profile_photo and
    // logout_button reports only profile_photo.
    missingId: {
      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }
      id = R.id.user_profile_input_first_name;
      // firstNameInput comes from user_profile_input_first_name, and lastNameInput and bioInput
      // follow the same user_profile_input_ pattern. Messages therefore show those longer IDs.
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }
      id = R.id.user_profile_input_last_name;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      id = R.id.user_profile_input_bio;
      TextInputEditText bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }
      id = R.id.user_profile_image;
      // profileImage and profilePhoto are separate ImageViews found under different IDs, and both
      // are required.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.change_username_row;
      TextView changeUsernameRow = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameRow == null) {
        break missingId;
      }
      id = R.id.change_password_row;
      TextView changePasswordRow = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRow == null) {
        break missingId;
      }
      id = R.id.manage_sale_of_info_row;
      TextView manageSaleOfInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (manageSaleOfInfoRow == null) {
        break missingId;
      }
      id = R.id.privacy_settings_row;
      TextView privacySettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsRow == null) {
        break missingId;
      }
      id = R.id.integrated_systems_list;
      // This is a RecyclerView lookup. If a different class sits under integrated_systems_list,
      // the assignment throws ClassCastException instead of the missing-view exception.
      RecyclerView integratedSystemsList = ViewBindings.findChildViewById(rootView, id);
      if (integratedSystemsList == null) {
        break missingId;
      }
      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }
      id = R.id.user_profile_progress;
      // The progressBar and versionText fields come from the user_profile_progress and
      // user_profile_version IDs.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.user_profile_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      // All thirteen views were found. The root must be a ConstraintLayout or this cast throws.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, profilePhoto, firstNameInput, lastNameInput, bioInput, profileImage, changeUsernameRow, changePasswordRow, manageSaleOfInfoRow, privacySettingsRow, integratedSystemsList, logoutButton, progressBar, versionText);
    }
    // Resolves the failing ID to its full resource name. A missing version label, for example,
    // gives a message ending in id/user_profile_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
