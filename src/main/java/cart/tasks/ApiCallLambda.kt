/*
 * Chooses one suspend API call by index and returns its untyped result for the id.
 */
package cart.tasks

import app.di.ServiceLocator

suspend fun apiCallLambda(index: Int, id: Int): Any? {
    return when (index) {
        // Here the id goes into the request path, so id 7 gives /online/order/pay/scorePay/7.
        0 -> ServiceLocator.mallV1ApiService().scorePay(
            "/online/order/pay/scorePay/$id"
        )
        1 -> ServiceLocator.recycleApiService().getSiteConfig(id)
        2 -> ServiceLocator.recycleApiService().getRegionDetail(id)
        3 -> ServiceLocator.recycleApiService().getPreTime(id)
        else -> ServiceLocator.recycleApiService().getStoreLocation(id)
    }
}
