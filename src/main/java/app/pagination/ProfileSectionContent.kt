/*
 * Builds composable content for two option sheets as a two-argument function that takes a Composer
 * and its changed flags. The public constructor that was used picks the layout. The UserInfoVM one
 * emits an upper column with three action rows split by two dividers, then a nested bottom column
 * with a fourth row. The MallRefundVM one emits a single panel column with a title element and
 * three rows that have actions. Each row's action is kept in the composer's remembered slots. It
 * is rebuilt only on first composition, or when the permission states, URI state, launchers,
 * context or view model it captures change.
 */
package app.pagination

import app.theme.HexColors
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.k0_2
import app.ui.PermissionLaunchAction
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import predictive.back.l_2
import d1.y_2
import app.mall.ui2.RefundVmAction
import app.dispatch.t1_2
import app.ui.mallrefund.RefundPermissionAction
import x1.q0_2
import x1.r_2
import z0.i1_2
import z0.m2_2

/**
 * Only the two public constructors reach this one: MallRefundVM gets variant 1 and UserInfoVM gets
 * variant 0. invoke casts viewModel back by variant, so the variant and the view-model type must
 * stay paired.
 */
class ProfileSectionContent private constructor(
    private val variant: Int,
    private val viewModel: k0_2,
    private val permissionsState: MultiplePermissionsState,
    private val uriState: State<Uri?>,
    private val photoLauncher: l_2,
    private val storagePermissions: MultiplePermissionsState,
    private val context: Context,
    private val cameraLauncher: l_2,
    private val pendingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Refund-sheet constructor; variant 1 sends invoke into its else branch.
     */
    constructor(
        permissionsState: MultiplePermissionsState,
        uriState: State<Uri?>,
        photoLauncher: l_2,
        viewModel: MallRefundVM,
        storagePermissions: MultiplePermissionsState,
        context: Context,
        cameraLauncher: l_2,
        pendingState: MutableState<Boolean>,
        resultState: MutableState<Boolean>,
    ) : this(
        1, viewModel, permissionsState, uriState, photoLauncher, storagePermissions, context,
        cameraLauncher, pendingState, resultState
    )

    /**
     * Profile-sheet constructor; variant 0. The view model comes first here, unlike in the refund
     * constructor.
     */
    constructor(
        viewModel: UserInfoVM,
        permissionsState: MultiplePermissionsState,
        uriState: State<Uri?>,
        photoLauncher: l_2,
        storagePermissions: MultiplePermissionsState,
        context: Context,
        cameraLauncher: l_2,
        pendingState: MutableState<Boolean>,
        resultState: MutableState<Boolean>,
    ) : this(
        0, viewModel, permissionsState, uriState, photoLauncher, storagePermissions, context,
        cameraLauncher, pendingState, resultState
    )

    /**
     * p0 must be the Composer and p1 the Int changed flags, as in a composable lambda. Both are
     * cast without checks, so other argument types throw ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Only 0 selects the profile layout; 1, and any other value, falls into the refund layout.
        when (variant) {
            0 -> {
                val userInfoVM = viewModel as UserInfoVM
                val composer = p0 as Composer
                val changed = p1 as Int
                // The body runs unless the low two bits of changed are exactly 2. For example,
                // changed = 2 gives false, which lets a skipping composer go to skipToGroupEnd.
                // changed = 0 or 3 gives true and composes. Bit 0 is passed as the flags argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = Modifier.Companion
                    // spacing (10f) is reused after the third row, so changing it moves both
                    // places.
                    val sheetColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val spacing = 10f
                    val modifier = androidx.compose.foundation.a_2.b(
                        companion, sheetColor, h0.f_2.b(spacing, spacing, 0.0f, 0.0f, 12)
                    )
                    val verticalArrangement = androidx.compose.foundation.layout.i_2.c
                    val horizontalAlignment = androidx.compose.ui.b_2.n
                    val measurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n5.a_2.F(composer, modifier)
                    val constructor = p2.k.b
                    // emit the upper column node
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    // Opens the column node. When inserting, a new node is made from constructor;
                    // otherwise the existing node is reused. The four setter calls below then
                    // apply the measure policy, locals, key hash and modifier to this node, and
                    // must follow startReusableNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    y_2.p(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = p2.k.f
                    y_2.p(composer, localMap, setLocalMap)
                    val setKeyHash = p2.k.j
                    // The key-hash setter runs only on insert or when the remembered hash differs,
                    // which avoids a redundant write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        kotlin.collections.unsigned.a_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    y_2.p(composer, materialized, setModifier)
                    val fullWidth = h2.e(companion, 1.0f)
                    val rowHeight = 50f
                    val topModifier = h2.g(fullWidth, rowHeight)
                    // A different userInfoVM instance, or a slot still holding the empty sentinel
                    // on first composition, forces a new action; otherwise the stored one is
                    // reused.
                    val topChanged = composer.changedInstance(userInfoVM)
                    var topAction = composer.rememberedValue()
                    val empty = d1.n_2.b
                    if (topChanged || topAction === empty) {
                        // Tag 1 marks this action apart from the bottom row's tag 2 on the same
                        // view model.
                        topAction = UserInfoVmAction(userInfoVM, 1)
                        composer.updateRememberedValue(topAction)
                    }
                    ya.d_2.a(
                        topModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        topAction as Function0<*>, ProfileSectionLambdas.topOptionContent, composer, 6, 196608, 16382
                    )
                    val dividerThickness = 0.5f
                    // Both separators in this column share dividerThickness 0.5f.
                    i1_2.c(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    val centerModifier = h2.g(h2.e(companion, 1.0f), rowHeight)
                    // Bitwise or is used instead of || so that every changed/changedInstance call
                    // runs. Each call reads a composer slot, and short-circuiting would skip slots
                    // and misalign later reads.
                    val centerChanged = composer.changed(permissionsState) or composer.changed(uriState) or
                        composer.changedInstance(photoLauncher) or composer.changedInstance(userInfoVM)
                    var centerAction = composer.rememberedValue()
                    if (centerChanged || centerAction === empty) {
                        // The three-state PermissionLaunchAction constructor, with tag 1, captures
                        // pendingState so the action can reach the shared flag.
                        centerAction = PermissionLaunchAction(
                            permissionsState, uriState, userInfoVM, photoLauncher, pendingState, 1
                        )
                        composer.updateRememberedValue(centerAction)
                    }
                    ya.d_2.a(
                        centerModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        centerAction as Function0<*>, ProfileSectionLambdas.centerOptionContent, composer, 6, 196608, 16382
                    )
                    i1_2.c(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    val lowerModifier = h2.g(h2.e(companion, 1.0f), rowHeight)
                    // The lower row watches the storage permissions, context and camera launcher,
                    // but not uriState or the first permission state.
                    val lowerChanged = composer.changed(storagePermissions) or composer.changedInstance(context) or
                        composer.changedInstance(cameraLauncher) or composer.changedInstance(userInfoVM)
                    var lowerAction = composer.rememberedValue()
                    if (lowerChanged || lowerAction === empty) {
                        // The other PermissionLaunchAction constructor, with tag 2, captures
                        // resultState instead of pendingState.
                        val action = PermissionLaunchAction(
                            storagePermissions, userInfoVM, context, cameraLauncher, resultState, 2
                        )
                        composer.updateRememberedValue(action)
                        lowerAction = action
                    }
                    ya.d_2.a(
                        lowerModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        lowerAction as Function0<*>, ProfileSectionLambdas.lowerOptionContent, composer, 6, 196608, 16382
                    )
                    a.a_2.f(spacing, composer, 6)
                    val bottomColumnModifier = androidx.compose.foundation.layout.j_2.l(
                        androidx.compose.foundation.layout.j_2.u(
                            androidx.compose.foundation.a_2.b(h2.e(companion, 1.0f), r_2.e, q0_2.a),
                            0.0f, 0.0f, 0.0f, 20f, 7
                        )
                    )
                    // The second column repeats the emission sequence with its own policy, key
                    // hash, locals and modifier. It reuses the same constructor and setters.
                    val bottomMeasurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bottomKeyHash = composer.compositeKeyHashCode.hashCode()
                    val bottomLocalMap = composer.currentCompositionLocalMap
                    val bottomMaterialized = n5.a_2.F(composer, bottomColumnModifier)
                    // emit the bottom column node
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, bottomMeasurePolicy, setMeasurePolicy)
                    y_2.p(composer, bottomLocalMap, setLocalMap)
                    // Same guard as the upper column, using this column's own key hash.
                    if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                        kotlin.collections.unsigned.a_2.w(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
                    }
                    y_2.p(composer, bottomMaterialized, setModifier)
                    val bottomModifier = h2.g(h2.e(companion, 1.0f), rowHeight)
                    val bottomChanged = composer.changedInstance(userInfoVM)
                    var bottomAction = composer.rememberedValue()
                    if (bottomChanged || bottomAction === empty) {
                        // Tag 2: a second UserInfoVM action, kept apart from the top row's tag 1.
                        bottomAction = UserInfoVmAction(userInfoVM, 2)
                        composer.updateRememberedValue(bottomAction)
                    }
                    ya.d_2.a(
                        bottomModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        bottomAction as Function0<*>, ProfileSectionLambdas.bottomOptionContent, composer, 6, 196608, 16382
                    )
                    // The first endNode closes the bottom column and the second closes the upper
                    // one. The bottom column was opened before the upper was ended, so it is
                    // nested inside it.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipped, the nodes emitted earlier remain as they were.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for variant 1; the cast fails if the stored view model is not a
                // MallRefundVM.
                val refundVM = viewModel as MallRefundVM
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = Modifier.Companion
                    val fullWidth = h2.e(companion, 1.0f)
                    val panelColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val rectangle = q0_2.a
                    val panelModifier = androidx.compose.foundation.layout.j_2.u(
                        androidx.compose.foundation.a_2.b(fullWidth, panelColor, rectangle),
                        0.0f, 15f, 0.0f, 0.0f, 13
                    )
                    // Each rememberedValue call reads the next slot. The interaction source and
                    // panelClick reads must therefore keep this order on every composition.
                    val remembered = composer.rememberedValue()
                    val empty = d1.n_2.b
                    val interactionSource =
                        (if (remembered === empty) q5.f_2.r(composer) else remembered) as MutableInteractionSource
                    var panelClick = composer.rememberedValue()
                    // panelClick is built once from t1_2(29) and never rebuilt, because it
                    // captures no inputs.
                    if (panelClick === empty) {
                        panelClick = t1_2(29)
                        composer.updateRememberedValue(panelClick)
                    }
                    val clickablePanel = androidx.compose.foundation.c_2.a(
                        panelModifier, interactionSource, null, false, null, panelClick as Function0<*>, 28
                    )
                    val verticalArrangement = androidx.compose.foundation.layout.i_2.c
                    val measurePolicy = v_2.a(verticalArrangement, androidx.compose.ui.b_2.n, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n5.a_2.F(composer, clickablePanel)
                    val constructor = p2.k.b
                    // emit the panel column node
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Same node setters as in the profile layout, here applied to the single panel
                    // column.
                    y_2.p(composer, measurePolicy, p2.k.g)
                    y_2.p(composer, localMap, p2.k.f)
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        kotlin.collections.unsigned.a_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    y_2.p(composer, materialized, p2.k.d)
                    // All four elements share size 15 and this weight; only colors, modifiers and
                    // actions differ.
                    val titleSize = uf.c_2.J(15)
                    val weight = c3.o_2.e
                    val titleColor = HexColors.hexColorWithAlpha("", 1.0f)
                    // The title element takes no action, unlike the three rows below it.
                    m2_2.b(
                        "",
                        androidx.compose.foundation.a_2.b(
                            h2.g(h2.e(companion, 1.0f), 40f), HexColors.hexColorWithAlpha("", 1.0f), rectangle
                        ),
                        titleColor, titleSize, weight, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 261032
                    )
                    val centerSize = uf.c_2.J(15)
                    val centerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val rowWidth = h2.e(companion, 1.0f)
                    val rowHeight = 50f
                    val rowBase = h2.g(rowWidth, rowHeight)
                    val white = r_2.e
                    val centerModifier = h2.q(androidx.compose.foundation.a_2.b(rowBase, white, rectangle), null, 3)
                    // Bitwise or again keeps every slot read in place.
                    val centerChanged = composer.changed(permissionsState) or composer.changed(uriState) or
                        composer.changedInstance(photoLauncher) or composer.changedInstance(refundVM)
                    var centerAction = composer.rememberedValue()
                    if (centerChanged || centerAction === empty) {
                        // Tag 3 separates the refund variant's photo action from the profile's tag
                        // 1.
                        centerAction = PermissionLaunchAction(
                            permissionsState, uriState, refundVM, photoLauncher, pendingState, 3
                        )
                        composer.updateRememberedValue(centerAction)
                    }
                    m2_2.b(
                        "",
                        androidx.compose.foundation.c_2.b(centerModifier, false, null, centerAction as Function0<*>, 15),
                        centerColor, centerSize, weight, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 261032
                    )
                    i1_2.c(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    val lowerSize = uf.c_2.J(15)
                    val lowerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val lowerModifier = h2.q(
                        androidx.compose.foundation.a_2.b(h2.g(h2.e(companion, 1.0f), rowHeight), white, rectangle),
                        null, 3
                    )
                    // This action also watches permissionsState, because RefundPermissionAction
                    // receives both permission states; missing either check would keep a stale
                    // action.
                    val lowerChanged = composer.changed(storagePermissions) or composer.changedInstance(refundVM) or
                        composer.changedInstance(context) or composer.changedInstance(cameraLauncher) or
                        composer.changed(permissionsState)
                    var lowerAction = composer.rememberedValue()
                    if (lowerChanged || lowerAction === empty) {
                        val action = RefundPermissionAction(
                            storagePermissions, permissionsState, refundVM, context, cameraLauncher, resultState, 1
                        )
                        composer.updateRememberedValue(action)
                        lowerAction = action
                    }
                    m2_2.b(
                        "",
                        androidx.compose.foundation.c_2.b(lowerModifier, false, null, lowerAction as Function0<*>, 15),
                        lowerColor, lowerSize, weight, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 261032
                    )
                    a.a_2.f(10f, composer, 6)
                    val bottomSize = uf.c_2.J(15)
                    val bottomColor = HexColors.hexColorWithAlpha("", 1.0f)
                    // The bottom row uses height 70f, where the two rows above use 50f.
                    val bottomModifier = h2.q(
                        androidx.compose.foundation.layout.j_2.l(
                            androidx.compose.foundation.a_2.b(h2.g(h2.e(companion, 1.0f), 70f), white, rectangle)
                        ),
                        null, 3
                    )
                    val bottomChanged = composer.changedInstance(refundVM)
                    var bottomAction = composer.rememberedValue()
                    if (bottomChanged || bottomAction === empty) {
                        // Tag 5 selects this RefundVmAction's behavior on refundVM.
                        bottomAction = RefundVmAction(refundVM, 5)
                        composer.updateRememberedValue(bottomAction)
                    }
                    m2_2.b(
                        "",
                        androidx.compose.foundation.c_2.b(bottomModifier, false, null, bottomAction as Function0<*>, 15),
                        bottomColor, bottomSize, weight, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 261032
                    )
                    // A single endNode closes the one panel node this layout opened.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned on both branches, including the skipped paths.
        return Unit
    }
}
