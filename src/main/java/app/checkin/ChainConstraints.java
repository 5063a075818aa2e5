/*
 * Constraint block for a constraint-layout scope that places an element against a reference
 * captured at construction and, in some kinds, against the parent. The kind chosen at construction
 * selects one of eight link sets in invoke. Each branch casts the argument to
 * ConstraintBlockScope, rejects a null scope, links edges through StringExtensions.linkTo for
 * start and end and ChallengeUtils.linkTo for top and bottom, and returns Unit.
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

public final class ChainConstraints extends Lambda implements Function1 {
    /**
     * Reference the element is positioned against. It is read on every invoke, so one instance
     * always targets the same reference.
     */
    public final LayoutReference $chainRef;
    // Selects which constraint block invoke() applies.
    public final int kind;

    public ChainConstraints(LayoutReference chainRef, int kind) {
        // Arity 1 matches the single receiver argument that Function1 takes.
        super(1);
        this.kind = kind;
        this.$chainRef = chainRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Start is aligned with the reference's start and top is linked to the reference's
            // bottom, which puts the element below the reference.
            case 0: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference chainRef = this.$chainRef;
                StringExtensions.linkTo(scope.start, chainRef.start, 4, 4);
                ChallengeUtils.linkTo(scope.top, chainRef.bottom, 8, 4);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 both link start to the reference's end and top to its top, which
            // places the element beside the reference. They differ only in the int argument of the
            // start link, 6 versus 2.
            case 1: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference chainRef = this.$chainRef;
                StringExtensions.linkTo(scope.start, chainRef.end, 6, 4);
                ChallengeUtils.linkTo(scope.top, chainRef.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference chainRef = this.$chainRef;
                StringExtensions.linkTo(scope.start, chainRef.end, 2, 4);
                ChallengeUtils.linkTo(scope.top, chainRef.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Start and end are tied to the parent, and the element's bottom is linked to the
            // reference's top, so it sits above the reference.
            case 3: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                StringExtensions.linkTo(scope.start, parent.start, 0.0f, 6);
                StringExtensions.linkTo(scope.end, parent.end, 4, 4);
                ChallengeUtils.linkTo(scope.bottom, this.$chainRef.top, 8, 4);
                return Unit.INSTANCE;
            }
            // Top and bottom are tied to the parent and start follows the reference's end. Kinds 5
            // and 6 issue the same three links with bottom linked before top.
            case 4: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                ChallengeUtils.linkTo(scope.top, parent.top, 0.0f, 6);
                ChallengeUtils.linkTo(scope.bottom, parent.bottom, 0.0f, 6);
                StringExtensions.linkTo(scope.start, this.$chainRef.end, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                ChallengeUtils.linkTo(scope.bottom, parent.bottom, 0.0f, 6);
                ChallengeUtils.linkTo(scope.top, parent.top, 0.0f, 6);
                StringExtensions.linkTo(scope.start, this.$chainRef.end, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                LayoutReference parent = scope.parent;
                ChallengeUtils.linkTo(scope.bottom, parent.bottom, 0.0f, 6);
                ChallengeUtils.linkTo(scope.top, parent.top, 0.0f, 6);
                StringExtensions.linkTo(scope.start, this.$chainRef.end, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 6 mirrors kinds 4 to 6. The element's end is linked to the
            // reference's start, so it sits before the reference rather than after it.
            default: {
                ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                StringExtensions.linkTo(scope.end, this.$chainRef.start, 0.0f, 6);
                LayoutReference parent = scope.parent;
                ChallengeUtils.linkTo(scope.bottom, parent.bottom, 0.0f, 6);
                ChallengeUtils.linkTo(scope.top, parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
