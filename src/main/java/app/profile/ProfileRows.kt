/*
 * Draws the profile screen from one class whose itemType chooses what to render. Type 0 lays out a
 * LazyColumn filled by UserInfoCallback(viewModel, 4). Every other type draws a single row built
 * from the private Row, Value and Arrow helpers, and clicks either navigate or run a
 * UserInfoActionLambda on the same UserInfoVM.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ui.UserInfoCallback
import app.navigation.RouteNavigator
import app.pagination.UserInfoActionLambda
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.util.ImageShareHelper

/**
 * The profile screen's content (ProfileListItem.kt holds it as decompiled composer calls):
 * itemType 0 builds the list inside the scaffold padding,
 * the other values each draw one row (avatar, nickname, gender, phone, WeChat).
 */
class ProfileRows(@JvmField val viewModel: UserInfoVM, @JvmField val itemType: Int) {
    /**
     * itemScope is untyped. It is cast to PaddingValues only for type 0, so that type must be
     * called with the scaffold padding; the other types ignore it.
     */
    @Composable
    operator fun invoke(itemScope: Any) {
        // Types 1 to 4 are fixed rows; any other value, not just 5, falls through to the WeChat
        // row.
        when (itemType) {
            0 -> {
                val values = itemScope as PaddingValues
                // Remembered per view model, so recomposition reuses one callback instead of
                // building a new one on each pass.
                val content = remember(viewModel) { UserInfoCallback(viewModel, 4) }
                LazyColumn(Modifier.padding(values).padding(top = 10.dp).fillMaxWidth()) { content(this) }
            }

            // Avatar row
            1 -> Row(viewModel, onClick = remember(viewModel) { { UserInfoActionLambda(viewModel, 3).invoke(); Unit } }) {
                ImageShareHelper.SHARED.NetworkImage(url = "" + viewModel.userInfo?.headPic, modifier = Modifier.size(40.dp), cornerRadius = 20f)
            }

            // Nickname row (NavigateAction 28)
            2 -> Row(viewModel, onClick = { RouteNavigator.navigate("/recycle/user/nick") }) {
                // The nickname falls back to an empty string until userInfo is loaded, so the row
                // keeps its layout in the meantime.
                Value(viewModel.userInfo?.nickName ?: "")
                Arrow()
            }

            // Gender row
            3 -> Row(viewModel, onClick = remember(viewModel) { { UserInfoActionLambda(viewModel, 5).invoke(); Unit } }) {
                Value(viewModel.userInfo?.gender ?: "")
                Arrow()
            }

            // Phone number row (not clickable)
            4 -> Row(viewModel, onClick = null) {
                // The phone row passes a null onClick, which the Row helper turns into a modifier
                // without clickable.
                Value(viewModel.userInfo?.accountPhone ?: "")
            }

            // WeChat binding row
            else -> Row(viewModel, onClick = remember(viewModel) { { UserInfoActionLambda(viewModel, 4).invoke(); Unit } }, icon = R.drawable.low_wechat) {
                // The value depends on whether wechatAppUserModel is null. This is the same test
                // the bind dialog uses to choose between binding and unbinding.
                Value(if (viewModel.wechatAppUserModel == null) "" else "")
                Arrow()
            }
        }
    }

    /** A row: the blank label (with the icon when given) on the left, the value on the right, a divider below. */
    @Composable
    private fun Row(viewModel: UserInfoVM, onClick: (() -> Unit)?, icon: Int? = null, value: @Composable () -> Unit) {
        // Every row starts from the same full-width background; clickable is added only when
        // onClick is given.
        val base = Modifier.fillMaxWidth().background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
        Column(if (onClick != null) base.clickable(onClick = onClick) else base) {
            Row(
                Modifier.fillMaxWidth().padding(15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The optional icon comes before the label; only the WeChat row passes one.
                    if (icon != null) Image(painterResource(icon), null, Modifier.size(24.dp).padding(end = 5.dp))
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
                // The caller's slot content goes here, so the value text and the arrow sit
                // together on the right.
                Row(verticalAlignment = Alignment.CenterVertically) { value() }
            }
            HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, HexColors.hexColorWithAlpha("", 1.0f))
        }
    }

    @Composable
    private fun Value(text: String) {
        Text(text, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
    }

    @Composable
    private fun Arrow() {
        // An 8 by 14dp chevron placed 5dp after the value; the nickname, gender and WeChat rows
        // use it.
        Image(painterResource(R.drawable.right_arrow), null, Modifier.padding(start = 5.dp).width(8.dp).height(14.dp))
    }
}
