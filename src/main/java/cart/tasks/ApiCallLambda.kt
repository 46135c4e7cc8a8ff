package cart.tasks

import android.support.v4.media.r_2
import app.di.ServiceLocator

suspend fun apiCallLambda(index: Int, id: Int): Any? {
    return when (index) {
        // scorePay receives r_2.k applied to id and the pay path; the other calls pass id
        // unchanged.
        0 -> ServiceLocator.mallV1ApiService().scorePay(
            r_2.k(id, "/online/order/pay/scorePay/")
        )
        1 -> ServiceLocator.recycleApiService().getSiteConfig(id)
        2 -> ServiceLocator.recycleApiService().getRegionDetail(id)
        3 -> ServiceLocator.recycleApiService().getPreTime(id)
        else -> ServiceLocator.recycleApiService().getStoreLocation(id)
    }
}
