/*
 * Decides where the app goes from the splash screen. It first tries to restore a login from the
 * user SharedPreferences, preferring the stored user info JSON and falling back to the user object
 * inside the token JSON. On success it copies the login into MMKV, sets both login states, clears
 * those preferences and opens the main route. Otherwise it publishes the agreement flag and stops
 * if it is false, then loads the cached ad and either navigates at once, stays on the splash, or
 * counts down one second at a time before navigating.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valdevel.model.HomeModel.HomeModel.ADModel
import com.valdevel.model.Me.LoginModel.LoginModel
import com.valdevel.model.Me.LoginModel.OpenAppUserModel
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.JsonHelper
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.navigation.RouteNavigator
import org.json.JSONObject

class SplashLaunchTask(
    private val context: Context,
    private val loggedInState: MutableState<Boolean>,
    private val agreedState: MutableState<Boolean>,
    private val adState: MutableState<ADModel?>,
    private val countdownState: MutableState<Int>,
) {
    /**
     * Suspends during the countdown, so it must run in a coroutine; each path ends in a navigation
     * call or in a return that leaves the splash showing.
     */
    suspend fun CoroutineScope.execute() {
        //检查用户缓存信息，有>进入首页
        val sp = context.applicationContext.getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing or blank token counts as absent, and a parse error below makes that field null
        // instead of failing the launch.
        val token = sp.getString("SP_USER_TOKEN", null)?.takeIf { it.isNotBlank() }
        val loginToken = token?.let { raw ->
            runCatching {
                JSONObject(raw).optString("X-AUTH-TOKEN").takeIf { it.isNotBlank() }
            }.getOrNull()
        }
        val h5Code = token?.let { raw ->
            runCatching {
                JSONObject(raw).optString("h5Code").takeIf { it.isNotBlank() }
            }.getOrNull()
        }

        val userInfo = run {
            val sp2 = context.applicationContext.getSharedPreferences("user", Context.MODE_PRIVATE)
            val infoJson = sp2.getString("SP_USER_INFO", null)
            if (!infoJson.isNullOrBlank()) {
                // 解析失败时改从 token 中的 user 字段读取
                runCatching { JsonHelper.gson.fromJson(infoJson, UserInfo::class.java) as UserInfo? }
                    .onSuccess { return@run it }
            }
            // A successful Gson parse returns its result even when that result is null. This
            // fallback therefore runs only when the info string is missing, blank or throws while
            // parsing.
            val tokenJson = sp2.getString("SP_USER_TOKEN", null) ?: return@run null
            runCatching {
                val root = JSONObject(tokenJson)
                val u = root.optJSONObject("user") ?: return@run null
                fun strOrNull(key: String): String? = JsonHelper.optNonBlankString(key, u)
                // An id or wechatUid that is present and non-null but cannot be read as a number
                // becomes 0 rather than null.
                fun intOrNull(key: String): Int? = if (u.has(key) && !u.isNull(key)) u.optInt(key) else null
                val openArr = u.optJSONArray("openAppUserList")
                val openAppUserList = openArr?.let { arr ->
                    val json = arr.toString()
                    JsonHelper.gson.fromJson(json, Array<OpenAppUserModel>::class.java)?.toList()
                }
                // Only id, name, phone, headPic, wechatUid and the open app user list are filled.
                // Name and phone each fill two positions, and every other argument is null.
                UserInfo(
                    intOrNull("id"),
                    strOrNull("name"),
                    strOrNull("phone"),
                    null,
                    null,
                    null,
                    null,
                    strOrNull("name"),
                    null,
                    null,
                    null,
                    null,
                    strOrNull("headPic"),
                    null,
                    null,
                    null,
                    strOrNull("phone"),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    intOrNull("wechatUid"),
                    openAppUserList
                )
            }.getOrNull()
        }
        if (userInfo != null) {
            loggedInState.value = true
            MmkvStore.putJson(LoginModel(h5Code, loginToken, userInfo), "login_model")
            MmkvStore.putJson(userInfo, "UserInfo")
            AppUtils.loggedInState.value = true
            val editor = sp.edit()
            // Clearing the whole user file means the next launch finds neither key, so this branch
            // is skipped and the agreement and ad path runs instead.
            editor.clear()
            editor.apply()
            RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
            return
        }

        //判断是否已经同意隐私政策
        agreedState.value = MmkvStore.kv.decodeBool("AlreadyAgreeProtocol", false)
        // Without agreement it returns with no navigation, and agreedState stays false.
        if (!agreedState.value) {
            return
        }
        //=> 获取缓存ad=> 显示广告
        val json = MmkvStore.getString("ad").takeIf { it.isNotEmpty() }
        adState.value = if (json != null) {
            JsonHelper.gson.fromJson(json, ADModel::class.java)
        } else {
            null
        }
        if (adState.value == null) {//判断ad是否为空，为空直接跳转首页
            RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
            return
        }
        // Any other media type returns without navigating and without setting a countdown.
        if (adState.value!!.mediaType != 2) {//mediaType 不为 2 时不进行倒计时
            return
        }
        // A missing showTime gives 0, so it navigates at once without counting down.
        countdownState.value = adState.value!!.showTime ?: 0
        if (countdownState.value <= 0) {
            RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
            return
        }
        // Navigation happens when the count hits 0. With showTime 5 that is after 5 seconds.
        repeat(countdownState.value) {
            delay(1000)
            // The number of loop passes is fixed when the loop starts, and navigation fires only
            // on the decrement that lands exactly on 0. Cancelling the coroutine during delay ends
            // the loop before that happens.
            countdownState.value--
            if (countdownState.value == 0) {
                //倒计时结束，直接跳转首页
                RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
            }
        }
    }
}
