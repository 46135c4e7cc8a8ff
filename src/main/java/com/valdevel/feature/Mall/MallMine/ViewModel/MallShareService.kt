/*
 * Each call here runs its MallV1 request through CoroutineRunner and unwraps the reply in payload;
 * the list calls then copy the list into a Compose state list.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.model.MallMine.ShareAccountInfo
import com.valdevel.model.MallMine.ShareIncomeModel
import com.valdevel.model.MallMine.SharePara
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.MallMine.ShareSummaryInfo
import com.valdevel.model.SubCodeType

/**
 * The sharer pages' requests (MallV1ApiService): each answers the payload of a successful
 * envelope, or null when the call fails, so the view models keep what they had.
 */
object MallShareService {
    /**
     * The payload comes back only when the outer status is 0 and the subCode is success. Any other
     * outcome gives null, and so does a missing outer envelope; this code shows no notice for it.
     */
    private suspend fun <T> payload(request: suspend () -> Any?): T? {
        val result = CoroutineRunner.execute(request)
        val outer = result.outerData
        // The cast is unchecked, so a payload of another type only fails later, where the caller
        // uses it as T.
        @Suppress("UNCHECKED_CAST")
        return if (outer?.status == 0 && outer.subCode == SubCodeType.success) result.innerData as T? else null
    }

    suspend fun shareSummaryInfo(para: SharePara): ShareSummaryInfo? =
        payload { ServiceLocator.mallV1ApiService().shareSummaryInfo(para) }

    /**
     * A failed call stays null rather than becoming an empty list, so callers can tell a failure
     * from an empty page.
     */
    suspend fun shareProductList(para: ShareSummaryInfo.ListPara): SnapshotStateList<Any>? =
        payload<List<Any>> { ServiceLocator.mallV1ApiService().getShareProductList() }?.toMutableStateList()

    suspend fun shareAccountInfo(): ShareAccountInfo? =
        payload { ServiceLocator.mallV1ApiService().loadShareAccountInfo() }

    suspend fun shareSettlementList(para: ShareSettleMentModel.ListPara): SnapshotStateList<ShareSettleMentModel>? =
        payload<List<ShareSettleMentModel>> { ServiceLocator.mallV1ApiService().getShareSettlementList() }?.toMutableStateList()

    suspend fun sharePredictionList(para: ShareSettleMentModel.PredictListPara): SnapshotStateList<ShareIncomeModel>? =
        payload<List<ShareIncomeModel>> { ServiceLocator.mallV1ApiService().getPredictList() }?.toMutableStateList()

    /**
     * Only the para's start and end times go into the request.
     */
    suspend fun talreVioEnterList(para: ShareSettleMentModel.EnterPredictListPara): SnapshotStateList<ShareIncomeModel>? =
        payload<List<ShareIncomeModel>> { ServiceLocator.mallV1ApiService().getEnterList(para.startTime, para.endTime) }?.toMutableStateList()
}
