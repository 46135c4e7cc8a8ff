/*
 * Fetches one page of all-score records for WalletVM, using the query type and time range held in
 * allTimeModel.
 */
package app.api

import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.ScoreQueryType
import kotlin.jvm.internal.Ref

internal class WalletAllScoreLambda(
    private val viewModel: WalletVM,
    private val pageRef: Ref.IntRef
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val service = ServiceLocator.recycleApiService()
        val page = pageRef.element
        // With no allTimeModel, the query falls back to ScoreQueryType.relax and null start and
        // end times.
        val queryType = viewModel.allTimeModel?.queryType ?: ScoreQueryType.relax
        val value = queryType.value
        val startTime = viewModel.allTimeModel?.startTime
        val endTime = viewModel.allTimeModel?.endTime
        return service.getAllScore(page, value, startTime, endTime)
    }
}
