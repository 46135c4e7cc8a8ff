package app.request

import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM

/**
 * 推荐数据请求处理器
 *
 * 根据类型发起不同的推荐数据请求，并把响应交给对应的回调处理。
 *
 * @param viewModel 推荐ViewModel
 * @param type 请求类型
 */
class RecommendLoader(
    private val viewModel: RecommendVM,
    private val type: Int
) {
    /**
     * 执行推荐数据请求
     *
     * 1. 根据类型发起不同的请求
     * 2. 处理响应
     */
    suspend operator fun invoke() {
        // 1. 根据类型发起不同的请求
        // (ApiRequestLambda2 kind 0 is getRecommendResult of the VM's activityId)
        val response = if (type == 0) CoroutineRunner.execute(ApiCallContinuation(2))
        else CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getRecommendResult(viewModel.activityId) }

        // 2. 处理推荐数据响应
        RequestExecutor.handleResponse(response, RecommendLambda(viewModel, type),
            ItemSpanProvider(if (type == 0) 18 else 19)
        )
    }
}
