package app.gardalia.ui

import android.content.Context
import app.navigation.RouteNavigator
import com.umeng.analytics.MobclickAgent

/** The call screen's shortcuts over the map (GardaLiaActionBar's shop and sorting images). */
enum class ActionCode { CALL_HUGE_MALL_CODE, CALL_HUGE_SORT_CODE }

/**
 * A shortcut's tap (the bodies of ClickAction cases 17 and 18, a merged class out of the build): the
 * tap is reported, then the shop's home or the sorting guide opens.
 */
fun GardaLiaProvider(context: Context, code: ActionCode) {
    if (code == ActionCode.CALL_HUGE_MALL_CODE) {
        MobclickAgent.onEventObject(context, "recycle_float_click", mapOf("floatName" to "mallBtn"))
        RouteNavigator.navigate("/mall/main/{index}", "index" to 0)
    } else {
        MobclickAgent.onEventObject(context, "recycle_float_click", mapOf("floatName" to "sortBtn"))
        RouteNavigator.navigate("/recycle/sort")
    }
}
