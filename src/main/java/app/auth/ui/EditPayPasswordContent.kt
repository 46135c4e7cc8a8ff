/*
 * Draws the bottom submit card of the payment-password page, coloured by
 * EditPayPasswordVM.canSubmit and labelled by EditPayPasswordContent2 kind 1.
 */
package app.auth.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM

/** The submit card under the payment-password form, coloured by canSubmit(). */
class EditPayPasswordContent(private val vm: EditPayPasswordVM) {
    @Composable
    operator fun invoke() {
        // The click checks canSubmit() again at tap time. A tap while the card shows its disabled
        // colour calls nothing, so setPayPassword runs only on a form that can be submitted.
        ClickableCard(
            modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().navigationBarsPadding().padding(bottom = 10.dp).height(50.dp),
            backgroundColor = hexColorWithAlpha(if (vm.canSubmit()) "" else "", 1.0f),
            cornerRadius = 5.dp,
            onClick = { if (vm.canSubmit()) vm.setPayPassword() },
        ) {
            with(EditPayPasswordContent2(vm, 1)) { content() }
        }
    }
}
