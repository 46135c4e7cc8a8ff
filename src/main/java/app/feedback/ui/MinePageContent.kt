/*
 * Provides the "mine" page's top content as a callable object that a caller builds with a Context
 * and a kind and then invokes during composition. Kind 0 gives one menu row that opens the app
 * settings. Any other kind gives a full-width row split into two weighted halves with a divider
 * between them. The left half reads the login state and the stored user record on every
 * recomposition to show a score.
 */
package app.feedback.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import app.composables.MenuRow
import androidx.compose.ui.text.font.FontWeight
import com.umeng.analytics.MobclickAgent
import app.navigation.RouteNavigator
import com.valdevel.util.BannerActionHandler
import app.ui.HorizontalSpacer as HorizontalGap
import app.theme.hexColorWithAlpha

/**
 * The context is used by the settings and analytics calls. The invoke operator lets an instance be
 * called like a composable function, as in content(scope).
 */
class MinePageContent(
    val context: Context,
    val kind: Int,
) {
    // kind 0 is a single menu row for a lazy list item; any other kind is the two-part summary row
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // ClickAction 21 (app/feature/scene/ClickAction.java, a merged class that stays out)
            0 -> MenuRow("") { AppUtils.openAppSettings(context) }
            else -> Row(Modifier.fillMaxWidth().padding(horizontal = 11.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f on both halves splits the remaining width evenly between them. The
                // analytics event fires only on the logged-in path, before navigation, so a tap
                // while logged out records nothing.
                Row(Modifier.weight(1f).clickable {
                    // ClickAction 22: the wallet, once logged in
                    if (AppUtils.isLoggedIn()) { MobclickAgent.onEvent(context, "my_score_click"); RouteNavigator.navigate("/recycle/wallet") } else BannerActionHandler.setLoginRequired(true)
                }, horizontalArrangement = Arrangement.spacedBy(11.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.mine_icon_money), contentDescription = null, modifier = Modifier.size(40.dp))
                    Column {
                        // Score of the stored user, shown only while logged in
                        Text(text = if (AppUtils.loggedInState.value) "${AppUtils.formatFloat(MmkvStore.getString("UserInfo").takeIf { it.isNotEmpty() }?.let { AppUtils.gson.fromJson(it, UserInfo::class.java) }?.score ?: 0f) ?: ""}" else "", color = "".hexColorWithAlpha(1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 13.sp, fontWeight = FontWeight.Normal)
                            // A fixed gap of 24 keeps the arrow next to the caption. The right
                            // half instead pushes its arrow to the far edge.
                            HorizontalGap(24)
                            Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.width(6.5.dp).height(13.dp))
                        }
                    }
                }
                Divider(modifier = Modifier.height(35.dp).padding(horizontal = 8.dp), thickness = 1.dp, color = "".hexColorWithAlpha(1f))
                // Mirrors the left half's layout, but this half has no click modifier, so taps on
                // it do nothing.
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(11.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.mine_icon_home), contentDescription = null, modifier = Modifier.size(40.dp))
                    Column {
                        Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        // fillMaxWidth with SpaceBetween places the caption at the start of this
                        // half and the arrow at its end.
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 13.sp, fontWeight = FontWeight.Normal)
                            Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.width(6.5.dp).height(13.dp))
                        }
                    }
                }
            }
        }
    }
}
