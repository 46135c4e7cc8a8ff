/*
 * Lays out a pull-to-refresh sheet by calling Compose directly with a Composer and changed flags.
 * Each @JvmStatic function follows the same steps: it opens a restart group, packs its parameters
 * into dirty bits, skips the body when nothing changed and the composer allows skipping, and
 * registers a lambda for a restart. ExpandableSheet fills in the left-out parameters and passes
 * ToggleWrapper two wrapped slots and a lambda that takes the header and footer heights.
 * ToggleWrapper keeps an IndicatorSlotLambda as the measure policy of a SubcomposeLayout.
 * SheetContent ties the PageScope offset to launched effects, a nested scroll connection and layer
 * translations of the header, content and footer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import pullrefresh.ComposeDelegateLambda
import pullrefresh.ComposeWrapperLambda
import pullrefresh.IndicatorSlotLambda
import pullrefresh.IndicatorTranslationLambda
import pullrefresh.MallDetailTransition
import pullrefresh.OffsetAnimationLambda
import pullrefresh.PageScope
import pullrefresh.PullRefreshBoxLambda
import pullrefresh.PullRefreshNestedScrollConnection
import pullrefresh.PullRefreshSettleLambda
import pullrefresh.StateCallbackLambda
import pullrefresh.slot

// The layout of this copy of UltraSwipeRefresh, in the form its Java callers call: each function
// takes the Composer and the changed flags. Its Compose content runs through emit.
object SheetLayouts {

/** Runs Compose content in these functions, which are handed the Composer by their callers. */
fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * The changed flags give three bits to each parameter, in the order animationDuration, progress,
 * offsetFraction, topOffset, bottomOffset, starting at bit 1. The composer is asked about a
 * parameter only when the caller left its three bits at zero.
 */
@JvmStatic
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
    // For the first slot, 4 means different and 2 means the same. Each later slot uses the same
    // pair shifted left three bits: 32/16, 256/128, 2048/1024, 16384/8192.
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
    // 9362 is 2+16+128+1024+8192. The body is skipped only when all five slots read same, the
    // lowest bit is clear, and the composer allows skipping.
    if ((0xb6db and dirty2) == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // The five inputs act as remember keys, compared with equals. A change in any of them
        // builds a new measure policy; otherwise the stored instance is reused, so
        // SubcomposeLayout keeps the same policy.
        val keys = arrayOf<Any?>(offsetFraction, topOffset, bottomOffset, animationDuration, progress)
        composer2.startReplaceableGroup(-568225417)
        var invalid = false
        for (index in 0 until 5) {
            invalid = invalid or composer2.changed(keys[index])
        }
        var rememberedValue = composer2.rememberedValue()
        // Composer.Empty means nothing has been stored in this slot yet, as on the first
        // composition.
        if (invalid || rememberedValue == Composer.Empty) {
            rememberedValue = IndicatorSlotLambda(
                offsetFraction as Function2<Composer, Int, Unit>,
                topOffset as Function2<Composer, Int, Unit>,
                bottomOffset.slot<Function4<Int, Int, Composer, Int, Unit>>(),
                dirty2,
                animationDuration,
                progress
            )
            composer2.updateRememberedValue(rememberedValue)
        }
        composer2.endReplaceableGroup()
        val measurePolicy = rememberedValue as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        emit(composer2) { SubcomposeLayout(measurePolicy = measurePolicy) }
    }
    // A null result means no restart scope is kept for this group, so there is nothing to
    // register.
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda gets the caller's original changed flags, not dirty2, so a restart works
    // out the mask again from the start.
    endRestartGroup.updateScope(
        IndicatorSlotLambda(
            animationDuration,
            progress,
            offsetFraction as Function2<Composer, Int, Unit>,
            topOffset as Function2<Composer, Int, Unit>,
            bottomOffset.slot<Function4<Int, Int, Composer, Int, Unit>>(),
            changed
        ) as (Composer, Int) -> Unit
    )
}

/**
 * defaults has one bit for each parameter the caller left out: 8 for modifier, 0x40 for
 * showTopSlot, 0x80 for showBottomSlot, 0x100 to 0x2000 for the four paddings, the spacing and the
 * delay, and 0x40000 for bottomSlot.
 */
