/*
 * Lays out a column that fills the bounds given by the caller's modifier and shows one white
 * label, centred horizontally. With a single child, SpaceBetween leaves the label at the top.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ActionBar(
    modifier: Modifier = Modifier
) {
    Column(
        // 填充布局元素
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "删除",
            color = Color.White,
        )
    }
}
