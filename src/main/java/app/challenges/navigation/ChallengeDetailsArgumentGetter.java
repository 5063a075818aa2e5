/*
 * Resolves one argument of a ChallengeDetailsFragment on demand, chosen by kind: 0 gives the
 * ChallengeType, 1 the challenge id, 2 the showSenseCheckIn flag, and any other value the team id.
 * Most cases read the fragment's raw argument Bundle first and fall back to the
 * ChallengeDetailsFragmentArgs held in the fragment's stateViewModel. The getter therefore works
 * whether the fragment got hand-built arguments or generated navigation arguments.
 */
package app.challenges.navigation;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;

import compat.LoginApi;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ChallengeDetailsArgumentGetter extends Lambda implements Y7.a_2 {
    // Selects which fragment argument this getter resolves
    public final int kind;
    /**
     * The fragment whose mArguments and stateViewModel are read each time c() runs; nothing is
     * cached between calls.
     */
    public final ChallengeDetailsFragment fragment;

    public ChallengeDetailsArgumentGetter(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = challengeDetailsFragment;
    }

    @Override
    public final Object c() {
        int i = this.kind;
        final ChallengeDetailsFragment challengeDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ChallengeDetailsFragment.kProperties;

                BaseBundle arguments = challengeDetailsFragment.mArguments;
                // getInt returns 0 both when the key is missing and when it holds a non-int value
                // such as a Parcelable. So 0 means "no int form" and sends control to the
                // parcelable lookup below.
                int typeValue = arguments != null ? arguments.getInt("challenge_type") : 0;
                ChallengeType challengeType = null;
                if (typeValue != 0) {
                    ChallengeType.Companion.getClass();
                    // Linear search by getValue(). An unmatched non-zero number, for example 99
                    // when no constant has that value, resolves to ChallengeType.Unknown rather
                    // than null, so the later fallbacks are skipped.
                    for (ChallengeType candidate : ChallengeType.values()) {
                        if (candidate.getValue() == typeValue) {
                            challengeType = candidate;
                            break;
                        }
                    }
                    if (challengeType == null) {
                        challengeType = ChallengeType.Unknown;
                    }
                    U9.d_2.a.a("ChallengeType derived from challenge type value with int value " + typeValue + " and challengeType: " + challengeType);
                }
                if (challengeType == null) {
                    Bundle bundle = challengeDetailsFragment.mArguments;
                    if (bundle != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // On API 33 and above the lookup goes through
                            // LoginApi.getParcelableChallengeType. Any exception it throws is
                            // swallowed, which leaves challengeType null so the safe-args fallback
                            // runs.
                            try {
                                challengeType = (ChallengeType) LoginApi.getParcelableChallengeType(bundle);
                            } catch (Exception e) {
                            }
                        } else {
                            challengeType = (ChallengeType) bundle.getParcelable("challenge_type");
                        }
                        U9.d_2.a.a("ChallengeType derived from parcelable with value " + challengeType);
                    }
                    if (challengeType == null) {
                        U9.b_2 logger = U9.d_2.a;
                        I2.m_2 args = challengeDetailsFragment.stateViewModel;
                        logger.a("ChallengeType derived from safeArgs with value: " + ((ChallengeDetailsFragmentArgs) args.getValue()).challengeType);
                        challengeType = ((ChallengeDetailsFragmentArgs) args.getValue()).challengeType;
                    }
                }
                return challengeType;
            case 1:
                KProperty[] kPropertyArr2 = ChallengeDetailsFragment.kProperties;

                Bundle bundle2 = challengeDetailsFragment.mArguments;
                String string = bundle2 != null ? bundle2.getString("challenge_id") : null;
                if (string != null) {
                    return string;
                }
                return ((ChallengeDetailsFragmentArgs) challengeDetailsFragment.stateViewModel.getValue()).challengeId;
            case 2:
                Bundle bundle3 = challengeDetailsFragment.mArguments;
                if (bundle3 != null) {
                    // getBoolean gives false when the key is absent, which matches the result when
                    // there is no bundle.
                    return Boolean.valueOf(bundle3.getBoolean("showSenseCheckIn"));
                }
                return Boolean.FALSE;
            default:
                KProperty[] kPropertyArr4 = ChallengeDetailsFragment.kProperties;

                return ((ChallengeDetailsFragmentArgs) challengeDetailsFragment.stateViewModel.getValue()).teamId;
        }
    }
}
