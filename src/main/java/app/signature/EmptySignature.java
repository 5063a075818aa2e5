/*
 * Glide key that writes no bytes into the disk-cache digest, so adding it never changes a cache
 * key. INSTANCE is the shared object.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
