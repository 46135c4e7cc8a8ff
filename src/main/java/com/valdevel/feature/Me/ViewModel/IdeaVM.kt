/*
 * Drives a feedback thread screen: createFeedBack sends the typed text and loadFeedBackList
 * fetches entries, both through executeTask calls on the IO dispatcher. The two scroll hooks read
 * backList and isLoading to keep the newest entry in view.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notice.NoticeState
import com.valdevel.model.Me.MineModel.FeedBackModel
import com.valdevel.model.Me.MineModel.FeedBackPara
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdeaVM: ViewModel() {

    /**
     * An observable list, so adding or clearing entries recomposes the screen.
     */
    var backList: SnapshotStateList<FeedBackModel> = SnapshotStateList()
    /**
     * Starts true, so onBackListChanged won't scroll until a load sets it false.
     */
    var isLoading by mutableStateOf(true)
    var input by mutableStateOf("")

    fun createFeedBack() {
        if (input.isEmpty()) {
            NoticeState.showNotice("请先输入您的问题")
            return
        }
        var para = FeedBackPara(
            feedback = input
        )
        // para already holds the text, so clearing the field here empties the box without losing
        // what is sent.
        input = ""
        viewModelScope.launch(Dispatchers.IO) {
            para.executeTask(this@IdeaVM)
        }
    }

    fun loadFeedBackList() {
        viewModelScope.launch(Dispatchers.IO) {
            this@IdeaVM.executeTask()
        }
    }

    /** The screen's first load. */
    fun loadInitial() = loadFeedBackList()

    /** Once a load has finished, the list shows its newest (last) entry. */
    suspend fun onBackListChanged(listState: LazyListState) {
        // With 5 entries lastIndex is 4, and that item is scrolled to with animation; an empty
        // list does nothing.
        if (!isLoading && backList.isNotEmpty()) listState.animateScrollToItem(backList.lastIndex)
    }

    /** With the keyboard up the newest entry stays in sight above it. */
    suspend fun onImeBottomChanged(imeBottom: Int, listState: LazyListState) {
        if (imeBottom > 0 && backList.isNotEmpty()) listState.scrollToItem(backList.lastIndex)
    }
}
