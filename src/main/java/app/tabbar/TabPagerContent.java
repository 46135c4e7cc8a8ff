/*
 * Supplies the page content for two horizontal pagers, chosen by the constructor's second
 * argument. Selector 0 shows the home and mine screens, and any other selector shows the four mall
 * screens. Each page gets a flag saying whether the shared selectedTab state equals its own page
 * index. Because that state is read during composition, each page recomposes when the tab changes.
 * Each branch sits in its own replace group with a distinct key, so switching pages swaps groups
 * instead of reusing slots.
 */
package app.tabbar;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.feedback.ui.MineScreenKt;
import app.home3.HomeScreenKt;
import app.mall.category.MallCategoryScreenKt;
import app.mall.order.CartSection;
import app.mall.ui2.MallMineScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import mall.home.ui.MallHomeScreenHost;

// Page content for the tab pagers; the selector picks the pager.
public final class TabPagerContent implements Function4 {
    public final int changed;
    public final State selectedTab;

    public TabPagerContent(State selectedTab, int switchingField) {
        this.changed = switchingField;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        int selector = changed;
        PagerScope HorizontalPager = (PagerScope) scopeArg;
        int intValue = ((Integer) pageArg).intValue();
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags the runtime passes are read and ignored; no branch has a skip path.
        switch (selector) {
            case 0: {
                HorizontalPager.getClass();
                State selectedTab$delegate = selectedTab;
                // Any page other than 0 shows MineScreen, which is flagged active when selectedTab
                // is 1.
                if (intValue == 0) {
                    $composer.startReplaceGroup(450331977);
                    HomeScreenKt.HomeScreen(((Number) selectedTab$delegate.getValue()).intValue() == 0, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(450333993);
                    MineScreenKt.MineScreen(((Number) selectedTab$delegate.getValue()).intValue() == 1, null, $composer, 0);
                    $composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                HorizontalPager.getClass();
                State selectedTab$delegate = selectedTab;
                if (intValue == 0) {
                    $composer.startReplaceGroup(-1629343555);
                    MallHomeScreenHost.MallHomeContent(((Number) selectedTab$delegate.getValue()).intValue() == 0, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (intValue == 1) {
                    $composer.startReplaceGroup(-1629341375);
                    MallMineScreenKt.MallMineScreen(((Number) selectedTab$delegate.getValue()).intValue() == 1, null, $composer, 0, 2);
                    $composer.endReplaceGroup();
                } else if (intValue == 2) {
                    // With selectedTab 2, page 2 calls CartContent with true, while pages 0, 1 and
                    // 3 receive false.
                    $composer.startReplaceGroup(-1629339075);
                    CartSection.CartContent(((Number) selectedTab$delegate.getValue()).intValue() == 2, null, null, $composer, 0, 6);
                    $composer.endReplaceGroup();
                } else {
                    // Pages 3 and above land here, and MallCategoryScreen is flagged active only
                    // when selectedTab is 3; for example, page 3 with selectedTab 3 passes true.
                    $composer.startReplaceGroup(-1629336803);
                    MallCategoryScreenKt.MallCategoryScreen(((Number) selectedTab$delegate.getValue()).intValue() == 3, null, $composer, 0);
                    $composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
