/*
 * Fetches one page of mall products, reading the offset from pageRef at call time.
 */
package app.mall

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

class MallProductPageFetcher(private val pageRef: Ref.IntRef) {
    suspend fun fetch() = ServiceLocator.mallV1ApiService().mallProductList(pageRef.element)
}
