/*
 * Sets a graphics layer's vertical translation for a pull-refresh indicator from the shared
 * PageScope offset and the indicator size. For transition ordinals 2 and 3, the indicator stays at
 * translation 0.
 */
package pullrefresh

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

// kind 0 places the header indicator above the content, other kinds the footer below it
class IndicatorTranslationLambda(
    val state: PageScope,
    val transition: MallDetailTransition,
    val indicatorOffset: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val graphicsLayer = p0 as GraphicsLayerScope
                val translationY = when (this.transition.ordinal) {
                    // Example: with offset 30 and indicatorOffset 50, the header sits at -20,
                    // partly above its slot, and reaches 0 once the offset equals the indicator
                    // size.
                    0, 1 -> this.state.offsetValue() - this.indicatorOffset.toFloat()
                    2, 3 -> 0.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                graphicsLayer.translationY = translationY
                return Unit
            }
            else -> {
                val graphicsLayer = p0 as GraphicsLayerScope
                val translationY = when (this.transition.ordinal) {
                    // Example: offset -30 with indicatorOffset 50 gives 20.
                    0, 1 -> this.state.offsetValue() + this.indicatorOffset.toFloat()
                    2, 3 -> 0.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                graphicsLayer.translationY = translationY
                return Unit
            }
        }
    }
}
