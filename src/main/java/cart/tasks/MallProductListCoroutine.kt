/*
 * Fetches the mall product list for the page held in a shared IntRef, which is read on every call.
 */
package cart.tasks

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

class MallProductListCoroutine(val page: Ref.IntRef) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ServiceLocator.mallV1ApiService().mallProductList(page.element)
}
