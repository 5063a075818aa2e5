/*
 * Holds the Activity as its Context after checking it is non-null; a null activity throws at
 * construction.
 */
package joinarena;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaUseCase {
    public final Context context;

    public JoinArenaUseCase(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
    }
}
