/*
 * Dispatches on kind between two bodies and a third. Kinds 0 and 1 hand a captured PageScope to a
 * captured three-argument composable, and any other kind emits a SubcomposeLayout through
 * SheetLayouts.emit. The state and arg1 fields change type with kind. For kinds 0 and 1, state
 * yields the composable and arg1 is the PageScope. For other kinds, they are the Modifier and the
 * measure policy.
 */
package pullrefresh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.layout.SheetLayouts

class ComposeWrapperLambda(
    val changed: Int,
    val changed1: Int,
    val kind: Int,
    val state: Any?,
    val arg1: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.state.slot<Function3<PageScope, Composer, Int, Unit>>()
                        .invoke(this.arg1 as PageScope, composer, ((this.changed1 shr 15) and 112) or (this.changed and 14))
                }
                return Unit
            }
            1 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Differs from kind 0 only in shifting changed1 by 18 instead of 15 before
                    // merging it with the low bits of changed.
                    this.state.slot<Function3<PageScope, Composer, Int, Unit>>()
                        .invoke(this.arg1 as PageScope, composer, ((this.changed1 shr 18) and 112) or (this.changed and 14))
                }
                return Unit
            }
            else -> {
                val composer = p0 as Composer
                SheetLayouts.emit(composer) { SubcomposeLayout(this.state as Modifier, this.arg1 as SubcomposeMeasureScope.(Constraints) -> MeasureResult) }
                return Unit
            }
        }
    }
}
