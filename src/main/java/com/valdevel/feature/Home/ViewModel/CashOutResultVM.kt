/*
 * Chooses the icon path for a cash-out result screen from the subCode of the model it holds.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.valdevel.model.AbstractModel
import com.valdevel.model.SubCodeType

class CashOutResultVM: ViewModel() {
    /**
     * This is held as Compose state, so a composable that calls getImage redraws when this is set.
     */
    var model by mutableStateOf<AbstractModel?>(null)
    val icon_cashOut_success = "/static/app_v4/customerService/icon_success.png" //成功
    val icon_cashOut_ing = "/static/app_v4/customerService/icon_submitted.png" //审核中
    val icon_cashOut_fail = "/static/app_v4/customerService/icon_failure.png" //失败
    /**
     * A null model, or any subCode other than success or processing, gets the failure icon.
     */
    fun getImage(): String {
        return if (model?.subCode == SubCodeType.success) {
            icon_cashOut_success
        }else if (model?.subCode == SubCodeType.processing) {
            icon_cashOut_ing
        }else {
            icon_cashOut_fail
        }
    }
}
