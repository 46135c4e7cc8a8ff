package cashout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType

import app.ui.button.ClickableCard
import cashoutsections.CartSection
import app.cashout.ui.CashOutScreenKt
import cashoutsections.NonCartSection
import app.theme.HexColors
import composelambda.ComposableLambdas
import composeruntime.NodeUpdater
import composeruntime.Sentinels
import fonts.TextEmphasis
import images.Images
import material.Dividers
import material.Texts
import modifiers.ModifierMaterializer
import painting.ImagePainter
import textstyle.TextSpanStyle
import uikit.Painters
import uikit.Spacers
import uinode.NodeSetters
import units.SpUnits

/**
 * Composable slot bodies of the cash-out screen; [index] picks which one is drawn:
 * 0 the page body, 1 the cart option, 2 the Alipay option, 3 the submit label, else the countdown label.
 */
class CashOutSlotContent(@JvmField val viewModel: CashOutVM, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val verticalAlignment = androidx.compose.ui.b_2.l
        val cashOutVM = viewModel
        when (index) {
            0 -> {
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val emptyModifier = Modifier.Companion
                    // Column: padded by the scaffold values and filling the screen
                    val columnModifier = androidx.compose.foundation.layout.j_2.p(emptyModifier, values).then(h2.c)
                    val columnPolicy = v_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.n, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS
                    NodeUpdater.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, columnMaterialized, setModifier)

                    // Row of the two payout options, separated by a divider
                    val rowModifier = h2.e(emptyModifier, 1.0f)
                    val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    val rowScope = b2_2.a
                    val cartModifier = with(rowScope) { emptyModifier.weight(1.0f) }
                    val cartChanged = composer.changedInstance(cashOutVM)
                    var cartClick = composer.rememberedValue()
                    val empty = Sentinels.EMPTY
                    if (cartChanged || cartClick === empty) {
                        cartClick = CashOutOptionClick(cashOutVM, 1)
                        composer.updateRememberedValue(cartClick)
                    }
                    ClickableCard.render(cartModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                            cartClick as Function0<*>, ComposableLambdas.rememberLambda(270832698, true, CashOutSlotContent(cashOutVM, 1), composer), composer, 0, 196608,
                            16382)
                    val dividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    Dividers.verticalDivider(h2.g(emptyModifier, 28f), 0.5f, dividerColor, composer, 54, 0)
                    val alipayModifier = with(rowScope) { emptyModifier.weight(1.0f) }
                    val alipayChanged = composer.changedInstance(cashOutVM)
                    var alipayClick = composer.rememberedValue()
                    if (alipayChanged || alipayClick === empty) {
                        alipayClick = CashOutOptionClick(cashOutVM, 2)
                        composer.updateRememberedValue(alipayClick)
                    }
                    ClickableCard.render(alipayModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                            alipayClick as Function0<*>, ComposableLambdas.rememberLambda(45297, true, CashOutSlotContent(cashOutVM, 2), composer), composer, 0, 196608,
                            16382)
                    composer.endNode()
                    if (cashOutVM.pageType == CashOutPageType.CART) {
                        composer.startReplaceGroup(-1972351553)
                        CartSection.Content(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1972298016)
                        NonCartSection.Content(null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    Spacers.space(10, composer, 6)
                    CashOutScreenKt.CashOutContent(null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val emptyModifier = Modifier.Companion
                    val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, NodeSetters.SET_COMPOSITION_LOCALS)
                    val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                    val selectionPainter: ImagePainter
                    if (cashOutVM.pageType == CashOutPageType.CART) {
                        composer.startReplaceGroup(-817099764)
                        selectionPainter = Painters.painterFor(com.valdevel.R.drawable.icon_shop_selected, composer, 0)
                    } else {
                        composer.startReplaceGroup(-817098098)
                        selectionPainter = Painters.painterFor(com.valdevel.R.drawable.icon_shop_unselected, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val iconSize = 19f
                    Images.image(selectionPainter, null, h2.l(emptyModifier, iconSize), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(15, composer, 6)
                    Images.image(Painters.painterFor(com.valdevel.R.drawable.cashout_icon_bank_icon, composer, 0), null,
                            h2.l(emptyModifier, iconSize), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(5, composer, 6)
                    Texts.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(16),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val emptyModifier = Modifier.Companion
                    val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, NodeSetters.SET_COMPOSITION_LOCALS)
                    val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                    val selectionPainter: ImagePainter
                    if (cashOutVM.pageType == CashOutPageType.ALIPAY) {
                        composer.startReplaceGroup(-1477603773)
                        selectionPainter = Painters.painterFor(com.valdevel.R.drawable.icon_shop_selected, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1477602107)
                        selectionPainter = Painters.painterFor(com.valdevel.R.drawable.icon_shop_unselected, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val iconSize = 19f
                    Images.image(selectionPainter, null, h2.l(emptyModifier, iconSize), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(15, composer, 6)
                    Images.image(Painters.painterFor(com.valdevel.R.drawable.cashout_icon_alipay, composer, 0), null,
                            h2.l(emptyModifier, iconSize), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(5, composer, 6)
                    Texts.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(16),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Texts.text("", null,
                            if (cashOutVM.canCashOut()) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(16),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val countDownTime = cashOutVM.countDownTime
                    val emphasis = TextEmphasis.STRONG
                    if (countDownTime == -1) {
                        composer.startReplaceGroup(-378087805)
                        Texts.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15),
                                null, 0L, emphasis, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261610)
                        composer.endReplaceGroup()
                    } else if (cashOutVM.countDownTime == 0) {
                        composer.startReplaceGroup(-377725756)
                        Texts.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L,
                                emphasis, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261610)
                        composer.endReplaceGroup()
                    } else {
                        // Remaining seconds followed by a suffix, each in its own span style
                        val builder = com.google.gson.stream.b_2.r(composer, -377377812)
                        val secondsStyle = builder.pushStyle(TextSpanStyle(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, 65532))
                        try {
                            builder.append("${cashOutVM.countDownTime}")
                        } finally {
                            builder.pop(secondsStyle)
                        }
                        val suffixStyle = builder.pushStyle(TextSpanStyle(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65532))
                        try {
                            builder.append("")
                        } finally {
                            builder.pop(suffixStyle)
                        }
                        Texts.annotatedText(builder.build(), null, 0L, 0L, 0L, emphasis, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                805306368, 0, 523774)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
