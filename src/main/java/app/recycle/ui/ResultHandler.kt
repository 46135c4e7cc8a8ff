/*
 * Bundles several callback bodies into one function object, and caseId chooses which body runs on
 * the untyped argument. Each body first casts the argument to the type it expects. Cases 0 and 1
 * are pointer and float callbacks, and cases 2 to 5 build navigation transitions. Cases 6, 11 and
 * 16 take activity or navigation results, and case 20 opens an order detail screen on success. Any
 * other id shows a model's toast string as a notice.
 */
package app.recycle.ui

import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import app.navigation.RouteNavigator
import app.navigation.TransitionSpecFunction
import app.notice.NoticeState
import com.valdevel.model.AbstractModel
import com.valdevel.model.GardaLiaModel.SiteResult
import com.valdevel.model.GardaLiaModel.WoodCreateResult

/**
 * caseId is fixed at construction, and any id not listed falls to the else branch, which needs an
 * AbstractModel or null.
 */
class ResultHandler(
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(
        value: Any?,
    ): Any? =
        when (caseId) {
            // Returns true for every pointer type except Mouse, so a touch change passes.
            0 -> ({
                    change: PointerInputChange
                    ->
                    change.type != PointerType.Mouse
                })(
                    value as PointerInputChange,
                )

            // Takes the float and ignores it, returning Unit.
            1 -> ({
                    newRings: Float
                    -> newRings

                    Unit
                })(
                    value as Float,
                )

            // Cases 2 to 5 build the same four transitions and return one of them.
            2 -> {
                value as AnimatedContentTransitionScope<*>
                // Case 2 returns the enter transition, which slides in from the right: with a
                // width of 1080 the content starts at offset 1080 and moves to 0.
                val enter =
                    fadeIn(tween(300)) +
                        slideInHorizontally(tween(300)) { it }
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { -it }
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300), TransitionSpecFunction(0) as (Int) -> Int)
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { it }
                enter
            }

            3 -> {
                value as AnimatedContentTransitionScope<*>
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300)) { it }
                // Case 3 returns the exit transition, where offset -it moves a width of 1080 to
                // -1080, so the content leaves to the left.
                val exit =
                    fadeOut(tween(300)) +
                        slideOutHorizontally(tween(300)) { -it }
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300), TransitionSpecFunction(0) as (Int) -> Int)
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { it }
                exit
            }

            4 -> {
                value as AnimatedContentTransitionScope<*>
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300)) { it }
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { -it }
                // Case 4 returns the pop-enter transition, whose start offset comes from
                // TransitionSpecFunction(0) cast to (Int) -> Int.
                val popEnter =
                    fadeIn(tween(300)) +
                        slideInHorizontally(tween(300), TransitionSpecFunction(0) as (Int) -> Int)
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { it }
                popEnter
            }

            // Case 5 has no named value, so its last expression is the result: a fade-out with a
            // slide to the right by the full width.
            5 -> {
                value as AnimatedContentTransitionScope<*>
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300)) { it }
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { -it }
                fadeIn(tween(300)) +
                    slideInHorizontally(tween(300), TransitionSpecFunction(0) as (Int) -> Int)
                fadeOut(tween(300)) +
                    slideOutHorizontally(tween(300)) { it }
            }

            6 -> ({
                    param:
                    ActivityResult
                    ->

                    Unit
                })(
                    value as ActivityResult,
                )

            // A null value passes the nullable cast, but a value of any other type throws
            // ClassCastException before the pop.
            11 -> {
                val result =
                    value as SiteResult?
                RouteNavigator.popBackStack()
                Unit
            }

            // Goes back with the fixed pair cancelOrder/cancelOrder, whatever the Boolean is.
            16 -> {
                val b =
                    value as Boolean?
                RouteNavigator.backWithResult(
                    "cancelOrder",
                    "cancelOrder",
                )
                Unit
            }

            20 -> {
                val result =
                    value as WoodCreateResult?
                if ((result?.result == true)) {
                    val data = result.data
                    if (data != null) {
                        val customerOrderId = data.customerOrderId
                        if (customerOrderId != null) {
                            // The id fills the {customerOrderId} route segment; null data or a
                            // null id leaves the screen unchanged and shows no notice.
                            val intValue = customerOrderId.toInt()
                            RouteNavigator.navigate(
                                "/recycle/large/order/detail/{customerOrderId}",
                                "customerOrderId" to intValue,
                            )
                        }
                    }
                } else {
                    // Falls back to an empty string when the result or its message is null.
                    NoticeState
                        .showNotice(
                            result?.message ?: "",
                        )
                }
                Unit
            }

            else -> {
                // A null model still produces a notice, with an empty message.
                val model =
                    value
                        as AbstractModel?
                val message =
                    model?.toastString() ?: ""
                NoticeState
                    .showNotice(
                        message,
                    )
                Unit
            }
        }
}
