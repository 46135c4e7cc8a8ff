/*
 * Lays out a form with a header bar, the account phone with its middle digits masked, a numeric
 * entry field capped at six characters, a countdown button and a full-width confirm button. All
 * values are read from the view model: input drives the field and both confirm colours, and
 * countDownTime drives the countdown label. Text edits go through ReleaseInputCallback with code
 * 1. The two buttons build a ReleaseAction with the view model and code 0 or 1.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.util.AppUtils
import app.account.ui.ReleaseInputCallback
import app.ui.TextField
import app.ui.button.ClickableCard
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.theme.HexColors.hexColorWithAlpha as hexColor

class ReleaseScreenContent(
    private val viewModel: ReleaseVM,
    private val slot: Int,
){

    /**
     * The Column order fixes the vertical layout: the header comes first, then a padded block
     * holding the phone line, field, countdown button and confirm button, separated by fixed
     * spacers.
     */
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(hexColor("", 1f), RectangleShape)
            ) {
                Text(
                    modifier = Modifier.padding(start = 15.dp),
                    text = "",
                    color = hexColor("", 1f)
                    , fontSize = 12.sp
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
            ) {
                // Masks the middle digits of the account phone
                val num = AppUtils.getUserInfo()?.accountPhone?.let {
                    // Keeps the first three and last four characters, so 13812345678 becomes
                    // 138****5678. When there is no user info or no phone, the result is null and
                    // the phone line is left out.
                    it.take(3) + "****" + it.takeLast(4)
                }
                num?.let {
                    val phoneText = "" + it + " "
                    Text(
                        text = phoneText,
                        color = hexColor("", 1f),
                        fontSize = 14.sp
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                // An edit that would make the text longer than six characters is dropped before it
                // reaches the callback. Pasting seven digits is therefore ignored as a whole, not
                // cut down to six.
                TextField(
                    text = viewModel.input,
                    onTextChange = { if (it.length <= 6) ReleaseInputCallback(1, viewModel)(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    cursorColor = Color.Unspecified,
                    borderColor = hexColor("", 1f),
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Arrangement.End pushes the countdown button to the right edge of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // This button sends action code 0 and the confirm button sends 1. Each click
                    // builds a new ReleaseAction and invokes it at once.
                    ClickableCard(
                        modifier = Modifier
                            .width(80.dp)
                            .height(30.dp),
                        backgroundColor = hexColor("", 1f),
                        cornerRadius = 15.dp,
                        onClick = { ReleaseAction(viewModel, 0)() }
                    ) {
                        Countdown()
                    }
                }

                Spacer(modifier = Modifier.height(34.dp))

                // The background colour depends on whether input has exactly six characters, the
                // same test ConfirmText uses. The click itself is not blocked for shorter input.
                ClickableCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    backgroundColor = hexColor(if (viewModel.input.length != 6) "" else "", 1f),
                    cornerRadius = 25.dp,
                    onClick = { ReleaseAction(viewModel, 1)() }
                ) {
                    ConfirmText()
                }
            }
        }
    }

    /**
     * Declared on RowScope, so it can only be called from a row content lambda such as this
     * ClickableCard body.
     */
    @Composable
    private fun RowScope.Countdown() {
        // The values -1 and 0 each get their own fixed label. Any other value, e.g. 45, is shown
        // as that number followed by separately styled text.
        when(viewModel.countDownTime){
            -1->{
                Text(text = "",
                    fontSize = 12.sp,
                    color = hexColor("", 1f))

            }
            0 ->{
                Text(text = "",
                    fontSize = 12.sp,
                    color = hexColor("", 1f))


            }
            else ->{
                // Two spans let the number and the text after it carry separate styles inside one
                // Text.
                val text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = hexColor("", 1f), fontSize = 12.sp)) {
                        append("${viewModel.countDownTime}" + "")
                    }
                    withStyle(style = SpanStyle(color = hexColor("", 1f), fontSize = 12.sp)) {
                        append("")
                    }
                }
                Text(text = text)
            }
        }
    }

    @Composable
    private fun RowScope.ConfirmText() {

        // Uses the same six-character test as the confirm button background, so the label and the
        // button change colour together.
        val color = if(viewModel.input.length == 6){hexColor("", 1f)}else{hexColor("", 1f)}

        Text(
            text = "",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = color,
        )
    }

}
