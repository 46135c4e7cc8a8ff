/*
 * Builds item grid bodies for three different view models, plus one lambda that starts an offset
 * animation, with kind choosing which one runs. The three grid kinds follow the same steps. They
 * check the composer's skip flags, build a CardStyle, 8f spacing and a modifier derived from h2.c.
 * They then remember an AppSettings item callback keyed on the view model and offset before
 * calling RequestExecutor.ItemGrid. The remembered callback lives in the composer's slot, so the
 * changed checks, the read of rememberedValue and the update must keep this order for the callback
 * to survive recomposition.
 */
package mall.home.ui

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.OffsetAnimationLambda
import app.interaction.CardStyle
import app.interaction.LayoutScope
import app.coroutine2.ComposerConstants
import app.theme.HexColors
import app.coroutine.RequestExecutor
import app.graphics.BorderStyle
import app.pager.FloatAnimatable
import app.feedback.DragState
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0/2/else: item grid bodies for the mall home, cart and home screens
// kind 1: launches the offset animation in the given scope
class ItemLambda(
    val offset: Float,
    val owner: Any?,
    val model: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every kind returns Unit. The grid kinds expect p1 to be the Composer and p2 the flags Int,
     * while kind 1 expects a DragState and a Float.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {
                    0 -> {
                        val owner = owner as LayoutScope
                        val model = model as MallHomeVM
                        val component = p1 as Composer
                        val i1 = p2 as Int
                        // (i1 and 3) != 2 becomes the first argument and the low bit the second.
                        // For example, i1 = 2 passes false and 0, and i1 = 3 passes true and 1.
                        if (component.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                            val style = CardStyle()
                            val spacing = i_2.i(8f)
                            val fill = h2.c
                            Modifier.then(fill)
                            val modifier = j_2.s(fill, 10f, 0f, 2)
                            // rebuild the item callback only when the view model or offset changed
                            val invalid = component.changedInstance(model) or component.changed(offset)
                            var onItems = component.rememberedValue()
                            // A slot still holding ComposerConstants.empty also gets a new
                            // callback, so the first composition always creates one. After that,
                            // offset 12f followed by 12f reuses it, while 12f followed by 16f
                            // rebuilds it.
                            if (invalid || onItems === ComposerConstants.empty) {
                                // The third AppSettings argument differs per grid: 0 here, 4 for
                                // the cart kind and 6 for the home kind.
                                onItems = AppSettings(model, offset, 0)
                                component.updateRememberedValue(onItems)
                            }
                            // The two trailing Ints pass straight to ItemGrid; this grid sends
                            // 1572912, while the cart and home grids send 1572864.
                            RequestExecutor.ItemGrid(
                                style, modifier, owner, null, 0f, spacing, null, false, null,
                                onItems as Function1<Any?, Any?>, component, 1572912, 952
                            )
                        } else {
                            component.skipToGroupEnd()
                        }
                        Unit
                    }
                    1 -> {
                        val scope = owner as CoroutineScope
                        val deliverRowRef = model as FloatAnimatable
                        val dragState = p1 as DragState
                        val value = p2 as Float
                        // Each call launches a new coroutine in the caller's scope, carrying the
                        // Float from p2 and this object's offset, so repeated calls can run side
                        // by side.
                        scope.launch(
                            block = OffsetAnimationLambda(deliverRowRef, value, offset, null, 0)
                                as suspend CoroutineScope.() -> Unit
                        )
                        Unit
                    }
                    2 -> {
                        val owner = owner as LayoutScope
                        val model = model as CartVM
                        val component = p1 as Composer
                        val i1 = p2 as Int
                        if (component.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                            val style = CardStyle()
                            val spacing = i_2.i(8f)
                            val fill = h2.c
                            Modifier.then(fill)
                            // The cart grid first passes the fill through a_2.b with #EDEDED at
                            // alpha 1.0 and the default border style, then through j_2.s with the
                            // same numbers as the mall grid.
                            val modifier = j_2.s(
                                a_2.b(fill, HexColors.hexColorWithAlpha("#EDEDED", 1.0f), BorderStyle.defaultStyle),
                                10f, 0f, 2
                            )
                            val invalid = component.changedInstance(model) or component.changed(offset)
                            var onItems = component.rememberedValue()
                            if (invalid || onItems === ComposerConstants.empty) {
                                onItems = AppSettings(model, offset, 4)
                                component.updateRememberedValue(onItems)
                            }
                            RequestExecutor.ItemGrid(
                                style, modifier, owner, null, 0f, spacing, null, false, null,
                                onItems as Function1<Any?, Any?>, component, 1572864, 952
                            )
                        } else {
                            component.skipToGroupEnd()
                        }
                        Unit
                    }
                    else -> {
                        val owner = owner as LayoutScope
                        val model = model as HomeVM
                        val component = p1 as Composer
                        val i1 = p2 as Int
                        if (component.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                            val style = CardStyle()
                            val spacing = i_2.i(8f)
                            val fill = h2.c
                            Modifier.then(fill)
                            val vertical = 4f
                            val horizontal = 10f
                            // The home grid calls j_2.t with 10f, 4f, 10f, 4f in the order
                            // horizontal, vertical, horizontal, vertical, where the other two
                            // grids call j_2.s.
                            val modifier = j_2.t(fill, horizontal, vertical, horizontal, vertical)
                            val invalid = component.changedInstance(model) or component.changed(offset)
                            var onItems = component.rememberedValue()
                            if (invalid || onItems === ComposerConstants.empty) {
                                onItems = AppSettings(model, offset, 6)
                                component.updateRememberedValue(onItems)
                            }
                            RequestExecutor.ItemGrid(
                                style, modifier, owner, null, 0f, spacing, null, false, null,
                                onItems as Function1<Any?, Any?>, component, 1572864, 952
                            )
                        } else {
                            component.skipToGroupEnd()
                        }
                        Unit
                    }
                }
}
