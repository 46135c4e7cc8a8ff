/*
 * Builds memory-cache keys for a request chain and decides whether a cached entry may serve a
 * request. createKey takes its key string from the provider's keyers. When the chain carries
 * request extras, it also records the fetch size in the key's extras. lookup reads the same
 * provider's cache and drops entries the hardware validator rejects. It then either matches that
 * recorded size as text or compares the image's dimensions with the requested size, scale and
 * precision.
 */
package app.cache

import app.hardware.CacheValidator
import app.loader.BitmapImage
import app.loader.CacheProvider
import app.loader.FetchInput
import app.loader.getExtra
import app.size.PixelDimension
import app.size.Precision
import app.size.Scale
import app.size.Size
import coil3.key.Keyer
import defaults.CachePolicy
import defaults.Chain
import defaults.FetchResult
import defaults.cacheConfigPair
import defaults.emptyItems
import kotlin.math.absoluteValue

class MemoryCacheResolver(
    private val cacheProvider: CacheProvider,
    private val validator: CacheValidator,
) {

    /**
     * Returns null when the policy is DISABLED or no keyer yields a key; otherwise the key string
     * comes from the first matching keyer and the extras from the chain.
     */
    fun createKey(chain: Chain, data: Any, fetchResult: FetchResult, fetchInput: FetchInput): CacheKey? {
        val memoryCachePolicy = chain.memoryCachePolicy

        if (memoryCachePolicy != CachePolicy.DISABLED) {

            val cacheExtras: Map<String, String> = chain.memoryCacheKeyExtras

            // The first keyer that accepts the data and returns a key wins.
            val keyers = cacheProvider.components.keyers
            val size = keyers.size
            var i = 0
            var key: String? = null
            // Keyers whose type does not match data are skipped; a matching keyer that returns
            // null lets the search go on to the next one.
            while (i < size) {
                val (keyer, type) = keyers[i]
                if (!type.isInstance(data)) {
                    i++
                    continue
                }
                key = (keyer as Keyer<Any>).key(data, fetchResult)
                if (key != null) break
                i++
            }
            if (key == null) return null
            val requestExtras: List<*> = getExtra(chain, emptyItems)
            // The chain's extras are copied before the size entry is added, so
            // chain.memoryCacheKeyExtras is left unchanged; lookup later compares this entry with
            // the requested size's text.
            if (requestExtras.isNotEmpty()) {
                val extras: MutableMap<String, String> = cacheExtras.toMutableMap()
                extras[""] = fetchResult.size.toString()
                return CacheKey(key, extras)
            } else {
                return CacheKey(key, cacheExtras)
            }
        } else {
            return null
        }

    }

    /**
     * Returns null when the policy disables reads, the entry is missing, the validator rejects it,
     * or the image's size does not fit the request.
     */
    fun lookup(chain: Chain, key: CacheKey, size: Size, scale: Scale): CacheValue? {
        val cachePolicy = chain.memoryCachePolicy
        val precision = chain.precision

        if (cachePolicy.readEnabled) {
            val cacheValue: CacheValue? = cacheProvider.memoryCache?.get(key)
            if (cacheValue != null && validator.isCacheValueValidForHardware(chain, cacheValue)) {

                // Present only on keys built with request extras; then only an exact text match of
                // sizes is required, and the dimension checks below are skipped.
                val cachePageSize = key.extras[""]

                if (cachePageSize != null) {
                    if (size.toString() != cachePageSize) {
                        return null
                    }
                } else {
                    val isSampled = cacheValue.extras[""] as? Boolean ?: false
                    val image = cacheValue.image

                    // && binds tighter than ||, so a sampled image is always checked, while an
                    // unsampled one is checked only for a non-ORIGINAL size with precision other
                    // than INEXACT.
                    if (isSampled || size != Size.ORIGINAL && precision != Precision.INEXACT) {

                        val imageWidth = image.width
                        val imageHeight = image.height
                        val dstWidth: Int
                        val dstHeight: Int

                        val resolvedSize = if (image is BitmapImage) {
                            getExtra<Size>(chain, cacheConfigPair)
                        } else {
                            Size.ORIGINAL
                        }

                        // A dimension that is not a PixelDimension counts as Int.MAX_VALUE, so the
                        // target is the smaller pixel value; for example, requested 100 and
                        // configured 300 give 100.
                        dstWidth = minOf(
                            size.width.let { if (it is PixelDimension) it.px else Int.MAX_VALUE },
                            resolvedSize.width.let { if (it is PixelDimension) it.px else Int.MAX_VALUE },
                        )
                        dstHeight = minOf(
                            size.height.let { if (it is PixelDimension) it.px else Int.MAX_VALUE },
                            resolvedSize.height.let { if (it is PixelDimension) it.px else Int.MAX_VALUE },
                        )

                        val widthPercent = dstWidth / imageWidth.toDouble()
                        val heightPercent = dstHeight / imageHeight.toDouble()


                        var areMultipliersEqual = true
                        val multiplier: Double

                        // An unbounded side forces FIT, which takes the smaller ratio, so the
                        // bounded side decides.
                        when (if (dstWidth == Int.MAX_VALUE || dstHeight == Int.MAX_VALUE) Scale.FIT else scale) {
                            // Example: a 200x100 image for a 100x100 target gives ratios 0.5 and
                            // 1.0. FILL takes 1.0, and the height is within one pixel, so the
                            // entry is returned. FIT takes 0.5 and goes on to the precision check.
                            Scale.FILL -> if (widthPercent > heightPercent) {
                                multiplier = widthPercent
                                areMultipliersEqual = (dstWidth - imageWidth).absoluteValue <= 1
                            } else {
                                multiplier = heightPercent
                                areMultipliersEqual = (dstHeight - imageHeight).absoluteValue <= 1
                            }

                            Scale.FIT -> if (widthPercent < heightPercent) {
                                multiplier = widthPercent
                                areMultipliersEqual = (dstWidth - imageWidth).absoluteValue <= 1
                            } else {
                                multiplier = heightPercent
                                areMultipliersEqual = (dstHeight - imageHeight).absoluteValue <= 1
                            }
                        }

                        if (areMultipliersEqual) {
                            // Within one pixel of the target size: return early.
                            return cacheValue
                        }

                        // Continuing the FIT example, a multiplier of 0.5 fails EXACT but passes
                        // INEXACT; a multiplier above 1.0 would mean enlarging the cached image.
                        when (precision) {
                            Precision.EXACT -> if (multiplier != 1.0) return null

                            // A cached image at least as large as the target may be scaled down.
                            Precision.INEXACT -> if (multiplier > 1.0) return null
                        }

                    }
                }
            } else {
                return null
            }

            // Reached on a size-text match, when no dimension check applies, or when precision
            // accepts the multiplier.
            return cacheValue

        } else {
            return null
        }
    }


}
