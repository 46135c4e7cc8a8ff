package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.SubCodeType
import com.valdevel.model.Me.MineModel.AvatarModel
import com.valdevel.model.Me.MineModel.BCSeriesModel
import com.valdevel.model.Me.MineModel.BlockPara

/** The icon list request of BlockVM.loadBCIcon: it takes no parameters. */
class BlockListPara

/**
 * The theme-avatar requests of the block view models (the rest service's getBCIcon, useBCIcon,
 * getBCList, getSeriesDetail, checkBCIcon), each answered as a Result: the payload on success, or a
 * failure carrying the server's message.
 */
class BlockListService {
    suspend fun loadBlockChainIcons(para: BlockListPara): Result<SnapshotStateList<AvatarModel>> =
        result(CoroutineRunner.execute { ServiceLocator.restApiService().getBCIcon() }).map { (it as List<AvatarModel>?).orEmpty().toMutableStateList() }

    suspend fun useBCIcon(para: BlockPara): Result<Any?> =
        result(CoroutineRunner.execute { ServiceLocator.restApiService().useBCIcon(para) })

    suspend fun loadSeriesList(): Result<SnapshotStateList<BCSeriesModel>> =
        result(CoroutineRunner.execute { ServiceLocator.restApiService().getBCList() }).map { (it as List<BCSeriesModel>?).orEmpty().toMutableStateList() }

    suspend fun loadDetail(activityId: Int?): Result<BCSeriesModel> =
        result(CoroutineRunner.execute { ServiceLocator.restApiService().getSeriesDetail(activityId) }).map { it as BCSeriesModel }

    suspend fun checkBCIcon(para: BlockPara): Result<Any?> =
        result(CoroutineRunner.execute { ServiceLocator.restApiService().checkBCIcon(para) })

    private fun result(response: ApiResponseResult<Any?>): Result<Any?> {
        val outer = response.outerData
        return if (outer?.status == 0 && outer.subCode == SubCodeType.success) Result.success(response.innerData)
        else Result.failure(Exception(outer?.toastString() ?: ""))
    }
}
