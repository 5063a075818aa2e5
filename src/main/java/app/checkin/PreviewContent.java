package app.checkin;

import J6.n0_2;

public final class PreviewContent extends Z7.l implements Y7.n_2 {
    public final int kind;
    public final K3.b_2 model;

    public PreviewContent(K3.b_2 model, int kind) {
        super(2);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object x1, Object x2) {
        switch(this.kind) {
        case 0: {
            N.o_2 composer = (N.o_2)x1;
            // The same skip test is applied as in the other composable bodies: (x2 & 11) == 2
            // together with composer.z().
            if((((Number)x2).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            }
            else {
                n0_2.b(model, null, composer, 8, 2);
            }
            return L7.o_2.a;
        }
        default: {
            N.o_2 composer = (N.o_2)x1;
            if((((Number)x2).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            }
            else {
                // Wraps a kind-0 instance under the fixed key -54968858 and passes it to h4.a_2.a.
                h4.a_2.a(V.g_2.b(composer, -54968858, new PreviewContent(model, 0)), composer, 6);
            }
            return L7.o_2.a;
        }
        }
    }
}
