/*
 * Holds UI state as Compose state: two boolean flags, one nullable QAQuestionModel and a
 * SnapshotStateList of QAModel items. It also has one loader that runs executeTask with an
 * optional question type on the IO dispatcher.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.Me.MineModel.QAModel
import com.valdevel.model.Me.MineModel.QAQuestionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceVM : ViewModel() {
    private val showQAState = mutableStateOf(false)
    var showQA: Boolean
        get() = this.showQAState.value
        set(value) {
            this.showQAState.value = value
        }
    /**
     * Starts null until something assigns it. Every assignment recomposes the composables that
     * read questionModel.
     */
    private val questionModelState = mutableStateOf<QAQuestionModel?>(null)
    var questionModel: QAQuestionModel?
        get() = this.questionModelState.value
        set(value) {
            this.questionModelState.value = value
        }
    private val showPhoneState = mutableStateOf(false)
    var showPhone: Boolean
        get() = this.showPhoneState.value
        set(value) {
            this.showPhoneState.value = value
        }
    var list = SnapshotStateList<QAModel>()

    /**
     * questionType is passed to executeTask as it is, null included. Each call launches a separate
     * coroutine, so repeated calls can run at the same time.
     */
    fun loadQAList(questionType: Int?) {
        // The task object is itself the coroutine body
        viewModelScope.launch(
            Dispatchers.IO,
            block = { executeTask(questionType) }
        )
    }
}
