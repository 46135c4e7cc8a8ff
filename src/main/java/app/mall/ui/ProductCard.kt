/*
 * Wraps a product entry in a Box whose horizontal padding depends on which half of the screen the
 * Box lands in after layout. It also passes a width derived from the screen width to ProductItem.
 * The side is known only once positioning reports, so the first frame uses the right-half padding;
 * if that guess is wrong, the state write triggers a recomposition that flips the padding.
 */
package app.mall.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valdevel.model.MallHome.MProductModel

@Composable
fun RenderProductItem(
    model: MProductModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    // Converted to pixels because positionInRoot reports its coordinates in pixels.
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    var isRight by remember { mutableStateOf(true) }

    // 每个item的宽度：(屏幕宽度 - 28dp) / 2
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // On a 360dp-wide screen this gives (360 − 28) / 2 = 166dp. Keying the remember on screen
    // width recomputes it after a rotation.
    val itemWeight = remember(screenWidth) {
        ((screenWidth - 4 * 7) / 2).dp
    }
    // onGloballyPositioned comes before padding, so it reports the outer Box's origin. On a 1080px
    // screen, x = 540 counts as the right half and gets 10dp start padding; a left-half item gets
    // 10dp end padding instead.
    Box(
        modifier = modifier
            // 根据在屏幕中的位置决定左右边距
            .onGloballyPositioned { coordinates ->
                isRight = coordinates.positionInRoot().x >= screenWidthPx / 2
            }
            .padding(
                start = if (isRight) 10.dp else 0.dp,
                end = if (isRight) 0.dp else 10.dp
            )
    ) {
        ProductItem(model = model, itemWeight = itemWeight, onClick = onClick)
    }
}
