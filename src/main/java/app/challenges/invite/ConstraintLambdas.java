/*
 * Two shared, stateless one-argument functions selected by caseId: one reads a String from an
 * item, and the other ties a scope's references to its parent's.
 */
package app.challenges.invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstraintLambdas extends Lambda implements Function1 {

    public static final ConstraintLambdas TEXT_SELECTOR = new ConstraintLambdas(1, 0);
    public static final ConstraintLambdas CONSTRAINTS_BLOCK = new ConstraintLambdas(1, 1);

    public final int caseId;

    public ConstraintLambdas(int arity, int caseId) {
        super(arity);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                x3.c_2 item = (x3.c_2) obj;
                // The value is cast to String, so a value of any other type throws
                // ClassCastException.
                return (String) item.a.b.getValue();
            }
            default: {
                V0.e_2 scope = (V0.e_2) obj;
                V0.f_2 parent = scope.c;
                // Links scope.e, d and f to the parent's c, b and d, passing the same 0.0f and 6
                // each time.
                J6.n0_2.I(scope.e, parent.c, 0.0f, 6);
                J9.d_2.G(scope.d, parent.b, 0.0f, 6);
                J9.d_2.G(scope.f, parent.d, 0.0f, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
