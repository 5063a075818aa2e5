package app.challenges;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import Z7.Intrinsics;
import Z7.Lambda;
import Y7.Function2;
import app.callaRo.CachedChallengeSummary;

import java.util.ArrayList;

public final class ChallengeSenseCheckInLinkFactory extends Lambda implements Function2 {

    /**
     * Shared instance holding no state; arity 2 matches the context and summary arguments.
     */
    public static final ChallengeSenseCheckInLinkFactory INSTANCE = new ChallengeSenseCheckInLinkFactory(2);

    // Builds the deep link that opens the sense check-in for the given challenge.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        CachedChallengeSummary cachedChallengeSummary = (CachedChallengeSummary) obj2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cachedChallengeSummary, "cachedChallengeSummary");
        Bundle bundle = new Bundle();
        bundle.putBoolean("showSenseCheckIn", true);
        bundle.putString("challenge_id", cachedChallengeSummary.id);
        // The type is stored as its int value, not as the enum.
        bundle.putInt("challenge_type", cachedChallengeSummary.type.getValue());
        A8.f_2 builder = new A8.f_2(context);
        builder.v();
        builder.x();
        A8.f_2.w(builder, R.id.homeFragment);
        ((ArrayList) builder.e).add(new a2.v_2(R.id.nav_graph, null));
        if ((app.challenges.ui2.C_2) builder.d != null) {
            builder.B();
        }
        // The same bundle goes on the builder and into the intent under the key the Navigation
        // controller reads deep-link extras from.
        builder.f = bundle;
        ((Intent) builder.c).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
        return builder.l();
    }

    public ChallengeSenseCheckInLinkFactory(int arity) {
        super(arity);
    }
}
