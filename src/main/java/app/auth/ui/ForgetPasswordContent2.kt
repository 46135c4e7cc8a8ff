/*
 * Builds the forget-password screen as a Scaffold: a top bar holding a submit button, and a body
 * column of four labelled input rows separated by dividers, ending in a footer text. Everything on
 * screen is read from the view model (phoneInput, codeInput, newInput, enterInput, countDownTime,
 * canSubmit()). Every user action goes back out through ForgetPasswordClickHandler or
 * ForgetPasswordCallback, each built from the view model plus an integer selector: 0 and 1 are
 * clicks, and 2 through 5 are the four text fields. An edit only shows up after the callback
 * updates the matching view-model value that the field reads on the next recomposition.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM
import app.ui.VerticalSpacer
import app.ui.TextFieldWithSlot
import app.account.ui.ForgetPasswordCallback

/**
 * Jetpack Compose UI layer for the forget password screen.
 * Renders the form inputs, the submit action and the countdown button,
 * reading state from and delegating actions to ForgetPasswordVM.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ForgetPasswordContent(viewModel: ForgetPasswordVM) {
    // The Scaffold hands innerPadding to its content, and the Column applies it before its
    // background, so the body starts below the top app bar instead of under it. The submit button
    // is enabled only while canSubmit() is true at composition time; each click builds a fresh
    // handler with selector 1 and invokes it at once.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(text = "") },
            actions = {
                TextButton(
                    onClick = { ForgetPasswordClickHandler(viewModel, 1)() }, enabled = viewModel.canSubmit()
                ) {
                    // The colour uses the same canSubmit() test as the button's enabled flag, so
                    // the label's look and the button's clickability always change together on the
                    // same recomposition.
                    Text(
                        text = "",
                        color = (if (viewModel.canSubmit()) hexColorWithAlpha("", 1f) else hexColorWithAlpha(
                            "", 1f
                        )),
                        fontSize = 18.sp
                    )
                }
            })
    }) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
                .background(hexColorWithAlpha("", 1f))
        ) {
            // Leaves a gap above the first row, where the column background shows through before
            // the white rows begin.
            VerticalSpacer(10)
            // Every input row has the same layout: 50dp tall, white, with 15dp of side padding and
            // a label fixed at 85dp. The field uses weight(1f) to fill what remains. On a
            // 360dp-wide screen that gives 360 - 30 - 85 = 245dp for the field.
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White)
                    .padding(horizontal = 15.dp)
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp
                )
                // The phone edit is forwarded only when the new text is at most 11 characters. An
                // over-long edit is dropped whole, not truncated, so pasting 12 characters leaves
                // the old value in place. KeyboardType.Number only asks for a numeric keyboard and
                // does not filter characters.
                TextFieldWithSlot(
                    text = viewModel.phoneInput,
                    onTextChange = { if (it.length <= 11) ForgetPasswordCallback(viewModel, 2)(it) },
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    modifier = Modifier.weight(1f),
                    borderColor = hexColorWithAlpha("", 1f),
                    cursorColor = Color.Blue,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ))
            }
            // A 0.5dp divider between rows; the same one separates each later pair of rows.
            Divider(
                thickness = 0.5.dp,
                color = hexColorWithAlpha("", 1f)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White)
                    .padding(horizontal = 15.dp)
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp
                )
                // Same rule as the phone field, with a limit of 6 characters and selector 3. In
                // this row the 80dp card is fixed width too, so on a 360dp screen the field gets
                // 360 - 30 - 85 - 80 = 165dp.
                TextFieldWithSlot(
                    text = viewModel.codeInput,
                    onTextChange = { if (it.length <= 6) ForgetPasswordCallback(viewModel, 3)(it) },
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    modifier = Modifier.weight(1f),
                    borderColor = hexColorWithAlpha("", 1f),
                    cursorColor = Color.Blue,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ))
                // The card stays clickable whatever countDownTime is. Every tap builds a handler
                // with selector 0 and invokes it, so any limit on repeated taps is not enforced
                // here.
                ClickableCard(
                    modifier = Modifier.width(80.dp).height(30.dp),
                    content = {
                        // Two fixed labels for the idle states, otherwise the remaining count
                        if (viewModel.countDownTime == -1) {
                            // Only the exact value -1 selects this label. Any other negative
                            // value, for example -2, falls through to the else branch and is
                            // printed as a number.
                            Text(
                                text = "",
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 12.sp
                            )
                        } else if (viewModel.countDownTime == 0) {
                            // Only the exact value 0 selects this second fixed label.
                            Text(
                                text = "",
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 12.sp
                            )
                        } else {
                            // For positive values the text is assembled from two spans, each with
                            // its own SpanStyle, so the number and the following text can be
                            // coloured separately.
                            Text(buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = hexColorWithAlpha("", 1f),
                                        fontSize = 12.sp
                                    )
                                ) {
                                    // Shows the raw integer; for example, countDownTime 45 shows
                                    // "45" ahead of the second span.
                                    append(viewModel.countDownTime.toString())
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = hexColorWithAlpha("", 1f),
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append("")
                                }
                            })
                        }
                    },
                    cornerRadius = 5.dp,
                    backgroundColor = hexColorWithAlpha("", 1f),
                    onClick = { ForgetPasswordClickHandler(viewModel, 0)() }
                )
            }
            Divider(
                thickness = 0.5.dp,
                color = hexColorWithAlpha("", 1f)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White)
                    .padding(horizontal = 15.dp)
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp
                )
                // The new-password callback is passed through directly. There is no length check
                // and no KeyboardOptions, so the field uses the default keyboard and every edit is
                // forwarded with selector 4.
                TextFieldWithSlot(
                    text = viewModel.newInput,
                    onTextChange = ForgetPasswordCallback(viewModel, 4),
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    modifier = Modifier.weight(1f),
                    borderColor = hexColorWithAlpha("", 1f),
                    cursorColor = Color.Blue)
            }
            Divider(
                thickness = 0.5.dp,
                color = hexColorWithAlpha("", 1f)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White)
                    .padding(horizontal = 15.dp)
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp
                )
                // The confirmation field works the same way as the new-password field, with
                // selector 5 and no length limit.
                TextFieldWithSlot(
                    text = viewModel.enterInput,
                    onTextChange = ForgetPasswordCallback(viewModel, 5),
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    modifier = Modifier.weight(1f),
                    borderColor = hexColorWithAlpha("", 1f),
                    cursorColor = Color.Blue)
            }
            VerticalSpacer(20)
            // The footer is full width with the same 15dp side inset as the rows, so its text
            // lines up with the row labels.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                color = hexColorWithAlpha("", 1f),
                fontSize = 12.sp
            )
        }
    }
}
