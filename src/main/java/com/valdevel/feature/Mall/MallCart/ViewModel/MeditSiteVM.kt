/*
 * Holds address-change state for a sale order as Compose state: the old and new SiteModel and an
 * edit log. loadOrderDetail and editSiteLog hand this model to their actions on IO coroutines.
 * editSite submits a copy of newSiteModel stamped with saleOrderId. It copies saleOrderId as it
 * stands, null included, so set it first.
 */
package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.MOrderEditSiteLogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notice.NoticeState

class MeditSiteVM: ViewModel() {
    var newSiteModel : SiteModel?  by mutableStateOf(null)
    var oldSiteModel:SiteModel? by mutableStateOf(null)
    var editSiteLogModel: MOrderEditSiteLogModel? by mutableStateOf(null)
    var saleOrderId: Int? = null
    fun loadOrderDetail(saleOrderId: Int?){
        viewModelScope.launch (Dispatchers.IO) {
            oldOrderSiteAction(saleOrderId, this@MeditSiteVM)
        }
    }

    //提交地址
    fun editSite() {
        // Without a chosen address, this shows a notice and submits nothing.
        if(newSiteModel == null) {
            NoticeState.showNotice("请选择新地址...")
            return
        }
        // copy keeps every other field, and city, region, street and telNo are passed back
        // unchanged, so only saleOrderId differs. The elvis return applies only if the mutable
        // newSiteModel became null after the check.
        val submitModel = newSiteModel?.copy(
            city = newSiteModel?.city,
            region = newSiteModel?.region,
            street = newSiteModel?.street,
            telNo = newSiteModel?.telNo,
            saleOrderId = saleOrderId
        ) ?: return
        viewModelScope.launch (Dispatchers.IO) {
            editSiteAction(submitModel)
        }
    }

    fun editSiteLog(venderSaleOrderId: Int){
        viewModelScope.launch (Dispatchers.IO) {
            editSiteLogAction(venderSaleOrderId, this@MeditSiteVM)
        }
    }

}
