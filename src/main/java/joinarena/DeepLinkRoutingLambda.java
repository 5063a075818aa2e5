/*
 * Callback for JoinArenaDeepLinkRoutingFragment with three behaviours picked by $r8$classId. Id 0
 * turns a L7.j_2 result into a list or null and hands it to processArenaInvite. Id 1 shows or
 * hides the binding's progress bar from a Boolean. Any other id either navigates with
 * a.a_2.n(...).s or builds an F8.c_2 from X(), depending on a Boolean.
 */
package joinarena;

import android.widget.ProgressBar;

import com.zenmetec.challenges.databinding.FragmentJoinArenaDeepLinkRoutingBinding;
import com.zenmetec.challenges.ui.arena.JoinArenaDeepLinkRoutingFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DeepLinkRoutingLambda extends Lambda implements Function1 {
    public final int $r8$classId;
    public final JoinArenaDeepLinkRoutingFragment this$0;

    public DeepLinkRoutingLambda(JoinArenaDeepLinkRoutingFragment joinArenaDeepLinkRoutingFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = joinArenaDeepLinkRoutingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                L7.j_2 result = (L7.j_2) obj;
                List list = null;
                // A null result also reaches processArenaInvite as null, the same as a failed one.
                if (result != null) {
                    Object value = result.a;
                    // A failed result is passed on as null.
                    if (!(value instanceof L7.i_2)) {
                        list = (List) value;
                    }
                }
                KProperty[] kPropertyArr = JoinArenaDeepLinkRoutingFragment.$$delegatedProperties;
                this.this$0.processArenaInvite(list);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr2 = JoinArenaDeepLinkRoutingFragment.$$delegatedProperties;
                JoinArenaDeepLinkRoutingFragment joinArenaDeepLinkRoutingFragment = this.this$0;
                KProperty kProperty = JoinArenaDeepLinkRoutingFragment.$$delegatedProperties[0];
                // The binding is read through its delegate using the first entry of
                // $$delegatedProperties.
                ProgressBar progressBar = ((FragmentJoinArenaDeepLinkRoutingBinding) joinArenaDeepLinkRoutingFragment.binding.getValue(joinArenaDeepLinkRoutingFragment, kProperty)).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // A null Boolean throws instead of hiding the bar.
                Intrinsics.checkNotNull(bool);
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the bar from the layout
                // rather than leaving a blank space.
                progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                // true calls s(2131231135, false) on the result of a.a_2.n; false builds an F8.c_2
                // from X(), applies two string resources through l and i, and calls n.
                if (bool2.booleanValue()) {
                    KProperty[] kPropertyArr3 = JoinArenaDeepLinkRoutingFragment.$$delegatedProperties;
                    JoinArenaDeepLinkRoutingFragment joinArenaDeepLinkRoutingFragment2 = this.this$0;
                    joinArenaDeepLinkRoutingFragment2.getClass();
                    a.a_2.n(joinArenaDeepLinkRoutingFragment2).s(2131231135, false);
                } else {
                    F8.c_2 alertDialogBuilder = new F8.c_2(this.this$0.X());
                    alertDialogBuilder.l(2131820606);
                    alertDialogBuilder.i(2131820605);
                    alertDialogBuilder.n();
                }
                return Unit.INSTANCE;
        }
    }
}
