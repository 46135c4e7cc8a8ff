/*
 * Drives the wallet bills screen: three record lists (all, income, speed), each with its own time
 * filter, share the refresh and load-more flags. Each load method computes an offset from isPull,
 * either zero for a refresh or the count of records already held. It then sets isRefreshing or
 * isLoading and launches its own refresh lambda on the IO dispatcher with this ViewModel and the
 * offset. loadBills decides which lists to load. handleData joins two year-grouped lists, merging
 * the group where they meet.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WalletRefreshAction
import app.api.WalletRefreshLambda
import app.api.WalletRefreshLambda2
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import com.valdevel.model.HomeModel.WalletModel.ScoreResult
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel
import androidx.compose.runtime.mutableStateOf
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList as ProductList
import kotlin.jvm.internal.Ref

class WalletVM : ViewModel() {
    //是否下拉刷新
    var isPull = true

    //是否正在刷新（下拉刷新时使用）
    val isRefreshing = mutableStateOf(false)

    //是否正在加载更多（上拉加载时使用）
    val isLoading = mutableStateOf(false)

    //是否还有更多数据可加载
    val hasMoreData = mutableStateOf(true)

    val isInitialLoad = mutableStateOf(true)
    private val scoreResultState = mutableStateOf<ScoreResult?>(null)
    var scoreResult
        get() = scoreResultState.value
        set(value) {
            scoreResultState.value = value
        }

    private val showScoreState = mutableStateOf(true)
    var showScore
        get() = showScoreState.value
        set(value) {
            showScoreState.value = value
        }

    /**
     * SnapshotStateList, so adding or removing groups recomposes the screen; each entry carries a
     * year and its records.
     */
    var allList = ProductList<ScoreSumModel>()
    var incomeList = ProductList<ScoreSumModel>()
    var speedList = ProductList<ScoreSumModel>()

    private val allTimeModelState = mutableStateOf<IncomeTimeModel?>(null)
    private val incomeTimeModelState = mutableStateOf<IncomeTimeModel?>(null)
    private val speedTimeModelState = mutableStateOf<IncomeTimeModel?>(null)

    var allTimeModel
        get() = allTimeModelState.value
        set(value) {
            allTimeModelState.value = value
        }
    var incomeTimeModel
        get() = incomeTimeModelState.value
        set(value) {
            incomeTimeModelState.value = value
        }
    var speedTimeModel
        get() = speedTimeModelState.value
        set(value) {
            speedTimeModelState.value = value
        }

    // 同一年份的数据合并到一起
    fun handleData(
        list: List<ScoreSumModel>,
        scoreSumViewList: List<ScoreSumModel>
    ): List<ScoreSumModel> {
        // A missing year on either side becomes "", so two ends with no year also count as the
        // same year.
        val resultYear = list.lastOrNull()?.year ?: ""

        val viewYear = scoreSumViewList.firstOrNull()?.year ?: ""
        // Example: list [Y1:a, Y2:b] and scoreSumViewList [Y2:c, Y3:d] give [Y1:a, Y2:b+c, Y3:d],
        // with list's records first. When the years differ, the two lists are simply concatenated.
        if (viewYear == resultYear) {
            val resultData = list.lastOrNull()?.scoreRecordList ?: emptyList()
            val viewData = scoreSumViewList.firstOrNull()?.scoreRecordList ?: emptyList()
            val data = (resultData + viewData)

            // copy keeps every other field of list's last group and swaps in the joined records.
            val resultListTemp = list.lastOrNull()?.copy(scoreRecordList = data)

            val result1 = list.toMutableList()
            result1.removeLastOrNull()

            val result2 = scoreSumViewList.toMutableList()
            if (resultListTemp != null) {
                result2[0] = resultListTemp
            }
            return result1 + result2

        } else {
            return (list + scoreSumViewList)
        }
    }

    /**
     * The page's start-up and its return from the time filter (the last branch of
     * ActionSuspendLambda, a merged class that is out of the build): a range saved under TIME_MODEL
     * reloads only its own tab; without one, all three lists load.
     */
    fun loadBills() {
        // The range is stored as JSON and parsed with the shared Gson; an empty string means no
        // saved range.
        val timeModel = MmkvStore.getString("TIME_MODEL")
        var model: IncomeTimeModel? = null
        if (timeModel.isNotEmpty()) {
            model = AppUtils.gson.fromJson(timeModel, IncomeTimeModel::class.java)
        }
        model?.let {
            // A new range restarts its list from offset 0, so isPull is forced on. The fallback
            // path below keeps whatever value isPull already has.
            isPull = true
            // index 0 is the all tab, 1 is income, and any other value is speed.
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
            // Removing the key makes the range apply only once; the next call with no key loads
            // all three lists.
            MmkvStore.kv.removeValueForKey("TIME_MODEL")
            return
        }
        loadAllScore()
        loadIncomeScore()
        loadSpeedScore()
    }

    /**
     * 加载全部类型的列表
     */
    fun loadAllScore() {
        val offset: Int
        if (isPull) {
            isRefreshing.value = true
            offset = 0
        } else {
            // The offset counts records, not year groups: groups holding 10 and 5 records give
            // offset 15.
            var size: Int = 0
            allList.forEach {
                size += it.scoreRecordList?.size ?: 0
            }
            isLoading.value = true
            offset = size

        }
        // The offset travels in a Ref.IntRef. WalletRefreshLambda is itself the coroutine block,
        // rather than a call inside one.
        viewModelScope.launch(Dispatchers.IO, block = WalletRefreshLambda(this@WalletVM, Ref.IntRef().apply { element = offset }))
    }

    /**
     * 加载incomeList的数据
     */
    fun loadIncomeScore() {
        val offset: Int
        if (isPull) {
            isRefreshing.value = true
            offset = 0
        } else {
            var size: Int = 0
            incomeList.forEach {
                size += it.scoreRecordList?.size ?: 0
            }
            isLoading.value = true
            offset = size

        }
        viewModelScope.launch(Dispatchers.IO) {
            // Same paging as loadAllScore, but here the income request is a call made inside the
            // launched block.
            WalletRefreshAction(this@WalletVM, Ref.IntRef().apply { element = offset })
        }
    }

    /**
     * 加载speedList的数据
     */
    fun loadSpeedScore() {
        val offset: Int
        if (isPull) {
            isRefreshing.value = true
            offset = 0
        } else {
            var size: Int = 0
            speedList.forEach {
                size += it.scoreRecordList?.size ?: 0
            }
            isLoading.value = true
            offset = size

        }

        // Same shape as loadAllScore, applied to the speed list through WalletRefreshLambda2.
        viewModelScope.launch(Dispatchers.IO, block = WalletRefreshLambda2(this@WalletVM, Ref.IntRef().apply { element = offset }))
    }

}
