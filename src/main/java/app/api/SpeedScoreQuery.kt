/*
 * Requests the speed score with the counter's current value and the view model's time range,
 * falling back to relax when speedTimeModel or its queryType is null.
 */
package app.api

import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.ScoreQueryType
import kotlin.jvm.internal.Ref

internal suspend fun SpeedScoreQuery(viewModel: WalletVM, counter: Ref.IntRef): Any? {
    return ServiceLocator.recycleApiService().getSpeedScore(
        counter.element, viewModel.speedTimeModel?.queryType?.value ?: ScoreQueryType.relax.value,
        viewModel.speedTimeModel?.startTime, viewModel.speedTimeModel?.endTime
    )
}
