/*
 * Implements one Function3 whose integer slot, fixed at construction, picks which piece of Compose
 * UI a call to invoke emits. Every branch reads the Composer from the second argument and the
 * change flags from the third. It then asks the composer whether to run, and otherwise skips to
 * the end of the current group so the previous output stays in place. Slots 10, 18 and 28 also
 * read PaddingValues from the first argument, track whether it changed, and keep one remembered
 * callback across recompositions. Slots 11 and 12 build a row and a nested box by driving the
 * composer's node calls directly, so their start, set and end calls must stay paired and in order.
 */
package app.feature.blockdetail

import app.action.c_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.ui.ActionCallback
import app.feature.calldetail.LargeDetailContent
import app.feature.calldetail.LargeDetailPage
import app.feature.calldetail.LargeDetailScreen
import app.feature.calldetail.OrderDetailContent
import app.feature.calldetail.OrderRemarksContent
import app.order.rate.OrderRateComposables
import app.order.rate.OrderRateScreen
import app.screen.PullDownRefreshIndicator
import app.screen.PullUpLoadingIndicator
import app.theme.HexColors
import app.ui.Spacers
import app.font.o_2
import com.valdevel.util.ModelResultHandler
import d1.n_2
import d1.y_2
import h0.f_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import mall.express.ExpressActions
import mall.express.showMallExpress
import mall.refund.ui.RefundDetailScreen2
import mall.refund.ui.RefundSummary
import orderdetail.ui.OrderDetailComposables
import orderdetail.ui.OrderDetailContentKt
import orderdetail.ui.OrderDetailScreenKt
import orderdetail.ui.OrderDetailScreenKt2
import orderdetail.ui.OrderDetailScreenKt3
import p2.k
import v8.q2_2
import x1.q0_2
import x1.r_2
import z0.m2_2
import z2.k0_2
import z2.u_2

/**
 * Composable slot content; [slot] selects which content is emitted.
 */
