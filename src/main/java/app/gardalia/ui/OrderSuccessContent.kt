/*
 * Renders the body of an order-success popup as a composable. A white rounded card is pushed down
 * 30dp, and a status image overlaps its top edge. The card holds decorative images, a close icon,
 * a message and optional coupon images. All branching reads one snapshot of
 * viewModel.createOrderData.value. When that data reports a busy state, the message gains a styled
 * prefix span and busy wording, and the top image switches to its busy variant. The close icon and
 * the coupon button call back into the view model.
 */
package app.gardalia.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.util.ImageShareHelper
import app.theme.hexColorWithAlpha

// 下单成功弹窗内容
@Composable
fun OrderSuccessContent(viewModel: HugeVM, context: Context) {
    // Read once per composition. Every later access is null-safe, so null data gives the non-busy
    // message and hides both coupon images.
    val info = viewModel.createOrderData.value
    // The Box lets the status image at the end draw over the card. The image spans 0 to 80dp and
    // the card starts at 30dp, so the image overlaps the card's top by 50dp.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            shape = RoundedCornerShape(9.dp),
            color = Color.White
        ) {
            Column(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The 30dp start padding matches the close icon's 15dp end padding plus its 15dp
                // width. This keeps the weighted inner row, and so the image pair, centred on the
                // card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 30.dp, top = 10.dp)
                ) {
                    // weight(1f) gives this row all the width the close icon leaves.
                    // Arrangement.Center then centres the 35 + 100 + 35 = 170dp group inside it.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.recycle_success_left),
                            contentDescription = null,
                            modifier = Modifier.size(35.dp)
                        )
                        Spacer(modifier = Modifier.size(width = 100.dp, height = 10.dp))
                        Image(
                            painter = painterResource(id = R.drawable.recycle_success_right),
                            contentDescription = null,
                            modifier = Modifier.size(35.dp)
                        )
                    }

                    // Tapping the icon hides the popup by passing false to
                    // toggleOrderSuccessPopup.
                    Image(
                        painter = painterResource(id = R.drawable.login_dismiss),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 15.dp)
                            .width(15.dp)
                            .clickable { viewModel.toggleOrderSuccessPopup(false) },
                    )
                }


                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "",
                    style = TextStyle(
                        color = "".hexColorWithAlpha(1f),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(modifier = Modifier.height(7.dp))
                // An AnnotatedString lets the busy prefix and the main message carry different
                // styles inside a single Text.
                val annotatedLinkString = buildAnnotatedString {

                    // The same busy check is repeated for the message text and the top image. Each
                    // check treats null data as not busy.
                    if (info?.isBusyState() == true) {
                        withStyle(
                            style = SpanStyle(
                                color = "".hexColorWithAlpha(1f),
                                fontSize = 12.sp,
                                background = "".hexColorWithAlpha(1f)
                            )
                        ) {
                            append("")
                        }
                    }
                    // The busy text starts with spaces to separate it from the prefix span. It
                    // tells the user the station has many orders, so the collector may arrive
                    // later. Otherwise it says the order is being sent to nearby collectors, who
                    // will come once they accept it.
                    val text = if (info?.isBusyState() == true) "    服务站订单较多，回收工作繁忙，回收员上门时间可能稍晚，请谅解。" else "您的订单正在派发给附近回收员，回收员接单后会立即上门服务。"
                    withStyle(style = SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp)) {
                        append(text)
                    }

                }

                // The 37dp horizontal padding keeps the wrapped message inside the card's edges.
                Text(
                    text = annotatedLinkString,
                    modifier = Modifier.padding(horizontal = 37.dp)
                )

                Spacer(modifier = Modifier.height(7.dp))
                // This image shows only when both couponConfig and couponImg are non-null. Its
                // path is appended directly to a fixed asset host.
                info?.couponConfig?.couponImg?.let {
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "https://oss.assets.example${it}",
                        modifier = Modifier.clickable {
/*PENDING
                            viewModel.toggleSuccessPopup(false)
                            viewModel.closeDetentSheet(context, "GoupingId信息Sheet", null)
                            viewModel.toggleGroupingCodeSheet(true)
PENDING*/
                        }
                    )
                }

                // The height is fixed at 30dp and ContentScale.FillHeight sizes the width from the
                // image's aspect ratio. The image shows only when btnImg is non-null.
                info?.couponConfig?.btnImg?.let {
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "https://oss.assets.example${it}",
                        modifier = Modifier
                            .height(30.dp)
                            .clickable {
                                // The popup's go-to-the-shop button (SuccessPopupAction mode 0)
                                SuccessPopupAction(0, context, viewModel).invoke()
/*PENDING
                                viewModel.toggleSuccessPopup(false)
                                viewModel.toggleOrderSuccessPopup(false)
                                viewModel.tabbarIndex.value = 3
PENDING*/
                            },
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
        // The status image is declared after the Surface, so it draws on top of the card. It is
        // aligned to the Box's top centre.
        ImageShareHelper.INSTANCE.NetworkImage(
            url = if (info?.isBusyState() == true) "https://oss.assets.example/static/app_v4/newOrder/callOrderImg_success_busy.png" else "https://oss.assets.example/static/app_v4/newOrder/callOrderImg_success.png",
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.TopCenter)
        )
    }
}
