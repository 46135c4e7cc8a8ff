/*
 * Wraps the WeChat Open SDK in a process-wide singleton that checks whether WeChat is installed,
 * opens a mini program, requests login authorization and shares a mini program card to a chat. The
 * IWXAPI handle is created lazily: every request method first goes through isWeChatInstalled,
 * which calls initialize while api is still null. Login keeps one pending callback and an
 * in-progress flag in shared fields, so only one authorization request can be outstanding at a
 * time.
 */
package com.valdevel.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object WeChatManager {

    // 在此处填写你的微信AppID
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Null until initialize runs, and replaced by a new instance on each later initialize call.
     */
    var api: IWXAPI? = null

    // 用于存储回调实例
    var loginCallback: WeChatLoginCallback? = null

    // 防止并发登录
    var loginInProgress = false

    fun initialize(context: Context) {
        // The true argument asks the SDK to check the app signature, and registerApp has to run
        // before requests are sent.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api?.registerApp(APP_ID)

        Log.d("WeChatManager", "")
        Log.d("WeChatManager", context.packageName)
    }

    /**
     * 检查微信是否安装
     */
    fun isWeChatInstalled(context: Context): Boolean {
        if (api == null) initialize(context)
        return api?.isWXAppInstalled ?: false
    }

    fun launchMiniProgram(context: Context, userName: String, path: String) {
        if (!isWeChatInstalled(context)) {
            Log.d("WeChatManager", "")
            return
        }

        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            // 0 is the SDK's release mini program type.
            this.miniprogramType = 0
        }

        val success = api?.sendReq(req) ?: false
        if (!success) {
            Log.d("WeChatManager", "")
        }
    }

    fun login(context: Context, callback: WeChatLoginCallback) {
        // Built before the checks; the millisecond timestamp gives each request a distinct state
        // value.
        val state = "wechat_login_${System.currentTimeMillis()}"

        if (!isWeChatInstalled(context)) {
            Log.d("WeChatManager", "")
            callback.onLoginFailure(-1, "微信未安装")
            return
        }

        // 检查是否有登录请求正在进行中
        if (loginInProgress) {
            Log.d("WeChatManager", "")
            callback.onLoginFailure(-2, "登录请求正在进行中")
            return
        }

        // isWeChatInstalled has already tried to initialize, so -3 appears only if api is still
        // null after that.
        val currentApi = api ?: run {
            Log.d("WeChatManager", "")
            callback.onLoginFailure(-3, "微信API未初始化")
            return
        }

        // 设置登录状态
        loginCallback = callback
        // After a successful send, both fields stay set and nothing in this object clears them.
        // Whatever handles the response must reset loginInProgress, or every later login fails
        // with -2.
        loginInProgress = true

        val req = SendAuth.Req().apply {
            // snsapi_userinfo requests authorization that covers the user's profile.
            scope = "snsapi_userinfo"
            this.state = state
        }

        val success = currentApi.sendReq(req)
        if (!success) {
            Log.d("WeChatManager", "")
            // The failure is reported through the stored callback, and then both fields are reset
            // so a new login can start.
            loginCallback?.onLoginFailure(-4, "发送登录请求失败")
            loginInProgress = false
            loginCallback = null
        } else {
            Log.v("WeChatManager", "")
        }
    }

    suspend fun shareMiniProgram(
        context: Context,
        userName: String,
        path: String,
        title: String,
        description: String,
        imagePath: String,
        webpageUrl: String // 低版本微信兼容的网页地址
    ) {
        if (!isWeChatInstalled(context)) {
            Log.d("WeChatManager", "")
            return
        }

        val currentApi = api ?: run {
            Log.d("WeChatManager", "")
            return
        }

        // 加载封面图片
        val thumbBitmap = withContext(Dispatchers.IO) {
            // decodeFile returns null for a missing or undecodable file, which ends the share with
            // only a log line.
            BitmapFactory.decodeFile(imagePath)
        } ?: run {
            Log.d("WeChatManager", "")
            return
        }

        // 压缩缩略图
        val compressedThumb = ByteArrayOutputStream().let { stream ->
            var quality = 100
            // Quality steps through 100, 90 and so on down to 10 until the JPEG fits in 32 KB
            // (32768 bytes). That is at most ten passes, and the last result is kept even if it is
            // still larger.
            do {
                stream.reset()
                thumbBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                quality -= 10
            } while (stream.size() > 32 * 1024 && quality > 0)
            stream.toByteArray()
        } ?: run {
            Log.d("WeChatManager", "")
            return
        }

        // 构建小程序分享内容
        val miniProgram = WXMiniProgramObject().apply {
            this.miniprogramType = 0
            this.userName = userName
            this.path = path
            this.webpageUrl = webpageUrl
        }

        val msg = WXMediaMessage().apply {
            this.mediaObject = miniProgram
            this.title = title
            this.description = description
            this.thumbData = compressedThumb
        }

        val req = SendMessageToWX.Req().apply {
            // A timestamped transaction string labels this particular send.
            this.transaction = "miniprogram_cover_${System.currentTimeMillis()}"
            this.message = msg
            // WXSceneSession sends the card to a chat session rather than to Moments.
            this.scene = SendMessageToWX.Req.WXSceneSession
        }

        if (!currentApi.sendReq(req)) {
            Log.d("WeChatManager", "")
        } else {
            Log.v("WeChatManager", "")
        }
    }

    /** What a WeChat login answers, through WXEntryActivity.onResp. */
    interface WeChatLoginCallback {
        fun onLoginSuccess(code: String)
        /**
         * login passes -1 to -4 for local failures: WeChat not installed, a request already in
         * progress, API missing, or send rejected.
         */
        fun onLoginFailure(errCode: Int, errMsg: String)
        fun onLoginCancel()
    }
}
