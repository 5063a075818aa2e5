/*
 * Navigation arguments for the deep link routing screen: an optional arena id and invite code read
 * from a Bundle, with value equality over both.
 */
package joinarena;

import android.os.Bundle;

import androidx.navigation.NavArgs;



import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaDeepLinkArgs implements NavArgs {
    public final String arenaId;
    public final String inviteCode;

    public JoinArenaDeepLinkArgs(String str, String str2) {
        this.arenaId = str;
        this.inviteCode = str2;
    }

    public static final JoinArenaDeepLinkArgs fromBundle(Bundle bundle) {
        // A missing key gives null rather than throwing, so either field may be null.
        String arenaId = bundle.containsKey("arena_id") ? bundle.getString("arena_id") : null;
        String inviteCode = bundle.containsKey("invite_code") ? bundle.getString("invite_code") : null;
        return new JoinArenaDeepLinkArgs(arenaId, inviteCode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinArenaDeepLinkArgs)) {
            return false;
        }
        JoinArenaDeepLinkArgs joinArenaDeepLinkArgs = (JoinArenaDeepLinkArgs) obj;
        return Intrinsics.areEqual(this.arenaId, joinArenaDeepLinkArgs.arenaId) && Intrinsics.areEqual(this.inviteCode, joinArenaDeepLinkArgs.inviteCode);
    }

    public int hashCode() {
        String str = this.arenaId;
        // Null fields hash as 0; e.g. both null gives 0 * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.inviteCode;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        // The text names JoinArenaDeepLinkRoutingFragmentArgs, not this class, so logs show that
        // name.
        return "JoinArenaDeepLinkRoutingFragmentArgs(arenaId=" + ((Object) this.arenaId) + ", inviteCode=" + ((Object) this.inviteCode) + ")";
    }
}
