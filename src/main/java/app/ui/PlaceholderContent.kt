/*
 * Wraps caller content in a full-size box. When hint is empty, visible is false and text is
 * non-empty, it draws text beneath that content, aligned to the start edge and either vertically
 * centred or top-aligned according to centered.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class PlaceholderContent(
    val centered: Boolean,
    val hint: String,
    val text: String,
    val textStyle: TextStyle,
    val visible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        content: @Composable () -> Unit
    ) {
        Box(
            Modifier.fillMaxSize()
        ) {
            val alignment = if (centered) Alignment.CenterStart else Alignment.TopStart
            Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
                if (hint.isEmpty() && visible.value.not() && text.isNotEmpty()) {
                    Text(
                        text,
                        style = textStyle,
                        modifier = Modifier.fillMaxWidth(1f)
                    )
                }
                // Drawn after the text, so the content sits on top of it in the Box.
                content()
            }
        }
    }
}
