/*
 * Semantics block that registers the captured Measurer as the design-info provider on a
 * SemanticsPropertyReceiver. All three kind branches make the identical call, so the kind value
 * does not change the outcome. Each branch casts the argument, rejects a null receiver and returns
 * Unit.
 */
package app.checkin;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsBlock extends Lambda implements Function1 {
    // Selects which semantics block invoke() applies.
    public final int kind;
    /**
     * The same Measurer is passed to setDesignInfoProvider on every invocation.
     */
    public final Measurer $semanticsProperties;

    public SemanticsBlock(Measurer measurer, int kind) {
        // Arity 1 matches the single receiver argument that Function1 takes.
        super(1);
        this.kind = kind;
        this.$semanticsProperties = measurer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.$semanticsProperties);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.$semanticsProperties);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.$semanticsProperties);
                return Unit.INSTANCE;
            }
        }
    }
}
