/*
 * Equality and hashing both use uri and descendants, so the same uri with different descendants
 * flags gives distinct triggers.
 */
package app.work

import android.net.Uri

/**
 * A content [uri] together with its [descendants] flag.
 */
class UriTrigger(val descendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return descendants == other.descendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Combines the two fields with factor 31, matching the fields that equals compares.
        result = 31 * result + descendants.hashCode()
        return result
    }
}
