/*
 * Draws privacy content by reading its three untyped fields according to kind, which is fixed at
 * construction. PrivacyScreenLambda creates kinds 0, 1 and 2 with its own kind number and hands
 * over its holder, fragment and UI model. The holder is read with getValue on every call, so a
 * change in its value is picked up on the next call, and a null value draws nothing. Every branch
 * first folds its first argument into the flag integer and may then skip drawing. The default
 * branch emits the optional icon row, then a row holding the fragment content, then the uiModel
 * content.
 */
package app.settings.lambdas;

import J.Y_2;
import J.l2_2;
import J.m2_2;
import J.n2_2;

import N.H0_2;
import N.g0_2;
import N.t0_2;

import com.zenmetec.challenges.ui.user_profile.ManageAdConsentFragment;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoFragment;
import com.zenmetec.challenges.ui.user_profile.PrivacySettings;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;

/**
 * Composable content lambdas. Kinds 0-2 render a privacy screen inside the scaffold padding;
 * the default kind lays out a top bar row of navigation icon, title and actions.
 */
public final class PrivacyContentLambda extends Z7.l implements Y7.o_2 {
	/**
	 * Selects the branch of f. 0, 1 and 2 cast the fragment to the ad-consent, sale-of-information
	 * and privacy-settings fragment types, and any other value takes the row branch.
	 */
	public final int kind;
	/**
	 * In kinds 0–2 this is an H0_2 whose value is the settings to show. In the default kind it is
	 * an optional Y7.n_2 that the code names navigationIcon, and null takes the branch without the
	 * icon row.
	 */
	public final Object state;
	/**
	 * Kinds 0–2 cast this to the fragment type of that kind. The default kind instead wraps it as
	 * a Y7.n_2 in J.c_2 for the middle row, so a value paired with the wrong kind fails with
	 * ClassCastException.
	 */
	public final Object fragment;
	/**
	 * Kinds 0–2 cast this to AdConsentUiModel, SaleOfInfoUiModel or PrivacySettingsUiModel
	 * respectively. The default kind casts it to a three-argument Y7.o_2 and wraps it in J.J_2 as
	 * the last content.
	 */
	public final Object uiModel;

	public PrivacyContentLambda(Object state, Object fragment, Object uiModel, int kind) {
		super(3);
		this.kind = kind;
		this.state = state;
		this.fragment = fragment;
		this.uiModel = uiModel;
	}

