/*
 * Holds state for an income screen. It has a mode (type), the chosen settlement period
 * (selectedItem), a multi-selection, two income lists and a time-picker flag. getEnterList depends
 * on selectedItem, so the period must be chosen before it is called; getPredictList needs no
 * input. Both loaders fetch on IO, write on Main and keep the old rows when the service returns
 * null.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.TalreVioType
import com.valdevel.model.MallMine.ShareIncomeModel
import com.valdevel.model.MallMine.ShareSettleMentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallTalreVioVM : ViewModel() {

    private var typeState by mutableStateOf(TalreVioType.Normal)
    var type
        get() = typeState
        set(value) {
            typeState = value
        }

    /**
     * Supplies the confirmation window for getEnterList. While it is null, that window falls back
     * to 0 at both ends.
     */
    private var selectedItemState by mutableStateOf<ShareSettleMentModel?>(null)
    var selectedItem
        get() = selectedItemState
        set(value) {
            selectedItemState = value
        }

    var selectedList = SnapshotStateList<ShareSettleMentModel>()

    // Income records (ShareIncomeModel), as the lists' rows (ShareIncomeItem) read them.
    var predictList = SnapshotStateList<ShareIncomeModel>()
    /**
     * Filled only by getEnterList, so its rows always match the period that was selected when that
     * call ran.
     */
    var enterList = SnapshotStateList<ShareIncomeModel>()

    fun getPredictList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Built from defaults, so predicted income does not follow selectedItem.
            var para = ShareSettleMentModel.PredictListPara()
            val result = MallShareService.sharePredictionList(para)

            withContext(Dispatchers.Main) {
                result?.let {
                    // Refilled in place (MallTalreVioLazyList case 3), so the page's list stays the one it read.
                    predictList.apply { clear(); addAll(it) }
                }
            }
        }
    }

    fun getEnterList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The selected settlement period's confirmation window.
            var para = ShareSettleMentModel.EnterPredictListPara(selectedItem?.confirmStartTime ?: 0, selectedItem?.confirmEndTime ?: 0)
            val result = MallShareService.talreVioEnterList(para)

            withContext(Dispatchers.Main) {
                result?.let {
                    // Refilled in place (MallTalreVioLazyList case 2), so the page's list stays the one it read.
                    enterList.apply { clear(); addAll(it) }
                }
            }
        }
    }

    /**
     * Only a flag. Whoever sets it decides when the time picker shows or hides.
     */
    private var showTimePopupState by mutableStateOf(false)
    var showTimePopup
        get() = showTimePopupState
        set(value) {
            showTimePopupState = value
        }

}
