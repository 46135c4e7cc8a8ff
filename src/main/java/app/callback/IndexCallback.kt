package app.callback

import app.navigation.RouteNavigator

/**
 * A points payment of sale order [index] went through: the order's success page opens. The mode
 * says which page paid (2 confirm, 3 fail page, 4 unpaid order); each opens the same page.
 */
class IndexCallback(private val index: Int, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        RouteNavigator.navigate("/mall/order/success/{saleOrderId}", "saleOrderId" to index)
    }
}
