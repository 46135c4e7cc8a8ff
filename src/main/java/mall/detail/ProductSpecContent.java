/*
 * Composable content lambda for the product spec sheet. It builds a clickable modifier using a
 * remembered interaction source and a remembered IndexedInvoker. It compares the captured inputs
 * against the previous composition and rebuilds a ProductSpecListBuilder only when one differs.
 * The modifier and builder are passed to ClickableSurface, which renders the sheet. All fields are
 * captured at construction and never reassigned, so a new instance is needed for new inputs.
 */
package mall.detail;

import android.content.Context;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.q2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b_2;
import androidx.compose.ui.platform.o2_2;

import app.action.ClickableSurfaceKt;
import app.compose.ViewModelResolver;
import app.coroutine.IndexedInvoker;
import app.state.ComposerConstants;
import app.state.EmptyMarker;
import app.ui.modifier.ModifierHelper;

import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallHome.ProductSpecModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductSpecContent implements Function2 {
  public final MutableState selectedSpecState;
  public final MProductModel productModel;
  public final d_2 state;
  public final Function0 onDismiss;
  public final List productSpecList;
  public final Function1 onSpecSelected;
  public final boolean enabled;
  public final Context context;
  public final ProductSpecModel currentSpec;
  public final Function3 content;
  public final MutableIntState quantityState;

  public ProductSpecContent(Context context, d_2 state, MutableIntState quantityState, MutableState selectedSpecState, MProductModel productModel, ProductSpecModel currentSpec, List productSpecList, Function0 onDismiss, Function1 onSpecSelected, Function3 content, boolean enabled) {
    this.selectedSpecState = selectedSpecState;
    this.productModel = productModel;
    this.state = state;
    this.onDismiss = onDismiss;
    this.productSpecList = productSpecList;
    this.onSpecSelected = onSpecSelected;
    this.enabled = enabled;
    this.context = context;
    this.currentSpec = currentSpec;
    this.content = content;
    this.quantityState = quantityState;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer current = (Composer)composer;
    // XOR with 2 turns the low two bits into 0 exactly when they equal 2; for example changed = 2
    // gives 0 and the body is skipped, while changed = 3 gives 1.
    int flags = (((Integer)changed).intValue() & 3) ^ 2;

    if (current.shouldExecute(flags != 0, flags & 1)) {
      Alignment.Companion.getClass();
      Modifier baseModifier = j_2.l(Modifier.Companion);
      Modifier modifier = ModifierHelper.withElement(baseModifier, o2_2.a, new q2_2(0));
      Object rememberedValue = current.rememberedValue();
      Composer.Companion.getClass();
      EmptyMarker companion = ComposerConstants.EMPTY;
      // On first composition a new interaction source is obtained; on later passes the stored slot
      // value is reused.
      if (rememberedValue == companion) {
        rememberedValue = ViewModelResolver.rememberInteractionSource(current);
      }
      MutableInteractionSource iSource = (MutableInteractionSource) rememberedValue;

      Object clickValue = current.rememberedValue();
      if (clickValue == companion) {
        // The click action is created once and stored, so the same instance is passed to every
        // recomposition.
        clickValue = new IndexedInvoker(23);
        current.updateRememberedValue(clickValue);
      }
      Function0 clickAction = (Function0) clickValue;

      Modifier m = c_2.a(modifier, iSource, null, false, null, clickAction, 28);
      // The non-short-circuit OR operators make every changed call run on each pass, which keeps
      // Compose's per-call comparison slots in the same order every time.
      boolean changedInstance = current.changed(selectedSpecState)
        | current.changedInstance(productModel);
      changedInstance |= current.changed(state);
      boolean changedState = changedInstance | current.changed(onDismiss);
      boolean changedOriginal = changedState | current.changedInstance(productSpecList);
      changedOriginal |= current.changed(onSpecSelected);
      changedOriginal |= current.changed(enabled);
      changedOriginal |= current.changedInstance(context);
      changedOriginal |= current.changed(currentSpec);
      boolean changedOriginalfinal = changedOriginal | current.changed(content);
      Object prodDetails = current.rememberedValue();
      // Ten inputs are compared: the selected spec state, model, sheet state, dismiss callback,
      // spec list, selection callback, enabled flag, context, current spec and content; a change
      // to any one of them rebuilds the builder.
      if (changedOriginalfinal || prodDetails == companion) {
        // The builder also receives quantityState, so the list it builds can read and update the
        // shared quantity.
        ProductSpecListBuilder ps = new ProductSpecListBuilder(context, state, quantityState, selectedSpecState, productModel, currentSpec, productSpecList, onDismiss, onSpecSelected, content, enabled);
        current.updateRememberedValue(ps);
        prodDetails = ps;
      }

      Function1 prodDetails2 = (Function1) prodDetails;

      // The remembered builder is passed as the surface's content function, so each recomposition
      // reuses it unless the inputs above changed.
      ClickableSurfaceKt.ClickableSurface(m, null, null, null, b_2.o, null, false, null, prodDetails2, current, 196608, 478);
    } else {
      current.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
