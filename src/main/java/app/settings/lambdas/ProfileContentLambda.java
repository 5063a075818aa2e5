/*
 * Supplies three shared two-argument lambdas for the ContentLambdaHolder classes to wrap. Each one
 * emits the profile string resource as text through J.I0_2.b. All three branches of invoke run the
 * same steps, so mode only chooses which branch runs. Every path returns L7.o_2.a.
 */
package app.settings.lambdas;

import com.zenmetec.challenges.R;

/**
 * Compose content lambdas that show the "Profile" title text; the three instances differ only in mode.
 */
public final class ProfileContentLambda extends Z7.l implements Y7.n_2 {
    /**
     * Only these three instances are created in the code shown, with modes 0, 1 and 2. Any other
     * mode would take the else branch.
     */
    public static final ProfileContentLambda firstLambda = new ProfileContentLambda(2, 0);
    public static final ProfileContentLambda secondLambda = new ProfileContentLambda(2, 1);
    public static final ProfileContentLambda thirdLambda = new ProfileContentLambda(2, 2);

    public final int mode;

    public ProfileContentLambda(int i, int mode) {
        super(i);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        if (mode == 0) {
            N.o_2 composer = (N.o_2) obj;
            // The early return happens only when obj2 masked with 11 equals 2 and composer.z() is
            // true; composer.N() is then called and no text is emitted. Example: obj2 = 6 gives 6
            // & 11 = 2, so z() decides. obj2 = 3 gives 3 & 11 = 3, so the text is emitted.
            if ((((Number) obj2).intValue() & 11) == 2) {
                if (composer.z()) {
                    composer.N();
                    return L7.o_2.a;
                }
            }
            // The profile string is resolved by a.a_2.L against the same composer, and the result
            // is passed as the second argument.
            J.I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(R.string.profile, composer), null, 0L, composer, 0, 12);
            return L7.o_2.a;
        } else if (mode == 1) {
            N.o_2 composer = (N.o_2) obj;
            if ((((Number) obj2).intValue() & 11) == 2) {
                if (composer.z()) {
                    composer.N();
                    return L7.o_2.a;
                }
            }
            J.I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(R.string.profile, composer), null, 0L, composer, 0, 12);
            return L7.o_2.a;
        } else {
            N.o_2 composer = (N.o_2) obj;
            if ((((Number) obj2).intValue() & 11) == 2) {
                if (composer.z()) {
                    composer.N();
                    return L7.o_2.a;
                }
            }
            J.I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(R.string.profile, composer), null, 0L, composer, 0, 12);
            return L7.o_2.a;
        }
    }
}
