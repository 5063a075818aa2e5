/*
 * Carries the views of a connect screen under a root ConstraintLayout: connect and disconnect
 * buttons, a subheader text and a loading progress bar. bind hands lookup to an external binder
 * and casts what it returns, throwing ClassCastException for any other type. The public
 * constructor only stores the references it receives and checks none, so whichever views the
 * binder supplies decide what the fields hold.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.integrations.GoogleFitConnectBinder;

/** View binding for layout fragment_google_fit_connect; GoogleFitConnectBinder is its bind. */
public final class FragmentGoogleFitConnectBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button disconnectGoogleFitButton;
    public final TextView subheader;
    public final Button connectGoogleFitButton;
    public final ProgressBar loading;

    public FragmentGoogleFitConnectBinding(ConstraintLayout rootView, Button disconnectGoogleFitButton, TextView subheader,
            Button connectGoogleFitButton, ProgressBar loading) {
        this.rootView = rootView;
        this.disconnectGoogleFitButton = disconnectGoogleFitButton;
        this.subheader = subheader;
        this.connectGoogleFitButton = connectGoogleFitButton;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGoogleFitConnectBinding bind(View rootView) {
        return (FragmentGoogleFitConnectBinding) GoogleFitConnectBinder.INSTANCE.invoke(rootView);
    }
}
