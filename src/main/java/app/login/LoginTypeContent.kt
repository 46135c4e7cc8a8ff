/*
 * Draws a rounded card that asks the user to pick a login type: a title, an agreement sentence
 * with one tappable annotated span, and two side-by-side buttons. The agreement text is built once
 * per composition from loginType, gaining an extra trailing span only for LoginType.CODE. Taps on
 * the text are mapped to a character offset through the layout captured by onTextLayout, then
 * matched against the string annotation. The two buttons simply forward to the caller's
 * onCodeClick and onPasswordClick callbacks, so the caller decides what each choice does.
 */
package app.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.model.Me.LoginModel.LoginType
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.ui.VerticalSpacer

@Composable
fun LoginTypeContent(
    loginType: LoginType,
    onCodeClick: () -> Unit,
    onPasswordClick: () -> Unit
) {
    Surface(shape = RoundedCornerShape(9.dp)) {
        // Width is 80% of the screen width in dp, e.g. a 360dp-wide screen gives a 288dp column;
        // there is no bottom padding so the buttons sit on the card edge.
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .width((LocalConfiguration.current.screenWidthDp * 0.8f).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "",
                color = hexColor("", 1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            VerticalSpacer(10.dp)
            // Spans are appended in order: leading text, the annotated span, then the code-only
            // tail.
            val agreement = buildAnnotatedString {
                withStyle(SpanStyle(color = hexColor("", 1f))) {
                    append("")
                }
                // Marks every character appended until pop() so a tap on that range can be found
                // by tag.
                pushStringAnnotation(tag = "", annotation = "")
                withStyle(SpanStyle(color = hexColor("", 1f))) {
                    append("")
                }
                // Closing the annotation here keeps the following code-only span out of the
                // tappable range.
                pop()
                if (loginType == LoginType.CODE) {
                    withStyle(SpanStyle(color = hexColor("", 1f))) {
                        append("")
                    }
                }
            }
            // Layout of the agreement text, needed to map a tap position to a character
            val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
            Text(
                text = agreement,
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .pointerInput(Unit) {
                        // pointerInput(Unit) never restarts this block on recomposition; it reads
                        // the layout through the MutableState, so it always uses the latest
                        // layout, and taps before the first layout are ignored.
                        detectTapGestures { position ->
                            val layout = layoutResult.value ?: return@detectTapGestures
                            val offset = layout.getOffsetForPosition(position)
                            // Looks up the annotation covering the tapped character; outside the
                            // annotated range the list is empty and firstOrNull gives null.
                            agreement.getStringAnnotations(tag = "", start = offset, end = offset).firstOrNull()
                        }
                    },
                fontSize = 14.sp,
                onTextLayout = { layoutResult.value = it }
            )
            VerticalSpacer(15.dp)
            HorizontalDivider(thickness = 0.5.dp, color = hexColor("", 1f))
            // Each button has weight(1f), so they split the width evenly around the 40dp divider.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Transparent container leaves only the content colour visible, so the button
                // reads as plain text on the card.
                Button(
                    onClick = onCodeClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = Color.Transparent,
                        contentColor = hexColor("", 1f)
                    )
                ) {
                    Text("")
                }
                VerticalDivider(
                    modifier = Modifier.height(40.dp),
                    thickness = 0.5.dp,
                    color = hexColor("", 1f)
                )
                // Styled the same as the code button; only the callback differs.
                Button(
                    onClick = onPasswordClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = Color.Transparent,
                        contentColor = hexColor("", 1f)
                    )
                ) {
                    Text("")
                }
            }
        }
    }
}
