/*
 * Provides the bodies of many composable content lambdas through one Function3 class, where the
 * constructor's kind picks which branch of invoke runs. Each branch casts p1 to the scope or
 * PaddingValues its caller supplies, p2 to the Composer and p3 to the changed-flags Int, then asks
 * the composer whether it must execute. If not, it calls skipToGroupEnd, so a skipped call leaves
 * the composition as it was. Running branches emit text, images, icons and spacers, or call other
 * screens' content functions. The PaddingValues branches build a layout node by hand with a start,
 * create-or-use, set, end sequence and place child content inside it, and the only remembered
 * value is the click callback in kind 25.
 */
package app.action2

import addsite.AddSiteScreen2
import addsite.AddSiteScreenKt
import app.sitelist.AddSiteListContentKt
import app.sitelist.AddSiteListScreen3
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.util.ModelResultHandler
import common.HiltViewModelHelper
import common.PainterResources
import express.ui.ExpressBodyView
import express.ui.ExpressHeaderView
import express.ExpressItemView
import express.ui.ExpressScreenKt
import font.FontWeights
import graphics.BorderStyle
import graphics.ColorPalette
import image.ImageIcon
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import listitem.ListItemView
import site.search.ui.MallSection
import material.IconComposable
import material.TextComposables
import modifier.ModifierHelper
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import painter.ImagePainter
import runtime.ComposeUtils
import runtime.ComposerMarkers
import scopes.ComposableScope
import app.action.ClickableSurfaceKt
import text.TextStyleOption
import text.TextStyleSpec
import app.textstyle.TextAlignHolder
import units.SpUnits

