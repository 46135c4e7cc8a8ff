/*
 * Receives WeChat SDK callback intents and hands a login result to WeChatManager's pending
 * callback. onCreate initializes the manager and passes the intent to the SDK with this activity
 * as the handler. Requests close the activity at once. An auth response is sorted by error code
 * into success, denied, cancel or other failure. Each branch invokes the callback, clears
 * loginInProgress and drops the callback, so one result reaches a given callback only once.
 */
package com.valdevel.wxapi

import android.app.Activity
import android.os.Bundle
import com.valdevel.util.WeChatManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import android.util.Log

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatManager.initialize(this)
        // If api is null the intent is never handled, so neither onReq nor onResp runs and the
        // activity is not finished.
        WeChatManager.api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            // Each log entry is tagged before it is written
            Log.v("WeChatManager", "")

            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val code = resp.code
                    Log.v("WeChatManager", "")
                    // The authorization code from the response is what the success callback
                    // receives.
                    WeChatManager.loginCallback?.onLoginSuccess(code)
                    WeChatManager.loginInProgress = false
                    WeChatManager.loginCallback = null // 立即清理
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Log.d("WeChatManager", "")
                    // A denial goes out as a failure that carries the SDK error code and a fixed
                    // message.
                    WeChatManager.loginCallback?.onLoginFailure(
                        resp.errCode,
                        "用户拒绝授权"
                    )
                    WeChatManager.loginInProgress = false
                    WeChatManager.loginCallback = null
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.v("WeChatManager", "")
                    WeChatManager.loginCallback?.onLoginCancel()
                    WeChatManager.loginInProgress = false
                    WeChatManager.loginCallback = null
                }

                else -> {
                    Log.d("WeChatManager", "")
                    WeChatManager.loginCallback?.onLoginFailure(
                        resp.errCode,
                        resp.errStr ?: "未知错误"
                    )
                    WeChatManager.loginInProgress = false
                    WeChatManager.loginCallback = null
                }
            }
        } else {
            // Other response types only get logged and reach no callback.
            Log.e("WeChatManager", "")
        }
        // Runs for every response, whichever branch was taken.
        finish()
    }
}
