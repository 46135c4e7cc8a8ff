/*
 * Sends one site request for a SiteModel: index 0 uses the mall service, and every other index
 * uses the recycle service.
 */
package cart.tasks

import app.di.ServiceLocator
import com.valdevel.model.GardaLiaModel.SiteModel

// index selects which site request is sent for the given model
suspend fun siteApiLambda(index: Int, model: SiteModel) = when (index) {
    0 -> ServiceLocator.mallV1ApiService().editSite(model)
    1 -> ServiceLocator.recycleApiService().addSite(model)
    2 -> ServiceLocator.recycleApiService().editSite(model)
    // A missing region or coordinate is sent as 0 or 0.0 rather than failing.
    3 -> ServiceLocator.recycleApiService().checkSite(
        model.regionId ?: 0,
        model.latitude?.toDouble() ?: 0.0,
        model.longitude?.toDouble() ?: 0.0
    )
    else -> ServiceLocator.recycleApiService().deleteSite(model.customerLocationId ?: 0)
}