/** Composable content lambdas; [kind] selects which body [invoke] runs. */
class HomeComposableLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dispatches on kind and always returns Unit; the return type is Any only because the class
     * implements the generic Function3. Callers must pass the argument types the chosen branch
     * expects, because every branch casts p1, p2 and p3 unconditionally.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 0 through 28 have their own branch; any other value, negative ones included, runs
        // the else branch, which expects a RowScope.
        when (kind) {
            0 -> {
                // The cast only checks the caller's argument type and throws ClassCastException on
                // a mismatch; the scope itself is never used in this branch.
                p1 as ComposableScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked flags: changed = 16 gives (16 and 0x11) = 16, so the first argument is
                // false and the second is 0, which lets the composer skip. Changed = 17 or changed
                // = 0 makes the first argument true, which requests execution.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 0 emits nothing even when shouldExecute returns true; only the skip
                    // path touches the composer.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same spacing value is used for the leading and trailing spacers, so the
                    // icon and text sit between equal 5-unit gaps, with a 4-unit gap between them.
                    val spacing = 5f
                    HiltViewModelHelper.spacer(spacing, composer, 6)
                    // Loads the drawable through PainterResources on each execution and passes
                    // null as the content description, so the image gives no description of its
                    // own.
                    ImageIcon.image(
                        PainterResources.painterResource(R.drawable.mall_top_home, composer, 0), null,
                        h2.g(h2.o(Modifier.Companion, 21f), 17f), null, null, 0.0f, null, composer, 432, 120,
                    )
                    HiltViewModelHelper.spacer(4f, composer, 6)
                    // The color and font size are set through a TextStyleSpec here, not through
                    // the direct color and size arguments, which stay at 0L.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L, 0, 0L, null, 16777212),
                        composer, 6, 0, 131070,
                    )
                    HiltViewModelHelper.spacer(spacing, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 2 renders a single text at 15 sp whose style also carries a fresh
                    // TextStyleOption, with a different final flag value from kind 1's style.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L, 0, 0L, TextStyleOption(), 16252924),
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 3 builds a divider-colored modifier with BorderStyle.defaultShape, then
                    // emits one layout node carrying that modifier and no children.
                    val modifier = androidx.compose.foundation.a_2.b(
                        h2.o(Modifier.Companion, 2f), ColorPalette.divider, BorderStyle.defaultShape,
                    )
                    val arrangement: androidx.compose.foundation.layout.f_2 = androidx.compose.foundation.layout.i_2.c
                    // The measure policy is derived from the arrangement and alignment before the
                    // node starts, because the node setters below need it ready.
                    val measurePolicy: w_2 = v_2.a(arrangement, androidx.compose.ui.b_2.n, composer, 0)
                    // The composite key hash and the current CompositionLocalMap are read before
                    // startReusableNode, so they describe the position where the node is about to
                    // be emitted.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ModifierHelper.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    // A null applier means no node can be emitted: the code reports it and then
                    // throws NullPointerException, so the composer is left without a started node.
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode must be matched by the endNode call below; anything
                    // emitted between the two becomes part of this node.
                    composer.startReusableNode()
                    // On first composition (inserting) a new node comes from the factory; on
                    // recomposition the existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and local map are applied through setters on every pass; the
                    // setters receive the values, and whether they skip unchanged values depends
                    // on ComposeUtils.set.
                    ComposeUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs. For example, if a node moves and its hash changes, the setter runs
                    // again; otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, keyHashSetter)
                    }
                    // The modifier is set last, after the local map, so it is applied with the
                    // node's current locals already in place.
                    ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 4 repeats kind 3 step for step: the same divider modifier, measure policy
                // and node sequence with no children.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.foundation.a_2.b(
                        h2.o(Modifier.Companion, 2f), ColorPalette.divider, BorderStyle.defaultShape,
                    )
                    val arrangement: androidx.compose.foundation.layout.f_2 = androidx.compose.foundation.layout.i_2.c
                    val measurePolicy: w_2 = v_2.a(arrangement, androidx.compose.ui.b_2.n, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ModifierHelper.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, keyHashSetter)
                    }
                    ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 5 and 6 pass color and a 16 sp size directly as text arguments and
                    // leave the style argument null.
                    val fontSize = SpUnits.sp(16)
                    TextComposables.text(
                        "", null,
                        HexColors.hexColorWithAlpha("", 1.0f), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24582, 0, 262122,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same text as kind 5; the bodies differ only in layout.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fontSize = SpUnits.sp(16)
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), fontSize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262122,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                // This branch receives PaddingValues, typically the inner padding that a
                // scaffold-like caller passes to its content, not a layout scope.
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1–2 say nothing about the argument, the composer is asked: 4 marks it
                // changed, 2 marks it the same. For example, 16 with unchanged values becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                // Worked: 18 and 0x13 = 18, so the first argument is false and the body may be
                // skipped. With changed values, 20 and 0x13 = 16, which differs from 18, so it
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val companion = Modifier.Companion
                    val fill: FillElement = h2.c
                    companion.then(fill)
                    // The fill element is padded by the incoming PaddingValues, then wrapped with
                    // a color and BorderStyle.defaultShape, so the padding lies outside that
                    // wrapping.
                    val modifier1 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.j_2.p(fill, values),
                        HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.defaultShape,
                    )
                    // The measure policy is built from a fixed alignment with false as its second
                    // argument, then set on the node together with the other values.
                    val policy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier2 = ModifierHelper.materialize(composer, modifier1)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, policy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, keyHashSetter)
                    }
                    ComposeUtils.set(composer, modifier2, NodeSetters.setModifier)
                    // The two content calls run after the modifier is set and before endNode, so
                    // both are emitted as children of this node, in this order.
                    AddSiteListContentKt.content(null, composer, 0)
                    AddSiteListScreen3.content(null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val companion = Modifier.Companion
                    val fill: FillElement = h2.c
                    companion.then(fill)
                    // Kind 8 follows kind 7's node sequence, but its modifier is only the padded
                    // fill, without the color wrapping.
                    val modifier1 = androidx.compose.foundation.layout.j_2.p(fill, values)
                    val policy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier2 = ModifierHelper.materialize(composer, modifier1)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, policy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, keyHashSetter)
                    }
                    ComposeUtils.set(composer, modifier2, NodeSetters.setModifier)
                    // These child contents are emitted inside the node, in call order, with null
                    // as their first argument.
                    AddSiteScreen2.content(null, composer, 0)
                    AddSiteScreenKt.content(null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontSize = SpUnits.sp(15)
                    // Kind 9 chains three modifier calls, passes color, 15 sp size and
                    // TextAlignHolder(3) directly, and leaves the style null.
                    TextComposables.text(
                        "",
                        h2.q(h2.g(h2.e(Modifier.Companion, 1.0f), 40f), null, 3), color, fontSize, null, 0L, null,
                        TextAlignHolder(3), 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 261096,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 10 places MallSection with a padding modifier whose only nonzero value
                    // is 82 in the second position.
                    MallSection.section(
                        "",
                        androidx.compose.foundation.layout.j_2.u(Modifier.Companion, 0.0f, 82f, 0.0f, 0.0f, 13),
                        composer, 54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 11 shows an icon-sized image, a 6-unit spacer and a styled text in that
                    // order within the row.
                    ImageIcon.image(
                        PainterResources.painterResource(R.drawable.icon_region_location, composer, 0), null,
                        h2.g(h2.o(Modifier.Companion, 15f), 17f), null, null, 0.0f, null, composer, 432, 120,
                    )
                    HiltViewModelHelper.spacer(6f, composer, 6)
                    // The style is a copy of TextStyleSpec.DEFAULT with a color and the result of
                    // HiltViewModelHelper.textColor for 15 sp. That call receives the composer, so
                    // it is evaluated during composition.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        TextStyleSpec.copyDefault(
                            TextStyleSpec.DEFAULT, HexColors.hexColorWithAlpha("", 1.0f),
                            HiltViewModelHelper.textColor(SpUnits.sp(15), composer), null, null,
                            0L, 0L, null, null, 16777212,
                        ),
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 12 renders the same styled text as kind 11 without the leading image
                    // and spacer.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copyDefault(
                            TextStyleSpec.DEFAULT, HexColors.hexColorWithAlpha("", 1.0f),
                            HiltViewModelHelper.textColor(SpUnits.sp(15), composer), null, null,
                            0L, 0L, null, null, 16777212,
                        ),
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 13 draws the painter as a tinted icon with no content description,
                    // sized through h2.l with 15f.
                    val painter: ImagePainter = PainterResources.painterResource(R.drawable.back_arrow, composer, 0)
                    val tint = HexColors.hexColorWithAlpha("", 1.0f)
                    IconComposable.icon(painter, null, h2.l(Modifier.Companion, 15f), tint, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 14 is the same direct-argument text pattern as kind 5, at 13 sp.
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(13), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24582, 0, 262122,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 15 places an image, a 5-unit spacer, then bold 15 sp text.
                    ImageIcon.image(
                        PainterResources.painterResource(R.drawable.icon_userinfo_icon, composer, 0), null,
                        h2.g(h2.o(Modifier.Companion, 14f), 16f), null, null, 0.0f, null, composer, 432, 120,
                    )
                    HiltViewModelHelper.spacer(5f, composer, 6)
                    val fontSize = SpUnits.sp(15)
                    val weight = FontWeights.bold
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), fontSize, weight, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 16, 17 and 18 share this body: bold 15 sp text with color passed
                    // directly.
                    val fontSize = SpUnits.sp(15)
                    val weight = FontWeights.bold
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), fontSize, weight, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to kind 16.
                    val fontSize = SpUnits.sp(15)
                    val weight = FontWeights.bold
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), fontSize, weight, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to kind 16.
                    val fontSize = SpUnits.sp(15)
                    val weight = FontWeights.bold
                    TextComposables.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), fontSize, weight, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 19 through 22 share this body: a text with every optional argument
                    // left at its default.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to kind 19.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to kind 19.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to kind 19.
                    TextComposables.text(
                        "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 23, 24, 26, 27 and 28 each only delegate to another content function
                    // inside the lazy item and add nothing of their own.
                    ExpressHeaderView.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Delegates to ExpressItemView with null as its first argument.
                    ExpressItemView.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                // Same PaddingValues skip test as kind 7; a changed padding value forces this body
                // to run.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val companion = Modifier.Companion
                    val fill: FillElement = h2.c
                    companion.then(fill)
                    // The padded fill is wrapped with a color and default shape, and the 16f call
                    // is applied outermost.
                    val modifier1 = androidx.compose.foundation.layout.j_2.q(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.j_2.p(fill, values),
                            HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.defaultShape,
                        ),
                        16f,
                    )
                    // The content callback is created once and remembered across recompositions.
                    var remembered = composer.rememberedValue()
                    // The slot holds ComposerMarkers.empty only before the first store, and the
                    // identity check detects exactly that case. Later passes get the stored
                    // instance back, so clickableSurface receives the same callback object each
                    // time.
                    if (remembered === ComposerMarkers.empty) {
                        // ModelResultHandler(10) is built once per composition slot and stored
                        // immediately, so recompositions never replace it.
                        remembered = ModelResultHandler(10)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast checks only that the remembered object is a Function1; its
                    // parameter type is not checked because of type erasure.
                    @Suppress("UNCHECKED_CAST")
                    ClickableSurfaceKt.clickableSurface(
                        modifier1, null, null, null, null, null, false, null, remembered as Function1<Any?, Unit>,
                        composer, 805306368, 510,
                    )
                } else {
                    // When skipped, the remembered callback stays in its slot untouched.
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ListItemView.content(null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ExpressScreenKt.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ExpressBodyView.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The fallback renders bold 17 sp text, the largest size among these branches.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComposables.text(
                        "", null,
                        HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(17), FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597446, 0, 262058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, whether it executed or skipped, ends here with Unit.
        return Unit
    }
}
