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
import x1.r_2

/**
 * 可点击的系列卡片
 */
@Composable
fun BCSeriesButton(model: BCSeriesModel) {
    Column {
        Card(
            modifier = Modifier.clickable {
                // 点击事件
            },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = r_2.e),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            BCSeriesCardContent(model)
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}
