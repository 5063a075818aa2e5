/*
 * Holds the optional arena ID and invite code passed to the email join screen. The values are read
 * from a navigation Bundle and compared by value.
 */
package joinarena;

import android.os.Bundle;

import androidx.navigation.NavArgs;





import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaEmailArgs implements NavArgs {
    public final String arenaId;
    public final String inviteCode;

    public JoinArenaEmailArgs(String str, String str2) {
        this.arenaId = str;
        this.inviteCode = str2;
    }

    public static final JoinArenaEmailArgs fromBundle(Bundle bundle) {
        String string;
        String string2 = null;
        // Each key is read only if it is present, so an absent key and a key holding null both
        // yield null.
        boolean hasArenaId = bundle.containsKey("arena_id");
        if (hasArenaId) {
            string = bundle.getString("arena_id");
        } else {
            string = null;
        }
        if (bundle.containsKey("invite_code")) {
            string2 = bundle.getString("invite_code");
        }
        return new JoinArenaEmailArgs(string, string2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinArenaEmailArgs)) {
            return false;
        }
        JoinArenaEmailArgs joinArenaEmailArgs = (JoinArenaEmailArgs) obj;
        String str = joinArenaEmailArgs.arenaId;
        // Null-safe comparison, so two null IDs count as equal.
        if (!Intrinsics.areEqual(this.arenaId, str)) {
            return false;
        }
        str = joinArenaEmailArgs.inviteCode;
        if (!Intrinsics.areEqual(this.inviteCode, str)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.arenaId;
        // A null field hashes as 0. For example, arenaId null and inviteCode "a" give 0*31 + 97 =
        // 97.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.inviteCode;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("JoinArenaEmailFragmentArgs(arenaId=").append(this.arenaId).append(", inviteCode=");
        return append.append(this.inviteCode).append(")").toString();
    }
}
