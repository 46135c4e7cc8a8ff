/*
 * Builds the mall home block list for one block type. load() collects the block ids of the given
 * resources, fetches their blocks from the mall API and hands the result to applyMallBlockList.
 * That function rebuilds the list in resource order, taking each block's component from its
 * resources. It then replaces either blockList or blockList1 on the view model.
 */
package app.mall

import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.HomeBlockListType
import com.valdevel.model.MallHome.MallHomePara
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.MallHome.MallHomeBlockListResult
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
        resourceList.forEach { item ->
            item.blockId?.let { blockIds.add(it.toInt()) }
        }
        val para = MallHomePara(blockIds)
        val result = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().loadMallHomeBlockList(para) }
        RequestExecutor.handleResponse(
            result,
            { p1: Any? -> applyMallBlockList(blockType, viewModel, blockIds, resourceList, p1) },
            ItemSpanProvider(19)
        )
    }
}

/** The block-list handler (case 5 of the merged androidx/navigation/internal/g_2.kt). */
fun applyMallBlockList(first: Any?, second: Any?, third: Any?, fourth: Any?, p1: Any?) {
        val type = first as HomeBlockListType
        val setAnnotation = second as MallHomeVM
        val tabsObserveBlock = third as List<*>
        val listModelMall = fourth as List<*>
        // A null result is accepted and yields an empty tempBlockList.
        val p1 = p1 as MallHomeBlockListResult?
        val tempBlockList = ArrayList<BlockListModel>()
        if (p1 != null) {
            val blockMap = p1.blockList
            if (blockMap != null) {
                for (blockId in tabsObserveBlock) {
                    val id = (blockId as Number).toInt()
                    // The map is keyed by the id's string form, so id 12 looks up "12". Ids absent
                    // from the map are dropped rather than left as gaps.
                    val newBlockItem = blockMap[id.toString() + ""]
                    if (newBlockItem != null) {
                        // If no resource matches, this unchanged copy is what gets added.
                        var altPrice = newBlockItem.copy()
                        // The last resource of this block supplies the component
                        for (itemMall in listModelMall) {
                            val modelMall = itemMall as ResourceListModel
                            if (modelMall.blockId != null && modelMall.blockId == id) {
                                altPrice = newBlockItem.copy(component = modelMall.component)
                            }
                        }
                        tempBlockList.add(altPrice)
                    }
                }
            }
        }

        // Only these two types write anything; other types leave both lists untouched. An empty
        // tempBlockList still clears the target, so a null result with NGet1 empties blockList.
        if (type == HomeBlockListType.NGet1) {
            setAnnotation.blockList.clear()
            setAnnotation.blockList.addAll(tempBlockList)
        } else if (type == HomeBlockListType.MallBlockActivity) {
            setAnnotation.blockList1.clear()
            setAnnotation.blockList1.addAll(tempBlockList)
        }

}
