package app.tabbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.HexColors
import com.valdevel.model.TabBarModel

// Title text of a tab bar item; the selector (0 main tab bar, 1 mall tab bar) picks the tab bar.
@Composable
fun TabBarTitleContent(model: TabBarModel, index: Int) {
    val tab = model
    when (index) {
        1 -> {
            var title = tab.title
            if (title == null) {
                title = ""
            }
            val color = HexColors.hexColorWithAlpha("", 1.0f)
            Text(title, color = color)
        }
        else -> {
            var title = tab.title
            if (title == null) {
                title = ""
            }
            val color = HexColors.hexColorWithAlpha("", 1.0f)
            Text(title, color = color)
        }
    }
}
