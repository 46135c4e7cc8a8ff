/*
 * Implements one Function1 whose integer kind picks one of thirty unrelated bodies, covering
 * navigation options, layout placement, insets listeners, text context menus, grid line measuring,
 * effect and saveable-state setup, composition and scheduler bookkeeping, shop, login and order
 * callbacks, and link styling and clipping. Each instance carries two captured values, first and
 * second, that the chosen branch casts to the types it needs, and the call argument p1 is cast the
 * same way. The branches share no state with each other. Any code that builds an instance must
 * pair each kind with first and second values of the matching types, or the casts throw.
 */
package app.support

import android.content.Context
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.q1_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.z0_2
import androidx.lifecycle.LifecycleOwner
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.model.MallMine.RefundOrderProduct
import com.valdevel.model.Me.LoginModel.ThirdLoginResult
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import com.valdevel.model.Me.OrderModel.OrderCenterResult
import com.valdevel.model.Me.OrderModel.OrderCenterStatus
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import com.umeng.analytics.MobclickAgent
import composables.KeyedComposableLambda
import dispatch.CallbackDispatcher
import effects.EffectTarget
import effects.EmptyDisposeResult
import grid.GridLineProvider
import grid.ItemSpan
import grid.MeasuredItemProvider
import grid.SpanLayoutProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import lambdas.MergedLambda
import listeners.PrimaryListener
import listeners.SecondaryListener
import lowcarbon.LowCarbonGridItem
import pager.PagerController
import pager.PagerDragHandler
import app.navigation.RouteNavigator
import runtime.CompositionScheduler
import runtime.SchedulerState
import saveable.SaveableKeyHolder
import styledtext.AnnotatedRange
import styledtext.LayoutResult
import styledtext.LinkItem
import tasks.PageScrollTask
import textlink.InlineLayoutHolder
import textlink.InlinePlacement
import textlink.LinkHighlight
import textlink.LinkInteractionState
import textlink.LinkStyleScope
import textlink.PathClipShape
import units.PackedConstraints
import units.PackedOffset
import writes.WriteSet

