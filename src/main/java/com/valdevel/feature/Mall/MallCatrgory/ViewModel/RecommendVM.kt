/*
 * Keeps a recommend screen's selected title tab, activity id and result. To fetch the id and the
 * result, it hands itself to RecommendRequest on the IO dispatcher.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallCategory.RecommandResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RecommendVM : ViewModel() {

    private val selectedTitleIndexState = mutableStateOf(0)
    var selectedTitleIndex: Int
        get() = selectedTitleIndexState.value
        set(value) {
            selectedTitleIndexState.value = value
        }

    /**
     * This is a plain field, not Compose state, so changing it does not redraw anything that reads
     * it.
     */
    var activityId = 0

    private val recommendResultState = mutableStateOf<RecommandResult?>(null)
    var recommendResult: RecommandResult?
        get() = recommendResultState.value
        set(value) {
            recommendResultState.value = value
        }

    /**
     * The flow has no replay, so an index emitted while nothing collects is lost. emit waits
     * inside its own launched coroutine, so the caller never blocks.
     */
    var topHeaderEvent = MutableSharedFlow<Int>()
    fun emitTopHeaderEvent(index: Int) {
        viewModelScope.launch {
            topHeaderEvent.emit(index)
        }
    }

    fun getRecommendId() {
        viewModelScope.launch(Dispatchers.IO) {
            RecommendRequest.getRecommendId(this@RecommendVM)
        }
    }

    /**
     * This is launched on its own, so calling it right after getRecommendId does not wait for that
     * request to finish.
     */
    fun loadRecommendResult() {
        viewModelScope.launch(Dispatchers.IO) {
            RecommendRequest.loadRecommendResult(this@RecommendVM)
        }
    }
}
