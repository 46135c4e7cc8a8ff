/*
 * Reads the page from the shared IntRef at call time and requests that page of the order list.
 */
package app.account.ui

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

class OrderListFetchAction(private val pageRef: Ref.IntRef) {
    suspend fun run(): Any? {
        val service = ServiceLocator.recycleApiService()
        val page = pageRef.element
        return service.getOrderList(page)
    }
}
