/*
 * Bundles many small callbacks into one callable, choosing the behaviour from the index fixed at
 * construction and returning the outcome as Any?. Most indexes cast the argument to an
 * AbstractModel and show its toastString or message as a toast, returning Unit, with a fallback
 * text when the model or text is null. Other indexes list text-processing activities, cache the
 * first ad model, set the shared empty state, fill a LazyListScope with fixed items, build keys or
 * map wrappers, or notify IdGenerator observers. The remaining indexes pass an Int through,
 * negated for unmatched indexes. Casts are not checked against the index, so a wrong argument type
 * throws.
 */
package app.api

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.lazy.LazyListScope
import app.mall.order.AltSlotComposables
import app.mall.order.ComposableSingletons
import app.notice.showToast
import com.valdevel.model.AbstractModel
import com.valdevel.model.HomeModel.HomeModel.ADModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import kotlin.coroutines.CoroutineContext
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import registry.IdGenerator
import resolver.ViewModelResolver
import storage.MapWrapper

class GenericResultHandler(private val i: Int, ) : (Any?) -> Any? {
    override fun invoke(para: Any?): Any? {
        return when (i) {
            // Indexes 0, 4, 5, 7 and 10 show an empty toast when the argument is null or
            // toastString yields null.
            0 -> {
                ((para as AbstractModel?)?.toastString() ?: "").showToast()
                Unit
            }
            1 -> {
                // The cast is non-nullable, so a null or non-Context argument throws here.
                val context = para as Context
                val processTextIntent = Intent().setAction (Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                // Flags of 0 add no match filtering, so the list holds every activity resolving
                // this text/plain intent; this branch returns the filtered list rather than Unit.
                val resolveInfoList: MutableList<ResolveInfo?> = context.packageManager.queryIntentActivities(
                    processTextIntent,
                    0
                )
                // Keep our own activities, and others only if exported and their permission (if any) is granted
                return resolveInfoList.filter { resolveInfo ->
                    context.packageName == resolveInfo!!.activityInfo.packageName
                            || (resolveInfo.activityInfo.exported
                            && (resolveInfo.activityInfo.permission == null
                            || context.checkSelfPermission(resolveInfo.activityInfo.permission!!)
                            == PackageManager.PERMISSION_GRANTED))
                }
            }
            2 -> {
                (para as List<ADModel>?)?.firstOrNull()?.let {
                    MmkvStore.putJson(it, "ad")
                }
                Unit
            }
            3 -> {
                ((para as AbstractModel?)?.message ?: "个人信息接口报错").showToast()
                Unit
            }
            4 -> {
                ((para as AbstractModel?)?.toastString() ?: "").showToast()
                Unit
            }
            5 -> {
                ((para as AbstractModel?)?.toastString() ?: "").showToast()
                Unit
            }
            6 -> {
                ((para as AbstractModel?)?.message ?: "个人信息接口报错").showToast()
                Unit
            }
            7 -> {
                ((para as AbstractModel?)?.toastString() ?: "").showToast()
                Unit
            }
            8 -> {
                ((para as AbstractModel?)?.message ?: "").showToast()
                Unit
            }
            9 -> {
                // A null argument resets the shared empty state to 0.
                AppUtils.emptyState.intValue = para as Int? ?: 0
                Unit
            }
            10 -> {
                ((para as AbstractModel?)?.toastString() ?: "").showToast()
                Unit
            }
            11 -> {
                // Indexes 11 through 19 only cast the argument and return whatever the called
                // helper returns.
                InstantKt.b(para as Char)
            }
            12 -> {
                InstantKt.e(para as Char)
            }
            13 -> {
                InstantKt.c(para as Char)
            }
            14 -> {
                InstantKt.a(para as Char)
            }
            15 -> {
                InstantKt.f(para as Char)
            }
            16 -> {
                InstantKt.d(para as Char)
            }
            17 -> {
                CoroutineDispatcher.Key.a(para as CoroutineContext.Element)
            }
            18 -> {
                ExecutorCoroutineDispatcher.Key.a(para as CoroutineContext.Element)
            }
            19 -> {
                DebugProbesImpl.b(para as DebugProbesImpl.CoroutineOwner<*>)
            }
            // Appends three items with no key and no content type; they render in call order, so
            // reordering these calls reorders the list.
            20 -> {
                (para as LazyListScope).item(
                    null,
                    null,
                    content = ComposableSingletons.composableLambda3
                )
                para.item(
                    null,
                    null,
                    content = ComposableSingletons.composableLambda4
                )
                para.item(
                    null,
                    null,
                    content = ComposableSingletons.composableLambda5
                )
                Unit
            }
            // Same pattern as index 20, but with four items taken from AltSlotComposables.
            21 -> {
                (para as LazyListScope).item(
                    null,
                    null,
                    content = AltSlotComposables.altSlotThree
                )
                para.item(
                    null,
                    null,
                    content = AltSlotComposables.altSlotFour
                )
                para.item(
                    null,
                    null,
                    content = AltSlotComposables.altSlotFive
                )
                para.item(null, null, content = AltSlotComposables.altSlotSix)
                Unit
            }
            22 -> {
                // Throws unless the argument is an MProductModel; the key combines the prefix
                // item_ with its productId.
                ViewModelResolver.joinKey("item_", (para as MProductModel).productId)
            }
            23 -> {
                // The generic cast is unchecked, so a map with non-String keys passes here and
                // fails only where a key is used as a String.
                MapWrapper(para as Map<String, *>)
            }
            24 -> {
                // Returns the argument unchanged, null included.
                para
            }
            25 -> {
                // Observers are called one after another on the calling thread while
                // IdGenerator.lock is held, each receiving the same argument.
                synchronized(IdGenerator.lock) {
                    IdGenerator.observers.forEach {
                        it.invoke(para)
                    }
                }
                Unit
            }
            // Indexes 26 and 27 ignore the argument and return Unit.
            26 -> {
                Unit
            }
            27 -> {
                Unit
            }
            28 -> {
                // Returns the Int unchanged, while any unmatched index returns its negation, so 5
                // becomes -5; Int.MIN_VALUE overflows and stays Int.MIN_VALUE, and null throws.
                para as Int
            }
            else -> {
                -(para as Int)
            }
        }
    }
}
