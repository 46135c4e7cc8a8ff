/*
 * Shows a payment screen whose QR code and barcode are fetched again every minute, layered over
 * two fixed network background images. A LaunchedEffect loop bumps a counter each minute; the code
 * images read that counter, so every bump recomposes them and rebuilds their URLs with a new
 * timestamp. The inner background image reports its measured size through onGloballyPositioned,
 * and that size is stored in state so the overlay column can match it exactly.
 */
package app.home3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import app.di.ServiceLocator
import kotlinx.coroutines.delay
import app.ui.VerticalSpacer
import app.theme.HexColors
import app.ui.drawLabeled

@Composable
fun PaymentQrContent(modifier: Modifier = Modifier) {
    // Needed to turn the pixel size from layout coordinates into Dp.
    val density = LocalDensity.current
    // Both sizes stay at 0 dp until the first layout pass measures the background image, so the
    // overlay column has no size on the first frame; cornerSize actually holds the image height.
    var imageWidth by remember { mutableStateOf(Dp(0f)) }
    var cornerSize by remember { mutableStateOf(Dp(0f)) }
    // Only the changes to this value matter, not the number itself.
    var timeRefresh by remember { mutableStateOf(0) }

    // Changing the counter recomposes the code images with a fresh timestamp.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this loop once when the content enters composition and
        // cancels it when the content leaves, so the loop ends with the screen.
        while (true) {
            delay(60_000)
            timeRefresh++
        }
    }

    // Box draws its children in order, so the full-screen background sits beneath the column.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ImageShareHelper.SHARED.NetworkImage(
            url = "https://cdn.example/static/app_v4/mine/bg_pay.png",
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            drawLabeled("", backgroundHexColor = Color.Transparent)

            Box(modifier = Modifier) {
                ImageShareHelper.SHARED.NetworkImage(
                    url = "https://cdn.example/static/app_v4/mine/bg_payCode.png",
                    modifier = Modifier
                        .padding(horizontal = 26.dp)
                        .padding(top = 48.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            // The overlay column takes the measured size of the background image.
                            with(density) {
                                imageWidth = coordinates.size.width.toDp()
                                cornerSize = coordinates.size.height.toDp()
                            }
                        }
                )

                // Matches the measured card; SpaceBetween pushes the QR group to the top and the
                // barcode to the bottom of that height.
                Column(
                    modifier = Modifier
                        .width(imageWidth)
                        .height(cornerSize)
                        .padding(horizontal = 27.dp)
                        .padding(top = 27.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        VerticalSpacer(48.dp)
                        Text(
                            "付款码出示给合作便利店，可以使用环保金抵",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 12.sp
                        )
                        VerticalSpacer(26.dp)

                        // The check itself never fails, but reading timeRefresh here makes this
                        // block recompose on each increment.
                        if (timeRefresh >= 0) {
                            val user: UserInfo? = AppUtils.getUserInfo()
                            // The t query value changes on every recomposition, so each refresh
                            // asks for a URL the image loader has not seen. A null user or phone
                            // makes Kotlin's string template write the text "null" into the path.
                            val qrcodeUrl = ServiceLocator.apiUrl("https://test.example/showUserQRCode/${user?.accountPhone}.png?t=${System.currentTimeMillis()}")
                            ImageShareHelper.SHARED.NetworkImage(
                                url = qrcodeUrl,
                                modifier = modifier.size(137.dp)
                            )
                        }

                        VerticalSpacer(26.dp)
                        Text(
                            "付款码每1分钟自动刷新",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 12.sp
                        )
                    }

                    // Same refresh scheme as the QR code: reading the counter makes this block
                    // rebuild the barcode URL with a new timestamp.
                    if (timeRefresh >= 0) {
                        val user: UserInfo? = AppUtils.getUserInfo()
                        val barcodeUrl = ServiceLocator.apiUrl("https://test.example/showUserBarCode/${user?.accountPhone}.png?t=${System.currentTimeMillis()}")
                        ImageShareHelper.SHARED.NetworkImage(
                            url = barcodeUrl,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                        )
                    }
                }
            }
        }
    }
}
