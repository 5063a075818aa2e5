/*
 * Carries the optional arena ID for the join-by-ID screen, read from a navigation Bundle and
 * compared by value.
 */
package joinarena;

import android.os.Bundle;

import androidx.navigation.NavArgs;





import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaIdArgs implements NavArgs {
    public final String arenaId;

    public JoinArenaIdArgs(String str) {
        this.arenaId = str;
    }

    public static final JoinArenaIdArgs fromBundle(Bundle bundle) {
        String string;
        // A missing key yields null rather than an exception.
        boolean hasArenaId = bundle.containsKey("arena_id");
        if (hasArenaId) {
            string = bundle.getString("arena_id");
        } else {
            string = null;
        }
        return new JoinArenaIdArgs(string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinArenaIdArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arenaId, ((JoinArenaIdArgs) obj).arenaId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.arenaId;
        // Consistent with equals: a null ID hashes as 0, so every instance with a null ID shares
        // the same hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return "JoinArenaIdFragmentArgs(arenaId=" + this.arenaId + ")";
    }
}
