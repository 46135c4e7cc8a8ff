/*
 * Renders one of three composable layouts chosen by mode, and each one writes a measured height
 * into the shared bottomInsetState, converting pixels to Dp through density. Mode 0 puts the
 * bottom bar over a full-size list and pads that list by the bar's height. Modes 1 and 2 wrap the
 * tips bar or the order info in a Box and report that Box's height to the same state. The argument
 * passed to invoke must have the type its mode expects.
 */
package app.express.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.gardalia.ui.OrderInfoScreen
import app.gardalia.ui.GardaLiaTipsBar
import app.express.components.GardaLiaBottomBar
import app.express.components.ExpressOverlay
import com.valdevel.util.expressListContent

/**
 * Keeps the density used for the pixel-to-Dp conversion, the state that receives measured heights,
 * and the mode that decides what invoke draws.
 */
class LayoutLambda(
    val density: Density,
    val bottomInsetState: MutableState<Dp>,
    val mode: Int,
) {
    // Picks the content by mode: 0 takes the scaffold padding, the others a lazy item scope
    @Composable
    operator fun invoke(arg: Any) {
        // A wrong argument type, such as a LazyItemScope with mode 0, makes the cast throw
        // ClassCastException, and any mode besides 0 and 1, such as 5 or -1, shows the order info.
        when (mode) {
            0 -> bottomBar(arg as PaddingValues)
            1 -> tipsBar(arg as LazyItemScope)
            else -> orderInfo(arg as LazyItemScope)
        }
    }

    @Composable
    fun bottomBar(innerPadding: PaddingValues) {
        // Only the bottom inset of innerPadding is applied, so both the bar and the list sit above
        // it.
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = innerPadding.calculateBottomPadding())
        ) {
            // onSizeChanged reports pixels after layout; for example, 168 px at density 2.625 is
            // stored as 64 dp.
            GardaLiaBottomBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { size ->
                        bottomInsetState.value = with(density) { size.height.toDp() }
                    }
            )
            // Bottom padding reads the bar's last measured height, so the first frame uses the
            // state's initial value. A new height recomposes the list.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(bottom = bottomInsetState.value).background(
                    Color.White,
                    RoundedCornerShape(10)
                )
            ) {
                expressListContent()
            }
        }
        // The overlay is emitted after the Box, as its sibling, so the inner padding does not
        // apply to it.
        ExpressOverlay()
    }

    @Composable
    fun tipsBar(scope: LazyItemScope) {
        // onGloballyPositioned fires on every placement, not only on size changes, so the height
        // is written again each time the item is placed.
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                bottomInsetState.value = with(density) { coordinates.size.height.toDp() }
            }) {
            GardaLiaTipsBar()
        }
    }

    @Composable
    fun orderInfo(scope: LazyItemScope) {
        // Reports height in the same way as tipsBar, so whichever of the two items was placed last
        // sets the state.
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                bottomInsetState.value = with(density) { coordinates.size.height.toDp() }
            }) {
            OrderInfoScreen()
        }
    }
}
