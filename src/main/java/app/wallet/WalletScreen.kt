/*
 * Renders the wallet summary for the score held in WalletVM: a headline balance with a show/hide
 * toggle, a pill that breaks the balance into its two parts, and a row of action tiles. All values
 * come from vm.scoreResult, read again on each recomposition, and a missing result is treated as
 * zero scores with no cash-out tile. The only state written here is vm.showScore, which the eye
 * icon flips. The tiles hand control to RouteNavigator and BannerActionHandler and keep no state
 * of their own.
 */
package app.wallet

import app.theme.HexColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import com.valdevel.util.BannerActionHandler
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.DrawScoreStatus
import com.valdevel.util.formatFloat

/**
 * The view model defaults to the instance Hilt provides through hiltViewModel, so callers normally
 * pass nothing, while a preview or test can supply its own.
 */
@Composable
fun WalletScreen(vm: WalletVM = hiltViewModel()) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both parts fall back to 0f when scoreResult is null, so the headline still shows a
            // number; with totalScore 12.5 and lockedScore 3 it shows the formatted sum, 15.5.
            val totalScore = vm.scoreResult?.totalScore ?: 0f
            val lockedScore = vm.scoreResult?.lockedScore ?: 0f
            // When showScore is false the amount is replaced by a fixed four-asterisk mask,
            // whatever the length of the real value.
            Text(
                if(vm.showScore){
                    "" + totalScore.plus(lockedScore).formatFloat()
                }else{
                    "****"
                },
                color = HexColors.hexColorWithAlpha("",1f),
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The eye picture follows showScore and is open while amounts are visible; tapping it
            // flips the flag, which switches both this icon and the headline text on the next
            // recomposition.
            Image(
                painterResource(if(vm.showScore) R.drawable.wallet_icon_open_eye else R.drawable.wallet_icon_close_eye),
                null,
                modifier = Modifier
                    .width(15.dp)
                    .height(8.dp)
                    .clickable { vm.showScore = !vm.showScore }
            )
        }
        // Unlike the headline, this pill ignores showScore and always shows both parts unmasked.
        Row(
            modifier = Modifier
                .background(
                    color = HexColors.hexColorWithAlpha("",0.5f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 5.dp)
        ) {
            // Spans are appended in order: a 13sp span, then totalScore, another 13sp span, then
            // lockedScore. Each amount gets 15sp medium weight so the numbers stand out from the
            // spans around them.
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("",1f), fontSize = 13.sp)) {
                        append("")
                    }
                    withStyle(
                        SpanStyle(
                            color = HexColors.hexColorWithAlpha("",1f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        // This defaults to 0f on its own, separately from the headline, so a null
                        // result shows zero here too.
                        append((vm.scoreResult?.totalScore ?: 0f).formatFloat())
                    }

                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("",1f), fontSize = 13.sp)) {
                        append("")
                    }
                    withStyle(
                        SpanStyle(
                            color = HexColors.hexColorWithAlpha("",1f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append((vm.scoreResult?.lockedScore ?: 0f).formatFloat())
                    }
                },
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        // The tiles share the width through weight(1f). Two tiles take half each when cash-out is
        // hidden, and three tiles take a third each when it is shown.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(78.dp)
                .background(color = HexColors.hexColorWithAlpha("",0.5f),
                    shape = RoundedCornerShape(5.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                // The payment code page.
                modifier = Modifier.weight(1f).fillMaxHeight().clickable { RouteNavigator.navigate("/recycle/wallet/qr") },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.wallet_icon_qr),
                    null,
                    modifier = Modifier.size(20.dp)
                )
                Text("" , color = HexColors.hexColorWithAlpha("",1f) ,
                    fontSize = 14.sp , fontWeight = FontWeight.Medium)
            }

            // Cash-out entry only appears when the score result allows it
            if (vm.scoreResult?.getDrawScoreStatus == DrawScoreStatus.show){
                // Only the exact value DrawScoreStatus.show adds this tile. Any other status, or a
                // null scoreResult, leaves it out, and the other tiles widen to fill the row.
                Column(
                    // The cash-out page.
                    modifier = Modifier.weight(1f).fillMaxHeight().clickable { RouteNavigator.navigate("/recycle/cashOut") },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.wallet_icon_cashout),
                        null,
                        modifier = Modifier.size(20.dp)
                    )
                    Text("" , color = HexColors.hexColorWithAlpha("",1f) , fontSize = 14.sp ,
                        fontWeight = FontWeight.Medium)
                }
            }

            Box(
                // The shop, where the points are spent: the home screen's mall tab.
                modifier = Modifier.weight(1f).fillMaxHeight().clickable {
                    // The app returns to the home screen first, and then tab index 0 is emitted
                    // through BannerActionHandler for the home screen to act on.
                    RouteNavigator.backToHome()
                    BannerActionHandler.emitMallTab(0)
                }
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.wallet_icon_mall),
                        null,
                        modifier = Modifier.size(20.dp)
                    )
                    Text("" , color = HexColors.hexColorWithAlpha("",1f) , fontSize = 14.sp ,
                        fontWeight = FontWeight.Medium)
                }

                // This badge is drawn after the column, so it sits on top of it. Centre alignment
                // plus start and bottom padding moves the badge to the right of and above the
                // tile's centre.
                Image(
                    painterResource(R.drawable.wallet_icon_to_use),
                    null,
                    modifier = Modifier
                        .padding(start = 39.dp, bottom = 49.dp)
                        .width(39.dp)
                        .height(18.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
