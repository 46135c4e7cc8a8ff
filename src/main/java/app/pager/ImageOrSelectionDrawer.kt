/*
 * Acts as one callable with two behaviours, fixed by the constructor through `$type`, and the same
 * fields hold differently typed values in each. Mode 0 draws the content and then an image shifted
 * by a FloatSpan's x and y. Mode 1 is called once per paragraph of a selection. It writes that
 * paragraph's boxes into a shared FloatArray and adds the heights of earlier paragraphs to them.
 * The IntRef and FloatRef carry the write position and the running offset from one call to the
 * next, so paragraphs must arrive in order.
 */
package app.pager

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import app.geometry.FloatSpan
import app.graphics.DrawPaint
import app.graphics.ImageDrawPaint
import app.text.IntPairState
import app.text.SelectionBounds
import app.text.SelectionRanges
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ImageOrSelectionDrawer  : (Any?) -> Unit {
    val `$type`: Int
    val `$imageOffsetX`: Any
    val ref: Serializable
    val `$selection`: Long
    val `$signature`: Any

    constructor(
        span: FloatSpan,
        ref: Ref.ObjectRef<*>,
        imageOffsetX: Long,
        imageOffsetY: ImageDrawPaint,
    ) {
        this.`$type` = 0
        this.`$imageOffsetX` = span
        this.ref = ref
        this.`$selection` = imageOffsetX
        this.`$signature` = imageOffsetY
    }

    constructor(
        imageOffsetX: Long,
        boxes: FloatArray,
        ref: Ref.IntRef,
        imageOffsetY: Ref.FloatRef,
    ) {
        this.`$type` = 1
        this.`$imageOffsetX` = boxes
        this.ref = ref
        this.`$selection` = imageOffsetX
        this.`$signature` = imageOffsetY
    }

    override fun invoke(arg: Any?) {
        when (`$type`) {
            0 -> {
                val imageDrawData = `$imageOffsetX` as FloatSpan
                val imageRef = ref as Ref.ObjectRef<*>
                val imageOffset = `$selection`
                val imagePaint = `$signature` as DrawPaint
                val scope = arg as ContentDrawScope
                scope.drawContent()
                val offsetX = imageDrawData.x
                val offsetY = imageDrawData.y
                // The translation is undone in finally, so the rest of the scope's drawing is not
                // offset, even if drawImage throws.
                scope.drawContext.transform.translate(offsetX, offsetY)
                try {
                    scope.drawImage(
                        image = imageRef.element as ImageBitmap,
                        // 高 32 位为宽，低 32 位为高
                        srcSize = IntSize((imageOffset shr 32).toInt(), imageOffset.toInt()),
                        colorFilter = imagePaint,
                    )
                } finally {
                    scope.drawContext.transform.translate(-offsetX, -offsetY)
                }
            }
            else -> {
                val select = `$imageOffsetX` as FloatArray

                val boxIndex = ref as Ref.IntRef
                val topOffset = `$signature` as Ref.FloatRef
                val selection = arg as SelectionBounds
                val paragraphStart = selection.startIndex
                val layout = selection.paragraph
                val paragraphEnd = selection.endIndex
                val signature = `$selection`
                // The selection is clamped to this paragraph. The start is the larger of the
                // paragraph start and IntPairState.min, and the end is the smaller of the
                // paragraph end and IntPairState.max. For example, paragraph 10..30 with a
                // selection of 5..20 gives 10..20.
                val startOffset = if (paragraphStart > IntPairState.min(signature)) {
                    selection.startIndex
                } else {
                    IntPairState.min(signature)
                }
                val endOffset = if (paragraphEnd >= IntPairState.max(signature)) {
                    IntPairState.max(signature)
                } else {
                    paragraphEnd
                }
                val rawRange = SelectionRanges.of(
                    selection.toLocalIndex(startOffset),
                    selection.toLocalIndex(endOffset)
                )
                layout.fillBoundingBoxes(rawRange, select, boxIndex.element)
                // Each unit of the range takes four floats, so a range of length 3 written from
                // index 8 ends at 20.
                val end = boxIndex.element + IntPairState.length(rawRange) * 4

                var idx = boxIndex.element
                while (idx < end) {
                    val leftIndex = idx + 1
                    val rightIndex = idx + 3

                    // The second and fourth float of each group get the accumulated height of the
                    // earlier paragraphs added.
                    select[leftIndex] = select[leftIndex] + topOffset.element
                    select[rightIndex] = select[rightIndex] + topOffset.element

                    idx += 4
                }

                // Advancing both Refs makes the next paragraph's call write after these boxes and
                // include this paragraph's height in its offset.
                boxIndex.element = end
                topOffset.element += layout.height
            }
        }
    }
}