/**
 * Kind selects the branch in invoke, and first and second are whatever that branch casts them to.
 * Any kind outside 0 to 28 falls through to the link-highlight clipping branch.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {

  /**
   * Builds a kind-28 instance with the range as first and the interaction state as second, which
   * is the order branch 28 casts them in.
   */
  constructor(highlight: LinkHighlight, range: AnnotatedRange, state: LinkInteractionState) : this(28, range, state)

  override fun invoke(p1: Any?): Any? {
    // Several branches end with an o2_2 call and return its result directly. The other branches
    // return Unit, a list, a measured item, a holder or a dispose result.
    return when (kind) {
      0 -> run {
        val destination = first as Destination
        val controller = (second as RouteController).impl
        val builder = p1 as RouteOptionsBuilder
        // Both animation fields are set to 0 for every destination, before the pop-up logic runs.
        val transitions = builder.transitions
        transitions.enterAnim = 0
        transitions.exitAnim = 0
        // Only graph destinations walk the hierarchy. For any other destination the builder keeps
        // its existing pop-up settings.
        if (destination is DestinationGraph) {
          val iterator = Destinations.hierarchy(destination).iterator()
          var current: Destination
          var shown: Destination?
          // pops up to the start destination unless the shown destination's parent is in the hierarchy
          do {
            if (!iterator.hasNext()) {
              val graph = controller.c
              if (graph != null) {
                // Starts at the controller's graph and follows the chain that MergedLambda(9)
                // yields until it returns null. The id of the last element in that chain becomes
                // popUpToId, and the state is saved.
                builder.popUpToId = generateSequence<Destination>(graph, MergedLambda(9) as (Destination) -> Destination?).last().info.id
                builder.popUpToInclusive = false
                builder.popUpToInclusive = false
                builder.saveState = true
                break
              }
              // With no graph set, the branch calls y with the message and returns null instead of
              // Unit.
              androidx.media3.extractor.mp4.a_2.y("You must call setGraph() before calling getGraph()")
              return null
            }
            current = iterator.next() as Destination
            shown = controller.h()
          } while (current != shown?.parent)
        }
        Unit
      }

      1 -> run {
        val node = first as m1_2
        val placeable = second as a1_2
        val scope = p1 as z0_2
        val rtlAware = node.q
        val x = node.o
        // The rounded node.o and node.p become the x and y in pixels. The flag chooses between the
        // static h call and the scope's own e call with z-index 0.
        if (rtlAware) {
          z0_2.h(scope, placeable, scope.roundToPx_0680j_4(x), scope.roundToPx_0680j_4(node.p))
        } else {
          scope.e(placeable, scope.roundToPx_0680j_4(x), scope.roundToPx_0680j_4(node.p), 0.0f)
        }
        Unit
      }

      2 -> run {
        val node = first as n1_2
        val placeable = second as a1_2
        val scope = p1 as z0_2
        // The offset lambda is invoked with the scope on each placement, so it can read current
        // values. The packed long holds x in its high 32 bits and y in its low 32 bits. For
        // example, 0x0000000A00000014 gives x 10 and y 20.
        val offset = (node.o.invoke(scope) as PackedOffset).packedValue
        if (node.p) {
          z0_2.i(scope, placeable, (offset shr 32).toInt(), (offset and 0xFFFFFFFFL).toInt())
        } else {
          // When the flag is off, placement goes through l, which also receives null and 12.
          z0_2.l(scope, placeable, (offset shr 32).toInt(), (offset and 0xFFFFFFFFL).toInt(), null, 12)
        }
        Unit
      }

      3 -> run {
        val node = first as q1_2
        val placeable = second as a1_2
        val scope = p1 as z0_2
        val rtlAware = node.s
        val x = node.o
        if (rtlAware) {
          z0_2.h(scope, placeable, scope.roundToPx_0680j_4(x), scope.roundToPx_0680j_4(node.p))
        } else {
          scope.e(placeable, scope.roundToPx_0680j_4(x), scope.roundToPx_0680j_4(node.p), 0.0f)
        }
        Unit
      }

      4 -> run {
        val node = first as p2_2
        val view = second as View
        val listener = node.t
        // node.s counts the views this has run for, and only the first one registers the listener.
        // For example, the first call registers it and s becomes 1, while a second call skips
        // registration and s becomes 2.
        if (node.s == 0) {
          androidx.core.view.f0_2.l(view, listener)
          // Insets are requested again only if the view is already attached. Otherwise the attach
          // listener added next covers it.
          if (view.isAttachedToWindow) {
            view.requestApplyInsets()
          }
          view.addOnAttachStateChangeListener(listener)
          androidx.core.view.m0_2.l(view, listener)
        }
        node.s++
        o2_2(0, node, view)
      }

      5 -> run {
        val onClick = first as Function0<*>
        val shouldClose = second as Function0<*>?
        val session = p1 as TextContextMenuSession
        // The click action always runs first. A null shouldClose means the session always closes,
        // and a non-null one closes it only when it returns true.
        onClick.invoke()
        if (if (shouldClose != null) (shouldClose.invoke() as Boolean) else true) {
          session.close()
        }
        Unit
      }

      6 -> run {
        val spanProvider = first as SpanLayoutProvider
        val lineProvider = second as GridLineProvider
        // p1 is the line index. line.a is the index of the line's first item, and line.b holds the
        // spans of the items on that line.
        val line = spanProvider.lineConfiguration(p1 as Int)
        var itemIndex = line.a
        val spans = line.b
        val list = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
        val size = spans.size
        var startSlot = 0
        for (i in 0 until size) {
          // Each item gets constraints for the slots that begin at the running sum of the earlier
          // spans. For example, spans [2, 1] starting at item 5 give item 5 with constraints(0, 2)
          // and item 6 with constraints(2, 1).
          val span = (spans.get(i) as ItemSpan).packedValue.toInt()
          val index = itemIndex
          val constraints = lineProvider.childConstraints(startSlot, span)
          list.add(index to PackedConstraints(constraints))
          itemIndex++
          startSlot += span
        }
        list
      }

      7 -> run {
        val lineProvider = first as GridLineProvider
        val itemProvider = second as MeasuredItemProvider
        val index = p1 as Int
        val spanProvider = lineProvider.spanProvider
        // The span is computed against the full slot count of a line. The item is measured as if
        // it started at slot 0, whatever its real position.
        val span = spanProvider.spanOf(index, spanProvider.slotsPerLine)
        itemProvider.getAndMeasure(index, 0, span, lineProvider.childConstraints(0, span), itemProvider.spacing)
      }

      8 -> run {
        val state = first as State<*>
        val target = second as EffectTarget
        o2_2(4, state, target)
      }

      9 -> run {
        val host = first as HostRouteController
        val owner = second as LifecycleOwner
        val impl = host.impl
        val observer = impl.s
        // The observer moves from the previous owner's lifecycle to the new owner's. The same
        // owner is skipped so the observer is not added twice.
        if (owner != impl.o) {
          val previous = impl.o
          if (previous != null) {
            previous.lifecycle?.removeObserver(observer)
          }
          impl.o = owner
          owner.lifecycle.addObserver(observer)
        }
        EmptyDisposeResult()
      }

      10 -> run {
        val holder = first as SaveableKeyHolder
        val key = second
        // The key leaves composedKeys before the o2_2 result is built from the same holder and
        // key.
        holder.composedKeys.remove(key)
        o2_2(8, holder, key)
      }

      11 -> run {
        val registry = first as SaveableStateRegistry
        val holder = second as SaveableStateHolder
        // p1 is the restored saved-state map handed to the new holder.
        val restored = p1 as Map<*, *>
        SaveableKeyHolder(registry, restored, holder)
      }

      12 -> run {
        val state = first as MutableState<*>
        val vm = second as LowCarbonVM
        val scope = p1 as LazyGridScope
        var index = 0
        // Adds exactly four grid items with indices 0 to 3. Each one wraps a LowCarbonGridItem
        // that shares the same state and view model.
        while (index < 4) {
          val content = LowCarbonGridItem(index, state, vm, 0)
          scope.item(content = KeyedComposableLambda(510443234, content, true) as @Composable LazyGridItemScope.() -> Unit)
          index++
        }
        Unit
      }

      13 -> run {
        val dispatcher = first as CallbackDispatcher
        val listener = second as PrimaryListener
        // The listener is added at once. The o2_2 result built from the same dispatcher and
        // listener uses kind 10 here and kind 11 in the next branch.
        dispatcher.addListener(listener)
        o2_2(10, dispatcher, listener)
      }

      14 -> run {
        val dispatcher = first as CallbackDispatcher
        val listener = second as SecondaryListener
        dispatcher.addListener(listener)
        o2_2(11, dispatcher, listener)
      }

      15 -> run {
        val composition = first as ControlledComposition
        val writes = second as WriteSet?
        composition.recordWriteOf(p1!!)
        if (writes != null) {
          writes.add(p1)
        }
        Unit
      }

      16 -> run {
        val scheduler = first as CompositionScheduler
        val cause = second as Throwable?
        val error = p1 as Throwable?
        synchronized(scheduler.stateLock) {
          var result: Throwable? = null
          // The close cause is the outer cause, with error attached as suppressed unless error is
          // null or a CancellationException. A null cause leaves closeCause null even if error is
          // set.
          if (cause != null) {
            if (error != null && error !is CancellationException) {
              cause.addSuppressed(error)
            }
            result = cause
          }
          scheduler.closeCause = result
          scheduler.state.value = SchedulerState.ShutDown
        }
        Unit
      }

      17 -> run {
        val vm = first as MallHomeVM
        val context = second as Context
        val index = p1 as Int
        // getOrNull makes an out-of-range index do nothing. The analytics event needs a resource
        // name, while the banner action only needs a component, so either can happen without the
        // other.
        val banner = vm.mallBanner.getOrNull(index) as ResourceListModel?
        if (banner != null) {
          val resourceName = banner.resourceName
          if (resourceName != null) {
            MobclickAgent.onEventObject(
              context,
              "top_banner_click",
              mapOf(
                "source" to "回收顶部banner",
                "bannerName" to resourceName
              )
            )
          }
          val component = banner.component
          if (component != null) {
            BannerActionHandler.handle(component)
          }
        }
        Unit
      }

      18 -> run {
        val state = first as MutableState<*>
        val items = second as ArrayList<*>
        val scope = p1 as z0_2
        val placeAll = androidx.compose.foundation.text.selection.z0_2(items, 1)
        // The flag on the scope stays true only while placeAll runs and is reset right after.
        // Afterwards the state's value is read and discarded.
        scope.a = true
        placeAll.invoke(scope)
        scope.a = false
        state.value
        Unit
      }

      19 -> run {
        val handler = first as PagerDragHandler
        val floatValue = p1 as Float
        val position = handler.position
        // The drag distance divided by the page size is rounded to whole pages, and a zero page
        // size gives no change. For example, 450 over 300 is 1.5, which rounds to 2, so page 3
        // becomes 5 before coercePage clamps it.
        val delta = (if (position.pageSize() != 0) floatValue / position.pageSize() else 0.0f).roundToInt()
        val page = position.coercePage(position.currentPage() + delta)
        position.currentPageState.intValue = page
        Unit
      }

      20 -> run {
        val scope = first as CoroutineScope
        val pager = second as PagerController
        val page = p1 as Int
        // The scroll runs in a coroutine launched on the given scope, so this returns before the
        // page changes.
        scope.launch(block = PageScrollTask(pager, page, null, 0) as suspend CoroutineScope.() -> Unit)
        Unit
      }

      21 -> run {
        val vm = first as MallDetailVM
        val onLoaded = second as Function0<*>
        val model = p1 as MProductModel?
        vm.detailProductModel.value = model
        val value = vm.detailProductModel.value as MProductModel?
        val productSpecList: List<ProductSpecModel> = value?.productSpecList ?: emptyList()
        // A product with exactly one spec gets that spec preselected. With zero or several specs,
        // the selection is left unchanged.
        if (productSpecList.size == 1) {
          val value1 = vm.detailProductModel.value as MProductModel?
          val productSpecList1: List<ProductSpecModel> = value1?.productSpecList ?: emptyList()
          vm.setSpecModel(productSpecList1.firstOrNull())
        }
        val current = vm.detailProductModel.value as MProductModel?
        if (current != null) {
          val productCouponList: List<CouponModel>? = current.productCouponList
          // Coupons are replaced only when the model and its coupon list are both non-null.
          // Otherwise the previous coupons stay in the list.
          if (productCouponList != null) {
            val coupons = vm.productCouponList
            coupons.clear()
            coupons.addAll(productCouponList)
          }
        }
        // onLoaded runs in every case, including a null model.
        onLoaded.invoke()
        Unit
      }

      22 -> run {
        val product = first as MProductModel
        val vm = second as MallRefundVM
        val orderProduct = p1 as RefundOrderProduct
        val template = RefundCellModel()
        // copies the default cell, setting only the product, spec id, amount and order product
        val model = template.copy(
          product,
          product.venderSaleOrderProductSpecId,
          template.component3(),
          template.component4(),
          product.leftAmount,
          template.component6(),
          template.component7(),
          orderProduct,
          template.component9()
        )
        // The cell is appended without checking whether the same product is already in the list.
        vm.refundList.add(model)
        Unit
      }

      23 -> run {
        val vm = second as LoginVM
        val result = p1 as ThirdLoginResult?
        val loginInfo = result?.loginInfo
        // With login info, the info is stored as JSON and the customer info is loaded. Without it,
        // a non-null appUserId is stored as an Int and the bind route opens. A null result, or a
        // result with neither value, does nothing.
        if (result != null && loginInfo != null) {
          MmkvStore.putJson(loginInfo, "login_model")
          vm.customerInfo()
        } else if (result != null) {
          val appUserId = result.appUserId
          if (appUserId != null) {
            val userId = appUserId.toInt()
            MmkvStore.kv.encode("AppUserId", userId)
            RouteNavigator.navigate("/recycle/login/bind")
          }
        }
        Unit
      }

      24 -> run {
        val vm = first as OrderVM
        val selected = second as OrderCenterListType
        val result = p1 as OrderCenterResult?
        if (result != null) {
          val getSaleOrderStatus = result.getSaleOrderStatus
          val nohave = OrderCenterStatus.nohave
          // All three statuses being nohave marks the data as empty. This branch never sets that
          // flag back to false.
          if (getSaleOrderStatus == nohave && result.getNwRecycleOrderStatus == nohave && result.getCustomerOrderStatus == nohave) {
            vm.setAllDataEmpty(true)
          }
          val list = ArrayList<OrderCenterModel>()
          val getCustomerOrderStatus = result.getCustomerOrderStatus
          val have = OrderCenterStatus.have
          // Each section adds its normal entry when its status is have. If the status is not have
          // but the section is the selected tab, it adds the no-data variant instead, and
          // otherwise the section is omitted. For example, with only the customer status at have
          // and mall selected, the list is huge followed by mallNoData.
          if (getCustomerOrderStatus == have) {
            val huge = OrderCenterListType.huge
            list.add(OrderCenterModel("星河再生", huge))
          } else if (selected === OrderCenterListType.huge) {
            val hugeNoData = OrderCenterListType.hugeNoData
            list.add(OrderCenterModel("星河再生", hugeNoData))
          }
          if (result.getNwRecycleOrderStatus == have) {
            val expressMode = OrderCenterListType.expressMode
            list.add(OrderCenterModel("旧衣回收", expressMode))
          } else if (selected === OrderCenterListType.expressMode) {
            val expressModeNoData = OrderCenterListType.expressModeNoData
            list.add(OrderCenterModel("旧衣回收", expressModeNoData))
          }
          if (result.getSaleOrderStatus == have) {
            val mall = OrderCenterListType.mall
            list.add(OrderCenterModel("星河集市", mall))
          } else if (selected === OrderCenterListType.mall) {
            val mallNoData = OrderCenterListType.mallNoData
            list.add(OrderCenterModel("星河集市", mallNoData))
          }
          // The order list is replaced in one pass. A null result leaves it and the empty flag
          // untouched.
          val orders = vm.list
          orders.clear()
          orders.addAll(list)
        }
        Unit
      }

      25 -> run {
        // Same flow as kind 23, but it calls the user-info view model.
        val vm = second as UserInfoVM
        val result = p1 as ThirdLoginResult?
        val loginInfo = result?.loginInfo
        if (result != null && loginInfo != null) {
          MmkvStore.putJson(loginInfo, "login_model")
          vm.customerInfo()
        } else if (result != null) {
          val appUserId = result.appUserId
          if (appUserId != null) {
            val userId = appUserId.toInt()
            MmkvStore.kv.encode("AppUserId", userId)
            RouteNavigator.navigate("/recycle/login/bind")
          }
        }
        Unit
      }

      26 -> run {
        val measurables = first as List<*>
        val holder = second as InlineLayoutHolder
        val scope = p1 as z0_2
        val placements = InlinePlacement.measuredPlaceables(measurables, holder.layoutInfo)
        // A null placement list means nothing is placed. A pair without an offset lambda is placed
        // at packed offset 0, the origin.
        if (placements != null) {
          val size = placements.size
          var i = 0
          while (i < size) {
            val pair = placements.get(i) as Pair<*, *>
            val placeable = pair.component1() as a1_2
            val offset = pair.component2() as Function0<*>?
            z0_2.g(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
            i++
          }
        }
        Unit
      }

      27 -> run {
        val state = first as MutableState<*>
        val interactionSource = second as MutableInteractionSource
        o2_2(12, state, interactionSource)
      }

      28 -> run {
        val range = first as AnnotatedRange
        val flags = (second as LinkInteractionState).flags
        val linkScope = p1 as LinkStyleScope
        val link = range.item as LinkItem
        val styles = link.styles()
        val baseStyle = if (styles != null) styles.base else null
        // flag bits 1, 2 and 4 each add one more style on top of the base style
        var focusedStyle = if ((flags.intValue and 1) != 0) {
          val current = link.styles()
          if (current != null) current.focused else null
        } else {
          null
        }
        // Each enabled state's style is merged onto the style built so far, and a disabled state
        // merges null. For example, flags 5 merge focused onto base, then null for hovered, then
        // pressed.
        if (baseStyle != null) {
          focusedStyle = baseStyle.merge(focusedStyle)
        }
        var hoveredStyle = if ((flags.intValue and 2) != 0) {
          val current = link.styles()
          if (current != null) current.hovered else null
        } else {
          null
        }
        if (focusedStyle != null) {
          hoveredStyle = focusedStyle.merge(hoveredStyle)
        }
        var pressedStyle = if ((flags.intValue and 4) != 0) {
          val current = link.styles()
          if (current != null) current.pressed else null
        } else {
          null
        }
        if (hoveredStyle != null) {
          pressedStyle = hoveredStyle.merge(pressedStyle)
        }
        // A fresh BooleanRef starts false on every call and is passed to e0_2 together with the
        // range and final style.
        val handled = Ref.BooleanRef()
        // The combined result replaces linkScope.current and is always built from linkScope.base,
        // so styles from earlier calls do not pile up.
        linkScope.current = linkScope.base.combine(androidx.compose.foundation.text.selection.e0_2(handled, range, pressedStyle))
        Unit
      }

      else -> run {
        val highlight = first as LinkHighlight
        val range = second as AnnotatedRange
        val scope = p1 as GraphicsLayerScope
        val text = highlight.text
        val layoutState = highlight.layoutState
        val layout = layoutState.value as LayoutResult?
        val layoutText = if (layout != null) {
          val input = layout.input
          if (input != null) input.text else null
        } else {
          null
        }
        // A path is built only when the highlight's text equals the text last laid out and the
        // range clamps to a non-null result. Otherwise no clip is applied.
        val path =
          if (text == layoutText) {
            val current = layoutState.value as LayoutResult?
            if (current != null) {
              val paragraphs = current.paragraphs
              val clamped = LinkHighlight.clampRange(range, current)
              if (clamped != null) {
                val end = clamped.end
                val start = clamped.start
                val rangePath = current.pathForRange(start, end)
                val startBox = current.boundingBox(start)
                // end is exclusive, so the last character is at end - 1. A one-character range has
                // start equal to last.
                val last = end - 1
                val endBox = current.boundingBox(last)
                // For a range on one line, left is the smaller of the two boxes' left edges. For a
                // range that spans lines, left is 0.
                val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) Math.min(endBox.left, startBox.left) else 0.0f
                val top = startBox.top
                // packs (left, top) into one offset and flips the sign of both halves
                rangePath.translate_k_4lQ0M(((java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL) or
                  (java.lang.Float.floatToRawIntBits(left).toLong() shl 32)) xor -0x7FFFFFFF80000000L)
                // For example, left 12 and top 40 move the path by (-12, -40), so its coordinates
                // become relative to that corner.
                rangePath
              } else {
                null
              }
            } else {
              null
            }
          } else {
            null
          }
        var shape: PathClipShape? = null
        if (path != null) {
          shape = PathClipShape(path)
        }
        // The layer's shape and clip are set only when a path exists, and are left as they were
        // otherwise.
        if (shape != null) {
          scope.shape = shape
          scope.clip = true
        }
        Unit
      }
    }
  }
}
