/*
 * Builds the input bar for sending feedback: a rounded text field bound to vm.input and a send
 * icon. Typing goes through IdeaActionHandler kind 0, which writes each new value into vm.input.
 * Tapping the icon calls vm.createFeedBack() and then clears focus and hides the soft keyboard.
 */
package app.idea

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.AppTextField
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.IdeaVM

@Composable
fun IdeaInputBar(vm: IdeaVM = hiltViewModel(), modifier: Modifier) {
    val focus = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // imePadding comes after background, so the white fill covers the keyboard inset area while
    // the content rises above it.
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(10.dp)
            .imePadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextField(
            value = vm.input,
            onValueChange = IdeaActionHandler(0, vm),
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            placeholder = "请用一句话描述您的问题",
            textColor = HexColors.hexColorWithAlpha("", 1f),
            containerColor = HexColors.hexColorWithAlpha("", 1f),
            cursorColor = Color.Blue,
            cornerRadius = 20.dp
        )
        Spacer(Modifier.width(10.dp))
        Image(
            painter = painterResource(id = R.drawable.idea_message_send),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    // ActionRunner kind 1 (app/action/ActionRunner.kt, a merged class that stays out)
                    onClick = { vm.createFeedBack(); focus.clearFocus(); keyboard?.hide() }
                )
        )
        // The trailing spacer adds to the row padding, so the icon sits 20 dp from the right edge.
        Spacer(Modifier.width(10.dp))
    }
}
