/*
 * Runs one of ten branches, picked by classId, when invoked with a Composer and a changed-flags
 * value. Each constructor fixes classId and fills three generic Object slots. invoke casts those
 * slots back to the types its branch expects, so a slot of the wrong type fails with
 * ClassCastException at invoke time, not at construction. Most branches hand the slots, plus a
 * flag word derived from the stored changed value, to another composable or lambda. Cases 3, 7 and
 * 8 build their layouts inline, emitting nodes, text and buttons directly through the Composer.
 */
package app.fragment.providers;

import app.challenges.di.BundleArgs;

import app.challenges.ui2.ChallengeUtils;

import app.clipboard.ClipboardComposables;
import app.clipboard.ClipboardItem;

import app.handlers.Orientation;
import app.handlers.RemoteProviderAction;

import app.lifecycle.ListComposables;

import app.settings.lambdas.PrivacyDataModel;
import app.settings.lambdas.PrivacySettingsUiModel;

import app.sidesheet.AchievementLevelUtils;

import app.sync2.ScrollState;

import arena.ArenaComposables;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import core.Unit;

import extensions.CloseableKt;

import functions.Function1;
import functions.Function2;
import functions.Supplier0;

import internal.Intrinsics;
import internal.Lambda;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnSpacing;
import layout.ContentLambda;
import layout.HorizontalArrangement;
import layout.OnboardingLambda;

import lists.DisplayItem;
import lists.ListItem;
import lists.ListScope;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonsKt;
import material.ColumnContent;
import material.TextKt;
import material.Typography;
import material.TypographyLocal;

import measure.Materializer;
import measure.MeasurePolicy;

import navigation.Navigation;

import node.ClipboardTarget;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ConstructorFn;
import node.NodeSetter;

import panel.PanelContent;

import resources.StringExtensions;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerContent;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.CompositionLocal;

import style.TextAlign;

import text.TextStyle;

import theme.ThemeColors;

import topbar.TopBarKt;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import updater.NodeUpdater;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zenmetec.challenges.ui.arena.JoinArenaSuccessFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsData;
import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;

