package cart.tasks

import app.di.ServiceLocator

/**
 * Returns the untyped result of the service call picked by [mode].
 */
class ApiCallCoroutine(val mode: Int) : suspend () -> Any? {
    /**
     * Any unlisted mode, including negatives, fetches the order detail banner.
     */
    override suspend fun invoke(): Any? = when (mode) {
        0 -> ServiceLocator.mallService().cartNumber()
        1 -> ServiceLocator.mallService().cartList()
        2 -> ServiceLocator.recycleService().getMallDefaultSite()
        // Modes 3 and 4 make the same call, as do modes 8, 10 and 11.
        3 -> ServiceLocator.mallService().getNeedPayList()
        4 -> ServiceLocator.mallService().getNeedPayList()
        5 -> ServiceLocator.recycleService().getRecycleDefaultSite()
        6 -> ServiceLocator.recycleService().getRecycleConfigNoRegion()
        7 -> ServiceLocator.recycleService().getUnfinishedOrder()
        8 -> ServiceLocator.recycleService().getUndoneOrderList()
        9 -> ServiceLocator.recycleService().getDoneOrderList()
        10 -> ServiceLocator.recycleService().getUndoneOrderList()
        11 -> ServiceLocator.recycleService().getUndoneOrderList()
        else -> ServiceLocator.recycleService().getOrderDetailBanner()
    }
}
