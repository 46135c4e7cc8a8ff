/*
 * Renders the low-carbon share dialog body and wires its tap callback to a LowCarbonVM. The view
 * model is used as given, or is resolved through a Hilt factory when defaults must be computed. A
 * remembered integer state and a remembered SwitchLambda are kept across recompositions. They are
 * handed to ModifierHelper.render together with a fixed modifier chain and a ClickActionHolder.
 */
package app.carbon;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.ViewModelResolver;
import app.handlers.ClickActionHolder;
import app.hilt.HiltViewModelHelper;
import app.state.ComposeUtils;
import app.state.ComposerConstants;
import app.support.SwitchLambda;
import app.ui.modifier.ModifierHelper;
import app.viewmodel.extras.EmptyViewModelExtras;
import app.viewmodel.extras.ViewModelExtras;
import app.viewmodel.owner.ViewModelOwners;

import com.valdevel.feature.Home.ViewModel.LowCarbonVM;

import kotlin.jvm.functions.Function1;

public abstract class LowCarbonShareComposables {
  public static final void ShareDialogContent(LowCarbonVM viewModel, Composer composer, int i) {
    Composer current = composer.startRestartGroup(771989622);
    // The OR with 2 sets the second bit, so (dirty & 3) is 2 or 3 and the first shouldExecute
    // argument is true only when bit 1 of i is set; for example i = 0 gives dirty = 2 and false.
    int dirty = i | 2;
    if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      current.startDefaults();
      // A caller-set bit 1 with valid defaults keeps the passed viewModel; otherwise it is
      // replaced below.
      if ((i & 1) != 0 && !current.getDefaultsInvalid()) {
        current.skipToGroupEnd();
      } else {
        current.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelOwners.current(current);
        if (owner == null) {
          androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        // The factory comes from the store owner, and creation extras fall back to the empty
        // instance when the owner offers no defaults.
        dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, current);
        current.startReplaceableGroup(1729797275);
        ViewModelExtras extras = EmptyViewModelExtras.INSTANCE;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
          extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        // Reassigning the parameter means the restart scope at the end captures the resolved
        // instance rather than the original argument.
        viewModel = (LowCarbonVM) ViewModelResolver.resolve(LowCarbonVM.class, owner, factory, extras, current);
        current.endReplaceableGroup();
        current.endReplaceableGroup();
      }
      current.endDefaults();
      Object rememberedValue = current.rememberedValue();
      Composer.Companion.getClass();
      if (rememberedValue == ComposerConstants.EMPTY) {
        // Created with 0 only on the first composition, when the slot holds the empty marker;
        // later passes reuse the same state object.
        rememberedValue = ComposeUtils.stateOf(0);
        current.updateRememberedValue(rememberedValue);
      }
      MutableState mutableState = (MutableState) rememberedValue;

      ClickActionHolder actionHolder = new ClickActionHolder(2);
      Modifier modifier = h2.g(h2.e(j_2.s(Modifier.Companion, 15, 0.0f, 2), 1.0f), 320);
      boolean changedInstance = current.changedInstance(viewModel);
      Object callback = current.rememberedValue();
      // The callback is rebuilt only when a different viewModel instance arrives or nothing is
      // remembered yet, so the lambda always closes over the current view model and the shared
      // state.
      if (changedInstance || callback == ComposerConstants.EMPTY) {
        callback = new SwitchLambda(12, mutableState, viewModel);
        current.updateRememberedValue(callback);
      }

      Function1 swl = (Function1) callback;

      ModifierHelper.render(48, null, null, null, null, null, current, modifier, actionHolder, null, swl, false);
    } else {
      current.skipToGroupEnd();
    }

    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      // The registered LowCarbonContent carries the resolved viewModel and the original i, so a
      // later recomposition re-enters with the same inputs.
      scope.updateScope(new LowCarbonContent(viewModel, i, 0));
    }
  }
}
