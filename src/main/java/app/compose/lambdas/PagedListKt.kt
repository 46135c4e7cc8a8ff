/*
 * Renders a list as a pager inside a column, followed by an 8f spacer. The item width comes from
 * the screen width in dp, and the item height from that width and a fixed ratio. Both are kept in
 * remembered slots and recomputed only when their input changes. A page-change callback built from
 * the list, the context and onItemClick is remembered and rebuilt when the list or context
 * instance changes. Each page is drawn by PagerPageContent, which gets the list and the computed
 * size.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import composable.ComposableLambdaFactory
import graphics.ColorPalette
import helpers.HiltViewModelHelper
import modifier.ModifierHelperHolder
import node.ComposeNodeKeys
import app.ui.PagerComposablesKt
import runtime.ComposeUtils
import runtime.ComposerConstants
import shape.RoundedShapes
import unit.DpValue
import viewmodel.ViewModelResolver

fun PagedList(list: List<*>, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(596192159)
    // Bit 4 or bit 2 records whether the list instance changed. The body may be skipped only when
    // dirty and 0x13 equals 18, which needs bits 16 and 2 set and bit 0 clear. For example,
    // changed = 0x10 with an unchanged list gives 0x12 and may skip, while changed = 0 gives 2 and
    // always runs.
    val dirty = (if (composer1.changedInstance(list)) 4 else 2) or changed
    if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val screenWidth = composer1.consume(LocalConfiguration).screenWidthDp.toFloat()
        // Item width is the screen width minus 20, height follows the fixed aspect ratio
        val widthChanged = composer1.changed(screenWidth)
        var widthValue = composer1.rememberedValue()
        val empty = ComposerConstants.empty
        // For example, a screen width of 360 gives an item width of 340, and the height step below
        // turns that into 340 / 2.1272728 ≈ 159.8.
        if (!widthChanged) {
            if (widthValue === empty) {
                widthValue = ViewModelResolver.storeDp(screenWidth - 20, composer1)
            }
        } else {
            widthValue = ViewModelResolver.storeDp(screenWidth - 20, composer1)
        }
        val itemWidth = (widthValue as DpValue).value
        // The height is keyed on the computed width, so it is refreshed only when the width itself
        // changes.
        val heightChanged = composer1.changed(itemWidth)
        var heightValue = composer1.rememberedValue()
        if (!heightChanged) {
            if (heightValue === empty) {
                heightValue = ViewModelResolver.storeDp(itemWidth / 2.1272728f, composer1)
            }
        } else {
            heightValue = ViewModelResolver.storeDp(itemWidth / 2.1272728f, composer1)
        }
        val itemHeight = (heightValue as DpValue).value
        val context = composer1.consume(LocalContext)
        val modifierCompanion = Modifier.Companion
        val columnArrangement = androidx.compose.foundation.layout.i_2.c
        val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
            androidx.compose.ui.b_2.n, composer1, 0)
        val keyHash = composer1.compositeKeyHashCode.hashCode()
        val localMap = composer1.currentCompositionLocalMap
        val modifier = ModifierHelperHolder.materialize(composer1, modifierCompanion)
        val nodeFactory = ComposeNodeKeys.nodeFactory
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap, ComposeNodeKeys.setLocalMap)
        val setKeyHash = ComposeNodeKeys.setKeyHash
        if (composer1.inserting || composer1.rememberedValue() != keyHash) {
            kotlin.collections.unsigned.a_2.w(keyHash, composer1, keyHash, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier, ComposeNodeKeys.setModifier)
        val size = list.size
        val modifier1 = androidx.compose.foundation.a_2.b(modifierCompanion, ColorPalette.baseColor, RoundedShapes.rounded(5f))
        val aspectRatio = 2.1272728f
        // Only the list and context instances are compared here; onItemClick is captured at the
        // moment the callback is built.
        val instancesChanged = composer1.changedInstance(list) or composer1.changedInstance(context)
        var pageChange = composer1.rememberedValue()
        if (instancesChanged || pageChange === empty) {
            pageChange = FontFileEntryHolder(list, context, onItemClick, 0)
            composer1.updateRememberedValue(pageChange)
        }
        // The page count is list.size, so an empty list gives a pager with zero pages.
        PagerComposablesKt.pager(size, aspectRatio, 0.0f, false, false, false, modifier1, pageChange as (Int) -> Unit, null,
            ComposableLambdaFactory.create(-769733532, true, PagerPageContent(list, 0, itemWidth, itemHeight), composer1),
            composer1, 3072, 1270)
        HiltViewModelHelper.spacer(8f, composer1, 6)
        composer1.endNode()
    } else {
        composer1.skipToGroupEnd()
    }
    // When a restart scope exists, it is given a SectionRenderer built from the same list, changed
    // value and onItemClick.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionRenderer(list, changed, 0, onItemClick))
    }
}
