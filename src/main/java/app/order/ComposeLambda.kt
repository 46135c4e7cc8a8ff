/*
 * Supplies lambdas, one per variant number, that the Compose runtime calls through the generic
 * Function3 interface. For most variants the three arguments are a slot scope, the Composer and
 * the changed-flags integer. The lambda first asks the Composer whether the slot must run, then
 * either emits its content through slot or skips the group. Variant 5 instead works as a measure
 * policy: it takes a MeasureScope, a Measurable and Constraints and returns the layout result. The
 * class holds no state besides variant, so one instance always yields the same content.
 */
package app.order

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import app.placeholder.PlaceholderScreen
import app.theme.HexColors.hexColorWithAlpha as hexColor

/** Runs a slot's content as a composable lambda, called with the scope, the Composer and the flags the Function3 is given. */
private fun slot(scope: Any?, composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (@Composable { _: Any? -> content() } as (Any?, Composer, Int) -> Unit)(scope, composer, changed)

// Content lambdas, selected by variant
class ComposeLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    // Arguments arrive untyped and are cast per variant, so passing the wrong kinds for the chosen
    // variant throws ClassCastException. Variant 5 needs a MeasureScope first, while every other
    // variant needs a Composer second and an Int third.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Any variant outside 0 to 15, negative ones included, falls to else. That branch draws
        // the same 16sp text as variants 2, 3, 6, 7, 8 and 15, and variants 0, 1, 10 and 11
        // likewise share one 15sp medium-weight text.
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when bits 0 and 4 of changed read exactly 16.
                // For changed = 16, 16 and 0x11 is 16, so shouldExecute may allow a skip; for
                // changed = 17 or 0 the result is 17 or 0, which forces execution. The lowest bit
                // goes in separately as the flags argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // slot discards the scope and runs only the lambda body, so the content does
                    // not depend on which scope was passed in.
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Medium) }
                } else {
                    // Skipping keeps what this group emitted in the previous composition, so the
                    // earlier output stays as it was.
                    composer.skipToGroupEnd()
                }
                // Function3 must return a value, so the composable variants return Unit
                // explicitly; only variant 5 returns something else.
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variant 4 is the only composable variant that emits a PlaceholderScreen call
                    // instead of a Text.
                    slot(p1, composer, changed) { PlaceholderScreen("") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val scope = p1 as MeasureScope
                // The single child is measured with the incoming constraints untouched, so it gets
                // exactly the bounds offered to this layout.
                val placeable: Placeable = (p2 as Measurable).measure(p3 as Constraints)
                // The layout takes the child's measured size and places the child at the top-left
                // corner, so this node adds no size or offset, and the empty rulers block provides
                // none. A child measured at 120 by 40 px yields a 120 by 40 layout with the child
                // at (0, 0).
                scope.layout(
                    placeable.width,
                    placeable.height,
                    rulers = { },
                    placementBlock = { placeable.place(0, 0) },
                )
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variant 9 gives the largest text of all variants, 18sp in semi-bold.
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variants 12 to 14 set no fontSize, so the text takes its size from the
                    // surrounding text style.
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontWeight = FontWeight.Medium) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    slot(p1, composer, changed) { Text("", color = hexColor("", 1f), fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
