/*
 * Maps an integer mode to one API service call, fetching the service from ServiceLocator on each
 * invocation and returning the raw result as Any?, so a caller needing a concrete type has to cast
 * it.
 */
package cart.tasks

import app.di.ServiceLocator

class ApiCallCoroutine(val mode: Int) : suspend () -> Any? {
    /**
     * Modes 3 and 4 make the same getNeedPayList call, and modes 8, 10 and 11 the same
     * getUndoneOrderList call; any value outside 0 to 11, negatives included, falls to
     * getOrderDetailBanner.
     */
    override suspend fun invoke(): Any? = when (mode) {
        0 -> ServiceLocator.mallV1ApiService().cartNumber()
        1 -> ServiceLocator.mallV1ApiService().cartList()
        2 -> ServiceLocator.recycleApiService().getMallDefaultSite()
        3 -> ServiceLocator.mallV1ApiService().getNeedPayList()
        4 -> ServiceLocator.mallV1ApiService().getNeedPayList()
        5 -> ServiceLocator.recycleApiService().getRecycleDefaultSite()
        6 -> ServiceLocator.recycleApiService().getRecycleConfigNoRegion()
        7 -> ServiceLocator.recycleApiService().getUnfinishedOrder()
        8 -> ServiceLocator.recycleApiService().getUndoneOrderList()
        9 -> ServiceLocator.recycleApiService().getDoneOrderList()
        10 -> ServiceLocator.recycleApiService().getUndoneOrderList()
        11 -> ServiceLocator.recycleApiService().getUndoneOrderList()
        else -> ServiceLocator.recycleApiService().getOrderDetailBanner()
    }
}
