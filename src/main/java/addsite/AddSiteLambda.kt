/*
 * Builds two composable content lambdas from an AddSiteVM, each run by a caller inside its own
 * layout scope. The first draws one clickable card per entry in vm.siteConfigList and writes the
 * tapped entry into vm.selectedSiteConfig. The second turns vm.countDownTime into a label. Both
 * read view-model state during composition and keep no state of their own.
 */
package addsite

import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.hexColorWithAlpha
import app.ui.button.ClickableCard

// 位置列表块
@OptIn(ExperimentalLayoutApi::class)
internal fun 位置列表Lambda(
    vm: AddSiteVM,
): @Composable FlowRowScope.() -> Unit = {
    for (item in vm.siteConfigList) {
        // Each card sits in its own Row, so the 10 dp end padding and 5 dp bottom padding space
        // the cards apart when the FlowRow wraps them.
        Row(
            modifier = Modifier.padding(0f.dp, 0f.dp, 10f.dp, 5f.dp)
        ) {
            // A card counts as selected when its locationTypeId equals that of
            // vm.selectedSiteConfig. With nothing selected, the ?. call gives null, so no card
            // matches unless an item's id is itself null.
            val colorStop = if (vm.selectedSiteConfig?.locationTypeId == item.locationTypeId) {
                listOf(
                    "".hexColorWithAlpha(1f),
                    "".hexColorWithAlpha(1f)
                )
            } else {
                listOf(
                    "".hexColorWithAlpha(1f),
                    "".hexColorWithAlpha(1f)
                )
            }
            val brush = Brush.linearGradient(colorStop)
            // Tapping stores the whole item, not just its id. The screen later reads
            // vm.selectedSiteConfig?.locationTypeId to choose its input fields.
            ClickableCard(modifier = Modifier.height(30f.dp), brush = brush,
                cornerRadius = 5f.dp,
                padding = PaddingValues(horizontal = 5f.dp),
                onClick = {
                    vm.selectedSiteConfig = item
                }) {
                Text(text = "${item.locationTypeId}")
            }
        }
    }
}

// 倒计时文本
internal fun 倒计时Lambda(
    vm: AddSiteVM,
): @Composable RowScope.() -> Unit = {
    when {
        // -1 and 0 each get a fixed label of their own. Every other value, including other
        // negatives, falls to the else branch and shows the number.
        vm.countDownTime == -1 ->
            Text(
                text = "",
                color = "".hexColorWithAlpha(1f),
                fontSize = 14.sp
            )

        vm.countDownTime == 0 ->
            Text(
                text = "",
                color = "".hexColorWithAlpha(1f),
                fontSize = 14.sp
            )

        else ->
            Text(
                text = buildAnnotatedString {
                    // The else label is built from two spans, so the number and the text after it
                    // can be styled separately.
                    withStyle(
                        style = SpanStyle(
                            color = "".hexColorWithAlpha(1f),
                            fontSize = 14.sp
                        )
                    ) {
                        append("${vm.countDownTime}")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = "".hexColorWithAlpha(1f),
                            fontSize = 14.sp
                        )
                    ) {
                        append("")
                    }
                }
            )
    }
}
