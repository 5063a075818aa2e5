/*
 * Routes a View click to one action chosen by an integer kind fixed at construction, applied to
 * the target object supplied with it. Kinds 0 through 20 each have their own case, and every other
 * value falls to the default case, which handles integration connect and disconnect. The actions
 * cover web view back navigation, screen navigation, sign-in and sign-up submission, text field
 * helpers, onboarding steps, sharing a challenge and launching another app. The only state is the
 * two final fields. The target is cast to the type its kind expects only when a click arrives, so
 * a mismatched kind and target pair is accepted by the constructor and fails with
 * ClassCastException on the first click.
 */
package app.challenges.ui;

import app.challenges.di.ChallengeHistoryDirections;
import app.challenges.di.JoinArenaDirections;

import kotlin.Lazy;

import app.challenges.list.ChallengeListAdapter2;

import app.analytics.UserAnalyticsTracker;

import common.ConfirmLeaveListener;

import app.webview.ConnectListener;
import app.webview.ChallengeListener;

import databinding.ActivityWebViewBinding;
import databinding.RemoteProviderAction;

import app.challenges.goal.WellnessTodayFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.activities.WebViewActivity;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaIdFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaInviteCodeFragment;
import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;
import com.zenmetec.challenges.ui.authentication.SignInFragment;
import com.zenmetec.challenges.ui.authentication.SignUpFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.ActivityPointsExplanationFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.ChooseStepsDataSourceFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.FruitAndVegExplanationFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingSplashFragment;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeConfirmFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemDetailFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel;
import com.zenmetec.challenges.ui.user_detail.UserDetailFragment;
import com.zenmetec.challenges.views.ApplicationWebView;
import com.zenmetec.challenges.views.ScoreHeaderView;
import com.zenmetec.challenges.views.TeamRosterView;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import arenas.ArenaItemClickListener;

import kotlin.reflect.KProperty;

import joinarena.JoinArenaController;
import joinarena.CreateArenaUseCase;
import joinarena.JoinArenaUseCase;

import java.util.Map;

import auth.AuthenticateCoroutine;
import auth.SignUpCoroutine;

import fields.ClearableTextField;
import fields.PasswordToggleField;
import fields.RefreshableView;

import r9.E_2;
import r9.M_2;

import app.integrations.AuthorizeIntegrationAction;
import app.integrations.CallbackWrapper;
import app.integrations.DisconnectIntegrationAction;
import app.integrations.IntegratedSystemDetailObserver;

import provider.state.ProviderStatus;

import app.challenges3.ChallengeShareHelper;

