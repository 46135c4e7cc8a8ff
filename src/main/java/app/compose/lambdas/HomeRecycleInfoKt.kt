/*
 * Builds a home-screen panel as a vertical column with three parts: a header box holding a
 * clickable title image and a badge row, a middle box where a rounded card with three figures is
 * laid over a background image, and a footer box with a clickable bottom image, followed by a
 * spacer. The view model is either the one the caller passed, kept while defaults are still valid,
 * or one resolved through the current view model store owner. It is handed to the card content
 * together with the three texts. Every layout node is emitted by hand in the same order: start or
 * reuse the node, then set its measure policy, composition locals, key hash and modifier. The
 * restart group is closed at the end, and its scope lets the panel be re-invoked on recomposition.
 */
package app.compose.lambdas

import app.coroutine.IndexedInvoker
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.HomeModel.HomeModel.GradeModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import composable.ComposableLambdaFactory
import drawing.FontHelper
import graphics.BorderStyle
import graphics.ColorPalette
import helpers.HiltViewModelHelper
import localowner.ViewModelOwnerLocal
import material.CardContainer
import material.TextLabel
import modifier.ModifierHelperHolder
import node.ComposeNodeKeys
import runtime.ComposeUtils
import runtime.ComposerConstants
import shape.RoundedShapes
import app.theme.HexColors
import units.SpUnits
import v4.EmptyCreationExtras
import viewmodel.ViewModelResolver

