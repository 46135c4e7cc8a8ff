/*
 * Holds the large-item recycling page: categories from the server, each with its specs, and the
 * amounts the user picks on them. number, price and specList are derived on every read by walking
 * categoryList and each category's specList, so no totals are cached. The plus and minus buttons
 * go through SpecAmountAction with this VM. startAppointmentRecovery stores the picked specs in
 * MMKV before it opens the confirm route.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.WoodCategoryModel
import com.valdevel.model.GardaLiaModel.WoodFreeClearTitle
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.util.AppUtils
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.values.SpecAmountAction
import com.google.gson.Gson
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.gardalia.coroutines.LargeCategoryListLambda
import app.gardalia.large.LargeCategoryAction
import app.pager.largeCategory

class LargeVM : ViewModel() {
    // 初始化标识
    var isInitialLoad = false
    // 选中索引
    var selectedIndex = 0
    /*************************页面数据*****************************/
    var itemTypeData by mutableStateOf(null as WoodFreeClearTitle?)

    var categoryList = mutableStateListOf<WoodCategoryModel>()

    var selectedCategoryModel by mutableStateOf(null as WoodCategoryModel?)

    var undoneList = mutableStateListOf<WoodOrderModel>()

    /*************************页面方法*****************************/
    fun getWoodCategoryList(itemType: Int?, warehouseId: Int?, specRecycleSource: Int?) {
        // Once isInitialLoad is true, repeat calls start no request. Otherwise the reply goes to
        // LargeCategoryAction with this VM.
        if (isInitialLoad) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            RequestExecutor.handleResponse(CoroutineRunner.execute(LargeCategoryListLambda(itemType, warehouseId, specRecycleSource, 0)), LargeCategoryAction(this@LargeVM, 3))
        }
    }


    fun getUndoneOrderList() {
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                largeCategory()
            }
        }
    }

    // The spec rows' minus and plus (SpecAmountAction kinds 0 and 1).
    fun subtractSpecAmount(spec: WoodSpecModel, position: Int) = SpecAmountAction(spec, this, position, 0).invoke()
    fun addSpecAmount(spec: WoodSpecModel, position: Int) = SpecAmountAction(spec, this, position, 1).invoke()

    /**
     * The bottom bar's button (ActionHandler kind 12): a logged-in customer with items picked goes
     * on to confirm them (specs and category name stored for that page); logged out, the login.
     */
    fun startAppointmentRecovery(start: Boolean) {
        if (AppUtils.isLoggedIn()) {
            if (specList.isNotEmpty()) {
                // If itemTypeData or its categoryName is missing, the default name is stored
                // instead.
                MmkvStore.putString("categoryName", itemTypeData?.categoryName ?: "大件回收")
                // Only specs with itemAmount above 0 are serialized, as JSON under the key
                // large_specList.
                MmkvStore.kv.encode("large_specList", Gson().toJson(specList))
                RouteNavigator.navigate(
                    "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}",
                    "itemType" to 1,
                    "warehouseId" to 1,
                    "specRecycleSource" to 1,
                )
            } else {
                NoticeState.showNotice("请选择回收物品")
            }
        } else {
            // When logged out, nothing is stored and no navigation happens; only the
            // login-required flag is set.
            BannerActionHandler.setLoginRequired(true)
        }
    }

    /**
     * For example, specs with amounts 2, 0 and 3 across two categories give 5, and null spec lists
     * add nothing.
     */
    val number: Int
        get() {
            var total = 0
            for (item in categoryList) {
                if (item.specList != null) {
                    for (subitem in item.specList!!) {
                        total += subitem.itemAmount
                    }
                }
            }
            return total
        }

    /**
     * For example, price 2.5 at amount 3 plus a null price at amount 4 gives 7.5.
     */
    val price: Float get() {
        var total = 0f
        for (item in categoryList) {
            if (item.specList != null) {
                for (subitem in item.specList!!) {
                    // A null specPrice adds 0. Each spec adds its price times its itemAmount.
                    total += (subitem.specPrice?:0f) * subitem.itemAmount
                }
            }
        }
        return total
    }

    /**
     * Lists the picked specs in category order, then spec order, and leaves out those at 0. An
     * empty result makes startAppointmentRecovery show the notice instead of navigating.
     */
    val specList: List<WoodSpecModel>
        get() {
            val total = mutableListOf<WoodSpecModel>()
            for (item in categoryList) {
                if (item.specList != null) {
                    for (subitem in item.specList!!) {
                        if (subitem.itemAmount > 0) {
                            total.add(subitem)
                        }
                    }
                }
            }
            return total
        }
}
