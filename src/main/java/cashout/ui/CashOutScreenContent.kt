/*
 * Draws the cash-out page's sheets and popup as stateless composables that read everything from
 * CashOutVM: pageType, cashOutType, input, codeInput, cardModel and aliModel. Every tap goes
 * through a handler built by CashOutAction(viewModel, n), where each control has its own integer.
 * SMS code edits go through CashOutCallback instead. The view model must publish these fields as
 * observable state for the layouts to redraw when they change.
 */
package cashout.ui

import app.theme.HexColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.api.CashOutCallback
import app.ui.button.ClickableCard
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType
import com.valdevel.model.HomeModel.WalletModel.CashOutType
import com.valdevel.util.AppUtils
import app.ui.Gap
import app.ui.TextField

// The three layouts of the cash-out page's sheets and popup: the account sheet (change or unbind),
// the cash-out sheet (amount, account, SMS code, submit) and the unbind confirmation.

@Composable
fun CashOutPageLayout(viewModel: CashOutVM) {
    // The sheet itself is clickable, with no ripple and an empty handler. Taps on its blank areas
    // are taken here instead of reaching whatever lies beneath it.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header text depends on whether pageType is CART. Pairing a fixed 45.dp height with
        // wrapContentHeight centres the text vertically inside that band.
        Text(
            text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
            modifier = Modifier.height(45.dp).wrapContentHeight(),
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 14.sp,
        )
        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
        // This first action's label also depends on the CART check. It sends code 6.
        // remember(viewModel) keeps the same handler instance across recompositions until the view
        // model changes, so the clickable modifier is not rebuilt on every frame.
        Text(
            text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
            modifier = Modifier.height(45.dp).fillMaxWidth().wrapContentHeight().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(viewModel) { CashOutAction(viewModel, 6) },
            ),
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // This divider is inset by 15.dp on each side, so it separates the two actions without
        // reaching the sheet edges.
        Divider(
            modifier = Modifier.padding(horizontal = 15.dp),
            thickness = 0.5.dp,
            color = HexColors.hexColorWithAlpha("", 1f),
        )
        // The second action shows the same label for every page type and sends code 7.
        Text(
            text = "",
            modifier = Modifier.height(45.dp).fillMaxWidth().wrapContentHeight().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(viewModel) { CashOutAction(viewModel, 7) },
            ),
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun CashOutDetailLayout(viewModel: CashOutVM) {

    // imePadding lifts the whole sheet above the soft keyboard while the SMS code field has focus.
    // navigationBarsPadding keeps the submit button clear of the system bar.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .imePadding()
            .padding(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // SpaceBetween pushes the dismiss icon to the left edge and the instructions link to the
        // right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This dismiss icon has no content description. It sends code 9.
            Image(
                painter = painterResource(com.valdevel.R.drawable.login_dismiss),
                contentDescription = null,
                modifier = Modifier.size(15.dp)
                    .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 9) }),
            )

            // One label is used when cashOutType is LA or CODELA, and the other label for every
            // other type. The link sends code 10 whatever the label is.
            val instructions = if (viewModel.cashOutType != CashOutType.LA && viewModel.cashOutType != CashOutType.CODELA) "" else ""

            Text(
                text = instructions,
                modifier = Modifier.clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 10) }),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Gap(10.dp)

        Text(
            text = "",
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 17.sp,
        )

        // The amount is the view model's input string appended to a fixed prefix. No number
        // formatting is done here, so the text appears exactly as it is stored.
        Text(
            text = "" + viewModel.input,
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
        )

        Gap(20.dp)

        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

        Gap(10.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 13.sp,
            )

            // CART pages show the bank name plus the card number's last four characters. For
            // example, cardNo "12345678" shows "5678". A card number shorter than four characters
            // appears whole, and a missing card gives an empty tail.
            if (viewModel.pageType == CashOutPageType.CART) {
                val cardNo = viewModel.cardModel?.cardNo ?: ""
                Text(
                    text = viewModel.cardModel?.bankName + "" + cardNo.takeLast(4) + "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 13.sp,
                )
            } else {
                // Any other page type shows the payee name and account from aliModel, joined with
                // fixed text.
                Text(
                    text = viewModel.aliModel?.payeeName + "" + viewModel.aliModel?.getGetAlipayAccount() + "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 13.sp,
                )
            }
        }

        Gap(20.dp)

        // The SMS verification block appears only for the CODE and CODELA cash-out types. For all
        // other types the submit button follows the account row directly.
        if (viewModel.cashOutType == CashOutType.CODE || viewModel.cashOutType == CashOutType.CODELA) {

            // The phone number is masked to its first three and last four characters. For example,
            // "12345678901" becomes "123****8901". When no phone number is stored, only this line
            // is skipped and the code field is still shown.
            val accountPhone = AppUtils.getUserInfo()?.accountPhone

            if (accountPhone != null) {
                Text(
                    text = accountPhone.take(3) + "****" + accountPhone.takeLast(4) + "",
                    modifier = Modifier.fillMaxWidth(),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 18.sp,
                )
            }

            Gap(10.dp)

            Row(
                modifier = Modifier.fillMaxWidth()
                    .height(45.dp)
                    .background(
                        color = HexColors.hexColorWithAlpha("", 1f),
                        shape = RoundedCornerShape(5.dp),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The change handler is remembered per view model, like the click handlers. Each
                // edit is cut to six characters before it is passed on, so pasting "1234567"
                // stores "123456". Non-digit characters are not filtered out here; the Number
                // keyboard type only picks which keyboard is shown.
                val onCodeChange = remember(viewModel) { CashOutCallback(viewModel, 10) }
                TextField(
                    text = viewModel.codeInput,
                    onTextChange = { onCodeChange(it.take(6)) },
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    placeholderStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f)),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                    cursorColor = HexColors.hexColorWithAlpha("", 1f),
                    borderColor = Color.Transparent,
                )

                // The send-code button is fixed at 80×30 dp and sends code 11. Its label comes
                // from CashOutSlotContent slot 4, so any countdown or label change comes from the
                // view model.
                ClickableCard(
                    modifier = Modifier.width(80.dp).height(30.dp),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                    cornerRadius = 5.dp,
                    onClick = remember(viewModel) { CashOutAction(viewModel, 11) },
                    content = { CashOutSlotContent(viewModel, 4) },)

                // The trailing gap keeps the send-code button off the right edge of the rounded
                // field.
                Gap(10.dp)
            }

            Gap(30.dp)

            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
        }

        Gap(20.dp)

        // canSubmit() only chooses which gradient pair the button is drawn with. The card stays
        // clickable in both cases, so code 12 fires even while the button looks disabled.
        val colors = if (viewModel.canSubmit()) {
            listOf(HexColors.hexColorWithAlpha("", 1f), HexColors.hexColorWithAlpha("", 1f))
        } else {
            listOf(HexColors.hexColorWithAlpha("", 1f), HexColors.hexColorWithAlpha("", 1f))
        }

        // The full-width submit button sends code 12 and takes its label from CashOutSlotContent
        // slot 3.
        ClickableCard(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            brush = Brush.linearGradient(colors),
            cornerRadius = 10.dp,
            onClick = remember(viewModel) { CashOutAction(viewModel, 12) },
            content = { CashOutSlotContent(viewModel, 3) },)
    }
}

@Composable
fun CashOutFooterLayout(viewModel: CashOutVM) {
    // The confirmation popup is 90% of the available width, on a white card with 5.dp corners. It
    // has no padding of its own, so the dividers run edge to edge.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(Color.White, RoundedCornerShape(5.dp)),
    ) {

        // The message depends on the CART check. It is centred inside a box padded 10.dp at the
        // sides and 32.dp above and below.
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(vertical = 32.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
                modifier = Modifier.align(Alignment.Center),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

        // The two choices take equal weight in a 40.dp row and are split by a thin vertical
        // divider. The left choice sends code 14 and the right choice sends code 15.
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = "",
                modifier = Modifier.weight(1f)
                    .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 14) }),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            VerticalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

            Text(
                text = "",
                modifier = Modifier.weight(1f)
                    .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 15) }),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
