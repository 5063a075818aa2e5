/*
 * Binds the sign-in form. inflate builds the fragment_sign_in view tree and then always calls
 * bind. bind looks up ten named children and passes them, with the root, to the private
 * constructor. A caller gets back either a binding whose fields are all non-null or an exception,
 * never a partly filled binding.
 */
package com.zenmetec.challenges.databinding;

// View binding for fragment_sign_in.xml, as the view-binding tool generates it.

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

public final class FragmentSignInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText email;
  public final TextInputLayout emailLayout;
  public final TextView errorMessage;
  public final TextView forgotPassword;
  public final TextInputEditText password;
  public final TextInputLayout passwordLayout;
  public final ProgressBar progressBar;
  public final ScrollView scrollView;
  public final Button signInButton;
  public final TextView termsAndPrivacy;

  /**
   * The constructor is private, so instances only come from bind, which passes only views it has
   * found.
   */
  private FragmentSignInBinding(ConstraintLayout rootView, TextInputEditText email, TextInputLayout emailLayout, TextView errorMessage, TextView forgotPassword, TextInputEditText password, TextInputLayout passwordLayout, ProgressBar progressBar, ScrollView scrollView, Button signInButton, TextView termsAndPrivacy) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not generated for any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself and
    // not the parent. Passing parent still lets the root's layout params be created. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSignInBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the search, and a null result breaks out of this
    // labeled block. If both email and password are missing, only email is reported because it is
    // checked first. A found view of the wrong class throws ClassCastException instead.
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
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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
      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }
      id = R.id.terms_and_privacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }
      // This line runs only when all ten lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentSignInBinding((ConstraintLayout) rootView, email, emailLayout, errorMessage, forgotPassword, password, passwordLayout, progressBar, scrollView, signInButton, termsAndPrivacy);
    }
    // Resolves the numeric ID to its full package:id/name form. For example, a missing
    // email_layout gives a message ending in id/email_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
