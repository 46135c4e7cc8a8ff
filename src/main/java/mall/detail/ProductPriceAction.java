/*
 * Computes a product price lazily from the model and the currently selected spec, with the case
 * index choosing the boolean flag passed to resolvePrice.
 */
package mall.detail;

import androidx.compose.runtime.MutableState;

import com.valdevel.model.MallHome.MProductModel;

import kotlin.jvm.functions.Function0;

public final class ProductPriceAction implements Function0 {
  public final int caseIndex;
  public final MProductModel model;
  public final MutableState selectedSpec;

  public ProductPriceAction(MProductModel model, MutableState selectedSpec, int i) {
    this.caseIndex = i;
    this.model = model;
    this.selectedSpec = selectedSpec;
  }

  @Override
  public final Object invoke() {
    float f;
    switch (caseIndex) {
      case 0:
        MutableState selectedSpec = this.selectedSpec;
        f = ProductSpecSheetKt.resolvePrice(model, selectedSpec, false);
        // The float is returned boxed as a Float, as Function0 requires an Object.
        return f;
      // Any index other than 0 passes true.
      default:
        selectedSpec = this.selectedSpec;
        f = ProductSpecSheetKt.resolvePrice(model, selectedSpec, true);
        return f;
    }
  }
}
