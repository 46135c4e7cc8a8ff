/*
 * Builds the verification-code screen as Compose lambdas that read and write fields on an AuthLAVM
 * view model. AuthContent lays out a title, the masked account phone number, a digit-only code
 * field and a send-code card with a countdown label. ConfirmButtonContent tints its label once
 * codeInput holds six characters, which the field's filter guarantees are digits. Typed input
 * flows into viewModel.codeInput, and taps on the card call viewModel.sendCode, whose
 * countDownTime value picks which label the card shows.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

import app.ui.TextField

import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.util.AppUtils

import app.ui.VerticalSpacer

import app.theme.HexColors.hexColorWithAlpha as colorResource

import app.ui.button.ClickableCard

// Button label: highlighted once all six digits of the code are entered
fun ConfirmButtonContent(
    viewModel: AuthLAVM
): @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier,
        text = "",
        color = if (viewModel.codeInput.length == 6) colorResource("", 1.0f) else Color.LightGray,
        fontSize = 16.sp,
    )
}

/**
 * Returns a lambda shaped like Scaffold content, so the caller's paddingValues are applied first
 * and the extra 12dp top padding is added inside them.
 */
fun AuthContent(
    viewModel: AuthLAVM
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    // 全屏容器
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource("", 1.0f))
            .padding(paddingValues)
            .padding(top = 12.dp)
    ) {
        // 输入框容器
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray)
                .padding(top = 50.dp, bottom = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 顶部标题
            Text(
                modifier = Modifier,
                text = "",
                color = colorResource("", 1.0f),
                fontSize = 20.sp,
                fontWeight = FontWeight.W400
            )

            VerticalSpacer(20)

            // User info is fetched inside the composable lambda, so it is looked up again whenever
            // this block recomposes; a null user or a null accountPhone simply hides the phone
            // line.
            val userInfo = AppUtils.getUserInfo()
            val accountPhone = userInfo?.accountPhone

            // Masked phone number: first three and last four digits
            if (accountPhone != null) {
                // For "13812345678" this shows "138****5678", keeping the first three and last
                // four characters around a fixed four-star mask.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    text = "" + accountPhone.take(3) + "****" +
                        accountPhone.takeLast(4) + " ",
                    color = colorResource("", 1.0f),
                    fontSize = 14.sp,
                )
            }

            VerticalSpacer(10)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is controlled: it only displays viewModel.codeInput, so an edit that
                // is rejected below never appears on screen.
                TextField(
                    text = viewModel.codeInput,
                    onTextChange = { newValue ->
                        if (newValue.length <= 6 && newValue.all { c: Char -> c.isDigit() }) {
                            // An edit is kept only if the whole new value is at most six
                            // characters and all digits; pasting "12a" or a seventh digit is
                            // dropped and the previous value stays, while deleting digits is
                            // always accepted.
                            viewModel.codeInput = newValue
                        }
                    },
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(
                        color = colorResource("", 1.0f),
                        fontSize = 15.sp,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, // 启用数字键盘
                        imeAction = ImeAction.Done, // 可选：回车键行为（如 Go、Search 等）
                    ),
                    cursorColor = colorResource("", 1.0f),
                    borderColor = Color.Green,
                )

                // The click handler calls sendCode on every tap without looking at countDownTime,
                // so the label branches below change only what the card shows.
                ClickableCard(
                    modifier = Modifier
                        .width(80.dp)
                        .height(30.dp),
                    backgroundColor = colorResource("", 1.0f),
                    onClick = { viewModel.sendCode() }
                ) {
                    // -1: not sent yet, 0: countdown finished, otherwise seconds left
                    if (viewModel.countDownTime == -1) {
                        // Shown while countDownTime is -1, before any code has been requested.
                        Text(
                            modifier = Modifier,
                            text = "",
                            color = colorResource("", 1.0f),
                            fontSize = 12.sp,
                        )
                    } else if (viewModel.countDownTime == 0) {
                        // Shown once the countdown reaches 0, so a new code can be requested.
                        Text(
                            modifier = Modifier,
                            text = "",
                            color = colorResource("", 1.0f),
                            fontSize = 12.sp,
                        )
                    } else {
                        // Any other value is treated as seconds remaining and rendered as two
                        // styled spans, for example 45 followed by the suffix span.
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = colorResource("", 1.0f), fontSize = 12.sp)) {
                                    append("${viewModel.countDownTime}")
                                }
                                withStyle(SpanStyle(color = colorResource("", 1.0f), fontSize = 12.sp)) {
                                    append("")
                                }
                            }
                        )
                    }
                }
            }

            // The thin divider sits under the input row inside the grey container, marking the
            // bottom edge of the code field.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = colorResource("", 1.0f)
            )
        }
    }
}
