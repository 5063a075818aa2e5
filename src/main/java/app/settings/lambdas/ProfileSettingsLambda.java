/*
 * Builds the screen bodies for ManageAdConsentFragment, ManageSaleOfPersonalInfoFragment and
 * PrivacySettingsFragment, plus several smaller layout pieces, with caseIndex choosing which one;
 * the three Object fields are read as different types in each case. Cases 1, 3 and 4 turn a
 * fragment's view-model uiState into state and build its action model from FragmentActionLambda
 * and PrivacySettingsActionLambda. They then wrap a SettingsScreenLambda in AppTheme. Cases 0 and
 * 2 lay out a scrolling, padded column holding a bordered card whose content is a
 * SettingsCardContentLambda. Cases 5 to 8 and the default lay out a column with optional slots, a
 * tagged box, formatted text and a call to a0_2.a. Each branch applies the same flags test first
 * and returns Unit.INSTANCE.
 */
package app.settings.lambdas;

import J.W0_2;
import J.Y_2;
import J.u0_2;

import N.H0_2;
import N.g0_2;
import N.t0_2;

import actions.FragmentActionLambda;
import actions.SettingsCardContentLambda;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.zenmetec.challenges.ui.user_profile.ManageAdConsentFragment;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoFragment;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel;
import com.zenmetec.challenges.ui.user_profile.PrivacySettings;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.FormattedTextKt;
import theme.AppThemeKt;
import theme.ImageLoaderDefaults;

import app.clipboard.a0_2;

import app.sync2.D0_2;

/**
 * Several composable lambdas merged into one class; caseIndex selects the body.
 */
public final class ProfileSettingsLambda extends Lambda implements Function2
{
    /**
     * Selects the branch; 9 and above, or any negative value, all reach the default branch.
     */
    public final int caseIndex;
    /**
     * Read as a Modifier in cases 0 and 2, a fragment in 1, 3 and 4, a nullable Function2 in 5, an
     * H0_2 in 6, an N.T_2 in 7, a String in 8 and a w0.r_2 by default.
     */
    public final Object target;
    /**
     * Read as PrivacySettings in 0 and 2, the title String for SettingsScreenLambda in 1, 3 and 4,
     * a nullable Function2 in 5, a C.K in 6 and 7, a String in 8 and an app.clipboard.S_2 by
     * default.
     */
    public final Object primary;
    /**
     * Read as the card's content model in 0 and 2, a NavController in 1, 3 and 4, a required
     * Function2 in 5, a Function3 in 6, a nullable Function2 in 7, an Object[] of format arguments
     * in 8 and a Function2 by default.
     */
    public final Object secondary;

