/*
 * Bundles an image with its sampling flag, source and optional disk-cache key.
 */
package image.pipeline

import coil3.Image
import coil3.decode.DataSource

data class ExecuteResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
)
