package app.ui.layout

import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.z_2
import kotlin.collections.unsigned.a_2
import kotlin.coroutines.EmptyCoroutineContext
import lambda.ComposableLambda
import lambda.ComposableLambdaFactory
import locals.ContentLocals
import node.ComposeNodeKeys
import pullrefresh.ComposeDelegateLambda
import pullrefresh.ComposeWrapperLambda
import pullrefresh.IndicatorSlotLambda
import pullrefresh.MallDetailTransition
import pullrefresh.PageScope
import pullrefresh.PullRefreshBoxLambda
import pullrefresh.SlotContentLambda
import runtime.CacheEntry
import runtime.ComposeEffectHelper
import runtime.ComposeUtils
import runtime.ComposerConstants
import runtime.NodeUpdater

fun ToggleWrapper(
    animationDuration: Boolean,
    progress: Boolean,
    offsetFraction: Function2<*, *, *>?,
    topOffset: Function2<*, *, *>?,
    bottomOffset: Function4<*, *, *, *, *>?,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer.startRestartGroup(-955664515)
    var dirty = if ((changed and 0xe) == 0) (if (composer2.changed(animationDuration)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer2.changed(progress)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer2.changedInstance(offsetFraction)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer2.changedInstance(topOffset)) 2048 else 1024
    }
    val dirty2 = if ((0xe000 and changed) == 0) dirty or (if (composer2.changedInstance(bottomOffset)) 16384 else 8192) else dirty
    // Skipping needs every slot to hold its "unchanged" value (2 + 16 + 128 + 1024 + 8192 = 9362)
    // and bit 0 clear. Any changed argument or forced recomposition runs the body.
    if ((0xb6db and dirty2) == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val keys = arrayOf<Any?>(offsetFraction, topOffset, bottomOffset, animationDuration, progress)
        composer2.startReplaceableGroup(-568225417)
        var invalid = false
        // If any of the five keys changes, the slot lambda is rebuilt with the current dirty2.
        // Otherwise the stored instance is reused unchanged.
        for (index in 0 until 5) {
            invalid = invalid or composer2.changed(keys[index])
        }
        var rememberedValue = composer2.rememberedValue()
        // EMPTY means this slot has never been filled, so the first composition always creates the
        // lambda.
        if (invalid || rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = IndicatorSlotLambda(
                offsetFraction,
                topOffset,
                bottomOffset,
                dirty2,
                animationDuration,
                progress
            )
            composer2.updateRememberedValue(rememberedValue)
        }
        composer2.endReplaceableGroup()
        z_2.a(null, rememberedValue as Function2<*, *, *>, composer2, 0, 1)
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda receives the original changed flags, not dirty2, so the next run
    // recomputes change state itself.
    endRestartGroup.updateScope(
        IndicatorSlotLambda(
            animationDuration,
            progress,
            offsetFraction,
            topOffset,
            bottomOffset,
            changed
        )
    )
}

fun ExpandableSheet(
    scope: PageScope,
    onCollapsed: Function0<*>,
    onExpanded: Function0<*>,
    modifier: Modifier?,
    initialState: MallDetailTransition?,
    targetState: MallDetailTransition?,
    showTopSlot: Boolean,
    showBottomSlot: Boolean,
    slotLeadingPadding: Float,
    slotTrailingPadding: Float,
    horizontalPadding: Float,
    verticalPadding: Float,
    slotSpacing: Float,
    interactionSource: Long,
    swipeThreshold: Function3<*, *, *, *>?,
    topSlot: Function3<*, *, *, *>?,
    bottomSlot: Function3<*, *, *, *>?,
    centerSlot: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var modifier2 = modifier
    var showTopSlot2 = showTopSlot
    var showBottomSlot2 = showBottomSlot
    var slotLeadingPadding2 = slotLeadingPadding
    var slotTrailingPadding2 = slotTrailingPadding
    var horizontalPadding2 = horizontalPadding
    var verticalPadding2 = verticalPadding
    var slotSpacing2 = slotSpacing
    var interactionSource2 = interactionSource
    var bottomSlot2 = bottomSlot
    val composer2 = composer.startRestartGroup(-1432745473)
    var dirty = (if (composer2.changed(scope)) 4 else 2) or changed or (if (composer2.changedInstance(onCollapsed)) 32 else 16)
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer2.changedInstance(onExpanded)) 256 else 128
    }
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer2.changed(modifier)) 2048 else 1024
    }
    var dirty2 = dirty or 0x80000
    if ((0x1c00000 and changed) == 0) {
        dirty2 = dirty2 or if ((defaults and 0x80) == 0 && composer2.changed(showBottomSlot2)) 8388608 else 4194304
    }
    val dirty3 = dirty2 or 0x12000000
    // Same rule as in ToggleWrapper, applied to the combined mask. Skipping happens only when
    // every tracked slot reports unchanged and the composer allows it.
    if ((0x5b6db6db and dirty3) == 306783378 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startDefaults()
        val finalDirty: Int
        // Bit 0 of changed with valid defaults means the caller's values are kept. The
        // default-driven bits are cleared from the flags instead of being recomputed.
        if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
            composer2.skipToGroupEnd()
            finalDirty = (if ((defaults and 0x80) != 0) dirty3 and 0xfe07ffff.toInt() else dirty3 and 0x380000.inv()) and 0x81ffffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier
            }
            showTopSlot2 = SheetDefaults.current().showTopSlot
            var defaultsDirty = dirty3 and 0x380000.inv()
            if ((defaults and 0x80) != 0) {
                showBottomSlot2 = SheetDefaults.current().showBottomSlot
                defaultsDirty = dirty3 and 0xfe07ffff.toInt()
            }
            slotLeadingPadding2 = SheetDefaults.current().slotLeadingPadding
            slotTrailingPadding2 = SheetDefaults.current().slotTrailingPadding
            horizontalPadding2 = SheetDefaults.current().horizontalPadding
            verticalPadding2 = SheetDefaults.current().verticalPadding
            slotSpacing2 = SheetDefaults.current().slotSpacing
            interactionSource2 = SheetDefaults.current().interactionSource
            SheetDefaults.current()
            SheetDefaults.current()
            bottomSlot2 = SheetDefaults.current().bottomSlot
            finalDirty = defaultsDirty and 0x81ffffff.toInt()
        }
        composer2.endDefaults()
        composer2.startReplaceableGroup(773894976)
        composer2.startReplaceableGroup(-492369756)
        var rememberedValue = composer2.rememberedValue()
        // The coroutine scope is created only when the slot is empty. It lives as long as this
        // group stays in composition and is shared across recompositions.
        if (rememberedValue == ComposerConstants.EMPTY) {
            val entry = CacheEntry(ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext, composer2))
            composer2.updateRememberedValue(entry)
            rememberedValue = entry
        }
        composer2.endReplaceableGroup()
        val coroutineScope = (rememberedValue as CacheEntry).coroutineScope
        composer2.endReplaceableGroup()
        // Wrapping the callbacks lets the long-lived slot lambdas always call the latest
        // onCollapsed and onExpanded without being recreated.
        val onCollapsedState = ComposeUtils.rememberUpdated(onCollapsed, composer2)
        val onExpandedState = ComposeUtils.rememberUpdated(onExpanded, composer2)
        // Layout node that hosts the sheet slots
        composer2.startReplaceableGroup(733328855)
        val measurePolicy = n_2.e(b_2.b, false, composer2, 0)
        composer2.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val nodeFactory = ComposeNodeKeys.NODE_FACTORY
        val materialized = z_2.l(modifier2)
        // The applier is checked before any node is created or reused.
        if (composer2.applier == null) {
            ComposeUtils.invalidApplier()
        }
        composer2.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and only its properties are updated.
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        ComposeUtils.updateNode(composer2, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY)
        ComposeUtils.updateNode(composer2, localMap, ComposeNodeKeys.SET_LOCAL_MAP)
        val setKeyHash = ComposeNodeKeys.SET_KEY_HASH
        // The key hash is written on insertion or when the stored value differs, which avoids a
        // redundant update on every recomposition.
        if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
            a_2.w(compoundKeyHash, composer2, compoundKeyHash, setKeyHash)
        }
        // The modifier is applied only after the measure policy, locals and key hash are set on
        // the node.
        materialized.invoke(NodeUpdater(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)
        // Only the showBottomSlot bits feed the progress flags: 0x1c00000 shr 18 = 0x70, so its
        // state moves to bits 4 to 6 of ToggleWrapper's flags. The lambda slots and bit 3 (0x6d80)
        // are fixed values and never come from finalDirty.
        ToggleWrapper(
            showTopSlot2,
            showBottomSlot2,
            ComposableLambdaFactory.create(composer2, 2118533871, SlotContentLambda(finalDirty, 819462144, 0, swipeThreshold, scope)),
            ComposableLambdaFactory.create(composer2, 1207654128, SlotContentLambda(finalDirty, 819462144, 1, topSlot, scope)),
            ComposableLambdaFactory.create(
                composer2,
                261836437,
                ComposeWrapperLambda(
                    scope,
                    coroutineScope,
                    finalDirty,
                    slotLeadingPadding2,
                    slotTrailingPadding2,
                    horizontalPadding2,
                    verticalPadding2,
                    interactionSource2,
                    819462144,
                    onCollapsedState,
                    onExpandedState,
                    slotSpacing2,
                    showTopSlot2,
                    showBottomSlot2,
                    initialState,
                    targetState,
                    swipeThreshold,
                    topSlot,
                    bottomSlot2,
                    centerSlot
                )
            ),
            composer2,
            ((finalDirty shr 18) and 0x70) or 0x6d80
        )
        // Groups and the node close in the reverse order of their starts: 2058660585, node,
        // -1323940314, then 733328855. A mismatch corrupts the slot table.
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda captures the resolved values, including defaults, together with the
    // original changed and defaults masks.
    endRestartGroup.updateScope(
        PullRefreshBoxLambda(
            scope,
            onCollapsed,
            onExpanded,
            modifier2,
            initialState,
            targetState,
            showTopSlot2,
            showBottomSlot2,
            slotLeadingPadding2,
            slotTrailingPadding2,
            horizontalPadding2,
            verticalPadding2,
            slotSpacing2,
            interactionSource2,
            swipeThreshold,
            topSlot,
            bottomSlot2,
            centerSlot,
            changed,
            defaults
        )
    )
}

fun OverlayTint(overlay: Function2<*, *, *>?, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(232282407)
    val dirty = if ((changed and 0xe) == 0) (if (composer2.changedInstance(overlay)) 4 else 2) or changed else changed
    // With 0xb, a result of 2 means the overlay reported unchanged and no recomposition was
    // forced.
    if ((dirty and 0xb) == 2 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // LOCAL is provided as null for the overlay content. Shifting by 3 moves the overlay's
        // bits from the 0xe slot into the 0x70 slot expected by provideLocal, e.g. 4 shl 3 = 32.
        ComposeUtils.provideLocal(ContentLocals.LOCAL.provides(null), overlay, composer2, ((dirty shl 3) and 0x70) or 8)
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.updateScope(ComposeDelegateLambda(overlay, changed, 1))
}

// Emits no content; only registers its restart scope.
fun Placeholder(scope: PageScope?, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(-1183853093)
    var dirty = if ((changed and 0xe) == 0) (if (composer2.changed(false)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer2.changed(scope)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && composer2.skipping) {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda passes the original changed value, so the change checks repeat on
    // restart.
    endRestartGroup.updateScope(ComposeDelegateLambda(scope, changed, 0))
}
