/*
 * Stores every argument of a ProductSpecSheet call so that Compose can replay the call when its
 * restart scope recomposes. On invoke, the stored values are passed back unchanged together with
 * the given composer. The changed flags are recomputed from the saved bits and do not come from
 * the incoming argument.
 */
package mall.detail;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallHome.ProductSpecModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductSpecSheetArgs implements Function2 {
  public final MProductModel productModel;
  public final ProductSpecModel productSpec;
  public final boolean visible;
  public final boolean cancelable;
  public final Function0 onDismiss;
  public final Function1 onSpecSelected;
  public final Function3 content;
  public final int changedBits;
  public final int defaultBits;

  public ProductSpecSheetArgs(MProductModel productModel, ProductSpecModel productSpec, boolean visible, boolean cancelable, Function0 onDismiss, Function1 onSpecSelected, Function3 content, int changedBits, int defaultBits) {
    this.productModel = productModel;
    this.productSpec = productSpec;
    this.visible = visible;
    this.cancelable = cancelable;
    this.onDismiss = onDismiss;
    this.onSpecSelected = onSpecSelected;
    this.content = content;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer current = (Composer)composer;
    ((Integer)changed).getClass();
    // In Compose, setting the low bit before updateChangedFlags marks the replayed call as forced,
    // so ProductSpecSheet runs instead of skipping.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

    // defaultBits is passed through as it was saved, so parameters that used defaults in the first
    // call keep using them.
    ProductSpecSheetKt.ProductSpecSheet(
      productModel,
      productSpec,
      visible,
      cancelable,
      onDismiss,
      onSpecSelected,
      content,
      current,
      flags,
      defaultBits
    );

    return Unit.INSTANCE;
  }
}