/**
 * Takes two arguments, as the super(2) call in every constructor declares; all fields are final,
 * so an instance never changes after construction.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    /**
     * The slots are typed Object because their meaning depends on classId: case 3 reads first as a
     * Modifier, while cases 7 and 8 read it as a ScrollState.
     */
    public final Object first;
    public final Object second;
    /**
     * The stored flag word. Most branches OR in 1 and pass it through ComposerKt.S, while cases 7
     * and 8 mask or shift it into the button call's flag argument.
     */
    public final int changed;
    public final Object third;

    /**
     * Builds the case-3 instance: the modifier goes in first, the settings model in second and the
     * data model in third, matching the casts that branch performs.
     */
    public ComposeLambda(Modifier modifier, PrivacySettingsUiModel settingsModel, int changedFlags, PrivacyDataModel dataModel) {
        super(2);
        classId = 3;
        first = modifier;
        second = settingsModel;
        changed = changedFlags;
        third = dataModel;
    }

    /**
     * Builds the case-1 instance. The action goes into third and the callback into second, which
     * is the order case 1 reads them in when calling EditTeamFooter.
     */
    public ComposeLambda(EditTeamDetailsFragment fragment, Supplier0 action, Function1 callback, int changedFlags) {
        super(2);
        classId = 1;
        first = fragment;
        third = action;
        second = callback;
        changed = changedFlags;
    }

    /**
     * General form used for every other branch. The id is stored unchecked, so any value outside 0
     * to 8, such as 9 or -1, falls through to the default clipboard branch.
     */
    public ComposeLambda(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int id) {
        super(2);
        classId = id;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        changed = changedFlags;
    }

    /**
     * Builds the case-8 instance: the scroll state goes in first, the onboarding data in second
     * and the click action in third.
     */
    public ComposeLambda(ScrollState scrollState, Supplier0 action, int changedFlags, OnboardingInstructionsData data) {
        super(2);
        classId = 8;
        first = scrollState;
        third = action;
        changed = changedFlags;
        second = data;
    }

    /**
     * Returns Unit from every branch; composerArg must be a Composer and changedArg a Number, or
     * the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        final int changedFlags = this.changed;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is read only for its Number cast and then dropped.
                // The flag actually forwarded is the stored one with bit 1 set; for example, a
                // stored 6 becomes 6 | 1 = 7 before ComposerKt.S.
                int updatedFlags = ComposerKt.S(changedFlags | 1);
                // secondValue must hold an EditTeamStatus and thirdValue a Supplier0; the generic
                // constructor does not check this.
                EditTeamDetailsFragment.TeamTopBarContent((EditTeamDetailsFragment) firstValue, (EditTeamStatus) secondValue, (Supplier0) thirdValue, composer, updatedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = ComposerKt.S(changedFlags | 1);
                // Reads the callback from second and the action from third, mirroring the swapped
                // assignment in the dedicated constructor.
                EditTeamDetailsFragment.EditTeamFooter((EditTeamDetailsFragment) firstValue, (Supplier0) thirdValue, (Function1) secondValue, composer2, updatedFlags2);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags3 = ComposerKt.S(changedFlags | 1);
                // Same forwarding pattern as cases 0 and 1: the three slots go unchanged to
                // PanelContent.Panel, followed by the recomputed flags.
                PanelContent.Panel((Modifier) firstValue, (DisplayItem) secondValue, (Function2) thirdValue, composer3, updatedFlags3);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                // The body runs unless changedArg masked with 11 equals 2 and composer4.z()
                // returns true. For example, changedArg 3 gives 3 & 11 = 3, so the layout is
                // always emitted, while changedArg 2 leaves the choice to z(). When the body is
                // skipped, only composer4.N() is called.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer4.z()) {
                    // The modifier passed in first is wrapped twice, with 16 and then 1.0f, and
                    // the result is what the node's materializer is built from.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.h((Modifier) firstValue, 16, 0.0f, 2), 1.0f);
                    composer4.S(-483455358);
                    MeasurePolicy measurePolicy = BoxKt.a(Arrangement.c, Alignment.G, composer4);
                    composer4.S(-1323940314);
                    int compositeKeyHash = composer4.P;
                    CompositionContext localMap = composer4.p();
                    ComposeUiNode.w.getClass();
                    ConstructorFn constructorFn = ComposeUiNodeSetters.constructor;
                    ComposableLambda materializer = Materializer.materializerOf(modifier);
                    // If the composer's applier field is not an Applier, ComposerKt.D() is called
                    // and the branch ends in a throw, so no node is created.
                    if (!(composer4.a instanceof Applier)) {
                        ComposerKt.D();
                        throw null;
                    }
                    composer4.U();
                    // O_3 chooses between creating the node with constructorFn and calling g0();
                    // the measure-policy and local-map setters that follow run on both paths.
                    if (composer4.O_3) {
                        composer4.o(constructorFn);
                    } else {
                        composer4.g0();
                    }
                    ComposerKt.Q(composer4, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposerKt.Q(composer4, ComposeUiNodeSetters.setCompositionLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key-hash setter runs only when O_3 is set or the value from
                    // composer4.I() differs from the current hash, so an unchanged hash skips the
                    // update.
                    if (composer4.O_3 || !Intrinsics.a(composer4.I(), compositeKeyHash)) {
                        NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composer4, compositeKeyHash, keyHashSetter);
                    }
                    // Children are emitted only after the node's measure policy, local map and key
                    // hash have been set above.
                    BundleArgs.invokeMaterializer(0, materializer, new ComposerContent(composer4), composer4, 2058660585);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // The same dimension resource sizes the spacer before each of the two
                    // sections, so editing it changes both gaps together.
                    android.support.v4.media.session.a_2.e(composer4, androidx.compose.foundation.layout.d_2.c(companion, ChallengeUtils.dimensionResource(2131100483, composer4)));
                    PrivacySettingsUiModel privacySettingsUiModel = (PrivacySettingsUiModel) secondValue;
                    // The first section's content is a ContentLambda given the settings model and
                    // the stored flags, with selector 5; the 54 passed to Section is a fixed
                    // value, not derived from changedFlags.
                    TopBarKt.Section(2131821433, ComposableLambdas.composableLambda(composer4, -1815957914, new ContentLambda(privacySettingsUiModel, changedFlags, 5)), composer4, 54, 0);
                    android.support.v4.media.session.a_2.e(composer4, androidx.compose.foundation.layout.d_2.c(companion, ChallengeUtils.dimensionResource(2131100483, composer4)));
                    // The second section needs both the data model from third and the settings
                    // model from second, while the first section uses only the settings model.
                    TopBarKt.Section(2131821432, ComposableLambdas.composableLambda(composer4, -1732894449, new RemoteProviderAction((PrivacyDataModel) thirdValue, privacySettingsUiModel, changedFlags)), composer4, 54, 0);
                    // Closes the branch with the false, true, false, false argument order that
                    // case 8 also passes at its end.
                    BundleArgs.endGroups(composer4, false, true, false, false);
                    return unit;
                }
                composer4.N();
                return unit;
            case 4:
                Composer composer10 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags4 = ComposerKt.S(changedFlags | 1);
                ListComposables.ListRow((ListScope) firstValue, (ListItem) secondValue, (Function2) thirdValue, composer10, updatedFlags4);
                return unit;
            case 5:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags5 = ComposerKt.S(changedFlags | 1);
                ColumnContent.Content((HorizontalArrangement) firstValue, (Function2) secondValue, (Function2) thirdValue, composer5, updatedFlags5);
                return unit;
            case 6:
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Invokes the stored ComposableLambda in first, with second and third as its two
                // leading arguments.
                int updatedFlags6 = ComposerKt.S(changedFlags) | 1;
                ((ComposableLambda) firstValue).b(secondValue, thirdValue, composer6, updatedFlags6);
                return unit;
            case 7:
                Composer composer7 = (Composer) composerArg;
                // Same skip rule as case 3: when changedArg & 11 equals 2 and composer7.z() is
                // true, only N() runs.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer7.z()) {
                    ModifierCompanion companion2 = ModifierCompanion.instance;
                    Orientation orientation = Orientation.Vertical;
                    // Scrolling is bound to the ScrollState held in first with
                    // Orientation.Vertical; every other argument is fixed.
                    Modifier scrollModifier = androidx.compose.foundation.gestures.a_2.c((ScrollState) firstValue, orientation, false, false, null, 60);
                    float startPadding;
                    // Start and end share the value 16, and 80 is passed between them to build the
                    // modifier the column is materialized from.
                    float endPadding = startPadding = 16;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, startPadding, 80, endPadding, 0.0f, 8);
                    composer7.S(-483455358);
                    MeasurePolicy measurePolicy2 = BoxKt.a(Arrangement.c, Alignment.G, composer7);
                    composer7.S(-1323940314);
                    int compositeKeyHash2 = composer7.P;
                    CompositionContext localMap2 = composer7.p();
                    ComposeUiNode.w.getClass();
                    ConstructorFn constructorFn2 = ComposeUiNodeSetters.constructor;
                    ComposableLambda materializer2 = Materializer.materializerOf(paddedModifier);
                    // Uses the same applier check, node creation and key-hash update as case 3,
                    // here for the modifier built from the scroll state.
                    if (!(composer7.a instanceof Applier)) {
                        ComposerKt.D();
                        throw null;
                    }
                    composer7.U();
                    if (composer7.O_3) {
                        composer7.o(constructorFn2);
                    } else {
                        composer7.g0();
                    }
                    ComposerKt.Q(composer7, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy2);
                    ComposerKt.Q(composer7, ComposeUiNodeSetters.setCompositionLocalMap, localMap2);
                    NodeSetter keyHashSetter2 = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer7.O_3 || !Intrinsics.a(composer7.I(), compositeKeyHash2)) {
                        NodeUpdater.applyCompositeKeyHash(compositeKeyHash2, composer7, compositeKeyHash2, keyHashSetter2);
                    }
                    BundleArgs.invokeMaterializer(0, materializer2, new ComposerContent(composer7), composer7, 2058660585);
                    // The title and subtitle read two different text styles from the Typography
                    // provided through TypographyLocal; only the subtitle also gets a modifier,
                    // with flag 48.
                    String title = Navigation.stringResource(2131820939, composer7);
                    CompositionLocal typographyLocal = TypographyLocal.local;
                    TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer7.m(typographyLocal)).a, composer7, 0, 0, 65534);
                    String subtitle = Navigation.stringResource(2131820934, composer7);
                    TextStyle bodyStyle = ((Typography) composer7.m(typographyLocal)).i;
                    TextKt.b(subtitle, androidx.compose.foundation.layout.a_2.j(companion2, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer7, 48, 0, 65532);
                    // One spacing value of 24 sizes the three gaps after the subtitle and after
                    // each instruction row, so changing it moves all three.
                    float spacing = 24;
                    android.support.v4.media.session.a_2.e(composer7, androidx.compose.foundation.layout.d_2.c(companion2, spacing));
                    JoinArenaSuccessFragment arenaFragment = (JoinArenaSuccessFragment) secondValue;
                    // Each InstructionRow gets one drawable id and two string ids; both rows pass
                    // the same flag, 4534.
                    arenaFragment.InstructionRow(2131165403, 2131820938, 2131820937, composer7, 4534);
                    android.support.v4.media.session.a_2.e(composer7, androidx.compose.foundation.layout.d_2.c(companion2, spacing));
                    arenaFragment.InstructionRow(2131165385, 2131820936, 2131820935, composer7, 4534);
                    android.support.v4.media.session.a_2.e(composer7, androidx.compose.foundation.layout.d_2.c(companion2, spacing));
                    Modifier buttonModifier = androidx.compose.foundation.layout.d_2.b(companion2, 1.0f);
                    ComposableLambda buttonLabel = ArenaComposables.buttonLabel;
                    // onClick comes from third. The flag keeps only the stored bits selected by
                    // mask 14: a stored 6 gives 6 & 14 = 6, which ORed with 0x30000030 yields
                    // 0x30000036.
                    ButtonsKt.Button((Supplier0) thirdValue, buttonModifier, false, null, null, null, null, null, null, buttonLabel, composer7, changedFlags & 14 | 0x30000030, 508);
                    // These four calls run in the false, true, false, false order that cases 3 and
                    // 8 pass to BundleArgs.endGroups.
                    composer7.s(false);
                    composer7.s(true);
                    composer7.s(false);
                    composer7.s(false);
                    return unit;
                }
                composer7.N();
                return unit;
            case 8:
                Composer composer8 = (Composer) composerArg;
                // Emits three layout nodes in turn. The first is built from a FillElement
                // modifier. The second is a weighted, vertically scrolling one holding the header,
                // image and optional divider. The third is padded and holds the instruction texts.
                // The themed button follows after them.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer8.z()) {
                    ModifierCompanion companion3 = ModifierCompanion.instance;
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
                    composer8.S(-483455358);
                    HorizontalArrangement arrangement = Arrangement.c;
                    MeasurePolicy measurePolicy3 = BoxKt.a(arrangement, Alignment.G, composer8);
                    composer8.S(-1323940314);
                    int compositeKeyHash3 = composer8.P;
                    CompositionContext localMap3 = composer8.p();
                    ComposeUiNode.w.getClass();
                    ConstructorFn constructorFn3 = ComposeUiNodeSetters.constructor;
                    ComposableLambda materializer3 = Materializer.materializerOf(fillModifier);
                    // The applier check is computed once and reused for all three nodes, as are
                    // constructorFn3 and the setters, because every node is built on the same
                    // composer.
                    boolean hasApplier = composer8.a instanceof Applier;
                    if (!hasApplier) {
                        ComposerKt.D();
                        throw null;
                    }
                    composer8.U();
                    if (composer8.O_3) {
                        composer8.o(constructorFn3);
                    } else {
                        composer8.g0();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    ComposerKt.Q(composer8, setMeasurePolicy, measurePolicy3);
                    NodeSetter setLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
                    ComposerKt.Q(composer8, setLocalMap, localMap3);
                    NodeSetter keyHashSetter3 = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer8.O_3 || !Intrinsics.a(composer8.I(), compositeKeyHash3)) {
                        NodeUpdater.applyCompositeKeyHash(compositeKeyHash3, composer8, compositeKeyHash3, keyHashSetter3);
                    }
                    BundleArgs.invokeMaterializer(0, materializer3, new ComposerContent(composer8), composer8, 2058660585);
                    HorizontalAlignment horizontalAlignment = Alignment.H;
                    Modifier scrollModifier2 = ListComposables.verticalScroll(companion3, (ScrollState) firstValue);
                    // Weight must be positive; with the literal 1.0 this check always passes. The
                    // LayoutWeightElement is then created with its fill argument set to false.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    Modifier weightedModifier = scrollModifier2.f(new LayoutWeightElement(CloseableKt.r(1.0f, Float.MAX_VALUE), false));
                    composer8.S(-483455358);
                    MeasurePolicy measurePolicy4 = BoxKt.a(arrangement, horizontalAlignment, composer8);
                    composer8.S(-1323940314);
                    int compositeKeyHash4 = composer8.P;
                    CompositionContext localMap4 = composer8.p();
                    ComposableLambda materializer4 = Materializer.materializerOf(weightedModifier);
                    if (!hasApplier) {
                        ComposerKt.D();
                        throw null;
                    }
                    composer8.U();
                    if (composer8.O_3) {
                        composer8.o(constructorFn3);
                    } else {
                        composer8.g0();
                    }
                    ComposerKt.Q(composer8, setMeasurePolicy, measurePolicy4);
                    ComposerKt.Q(composer8, setLocalMap, localMap4);
                    if (composer8.O_3 || !Intrinsics.a(composer8.I(), compositeKeyHash4)) {
                        NodeUpdater.applyCompositeKeyHash(compositeKeyHash4, composer8, compositeKeyHash4, keyHashSetter3);
                    }
                    BundleArgs.invokeMaterializer(0, materializer4, new ComposerContent(composer8), composer8, 2058660585);
                    // The header, image, divider flag, texts and button label all come from the
                    // onboarding data held in second.
                    final OnboardingInstructionsData onboardingInstructionsData = (OnboardingInstructionsData) secondValue;
                    String headerTitle = Navigation.stringResource(onboardingInstructionsData.getHeaderTitleRes(), composer8);
                    Modifier headerModifier = androidx.compose.foundation.layout.a_2.j(companion3, 0.0f, 16, 0.0f, 0.0f, 13);
                    CompositionLocal typographyLocal2 = TypographyLocal.local;
                    TextStyle headerStyle = ((Typography) composer8.m(typographyLocal2)).b;
                    // The header and the instruction title use TextAlign(3), while the
                    // instructions, bullet points and note use TextAlign(5).
                    TextKt.b(headerTitle, headerModifier, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, headerStyle, composer8, 48, 0, 65020);
                    // The image painter and its content description both come from resource ids in
                    // the onboarding data; the modifier is derived from 0.75, 1.28 and 44.
                    AchievementLevelUtils.Image(StringExtensions.painterResource(onboardingInstructionsData.getImageRes(), composer8), Navigation.stringResource(onboardingInstructionsData.getImageContentDescriptionRes(), composer8), androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.d_2.b(companion3, 0.75f), 1.28f), 0.0f, 44, 0.0f, 0.0f, 13), null, null, 0.0f, null, composer8, 392, 120);
                    // The divider sits in its own group, which ends with s(false) whether or not
                    // getShowDivider() is true, so the group structure is the same either way.
                    composer8.S(-1734145153);
                    if (onboardingInstructionsData.getShowDivider()) {
                        long dividerColor = ThemeColors.divider;
                        ButtonsKt.Divider(androidx.compose.foundation.layout.d_2.b(companion3, 1.0f), dividerColor, 1, 0.0f, composer8, 438, 8);
                    }
                    composer8.s(false);
                    float outerPadding = 32;
                    // The content column passes 32 for three values and 0 for the fourth; the same
                    // 32 later pads the button on all four sides.
                    Modifier contentModifier = androidx.compose.foundation.layout.a_2.j(companion3, outerPadding, outerPadding, outerPadding, 0.0f, 8);
                    composer8.S(-483455358);
                    MeasurePolicy measurePolicy5 = BoxKt.a(arrangement, horizontalAlignment, composer8);
                    composer8.S(-1323940314);
                    int compositeKeyHash5 = composer8.P;
                    CompositionContext localMap5 = composer8.p();
                    ComposableLambda materializer5 = Materializer.materializerOf(contentModifier);
                    if (!hasApplier) {
                        ComposerKt.D();
                        throw null;
                    }
                    composer8.U();
                    if (composer8.O_3) {
                        composer8.o(constructorFn3);
                    } else {
                        composer8.g0();
                    }
                    ComposerKt.Q(composer8, setMeasurePolicy, measurePolicy5);
                    ComposerKt.Q(composer8, setLocalMap, localMap5);
                    if (composer8.O_3 || !Intrinsics.a(composer8.I(), compositeKeyHash5)) {
                        NodeUpdater.applyCompositeKeyHash(compositeKeyHash5, composer8, compositeKeyHash5, keyHashSetter3);
                    }
                    BundleArgs.invokeMaterializer(0, materializer5, new ComposerContent(composer8), composer8, 2058660585);
                    TextKt.b(Navigation.stringResource(onboardingInstructionsData.getInstructionTitleRes(), composer8), null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer8.m(typographyLocal2)).d, composer8, 0, 0, 65022);
                    String instructions = Navigation.stringResource(onboardingInstructionsData.getInstructionsRes(), composer8);
                    TextStyle instructionsStyle = ((Typography) composer8.m(typographyLocal2)).i;
                    // The instructions, bullet points and note are each offset by this same 12.
                    float textSpacing = 12;
                    TextKt.b(instructions, androidx.compose.foundation.layout.a_2.j(companion3, 0.0f, textSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, instructionsStyle, composer8, 48, 0, 65020);
                    Number bulletPointsRes = onboardingInstructionsData.getBulletPointsRes();
                    // Bullet points are optional: a null id emits nothing inside this group, so
                    // data without bullet points goes straight from the instructions to the note.
                    composer8.S(-350819072);
                    if (bulletPointsRes != null) {
                        String bulletPoints = Navigation.stringResource(bulletPointsRes.intValue(), composer8);
                        TextStyle bulletPointsStyle = ((Typography) composer8.m(typographyLocal2)).i;
                        TextKt.b(bulletPoints, androidx.compose.foundation.layout.a_2.j(companion3, 0.0f, textSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, bulletPointsStyle, composer8, 48, 0, 65020);
                    }
                    composer8.s(false);
                    Number noteRes = onboardingInstructionsData.getNoteRes();
                    composer8.S(-1734143598);
                    // The note is likewise optional. It is the only text here that passes a color,
                    // ThemeColors.noteText, instead of 0L, and its flag is 432 rather than 48.
                    if (noteRes != null) {
                        String note = Navigation.stringResource(noteRes.intValue(), composer8);
                        long noteColor = ThemeColors.noteText;
                        TextStyle noteStyle = ((Typography) composer8.m(typographyLocal2)).j;
                        TextKt.b(note, androidx.compose.foundation.layout.a_2.j(companion3, 0.0f, textSpacing, 0.0f, 0.0f, 13), noteColor, 0L, null, null, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, noteStyle, composer8, 432, 0, 65016);
                    }
                    BundleArgs.endGroups(composer8, false, false, true, false);
                    BundleArgs.endGroups(composer8, false, false, true, false);
                    composer8.s(false);
                    composer8.S(298349854);
                    ColumnSpacing columnSpacing = ButtonDefaults.a;
                    // Button colors are computed inside their own group from the theme's button
                    // background and content colors.
                    ButtonColors buttonColors = ButtonDefaults.a(ThemeColors.buttonBackground, ThemeColors.buttonContent, composer8, 54, 12);
                    composer8.s(false);
                    Modifier buttonModifier2 = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.i(companion3, outerPadding, outerPadding, outerPadding, outerPadding), 1.0f);
                    // The button label is built from the onboarding data with selector 5.
                    ComposableLambda buttonContent = ComposableLambdas.composableLambda(composer8, -1707862458, new OnboardingLambda(onboardingInstructionsData, 5));
                    // onClick comes from third. The flag shifts the stored flags right by 6 and
                    // keeps mask 14: a stored 0x180 (384) gives 6, which ORed with 0x30000000
                    // yields 0x30000006.
                    ButtonsKt.Button((Supplier0) thirdValue, buttonModifier2, false, null, null, null, null, buttonColors, null, buttonContent, composer8, (changedFlags >> 6) & 14 | 0x30000000, 380);
                    BundleArgs.endGroups(composer8, false, true, false, false);
                    return unit;
                }
                composer8.N();
                return unit;
            // Any classId outside 0 to 8 lands here and forwards to ClipboardContent.
            default:
                Composer composer9 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags9 = ComposerKt.S(changedFlags | 1);
                ClipboardComposables.ClipboardContent((ClipboardTarget) firstValue, (ClipboardItem) secondValue, (Function2) thirdValue, composer9, updatedFlags9);
                return unit;
        }
    }
}
