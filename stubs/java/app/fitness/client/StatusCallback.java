package app.fitness.client;

// Stand-in for Play services Fitness's IStatusCallback (play-services-fitness isn't served): the callback
// binder interface that its stub receives on and its proxy calls.

import android.os.IInterface;

public interface StatusCallback extends IInterface {
}
