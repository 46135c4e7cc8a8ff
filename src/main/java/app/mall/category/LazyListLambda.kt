/*
 * Bundles two unrelated callbacks in one function object: each constructor fixes the mode and
 * parks its arguments in four untyped slots, and invoke casts them back according to that mode.
 * Mode 0 expects an Int index and launches FlowSyncEffect in the stored coroutine scope. Mode 1
 * expects a z0_2 value and passes every Placeable of the three lists to z0_2.h with computed
 * coordinates. An argument of the wrong type throws ClassCastException.
 */
package app.mall.category

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.z0_2
import app.feature.scene.FlowSyncEffect
import grid.LayoutScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyListContext

// Mode 0 starts the header effect for the item index it is called with;
// mode 1 places the first list side by side and the other two against the bottom edge.
class LazyListLambda private constructor(
    private val mode: Int,
    private val width: Int,
    private val scopeOrItems: Any?,
    private val stateOrItems: Any?,
    private val dataOrItems: Any?,
    private val stateOrRef: Any?,
) : (Any?) -> Unit {

    constructor(
        width: Int,
        stateOrRef: MutableState<Int>,
        dataOrItems: LayoutScope,
        scopeOrItems: CoroutineScope,
        stateOrItems: LazyListContext,
    ) : this(
        mode = 0,
        width = width,
        scopeOrItems = scopeOrItems,
        stateOrItems = stateOrItems,
        dataOrItems = dataOrItems,
        stateOrRef = stateOrRef,
    )

    /**
     * The IntRef is read on each invoke, so later changes to its element still affect the row
     * offsets.
     */
    constructor(
        scopeOrItems: ArrayList<*>,
        stateOrItems: ArrayList<*>,
        dataOrItems: ArrayList<*>,
        stateOrRef: Ref.IntRef,
        width: Int,
    ) : this(
        mode = 1,
        width = width,
        scopeOrItems = scopeOrItems,
        stateOrItems = stateOrItems,
        dataOrItems = dataOrItems,
        stateOrRef = stateOrRef,
    )

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = scopeOrItems as CoroutineScope
                val listContext = stateOrItems as LazyListContext
                val layoutScope = dataOrItems as LayoutScope
                @Suppress("UNCHECKED_CAST")
                val state = stateOrRef as MutableState<Int>
                // A non-Int argument throws here; index 3 gives the key ListHeader_3.
                val key = "ListHeader_" + (p1 as Int)

                val w = width
                scope.launch {
                    FlowSyncEffect(listContext, key, scope, layoutScope, w, state)
                }
            }

            else -> {
                val rowItems = scopeOrItems as ArrayList<*>
                val bottomItems = stateOrItems as ArrayList<*>
                val moreBottomItems = dataOrItems as ArrayList<*>
                val columnWidth = stateOrRef as Ref.IntRef
                val placementScope = p1 as z0_2

                for (i in rowItems.indices) {
                    val p = rowItems[i] as Placeable
                    // The third argument grows with the index: with element 120, items 0, 1 and 2
                    // get 0, 120 and 240.
                    z0_2.h(placementScope, p, columnWidth.element * i, 0)
                }

                for (item in bottomItems) {
                    val placeable = item as Placeable
                    // The fourth argument is width minus the item's b, so width 800 and b 200 give
                    // 600; moreBottomItems below is handled the same way.
                    z0_2.h(placementScope, placeable, 0, width - placeable.b)
                }

                for (item in moreBottomItems) {
                    val placeable = item as Placeable
                    z0_2.h(placementScope, placeable, 0, width - placeable.b)
                }
            }
        }
    }
}
