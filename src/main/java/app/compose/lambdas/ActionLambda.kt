package app.compose.lambdas

import android.content.Context
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.HomeModel.HomeModel.ActiveIdDate
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.umeng.analytics.MobclickAgent

/**
 * The home activity popup's close (kind 0: records the day so the popup waits its dateType days,
 * closes it, and reports UMeng's popup_click). Its other kind, Compose's InfiniteTransition
 * animation update that R8 merged in here (library code the app never asks for), is not kept.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val it = arg1 as ResourceListModel?
                val homeVM = arg2 as HomeVM
                val dismiss = arg3 as Function0<*>
                val ctx = arg4 as Context
                homeVM.saveHomeActivityArray(
                    ActiveIdDate(
                        it?.resourceId,
                        System.currentTimeMillis(),
                        if (homeVM.selectedHotCloseBtn) 7 else 1,
                    )
                )
                dismiss()
                if (homeVM.selectedHotCloseBtn) {
                    val s = it!!.resourceId.toString()
                    val map = mutableMapOf<String, Any>(
                        "activityId" to s,
                        "sourcePage" to "",
                    )
                    map["popupName"] = ""
                    MobclickAgent.onEventObject(ctx, "popup_click", map)
                } else {
                    val s = it!!.resourceId.toString()
                    val map = mutableMapOf<String, Any>(
                        "activityId" to s,
                        "sourcePage" to "",
                    )
                    map["popupName"] = ""
                    MobclickAgent.onEventObject(ctx, "popup_click", map)
                }
            }
        }
    }
}
