/*
 * Wraps one composable content function so it can run later with a Composer and a flag int, in one
 * of three ways chosen by kind. Kind 0 emits a layout node itself: it builds a column measure
 * policy and creates or reuses the node. It then sets the node's measure policy, composition
 * locals and key hash, runs the modifier materializer and the wrapped content inside it, and
 * closes its groups. Kind 1 hands the content to ContentHost.show with recomputed flags. Any other
 * kind hands it to ScreenContent.show the same way.
 */
package app.settings.lambdas;

import components.ContentHost;
import composable.ComposableLambda;
import app.challenges.di.BundleArgs;
import foundation.Arrangements;
import foundation.ColumnKt;
import functions.Function2;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Unit;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import screens.ScreenContent;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import util.CompositionHelpers;

public final class ComposableContentWrapper extends Lambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int flags;

    /**
     * Parameter order differs from field order: i becomes flags and i2 becomes kind.
     */
    public ComposableContentWrapper(Function2 function2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the bits masked by 11 equal 2 and the composer reports skipping, the whole
                // body is passed over and only Unit is returned.
                if ((iIntValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillModifier = androidx.compose.foundation.layout.d_2.b(ModifierCompanion.INSTANCE, 1.0F);
                    composer.startReplaceableGroup(-483455358);
                    // The column is built with top arrangement and start alignment, and the result
                    // drives the node's measure policy below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int i = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeUiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    ComposableLambda materializer = LayoutKt.modifierMaterializerOf(fillModifier);
                    if (!(composer.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from the constructor. On
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposerKt.setNodeValue(composer, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion, or when the remembered value no
                    // longer equals it. An unchanged hash therefore costs no write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        CompositionHelpers.applyCompositeKeyHash(i, composer, i, keyHashSetter);
                    }
                    BundleArgs.invokeMaterializer(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                    // The content receives flags shifted right by three and masked with 14. Flags
                    // of 48 give 6, and flags of 8 give 0.
                    this.content.invoke(composer, Integer.valueOf((this.flags >> 3) & 14));
                    // These four end calls must stay balanced with the starts above. Adding or
                    // removing a start without its matching end leaves the composer's groups
                    // mismatched.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in the other branch, bit 0 is forced on before the flags are recomputed and
                // forwarded.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentHost.show(this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenContent.show(this.content, composer3, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
