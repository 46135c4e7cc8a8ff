/*
 * Supplies composable content blocks for Compose rows and boxes through one Function3 object whose
 * integer variant picks the block to run on each invoke. Every call receives a layout scope, the
 * current Composer and the changed-flags integer, casts them, and then either emits content or
 * tells the composer to skip the group. Most variants emit a single styled text at a fixed sp
 * size; others add drawable icons and horizontal spacers. Variants 6, 9 and 10 also emit their own
 * layout node by hand and compose their children inside it. The only field is variant, fixed at
 * construction, so a given instance always runs the same branch.
 */
package app.dialer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ClickAction
import app.image.ImageIcon
import app.modifier.ModifierHelper
import app.node.ComposeNodeKeys
import app.res.HiltViewModelHelper
import app.res.PainterResources
import app.runtime.ComposeUtils
import app.runtime.ComposerConstants
import app.text.StyledText
import app.textstyle.DefaultSpanStyle
import app.textstyle.TextStyleSpec
import app.theme.HexColors
import app.typeface.TextWeight
import app.units.SpUnits
import com.valdevel.R

/**
 * Composable content lambdas for rows and boxes; [variant] selects which one runs.
 */
class ContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body of variant 27, kept as its own method; it emits the same text call as variant 3, a 12
     * sp label with an explicit TextStyleSpec instead of null. Like every branch it returns Unit,
     * because the Function3 contract needs an Any? result.
     */
    private fun invokeStyledText(o1: Any?, o2: Any?, o3: Any?): Any {
        o1 as RowScope
        val composer = o2 as Composer
        val changed = o3 as Int
        // The group runs unless the masked bits of changed equal exactly 16, that is bit 4 set and
        // bit 0 clear. For example, changed = 16 gives 16 and 0x11 = 16, so false is passed and
        // the composer may skip; changed = 17 gives 17, so true is passed and the content is
        // emitted. Bit 0 is also handed over separately as the flags argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 24582, 0, 131050)
        } else {
            // Skipping must still close the current group, so that the composer's slot table stays
            // aligned with the groups it expects.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Casts its three untyped arguments in the order scope, Composer, changed flags. A wrong scope
     * type, or a null or non-Int third argument, throws ClassCastException or NullPointerException
     * before anything is emitted.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Values 0 to 28 each have their own branch; any other value, including a negative one,
        // falls through to else.
        return when (variant) {
            0 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                // Same skip rule as in invokeStyledText: with changed = 16 the composer may skip,
                // and with changed = 0 or 17 the text is emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Label at 12 sp with a color built by HexColors.hexColorWithAlpha at alpha
                    // 1.0f and no TextStyleSpec (null in that position).
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                // Unit is the branch value, and invoke returns it as the Function3 result.
                Unit
            }
            // Variant 1 matches variant 0 argument for argument.
            1 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 2 emits only an icon and no text.
            2 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The painter is resolved through the composer, so it has to be looked up
                    // during composition and not ahead of it.
                    ImageIcon.image(PainterResources.painter(R.drawable.mall_order_detail_phone, composer, 0),
                            null, h2.l(Modifier, 14f), null, null, 0.0f, null, composer, 432, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 3 builds the color, size and style first and then passes them on; the
            // emitted call is the same as in invokeStyledText.
            3 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1.0f)
                    val size = SpUnits.sp(12)
                    val style = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927)
                    StyledText.text("", null, color, size, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 24582, 0, 131050)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variants 4 and 5 are the 12 sp text of variant 0 at 14 sp.
            4 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The only branch that expects a BoxScope; passing a RowScope here throws
            // ClassCastException. It emits a clickable node that holds an icon and a label.
            6 -> {
                o1 as BoxScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = i_2.e
                    val base = Modifier
                    // The remembered slot holds the click action across recompositions. It is
                    // created and stored only on the first pass, when the slot still holds
                    // ComposerConstants.EMPTY, so later passes reuse the same instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerConstants.EMPTY) {
                        onClick = ClickAction(26)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = androidx.compose.foundation.c_2.b(base, false, null, onClick as Function0<Unit>, 15)
                    // The measure policy is computed before the node exists and applied to it only
                    // after createNode or useNode has run.
                    val measurePolicy = v_2.a(arrangement, androidx.compose.ui.b_2.o, composer, 54)
                    // The composite key hash and the composition-local map are captured now and
                    // written into the node further down.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node is
                    // started.
                    val materialized = ModifierHelper.materialize(composer, modifier)
                    val constructor = ComposeNodeKeys.CONSTRUCTOR
                    // Emitting a node needs an applier. Without one, ComposeUtils.invalidApplier
                    // is called and a NullPointerException is thrown, so no node is ever started.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emits the layout node that holds the icon and the label.
                    composer.startReusableNode()
                    // On the first composition a new node is built from the constructor key; on
                    // later passes the node already in the tree is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These setters apply to the node just started, so they have to come after
                    // createNode or useNode and before any child is emitted.
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP)
                    val setHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH
                    // The hash is written only on insertion or when the stored value differs from
                    // the current hash, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                    }
                    ComposeUtils.set(composer, materialized, ComposeNodeKeys.SET_MODIFIER)
                    // The icon and the text emitted between startReusableNode and endNode become
                    // children of this node, in the order they appear here.
                    ImageIcon.image(PainterResources.painter(R.drawable.wood_icon_order_icon, composer, 0), null,
                            h2.o(base, 26f), null, null, 0.0f, null, composer, 432, 120)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    // Closes the node opened by startReusableNode; every start needs exactly one
                    // endNode or the composer's node stack goes out of step.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Unlike the other text variants, this one builds no color and passes 0L in the color
            // position, and its last argument is 262126 instead of 262122.
            7 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, 0L, SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 8 is the 12 sp text at 16 sp; variants 12, 13 and 26 repeat it exactly.
            8 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val size = SpUnits.sp(16)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), size, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 9 emits a row node with an icon, a 4-unit spacer and an accent-weight 13 sp
            // label that carries a TextStyleSpec.
            9 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    // The measure policy comes from y1_2.a with i_2.a and
                    // androidx.compose.ui.b_2.l. It is built before the node is started, the same
                    // as in variant 6.
                    val measurePolicy = y1_2.a(i_2.a, androidx.compose.ui.b_2.l, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ModifierHelper.materialize(composer, base)
                    val constructor = ComposeNodeKeys.CONSTRUCTOR
                    // Same applier precondition as in variant 6; a missing applier throws before
                    // any node is opened.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emits the row node that holds the icon, the gap and the label.
                    composer.startReusableNode()
                    // Creates a node on insertion and reuses the existing one otherwise, as in
                    // variant 6.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP)
                    val setHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH
                    // The hash is written only on insertion or when it has changed.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                    }
                    ComposeUtils.set(composer, modifier, ComposeNodeKeys.SET_MODIFIER)
                    ImageIcon.image(PainterResources.painter(R.drawable.em_icon_service_icon, composer, 0), null,
                            h2.l(base, 13f), null, null, 0.0f, null, composer, 432, 120)
                    // The spacer sits between the icon and the label, so the children come out in
                    // the order icon, gap, label.
                    HiltViewModelHelper.horizontalSpace(4f, composer, 6)
                    // Passing TextWeight.ACCENT comes with the flag value 1597446 instead of
                    // 24582; every accent-weight text in this class uses 1597446, and every other
                    // text uses 24582 or 6.
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), TextWeight.ACCENT, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 1597446, 0,
                            130986)
                    // Pairs with startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 10 repeats variant 9 step for step and differs only in the drawable.
            10 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    val measurePolicy = y1_2.a(i_2.a, androidx.compose.ui.b_2.l, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ModifierHelper.materialize(composer, base)
                    val constructor = ComposeNodeKeys.CONSTRUCTOR
                    // Same applier check as variant 9.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emits the row node that holds the icon, the gap and the label.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP)
                    val setHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH
                    // Same conditional hash write as variant 9.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                    }
                    ComposeUtils.set(composer, modifier, ComposeNodeKeys.SET_MODIFIER)
                    // The only difference from variant 9 is this drawable.
                    ImageIcon.image(PainterResources.painter(R.drawable.em_icon_header_phone, composer, 0), null,
                            h2.l(base, 13f), null, null, 0.0f, null, composer, 432, 120)
                    HiltViewModelHelper.horizontalSpace(4f, composer, 6)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), TextWeight.ACCENT, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 1597446, 0,
                            130986)
                    // Closes the row node opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 11 is the label of variants 9 and 10 without the icon, the spacer, the node
            // or the TextStyleSpec.
            11 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), TextWeight.ACCENT, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same as variant 8: 16 sp text, no style spec.
            12 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val size = SpUnits.sp(16)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), size, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same as variant 8.
            13 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val size = SpUnits.sp(16)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), size, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variants 14 to 24 are identical: a 13 sp label with the default weight and no style
            // spec.
            14 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same 13 sp label as variant 14.
            16 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same 13 sp label as variant 14.
            19 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same 13 sp label as variant 14, with the arguments wrapped differently.
            22 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The last of the identical 13 sp variants.
            24 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 25 lays out spacer 10, icon, spacer 5, a 14 sp label, spacer 10. The shared
            // gap value keeps the outer margins equal on both sides.
            25 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val gap = 10f
                    // The leading spacer; the trailing one reuses the same gap value.
                    HiltViewModelHelper.horizontalSpace(gap, composer, 6)
                    ImageIcon.image(PainterResources.painter(R.drawable.wood_icon_detail_phone, composer, 0), null,
                            h2.l(Modifier, 14f), null, null, 0.0f, null, composer, 432, 120)
                    HiltViewModelHelper.horizontalSpace(5f, composer, 6)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    // The trailing spacer that mirrors the leading one.
                    HiltViewModelHelper.horizontalSpace(gap, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same as variant 8.
            26 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val size = SpUnits.sp(16)
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), size, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegates to invokeStyledText, which repeats variant 3.
            27 -> invokeStyledText(o1, o2, o3)
            // Variant 28 is the accent-weight label of variant 11 at 16 sp in place of 13 sp.
            28 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val size = SpUnits.sp(16)
                    val weight = TextWeight.ACCENT
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f), size, weight, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Handles every variant not matched above. The label's size and the icon's
                // dimension pass through HiltViewModelHelper.scaledSp and scaledDp with the
                // composer, unlike the fixed sizes in the other branches.
                o1 as RowScope
                val composer = o2 as Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The 12 sp size is scaled during composition; this text passes the flag value
                    // 6 instead of 24582.
                    StyledText.text("", null, HexColors.hexColorWithAlpha("", 1.0f),
                            HiltViewModelHelper.scaledSp(SpUnits.sp(12), composer), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262122)
                    // The 4-unit spacer separates the label from the trailing arrow icon, so the
                    // label comes first in this branch.
                    HiltViewModelHelper.horizontalSpace(4f, composer, 6)
                    // The scaled 13f value is handed to h2.l, and the icon call passes 48 here in
                    // place of 432.
                    ImageIcon.image(PainterResources.painter(R.drawable.mine_right_arrow, composer, 0), null,
                            h2.l(Modifier, HiltViewModelHelper.scaledDp(13f, composer)), null, null, 0.0f, null, composer, 48,
                            120)
                } else {
                    // Same skip path as every other branch.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
