/*
 * Glide key that wraps any non-null object. The disk-cache digest uses the bytes of the object's
 * toString in Key.CHARSET, while equals and hashCode use the object's own methods. As a result,
 * two unequal objects with the same toString share a disk-cache key.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Throws NullPointerException with this message when obj is null, so object is never null
        // afterwards.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends only on toString; fields that toString leaves out do not affect the
        // disk key.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
