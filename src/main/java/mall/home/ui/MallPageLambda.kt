/*
 * Runs one of nine single-argument callbacks used by mall page layouts, chosen by caseIndex and
 * fed by amount, captureA and captureB. The branches cover a scaled graphics layer centred on a
 * tracked point, a clamped scroll driven by an animation, grid and staggered-grid content, a
 * rotated image drawn over content, a width computation written into state, a frame step for
 * ZeroAnimator, and two placement calls. Every branch casts the captures and its argument to the
 * types it expects, so the index must match what was captured.
 */
@file:Suppress("UNCHECKED_CAST")

package mall.home.ui

import android.content.Context
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.z0_2
import androidx.compose.ui.unit.Density
import animation.FloatVector
import animation.ModelHolder
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.model.MallHome.MallCategoryModel
import composable.RestartableLambda
import drawing.DrawStateUtil
import geometry.PackedPoint
import graphics.TintFilter
import grid.ItemSpans
import items.ItemKeyFunction
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import app.recycle.ui.ZeroAnimator
import piece.PieceComposables
import piece.PieceItemContent
import units.DpBox
import widgets.SlideState

class MallPageLambda : (Any?) -> Unit {
    val caseIndex: Int
    /**
     * amount means something different in each branch. It is the layer size in 0, the scroll limit
     * in 1, the horizontal shift in 3, the total width in Dp in 4, the time divisor in 6, a Dp
     * offset in 7 and the fallback offset in the last branch. Branches 2 and 5 only pass it on.
     */
    val amount: Float
    val captureA: Any?
    val captureB: Any?

    constructor(amount: Float, captureA: Any?, captureB: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.amount = amount
        this.captureA = captureA
        this.captureB = captureB
    }

    /**
     * The three constructors differ only in parameter order, so callers can tell the overloads
     * apart by type. This one stores the placeable in captureA, where branches 7 and 8 read it
     * back.
     */
    constructor(placeable: a1_2, captureB: Any?, amount: Float, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captureA = placeable
        this.captureB = captureB
        this.amount = amount
    }

    constructor(captureA: Any?, amount: Float, captureB: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captureA = captureA
        this.amount = amount
        this.captureB = captureB
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Centres the layer on the tracked position and applies the animated scale.
                val position = captureA as d_2
                val scale = captureB as d_2
                val scope = p1 as GraphicsLayerScope
                // The packed value holds x as float bits in its high 32 bits and y in its low 32
                // bits. For example, with amount 40 and x 100 the layer moves to 80, which puts
                // its centre on the point; y gets the same shift.
                val x = Float.fromBits(((position.value as PackedPoint).packed shr 32).toInt())
                val half = amount / 2
                scope.translationX = x - half
                scope.translationY = Float.fromBits(((position.value as PackedPoint).packed and 0xffffffffL).toInt()) - half
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
            }

            1 -> {
                val floatRef = captureA as Ref.FloatRef
                val scrollScope: ScrollScope = captureB as LazyLayoutScrollScope
                val animation = p1 as ModelHolder
                var target = 0.0f
                // A positive limit caps the animated value from above and a negative limit caps it
                // from below. An amount of 0 leaves the target at 0.
                if (amount > 0.0f) {
                    target = (animation.valueState.value as Number).toFloat().coerceAtMost(amount)
                } else if (amount < 0.0f) {
                    target = (animation.valueState.value as Number).toFloat().coerceAtLeast(amount)
                }
                // floatRef holds the total already requested, so only the increment is scrolled.
                // For example, with amount 300, an animated value of 320 and floatRef at 250, the
                // target is 300 and delta is 50.
                val delta = target - floatRef.element
                // The animation is cancelled when scrollBy consumes less than delta, or when
                // clamping moved the target away from the animated value. In the example the
                // target 300 differs from 320, so the animation is cancelled.
                if (delta != scrollScope.scrollBy(delta) || target != (animation.valueState.value as Number).toFloat()) {
                    animation.cancel()
                }
                // The requested delta is added, not the consumed amount, so floatRef reaches 300
                // in the example even if scrollBy returned less.
                floatRef.element += delta
            }

            2 -> {
                val datas = captureA as List<*>
                val context = captureB as Context
                val lazyGridScope = p1 as LazyGridScope
                // One grid item is added per category, in list order, each restartable under the
                // same fixed key. An empty list adds nothing.
                for (categoryModel in datas as Iterable<MallCategoryModel>) {
                    val content = CategoryItemContent(amount, context, categoryModel)
                    lazyGridScope.item(
                        content = RestartableLambda(903003782, content, true) as @Composable LazyGridItemScope.() -> Unit
                    )
                }
            }

