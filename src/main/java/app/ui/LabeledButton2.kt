/*
 * Draws a full-width top bar with a 56.dp back-arrow IconButton on the left and a single-line,
 * ellipsized, centered title filling the rest. By default the button pops RouteNavigator's back
 * stack. The default lambda is wrapped in remember, so it keeps one identity across
 * recompositions. A private helper draws a smaller tinted arrow.
 */
@file:JvmName("LabeledButton2")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.RouteNavigator
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.R

/**
 * 左侧图标按钮与居中单行标题组成的横条。
 */
@Composable
@JvmName("drawLabeled")
fun drawLabeled(
    s: String,
    // Goes back one screen.
    onClick: () -> Unit = remember { { RouteNavigator.popBackStack() } },
    modifier: Modifier = Modifier,
    backgroundHexColor: Color = hexColorWithAlpha("", 1f),
    contentHexColor: Color = hexColorWithAlpha("", 1f),
    disabledContainerHexColor: Color = Color.DarkGray
) {
    // Background comes before statusBarsPadding, so the color reaches under the status bar while
    // the button and title sit below it.
    Row(
        modifier = modifier.fillMaxWidth().background(backgroundHexColor).statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keep this 56.dp width equal to the title's end padding, or the title drifts off center.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(56.dp),
        ) {
            // The arrow takes its tint from disabledContainerHexColor, not contentHexColor. With a
            // null contentDescription it carries no accessibility label.
            Icon(painterResource(R.drawable.back_arrow), contentDescription = null, tint = disabledContainerHexColor)
        }
        // 右侧留出与按钮等宽的空白，使标题居中
        Text(
            text = s,
            modifier = Modifier.weight(1f).padding(end = 56.dp),
            color = contentHexColor,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/** The back arrow (BackArrowIcon.java is its Java copy): 15dp, tinted. */
@Composable
private fun IconButtonContent(tintColor: Color) {
    // Unlike the bar's arrow, this one is fixed at 15.dp and gets its tint from the caller.
    Icon(painterResource(R.drawable.back_arrow), null, Modifier.size(15.dp), tintColor)
}
