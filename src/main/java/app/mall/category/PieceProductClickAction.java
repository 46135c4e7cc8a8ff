/*
 * Click handler for a product in the piece activity grid. When the product has an id, it records
 * the PiecePage detail-entry type in the key-value store and then navigates to the product detail
 * route with that id as an int. Whether or not navigation happens, it reports the click with the
 * current activity name.
 */
package app.mall.category;

import android.content.Context;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM;
import com.valdevel.model.MallCategory.PieceActivityInfo;
import com.valdevel.model.MallHome.GoToGoodDetailType;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.util.MmkvStore;

import app.navigation.RouteNavigator;

import units.SpUnits;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PieceProductClickAction implements Function0 {
    public final MProductModel model;
    public final Context context;
    public final PieceVM viewModel;

    public PieceProductClickAction(MProductModel model, Context context, PieceVM viewModel) {
        this.model = model;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MProductModel model = this.model;
        Number productId = model.getProductId();
        if (productId != null) {
            Pair[] pairs = new Pair[1];
            int intValue = productId.intValue();
            MMKV mmkv = MmkvStore.kv;
            // The entry type is stored before the navigate call, so it is already in the store
            // when the route is requested.
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.PiecePage.getValue());
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            pairs[0] = TuplesKt.to("productId", intValue);
            RouteNavigator.navigate("/mall/product/detail/{productId}", pairs);
        }
        PieceActivityInfo info = viewModel.getInfo();
        // The name passed on is null, not empty, when the view model has no info.
        String activityName = info != null ? info.getActivityName() : null;
        SpUnits.onProductClick(context, model, activityName);
        return Unit.INSTANCE;
    }
}
