/*
 * Draws one tab title and styles it as selected when the pager's current page equals the tab's
 * index. The PagerState comes through a Ref holder and is read on each call rather than captured,
 * so the holder can point it at another pager.
 */
package app.home3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import app.theme.HexColors

class TabTextItem(
    private val texts: List<String>,
    private val tabRef: Ref.ObjectRef<PagerState>,
    private val variant: Int
) {
    /**
     * index must be a valid position in texts, or the lookup throws.
     */
    @Composable
    operator fun invoke(index: Int) {
        // A variant of 0 gives 16 sp and any other value gives 13 sp. Setting includeFontPadding
        // to false stops the platform from adding extra space above and below the glyphs.
        Text(
            texts[index],
            modifier = Modifier.fillMaxWidth(),
            color = HexColors.hexColorWithAlpha(if (tabRef.element.currentPage == index) "" else "", 1.0f),
            fontSize = if (variant == 0) 16.sp else 13.sp,
            fontWeight = if (tabRef.element.currentPage == index) FontWeight.W500 else FontWeight.W400,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
