/*
 * Wraps one lazy-list row in a full-width box whose height is the padding value read as dp. It
 * calls content with the item key and whether this row is the selected one.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LazyListItemContent(padding: Float, index: Int, content: @Composable (Any?, Boolean) -> Unit, key: Any?, selectedIndex: State<Number>) {
    Box(
        modifier = Modifier.fillMaxWidth().height(padding.dp),
        contentAlignment = Alignment.Center
    ) {
        // selectedIndex may hold any Number, and toInt truncates, so a value of 2.7 marks row 2 as
        // selected.
        content(key, index == selectedIndex.value.toInt())
    }
}
