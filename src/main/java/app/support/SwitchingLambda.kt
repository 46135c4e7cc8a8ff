/*
 * Packs many small zero-argument callbacks into one class: the integer given at construction picks
 * a branch of invoke, and the two stored operands are cast to that branch's types only when invoke
 * runs. Branches cover trimming a back stack under a lock, launching coroutines, setting
 * view-model flags, logging analytics events before navigating, computing a packed position from
 * text layout, and recording a write for each element of a set. Most branches return Unit; a few
 * return whatever their last call produces.
 */
package app.support

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.text.selection.o1_2
import androidx.compose.foundation.text.selection.q1_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.media3.common.Player

import app.home.region.LocationCollector
import app.mall.ui2.MallRefundEventLambda
import app.mall.ui2.RefundDetailCancelLambda
import app.mall.ui2.RefundListLoadLambda
import app.navigation.RouteNavigator

import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.HomeModel.HomeModel.NewModel
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.MallCategoryModel
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.Me.MineModel.AvatarModel
import com.valdevel.util.AppNavigator
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import com.umeng.analytics.MobclickAgent

import app.dispatch.a1_2
import app.dispatch.g0_2
import app.dispatch.x1_2

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * value selects the case in invoke, and first and second are that case's operands; a value above
 * 28 falls to the else branch, and operands of the wrong type fail with ClassCastException only
 * when invoked.
 */
