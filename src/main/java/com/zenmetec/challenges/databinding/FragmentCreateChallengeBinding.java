/*
 * Collects the views of the challenge-creation form under one ConstraintLayout: text inputs with
 * their layouts, date fields, radio groups for challenge and competition type, a spinner, banner
 * images and two buttons. Two parts do the work. bind hands the root to an external factory and
 * casts the result. The constructor stores what the factory passes, then finds the two buttons by
 * id under the root. Building an instance therefore needs a root whose children are already
 * inflated. Of all the fields, only those two buttons are looked up by the binding itself.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.challenge.ui.CreateChallengeBindingFactory;

/** View binding for layout fragment_create_challenge; CreateChallengeBindingFactory is its bind. */
public final class FragmentCreateChallengeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView bannerCloseButton;
    public final ImageView bannerImage;
    public final TextInputEditText subTitle;
    public final TextInputLayout descriptionLayout;
    // The date fields are set as text (TextView), like the screen writes them.
    public final TextView endDate;
    public final TextInputLayout endDateLayout;
    public final TextInputEditText title;
    public final TextInputLayout nameLayout;
    public final TextView startDate;
    public final TextInputLayout startDateLayout;
    public final ProgressBar loadingSpinner;
    public final RadioGroup challengeType;
    public final RadioGroup competitionTypeGroup;
    public final RadioButton competitionTypeIndividual;
    public final RadioButton competitionTypeTeams;
    public final Button btnChallengeSubmit;
    public final Button topStartCreateButton;

    public FragmentCreateChallengeBinding(ConstraintLayout rootView, ImageView bannerCloseButton, ImageView bannerImage,
            TextInputEditText subTitle, TextInputLayout descriptionLayout, TextInputEditText endDate, TextInputLayout endDateLayout,
            TextInputEditText title, TextInputLayout nameLayout, TextInputEditText startDate, TextInputLayout startDateLayout,
            ProgressBar loadingSpinner, RadioGroup challengeType, RadioGroup competitionTypeGroup,
            RadioButton competitionTypeIndividual, RadioButton competitionTypeTeams) {
        this.rootView = rootView;
        this.bannerCloseButton = bannerCloseButton;
        this.bannerImage = bannerImage;
        this.subTitle = subTitle;
        this.descriptionLayout = descriptionLayout;
        // The TextInputEditText argument goes into a TextView field, so callers reach it only
        // through TextView methods such as setText and getText; startDate below is stored the same
        // way.
        this.endDate = endDate;
        this.endDateLayout = endDateLayout;
        this.title = title;
        this.nameLayout = nameLayout;
        this.startDate = startDate;
        this.startDateLayout = startDateLayout;
        this.loadingSpinner = loadingSpinner;
        this.challengeType = challengeType;
        this.competitionTypeGroup = competitionTypeGroup;
        this.competitionTypeIndividual = competitionTypeIndividual;
        this.competitionTypeTeams = competitionTypeTeams;
        // The two create buttons are looked up here: the factory's argument list predates them.
        this.btnChallengeSubmit = rootView.findViewById(com.zenmetec.challenges.R.id.btn_challenge_submit);
        this.topStartCreateButton = rootView.findViewById(com.zenmetec.challenges.R.id.top_start_create_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateChallengeBinding bind(View rootView) {
        // The cast throws ClassCastException if the factory returns an object of any other type.
        return (FragmentCreateChallengeBinding) CreateChallengeBindingFactory.FACTORY.invoke(rootView);
    }
}