	@Override
	public final Object f(Object obj, Object obj2, Object obj3) {
		L7.o_2 unit = L7.o_2.a;
		switch (kind) {
			case 0: {
				C.K padding = (C.K) obj;
				N.o_2 composer = (N.o_2) obj2;
				int intValue = ((Number) obj3).intValue();
				Z7.j_2.f(padding, "padding");
				// When bits 1–3 (mask 14) are clear, they are filled from composer.g(padding): 4
				// if it returns true, else 2. Bits already set by the caller are kept unchanged.
				if ((intValue & 14) == 0) {
					intValue |= composer.g(padding) ? 4 : 2;
				}
				// Drawing is skipped only when the masked bits equal 18 and composer.z() is true.
				// For example, a caller value of 16 with g false becomes 18 and may skip. A value
				// of 0 becomes 2 or 4, and since 2 & 91 = 2, it always draws.
				if ((intValue & 91) == 18 && composer.z()) {
					composer.N();
				} else {
					PrivacySettings privacySettings = (PrivacySettings) ((H0_2) state).getValue();
					// A null settings value draws nothing inside the padding for this call, and
					// the next call reads the holder again.
					if (privacySettings != null) {
						// The padding received from the caller is applied through this modifier
						// rather than being passed to screenContent on its own.
						a0.l modifier = androidx.compose.foundation.layout.a_2.e(a0.i_2.b, padding);
						ManageAdConsentFragment.screenContent((ManageAdConsentFragment) fragment, privacySettings,
								(AdConsentUiModel) uiModel, modifier, composer, 4096, 0);
					}
				}
				return unit;
			}
			case 1: {
				C.K padding = (C.K) obj;
				N.o_2 composer = (N.o_2) obj2;
				int intValue = ((Number) obj3).intValue();
				Z7.j_2.f(padding, "padding");
				if ((intValue & 14) == 0) {
					intValue |= composer.g(padding) ? 4 : 2;
				}
				if ((intValue & 91) == 18 && composer.z()) {
					composer.N();
				} else {
					PrivacySettings privacySettings = (PrivacySettings) ((H0_2) state).getValue();
					if (privacySettings != null) {
						a0.l modifier = androidx.compose.foundation.layout.a_2.e(a0.i_2.b, padding);
						ManageSaleOfPersonalInfoFragment.screenContent((ManageSaleOfPersonalInfoFragment) fragment,
								privacySettings, (SaleOfInfoUiModel) uiModel, modifier, composer, 4096, 0);
					}
				}
				return unit;
			}
			case 2: {
				C.K padding = (C.K) obj;
				N.o_2 composer = (N.o_2) obj2;
				int intValue = ((Number) obj3).intValue();
				Z7.j_2.f(padding, "padding");
				if ((intValue & 14) == 0) {
					intValue |= composer.g(padding) ? 4 : 2;
				}
				if ((intValue & 91) == 18 && composer.z()) {
					composer.N();
				} else {
					// Unlike kinds 0 and 1, this holder's value is cast to PrivacySettingsState.
					// PrivacyScreenLambda kind 2 must therefore supply a holder of that type.
					PrivacySettingsState privacySettingsData = (PrivacySettingsState) ((H0_2) state).getValue();
					if (privacySettingsData != null) {
						a0.l modifier = androidx.compose.foundation.layout.a_2.e(a0.i_2.b, padding);
						PrivacySettingsFragment.screenContent((PrivacySettingsFragment) fragment, privacySettingsData,
								(PrivacySettingsUiModel) uiModel, modifier, composer, 4096, 0);
					}
				}
				return unit;
			}
			default: {
				C.T_2 rowScope = (C.T_2) obj;
				N.o_2 composer = (N.o_2) obj2;
				int intValue = ((Number) obj3).intValue();
				// This is the same flag folding as in kinds 0–2, but the row scope is the value
				// given to composer.g.
				if ((intValue & 14) == 0) {
					intValue |= composer.g(rowScope) ? 4 : 2;
				}
				if ((intValue & 91) == 18 && composer.z()) {
					composer.N();
				} else {
					a0.c_2 verticalAlignment = a0.a_2.f;
					Y7.n_2 navigationIcon = (Y7.n_2) state;
					// With no navigation icon, only a_2.e with J.L.c is emitted in its place.
					// Otherwise a row with modifier J.L.d wraps the icon content.
					if (navigationIcon == null) {
						composer.S(-512812154);
						android.support.v4.media.session.a_2.e(composer, J.L.c);
						composer.s(false);
					} else {
						composer.S(-512812095);
						a0.l iconModifier = J.L.d;
						composer.S(693286680);
						t0.J_2 measurePolicy = C.S_2.a(C.g_2.a, verticalAlignment, composer);
						composer.S(-1323940314);
						int compositeKeyHash = composer.P;
						g0_2 localMap = composer.p();
						v0.j_2.w.getClass();
						v0.n_2 nodeFactory = v0.i_2.b;
						V.b_2 content = t0.W.i(iconModifier);
						// Layout continues only when composer.a is an N.c_2. Otherwise N.p_2.D()
						// runs, and throw null then raises a NullPointerException.
						if (!(composer.a instanceof N.c_2)) {
							N.p_2.D();
							throw null;
						}
						composer.U();
						// O_3 decides between passing nodeFactory to composer.o and calling g0.
						// The measure policy and local map are set after this step, so the order
						// must be kept.
						if (composer.O_3) {
							composer.o(nodeFactory);
						} else {
							composer.g0();
						}
						N.p_2.Q(composer, v0.i_2.e, measurePolicy);
						N.p_2.Q(composer, v0.i_2.d, localMap);
						v0.h_2 setCompositeKeyHash = v0.i_2.f;
						// The key hash is passed to w9.o_2.h when O_3 is set or when composer.I()
						// differs from it, so an unchanged hash is not written again.
						if (composer.O_3 || !Z7.j_2.a(composer.I(), compositeKeyHash)) {
							w9.o_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
						}
						A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
						N.p_2.a(Y_2.a.a(J.g0_2.w(composer)), navigationIcon, composer, 0);
						A3.b_2.s(composer, false, true, false, false);
						composer.s(false);
					}
					// The middle row takes its modifier from the row scope through C.T_2.a with
					// d_2.b, and it reuses the vertical alignment a0.a_2.f of the icon row.
					a0.l modifier = C.T_2.a(rowScope, androidx.compose.foundation.layout.d_2.b);
					composer.S(693286680);
					t0.J_2 measurePolicy = C.S_2.a(C.g_2.a, verticalAlignment, composer);
					composer.S(-1323940314);
					int compositeKeyHash = composer.P;
					g0_2 localMap = composer.p();
					v0.j_2.w.getClass();
					v0.n_2 nodeFactory = v0.i_2.b;
					V.b_2 content = t0.W.i(modifier);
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
					// The fragment's content is drawn inside this row. The uiModel's content is
					// emitted only after the A3.b_2.s call that follows.
					l2_2.a(((m2_2) composer.m(n2_2.b)).f,
							V.g_2.b(composer, -1654084516, new J.c_2((Y7.n_2) fragment, 4)), composer, 48);
					A3.b_2.s(composer, false, true, false, false);
					N.p_2.a(Y_2.a.a(J.g0_2.x(composer)),
							V.g_2.b(composer, 2129753671, new J.J_2((Y7.o_2) uiModel, 0)), composer, 48);
				}
				return unit;
			}
		}
	}
}
