/*
 * Supplies Compose content as one three-argument function (scope, composer, changed flags) whose
 * body is chosen by the integer given to the constructor, so a single class can provide many
 * different list-item and row-content blocks. Each call casts its arguments, asks the composer
 * through shouldExecute whether this group must run, and then either emits its content or calls
 * skipToGroupEnd. Cases 0 to 6 take a LazyItemScope and emit a placeholder, a full-width
 * background strip built as a bare row node, a spacer or a menu row. Case 7 onward, including the
 * else branch, take a RowScope and emit a single Text that differs only in size, font and padding.
 * Nothing is kept between calls except the case id and what the composer itself remembers.
 */
package screens

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.ArrangementDefaults
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.AlignmentDefaults
import androidx.compose.ui.Modifier
import app.theme.HexColors.hexColorWithAlpha
import app.font.FontDefaults
import kotlin.collections.unsigned.ComposeNodeHashUpdater
import kotlin.jvm.functions.Function3
import material.TextKt
import menu.MenuRow
import modifiers.ModifierHelper
import node.ComposeNodeKeys
import placeholders.PlaceholderContent
import runtime.ComposeUtils
import runtime.ComposerConstants
import shapes.BorderStyle
import spacing.HiltViewModelHelper
import typography.TextStyle
import units.SpUnits

/**
 * Composable content for list items and rows; [factoryCaseId] selects which content is emitted.
 */
