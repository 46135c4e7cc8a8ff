/*
 * Provides a Glide key that adds nothing to a disk cache digest, shared through one INSTANCE. With
 * no equals override, instances compare by identity.
 */
package app.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest unchanged, so using this signature doesn't alter the cache key it joins.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
