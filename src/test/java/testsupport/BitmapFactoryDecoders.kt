package testsupport

import coil3.annotation.InternalCoilApi
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.Decoder
import coil3.util.DecoderServiceLoaderTarget

/**
 * Robolectric's legacy graphics have no working ImageDecoder (Coil's first decoder on API 29+ fails
 * on a cached file): every image loader of a test run decodes with BitmapFactory, found by Coil's
 * ServiceLoader (META-INF/services/coil3.util.DecoderServiceLoaderTarget) ahead of its own decoders.
 */
@OptIn(InternalCoilApi::class)
class BitmapFactoryDecoders : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory = BitmapFactoryDecoder.Factory()
}
