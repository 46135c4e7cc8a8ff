package tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A row of equally wide tabs, one per title; tabContent draws each (index, title, selected) and a
 * tap reports the tab's index to onTabSelected.
 */
@Composable
fun TabBar(
    titles: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    tabContent: @Composable (Int, String, Boolean) -> Unit,
    tabModifier: Modifier = Modifier,
) {
    Row(Modifier.fillMaxWidth()) {
        titles.forEachIndexed { index, title ->
            Box(
                tabModifier.weight(1f).clickable { onTabSelected(index) },
                contentAlignment = Alignment.Center,
            ) { tabContent(index, title, index == selectedIndex) }
        }
    }
}
