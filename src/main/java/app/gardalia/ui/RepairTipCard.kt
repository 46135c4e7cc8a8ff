/*
 * Renders a card: an icon, a bold title above a description, and a trailing Switch, drawn as a
 * white rounded panel inside a colored full-width row. The description comes from txt4 in
 * vm.configData, which is read through a property delegate, so the card recomposes when that
 * config changes. The card keeps no state of its own: the switch position is read from
 * vm.checkSwitch, and every toggle is passed to vm.onSwitchChange.
 */
package app.gardalia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import app.theme.HexColors.hexColorWithAlpha

/**
 * Without an explicit vm, hiltViewModel() returns the HugeVM of the current ViewModelStoreOwner,
 * so composables on the same destination share one instance and its state.
 */
@Composable
fun showRepairTip(vm: HugeVM = hiltViewModel()){
    // 获取配置数据（响应式）
    val configData by vm.configData

    // The Elvis fallback covers both a configData that is still null and a null txt4, so the
    // description Text always gets a non-null String.
    val txt4 = configData?.txt4 ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(hexColorWithAlpha("", 1f), RectangleShape)
            .padding(start = 12.dp, end = 12.dp, top = 5.dp)
    ) {
        // 卡片内容区域
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    RoundedCornerShape(10.dp)
                )
                .padding(vertical = 16.dp, horizontal = 10.dp)
        ) {
            // 图标
            Image(
                painter = painterResource(id = R.drawable.call_huge_xiuli),
                contentDescription = null,
                modifier = Modifier.size(with(LocalDensity.current) { 25.toDp() })
            )
            // The icon above is sized with 25.toDp(), which treats 25 as pixels, so its dp size
            // shrinks as density grows: at density 2.0 it is 12.5dp, and at 3.0 it is about 8.3dp.
            // This gap is a fixed 9dp.
            Spacer(modifier = Modifier.size(9.dp))

            // 标题和描述
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The enclosing Column has weight(1f), so the text takes the width left over by
                // the icon, the gap and the switch, which keeps the switch at the right edge.
                Text(
                    text = "",
                    modifier = Modifier.padding(0.dp),
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = "" + txt4,
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 14.sp
                    )
                )
            }

            // This is a controlled switch: a tap only sends the requested value to
            // vm.onSwitchChange, and the thumb moves only after vm.checkSwitch changes. The fixed
            // 48 by 22dp modifier overrides the size the switch would otherwise measure for
            // itself.
            Switch(
                checked = vm.checkSwitch.value,
                onCheckedChange = vm::onSwitchChange,
                modifier = Modifier
                    .width(48.dp)
                    .height(22.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = hexColorWithAlpha(
                        "",
                        1f
                    ),
                    checkedBorderColor = Color.White,
                    uncheckedThumbColor = Color.LightGray,
                    uncheckedTrackColor = Color.LightGray
                )
            )
        }
    }

}
