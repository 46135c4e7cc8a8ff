package app.mall

import app.coroutine.RequestExecutor
import androidx.navigation.internal.g_2
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.HomeBlockListType
import com.valdevel.model.MallHome.MallHomePara
import app.action.ItemSpanProvider
import app.di.ServiceLocator
import app.coroutine.CoroutineRunner

class MallBlockLoader(
    private val resourceList: List<ResourceListModel>,
    private val blockType: HomeBlockListType,
    private val viewModel: MallHomeVM
) {
    suspend fun load() {
        val blockIds = ArrayList<Int>()
        // Items with a null blockId are skipped, so blockIds can be shorter than resourceList; an
        // empty list still sends a request.
        resourceList.forEach { item ->
            item.blockId?.let { blockIds.add(it.toInt()) }
        }
        val para = MallHomePara(blockIds)
        val result = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().loadMallHomeBlockList(para) }
        // The handler gets the same blockIds sent in the request, alongside the full resourceList.
        RequestExecutor.handleResponse(
            result,
            g_2(
                5,
                blockType,
                viewModel,
                blockIds,
                resourceList
            ),
            ItemSpanProvider(19)
        )
    }
}
