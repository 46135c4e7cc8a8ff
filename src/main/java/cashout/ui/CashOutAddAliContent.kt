/*
 * Lays out a form for adding a cash-out account inside the given scaffold padding. The form has
 * four 50dp rows, each separated by a thin divider: account, name, masked phone with a send-code
 * button, and verification code. A note and a full-width submit button follow. Field values are
 * read from CashOutAddAliVM, and every edit goes through a CashOutAddAliCallback built from that
 * view model and a per-field integer. The two buttons call sendCode and bindAli on the view model
 * directly. The phone number comes from AppUtils.getUserInfo() each time its row composes, not
 * from the view model.
 */
package cashout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.util.AppUtils
import com.valdevel.R

import app.ui.TextField
import app.api.CashOutAddAliCallback
import app.ui.button.ClickableCard
import app.theme.HexColors

// 提现账户（支付宝）添加页内容
@Composable
fun CashOutAddAliContent(paddingValues: PaddingValues, viewModel: CashOutAddAliVM) {
    // The outer column applies the scaffold's paddingValues so content clears any bars, and it
    // stacks everything top to bottom with no scroll modifier, so the form must fit the available
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // A small gap separates the input block from the top edge before the field rows begin.
        Spacer(Modifier.height(5.dp))

        // ===== 输入框外层 =====
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(HexColors.hexColorWithAlpha("", 1f))
                .padding(horizontal = 15.dp)
        ) {
            // ===== 支付宝号输入行 =====
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every row label is fixed at 85dp wide, so the input fields in all four rows
                // start at the same horizontal position.
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // The field shows viewModel.payeeAccountInput and hands edits to a
                // CashOutAddAliCallback holding the view model and the integer 1. The name and
                // code fields use 2 and 3, so each field is told apart by its own integer.
                // weight(1f) gives the field whatever width is left after the 85dp label and the
                // 16.5dp icon.
                TextField(
                    text = viewModel.payeeAccountInput,
                    onTextChange = CashOutAddAliCallback(viewModel, 1),
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    placeholderStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f)),
                    backgroundColor = Color.Transparent,
                    keyboardOptions = KeyboardOptions.Default,
                    cursorColor = Color.Unspecified,
                    borderColor = Color.Transparent,
                )
                // The icon has a null contentDescription, so accessibility services treat it as
                // decorative and skip it.
                Image(
                    painter = painterResource(R.drawable.cashout_icon_tip),
                    contentDescription = null,
                    modifier = Modifier.size(16.5.dp),
                )
            }

            // The divider adds 15dp of padding inside a column that is already padded 15dp, so it
            // stops 30dp short of the outer column's edges while the rows keep the 15dp inset.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1f),
            )

            // ===== 姓名输入行 =====
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // This follows the same pattern as the account field, with the integer 2 and the
                // default keyboard; there is no trailing icon, so the weighted field runs to the
                // row's end.
                TextField(
                    text = viewModel.payeeNameInput,
                    onTextChange = CashOutAddAliCallback(viewModel, 2),
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    placeholderStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f)),
                    backgroundColor = Color.Transparent,
                    keyboardOptions = KeyboardOptions.Default,
                    cursorColor = Color.Unspecified,
                    borderColor = Color.Transparent,
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1f),
            )

            // ===== 手机号显示行 =====
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // The user info is fetched on every recomposition of this row. If the user or
                // accountPhone is null, the number is left out, and the button then sits right
                // after the label because nothing claims the weighted space.
                val userJs = AppUtils.getUserInfo()
                val accountPhone = userJs?.accountPhone
                // The first three and last four characters are joined around four asterisks, for
                // example "13812345678" becomes "138****5678". A number shorter than seven
                // characters overlaps, so "12345" gives "123****2345".
                if (accountPhone != null) {
                    // 只显示手机号前三位和后四位
                    Text(
                        "${accountPhone.take(3)}****${
                            accountPhone.takeLast(4)
                        }",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 15.sp,
                    )
                }
                // 获取验证码按钮，倒计时中显示剩余秒数
                ClickableCard(
                    modifier = Modifier
                        .width(80.dp)
                        .height(30.dp),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                    cornerRadius = 5.dp,
                    onClick = viewModel::sendCode,
                ) {
                    // countDownTime picks one of three displays: -1 and 0 each get their own fixed
                    // label, and every other value, including negatives other than -1, falls to
                    // the else branch. The onClick stays viewModel::sendCode in all three cases,
                    // because this code does not gate the click on the countdown.
                    if (viewModel.countDownTime == -1) {
                        Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    } else if (viewModel.countDownTime == 0) {
                        Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    } else {
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)) {
                                    // With countDownTime at 42, the first span begins with "42".
                                    // The second span is appended with its own SpanStyle, so the
                                    // number and the trailing text can take different colors
                                    // within one Text.
                                    append("${viewModel.countDownTime}" + "")
                                }
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)) {
                                    append("")
                                }
                            }
                        )
                    }
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1f),
            )

            // ===== 验证码输入行 =====
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // The code field uses a numeric keyboard with a Done action instead of the default
                // options, and passes the integer 3 to its callback.
                TextField(
                    text = viewModel.codeInput,
                    onTextChange = CashOutAddAliCallback(viewModel, 3),
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                    ),
                    placeholderStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f)),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color.Unspecified,
                    borderColor = Color.Transparent,
                )
            }
        }

        Spacer(Modifier.height(20.dp))
        // The note below the form spans the full width, with the same 15dp side inset as the input
        // rows, at a smaller 12sp size.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 12.sp,
        )
        // ===== 按钮 =====
        Spacer(Modifier.height(25.dp))

        // The background color is chosen by calling canSubmit() on each recomposition. The click
        // goes straight to bindAli, with no canSubmit check in this composable.
        ClickableCard(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(40.dp),
            backgroundColor = HexColors.hexColorWithAlpha(if (!viewModel.canSubmit()) "" else "", 1f),
            cornerRadius = 20.dp,
            onClick = viewModel::bindAli
        ) {
            // The label sets no color or size, so it takes Text's defaults, unlike every other
            // text in this form.
            Text(text = "")
        }
    }
}
