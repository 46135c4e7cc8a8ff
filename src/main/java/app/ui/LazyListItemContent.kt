package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2

@Composable
fun LazyItemScope.LazyListItemContent(padding: Float, index: Int, content: @Composable (Any?, Boolean) -> Unit, key: Any?, selectedIndex: State<Number>) {
    Box(
        modifier = h2.g(Modifier.fillMaxWidth(), padding),
        contentAlignment = b_2.f
    ) {
        content(key, index == selectedIndex.value.toInt())
    }
}
