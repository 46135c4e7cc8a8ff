/*
 * Sends the recycle-order requests and routes their results. Every function takes the same two
 * steps: CoroutineRunner.execute runs a request object, then RequestExecutor.handleResponse gets
 * its returned value with two handlers. The extension functions pass their own view model to the
 * first handler, so that handler can update the model.
 */
package app.pager

import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.RateOrderPara
import com.valdevel.model.GardaLiaModel.WoodPara

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda2
import app.gardalia.large.ConfirmLambda
import app.gardalia.large.LargeCategoryAction
import app.ui.gardalia.OrderDetailCallback
import app.gardalia.coroutines.UiActionHandler
import app.recycle.ui.ResultHandler
import cart.tasks.ApiCallCoroutine

// The recycle-order requests (cancel, bulky items, order detail banner, rating), moved here from
// ActionCoroutine.kt, which holds other areas' functions of the same package.

/**
 * 取消订单
 */
suspend fun cancelOrder(cancelOrderPara: CancelOrderPara) {
    // The parameter object travels inside ApiRequestLambda2. woodOrder and rateOrder wrap theirs
    // the same way, while the view-model requests build ApiCallCoroutine with only a number.
    val requestCoroutine = CoroutineRunner.execute(ApiRequestLambda2(cancelOrderPara, 17))
    RequestExecutor.handleResponse(requestCoroutine, ResultHandler(16), ResultHandler(17))
}

suspend fun woodOrder(cancelWoodParam: WoodPara) {
    val requestCoroutine = CoroutineRunner.execute(ApiRequestLambda2(cancelWoodParam, 18))
    RequestExecutor.handleResponse(requestCoroutine, ResultHandler(20), ResultHandler(21))
}
/**
 * 确认订单
 */
suspend fun LargeConfirmVM.largeConfirm() {
    // ApiCallCoroutine gets no parameter object. The outcome reaches this LargeConfirmVM through
    // ConfirmLambda, while the second handler holds no view model.
    val requestCoroutine = CoroutineRunner.execute(ApiCallCoroutine(8))
    RequestExecutor.handleResponse(requestCoroutine, ConfirmLambda(this, 3), UiActionHandler(22))
}

/**
 * 获取大件信息
 */
suspend fun LargeVM.largeCategory() {
    val requestCoroutine = CoroutineRunner.execute(ApiCallCoroutine(11))
    RequestExecutor.handleResponse(requestCoroutine, LargeCategoryAction(this, 2), ResultHandler(3))
}

/**
 * 获取订单详情
 */
suspend fun OrderDetailVM.orderDetail() {
    val requestCoroutine = CoroutineRunner.execute(ApiCallCoroutine(12))
    RequestExecutor.handleResponse(requestCoroutine, OrderDetailCallback(this, 3), ResultHandler(6))
}

/**
 * 评价提交:提交数据
 */
suspend fun rateOrder(rateOrderPara: RateOrderPara) {
    val requestCoroutine = CoroutineRunner.execute(ApiRequestLambda2(rateOrderPara, 19))
    RequestExecutor.handleResponse(
        requestCoroutine, ResultHandler(8), ResultHandler(9)
    )
}
