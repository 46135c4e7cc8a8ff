package mall.detail;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.handlers.CommentMessage;
import app.lambda.KeyedLambdas;
import app.shape.ClickableShapeFactory;
import app.state.ComposeUtils;
import app.state.ComposerConstants;
import app.state.EmptyMarker;
import app.state.MutableIntStateHolder;
import app.tasks.TrackedActionLambda;
import app.ui.SheetLayouts;

import com.valdevel.model.MallHome.MHomeModelType;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallHome.ProductSpecModel;
import com.valdevel.model.MallHome.PromotionSpecModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ProductSpecSheetKt {
  /**
   * Spec and quantity sheet. changed holds 3-bit slots from bit 1 upward, one per parameter: 2
   * means same, 4 means changed, 6 means static. Bit 2 of defaultBits marks visible as defaulted,
   * and bit 5 marks onSpecSelected.
   */
  public static final void ProductSpecSheet(MProductModel productModel, ProductSpecModel productSpec, boolean visible, boolean cancelable, Function0 onDismiss, Function1 onSpecSelected, Function3 content, Composer composer, int changed, int defaultBits) {
    // onDismiss and content must be non-null; getClass throws before any group is started.
    onDismiss.getClass();
    content.getClass();
    Composer composer2 = composer.startRestartGroup(-1365627648);

    int bits;
    // A slot left at 0 by the caller is unknown. The composer is asked, and the slot gets 4 for
    // changed or 2 for same; productSpec gets 32 or 16.
    if ((changed & 6) == 0) {
      bits = (composer2.changedInstance(productModel) ? 4 : 2) | changed;
    } else {
      bits = changed;
    }

    if ((changed & 48) == 0) {
      bits |= composer2.changed(productSpec) ? 32 : 16;
    }

    int visibleDefaulted = defaultBits & 4;
    // A defaulted visible fills its slot with 384, so it never counts as changed.
    if (visibleDefaulted != 0) {
      bits |= 384;
    } else if ((changed & 384) == 0) {
      bits |= composer2.changed(visible) ? 256 : 128;
    }

    if ((changed & 3072) == 0) {
      bits |= composer2.changed(cancelable) ? 2048 : 1024;
    }

    if ((changed & 24576) == 0) {
      bits |= composer2.changedInstance(onDismiss) ? 16384 : 8192;
    }

    int onSpecSelectedDefaulted = defaultBits & 32;
    // A defaulted onSpecSelected fills its slot with 196608, the same way.
    if (onSpecSelectedDefaulted != 0) {
      bits |= 196608;
    } else if ((changed & 196608) == 0) {
      bits |= composer2.changedInstance(onSpecSelected) ? 131072 : 65536;
    }

    int dirty = (changed & 1572864) == 0 ? bits | (composer2.changedInstance(content) ? 1048576 : 524288) : bits;

    // 599187 is bit 0 plus the low bit of each of the seven slots. Equality with 599186 means bit
    // 0 is clear and every slot reads same or static, so the body is skipped.
    if (composer2.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
      if (visibleDefaulted != 0) {
        visible = false;
      }

      EmptyMarker empty = ComposerConstants.EMPTY;
      if (onSpecSelectedDefaulted != 0) {
        Object defaultSelection = composer2.rememberedValue();
        Composer.Companion.getClass();
        if (defaultSelection == empty) {
          defaultSelection = new CommentMessage(24);
          composer2.updateRememberedValue(defaultSelection);
        }
        onSpecSelected = (Function1)defaultSelection;
      }

      Context current2 = (Context)composer2.consume(AndroidCompositionLocals_androidKt.b);

      List<ProductSpecModel> productSpecList;
      if (productModel == null || (productSpecList = productModel.getProductSpecList()) == null) {
        productSpecList = CollectionsKt.emptyList();
      }

      // True only when productSpec was reported changed. The selection then resets to the new
      // spec; otherwise the user's pick survives recomposition.
      boolean specChanged = (dirty & 112) == 32;

      Object selectedValue = composer2.rememberedValue();
      Composer.Companion.getClass();

      if (specChanged || selectedValue == empty) {
        selectedValue = ComposeUtils.stateOf(productSpec);
        composer2.updateRememberedValue(selectedValue);
      }

      MutableState selectedSpecState = (MutableState)selectedValue;

      Object quantityValue = composer2.rememberedValue();
      Composer.Companion.getClass();

      // Quantity starts at 1 and is created once, so it is kept when the spec changes.
      if (quantityValue == empty) {
        quantityValue = new MutableIntStateHolder(1);
        composer2.updateRememberedValue(quantityValue);
      }

      MutableIntState quantity = (MutableIntState)quantityValue;

      boolean detailChanged = composer2.changed(selectedSpecState) | composer2.changedInstance(productModel);

      Object priceValue = composer2.rememberedValue();

      // The detail price lambda is rebuilt when the selection state or the product instance
      // changes.
      if (detailChanged || priceValue == empty) {
        priceValue = new ProductPriceAction(productModel, selectedSpecState, 1);
        composer2.updateRememberedValue(priceValue);
      }

      d_2 detailPrice = ComposeUtils.derivedOf((Function0)priceValue);
      boolean originalChanged = composer2.changed(selectedSpecState) | composer2.changedInstance(productModel);

      Object originalPriceValue = composer2.rememberedValue();

      if (originalChanged || originalPriceValue == empty) {
        originalPriceValue = new ProductPriceAction(productModel, selectedSpecState, 0);
        composer2.updateRememberedValue(originalPriceValue);
      }

      ComposeUtils.derivedOf((Function0)originalPriceValue);

      // True only when onDismiss's slot reads changed (16384), which rebuilds the wrapper.
      boolean dismissChanged = (dirty & 57344) == 16384;

      Object dismissValue = composer2.rememberedValue();

      if (dismissChanged || dismissValue == empty) {
        dismissValue = new TrackedActionLambda(onDismiss, 6);
        composer2.updateRememberedValue(dismissValue);
      }

      Function0 lambda = (Function0)dismissValue;

      ProductSpecContent specContent = new ProductSpecContent(
        current2,
        detailPrice,
        quantity,
        selectedSpecState,
        productModel,
        productSpec,
        productSpecList,
        onDismiss,
        onSpecSelected,
        content,
        visible);

      // (dirty >> 9 & 14) moves cancelable's slot, bits 10 to 12, into the first slot, because
      // cancelable is the sheet's first argument.
      SheetLayouts.HeightLimitedSheet(
        cancelable,
        lambda,
        0.0f,
        0.0f,
        ClickableShapeFactory.shape(0),
        0L,
        0L,
        0,
        false,
        KeyedLambdas.rememberLambda(227219716, true, specContent, composer2),
        composer2,
        (dirty >> 9 & 14) | 805306368,
        492
      );

    } else {
      composer2.skipToGroupEnd();
    }

    ScopeUpdateScope groupScope = composer2.endRestartGroup();

    if (groupScope != null) {
        groupScope.updateScope(
          new ProductSpecSheetArgs(productModel, productSpec, visible, cancelable, onDismiss, onSpecSelected, content, changed, defaultBits)
        );
    }
  }

  /**
   * Price for the current selection, 0 when no value applies. With no selected spec id it uses the
   * product's detail or original price. With one, the detail price is the promotion price if the
   * spec has a promotion type, otherwise the spec price. The non-detail price is always the spec's
   * original price.
   */
  public static final float resolvePrice(MProductModel productModel, MutableState selectedSpecState, boolean forDetail) {
    float f = 0.0f;
    ProductSpecModel selectedSpecL = (ProductSpecModel)selectedSpecState.getValue();
    if ((selectedSpecL != null ? selectedSpecL.getProductSpecId() : null) == null) {
      if (forDetail) {
        if (productModel != null) {
          f = productModel.getPrice(MHomeModelType.Detail);
        }
      } else {
        if (productModel != null) {
          Float p1 = productModel.getProductOriginalPrice();
          if (p1 != null) {
            f = p1.floatValue();
          }
        }
      }
    } else {
      boolean z2 = false;
      Integer promotionType = null;
      ProductSpecModel selectedSpNoId = (ProductSpecModel)selectedSpecState.getValue();
      if (selectedSpNoId != null) {
        PromotionSpecModel promotion = selectedSpNoId.getOnlinePromotionProductSpecView();

        if (promotion != null) {
          promotionType = promotion.getPromotionType();
        }
      }

      // A promotion counts only when its type is non-null. If such a promotion has a null price,
      // the result is 0, not the spec price.
      if (promotionType != null)
        z2 = true;
      if (forDetail) {
        if (z2) {
          selectedSpNoId = (ProductSpecModel)selectedSpecState.getValue();
          if (selectedSpNoId != null) {
            PromotionSpecModel promotion = selectedSpNoId.getOnlinePromotionProductSpecView();
            if (promotion != null) {
              Float p1 = promotion.getPromotionPrice();
              if (p1 != null) {
                f = p1.floatValue();
              }
            }
          }
        } else {
          selectedSpNoId = (ProductSpecModel)selectedSpecState.getValue();
          if (selectedSpNoId != null) {
            Float p3 = selectedSpNoId.getProductPrice();
            if (p3 != null) {
              f = p3.floatValue();
            }
          }
        }
      } else {
        selectedSpNoId = (ProductSpecModel)selectedSpecState.getValue();
        if (selectedSpNoId != null) {
          Float p2 = selectedSpNoId.getProductOriginalPrice();
          if (p2 != null) {
            f = p2.floatValue();
          }
        }
      }
    }

    return f;
  }
}
