package app.home3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.lambda.ComposableLambdaFactory;
import app.content.ContentLambda;
import app.hilt.HiltViewModelHelper;
import app.lifecycle.LocalViewModelStoreOwner;
import app.lifecycle.extras.EmptyCreationExtras;
import app.lifecycle.extras.CreationExtras;
import app.theme.ScaffoldLayout;
import app.viewmodel.ViewModelResolver;

import com.valdevel.feature.Home.ViewModel.NewsVM;
import com.valdevel.model.HomeModel.HomeModel.NewModel;

import dagger.hilt.android.internal.lifecycle.d_2;

import java.util.List;

import mall.detail.ComposeLambda;

import pullrefresh.PageScope;
import pullrefresh.PullRefreshFactory;

public abstract class NewsScreenKt {
    public static final void NewsScreen(NewsVM viewModel, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1684159631);
        // Bit 1 is always forced on, so the first check depends only on bit 0 of changed: changed
        // 0 gives 2, read as no change, while changed 1 gives 3.
        int i = changed | 2;
        NewsVM viewModel3;
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            composer2.startDefaults();
            // When bit 0 is set and defaults are still valid, the passed view model is kept;
            // otherwise one is resolved from the current store owner.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                viewModel3 = viewModel;
            } else {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner it4 = LocalViewModelStoreOwner.getCurrent(composer2);
                // With no store owner no view model can be resolved, so composition of this screen
                // stops here.
                if (it4 == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 hiltViewModelFactoryHolder = HiltViewModelHelper.createFactoryHolder(it4, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Owners without a default factory contribute empty creation extras.
                CreationExtras creationExtras = it4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)it4).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel3 = (NewsVM) ViewModelResolver.resolve(NewsVM.class, it4, hiltViewModelFactoryHolder, creationExtras, composer2);
            }
            composer2.endDefaults();
            List<NewModel> list2 = (List) viewModel3.getNewsList().getValue();
            PageScope pageScope = PullRefreshFactory.create((Boolean) viewModel3.isRefreshing().getValue(), (Boolean) viewModel3.isLoading().getValue(), composer2);
            ScaffoldLayout.build(null, HomeComposables.colorSchemeTheme, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(89342558, true, new ContentLambda(viewModel3, pageScope, list2, 9), composer2), composer2, 805306416, 509);
        } else {
            composer2.skipToGroupEnd();
            viewModel3 = viewModel;
        }
        // The restart lambda captures the resolved view model and the original changed value, so a
        // recomposition reuses that instance.
        final ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(viewModel3, changed, 16));
        }
    }
}
