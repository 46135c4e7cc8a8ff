package app.home3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Home.ViewModel.WalletTimeVM;

import app.font.FontDefaults;
import app.profile.ViewModelInitCoroutine;
import app.ui.BRPickerStyle;
import app.ui.wallet.WalletTimeAction2;
import mall.home.ui.ContentLambda;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;

import hilt.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import units.SpUnits;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.ViewModelStoreOwnerLocal;

import x1.BorderStyle;
import x1.ColorPalette;

import z0.ListContentBuilder;

import z2.TextStyle;

public abstract class WalletTimeScreenKt {

    /**
     * Resolves WalletTimeVM when none is given, builds the picker style, runs a one-time view
     * model start-up and hosts the picker content.
     */
    public static final void WalletTimeScreen(WalletTimeVM walletTimeVM, Composer composer, int changed) {
        WalletTimeVM walletTimeVM2;
        Composer composer2 = composer.startRestartGroup(186491452);
        // OR-ing in 2 marks the view model parameter as unchanged, so the body reruns only when
        // bit 0 forces it or the composer is not skipping.
        int flags = changed | 2;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.startDefaults();
            // The view model argument is a default value resolved through Hilt
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer2);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, composer2);
                    composer2.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    WalletTimeVM resolvedVM = (WalletTimeVM) ViewModelResolver.resolve(WalletTimeVM.class, owner, factory, extras, composer2);
                    walletTimeVM2 = resolvedVM;
                }
            } else {
                // The caller already computed the defaults, so the passed view model is kept.
                composer2.skipToGroupEnd();
                walletTimeVM2 = walletTimeVM;
            }
            composer2.endDefaults();

            // The same background goes to the picker style and to the screen builder so that both
            // surfaces match.
            long background = ColorPalette.background;
            // Colours are opaque ARGB values. The two text styles are 19 sp and 22 sp, and only
            // the larger one sets the app font family.
            BRPickerStyle bRPickerStyle = new BRPickerStyle(background,
                                                            BorderStyle.color(0xFF999999L), BorderStyle.color(0xFF333333L),
                                                            BorderStyle.color(0xFFF4F4F4L),
                                                            new TextStyle(0L, SpUnits.sp(19), null, 0L, 0, 0L, null, 16777213),
                                                            new TextStyle(0L, SpUnits.sp(22), FontDefaults.fontFamily, 0L, 0, 0L, null, 16777209),
                                                            80,
                                                            448);

            Unit unit = Unit.INSTANCE;
            boolean vmChanged = composer2.changedInstance(walletTimeVM2);
            Object initEffect = composer2.rememberedValue();
            // This is rebuilt when the view model instance changes, but the Unit key means the
            // effect launches only once per entry into composition.
            if (vmChanged || initEffect == ComposerConstants.EMPTY) {
                initEffect = new ViewModelInitCoroutine(walletTimeVM2, null, 4);
                composer2.updateRememberedValue(initEffect);
            }
            ComposeEffectHelper.launchedEffect(composer2, unit, (Function2) initEffect);

            ListContentBuilder.build(null, SortLayout.content6, SortLayout.content7, null, null, 0, background, 0L, null,
                    ComposableLambdaFactory.composableLambda(1383887435, true, new ContentLambda(18, walletTimeVM2, bRPickerStyle), composer2),
                    composer2, 806879664, 441);

        } else {
            composer2.skipToGroupEnd();
            walletTimeVM2 = walletTimeVM;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // With no scope nothing here read state, so no restart is needed.
        if (endRestartGroup == null) {
            return;
        }
        // Recomposition re-enters with the resolved view model and the caller's original change
        // bits.
        endRestartGroup.updateScope(new WalletTimeAction2(walletTimeVM2, changed, 1));
    }
}
