/*
 * Reads one integer from a c0_2 pager state each time it is invoked, with mode choosing the value.
 * Mode 0 unboxes u's value, and modes 1 and 2 return i(). Mode 3 returns t while k reports a
 * scroll in progress and f() otherwise. Mode 4 computes a settled target, and any other mode
 * returns f().
 */
package app.ui;

import d1.g1_2;

import app.coroutine3.c0_2;
import app.coroutine3.e0_2;

import kotlin.jvm.functions.Function0;

public final class ScrollTargetIndex
        implements Function0 {

    public final c0_2 pagerState;
    public final int mode;

    public ScrollTargetIndex(c0_2 pagerState, int mode) {
        this.mode = mode;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                c0_2 pagerState = this.pagerState;
                int itemCount = ((Number) pagerState.u.getValue()).intValue();
                return Integer.valueOf(itemCount);
            }
            case 1: {
                c0_2 pagerState2 = this.pagerState;
                int currentPage = pagerState2.i();
                return Integer.valueOf(currentPage);
            }
            case 2: {
                c0_2 pagerState3 = this.pagerState;
                int currentPage2 = pagerState3.i();
                return Integer.valueOf(currentPage2);
            }
            case 3: {
                c0_2 pagerState4 = this.pagerState;
                boolean scrolling = pagerState4.k.isScrollInProgress();

                if (scrolling) {
                    int targetPage = pagerState4.t.getIntValue();
                    Object objectValue = Integer.valueOf(targetPage);
                    return objectValue;
                }

                int targetFallback = pagerState4.f();

                return Integer.valueOf(targetFallback);
            }
            case 4: {
                c0_2 pagerState5 = this.pagerState;
                boolean scrolling2 = pagerState5.k.isScrollInProgress();
                g1_2 moveIntent = pagerState5.s;
                int roundTarget;

                // Three sources are tried in order: f() when no scroll is in progress, then s when
                // it holds something other than -1, then the offset threshold below.
                if (!scrolling2) {
                    roundTarget = pagerState5.f();
                } else if (moveIntent.getIntValue() != -1) {
                    int requestedTarget = moveIntent.getIntValue();

                    roundTarget = requestedTarget;
                } else {
                    // Move to the next page only once the offset passes the threshold fraction of a page.
                    float offset = pagerState5.g();
                    float absOffset = Math.abs(offset);
                    float defaultOffset = e0_2.a;
                    float pixelOffset = pagerState5.q.toPx_0680j_4(defaultOffset);
                    int pageSize = pagerState5.j();
                    float pageSizeFloat = pageSize;
                    float pageSizeMid = pageSizeFloat / 2.0f;
                    // The threshold is capped at half a page. With a page size of 1000 and a
                    // pixelOffset of 56 the fraction is 0.056. A pixelOffset of 800 is cut to 500,
                    // giving 0.5.
                    float minOffset = Math.min(pixelOffset, pageSizeMid);
                    float offsetFraction = minOffset / pageSizeFloat;
                    float absOffset2 = Math.abs(offsetFraction);


                    // With a page size of 0 and a non-negative pixelOffset, min gives 0 and 0/0 is
                    // NaN, so this test is false and f() is used. Otherwise, with e at 3, a
                    // forward last scroll gives 4 once |g()| reaches the fraction, and a backward
                    // one keeps 3.
                    if (absOffset >= absOffset2) {
                        boolean forward = pagerState5.getLastScrolledForward();

                        int current = pagerState5.e;

                        int next = forward ? current + 1 : current;

                        roundTarget = next;
                    } else {
                        int fallback = pagerState5.f();

                        roundTarget = fallback;
                    }
                }

                // Every branch of mode 4 ends here, so the chosen target always passes through e
                // before being boxed.
                int clamped = pagerState5.e(roundTarget);
                Object clampedTarget = Integer.valueOf(clamped);

                return clampedTarget;
            }
            default: {
                c0_2 pagerState6 = this.pagerState;
                int fallbackIndex = pagerState6.f();
                return Integer.valueOf(fallbackIndex);
            }
        }
    }
}
