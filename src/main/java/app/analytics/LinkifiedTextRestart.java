/*
 * Captures one LinkifiedText call's arguments (text, modifier, style, soft wrap, overflow code,
 * line limit, layout callback) and its changed and default bitmasks, and replays that call through
 * invoke.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs FoodHelpers.LinkifiedText again with the arguments captured when it was first called.
 */
public final class LinkifiedTextRestart extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Passed back unchanged, unlike $$changed, which gets its lowest bit set on each replay.
     */
    public final int $$default;
    public final String $text;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final boolean $softWrap;
    /**
     * An int code, the form ComposeCalls.clickableText takes: 2 is Ellipsis, 3 is Visible, any
     * other value is Clip.
     */
    public final int $overflow;
    public final int $maxLines;
    public final Function1 $onTextLayout;

    public LinkifiedTextRestart(String text, Modifier modifier, TextStyle style, boolean softWrap, int overflow,
                                int maxLines, Function1 onTextLayout, int changed, int defaults) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$softWrap = softWrap;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The first argument is cast to Composer, so any other type throws ClassCastException; the
     * second argument is never read.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        FoodHelpers.LinkifiedText(this.$text, this.$modifier, this.$style, this.$softWrap, this.$overflow, this.$maxLines,
                this.$onTextLayout, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }
}
