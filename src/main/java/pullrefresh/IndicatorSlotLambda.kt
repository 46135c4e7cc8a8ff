/*
 * Measures content together with header and footer indicator slots, and each secondary constructor
 * fixes the kind through its parameter order. The kind-0 instance serves as a SubcomposeLayout
 * measure block: it measures both indicators, then subcomposes the content through a new kind-2
 * instance that carries the resulting placeables. That kind-2 instance converts the placeables
 * into header and footer heights for the content lambda. Because of this hand-off, header and
 * footer hold composables for kinds 0 and 1 but Placeable values for kind 2.
 */
package pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.layout.SheetLayouts
import androidx.compose.runtime.internal.composableLambdaInstance

// kind 0 measures the indicator slots, kind 1 restarts the layout, kind 2 draws the content
class IndicatorSlotLambda private constructor(
    val kind: Int,
    val header: Any?,
    val footer: Any?,
    val content: Function4<Int, Int, Composer, Int, Unit>,
    val changed: Int,
    val showHeader: Boolean,
    val showFooter: Boolean
) : Function2<Any?, Any?, Any?> {

    constructor(
        header: Function2<Composer, Int, Unit>,
        footer: Function2<Composer, Int, Unit>,
        content: Function4<Int, Int, Composer, Int, Unit>,
        changed: Int,
        showHeader: Boolean,
        showFooter: Boolean
    ) : this(0, header, footer, content, changed, showHeader, showFooter)

    constructor(
        content: Function4<Int, Int, Composer, Int, Unit>,
        headerPlaceable: Placeable?,
        footerPlaceable: Placeable?,
        changed: Int,
        showHeader: Boolean,
        showFooter: Boolean
    ) : this(2, headerPlaceable, footerPlaceable, content, changed, showHeader, showFooter)

    constructor(
        showHeader: Boolean,
        showFooter: Boolean,
        header: Function2<Composer, Int, Unit>,
        footer: Function2<Composer, Int, Unit>,
        content: Function4<Int, Int, Composer, Int, Unit>,
        changed: Int
    ) : this(1, header, footer, content, changed, showHeader, showFooter)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val subcompose = p0 as SubcomposeMeasureScope
                val constraints = p1 as Constraints

                // Each indicator slot is subcomposed under its own key, and only its first
                // measurable is measured, with the incoming constraints. A slot that emits nothing
                // yields null.
                val headerPlaceable = subcompose.subcompose("headerIndicator", header as @Composable () -> Unit).firstOrNull()?.measure(constraints)
                val footerPlaceable = subcompose.subcompose("footerIndicator", footer as @Composable () -> Unit).firstOrNull()?.measure(constraints)

                // Content is subcomposed after the indicators so that the kind-2 instance built
                // for it can read their measured placeables.
                val contentPlaceables = ArrayList<Placeable>()
                var mainPlaceable: Placeable?

                subcompose.subcompose("content", composableLambdaInstance(-46022713, true, IndicatorSlotLambda(content, headerPlaceable, footerPlaceable, changed, showHeader, showFooter)) as @Composable () -> Unit).forEach {
                    contentPlaceables.add(it.measure(constraints))
                }
                // The layout takes the size of the first content placeable and places only that
                // one at the origin. The indicator placeables are measured but not placed here,
                // and first() throws NoSuchElementException if the content emits nothing.
                mainPlaceable = contentPlaceables.first()
                return subcompose.layout(mainPlaceable.width, mainPlaceable.height, placementBlock = { mainPlaceable.placeRelative(0, 0) })
            }
            1 -> {
                val composer = p0 as Composer
                SheetLayouts.ToggleWrapper(
                    this.showHeader,
                    this.showFooter,
                    this.header as Function2<Composer, Int, Unit>,
                    this.footer as Function2<Composer, Int, Unit>,
                    this.content,
                    composer,
                    this.changed or 1
                )
                return Unit
            }
            else -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val placeable = this.header as Placeable?
                    val headerY = if (placeable != null) {
                        // Example: a 48 px header with showHeader true gives 48. A footer with
                        // showFooter false gives null, which reaches content as 0.
                        if (this.showHeader) placeable.height else null
                    } else null
                    val footerPlaceable = this.footer as Placeable?
                    val footerY = if (footerPlaceable != null) {
                        if (this.showFooter) footerPlaceable.height else null
                    } else null
                    this.content.invoke(
                        headerY ?: 0,
                        footerY ?: 0,
                        composer,
                        (this.changed shr 6) and 896
                    )
                }
                return Unit
            }
        }
    }
}
