package mall.home.ui;

import app.action.LambdaFactory;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;

import hilt.HiltViewModelHelper;
import w4.LocalViewModelStoreOwner;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import q5.ViewModelResolver;
import app.ui.density.DpHolder;
import d1.ComposerConstants;
import pullrefresh.PageScope;
import pullrefresh.PullRefreshFactory;
import d0.LayoutScope;
import n5.ModifierHelper;
import l1.ComposableBlock;
import l1.ComposableLambdaFactory;
import app.compose.lambdas.ComposeContentLambda;
import app.compose.lambdas.ComposeLambda2;
import z0.ScaffoldHost;

/**
 * Holds the mall home composable and the fixed lambda blocks it uses.
 */
public abstract class MallHomeScreenHost {
    public static final ComposableBlock actionLambda7;
    public static final ComposableBlock contentLambda7;
    public static final ComposableBlock contentLambda8;
    public static final ComposableBlock contentLambda9;
    public static final ComposableBlock contentLambda10;
    public static final ComposableBlock contentLambda11;
    public static final ComposableBlock contentLambda12;
    public static final ComposableBlock contentLambda13;
    public static final ComposableBlock contentLambda3;
    public static final ComposableBlock contentLambda4;
    public static final ComposableBlock contentLambda5;
    public static final ComposableBlock contentLambda6;
    public static final ComposableBlock actionLambda8;
    public static final ComposableBlock contentLambda14;
    public static final ComposableBlock contentLambda15;
    public static final ComposableBlock contentLambda16;
    public static final ComposableBlock contentLambda17;
    public static final ComposableBlock contentLambda18;
    public static final ComposableBlock selectionLambda1;
    public static final ComposableBlock contentLambda19;
    public static final ComposableBlock actionLambda9;

    static {
        // Each block is built once at class load, so every use passes the same instance rather
        // than a new one per composition.
        LambdaFactory action7 = new LambdaFactory(7);
        actionLambda7 = new ComposableBlock(772405655, action7, false);
        ComposeContentLambda content7 = new ComposeContentLambda(7);
        contentLambda7 = new ComposableBlock(-1072802284, content7, false);
        ComposeContentLambda content8 = new ComposeContentLambda(8);
        contentLambda8 = new ComposableBlock(98406387, content8, false);
        ComposeContentLambda content9 = new ComposeContentLambda(9);
        contentLambda9 = new ComposableBlock(97998347, content9, false);
        ComposeContentLambda content10 = new ComposeContentLambda(10);
        contentLambda10 = new ComposableBlock(505488564, content10, false);
        ComposeContentLambda content11 = new ComposeContentLambda(11);
        contentLambda11 = new ComposableBlock(455301392, content11, false);
        ComposeContentLambda content12 = new ComposeContentLambda(12);
        contentLambda12 = new ComposableBlock(276331129, content12, false);
        ComposeContentLambda content13 = new ComposeContentLambda(13);
        contentLambda13 = new ComposableBlock(801137240, content13, false);
        ComposeContentLambda content3 = new ComposeContentLambda(3);
        contentLambda3 = new ComposableBlock(1030294675, content3, false);
        ComposeContentLambda content4 = new ComposeContentLambda(4);
        contentLambda4 = new ComposableBlock(1555100786, content4, false);
        ComposeContentLambda content5 = new ComposeContentLambda(5);
        contentLambda5 = new ComposableBlock(2079906897, content5, false);
        ComposeContentLambda content6 = new ComposeContentLambda(6);
        contentLambda6 = new ComposableBlock(1850749462, content6, false);
        LambdaFactory action8 = new LambdaFactory(8);
        actionLambda8 = new ComposableBlock(1579613091, action8, false);
        ComposeContentLambda content14 = new ComposeContentLambda(14);
        contentLambda14 = new ComposableBlock(-698585479, content14, false);
        ComposeContentLambda content15 = new ComposeContentLambda(15);
        contentLambda15 = new ComposableBlock(-455048616, content15, false);
        ComposeContentLambda content16 = new ComposeContentLambda(16);
        contentLambda16 = new ComposableBlock(-1170613899, content16, false);
        ComposeContentLambda content17 = new ComposeContentLambda(17);
        contentLambda17 = new ComposableBlock(814272734, content17, false);
        ComposeContentLambda content18 = new ComposeContentLambda(18);
        contentLambda18 = new ComposableBlock(-640052547, content18, false);
        androidx.compose.foundation.text.selection.s_2 selection1 = new androidx.compose.foundation.text.selection.s_2(1);
        selectionLambda1 = new ComposableBlock(-703845803, selection1, false);
        ComposeContentLambda content19 = new ComposeContentLambda(19);
        contentLambda19 = new ComposableBlock(746264187, content19, false);
        LambdaFactory action9 = new LambdaFactory(9);
        actionLambda9 = new ComposableBlock(-1153354626, action9, false);
    }

