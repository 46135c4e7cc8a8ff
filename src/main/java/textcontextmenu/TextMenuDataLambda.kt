/*
 * Supplies the text context menu's data and its anchor rectangle to TextActionModeCallbackImpl,
 * one kind per instance. Kinds 0 and 1 run their builder through owner.mainThreadRunner under a
 * string key and one of owner's invalidation callbacks. Kind 1 gets its rectangle from a nested
 * kind-2 instance.
 */
package textcontextmenu

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.dispatch.MultiActionFunction
import menudata.TextMenuData

/** kind 0: observed menu data, kind 1: observed content rect, otherwise: content bounds in root coordinates. */
class TextMenuDataLambda(val owner: TextContextMenuController, val dataProvider: TextContextMenuDataProvider, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val dataBuilder = MultiActionFunction(2, dataProvider)
                // lateinit relies on the block running before the return; if it did not run,
                // reading result would throw UninitializedPropertyAccessException.
                lateinit var result: TextMenuData
                owner.mainThreadRunner.getOrCallRecomposeScopeImpl("dataBuilder", owner.invalidateCallback) {
                    result = dataBuilder.invoke() as TextMenuData
                }
                result
            }
            1 -> {
                val positioner = TextMenuDataLambda(owner, dataProvider, 2)
                lateinit var result: Rect
                owner.mainThreadRunner.getOrCallRecomposeScopeImpl("positioner", owner.invalidateRectCallback) {
                    result = positioner.invoke() as Rect
                }
                result
            }
            else -> run {
                val coordinates = owner.dispatcher.invoke() as LayoutCoordinates
                // Moves the local content bounds into root coordinates: bounds (0, 0, 100, 20) on
                // a node whose origin sits at root (40, 300) become (40, 300, 140, 320).
                dataProvider.contentBounds(coordinates).translate(coordinates.localToRoot(Offset.Zero))
            }
        }
    }
}
