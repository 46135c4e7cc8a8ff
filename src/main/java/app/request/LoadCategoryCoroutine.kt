/*
 * Fetches a product page, passes it to the product handler, then clears whichever loading flag
 * matches the load mode.
 */
package app.request

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadCategoryCoroutine(
    private val viewModel: CategoryVM,
    private val pageRef: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = CoroutineRunner.execute(FetchProductListCoroutine(viewModel, pageRef))
        RequestExecutor.handleResponse(result, CategoryListLambda(viewModel, 1))
        // isPull is read after the result is handled, and the same flag chose replace or append,
        // so the cleared indicator matches that load.
        if (!viewModel.isPull) {
            viewModel.isLoading.value = false
        } else {
            viewModel.isRefreshing.value = false
        }
    }
}
