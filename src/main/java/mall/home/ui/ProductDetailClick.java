/*
 * Opens a product detail screen for a tapped product. invoke reads the product id and does nothing
 * when it is null; otherwise it stores a GoToGoodDetailType value chosen by kind in MMKV under
 * "GoToGoodDetailType", then navigates to the detail route with the id as the productId argument.
 * kind 0 stores MallHome, 1 ShopCartList, 2 RichCommon and any other kind RecycleHome. In every
 * branch the store write comes before navigate.
 */
package mall.home.ui;

import com.valdevel.model.MallHome.GoToGoodDetailType;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.util.MmkvStore;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RouteNavigator;

public final class ProductDetailClick implements Function0 {
   /**
    * Only selects which GoToGoodDetailType is stored; the route and the argument are the same for
    * every kind.
    */
   public final int kind;
   public final MProductModel model;

   public ProductDetailClick(MProductModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MProductModel model = this.model;
      Integer productId;
      Pair[] pairs;
      MMKV store;
      WeakReference navigatorRef;
      switch (kind) {
      case 0:
         productId = model.getProductId();
         // A product without an id is ignored, so nothing is written and no navigation happens.
         if (productId != null) {
            // Unboxing happens only after the null check, so a missing id never throws here.
            int id = productId;
            store = MmkvStore.kv;
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.MallHome.getValue());
            navigatorRef = RouteNavigator.navControllerRef;
            // The id is passed as a pair keyed "productId", the same name as the route
            // placeholder; for example, id 42 becomes ("productId", 42).
            pairs = new Pair[]{TuplesKt.to("productId", id)};
            RouteNavigator.navigate("/mall/product/detail/{productId}", pairs);
         }
         break;
      case 1:
         productId = model.getProductId();
         if (productId != null) {
            int id = productId;
            store = MmkvStore.kv;
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.ShopCartList.getValue());
            navigatorRef = RouteNavigator.navControllerRef;
            pairs = new Pair[]{TuplesKt.to("productId", id)};
            RouteNavigator.navigate("/mall/product/detail/{productId}", pairs);
         }
         break;
      case 2:
         productId = model.getProductId();
         if (productId != null) {
            int id = productId;
            store = MmkvStore.kv;
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.RichCommon.getValue());
            navigatorRef = RouteNavigator.navControllerRef;
            pairs = new Pair[]{TuplesKt.to("productId", id)};
            RouteNavigator.navigate("/mall/product/detail/{productId}", pairs);
         }
         break;
      default:
         productId = model.getProductId();
         if (productId != null) {
            int id = productId;
            store = MmkvStore.kv;
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.RecycleHome.getValue());
            navigatorRef = RouteNavigator.navControllerRef;
            pairs = new Pair[]{TuplesKt.to("productId", id)};
            RouteNavigator.navigate("/mall/product/detail/{productId}", pairs);
         }
      }

      return Unit.INSTANCE;
   }
}
