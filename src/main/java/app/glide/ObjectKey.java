/*
 * Makes any non-null object into a Glide key. Equality and hashing delegate to the wrapped object,
 * while the disk cache digest uses its toString text.
 */
package app.glide;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object wrapped;

    /**
     * Null is rejected here, so equals, hashCode, toString and the digest can dereference the
     * wrapped object without checks.
     */
    public ObjectKey(Object wrapped) {
        Preconditions.checkNotNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.wrapped.equals(((ObjectKey) o).wrapped);
        }
        return false;
    }

    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.wrapped + "}";
    }

    /**
     * Two wrapped objects with the same toString text produce the same disk digest, even when
     * equals says they differ.
     */
    public final void updateDiskCacheKey(MessageDigest digest) {
        digest.update(this.wrapped.toString().getBytes(Key.CHARSET));
    }
}
