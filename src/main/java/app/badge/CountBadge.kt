package app.badge

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** content with count in a badge at its corner; no badge while count is 0. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountBadge(count: Int, content: @Composable () -> Unit) {
    BadgedBox(badge = { if (count > 0) Badge { Text("$count") } }) { content() }
}
