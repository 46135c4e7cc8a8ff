/*
 * Holds a cached coil3 Image with a snapshot of its extras; two values are equal only when both
 * the image and the extras are equal.
 */
package app.cache

import coil3.Image

class CacheValue(
    val image: Image,
    extras: Map<String, Any>,
) {

    /**
     * toMap copies the map, so edits to the caller's map leave this value unchanged.
     */
    val extras: Map<String, Any> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        if (image != other.image) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

}
