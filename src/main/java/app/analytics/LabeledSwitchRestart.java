/*
 * Holds one LabeledSwitch call's label, checked state, change callback and changed flags, so that
 * the same call can be run again later as a two-argument function whose first argument is the
 * Composer.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs FoodHelpers.LabeledSwitch again with the arguments captured when it was first called.
 */
public final class LabeledSwitchRestart extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final String $label;
    public final Function1 $onCheckedChanged;

    public LabeledSwitchRestart(String label, boolean checked, Function1 onCheckedChanged, int changed) {
        super(2);
        this.$label = label;
        this.$checked = checked;
        this.$onCheckedChanged = onCheckedChanged;
        this.$$changed = changed;
    }

    /**
     * The second argument is ignored; the flags captured at construction are reused with their
     * lowest bit set, then passed through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        FoodHelpers.LabeledSwitch(this.$label, this.$checked, this.$onCheckedChanged, (Composer) composerObject,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
