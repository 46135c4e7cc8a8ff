package app.mall

import app.di.ServiceLocator
import com.valdevel.net.MallV1ApiService
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Fetches the mall product list page held by `pageRef`.
internal class ProductListLoader(
    private val pageRef: Ref.IntRef,
) {
    suspend fun load(): Response<*> {
        val svc: MallV1ApiService = ServiceLocator.mallV1ApiService()
        // The page is read when the request is made, so changes to the shared ref affect the next
        // call.
        val current = pageRef.element
        return svc.mallProductList(current)
    }
}
