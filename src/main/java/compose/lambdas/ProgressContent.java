/*
 * Given an N.o_2 composer and an int, lays out a bar and a marker through the V0.n_2 state it
 * holds. It calls state.c(), takes two references and a new guideline id, then draws the bar with
 * h1_2.c and the marker with g0_2.e. It calls onChanged.c() if the state's field b differs at the
 * end from its value on entry.
 */
package compose.lambdas;

import A.J_2;

import J.g0_2;
import J.h1_2;

import N.k;
import N.o_2;

import V0.f_2;
import V0.i_2;
import V0.j_2;

import Y7.n_2;

import Z7.l;

import g0.q_2;

import app.checkin2.d0_2;

public final class ProgressContent extends l implements n_2 {
    public final V0.n_2 state;
    public final Y7.a_2 onChanged;
    public final d0_2 colors;
    public final float size;
    public final int changed1;

    public ProgressContent(V0.n_2 state, Y7.a_2 onChanged, d0_2 progressIndicatorColors, float f, int n){
        super(2);
        this.state = state;
        this.onChanged = onChanged;
        this.colors = progressIndicatorColors;
        this.size = f;
        this.changed1 = n;
    }

    @Override
    public final Object invoke(Object object, Object n){
        o_2 composer = (o_2) object;
        // Because & binds tighter than ^, the test holds only when (n & 0xb) == 2. With n = 2 or 6
        // it skips when composer.z() is true, while n = 3 gives 1 and draws.
        if ((((Number) n).intValue() & 0xb ^ 2) == 0 && composer.z()) {
            composer.N();
        } else {
            V0.n_2 scope = this.state;
            int previousHashCode = scope.b;
            scope.c();
            O6.c_2 references = scope.e;
            // Created once and cached in scope.e, so later calls reuse it.
            if (references == null) {
                references = new O6.c_2(scope);
                scope.e = references;
            }
            V0.n_2 referenceScope = (V0.n_2) references.a_3;
            f_2 barReference = referenceScope.b();
            f_2 markerReference = referenceScope.b();
            // Post-increment: d = 5 yields guideline 5 and leaves d at 6, so each call gets a new
            // id.
            int guidelineId = scope.d;
            scope.d = guidelineId + 1;
            scope.a.add(new j_2(guidelineId));
            // fold the new guideline into the scope's helper hash
            scope.b = (scope.b * 1009 + 3) % 1000000007;
            int hashCode = Float.hashCode(0.33F);
            scope.b = (scope.b * 1009 + hashCode) % 1000000007;
            i_2 guideline = new i_2(guidelineId, 0);
            d0_2 colors = this.colors;
            long trackColor = colors.b;
            a0.l barModifier = V0.n_2.a(androidx.compose.foundation.layout.d_2.b(q5.e_2.o(a0.i_2.b, F.e_2.a(2)), 1.0F), barReference,
                    ConstraintLambda.INSTANCE);
            int sizeFlags = this.changed1 & 0xe;
            long progressColor = colors.a;
            h1_2.c(this.size, 0, sizeFlags, 16, trackColor, progressColor, composer, barModifier);
            // darker variant of the track colour for the marker
            long baseColor = colors.b;
            float redMin = q_2.f(baseColor).b(1);
            float redMax = q_2.f(baseColor).a(1);
            float greenMin = q_2.f(baseColor).b(2);
            float greenMax = q_2.f(baseColor).a(2);
            float blueMin = q_2.f(baseColor).b(3);
            float blueMax = q_2.f(baseColor).a(3);
            // Each channel loses 0.3 times its max and is floored at its min: with min 0 and max
            // 1, 0.8 becomes 0.5 and 0.2 becomes 0.
            long markerColor = q_2.b(baseColor, 0.0F, Math.max(redMin, q_2.h(baseColor) - redMax * 0.3F),
                    Math.max(greenMin, q_2.g(baseColor) - greenMax * 0.3F),
                    Math.max(blueMin, q_2.e(baseColor) - blueMax * 0.3F), 1);
            a0.l markerModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.d_2.b, 1);
            composer.S(1157296644);
            boolean invalid = composer.g(guideline);
            Object remembered = composer.I();
            // The J_2 is rebuilt and stored via d0 only when composer.g(guideline) is true or
            // composer.I() returns k.a; otherwise the stored one is reused.
            if (invalid || remembered == k.a) {
                remembered = new J_2(guideline, 9);
                composer.d0(remembered);
            }
            composer.s(false);
            g0_2.e(V0.n_2.a(markerModifier, markerReference, (Y7.k) remembered), markerColor, 0.0F, 0.0F, composer, 0, 12);
            if (scope.b != previousHashCode) {
                this.onChanged.c();
            }
        }
        return L7.o_2.a;
    }
}
