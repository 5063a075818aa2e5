package app.challenges.ui3;

import Z7.j_2;

import Z7.l;

public final class GlideErrorPlaceholder extends l implements Y7.k {
    public static final GlideErrorPlaceholder INSTANCE = new GlideErrorPlaceholder(1);

    public GlideErrorPlaceholder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object requestArg) {
        com.bumptech.glide.k request = (com.bumptech.glide.k) requestArg;
        j_2.f(request, "it");
        n3.a_2 withError = request.f(2131165312);
        j_2.e(withError, "error(...)");
        return withError;
    }
}
