/*
 * Loads one page of data for each screen model and hands the result to callbacks. Each refresh
 * builds a PageRequestLambda from page and pageSize, with a trailing integer that differs per
 * function. It awaits the request through CoroutineRunner.execute, then passes the response to
 * RequestExecutor.handleResponse. Home and visitor refreshes attach a separate second handler,
 * while the two mall refreshes attach a single callback. refreshLayout makes no request and only
 * scrolls the scope.
 */
package app.mall

import app.api.GenericResultHandler
import app.api.HomeUpdateHandler
import app.callback.CallbackDispatcher
import app.callback.VisitorResultCallback
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import app.layout.LayoutScope
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import mall.home.ui.MallDetailLambda

suspend fun refreshMallDetail(page: Int, pageSize: Int, vm: MallDetailVM) {
    val request = PageRequestLambda(page, pageSize, null, 0)
    val response = CoroutineRunner.execute(request)
    val cb = MallDetailLambda(vm, 3)
    // handleResponse runs only after execute has returned, so the callback always receives a
    // finished response.
    RequestExecutor.handleResponse(response, cb)
}

suspend fun refreshHome(page: Int, pageSize: Int, vm: HomeVM): Unit {
    val api = PageRequestLambda(page, pageSize, null, 1)
    val response = CoroutineRunner.execute(api)
    val success = HomeUpdateHandler(4, vm)
    val error = ModelToastCallback(18)
    RequestExecutor.handleResponse(response, success, error)
}

suspend fun refreshVisitor(page: Int, pageSize: Int, vm: VisitorVM) {
    val request = PageRequestLambda(page, pageSize, null, 2)
    val response = CoroutineRunner.execute(request)
    val success = VisitorResultCallback(vm, 1)
    val error = GenericResultHandler(8)
    RequestExecutor.handleResponse(response, success, error)
}

suspend fun refreshMall(page: Int, pageSize: Int, vm: MallVM) {
    val request = PageRequestLambda(page, pageSize, null, 3)
    val response = CoroutineRunner.execute(request)
    val cb = CallbackDispatcher(1, vm)
    RequestExecutor.handleResponse(response, cb)
}

// The offset is passed negated.
suspend fun refreshLayout(position: Int, offset: Int, scope: LayoutScope) {
    // For example, position 5 with offset 20 scrolls to item 5 with offset -20.
    scope.scrollToPosition(position, -offset)
}