class ScreenCallbackFactory(val factoryCaseId: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The arguments must be, in order, the receiver scope for the chosen case, a Composer and a
     * boxed Int of changed flags. A wrong type makes the branch's cast throw ClassCastException
     * before anything is emitted. The method always returns Unit, and each branch either emits its
     * content or skips the group.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // factoryCaseId is read on every call, so one instance always produces the same content.
        // Ids 0 to 28 have their own branches. Any other value, negative or larger, falls to the
        // else branch, which emits 16 sp text in a RowScope.
        when (factoryCaseId) {
            0 -> {
                // For cases 0 to 6, p1 must be a LazyItemScope; any other receiver makes this cast
                // throw.
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = p3 as Int
                // The first argument is false only when bit 0 is clear and bit 4 is set. For
                // example, changedBits 16 masks to 16, which equals 0b10000, so shouldExecute is
                // asked with false and may skip. Both 17 and 0 mask to values other than 16, so
                // they give true. Bit 0 is passed separately as the second argument. The same test
                // guards every branch below.
                if (composer.shouldExecute((changedBits and 0b10001) != 0b10000, changedBits and 0b1)) {
                    // Case 0 emits PlaceholderContent with a null first argument and no extra
                    // flags.
                    PlaceholderContent(null, composer, 0)
                } else {
                    // When the composer reports nothing to run, skipToGroupEnd moves past this
                    // group, so the content from the previous composition is kept as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 1 draws a full-width strip 10 tall, filled with a color at alpha 1.0 in
            // BorderStyle.shape. It uses a row node with no children, so the strip takes space in
            // the list and shows only its background.
            1 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = p3 as Int
                if (composer.shouldExecute((changedBits and 0b10001) != 0b10000, changedBits and 0b1)) {
                    val modifierWithBg = run {
                        // fillMaxWidth with fraction 1.0 takes the whole available width, and
                        // height then fixes the strip at 10.
                        val base = SizeKt.height(SizeKt.fillMaxWidth(Modifier, 1.0f), 10)
                        // The size modifiers are applied before background, so the fill covers
                        // exactly the 10-tall, full-width area they set.
                        BackgroundKt.background(base, hexColorWithAlpha("", 1.0f), BorderStyle.shape)
                    }

                    // Emits an empty row node carrying the modifier.
                    run {
                        // The measure policy is built from the default row arrangement and
                        // alignment, and is attached to the node further down.
                        val measurePolicy = RowKt.rowMeasurePolicy(
                            ArrangementDefaults.rowArrangement, AlignmentDefaults.rowAlignment, composer, 0
                        )
                        // The composite key hash identifies this position in the composition and
                        // is written onto the node below, together with the composition locals in
                        // effect here.
                        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        // The modifier is materialized against this composer before the node is
                        // opened, so it is bound to this position in the composition.
                        val outerModifier = ModifierHelper.materialize(composer, modifierWithBg)

                        val composeNodeFactory = ComposeNodeKeys.nodeFactory
                        // The applier check runs before startReusableNode, so no node is opened
                        // while the composer has no applier.
                        if (composer.applier == null) ComposeUtils.invalidApplier()
                        // startReusableNode must come first and endNode last. Every set call in
                        // between targets the node opened here, and leaving out endNode would
                        // leave the node group open.
                        composer.startReusableNode()
                        // On first composition (inserting), a new node is created from the
                        // factory. On recomposition, the existing node is reused, and only the
                        // setters below can change it.
                        if (composer.inserting) composer.createNode(composeNodeFactory) else composer.useNode()

                        // The measure policy and composition locals are set on every pass.
                        // ComposeUtils.set decides from the composer whether the node actually
                        // needs the new value.
                        ComposeUtils.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                        ComposeUtils.set(composer, currentCompositionLocalMap, ComposeNodeKeys.setCompositionLocals)
                        val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                        // The hash is written only when inserting or when the remembered value
                        // differs from the current hash. On a recomposition at the same position
                        // with an unchanged hash, the update is skipped.
                        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                            ComposeNodeHashUpdater.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        // The materialized modifier is set last, after the measure policy, locals
                        // and key hash are already on the node.
                        ComposeUtils.set(composer, outerModifier, ComposeNodeKeys.setModifier)
                        // Closes the node opened by startReusableNode.
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 2 repeats case 1 step for step, with the same height, width, color call and
            // shape, so a change to one strip must be made in both branches for them to stay
            // alike.
            2 -> {
                val lazyItemScope1 = p1 as LazyItemScope
                val composer1 = p2 as Composer
                val changedBits1 = p3 as Int
                if (composer1.shouldExecute((changedBits1 and 0b10001) != 0b10000, changedBits1 and 0b1)) {
                    val modifierWithBg1 = run {
                        val base1 = SizeKt.height(SizeKt.fillMaxWidth(Modifier, 1.0f), 10)
                        BackgroundKt.background(base1, hexColorWithAlpha("", 1.0f), BorderStyle.shape)
                    }

                    // Emits an empty row node carrying the modifier.
                    run {
                        val measurePolicy1 = RowKt.rowMeasurePolicy(
                            ArrangementDefaults.rowArrangement, AlignmentDefaults.rowAlignment, composer1, 0
                        )
                        val currentCompositeKeyHash1 = composer1.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap1 = composer1.currentCompositionLocalMap
                        val outerModifier1 = ModifierHelper.materialize(composer1, modifierWithBg1)

                        val composeNodeFactory1 = ComposeNodeKeys.nodeFactory
                        if (composer1.applier == null) ComposeUtils.invalidApplier()
                        composer1.startReusableNode()
                        if (composer1.inserting) composer1.createNode(composeNodeFactory1) else composer1.useNode()

                        ComposeUtils.set(composer1, measurePolicy1, ComposeNodeKeys.setMeasurePolicy)
                        ComposeUtils.set(composer1, currentCompositionLocalMap1, ComposeNodeKeys.setCompositionLocals)
                        val setCompositeKeyHash1 = ComposeNodeKeys.setCompositeKeyHash
                        // Same rule as in case 1: the key hash is rewritten only when inserting or
                        // when the stored hash differs.
                        if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash1) {
                            ComposeNodeHashUpdater.updateCompositeKeyHash(currentCompositeKeyHash1, composer1, currentCompositeKeyHash1, setCompositeKeyHash1)
                        }
                        ComposeUtils.set(composer1, outerModifier1, ComposeNodeKeys.setModifier)
                        composer1.endNode()
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }

            // Case 3 calls HiltViewModelHelper.spacer with 10 and flags 0b110. Cases 5 and 6 make
            // the identical call.
            3 -> {
                val lazyItemScope2 = p1 as LazyItemScope
                val composer2 = p2 as Composer
                val changedBits2 = p3 as Int
                if (composer2.shouldExecute((changedBits2 and 0b10001) != 0b10000, changedBits2 and 0b1)) {
                    HiltViewModelHelper.spacer(10, composer2, 0b110)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }

            // Case 4 emits a MenuRow whose click handler is kept in a composer slot, so the same
            // instance is passed on every recomposition.
            4 -> {
                val lazyItemScope3 = p1 as LazyItemScope
                val composer3 = p2 as Composer
                val changedBits3 = p3 as Int
                if (composer3.shouldExecute((changedBits3 and 0b10001) != 0b10000, changedBits3 and 0b1)) {
                    // rememberedValue returns ComposerConstants.empty on the first pass at this
                    // slot. Only then is a new ScreenActionCallback(1) created and stored with
                    // updateRememberedValue, and later passes read back the stored instance.
                    // Without the update, a new handler would be allocated on every pass.
                    var onClick = composer3.rememberedValue()
                    if (onClick === ComposerConstants.empty) {
                        onClick = ScreenActionCallback(1)
                        composer3.updateRememberedValue(onClick)
                    }
                    // MenuRow receives the row text, the remembered handler cast to () -> Unit,
                    // the composer and flags 0b110110.
                    MenuRow(
                        "",
                        onClick as () -> Unit,
                        composer3,
                        0b110110,
                    )
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }

            // Case 5 is identical to case 3.
            5 -> {
                val lazyItemScope4 = p1 as LazyItemScope
                val composer4 = p2 as Composer
                val changedBits4 = p3 as Int
                if (composer4.shouldExecute((changedBits4 and 0b10001) != 0b10000, changedBits4 and 0b1)) {
                    HiltViewModelHelper.spacer(10, composer4, 0b110)
                } else {
                    composer4.skipToGroupEnd()
                }
                return Unit
            }

            // Case 6 is identical to cases 3 and 5.
            6 -> {
                val lazyItemScope5 = p1 as LazyItemScope
                val composer5 = p2 as Composer
                val changedBits5 = p3 as Int
                if (composer5.shouldExecute((changedBits5 and 0b10001) != 0b10000, changedBits5 and 0b1)) {
                    HiltViewModelHelper.spacer(10, composer5, 0b110)
                } else {
                    composer5.skipToGroupEnd()
                }
                return Unit
            }

            // Cases 7 to 10 show a 15 sp label in a RowScope. Cases 7 and 9 use
            // FontDefaults.primary, cases 8 and 10 use FontDefaults.secondary, and the four
            // branches are otherwise the same.
            7 -> {
                // From case 7 on, p1 must be a RowScope; a LazyItemScope or any other receiver
                // makes this cast throw.
                val rowScope = p1 as RowScope
                val composer6 = p2 as Composer
                val changedBits6 = p3 as Int
                if (composer6.shouldExecute((changedBits6 and 0b10001) != 0b10000, changedBits6 and 0b1)) {
                    // The style holds the color at alpha 1.0, a 15 sp size and the font. The
                    // remaining arguments are zeros and null, followed by the trailing integer
                    // 16777208, passed as they stand.
                    val style = TextStyle(
                        hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.primary,
                        0L, 0, 0L, null, 16777208,
                    )
                    // Text gets the padded Modifier and the style. The arguments between them are
                    // left at zero, null or false, and the three trailing integers after the
                    // composer are the same in cases 7 to 10.
                    TextKt.Text(
                        "",
                        PaddingKt.padding(Modifier, 6, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer6, 54, 0, 131068,
                    )
                } else {
                    composer6.skipToGroupEnd()
                }
                return Unit
            }

            // Case 8 differs from case 7 only in using FontDefaults.secondary.
            8 -> {
                val rowScope1 = p1 as RowScope
                val composer7 = p2 as Composer
                val changedBits7 = p3 as Int
                if (composer7.shouldExecute((changedBits7 and 0b10001) != 0b10000, changedBits7 and 0b1)) {
                    val style1 = TextStyle(
                        hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.secondary,
                        0L, 0, 0L, null, 16777208,
                    )
                    TextKt.Text(
                        "",
                        PaddingKt.padding(Modifier, 6, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style1,
                        composer7, 54, 0, 131068,
                    )
                } else {
                    composer7.skipToGroupEnd()
                }
                return Unit
            }

            // Case 9 is identical to case 7.
            9 -> {
                val rowScope2 = p1 as RowScope
                val composer8 = p2 as Composer
                val changedBits8 = p3 as Int
                if (composer8.shouldExecute((changedBits8 and 0b10001) != 0b10000, changedBits8 and 0b1)) {
                    val style2 = TextStyle(
                        hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.primary,
                        0L, 0, 0L, null, 16777208,
                    )
                    TextKt.Text(
                        "",
                        PaddingKt.padding(Modifier, 6, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style2,
                        composer8, 54, 0, 131068,
                    )
                } else {
                    composer8.skipToGroupEnd()
                }
                return Unit
            }

            // Case 10 is identical to case 8.
            10 -> {
                val rowScope3 = p1 as RowScope
                val composer9 = p2 as Composer
                val changedBits9 = p3 as Int
                if (composer9.shouldExecute((changedBits9 and 0b10001) != 0b10000, changedBits9 and 0b1)) {
                    val style3 = TextStyle(
                        hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.secondary,
                        0L, 0, 0L, null, 16777208,
                    )
                    TextKt.Text(
                        "",
                        PaddingKt.padding(Modifier, 6, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style3,
                        composer9, 54, 0, 131068,
                    )
                } else {
                    composer9.skipToGroupEnd()
                }
                return Unit
            }

            // Case 11 shows 16 sp text in a color at alpha 1.0, with no modifier and no font.
            // Cases 13 and 26 and the else branch are the same.
            11 -> {
                val rowScope4 = p1 as RowScope
                val composer10 = p2 as Composer
                val changedBits10 = p3 as Int
                if (composer10.shouldExecute((changedBits10 and 0b10001) != 0b10000, changedBits10 and 0b1)) {
                    val size = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer10, 24582, 0, 262122,
                    )
                } else {
                    composer10.skipToGroupEnd()
                }
                return Unit
            }

            // Case 12 adds FontDefaults.primary to the 16 sp text. With that extra argument, the
            // first integer after the composer changes from 24582 to 1597446 and the last from
            // 262122 to 262058. Cases 14, 27 and 28 use these same values.
            12 -> {
                val rowScope5 = p1 as RowScope
                val composer11 = p2 as Composer
                val changedBits11 = p3 as Int
                if (composer11.shouldExecute((changedBits11 and 0b10001) != 0b10000, changedBits11 and 0b1)) {
                    val size1 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size1,
                        FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer11, 1597446, 0, 262058,
                    )
                } else {
                    composer11.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 11.
            13 -> {
                val rowScope6 = p1 as RowScope
                val composer12 = p2 as Composer
                val changedBits12 = p3 as Int
                if (composer12.shouldExecute((changedBits12 and 0b10001) != 0b10000, changedBits12 and 0b1)) {
                    val size2 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size2,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer12, 24582, 0, 262122,
                    )
                } else {
                    composer12.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 12.
            14 -> {
                val rowScope7 = p1 as RowScope
                val composer13 = p2 as Composer
                val changedBits13 = p3 as Int
                if (composer13.shouldExecute((changedBits13 and 0b10001) != 0b10000, changedBits13 and 0b1)) {
                    val size3 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size3,
                        FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer13, 1597446, 0, 262058,
                    )
                } else {
                    composer13.skipToGroupEnd()
                }
                return Unit
            }

            // Cases 15 through 25 are eleven identical branches showing 13 sp text in a color at
            // alpha 1.0, with no modifier and no font. Changing the size in one leaves the others
            // at 13 sp.
            15 -> {
                val rowScope8 = p1 as RowScope
                val composer14 = p2 as Composer
                val changedBits14 = p3 as Int
                if (composer14.shouldExecute((changedBits14 and 0b10001) != 0b10000, changedBits14 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer14, 24582, 0, 262122,
                    )
                } else {
                    composer14.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 15.
            16 -> {
                val rowScope9 = p1 as RowScope
                val composer15 = p2 as Composer
                val changedBits15 = p3 as Int
                if (composer15.shouldExecute((changedBits15 and 0b10001) != 0b10000, changedBits15 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer15, 24582, 0, 262122,
                    )
                } else {
                    composer15.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 15.
            17 -> {
                val rowScope10 = p1 as RowScope
                val composer16 = p2 as Composer
                val changedBits16 = p3 as Int
                if (composer16.shouldExecute((changedBits16 and 0b10001) != 0b10000, changedBits16 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer16, 24582, 0, 262122,
                    )
                } else {
                    composer16.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val rowScope11 = p1 as RowScope
                val composer17 = p2 as Composer
                val changedBits17 = p3 as Int
                if (composer17.shouldExecute((changedBits17 and 0b10001) != 0b10000, changedBits17 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer17, 24582, 0, 262122,
                    )
                } else {
                    composer17.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 15.
            19 -> {
                val rowScope12 = p1 as RowScope
                val composer18 = p2 as Composer
                val changedBits18 = p3 as Int
                if (composer18.shouldExecute((changedBits18 and 0b10001) != 0b10000, changedBits18 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer18, 24582, 0, 262122,
                    )
                } else {
                    composer18.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val rowScope13 = p1 as RowScope
                val composer19 = p2 as Composer
                val changedBits19 = p3 as Int
                if (composer19.shouldExecute((changedBits19 and 0b10001) != 0b10000, changedBits19 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer19, 24582, 0, 262122,
                    )
                } else {
                    composer19.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 15.
            21 -> {
                val rowScope14 = p1 as RowScope
                val composer20 = p2 as Composer
                val changedBits20 = p3 as Int
                if (composer20.shouldExecute((changedBits20 and 0b10001) != 0b10000, changedBits20 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer20, 24582, 0, 262122,
                    )
                } else {
                    composer20.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val rowScope15 = p1 as RowScope
                val composer21 = p2 as Composer
                val changedBits21 = p3 as Int
                if (composer21.shouldExecute((changedBits21 and 0b10001) != 0b10000, changedBits21 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer21, 24582, 0, 262122,
                    )
                } else {
                    composer21.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to case 15.
            23 -> {
                val rowScope16 = p1 as RowScope
                val composer22 = p2 as Composer
                val changedBits22 = p3 as Int
                if (composer22.shouldExecute((changedBits22 and 0b10001) != 0b10000, changedBits22 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer22, 24582, 0, 262122,
                    )
                } else {
                    composer22.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val rowScope17 = p1 as RowScope
                val composer23 = p2 as Composer
                val changedBits23 = p3 as Int
                if (composer23.shouldExecute((changedBits23 and 0b10001) != 0b10000, changedBits23 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer23, 24582, 0, 262122,
                    )
                } else {
                    composer23.skipToGroupEnd()
                }
                return Unit
            }

            // Case 25 is the last of the eleven 13 sp branches that began at case 15.
            25 -> {
                val rowScope18 = p1 as RowScope
                val composer24 = p2 as Composer
                val changedBits24 = p3 as Int
                if (composer24.shouldExecute((changedBits24 and 0b10001) != 0b10000, changedBits24 and 0b1)) {
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), SpUnits.sp(13),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer24, 24582, 0, 262122,
                    )
                } else {
                    composer24.skipToGroupEnd()
                }
                return Unit
            }

            // Case 26 returns to 16 sp with no font, matching case 11.
            26 -> {
                val rowScope19 = p1 as RowScope
                val composer25 = p2 as Composer
                val changedBits25 = p3 as Int
                if (composer25.shouldExecute((changedBits25 and 0b10001) != 0b10000, changedBits25 and 0b1)) {
                    val size15 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size15,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer25, 24582, 0, 262122,
                    )
                } else {
                    composer25.skipToGroupEnd()
                }
                return Unit
            }

            // Case 27 matches case 12: 16 sp with FontDefaults.primary and the integers 1597446
            // and 262058.
            27 -> {
                val rowScope20 = p1 as RowScope
                val composer26 = p2 as Composer
                val changedBits26 = p3 as Int
                if (composer26.shouldExecute((changedBits26 and 0b10001) != 0b10000, changedBits26 and 0b1)) {
                    val size16 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size16,
                        FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer26, 1597446, 0, 262058,
                    )
                } else {
                    composer26.skipToGroupEnd()
                }
                return Unit
            }

            // Case 28 matches case 12 as well.
            28 -> {
                val rowScope21 = p1 as RowScope
                val composer27 = p2 as Composer
                val changedBits27 = p3 as Int
                if (composer27.shouldExecute((changedBits27 and 0b10001) != 0b10000, changedBits27 and 0b1)) {
                    val size17 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size17,
                        FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer27, 1597446, 0, 262058,
                    )
                } else {
                    composer27.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch is reached for any id outside 0 to 28. p1 must then be a RowScope,
                // so a factory built with such an id fails the cast if it is used as lazy-item
                // content.
                val rowScope22 = p1 as RowScope
                val composer28 = p2 as Composer
                val changedBits28 = p3 as Int
                if (composer28.shouldExecute((changedBits28 and 0b10001) != 0b10000, changedBits28 and 0b1)) {
                    val size18 = SpUnits.sp(16)
                    TextKt.Text(
                        "", null, hexColorWithAlpha("", 1.0f), size18,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer28, 24582, 0, 262122,
                    )
                } else {
                    composer28.skipToGroupEnd()
                }
                // Like every other branch, this one returns Unit whether it emitted the text or
                // skipped the group.
                return Unit
            }
        }
    }
}
