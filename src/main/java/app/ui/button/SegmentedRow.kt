/*
 * Shows a row of equal-width clickable cells built from a list and, beneath it, a caller-drawn
 * marker that slides to the cell at the selected index. The measure policy reports each cell's
 * span into spanList. An effect keyed on the index and those spans drives two animatables for the
 * marker's left edge and width, which are converted to dp and passed to the spacing lambda.
 */
package app.ui.button

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.launch

@Composable
fun SegmentedRow(
    list: List<*>,
    index: Int,
    onClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    width: Float = 0f,
    enabled: Boolean = true,
    spacing: @Composable (Dp, Dp) -> Unit,
    it: @Composable (Int) -> Unit
) {
    // Filled by EqualWidthMeasurePolicy on every measure pass, and empty until the row is first
    // measured.
    val spanList = remember { mutableStateOf(emptyList<Rect>()) }
    val widthAnim = remember { Animatable(0f) }
    val spacingAnim = remember { Animatable(0f) }
    val density = LocalDensity.current
    // Stays false until the marker has been placed once, so the first known position is snapped
    // rather than animated from zero.
    val previousFullySelected = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = index, key2 = spanList.value) {
        // Before the first measure, or when index is outside the list, there is no span and the
        // marker keeps its place.
        val target = spanList.value.getOrNull(index) ?: return@LaunchedEffect
        // the first placement jumps to the selected item, later ones animate
        if (previousFullySelected.value) {
            // Width animates in a child coroutine so it runs alongside the left-edge animation; a
            // new index or span list cancels both.
            launch { widthAnim.animateTo(target.width) }
            spacingAnim.animateTo(target.left)
        } else {
            widthAnim.snapTo(target.width)
            spacingAnim.snapTo(target.left)
            previousFullySelected.value = true
        }
    }
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The `width` argument is used as the gap between items in dp; the policy is rebuilt only
        // when density or width changes.
        val measurePolicy = remember(density, width) { EqualWidthMeasurePolicy(density, width, spanList) }
        Layout(
            content = {
                list.forEachIndexed { index, _ ->
                    val contentModifier = Modifier
                        .layoutId(index)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick(index) }
                        )
                        .fillMaxWidth(1f)
                    Box(
                        modifier = contentModifier
                            .wrapContentHeight(align = Alignment.CenterVertically)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the position is passed to the content lambda; the list elements are
                        // never read, so list is used only for its size.
                        it(index)
                    }
                }
            },
            modifier = Modifier,
            measurePolicy = measurePolicy,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // spacingAnim holds the left edge in pixels, which becomes the marker's offset in dp.
            val offset =
                with(density) { spacingAnim.value.toDp() }

            val measuredWidth = with(density) { widthAnim.value.toDp() }
            spacing(offset, measuredWidth)
        }
    }
}
