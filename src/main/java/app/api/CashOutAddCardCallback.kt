/*
 * Routes one value into CashOutAddCardVM by mode: 0 starts the countdown, 1, 2 and 3 set the card
 * number, bank name and account name input, and every other mode sets the code input.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.model.AbstractModel

internal class CashOutAddCardCallback(
    private val viewModel: CashOutAddCardVM,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the type; a mismatch throws ClassCastException.
                value as AbstractModel
                viewModel.startCountDown()
            }

            1 -> {
                value as String
                viewModel.cardNoInput = value
            }

            2 -> {
                value as String
                viewModel.bankNameInput = value
            }

            3 -> {
                value as String
                viewModel.cardAccountNameInput = value
            }

            else -> {
                value as String
                viewModel.codeInput = value
            }
        }
    }
}
