/*
 * Builds a card-binding form screen from a view model: rows for card number, bank name, account
 * name, the user's phone with a send-code button, and a verification code, followed by a note and
 * a submit button. Each text field shows a value read from the view model and sends edits back
 * through CashOutAddCardCallback, built with the view model and a field index from 1 to 4. The
 * code button calls sendCode() and shows one of three labels based on countDownTime. The submit
 * button calls bindCard(), and canSubmit() sets its colour.
 */
package cashout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.util.AppUtils
import app.ui.TextField
import app.api.CashOutAddCardCallback
import app.ui.button.ClickableCard

class CashOutAddCardContent(private val viewModel: CashOutAddCardVM) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddings: PaddingValues) {
        // padding(paddings) comes before background, so the gradient fills only the area inside
        // the given paddings, not the space they reserve.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .background(Brush.verticalGradient(listOf("".hexColorWithAlpha(1f), "".hexColorWithAlpha(1f)))),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title line at the top of the screen, with 10dp of space above and below.
            Text(
                text = "",
                modifier = Modifier.padding(vertical = 10.dp),
                color = "".hexColorWithAlpha(1f),
                fontSize = 21.sp,
                fontWeight = FontWeight.W500
            )
            // Horizontal padding appears on both sides of background. The first 15dp sets the card
            // in from the screen edges. The second 15dp sets the rows in from the card's rounded
            // edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(1f)
                    .background("".hexColorWithAlpha(1f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 15.dp)
            ) {
                // Every row is 50dp tall. A 50dp-wide label sits on the left and the field takes
                // the rest through weight(1f), so all inputs line up in one column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "", modifier = Modifier.width(50.dp), color = "".hexColorWithAlpha(1f), fontSize = 16.sp)
                    // The card number field uses a numeric keyboard with a Done action. Its edits
                    // go to the callback with index 1.
                    TextField(
                        text = viewModel.cardNoInput,
                        placeholderText = "",
                        textStyle = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        placeholderStyle = TextStyle(color = "".hexColorWithAlpha(1f)),
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.weight(1f),
                        onTextChange = CashOutAddCardCallback(viewModel, 1),
                        cursorColor = Color.Unspecified,
                        borderColor = Color.Transparent,
                    )
                }
                // A 0.5dp divider sits between each pair of rows; none follows the last row.
                HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "", modifier = Modifier.width(50.dp), color = "".hexColorWithAlpha(1f), fontSize = 16.sp)
                    // The bank name uses the default keyboard. Its edits use index 2.
                    TextField(
                        text = viewModel.bankNameInput,
                        placeholderText = "",
                        textStyle = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp),
                        placeholderStyle = TextStyle(color = "".hexColorWithAlpha(1f)),
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.weight(1f),
                        onTextChange = CashOutAddCardCallback(viewModel, 2),
                        keyboardOptions = KeyboardOptions.Default,
                        cursorColor = Color.Unspecified,
                        borderColor = Color.Transparent,
                    )
                }
                HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "", modifier = Modifier.width(50.dp), color = "".hexColorWithAlpha(1f), fontSize = 16.sp)
                    // The account holder name also uses the default keyboard. Its edits use index
                    // 3.
                    TextField(
                        text = viewModel.cardAccountNameInput,
                        placeholderText = "",
                        textStyle = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp),
                        placeholderStyle = TextStyle(color = "".hexColorWithAlpha(1f)),
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.weight(1f),
                        onTextChange = CashOutAddCardCallback(viewModel, 3),
                        keyboardOptions = KeyboardOptions.Default,
                        cursorColor = Color.Unspecified,
                        borderColor = Color.Transparent,
                    )
                }
                HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "", modifier = Modifier.width(50.dp), color = "".hexColorWithAlpha(1f), fontSize = 16.sp)
                    // The safe call gives null when getUserInfo() returns no user, and then the
                    // masked number is not drawn.
                    val phone = AppUtils.getUserInfo()?.accountPhone
                    // With a phone of fewer than seven characters, take(3) and takeLast(4)
                    // overlap, so "12345" becomes "123****2345". An empty string shows only the
                    // asterisks. When phone is null, the weighted Text is missing and the button
                    // sits right after the label.
                    if (phone != null) {
                        // Masked phone number: first three and last four digits stay visible
                        Text(
                            text = phone.take(3) + "****" + phone.takeLast(4),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp),
                            color = "".hexColorWithAlpha(1f),
                            fontSize = 15.sp
                        )
                    }
                    // The click is not gated here on countDownTime, so each tap calls
                    // viewModel.sendCode(). Any limit on resending must come from the view model.
                    ClickableCard(
                        backgroundColor = "".hexColorWithAlpha(1f),
                        modifier = Modifier
                            .width(80.dp)
                            .height(30.dp),
                        cornerRadius = 5.dp,
                        onClick = { viewModel.sendCode() },
                        content = {
                            if (viewModel.countDownTime == -1) {
                                // A countDownTime of -1 picks this label, separate from the label
                                // for 0.
                                Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 12.sp)
                            } else if (viewModel.countDownTime == 0) {
                                // A countDownTime of exactly 0 picks this second label.
                                Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 12.sp)
                            } else {
                                // Any other value, such as 42, shows the number followed by a
                                // suffix span. Values below -1 also land here.
                                Text(
                                    text = buildAnnotatedString {
                                        // Two SpanStyle blocks of the same size let the number and
                                        // the suffix take different colours within one Text.
                                        withStyle(SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 12.sp)) {
                                            // For countDownTime = 42 this adds "42" as the first
                                            // span.
                                            append(viewModel.countDownTime.toString())
                                        }
                                        withStyle(SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 12.sp)) {
                                            append("")
                                        }
                                    }
                                )
                            }
                        }
                    )
                }
                HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "", modifier = Modifier.width(50.dp), color = "".hexColorWithAlpha(1f), fontSize = 16.sp)
                    // The verification code field uses a numeric keyboard with a Done action. Its
                    // edits use index 4.
                    TextField(
                        text = viewModel.codeInput,
                        placeholderText = "",
                        textStyle = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        placeholderStyle = TextStyle(color = "".hexColorWithAlpha(1f)),
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.weight(1f),
                        onTextChange = CashOutAddCardCallback(viewModel, 4),
                        cursorColor = Color.Unspecified,
                        borderColor = Color.Transparent,
                    )
                }
            }
            // 20dp gap between the form card and the note text below it.
            Spacer(modifier = Modifier.height(20.dp))
            // The note uses the same 30dp horizontal padding as the submit button, so the text and
            // the button share edges.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 30.dp),
                color = "".hexColorWithAlpha(1f),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(25.dp))
            // canSubmit() only chooses between the two background colours. The onClick handler
            // calls viewModel.bindCard() whatever it returns, so any check before binding must
            // happen inside bindCard().
            ClickableCard(
                backgroundColor = if (viewModel.canSubmit()) "".hexColorWithAlpha(1f) else "".hexColorWithAlpha(1f),
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth(1f)
                    .height(40.dp),
                cornerRadius = 20.dp,
                onClick = { viewModel.bindCard() },
                content = {
                    Text(text = "")
                }
            )
        }
    }
}
