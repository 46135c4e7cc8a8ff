/*
 * Acts as a three-argument callback whose behavior is fixed by value: with 0 it forwards two Int
 * arguments to viewModel.addCart, and with any other value it builds a full-size column holding a
 * 45 dp title row, a divider and a lazy list. The column and title row are emitted by hand as
 * ComposeUiNode nodes. Each node is opened with startReusableNode and closed with endNode in
 * nesting order. The dismiss handler and list content are cached in the composer's remembered
 * slots and rebuilt only when the viewModel instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package mall.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import image.ImageIcon
import shared.LazyColumnDsl
import widgets.Divider
import widgets.TextLabel

/**
 * value is set once, so an instance always takes the same branch, and the arguments must match it:
 * a wrong type fails the casts below with ClassCastException.
 */
class MallDetailActionBar(val viewModel: MallDetailVM, val value: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Both branches return Unit; the Any return type only satisfies Function3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (value) {
            0 -> {
                // 加入购物车回调
                val originDrive = p1 as Int
                val h = p2 as Int
                // The arguments reach addCart in the order received, p1 first.
                viewModel.addCart(originDrive, h)
                return Unit
            }
            else -> {
                // 标题栏、分割线与列表
                val lc = p2 as Composer
                val lp = p3 as Int
                // shouldExecute decides from the flags whether the body runs; when it returns
                // false, skipToGroupEnd keeps the previous output.
                if (lc.shouldExecute((lp and 0x11) != 16, lp and 1)) {
                    val fillMaxSizeModifier = Modifier.fillMaxSize()
                    // This value becomes the column's measure policy through the updater below, so
                    // it is computed before the node is opened or reused.
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        lc,
                        0
                    )
                    // The key hash, composition locals and materialized modifier are read from the
                    // composer's current position and applied to the node opened next.
                    val compositeKeyHash = lc.compositeKeyHashCode.hashCode()
                    val localMap = lc.currentCompositionLocalMap
                    val materialized = lc.materializeModifier(fillMaxSizeModifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier is called before any node is created if the composer's
                    // applier fails the Applier check.
                    if (lc.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition inserting is true and a new node is built from
                    // ComposeUiNode.Constructor; on later passes the existing node is reused and
                    // the setters below update it.
                    lc.startReusableNode()
                    if (lc.inserting) {
                        lc.createNode(constructor)
                    } else {
                        lc.useNode()
                    }
                    // Updater writes through the composer to whichever node is current, which is
                    // why the same instance serves the title row node below.
                    val updater = Updater<ComposeUiNode>(lc)
                    updater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)

                    // The title row spans the full width at a fixed 45 dp height.
                    val heightModifier = Modifier.fillMaxWidth(1.0f).height(45.dp)
                    val titlePolicy = androidx.compose.foundation.layout.n_2.d(Alignment.TopStart, false)
                    val titleKeyHash = lc.compositeKeyHashCode.hashCode()
                    val titleLocalMap = lc.currentCompositionLocalMap
                    val titleMaterialized = lc.materializeModifier(heightModifier)
                    if (lc.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    lc.startReusableNode()
                    if (lc.inserting) {
                        lc.createNode(constructor)
                    } else {
                        lc.useNode()
                    }
                    updater.set(titlePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(titleLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(titleKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(titleMaterialized, ComposeUiNode.SetModifier)

                    val titleColor = hexColor("", 1.0f)
                    val titleSize = 16.sp
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // The text and the dismiss icon both belong to the title row node opened
                    // above: the text is aligned to the center, the icon to the center end.
                    TextLabel(
                        "",
                        with(boxScope) { Modifier.align(Alignment.Center) },
                        titleColor,
                        titleSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        lc,
                        24582,
                        0,
                        262120
                    )

                    val backIconPainterLeft = painterResource(R.drawable.login_dismiss, lc, 0)
                    // 15 dp is used three times: as the icon's side, as its end padding, and later
                    // as the list's horizontal padding.
                    val sizeParams = 15.dp
                    val alignedModifier = with(boxScope) {
                        Modifier.padding(end = sizeParams).size(sizeParams).align(Alignment.CenterEnd)
                    }
                    // The dismiss handler is remembered and rebuilt only when viewModel is a
                    // different instance or the slot is still empty, so the icon gets the same
                    // lambda on each pass.
                    val changedDirty = lc.changedInstance(viewModel)
                    var onDismiss = lc.rememberedValue()
                    if (changedDirty || onDismiss === Composer.Empty) {
                        onDismiss = MallDetailClickAction(viewModel, 3)
                        lc.updateRememberedValue(onDismiss)
                    }
                    ImageIcon(
                        backIconPainterLeft,
                        null,
                        androidx.compose.foundation.c_2.b(alignedModifier, false, null, onDismiss as () -> Unit, 15),
                        null,
                        null,
                        0f,
                        null,
                        lc,
                        48,
                        120
                    )
                    // Closes the title row, so the divider and list that follow are children of
                    // the outer column.
                    lc.endNode()

                    Divider(null, 0.5f, hexColor("", 1.0f), lc, 48, 1)

                    // 10 dp is used twice: as the gap between list items and as the list's
                    // vertical padding.
                    val verticalArrangementSpace = 10.dp
                    val arrangement = Arrangement.spacedBy(verticalArrangementSpace)
                    val fillMaxWidthModifier = Modifier.fillMaxWidth(1.0f)
                    // The list modifier applies weight 1.0 over the full width, then 15 dp
                    // horizontal and 10 dp vertical padding.
                    val listModifier = androidx.compose.foundation.layout.j_2.l(
                        with(androidx.compose.foundation.layout.x_2.a) { fillMaxWidthModifier.weight(1.0f) }
                    ).padding(horizontal = sizeParams, vertical = verticalArrangementSpace)
                    // The list content follows the same rule as the dismiss handler: a new
                    // LazyListDslLambda is built only when viewModel changes or nothing is stored
                    // yet.
                    val changedDirty2 = lc.changedInstance(viewModel)
                    var listContent = lc.rememberedValue()
                    if (changedDirty2 || listContent === Composer.Empty) {
                        listContent = LazyListDslLambda(viewModel, 0)
                        lc.updateRememberedValue(listContent)
                    }
                    LazyColumnDsl(
                        listModifier,
                        null,
                        null,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        listContent as (LazyListScope) -> Unit,
                        lc,
                        24576,
                        494
                    )
                    // Closes the outer column; endNode calls must pair with startReusableNode
                    // calls, or the node tree is left unbalanced.
                    lc.endNode()
                } else {
                    lc.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