import app.challenges.ui4.ChallengeItemViewHolder;
import app.challenges.ui4.RosterSelectionCallbacks;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * One listener class serves many screens. Each view gets its own instance whose kind selects the
 * branch in onClick and whose target is the object that branch acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 20 map to explicit cases and anything else,
     * including negatives, runs the default integration branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen action. It is declared as Object and cast inside each case, so its
     * type must match what that kind's case casts to.
     */
    public final Object target;

    /**
     * Parameters come in the order target, then kind, which is the reverse of the field
     * declarations. Nothing is validated here.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        // Each case returns or throws on its own, so no case falls through into the next one.
        switch (kind) {
            // Steps the web view back through its history when it can. Only when there is no
            // earlier page does it finish the activity.
            case 0: {
                int i = WebViewActivity.DEFAULT_INT;
                WebViewActivity webViewActivity = (WebViewActivity) object;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                ActivityWebViewBinding activityWebViewBinding = webViewActivity.binding;
                // A null binding means the view was never set up. The code throws an
                // uninitialized-property exception rather than finishing the activity.
                if (activityWebViewBinding != null) {
                    if (((ApplicationWebView) activityWebViewBinding.webView).canGoBack()) {
                        ActivityWebViewBinding activityWebViewBinding2 = webViewActivity.binding;
                        // The binding is read a second time before goBack, and it is checked again
                        // for null on that second read.
                        if (activityWebViewBinding2 != null) {
                            ((ApplicationWebView) activityWebViewBinding2.webView).goBack();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    webViewActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Opens the challenge history screen for this user's profile in the current challenge.
            case 1: {
                KProperty[] kPropertyArr = UserDetailFragment.bindingProperties;
                UserDetailFragment userDetailFragment = (UserDetailFragment) object;
                Intrinsics.checkNotNullParameter(userDetailFragment, "this$0");
                // The action button is disabled before the data checks. If the summary or profile
                // is missing, the method returns and the button stays disabled.
                userDetailFragment.getBinding20().actionButton.setEnabled(false);
                ChallengeDetails challengeDetails = userDetailFragment.challengeDetails;
                // A null challengeDetails makes both summary and profile null, so the navigation
                // below is skipped.
                ChallengeSummary challengeSummary = challengeDetails != null ? challengeDetails.summary : null;
                UserProfile userProfile = challengeDetails != null ? challengeDetails.userProfile : null;
                if (challengeSummary != null && userProfile != null) {
                    int id = userProfile.getId();
                    NavController findNavController = a.a_2.n(userDetailFragment);
                    String str = challengeSummary.getId();
                    Intrinsics.checkNotNullParameter(str, "challengeId");
                    Intrinsics.checkNotNullParameter(findNavController, "navController");
                    // ChallengeHistoryDirections takes the numeric profile id, then the challenge
                    // id string, then null.
                    findNavController.navigate(new ChallengeHistoryDirections(id, str, null));
                    return;
                }
                return;
            }
            // Forwards the click to the header's listener as onConnected when one is set.
            // Otherwise the click is ignored.
            case 2:
                int i2 = ScoreHeaderView.defaultState;
                ScoreHeaderView scoreHeaderView = (ScoreHeaderView) object;
                Intrinsics.checkNotNullParameter(scoreHeaderView, "this$0");
                ConnectListener connectListener = scoreHeaderView.onScoreHeaderSelectedListener;
                if (connectListener != null) {
                    connectListener.onConnected();
                    return;
                }
                return;
            // Launches the external app identified by the package name below if it is installed.
            // If not, it shows a message that the fitness app is not installed.
            case 3: {
                ConfirmLeaveListener confirmLeaveListener = WellnessTodayFragment.factory;
                WellnessTodayFragment wellnessTodayFragment = (WellnessTodayFragment) object;
                Intrinsics.checkNotNullParameter(wellnessTodayFragment, "this$0");
                // The fragment's binding2 must be set. When it is null, an uninitialized-property
                // exception is thrown before any app check runs.
                if (wellnessTodayFragment.binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationUI");
                    throw null;
                }
                Context requireContext = wellnessTodayFragment.requireContext();
                if (ChallengeShareHelper.isPackageInstalled(requireContext, "com.zenmetec.loseit")) {
                    if (ChallengeShareHelper.isPackageInstalled(requireContext, "com.zenmetec.loseit")) {
                        try {
                            // lets the checked catch below compile
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // getLaunchIntentForPackage asks the package manager for the app's
                            // launch intent. A NameNotFoundException is caught and ignored, so a
                            // failed lookup does nothing visible.
                            requireContext.startActivity(requireContext.getPackageManager().getLaunchIntentForPackage("com.zenmetec.loseit"));
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                    }
                } else {
                    // The snackbar's anchor view is the root of the binding read through the
                    // fragment's first delegated property.
                    KProperty kProperty = WellnessTodayFragment.bindingProperties[0];
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(((RemoteProviderAction) wellnessTodayFragment.binding.getValue(wellnessTodayFragment, kProperty)).root, wellnessTodayFragment.getString(R.string.fitness_app_not_installed), 0).show();
                    return;
                }
                return;
            }
            case 4:
                ((m_2) object).j0();
                throw null;
            // Records a tap on the create-arena action, then opens the contact page in the in-app
            // web view screen.
            case 5: {
                JoinArenaController joinArenaController = (JoinArenaController) object;
                Intrinsics.checkNotNullParameter(joinArenaController, "this$0");
                CreateArenaUseCase createArenaUseCase = joinArenaController.createArenaUseCase;
                // getClass() throws NullPointerException if mobileAnalytics is null. This happens
                // before the static trackEvent call runs.
                createArenaUseCase.mobileAnalytics.getClass();
                UserAnalyticsTracker.trackEvent("Create Arena Tapped");
                Context context = createArenaUseCase.context;
                // The contact-us string resource becomes the web view screen's title.
                String string = context.getString(R.string.contact_us);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Navigation only happens when the use case's context is a MainActivity that has a
                // NavController. Any other context makes the click a silent no-op.
                MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                if (mainActivity != null) {
                    NavController navController = mainActivity.getNavController();
                    if (navController != null) {
                        // The bundle passes two string arguments, url and title, to the
                        // webViewFragment destination.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://www.company.example/contact");
                        bundle.putString("title", string);
                        navController.navigate(R.id.webViewFragment, bundle, null);
                        return;
                    }
                    return;
                }
                return;
            }
            // Opens the join-arena flow through the adapter's click listener. It does nothing when
            // the adapter has no source.
            case 6: {
                ChallengeListAdapter2 challengeListAdapter2 = (ChallengeListAdapter2) object;
                Intrinsics.checkNotNullParameter(challengeListAdapter2, "this$0");
                // The adapter's source is cast to ArenaItemClickListener, and that listener's
                // controller is cast to JoinArenaController. Other types fail here with
                // ClassCastException.
                ArenaItemClickListener arenaItemClickListener = (ArenaItemClickListener) challengeListAdapter2.source;
                if (arenaItemClickListener != null) {
                    JoinArenaUseCase joinArenaUseCase = ((JoinArenaController) arenaItemClickListener.controller).joinArenaUseCase;
                    joinArenaUseCase.getClass();
                    // JoinArenaDirections is built with a null argument. As in the create-arena
                    // case, it is only navigated when the context is a MainActivity with a
                    // NavController.
                    JoinArenaDirections joinArenaDirections = new JoinArenaDirections(null);
                    Context context2 = joinArenaUseCase.context;
                    MainActivity mainActivity2 = context2 instanceof MainActivity ? (MainActivity) context2 : null;
                    if (mainActivity2 != null) {
                        NavController navController2 = mainActivity2.getNavController();
                        if (navController2 != null) {
                            navController2.navigate(joinArenaDirections);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Kinds 7, 8 and 9 only delegate to the join-arena fragment's own submit method. Input
            // reading and validation belong to those methods.
            case 7: {
                KProperty[] kPropertyArr2 = JoinArenaEmailFragment.properties;
                JoinArenaEmailFragment joinArenaEmailFragment = (JoinArenaEmailFragment) object;
                Intrinsics.checkNotNullParameter(joinArenaEmailFragment, "this$0");
                joinArenaEmailFragment.submitEmail();
                return;
            }
            case 8: {
                KProperty[] kPropertyArr3 = JoinArenaIdFragment.bindingProperties;
                JoinArenaIdFragment joinArenaIdFragment = (JoinArenaIdFragment) object;
                Intrinsics.checkNotNullParameter(joinArenaIdFragment, "this$0");
                joinArenaIdFragment.submitCode();
                return;
            }
            case 9: {
                KProperty[] kPropertyArr4 = JoinArenaInviteCodeFragment.bindingProperties;
                JoinArenaInviteCodeFragment joinArenaInviteCodeFragment = (JoinArenaInviteCodeFragment) object;
                Intrinsics.checkNotNullParameter(joinArenaInviteCodeFragment, "this$0");
                joinArenaInviteCodeFragment.submitInviteCode();
                return;
            }
            // Validates the email and password fields, then starts authentication. The same steps
            // appear in kind 11 for sign-up.
            case 10: {
                KProperty[] kPropertyArr5 = SignInFragment.delegatedProperties;
                SignInFragment signInFragment = (SignInFragment) object;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                Context requireContext2 = signInFragment.requireContext();
                TextInputEditText textInputEditText = signInFragment.getBinding9().emailTextField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "emailTextField");
                TextInputEditText textInputEditText2 = signInFragment.getBinding9().passwordTextField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "passwordTextField");
                TextInputLayout textInputLayout = signInFragment.getBinding9().emailTextLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "emailTextLayout");
                TextInputLayout textInputLayout2 = signInFragment.getBinding9().passwordTextLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "passwordTextLayout");
                // d_2.S receives the context, both text fields and both layouts. A false result
                // returns without changing the progress bar or the button.
                if (com.bumptech.glide.d_2.S(requireContext2, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2)) {
                    View progressBar = signInFragment.getBinding9().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 0 is View.VISIBLE. The sign-in button is then disabled so repeated taps
                    // cannot start a second request while this one runs.
                    progressBar.setVisibility(0);
                    signInFragment.getBinding9().signInButton.setEnabled(false);
                    // viewModel is a lazy holder, so its first getValue creates or fetches the
                    // AuthenticationViewModel.
                    AuthenticationViewModel authenticationViewModel = (AuthenticationViewModel) signInFragment.viewModel.getValue();
                    String valueOf = String.valueOf(signInFragment.getBinding9().emailTextField.getText());
                    String valueOf2 = String.valueOf(signInFragment.getBinding9().passwordTextField.getText());
                    // The field texts are read again through the binding rather than from the
                    // local views checked above. Both point at the same emailTextField and
                    // passwordTextField, and their texts are handed to AuthenticateCoroutine.
                    E_2.w(g0_2.k(authenticationViewModel), M_2.b, 0, new AuthenticateCoroutine(authenticationViewModel, valueOf, valueOf2, null), 2);
                    return;
                }
                return;
            }
            // Mirrors kind 10 but uses the sign-up binding, disables signUpButton and passes a
            // SignUpCoroutine with the same email and password arguments.
            case 11: {
                KProperty[] kPropertyArr6 = SignUpFragment.delegatedProperties;
                SignUpFragment signUpFragment = (SignUpFragment) object;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                Context requireContext3 = signUpFragment.requireContext();
                TextInputEditText textInputEditText3 = signUpFragment.getBinding10().emailTextField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "emailTextField");
                TextInputEditText textInputEditText4 = signUpFragment.getBinding10().passwordTextField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "passwordTextField");
                TextInputLayout textInputLayout3 = signUpFragment.getBinding10().emailTextLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout3, "emailTextLayout");
                TextInputLayout textInputLayout4 = signUpFragment.getBinding10().passwordTextLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout4, "passwordTextLayout");
                if (com.bumptech.glide.d_2.S(requireContext3, textInputEditText3, textInputEditText4, textInputLayout3, textInputLayout4)) {
                    View progressBar2 = signUpFragment.getBinding10().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    progressBar2.setVisibility(0);
                    signUpFragment.getBinding10().signUpButton.setEnabled(false);
                    AuthenticationViewModel authenticationViewModel2 = (AuthenticationViewModel) signUpFragment.viewModel.getValue();
                    String valueOf3 = String.valueOf(signUpFragment.getBinding10().emailTextField.getText());
                    String valueOf4 = String.valueOf(signUpFragment.getBinding10().passwordTextField.getText());
                    E_2.w(g0_2.k(authenticationViewModel2), M_2.b, 0, new SignUpCoroutine(authenticationViewModel2, valueOf3, valueOf4, null), 2);
                    return;
                }
                return;
            }
            // Empties the attached EditText and then calls notifyChanged. Nothing happens when no
            // input is attached.
            case 12: {
                ClearableTextField clearableTextField = (ClearableTextField) object;
                EditText editText = clearableTextField.input;
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, but notifyChanged is still called as long
                    // as the EditText exists.
                    if (text != null) {
                        text.clear();
                    }
                    clearableTextField.notifyChanged();
                    return;
                }
                return;
            }
            // Asks the target view to refresh. No null check is made on the cast target.
            case 13:
                ((RefreshableView) object).refresh();
                return;
            // Toggles the attached TextView between masked and plain text while keeping the cursor
            // position.
            case 14: {
                PasswordToggleField passwordToggleField = (PasswordToggleField) object;
                TextView textView = passwordToggleField.textView;
                if (textView != null) {
                    // The cursor end is captured before the transformation changes so it can be
                    // restored afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleField.textView;
                    // If the current transformation is a PasswordTransformationMethod, it is
                    // removed to show plain text. Otherwise, including when none is set, masking
                    // is applied.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleField.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the restore is
                    // skipped in that case. For example, a cursor at 5 in an 8-character password
                    // is placed back at 5 after the toggle.
                    if (selectionEnd >= 0) {
                        passwordToggleField.textView.setSelection(selectionEnd);
                    }
                    // refreshState runs after the text view change so it sees the new masking
                    // state.
                    passwordToggleField.refreshState();
                    return;
                }
                return;
            }
            // Kinds 15, 17 and 18 only move the onboarding manager to its next step.
            case 15:
                KProperty[] kPropertyArr7 = ActivityPointsExplanationFragment.delegatedProperties;
                ActivityPointsExplanationFragment activityPointsExplanationFragment = (ActivityPointsExplanationFragment) object;
                Intrinsics.checkNotNullParameter(activityPointsExplanationFragment, "this$0");
                activityPointsExplanationFragment.getOnboardingManager().advance();
                return;
            // Records the continue event and refreshes Google Fit data before advancing. Because
            // of that order, the refresh is started while this screen is still the current
            // onboarding step.
            case 16:
                KProperty[] kPropertyArr8 = ChooseStepsDataSourceFragment.delegatedProperties;
                ChooseStepsDataSourceFragment chooseStepsDataSourceFragment = (ChooseStepsDataSourceFragment) object;
                Intrinsics.checkNotNullParameter(chooseStepsDataSourceFragment, "this$0");
                chooseStepsDataSourceFragment.getMobileAnalytics();
                UserAnalyticsTracker.trackEvent("Continue After Choose Steps Source");
                ((GoogleFitViewModel) chooseStepsDataSourceFragment.googleFitViewModel.getValue()).refreshGoogleFitData();
                chooseStepsDataSourceFragment.getOnboardingManager().advance();
                return;
            case 17:
                KProperty[] kPropertyArr9 = FruitAndVegExplanationFragment.delegatedProperties;
                FruitAndVegExplanationFragment fruitAndVegExplanationFragment = (FruitAndVegExplanationFragment) object;
                Intrinsics.checkNotNullParameter(fruitAndVegExplanationFragment, "this$0");
                fruitAndVegExplanationFragment.getOnboardingManager().advance();
                return;
            case 18:
                KProperty[] kPropertyArr10 = OnboardingSplashFragment.delegatedProperties;
                OnboardingSplashFragment onboardingSplashFragment = (OnboardingSplashFragment) object;
                Intrinsics.checkNotNullParameter(onboardingSplashFragment, "this$0");
                onboardingSplashFragment.getOnboardingManager().advance();
                return;
            // Builds share text for the challenge and opens the system share chooser.
            case 19: {
                KProperty[] kPropertyArr11 = CreateChallengeConfirmFragment.bindingProperties;
                CreateChallengeConfirmFragment createChallengeConfirmFragment = (CreateChallengeConfirmFragment) object;
                Intrinsics.checkNotNullParameter(createChallengeConfirmFragment, "this$0");
                // A null analyticsTracker aborts with an uninitialized-property exception before
                // any lazy value is computed.
                if (createChallengeConfirmFragment.analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationUI");
                    throw null;
                }
                Context requireContext4 = createChallengeConfirmFragment.requireContext();
                // Four lazies feed buildShareText: subtitle, invite text, banner and title. Each
                // is computed on its first getValue and passed in that order.
                String str2 = (String) createChallengeConfirmFragment.subtitleLazy.getValue();
                String str3 = (String) createChallengeConfirmFragment.inviteText.getValue();
                String str4 = (String) createChallengeConfirmFragment.bannerLazy.getValue();
                String str5 = (String) createChallengeConfirmFragment.titleLazy.getValue();
                // Only the first value, labelled challengeName, and the fourth, labelled
                // challengeId, are null-checked. The invite text and banner go through unchecked.
                Intrinsics.checkNotNullParameter(str2, "challengeName");
                Intrinsics.checkNotNullParameter(str5, "challengeId");
                String buildShareText = ChallengeShareHelper.buildShareText(requireContext4, str2, str3, str4, str5);
                Intent intent = new Intent();
                // ACTION_SEND with an EXTRA_TEXT payload of type text/plain. The chooser is
                // created with a null title.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", buildShareText);
                intent.setType("text/plain");
                requireContext4.startActivity(Intent.createChooser(intent, null));
                return;
            }
            // Calls onRetry on the roster view's listener when the holder has callbacks and the
            // listener is set. Otherwise it does nothing.
            case 20: {
                ChallengeItemViewHolder challengeItemViewHolder = (ChallengeItemViewHolder) object;
                Intrinsics.checkNotNullParameter(challengeItemViewHolder, "this$0");
                RosterSelectionCallbacks rosterSelectionCallbacks = challengeItemViewHolder.tabState;
                if (rosterSelectionCallbacks != null) {
                    // tabState is cast to TeamRosterView, so any other RosterSelectionCallbacks
                    // implementation fails here with ClassCastException.
                    ChallengeListener challengeListener = ((TeamRosterView) rosterSelectionCallbacks).teamRosterListener;
                    if (challengeListener != null) {
                        challengeListener.onRetry();
                        return;
                    }
                    return;
                }
                return;
            }
            // Used for every kind not matched above. An enabled provider is disconnected;
            // otherwise the data provider named by getDataProvider is authorized.
            default:
                KProperty[] kPropertyArr12 = IntegratedSystemDetailFragment.bindingProperties;
                IntegratedSystemDetailFragment integratedSystemDetailFragment = (IntegratedSystemDetailFragment) object;
                Intrinsics.checkNotNullParameter(integratedSystemDetailFragment, "this$0");
                ProviderStatus providerStatus = integratedSystemDetailFragment.toolbarController;
                Lazy viewModelLazy = integratedSystemDetailFragment.integratedSystemsViewModel;
                // A null toolbarController counts as not enabled and leads to the authorize path.
                if (providerStatus != null && providerStatus.isEnabled()) {
                    ProviderStatus providerStatus2 = integratedSystemDetailFragment.toolbarController;
                    // The analytics attribute uses the provider's toString. It falls back to the
                    // text "unknown provider" only when that value is null.
                    String obj2 = providerStatus2 != null ? providerStatus2.toString() : null;
                    if (obj2 == null) {
                        obj2 = "unknown provider";
                    }
                    Map mapOf = MapsKt.mapOf(new Pair("provider", obj2));
                    integratedSystemDetailFragment.getMobileAnalytics();
                    // The disconnect tap is tracked before the disconnect action starts, so it is
                    // recorded even if the action later fails.
                    UserAnalyticsTracker.trackEventWithAttributes("Integrated System Disconnect Tapped", mapOf);
                    ProviderStatus providerStatus3 = integratedSystemDetailFragment.toolbarController;
                    if (providerStatus3 != null) {
                        IntegratedSystemsViewModel integratedSystemsViewModel = (IntegratedSystemsViewModel) viewModelLazy.getValue();
                        // The provider id must be non-null, otherwise checkNotNullParameter throws
                        // before the action is queued.
                        String providerId = providerStatus3.getProviderId();
                        Intrinsics.checkNotNullParameter(providerId, "id");
                        // DisconnectIntegrationAction gets the view model and provider id. Unlike
                        // the sign-in path, null is passed where that path passes M_2.b, and the
                        // last argument is 3 instead of 2.
                        E_2.w(g0_2.k(integratedSystemsViewModel), null, 0, new DisconnectIntegrationAction(integratedSystemsViewModel, providerId, null), 3);
                        // An IntegratedSystemDetailObserver with mode 1 is attached to
                        // googleFitStatus, tied to the fragment's view lifecycle owner. Each
                        // disconnect tap attaches one more.
                        integratedSystemsViewModel.googleFitStatus.e(integratedSystemDetailFragment.getViewLifecycleOwner(), new CallbackWrapper(0, new IntegratedSystemDetailObserver(integratedSystemDetailFragment, 1)));
                        return;
                    }
                    return;
                }
                // A null provider name makes the click a no-op. No authorization starts and no
                // observer is attached.
                String name = integratedSystemDetailFragment.getDataProvider().getName();
                if (name != null) {
                    IntegratedSystemsViewModel integratedSystemsViewModel2 = (IntegratedSystemsViewModel) viewModelLazy.getValue();
                    // AuthorizeIntegrationAction is given the view model and the provider name,
                    // using the same call shape as the disconnect branch.
                    E_2.w(g0_2.k(integratedSystemsViewModel2), null, 0, new AuthorizeIntegrationAction(integratedSystemsViewModel2, name, null), 3);
                    // The error observer uses mode 0 and is registered on errorMessage with the
                    // view lifecycle owner, once per authorize tap.
                    integratedSystemsViewModel2.errorMessage.e(integratedSystemDetailFragment.getViewLifecycleOwner(), new CallbackWrapper(0, new IntegratedSystemDetailObserver(integratedSystemDetailFragment, 0)));
                    return;
                }
                return;
        }
    }
}
