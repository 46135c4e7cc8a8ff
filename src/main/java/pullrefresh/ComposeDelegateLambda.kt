/*
 * Calls a SheetLayouts composable chosen by kind, using the captured target and changed value and
 * the composer from the first argument. The second argument is unused, and every branch returns
 * Unit.
 */
package pullrefresh

import androidx.compose.runtime.Composer
import app.ui.layout.SheetLayouts
import kotlin.Unit

class ComposeDelegateLambda(
    val target: Any?,
    val changed: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (this.kind) {
            0 -> {
                SheetLayouts.EmptyPlaceholder(this.target as PageScope, composer, this.changed or 1)
                return Unit
            }
            else -> {
                SheetLayouts.ContentTint(this.target as Function2<Composer, Int, Unit>, composer, this.changed or 1)
                return Unit
            }
        }
    }
}
