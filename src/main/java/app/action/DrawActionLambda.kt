/*
 * Runs one of three drawing routines chosen by kind, casting the three untyped fields to what that
 * routine needs. Kinds 0 and 1 take the draw-with-content receiver, set its a flag, and place
 * every entry of items and then of extra with the mirrored flag. They then clear a and read state,
 * so the caller re-runs the block when that state changes. Kind 2, and any other value, draws the
 * wrapped content first and then, if the stored predicate allows, the bitmap, flipped when
 * mirrored.
 */
package app.action

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.z0_2
import drawing.DrawNode
import graphics.ViewModelResolver
import paint.DrawPaint

/**
 * What state, items and extra hold depends on kind, so a kind paired with other types fails with
 * ClassCastException at the first cast in invoke.
 */
class DrawActionLambda(
    val state: Any?,
    val items: Any?,
    val extra: Any?,
    val mirrored: Boolean,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 2 and stores the predicate, bitmap and paint in state, items and extra, where
     * the else branch of invoke casts them back.
     */
    constructor(function: () -> Boolean, mirrored: Boolean, bitmap: ImageBitmap, colorFilter: DrawPaint) : this(
        function,
        bitmap,
        colorFilter,
        mirrored,
        2
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val state = this.state as MutableState<*>
            val arrayList = this.items as ArrayList<DrawItem>
            val extraRects = this.extra as List<DrawItem>
            val drawWithContentScope = p1 as z0_2
            // a is true only while both lists are placed, and it is set back to false after the
            // second loop.
            drawWithContentScope.a = true
            arrayList.forEach { it -> it.place(drawWithContentScope, mirrored) }
            extraRects.forEach { it -> it.place(drawWithContentScope, mirrored) }
            Unit
            drawWithContentScope.a = false
            // Read the state so this block is re-run when it changes
            state.value
            Unit
        }

        1 -> {
            val state = this.state as MutableState<*>
            val arrayList = this.items as ArrayList<DrawNode>
            val extraRects = this.extra as List<*>
            val drawWithContentScope = p1 as z0_2
            drawWithContentScope.a = true
            arrayList.forEach { it -> it.place(drawWithContentScope, mirrored) }
            // Entries of extra are cast one at a time, so a non-DrawNode entry throws only when
            // reached, after the earlier ones have been placed.
            extraRects.forEach { node -> node as DrawNode; node.place(drawWithContentScope, mirrored) }
            Unit
            drawWithContentScope.a = false
            // Read the state so this block is re-run when it changes
            state.value
            Unit
        }

        else -> {
            val function = this.state as () -> Boolean
            val bitmap = this.items as ImageBitmap
            val colorFilter = this.extra as DrawPaint
            val contentDrawScope = p1 as ContentDrawScope
            // The content is drawn before the image, so the bitmap is painted over it.
            contentDrawScope.drawContent()

            // When the predicate returns false, only the content is drawn.
            if (!function()) {
                Unit
            } else {
                if (this.mirrored) {
                    // Flip horizontally around the center before drawing the image
                    val center = contentDrawScope.center
                    val drawContext = contentDrawScope.drawContext
                    val size = drawContext.size
                    // The canvas is saved before the scale and restored in finally through
                    // restoreCanvas with the size read above, so a throwing drawImage does not
                    // leave the flipped transform in place.
                    drawContext.canvas.save()
                    try {
                        // With a width of 100 the pivot x is 50, so a pixel drawn at x 10 lands at
                        // x 90.
                        drawContext.transform.scale(-1.0f, 1.0f, center)
                        contentDrawScope.drawImage(bitmap, colorFilter = colorFilter)
                    } finally {
                        ViewModelResolver.restoreCanvas(drawContext, size)
                    }
                } else {
                    contentDrawScope.drawImage(bitmap, colorFilter = colorFilter)
                }
                Unit
            }
        }
    }
}
