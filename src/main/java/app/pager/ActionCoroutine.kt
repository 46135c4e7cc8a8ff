/*
 * Drives frame-paced loops and a coupon request as suspend extensions that share no state. Both
 * loops suspend their caller one frame at a time through FrameClock.withFrameNanos.
 * couponSelection starts the request through CoroutineRunner and passes what that returns to
 * RequestExecutor.handleResponse along with the callbacks.
 */
package app.pager

import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.RateOrderPara
import com.valdevel.model.GardaLiaModel.WoodPara

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda2
import app.mall.order.CouponListLambda
import app.gardalia.large.ConfirmLambda
import app.gardalia.large.LargeCategoryAction
import app.ui.gardalia.OrderDetailCallback
import app.gardalia.coroutines.UiActionHandler
import app.recycle.ui.ResultHandler
import cart.tasks.ApiCallCoroutine
import cart.tasks.CartCallbackFunction
import app.runtime.FrameClock
import app.runtime.FrameCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * 等待绘制信号，放大镜存在时逐帧刷新其内容
 */
suspend fun FrameLoopTarget.frameLoop() {
    // The loop has no exit condition, so it ends only when a call inside it throws, for example on
    // cancellation.
    while (true) {
        channel?.receive()
        if (magnifierNode != null) {
            FrameClock.of(currentCoroutineContext()).withFrameNanos(FrameCallback(0) {})
            // The node is read again with a safe call because it may have become null while the
            // coroutine was suspended for the frame.
            magnifierNode?.updateContent()
        }
    }
}

/**
 * 获取优惠券
 */
suspend fun MSelectedCouponVM.couponSelection() {
    val requestCoroutine = CoroutineRunner.execute(ApiCallCoroutine(1, 4, null))
    RequestExecutor.handleResponse(requestCoroutine, CouponListLambda(this, 1), CartCallbackFunction(6))
}

/**
 * 协程活跃期间逐帧循环
 */
suspend fun CoroutineScope.frameUntilInactive() {
    // Activity is checked on the receiver scope's context, while the frame clock below comes from
    // the calling coroutine's context.
    while (coroutineContext.isActive) {
        FrameClock.of(currentCoroutineContext()).withFrameNanos(CartCallbackFunction(29))
    }
}
