package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun WidthLimitedSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    screenWidthDiv: Float = 1.5f,
    backgroundColor: Color = Color.White,
    backgroundShape: Shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
    borderColor: Color = Color.Black.copy(alpha = 0.2f),
    mills: Int = 300,
    clickableEnabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val sw = configuration.screenWidthDp.toFloat()
    val sh = configuration.screenHeightDp.toFloat()
    // 360 dp screen width / 1.5 = 240 dp, which is both the sheet height and its starting offset.
    val w = sw / screenWidthDiv
    // The offset is in pixels. At density 3, 240 dp gives 720 px, so the sheet starts exactly its
    // own height below its resting place.
    val x2 = with(density) { w.dp.toPx() }
    val y2 = with(density) { sh.dp.toPx() }

    val xTemp = remember { Animatable(w) }
    // Keeps the sheet composed until the hide animation has finished
    val visibleTemp = remember { mutableStateOf(false) }

    // Each change of visible cancels the running animation and starts this one. The composed flag
    // is set before the snap so the sheet exists while it slides in. It is cleared only after the
    // hide animation completes, so a cancelled hide leaves it true.
    LaunchedEffect(visible) {
        if (visible) {
            visibleTemp.value = true
            xTemp.snapTo(x2)
            xTemp.animateTo(0f, tween(mills))
        } else {
            // Hiding slides to the full screen height in pixels, which is past the sheet's height.
            xTemp.animateTo(y2, tween(mills))
            visibleTemp.value = false
        }
    }

    if (visibleTemp.value) {
        val base = when {
            clickableEnabled -> Modifier.clickable { onDismiss() }

            else -> Modifier
        }

        Box(Modifier.fillMaxSize().background(borderColor).then(base)) {
            Box(Modifier.fillMaxSize().pointerInput(Unit) { }) {
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(w.dp)
                        .offset { IntOffset(0, xTemp.value.roundToInt()) }
                        .clip(backgroundShape)
                        .background(backgroundColor)
                        // Swallows clicks on the sheet so they don't reach the dismissing backdrop
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { }
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
fun HeightLimitedSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    screenMaxHeight: Dp = with(LocalDensity.current) { (LocalConfiguration.current.screenHeightDp * 0.9f).dp },
    screenMinHeight: Dp = 200.dp,
    backgroundShape: Shape = RoundedCornerShape(9),
    backgroundColor: Color = Color.White,
    borderColor: Color = Color.Black.copy(alpha = 0.2f),
    mills: Int = 300,
    clickableEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Starts at 0, so the first layout uses screenMinHeight until a measurement arrives.
    val intrinsicH: MutableState<Dp> = remember { mutableStateOf(0.dp) }

    // Keeps the sheet composed until the hide animation has finished
    val visibleTemp = remember { mutableStateOf(false) }

    // Clamp the measured content height to the allowed range
    var dpY = intrinsicH.value
    // With the defaults, 0 dp becomes 200 dp and 900 dp becomes 720 dp.
    dpY = when {
        dpY < screenMinHeight -> screenMinHeight
        dpY > screenMaxHeight -> screenMaxHeight
        else -> dpY
    }

    val y2 = with(density) { dpY.toPx() }

    val yTemp = remember { Animatable(y2) }

    // The effect keeps the y2 from the composition in which visible last changed. A later
    // re-measure does not move its start or end offset.
    LaunchedEffect(visible) {
        if (visible) {
            visibleTemp.value = true
            yTemp.snapTo(y2)
            yTemp.animateTo(0f, tween(mills))
        } else {
            yTemp.animateTo(y2, tween(mills))
            visibleTemp.value = false
        }
    }

    if (visibleTemp.value) {
        val base = when {
            clickableEnabled -> Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onDismiss()
            }

            else -> Modifier

        }

        Box(Modifier.fillMaxSize().background(borderColor).then(base)) {
            Box(Modifier.fillMaxSize().pointerInput(Unit) { }) {
                Column(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .offset { IntOffset(0, yTemp.value.roundToInt()) }
                        .fillMaxWidth()
                        .heightIn(screenMinHeight, screenMaxHeight)
                        .clip(backgroundShape)
                        .background(backgroundColor)
                        .onGloballyPositioned {
                            // The measured pixel height is converted back to dp for the clamp,
                            // e.g. 600 px at density 3 gives 200 dp.
                            intrinsicH.value = with(density) { it.size.height.toDp() }
                        }
                ) {
                    content()
                }
            }
        }
    }
}