fun HomeRecycleInfo(vm: HomeVM?, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-1268035214)
    // Bit 1 is always forced on, so in the test below dirty and 3 equals 2 exactly when bit 0 of
    // changed is clear. For example, changed = 0 gives dirty = 2 and lets the composer skip, while
    // changed = 1 gives dirty = 3 and forces the body to run.
    val dirty = changed or 2
    val vm1: HomeVM?
    if (composer1.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer1.startDefaults()
        // When the caller set bit 0 and the composer's defaults are still valid, the default block
        // is skipped and the passed vm is kept. Otherwise the vm argument is ignored and a HomeVM
        // is resolved from the owner.
        if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            vm1 = vm
        } else {
            composer1.startReplaceableGroup(1890788296)
            val owner = ViewModelOwnerLocal.current(composer1)
            // With no view model store owner, the message is reported and the function returns
            // before any layout is emitted.
            if (owner == null) {
                androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = HiltViewModelHelper.createFactory(owner, composer1)
            composer1.startReplaceableGroup(1729797275)
            // An owner that supplies default creation extras passes them to the resolver; any
            // other owner gets the empty extras instance.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            vm1 = ViewModelResolver.resolve(HomeVM::class.java, owner, factory, extras, composer1) as HomeVM
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endDefaults()
        val gson = AppUtils.gson
        val apps = AppUtils.loggedInState
        // All three figures depend on the logged-in flag, whose value is cast to Boolean; when it
        // is false, each figure shows "- -". When logged in but the grade model holds null, the
        // figure is formatFloat applied to 0.0f.
        val customerText = if (apps.value as Boolean) {
            val grade = vm1!!.gradeModel.value as GradeModel?
            AppUtils.formatFloat(grade?.customerQuantity ?: 0.0f)
        } else "- -"
        val valueText = if (apps.value as Boolean) {
            val grade = vm1!!.gradeModel.value as GradeModel?
            AppUtils.formatFloat(grade?.cReduce ?: 0.0f)
        } else "- -"
        // The third figure comes from the stored user info rather than the view model, so a
        // missing user or missing attendDays gives "0".
        val signText = if (apps.value as Boolean) {
            val user = AppUtils.getUserInfo()
            val attendDays = user?.attendDays ?: 0
            attendDays.toString()
        } else "- -"

        // Outer column
        val modifierCompanion = Modifier.Companion
        val columnArrangement = androidx.compose.foundation.layout.i_2.c
        val columnAlignment = androidx.compose.ui.b_2.n
        // The same arrangement and alignment are reused for the inner stats column built in the
        // middle box.
        val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment, composer1, 0)
        val keyHash = composer1.compositeKeyHashCode.hashCode()
        val localMap = composer1.currentCompositionLocalMap
        val modifier = ModifierHelperHolder.materialize(composer1, modifierCompanion)
        val nodeFactory = ComposeNodeKeys.nodeFactory
        // Every node block reports and throws NullPointerException when the composer has no
        // applier, before any node is started.
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        // A new node is created only while inserting, on first composition. On later passes the
        // node already at this position is reused, and only its properties are updated.
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        ComposeUtils.setNodeValue(composer1, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeKeys.setLocalMap
        ComposeUtils.setNodeValue(composer1, localMap, setLocalMap)
        val setKeyHash = ComposeNodeKeys.setKeyHash
        // The key hash is written only on insertion or when the value remembered in this slot
        // differs, so an unchanged hash causes no update.
        if (composer1.inserting || composer1.rememberedValue() != keyHash) {
            kotlin.collections.unsigned.a_2.w(keyHash, composer1, keyHash, setKeyHash)
        }
        val setModifier = ComposeNodeKeys.setModifier
        // The modifier is set last, after the measure policy, locals and key hash; each later node
        // block repeats this same four-step order.
        ComposeUtils.setNodeValue(composer1, modifier, setModifier)

        // Header box with title image
        val modifier1 = androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f)
        val boxAlignment = androidx.compose.ui.b_2.b
        val policy = androidx.compose.foundation.layout.n_2.d(boxAlignment, false)
        val keyHash1 = composer1.compositeKeyHashCode.hashCode()
        val localMap1 = composer1.currentCompositionLocalMap
        val modifier2 = ModifierHelperHolder.materialize(composer1, modifier1)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, policy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap1, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash1) {
            kotlin.collections.unsigned.a_2.w(keyHash1, composer1, keyHash1, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier2, setModifier)
        val imageHelper = ImageShareHelper.instance
        val modifier3 = androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f)
        // On first composition rememberedValue returns the empty sentinel, so the click handler is
        // created once, stored, and read back from this positional slot on later passes. Adding or
        // removing remembered reads before this point would shift which slot is read.
        var titleClick = composer1.rememberedValue()
        val empty = ComposerConstants.empty
        if (titleClick === empty) {
            titleClick = IndexedInvoker(7)
            composer1.updateRememberedValue(titleClick)
        }
        // The title image is made clickable with the remembered handler, which is cast to a
        // no-argument function.
        imageHelper.image("https://assets.example/static/app_v4/home/recycleInfo-title-220510.png",
            androidx.compose.foundation.c_2.b(modifier3, false, null, titleClick as () -> Unit, 15), null, false, 0.0f,
            null, null, null, null, composer1, 0, 1020)
        val badgeAlignment = androidx.compose.ui.b_2.g
        val boxScope = androidx.compose.foundation.layout.r_2.a
        // The badge row is aligned inside the header box through the box scope. It gets the 10f
        // padding value that is used again for the label row and the card.
        val modifier4 = boxScope.align(modifierCompanion, badgeAlignment)
        val padding = 10f
        val modifier5 = androidx.compose.foundation.layout.j_2.u(modifier4, 0.0f, 0.0f, padding, 0.0f, 11)
        val rowArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = androidx.compose.ui.b_2.k
        val rowPolicy = androidx.compose.foundation.layout.y1_2.a(rowArrangement, rowAlignment, composer1, 0)
        val keyHash2 = composer1.compositeKeyHashCode.hashCode()
        val localMap2 = composer1.currentCompositionLocalMap
        val modifier6 = ModifierHelperHolder.materialize(composer1, modifier5)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, rowPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap2, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash2) {
            kotlin.collections.unsigned.a_2.w(keyHash2, composer1, keyHash2, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier6, setModifier)
        val labelArrangement = androidx.compose.foundation.layout.i_2.e
        val modifier7 = androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.a_2.b(FontHelper.clip(
            androidx.compose.foundation.layout.h2.g(modifierCompanion, 24f), RoundedShapes.rounded(12f)),
            HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.defaultShape), padding, 0.0f, 2)
        val labelPolicy = androidx.compose.foundation.layout.y1_2.a(labelArrangement, rowAlignment, composer1, 6)
        val keyHash3 = composer1.compositeKeyHashCode.hashCode()
        val localMap3 = composer1.currentCompositionLocalMap
        val modifier8 = ModifierHelperHolder.materialize(composer1, modifier7)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, labelPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap3, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash3) {
            kotlin.collections.unsigned.a_2.w(keyHash3, composer1, keyHash3, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier8, setModifier)
        // This same color is also passed to the card in the middle box.
        val baseColor = ColorPalette.baseColor
        TextLabel.render("", null, baseColor, SpUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer1, 24966, 0, 262122)
        com.google.gson.stream.b_2.t(composer1)

        // Middle box with the stats card
        val modifier9 = androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f)
        val policy1 = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.f, false)
        val keyHash4 = composer1.compositeKeyHashCode.hashCode()
        val localMap4 = composer1.currentCompositionLocalMap
        val modifier10 = ModifierHelperHolder.materialize(composer1, modifier9)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, policy1, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap4, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash4) {
            kotlin.collections.unsigned.a_2.w(keyHash4, composer1, keyHash4, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier10, setModifier)
        // The background image is emitted before the stats column, so the column is drawn over it.
        // matchParentSize gives the column the size of the box, which the image sets, without
        // changing that size.
        imageHelper.image("https://assets.example/static/app_v4/home/recycleInfo-middleBg.png",
            androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f), null, false,
            0.0f, null, null, null, null, composer1, 48, 1020)
        val modifier11 = boxScope.matchParentSize(modifierCompanion)
        val spacing = 8f
        val modifier12 = androidx.compose.foundation.layout.j_2.s(modifier11, spacing, 0.0f, 2)
        val columnPolicy1 = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment, composer1, 0)
        val keyHash5 = composer1.compositeKeyHashCode.hashCode()
        val localMap5 = composer1.currentCompositionLocalMap
        val modifier13 = ModifierHelperHolder.materialize(composer1, modifier12)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, columnPolicy1, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap5, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash5) {
            kotlin.collections.unsigned.a_2.w(keyHash5, composer1, keyHash5, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier13, setModifier)
        val cardShape = RoundedShapes.rounded(9f)
        // The card content is a composable lambda built from ComposeLambda with the three texts
        // and vm1, so the figures are worked out here and passed in rather than read inside the
        // card.
        CardContainer.render(androidx.compose.foundation.layout.j_2.s(modifierCompanion, padding, 0.0f, 2)
            .then(androidx.compose.foundation.layout.h2.c), cardShape, baseColor, 0L, 0.0f, 0.0f, null,
            ComposableLambdaFactory.create(802394934, true, ComposeLambda(0, customerText, valueText, signText, vm1), composer1),
            composer1, 12583302, 120)
        // These two endNode calls close the inner stats column and then the middle box, in reverse
        // order of opening.
        composer1.endNode()
        composer1.endNode()

        // Footer box with bottom image
        val modifier14 = androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f)
        val policy2 = androidx.compose.foundation.layout.n_2.d(boxAlignment, false)
        val keyHash6 = composer1.compositeKeyHashCode.hashCode()
        val localMap6 = composer1.currentCompositionLocalMap
        val modifier15 = ModifierHelperHolder.materialize(composer1, modifier14)
        if (composer1.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        ComposeUtils.setNodeValue(composer1, policy2, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer1, localMap6, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != keyHash6) {
            kotlin.collections.unsigned.a_2.w(keyHash6, composer1, keyHash6, setKeyHash)
        }
        ComposeUtils.setNodeValue(composer1, modifier15, setModifier)
        val modifier16 = androidx.compose.foundation.layout.h2.e(modifierCompanion, 1.0f)
        // This second remembered slot is filled once, like the title handler; its place after the
        // first slot is what keeps the two handlers apart.
        var bottomClick = composer1.rememberedValue()
        if (bottomClick === empty) {
            bottomClick = IndexedInvoker(8)
            composer1.updateRememberedValue(bottomClick)
        }
        imageHelper.image("https://assets.example/static/app_v4/home/recycleInfo-bottomBg240105.png",
            androidx.compose.foundation.c_2.b(modifier16, false, null, bottomClick as () -> Unit, 15), null, false, 0.0f,
            null, null, null, null, composer1, 0, 1020)
        composer1.endNode()
        // The spacer is emitted after the footer box closes, still inside the outer column, which
        // the last endNode closes.
        HiltViewModelHelper.spacer(spacing, composer1, 6)
        composer1.endNode()
    } else {
        // On the skipped path nothing is emitted, and the passed vm is carried into the restart
        // scope.
        composer1.skipToGroupEnd()
        vm1 = vm
    }
    // endRestartGroup yields a scope only when this composition can be invalidated. The scope is
    // then given an OrderStatusContent built from vm1 and the original changed value.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderStatusContent(vm1, changed, 0))
    }
}
