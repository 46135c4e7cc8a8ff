package app.request

import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM

/**
 * 拼单请求处理器
 *
 * 发起拼单数据请求，并把响应交给对应的回调处理。
 *
 * @param category_id 可为null
 * @param size 可为null
 * @param viewModel 拼单ViewModel
 * @param type 请求类型（0=商品列表，其他=活动信息）
 */
class PieceLoader(
    private val category_id: Int?,
    private val size: Int?,
    private val viewModel: PieceVM,
    private val type: Int
) {
    /**
     * 执行拼单数据请求
     *
     * 1. 调用PieceDataLoader获取数据
     * 2. 处理响应
     */
    suspend operator fun invoke() {
        // 1. 获取拼单数据
        val response = CoroutineRunner.execute(PieceDataLoader(category_id, size, type)::invoke)

        // 2. 处理拼单数据响应
        RequestExecutor.handleResponse(response, PieceActivityLambda(viewModel, type),
            ItemSpanProvider(if (type == 0) 16 else 17)
        )
    }
}
