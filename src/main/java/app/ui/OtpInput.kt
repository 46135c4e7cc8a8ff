/*
 * Renders a six-cell one-time-code entry: a row of underlined boxes paints each character of
 * value, while a transparent BasicTextField stacked over the same Box receives the keystrokes and
 * reports them through onValueChange. The caller owns value; the component only derives display
 * data from it, padding it to six cells and finding the first blank cell to highlight. Reaching
 * exactly six characters clears focus and then fires onDone with the full code, after
 * onValueChange has already passed the same text up.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement

@Composable
fun OtpInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    masked: Boolean = false,
    hint: String = "",
    onDone: (String) -> Unit,
) {
    // focusRequester and focused are attached to the cell Row, not to the text field, so the
    // underline highlight follows the Row's own focus state.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    var focused by remember { mutableStateOf(false) }
    // Value padded with blanks so that every one of the six cells has a character
    val cells by remember(value) { derivedStateOf { value.padEnd(6, ' ') } }
    // Index of the first empty cell
    val activeIndex by remember(cells) { derivedStateOf { cells.indexOf(' ') } }

    // Children are stacked, and the text field is declared last, so it lies on top of the painted
    // cells and fills the whole Box.
    Box(modifier = modifier) {

        // Painted cells
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                .clickable { focusRequester.requestFocus() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (0 until 6).forEach { idx ->
                val char = cells[idx].takeIf { it != ' ' } // skip blanks
                // For value "12" with masked on, cells is "12    " and the texts are "•", "•" and
                // then four empty strings. A space inside value looks the same as padding, so its
                // cell also shows nothing.
                val text = when {
                    char == null -> ""
                    masked -> "•"
                    else -> char.toString()
                }

                // Each cell is a fixed 48 dp square, and SpaceBetween spreads the six cells across
                // the full width with the spare space between them.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .drawBehind {
                            // Underline each cell; the next empty cell is highlighted while focused
                            val isActive = focused && idx == activeIndex
                            // The line runs along the bottom edge at y = size.height. With value
                            // "12" and focus, the cell at index 2 is black and the rest are gray.
                            // Once all six cells are filled, activeIndex is -1 and no cell is
                            // highlighted.
                            drawLine(
                                color = if (isActive) Color.Black else Color.Gray,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 2.dp.toPx(),
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // A filled cell always takes precedence over the hint. The hint appears only
                    // in the first cell and only while value is empty.
                    if (text.isNotEmpty()) {
                        Text(text, color = Color.Black, fontSize = 18.sp)
                    } else if (hint.isNotEmpty() && value.isEmpty() && idx == 0) {
                        Text(hint, color = Color.Gray, fontSize = 16.sp)
                    }
                }
            }
        }

        // Text field that receives the actual input; its text and cursor are not shown
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                if (newValue.length == 6) {
                    // The check uses only the new length. A change that jumps past six, such as
                    // pasting seven characters, neither clears focus nor calls onDone, and the
                    // field itself does not limit the length.
                    focusManager.clearFocus()
                    // onDone runs after focus is dropped and after onValueChange, so the parent
                    // already holds the six-character value when it is called.
                    onDone(newValue)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false) {},
            textStyle = TextStyle(color = Color.Transparent, fontSize = 18.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            cursorBrush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent)),
            decorationBox = { innerTextField -> innerTextField() },
        )
    }
}
