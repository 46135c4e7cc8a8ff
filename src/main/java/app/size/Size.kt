package app.size

import coil3.size.Dimension

/**
 * A class which represents the output size of an image.
 *
 * @param width The desired output width.
 * @param height The desired output height.
 */
public data class Size(val width: Dimension, val height: Dimension) {

    /**
     * ORIGINAL uses Dimension.Undefined on both axes, so the source's own width and height apply.
     */
    public companion object {

        /** Represents an image with the width and height of its source. */
        @JvmField public val ORIGINAL: Size = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
