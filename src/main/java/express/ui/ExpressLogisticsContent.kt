package express.ui

import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import composeruntime.ComposeUtils
import composeruntime.ComposerConstants
import composeutil.PainterResources
import composeutil.Spacers
import app.font.FontDefaults
import images.ImageIcon
import modifiers.ModifierHelper
import palette.ColorPalette
import palette.SurfaceShapes
import strings.StringJoins
import app.textstyle.TextAlignHolder
import textstyle.StyleOptions
import textstyle.TextStyleSpec
import app.theme.HexColors
import uinode.ComposeNodeKeys
import units.SpUnits
import widgets.Divider
import widgets.TextLabels

/**
 * Composable content for the express screens; [variant] selects which card is drawn.
 */
class ExpressLogisticsContent(
    val viewModel: ExpressVM,
    val clipboardManager: ClipboardManager,
    val variant: Int
) : Function2<Any?, Any?, Any?> {

    private fun orderLogisticsCard(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            val modifierCompanion = Modifier
            val fullWidth = h2.e(modifierCompanion, 1.0f)
            val withBackground = androidx.compose.foundation.a_2.b(fullWidth, ColorPalette.surface, SurfaceShapes.plain)
            val spacing = 12f
            val padded = androidx.compose.foundation.layout.j_2.r(withBackground, spacing, 16f)
            val columnArrangement = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = v_2.a(columnArrangement, androidx.compose.ui.b_2.n, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierHelper.materialize(composer, padded)
            val nodeConstructor = ComposeNodeKeys.nodeConstructor
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = ComposeNodeKeys.setMeasurePolicy
            ComposeUtils.update(composer, columnPolicy, measurePolicySetter)
            val localMapSetter = ComposeNodeKeys.setLocalMap
            ComposeUtils.update(composer, columnLocals, localMapSetter)
            val keyHashSetter = ComposeNodeKeys.setKeyHash
            // Store the composite key hash only when it changed or the node is new
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, keyHashSetter)
            }
            val modifierSetter = ComposeNodeKeys.setModifier
            ComposeUtils.update(composer, columnModifier, modifierSetter)
            TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.titleWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 1597446, 0,
                    130986)
            Spacers.space(spacing, composer, 6)
            Divider.line(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
            Spacers.space(spacing, composer, 6)
            val rowArrangement = androidx.compose.foundation.layout.i_2.g
            val waybillRowModifier = h2.e(modifierCompanion, 1.0f)
            val rowAlignment = androidx.compose.ui.b_2.l
            val waybillRowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
            val waybillRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val waybillRowLocals = composer.currentCompositionLocalMap
            val waybillRowMaterialized = ModifierHelper.materialize(composer, waybillRowModifier)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, waybillRowPolicy, measurePolicySetter)
            ComposeUtils.update(composer, waybillRowLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != waybillRowKeyHash) {
                kotlin.collections.unsigned.a_2.w(waybillRowKeyHash, composer, waybillRowKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, waybillRowMaterialized, modifierSetter)
            TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122)
            val expressVm = viewModel
            val orderResult = expressVm.orderResult
            val noPhoneSuffix = ""
            val waybillNo = orderResult?.orderLogistics?.waybillNo ?: ""
            val startArrangement = androidx.compose.foundation.layout.i_2.a
            val waybillValuePolicy = y1_2.a(startArrangement, rowAlignment, composer, 48)
            val waybillValueKeyHash = composer.compositeKeyHashCode.hashCode()
            val waybillValueLocals = composer.currentCompositionLocalMap
            val waybillValueModifier = ModifierHelper.materialize(composer, modifierCompanion)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, waybillValuePolicy, measurePolicySetter)
            ComposeUtils.update(composer, waybillValueLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != waybillValueKeyHash) {
                kotlin.collections.unsigned.a_2.w(waybillValueKeyHash, composer, waybillValueKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, waybillValueModifier, modifierSetter)
            TextLabels.text(waybillNo + "", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 24576, 0,
                    131050)
            val iconArrangement = androidx.compose.foundation.layout.i_2.b
            val clipboard = clipboardManager
            val copyChanged = composer.changedInstance(clipboard) or composer.changed(waybillNo)
            var copyAction = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (copyChanged || copyAction === empty) {
                copyAction = CopyClickHandler(clipboard, waybillNo, 0)
                composer.updateRememberedValue(copyAction)
            }
            @Suppress("UNCHECKED_CAST")
            val copyModifier = androidx.compose.foundation.c_2.b(modifierCompanion, false, null, copyAction as () -> Unit, 15)
            val copyRowPolicy = y1_2.a(iconArrangement, rowAlignment, composer, 54)
            val copyRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val copyRowLocals = composer.currentCompositionLocalMap
            val copyRowModifier = ModifierHelper.materialize(composer, copyModifier)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, copyRowPolicy, measurePolicySetter)
            ComposeUtils.update(composer, copyRowLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != copyRowKeyHash) {
                kotlin.collections.unsigned.a_2.w(copyRowKeyHash, composer, copyRowKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, copyRowModifier, modifierSetter)
            val copyIcon = PainterResources.painter(R.drawable.em_icon_copy, composer, 0)
            val iconSize = 11f
            ImageIcon.image(copyIcon, null, h2.l(modifierCompanion, iconSize), null, null, 0.0f, null, composer, 432, 120)
            val iconGap = 5f
            Spacers.space(iconGap, composer, 6)
            TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 24582, 0, 131050)
            composer.endNode()
            composer.endNode()
            composer.endNode()
            val typeRowModifier = h2.e(modifierCompanion, 1.0f)
            val typeRowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
            val typeRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val typeRowLocals = composer.currentCompositionLocalMap
            val typeRowMaterialized = ModifierHelper.materialize(composer, typeRowModifier)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, typeRowPolicy, measurePolicySetter)
            ComposeUtils.update(composer, typeRowLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != typeRowKeyHash) {
                kotlin.collections.unsigned.a_2.w(typeRowKeyHash, composer, typeRowKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, typeRowMaterialized, modifierSetter)
            TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24582, 0, 262122)
            val typeOrderResult = expressVm.orderResult
            val logisticsTypeName = typeOrderResult?.orderLogistics?.logisticsTypeName ?: ""
            val typeColor = HexColors.hexColorWithAlpha("", 1.0f)
            val typeSize = SpUnits.sp(14)
            val typeStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927)
            TextLabels.text(logisticsTypeName, null, typeColor, typeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer,
                    24576, 0, 131050)
            composer.endNode()
            val courierRowModifier = h2.e(modifierCompanion, 1.0f)
            val courierRowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
            val courierRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val courierRowLocals = composer.currentCompositionLocalMap
            val courierRowMaterialized = ModifierHelper.materialize(composer, courierRowModifier)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, courierRowPolicy, measurePolicySetter)
            ComposeUtils.update(composer, courierRowLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != courierRowKeyHash) {
                kotlin.collections.unsigned.a_2.w(courierRowKeyHash, composer, courierRowKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, courierRowMaterialized, modifierSetter)
            TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122)
            val nameOrderResult = expressVm.orderResult
            val courierName = nameOrderResult?.orderLogistics?.courierName ?: ""
            val phoneOrderResult = expressVm.orderResult
            val courierPhone = phoneOrderResult?.orderLogistics?.courierPhone ?: ""
            val courierLine = if (courierName.length > 0)
                android.support.v4.media.r_2.p("", courierName,
                        if (courierPhone.length > 0) "" else noPhoneSuffix)
            else ""
            val courierValuePolicy = y1_2.a(startArrangement, rowAlignment, composer, 48)
            val courierValueKeyHash = composer.compositeKeyHashCode.hashCode()
            val courierValueLocals = composer.currentCompositionLocalMap
            val courierValueModifier = ModifierHelper.materialize(composer, modifierCompanion)
            if (composer.applier == null) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, courierValuePolicy, measurePolicySetter)
            ComposeUtils.update(composer, courierValueLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != courierValueKeyHash) {
                kotlin.collections.unsigned.a_2.w(courierValueKeyHash, composer, courierValueKeyHash, keyHashSetter)
            }
            ComposeUtils.update(composer, courierValueModifier, modifierSetter)
            TextLabels.text(courierLine, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 24576, 0, 131050)
            // The call button is shown only when the courier has a phone number
            if (courierPhone.length > 0) {
                composer.startReplaceGroup(799267475)
                val vmChanged = composer.changedInstance(expressVm)
                var callAction = composer.rememberedValue()
                if (vmChanged || callAction === empty) {
                    callAction = CallClickHandler(expressVm, 0)
                    composer.updateRememberedValue(callAction)
                }
                @Suppress("UNCHECKED_CAST")
                val callModifier = androidx.compose.foundation.c_2.b(modifierCompanion, false, null, callAction as () -> Unit, 15)
                val callRowPolicy = y1_2.a(iconArrangement, rowAlignment, composer, 54)
                val callRowKeyHash = composer.compositeKeyHashCode.hashCode()
                val callRowLocals = composer.currentCompositionLocalMap
                val callRowModifier = ModifierHelper.materialize(composer, callModifier)
                if (composer.applier == null) {
                    ComposeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.update(composer, callRowPolicy, measurePolicySetter)
                ComposeUtils.update(composer, callRowLocals, localMapSetter)
                if (composer.inserting
                        || composer.rememberedValue() != callRowKeyHash) {
                    kotlin.collections.unsigned.a_2.w(callRowKeyHash, composer, callRowKeyHash, keyHashSetter)
                }
                ComposeUtils.update(composer, callRowModifier, modifierSetter)
                ImageIcon.image(PainterResources.painter(R.drawable.em_icon_express_phone, composer, 0), null,
                        h2.l(modifierCompanion, iconSize), null, null, 0.0f, null, composer, 432, 120)
                Spacers.space(iconGap, composer, 6)
                val callColor = HexColors.hexColorWithAlpha("", 1.0f)
                val callSize = SpUnits.sp(14)
                val callStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927)
                TextLabels.text("", null, callColor, callSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, callStyle, composer,
                        24582, 0, 131050)
                composer.endNode()
            } else {
                composer.startReplaceGroup(791797281)
            }
            composer.endReplaceGroup()
            com.google.gson.stream.b_2.t(composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val empty = ComposerConstants.empty
        val rowAlignment = androidx.compose.ui.b_2.l
        val columnAlignment = androidx.compose.ui.b_2.n
        val clipboard = clipboardManager
        val expressVm = viewModel
        return when (variant) {
            0 -> orderLogisticsCard(p1, p2)
            1 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val padded = androidx.compose.foundation.layout.j_2.r(h2.e(modifierCompanion, 1.0f), 12f, 15f)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierHelper.materialize(composer, padded)
                    val nodeConstructor = ComposeNodeKeys.nodeConstructor
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.update(composer, columnPolicy, measurePolicySetter)
                    val localMapSetter = ComposeNodeKeys.setLocalMap
                    ComposeUtils.update(composer, columnLocals, localMapSetter)
                    val keyHashSetter = ComposeNodeKeys.setKeyHash
                    if (composer.inserting
                            || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, keyHashSetter)
                    }
                    val modifierSetter = ComposeNodeKeys.setModifier
                    ComposeUtils.update(composer, columnModifier, modifierSetter)
                    val expressResult = expressVm.expressResult
                    val acceptStatus = expressResult?.orderLogistics?.routes?.firstOrNull()?.acceptStatus ?: ""
                    TextLabels.text(acceptStatus, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(19), FontDefaults.titleWeight, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                    Spacers.space(10f, composer, 6)
                    val rowArrangement = androidx.compose.foundation.layout.i_2.g
                    val rowModifier = h2.e(modifierCompanion, 1.0f)
                    val rowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierHelper.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, rowPolicy, measurePolicySetter)
                    ComposeUtils.update(composer, rowLocals, localMapSetter)
                    if (composer.inserting
                            || composer.rememberedValue() != rowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, keyHashSetter)
                    }
                    ComposeUtils.update(composer, rowMaterialized, modifierSetter)
                    val typeResult = expressVm.expressResult
                    val logisticsTypeName = typeResult?.orderLogistics?.logisticsTypeName ?: ""
                    val waybillResult = expressVm.expressResult
                    val waybillNo = waybillResult?.orderLogistics?.waybillNo ?: ""
                    TextLabels.text(StringJoins.join(logisticsTypeName, "  ", waybillNo), null, HexColors.hexColorWithAlpha("", 1.0f),
                            SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            262122)
                    val iconArrangement = androidx.compose.foundation.layout.i_2.b
                    val copyChanged = composer.changedInstance(clipboard) or composer.changed(waybillNo)
                    var copyAction = composer.rememberedValue()
                    if (copyChanged || copyAction === empty) {
                        copyAction = CopyClickHandler(clipboard, waybillNo, 1)
                        composer.updateRememberedValue(copyAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val copyModifier = androidx.compose.foundation.c_2.b(modifierCompanion, false, null, copyAction as () -> Unit, 15)
                    val copyRowPolicy = y1_2.a(iconArrangement, rowAlignment, composer, 54)
                    val copyRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val copyRowLocals = composer.currentCompositionLocalMap
                    val copyRowModifier = ModifierHelper.materialize(composer, copyModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, copyRowPolicy, measurePolicySetter)
                    ComposeUtils.update(composer, copyRowLocals, localMapSetter)
                    if (composer.inserting
                            || composer.rememberedValue() != copyRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(copyRowKeyHash, composer, copyRowKeyHash, keyHashSetter)
                    }
                    ComposeUtils.update(composer, copyRowModifier, modifierSetter)
                    ImageIcon.image(PainterResources.painter(R.drawable.em_icon_copy, composer, 0), null,
                            h2.l(modifierCompanion, 11f), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(5f, composer, 6)
                    val copyColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val copySize = SpUnits.sp(14)
                    val copyStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927)
                    TextLabels.text("", null, copyColor, copySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, copyStyle,
                            composer, 24582, 0, 131050)
                    com.google.gson.stream.b_2.t(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val fullWidth = h2.e(modifierCompanion, 1.0f)
                    val withBackground = androidx.compose.foundation.a_2.b(fullWidth, ColorPalette.surface, SurfaceShapes.plain)
                    val spacing = 12f
                    val padded = androidx.compose.foundation.layout.j_2.r(withBackground, spacing, 16f)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierHelper.materialize(composer, padded)
                    val nodeConstructor = ComposeNodeKeys.nodeConstructor
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.update(composer, columnPolicy, measurePolicySetter)
                    val localMapSetter = ComposeNodeKeys.setLocalMap
                    ComposeUtils.update(composer, columnLocals, localMapSetter)
                    val keyHashSetter = ComposeNodeKeys.setKeyHash
                    if (composer.inserting
                            || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, keyHashSetter)
                    }
                    val modifierSetter = ComposeNodeKeys.setModifier
                    ComposeUtils.update(composer, columnModifier, modifierSetter)
                    TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.titleWeight, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 1597446, 0, 130986)
                    Spacers.space(spacing, composer, 6)
                    val dividerThickness = 0.5f
                    Divider.line(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    Spacers.space(spacing, composer, 6)
                    val rowArrangement = androidx.compose.foundation.layout.i_2.g
                    val customerRowWidth = h2.e(modifierCompanion, 1.0f)
                    val rowHeight = 30f
                    val customerRowModifier = h2.g(customerRowWidth, rowHeight)
                    val customerRowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
                    val customerRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val customerRowLocals = composer.currentCompositionLocalMap
                    val customerRowMaterialized = ModifierHelper.materialize(composer, customerRowModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, customerRowPolicy, measurePolicySetter)
                    ComposeUtils.update(composer, customerRowLocals, localMapSetter)
                    if (composer.inserting
                            || composer.rememberedValue() != customerRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(customerRowKeyHash, composer, customerRowKeyHash, keyHashSetter)
                    }
                    ComposeUtils.update(composer, customerRowMaterialized, modifierSetter)
                    TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    val nameResult = expressVm.orderResult
                    val customerName = nameResult?.orderLocation?.customerName ?: ""
                    val phoneResult = expressVm.orderResult
                    val customerPhone = phoneResult?.orderLocation?.customerPhone ?: ""
                    TextLabels.text(StringJoins.join(customerName, "  ", customerPhone), null, HexColors.hexColorWithAlpha("", 1.0f),
                            SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            262122)
                    composer.endNode()
                    val addressRowModifier = h2.b(h2.e(modifierCompanion, 1.0f), 0.0f, rowHeight, 1)
                    val addressRowPolicy = y1_2.a(rowArrangement, androidx.compose.ui.b_2.k, composer, 6)
                    val addressRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val addressRowLocals = composer.currentCompositionLocalMap
                    val addressRowMaterialized = ModifierHelper.materialize(composer, addressRowModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, addressRowPolicy, measurePolicySetter)
                    ComposeUtils.update(composer, addressRowLocals, localMapSetter)
                    if (composer.inserting
                            || composer.rememberedValue() != addressRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(addressRowKeyHash, composer, addressRowKeyHash, keyHashSetter)
                    }
                    ComposeUtils.update(composer, addressRowMaterialized, modifierSetter)
                    TextLabels.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    val locationResult = expressVm.orderResult
                    val location = if (locationResult != null) {
                        locationResult.orderLocation
                    } else {
                        null
                    }
                    val provinceName = location?.provinceName ?: ""
                    val cityName = location?.cityName ?: ""
                    val provinceCity = provinceName + cityName
                    val regionName = location?.regionName ?: ""
                    val regionLine = provinceCity + regionName + "\n"
                    val streetName = location?.streetName ?: ""
                    val streetLine = regionLine + streetName
                    val communityName = location?.communityName ?: ""
                    val communityPart = if (communityName == "") "" else location?.communityName ?: ""
                    val communityLine = streetLine + communityPart
                    val address = location?.address ?: ""
                    TextLabels.text(communityLine + address, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null,
                            TextAlignHolder(6), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098)
                    composer.endNode()
                    val appointRowModifier = h2.g(h2.f(modifierCompanion), rowHeight)
                    val appointRowPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 54)
                    val appointRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val appointRowLocals = composer.currentCompositionLocalMap
                    val appointRowMaterialized = ModifierHelper.materialize(composer, appointRowModifier)
                    val appointRowConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(appointRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val appointRowKeySetter = com.google.gson.stream.b_2.q(composer, appointRowPolicy, composer, appointRowLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != appointRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(appointRowKeyHash, composer, appointRowKeyHash, appointRowKeySetter)
                    }
                    TextLabels.text("", null,
                            com.google.gson.stream.b_2.c(composer, appointRowMaterialized, ""), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    val appointResult = expressVm.orderResult
                    val appointTimeDesc = appointResult?.order?.appointTimeDesc ?: ""
                    TextLabels.text(appointTimeDesc, null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262122)
                    composer.endNode()
                    val commentArrangement = androidx.compose.foundation.layout.i_2.b()
                    val commentRowModifier = h2.g(h2.f(modifierCompanion), rowHeight)
                    val commentRowPolicy = y1_2.a(commentArrangement, rowAlignment, composer, 54)
                    val commentRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val commentRowLocals = composer.currentCompositionLocalMap
                    val commentRowMaterialized = ModifierHelper.materialize(composer, commentRowModifier)
                    val commentRowConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(commentRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val commentRowKeySetter = com.google.gson.stream.b_2.q(composer, commentRowPolicy, composer, commentRowLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != commentRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(commentRowKeyHash, composer, commentRowKeyHash, commentRowKeySetter)
                    }
                    TextLabels.text("", null, com.google.gson.stream.b_2.c(composer, commentRowMaterialized, ""),
                            SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                            262122)
                    val commentResult = expressVm.orderResult
                    val orderComment = commentResult?.order?.orderComment ?: ""
                    TextLabels.text(if (orderComment.length == 0) "" else orderComment, null,
                            HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122)
                    composer.endNode()
                    Divider.line(null, dividerThickness, HexColors.hexColor(""), composer, 48, 1)
                    val smallGap = 5f
                    Spacers.space(smallGap, composer, 6)
                    val codeArrangement = androidx.compose.foundation.layout.i_2.b()
                    val codeRowModifier = h2.f(modifierCompanion)
                    val codeRowPolicy = y1_2.a(codeArrangement, rowAlignment, composer, 54)
                    val codeRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val codeRowLocals = composer.currentCompositionLocalMap
                    val codeRowMaterialized = ModifierHelper.materialize(composer, codeRowModifier)
                    val codeRowConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(codeRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val codeRowKeySetter = com.google.gson.stream.b_2.q(composer, codeRowPolicy, composer, codeRowLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != codeRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(codeRowKeyHash, composer, codeRowKeyHash, codeRowKeySetter)
                    }
                    val codeLabelColor = com.google.gson.stream.b_2.c(composer, codeRowMaterialized, "")
                    val codeLabelSize = SpUnits.sp(14)
                    val wideGap = 10f
                    TextLabels.text("",
                            androidx.compose.foundation.layout.j_2.u(modifierCompanion, 0.0f, 0.0f, wideGap, 0.0f, 11), codeLabelColor, codeLabelSize, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120)
                    val rowScope = b2_2.a
                    val weightedModifier = with(rowScope) { modifierCompanion.weight(1.0f) }
                    val codeValuePolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, rowAlignment, composer, 48)
                    val codeValueKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val codeValueLocals = composer.currentCompositionLocalMap
                    val codeValueMaterialized = ModifierHelper.materialize(composer, weightedModifier)
                    val codeValueConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(codeValueConstructor)
                    } else {
                        composer.useNode()
                    }
                    val codeValueKeySetter = com.google.gson.stream.b_2.q(composer, codeValuePolicy, composer, codeValueLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != codeValueKeyHash) {
                        kotlin.collections.unsigned.a_2.w(codeValueKeyHash, composer, codeValueKeyHash, codeValueKeySetter)
                    }
                    ComposeUtils.update(composer, codeValueMaterialized, ComposeNodeKeys.modifierSetter())
                    val codeResult = expressVm.orderResult
                    val recycleOrderCode = codeResult?.order?.recycleOrderCode ?: ""
                    val codeText = recycleOrderCode + " "
                    val codeColor = HexColors.hexColor("")
                    val codeSize = SpUnits.sp(14)
                    val codeStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927)
                    TextLabels.text(codeText, with(rowScope) { modifierCompanion.weight(1.0f) }, codeColor, codeSize, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, codeStyle, composer, 24576, 0, 131048)
                    val iconArrangement = androidx.compose.foundation.layout.i_2.b
                    val copyChanged = composer.changedInstance(clipboard) or composer.changed(recycleOrderCode)
                    var copyAction = composer.rememberedValue()
                    if (copyChanged || copyAction === empty) {
                        copyAction = CopyClickHandler(clipboard, recycleOrderCode, 2)
                        composer.updateRememberedValue(copyAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val copyModifier = androidx.compose.foundation.c_2.b(modifierCompanion, false, null, copyAction as () -> Unit, 15)
                    val copyRowPolicy = y1_2.a(iconArrangement, rowAlignment, composer, 54)
                    val copyRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val copyRowLocals = composer.currentCompositionLocalMap
                    val copyRowMaterialized = ModifierHelper.materialize(composer, copyModifier)
                    val copyRowConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(copyRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val copyRowKeySetter = com.google.gson.stream.b_2.q(composer, copyRowPolicy, composer, copyRowLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != copyRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(copyRowKeyHash, composer, copyRowKeyHash, copyRowKeySetter)
                    }
                    ComposeUtils.update(composer, copyRowMaterialized, ComposeNodeKeys.modifierSetter())
                    Spacers.space(wideGap, composer, 6)
                    TextLabels.text("", null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 24582, 0,
                            131050)
                    Spacers.space(wideGap, composer, 6)
                    ImageIcon.image(PainterResources.painter(R.drawable.em_icon_copy, composer, 0), null,
                            h2.l(modifierCompanion, 11f), null, null, 0.0f, null, composer, 432, 120)
                    Spacers.space(smallGap, composer, 6)
                    TextLabels.text("", null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer,
                            24582, 0, 131050)
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    val createArrangement = androidx.compose.foundation.layout.i_2.b()
                    val createRowModifier = h2.g(h2.f(modifierCompanion), rowHeight)
                    val createRowPolicy = y1_2.a(createArrangement, rowAlignment, composer, 54)
                    val createRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                    val createRowLocals = composer.currentCompositionLocalMap
                    val createRowMaterialized = ModifierHelper.materialize(composer, createRowModifier)
                    val createRowConstructor = ComposeNodeKeys.constructorRef()
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val createRowKeySetter = com.google.gson.stream.b_2.q(composer, createRowPolicy, composer, createRowLocals)
                    if (composer.inserting
                            || composer.rememberedValue() != createRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(createRowKeyHash, composer, createRowKeyHash, createRowKeySetter)
                    }
                    TextLabels.text("", null,
                            com.google.gson.stream.b_2.c(composer, createRowMaterialized, ""), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    val createResult = expressVm.orderResult
                    val createTime = createResult?.order?.createTime ?: ""
                    TextLabels.text(createTime, null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer, 24576, 0,
                            131050)
                    composer.endNode()
                    val completeResult = expressVm.orderResult
                    val completeTime = completeResult?.order?.completeTime ?: ""
                    // The completion row is shown only for completed orders
                    if (completeTime.length > 0) {
                        composer.startReplaceGroup(-896804580)
                        val completeArrangement = androidx.compose.foundation.layout.i_2.b()
                        val completeRowModifier = h2.g(h2.f(modifierCompanion), rowHeight)
                        val completeRowPolicy = y1_2.a(completeArrangement, rowAlignment, composer, 54)
                        val completeRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                        val completeRowLocals = composer.currentCompositionLocalMap
                        val completeRowMaterialized = ModifierHelper.materialize(composer, completeRowModifier)
                        val completeRowConstructor = ComposeNodeKeys.constructorRef()
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(completeRowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val completeRowKeySetter = com.google.gson.stream.b_2.q(composer, completeRowPolicy, composer,
                                completeRowLocals)
                        if (composer.inserting
                                || composer.rememberedValue() != completeRowKeyHash) {
                            kotlin.collections.unsigned.a_2.w(completeRowKeyHash, composer, completeRowKeyHash, completeRowKeySetter)
                        }
                        TextLabels.text("", null,
                                com.google.gson.stream.b_2.c(composer, completeRowMaterialized, ""), SpUnits.sp(14), null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                        val completeValueResult = expressVm.orderResult
                        val completeTimeValue = completeValueResult?.order?.completeTime ?: ""
                        TextLabels.text(completeTimeValue, null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer,
                                24576, 0, 131050)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-907646179)
                    }
                    composer.endReplaceGroup()
                    val cancelResult = expressVm.orderResult
                    val cancelledTime = cancelResult?.order?.cancelledTime ?: ""
                    // The cancellation row is shown only for cancelled orders
                    if (cancelledTime.length > 0) {
                        composer.startReplaceGroup(-895694501)
                        val cancelArrangement = androidx.compose.foundation.layout.i_2.b()
                        val cancelRowModifier = h2.g(h2.f(modifierCompanion), rowHeight)
                        val cancelRowPolicy = y1_2.a(cancelArrangement, rowAlignment, composer, 54)
                        val cancelRowKeyHash = ComposeUtils.compositeKeyHash(composer).hashCode()
                        val cancelRowLocals = composer.currentCompositionLocalMap
                        val cancelRowMaterialized = ModifierHelper.materialize(composer, cancelRowModifier)
                        val cancelRowConstructor = ComposeNodeKeys.constructorRef()
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(cancelRowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val cancelRowKeySetter = com.google.gson.stream.b_2.q(composer, cancelRowPolicy, composer,
                                cancelRowLocals)
                        if (composer.inserting
                                || composer.rememberedValue() != cancelRowKeyHash) {
                            kotlin.collections.unsigned.a_2.w(cancelRowKeyHash, composer, cancelRowKeyHash, cancelRowKeySetter)
                        }
                        TextLabels.text("", null,
                                com.google.gson.stream.b_2.c(composer, cancelRowMaterialized, ""), SpUnits.sp(14), null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                        val cancelValueResult = expressVm.orderResult
                        val cancelledTimeValue = cancelValueResult?.order?.cancelledTime ?: ""
                        TextLabels.text(cancelledTimeValue, null, HexColors.hexColor(""), SpUnits.sp(14), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927), composer,
                                24576, 0, 131050)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-907646179)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
