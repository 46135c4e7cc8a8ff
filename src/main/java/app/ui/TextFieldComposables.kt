/*
 * Provides two bordered, fixed-height text input composables built on BasicTextField: one plain,
 * and one with an optional leading slot. Each is controlled, so the shown text always comes from
 * the text parameter, and edits reach the caller only through onTextChange after a line-count
 * check. A shared MutableInteractionSource reports focus, which drives both the animated border
 * width and whether the placeholder is drawn. One FocusRequester is attached to the inner field.
 * It is asked for focus once when the composable enters composition, and again whenever the outer
 * box is tapped.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * keyboardOptions, cursorColor and borderColor have no defaults here and must be supplied.
 * borderHeight only feeds the corner radius of the default borderShape, so the default 8f gives
 * 8.dp rounded corners, and passing borderShape directly makes borderHeight unused.
 */
@Composable
fun TextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    height: Float = 48f,
    placeholderText: String = "",
    placeholderStyle: TextStyle = TextStyle.Default.copy(color = Color.Gray),
    textStyle: TextStyle = TextStyle.Default.copy(color = Color.DarkGray),
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cursorColor: Color,
    cursorBrush: Brush = SolidColor(cursorColor),
    backgroundColor: Color = Color.White,
    borderColor: Color,
    borderHeight: Float = 8f,
    borderShape: Shape = RoundedCornerShape(borderHeight.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // The same interaction source is handed to BasicTextField below, so isFocused turns true only
    // when the inner field gains focus. It moves the border from 1.dp to 1.5.dp over 200 ms and
    // also hides the placeholder.
    val textInteractionSource = remember { MutableInteractionSource() }
    val isFocused by textInteractionSource.collectIsFocusedAsState()

    // The constant key makes this effect launch once when the composable enters composition, and
    // recomposition does not restart it. Effects run after the composition is applied, so the
    // focusRequester modifier on the inner field is already attached when requestFocus is called.
    LaunchedEffect(false) {
        focusRequester.requestFocus()
    }

    // Border gets thicker while the field is focused
    val borderWidth by animateDpAsState(
        targetValue = if (isFocused) 1.5.dp else 1.dp,
        animationSpec = tween(200)
    )

    Column(
        modifier = modifier
    ) {
        // The background is drawn before the border and both use borderShape, so the fill stays
        // inside the rounded outline. clickable requests focus, so a tap on the padding around the
        // text also opens the field and the keyboard.
        Box(
            modifier = Modifier
                .height(height.dp)
                .background(
                    color = backgroundColor,
                    shape = borderShape
                )
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = borderShape
                )
                .clickable { focusRequester.requestFocus() }
        )
        {
            // fillMaxSize plus contentPadding (16.dp left and right by default) insets the input
            // from the border while keeping the full box height for centering.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text Input
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // singleLine and maxLines = 1 are fixed for the inner field whatever the
                    // maxLines parameter says, because that parameter only filters incoming
                    // changes. The baseline shift is reset to None, so a shift in the caller's
                    // textStyle cannot move the text inside the box.
                    BasicTextField(
                        value = text,
                        onValueChange = { newText ->
                            if (newText.lines().size <= maxLines) {
                                // A change is forwarded only if the new text splits into at most
                                // maxLines lines. For example, with maxLines = 2, "a\nb\nc" gives
                                // 3 lines and is dropped, so the caller's state and the shown text
                                // both keep the old value. With the default Int.MAX_VALUE every
                                // change passes.
                                onTextChange(newText)
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester)
                            .align(Alignment.Center),
                        textStyle = textStyle.copy(baselineShift = BaselineShift.None),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        maxLines = 1,
                        visualTransformation = visualTransformation,
                        interactionSource = textInteractionSource,
                        cursorBrush = cursorBrush,
                        decorationBox = { innerTextField ->
                            if (text.isEmpty() && !isFocused) {
                                // The placeholder shows only while text is empty and the field is
                                // unfocused, so it disappears as soon as focus arrives, even
                                // before any typing. innerTextField is called after it, so the
                                // editable text and cursor draw on top in the same area.
                                BasicText(
                                    text = placeholderText,
                                    style = placeholderStyle
                                )
                            }
                            innerTextField()
                        }
                    )
                }
            }
        }
    }
}

/**
 * In this variant borderColor and keyboardOptions have defaults and placeholderText is required.
 * Defaults are evaluated in parameter order, so visualTransformation can read extensible: when it
 * is true the text is masked with PasswordVisualTransformation, unless a transformation is passed
 * explicitly.
 */
@Composable
fun TextFieldWithSlot(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    height: Float = 48f,
    placeholderText: String,
    placeholderStyle: TextStyle = TextStyle.Default.copy(color = Color.Gray),
    textStyle: TextStyle = TextStyle.Default.copy(color = Color.DarkGray),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cursorColor: Color,
    cursorBrush: Brush = SolidColor(cursorColor),
    backgroundColor: Color = Color.White,
    borderColor: Color = Color(0xFFE6E6E6),
    borderHeight: Float = 8f,
    borderShape: Shape = RoundedCornerShape(borderHeight.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    extensible: Boolean = false,
    visualTransformation: VisualTransformation =
        if (extensible) PasswordVisualTransformation() else VisualTransformation.None,
    slot: (@Composable () -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Focus tracking, the one-time focus request and the border animation below work the same way
    // as in TextField.
    val textInteractionSource = remember { MutableInteractionSource() }
    val isFocused by textInteractionSource.collectIsFocusedAsState()

    LaunchedEffect(false) {
        focusRequester.requestFocus()
    }

    // Border gets thicker while the field is focused
    val borderWidth by animateDpAsState(
        targetValue = if (isFocused) 1.5.dp else 1.dp,
        animationSpec = tween(200)
    )

    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .height(height.dp)
                .background(
                    color = backgroundColor,
                    shape = borderShape
                )
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = borderShape
                )
                .clickable { focusRequester.requestFocus() }
        )
        {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Slot
                if (slot != null) {
                    // When a slot is given, it takes its natural width plus 8.dp of end padding.
                    // The text box after it then takes whatever width is left through weight(1f).
                    Box(
                        modifier = Modifier.padding(end = 8.dp)
                    ) {
                        slot()
                    }
                }

                // Text Input
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    // Unlike TextField, textStyle is passed unchanged, so any baselineShift in it
                    // still applies. The enclosing Box also sets no center alignment.
                    BasicTextField(
                        value = text,
                        onValueChange = { newText ->
                            if (newText.lines().size <= maxLines) {
                                // This is the same line-count filter as in TextField, so a
                                // rejected edit never reaches onTextChange and the displayed text
                                // stays as it was.
                                onTextChange(newText)
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester),
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        maxLines = 1,
                        visualTransformation = visualTransformation,
                        interactionSource = textInteractionSource,
                        cursorBrush = cursorBrush,
                        decorationBox = { innerTextField ->
                            if (text.isEmpty() && !isFocused) {
                                // The placeholder follows the same rule: it is drawn under the
                                // inner text only while text is empty and the field is unfocused.
                                BasicText(
                                    text = placeholderText,
                                    style = placeholderStyle
                                )
                            }
                            innerTextField()
                        }
                    )
                }
            }
        }
    }
}
