/*
 * Packs six untyped slots and a kind code into one no-argument callback, so a single class serves
 * two deferred actions. Each branch casts the slots back to the types it needs, so callers must
 * fill them in that order or the casts throw ClassCastException. Kind 0 is the updater that
 * rememberSaveableImpl passes to SideEffect.
 */
package app.ui.mallrefund

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import app.app.mall.refund.launchImagePicker
import predictive.back.ActivityLauncher

// kind 0 refreshes a saveable holder; any other kind handles the media permission result
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val holder = first as a_2
                val saver = second as Saver<Any, Any>
                val registry = third as SaveableStateRegistry?
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                // The registry is compared by reference and the key by equality; both flags decide
                // re-registration below.
                val registryChanged = holder.b !== registry
                if (registryChanged) {
                    holder.b = registry
                }
                val keyChanged = holder.c != key
                if (keyChanged) {
                    holder.c = key
                }
                holder.a = saver
                holder.d = fifth
                holder.e = inputs
                // Without an existing entry nothing is unregistered, even if the key changed.
                // Example: the key goes from "k1" to "k2" while an entry exists, so it is
                // unregistered, cleared, and holder.a() is called.
                val entry = holder.f
                // re-register under the new key or registry
                if (entry != null && (keyChanged || registryChanged)) {
                    entry.unregister()
                    holder.f = null
                    holder.a()
                }
            }
            else -> {
                val permissions = first as MultiplePermissionsState
                val rationale = second as MultiplePermissionsState
                val vm = third as MallRefundVM
                val context = fourth as Context
                val launcher = fifth as ActivityLauncher
                val denied = sixth as MutableState<Boolean>
                // The checks run in order: a full grant opens the picker, then the rationale tip,
                // then the denial tip if the flag is set; the fallback sets the same camera tip as
                // the rationale case.
                if (permissions.allPermissionsGranted) {
                    launchImagePicker(vm, context, launcher)
                } else if (rationale.shouldShowRationale) {
                    vm.mediaType = 1
                    vm.showCameraTip = true
                } else if (denied.value) {
                    vm.showDenialTip = true
                } else {
                    vm.mediaType = 1
                    vm.showCameraTip = true
                }
                // This runs after every permission outcome, so the media chooser flag is cleared
                // whichever branch ran.
                vm.showPhoneMedia = false
            }
        }
    }
}
