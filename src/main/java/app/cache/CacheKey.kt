/*
 * Immutable memory-cache key whose equality and hash combine the key string with a snapshot of its
 * extras map.
 */
package app.cache


class CacheKey(val key: String, extras: Map<String, String>) {

    /**
     * toMap copies the map, so later edits to the caller's map leave this key's equality and hash
     * unchanged.
     */
    val extras: Map<String, String> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