@JvmStatic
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
    finishDelayMillis: Long,
    swipeThreshold: Function3<*, *, *, *>?,
    topSlot: Function3<*, *, *, *>?,
    bottomSlot: Function3<*, *, *, *>?,
    centerSlot: Function2<*, *, *>?,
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
    var finishDelayMillis2 = finishDelayMillis
    var bottomSlot2 = bottomSlot
    val composer2 = composer.startRestartGroup(-1432745473)
    // scope and onCollapsed are always compared, whatever the caller's bits say, and their results
    // are ORed straight into changed.
    var dirty = (if (composer2.changed(scope)) 4 else 2) or changed or (if (composer2.changedInstance(onCollapsed)) 32 else 16)
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer2.changedInstance(onExpanded)) 256 else 128
    }
    // A left-out modifier is not compared; its slot is marked with 0xc00 instead.
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer2.changed(modifier)) 2048 else 1024
    }
    // 0x80000 and 0x12000000 are ORed in without asking the composer. After the modifier, the only
    // slot compared is showBottomSlot (bits under 0x1c00000), and only when its default bit is
    // clear.
    var dirty2 = dirty or 0x80000
    if ((0x1c00000 and changed) == 0) {
        dirty2 = dirty2 or if ((defaults and 0x80) == 0 && composer2.changed(showBottomSlot2)) 8388608 else 4194304
    }
    val dirty3 = dirty2 or 0x12000000
    if ((0x5b6db6db and dirty3) == 306783378 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // When bit 0 of changed is set and the stored defaults are still valid, the stored values
        // are kept and only the dirty bits are adjusted.
        composer2.startDefaults()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
            composer2.skipToGroupEnd()
            // Both branches clear the slots that defaults may replace: 0x380000, or 0x1f80000 when
            // showBottomSlot was left out. Then 0x81ffffff drops bits 25 to 30.
            finalDirty = (if ((defaults and 0x80) != 0) dirty3 and 0xfe07ffff.toInt() else dirty3 and 0x380000.inv()) and 0x81ffffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier
            }
            // The defaults of UltraSwipeRefreshConfig (triggers at the indicator's height, at most
            // twice it, half the drag, 500 ms to finish; the content container is ContentTint).
            if ((defaults and 0x40) != 0) showTopSlot2 = true
            var defaultsDirty = dirty3 and 0x380000.inv()
            if ((defaults and 0x80) != 0) {
                showBottomSlot2 = true
                defaultsDirty = dirty3 and 0xfe07ffff.toInt()
            }
            if ((defaults and 0x100) != 0) slotLeadingPadding2 = 1.0f
            if ((defaults and 0x200) != 0) slotTrailingPadding2 = 1.0f
            if ((defaults and 0x400) != 0) horizontalPadding2 = 2.0f
            if ((defaults and 0x800) != 0) verticalPadding2 = 2.0f
            if ((defaults and 0x1000) != 0) slotSpacing2 = 0.5f
            if ((defaults and 0x2000) != 0) finishDelayMillis2 = 500L
            if ((defaults and 0x40000) != 0) bottomSlot2 = null
            finalDirty = defaultsDirty and 0x81ffffff.toInt()
        }
        composer2.endDefaults()
        // modifier2 is still null when the caller passed null without setting the default bit, so
        // Modifier is used in that case.
        val finalModifier = modifier2 ?: Modifier
        val finalShowTopSlot = showTopSlot2
        val finalShowBottomSlot = showBottomSlot2
        // Arguments match by position, not by name. The two slot paddings become the trigger
        // rates, and the horizontal and vertical paddings become the largest-offset rates.
        // slotSpacing becomes the drag multiplier, swipeThreshold and topSlot become the header
        // and footer indicators, bottomSlot2 becomes the content container and centerSlot becomes
        // the content. A null state falls back to Translate.
        val sheetContent: @Composable (Int, Int) -> Unit = { headerHeight, footerHeight ->
            SheetContent(scope, headerHeight, footerHeight, slotLeadingPadding2, slotTrailingPadding2, horizontalPadding2,
                verticalPadding2, finishDelayMillis2, onCollapsed, onExpanded, slotSpacing2, finalShowTopSlot, finalShowBottomSlot,
                initialState ?: MallDetailTransition.Translate, targetState ?: MallDetailTransition.Translate, swipeThreshold, topSlot, bottomSlot2, centerSlot)
        }
        // Layout node that hosts the sheet slots
        emit(composer2) {
            Box(finalModifier) {
                // The changed argument moves showBottomSlot's bits 22–24 down to the progress slot
                // (bits 4–6). It marks the three lambda slots with 0x6d80 and leaves
                // animationDuration's slot at zero, so ToggleWrapper compares that one itself.
                ToggleWrapper(
                    finalShowTopSlot,
                    finalShowBottomSlot,
                    composableLambda(currentComposer, 2118533871, true, ComposeWrapperLambda(finalDirty, 819462144, 0, swipeThreshold, scope)),
                    composableLambda(currentComposer, 1207654128, true, ComposeWrapperLambda(finalDirty, 819462144, 1, topSlot, scope)),
                    sheetContent.slot(),
                    currentComposer,
                    ((finalDirty shr 18) and 0x70) or 0x6d80
                )
            }
        }
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda gets the values after defaults were applied, plus the original changed
    // and defaults, so a restart goes through the same default handling again.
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
            finishDelayMillis2,
            swipeThreshold,
            topSlot,
            bottomSlot2,
            centerSlot,
            changed,
            defaults
        )
    )
}

