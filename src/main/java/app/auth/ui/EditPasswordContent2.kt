/*
 * Builds a Compose form for changing or setting a password, with one labelled single-line field
 * per value the view model holds. The instance is called like a function with the scaffold
 * padding. viewModel.type decides whether the current-password row and the forgot-password card
 * are shown, or whether a spacer takes the card's place. Each field reads its text from the view
 * model and sends every edit to EditPasswordInputHandler with a field index, so all input state
 * stays in the view model. RowScope.content supplies a separate text whose colour follows
 * viewModel.canSubmit, for a caller to place inside a Row.
 */
package app.auth.ui

import app.navigation.RouteNavigator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.model.Me.MineModel.SetPasswordType
import app.ui.TextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import app.ui.VerticalSpacer

/**
 * Holds no input state of its own: everything drawn here is read from viewModel while composing,
 * so the form shows whatever the view model currently holds.
 */
class EditPasswordContent2 (private val viewModel: EditPasswordVM, kind: Int) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding is applied before the background, so the colour fills only the area inside
        // innerPadding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(color = hexColorWithAlpha("", 1f))
        ) {
            VerticalSpacer(10.dp)
            // The current password row is only shown when modifying an existing password
            if (viewModel.type == SetPasswordType.SetPasswordModify) {
                // Every row is 50dp high on white with 15dp side padding. The label has a fixed
                // 85dp width and the field takes the rest through weight(1f), so the fields line
                // up across all rows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(color = Color.White)
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        modifier = Modifier.width(85.dp),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 16.sp,
                    )
                    // Index 0 ties this field to firstInput. A new handler is built on each change
                    // and called with the value the field reports.
                    TextField(
                        text = viewModel.firstInput,
                        onTextChange = { EditPasswordInputHandler(viewModel, 0)(it) },
                        modifier = Modifier.weight(1f),
                        placeholderText = "",
                        textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                        placeholderStyle = TextStyle(color = hexColorWithAlpha("", 1f)),
                        backgroundColor = Color.Transparent,
                        keyboardOptions = KeyboardOptions.Default,
                        cursorColor = Color.Unspecified,
                        borderColor = Color.Transparent,
                        maxLines = 1
                    )
                }
                // The divider sits inside the same condition, so in set mode no line appears above
                // the new-password row.
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(color = Color.White)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // Index 1 sends edits for newInput. This row is shown whatever the type is.
                TextField(
                    text = viewModel.newInput,
                    onTextChange = { EditPasswordInputHandler(viewModel, 1)(it) },
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    placeholderStyle = TextStyle(color = hexColorWithAlpha("", 1f)),
                    backgroundColor = Color.Transparent,
                    keyboardOptions = KeyboardOptions.Default,
                    cursorColor = Color.Unspecified,
                    borderColor = Color.Transparent,
                    maxLines = 1
                )
            }
            // This is the only divider between the new and confirm rows; no divider follows the
            // confirm row.
            HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(color = Color.White)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                // Index 2 pairs with enterInput. Nothing here compares it with newInput; the row
                // only forwards text.
                TextField(
                    text = viewModel.enterInput,
                    onTextChange = { EditPasswordInputHandler(viewModel, 2)(it) },
                    modifier = Modifier.weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    placeholderStyle = TextStyle(color = hexColorWithAlpha("", 1f)),
                    backgroundColor = Color.Transparent,
                    keyboardOptions = KeyboardOptions.Default,
                    cursorColor = Color.Unspecified,
                    borderColor = Color.Transparent,
                    maxLines = 1
                )
            }

            // In modify mode a card navigates to the forget-password route. In set mode a 20dp
            // spacer takes its place, so the footer keeps its distance from the last row.
            if (viewModel.type == SetPasswordType.SetPasswordModify) {
                ClickableCard(
                    backgroundColor = hexColorWithAlpha("", 1f),
                    onClick = { RouteNavigator.navigate("/recycle/setting/forgetPassword") }
                ) {
                    Text(text = "")
                }
            } else {
                VerticalSpacer(20.dp)
            }

            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                color = hexColorWithAlpha("", 1f),
                fontSize = 12.sp,
            )

        }
    }

    /**
     * As an extension on RowScope this can be called only inside a Row's content. The colour is
     * chosen from viewModel.canSubmit() each time this composes.
     */
    @Composable
    fun RowScope.content() {
        Text(
            text = "",
            color = hexColorWithAlpha(
                if (viewModel.canSubmit()) {
                    ""
                } else {
                    ""
                }, 1f
            ),
            fontSize = 18.sp,
        )
    }

}