            3 -> {
                // Draws the image over the content, shifted right and rotated by 45 degrees.
                val offsetX = amount
                val image = captureA as ImageBitmap
                val filter = captureB as TintFilter
                val scope = p1 as ContentDrawScope
                // drawContent runs first, so the image is painted on top of the content.
                scope.drawContent()
                val drawContext: DrawContext = scope.drawContext
                // The size is saved before any transform so that DrawStateUtil.restore can put it
                // back together with the canvas state saved next.
                val previousSize = drawContext.size
                drawContext.canvas.save()
                // The finally block restores the canvas and size even if drawing throws, so later
                // draws in this scope are not translated or rotated.
                try {
                    val transform = drawContext.transform
                    transform.translate(left = offsetX)
                    // PackedPoint(0L) has zero bits in both halves, which gives a pivot of 0 on
                    // both axes. Because the translation is applied first, the rotation turns
                    // about the shifted origin.
                    transform.rotate(45.0f, PackedPoint(0L))
                    scope.drawImage(image = image, colorFilter = filter)
                } finally {
                    DrawStateUtil.restore(drawContext, previousSize)
                }
            }

            4 -> {
                val density = captureA as Density
                val w = captureB as MutableState<Any?>
                val layoutCoordinates = p1 as LayoutCoordinates

                // The measured width arrives in pixels and is converted to Dp with the captured
                // density.
                val widthDp = density.run { layoutCoordinates.size.width.toDp() }.value
                // amount is the total width in Dp. For example, with amount 375 and a measured
                // width of 100 Dp, the result is (375 - 100 - 35) / 3 = 80. A negative result is
                // stored unchanged.
                val computedW = (amount - widthDp - 35) / 3
                w.value = DpBox(computedW)
            }

            5 -> {
                val pieceVM = captureA as PieceVM
                val context = captureB as Context
                val lazyStaggeredGridScope = p1 as LazyStaggeredGridScope

                val header = PieceComposables.header
                // The header spans the full line and has the fixed key PieceHeader, so it keeps
                // its identity above the products when the list changes.
                lazyStaggeredGridScope.item(
                    key = "PieceHeader",
                    span = ItemSpans.FULL_LINE,
                    content = header as @Composable LazyStaggeredGridItemScope.() -> Unit
                )

                val list = pieceVM.productList
                val keyFunction = ItemKeyFunction(18)
                // size sets how many indexes the grid asks for. The same list is handed to the
                // key, content-type and content lambdas built below.
                val size = list.size
                val key = ListKeyLambda(9, keyFunction, list)
                val contentType = ListTypeLambda(list, 9)
                val itemContent = PieceItemContent(list, amount, context, pieceVM)
                lazyStaggeredGridScope.items(
                    size,
                    key as (Int) -> Any,
                    contentType as (Int) -> Any?,
                    null,
                    RestartableLambda(-334987442, itemContent, true) as @Composable LazyStaggeredGridItemScope.(Int) -> Unit
                )
            }

            6 -> {
                // Advances the animation to the given frame time and reports the change of value.
                val animator = captureA as ZeroAnimator
                val onVelocityChanged = captureB as (Any?) -> Any?
                val frameTimeNanos = p1 as Long

                // Long.MIN_VALUE marks that no frame has been seen yet. The first call sets
                // lastFrameTime to this frame time, so its elapsed time is 0.
                if (animator.lastFrameTime == Long.MIN_VALUE) {
                    animator.lastFrameTime = frameTimeNanos
                }
                val start = animator.velocity
                val startVel = FloatVector(start)
                val target = ZeroAnimator.ZeroVector
                // An amount of 0 plays the spec over its whole duration in a single step.
                // Otherwise the elapsed time is divided by amount; for example, 16,000,000 ns at
                // amount 2.0 gives a play time of 8,000,000 ns.
                val playTime = if (amount == 0.0f) {
                    animator.animationSpec.getDurationNanos(FloatVector(start), target, animator.animationValue)
                } else {
                    ((frameTimeNanos - animator.lastFrameTime) / amount).roundToLong()
                }
                val newValue = (animator.animationSpec.getValueFromNanos(
                    playTime,
                    startVel,
                    target,
                    animator.animationValue
                ) as FloatVector).value
                // Both spec lookups use the same startVel and the animationValue from before this
                // assignment, which is then replaced by the velocity result.
                animator.animationValue = animator.animationSpec.getVelocityFromNanos(
                    playTime,
                    startVel,
                    target,
                    animator.animationValue
                ) as FloatVector
                animator.lastFrameTime = frameTimeNanos
                // The callback receives the old value minus the new one. For example, velocity 10
                // falling to 6 reports 4.
                val delta = animator.velocity - newValue
                animator.velocity = newValue
                onVelocityChanged.invoke(delta)
            }

            7 -> {
                val placeable = captureA as a1_2
                val density: Density = captureB as MeasureScope
                // amount is in Dp and is rounded to whole pixels with the MeasureScope density;
                // for example, 8 at density 2.5 gives 20 px.
                z0_2.f(p1 as z0_2, placeable, density.run { DpBox(amount).roundToPx() }, 0)
            }

            else -> {
                val placeable = captureA as a1_2
                val state = captureB as SlideState
                val placementScope = p1 as z0_2
                val offsetAnimatable = state.offsetAnimatable
                // The current animated offset is used when offsetAnimatable exists; otherwise
                // amount is used. toInt truncates toward zero, so 12.7 places at 12 and -3.9 at
                // -3.
                z0_2.h(
                    placementScope,
                    placeable,
                    (if (offsetAnimatable != null) (offsetAnimatable.currentValue() as Number).toFloat() else amount).toInt(),
                    0
                )
            }
        }
    }
}