    /**
     * Lays out the mall home scaffold with pull-to-refresh state and an item width derived from
     * the screen width.
     */
    public static final void MallHomeContent(boolean visible, MallHomeVM mallHomeVM, Composer composer, int changed) {
        MallHomeVM mallHomeVM2;
        Composer startRestartGroup = composer.startRestartGroup(-1239678745);
        // mallHomeVM's slot is forced to 16, so with mask 17 only bit 0 of changed decides
        // skipping; visible is never compared.
        int dirty = changed | 16;
        if (startRestartGroup.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            startRestartGroup.startDefaults();
            // A new view model is resolved when bit 0 of changed is clear or defaults are invalid;
            // otherwise the passed one is kept.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(startRestartGroup);
                // Without a store owner no view model can be resolved, so composition stops here.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createHiltViewModelFactory(owner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; others get empty
                // ones.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                mallHomeVM2 = (MallHomeVM) ViewModelResolver.resolveViewModel(MallHomeVM.class, owner, factory, creationExtras, startRestartGroup);
            } else {
                startRestartGroup.skipToGroupEnd();
                mallHomeVM2 = mallHomeVM;
            }
            startRestartGroup.endDefaults();
            float screenWidth = ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // The cached width must be recomputed whenever the screen width differs from the last
            // composition, e.g. after rotation.
            boolean widthChanged = startRestartGroup.changed(screenWidth);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Half of the screen width less 28.
            if (!widthChanged) {
                Composer.Companion.getClass();
                // On an unchanged width the slot is filled only if still empty, so the first
                // composition computes it once.
                if (rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = ViewModelResolver.cacheDpValue((screenWidth - 28) / 2, startRestartGroup);
                }
            } else {
                rememberedValue = ViewModelResolver.cacheDpValue((screenWidth - 28) / 2, startRestartGroup);
            }
            // A 360 dp screen gives (360 - 28) / 2 = 166 dp per item.
            float itemWidth = ((DpHolder) rememberedValue).value;
            // Refresh state follows the view model's refreshing and loading flags.
            PageScope refreshState = PullRefreshFactory.rememberState(mallHomeVM2.isRefreshing(), mallHomeVM2.isLoading(), startRestartGroup);
            LayoutScope layoutScope = ModifierHelper.rememberLayoutScope(startRestartGroup);
            // The content lambda is remembered with the view model, refresh state, layout scope
            // and item width as its captured arguments.
            ComposableBlock content = ComposableLambdaFactory.rememberComposableLambda(-1849433736, true, new ComposeLambda2(mallHomeVM2, refreshState, layoutScope, itemWidth, 1), startRestartGroup);
            // actionLambda8 goes in the scaffold's second slot; the content lambda goes in the
            // tenth.
            ScaffoldHost.scaffold(null, actionLambda8, null, null, null, 0, 0L, 0L, null, content, startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
            mallHomeVM2 = mallHomeVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved view model together with the caller's
            // original flags.
            endRestartGroup.updateScope(new MallHomeScreenRecomposer(visible, mallHomeVM2, changed, 0));
        }
    }
}
