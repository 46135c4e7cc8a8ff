package app.mall.order;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM;
import com.valdevel.model.Me.OrderModel.OrderCenterListType;

import d1.j0_2;

import app.api.ViewModelCollectLambda;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation.RouteNavigator;

import mall.home.ui.ScreenLambda;

import z0.q1_2;

public abstract class ConfirmFailScreenKt {
    public static final void ConfirmFailScreen(final Integer saleOrderId, final ConfirmFailVM confirmFailVm, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1199723788);
        // 4 or 2 marks saleOrderId as changed or same; the view model's slot is always 16, so it
        // never causes a run.
        int i2 = (startRestartGroup.changed(saleOrderId) ? 4 : 2) | i | 16;
        ConfirmFailVM confirmFailVM;
        // With saleOrderId the same (2) plus the fixed 16, i2 & 19 equals 18 and the body is
        // skipped unless bit 0 is set.
        if (!startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
            confirmFailVM = confirmFailVm;
        } else {
            startRestartGroup.startDefaults();
            // Keep the given view model when defaults are skipped, otherwise resolve it through Hilt.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                confirmFailVM = confirmFailVm;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(startRestartGroup);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                confirmFailVM = (ConfirmFailVM) q5.f_2.h(ConfirmFailVM.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b, startRestartGroup);
            }
            startRestartGroup.endDefaults();
            // The Context is read on every pass so the collector below can be rebuilt when it
            // changes.
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            // Keyed on the view model and Context only, so a new saleOrderId keeps the existing
            // ViewModelCollectLambda. The non-short-circuit | runs both checks on every pass.
            boolean invalid = startRestartGroup.changedInstance(confirmFailVM) | startRestartGroup.changedInstance(context);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == d1.n_2.b) {
                rememberedValue = new ViewModelCollectLambda(confirmFailVM, context, null, 2);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            j0_2.d(startRestartGroup, Unit.INSTANCE, (Function2) rememberedValue);
            q1_2.a(null, l1.q_2.e(237889208, false, new ComposeScreenLambdas(10), startRestartGroup), null, null, null, 0, 0L, 0L, null, l1.q_2.e(1301001411, true, new ScreenLambda(7, confirmFailVM, saleOrderId), startRestartGroup), startRestartGroup, 805306416, 509);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Mode 2 replays this screen with the view model resolved on this pass.
            endRestartGroup.updateScope(new ScreenContentLambda(saleOrderId, confirmFailVM, i, 2));
        }
    }

    public static final void navigateToOrderCenter() {
        WeakReference navigatorRef = RouteNavigator.navControllerRef;
        // Each pair name must match a placeholder in the route; comeType carries
        // OrderCenterListType.mall.
        RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", Integer.valueOf(2)), TuplesKt.to("mallSelectedIndex", Integer.valueOf(1)), TuplesKt.to("comeType", OrderCenterListType.mall));
    }
}
