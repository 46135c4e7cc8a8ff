/*
 * Renders one cash-out log entry as a full-width block. A thin divider sits on top. Below it come
 * a row with the trade message and the amount, then a row with the bank name plus card number and
 * the trimmed creation time. Failed entries also get a failure line. Null text fields fall back to
 * empty strings, except where noted. Spacers of 12, 5 and 12 dp set the vertical rhythm.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel
import com.valdevel.model.HomeModel.WalletModel.CashOutLogStatus

@Composable
fun CashOutLogItem(model: CashOutLogModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
            .padding(horizontal = 15.dp, vertical = 0.dp)
    ) {
        Divider(
            thickness = 0.5.dp,
            color = HexColors.hexColorWithAlpha("", 1.0f)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The status picks the text colour: a fail entry takes the first colour, and every
            // other status takes the second.
            Text(
                text = model.tradeMsg ?: "",
                color = if (model.logStatus == CashOutLogStatus.fail) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp
            )
            // A null tradePrice is formatted as 0f, so the amount text is built even when no price
            // is present.
            Text(
                text = String.format("", model.tradePrice ?: 0f),
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The two fields are joined with no separator, and a string template renders a null
            // field as the text "null", unlike the fields above that fall back to empty strings.
            Text(
                text = "${model.bankName}${model.cardNo}",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 12.sp
            )
            val createTime = model.createTimeStr ?: ""
            // substring(5) drops the first five characters, so a 16-character time shows its last
            // 11. Any time of five characters or fewer shows no time text at all, because length >
            // 5 already covers the isNotEmpty check.
            if (createTime.isNotEmpty() && createTime.length > 5) {

                Text(
                    text = createTime.substring(5, createTime.length),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 12.sp
                )
            }
        }
        // The failure line appears only when the status is fail and msg is non-null and non-empty.
        if (model.logStatus == CashOutLogStatus.fail) {
            val failMessage = model.msg ?: ""
            if (failMessage.isNotEmpty()) {
                Text(
                    text = "" + failMessage,
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 12.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}
