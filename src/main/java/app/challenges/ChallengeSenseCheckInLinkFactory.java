/*
 * Shared function object that turns a context and a cached challenge summary into a PendingIntent.
 * The intent opens the main activity at the home destination of the navigation graph, with
 * arguments asking for that challenge's sense check-in. Callers use INSTANCE; the constructor only
 * hands the arity 2 to Lambda.
 */
package app.challenges;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import app.callaRo.CachedChallengeSummary;
import com.zenmetec.challenges.R;

import java.util.ArrayList;

public final class ChallengeSenseCheckInLinkFactory extends Lambda implements Function2 {

    public static final ChallengeSenseCheckInLinkFactory INSTANCE = new ChallengeSenseCheckInLinkFactory(2);

    // Builds the deep link that opens the sense check-in for the given challenge.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped, so a wrong type fails here with ClassCastException, while a
        // null passes the cast and fails the checks below.
        Context context = (Context) obj;
        CachedChallengeSummary cachedChallengeSummary = (CachedChallengeSummary) obj2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cachedChallengeSummary, "cachedChallengeSummary");
        Bundle bundle = new Bundle();
        bundle.putBoolean("showSenseCheckIn", true);
        bundle.putString("challenge_id", cachedChallengeSummary.id);
        // The type travels as the int from getValue, so the receiver has to read it with getInt.
        bundle.putInt("challenge_type", cachedChallengeSummary.type.getValue());
        androidx.navigation.NavDeepLinkBuilder builder = new androidx.navigation.NavDeepLinkBuilder(context);
        builder.setGraph(R.xml.nav_graph);
        // The activity is named by a class-name string, so renaming that class is not caught at
        // compile time.
        builder.setComponentName(new android.content.ComponentName(context, "com.zenmetec.challenges.MainActivity"));
        builder.setDestination(R.id.homeFragment);
        builder.setArguments(bundle);
        // Graph and destination are set above because createPendingIntent needs them.
        return builder.createPendingIntent();
    }

    public ChallengeSenseCheckInLinkFactory(int arity) {
        super(arity);
    }
}
