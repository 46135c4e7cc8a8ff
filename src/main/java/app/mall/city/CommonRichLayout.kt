/*
 * Draws a full-screen popup: a translucent backdrop with a white full-width panel at its top. The
 * panel holds a header row with a title and a close icon, followed by a wrapping list of entries.
 * The header and the list share one CommonRichVM, which Hilt supplies by default.
 */
package app.mall.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.category.cityListContent
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM

/**
 * 弹框布局。
 * <p>
 * 最外层为半透明背景，内部白色区域显示标题、关闭按钮和内容列表。
 * </p>
 *
 * @param viewModel 页面状态
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommonRichScreen(viewModel: CommonRichVM = hiltViewModel()) {
    // An alpha of 0.2 keeps the backdrop mostly see-through, and Top arrangement pins the white
    // panel to the top edge instead of centring it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = HexColors.hexColorWithAlpha("", alpha = 0.2F), shape = RectangleShape), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .background(color = Color.White, shape = RectangleShape), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pushes the title and the close icon to opposite ends, with a 15 dp
            // inset on both sides.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .padding(horizontal = 15.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "", color = HexColors.hexColorWithAlpha("", alpha = 1.0F), fontSize = 15.sp, fontWeight = FontWeight.W500)
                // Keying remember on the view model builds one CityPopupToggle per view model
                // instead of a new one on every recomposition.
                Image(
                    painter = painterResource(id = R.drawable.login_dismiss), contentDescription = null, modifier = Modifier
                        .size(12.dp)
                        .clickable(onClick = remember(viewModel) { val toggle = CityPopupToggle(viewModel, 0); { toggle.invoke(); Unit } })
                )
            }
            // Entries wrap onto a new line when a row is full; only a start padding is set, so the
            // right edge has no inset.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .padding(start = 15.dp)
            ) {
                // cityListContent returns a function over the FlowRow scope, and invoking it here
                // emits the entries as FlowRow children.
                cityListContent(viewModel).invoke(this)
            }
        }
    }
}
