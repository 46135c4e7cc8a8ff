/*
 * Holds observable state for a share cash-out screen: an account summary and a list of settlement
 * records. Both loaders fetch from MallShareService on the IO dispatcher, then switch to Main
 * before they write. A null result leaves the earlier value or rows in place.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.ShareAccountInfo
import com.valdevel.model.MallMine.ShareSettleMentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallShareCashOutVM : ViewModel() {

    /**
     * Backing snapshot state. A composable that reads shareAccountInfo recomposes when
     * loadShareAccountInfo stores a new value.
     */
    private var shareAccountInfoState by mutableStateOf<ShareAccountInfo?>(null)
    var shareAccountInfo: ShareAccountInfo?
        get() = shareAccountInfoState
        set(value) {
            shareAccountInfoState = value
        }

    var list = SnapshotStateList<ShareSettleMentModel>()

    /**
     * The request uses a ListPara built from its defaults, so nothing from the screen narrows it.
     * Each successful call replaces every row. If two calls overlap, the one that finishes last
     * decides the contents.
     */
    fun getShareSettlementList() {
        viewModelScope.launch(Dispatchers.IO) {
            val para = ShareSettleMentModel.ListPara()
            val list = MallShareService.shareSettlementList(para)
            withContext(Dispatchers.Main) {
                list?.let {
                    // Refilled in place (ShareCashOutCallback1), so the page's list stays the one it read.
                    this@MallShareCashOutVM.list.apply { clear(); addAll(it) }
                }
            }
        }
    }

    fun loadShareAccountInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val info = MallShareService.shareAccountInfo()
            withContext(Dispatchers.Main) {
                // A null response leaves the earlier account info in place, so the screen keeps
                // showing the old summary instead of going blank.
                info?.let { shareAccountInfoState = it }
            }
        }
    }

}
