/*
 * Binds the account information screen: the display name text and five tappable texts for email,
 * password, ad consent, sale of personal info and account deletion. bind checks the six views in
 * order under the root LinearLayout. It either builds the binding or throws a NullPointerException
 * that names the first missing view. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_account_information (the views AccountInformationFragment binds). */
public final class FragmentAccountInformationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView profileContextMenuDisplayName;
    public final TextView changeEmailButton;
    public final TextView changePasswordButton;
    public final TextView adConsentButton;
    public final TextView saleOfPersonalInfoButton;
    public final TextView deleteAccountText;

    /**
     * Private, so no caller can build a binding with null or unrelated views. Only bind reaches
     * it.
     */
    private FragmentAccountInformationBinding(LinearLayout rootView, TextView profileContextMenuDisplayName, TextView changeEmailButton,
            TextView changePasswordButton, TextView adConsentButton, TextView saleOfPersonalInfoButton, TextView deleteAccountText) {
        this.rootView = rootView;
        this.profileContextMenuDisplayName = profileContextMenuDisplayName;
        this.changeEmailButton = changeEmailButton;
        this.changePasswordButton = changePasswordButton;
        this.adConsentButton = adConsentButton;
        this.saleOfPersonalInfoButton = saleOfPersonalInfoButton;
        this.deleteAccountText = deleteAccountText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAccountInformationBinding bind(View rootView) {
        // Each step reassigns id before its lookup, so on failure id names the view that was not
        // found, and later views are not searched. For example, a missing adConsentButton ends the
        // search with id at R.id.adConsentButton.
        int id = R.id.profileContextMenuDisplayName;
        TextView displayName = ViewBindings.findChildViewById(rootView, id);
        if (displayName != null) {
            id = R.id.changeEmailButton;
            TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
            if (changeEmail != null) {
                id = R.id.changePasswordButton;
                TextView changePassword = ViewBindings.findChildViewById(rootView, id);
                if (changePassword != null) {
                    id = R.id.adConsentButton;
                    TextView adConsent = ViewBindings.findChildViewById(rootView, id);
                    if (adConsent != null) {
                        id = R.id.saleOfPersonalInfoButton;
                        TextView saleOfInfo = ViewBindings.findChildViewById(rootView, id);
                        if (saleOfInfo != null) {
                            id = R.id.deleteAccountText;
                            TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
                            if (deleteAccount != null) {
                                // The cast requires the root to be a LinearLayout, or it throws
                                // ClassCastException.
                                return new FragmentAccountInformationBinding((LinearLayout) rootView, displayName, changeEmail, changePassword, adConsent, saleOfInfo, deleteAccount);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup has returned null. getResourceName gives the id's full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
