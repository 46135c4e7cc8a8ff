/*
 * Adapts MeditSiteVM to a two-argument composable callback that renders one of three site views
 * chosen by mode: 0 gives the skeleton, 1 gives SiteInfoPanel's SiteInfo, and any other value
 * gives MeditSiteScreenKtKt.SiteInfo.
 */
package app.mall.site;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MeditSiteRenderer implements Function2 {

    public final int mode;
    public final MeditSiteVM viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public MeditSiteRenderer(MeditSiteVM meditSiteVM, int changed, int mode) {
        this.mode = mode;
        this.viewModel = meditSiteVM;
    }

@Override
public final Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch (mode) {
        case 0:
            {
                SiteSkeletonsKt.SiteSkeleton(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        case 1:
            {
                SiteInfoPanel.INSTANCE.SiteInfo(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        default:
            {
                MeditSiteScreenKtKt.SiteInfo(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
    }
}
}
