package app.request

import app.di.ServiceLocator

/**
 * 拼单数据加载器
 *
 * 根据类型请求拼单相关数据：
 * - 0: getPieceProductList
 * - 其他: getPieceActivityInfo
 *
 * @param category_id 可为null，为null时按0传递
 * @param size 可为null，为0时按null传递
 * @param type 请求类型（0=商品列表，其他=活动信息）
 */
class PieceDataLoader(
    private val category_id: Int?,
    private val size: Int?,
    private val type: Int
) {
    /**
     * 异步加载拼单数据
     *
     * @return 接口返回结果
     */
    suspend operator fun invoke() = ServiceLocator.mallV1ApiService().let {
        // A null category_id is sent as 0, so both API calls always receive a category.
        val n = category_id ?: 0
        // A size of 0 is passed as null, the same as a missing size.
        val s = if (size == 0) null else size

        // 根据类型调用不同的API接口
        if (type == 0) it.getPieceProductList(n, s)
        else it.getPieceActivityInfo(n, s)
    }
}
