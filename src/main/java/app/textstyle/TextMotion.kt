/*
 * Describes text motion as a linearity value plus a subpixel-positioning flag, with Static and
 * Animated presets. Equality is by value, so separately built instances with matching fields equal
 * the presets.
 */
package app.textstyle

class TextMotion(
    val linearity: Int,
    val subpixelTextPositioning: Boolean
) {
    companion object {
        val Static: TextMotion = TextMotion(linearity = 2, subpixelTextPositioning = false)
        val Animated: TextMotion = TextMotion(linearity = 1, subpixelTextPositioning = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        return linearity == other.linearity && subpixelTextPositioning == other.subpixelTextPositioning
    }

    override fun hashCode(): Int {
        return 31 * linearity.hashCode() + subpixelTextPositioning.hashCode()
    }

    override fun toString(): String {
        // when matches using equals, so any instance equal to a preset prints that preset's name.
        // All other combinations print "Invalid".
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
