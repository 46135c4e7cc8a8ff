/*
 * Wraps one order id in a suspend function object that, when invoked, requests an express order
 * from the view model in mode 0, or the order's details otherwise.
 */
package app.express.ui

import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import kotlinx.coroutines.CoroutineScope

class OrderAction(
    private val viewModel:ExpressVM,
    private val orderId:String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
       // Any mode other than 0, such as 1 or -3, requests the details.
       when (mode) {
           0 -> { viewModel.orderExpress(orderId) }
           else -> {
               viewModel.orderDetail(orderId)
           }
       }
    }
}
