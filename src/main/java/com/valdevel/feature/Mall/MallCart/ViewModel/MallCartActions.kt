package com.valdevel.feature.Mall.MallCart.ViewModel

import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.coroutine.RequestExecutor
import app.mall.order.CouponListLambda
import app.mall.order.MeditSiteListAction
import app.mall.order.UnpayCallback
import app.request.ApiRequestLambda
import cart.tasks.ApiCallCoroutine
import cart.tasks.CartCallbackFunction
import cart.tasks.CartStepLambda
import cart.tasks.siteApiLambda
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.ConfirmOrderResult
import kotlinx.coroutines.coroutineScope

// The request steps that the cart-area ViewModels call by name: each sends one request and hands
// the answer to the handler the other steps of the area use for it (failures show a notice).

/** The payable info again, for the coupon page: its coupons split into usable and not. */
suspend fun needPayNowInfoAction(vm: MSelectedCouponVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallCoroutine(4)),
        CouponListLambda(1, vm),
        CartCallbackFunction(2)
    )
}

/** The sale order's detail, for its current pickup site. */
suspend fun oldOrderSiteAction(saleOrderId: Int?, vm: MeditSiteVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiRequestLambda(saleOrderId ?: 0, 29)),
        MeditSiteListAction(vm, 3),
        CartCallbackFunction(11)
    )
}

/** The mall branch (0) of cart.tasks.siteSubmitTask, whose other branches wait on the recycle area. */
suspend fun editSiteAction(model: SiteModel) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { siteApiLambda(0, model) },
        CartCallbackFunction(9),
        CartCallbackFunction(10)
    )
}

suspend fun editSiteLogAction(venderSaleOrderId: Int, vm: MeditSiteVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiRequestLambda(venderSaleOrderId, 27)),
        MeditSiteListAction(vm, 2),
        CartCallbackFunction(12)
    )
}

/** Pays with points (CartStepLambda's unpaid-order step): success opens the success page. */
suspend fun scorePayAction(saleOrderId: Int) {
    coroutineScope { CartStepLambda(saleOrderId, 2).invoke(this) }
}

/** Asks the server how the unpaid order is paid, then pays that way (UnpayCallback). */
suspend fun payCheckAction(saleOrderId: Int?, vm: UnpayVM) {
    payCheckAction(saleOrderId) { result -> UnpayCallback(saleOrderId, vm, 1).invoke(result) }
}

suspend fun payCheckAction(saleOrderId: Int?, onResult: (ConfirmOrderResult?) -> Unit) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { ServiceLocator.mallV1ApiService().payCheck("/online/order/check/$saleOrderId") },
        { result: Any? -> onResult(result as ConfirmOrderResult?) },
        CartCallbackFunction(15)
    )
}

/** The Alipay order string for the sale order, handed to onInfo (the screen then starts Alipay). */
suspend fun aliPayAction(saleOrderId: Int, onInfo: (String) -> Unit) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiRequestLambda(saleOrderId, 22)),
        { info: Any? -> (info as String?)?.let(onInfo) },
        CartCallbackFunction(13)
    )
}
