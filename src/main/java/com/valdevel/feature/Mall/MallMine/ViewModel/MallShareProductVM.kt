/*
 * Backs a share-product summary screen: a period selector that starts at Day, a summary for that
 * period and a product list. shareSummaryInfo() reads the selected period when it is called, so
 * the screen sets shareHeaderType first and then calls it. Both loaders fetch on IO, write
 * snapshot state on Main and ignore null results.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.ShareHeaderType
import com.valdevel.model.MallMine.SharePara
import com.valdevel.model.MallMine.ShareSummaryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallShareProductVM : ViewModel() {

    /**
     * Changing the period alone starts no request. Only the next shareSummaryInfo() call picks it
     * up.
     */
    private var shareHeaderTypeState by mutableStateOf(ShareHeaderType.Day)
    var shareHeaderType
        get() = shareHeaderTypeState
        set(value) {
            shareHeaderTypeState = value
        }

    /**
     * Typed Any, so it holds whatever shareProductList returns without a cast.
     */
    var list = SnapshotStateList<Any>()

    private var shareSummaryInfoState by mutableStateOf<ShareSummaryInfo?>(null)
    var shareSummaryInfo: ShareSummaryInfo?
        get() = shareSummaryInfoState
        set(value) {
            shareSummaryInfoState = value
        }

    fun shareSummaryInfo() {
        // para is built before the coroutine starts. A period change made while the request runs
        // does not alter the period being sent.
        val para = SharePara(shareHeaderType.value)

        viewModelScope.launch(Dispatchers.IO) {
            val info = MallShareService.shareSummaryInfo(para)
            withContext(Dispatchers.Main) {
                info?.let { shareSummaryInfoState = it }
            }
        }
    }

    fun getShareProductList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Built from defaults, so the product list does not depend on the selected period.
            val para = ShareSummaryInfo.ListPara()
            val list = MallShareService.shareProductList(para)
            withContext(Dispatchers.Main) {
                list?.let {
                    // Refilled in place (MallShareProductLazyList case 1), so the page's list stays the same.
                    this@MallShareProductVM.list.clear()
                    this@MallShareProductVM.list.addAll(it)
                }
            }
        }
    }

}
