/*
 * Resolves an image request's size to the fixed Size supplied at construction.
 */
package app.size

import coil3.size.Size
import coil3.size.SizeResolver

public data class RealSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size(): Size = size
}
