/*
 * Draws an overlay for the notice held in NoticeState. While the notice is visible, the shown flag
 * picks either a dismissible label popup at the center end or a box that fades and slides
 * vertically with the message. centeredColumn stacks this overlay over the login content, and
 * permissionStatus launches a flow whenever the visible flag changes.
 */
package app.notice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.account.ui.FlowLauncher
import app.auth.LoginScreen2
import app.gardalia.coroutines.UiActionHandler

@Composable
fun animatedProgress(): Unit {
    // x = 1 and y = 1 packed into a single Long
    val one = 1L
    // Unpacking takes the low 32 bits as 1 and the high 32 bits as 1, so each spring below gets
    // IntOffset(1, 1) as its visibility threshold and settles within one pixel on each axis.
    val threshold = (one and 0xffffffffL) or (one shl 32)
    // Remembered so one handler instance survives recomposition; each slide lambda passes it the
    // full height and uses the result as the vertical offset.
    val offset = remember { UiActionHandler(13) }
    AnimatedVisibility(
        true,
        Modifier.fillMaxWidth(1.0F),
        fadeIn().plus(
            slideInVertically(
                spring(
                    stiffness = 400.0F,
                    visibilityThreshold = IntOffset(threshold.toInt(), (threshold shr 32).toInt()),
                ),
                { offset(it) as Int },
            ),
        ),
        fadeOut().plus(
            slideOutVertically(
                spring(
                    stiffness = 400.0F,
                    visibilityThreshold = IntOffset(threshold.toInt(), (threshold shr 32).toInt()),
                ),
                { offset(it) as Int },
            ),
        ),
        "",
    ) {
        // The notice text in a translucent rounded box (written here from the merged slot class
        // app/compose/content/SlotContent.kt, slot 1, which is not built yet).
        Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(16.dp)), contentAlignment = Alignment.Center) {
                Text(NoticeState.message.value, Modifier.padding(8.dp), color = Color.White, fontSize = 16.sp)
            }
        }
    }
}

@Composable
fun actionButton(
    label: String,
    onClick: Function0<Unit>,
) {
    // Its dismiss request calls onClick. The remembered transition state inside starts false with
    // target true, so the label animates in once rather than on every recomposition.
    Popup(
        Alignment.CenterEnd,
        IntOffset(0, 0),
        onClick,
        PopupProperties(),
    ) {
        // The label faded and scaled in from 0.8 (written here from the merged class
        // app/ui/LabelContent.java, its default kind, which is not built yet).
        AnimatedVisibility(
            remember { MutableTransitionState(false).apply { targetState = true } },
            enter = fadeIn().plus(scaleIn(spring(stiffness = 400.0F), 0.8f)),
            exit = fadeOut().plus(scaleOut(spring(stiffness = 400.0F), 0.8f)),
        ) {
            Box(Modifier.background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(16.dp))) {
                Text(label, Modifier.padding(8.dp), color = Color.White, fontSize = 16.sp)
            }
        }
    }
}

// Shows the label popup or the animated content while the notice is visible.
@Composable
fun permissionStatus(): Unit {
    // Nothing is drawn while the notice is hidden.
    if (NoticeState.visible.value) {
        if (NoticeState.shown.value)  {
            // The remembered dismiss lambda only clears visible, which removes either branch on
            // the next recomposition.
            actionButton(
                NoticeState.message.value,
                remember { { NoticeState.visible.value = false } },
            )
        } else {
            animatedProgress()
        }
    }
    // Keyed on visible, so the flow is relaunched on first composition and on every change of the
    // flag, including when the notice hides.
    LaunchedEffect(
       NoticeState.visible.value,
    ) {
            FlowLauncher(
                6,
            ).run()
    }
}

@Composable
fun centeredColumn(): Unit {
    // permissionStatus is composed after the login content, so the notice draws on top of it.
    Box(
        Modifier,
        contentAlignment = Alignment.TopCenter,
        propagateMinConstraints = false,
    ) {
        LoginScreen2.LoginContent(null, currentComposer, 0)
        permissionStatus()
    }
}
