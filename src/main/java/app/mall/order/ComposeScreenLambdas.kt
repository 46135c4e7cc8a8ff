/*
 * Runs one of 29 numbered bodies, or a fallback, behind a single two-argument function type,
 * chosen by the index given at construction. Most bodies are composable content: they read a
 * Composer and a changed mask, then either run or skip, and draw a button, a bottom bar, a screen,
 * an icon, or a small column holding a button and a labeled box. Four bodies are plain functions
 * instead. One saves each child registry's state into a map, one returns its second argument, one
 * builds a refund view model from two ints, and one reads an int from a padding state. Every body
 * casts its arguments with as, so the caller must pass types that match the chosen index or a
 * ClassCastException is thrown.
 */
package app.mall.order

import actions.IndexedAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import app.cart.CartBottomBar
import app.cart.confirm.ConfirmBottomBar
import app.coupon3.EmptyPlaceholder
import app.dialer.MallOrderActions
import app.feature.mall.UnpayOrderScreen
import app.pager.ContentPadding
import app.theme.HexColors
import app.ui.LabeledButton2
import app.ui.button.ActionBar
import app.ui.mallrefund.MallRefundSaveState
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.util.SpUnits
import imageui.ImageIcon
import modifierops.ModifierOps
import resources.Dimens
import resources.PainterResources
import runtimeops.ComposerValues
import runtimeops.NodeUpdates
import shapes.BorderStyle
import textui.Text
import uinode.NodeOps

/**
 * The index is fixed for each instance, so an instance always runs the same branch of invoke; a
 * different behaviour needs a different instance.
 */
