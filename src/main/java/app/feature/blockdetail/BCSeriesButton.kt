/*
 * Renders a tappable card for one series. An outer column holds a white, elevated, rounded card
 * followed by a 10dp gap. The card shows the series image above its name and its time range.
 * Tapping the card passes model.activityId to RouteNavigator as the activityId argument of the
 * block-detail route. Data flows one way from BCSeriesModel into the image and text, and nothing
 * is stored.
 */
package app.feature.blockdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdevel.model.Me.MineModel.BCSeriesModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.navigation.RouteNavigator
import app.theme.HexColors
import com.valdevel.util.ImageShareHelper

/**
 * 可点击的系列卡片
 */
@Composable
fun BCSeriesButton(model: BCSeriesModel) {
    Column {
        // Because clickable is on the card's own modifier, the whole card surface, including the
        // image, is the tap target.
        Card(
            modifier = Modifier.clickable {
                // 点击事件: the series' detail (no navigate call to it stands in the tree)
                RouteNavigator.navigate("/recycle/user/blockDetail/{activityId}", "activityId" to model.activityId)
            },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            BCSeriesCardContent(model)
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/** The series card's content: its picture, name and time. */
@Composable
private fun BCSeriesCardContent(model: BCSeriesModel) {
    Column(Modifier.fillMaxWidth()) {
        // Prepending "" makes the argument a String even when model.url is null. The image fills
        // the card's width at a fixed 150dp height.
        ImageShareHelper.SHARED.NetworkImage("" + model.url, Modifier.fillMaxWidth().height(150.dp))
        Column(Modifier.padding(10.dp)) {
            // A null name is shown as empty text rather than failing.
            Text(model.activityName ?: "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 16.sp)
            // Each missing time becomes an empty string while the dash is always kept. For
            // example, a startTime of "A" with a null endTime shows "A-".
            Text((model.startTime ?: "") + "-" + (model.endTime ?: ""), color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp)
        }
    }
}
