/*
 * Holds many composable bodies in one Function2, chosen by kind; each takes a Composer and an
 * Integer of change flags. The stored target is cast to the type its branch expects (WalletVM,
 * Modifier, MainVM, CouponModel, MallVM, ExpressTraceModel, RegionVM or an app bar), so a target
 * of the wrong type for its kind throws ClassCastException on invoke. changedFlags is the first
 * argument in kinds 2 to 6 and the last argument in kind 1. For the app bars it is merged into the
 * flags.
 */
package app.wallet;

import app.action.ClickableSurfaceKt;
import app.action.PageActionLambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k;

import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.feature.Home.ViewModel.WalletVM;
import com.valdevel.feature.Main.MainVM;
import com.valdevel.feature.Mall.MallVM;
import com.valdevel.model.MallHome.CouponModel;
import com.valdevel.model.MallMine.ExpressTraceModel;

import app.coupon2.CouponCard;
import dispatch.DispatchHost;
import mall.express.ExpressTraceCardKt;
import app.home3.RegionScreenUtil;
import mall.product.ProductScreen;
import app.tabbar.MainScreen;

import d1.n_2;
import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.q0_2;
import x1.r_2;

import z0.z_2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object target;

    /**
     * Always builds kind 0, the wallet surface.
     */
    public ScreenContentLambda(int changedFlags, WalletVM target) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.target = target;
    }

    /**
     * changedFlags2 is not stored.
     */
    public ScreenContentLambda(int changedFlags, int changedFlags2, int kind, Object target) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.target = target;
    }

    /**
     * Always builds kind 1. i is not stored, and changedFlags becomes the last argument of
     * DispatchHost.show.
     */
    public ScreenContentLambda(Modifier modifier, int i, int changedFlags) {
        this.kind = 1;
        this.target = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * General form: the caller picks kind, and the target must match that kind's branch.
     */
    public ScreenContentLambda(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object obj3 = this.target;
        // Every branch returns Unit.INSTANCE, as a Unit-returning Kotlin Function2 must.
        switch (kind) {
            case 0:
                WalletVM walletVM = (WalletVM) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs unless the low two bits of the flags equal 2. For example, 2 lets the
                // composer skip, while 3 or 0 draw the surface.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    k companion = Modifier.Companion;
                    FillElement fillElement = h2.c;
                    companion.then(fillElement);
                    Modifier paddedModifier = j_2.s(androidx.compose.foundation.a_2.b(fillElement, r_2.h, q0_2.a), 10, 0.0f, 2);
                    int i = this.changedFlags;
                    // The click callback is remembered and rebuilt only when changedFlags differs
                    // or a different WalletVM instance arrives. Otherwise the cached
                    // PageActionLambda is reused, so ClickableSurface gets the same object.
                    boolean changed = composer.changed(i) | composer.changedInstance(walletVM);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == n_2.b) {
                        rememberedValue = new PageActionLambda(i, walletVM, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickableSurfaceKt.ClickableSurface(paddedModifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DispatchHost.show(modifier, composer2, y_2.t(1) | 0, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                MainVM mainVM = (MainVM) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = y_2.t(1);
                // changedFlags goes in as the first argument of MainContent, not as a flag word.
                MainScreen.MainContent(this.changedFlags, mainVM, composer3, updateChangedFlags | 0);
                return Unit.INSTANCE;
            case 3:
                CouponModel couponModel = (CouponModel) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = y_2.t(1);
                CouponCard.CouponItem(this.changedFlags, couponModel, composer4, updateChangedFlags2 | 0);
                return Unit.INSTANCE;
            case 4:
                MallVM mallVM = (MallVM) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = y_2.t(1);
                ProductScreen.ProductContent(this.changedFlags, mallVM, composer5, updateChangedFlags3 | 0);
                return Unit.INSTANCE;
            case 5:
                ExpressTraceModel expressTraceModel = (ExpressTraceModel) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = y_2.t(1);
                ExpressTraceCardKt.showExpressTrace(this.changedFlags, expressTraceModel, composer6, updateChangedFlags4 | 0);
                return Unit.INSTANCE;
            case 6:
                RegionVM regionVM = (RegionVM) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = y_2.t(1);
                RegionScreenUtil.RegionScreen(this.changedFlags, regionVM, composer7, updateChangedFlags5 | 0);
                return Unit.INSTANCE;
            case 7:
                z0.y_2 singleRowAppBar = (z0.y_2) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The app-bar kinds merge changedFlags into the flags with bit 1 set. For example,
                // changedFlags 6 becomes 7 before y_2.t.
                singleRowAppBar.SingleRowTopAppBar(null, composer8, y_2.t(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                z_2 twoRowsAppBar = (z_2) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                twoRowsAppBar.TwoRowsTopAppBar(null, composer9, y_2.t(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
