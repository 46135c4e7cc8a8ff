/*
 * Fills the available space with a box that holds the caller's field content. The label is shown
 * as placeholder text only while the text is empty and hidden is false. Variant 0 aligns to the
 * start edge, and any other variant centres.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

@Composable
fun LabeledFieldContent(variant: Int, text: String, style: TextStyle, label: String, hidden: MutableState<Boolean>, content: @Composable () -> Unit) {
    val fieldStyle = if (variant == 0) style else style.copy()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (variant == 0) Alignment.CenterStart else Alignment.Center
    ) {
        // The label is emitted before content(), so the content paints over it where they overlap.
        if (text.isEmpty() && !hidden.value) {
            Text(text = label, modifier = Modifier.fillMaxWidth(), style = fieldStyle)
        }
        content()
    }
}
