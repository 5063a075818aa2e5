package app.settings.lambdas;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import J.l2_2;
import J.s1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import N.t0_2;

import com.zenmetec.auth.SharedAccountData;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;
import com.zenmetec.challenges.ui.daily_goals.DailyGoalsFragment;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentFragment;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoFragment;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sync2.D0_2;

/**
 * Composable screen lambdas: kinds 0-2 build the privacy scaffolds, kind 3 the landing account list
 * and the default kind the daily goals column.
 */
public final class PrivacyScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	/**
	 * Field roles shift with kind. For kinds 0-2: primary is the title, payload the navController,
	 * holder the state, secondary the fragment and third the UI model. Kind 3 and the default kind
	 * read them differently.
	 */
	public final int kind;
	public final Object primary;
	public final Object payload;
	public final Object holder;
	public final Object secondary;
	public final Object third;

	public PrivacyScreenLambda(Object primary, Object payload, Object holder, Object secondary, Object third, int kind) {
		super(2);
		this.kind = kind;
		this.primary = primary;
		this.payload = payload;
		this.holder = holder;
		this.secondary = secondary;
		this.third = third;
	}

	/**
	 * Creates kind 4, which any kind other than 0-3 shares through the default branch. Fields are
	 * assigned in a different order from the parameters: navController goes into payload and the
	 * fragment into third.
	 */
	public PrivacyScreenLambda(D0_2 scrollState, MutableState profileState, MutableState challengeState,
			DailyGoalsFragment dailyGoalsFragment, app.challenges.ui2.E_2 navController) {
		super(2);
		kind = 4;
		this.primary = scrollState;
		this.holder = profileState;
		this.secondary = challengeState;
		this.third = dailyGoalsFragment;
		this.payload = navController;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					// The same kind number is passed to TopBarLambda and PrivacyContentLambda, so
					// the top bar and the content always render the same screen.
					ComposableLambda topBar = ComposableLambdaKt.composableLambda(composer, 1949503132, true, new TopBarLambda(title, navController, 0));
					MutableState mutableState = (MutableState) holder;
					ManageAdConsentFragment manageAdConsentFragment = (ManageAdConsentFragment) secondary;
					AdConsentUiModel uiModel = (AdConsentUiModel) third;
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							ComposableLambdaKt.composableLambda(composer, -1421435115, true,
									new PrivacyContentLambda(mutableState, manageAdConsentFragment, uiModel, 0)),
							composer, 384, 12582912, 131067);
				}
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					ComposableLambda topBar = ComposableLambdaKt.composableLambda(composer, 837033660, true, new TopBarLambda(title, navController, 1));
					MutableState mutableState = (MutableState) holder;
					ManageSaleOfPersonalInfoFragment manageSaleOfPersonalInfoFragment =
							(ManageSaleOfPersonalInfoFragment) secondary;
					SaleOfInfoUiModel uiModel = (SaleOfInfoUiModel) third;
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							ComposableLambdaKt.composableLambda(composer, -155458827, true,
									new PrivacyContentLambda(mutableState, manageSaleOfPersonalInfoFragment, uiModel, 1)),
							composer, 384, 12582912, 131067);
				}
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					ComposableLambda topBar = ComposableLambdaKt.composableLambda(composer, -1753449284, true, new TopBarLambda(title, navController, 2));
					MutableState mutableState = (MutableState) holder;
					PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) secondary;
					PrivacySettingsUiModel uiModel = (PrivacySettingsUiModel) third;
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							ComposableLambdaKt.composableLambda(composer, -829420235, true,
									new PrivacyContentLambda(mutableState, privacySettingsFragment, uiModel, 2)),
							composer, 384, 12582912, 131067);
				}
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) obj;
				// Same skip test as the other kinds with the branches swapped: layout runs unless
				// the masked flags equal 2 and composer.getSkipping() is true.
				if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
					Modifier.Companion baseModifier = Modifier.Companion;
					Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(baseModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
					composer.startReplaceableGroup(-483455358);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
					composer.startReplaceableGroup(-1323940314);
					int compositeKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					ComposeUiNode.Companion.getClass();
					kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
					kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
					if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					N.p_2.Q(composer, v0.i_2.e, measurePolicy);
					N.p_2.Q(composer, v0.i_2.d, localMap);
					kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
						w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
					SpacerKt.Spacer(
							androidx.compose.foundation.layout.d_2.c(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0)), composer, 0);
					String heading = StringResources_androidKt.stringResource(2131820620, composer, 0);
					D0.x_2 headingStyle = D0.x_2.a(H4.e_2.a, 0L, 0L, I0.k.f, null, 0L, 0, 0L, null, null, 16777211);
					l2_2.b(heading,
							androidx.compose.foundation.layout.a_2.h(SizeKt.fillMaxWidth(baseModifier,
							1.0F), PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0), 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
							0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65532);
					String description = StringResources_androidKt.stringResource(2131820617, composer, 0);
					D0.x_2 descriptionStyle = D0.x_2.a(H4.e_2.b, 0L, 0L, I0.k.e, null, 0L, 0, 0L, null, null, 16777211);
					float descriptionTopPadding = PrimitiveResources_androidKt.dimensionResource(2131100482, composer, 0);
					l2_2.b(description,
							androidx.compose.foundation.layout.a_2.j(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0),
							descriptionTopPadding, PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0), 0.0F, 8), 0L, 0L, null, null, null,
							0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65532);
					SpacerKt.Spacer(
							androidx.compose.foundation.layout.d_2.c(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100480, composer, 0)), composer, 0);
					composer.startReplaceableGroup(223114735);
					// Rows follow the map's own iteration order; an empty map draws no account
					// rows, but the extra option row, footer and button still appear.
					Iterator iterator = ((Map) primary).entrySet().iterator();
					ChallengesLandingFragment challengesLandingFragment;
					while (true) {
						boolean hasNext = iterator.hasNext();
						// Assigned before the hasNext check so the fragment is set even when the
						// loop exits on its first pass; the option row after the loop depends on
						// it.
						challengesLandingFragment = (ChallengesLandingFragment) payload;
						if (!hasNext) {
							break;
						}
						// One row per shared account, listing the entries mapped to it
						Map.Entry entry = (Map.Entry) iterator.next();
						SharedAccountData account = (SharedAccountData) entry.getKey();
						List values = (List) entry.getValue();
						String joinedValues = kotlin.collections.CollectionsKt.joinToString((Iterable) values, ", ", "", "", -1, "...", l4.y_2.b);
						String accountName = account.name;
						kotlin.jvm.functions.Function0 onAccountSelected = (kotlin.jvm.functions.Function0) third;
						app.analytics.UserAnalyticsTracker analytics = (app.analytics.UserAnalyticsTracker) holder;
						z3.d_2 loginViewModel = (z3.d_2) secondary;
						X.a_2 onClick = new X.a_2(analytics, account, joinedValues, loginViewModel, values,
								onAccountSelected);
						ChallengesLandingFragment.optionRow(challengesLandingFragment, accountName, account.imageUrl,
								null, joinedValues, 0, onClick, composer, 2097152, 20);
						float dividerThickness = PrimitiveResources_androidKt.dimensionResource(2131099817, composer, 0);
						long dividerColor = g0.q_2.c;
						float dividerVerticalPadding = PrimitiveResources_androidKt.dimensionResource(2131100482, composer, 0);
						J.g0_2.e(androidx.compose.foundation.layout.a_2.g(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0),
								dividerVerticalPadding), dividerColor, dividerThickness, 0.0F, composer, 48, 8);
					}
					// Closes the 223114735 group opened before the loop.
					composer.endReplaceableGroup();
					ChallengesLandingFragment.optionRow(challengesLandingFragment, StringResources_androidKt.stringResource(2131820621, composer, 0), null,
							null, null, 2131165395, new l4.x_2(challengesLandingFragment, 0), composer, 2121776, 12);
					SpacerKt.Spacer(
							androidx.compose.foundation.layout.d_2.c(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131099736, composer, 0)), composer, 0);
					String footer = StringResources_androidKt.stringResource(2131820619, composer, 0);
					androidx.compose.ui.text.TextStyle footerStyle = app.analytics.AppTextStyles.body;
					l2_2.b(footer, SizeKt.fillMaxWidth(baseModifier, 1.0F), 0L, 0L, null, null,
							null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 1572864,
							65020);
					SpacerKt.Spacer(
							androidx.compose.foundation.layout.d_2.c(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100482, composer, 0)), composer, 0);
					J.g0_2.l(new l4.x_2(challengesLandingFragment, 1), null, null, app.challenges.invite.E_2.c, composer, 805306368, 510);
					SpacerKt.Spacer(
							androidx.compose.foundation.layout.d_2.c(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131100483, composer, 0)), composer, 0);
					// These four calls close, in order, the groups opened for the column; keep
					// their count in step with the S calls above.
					composer.endReplaceableGroup();
					composer.endNode();
					composer.endReplaceableGroup();
					composer.endReplaceableGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
					Modifier.Companion baseModifier = Modifier.Companion;
					Orientation orientation = Orientation.Vertical;
					a0.l columnModifier = androidx.compose.foundation.gestures.a_2.c((D0_2) primary, orientation, false,
							false, null, 60);
					composer.startReplaceableGroup(-483455358);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
					composer.startReplaceableGroup(-1323940314);
					int compositeKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					ComposeUiNode.Companion.getClass();
					kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
					kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
					if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					N.p_2.Q(composer, v0.i_2.e, measurePolicy);
					N.p_2.Q(composer, v0.i_2.d, localMap);
					kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
						w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
					// With no profile, only the empty column is laid out; with a profile but no
					// challenge details, only the profile block is shown.
					UserProfile userProfile = (UserProfile) ((MutableState) holder).getValue();
					composer.startReplaceableGroup(-117573851);
					if (userProfile != null) {
						w6.b_2.c(userProfile, null, composer, 8, 2);
						SpacerKt.Spacer(
								androidx.compose.foundation.layout.d_2.c(baseModifier, 16), composer, 0);
						ChallengeDetails challengeDetails = (ChallengeDetails) ((MutableState) secondary).getValue();
						if (challengeDetails != null) {
							ChallengeType challengeType = challengeDetails.challenge.type;
							// Branches on the enum ordinal, so reordering ChallengeType constants
							// changes which goals each type gets.
							int ordinal = challengeType.ordinal();
							DailyGoalsFragment dailyGoalsFragment = (DailyGoalsFragment) third;
							List goals;
							// Goal items shown depend on the challenge type
							switch (ordinal) {
								case 2: {
									dailyGoalsFragment.getClass();
									s4.j_2[] items = new s4.j_2[3];
									// The int cast makes the text "3" rather than "3.0"; likewise
									// 4800.0 below becomes "4800".
									String firstValue = String.valueOf((int) Math.floor(3.0));
									long firstColor = h4.b_2.d;
									String firstLabel = dailyGoalsFragment.t().getString(2131821026);
									kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstLabel, "getString(...)");
									items[0] = new s4.j_2(firstColor, firstValue, firstLabel);
									items[1] = DailyGoalsFragment.middleGoal(dailyGoalsFragment);
									String lastValue = String.valueOf((int) Math.floor(4800.0));
									long lastColor = h4.b_2.j;
									String lastLabel = dailyGoalsFragment.t().getString(2131821480);
									kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastLabel, "getString(...)");
									items[2] = new s4.j_2(lastColor, lastValue, lastLabel);
									goals = kotlin.collections.CollectionsKt.listOf(items);
									break;
								}
								case 3: {
									dailyGoalsFragment.getClass();
									String value = String.valueOf((int) Math.floor(4800.0));
									long color = h4.b_2.j;
									String label = dailyGoalsFragment.t().getString(2131821480);
									kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
									goals = kotlin.collections.CollectionsKt.listOf(new s4.j_2(color, value, label));
									break;
								}
								case 4: {
									dailyGoalsFragment.getClass();
									s4.j_2[] items = new s4.j_2[3];
									long firstColor = h4.b_2.d;
									String firstLabel = dailyGoalsFragment.t().getString(2131821064);
									kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstLabel, "getString(...)");
									items[0] = new s4.j_2(firstColor, "3", firstLabel);
									items[1] = DailyGoalsFragment.middleGoal(dailyGoalsFragment);
									String lastValue = String.valueOf((int) Math.floor(4800.0));
									long lastColor = h4.b_2.j;
									String lastLabel = dailyGoalsFragment.t().getString(2131821480);
									kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastLabel, "getString(...)");
									items[2] = new s4.j_2(lastColor, lastValue, lastLabel);
									goals = kotlin.collections.CollectionsKt.listOf(items);
									break;
								}
								// Other challenge types get no goal list, but the spacer and the
								// button below are still drawn.
								default:
									goals = null;
									break;
							}
							// The goal list sits in its own group so the number of composed nodes
							// can differ between types without breaking the calls around it.
							composer.startReplaceableGroup(-1336128065);
							if (goals != null) {
								q5.e_2.c(goals, null, composer, 8, 2);
							}
							composer.endReplaceableGroup();
							SpacerKt.Spacer(
									androidx.compose.foundation.layout.d_2.c(baseModifier, 32), composer, 0);
							app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
							J.g0_2.c(new B9.f_2(challengeDetails, userProfile, navController, 7), null, false, null,
									null, null, null, null, null, s4.c_2.b, composer, 805306368, 510);
						}
					}
					A3.b_2.s(composer, false, false, true, false);
					composer.endReplaceableGroup();
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
