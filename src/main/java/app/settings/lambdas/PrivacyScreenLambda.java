/*
 * Produces two-argument content functions whose branch is chosen by kind. Kinds 0–2 pass primary
 * and payload to a TopBarLambda and pass holder, secondary and third to a PrivacyContentLambda,
 * both created with the same kind, and then hand both to s1_2.b. Kind 3 lays out a column with
 * texts, one option row per map entry, a fixed option row, a footer and a button, and builds each
 * click from holder, secondary and third. The five-argument constructor fixes kind 4, which falls
 * to the default branch and reads two state holders to show a profile and a goal list.
 */
package app.settings.lambdas;

import A.l0_2;

import J.l2_2;
import J.s1_2;

import N.H0_2;
import N.g0_2;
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
public final class PrivacyScreenLambda extends Z7.l implements Y7.n_2 {
	/**
	 * The six-argument constructor sets this to any value. Kinds 0–3 have their own branches, and
	 * every other value, including the 4 set by the five-argument constructor, runs the default
	 * branch.
	 */
	public final int kind;
	/**
	 * Holds the title String for kinds 0–2 and the Map from SharedAccountData to List for kind 3.
	 * In the default kind it is the D0_2 that builds the column modifier.
	 */
	public final Object primary;
	/**
	 * Holds navController for kinds 0–2 and the default kind. For kind 3 it is the
	 * ChallengesLandingFragment used by every option row and both l4.x_2 clicks.
	 */
	public final Object payload;
	/**
	 * Holds the H0_2 of screen settings for kinds 0–2 and the H4.i_2 given to each row's click for
	 * kind 3. In the default kind it is the H0_2 holding the UserProfile.
	 */
	public final Object holder;
	/**
	 * Holds the fragment for kinds 0–2 and the z3.d_2 captured by kind 3 clicks. In the default
	 * kind it is the H0_2 holding ChallengeDetails.
	 */
	public final Object secondary;
	/**
	 * Holds the UI model for kinds 0–2 and the Y7.a_2 captured by each kind 3 row click. In the
	 * default kind it is the DailyGoalsFragment.
	 */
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
	 * Arguments are stored in fields that do not follow their order: navController goes to payload
	 * and the fragment goes to third, matching the casts in the default branch.
	 */
	public PrivacyScreenLambda(D0_2 scrollState, N.T_2 profileState, N.T_2 challengeState,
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
				N.o_2 composer = (N.o_2) obj;
				// Building is skipped when the flag masked with 11 equals 2 and composer.z() is
				// true. Flags of 2 or 6 can skip, while 0, 1 or 3 always build.
				if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
					composer.N();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					// TopBarLambda gets the same kind number as this branch, as does the
					// PrivacyContentLambda below. Each branch passes its own pair of integers to
					// V.g_2.b.
					V.b_2 topBar = V.g_2.b(composer, 1949503132, new TopBarLambda(title, navController, 0));
					H0_2 mutableState = (H0_2) holder;
					ManageAdConsentFragment manageAdConsentFragment = (ManageAdConsentFragment) secondary;
					AdConsentUiModel uiModel = (AdConsentUiModel) third;
					// holder, secondary and third pass through unchanged to the content lambda, so
					// their runtime types must match what PrivacyContentLambda kind 0 casts to.
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							V.g_2.b(composer, -1421435115,
									new PrivacyContentLambda(mutableState, manageAdConsentFragment, uiModel, 0)),
							composer, 384, 12582912, 131067);
				}
				return L7.o_2.a;
			}
			case 1: {
				N.o_2 composer = (N.o_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
					composer.N();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					V.b_2 topBar = V.g_2.b(composer, 837033660, new TopBarLambda(title, navController, 1));
					H0_2 mutableState = (H0_2) holder;
					ManageSaleOfPersonalInfoFragment manageSaleOfPersonalInfoFragment =
							(ManageSaleOfPersonalInfoFragment) secondary;
					SaleOfInfoUiModel uiModel = (SaleOfInfoUiModel) third;
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							V.g_2.b(composer, -155458827,
									new PrivacyContentLambda(mutableState, manageSaleOfPersonalInfoFragment, uiModel, 1)),
							composer, 384, 12582912, 131067);
				}
				return L7.o_2.a;
			}
			case 2: {
				N.o_2 composer = (N.o_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
					composer.N();
				} else {
					String title = (String) primary;
					app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
					V.b_2 topBar = V.g_2.b(composer, -1753449284, new TopBarLambda(title, navController, 2));
					H0_2 mutableState = (H0_2) holder;
					PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) secondary;
					PrivacySettingsUiModel uiModel = (PrivacySettingsUiModel) third;
					s1_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
							V.g_2.b(composer, -829420235,
									new PrivacyContentLambda(mutableState, privacySettingsFragment, uiModel, 2)),
							composer, 384, 12582912, 131067);
				}
				return L7.o_2.a;
			}
			case 3: {
				N.o_2 composer = (N.o_2) obj;
				// This is the same skip test as in the other kinds, written inverted so that the
				// build comes first and the else branch skips.
				if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
					a0.i_2 baseModifier = a0.i_2.b;
					a0.l columnModifier = w6.b_2.X(baseModifier, w6.b_2.R(composer));
					composer.S(-483455358);
					t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, a0.a_2.G, composer);
					composer.S(-1323940314);
					int compositeKeyHash = composer.P;
					g0_2 localMap = composer.p();
					v0.j_2.w.getClass();
					v0.n_2 nodeFactory = v0.i_2.b;
					V.b_2 content = t0.W.i(columnModifier);
					// Layout continues only when composer.a is an N.c_2. Otherwise N.p_2.D() runs
					// and throw null raises a NullPointerException.
					if (!(composer.a instanceof N.c_2)) {
						N.p_2.D();
						throw null;
					}
					composer.U();
					// The node step comes before the measure policy and local map are set, so the
					// order must be kept.
					if (composer.O_3) {
						composer.o(nodeFactory);
					} else {
						composer.g0();
					}
					N.p_2.Q(composer, v0.i_2.e, measurePolicy);
					N.p_2.Q(composer, v0.i_2.d, localMap);
					v0.h_2 setCompositeKeyHash = v0.i_2.f;
					if (composer.O_3 || !Z7.j_2.a(composer.I(), compositeKeyHash)) {
						w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					// After this call the column content follows in order: heading text,
					// description text, account rows, a fixed option row, footer text and a
					// button, with a_2.e calls between them.
					A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
					android.support.v4.media.session.a_2.e(composer,
							androidx.compose.foundation.layout.d_2.c(baseModifier, J9.d_2.s(2131100483, composer)));
					String heading = a.a_2.L(2131820620, composer);
					D0.x_2 headingStyle = D0.x_2.a(H4.e_2.a, 0L, 0L, I0.k.f, null, 0L, 0, 0L, null, null, 16777211);
					l2_2.b(heading,
							androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.b(baseModifier,
							1.0F), J9.d_2.s(2131100483, composer), 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
							0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65532);
					String description = a.a_2.L(2131820617, composer);
					D0.x_2 descriptionStyle = D0.x_2.a(H4.e_2.b, 0L, 0L, I0.k.e, null, 0L, 0, 0L, null, null, 16777211);
					float descriptionTopPadding = J9.d_2.s(2131100482, composer);
					l2_2.b(description,
							androidx.compose.foundation.layout.a_2.j(baseModifier, J9.d_2.s(2131100483, composer),
							descriptionTopPadding, J9.d_2.s(2131100483, composer), 0.0F, 8), 0L, 0L, null, null, null,
							0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65532);
					android.support.v4.media.session.a_2.e(composer,
							androidx.compose.foundation.layout.d_2.c(baseModifier, J9.d_2.s(2131100480, composer)));
					composer.S(223114735);
					// Entries are visited in the map's own iteration order, so the row order
					// follows the Map passed in. An empty map yields no account rows.
					Iterator iterator = ((Map) primary).entrySet().iterator();
					ChallengesLandingFragment challengesLandingFragment;
					while (true) {
						boolean hasNext = iterator.hasNext();
						// The cast sits before the break, so challengesLandingFragment is assigned
						// even when the map is empty. The option row and both clicks after the
						// loop need it.
						challengesLandingFragment = (ChallengesLandingFragment) payload;
						if (!hasNext) {
							break;
						}
						// One row per shared account, listing the entries mapped to it
						Map.Entry entry = (Map.Entry) iterator.next();
						SharedAccountData account = (SharedAccountData) entry.getKey();
						List values = (List) entry.getValue();
						// The entry's list is joined with ", " separators through M7.q_2.E0. The
						// same joined string is shown in the row and captured by its click.
						String joinedValues = M7.q_2.E0((Iterable) values, ", ", null, null, l4.y_2.b, 30);
						String accountName = account.name;
						Y7.a_2 onAccountSelected = (Y7.a_2) third;
						H4.i_2 analytics = (H4.i_2) holder;
						z3.d_2 loginViewModel = (z3.d_2) secondary;
						// Each click captures this entry's account, list and joined string,
						// together with the shared analytics, view model and callback, so each row
						// has its own click object.
						X.a_2 onClick = new X.a_2(analytics, account, joinedValues, loginViewModel, values,
								onAccountSelected);
						ChallengesLandingFragment.optionRow(challengesLandingFragment, accountName, account.imageUrl,
								null, joinedValues, 0, onClick, composer, 2097152, 20);
						// A J.g0_2.e line follows every account row, including the last, so n
						// entries produce n lines before the fixed option row.
						float dividerThickness = J9.d_2.s(2131099817, composer);
						long dividerColor = g0.q_2.c;
						float dividerVerticalPadding = J9.d_2.s(2131100482, composer);
						J.g0_2.e(androidx.compose.foundation.layout.a_2.g(baseModifier, J9.d_2.s(2131100483, composer),
								dividerVerticalPadding), dividerColor, dividerThickness, 0.0F, composer, 48, 8);
					}
					composer.s(false);
					// The fixed option row after the list has no image or joined text and an icon
					// id in place of 0. Its click is l4.x_2 kind 0, while the button below uses
					// kind 1.
					ChallengesLandingFragment.optionRow(challengesLandingFragment, a.a_2.L(2131820621, composer), null,
							null, null, 2131165395, new l4.x_2(challengesLandingFragment, 0), composer, 2121776, 12);
					android.support.v4.media.session.a_2.e(composer,
							androidx.compose.foundation.layout.d_2.c(baseModifier, J9.d_2.s(2131099736, composer)));
					String footer = a.a_2.L(2131820619, composer);
					D0.x_2 footerStyle = H4.e_2.d;
					l2_2.b(footer, androidx.compose.foundation.layout.d_2.b(baseModifier, 1.0F), 0L, 0L, null, null,
							null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 1572864,
							65020);
					android.support.v4.media.session.a_2.e(composer,
							androidx.compose.foundation.layout.d_2.c(baseModifier, J9.d_2.s(2131100482, composer)));
					J.g0_2.l(new l4.x_2(challengesLandingFragment, 1), null, null, app.challenges.invite.E_2.c, composer, 805306368, 510);
					android.support.v4.media.session.a_2.e(composer,
							androidx.compose.foundation.layout.d_2.c(baseModifier, J9.d_2.s(2131100483, composer)));
					// These trailing s(false), s(true), s(false), s(false) calls come after all of
					// the column content and must stay after it when rows are added.
					composer.s(false);
					composer.s(true);
					composer.s(false);
					composer.s(false);
				} else {
					composer.N();
				}
				return L7.o_2.a;
			}
			default: {
				N.o_2 composer = (N.o_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
					composer.N();
				} else {
					a0.b_2 horizontalAlignment = a0.a_2.H;
					a0.i_2 baseModifier = a0.i_2.b;
					l0_2 orientation = l0_2.Vertical;
					// Unlike kind 3, the column modifier comes from the D0_2 in primary with
					// Vertical orientation, and children are aligned with a0.a_2.H.
					a0.l columnModifier = androidx.compose.foundation.gestures.a_2.c((D0_2) primary, orientation, false,
							false, null, 60);
					composer.S(-483455358);
					t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, horizontalAlignment, composer);
					composer.S(-1323940314);
					int compositeKeyHash = composer.P;
					g0_2 localMap = composer.p();
					v0.j_2.w.getClass();
					v0.n_2 nodeFactory = v0.i_2.b;
					V.b_2 content = t0.W.i(columnModifier);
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
					v0.h_2 setCompositeKeyHash = v0.i_2.f;
					if (composer.O_3 || !Z7.j_2.a(composer.I(), compositeKeyHash)) {
						w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
					// Both holders are read during this call. A null profile leaves the column
					// empty, and a null ChallengeDetails shows the profile and gap but no goals or
					// button.
					UserProfile userProfile = (UserProfile) ((H0_2) holder).getValue();
					composer.S(-117573851);
					if (userProfile != null) {
						w6.b_2.c(userProfile, null, composer, 8, 2);
						android.support.v4.media.session.a_2.e(composer,
								androidx.compose.foundation.layout.d_2.c(baseModifier, 16));
						ChallengeDetails challengeDetails = (ChallengeDetails) ((H0_2) secondary).getValue();
						if (challengeDetails != null) {
							ChallengeType challengeType = challengeDetails.challenge.type;
							// The goal list is chosen by the enum ordinal, so reordering the
							// ChallengeType constants changes which list each type gets. Ordinals
							// other than 2, 3 and 4 show no goal list.
							int ordinal = challengeType.ordinal();
							DailyGoalsFragment dailyGoalsFragment = (DailyGoalsFragment) third;
							List goals;
							// Goal items shown depend on the challenge type
							switch (ordinal) {
								case 2: {
									// When third is null, getClass() throws NullPointerException
									// before any items are built.
									dailyGoalsFragment.getClass();
									s4.j_2[] items = new s4.j_2[3];
									// The value text comes from a constant: (int) Math.floor(3.0)
									// gives 3, so the string is "3". Likewise 4800.0 gives "4800".
									String firstValue = String.valueOf((int) Math.floor(3.0));
									long firstColor = h4.b_2.d;
									String firstLabel = dailyGoalsFragment.t().getString(2131821026);
									Z7.j_2.e(firstLabel, "getString(...)");
									items[0] = new s4.j_2(firstColor, firstValue, firstLabel);
									items[1] = DailyGoalsFragment.middleGoal(dailyGoalsFragment);
									String lastValue = String.valueOf((int) Math.floor(4800.0));
									long lastColor = h4.b_2.j;
									String lastLabel = dailyGoalsFragment.t().getString(2131821480);
									Z7.j_2.e(lastLabel, "getString(...)");
									items[2] = new s4.j_2(lastColor, lastValue, lastLabel);
									// Ordinal 2 yields three items: "3" with h4.b_2.d, then
									// middleGoal, then "4800" with h4.b_2.j.
									goals = M7.r_2.S(items);
									break;
								}
								case 3: {
									dailyGoalsFragment.getClass();
									String value = String.valueOf((int) Math.floor(4800.0));
									long color = h4.b_2.j;
									String label = dailyGoalsFragment.t().getString(2131821480);
									Z7.j_2.e(label, "getString(...)");
									// Ordinal 3 yields a single item, "4800", with the same color
									// and label id as the last item of ordinals 2 and 4.
									goals = M7.r_2.R(new s4.j_2(color, value, label));
									break;
								}
								case 4: {
									dailyGoalsFragment.getClass();
									s4.j_2[] items = new s4.j_2[3];
									long firstColor = h4.b_2.d;
									String firstLabel = dailyGoalsFragment.t().getString(2131821064);
									Z7.j_2.e(firstLabel, "getString(...)");
									// Ordinal 4 matches ordinal 2, except that the first value is
									// the literal "3" and its label uses a different resource id.
									items[0] = new s4.j_2(firstColor, "3", firstLabel);
									items[1] = DailyGoalsFragment.middleGoal(dailyGoalsFragment);
									String lastValue = String.valueOf((int) Math.floor(4800.0));
									long lastColor = h4.b_2.j;
									String lastLabel = dailyGoalsFragment.t().getString(2131821480);
									Z7.j_2.e(lastLabel, "getString(...)");
									items[2] = new s4.j_2(lastColor, lastValue, lastLabel);
									goals = M7.r_2.S(items);
									break;
								}
								default:
									goals = null;
									break;
							}
							// The S call and the matching s(false) run whether goals is null or
							// not, so only the q5.e_2.c call depends on it.
							composer.S(-1336128065);
							if (goals != null) {
								q5.e_2.c(goals, null, composer, 8, 2);
							}
							composer.s(false);
							android.support.v4.media.session.a_2.e(composer,
									androidx.compose.foundation.layout.d_2.c(baseModifier, 32));
							app.challenges.ui2.E_2 navController = (app.challenges.ui2.E_2) payload;
							// The click captures the challengeDetails, userProfile and
							// navController read in this call, and B9.f_2 is created with 7.
							J.g0_2.c(new B9.f_2(challengeDetails, userProfile, navController, 7), null, false, null,
									null, null, null, null, null, s4.c_2.b, composer, 805306368, 510);
						}
					}
					A3.b_2.s(composer, false, false, true, false);
					composer.s(false);
				}
				return L7.o_2.a;
			}
		}
	}
}
