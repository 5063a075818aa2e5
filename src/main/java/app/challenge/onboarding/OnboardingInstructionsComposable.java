/*
 * Builds the onboarding instructions screen as a chain of composable lambdas of this one class,
 * chosen by index and all sharing the fragment. Any index other than 0, 1 or 2 wraps index 2 in
 * ImageLoaderWrapper. Index 2 builds a SyncSheets scaffold around index 1 and an
 * OnboardingSheetCallback, and index 1 builds an app bar titled with LAMBDA_1 that contains index
 * 0. Index 0 builds a button that goes to the previous step and shows LAMBDA_2, so rendering
 * starts from the default branch.
 */
package app.challenge.onboarding;

import app.compose.OnboardingSheetCallback;

import material.ComposeColors;
import material.ComposeScaffold;
import material.ComposeTopBar;
import material.LocalContentColor;
import material.SyncSheets;

import lang.Unit;
import runtime.Composer;
import runtime.lambda.ComposableLambdaFactory;
import lang.functions.Function2;
import lang.jvm.Lambda;

import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsFragment;

import app.ui.theme.ImageLoaderDefaults;
import app.ui.theme.ImageLoaderWrapper;

public final class OnboardingInstructionsComposable extends Lambda implements Function2 {

    public final int index;
    public final OnboardingInstructionsFragment fragment;

    public OnboardingInstructionsComposable(OnboardingInstructionsFragment onboardingInstructionsFragment, int i) {
        super(2);
        this.index = i;
        this.fragment = onboardingInstructionsFragment;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        int i = ((Number) p2).intValue();
        long j;
        long j2;
        switch (index) {
            case 0:
                // Each branch follows the same rule: emit content unless the flags masked with 0xb
                // equal 2 and the composer is skipping; otherwise skip to the end of the group.
                if ((i & 0xb) != 2 || !composer.getSkipping()) {
                    // The callback's index 0 makes a click call previous() on the fragment's
                    // onboarding manager.
                    ComposeTopBar.button(
                            new OnboardingInstructionsCallback(
                                    fragment, 0),
                            null,
                            false,
                            null,
                            OnboardingComposableSingletons.LAMBDA_2,
                            composer,
                            24576,
                            14);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                if ((i & 0xb) != 2 || !composer.getSkipping()) {
                    // The bar takes its background from ImageLoaderDefaults and its content color
                    // from the current LocalContentColor value, read through the composer.
                    j2 = ImageLoaderDefaults.backgroundColor;
                    j = ((ComposeColors) composer.consume(LocalContentColor.LOCAL)).contentColor();
                    // Index 0 is wrapped with ComposableLambdaFactory and a fixed integer on each
                    // call, and the same fragment is passed on so the nested button acts on the
                    // same manager.
                    ComposeScaffold.appBar(
                            OnboardingComposableSingletons.LAMBDA_1,
                            null,
                            ComposableLambdaFactory.composableLambda(composer, 644625366, new
                                    OnboardingInstructionsComposable(fragment, 0)),
                            null,
                            j2,
                            j,
                            0f, composer, 24966, 74);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                if ((i & 0xb) != 2 || !composer.getSkipping()) {
                    // Index 1 supplies the app bar and OnboardingSheetCallback with index 6
                    // supplies further content; the other arguments stay null, zero or false.
                    SyncSheets.scaffold(null,
                            null,
                            ComposableLambdaFactory.composableLambda(composer, 1670280668,
                                    new OnboardingInstructionsComposable(fragment, 1)),
                            null,
                            null,
                            null,
                            0,
                            false,
                            null,
                            false,
                            null,
                            0f,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            ComposableLambdaFactory.composableLambda(composer, -1308133995, new OnboardingSheetCallback(fragment, 6)),
                            composer,
                            384,
                            12582912,
                            131067);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if ((i & 0xb) != 2 || !composer.getSkipping()) {
                    // Entry branch: the whole screen is built inside ImageLoaderWrapper.wrap,
                    // which is passed the composer and the integer 6.
                    ImageLoaderWrapper.wrap(ComposableLambdaFactory.composableLambda(composer, -823859113,
                                    new OnboardingInstructionsComposable(fragment, 2)),
                            composer, 6);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;

        }
    }
}
