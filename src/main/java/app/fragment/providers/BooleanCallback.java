/*
 * Wraps a one-argument callback as a no-argument function: invoke() passes a value chosen by
 * caseId to the callback and returns Unit. caseId 0 passes TRUE, caseId 1 passes FALSE, and any
 * other caseId passes V_2.b0.
 */
package app.fragment.providers;

import v0.V_2;

public final class BooleanCallback extends Z7.Lambda implements Y7.Function0 {
    public final int caseId;
    public final Y7.Function1 callback;

    public BooleanCallback(int i, Y7.Function1 function1) {
        super(0);
        this.caseId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Y7.Function1 function1;
        Object value;
        switch (this.caseId) {
            case 0:
                function1 = this.callback;
                value = Boolean.TRUE;
                break;
            case 1:
                function1 = this.callback;
                value = Boolean.FALSE;
                break;
            default:
                function1 = this.callback;
                value = V_2.b0;
                break;
        }
        // Whatever the callback returns is dropped; Unit is returned for every caseId.
        function1.invoke(value);
        return L7.Unit.INSTANCE;
    }
}