/**
 * The sheet's body for the measured header and footer heights: the trigger and largest offsets,
 * the settling after a drag or a finished refresh, the nested scroll that drags the offset, and
 * the header, content and footer moved by it.
 */
@Composable
private fun SheetContent(
    scope: PageScope,
    headerHeight: Int,
    footerHeight: Int,
    refreshTriggerRate: Float,
    loadMoreTriggerRate: Float,
    headerMaxOffsetRate: Float,
    footerMaxOffsetRate: Float,
    finishDelayMillis: Long,
    onRefresh: Function0<*>,
    onLoadMore: Function0<*>,
    dragMultiplier: Float,
    refreshEnabled: Boolean,
    loadMoreEnabled: Boolean,
    headerScrollMode: MallDetailTransition,
    footerScrollMode: MallDetailTransition,
    headerIndicator: Function3<*, *, *, *>?,
    footerIndicator: Function3<*, *, *, *>?,
    contentContainer: Function3<*, *, *, *>?,
    content: Function2<*, *, *>?
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState lets the remembered connection call the latest onRefresh and onLoadMore
    // without being rebuilt when the caller passes new lambdas.
    val onCollapsedState = rememberUpdatedState(onRefresh)
    val onExpandedState = rememberUpdatedState(onLoadMore)
    // The two effects differ only in which rates they pass and in the trailing 0 or 1. Each
    // restarts when a measured height or one of its own two rates changes.
    LaunchedEffect(headerHeight, footerHeight, refreshTriggerRate, loadMoreTriggerRate) {
        OffsetAnimationLambda(scope, headerHeight, refreshTriggerRate, footerHeight, loadMoreTriggerRate, 0).invoke(this)
    }
    LaunchedEffect(headerHeight, footerHeight, headerMaxOffsetRate, footerMaxOffsetRate) {
        OffsetAnimationLambda(scope, headerHeight, headerMaxOffsetRate, footerHeight, footerMaxOffsetRate, 1).invoke(this)
    }
    // The keys are the scope's bottom, top and enabled readings, so a change in any of them
    // cancels the running settle and starts a new one. The heights are captured but are not keys,
    // so a height change alone does not restart it.
    LaunchedEffect(scope.isAtBottom(), scope.isAtTop(), scope.enabled.value) {
        PullRefreshSettleLambda(scope, headerHeight, footerHeight, finishDelayMillis).invoke(this)
    }
    val connection = remember(scope, coroutineScope) {
        PullRefreshNestedScrollConnection(scope, coroutineScope, StateCallbackLambda(onCollapsedState, 0), StateCallbackLambda(onExpandedState, 1))
    }
    // These are written on every recomposition instead of being remember keys, so the same
    // connection follows changes to the flags and the multiplier.
    connection.enabledTop = refreshEnabled
    connection.enabledBottom = loadMoreEnabled
    connection.dragMultiplier = dragMultiplier
    // clipToBounds keeps the translated indicators and content from drawing outside the sheet.
    Box(Modifier.nestedScroll(connection).clipToBounds()) {
        if (refreshEnabled && headerIndicator != null) {
            // The header is emitted before the content, so where the two overlap the content draws
            // over it.
            Box(Modifier.align(Alignment.TopCenter).graphicsLayer(IndicatorTranslationLambda(scope, headerScrollMode, headerHeight, 0) as GraphicsLayerScope.() -> Unit)) {
                headerIndicator.slot<@Composable PageScope.() -> Unit>().invoke(scope)
            }
        }
        // Translate and FixedBehind move the content with the pull; the other modes hold it.
        val body: @Composable () -> Unit = {
            Box(Modifier.graphicsLayer {
                val offset = scope.offsetValue()
                // A positive offset uses the header mode; zero or a negative offset uses the
                // footer mode. For example, an offset of 40 with header mode Translate moves the
                // content down by 40. An offset of -30 with a footer mode other than Translate or
                // FixedBehind leaves it at 0.
                val mode = if (offset > 0.0f) headerScrollMode else footerScrollMode
                translationY = if (mode == MallDetailTransition.Translate || mode == MallDetailTransition.FixedBehind) offset else 0.0f
            }) {
                (content as (@Composable () -> Unit)?)?.invoke()
            }
        }
        // A supplied container gets body and decides where to place it. Otherwise ContentTint gets
        // changed 0, so it compares body itself.
        if (contentContainer != null) {
            contentContainer.slot<@Composable (@Composable () -> Unit) -> Unit>().invoke(body)
        } else {
            ContentTint(body as Function2<*, *, *>, currentComposer, 0)
        }
        if (loadMoreEnabled && footerIndicator != null) {
            // The footer is emitted after the content, so it draws over it where they overlap.
            Box(Modifier.align(Alignment.BottomCenter).graphicsLayer(IndicatorTranslationLambda(scope, footerScrollMode, footerHeight, 1) as GraphicsLayerScope.() -> Unit)) {
                footerIndicator.slot<@Composable PageScope.() -> Unit>().invoke(scope)
            }
        }
    }
}

