/*
 * Holds the state of the large-item confirmation screen and turns it into an order request.
 * createOrder reads specList, siteModel, remark and pageType, wraps them in a WoodPara and sends
 * it from an IO coroutine. number and price are worked out again from specList on every read. The
 * two loaders also run in IO coroutines, and one hands its result to ConfirmLambda along with this
 * VM.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodPara
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notice.NoticeState
import java.time.LocalTime
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.gardalia.coroutines.LargeCategoryListLambda
import app.gardalia.large.ConfirmLambda
import app.pager.largeConfirm
import app.pager.woodOrder

class LargeConfirmVM : ViewModel() {

    var pageType by mutableIntStateOf(0)

    var categoryName by mutableStateOf("")

    var specList = mutableStateListOf<WoodSpecModel>()
    var undoneList = mutableStateListOf<WoodOrderModel>()

    var siteModel by mutableStateOf(null as SiteModel?)
    var remark by mutableStateOf("")

    /**
     * True only strictly inside 08:00 to 17:00, so 08:00 and 17:00 themselves give false and 16:59
     * gives true.
     */
    fun getIsBetweenTime(): Boolean = LocalTime.now()
            .let { nowTime ->
                val beginTime = LocalTime.of(8, 0)
                val endTime = LocalTime.of(17, 0)
                nowTime.isAfter(beginTime) && nowTime.isBefore(endTime)
            }


    // 创建订单
    fun createOrder() {
        // Caps the total count over all specs: a total of 99 goes on, while 100 shows the notice
        // and sends nothing.
        if (number > 99) {
            NoticeState.showNotice("\u5355\u4ef6\u7269\u54c1\u6700\u5927\u6570\u91cf\u4e0d\u80fd\u8d8599")
            return
        }

        // With no siteModel chosen, name, phone and addressId all become null and are still sent.
        val name = siteModel?.customerName
        val phone = siteModel?.telNo
        val addressId = siteModel?.customerLocationId
        // pageType 0 maps to order type 1, and any other value maps to 2.
        val orderType = if (pageType == 0) 1 else 2
        val remark = this.remark
        val list = this.specList
        val wrappedData = WoodPara(
            phone,
            name,
            addressId,
            orderType,
            remark,
            list,
            5
        )
        viewModelScope.launch(Dispatchers.IO) {
            woodOrder(wrappedData)
        }
    }
    /**
     * Summed from specList's itemAmount on each read, so an empty list gives 0.
     */
    val number: Int
        get() {
            var total = 0
            for (item in specList) {
                total += item.itemAmount
            }
            return total
        }

    var showTimeTip by mutableStateOf(false)

    /**
     * Adds each spec's specPrice once, with a null price counting as 0.
     */
    val price: Float get() {
        var total = 0f
        for (item in specList) {
            total += item.specPrice ?: 0f
        }
        return total
    }

    fun getWoodCategoryList(itemType: Int?, warehouseId:Int?,specRecycleSource:Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            RequestExecutor.handleResponse(CoroutineRunner.execute(LargeCategoryListLambda(itemType, warehouseId, specRecycleSource, 0)), ConfirmLambda(this@LargeConfirmVM, 4))
        }
    }
    var showUndoneOrderTip by mutableStateOf(false)
    fun getUndoneOrderList() {
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                largeConfirm()
            }
        }
    }
}
