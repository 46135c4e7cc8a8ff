/*
 * Routes one value into CashOutAddAliVM by mode: 0 starts the countdown, 1 and 2 set the account
 * and name input, and every other mode sets the code input.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.model.AbstractModel

internal class CashOutAddAliCallback(
    private val viewModel: CashOutAddAliVM,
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
                viewModel.payeeAccountInput = value
            }

            2 -> {
                value as String
                viewModel.payeeNameInput = value
            }

            else -> {
                value as String
                viewModel.codeInput = value
            }
        }
    }
}
