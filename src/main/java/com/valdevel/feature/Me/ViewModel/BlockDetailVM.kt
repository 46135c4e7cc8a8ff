/*
 * Backs the detail page for one avatar series and decides which action button to show. loadDetail
 * stores the series, selects its first avatar and recomputes type; onAvatarClick switches the
 * avatar and opens the popup. checkBCIcon marks the button as in progress and reloads. useBCIcon
 * runs checkBCIcon after a successful call, so both paths end in a fresh loadDetail. Failures of
 * loadDetail and useBCIcon show the error message as a notice.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.Me.MineModel.AvatarModel
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.model.Me.MineModel.BCSeriesModel
import com.valdevel.model.Me.MineModel.BlockPara
import com.valdevel.model.Me.MineModel.OwnStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notice.NoticeState

class BlockDetailVM : ViewModel() {

    private var seriesModelState by mutableStateOf<BCSeriesModel?>(null)
    var seriesModel: BCSeriesModel?
        get() = seriesModelState
        set(value) {
            seriesModelState = value
        }

    private var avatarModelState by mutableStateOf<AvatarModel?>(null)
    var avatarModel: AvatarModel?
        get() = avatarModelState
        set(value) {
            avatarModelState = value
        }

    /**
     * Must be set before loadDetail. A null value is passed to the service unchanged.
     */
    var activityId: Int? = null

    private var showPopupState by mutableStateOf(false)
    var showPopup
        get() = showPopupState
        set(value) {
            showPopupState = value
        }

    private var typeState by mutableStateOf(BCSeriesDetailGetViewBtnType.canGet)
    var type
        get() = typeState
        set(value) {
            typeState = value
        }

    fun loadDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // The id is the route's activityId (ActionSuspendLambda 22 sets it before the first
            // load).
            BlockListService().loadDetail(activityId).onSuccess { series ->
                seriesModel = series
                // The first avatar replaces any earlier choice. An empty or null avatar list keeps
                // the current avatarModel.
                series.avatarList?.firstOrNull()?.let { avatarModel = it }
                // Recomputed right after the data changes, so the button matches the new ownership
                // and remaining count.
                setType()
            }.onFailure {
                NoticeState.showNotice(it.message ?: "")
            }
        }
    }

    /**
     * 设置当前按钮类型
     * 已获取NFT需要启用、
     * 未获取NFT 当前系列还有剩余可领数量可以领取、
     * 还有一种是灰色按钮（无法获取）
     */
    fun setType() {

        // With no avatar selected, type is left unchanged.
        avatarModel?.let { model ->
            val remainSize = model.remainderNum?.toInt() ?: 0

            // Ownership is checked before the remaining count. An owned avatar with remainderNum 0
            // still gets canSet. An unowned one gets canGet with 3 left and dontGet with 0 left; a
            // null count counts as 0.
            if (model.getOwnStatus == OwnStatus.get) type = BCSeriesDetailGetViewBtnType.canSet
            else if (model.getOwnStatus == OwnStatus.geting) type = BCSeriesDetailGetViewBtnType.geting
            else if (remainSize > 0) type = BCSeriesDetailGetViewBtnType.canGet
            else type = BCSeriesDetailGetViewBtnType.dontGet
        }
    }

    fun checkBCIcon() {
        // Sends the chosen avatar's nftId with the series' activityId. Either can be null before a
        // load has finished.
        val para = BlockPara(avatarModel?.nftId, seriesModel?.activityId)

        viewModelScope.launch(Dispatchers.IO) {
            BlockListService().checkBCIcon(para).onSuccess {
                // Set before the reload so the button shows "in progress" at once. loadDetail then
                // recomputes it from the server's data.
                type = BCSeriesDetailGetViewBtnType.geting
                loadDetail()
            }
        }
    }

    fun useBCIcon() {
        val para = BlockPara(avatarModel?.nftId)

        viewModelScope.launch(Dispatchers.IO) {
            BlockListService().useBCIcon(para).onSuccess {
                // After a successful use, the check-and-reload path refreshes the avatar's status.
                checkBCIcon()
            }.onFailure {
                NoticeState.showNotice(it.message ?: "")
            }
        }
    }


    /** An avatar of the series chosen: its claim/use card opens (AvatarDetailContent kind 1). */
    fun onAvatarClick(model: AvatarModel) {
        avatarModel = model
        setType()
        showPopup = true
    }
}
