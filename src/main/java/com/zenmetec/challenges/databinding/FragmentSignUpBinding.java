/*
 * Binds the sign-up form. Its lookups follow the same path as sign-in, plus first-name and
 * last-name fields and a sign-up button, for eleven required views in all. inflate creates the
 * fragment_sign_up tree and always hands it to bind. bind succeeds only if every view is found
 * with the expected class under a ConstraintLayout root. Otherwise it throws before any binding
 * exists.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_sign_up.xml, as the view-binding tool generates it.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.challenges.R;

public final class FragmentSignUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText email;
  public final TextInputLayout emailLayout;
  public final TextView errorMessage;
  public final TextInputEditText firstName;
  public final TextInputEditText lastName;
  public final TextInputEditText password;
  public final TextInputLayout passwordLayout;
  public final ProgressBar progressBar;
  public final ScrollView scrollView;
  public final Button signUpButton;
  public final TextView termsAndPrivacy;

  /**
   * The constructor is private so that bind is the only way in, and bind passes only found,
   * non-null views.
   */
  private FragmentSignUpBinding(ConstraintLayout rootView, TextInputEditText email, TextInputLayout emailLayout, TextView errorMessage, TextInputEditText firstName, TextInputEditText lastName, TextInputEditText password, TextInputLayout passwordLayout, ProgressBar progressBar, ScrollView scrollView, Button signUpButton, TextView termsAndPrivacy) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent supplying layout params. Adding the
    // root to a container is then up to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so the method returns the
    // layout's own root rather than the parent. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSignUpBinding bind(View rootView) {
    int id;
    // The lookup order is email, email_layout, error_message, first_name, last_name, password,
    // password_layout, progress_bar, scrollView, sign_up_button, terms_and_privacy. The first null
    // breaks out with id still set to that entry. If last_name and progress_bar are both absent,
    // the message names last_name.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }
      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }
      id = R.id.terms_and_privacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }
      // Every view was found, so the binding is built. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, email, emailLayout, errorMessage, firstName, lastName, password, passwordLayout, progressBar, scrollView, signUpButton, termsAndPrivacy);
    }
    // Turns the remembered ID into its full resource name, so the exception text reads, for
    // example, "Missing required view with ID: " followed by a name ending in id/first_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
