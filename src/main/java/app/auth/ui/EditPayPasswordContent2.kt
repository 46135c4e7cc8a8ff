/*
 * Builds a Compose screen for entering a six-digit payment password twice through one masked
 * numeric field. viewModel.isFirstInput picks the heading and decides whether the field shows
 * input or enterInput, so the same field serves both the first entry and the confirmation. Edits
 * go to EditPayPasswordInputHandler with index 0, and a sixth digit also triggers index 1 with the
 * same text. RowScope.content gives a text coloured by viewModel.canSubmit for a caller's Row.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import app.ui.TextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui.VerticalSpacer

/**
 * Called as a function with the scaffold padding, it reads everything it draws from viewModel.
 */
class EditPayPasswordContent2(private val viewModel: EditPayPasswordVM, kind: Int) {


    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The modifiers run padding, then background, then 15dp side padding. The colour fills the
        // padded area, and the content is inset further and centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(color = hexColorWithAlpha("", 1f))
                .padding(horizontal = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(15.dp)
            // Both branches use the same style; isFirstInput only decides which heading is shown.
            if (viewModel.isFirstInput) {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            } else {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The field below uses a number-password keyboard and PasswordVisualTransformation.
            // This masks digits on screen only; the value passed to the handlers is unmasked.
            VerticalSpacer(35.dp)
            // The same field shows the first entry, then the confirmation entry
            TextField(
                text = if (viewModel.isFirstInput) viewModel.input else viewModel.enterInput,
                // Six digits at most; the sixth one finishes the entry (EditPayPasswordInputHandler 1).
                onTextChange = {
                    if (it.length <= 6) {
                        // Index 0 receives every value of six characters or fewer. Typing a sixth
                        // digit after "12345" sends "123456" to index 0 first and then to index 1,
                        // in that order. A pasted seven-digit value reaches neither handler.
                        EditPayPasswordInputHandler(viewModel, 0)(it)
                        if (it.length == 6) EditPayPasswordInputHandler(viewModel, 1)(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                cursorColor = Color.Unspecified,
                borderColor = hexColorWithAlpha("", 1f),
                visualTransformation = PasswordVisualTransformation(),
            )
            VerticalSpacer(30.dp)
            Text(
                text = "",
                color = hexColorWithAlpha("", 1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

        }

    }

    @Composable
    fun RowScope.content() {
        // As a RowScope extension this is usable only inside a Row. viewModel.canSubmit() picks
        // the colour each time this composes.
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
            fontWeight = FontWeight.Medium
        )
    }

}
