/*
 * Dispatches on an integer kind to one of many composable content bodies, each called through the
 * untyped three-argument Function3 form a Compose lambda takes: a receiver scope, the Composer and
 * an Int of change flags. Each branch casts its arguments, asks the composer whether it must run,
 * and then either emits content or calls skipToGroupEnd so the previous output is reused. Most
 * branches either draw one string with Text.render or pass null and zero flags to another
 * composable. Two branches open a layout node by hand through the Composer's node API and emit
 * children into it. The result is always Unit.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.action3.CancelReasonInput
import com.valdevel.R
import common.PainterResources
import common.Spacers
import composeutil.ComposeUtils
import font.FontWeights
import image.ImageIcon
import app.mall.ui.MallBanner
import mall.MallCategoryList
import app.mall.ui.MallDrawCouponBanner
import mall.detail.MallDetailComposables
import mall.detail.MallDetailScreen
import malldetail.MallDetailSection
import mall.detail.MallDetailService
import mall.detail.MallDetailSpecs
import malldetail.MallRichRegionCard
import material.Text
import modifiers.ModifierHelper
import node.ComposeNodeKeys
import pullrefresh.PageScope
import app.ui.screens.RemarkHeader
import app.ui.screens.RemarkInputBox
import app.screen.NoMoreDataFooter
import app.screen.PullDownRefreshIndicator
import app.screen.PullUpLoadingIndicator
import shapes.BorderStyle
import app.theme.HexColors
import typography.TextStyle
import typography.TextStyleOption
import units.SpUnits

/**
 * Holds only kind, fixed at construction, so one instance always renders the same branch and a
 * caller picks the content by choosing the number. Kinds 7 and 14, 8 and 15, and 6 and 19 reach
 * the same composable, and kinds 25 and 26 share one branch.
 */
class ComposeContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * By position the parameters are the slot's receiver scope, the Composer and the change-flags
     * Int. Each branch casts them with as, so a value of the wrong type throws ClassCastException
     * before anything is emitted.
     */
    override fun invoke(headerModifier: Any?, cartModifier: Any?, visibleContentModifier: Any?): Any? {
        when (kind) {
            0 -> {
                // The scope cast only checks the type and the value is not used afterwards. Kinds
                // 0 to 2 draw a bare string in a row, leaving every other Text argument zero or
                // null.
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                // shouldExecute gets false only when bits 0 and 4 of changed read exactly 16, that
                // is bit 4 set and bit 0 clear. For example, changed = 16 masks to 16, so the
                // composer may skip; changed = 17 masks to 17 and must run. The low bit is also
                // passed on its own as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    // Skipping still has to close the group the caller opened, which
                    // skipToGroupEnd does, keeping the slot table aligned with the last
                    // composition.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "不同意", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "同意并授权", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Kinds 3 to 6, 9 to 13 and 16 to 19 all receive a staggered-grid item scope and
                // hand the whole item to another composable.
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDetailSpecs.renderProductSpecs(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDetailService.renderServiceDesc(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderVMCallback.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    NoMoreDataFooter.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // Kinds 7, 8, 14, 15 and any unmatched kind expect a PageScope and draw a pull
                // indicator: the pull-down one for 7 and 14, the pull-up one for 8 and 15.
                headerModifier as PageScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullDownRefreshIndicator.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                headerModifier as PageScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullUpLoadingIndicator.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PainterResources.placeholder(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDetailComposables.MallDetailContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDetailScreen.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallRichRegionCard.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDetailSection.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                headerModifier as PageScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullDownRefreshIndicator.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                headerModifier as PageScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullUpLoadingIndicator.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallBanner.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallCategoryList.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MallDrawCouponBanner.DrawCouponBanner(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                headerModifier as LazyStaggeredGridItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    NoMoreDataFooter.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                // Unlike kinds 0 to 2, these text branches pass an explicit colour, sp size and
                // weight, so the flag arguments after composer differ too. Kinds 20, 23 and 24
                // vary only in string, size (16 or 15 sp) and colour (#333333 or #576B95).
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "确定", null, HexColors.hexColorWithAlpha("#333333", 1.0f), SpUnits.sp(16), FontWeights.buttonWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                // Here the first argument is not a scope but the composable body itself, and it is
                // the one parameter this branch tracks for change.
                @Suppress("UNCHECKED_CAST") val dc = headerModifier as Function2<Composer, Int, Unit>
                val composer = cartModifier as Composer
                var changed = visibleContentModifier as Int
                // Bits 1 and 2 of changed describe dc. When both are clear the caller gave no
                // verdict, so the composer is asked with changedInstance, and 4 (changed) or 2
                // (same) is ORed in. For example, changed = 16 with the same instance becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(dc)) 4 else 2)
                }
                // The mask now includes bit 1, so skipping is allowed only when the value reads
                // 18. Continuing the example, 18 and 0x13 = 18 gives false and may skip, while a
                // new instance gives 20, which masks to 16 and runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1 to 3, dc's own state bits, are forwarded as its flags; the force
                    // bit and all higher bits are dropped.
                    dc.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                headerModifier as BoxScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column node holding the cart icon and its label
                    val baseModifier = Modifier
                    // The measure policy is obtained before the node is opened and is written into
                    // it only after createNode or useNode.
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.o, composer, 48,
                    )
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before startReusableNode and written into the node afterwards.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ModifierHelper.materialize(composer, baseModifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    // A null applier is routed to ComposeUtils.invalidApplier before any node call
                    // is made.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // startReusableNode pairs with the endNode call below. Between them the
                    // composer either creates a node from factory on first insertion or reuses the
                    // existing node on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter runs after createNode or useNode, so it targets the node just
                    // opened. ComposeUtils.set receives the value together with the setter key
                    // each time.
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeKeys.setCompositionLocals)
                    val keyHashSetter = ComposeNodeKeys.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeUtils.set(composer, modifier, ComposeNodeKeys.setModifier)
                    // Children are emitted between the setters and endNode, so the icon and then
                    // the text become the node's content in that order.
                    ImageIcon.render(
                        PainterResources.painterResource(R.drawable.mall_detail_add_cart, composer, 0),
                        "Messages", androidx.compose.foundation.layout.h2.l(baseModifier, 20f), null, null, 0.0f, null,
                        composer, 432, 120,
                    )
                    val color = HexColors.hexColorWithAlpha("#333333", 1.0f)
                    val fontSize = SpUnits.sp(10)
                    val style = TextStyle(0L, 0L, null, 0L, 0, 0L, TextStyleOption(), 16252927)
                    Text.render(
                        "购物车", null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 24582, 0, 131050,
                    )
                    // endNode closes the node opened by startReusableNode; without it every later
                    // group would be unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "取消", null, HexColors.hexColorWithAlpha("#333333", 1.0f), SpUnits.sp(15), FontWeights.buttonWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                headerModifier as RowScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text.render(
                        "去录入", null, HexColors.hexColorWithAlpha("#576B95", 1.0f), SpUnits.sp(15), FontWeights.buttonWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25, 26 -> {
                // Kinds 25 and 26 draw the same block inside a lazy list item, passing the #FAFAFA
                // colour and BorderStyle.shape into one call; the block has no children and no
                // text.
                headerModifier as LazyItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    androidx.compose.foundation.layout.j_2.c(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.h2.g(
                                androidx.compose.foundation.layout.h2.e(Modifier, 1.0f), 10f,
                            ),
                            HexColors.hexColorWithAlpha("#FAFAFA", 1.0f), BorderStyle.shape,
                        ),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                headerModifier as LazyItemScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 27 also receives a lazy list item scope and hands the whole item to
                    // CancelReasonInput.
                    CancelReasonInput.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                // Here the first argument is the padding values, and unlike the scoped branches
                // this value is tracked for change.
                val values = headerModifier as PaddingValues
                val composer = cartModifier as Composer
                var changed = visibleContentModifier as Int
                // This uses the same inference as kind 21 but compares by equality with
                // changed(values) rather than by instance: changed = 16 with equal padding becomes
                // 18, and with different padding becomes 20.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                // Continuing, 18 masks to 18, so the composer may skip, while 20 masks to 16, so
                // the column is rebuilt with the new padding. A caller that sets bit 0 always
                // forces a run.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Column node filling the screen, padded by the given insets
                    val baseModifier = Modifier
                    val fill = androidx.compose.foundation.layout.h2.c
                    baseModifier.then(fill)
                    val paddedModifier = androidx.compose.foundation.layout.j_2.p(fill, values)
                    val arrangement = androidx.compose.foundation.layout.i_2.c
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                        arrangement, androidx.compose.ui.b_2.n, composer, 0,
                    )
                    // This follows the same node sequence as kind 22; only the modifier source,
                    // the measure-policy arguments and the children differ.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ModifierHelper.materialize(composer, paddedModifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeKeys.setCompositionLocals)
                    val keyHashSetter = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeUtils.set(composer, modifier, ComposeNodeKeys.setModifier)
                    // One spacing value serves both gaps, so the header and the input box each
                    // follow the same 10f spacer.
                    val spacing = 10f
                    Spacers.vertical(spacing, composer, 6)
                    RemarkHeader.content(null, composer, 0)
                    Spacers.vertical(spacing, composer, 6)
                    RemarkInputBox.content(null, composer, 0)
                    // Closes the column opened above, after its four children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind not listed, including negatives and values above 28, lands here and
                // requires a PageScope receiver.
                headerModifier as PageScope
                val composer = cartModifier as Composer
                val changed = visibleContentModifier as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullDownRefreshIndicator.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to this line, because the Function3 signature needs a return
        // value even though the content only acts on the composer.
        return Unit
    }
}
