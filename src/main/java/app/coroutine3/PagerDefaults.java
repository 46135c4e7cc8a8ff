/*
 * Shared pager helpers and defaults. snapOffsetForPage turns layout measurements into a scroll
 * offset for a page, and rememberPagerState keeps one MutablePagerState across compositions,
 * rebuilding its factory only when an argument changes.
 */
package app.coroutine3;

import app.action.IgnoredResult;

import androidx.compose.foundation.gestures.snapping.o_2;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.text.selection.a0_2;
import androidx.compose.runtime.Composer;

import com.amap.api.mapcore.util.a5_2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScopeKt;

import app.recycle.ui.ScrollOrientation;

import app.ui.mallrefund.SaveableStateHelper;

import app.runtime.ComposerConstants;

public abstract class PagerDefaults {

    public static final long snapOffsetForPage(PagerLayoutInfo layoutInfo, int index) {
        int pageSpacing = layoutInfo.getPageSpacing();
        // Example: index 3, page size 100, spacing 10, no padding gives 3 * 110 + 0 + 0 - 10 =
        // 320.
        long pageOffset = (long) index * (layoutInfo.getPageSize() + pageSpacing) + layoutInfo.getBeforeContentPadding()
                + layoutInfo.getAfterContentPadding() - layoutInfo.getPageSpacing();

        // The viewport size is packed into a long, with width in the high 32 bits and height in
        // the low 32 bits; the main axis chooses which half.
        int viewPortSize = (int) ((layoutInfo.getOrientation() == ScrollOrientation.Horizontal) ? (layoutInfo.getViewportSize_YbymL2g() >> 32) : (layoutInfo.getViewportSize_YbymL2g() & 0xffffffffL));
        int offset = layoutInfo.getSnapPosition().position(viewPortSize, layoutInfo.getPageSize(), layoutInfo.getBeforeContentPadding(), layoutInfo.getAfterContentPadding(), index - 1, index);
        // Keeps the snap point inside the viewport; with viewport 400 and a snap point of 0, the
        // result is 320 - (400 - 0) = -80.
        int offset2 = RangesKt.coerceIn(offset, 0, viewPortSize);

        long offset3 = pageOffset - (viewPortSize - offset2);
        return RangesKt.b(offset3);
    }

    public static final MutablePagerState rememberPagerState(int currentPage, Function0<Integer> pageCount, Composer composer, int changedFlags, int defaultsFlags) {
        // Bit 1 of defaultsFlags means the caller left currentPage at its default, so it becomes
        // 0.
        if ((defaultsFlags & 1) != 0) {
            currentPage = 0;
        }

        Object[] keys = new Object[0];

        a5_2 stateSaver = MutablePagerState.stateSaver;

        // Each argument has a 3-bit field in changedFlags (masks 14, 112, 896); a value of 4 in
        // the field marks it as changed, and undecided fields fall back to asking the composer.
        // Example: changedFlags 4 gives (4 & 14) ^ 6 = 2, so the composer is not asked, but (4 &
        // 6) == 4 sets pageChanged.
        int pageChanged = ((changedFlags & 14 ^ 6) > 4 && composer.changed(currentPage) || (changedFlags & 6) == 4) ? 1 : 0;
        int offsetChanged = pageChanged | (((changedFlags & 112 ^ 48) > 32 && composer.changed(0.0f) || (changedFlags & 48) == 32) ? 1 : 0);
        int finalChanged = offsetChanged | ((((changedFlags & 896 ^ 384) <= 256 || !composer.changed(pageCount)) && (changedFlags & 384) != 256) ? 0 : 1);

        Object rememberedValue = composer.rememberedValue();
        // A new factory replaces the stored one when any argument changed or nothing has been
        // remembered yet.
        if (finalChanged != 0 || rememberedValue == ComposerConstants.EMPTY) {
            Object factory = new a0_2(currentPage, pageCount, 1);
            composer.updateRememberedValue(factory);
            rememberedValue = factory;
        }

        // The empty key array means saved state is restored by the saver alone, not reset by keys.
        MutablePagerState mutablePagerState = (MutablePagerState) SaveableStateHelper.rememberSaveableArray(keys, stateSaver, (Function0) rememberedValue, composer, 0);

        // Runs on every call, so the state always reads its page count from the newest supplier
        // even when the factory was kept.
        mutablePagerState.pageCountProvider.setValue(pageCount);
        return mutablePagerState;
    }

    public static final float DefaultPageSize = 56;

    public static final ListState DefaultPagerConfig = new ListState(
            CollectionsKt.emptyList(),
            0, 0, 0,
            ScrollOrientation.Horizontal,
            0, 0, 0,
            o_2.c,
            new IgnoredResult(3),
            CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)
    );

    public static final UnitDensity UnitDensity = new UnitDensity();
}
