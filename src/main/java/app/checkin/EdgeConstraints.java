/*
 * Three shared constraint blocks, each placing an element against its parent in a
 * constraint-layout scope. START_CONSTRAINTS (kind 0) and TOP_CONSTRAINTS (kind 1) both link start
 * and top to the parent, with different numeric arguments. BOTTOM_CONSTRAINTS (kind 2) spans the
 * parent's width and ties the element's bottom to the parent's bottom.
 */
package app.checkin;

import challenges.ChallengeUtils;
import constraints.ConstraintBlockScope;
import constraints.LayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringExtensions;

public final class EdgeConstraints extends Lambda implements Function1 {
    public static final EdgeConstraints BOTTOM_CONSTRAINTS;
    public static final EdgeConstraints START_CONSTRAINTS = new EdgeConstraints(1, 0);
    public static final EdgeConstraints TOP_CONSTRAINTS;
    // Selects which constraint block invoke() applies.
    public final int kind;

    static {
        // Each shared instance uses arity 1, matching Function1's single receiver argument.
        final int arity = 1;
        TOP_CONSTRAINTS = new EdgeConstraints(arity, 1);
        BOTTOM_CONSTRAINTS = new EdgeConstraints(arity, 2);
    }

    public EdgeConstraints(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 issue the same two links; only the int arguments differ, 9 and 14
            // versus 8 and 48.
            case 0: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                StringExtensions.linkTo(scope.start, parent.start, 9, 4);
                ChallengeUtils.linkTo(scope.top, parent.top, 14, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                StringExtensions.linkTo(scope.start, parent.start, 8, 4);
                ChallengeUtils.linkTo(scope.top, parent.top, 48, 4);
                return Unit.INSTANCE;
            }
            // Kind 2 and any other unlisted kind take this branch.
            default: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                StringExtensions.linkTo(scope.start, parent.start, 0.0f, 6);
                StringExtensions.linkTo(scope.end, parent.end, 0.0f, 6);
                ChallengeUtils.linkTo(scope.bottom, parent.bottom, 4, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
