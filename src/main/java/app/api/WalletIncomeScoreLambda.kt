/*
 * Fetches one page of income-score records for WalletVM, using the query type and time range held
 * in incomeTimeModel.
 */
package app.api

import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.ScoreQueryType
import kotlin.jvm.internal.Ref

internal class WalletIncomeScoreLambda(
    private val viewModel: WalletVM,
    private val pageRef: Ref.IntRef
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val service = ServiceLocator.recycleApiService()
        val page = pageRef.element
        // With no incomeTimeModel, the query falls back to ScoreQueryType.relax and null start and
        // end times.
        val queryType = viewModel.incomeTimeModel?.queryType ?: ScoreQueryType.relax
        val value = queryType.value
        val startTime = viewModel.incomeTimeModel?.startTime
        val endTime = viewModel.incomeTimeModel?.endTime
        return service.getIncomeScore(page, value, startTime, endTime)
    }
}
