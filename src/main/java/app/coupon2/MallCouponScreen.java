package app.coupon2;

import app.action.c_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.mall.ui.ScreenLambda;
import app.theme.HexColors;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM;

import d1.c1_2;
import d1.j0_2;
import d1.n_2;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q5.f_2;

import v4.b_2;

import x1.q0_2;

public abstract class MallCouponScreen {

    // Coupon list for the given tab; loads the list once and shows it in a lazy column.
    public static final void Content2(int i, MallCouponVM viewModel, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(596575545);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        MallCouponVM resolvedViewModel;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(composerImpl);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = a.a_2.l(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                b_2 extras = (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                resolvedViewModel = (MallCouponVM) f_2.h(MallCouponVM.class, owner, factory, extras, composerImpl);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            Unit unit = Unit.INSTANCE;
            int indexBits = dirtyAfterDefaults & 0xe;
            boolean loaderInvalid = composerImpl.changedInstance(resolvedViewModel) | indexBits == 4;
            Object rememberData = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            c1_2 emptyMarker = n_2.b;
            if (loaderInvalid || rememberData == emptyMarker) {
                rememberData = new ProductCouponLoader(resolvedViewModel, i, null);
                composerImpl.updateRememberedValue(rememberData);
            }
            j0_2.d(composerImpl, unit, (Function2) rememberData);
            androidx.compose.ui.k companion = Modifier.Companion;
            FillElement fillElement = h2.c;
            companion.then(fillElement);
            Modifier modifierWithPadding = j_2.s(androidx.compose.foundation.a_2.b(fillElement,
                    HexColors.hexColorWithAlpha("", 1.0f), q0_2.a), 15, 0.0f, 2);
            boolean contentInvalid = composerImpl.changedInstance(resolvedViewModel) | indexBits == 4;
            Object rememberLambda = composerImpl.rememberedValue();
            if (contentInvalid || rememberLambda == emptyMarker) {
                rememberLambda = new CouponListContent(i, resolvedViewModel, 0);
                composerImpl.updateRememberedValue(rememberLambda);
            }
            c_2.a(modifierWithPadding, null, null, null, null, null, false, null, (Function1) rememberLambda, composerImpl, 0, 510);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(i, resolvedViewModel, changed, 2));
        }
    }
}
