package app.compose.lambdas

import android.content.Context
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.HomeModel.HomeModel.ActiveIdDate
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.umeng.analytics.MobclickAgent
import r.g1_2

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
                    val map = mutableMapOf(
                        "activityId" to s,
                        "sourcePage" to "",
                    )
                    map["popupName"] = ""
                    MobclickAgent.onEventObject(ctx, "popup_click", map)
                } else {
                    val s = it!!.resourceId.toString()
                    val map = mutableMapOf(
                        "activityId" to s,
                        "sourcePage" to "",
                    )
                    map["popupName"] = ""
                    MobclickAgent.onEventObject(ctx, "popup_click", map)
                }
            }
            else -> {
                val initialValue = arg1 as Number
                val state = arg2 as r.y_2
                val targetValue = arg3 as Number
                val spec = arg4 as r.x_2
                // Restart the animation only when the start or target value changed.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    state.f = g1_2(spec, state.c, initialValue, targetValue, null)
                    state.j.b.value = true
                    state.g = false
                    state.h = true
                }
            }
        }
    }
}