class ComposeScreenLambdas(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for the composable bodies and a computed value for the others; the suppression
     * covers casting remembered values to () -> Unit, a generic function type the runtime cannot
     * verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parameter: Any?, parameter01: Any?): Any? {
        // Indices above 28 or below 0 land in the else branch, which draws the same plain button
        // as index 0.
        return when (caseIndex) {
            0 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                // The first argument is true unless the low two bits of changed equal 2, and bit 0
                // is passed as the second. With changed = 2, nothing is marked changed, so the
                // composer may skip; with changed = 0 or 3, the first argument is true and the
                // body runs. A skip must go through skipToGroupEnd so the slot table stays
                // aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Indices 0, 4, 6, 8, 16, 17, 20 to 22, 24 to 28 and the fallback all make
                    // this same call: a label with no click handler and the masks 6 and 62.
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Indices 1, 3, 5, 7, 9 and 14 each call one composable with null and 0 as its
                    // only inputs, so they differ only in which function runs.
                    EmptyPlaceholder(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Index 2 builds a node tree by hand: an outer node holding the button and an
                    // inner node holding the text, each opened with startReusableNode and closed,
                    // inner first, by the two endNode calls at the end.
                    val companion = Modifier
                    val arrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        arrangement, androidx.compose.ui.b_2.n, composer, 0
                    )
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode and then written into the node by the update calls after
                    // it.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierOps.materialize(composer, companion)
                    val factory = NodeOps.factory
                    // A missing applier is reported through invalidApplier, and the explicit throw
                    // follows so control never reaches node creation without an applier.
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is made from factory; on recomposition the
                    // existing node is reused instead, and the updates below apply to whichever
                    // node is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdates.update(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value no
                    // longer equals it, so an unchanged position costs no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.update(composer, columnModifier, setModifier)
                    // The click handler is stored in the slot table. The first composition finds
                    // the empty sentinel, creates IndexedAction(20) and remembers it, and later
                    // recompositions get the same instance back, which keeps the button's argument
                    // stable.
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerValues.empty) {
                        onClick = IndexedAction(20)
                        composer.updateRememberedValue(onClick)
                    }
                    // This call passes a handler with the masks 54 and 60, where the handler-less
                    // calls use 6 and 62; keep the masks in step if the arguments change.
                    LabeledButton2.drawLabeled("", onClick as () -> Unit, null, 0L, 0L, 0L, composer, 54, 60)
                    // The inner node's modifier is built from the companion with a float of 1.0
                    // and an int of 40, then combined with a color at alpha 0.8 and
                    // BorderStyle.shape.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.h2.g(
                            androidx.compose.foundation.layout.h2.e(companion, 1.0f), 40
                        ),
                        HexColors.hexColorWithAlpha("", 0.8f),
                        BorderStyle.shape,
                    )
                    // The inner node reuses factory and the four setters read for the outer node;
                    // only its policy, locals, key hash and modifier are its own.
                    val boxPolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBoxModifier = ModifierOps.materialize(composer, boxModifier)
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdates.update(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.collections.unsigned.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdates.update(composer, materializedBoxModifier, setModifier)
                    // The text is drawn at full alpha 1.0 and size SpUnits.sp(15), placed through
                    // an align call on the companion with the center value.
                    val textColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontSize = SpUnits.sp(15)
                    val center = androidx.compose.ui.b_2.f
                    Text(
                        "",
                        androidx.compose.foundation.layout.r_2.a.align(companion, center), textColor, fontSize, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120
                    )
                    // The first endNode closes the inner node and the second closes the outer one;
                    // dropping either leaves the node tree unbalanced for every later call.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CartBottomBar(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ConfirmBottomBar(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MallOrderActions.OrderButtons(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UnpayOrderScreen(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Indices 10 and 11 follow the same remember-once pattern as index 2's button,
                    // with IndexedAction(22) and IndexedAction(23), and the same 54 and 60 masks.
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerValues.empty) {
                        onClick = IndexedAction(22)
                        composer.updateRememberedValue(onClick)
                    }
                    LabeledButton2.drawLabeled("", onClick as () -> Unit, null, 0L, 0L, 0L, composer, 54, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerValues.empty) {
                        onClick = IndexedAction(23)
                        composer.updateRememberedValue(onClick)
                    }
                    LabeledButton2.drawLabeled("", onClick as () -> Unit, null, 0L, 0L, 0L, composer, 54, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                // Index 12 ignores its first argument; it asks each registry in the map to save
                // and mirrors the results into savedStates.
                val parameterContent = parameter01 as MallRefundSaveState
                val savedStates = parameterContent.savedStates
                val registries = parameterContent.registries
                // keys, values and metadata are the map's parallel backing arrays: slot i of keys
                // and values belongs to byte i mod 8 of metadata word i / 8.
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // The final metadata word is never scanned as a group; with fewer than two words
                // nothing is scanned, and the result depends only on savedStates as passed in.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Each metadata word covers eight slots; a slot is in use when its control byte is below 0x80
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // slots is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For group 1 and lastGroup 3, (1 - 3).inv() = 1 and 1 ushr 31
                            // = 0, giving 8; for group 3, (0).inv() = -1 and -1 ushr 31 = 1,
                            // giving 7.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // For group 2 and slot 5, index is 16 + 5 = 21.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    // The cast throws ClassCastException if any live value is not
                                    // a SaveableStateRegistry.
                                    val saved = (values[index] as SaveableStateRegistry).performSave()
                                    // An empty save removes the key so no stale entry survives; a
                                    // non-empty save replaces any earlier entry for that key.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates[key] = saved
                                    }
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low bits tested above.
                                word = word shr 8
                            }
                            // A count other than 8 occurs only on lastGroup, so this ends the scan
                            // once the final group has been read.
                            if (slots != 8) {
                                break
                            }
                        }
                        // This check ends the scan when lastGroup was skipped by the occupancy
                        // test, since such a group never reaches the slots check.
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty result map is reported as null; otherwise the same map instance that
                // was updated is returned.
                if (savedStates.isEmpty()) null else savedStates
            }
            13 -> {
                // Index 13 returns its second argument unchanged and ignores the first.
                parameter01
            }
            14 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ActionBar.ActionBarContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Index 15 treats both arguments as ints and returns whatever
                // MallRefundVM.fromIndices builds from them; any other types throw
                // ClassCastException.
                MallRefundVM.fromIndices(parameter as Int, parameter01 as Int)
            }
            16 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Indices 18 and 19 are identical except for the drawable, login_phone versus
                    // login_code; both take their sizes from Dimens.scaled with 22 and 30.
                    ImageIcon(
                        PainterResources.load(R.drawable.login_phone, composer, 0),
                        null,
                        androidx.compose.foundation.layout.h2.g(
                            androidx.compose.foundation.layout.h2.o(Modifier, Dimens.scaled(22, composer)),
                            Dimens.scaled(30, composer)
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ImageIcon(
                        PainterResources.load(R.drawable.login_code, composer, 0),
                        null,
                        androidx.compose.foundation.layout.h2.g(
                            androidx.compose.foundation.layout.h2.o(Modifier, Dimens.scaled(22, composer)),
                            Dimens.scaled(30, composer)
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Index 23 reads and returns the int currently held by the padding's state, ignoring
            // the first argument.
            23 -> {
                (parameter01 as ContentPadding).state.intValue
            }
            24 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = parameter as Composer
                val changed = parameter01 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
