/*
 * Runs one of several small handlers picked by the integer kind, with owner and extra holding the
 * objects that handler casts and uses. The indexed kinds turn the numeric argument into a position
 * in a list held in extra and pass that element to the action in owner. Other kinds handle
 * coroutine cancellation, key events, subscriber creation and region search choices. The same
 * object also acts as an okhttp3 Callback that resumes the continuation held in extra, so for that
 * use extra must be a CancellableContinuation. Casts happen per call, so a kind paired with the
 * wrong owner or extra fails only when it runs.
 */
package mall.home.ui

import androidx.compose.foundation.text.selection.o1_2
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.actions.ClosePriceAction
import app.animated.DiskCacheEditor
import cart.tasks.CartCallbackFunction
import app.dispatch.InputHelpers
import app.dispatch.SelectionState
import app.dispatch.TextFieldState
import app.api.GenericResultHandler
import app.http.HttpResponse2
import app.keys.KeyEventUtils
import app.keys.KeyEventWrapper
import app.navigation.Mapper
import app.navigation.RouteNavigator
import app.state.IdGenerator
import app.state.ProductList
import app.state.Request
import app.state.Subscriber
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.HomeModel.HomeModel.RegionPageType
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import java.io.IOException
import kotlin.Result

// Several small callbacks share this class; kind selects which one runs.
class DispatchCallback(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Function1<Any?, Any?>, Callback {
    /**
     * The result depends on kind: Unit for the side-effect kinds, a Boolean for the two key kinds,
     * a new Subscriber for kind 7, and whatever the target action returns for the indexed kinds 0,
     * 1, 6, 8 and 9.
     */
    override fun invoke(p: Any?): Any? =
        when (kind) {
                    // p may be any Number and is truncated with toInt, so 2.0 and 2 both pick the
                    // element at position 2 of the list in extra, and that element goes to the
                    // ClosePriceAction.
                    0 -> (owner as ClosePriceAction).invoke((extra as ProductList)[(p as Number).toInt()])
                    1 -> (owner as ClosePriceAction).invoke((extra as ProductList)[(p as Number).toInt()])
                    2 -> {
                        // cancellation handler: drop the waiting continuation from the list
                        val call = p as Throwable
                        val owner = owner as DiskCacheEditor
                        // The remove runs while holding the lock on owner.entry, so it cannot
                        // interleave with other code that locks the same object; removing a
                        // continuation no longer in the ArrayList just returns false and leaves
                        // the list as it was.
                        synchronized(owner.entry) {
                            (owner.written as ArrayList<Any?>).remove(extra as CancellableContinuation<*>)
                        }
                        Unit
                    }
                    3 -> {
                        val call = p as Throwable
                        // Both the cast of owner and the cancel call sit inside the try, so any
                        // Throwable from either is swallowed and the handler still returns Unit.
                        try { (owner as Call).cancel() } catch (e: Throwable) {}
                        Unit
                    }
                    4 -> {
                        // back key cancels an active selection
                        val keyEvent = (p as KeyEventWrapper).nativeKeyEvent
                        // Three conditions must all hold: the field is in the Selection state, the
                        // key code is 4, and KeyEventUtils reports type 1. Only then is g(null)
                        // called on extra and true returned; anything else returns false without
                        // side effects.
                        if ((owner as TextFieldState).getSelectionState() == SelectionState.Selection
                                && keyEvent.keyCode == 4 && KeyEventUtils.getType(keyEvent) == 1) {
                                (extra as o1_2).g(null)
                                true
                            } else {
                                false
                            }
                    }
                    5 -> {
                        // hardware D-pad moves focus; the center key shows the soft keyboard
                        val keyEvent = (p as KeyEventWrapper).nativeKeyEvent
                        val focusManager = owner as FocusManager
                        val inputDevice = keyEvent.device
                        // A null device returns false at once, as does a virtual device or one
                        // that does not support source 513.
                        if (inputDevice != null && inputDevice.supportsSource(513) && !inputDevice.isVirtual) {
                            // Only events of type 2 act. Within them, an event whose source is
                            // exactly 257 is refused before any key check, and the first matching
                            // code among 19 to 23 decides the result.
                            when (KeyEventUtils.getType(keyEvent)) {
                                2 -> when {
                                    keyEvent.source == 257 -> false
                                    // The result of moveFocus becomes the handler's result, so a
                                    // move that finds no target reports false.
                                    InputHelpers.isKey(19, keyEvent) -> focusManager.moveFocus(FocusDirection.Up)
                                    InputHelpers.isKey(20, keyEvent) -> focusManager.moveFocus(FocusDirection.Down)
                                    InputHelpers.isKey(21, keyEvent) -> focusManager.moveFocus(FocusDirection.Left)
                                    InputHelpers.isKey(22, keyEvent) -> focusManager.moveFocus(FocusDirection.Right)
                                    InputHelpers.isKey(23, keyEvent) -> {
                                        (extra as TextFieldState).keyboardController?.show()
                                        true
                                    }
                                    else -> false
                                }
                                else -> false
                            }
                        } else {
                            false
                        }
                    }
                    6 -> (owner as GenericResultHandler).invoke((extra as ProductList)[(p as Number).toInt()])
                    7 -> {
                        // each new subscriber takes the next id under the shared lock
                        val request = p as Request
                        // Reading nextId and incrementing it happen together inside the lock, so
                        // two threads never get the same id; for example, with nextId at 5 this
                        // caller gets 5 and leaves 6 behind.
                        val id = synchronized(IdGenerator.lock) {
                            val current = IdGenerator.nextId
                            IdGenerator.nextId = 1 + current
                            current
                        }
                        // owner and extra are each cast to a one-argument function and handed to
                        // Subscriber along with the new id and the request.
                        Subscriber(id, request, owner as (Any?) -> Any?, extra as (Any?) -> Any?)
                    }
                    // Unlike the other indexed kinds, extra here may be any List, and the element
                    // at the position is passed to the Mapper.
                    8 -> (owner as Mapper).invoke((extra as List<*>)[(p as Number).toInt()])
                    9 -> (owner as CartCallbackFunction).invoke((extra as ProductList)[(p as Number).toInt()])
                    else -> {
                        // a city result opens its regions; a region result is stored and handed back
                        val userProfile = p as RegionSearchData
                        val vm = extra as RegionVM
                        (owner as FocusManager).clearFocus()
                        // isCity is nullable, so only an explicit true counts as a city; null or
                        // false falls to the region branch.
                        if (userProfile.isCity == true) {
                            vm.pageType.value = RegionPageType.Region
                            // This branch only updates the view model state and does not navigate.
                            vm.selectedCityModel.value = userProfile.city
                        } else {
                            // A non-city result with a null region does nothing beyond the focus
                            // clear.
                            userProfile.region?.let { regionModel ->
                                if (vm.comePage == 0) {
                                    MmkvStore.putJson(regionModel, "REGION_MODEL")
                                    RouteNavigator.backWithResult(com.google.gson.n_2().j(regionModel), "region")
                                } else {
                                    MmkvStore.putJson(regionModel, "ADD_SITE_REGION")
                                    RouteNavigator.popBackStack()
                                }
                            }
                        }
                        Unit
                    }
                }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a call that has been cancelled is not forwarded; any other IOException
        // resumes the waiting coroutine with a failure.
        if (!call.isCanceled) {
            (extra as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: HttpResponse2) {
        (extra as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }
}