class ComposeSlotLambda(
    @JvmField val slot: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Dispatches on slot for each call; because slot is a val, a different choice of content needs
     * a different instance. In every branch p2 must be a Composer and p3 an Int, or the cast
     * throws ClassCastException. p1 is read only by slots 10, 18 and 28, where it must be
     * PaddingValues, and is ignored elsewhere. The unchecked-cast suppression covers the casts of
     * remembered values to Function1 in those three slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?,
    ) {
        // Slots 0 through 28 each have their own branch. Any other value, negative ones included,
        // falls to else, which emits text at size 18 with weight o_2.f.
        when (slot) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // (changed and 0x11) keeps bit 0 and bit 4. For changed = 16 the result is 16, so
                // the first argument is false and the low flag is 0, and the composer may skip.
                // For changed = 17 the result is 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1f)
                    val fontSize = SpUnits.toSp(12)
                    // The k0_2 style built with u_2() is passed as the fifteenth argument. Slots
                    // 0, 1, 2 and 4 pass a style there; slots 3, 11, 12, 13 and else pass null
                    // instead.
                    val style = k0_2(0L, 0L, null, 0L, 0, 0L, u_2(), 16252927)
                    // Color, size and style are built fresh on each execution and nothing here is
                    // remembered. Compared with slot 4 this is the same call with size 12 instead
                    // of 14, and no modifier and no weight are passed.
                    m2_2.b(
                        "", null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 24582, 0, 131050
                    )
                } else {
                    // The skip path keeps the content this group emitted last time, so nothing is
                    // rebuilt when the composer decides the inputs are unchanged.
                    composer.skipToGroupEnd()
                }
            }

            // Like slot 0, but this slot also passes weight o_2.e and the modifier from
            // j_2.s(Modifier, 5, 0f, 2). It is the only text branch here with a non-null modifier.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fontSize = SpUnits.toSp(12)
                    val color = HexColors.hexColorWithAlpha("", 1f)
                    // Weight o_2.e is used by slots 1, 2, 3, 11 and 12. Slots 0, 4 and 13 pass
                    // null for the weight.
                    val weight = o_2.e
                    val style = k0_2(0L, 0L, null, 0L, 0, 0L, u_2(), 16252927)
                    m2_2.b(
                        "",
                        androidx.compose.foundation.layout.j_2.s(Modifier, 5, 0f, 2), color, fontSize, weight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 1597494, 0, 130984
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same text arguments as slot 1 without the modifier, written inline rather than
            // through locals.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(12), o_2.e, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        k0_2(0L, 0L, null, 0L, 0, 0L, u_2(), 16252927), composer, 1597446, 0, 130986
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Differs from slot 2 only in passing null where slot 2 passes the k0_2 style, with
            // different trailing flag values to match.
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(12), o_2.e, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same shape as slot 0, with font size 14.
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = HexColors.hexColorWithAlpha("", 1f)
                    val fontSize = SpUnits.toSp(14)
                    val style = k0_2(0L, 0L, null, 0L, 0, 0L, u_2(), 16252927)
                    m2_2.b(
                        "", null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 24582, 0, 131050
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 5 to 9, 14 to 17 and 19 to 27 each delegate to one composable, passing null as
            // its first argument and 0 as its change flags.
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LargeDetailPage(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is OrderDetailContent from app.feature.calldetail, a different function
                    // from OrderDetailContentKt.OrderDetailContent in slot 25.
                    OrderDetailContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LargeDetailScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderRemarksContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LargeDetailContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This slot takes PaddingValues as p1, starts its modifier from the FillElement h2.c,
            // passes values to j_2.p, and gives a remembered ModelResultHandler(23) to c_2.a.
            10 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both 0, the caller has not said whether values changed, so
                // the composer compares it with the value it last saw: 4 marks it different and 2
                // marks it the same. If the caller already set either bit, that answer is used as
                // it is.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4. Example: changed 16 with unchanged values becomes
                // 18, and 18 and 0x13 is 18, so the first argument is false and the composer may
                // skip. With changed values it becomes 20, and 20 and 0x13 is 16, so the body
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fill: FillElement = h2.c
                    Modifier.then(fill)
                    // fill and values both go into j_2.p, so the modifier handed to c_2.a depends
                    // on the padding values passed in as p1.
                    val modifier = androidx.compose.foundation.layout.j_2.p(fill, values)
                    // The remembered slot keeps one callback instance. The first composition finds
                    // n_2.b there, creates ModelResultHandler(23) and stores it. Later
                    // recompositions read the stored instance back, so c_2.a receives the same
                    // object each time instead of a new one.
                    var content = composer.rememberedValue()
                    if (content === n_2.b) {
                        content = ModelResultHandler(23)
                        composer.updateRememberedValue(content)
                    }
                    // The value read from the remembered slot is cast to Function1, so whatever is
                    // stored there must implement Function1 or this cast throws.
                    c_2.a(
                        modifier, null, null, null, null, null, false, null, content as Function1<Any?, Unit>,
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Emits a row in these steps: work out the row modifier and policy, open and configure
            // the row node, add a gradient box, a gap and a text, then close the row.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    val rowModifier = androidx.compose.foundation.layout.j_2.s(
                        androidx.compose.foundation.a_2.b(
                            h2.g(h2.e(base, 1f), 45), HexColors.hexColorWithAlpha("", 1f), q0_2.a
                        ), 12, 0f, 2
                    )
                    // Outer row node is emitted by hand
                    val arrangement = androidx.compose.foundation.layout.i_2.a
                    // The row's measure policy comes from arrangement i_2.a and alignment b_2.l.
                    // The inner box below uses the same arrangement with b_2.k.
                    val rowPolicy = y1_2.a(arrangement, androidx.compose.ui.b_2.l, composer, 48)
                    // The key hash, local map and materialized modifier are captured before the
                    // node is started; the setters below then apply them in that same order.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // n5.a_2.F takes the composer and rowModifier. Its result is what the modifier
                    // setter k.d receives at the end of the node setup.
                    val materialized = n5.a_2.F(composer, rowModifier)
                    val factory = k.b
                    // When the composer has no applier, y_2.l() is called before any node work
                    // starts.
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    // This startReusableNode is matched by the endNode at the end of this branch.
                    // Everything emitted in between becomes a child of this node.
                    composer.startReusableNode()
                    // On first composition the node is created with factory k.b. On recomposition
                    // the node already at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = k.g
                    // y_2.p applies each value to the current node through the setter taken from
                    // k. The order is policy, then locals, then the key hash when needed, then the
                    // modifier, all before any child is emitted.
                    y_2.p(composer, rowPolicy, setPolicy)
                    val setLocals = k.f
                    y_2.p(composer, localMap, setLocals)
                    val setKeyHash = k.j
                    // The key hash setter runs on insertion, or when the remembered value here
                    // differs from keyHash. An unchanged hash therefore causes no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k.d
                    y_2.p(composer, materialized, setModifier)
                    // Inner gradient box node
                    val boxModifier = h2.g(h2.o(base, 4), 15)
                    // The box background uses a brush from q2_2.c over a two-element color list,
                    // with shape f_2.a(2).
                    val gradientModifier = androidx.compose.foundation.a_2.a(
                        boxModifier,
                        q2_2.c(
                            listOf(
                                r_2(HexColors.hexColorWithAlpha("", 1f)),
                                r_2(HexColors.hexColorWithAlpha("", 1f))
                            )
                        ), f_2.a(2), 4
                    )
                    // The inner box's policy is built with b_2.k and flag 0, where the row used
                    // b_2.l and 48.
                    val boxPolicy = y1_2.a(arrangement, androidx.compose.ui.b_2.k, composer, 0)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    // The box reuses factory, setPolicy, setLocals, setKeyHash and setModifier
                    // from the row, so both nodes go through the same setup steps.
                    val boxMaterialized = n5.a_2.F(composer, gradientModifier)
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, boxPolicy, setPolicy)
                    y_2.p(composer, boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.collections.unsigned.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    y_2.p(composer, boxMaterialized, setModifier)
                    // Closes the inner box before the gap and text are emitted. Those two
                    // therefore become siblings of the box inside the row, not children of the
                    // box.
                    composer.endNode()
                    // Spacers.gap(5, ...) sits between the gradient box and the text in the row.
                    Spacers.gap(5, composer, 6)
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(16), o_2.e, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                    // Closes the row opened by the first startReusableNode. Dropping either
                    // endNode, or moving one across the other, would leave the node tree
                    // unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Emits the same row, box, gap and text as slot 11, step for step. A change made to
            // one of these two branches does not carry over to the other.
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    val rowModifier = androidx.compose.foundation.layout.j_2.s(
                        androidx.compose.foundation.a_2.b(
                            h2.g(h2.e(base, 1f), 45), HexColors.hexColorWithAlpha("", 1f), q0_2.a
                        ), 12, 0f, 2
                    )
                    // Outer row node is emitted by hand
                    val arrangement = androidx.compose.foundation.layout.i_2.a
                    val rowPolicy = y1_2.a(arrangement, androidx.compose.ui.b_2.l, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n5.a_2.F(composer, rowModifier)
                    val factory = k.b
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = k.g
                    y_2.p(composer, rowPolicy, setPolicy)
                    val setLocals = k.f
                    y_2.p(composer, localMap, setLocals)
                    val setKeyHash = k.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k.d
                    y_2.p(composer, materialized, setModifier)
                    // Inner gradient box node
                    val boxModifier = h2.g(h2.o(base, 4), 15)
                    val gradientModifier = androidx.compose.foundation.a_2.a(
                        boxModifier,
                        q2_2.c(
                            listOf(
                                r_2(HexColors.hexColorWithAlpha("", 1f)),
                                r_2(HexColors.hexColorWithAlpha("", 1f))
                            )
                        ), f_2.a(2), 4
                    )
                    val boxPolicy = y1_2.a(arrangement, androidx.compose.ui.b_2.k, composer, 0)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = n5.a_2.F(composer, gradientModifier)
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, boxPolicy, setPolicy)
                    y_2.p(composer, boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.collections.unsigned.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    y_2.p(composer, boxMaterialized, setModifier)
                    composer.endNode()
                    Spacers.gap(5, composer, 6)
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(16), o_2.e, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Size 18 text with no weight, no modifier and no style.
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(18), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24582, 0, 262122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 14 and 15 delegate to PullUpLoadingIndicator and PullDownRefreshIndicator.
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullUpLoadingIndicator(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PullDownRefreshIndicator(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 16 and 17 delegate to RefundSummary and RefundDetailScreen2.
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    RefundSummary(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    RefundDetailScreen2(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Uses the same change tracking as slot 10, but j_2.p is applied to the bare Modifier
            // with no fill element, and the remembered callback is ModelResultHandler(24).
            18 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j_2.p(Modifier, values)
                    var content = composer.rememberedValue()
                    if (content === n_2.b) {
                        content = ModelResultHandler(24)
                        composer.updateRememberedValue(content)
                    }
                    c_2.a(
                        modifier, null, null, null, null, null, false, null, content as Function1<Any?, Unit>,
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 19 and 20 delegate to ExpressActions and showMallExpress.
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ExpressActions(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    showMallExpress(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 21 to 24 each call an OrderDetailScreen from a different holder:
            // OrderDetailComposables, OrderDetailScreenKt, OrderDetailScreenKt2 and
            // OrderDetailScreenKt3. The slot number alone decides which one runs.
            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderDetailComposables.OrderDetailScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderDetailScreenKt.OrderDetailScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderDetailScreenKt2.OrderDetailScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderDetailScreenKt3.OrderDetailScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderDetailContentKt.OrderDetailContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderRateScreen.RateOrder(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slots 26 and 27 delegate to OrderRateScreen.RateOrder and
            // OrderRateComposables.OrderRateContent.
            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OrderRateComposables.OrderRateContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Like slot 10 and starting from the same fill element, but the padded modifier is
            // passed once more through j_2.q with 10. The remembered callback here is
            // ActionCallback(13) rather than a ModelResultHandler.
            28 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fill: FillElement = h2.c
                    Modifier.then(fill)
                    val modifier = androidx.compose.foundation.layout.j_2.q(
                        androidx.compose.foundation.layout.j_2.p(fill, values), 10
                    )
                    // Same remember-once pattern as slot 10: ActionCallback(13) is created only
                    // when the slot holds n_2.b, and later compositions reuse the stored instance.
                    var content = composer.rememberedValue()
                    if (content === n_2.b) {
                        content = ActionCallback(13)
                        composer.updateRememberedValue(content)
                    }
                    c_2.a(
                        modifier, null, null, null, null, null, false, null, content as Function1<Any?, Unit>,
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Fallback for every slot value not matched above. It emits text at size 18 with
                // weight o_2.f, the only branch that uses that weight.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1f), SpUnits.toSp(18), o_2.f, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
