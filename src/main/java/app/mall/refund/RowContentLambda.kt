/*
 * Emits one of 29 small Compose UI fragments, chosen by the integer variant, and uses a shared
 * default for any other value. Each call gets a layout scope, the current Composer and a
 * changed-flags Int as untyped arguments. The branch casts them, then either emits content or
 * skips to the end of the group when shouldExecute allows a skip. Variants 1 and 19 build their
 * own layout node through the Composer's node API, and variant 6 builds a vector once and keeps it
 * in a static field. Variant 19 remembers a click handler in the composition slots, and the
 * instance itself holds only variant.
 */
package app.mall.refund

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.service.ui.RemarkSection
import app.gardalia.ui.SiteInfoCard
import app.service.ui.showRepairTip
import app.service.ui.showServiceTime
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.util.RemoteImage
import d2.i0_2
import order.ui.OrderStatusScreen
import x1.w0
import z0.h0_2
import z0.m2_2
import z2.k0_2

/** Composable content lambdas; [variant] selects which one is drawn. */
class RowContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its own arguments: scopeArg to the scope that branch expects, composerArg
     * to Composer and changedArg to Int. A wrong type throws ClassCastException before anything is
     * emitted. Every branch returns Unit, so the Any? result carries no data.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // This is read once for every variant, but only the node-building branches 1 and 19 pass
        // it to v_2.a.
        val verticalAlignment = androidx.compose.ui.b_2.o
        // Each branch is written out in full, even where bodies match. Editing one branch, such as
        // 0, does not change branches with the same body, such as 2 and 3.
        when (variant) {
            0 -> {
                // If this variant is given a LazyItemScope or BoxScope, the cast throws before the
                // composer is touched.
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // changed = 16 the mask gives 16, so false goes to shouldExecute and the group may
                // be skipped. For 17 or 0 the mask gives 17 or 0, so the value is true. The flags
                // argument is changed and 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same call appears in variants 2 and 3. Variant 17 passes c3.o_2.e where
                    // this one passes c3.o_2.f. The literals 1597446 and 262058 are passed as they
                    // are.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    // The skip moves the composer past this group and keeps what it composed on an
                    // earlier pass, instead of emitting it again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The arrangement and the shared verticalAlignment go to v_2.a, with 54 as its
                    // last Int argument. The result is set on the node below.
                    val arrangement = androidx.compose.foundation.layout.i_2.e
                    val baseModifier = Modifier.Companion
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(arrangement, verticalAlignment,
                        composer, 54)
                    // This is read before the node is opened, so the value is tied to this call's
                    // position in the composition.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // n5.a_2.F receives the composer and the bare Modifier.Companion. Its result
                    // is set on the node after the hash.
                    val modifier = n5.a_2.F(composer, baseModifier)
                    val factory = p2.k.b
                    // If the applier is null, d1.y_2.l() runs first and then a
                    // NullPointerException is thrown. No node is started without an applier.
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    // startReusableNode must be balanced by the endNode after the children. Every
                    // path through this branch reaches that endNode.
                    composer.startReusableNode()
                    // On first composition (inserting) a new node comes from factory. On
                    // recomposition the existing node is kept, and only the setter calls below act
                    // on it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setter calls run for both new and reused nodes. Each passes one value
                    // together with a p2.k entry to d1.y_2.p.
                    d1.y_2.p(composer, measurePolicy, p2.k.g)
                    d1.y_2.p(composer, localMap, p2.k.f)
                    val setHash = p2.k.j
                    // The hash goes to a_2.w only when inserting or when the stored value differs.
                    // For example, if hashCode is 12345 and 12345 was remembered on an earlier
                    // pass, the call is skipped. A new node or a changed key triggers it. This
                    // rememberedValue read consumes a slot, so its place among slot reads must
                    // stay fixed.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                    }
                    // The modifier is set after the hash and before any child is emitted.
                    d1.y_2.p(composer, modifier, p2.k.d)
                    // The children are emitted in order: the RemoteImage content, then two m2_2.b
                    // calls. The node holds them in that same order.
                    RemoteImage.instance.Content("",
                        h2.l(baseModifier, 22f), null, false, 0.0f, null, null, null, null, composer, 48, 1020)
                    // Both calls below use size uf.c_2.J(11), j3.k(3) and a k0_2 style with the
                    // same arguments. Each call builds its own colour, size and style values
                    // instead of sharing one set.
                    val firstColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val firstSize = uf.c_2.J(11)
                    val firstStyle = k0_2(0L, 0L, null, 0L, 0, 0L, z2.u_2(), 16252927)
                    m2_2.b("", h2.e(baseModifier, 1.0f), firstColor, firstSize, null, 0L, null, j3.k(3), 0L, 0,
                        false, 0, 0, null, firstStyle, composer, 24630, 0, 130024)
                    val secondColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val secondSize = uf.c_2.J(11)
                    val secondStyle = k0_2(0L, 0L, null, 0L, 0, 0L, z2.u_2(), 16252927)
                    m2_2.b("", h2.e(baseModifier, 1.0f), secondColor, secondSize, null, 0L, null, j3.k(3),
                        0L, 0, false, 0, 0, null, secondStyle, composer, 24630, 0, 130024)
                    // endNode closes the node opened by startReusableNode. Leaving it out would
                    // leave the Composer's node nesting unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This branch has the same body as variant 0.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This branch has the same body as variants 0 and 2.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The colour, size 18 and c3.o_2.f go inside the k0_2 style passed as the
                // fifteenth argument, not as direct arguments as in variant 0. The other slots
                // stay 0L, null or 0, and the last literals are 6, 0 and 131070.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This branch has the same body as variant 4.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Close icon vector, built once and cached
                    var icon = a.a_2.a_5
                    if (icon == null) {
                        // All four float arguments are 24.0f. Every path point below lies between
                        // 5.0 and 19.0.
                        val builder = d2.d_2("", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPathData = i0_2.a
                        val brush = w0(x1.r_2.b)
                        // The points come in pairs mirrored around 12. For example, 19.0 pairs
                        // with 5.0 and 6.41 pairs with 17.59, since 19 + 5 = 6.41 + 17.59 = 24.
                        // Likewise 10.59 pairs with 13.41.
                        val path = d2.f_2(0)
                        // One j call starts the outline, eleven i calls extend it and e() ends it.
                        // Changing the order of these points changes the shape.
                        path.j(19.0f, 6.41f)
                        path.i(17.59f, 5.0f)
                        path.i(12.0f, 10.59f)
                        path.i(6.41f, 5.0f)
                        path.i(5.0f, 6.41f)
                        path.i(10.59f, 12.0f)
                        path.i(5.0f, 17.59f)
                        path.i(6.41f, 19.0f)
                        path.i(12.0f, 13.41f)
                        path.i(17.59f, 19.0f)
                        path.i(19.0f, 17.59f)
                        path.i(13.41f, 12.0f)
                        path.e()
                        // The path data and the brush from x1.r_2.b are added before builder.b()
                        // is called, so the cached value already includes them.
                        d2.d_2.a(builder, path.a, brush)
                        icon = builder.b()
                        // After this store, later calls with variant 6 from any instance skip the
                        // build block.
                        a.a_2.a_5 = icon
                    }
                    // icon is non-null here, either from the cache or from the block above. It is
                    // passed along with a size of 20f and the literals 432 and 0.
                    h0_2.b(icon, null, h2.l(Modifier.Companion, 20f), HexColors.hexColorWithAlpha("", 1.0f),
                        composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.f, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Variants 8 to 11 and 14 expect a LazyItemScope and forward to one named
                // composable. Each passes null as the first argument and 0 as its changed value,
                // so the callee gets none of this call's changed bits.
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SiteInfoCard(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This branch follows the same pattern as variant 8, calling RemarkSection.
                    RemarkSection(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This branch follows the same pattern as variant 8, calling showRepairTip.
                    showRepairTip(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This branch follows the same pattern as variant 8, calling showServiceTime.
                    showServiceTime(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is like variant 4, but the style uses size 15 and c3.o_2.e instead of
                    // 18 and c3.o_2.f.
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(15), c3.o_2.e, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This branch has the same body as variant 12.
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(15), c3.o_2.e, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This branch follows the same pattern as variants 8 to 11, calling
                    // OrderStatusScreen.
                    OrderStatusScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is like variant 12, but the size is 16 instead of 15.
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(16), c3.o_2.e, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This style differs from variant 15's in two places: the fifth argument is 3
                    // instead of 0, and the last literal is 16744440 instead of 16777208.
                    val style = k0_2(HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(16), c3.o_2.e, 0L, 3, 0L, null,
                        16744440)
                    val baseModifier = Modifier.Companion
                    val fillElement = h2.c
                    baseModifier.then(fillElement)
                    // The array has exactly two slots, filled in order: index 0 from startColor,
                    // then index 1 from endColor. listOf(*colors) keeps that order, so swapping
                    // the two lines reverses the list given to x1.c0_2.
                    val colors = arrayOfNulls<x1.r_2>(2)
                    val startColor = HexColors.hexColorWithAlpha("", 1.0f)
                    colors[0] = x1.r_2(startColor)
                    val endColor = HexColors.hexColorWithAlpha("", 1.0f)
                    colors[1] = x1.r_2(endColor)
                    val colorList = listOf(*colors)
                    // Gradient background behind the text
                    val background = androidx.compose.foundation.a_2.a(fillElement,
                        x1.c0_2(colorList, 0L, 9187343241974906880L), null, 6)
                    // h2.q wraps the gradient modifier built above, with b_2.l and 2. The call's
                    // last literal is 131068, while variant 15 uses 131070.
                    m2_2.b("", h2.q(background, androidx.compose.ui.b_2.l, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is the same as variant 0, except it passes c3.o_2.e in place of
                    // c3.o_2.f.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.e, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This call uses size 14 and no c3.o_2 argument. Its literals are 24582 and
                    // 262122, not variant 0's 1597446 and 262058.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(14), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // This branch expects a BoxScope. It still builds a child node with the same v_2.a
                // measure policy as variant 1, from arrangement and verticalAlignment.
                val scope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = androidx.compose.foundation.layout.i_2.e
                    val baseModifier = Modifier.Companion
                    // rememberedValue reads this call's next slot. The sentinel d1.n_2.b means
                    // nothing is stored there yet. ClickActionLambda(23) is then created and
                    // stored, so later recompositions get back the same instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === d1.n_2.b) {
                        onClick = ClickActionLambda(23)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cast is unchecked: whatever the slot returns is used as a
                    // Function0<Unit>, which holds for the ClickActionLambda stored above.
                    @Suppress("UNCHECKED_CAST")
                    val clickable = androidx.compose.foundation.c_2.b(baseModifier, false, null,
                        onClick as Function0<Unit>, 15)
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(arrangement, verticalAlignment,
                        composer, 54)
                    // From here the node setup matches variant 1. The one difference is that the
                    // modifier comes from clickable instead of the bare Modifier.Companion.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = n5.a_2.F(composer, clickable)
                    val factory = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, measurePolicy, p2.k.g)
                    d1.y_2.p(composer, localMap, p2.k.f)
                    val setHash = p2.k.j
                    // This is the second rememberedValue read in this branch, after the click
                    // handler's. The two reads must stay in this order to match the slots written
                    // on earlier passes.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                    }
                    d1.y_2.p(composer, modifier, p2.k.d)
                    // The children are the R.drawable.wood_icon_order_icon drawable, loaded
                    // through a.b_2.y with a size of 26f, and then an m2_2.b call with size 12.
                    // Both come before endNode.
                    xg.d_2.d(a.b_2.y(R.drawable.wood_icon_order_icon, composer, 0), null,
                        h2.o(baseModifier, 26f), null, null, 0.0f, null, composer, 432, 120)
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The colour argument is 0L here, so of the two this branch sets only the
                    // size, 14. The literals 24582 and 262126 go with it.
                    m2_2.b("", null, 0L, uf.c_2.J(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variants 21 to 28 and the else branch all have this exact body.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any variant not matched above ends up here, including negative values and values
                // above 28. The output is the same as variants 21 to 28.
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
