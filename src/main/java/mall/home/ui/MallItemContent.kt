/*
 * Supplies composable bodies that render one captured text, with caseIndex choosing the body. Each
 * call gets the scope in p1, which is unused, the Composer in p2 and the changed mask in p3. The
 * numbered cases either draw their content or skip to the end of their group when the mask allows
 * it. Indexes 1 and 9 draw the same content, as do 4 and 5, and 6 and 7. Any other index builds a
 * layout node by hand and boxes the text on a translucent rounded background without checking the
 * mask.
 */
package mall.home.ui

import app.theme.HexColors
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import category.CategoryHeader
import app.theme.HexColors.hexColorWithAlpha as HexColor
import com.valdevel.util.ImageShareHelper
import common.UiHelper
import content.TextBlock
import font.Weights
import graphics.Colors
import layouts.NodeModifiers
import nodes.NodeOps
import section.Section
import shapes.Corners
import text.StyleSpec
import updates.NodeUpdater
import widgets.TextComposables

/**
 * text is the only value the bodies render; caseIndex only selects which body runs, and neither
 * field changes after construction.
 */
class MallItemContent(
    val text: String,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                // LazyStaggeredGridItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute gets false only when the mask reads 16 under 0x11, and the low bit
                // forces a run. For example, changed = 16 lets the composer skip, while 17 or 0
                // run the body. Every numbered case below uses the same test.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    CategoryHeader.show(text, composer, 0)
                } else {
                    // skipToGroupEnd leaves what this group emitted earlier in place and moves the
                    // composer past it, so the group stays balanced when the body is skipped.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The StyleSpec is rebuilt on every run that is not skipped; nothing in this
                    // case is remembered between passes.
                    val style = StyleSpec(HexColors.hexColorWithAlpha("", 1.0f), UiHelper.sp(12), null, 0L, 0, 0L, null, 16777212)
                    Section.show(text, null, style, 0L, 0.0f, 0.0f, 0L, composer, 0, 122)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // RowScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontSize = UiHelper.sp(14)
                    // Case 2 differs from case 3 in three ways: it passes this modifier, it uses
                    // 14 sp instead of 13 sp, and it passes different flag arguments. Case 3
                    // passes null where this modifier goes.
                    val modifier = androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 15, 0.0f, 2)
                    TextComposables.text(text, modifier, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24624, 0, 262120)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // RowScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontSize = UiHelper.sp(13)
                    TextComposables.text(text, null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The image source is derived from text by android.support.v4.media.r_2.o, and
                    // every other argument is a constant. That is why cases 4 and 5 produce the
                    // same output for the same text.
                    ImageShareHelper.instance.show(android.support.v4.media.r_2.o("", text),
                        h2.e(Modifier.Companion, 1.0f), null, false, 0.0f, null, null, null, null, composer, 48, 1020)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ImageShareHelper.instance.show(android.support.v4.media.r_2.o("", text),
                        h2.e(Modifier.Companion, 1.0f), null, false, 0.0f, null, null, null, null, composer, 48, 1020)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextBlock.show(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextBlock.show(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                // RowScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontSize = UiHelper.sp(14)
                    // Case 8 is the only text case that passes a font weight, and its flag
                    // arguments differ from the other text cases to match.
                    val weight = Weights.EMPHASIS
                    TextComposables.text(text, null, color, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                // LazyItemScope content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val style = StyleSpec(HexColors.hexColorWithAlpha("", 1.0f), UiHelper.sp(12), null, 0L, 0, 0L, null, 16777212)
                    Section.show(text, null, style, 0L, 0.0f, 0.0f, 0L, composer, 0, 122)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // AnimatedVisibilityScope content: the text in a translucent rounded box.
                val composer = p2 as Composer
                // This branch never consults the changed mask. It emits its node and text on every
                // call.
                val base = Modifier.Companion
                val modifier = androidx.compose.foundation.a_2.b(base, Colors.withAlpha(0.8f, Colors.BLACK), Corners.rounded(16))
                val policy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.f, false)
                // The key hash and the local map are read before the node is started; the setters
                // below write both into the node.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = NodeModifiers.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                // When there is no applier, NodeUpdater.invalidApplier runs and a
                // NullPointerException is thrown, so no node work takes place.
                if (composer.applier == null) {
                    NodeUpdater.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first insertion the node is created through NodeOps.CONSTRUCTOR. On
                // recomposition the existing node is reused, and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insertion or when the remembered value differs
                // from keyHash, so an unchanged position skips the write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                // The modifier is set after the policy, locals and key hash. The text is emitted
                // after it, and endNode then closes the node.
                NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER)
                val textColor = Colors.WHITE
                val fontSize = UiHelper.sp(16)
                // The text is white at 16 sp, and it receives its own modifier built from base.
                val textModifier = androidx.compose.foundation.layout.j_2.q(base, 8)
                TextComposables.text(text, textModifier, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 25008, 0, 262120)
                // endNode pairs with startReusableNode above. The text only becomes this node's
                // child because it is emitted between those two calls.
                composer.endNode()
            }
        }
    }
}
