/*
 * Holds the arguments of one FoodHelpers.UserAvatar call. When invoked with a Composer, it calls
 * UserAvatar again with the same text, modifier, color id, size and defaults mask.
 */
package app.analytics;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableCallLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $text;
    public final int $textColorId;
    public final int $textSize;
    public final Modifier $this_composableCall;

    public ComposableCallLambda(String text, Modifier modifier, int textColorId, int textSize, int changed, int defaults) {
        // Arity 2 matches invoke, which takes the composer and a changed value.
        super(2);
        this.$text = text;
        this.$this_composableCall = modifier;
        this.$textColorId = textColorId;
        this.$textSize = textSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before reaching UserAvatar, while the defaults mask passes unchanged.
        FoodHelpers.UserAvatar(this.$text, this.$this_composableCall, this.$textColorId, this.$textSize, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
