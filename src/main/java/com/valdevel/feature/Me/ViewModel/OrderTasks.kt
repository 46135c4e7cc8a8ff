package com.valdevel.feature.Me.ViewModel

import app.account.ui.GroupKeys
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.notice.showToast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.valdevel.model.AbstractModel
import com.valdevel.model.GardaLiaModel.HugePara
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.Me.OrderModel.EMOrderListResult
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import com.valdevel.model.Me.OrderModel.OrderCenterResult
import com.valdevel.model.Me.OrderModel.OrderCenterStatus

/*
 * The order centre's requests that OrderVM launches (its *CSE and load*Data calls): each runs its
 * API call through CoroutineRunner and hands the answer to the view model on the main thread.
 */

private val showError = { model: AbstractModel? -> (model?.toastString() ?: "").showToast() }

/** The order types to show (InitialLoadCoroutine, answered as SwitchLambda kind 24 does). */
suspend fun OrderVM.getOrderCenterCSE(comeType: OrderCenterListType) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getOrderCenterCSS() },
    { p1: Any? ->
        val result = p1 as OrderCenterResult?
        if (result != null) {
            val nohave = OrderCenterStatus.nohave
            // The all-empty flag is set only when all three statuses are nohave.
            if (result.getSaleOrderStatus == nohave && result.getNwRecycleOrderStatus == nohave && result.getCustomerOrderStatus == nohave) {
                allDataEmpty = true
            }
            val list = ArrayList<OrderCenterModel>()
            val have = OrderCenterStatus.have
            // Sections keep a fixed order; one without data shows, as its NoData type, only when selected.
            if (result.getCustomerOrderStatus == have) list.add(OrderCenterModel("星河再生", OrderCenterListType.huge))
            else if (comeType === OrderCenterListType.huge) list.add(OrderCenterModel("星河再生", OrderCenterListType.hugeNoData))
            if (result.getNwRecycleOrderStatus == have) list.add(OrderCenterModel("旧衣回收", OrderCenterListType.expressMode))
            else if (comeType === OrderCenterListType.expressMode) list.add(OrderCenterModel("旧衣回收", OrderCenterListType.expressModeNoData))
            if (result.getSaleOrderStatus == have) list.add(OrderCenterModel("星河集市", OrderCenterListType.mall))
            else if (comeType === OrderCenterListType.mall) list.add(OrderCenterModel("星河集市", OrderCenterListType.mallNoData))
            this.list.clear()
            this.list.addAll(list)
        }
    },
    showError
)

/** The shop orders of one status (ApiCallAction 0). */
suspend fun OrderVM.loadMallOrderData(para: String) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getOrderList(para) },
    { p1: Any? -> mallOrderList.clear(); mallOrderList.addAll((p1 as List<MOrderModel>?).orEmpty()) },
    showError,
    { isRefreshing.value = false }
)

/** The unpaid shop orders (OrderRefreshAction 0, ApiCallContinuation 17). */
suspend fun OrderVM.loadMallUnpayOrderData() = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getUnpayOrderList() },
    { p1: Any? -> unpayMallOrderList.clear(); unpayMallOrderList.addAll((p1 as List<MOrderModel>?).orEmpty()) },
    showError,
    { isRefreshing.value = false }
)

/** The recycle orders from offset (OrderListFetchAction): a refresh replaces, a load-more appends. */
suspend fun OrderVM.loadRecycleOrderData(offset: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().getOrderList(offset) },
    { p1: Any? ->
        val page = (p1 as List<OrderEntity>?).orEmpty()
        if (offset == 0) recycleOrderList.clear()
        recycleOrderList.addAll(page)
        hasMoreData.value = page.size >= 10
    },
    showError,
    { isRefreshing.value = false; isLoading.value = false }
)

/** The express-mode orders of one status tab (app/mall/VmActionLambda 2 through GroupKeys 0). */
suspend fun OrderVM.loadEMOrderData(para: EMPara, index: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute(GroupKeys(para, 0)),
    { p1: Any? ->
        val page = (p1 as EMOrderListResult?)?.orderList.orEmpty()
        val target = when (index) {
            0 -> allExpressOrderList
            1 -> waitExpressOrderList
            2 -> driveExpressOrderList
            else -> doneExpressOrderList
        }
        if ((para.start ?: 0) == 0) target.clear()
        target.addAll(page)
        addLoaded(index)
    },
    showError,
    { isRefreshing.value = false; isLoading.value = false }
)

/** Urges the collector (SuspendTaskLambda 23, UrgeOrderLambda): the server's answer is shown. */
suspend fun OrderVM.urgeOrderCSE(orderId: Int?) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().urgeOrder(HugePara(orderId)) },
    { p1: Any? -> ("" + (p1 ?: "")).showToast() },
    showError
)

/** Cancels a shop order (ApiRequestLambda 8), then reloads the lists (OrderListLoader 1). */
suspend fun OrderVM.cancelOrderCSE(saleOrderId: Int, index: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().cancelOrder("/online/order/delete/$saleOrderId") },
    { showMallCancelOrderDialog = false; loadMallOrderList(mallSelectedIndex); loadMallUnpayOrderList(index) },
    showError
)

/** Confirms receipt of a shop order (ApiRequestLambda 9), then reloads the list (OrderListLoader 2). */
suspend fun OrderVM.completeOrderCSE(venderSaleOrderId: Int, index: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().completeOrder("/online/order/delete/$venderSaleOrderId") },
    { loadMallOrderList(index) },
    showError
)

/** Pays a shop order with points (ApiRequestLambda 10), then reloads the lists (OrderListLoader 4). */
suspend fun OrderVM.scorePayCSE(saleOrderId: Int, index: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().scorePay("/online/order/pay/scorePay/$saleOrderId") },
    { loadMallOrderList(mallSelectedIndex); loadMallUnpayOrderList(index) },
    showError
)

/** Checks a shop order before paying (ApiRequestLambda 0); a payable order emits its button event. */
suspend fun OrderVM.payCheckCSE(saleOrderId: Int?, index: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().payCheck("/online/order/check/$saleOrderId") },
    { viewModelScope.launch { _mallOrderBtnEvent.emit(index) } },
    showError
)

/** The Alipay order string of a shop order (ApiRequestLambda 7), handed on as app/mall/VmActionLambda 1 does. */
suspend fun OrderVM.aliPayCSE(saleOrderId: Int) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().aliPay("/online/order/pay/getAlipayTradeAppPayResponse/$saleOrderId") },
    { p1: Any? -> emitOrderInfo(p1 as String? ?: "", saleOrderId) },
    showError
)

/** Hands the Alipay order string and the order to whoever pays (the Alipay collector). */
suspend fun OrderVM.emitOrderInfoCSE(info: String, index: Int) = _aliPayEvent.emit(info to index)

/** The masked number for calling the collector (SecretCallTask), dialled through dialIntent. */
suspend fun OrderVM.loadSecretPhoneData(secretPhone: String, recyclerWorkPhone: String, recyclerPhone: String) =
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { ServiceLocator.recycleApiService().getSecretHugeCall(secretPhone, recyclerWorkPhone, recyclerPhone) },
        { p1: Any? ->
            showSecretPhoneView.value = false
            val number = (p1 as com.valdevel.model.GardaLiaModel.HugeSecretPhoneModel?)?.relationNum
            if (!number.isNullOrEmpty()) emitDialIntent(number)
        },
        showError
    )
