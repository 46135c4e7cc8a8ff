/*
 * Draws the mall "mine" header in Jetpack Compose: a stretched background image sits behind a
 * column with a title bar, the user's avatar and nickname, and a row of tappable stat columns.
 * Profile figures come from MallMineVM's userInfo and shareAccountInfo, which are read while
 * composing. Login status comes from AppUtils. The wallet and coupon columns are drawn in every
 * case, and a share cash-out column between them appears only for some logged-in users. Taps by
 * logged-in users log a Umeng event and then navigate through RouteNavigator; logged-out taps on
 * the wallet or coupons go to the login route.
 */
package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import com.umeng.analytics.MobclickAgent
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.Me.LoginModel.CustomerType
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.theme.HexColors.hexColorWithAlpha

/**
 * Callers may pass their own MallMineVM; otherwise Hilt supplies the instance scoped to the
 * current navigation or activity owner.
 */
@Composable
fun MallMineContent(vm: MallMineVM = hiltViewModel()) {
    val mallVM: MallVM = hiltViewModel()
    // This context is captured by the click lambdas below, because MobclickAgent needs a Context
    // to record events.
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxWidth()) {
        // matchParentSize lets the Column decide the Box's height, so the background grows with
        // the header content instead of setting it. FillBounds stretches the image to that size
        // without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.mall_mine_header_bg),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // statusBarsPadding pushes only the content below the status bar, while the background
        // image behind it still reaches the top edge.
        Column(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(top = 10.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "",
                    modifier = Modifier.align(Alignment.Center),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp
                )
                Image(
                    painter = painterResource(id = R.drawable.back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(15.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { }
                )
            }
            Spacer(modifier = Modifier.size(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar and nickname branch on AppUtils.loggedInState.value, while the stat
                // columns below call AppUtils.isLoggedIn().
                if (AppUtils.loggedInState.value) {
                    // A null headPic becomes empty through orEmpty, so only the fixed prefix is
                    // passed; the placeholder resource is handed to the helper for that case. The
                    // corner radius of 22.5 is half the 45 dp size.
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "" + vm.userInfo.value?.headPic.orEmpty(),
                        modifier = Modifier.size(45.dp),
                        placeholderRes = R.drawable.mall_mine_header_icon,
                        cornerRadius = 22.5f
                    )
                } else {
                    // When logged out, the same placeholder drawable is shown locally, and no
                    // network load happens.
                    Image(
                        painter = painterResource(id = R.drawable.mall_mine_header_icon),
                        contentDescription = null,
                        modifier = Modifier.size(45.dp)
                    )
                }
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = if (AppUtils.loggedInState.value) {
                        // A missing userInfo or nickName shows as an empty name rather than the
                        // text "null".
                        vm.userInfo.value?.nickName.orEmpty()
                    } else {
                        ""
                    },
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            // Each stat column is 88 dp wide inside a 75 dp tall row. The order is wallet, then an
            // optional divider and share column, then a divider and coupons.
            Row(
                modifier = Modifier.fillMaxWidth().height(75.dp).padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight().width(88.dp).clickable {
                        // ClickAction 6: the wallet once logged in, else the login page
                        if (AppUtils.isLoggedIn()) { MobclickAgent.onEventObject(context, "mall_my_page_button", mapOf("buttonName" to "环保金")); RouteNavigator.navigate("/recycle/wallet") } else RouteNavigator.navigate("/recycle/login")
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = buildAnnotatedString {
                        // Logged in, the text is two spans: a bold 18 sp figure followed by a
                        // smaller 12 sp unit span. Logged out, there is a single 15 sp bold span
                        // instead.
                        if (AppUtils.isLoggedIn()) {
                            withStyle(style = SpanStyle(color = hexColorWithAlpha("", 1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                // A null userInfo or score falls back to 0f, so
                                // AppUtils.formatFloat always receives a number.
                                append(AppUtils.formatFloat(vm.userInfo.value?.score ?: 0f))
                            }
                            withStyle(style = SpanStyle(color = hexColorWithAlpha("", 1f), fontSize = 12.sp)) {
                                append("")
                            }
                        } else {
                            withStyle(style = SpanStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp, fontWeight = FontWeight.Bold)) {
                                append("")
                            }
                        }
                    })
                    Spacer(modifier = Modifier.size(5.dp))
                    Text(text = "", color = hexColorWithAlpha("", 1f), fontSize = 12.sp)
                }
                // The share column needs two conditions: the user must be logged in, and
                // userInfo.getIsExtension must equal CustomerType.Share. A null userInfo fails the
                // second test, so the column and its divider are left out.
                if (AppUtils.isLoggedIn()) {
                    if (vm.userInfo.value?.getIsExtension == CustomerType.Share) {
                        // This empty 0.5 dp by 45 dp Row with a background colour works as a
                        // vertical divider line.
                        Row(modifier = Modifier.width(0.5.dp).height(45.dp).background(hexColorWithAlpha("", 1f))) {
                        }
                        Column(
                            modifier = Modifier.fillMaxHeight().width(88.dp).clickable {
                            // ClickAction 7: the sharer's cash-out page
                            MobclickAgent.onEventObject(context, "mall_my_page_button", mapOf("buttonName" to "分销提现")); RouteNavigator.navigate("/mall/share/cashout")
                        },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = buildAnnotatedString {
                                if (AppUtils.isLoggedIn()) {
                                    withStyle(style = SpanStyle(color = hexColor(""), fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                        // The balance comes from shareAccountInfo rather than
                                        // userInfo. It shows 0 when that info has not loaded yet
                                        // or leftPrice is null.
                                        append(AppUtils.formatFloat(vm.shareAccountInfo.value?.leftPrice ?: 0f))
                                    }
                                    withStyle(style = SpanStyle(color = hexColor(""), fontSize = 12.sp)) {
                                        append("")
                                    }
                                } else {
                                    withStyle(style = SpanStyle(color = hexColor(""), fontSize = 15.sp, fontWeight = FontWeight.Bold)) {
                                        append("")
                                    }
                                }
                            })
                            Spacer(modifier = Modifier.size(5.dp))
                            Text(text = "", color = hexColor(""), fontSize = 12.sp)
                        }
                    }
                }

                // This divider is not inside the share condition, so there is a line before the
                // coupon column in every case.
                Row(modifier = Modifier.width(0.5.dp).height(45.dp).background(hexColorWithAlpha("", 1f))) {
                }
                Column(
                    modifier = Modifier.fillMaxHeight().width(88.dp).clickable {
                        // ClickAction 8: the coupons once logged in, else the login page
                        if (AppUtils.loggedInState.value) { MobclickAgent.onEventObject(context, "mall_my_page_button", mapOf("buttonName" to "优惠券")); RouteNavigator.navigate("/mall/coupon") } else RouteNavigator.navigate("/recycle/login")
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The coupon total adds the two counts, and a missing value counts as 0. For
                    // example, couponCount 3 and productCouponCount 2 show 5, and a null userInfo
                    // shows 0.
                    val integral = (vm.userInfo.value?.couponCount ?: 0) + (vm.userInfo.value?.productCouponCount ?: 0)

                    // Like the wallet column, this shows the count with a unit span when logged
                    // in, and a single larger label when logged out.
                    Text(text = buildAnnotatedString {
                        if (AppUtils.isLoggedIn()) {
                            withStyle(style = SpanStyle(color = hexColor(""), fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                append(integral.toString())
                            }
                            withStyle(style = SpanStyle(color = hexColor(""), fontSize = 12.sp)) {
                                append("")
                            }
                        } else {
                            withStyle(style = SpanStyle(color = hexColor(""), fontSize = 15.sp, fontWeight = FontWeight.Bold)) {
                                append("")
                            }
                        }
                    })
                    Spacer(modifier = Modifier.size(5.dp))
                    Text(text = "", color = hexColor(""), fontSize = 12.sp)
                }
            }
        }
    }
}