    public ProfileSettingsLambda(final Object target,
                                 final Object primary,
                                 final Object secondary,
                                 final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.o_2 composer = (N.o_2) composerArg;
        // Converted once for all branches; each branch calls N() instead of building when intValue
        // & 11 equals 2 and composer.z() is true, so 6 can take that path while 3 never does.
        int intValue = ((Number) changedArg).intValue();
        Modifier.Companion companion = Modifier.Companion;
        switch (caseIndex) {
            case 0:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The scroll state is created first and wraps the incoming Modifier, so the
                    // padding added next is applied to the already scroll-wrapped modifier.
                    D0_2 scrollState = w6.b_2.R(composer);
                    Modifier scrollModifier = w6.b_2.X((Modifier) target, scrollState);
                    float verticalPadding = J9.d_2.s(2131100483, composer);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier,
                            J9.d_2.s(2131100482, composer), verticalPadding);
                    // Column
                    composer.S(-483455358);
                    // The measure policy comes from C.g_2.c and a0.a_2.G and is stored into the
                    // composer below through N.p_2.Q.
                    t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, a0.a_2.G, composer);
                    composer.S(-1323940314);
                    int compositeKeyHash = composer.P;
                    g0_2 localMap = composer.p();
                    v0.j_2.w.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    V.b_2 materializer = t0.W.i(paddedModifier);
                    // If composer.a is not an N.c_2, N.p_2.D() runs and throw null then raises a
                    // NullPointerException, so nothing below runs with any other type.
                    if (!(composer.a instanceof N.c_2)) {
                        N.p_2.D();
                        throw null;
                    }
                    composer.U();
                    // With composer.O_3 set, a node is made from nodeFactory via o; otherwise g0
                    // is called instead.
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    // Measure policy and local map are written through N.p_2.Q under the v0.i_2.e
                    // and v0.i_2.d keys before the key hash is handled.
                    N.p_2.Q(composer, v0.i_2.e, measurePolicy);
                    N.p_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    // The key hash is written only when O_3 is set or composer.I() differs from
                    // compositeKeyHash; for example, I() returning 17 against a hash of 42
                    // triggers the write.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    // Runs the materializer for the padded modifier before any child content is
                    // emitted.
                    A3.b_2.q(0, materializer, new t0_2(composer), composer, 2058660585);
                    Modifier cardModifier = androidx.compose.foundation.layout.d_2.k(companion, null, 3);
                    // Border width and the value given to F.e_2.a are both read from resources;
                    // the border colour is always ImageLoaderDefaults.cardBorder.
                    float borderWidth = J9.d_2.s(2131099746, composer);
                    long borderColor = ImageLoaderDefaults.cardBorder;
                    z.r_2 border = new z.r_2(borderWidth, new g0.G_2(borderColor));
                    // Card content is SettingsCardContentLambda variant 6, built from primary and
                    // secondary; case 2 uses variant 7 with a SaleOfInfoUiModel instead.
                    J.g0_2.d(cardModifier, F.e_2.a(J9.d_2.s(2131099747, composer)), 0L, border,
                            V.g_2.b(composer, 2136262740, new SettingsCardContentLambda(6, (PrivacySettings) primary,
                                    (PrivacySettingsContent) secondary)), composer, 1572870, 44);
                    // Ends the column block with the sequence false, true, false, false, the same
                    // sequence that case 5 issues directly through composer.s.
                    A3.b_2.s(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ManageAdConsentFragment fragment = (ManageAdConsentFragment) target;
                    // fragment.viewModel.getValue() supplies the view model whose uiState M7.r_2.W
                    // turns into the N.T_2 handed to SettingsScreenLambda.
                    N.T_2 uiState = M7.r_2.W(((ManageAdConsentViewModel) fragment.viewModel.getValue()).uiState, composer);
                    // The action model binds FragmentActionLambda case 17 to this fragment; cases
                    // 3 and 4 use 18 and 20 in the same position.
                    PrivacySettingsContent content = new PrivacySettingsContent(new FragmentActionLambda(fragment, 17));
                    // SettingsScreenLambda variant 0 receives the title String from primary and
                    // the NavController from secondary, and AppTheme wraps it.
                    AppThemeKt.AppTheme(V.g_2.b(composer, 1861128023,
                            new SettingsScreenLambda((String) primary, (NavController) secondary, uiState, fragment,
                                    content, 0)), composer, 6);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    D0_2 scrollState = w6.b_2.R(composer);
                    Modifier scrollModifier = w6.b_2.X((Modifier) target, scrollState);
                    float verticalPadding = J9.d_2.s(2131100483, composer);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier,
                            J9.d_2.s(2131100482, composer), verticalPadding);
                    // Column
                    composer.S(-483455358);
                    t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, a0.a_2.G, composer);
                    composer.S(-1323940314);
                    int compositeKeyHash = composer.P;
                    g0_2 localMap = composer.p();
                    v0.j_2.w.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    V.b_2 materializer = t0.W.i(paddedModifier);
                    if (!(composer.a instanceof N.c_2)) {
                        N.p_2.D();
                        throw null;
                    }
                    composer.U();
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    N.p_2.Q(composer, v0.i_2.e, measurePolicy);
                    N.p_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    A3.b_2.q(0, materializer, new t0_2(composer), composer, 2058660585);
                    Modifier cardModifier = androidx.compose.foundation.layout.d_2.k(companion, null, 3);
                    float borderWidth = J9.d_2.s(2131099746, composer);
                    long borderColor = ImageLoaderDefaults.cardBorder;
                    z.r_2 border = new z.r_2(borderWidth, new g0.G_2(borderColor));
                    J.g0_2.d(cardModifier, F.e_2.a(J9.d_2.s(2131099747, composer)), 0L, border,
                            V.g_2.b(composer, 1420425503, new SettingsCardContentLambda(7, (PrivacySettings) primary,
                                    (SaleOfInfoUiModel) secondary)), composer, 1572870, 44);
                    A3.b_2.s(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ManageSaleOfPersonalInfoFragment fragment = (ManageSaleOfPersonalInfoFragment) target;
                    N.T_2 uiState = M7.r_2.W(
                            ((ManageSaleOfPersonalInfoViewModel) fragment.viewModel.getValue()).uiState, composer);
                    SaleOfInfoUiModel uiModel = new SaleOfInfoUiModel(new FragmentActionLambda(fragment, 18));
                    AppThemeKt.AppTheme(V.g_2.b(composer, -2144008521,
                            new SettingsScreenLambda((String) primary, (NavController) secondary, uiState, fragment,
                                    uiModel, 1)), composer, 6);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    PrivacySettingsFragment fragment = (PrivacySettingsFragment) target;
                    N.T_2 uiState = M7.r_2.W(((PrivacySettingsViewModel) fragment.viewModel.getValue()).uiState, composer);
                    // The model takes three actions, FragmentActionLambda 20 and
                    // PrivacySettingsActionLambda 0 and 1, all bound to the same fragment.
                    PrivacySettingsUiModel uiModel = new PrivacySettingsUiModel(new FragmentActionLambda(fragment, 20),
                            new PrivacySettingsActionLambda(fragment, 0), new PrivacySettingsActionLambda(fragment, 1));
                    AppThemeKt.AppTheme(V.g_2.b(composer, -1841824393,
                            new SettingsScreenLambda((String) primary, (NavController) secondary, uiState, fragment,
                                    uiModel, 2)), composer, 6);
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Column
                    composer.S(-483455358);
                    t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, a0.a_2.G, composer);
                    composer.S(-1323940314);
                    int compositeKeyHash = composer.P;
                    g0_2 localMap = composer.p();
                    v0.j_2.w.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // Unlike cases 0 and 2, this column uses the bare Modifier.Companion, with no
                    // scroll or padding.
                    V.b_2 materializer = t0.W.i(companion);
                    if (!(composer.a instanceof N.c_2)) {
                        N.p_2.D();
                        throw null;
                    }
                    composer.U();
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    N.p_2.Q(composer, v0.i_2.e, measurePolicy);
                    N.p_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    A3.b_2.q(0, materializer, new t0_2(composer), composer, 2058660585);
                    C.u_2 columnScope = C.u_2.b;
                    Function2 title = (Function2) target;
                    // Each optional slot is wrapped in a J.c_2 composable only when non-null; a
                    // null target or primary passes null to J.h_2.a in that position.
                    V.b_2 titleContent = title != null ? V.g_2.b(composer, 620104160, new J.c_2(title, 1)) : null;
                    Function2 text = (Function2) primary;
                    J.h_2.a(columnScope, titleContent,
                            text != null ? V.g_2.b(composer, 1965858367, new J.c_2(text, 3)) : null, composer, 6);
                    Integer zero = 0;
                    ((Function2) secondary).invoke(composer, zero);
                    // These four calls repeat the false, true, false, false sequence that A3.b_2.s
                    // receives in cases 0 and 2.
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Reads the g0.q_2 held by the H0_2 in target on every run and passes its
                    // field a through g0.q_2.d and Y_2.a.a. The result and a J.N_2 composable
                    // built from primary and secondary then go to N.p_2.a.
                    N.p_2.a(Y_2.a.a(g0.q_2.d(((g0.q_2) ((H0_2) target).getValue()).a)),
                            V.g_2.b(composer, -1699085201, new J.N_2((C.K) primary, (Function3) secondary, 1)),
                            composer, 48);
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The modifier is tagged with the string "border" before the drawing modifier
                    // is added. The size drawn comes from the f0.f_2 inside the N.T_2 target, read
                    // as its long field a.
                    Modifier tagged = androidx.compose.ui.layout.a_2.c(companion, "border");
                    long size = ((f0.f_2) ((N.T_2) target).getValue()).a;
                    float borderThickness = W0_2.a_3;
                    Modifier drawModifier = androidx.compose.ui.draw.a_2.c(tagged, new u0_2((C.K) primary, 1, size));
                    // Box
                    composer.S(733328855);
                    // Box measure policy from a0.a_2.a with the flag true, stored below like the
                    // column policies.
                    t0.J_2 measurePolicy = C.n_2.c(a0.a_2.a, true, composer);
                    composer.S(-1323940314);
                    int compositeKeyHash = composer.P;
                    g0_2 localMap = composer.p();
                    v0.j_2.w.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    V.b_2 materializer = t0.W.i(drawModifier);
                    if (!(composer.a instanceof N.c_2)) {
                        N.p_2.D();
                        throw null;
                    }
                    composer.U();
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    N.p_2.Q(composer, v0.i_2.e, measurePolicy);
                    N.p_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    A3.b_2.q(0, materializer, new t0_2(composer), composer, 2058660585);
                    // This extra composer.S(1661575907) is followed later by one extra
                    // composer.s(false) after A3.b_2.s, so the two have to be added or removed
                    // together.
                    composer.S(1661575907);
                    Function2 content = (Function2) secondary;
                    // Content is optional here, unlike case 5; a null value skips the call.
                    if (content != null) {
                        content.invoke(composer, 0);
                    }
                    A3.b_2.s(composer, false, false, true, false);
                    composer.s(false);
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    Object[] formatArgs = (Object[]) secondary;
                    // Arrays.copyOf gives FormattedText its own shallow copy of the captured
                    // arguments instead of the array held in secondary; a null secondary throws
                    // NullPointerException at length.
                    Object[] formatArgsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
                    FormattedTextKt.FormattedText((String) target, (String) primary, composer, formatArgsCopy);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Reached by caseIndex 9 and any other unmatched value; the trailing 72 is
                    // forwarded as it is.
                    a0_2.a((w0.r_2) target, (app.clipboard.S_2) primary, (Function2) secondary, composer, 72);
                }
                return Unit.INSTANCE;
        }
    }
}
