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
import backnav.ViewModelResolver
import callbacks.ClickCallback
import com.valdevel.R
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import composables.MenuRow
import app.feature.scene.ClickAction
import app.ui.HorizontalSpacer as HorizontalGap
import app.theme.hexColorWithAlpha

class MinePageContent(
    val context: Context,
    val kind: Int,
) : @Composable (Any) -> Unit {
    // kind 0 is a single menu row for a lazy list item; any other kind is the two-part summary row
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> MenuRow("", ClickAction(context, 21))
            else -> Row(Modifier.fillMaxWidth().padding(horizontal = 11.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f).clickable { ClickAction(context, 22)() }, horizontalArrangement = Arrangement.spacedBy(11.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.mine_icon_money), contentDescription = null, modifier = Modifier.size(40.dp))
                    Column {
                        // Score of the stored user, shown only while logged in
                        Text(text = if (AppUtils.loggedInState.value) "${AppUtils.formatFloat(MmkvStore.getString("").takeIf { it.isNotEmpty() }?.let { ViewModelResolver.parse(UserInfo::class.java, it) }?.score ?: 0f) ?: ""}" else "", color = "".hexColorWithAlpha(1f), fontSize = 16.sp, fontWeight = c3.o_2.e)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 13.sp, fontWeight = c3.o_2.d)
                            HorizontalGap(24)
                            Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.width(6.5.dp).height(13.dp))
                        }
                    }
                }
                Divider(modifier = Modifier.height(35.dp).padding(horizontal = 8.dp), thickness = 1.dp, color = "".hexColorWithAlpha(1f))
                Row(Modifier.weight(1f).clickable { ClickCallback(16)() }, horizontalArrangement = Arrangement.spacedBy(11.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.mine_icon_home), contentDescription = null, modifier = Modifier.size(40.dp))
                    Column {
                        Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 16.sp, fontWeight = c3.o_2.e)
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.i_2.g, verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 13.sp, fontWeight = c3.o_2.d)
                            Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.width(6.5.dp).height(13.dp))
                        }
                    }
                }
            }
        }
    }
}
