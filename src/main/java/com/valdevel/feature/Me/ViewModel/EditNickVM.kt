/*
 * Holds the nickname being edited. editNick refuses an empty name with a notice and otherwise runs
 * executeTask on the IO dispatcher.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notice.NoticeState

class EditNickVM : ViewModel() {

    private var nickNameState by mutableStateOf("")
    var nickName
        get() = nickNameState
        set(value) {
            nickNameState = value
        }

    fun editNick() {
      // Only the empty string is rejected. A name made only of spaces passes this check.
      if (nickName.isEmpty()) NoticeState.showNotice("请输入昵称!") else
      viewModelScope.launch(Dispatchers.IO) {
          executeTask()
      }
    }

}