class SwitchingLambda(val value: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Selects case 1, so invoke starts block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(1, scope, block)

    /**
     * Selects case 0, so invoke cuts the back stack in state down to the entries before entry.
     */
    constructor(state: BackStackState, entry: BackStackEntry, flag: Boolean) : this(0, state, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (value) {
            0 -> {
                val state = first as BackStackState
                val entry = second as BackStackEntry
                // Holding state.lock makes reading the stack and writing the shortened list one
                // step that other holders of the same lock cannot interleave with.
                synchronized(state.lock) {
                    // Keeps only the entries below the given one.
                    val backStack = state.backStack
                    val remaining = ArrayList<BackStackEntry>()
                    for (item in backStack.value) {
                        // Entries are matched with ==. Example: stack [A, B, C] with entry B
                        // leaves [A]; if entry is absent the loop reaches the end and every entry
                        // is written back.
                        if (item == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.value = remaining
                }
                Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                // UNDISPATCHED runs block on the calling thread until its first suspension, rather
                // than waiting for the dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
                Unit
            }
            2 -> {
                val manager = first as o1_2
                val sizeBits = ((second as MutableState<*>).value as m3.l_2).a
                val dragPosition = manager.i()
                // Result kept unless every lookup below succeeds and the distance test passes.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val dragBits = dragPosition.a
                    val text = manager.l()
                    if (text != null && text.b.length != 0) {
                        val handle = manager.s.value as g0_2?
                        val handleKind = if (handle == null) -1 else q1_2.`$SwitchMap$i0$g0_2`[handle.ordinal]
                        if (handleKind != -1) {
                            val selectionBits: Long
                            // Kinds 1 and 2 take the high 32 bits of manager.m().b, and kind 3 the
                            // low 32 bits; any other kind calls ng.d_2.I() and makes invoke return
                            // null.
                            if (handleKind != 1 && handleKind != 2) {
                                if (handleKind != 3) {
                                    ng.d_2.I()
                                    return null
                                }
                                selectionBits = manager.m().b and 0xffffffffL
                            } else {
                                selectionBits = manager.m().b shr 32
                            }
                            val rawOffset = selectionBits.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutProxy = fieldState.d()
                                if (layoutProxy != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val transformedText = currentState.a.a
                                        if (transformedText != null) {
                                            // The raw offset is mapped into the transformed text
                                            // and clamped to 0..length, so 12 in a 10-character
                                            // text becomes 10.
                                            val offset = manager.b.originalToTransformed(rawOffset)
                                                .coerceIn(0, transformedText.b.length)
                                            val dragX = Float.fromBits((layoutProxy.d(dragBits) shr 32).toInt())
                                            val layoutResult = layoutProxy.a
                                            val paragraph = layoutResult.b
                                            val line = paragraph.d(offset)
                                            val lineStart = layoutResult.f(line)
                                            val lineEnd = layoutResult.g(line)
                                            // The bounds are ordered with min and max, so the
                                            // clamp also works when lineEnd is smaller than
                                            // lineStart.
                                            val x = dragX.coerceIn(
                                                Math.min(lineStart, lineEnd),
                                                Math.max(lineStart, lineEnd)
                                            )
                                            // The computed point replaces the default when
                                            // m3.l_2.b(sizeBits, 0L) holds, or when the drag x
                                            // lies no more than half of sizeBits' high 32 bits
                                            // from the clamped x; a width of 40 allows 20.
                                            if (m3.l_2.b(sizeBits, 0L) ||
                                                !(Math.abs(dragX - x) > (sizeBits shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraph.f(line)
                                                // Midpoint of the two values paragraph gives for the
                                                // line; f = 10 and b = 30 give y = 20.
                                                val y = (paragraph.b(line) - top) / 2 + top
                                                // x's float bits go in the high 32 bits and y's in
                                                // the low 32; masking y keeps its sign bit from
                                                // filling the high half.
                                                center = (x.toRawBits().toLong() shl 32) or
                                                    (y.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                w1.b_2(center)
            }
            3 -> {
                val contentState = first as androidx.compose.runtime.d_2
                val layoutState = second as b0.d0_2
                val content = contentState.value as b0.h_2
                // Cases 3, 12 and 17 share this shape: the content read from contentState and the
                // IntRange held in layoutState go to a4.d_2, and the result, state and content go
                // to a final call whose value invoke returns.
                val keyIndexMap = a4.d_2(layoutState.d.f.value as IntRange, content)
                b0.j_2(layoutState, content, keyIndexMap)
            }
            4 -> {
                (first as b5.o_2).e(second as BackStackEntry, false)
                Unit
            }
            5 -> {
                val viewModel = first as DetailVideoViewModel
                val playerState = second as MutableState<*>
                // The preview click is reported before the player resumes; a null player is
                // skipped.
                viewModel.onPreviewClicked()
                (playerState.value as Player?)?.play()
                Unit
            }
            6 -> {
                val context = first as Context
                val resource = second as ResourceListModel
                val resourceId = resource.resourceId
                // Logging and navigation are independent: a missing id skips only the event, and a
                // missing component skips only the banner.
                if (resourceId != null) {
                    MobclickAgent.onEventObject(
                        context,
                        "noticeBanner_click",
                        mapOf("noticeId" to resourceId.toInt().toString())
                    )
                }
                val component = resource.component
                if (component != null) {
                    AppNavigator.openBanner(component)
                }
                Unit
            }
            7 -> {
                val registry = first as SaveableStateRegistry
                val holder = second as SaveableStateHolder
                c0.x0_2(registry, emptyMap(), holder)
            }
            8 -> {
                val scope = first as CoroutineScope
                val action = second as () -> Any?
                scope.launch { action() }
                Unit
            }
            9 -> {
                val context = first as Context
                val onOpened = second as () -> Any?
                val intent = Intent("android.settings.SETTINGS")
                intent.flags = 268435456
                context.startActivity(intent)
                // Runs only after startActivity returns; if starting the activity throws, onOpened
                // is not called.
                onOpened()
                Unit
            }
            10 -> {
                (first as d.f_2).c = second as ag.r_2
                Unit
            }
            11 -> {
                (first as d.i_2).d = second as Function2<Any?, Any?, Any?>
                Unit
            }
            12 -> {
                val contentState = first as androidx.compose.runtime.d_2
                val layoutState = second as d0.y_2
                val content = contentState.value as d0.c_2
                val keyIndexMap = a4.d_2(layoutState.c.h.value as IntRange, content)
                d0.d_2(layoutState, content, keyIndexMap)
            }
            13 -> {
                // The set keeps one metadata long per group of eight slots, one byte per slot, and
                // its elements in a flat array indexed group * 8 + slot.
                val set: o.d1_2 = first as o.q0_2
                val composition = second as ControlledComposition
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // Records a write for every element stored in the set.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For any group before lastIndex the difference is negative, its
                            // inverse is non-negative and ushr 31 gives 0, so count is 8; at group
                            // == lastIndex the inverse is -1, ushr 31 gives 1, and count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks a filled slot; group 2, slot 3 reads
                                // element 19.
                                if ((0xffL and slots) < 128L) {
                                    composition.recordWriteOf(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // A group read with fewer than eight slots is the last one, so the
                            // loop ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            14 -> {
                val viewModel = first as SiteListVM
                val pageType = second as ComeSiteListPageType
                // pull is set before loading starts, so the load runs with it already true.
                viewModel.pull = true
                viewModel.loadSiteList(pageType)
                Unit
            }
            15 -> {
                val context = first as Context
                val news = second as NewModel
                val title = news.title
                if (title != null) {
                    MobclickAgent.onEventObject(context, "news_click", mapOf("newstitle" to title))
                }
                val url = news.url
                if (url != null) {
                    // The URL is percent-encoded as UTF-8 so it fits in one path segment; "/"
                    // becomes "%2F" and a space becomes "+".
                    RouteNavigator.navigate("/recycle/web/{url}", "url" to URLEncoder.encode(url, "UTF-8"))
                }
                Unit
            }
            16 -> {
                val context = first as Context
                val category = second as MallCategoryModel
                // A null name is logged as an empty string rather than skipping the event.
                val categoryName = category.name ?: ""
                MobclickAgent.onEventObject(
                    context,
                    "category_view",
                    mapOf("categoryName" to categoryName, "pageName" to "\u9996\u9875")
                )
                // The selected id is stored before the switch to tab 1.
                MmkvStore.putString("mallCategorySelectedId", category.id.toString())
                AppNavigator.switchTab(1)
                Unit
            }
            17 -> {
                val contentState = first as androidx.compose.runtime.d_2
                val layoutState = second as e0.c0_2
                val content = contentState.value as e0.o_2
                val keyIndexMap = a4.d_2((layoutState.d.f as c0.i0_2).value as IntRange, content)
                e0.p_2(layoutState, content, keyIndexMap)
            }
            18 -> {
                val scope = first as CoroutineScope
                val viewModel = second as RegionVM
                scope.launch(block = LocationCollector(viewModel, null, 0))
                Unit
            }
            19 -> {
                (first as (RegionSearchData) -> Any?).invoke(second as RegionSearchData)
                Unit
            }
            20 -> {
                val viewModel = first as MallSearchVM
                // The query is assigned first, so searchProduct runs with the new string.
                viewModel.value = second as String
                viewModel.searchProduct()
                Unit
            }
            21 -> {
                val viewModel = first as BlockVM
                viewModel.selectedAvatarModel = second as AvatarModel
                viewModel.showIcon = true
                Unit
            }
            22 -> {
                val viewModel = first as BlockDetailVM
                viewModel.avatarModel = second as AvatarModel
                viewModel.showPopup = true
                Unit
            }
            23 -> {
                val scope = first as CoroutineScope
                val viewModel = second as MallRefundDetailVM
                // The popup is hidden right after launch returns, without waiting for the
                // coroutine; cases 24 and 25 do the same.
                scope.launch(block = RefundDetailCancelLambda(viewModel, null, 1))
                viewModel.showRefundCancelPopup = false
                Unit
            }
            24 -> {
                val scope = first as CoroutineScope
                val viewModel = second as MallRefundListVM
                scope.launch(block = RefundListLoadLambda(viewModel, null, 1))
                viewModel.showRefundCancelPopup = false
                Unit
            }
            25 -> {
                val scope = first as CoroutineScope
                val viewModel = second as MallRefundVM
                scope.launch(block = MallRefundEventLambda(viewModel, null, 0))
                viewModel.showCameraTip = false
                Unit
            }
            26 -> {
                val viewModel = first as MallRefundVM
                val context = second as Context
                viewModel.showDenialTip = false
                AppUtils.openAppSettings(context)
                Unit
            }
            27 -> {
                val viewModel = first as MallTalreVioVM
                val selectedIndex = second as MutableIntState
                // getOrNull turns an out-of-range index into null, which leaves the selection
                // unchanged; the popup closes either way.
                val selected = viewModel.selectedList.getOrNull(selectedIndex.intValue) as ShareSettleMentModel?
                if (selected != null) {
                    viewModel.selectedItem = selected
                    viewModel.getEnterList()
                }
                viewModel.showTimePopup = false
                Unit
            }
            28 -> {
                val newValue = first as d3.u_2
                val state = second as MutableState<d3.u_2>
                // The state is written only when the b fields differ by z2.j0_2.b or the c fields
                // differ, so an equal value leaves the state untouched.
                if (!z2.j0_2.b(newValue.b, state.value.b) || newValue.c != state.value.c) {
                    state.value = newValue
                }
                Unit
            }
            else -> {
                // Without a holder, second is returned unchanged.
                val holder = first as x1_2?
                var text = second as z2.e_2?
                if (holder != null) {
                    val transformations = holder.c
                    val empty = transformations.isEmpty()
                    var current = holder.b
                    if (!empty) {
                        val builder = a1_2(current)
                        val size = transformations.size
                        for (index in 0 until size) {
                            (transformations[index] as (a1_2) -> Any?).invoke(builder)
                        }
                        current = builder.b
                    }
                    holder.b = current
                    // holder.b is written back even when the list is empty, and a null result
                    // falls back to second.
                    if (current != null) {
                        text = current
                    }
                }
                text
            }
        }
    }
}
