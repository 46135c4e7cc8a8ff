/*
 * Builds a Glide key from another key plus an int. Equality, hashing and the disk cache digest all
 * combine both parts, so the same key with different values maps to different cache entries.
 */
package app.glide;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ComboKey implements Key {
    public final Key key;
    public final int value;

    public ComboKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    public final boolean equals(Object o) {
        if (o instanceof ComboKey) {
            ComboKey comboKey = (ComboKey) o;
            // Both the int and the wrapped key must match; an object of any other class is never
            // equal.
            if (this.value == comboKey.value && this.key.equals(comboKey.key)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Util.hashCode(this.key, this.value);
    }

    public final void updateDiskCacheKey(MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The wrapped key is written first, then the int as four big-endian bytes (e.g. 1 becomes
        // 00 00 00 01). Swapping the order would change every digest and therefore every disk
        // cache key.
        digest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }
}
