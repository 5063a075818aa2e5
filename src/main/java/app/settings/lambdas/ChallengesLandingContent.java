/*
 * Packages two deferred composable calls into one two-argument function object, and kind chooses
 * which call is replayed. Each constructor fixes kind and stores five arguments, a content
 * supplier and two flag ints in final fields. invoke later receives a Composer and a number and
 * derives updated flags from the stored flags. It then passes every stored value and the composer
 * to MessageCard.show for kind 0, or to ChallengesLandingFragment.showMapContent otherwise, and
 * returns Unit.
 */
package app.settings.lambdas;

import cards.MessageCard;
import functions.Function2;
import functions.Supplier0;
import app.analytics.UserAnalyticsTracker;
import jvm.Lambda;
import lang.Unit;
import app.login.LoginViewModel;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Modifier;
import units.TextUnitValue;
import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;

import java.util.Map;

public final class ChallengesLandingContent extends Lambda implements Function2 {
    /**
     * Only the constructors set this: 0 for the message card call and 1 for the map content call.
     * invoke treats every value other than 0 as the map call.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Supplier0 onContent;
    public final int flags;
    public final int flags2;

    public ChallengesLandingContent(Integer num, TextUnitValue textUnitValue, Integer num2, String str, String str2, Supplier0 supplier0, int i, int i2) {
        super(2);
        this.kind = 0;
        this.firstArg = num;
        // The TextUnitValue goes to thirdArg and num2 goes to secondArg. invoke reads them back in
        // the same crossed order, so MessageCard.show still gets them in constructor order.
        this.thirdArg = textUnitValue;
        this.secondArg = num2;
        this.fourthArg = str;
        this.fifthArg = str2;
        this.onContent = supplier0;
        this.flags = i;
        this.flags2 = i2;
    }

    public ChallengesLandingContent(ChallengesLandingFragment fragment, LoginViewModel loginViewModel, Map map, UserAnalyticsTracker userAnalyticsTracker, Modifier modifier, Supplier0 content, int $changed, int i) {
        super(2);
        this.kind = 1;
        this.firstArg = fragment;
        this.secondArg = loginViewModel;
        this.thirdArg = map;
        this.fourthArg = userAnalyticsTracker;
        this.fifthArg = modifier;
        this.onContent = content;
        this.flags = $changed;
        this.flags2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before ComposerKt.updateChangedFlags runs, so stored flags of
                // 4 are passed in as 5.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                String str = (String) this.fifthArg;
                Supplier0 content = this.onContent;
                MessageCard.show((Integer) this.firstArg, (TextUnitValue) this.thirdArg, (Integer) this.secondArg, (String) this.fourthArg, str, content, composer, updatedFlags, this.flags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.fifthArg;
                Supplier0 content2 = this.onContent;
                ChallengesLandingFragment.showMapContent((ChallengesLandingFragment) this.firstArg, (LoginViewModel) this.secondArg, (Map) this.thirdArg, (UserAnalyticsTracker) this.fourthArg, modifier, content2, composer2, updatedFlags2, this.flags2);
                return Unit.INSTANCE;
        }
    }
}
