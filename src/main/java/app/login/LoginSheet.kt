/*
 * LoginSheet draws a white rounded card anchored to the bottom of a transparent full-screen
 * backdrop, with a close icon, one or two login options and an agreement row. It keeps no login or
 * checkbox state of its own. Each tap goes to a caller callback, and the caller passes back
 * `checked` and `loginMode`, so recomposition redraws the sheet. The agreement line stores its
 * latest text layout in remembered state, which lets its tap detector turn a pointer position into
 * a character offset and look up string annotations there.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.R

/**
 * `onDismiss` is wired to both the backdrop and the close icon. `loginMode` only decides whether
 * the second option is shown: exactly 1 shows it, and any other value hides it.
 */
@Composable
fun LoginSheet(
    onDismiss: () -> Unit,
    onWechatClick: () -> Unit,
    loginMode: Int,
    onPhoneClick: () -> Unit,
    checked: Boolean,
    onCheckClick: () -> Unit
) {
    // Full-screen backdrop: tapping outside the card dismisses the sheet
    Column(
        modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize()
            .background(Color.Transparent)
            .clickable { onDismiss() },
        verticalArrangement = Arrangement.Bottom
    ) {
        // The card swallows clicks so they don't reach the backdrop
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(26))
                .padding(25.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            // Title and close icon share one full-width Box, so the title stays centered on the
            // card whether or not the icon is there; the icon is pinned to the top end.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    "",
                    modifier = Modifier.align(Alignment.Center).padding(top = 8.dp),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 17.sp
                )
                Image(painterResource(R.drawable.login_dismiss), null,
                    modifier = Modifier.align(Alignment.TopEnd).size(15.dp).clickable { onDismiss() })
            }
            Spacer(Modifier.height(20.dp))
            // SpaceEvenly divides the free width around the options, so with `loginMode` other
            // than 1 the lone first option sits in the middle.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Column(
                    modifier = Modifier.clickable { onWechatClick() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.loginway_wechat), null, modifier = Modifier.size(45.dp))
                    Spacer(Modifier.height(9.dp))
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
                // Only this branch adds the second clickable column; when it is skipped,
                // `onPhoneClick` can never be called from this sheet.
                if (loginMode == 1) {
                    Column(
                        modifier = Modifier.clickable { onPhoneClick() },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painterResource(R.drawable.loginway_phone), null, modifier = Modifier.size(45.dp))
                        Spacer(Modifier.height(9.dp))
                        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // The icon is picked from `checked` alone; the click does not flip anything
                // locally, so the icon changes only after the caller handles `onCheckClick` and
                // recomposes with a new value.
                Image(
                    painterResource(if (checked) R.drawable.icon_shop_selected else R.drawable.icon_shop_unselected),
                    null, modifier = Modifier.padding(top = 2.dp).size(15.dp).clickable { onCheckClick() })
                Spacer(Modifier.height(2.dp))
                // Only the second span sits between `pushStringAnnotation` and `pop`, so only its
                // characters carry the annotation; offsets in the first span find none.
                val agreementText = buildAnnotatedString {
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f))) { append("") }
                    pushStringAnnotation(tag = "", annotation = "")
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f))) { append("") }
                    pop()
                }
                // The layout is remembered so it survives recomposition; it stays null until the
                // first layout pass, and a tap before then returns early.
                val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                // `onTextLayout` refreshes the stored layout on every layout pass, and the
                // detector reads it at tap time, so offsets match the text as currently laid out.
                Text(
                    agreementText,
                    modifier = Modifier.pointerInput(Unit) {
                        // Resolve the tapped character against the annotated text
                        detectTapGestures { position ->
                            val layout = layoutResult.value ?: return@detectTapGestures
                            // `getOffsetForPosition` returns the character nearest the tap. A tap
                            // inside the second span yields an offset within the annotated range,
                            // so the lookup returns that annotation. A tap in the first span
                            // returns an empty list, and `firstOrNull` gives null.
                            val offset = layout.getOffsetForPosition(position)
                            agreementText.getStringAnnotations(offset, offset).firstOrNull()
                        }
                    },
                    fontSize = 14.sp,
                    onTextLayout = { layoutResult.value = it },
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
