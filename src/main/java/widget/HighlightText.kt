package widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/** [text] in [style], its first occurrence of [highlight] in [highlightStyle] (a place's name against the search input). */
@Composable
fun HighlightText(text: String, highlight: String, modifier: Modifier?, style: TextStyle, highlightStyle: TextStyle) {
    Text(
        text = buildAnnotatedString {
            append(text)
            val start = if (highlight.isEmpty()) -1 else text.indexOf(highlight)
            if (start != -1) addStyle(highlightStyle.toSpanStyle(), start, start + highlight.length)
        },
        modifier = modifier ?: Modifier,
        style = style
    )
}
