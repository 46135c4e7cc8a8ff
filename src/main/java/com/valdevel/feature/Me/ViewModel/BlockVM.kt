/*
 * Lets the user pick one avatar from their list and apply it. loadBCIcon fills icons, the screen
 * sets selectedAvatarModel and showIcon, and useBCIcon applies the choice. On success a notice is
 * shown and the icons reload so their status matches the server. On failure the error message is
 * shown.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.Me.MineModel.AvatarModel
import com.valdevel.model.Me.MineModel.BlockPara
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notice.NoticeState

class BlockVM : ViewModel() {

    var icons = SnapshotStateList<AvatarModel>()
    private var showIconState by mutableStateOf(false)
    var showIcon: Boolean
        get() = showIconState
        set(value) {
            showIconState = value
        }

    private var selectedAvatarModelState by mutableStateOf<AvatarModel?>(null)
    var selectedAvatarModel: AvatarModel?
        get() = selectedAvatarModelState
        set(value) {
            selectedAvatarModelState = value
        }

    fun loadBCIcon() {
        viewModelScope.launch(Dispatchers.IO) {
            // Built from defaults, so nothing from the screen narrows the query.
            val para = BlockListPara()
            BlockListService().loadBlockChainIcons(para).onSuccess { list ->
                icons.clear()
                icons.addAll(list)
            }
        }
    }

    // 确认使用 bc icon
    fun useBCIcon() {
        // With no avatar chosen, the request carries a null nftId.
        val para = BlockPara(selectedAvatarModel?.nftId)

        viewModelScope.launch(Dispatchers.IO) {
            BlockListService().useBCIcon(para).onSuccess {
                NoticeState.showNotice("使用成功")
                loadBCIcon()
            }.onFailure {
                NoticeState.showNotice(it.message ?: "")
            }
        }
    }
}
