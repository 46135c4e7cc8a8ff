/*
 * Builds two composable bodies for the confirmation screen, chosen by kind. Kind 0 emits a
 * full-size padded layout node holding a ClickableSurface, which is given ConfirmActionHandler
 * kind 3 to fill a LazyListScope, and optionally a RegionBanner. Any other kind emits a text row
 * at 16 sp. Both receive a Composer and a changed-flags int as untyped arguments, and they call
 * skipToGroupEnd instead of emitting when shouldExecute says the previous output can stand. The
 * layout node is emitted by hand, so startReusableNode, create-or-use, the updater sets and
 * endNode must keep their order.
 */
package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.action.ClickableSurface
import app.cart.confirm.RegionBanner
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import uf.SpUnits

class ConfirmContentLambda(
    private val kind: Int,
    private val viewModel: ConfirmVM,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val paddingArgs = p3 as Int
                var pos = paddingArgs
                // If neither of these flag bits was passed in, the composer is asked directly: a
                // changed paddingValues adds 0x4 to pos, an unchanged one adds 0x2.
                if (paddingArgs and 0x6 == 0) {
                    pos = pos or if (composer.changed(paddingValues)) 0x4 else 0x2
                }
                // When shouldExecute returns false, the block is skipped and skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute(pos and 0x13 != 0x12, pos and 1)) {
                    // Box-style layout node holding the order list and the default-site popup
                    val modifiers = Modifier.fillMaxSize().padding(paddingValues)
                    val emitter = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifiers = composer.materializeModifier(modifiers)
                    val initialize = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    // createNode runs only while inserting on the first pass; on recomposition
                    // useNode reuses the existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initialize)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes to the node only when inserting or when the value differs
                    // from the remembered one, so unchanged measure policy and locals cost no
                    // update.
                    Updater<ComposeUiNode>(composer).set(emitter, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is applied to the node only on insert or when it differs from
                    // the remembered copy, which is then updated for the next pass.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash)
                        composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifiers, ComposeUiNode.SetModifier)
                    val boxModifiers = Modifier.fillMaxSize()
                        .background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                    // Remembered list content, rebuilt when the view model instance changes
                    val changedInstance = composer.changedInstance(viewModel)
                    var handle = composer.rememberedValue()
                    // Composer.Empty means no handler was remembered yet; a new viewModel instance
                    // also forces a new handler so it never holds the old one.
                    if (changedInstance || handle === Composer.Empty) {
                        handle = ConfirmActionHandler(viewModel, 3)
                        composer.updateRememberedValue(handle)
                    }
                    ClickableSurface(boxModifiers, null, null, null, null, null, false, null, handle as Function1<Any?, Unit>, composer, 0, 510)
                    if (viewModel.showDefaultSitePopup) {
                        // Each branch uses its own replace-group key, so toggling
                        // showDefaultSitePopup swaps the group instead of matching the banner's
                        // slots against the empty branch.
                        composer.startReplaceGroup(-2058446543)
                        RegionBanner(androidx.compose.foundation.layout.r_2.a.align(Modifier, androidx.compose.ui.b_2.c), null, composer, 0)
                    } else {
                        composer.startReplaceGroup(-2063508936)
                    }
                    // Closes whichever replace group was started, then endNode closes the layout
                    // node opened above.
                    composer.endReplaceGroup()
                    composer.endNode()
                    // Returns right after emitting so that skipToGroupEnd runs only on the skipped
                    // path.
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val defaultIndex = p3 as Int
                // Same skip check as kind 0, applied to the flags passed in p3.
                if (composer.shouldExecute(defaultIndex and 0x11 != 0x10, defaultIndex and 1)) {
                    val message = if (viewModel.needPayInfo != null) {
                        ""
                    } else {
                        ""
                    }
                    z0.m2_2.b(message, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.toSp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
