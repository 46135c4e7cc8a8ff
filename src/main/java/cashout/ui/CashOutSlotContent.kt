/*
 * Draws one of several interchangeable pieces of the cash-out screen from a single CashOutVM,
 * choosing the piece by an integer index. The page body nests this same function twice, with
 * indexes 1 and 2, to fill the two payout option cards. The other indexes produce standalone
 * labels. All branches read view model state (pageType, canCashOut(), countDownTime) while
 * composing, so what appears follows that state on each recomposition.
 */
package cashout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType

import app.ui.button.ClickableCard
import app.cashout.ui.CardInfo
import app.cashout.ui.CashOutContent
import app.cashout.ui.CashOutScreen
import app.theme.HexColors
import app.ui.Gap

/**
 * Composable slot bodies of the cash-out screen; [index] picks which one is drawn:
 * 0 the page body, 1 the cart option, 2 the Alipay option, 3 the submit label, else the countdown label.
 */
@Composable
fun CashOutSlotContent(viewModel: CashOutVM, index: Int, values: PaddingValues = PaddingValues()) {
    val cashOutVM = viewModel
    when (index) {
        0 -> {
            // Column: padded by the scaffold values and filling the screen
            Column(Modifier.padding(values).fillMaxSize()) {
                // Row of the two payout options, separated by a divider
                Row(Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.CenterVertically) {
                    // Each option card fills its content by calling this function again with index
                    // 1 or 2. Its click handler is made by CashOutAction with the same index. The
                    // handler is wrapped in remember keyed on the view model, so one handler
                    // object is reused across recompositions until a different view model instance
                    // is passed.
                    ClickableCard(
                        modifier = Modifier.weight(1.0f),
                        onClick = remember(cashOutVM) { CashOutAction(cashOutVM, 1) },
                    ) { CashOutSlotContent(cashOutVM, 1) }
                    // Both cards have weight 1, so each takes half the row width left beside the
                    // divider. The divider is 28dp tall and 0.5dp thick.
                    val dividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    VerticalDivider(Modifier.height(28.dp), 0.5.dp, dividerColor)
                    ClickableCard(
                        modifier = Modifier.weight(1.0f),
                        onClick = remember(cashOutVM) { CashOutAction(cashOutVM, 2) },
                    ) { CashOutSlotContent(cashOutVM, 2) }
                }
                // The area under the options depends on pageType: CART shows CardInfo, and any
                // other type shows CashOutScreen. Both cases are then followed by a 10-unit gap
                // and CashOutContent.
                if (cashOutVM.pageType == CashOutPageType.CART) {
                    CardInfo(cashOutVM)
                } else {
                    CashOutScreen(cashOutVM)
                }
                Gap(10)
                CashOutContent(cashOutVM)
            }
        }
        1 -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The selection icon shows the selected drawable only when pageType is CART.
                // Option 2 tests ALIPAY instead, and pageType can hold only one value, so at most
                // one option appears selected at a time.
                val selectionPainter = if (cashOutVM.pageType == CashOutPageType.CART) {
                    painterResource(com.valdevel.R.drawable.icon_shop_selected)
                } else {
                    painterResource(com.valdevel.R.drawable.icon_shop_unselected)
                }
                // The selection icon and the bank icon share this 19dp size, so they line up in
                // the row.
                val iconSize = 19.dp
                Image(selectionPainter, null, Modifier.size(iconSize))
                Gap(15)
                Image(painterResource(com.valdevel.R.drawable.cashout_icon_bank_icon), null, Modifier.size(iconSize))
                Gap(5)
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            }
        }
        2 -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Mirrors option 1, but the selected drawable appears only when pageType is
                // ALIPAY.
                val selectionPainter = if (cashOutVM.pageType == CashOutPageType.ALIPAY) {
                    painterResource(com.valdevel.R.drawable.icon_shop_selected)
                } else {
                    painterResource(com.valdevel.R.drawable.icon_shop_unselected)
                }
                val iconSize = 19.dp
                Image(selectionPainter, null, Modifier.size(iconSize))
                Gap(15)
                Image(painterResource(com.valdevel.R.drawable.cashout_icon_alipay), null, Modifier.size(iconSize))
                Gap(5)
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            }
        }
        3 -> {
            // The label colour is chosen by calling canCashOut() on every recomposition of this
            // branch.
            Text("",
                color = if (cashOutVM.canCashOut()) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp)
        }
        else -> {
            // There are three cases: -1 and 0 each show a fixed label, and any other value is
            // shown as a number followed by a suffix.
            val countDownTime = cashOutVM.countDownTime
            // The same Medium weight applies to all three countdown cases, including the annotated
            // text through the outer Text.
            val emphasis = FontWeight.Medium
            if (countDownTime == -1) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = emphasis)
            } else if (cashOutVM.countDownTime == 0) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = emphasis)
            } else {
                // Remaining seconds followed by a suffix, each in its own span style
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(HexColors.hexColorWithAlpha("", 1.0f), 12.sp)) {
                        // The integer is turned into text with a string template. For example, a
                        // countDownTime of 42 renders as "42" in a 12sp span, directly before the
                        // suffix span.
                        append("${cashOutVM.countDownTime}")
                    }
                    withStyle(SpanStyle(HexColors.hexColorWithAlpha("", 1.0f), 12.sp)) {
                        append("")
                    }
                }, fontWeight = emphasis)
            }
        }
    }
}
