/*
 * Backs the app-level login and product sharing flow. aliLogin sends the one-tap token through
 * ApiCallAction mode 1, stores the returned LoginModel and then calls customerInfo, which runs
 * AppLoginEventCoroutine mode 0 on the IO dispatcher. shareToWechat reads the current product from
 * BannerActionHandler and picks between the two share paths: shareProduct builds a mini program
 * path, and loadShare runs ProductShareCoroutine. loginSuccessEvent and protocolSelectedStatus are
 * the shared state other code reads.
 */
package com.valdevel.feature.Splash.ViewModel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.Me.LoginModel.LoginModel
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore

import app.account.ui.ApiCallAction
import app.account.ui.ApiErrorHandler
import app.callback.AppLoginEventCoroutine
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.callback.MiniProgramShareCoroutine
import app.callback.ProductShareCoroutine
import app.notice.NoticeState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppVM : ViewModel() {
    /**
     * A plain field rather than Compose state, so changing it does not trigger recomposition.
     */
    var protocolSelectedStatus = false
    /**
     * No replay buffer, so an emission made while nothing collects is dropped.
     */
    var loginSuccessEvent = MutableSharedFlow<Boolean>()

    /**
     * The one-tap login's carrier token goes to the server (app.api.ViewModelCollectLambda case 1,
     * missing: ApiCallAction 1, RecycleApiService.aliLogin); the login it returns is stored and the
     * customer info loaded, as the other logins do.
     */
    fun aliLogin(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or missing result skips both the store under "login_model" and the
            // customerInfo call; the model is written before customerInfo is launched.
            RequestExecutor.handleResponse(CoroutineRunner.execute { ApiCallAction(token, 1).run() }, { result ->
                (result as LoginModel?)?.let { MmkvStore.putJson(it, "login_model"); customerInfo() }
            }, ApiErrorHandler(0))
        }
    }

    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO) { AppLoginEventCoroutine(this@AppVM, 0).run() }
    }

    fun emitLoginSuccessEvent() {
        // Unlike customerInfo, this runs on viewModelScope's default main dispatcher, with mode 1.
        viewModelScope.launch { AppLoginEventCoroutine(this@AppVM, 1).run() }
    }

    fun loadShare(context: Context, productModel: MProductModel) {
        // A null productId returns before anything is launched.
        val productId = productModel.productId?.toInt() ?: return
        viewModelScope.launch(
            Dispatchers.IO,
            block = ProductShareCoroutine(productId, productModel, this, context)
        )
    }

    fun shareProduct(context: Context, productModel: MProductModel) {
        // For example, productId 12 and extentionScene "x" give
        // "/pages/mall/productItem?shareFlag=1&mallProductId=12&queryScene=x", and a null field
        // leaves its parameter out.
        var path = "/pages/mall/productItem?shareFlag=1"
        productModel.productId?.let {
            path += "&mallProductId=${it.toInt()}"
        }
        productModel.extentionScene?.let {
            path += "&queryScene=$it"
        }

        // The path is passed inside a Ref.ObjectRef holder; without a product image, only the
        // notice is shown.
        productModel.productImgAddress?.let { img ->
            viewModelScope.launch {
                MiniProgramShareCoroutine(
                    context,
                    Ref.ObjectRef<String>().apply { element = path },
                    productModel,
                    img
                ).run()
            }
        } ?: NoticeState.showNotice("分享图片不存在")
    }

    fun shareToWechat(context: Context) {
        val product = BannerActionHandler.currentProduct()
        product?.let {
            // Share-model products go straight to shareProduct only when the user is logged in and
            // use loadShare otherwise; other products always use shareProduct.
            if (it.isShareModelShare) {
                if (AppUtils.isLoggedIn()) {
                    shareProduct(context, it)
                } else {
                    loadShare(context, it)
                }
            } else {
                shareProduct(context, it)
            }

        }
    }
}
