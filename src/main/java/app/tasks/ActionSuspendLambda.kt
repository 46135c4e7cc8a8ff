/*
 * Runs one of 24 small screen side effects as a coroutine body, chosen by the integer type:
 * pausing a player, starting a payment, loading view-model data, swapping a job, or restoring a
 * saved wallet time filter. A caller invokes it with a CoroutineScope. invoke asks create for a
 * fresh copy that keeps the type and casts first and second to that type's expected classes, then
 * runs invokeSuspend on the copy directly. No branch suspends, so each run finishes inside that
 * one call and returns Unit, the payment call's result, or a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.tasks

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player

import com.alipay.sdk.app.PayTask
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.feature.Main.MainVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.HomeModel.HomeModel.MConfigResult
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType
import com.valdevel.model.HomeModel.WalletModel.CashOutPara
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import com.valdevel.model.Me.MineModel.SettingType
import com.valdevel.util.MmkvStore

import job.JobHolder
import player.PlayerState
import resolver.ViewModelResolver

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Shared coroutine body for several screens; [type] selects which action runs.
 */
class ActionSuspendLambda(
    var first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val type: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Leaves first null. Types 2, 16 and 23 use it because create fills first with the incoming
     * value (the scope) right after construction.
     */
    constructor(second: Any?, completion: Continuation<*>?, type: Int) : this(null, second, completion, type)

    /**
     * Builds a new instance for every start, so repeated runs of the same lambda never share first
     * or second. The casts here fail with ClassCastException before any work runs if a caller
     * paired the wrong type with its arguments.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (type) {
            0 -> {
                // The player and its state travel unchanged; only type 0 reads them.
                ActionSuspendLambda(first as PlayerState?, second as MutableState<Player?>?, completion, 0)
            }
            1 -> {
                ActionSuspendLambda(this.first as Activity?, second as String?, completion, 1)
            }
            2 -> {
                // Here first is replaced by value rather than copied from this.first, so the
                // branch sees the scope the lambda was started in.
                ActionSuspendLambda(second as MConfigResult?, completion, 2).apply {
                    this@apply.first = value
                }
            }
            3 -> {
                ActionSuspendLambda(this.first as HugeRemarkVM?, second as List<RemarkModel>?, completion, 3)
            }
            4 -> {
                ActionSuspendLambda(this.first as SiteListVM?, second as ComeSiteListPageType?, completion, 4)
            }
            5 -> {
                ActionSuspendLambda(this.first as LargeDetailVM?, second as Int?, completion, 5)
            }
            6 -> {
                ActionSuspendLambda(this.first as String?, second as MutableState<String>?, completion, 6)
            }
            7 -> {
                ActionSuspendLambda(this.first as MallRefundDetailVM?, second as Int?, completion, 7)
            }
            8 -> {
                ActionSuspendLambda(this.first as OrderDetailVM?, second as Int?, completion, 8)
            }
            9 -> {
                ActionSuspendLambda(this.first as CashOutVM?, second as CashOutPara?, completion, 9)
            }
            10 -> {
                ActionSuspendLambda(this.first as AddSiteListVM?, second as State<Int>?, completion, 10)
            }
            11 -> {
                ActionSuspendLambda(this.first as MainVM?, second as Context?, completion, 11)
            }
            12 -> {
                ActionSuspendLambda(this.first as ConfirmSuccessVM?, second as Int?, completion, 12)
            }
            13 -> {
                ActionSuspendLambda(this.first as MSelectedCouponVM?, second as Int?, completion, 13)
            }
            14 -> {
                ActionSuspendLambda(this.first as Int?, second as MallOrderVM?, completion, 14)
            }
            15 -> {
                ActionSuspendLambda(this.first as Int?, second as UnpayVM?, completion, 15)
            }
            16 -> {
                // As with type 2, first becomes the launching scope, which the job swap below
                // needs to launch into.
                ActionSuspendLambda(second as JobHolder?, completion, 16).apply {
                    this@apply.first = value
                }
            }
            17 -> {
                ActionSuspendLambda(this.first as ServiceVM?, second as Int?, completion, 17)
            }
            18 -> {
                ActionSuspendLambda(this.first as SettingType?, second as UserInformationVM?, completion, 18)
            }
            19 -> {
                ActionSuspendLambda(this.first as CommonRichDetailVM?, second as Int?, completion, 19)
            }
            20 -> {
                ActionSuspendLambda(this.first as CommonRichVM?, second as Int?, completion, 20)
            }
            21 -> {
                ActionSuspendLambda(this.first as Int?, second as RecommendVM?, completion, 21)
            }
            22 -> {
                ActionSuspendLambda(this.first as BlockDetailVM?, second as Int?, completion, 22)
            }
            else -> {
                // Any type other than 0 to 22 lands here and is rewritten to 23. For example, type
                // 40 runs the wallet branch.
                ActionSuspendLambda(second as WalletVM?, completion, 23).apply {
                    this@apply.first = value
                }
            }
        }
    }

    /**
     * Skips the normal start path and calls invokeSuspend on the fresh copy with a successful Unit
     * result. Whatever invokeSuspend returns becomes the call's return value.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the resumption carried a failure, so no branch runs on a failed result.
        result.getOrThrow()
        when (type) {
            0 -> {
                val playerState = first as PlayerState
                // Pauses only when the state asks for it. A null player in the MutableState is
                // skipped silently.
                if (playerState.shouldPause) {
                    val exoPlayer = (second as MutableState<Player?>).value
                    exoPlayer?.pause()
                }
            }
            1 -> {
                try {
                    // payV2 runs on the calling thread with the given order string; its result is
                    // returned as the lambda's value.
                    val pay = PayTask(this.first as Activity?).payV2(second as String?, true)

                    return pay
                } catch (_: Exception) {
                }
                // Any exception from the payment call is swallowed, and the caller receives null
                // instead.
                return null
            }
            2 -> {
                val coroutineScope = this.first as CoroutineScope?
                val configResult = second as MConfigResult?
                if (configResult != null) {
                    coroutineScope to configResult
                }
            }
            3 -> {
                // Replaces the whole remark list with the given models, then copies the first
                // model's text into the input field. An empty list, or a first model with null
                // text, leaves the input unchanged.
                val hugeRemarkVM = first as HugeRemarkVM
                val remarkList = hugeRemarkVM.remarkList
                val remarkModels = second as List<RemarkModel>

                remarkList.clear()
                remarkList.addAll(remarkModels)

                remarkModels.firstOrNull()?.let {
                    it.txt?.let {
                        hugeRemarkVM.inputText.value = it
                    }
                }
            }
            4 -> {
                val siteListVM = this.first as SiteListVM
                val pageType = second as ComeSiteListPageType
                // Stores the page type before loading, so the view model keeps the type that the
                // load used.
                siteListVM.comeSiteListPageType = pageType
                siteListVM.loadSiteList(pageType)
            }
            5 -> {
                (first as LargeDetailVM).loadOrderDetail(second as Int?)

            }
            6 -> {
                val text = first as String?
                if (text != null) {
                    (second as MutableState<String>).value = text
                }
            }
            7 -> {
                (first as MallRefundDetailVM).loadDetail(second as Int?)

            }
            8 -> {
                (first as OrderDetailVM).apply {
                    // Loads the detail first and then the banner, both on the same view model.
                    loadOrderDetail(second as Int?)
                    loadOrderDetailBanner()
                }
            }
            9 -> {
                val cashOutPara = second as CashOutPara
                (first as CashOutVM).apply {
                    // A CART page withdraws to a bank; every other page type, including null, goes
                    // to the Ali path.
                    if (pageType == CashOutPageType.CART) {
                         cashOutBank(cashOutPara)
                    } else {
                        cashOutAli(cashOutPara)
                    }
                }
            }
            10 -> {
                // Strictly greater than 10, so a value of 10 leaves the tip hidden and 11 shows
                // it. Nothing here sets it back to false.
                if ((second as State<Int>).value>10) {
                    (first as AddSiteListVM).showTipView=true
                }
            }
            11 -> {
                (first as MainVM).initSDK(second as Context?)

            }
            12 -> {
                (first as ConfirmSuccessVM).loadOrderSuccessLuckNumber(second as Int?)
            }
            13 -> {
                (first as MSelectedCouponVM).apply {
                    // A null coupon id becomes -1 before the pay info is requested.
                    selectedCouponId = (second as Int?) ?: -1
                    needPayInfo()
                }

            }
            14 -> {
                (first as Int?).let {
                    it?.let {
                        (second as MallOrderVM).loadOrderDetail(it)
                    }

                }

            }
            15 -> {
                (first as Int?).let {
                    it?.let {
                        (second as UnpayVM).loadUnpayOrderDetail(it)
                    }
                }

            }
            16 -> {
                val coroutineScope = first as CoroutineScope
                val jobHolder = second as JobHolder
                // Empties the holder's slot and takes out the old job in one step, so a second
                // swap running at the same time cannot take the same job.
                val previousJob = jobHolder.job.getAndSet(null)
                // The new job only cancels the previous one and waits for it to finish.
                val newJob = coroutineScope.launch {
                    previousJob?.cancelAndJoin()
                }
                // Stores the new job only if the slot is still empty, and returns whether that
                // store happened. If another swap filled the slot first, this returns false and
                // the new job is not kept.
                return jobHolder.job.compareAndSet(null, newJob)
            }
            17 -> {
                (first as ServiceVM).loadQAList(second as Int?)

            }
            18 -> {
                (second as UserInformationVM).apply {
                    // A null or unlisted setting type falls through and loads nothing.
                    when (first as SettingType?) {
                        SettingType.baseInfo -> {
                            loadProtocolBaseInfo()
                        }
                        SettingType.identityInfo -> {
                            loadProtocolIdentityInfo()
                        }
                        SettingType.useInfo -> {
                            loadProtocolUseInfo()
                        }
                        else -> {
                        }
                    }
                }
            }
            19 -> {
                (first as CommonRichDetailVM).loadRegionDetail(second as Int?)
            }
            20 -> {
                (first as CommonRichVM).apply {
                    getRichCityList(second as Int?)

                }
            }
            21 -> {

                (first as Int?)?.let {
                    val recommendVM = second as RecommendVM

                    // An id of 0 fetches a recommendation id; any other id is stored as activityId
                    // and its result loaded. A null id does nothing.
                    when (it) {
                        0 -> recommendVM.getRecommendId()
                        else -> {
                            recommendVM.activityId = it
                            recommendVM.loadRecommendResult()
                        }
                    }
                }
            }
            22 -> {
                (first as BlockDetailVM).apply {
                    // Sets the id before loadDetail, which runs even when the id is null.
                    activityId = second as Int?
                    loadDetail()
                }
            }
            else -> {
                // Checks the key-value store for a saved time filter. An empty string means
                // nothing was saved, and parsing is skipped.
                val timeModel = MmkvStore.getString("TIME_MODEL")
                var model: IncomeTimeModel? = null
                if (timeModel.isNotEmpty()) {
                    model =
                        ViewModelResolver.parse(IncomeTimeModel::class.java, timeModel) as IncomeTimeModel?
                }
                (second as WalletVM).apply {
                    model?.let {
                        pull = true
                        // Index 0 restores the all-score filter and 1 the income filter. Any other
                        // index, for example 2, restores the speed filter. Only the matching score
                        // is reloaded.
                        if (it.index == 0) {
                            allTimeModel = it
                            loadAllScore()
                        } else if (it.index == 1) {
                            incomeTimeModel = it
                            loadIncomeScore()
                        } else {
                            speedTimeModel = it
                            loadSpeedScore()
                        }
                        // Deletes the saved filter once it has been applied, so the next run falls
                        // through and reloads all three scores.
                        MmkvStore.kv.removeValueForKey("TIME_MODEL")
                        return@apply
                    }
                    // Reached when nothing was saved or parsing gave null; all three scores load
                    // with their current filters.
                    loadAllScore()
                    loadIncomeScore()
                    loadSpeedScore()
                }
            }
        }
        // Every branch except 1 and 16 ends here with Unit.
        return Unit
    }
}
