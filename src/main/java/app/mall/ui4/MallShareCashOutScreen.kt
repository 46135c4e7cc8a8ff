/*
 * Renders a cash-out panel: a fixed-ratio gradient strip with a white rounded card drawn over it.
 * The card shows the available balance, a tappable pending-amount line, a full-width button and a
 * footer note. Every figure comes from the view model's shareAccountInfo, which is read once at
 * the top. When that info is null, each amount is formatted from 0f and the settlement status
 * falls back to 1.
 */
package app.mall.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import app.mall.refund.AppInitializer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.util.AppUtils
import app.theme.HexColors

/**
 * The view model defaults to hiltViewModel(), so callers normally pass nothing; a caller can
 * supply its own instance instead.
 */
@Composable
fun Content(vm: MallShareCashOutVM = hiltViewModel()) {
    val context = LocalContext.current
    // This is nullable, and no part of the layout waits for it: each read below falls back with
    // ?:, so a missing record draws zeros instead of failing.
    val shareAccountInfo = vm.shareAccountInfo

    // Box stacks its children, so the card Column paints on top of the gradient Column. Its 20dp
    // top margin makes it overlap the strip rather than sit below it.
    Box {
        // 顶部渐变背景
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7281106f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            HexColors.hexColorWithAlpha("", 1f),
                            HexColors.hexColorWithAlpha("", 1f)
                        )
                    )
                )
        ) {
        }

        // Modifier order matters here. The padding before background() acts as an outer margin.
        // The padding after it is inner spacing inside the white rounded area. Swapping them would
        // paint white into the margin.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 20.dp, bottom = 10.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 60.dp)
                .padding(top = 25.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题与可用金额
            Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)

            Spacer(modifier = Modifier.height(10.dp))

            // Both spans live in one Text, so the 22sp prefix and the 35sp bold amount share a
            // baseline and wrap as one line.
            Text(text = buildAnnotatedString {
                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 22.sp)) {
                    append("")
                }
                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 35.sp, fontWeight = FontWeight.Bold)) {
                    // A null info or a null leftPrice both reach formatFloat as 0f.
                    append(AppUtils.formatFloat(shareAccountInfo?.leftPrice ?: 0f))
                }
            })

            Spacer(modifier = Modifier.height(5.dp))

            // 次要信息
            Row(modifier = Modifier
                // AppInitializer 9: the predicted income.
                .clickable(onClick = AppInitializer(9)::invoke), verticalAlignment = Alignment.CenterVertically) {
                // The text and the arrow share one Row, so a tap anywhere on the pending line
                // triggers the same click handler.
                Text(text = buildAnnotatedString {
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp)) {
                        append("")
                    }
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Bold)) {
                        // This uses the same zero fallback as the balance, but it reads
                        // unEffectivePrice.
                        append(AppUtils.formatFloat(shareAccountInfo?.unEffectivePrice ?: 0f))
                    }
                })
                // With a null contentDescription, accessibility services skip the arrow as
                // decorative.
                Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.size(10.dp))
            }


            // The button below chooses its container color from confirmSettlementStatus. Only a
            // value of 0 selects the first color; 1, any other value, or missing info select the
            // second.
            Spacer(modifier = Modifier.height(20.dp))

            // 未确认结算时 (默认 1) 按钮使用另一种颜色
            val confirmSettlementStatus = shareAccountInfo?.confirmSettlementStatus ?: 1

            // 提现按钮
            Card(
                onClick = {
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (confirmSettlementStatus == 0) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)
                )
            ) {
                // The label color is fixed and does not follow the settlement status.
                Text(text = "", color = HexColors.hexColorWithAlpha("", 1f))
            }

            Spacer(modifier = Modifier.height(5.dp))
            // This 12sp footer sits 5dp under the button and closes the card's content before its
            // 15dp bottom padding.
            Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp)
        }
    }
}
