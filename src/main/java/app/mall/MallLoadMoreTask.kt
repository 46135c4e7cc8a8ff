package app.mall

import app.coroutine.RequestExecutor
import app.mall.ui.BlockClickLambda
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import kotlin.jvm.internal.Ref

class MallLoadMoreTask(private val viewModel: MallHomeVM) {
    suspend fun run() {
        // A pull refresh starts from the first product; otherwise continue after the loaded ones
        var page = 0
        val pull = viewModel.isPull
        if (pull) {
            viewModel.hasMoreData = true
        } else {
            viewModel.isLoading = true
            // The offset is the count of products already loaded; with 40 loaded, the request asks
            // from 40.
            page = viewModel.productList.size
        }
        val result = CoroutineRunner.execute(MallProductPageFetcher(Ref.IntRef().apply { element = page })::fetch)
        RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 4))
        // isPull as captured at the start, so loading is cleared only on the path that set it.
        if (!pull) {
            viewModel.isLoading = false
        }
    }
}
