package app.gardalia.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.action2.OrderContentLambda;
import app.hilt.HiltViewModelHelper;
import app.mall.refund.RowContentLambda;
import app.ui.MapViewComposable2;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;

import dagger.hilt.android.internal.lifecycle.d_2;

import l1.p_2;
import q5.ViewModelResolver;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import w4.LocalViewModelStoreOwner;

public abstract class MapScreenKt {
    public static final p_2 MapLambda1;
    public static final p_2 MapLambda10;
    public static final p_2 MapLambda2;
    public static final p_2 MapLambda3;
    public static final p_2 MapLambda4;
    public static final p_2 MapLambda5;
    public static final p_2 MapLambda6;
    public static final p_2 MapLambda7;
    public static final p_2 MapLambda8;
    public static final p_2 MapLambda9;

    public static final void MapScreen(HugeVM hugeVM, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(-827433764);
        int i2 = i | 2;
        HugeVM hugeVM2;
        if (composer1.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer1.startDefaults();
            if ((i & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                hugeVM2 = hugeVM;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                composer1.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer1);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = HiltViewModelHelper.getFactoryHolder(owner, composer1);
                composer1.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                hugeVM2 = (HugeVM) ViewModelResolver.resolve(HugeVM.class, owner, factory, extras, composer1);
            }
            composer1.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            FillElement fill = h2.c;
            companion.then(fill);
            MapViewComposable2.MapContent(j_2.u(fill, 0.0F, 0.0F, 0.0F, 100, 7), hugeVM2.getMapCenter(),
                    hugeVM2.getMoveCameraEvent(), hugeVM2.getMarkerEvents(), null, 17.0F, false, false, null, null, null,
                    composer1, 196614, 2000);
        } else {
            composer1.skipToGroupEnd();
            hugeVM2 = hugeVM;
        }
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OrderContentLambda(hugeVM2, i, 15));
        }
    }

    static {
        RowContentLambda rowContentLambda = new RowContentLambda(5);
        MapLambda1 = new p_2(150002766, rowContentLambda, false);
        RowContentLambda rowContentLambda2 = new RowContentLambda(6);
        MapLambda2 = new p_2(603856338, rowContentLambda2, false);
        RowContentLambda rowContentLambda3 = new RowContentLambda(7);
        MapLambda3 = new p_2(-1270839370, rowContentLambda3, false);
        RowContentLambda rowContentLambda4 = new RowContentLambda(8);
        MapLambda4 = new p_2(-400737796, rowContentLambda4, false);
        RowContentLambda rowContentLambda5 = new RowContentLambda(9);
        MapLambda5 = new p_2(119247169, rowContentLambda5, false);
        RowContentLambda rowContentLambda6 = new RowContentLambda(10);
        MapLambda6 = new p_2(1678141418, rowContentLambda6, false);
        RowContentLambda rowContentLambda7 = new RowContentLambda(11);
        MapLambda7 = new p_2(-1680105499, rowContentLambda7, false);
        RowContentLambda rowContentLambda8 = new RowContentLambda(12);
        MapLambda8 = new p_2(-936146849, rowContentLambda8, false);
        RowContentLambda rowContentLambda9 = new RowContentLambda(13);
        MapLambda9 = new p_2(-946442277, rowContentLambda9, false);
        RowContentLambda rowContentLambda10 = new RowContentLambda(14);
        MapLambda10 = new p_2(77871624, rowContentLambda10, false);
    }
}
