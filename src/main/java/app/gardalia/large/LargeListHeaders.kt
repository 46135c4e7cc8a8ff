/*
 * Supplies the bulky order list's two section headers as lazy-item slot lambdas. Both lambdas call
 * the same private ListHeader, so the unfinished and finished sections currently draw identical
 * headers. Each header is a full-width 45dp bar: a small gradient marker, a short gap, then the
 * title text.
 */
package app.gardalia.large

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.hexColorWithAlpha
import app.ui.HorizontalSpacer

/**
 * The bulky order list's section headers over the unfinished and the finished orders (the bodies of
 * ComposeSlotLambda 11 and 12, which ListLambdasKt holds for the decompiled LargeListScreen): a
 * gradient bar and the section's title.
 */
object LargeListHeaders {
    /**
     * These are typed as LazyItemScope extensions so they can be passed directly as the content of
     * a lazy list item.
     */
    val undoneHeader: @Composable LazyItemScope.() -> Unit = { ListHeader() }
    val doneHeader: @Composable LazyItemScope.() -> Unit = { ListHeader() }
}

@Composable
private fun ListHeader() {
    // The background comes before the horizontal padding, so the colour spans the full width.
    Row(
        Modifier.fillMaxWidth().height(45.dp).background("".hexColorWithAlpha(1f), RectangleShape).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 4×15dp marker is filled with a two-stop linear gradient and has 2dp rounded corners.
        Box(
            Modifier.width(4.dp).height(15.dp)
                .background(Brush.linearGradient(listOf("".hexColorWithAlpha(1f), "".hexColorWithAlpha(1f))), RoundedCornerShape(2.dp))
        )
        HorizontalSpacer(5)
        Text("", color = "".hexColorWithAlpha(1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
