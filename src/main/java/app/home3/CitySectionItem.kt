/*
 * Returns the body of one header item in a lazy city list instead of drawing it, so a caller can
 * pass it straight to an item builder. The Int index it receives is ignored, so the header looks
 * the same at every position. Each header is a full-width white row, 40dp tall, with its label
 * centered vertically.
 */
package app.home3

import androidx.compose.ui.unit.dp

import androidx.compose.ui.unit.sp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

import app.theme.HexColors

import com.valdevel.model.HomeModel.HomeModel.CitySectionModel

/**
 * 分区标题项
 * 功能：显示城市分区标签
 */
fun CitySectionItem(sectionModel: CitySectionModel): @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color.White, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null section name shows as an empty label. The text color comes from HexColors at full
        // alpha.
        Text(
            text = sectionModel.sectionName ?: "",
            style = TextStyle(
                color = HexColors.hexColorWithAlpha(
                    "",
                    alpha = 1.0f
                ),
                fontSize = 13.sp
            )
        )
    }
}
