/*
 * Builds a FragmentChallengeDetailsBinding from an inflated details layout by looking up each
 * required child view by id. BINDER exposes the lookup as a Kotlin function reference to
 * FragmentChallengeDetailsBinding.bind, so helpers that expect a one-argument function can take
 * it. Lookups run in a fixed order and stop at the first absent view, whose resource name goes
 * into the thrown exception.
 */
package app.challenges.navigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentChallengeDetailsBinding;
import com.zenmetec.challenges.views.AllTimeView;
import com.zenmetec.challenges.views.TeamRosterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeDetailsBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity 1, owner class, name and JVM signature describe the referenced
     * bind method to Kotlin's callable-reference machinery, which uses them for equality and
     * reflection.
     */
    public static final ChallengeDetailsBindingFunction BINDER = new ChallengeDetailsBindingFunction(1, FragmentChallengeDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentChallengeDetailsBinding;", 0);

    public ChallengeDetailsBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // Throws at once for a null view, before any lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the id of the view being looked up, so when a lookup fails the throw at
        // the end names exactly that view.
        int i = R.id.afterView;
        AllTimeView allTimeView = (AllTimeView) ViewBindings.findChildViewById(p0, i);
        if (allTimeView != null) {
            i = R.id.challengeListFragment;
            // challengeListFragment, details and scrollView2 are only checked for presence; the
            // binding keeps no reference to them.
            if (((FrameLayout) ViewBindings.findChildViewById(p0, i)) != null) {
                i = R.id.details;
                if (ViewBindings.findChildViewById(p0, i) != null) {
                    i = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, i);
                    if (recyclerView != null) {
                        i = R.id.name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(p0, i);
                        if (textView != null) {
                            i = R.id.ownerView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(p0, i);
                            if (textView2 != null) {
                                i = R.id.progressDescription;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(p0, i);
                                if (textView3 != null) {
                                    i = R.id.progressView;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, i);
                                    if (progressBar != null) {
                                        i = R.id.scrollView2;
                                        if (((ScrollView) ViewBindings.findChildViewById(p0, i)) != null) {
                                            i = R.id.teamRoster;
                                            TeamRosterView teamRosterView = (TeamRosterView) ViewBindings.findChildViewById(p0, i);
                                            if (teamRosterView != null) {
                                                i = R.id.trackedAt;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(p0, i);
                                                if (frameLayout != null) {
                                                    i = R.id.winnerDescription;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(p0, i);
                                                    if (textView4 != null) {
                                                        i = R.id.zeroStateView;
                                                        View findChildViewById = ViewBindings.findChildViewById(p0, i);
                                                        if (findChildViewById != null) {
                                                            ActivityWebViewBinding bind = ActivityWebViewBinding.bind(findChildViewById);
                                                            // The root itself is cast to ConstraintLayout, so a
                                                            // layout with a different root type fails here with
                                                            // ClassCastException instead of the missing-view
                                                            // exception.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) p0;
                                                            // The arguments follow the binding constructor's
                                                            // parameter order. Adding or removing a bound view
                                                            // means updating both the lookup chain and this
                                                            // call.
                                                            return new FragmentChallengeDetailsBinding(constraintLayout, allTimeView, recyclerView, textView, textView2, textView3, progressBar, teamRosterView, frameLayout, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its full resource name, which follows the fixed prefix in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
