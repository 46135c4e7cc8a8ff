/*
 * Sends body through createOrder to the URL built from outletID's current element and returns the
 * result unchanged.
 */
package app.gardalia.coroutines

import com.valdevel.model.GardaLiaModel.SiteModel
import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

internal suspend fun CreateOrderTask(outletID: Ref.ObjectRef<String>, body: SiteModel): Any? {
    return ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl(outletID.element), body)
}
