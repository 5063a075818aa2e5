/*
 * Calls ChallengesLandingFragment.showHeaderSection again with the title, subtitle, modifier,
 * button text, icon id, click callback and flags captured at construction, and needs only a
 * composer when called.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChallengesLandingComposable extends Lambda implements Function2 {
    public final ChallengesLandingFragment fragment;
    public final String title;
    public final String subtitle;
    public final a0.l modifier;
    public final String buttonText;
    public final int iconId;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ChallengesLandingComposable(ChallengesLandingFragment challengesLandingFragment, String title, String subtitle, a0.l modifier, String buttonText, int iconId, Function0 onClick, int changed, int defaultFlags) {
        super(2);
        this.fragment = challengesLandingFragment;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.buttonText = buttonText;
        this.iconId = iconId;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an N.o_2, or the cast throws ClassCastException.
        N.o_2 composer = (N.o_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured changed value is forced on before N.p_2.S converts it;
        // defaultFlags is passed through unchanged.
        int updatedChanged = N.p_2.S(this.changed | 1);
        int iconId = this.iconId;
        Function0 onClick = this.onClick;
        ChallengesLandingFragment.showHeaderSection(this.fragment, this.title, this.subtitle, this.modifier, this.buttonText, iconId, onClick, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
