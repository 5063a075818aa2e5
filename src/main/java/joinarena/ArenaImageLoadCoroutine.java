/*
 * Suspend lambda that starts a Glide request loading the given Uri as a Bitmap and routes the
 * result to an ArenaImageTarget for the view model. create builds a fresh copy bound to the new
 * continuation, invoke builds one through create and runs it with Unit, and invokeSuspend issues
 * the request. invokeSuspend returns Unit as soon as the request is issued, so the coroutine does
 * not wait for the image; the bitmap arrives later through the target.
 */
package joinarena;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ArenaImageLoadCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final ArenaViewModel viewModel;

    public ArenaImageLoadCoroutine(Context context, Uri uri, ArenaViewModel arenaViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.viewModel = arenaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.uri;
        ArenaViewModel arenaViewModel = this.viewModel;
        return new ArenaImageLoadCoroutine(this.context, uri, arenaViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to r9.D_2 and passed to create, so a value of another type
        // throws ClassCastException here.
        return ((ArenaImageLoadCoroutine) create((r9.D_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0.c_2.S(obj);
        // Loads the image as a bitmap and hands it to the view model.
        RequestManager requestManager = Glide.with(this.context);
        Context glideContext = requestManager.b;
        Glide glide = requestManager.a;
        // The request is built for Bitmap.class, which is why ArenaImageTarget can cast its
        // resource to Bitmap; RequestManager.K is applied before the Uri is set.
        RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Bitmap.class, glideContext).apply(RequestManager.K).load(this.uri);
        // Glide loads asynchronously, so the image reaches the view model through the target's
        // callbacks, not through this method's return value.
        requestBuilder.into(new ArenaImageTarget(this.viewModel), null, requestBuilder, r3.f_2.a);
        return Unit.INSTANCE;
    }
}
