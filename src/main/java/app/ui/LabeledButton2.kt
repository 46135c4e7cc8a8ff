package app.ui

import actions.DefaultClickAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.HexColors.hexColorWithAlpha

/**
 * 左侧图标按钮与居中单行标题组成的横条。
 */
@Composable
fun drawLabeled(
    s: String,
    onClick: () -> Unit = remember { DefaultClickAction(17) },
    modifier: Modifier = Modifier,
    backgroundHexColor: Color = hexColorWithAlpha("", 1f),
    contentHexColor: Color = hexColorWithAlpha("", 1f),
    disabledContainerHexColor: Color = x1.r_2.b
) {
    Row(
        modifier = androidx.compose.foundation.layout.j_2.v(
            modifier.fillMaxWidth().background(backgroundHexColor)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(56.dp),
        ) {
            IconButtonContent(disabledContainerHexColor)
        }
        // 右侧留出与按钮等宽的空白，使标题居中
        Text(
            text = s,
            modifier = Modifier.weight(1f).padding(end = 56.dp),
            color = contentHexColor,
            fontWeight = c3.o_2.e,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h
        )
    }
}
