package app.mall

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import kotlin.jvm.internal.Ref
import mall.home.ui.MallDetailLambda

// Loads a product list page and hands the result to the detail view model.
internal class MallDetailLoader(
    private val detailVM: MallDetailVM,
    private val pageHolder: Ref.IntRef,
) {
    suspend fun load() {
        val response = CoroutineRunner.execute(ProductListLoader(pageHolder))
        val callback = MallDetailLambda(detailVM, 5)
        RequestExecutor.handleResponse(response, callback)
        // isLoading is cleared only for non-pull loads. During a pull it is left unchanged here.
        if (!detailVM.isPull) {
            detailVM.isLoading.value = false
        }
    }
}
