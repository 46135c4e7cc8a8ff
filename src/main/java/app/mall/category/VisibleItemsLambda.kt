package app.mall.category

import grid.LayoutScope

// Mode 0 gives the vertical offset of the visible "title" item (null when it is not visible);
// any other mode gives the visible items.
class VisibleItemsLambda(
    private val viewState: LayoutScope,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // state() is read on every call, so the result follows the current scroll. It is
                // null when no visible item has the key "title".
                viewState.state()
                    .visibleItemsInfo
                    .find { it.key == "title" }
                    ?.offset?.y
            }

            else -> {
                viewState.state().visibleItemsInfo
            }
        }
    }
}
