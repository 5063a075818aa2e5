/*
 * Glide key that pairs another key with an int index, so one source can produce separate cache
 * entries, one per index. The digest gets the wrapped key's bytes followed by the index, while
 * equals and hashCode use the same two parts, keeping memory lookups and disk lookups consistent.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IndexedKey implements Key {
    public final int index;
    public final Key key;

    public IndexedKey(int index, Key key) {
        this.index = index;
        this.key = key;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so index 1 adds the bytes 00 00 00 01 after the
        // wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.index).array());
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            if (this.index == indexedKey.index && this.key.equals(indexedKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal keys always hash equally.
        return Util.hashCode(this.key, this.index);
    }
}
