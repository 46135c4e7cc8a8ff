/*
 * Routes each call to one of many unrelated callbacks, picked by the integer kind: view model
 * updates, drawing a border or a Drawable, recording state reads, pointer drags, scrolling,
 * context menus and link styling. The captured value is cast to the type the chosen branch
 * expects, and the argument is cast the same way, so a mismatched pair fails with a
 * ClassCastException. Branches that only cause side effects return Unit; the others return a
 * computed value such as a draw result, a consumed scroll amount or a rewritten range. Kind 10
 * wraps another dispatcher and forwards context menu content builders to it.
 */
package app.callback

import android.graphics.drawable.Drawable
import androidx.compose.material.SnackbarData
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.v0_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.lifecycle.viewModelScope
import canvasdraw.CanvasScope
import canvasdraw.DrawStyleBase
import canvasdraw.FillStyle
import canvasdraw.StrokeStyle
import coil3.compose.AsyncImagePainter
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.ProtocolVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeType
import com.valdevel.model.MallMine.CouponResult
import com.valdevel.model.MallMine.RefundOrderDetailResult
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.LoginSuccessEvent
import com.valdevel.util.MmkvStore
import contextmenu.ContextMenuDataNode
import contextmenu.ContextMenuNode
import corners.CornerRadii
import counters.ReadCountMap
import diskcache.JournalCache
import dragging.VerticalDragHandler
import drawcache.CacheScope
import drawhelpers.DrawOutcome
import drawhelpers.OutlineDraw
import drawhelpers.TraverseMarker
import drawlambdas.IndexedLambda
import effects.EffectOwner
import failures.Failures
import gestures.HorizontalDragHandler
import imagestate.LoadingState
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.ceil
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import links.AnnotatedRange
import links.ClickableLink
import links.LinkStyles
import links.UrlLink
import menus.MenuBuilder
import modifiers.NodeLocals
import paint.ColorValue
import paint.GenericOutline
import paint.ImageBitmaps
import paint.NativeCanvases
import paint.PathFactory
import paint.RectangleOutline
import paint.RoundedOutline
import paint.TintFilter
import painters.BasePainter
import picker.PickerDate
import pointer.PointerChange
import pointer.PointerChanges
import roundrects.RoundRectChecks
import contextmenu.internal.SaveableHolder
import scrolling.ScrollLogic
import scrolling.ScrollableNode
import shapes.Dimensions
import shapes.Position
import shapes.RoundedBounds
import sizes.SizeConversions
import snapshots.StateObserver
import state.DisposableScope
import textinput.EditCommandSink
import toast.Toasts
import uikit.DensityHolder
import uikit.SnackbarItem
import uikit.SwipeDefaults
import units.DpValues
import widgets.BorderBitmapCache
import widgets.BorderNode
import widgets.CachedBitmapDraw
import widgets.CanvasTransform
import widgets.ClickableNode
import widgets.ClickableNodeBase
import widgets.RectBorderDraw
import widgets.RoundRectBorderDraw
import widgets.ScrollPosition

/**
 * Function object whose behaviour is selected by [kind]; [captured] is the value
 * the selected branch works on.
 */
class CallbackDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Creates a kind-10 dispatcher whose captured value is the given dispatcher, so node traversal
     * can pass each content builder it finds to that dispatcher.
     */
    constructor(dispatcher: CallbackDispatcher, marker: TraverseMarker) : this(10, dispatcher)

    /**
     * Kinds 0 to 28 have their own branches, and any other kind falls to the link-styling branch
     * at the end.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = captured as AliDialogVM
                val info = arg as UserInfo?
                if (info != null) {
                    // Only a non-null user info is stored, under the key "UserInfo". A null
                    // argument skips the store, the logged-in flag, the event and the coroutine,
                    // and the branch still returns Unit.
                    MmkvStore.putJson(info, "UserInfo")
                    AppUtils.loggedInState.value = true
                    BannerActionHandler.navigationEvents.tryEmit(LoginSuccessEvent)
                    // Runs in viewModelScope, so the launched work is cancelled when the view
                    // model is cleared.
                    viewModel.viewModelScope.launch(
                        block = SuspendCallbackDispatcher(viewModel, null, 0) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            1 -> {
                val viewModel = captured as MallVM
                val result = arg as ApiResponseResult
                val outerData = result.outerData
                // Status 0 is the only success case. A null outerData takes the else branch and
                // shows an empty message.
                if (outerData != null && outerData.status == 0) {
                    val drawCouponMessage = outerData.drawCouponMessage
                    // Shows the server's coupon message when there is one, or else the built-in
                    // text, and then refreshes the cart count.
                    Toasts.show(drawCouponMessage ?: "\u6210\u529f\u52a0\u5165\u8d2d\u7269\u8f66")
                    viewModel.getCartNumber()
                } else {
                    Toasts.show(result.outerData?.message ?: "")
                }
                Unit
            }
            2 -> TypeReference.a(captured as TypeReference, arg as KTypeProjection)
            3 -> FutureKt.a(captured as CompletableFuture<*>, arg as Throwable?)
            4 -> {
                // With no registry every value counts as saveable. A null argument fails the cast
                // to Any before the registry is asked.
                val registry = (captured as SaveableHolder).registry
                registry?.canBeSaved(arg as Any) ?: true
            }
            5 -> {
                val drawable = captured as Drawable
                val scope = arg as DrawScope
                val canvas = scope.drawContext.canvas
                // Bounds are the draw size with the fraction dropped, so a 100.7 by 50.2 scope
                // gives a 100 by 50 drawable.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(NativeCanvases.nativeCanvas(canvas))
                Unit
            }
            6 -> {
                // Records a state read for the scope currently being observed.
                val observer = captured as StateObserver
                // Holding the observer's lock keeps the check-then-create of the read map atomic
                // with the read record. Both currentMap and currentScope must be set, or the
                // non-null assertions throw.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map is created lazily for the first read in a scope, then stored
                    // both as the current map and under the scope in scopeToValues, so later reads
                    // in the same scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                Unit
            }
            7 -> {
                val viewModel = captured as HugeRemarkVM
                val text = arg as String
                // Keeps at most the first 50 characters, so a 60-character paste is cut to 50 and
                // shorter text passes through unchanged.
                viewModel.inputText.value = text.take(50)
                Unit
            }
            8 -> {
                val node = captured as ContextMenuNode
                val builder = arg as MenuBuilder
                // The menu is built by calling the node's onBuild with the builder and the value
                // NodeLocals reads for this node.
                node.onBuild.invoke(builder, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            9 -> {
                // Applies the lambda passed as the argument to the captured builder.
                val builder = captured as MenuBuilder
                (arg as (MenuBuilder) -> Any?).invoke(builder)
                Unit
            }
            10 -> {
                val dispatcher = captured as CallbackDispatcher
                // A ContextMenuDataNode hands its content builder to the wrapped dispatcher and
                // yields true; any other node yields null.
                val node = arg as TraversableNode
                val found: Boolean?
                if (node is ContextMenuDataNode) {
                    dispatcher.invoke(node.contentBuilder)
                    found = true
                } else {
                    androidx.media3.extractor.mp4.a_2.y("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    found = null
                }
                found
            }
            11 -> {
                val owner = captured as EffectOwner
                arg as DisposableScope
                v0_2(7, owner)
            }
            12 -> {
                // Only a loading state is rewrapped with the placeholder, and only when one
                // exists. Success, error and other states pass through as they are.
                val placeholder = captured as BasePainter?
                val state = arg as AsyncImagePainter.State
                if (state is LoadingState && placeholder != null) LoadingState(placeholder) else state
            }
            13 -> {
                val viewModel = captured as MallCouponVM
                val result = arg as CouponResult?
                val unuseList = viewModel.unuseList
                // Each list is cleared before it is refilled, so a null result or a missing
                // sublist leaves that list empty and not stale.
                unuseList.clear()
                unuseList.addAll(result?.unusedList ?: emptyList())
                val useList = viewModel.useList
                useList.clear()
                useList.addAll(result?.usedList ?: emptyList())
                val expiredList = viewModel.expiredList
                expiredList.clear()
                expiredList.addAll(result?.expiredList ?: emptyList())
                Unit
            }
            14 -> {
                // A null result also sets refundOrder to null and clears the previous order.
                val viewModel = captured as MallRefundDetailVM
                val result = arg as RefundOrderDetailResult?
                viewModel.refundOrder = result?.refundOrder
                Unit
            }
            // Forwards each edit command to the sink as it arrives.
            15 -> {
                (captured as EditCommandSink).send(arg as EditCommand)
                Unit
            }
            16 -> {
                val cache = captured as JournalCache
                arg as IOException
                // Any I/O failure just marks the cache as having errors; the exception itself is
                // not read.
                cache.hasErrors = true
                Unit
            }
            17 -> {
                // Builds the draw step for the node's border from the shape outline.
                val node = captured as BorderNode
                val cacheScope = arg as CacheScope
                val result: DrawOutcome?
                if (cacheScope.toPx(node.width) >= 0.0f && cacheScope.params.size.minDimension > 0.0f) {
                    // A width of zero gives a one-pixel hairline, and other widths are rounded up
                    // to whole pixels. For example, 1.5dp at density 2 gives 3px.
                    val requestedStroke =
                        if (DpValues.areEqual(node.width, 0.0f)) 1.0f else ceil(cacheScope.toPx(node.width))
                    val minDimension = cacheScope.params.size.minDimension
                    val two = 2f
                    // The stroke is capped at half the shorter side, rounded up. A 4px stroke on a
                    // 100 by 6 box stays 4, but a 10px stroke there becomes ceil(6 / 2) = 3.
                    val strokeWidthPx = Math.min(requestedStroke, ceil(minDimension / two))
                    val halfStroke = strokeWidthPx / two
                    // Packs the half stroke into both halves of a long as raw float bits. It
                    // insets the stroked rectangle so the stroke, centred on that line, stays
                    // inside the bounds.
                    val topLeft = Position(
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    )
                    val innerWidth = cacheScope.params.size.width - strokeWidthPx
                    val innerHeight = cacheScope.params.size.height - strokeWidthPx
                    // Width goes in the high 32 bits and height in the low 32 bits. A 100 by 60
                    // box with a 4px stroke gives 96 by 56 at offset (2, 2).
                    val borderSize = Dimensions(
                        (innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    )
                    // With a 100 by 6 box and a 3px stroke, the doubled stroke of 6 does not
                    // exceed 6, so fillArea stays false; a 4px stroke would make it true.
                    val doubledStroke = strokeWidthPx * two
                    // The stroke covers the whole shape, so it is simply filled.
                    val fillArea = doubledStroke > cacheScope.params.size.minDimension
                    // The outline is built for the current size and layout direction. Its type
                    // picks one of three drawing paths, and any other type goes to the unreachable
                    // branch.
                    val outline = node.shape.createOutline(
                        cacheScope.params.size,
                        cacheScope.params.layoutDirection,
                        cacheScope
                    )
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        // When the stroke covers the whole shape, the outline is drawn as it is,
                        // with no bitmap.
                        if (fillArea) {
                            result = cacheScope.onDrawWithContent(OutlineDraw(22, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: TintFilter?
                            if (brush != null) {
                                val color = ColorValue.copyWithAlpha(1.0f, brush.color)
                                colorFilter = TintFilter(color, 5)
                                config = 1
                            } else {
                                colorFilter = null
                                config = 0
                            }
                            val bounds = outlinePath.getBounds()
                            if (node.cache == null) {
                                node.cache = BorderBitmapCache()
                            }
                            val pathCache = node.cache!!
                            var maskPath = pathCache.path
                            if (maskPath == null) {
                                maskPath = PathFactory.create()
                                pathCache.path = maskPath
                            }
                            // The cached path is reset before reuse, so nothing from an earlier
                            // size stays in it.
                            maskPath.reset()
                            maskPath.addRect(bounds)
                            // The mask becomes the bounding rectangle minus the shape, which is
                            // the area outside the outline inside its bounds.
                            maskPath.op(maskPath, outlinePath, PathOperation.Difference)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            val right = bounds.right
                            val top = bounds.top
                            val left = bounds.left
                            // Rounds the path's bounds up to whole pixels and packs width high and
                            // height low. A 99.2 by 40.5 bounds gives 100 by 41.
                            val pathBoundsSize = (ceil(right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val bitmapCache = node.cache!!
                            var imageBitmap = bitmapCache.imageBitmap
                            var bitmapCanvas = bitmapCache.canvas
                            val currentConfig = imageBitmap?.config
                            // A cached bitmap with config value 0 is accepted for either request;
                            // otherwise the configs must match exactly.
                            val configMatches = currentConfig != null &&
                                (currentConfig.value == 0 || currentConfig.value == config)
                            // The bitmap and canvas are made again when either is missing, when
                            // the layout size exceeds the cached bitmap, or when the config does
                            // not match; otherwise both are reused.
                            if (imageBitmap == null ||
                                bitmapCanvas == null ||
                                cacheScope.params.size.width > imageBitmap.bitmap.width ||
                                cacheScope.params.size.height > imageBitmap.bitmap.height ||
                                !configMatches
                            ) {
                                // The new bitmap is sized to the rounded path bounds, not to the
                                // layout size.
                                imageBitmap = ImageBitmaps.create(
                                    (pathBoundsSize shr 32).toInt(),
                                    (pathBoundsSize and 0xffffffffL).toInt(),
                                    config
                                )
                                bitmapCache.imageBitmap = imageBitmap
                                bitmapCanvas = ImageBitmaps.canvasFor(imageBitmap)
                                bitmapCache.canvas = bitmapCanvas
                            }
                            // The draw scope is cached with the bitmap and made only on first use.
                            var drawScope = bitmapCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                bitmapCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.context
                            val drawParams = drawScope.params
                            val drawSize = SizeConversions.toSize(pathBoundsSize)
                            val layoutDirection = cacheScope.params.layoutDirection
                            // The shared scope's density, direction, canvas and size are saved
                            // here and put back once drawing ends, so later users of the cached
                            // scope see their own state.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = cacheScope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = bitmapCanvas
                            drawParams.size = drawSize
                            bitmapCanvas.save()
                            // Clearing the whole bitmap first removes pixels left from the
                            // previous border.
                            drawScope.drawRect(ColorValue.black, size = drawSize, blendMode = BlendMode.Clear)
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the bitmap's origin.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as CanvasTransform).translate(translateX, translateY)
                            // The try/finally undoes the translation even if drawing throws, so
                            // the transform does not build up on the cached scope.
                            try {
                                // The stroke is drawn at twice the width along the outline. Half
                                // of it falls outside the shape and is cleared by the mask below,
                                // which leaves a border of strokeWidthPx inside the outline.
                                drawScope.drawPath(outline.path, brush, style = StrokeStyle(doubledStroke))
                                val scopeWidth = drawScope.size.width
                                val one = 1f
                                // Scales the mask by (size + 1) / size about the centre. On a
                                // 100px wide scope that is 1.01, which grows the cleared area by
                                // about half a pixel on each side.
                                val scaleX = (scopeWidth + one) / drawScope.size.width
                                val scaleY = (drawScope.size.height + one) / drawScope.size.height
                                val center = drawScope.center
                                val previousContextSize = drawContext.size
                                drawContext.canvas.save()
                                try {
                                    (drawContext.transform as CanvasTransform).scale(scaleX, scaleY, center)
                                    drawScope.drawPath(maskPath, brush, blendMode = BlendMode.Clear)
                                } finally {
                                    drawContext.canvas.restore()
                                    drawContext.size = previousContextSize
                                }
                            } finally {
                                (drawContext.transform as CanvasTransform).translate(-translateX, -translateY)
                            }
                            // The canvas is restored after the nested save and restore, which
                            // keeps save and restore calls balanced.
                            bitmapCanvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The finished bitmap goes in a ref and is drawn with the bounds, the
                            // packed size and the optional tint filter.
                            imageBitmap.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            result = cacheScope.onDrawWithContent(
                                CachedBitmapDraw(bounds, bitmapRef, pathBoundsSize, colorFilter)
                            )
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple round rect, with the same radius at every corner, is drawn
                        // directly with the top-left radius, inset offset, size and stroke.
                        if (RoundRectChecks.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidthPx)
                            result = cacheScope.onDrawWithContent(
                                RoundRectBorderDraw(
                                    fillArea,
                                    brush,
                                    cornerRadius,
                                    halfStroke,
                                    strokeWidthPx,
                                    topLeft,
                                    borderSize,
                                    stroke
                                )
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderBitmapCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.path = borderPath
                            }
                            // The outer path is the full round rect; when the shape is not filled,
                            // the inner one is cut from it.
                            borderPath.reset()
                            borderPath.addRoundRect(roundRect)
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                // The inner rectangle runs from strokeWidthPx to width minus
                                // strokeWidthPx on each axis, which insets it by a full stroke on
                                // all four sides.
                                val innerRight = roundRect.width - strokeWidthPx
                                val innerBottom = roundRect.height - strokeWidthPx
                                // Each corner radius is reduced by the stroke so the inner curve
                                // follows the outer one.
                                val topLeftRadius = CornerRadii.shrinkBy(strokeWidthPx, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrinkBy(strokeWidthPx, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrinkBy(strokeWidthPx, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrinkBy(strokeWidthPx, roundRect.bottomRightRadius)
                                innerPath.addRoundRect(
                                    RoundedBounds(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                // Subtracting the inner round rect leaves a ring whose thickness
                                // is the stroke width; this ring is then drawn as a filled path.
                                borderPath.op(borderPath, innerPath, PathOperation.Difference)
                            }
                            result = cacheScope.onDrawWithContent(OutlineDraw(21, borderPath, brush))
                        }
                    } else if (outline is RectangleOutline) {
                        val brush = node.brush
                        // A filled rectangle covers the whole size from the origin. A stroked one
                        // uses the half-stroke inset and the reduced size, so the stroke reaches
                        // the edges exactly.
                        val rectTopLeft = if (fillArea) Position(0L) else topLeft
                        val rectSize = if (fillArea) cacheScope.params.size else borderSize
                        val style: DrawStyleBase = if (fillArea) FillStyle else StrokeStyle(strokeWidthPx)
                        result = cacheScope.onDrawWithContent(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                    } else {
                        Failures.unreachable()
                        result = null
                    }
                } else {
                    // A negative pixel width or an empty size skips the border and draws with
                    // IndexedLambda(11).
                    result = cacheScope.onDrawWithContent(IndexedLambda(11))
                }
                result
            }
            18 -> {
                val node: ClickableNodeBase = captured as ClickableNode
                // Clicks on a disabled node are ignored, and Unit is still returned.
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
            19 -> {
                // Applies a scroll delta, keeping the position within [0, max].
                val position = captured as ScrollPosition
                val delta = arg as Float
                val valueState = position.value
                // The leftover fraction from earlier scrolls is added to the delta, so sub-pixel
                // movement is not lost.
                val target = valueState.intValue + delta + position.accumulator
                // The upper bound is maxValue; the target is clamped to the range from 0 to that
                // value.
                val clamped = target.coerceIn(0.0f, position.maxValue.intValue.toFloat())
                val changed = target != clamped
                // Consumed is measured from the current value, so it includes the carried
                // fraction. With value 10, delta 5.3 and accumulator 0.4, the target is 15.7 and
                // consumed is 5.7.
                val consumed = clamped - valueState.intValue
                val consumedPixels = Math.round(consumed)
                valueState.intValue = valueState.intValue + consumedPixels
                // Only whole pixels move the value, and the remainder is carried forward. In that
                // example 6 pixels move it to 16 and the accumulator becomes -0.3.
                position.accumulator = consumed - consumedPixels
                // The unclamped case returns the caller's delta. At a bound it returns only what
                // was applied: with value 2 and target -3, it returns -2.
                if (changed) consumed else delta
            }
            20 -> {
                val viewModel = captured as ProtocolVM
                arg as DisposableScope
                v0_2(10, viewModel)
            }
            21 -> {
                val viewModel = captured as EditNickVM
                val text = arg as String
                viewModel.nickName = text
                Unit
            }
            22 -> {
                val holder = captured as DensityHolder
                arg as Float
                // The float argument is not used; the result is always the swipe threshold
                // converted to pixels with the holder's density.
                holder.density().toPx(SwipeDefaults.threshold)
            }
            23 -> {
                val snackbarData = captured as SnackbarData
                (arg as SnackbarItem).data == snackbarData
            }
            24 -> {
                val handler = captured as HorizontalDragHandler
                val change = arg as PointerChange
                // Only the horizontal part of the position change reaches the handler, which also
                // gets the change itself.
                handler.invoke(change, PointerChanges.positionChange(change, false).x)
                // The change is consumed after the handler runs, so the delta above is read before
                // consumption.
                change.consume()
                Unit
            }
            25 -> {
                val handler = captured as VerticalDragHandler
                val change = arg as PointerChange
                handler.invoke(change, PointerChanges.positionChange(change, false).y)
                change.consume()
                Unit
            }
            26 -> {
                val scrollNode = captured as ScrollableNode
                val coordinates = arg as LayoutCoordinates
                val contentInView = scrollNode.contentInView
                contentInView.coordinates = coordinates
                // A pending check runs once against the new coordinates. The view scrolls only
                // when visible bounds exist and do not fit the viewport.
                if (contentInView.pendingCheck) {
                    val bounds = contentInView.visibleBounds()
                    if (bounds != null && !contentInView.isVisible(bounds, contentInView.viewportSize)) {
                        contentInView.needsScroll = true
                        contentInView.scrollIntoView()
                    }
                }
                // The pending flag is cleared in every case, so later layout passes do not check
                // again until it is set again.
                contentInView.pendingCheck = false
                Unit
            }
            27 -> {
                val logic = captured as ScrollLogic
                val offset = arg as Position
                // Returns what dispatchScroll returns for the offset, using the logic's nested
                // scope and source.
                logic.dispatchScroll(logic.nestedScope, offset, logic.source)
            }
            28 -> {
                val viewModel = captured as WalletTimeVM
                val date = arg as PickerDate
                // The second date is set only for the day type while secondTip is set. Any other
                // type, or a null time model, always sets dateTime.
                if (viewModel.timeModel?.type == IncomeTimeType.day) {
                    if (viewModel.secondTip) {
                        viewModel.secondDateTime = date
                    } else {
                        viewModel.dateTime = date
                    }
                } else {
                    viewModel.dateTime = date
                }
                Unit
            }
            else -> {
                // Applies the given styles to link annotations that have none.
                val styles = captured as LinkStyles
                // The range's item must be an annotation, or the cast throws.
                var range = arg as AnnotatedRange
                val annotation = range.item as AnnotatedString.Annotation
                // A URL link without styles is returned at once, with the captured styles and its
                // url and listener.
                if (annotation is UrlLink && annotation.styles == null) {
                    return range.copy(item = UrlLink(annotation.url, styles, annotation.listener))
                }
                // A clickable link without styles gets the captured styles. Links that already
                // have styles and all other annotations come back unchanged.
                if (annotation is ClickableLink && annotation.styles == null) {
                    range = range.copy(item = ClickableLink(annotation.tag, styles, annotation.listener))
                }
                range
            }
        }
    }
}
