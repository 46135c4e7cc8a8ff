package app.notice

import androidx.compose.animation.c_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import app.ui.LabelContent
import d1.ComposeEffectHelper
import app.account.ui.FlowLauncher
import l1.ComposableLambda
import l1.ComposableLambdaFactory
import app.ui.density.IntOffsetValue
import q.AppSettings
import q3.PopupHost
import q3.PopupOptions
import r.AnimationSpecs
import contextmenu.internal.IntFunction
import app.auth.ComposableLambdas
import app.gardalia.coroutines.UiActionHandler
import app.compose.content.SlotContent

val contentLambda =
    ComposableLambda(-267999870, SlotContent(1), false)

@Composable
fun animatedProgress(): Unit {
    // x = 1 and y = 1 packed into a single Long
    val one = 1L
    // Worked value: (1 and 0xffffffff) or (1 shl 32) = 0x0000000100000001 = 4294967297.
    val threshold = (one and 0xffffffffL) or (one shl 32)
    // The enter and exit transitions use identical spring specs, so a change to one should be
    // matched in the other.
    AppSettings.animatedVisibility(
        h2.e(Modifier, 1.0F),
        c_2.b(null, 3).combine(
            c_2.e(
                AnimationSpecs.springSpec(
                    IntOffsetValue(threshold),
                    1,
                    0.0F,
                    400.0F,
                ),
                remember { UiActionHandler(13) },
            ),
        ),
        c_2.c(null, 3).combine(
            c_2.g(
                AnimationSpecs.springSpec(
                    IntOffsetValue(threshold),
                    1,
                    0.0F,
                    400.0F,
                ),
                remember {
                    UiActionHandler(
                        13,
                    )
                },
            ),
        ),
        null,
        contentLambda,
    )
}

@Composable
fun actionButton(
    label: String,
    onClick: Function0<Unit>,
) {
    PopupHost.popup(
        b_2.f,
        0L,
        onClick,
        PopupOptions(40, 0),
        ComposableLambdaFactory.rememberLambda(-250622812, true, LabelContent(label)),
    )
}

// Shows the label popup or the animated content while the notice is visible.
@Composable
fun permissionStatus(): Unit {
    // Nothing is shown while the notice is hidden. Once it is visible, shown chooses between the
    // label popup and the animated content.
    if (NoticeState.visible.value) {
        if (NoticeState.shown.value)  {
            actionButton(
                NoticeState.message.value,
                remember { IntFunction(29) },
            )
        } else {
            animatedProgress()
        }
    }
    // This sits outside the visibility check, so it is called on every composition, whether or not
    // the notice is visible.
    ComposeEffectHelper.launchedEffect(
       NoticeState.visible.value,
        remember {
            FlowLauncher(
               2,
                6,
               null,
            )
        },
    )
}

@Composable
fun centeredColumn(): Unit {
    Box(
        Modifier,
        contentAlignment = b_2.b,
        propagateMinConstraints = false,
    ) {
        // Box draws later children above earlier ones, so the status stays on top of the content.
        ComposableLambdas.content()
        permissionStatus()
    }
}
