/*
 * Draws the profile screen by driving Jetpack Compose's Composer directly. Each ProfileListItem
 * instance is a three-argument lambda, and its itemType decides what invoke emits. Type 0 reads
 * PaddingValues from the first argument and passes a modifier and a remembered UserInfoCallback to
 * a0.c_2.a. Every other value emits one row as nested layout nodes: a column, a row inside it, and
 * sometimes inner rows; types 1 to 4 also add an i1_2.c divider. Rows read UserInfoVM's userInfo
 * or wechatAppUserModel while composing, and each branch must start and end nodes and read
 * remembered slots in the same order on every composition.
 */
package app.profile

import app.account.ui.UserInfoCallback
import android.support.v4.media.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.font.o_2
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.util.ImageShareHelper
import d1.n_2
import d1.y_2
import kotlin.jvm.functions.Function3
import app.feedback.ui.NavigateAction
import app.theme.HexColors
import app.pagination.UserInfoActionLambda
import z0.i1_2
import z0.m2_2

/**
 * Content of the profile screen: itemType 0 builds the list inside the scaffold padding,
 * the other values each draw one row (avatar, nickname, gender, phone, WeChat).
 */
class ProfileListItem(@JvmField val viewModel: UserInfoVM, @JvmField val itemType: Int) :
    Function3<Any, Composer, Int, Unit> {
    /**
     * Compose calls this with the item scope, the composer and the changed bit flags. Only type 0
     * reads itemScope, so only that branch adds parameter bits; the row branches test bits of
     * changed alone.
     */
    override fun invoke(
        itemScope: Any,
        composer: Composer,
        changed: Int
    ) {
        // Kept in a local copy because type 0 may OR in 4 or 2 after asking the composer about the
        // padding. The caller's changed value is left as it was.
        var changedFlags = changed
        // Values 0 to 4 have their own branch. Any other value, negatives included, falls through
        // to the last branch.
        when (itemType) {
            0 -> {
                // A type-0 item throws ClassCastException here if it is invoked with anything
                // other than PaddingValues.
                val values = itemScope as PaddingValues
                // Bits under mask 6 describe the first argument. If none is set, the caller gave
                // no answer, so the composer is asked and either 4 (changed) or 2 (same) is
                // recorded. Example: changed = 16 gives 16 and 6 = 0; an unchanged padding then
                // makes the flags 18.
                if (changedFlags and 6 == 0) {
                    changedFlags = changedFlags or if (composer.changed(values)) 4 else 2
                }
                // Mask 19 keeps the argument bits plus bits 16 and 1. Only a result of exactly 18
                // passes false, which lets the composer skip the body. Trace: 18 and 19 = 18 gives
                // false; 20 and 19 = 16 gives true; 19 and 19 = 19 gives true.
                if (composer.shouldExecute(changedFlags and 19 != 18, changedFlags and 1)) {
                    // The padding values go into the innermost call, so j_2.u and then h2.e each
                    // wrap a chain that already carries them. Reordering these calls changes what
                    // each one wraps.
                    val modifier = h2.e(
                        androidx.compose.foundation.layout.j_2.u(
                            androidx.compose.foundation.layout.j_2.p(
                                Modifier,
                                values
                            ), 0.0f, 10f, 0.0f, 0.0f, 13
                        ), 1.0f
                    )
                    // changedInstance compares the view model by identity with the one stored by
                    // the previous composition. It reads and updates a slot of its own, so it has
                    // to run on every pass to keep the later slots aligned.
                    val changedInstance = composer.changedInstance(viewModel)
                    // Reads the next remembered slot. Slots are matched by the order of reads, not
                    // by name.
                    var content = composer.rememberedValue()
                    // The callback is rebuilt only when another view model instance arrives or the
                    // slot holds n_2.b by identity. Recompositions with the same view model
                    // therefore reuse the stored UserInfoCallback.
                    if (changedInstance || content === n_2.b) {
                        content = UserInfoCallback(viewModel, 4)
                        composer.updateRememberedValue(content)
                    }
                    // Type arguments are erased, so at runtime the cast only checks that the value
                    // is a Function1. It throws if the slot holds something else.
                    @Suppress("UNCHECKED_CAST")
                    a0.c_2.a(
                        modifier, null, null, null, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 0, 510
                    )
                } else {
                    // A skipped body still has to consume its group so the groups after it line up
                    // in the slot table. Every branch ends this way.
                    composer.skipToGroupEnd()
                }
            }

            // Row branches ignore itemScope, so mask 17 looks only at bits 16 and 1. Exactly 16
            // passes false and allows skipping; 17 and 17 = 17 and 0 and 17 = 0 both force the
            // body to run.
            1 -> {
                // Avatar row
                if (composer.shouldExecute(changedFlags and 17 != 16, changedFlags and 1)) {
                    // Column modifier: h2.e(Modifier, 1.0f), then a_2.b with a HexColors color at
                    // alpha 1.0f and x1.q0_2.a. Types 2, 3, 4 and the last branch start from the
                    // same chain.
                    val modifier2 = androidx.compose.foundation.a_2.b(
                        h2.e(Modifier, 1.0f),
                        HexColors.hexColorWithAlpha("", 1.0f),
                        x1.q0_2.a
                    )
                    // Same keyed-remember pattern as type 0. The gender row and the last row pass
                    // 5 and 4 to UserInfoActionLambda where this row passes 3.
                    val changedInstance = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === n_2.b) {
                        // The callback is built from viewModel and replaced only when the instance
                        // changes or the slot holds n_2.b.
                        onClick = UserInfoActionLambda(viewModel, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered value is cast to a no-argument function and passed to c_2.b
                    // with modifier2 and 15. The cast throws at runtime if the slot holds
                    // something that is not a Function0.
                    @Suppress("UNCHECKED_CAST")
                    val modifier3 =
                        androidx.compose.foundation.c_2.b(
                            modifier2,
                            false,
                            null,
                            onClick as () -> Unit,
                            15
                        )
                    // Measure policy for the outer column node, from v_2.a with i_2.c and b_2.n.
                    // Every row branch opens its column with these same two values.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0
                    )
                    // java.lang.Long.hashCode folds the 64-bit key into an Int as high half XOR
                    // low half. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val hashCodeLong =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    // Captured before the node starts, so the node gets the local map in effect at
                    // this position.
                    val persistedLocalValues = composer.currentCompositionLocalMap
                    // The column's final modifier comes from n5.a_2.F(composer, modifier3) and is
                    // applied after the node is started.
                    val modifier4 =
                        n5.a_2.F(composer, modifier3)
                    // Used by createNode only on the inserting path. Every node in invoke is
                    // created from this same p2.k.b value.
                    val nodeFactory = p2.k.b
                    // A composer without an applier cannot host nodes, so the branch calls y_2.l()
                    // and throws NullPointerException before starting anything. The same guard
                    // comes before every node.
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // On first composition, inserting is true and a new node is built from the
                    // factory. On recomposition the node already at this position is reused, so
                    // the node structure must match every time.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    val setAlign = p2.k.g
                    // After a node starts, its policy, local map, key hash and modifier are
                    // applied through p2.k values in that fixed order. The sequence repeats after
                    // every startReusableNode call.
                    y_2.p(composer, columnPolicy, setAlign)
                    val setAlign2 = p2.k.f
                    y_2.p(
                        composer, persistedLocalValues, setAlign2
                    )
                    val setKeyHash = p2.k.j
                    // The key-hash update runs only when inserting or when the stored value
                    // differs from the current hash, so an unchanged position skips the a_2.w
                    // call.
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong,
                            composer,
                            hashCodeLong,
                            setKeyHash
                        )
                    }
                    // The modifier is applied last, after the policy, the locals and the hash,
                    // matching the order used for every other node.
                    val alignFlags = p2.k.d
                    y_2.p(
                        composer,
                        modifier4,
                        alignFlags
                    )
                    // Second node, nested inside the column: a row using arrangement i_2.g and
                    // alignment b_2.l.
                    val rowArrangement = androidx.compose.foundation.layout.i_2.g
                    val modifier5 = h2.e(Modifier, 1.0f)
                    // One value feeds both the row's j_2.r call and the divider's j_2.s call at
                    // the end of this branch, so changing it here moves both.
                    val padding = 15f
                    val modifier6 = androidx.compose.foundation.layout.j_2.r(modifier5, padding, padding)
                    val rowPolicy = y1_2.a(
                        rowArrangement,
                        androidx.compose.ui.b_2.l,
                        composer,
                        54
                    )
                    // Read again after the column node has started, rather than reusing the
                    // column's value.
                    val hashCodeLong2 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues2 = composer.currentCompositionLocalMap
                    val modifier7 =
                        n5.a_2.F(composer, modifier6)
                    // Same applier guard as for the column.
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // This node starts while the column is still open, so it becomes the column's
                    // first child.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    y_2.p(composer, rowPolicy, setAlign)
                    y_2.p(
                        composer, persistedLocalValues2, setAlign2
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong2) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong2,
                            composer,
                            hashCodeLong2,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier7,
                        alignFlags
                    )
                    // First child of the row: text from m2_2.b with size uf.c_2.J(14) and o_2.e.
                    // Every label call in this file passes o_2.e in this slot; the value calls
                    // pass null.
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ), uf.c_2.J(14), o_2.e, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0,
                        262058
                    )
                    // userInfo is read once for this branch. When it is null, the ?. call passes
                    // null to r_2.o instead of throwing NullPointerException.
                    val userInfo = viewModel.userInfo
                    // Image sized with h2.l(Modifier, 40f) and 20 as the fifth argument. It comes
                    // after the label, so it is the row's second child.
                    ImageShareHelper.instance.loadImage(
                        r_2.o("", userInfo?.headPic),
                        h2.l(Modifier, 40f),
                        null,
                        false,
                        20,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24624,
                        1004
                    )
                    // Closes the row. The column is still open, so the divider below becomes the
                    // column's second child.
                    composer.endNode()
                    // The divider gets j_2.s(Modifier, padding, 0.0f, 2), 0.5f and a HexColors
                    // color. The shared padding ties its inset to the row above.
                    i1_2.c(
                        androidx.compose.foundation.layout.j_2.s(Modifier, padding, 0.0f, 2),
                        0.5f,
                        HexColors.hexColorWithAlpha("", 1.0f),
                        composer,
                        54,
                        0
                    )
                    // Closes the column. Two starts (column, row) and two endNode calls keep this
                    // branch balanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same column-and-row layout as the avatar row, plus a third node that groups the
            // nickname text with the arrow.
            2 -> {
                // Nickname row
                if (composer.shouldExecute(changedFlags and 17 != 16, changedFlags and 1)) {
                    val modifier8 = androidx.compose.foundation.a_2.b(
                        h2.e(Modifier, 1.0f),
                        HexColors.hexColorWithAlpha("", 1.0f),
                        x1.q0_2.a
                    )
                    // The only slot read before the node hashes in this branch; there is no
                    // changedInstance call before it.
                    var onClick = composer.rememberedValue()
                    // NavigateAction(28) does not take the view model, so it is built once, when
                    // the slot holds n_2.b, and then kept at this position whichever view model is
                    // passed.
                    if (onClick === n_2.b) {
                        onClick = NavigateAction(28)
                        composer.updateRememberedValue(onClick)
                    }
                    // Same Function0 cast and c_2.b call as the avatar row, applied to the
                    // column's modifier chain.
                    @Suppress("UNCHECKED_CAST")
                    val modifier9 =
                        androidx.compose.foundation.c_2.b(
                            modifier8,
                            false,
                            null,
                            onClick as () -> Unit,
                            15
                        )
                    // Column policy, identical to the avatar row's.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0
                    )
                    val hashCodeLong4 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues3 = composer.currentCompositionLocalMap
                    val modifier10 =
                        n5.a_2.F(composer, modifier9)
                    // The same p2.k.b that the avatar row names nodeFactory.
                    val composeNodeKeys2 =
                        p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // Create on insert, reuse on recomposition, as for every node here.
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys2)
                    } else {
                        composer.useNode()
                    }
                    // The setter values are fetched once and reused for all three nodes in this
                    // branch.
                    val setAlign3 = p2.k.g
                    y_2.p(composer, columnPolicy, setAlign3)
                    val setAlign4 = p2.k.f
                    y_2.p(
                        composer, persistedLocalValues3, setAlign4
                    )
                    val setKeyHash = p2.k.j
                    // Hash update guarded as in the avatar row.
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong4) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong4,
                            composer,
                            hashCodeLong4,
                            setKeyHash
                        )
                    }
                    val alignFlags2 = p2.k.d
                    y_2.p(
                        composer,
                        modifier10,
                        alignFlags2
                    )
                    val rowArrangement2 = androidx.compose.foundation.layout.i_2.g
                    val modifier11 = h2.e(Modifier, 1.0f)
                    val f3 = 15f
                    // f3 plays the same part as padding in the avatar row: it sets the row's j_2.r
                    // arguments and the divider's inset.
                    val modifier12 = androidx.compose.foundation.layout.j_2.r(modifier11, f3, f3)
                    // One alignment is shared by the outer row and the inner row, so both use
                    // b_2.l.
                    val alignment = androidx.compose.ui.b_2.l
                    val rowPolicy = y1_2.a(
                        rowArrangement2,
                        alignment,
                        composer,
                        54
                    )
                    val hashCodeLong6 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues4 = composer.currentCompositionLocalMap
                    val modifier13 =
                        n5.a_2.F(composer, modifier12)
                    // Guard before the outer row node.
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys2)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, rowPolicy, setAlign3)
                    y_2.p(
                        composer, persistedLocalValues4, setAlign4
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong6) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong6,
                            composer,
                            hashCodeLong6,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier13,
                        alignFlags2
                    )
                    // Label text, first child of the outer row.
                    m2_2.b(
                        "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        o_2.e,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        262058
                    )
                    // Third node, started inside the outer row after the label. It uses i_2.a with
                    // the shared alignment and holds the nickname text, the a.a_2.f call and the
                    // arrow.
                    val innerRowPolicy = y1_2.a(
                        androidx.compose.foundation.layout.i_2.a,
                        alignment,
                        composer,
                        48
                    )
                    val hashCodeLong7 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues5 = composer.currentCompositionLocalMap
                    // A bare Modifier is passed, so this inner row gets no size or padding from
                    // this chain.
                    val modifier14 =
                        n5.a_2.F(
                            composer,
                            Modifier
                        )
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys2)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, innerRowPolicy, setAlign3)
                    y_2.p(
                        composer, persistedLocalValues5, setAlign4
                    )
                    // Hash update for the inner row.
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong7) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong7,
                            composer,
                            hashCodeLong7,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier14,
                        alignFlags2
                    )
                    // The nickname falls back to an empty value when userInfo or nickName is null,
                    // so m2_2.b never receives null text.
                    val userInfo = viewModel.userInfo
                    m2_2.b(
                        userInfo?.nickName ?: "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // a.a_2.f(5, ...) sits between the value text and the arrow. The last branch
                    // passes 2 between its icon and label.
                    a.a_2.f(5, composer, 6)
                    // R.drawable.right_arrow is loaded through a.b_2.y and drawn by xg.d_2.d with
                    // h2.g(h2.o(Modifier, 8f), 14f). The same call ends types 2 and 3 and the last
                    // branch.
                    xg.d_2.d(
                        a.b_2.y(
                            R.drawable.right_arrow,
                            composer,
                            0
                        ), null,
                        h2.g(h2.o(Modifier, 8f), 14f),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // The first endNode closes the inner row and the second closes the outer row.
                    // Their order mirrors the starts in reverse.
                    composer.endNode()
                    composer.endNode()
                    i1_2.c(
                        androidx.compose.foundation.layout.j_2.s(Modifier, f3, 0.0f, 2),
                        0.5f,
                        HexColors.hexColorWithAlpha("", 1.0f),
                        composer,
                        54,
                        0
                    )
                    // Three starts (column, row, inner row) are matched by the three endNode calls
                    // in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same three-level layout as the nickname row, but the callback is keyed on the view
            // model instead of being a NavigateAction.
            3 -> {
                // Gender row
                if (composer.shouldExecute(changedFlags and 17 != 16, changedFlags and 1)) {
                    val modifier15 = androidx.compose.foundation.a_2.b(
                        h2.e(Modifier, 1.0f),
                        HexColors.hexColorWithAlpha("", 1.0f),
                        x1.q0_2.a
                    )
                    // The changedInstance slot comes before the callback slot, so the two reads
                    // must stay in this order.
                    val changedInstance = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === n_2.b) {
                        // UserInfoActionLambda(viewModel, 5) is rebuilt when the view model
                        // instance changes; otherwise it is taken from the slot.
                        onClick = UserInfoActionLambda(viewModel, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier16 =
                        androidx.compose.foundation.c_2.b(
                            modifier15,
                            false,
                            null,
                            onClick as () -> Unit,
                            15
                        )
                    // Column policy, shared with the other rows.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0
                    )
                    val hashCodeLong8 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues6 = composer.currentCompositionLocalMap
                    val modifier17 =
                        n5.a_2.F(composer, modifier16)
                    val composeNodeKeys3 =
                        p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Column node start; the key hash and modifier follow in the usual order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys3)
                    } else {
                        composer.useNode()
                    }
                    val setAlign5 = p2.k.g
                    y_2.p(composer, columnPolicy, setAlign5)
                    val setAlign6 = p2.k.f
                    y_2.p(
                        composer, persistedLocalValues6, setAlign6
                    )
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong8) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong8,
                            composer,
                            hashCodeLong8,
                            setKeyHash
                        )
                    }
                    val alignFlags3 = p2.k.d
                    y_2.p(
                        composer,
                        modifier17,
                        alignFlags3
                    )
                    val rowArrangement3 = androidx.compose.foundation.layout.i_2.g
                    val modifier18 = h2.e(Modifier, 1.0f)
                    val f4 = 15f
                    // f4 and alignment2 play the same roles as f3 and alignment in the nickname
                    // row.
                    val modifier19 = androidx.compose.foundation.layout.j_2.r(modifier18, f4, f4)
                    val alignment2 = androidx.compose.ui.b_2.l
                    val rowPolicy = y1_2.a(
                        rowArrangement3,
                        alignment2,
                        composer,
                        54
                    )
                    val hashCodeLong10 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues7 = composer.currentCompositionLocalMap
                    val modifier20 =
                        n5.a_2.F(composer, modifier19)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Outer row, nested in the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys3)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, rowPolicy, setAlign5)
                    y_2.p(
                        composer, persistedLocalValues7, setAlign6
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong10) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong10,
                            composer,
                            hashCodeLong10,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier20,
                        alignFlags3
                    )
                    // Label text, first child of the outer row.
                    m2_2.b(
                        "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        o_2.e,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        262058
                    )
                    // Inner row for the gender value and the arrow, using i_2.a and alignment2.
                    val innerRowPolicy = y1_2.a(
                        androidx.compose.foundation.layout.i_2.a,
                        alignment2,
                        composer,
                        48
                    )
                    val hashCodeLong11 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues8 = composer.currentCompositionLocalMap
                    val modifier21 =
                        n5.a_2.F(
                            composer,
                            Modifier
                        )
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Inner row start inside the outer row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys3)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, innerRowPolicy, setAlign5)
                    y_2.p(
                        composer, persistedLocalValues8, setAlign6
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong11) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong11,
                            composer,
                            hashCodeLong11,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier21,
                        alignFlags3
                    )
                    // The gender falls back to an empty value when userInfo or gender is null. The
                    // text is shown as given; nothing here maps it.
                    val userInfo = viewModel.userInfo
                    m2_2.b(
                        userInfo?.gender ?: "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // Same a.a_2.f(5, ...) and arrow pairing as the nickname row.
                    a.a_2.f(5, composer, 6)
                    xg.d_2.d(
                        a.b_2.y(
                            R.drawable.right_arrow,
                            composer,
                            0
                        ), null,
                        h2.g(h2.o(Modifier, 8f), 14f),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // Inner row closes first, then the outer row; the divider follows inside the
                    // column.
                    composer.endNode()
                    composer.endNode()
                    i1_2.c(
                        androidx.compose.foundation.layout.j_2.s(Modifier, f4, 0.0f, 2),
                        0.5f,
                        HexColors.hexColorWithAlpha("", 1.0f),
                        composer,
                        54,
                        0
                    )
                    // Closes the column, the last of three nodes.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // No callback is remembered in this branch. Its only rememberedValue calls are the
            // key-hash checks.
            4 -> {
                // Phone number row (not clickable)
                if (composer.shouldExecute(changedFlags and 17 != 16, changedFlags and 1)) {
                    // This chain goes straight to n5.a_2.F with no c_2.b call, unlike types 1 to
                    // 3.
                    val modifier22 = androidx.compose.foundation.a_2.b(
                        h2.e(Modifier, 1.0f),
                        HexColors.hexColorWithAlpha("", 1.0f),
                        x1.q0_2.a
                    )
                    // Column policy, the same as in every row.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0
                    )
                    val hashCodeLong12 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues9 = composer.currentCompositionLocalMap
                    val modifier23 =
                        n5.a_2.F(composer, modifier22)
                    val composeNodeKeys4 =
                        p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Column node start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys4)
                    } else {
                        composer.useNode()
                    }
                    val setAlign7 = p2.k.g
                    y_2.p(composer, columnPolicy, setAlign7)
                    val setAlign8 = p2.k.f
                    y_2.p(
                        composer, persistedLocalValues9, setAlign8
                    )
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong12) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong12,
                            composer,
                            hashCodeLong12,
                            setKeyHash
                        )
                    }
                    val alignFlags4 = p2.k.d
                    y_2.p(
                        composer,
                        modifier23,
                        alignFlags4
                    )
                    val rowArrangement4 = androidx.compose.foundation.layout.i_2.g
                    val modifier24 = h2.e(Modifier, 1.0f)
                    // f5 sets both the row's j_2.r arguments and the divider's inset, as padding
                    // does in the avatar row.
                    val f5 = 15f
                    val modifier25 = androidx.compose.foundation.layout.j_2.r(modifier24, f5, f5)
                    val rowPolicy = y1_2.a(
                        rowArrangement4,
                        androidx.compose.ui.b_2.l,
                        composer,
                        54
                    )
                    val hashCodeLong14 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues10 = composer.currentCompositionLocalMap
                    val modifier26 =
                        n5.a_2.F(composer, modifier25)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // Only two levels: the label and the phone text sit directly in this row, with
                    // no inner row or arrow.
                    if (composer.inserting) composer.createNode(composeNodeKeys4) else composer.useNode()
                    y_2.p(composer, rowPolicy, setAlign7)
                    y_2.p(
                        composer, persistedLocalValues10, setAlign8
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong14) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong14,
                            composer,
                            hashCodeLong14,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier26,
                        alignFlags4
                    )
                    // Label text, first child of the row.
                    m2_2.b(
                        "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        o_2.e,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        262058
                    )
                    // accountPhone falls back to an empty value when userInfo or the phone field
                    // is null.
                    val userInfo = viewModel.userInfo
                    m2_2.b(
                        userInfo?.accountPhone ?: "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // Closes the row; the divider and the column's endNode follow, as in the
                    // avatar row.
                    composer.endNode()
                    i1_2.c(
                        androidx.compose.foundation.layout.j_2.s(
                            Modifier,
                            f5,
                            0.0f,
                            2
                        ), 0.5f, HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ), composer, 54, 0
                    )
                    // Two starts and two endNode calls balance this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // WeChat binding row
                if (composer.shouldExecute(changedFlags and 17 != 16, changedFlags and 1)) {
                    // Last branch: a column holding a row made of two inner rows (icon and label,
                    // then status text and arrow). It remembers an interaction source before its
                    // callback and draws no divider.
                    val modifier29 = androidx.compose.foundation.a_2.b(
                        h2.e(Modifier, 1.0f),
                        HexColors.hexColorWithAlpha("", 1.0f),
                        x1.q0_2.a
                    )
                    // Column policy, the same as in the other rows.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0
                    )
                    val hashCodeLong16 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues11 = composer.currentCompositionLocalMap
                    val modifier30 =
                        n5.a_2.F(composer, modifier29)
                    val composeNodeKeys5 =
                        p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Column node start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys5)
                    } else {
                        composer.useNode()
                    }
                    val setAlign9 = p2.k.g
                    y_2.p(composer, columnPolicy, setAlign9)
                    val setAlign10 = p2.k.f
                    y_2.p(
                        composer, persistedLocalValues11, setAlign10
                    )
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong16) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong16,
                            composer,
                            hashCodeLong16,
                            setKeyHash
                        )
                    }
                    val alignFlags5 = p2.k.d
                    y_2.p(
                        composer,
                        modifier30,
                        alignFlags5
                    )
                    val rowArrangement5 = androidx.compose.foundation.layout.i_2.g
                    val modifier31 = h2.e(Modifier, 1.0f)
                    val f7 = 15f
                    // f7 goes only to the row's j_2.r call here, since this branch has no divider.
                    val modifier32 = androidx.compose.foundation.layout.j_2.r(modifier31, f7, f7)
                    // The first remembered slot in this branch holds the interaction source. It
                    // must be read before the callback's slot because slots are matched by order.
                    val rememberedSource = composer.rememberedValue()
                    val empty = n_2.b
                    // When the slot holds n_2.b, the source comes from q5.f_2.r(composer). Any
                    // other value is cast to MutableInteractionSource and throws
                    // ClassCastException if it is of another type.
                    val interactionSource3 =
                        (if (rememberedSource === empty) q5.f_2.r(composer) else rememberedSource) as MutableInteractionSource
                    // The changedInstance check comes after the interaction-source read and before
                    // the callback read.
                    val changedInstance = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    // UserInfoActionLambda(viewModel, 4) is rebuilt only when the view model
                    // instance changes or the slot holds the same n_2.b value captured as empty.
                    if (changedInstance || onClick === empty) {
                        onClick = UserInfoActionLambda(viewModel, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // c_2.a also takes the interaction source and is applied to modifier32. This
                    // puts the callback on the row's modifier chain, not the column's as in types
                    // 1 to 3.
                    @Suppress("UNCHECKED_CAST")
                    val modifier33 = androidx.compose.foundation.c_2.a(
                        modifier32,
                        interactionSource3, null, false, null,
                        onClick as () -> Unit, 28
                    )
                    val alignment3 = androidx.compose.ui.b_2.l
                    // The outer row uses i_2.g with alignment3.
                    val rowPolicy = y1_2.a(
                        rowArrangement5,
                        alignment3,
                        composer,
                        54
                    )
                    val hashCodeLong17 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues12 = composer.currentCompositionLocalMap
                    val modifier34 =
                        n5.a_2.F(composer, modifier33)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Outer row start, nested in the column.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(composeNodeKeys5) else composer.useNode()
                    y_2.p(composer, rowPolicy, setAlign9)
                    y_2.p(
                        composer, persistedLocalValues12, setAlign10
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong17) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong17,
                            composer,
                            hashCodeLong17,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier34,
                        alignFlags5
                    )
                    // One arrangement is shared by the icon row and the status row.
                    val startArrangement = androidx.compose.foundation.layout.i_2.a
                    val innerRowPolicy = y1_2.a(
                        startArrangement,
                        alignment3,
                        composer,
                        48
                    )
                    val hashCodeLong18 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues13 = composer.currentCompositionLocalMap
                    // A bare Modifier, so the icon row adds no size or padding from this chain.
                    val modifier35 =
                        n5.a_2.F(
                            composer,
                            Modifier
                        )
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Icon row start inside the outer row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys5)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, innerRowPolicy, setAlign9)
                    y_2.p(
                        composer, persistedLocalValues13, setAlign10
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong18) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong18,
                            composer,
                            hashCodeLong18,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier35,
                        alignFlags5
                    )
                    // R.drawable.low_wechat, sized with h2.l(Modifier, 25f), is the icon row's
                    // first child.
                    xg.d_2.d(
                        a.b_2.y(
                            R.drawable.low_wechat,
                            composer,
                            0
                        ), null,
                        h2.l(Modifier, 25f),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // a.a_2.f(2, ...) between the icon and the label, compared with 5 in the arrow
                    // rows.
                    a.a_2.f(2, composer, 6)
                    m2_2.b(
                        "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        o_2.e,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        262058
                    )
                    // Closes only the icon row. The status row started next becomes its sibling
                    // inside the outer row.
                    composer.endNode()
                    // The status row reuses startArrangement and alignment3 with flags 48, like
                    // the icon row.
                    val statusRowPolicy = y1_2.a(
                        startArrangement,
                        alignment3,
                        composer,
                        48
                    )
                    val hashCodeLong19 =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val persistedLocalValues14 = composer.currentCompositionLocalMap
                    val modifier36 =
                        n5.a_2.F(
                            composer,
                            Modifier
                        )
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Status row start, second child of the outer row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeKeys5)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, statusRowPolicy, setAlign9)
                    y_2.p(
                        composer, persistedLocalValues14, setAlign10
                    )
                    if (composer.inserting || composer.rememberedValue() != hashCodeLong19) {
                        kotlin.collections.unsigned.a_2.w(
                            hashCodeLong19,
                            composer,
                            hashCodeLong19,
                            setKeyHash
                        )
                    }
                    y_2.p(
                        composer,
                        modifier36,
                        alignFlags5
                    )
                    // The status text is picked by whether viewModel.wechatAppUserModel is null,
                    // read during composition. userInfo is not consulted in this branch.
                    m2_2.b(
                        if (viewModel.wechatAppUserModel == null) "" else "",
                        null,
                        HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                        uf.c_2.J(14),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // The same 5 and right_arrow pairing as the nickname and gender rows closes
                    // the status row's content.
                    a.a_2.f(5, composer, 6)
                    xg.d_2.d(
                        a.b_2.y(
                            R.drawable.right_arrow,
                            composer,
                            0
                        ), null,
                        h2.g(h2.o(Modifier, 8f), 14f),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    com.google.gson.stream.b_2.t(composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
