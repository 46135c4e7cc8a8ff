/*
 * Turns the block detail screen's request results into view-model updates and notices, or fills
 * its lazy list, depending on the variant fixed at construction. Variants 0 to 2 cast the value to
 * ApiResponseResult and count it as a success only when outer data exists with status 0. The else
 * branch casts it to LazyListScope, so a value of the wrong type throws. All state changes go
 * through BlockDetailVM.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.Me.MineModel.BCCheckData
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.model.Me.MineModel.BCSeriesModel
import app.profile.SingletonComposables
import detailcontent.BlockDetailItemContent
import app.notice.NoticeState

// variant 0: check result, 1: series detail, 2: use result, otherwise: list content
class BlockDetailHandler(
    private val vm: BlockDetailVM,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val resp = value as ApiResponseResult<*>
                val outerData = resp.getOuterData()
                val status = outerData?.getStatus()
                if (outerData != null && status != null && status == 0) {
                    // The sub-message is shown before the sub-code is examined, so one success
                    // response can both notify the user and change the button.
                    val msg = resp.getOuterData()?.getSubMessage().orEmpty()
                    if (msg.isNotEmpty()) {
                        NoticeState.showNotice(msg)
                    }
                    // NO_REMAINDER forces dontGet and NOT_IN_ACTIVITY_TIME keeps the button as it
                    // is. Only the remaining sub-codes fall through to the inner data's receive
                    // state.
                    val subCode = outerData.getSubCode().getValue()
                    if (subCode == "NO_REMAINDER") {
                        vm.setType(BCSeriesDetailGetViewBtnType.dontGet)
                    } else if (subCode == "NOT_IN_ACTIVITY_TIME") {
                        // 不在活动时间内时不改变按钮类型
                    } else {
                        // The inner data is read only for other sub-codes. Receive state 1
                        // switches the button to canSet and state 2 to geting. State 0, any other
                        // state or null data keeps the current type.
                        val data = resp.getInnerData() as BCCheckData?
                        if (data?.getReceiveState() == 0) {
                            // 状态为0时不改变按钮类型
                        } else if (data?.getReceiveState() == 1) {
                            vm.setType(BCSeriesDetailGetViewBtnType.canSet)
                        } else if (data != null && data.getReceiveState() == 2) {
                            vm.setType(BCSeriesDetailGetViewBtnType.geting)
                        }
                    }
                } else {
                    // A non-zero status shows the response's toast text. Missing outer data or a
                    // null status shows the fixed fallback message instead.
                    val msg = resp.getOuterData()?.toastString() ?: "领取失败"
                    NoticeState.showNotice(msg)
                }
            }
            1 -> {
                val resp = value as ApiResponseResult<*>
                val outerData = resp.getOuterData()
                val status = outerData?.getStatus()
                if (outerData != null && status != null && status == 0) {
                    // A success with null inner data keeps the series model the view model already
                    // holds.
                    val model = resp.getInnerData() as BCSeriesModel?
                    if (model != null) {
                        vm.setSeriesModel(model)
                    }
                } else {
                    val msg = resp.getOuterData()?.toastString().orEmpty()
                    NoticeState.showNotice(msg)
                }
            }
            2 -> {
                val resp = value as ApiResponseResult<*>
                val outerData = resp.getOuterData()
                val status = outerData?.getStatus()
                if (outerData != null && status != null && status == 0) {
                    // On success the popup is closed and the detail is reloaded so the screen
                    // reflects the use. A failed use shows nothing and leaves the popup open.
                    val msg = resp.getOuterData()?.getSubMessage().orEmpty()
                    NoticeState.showNotice(msg)
                    vm.setShowPopup(false)
                    vm.loadDetail()
                }
            }
            else -> {
                // Adds three items in order: the detail content, then the shared middle and bottom
                // composables. Their keys and content types are left null.
                val scope = value as LazyListScope
                val content = BlockDetailItemContent(vm, 3)
                scope.item(null, null, l1.p_2(-1451144223, content, true))
                scope.item(null, null, SingletonComposables.detailMiddleItem)
                scope.item(null, null, SingletonComposables.detailBottomItem)
            }
        }
    }
}