/**
 * Provides null for LocalOverscrollFactory around overlay and then runs it, so scrollables inside
 * overlay get no overscroll effect from this local.
 */
@JvmStatic
fun ContentTint(overlay: Function2<*, *, *>?, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(232282407)
    val dirty = if ((changed and 0xe) == 0) (if (composer2.changedInstance(overlay)) 4 else 2) or changed else changed
    // Skipped when overlay's slot reads same (2), bits 0 and 3 are clear, and the composer allows
    // skipping.
    if ((dirty and 0xb) == 2 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        emit(composer2) { CompositionLocalProvider(LocalOverscrollFactory provides null, overlay as @Composable () -> Unit) }
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // Registers overlay, the caller's original changed flags and the trailing 1. EmptyPlaceholder
    // uses the same class with 0.
    endRestartGroup.updateScope(ComposeDelegateLambda(overlay, changed, 1) as (Composer, Int) -> Unit)
}

// Emits no content; only registers its restart scope.
@JvmStatic
fun EmptyPlaceholder(scope: PageScope?, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(-1183853093)
    // The first slot is compared against the constant false, so it reads different only the first
    // time and same after that. scope fills the second slot.
    var dirty = if ((changed and 0xe) == 0) (if (composer2.changed(false)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer2.changed(scope)) 32 else 16
    }
    // 0x5b covers bit 0 and bits 1, 3, 4 and 6. 18 is 2+16, meaning both slots read same.
    if ((dirty and 0x5b) == 18 && composer2.skipping) {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart lambda gets the caller's original changed flags, so a restart runs both
    // comparisons again.
    endRestartGroup.updateScope(ComposeDelegateLambda(scope, changed, 0) as (Composer, Int) -> Unit)
}
}
