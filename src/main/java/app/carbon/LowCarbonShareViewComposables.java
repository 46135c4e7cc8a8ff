package app.carbon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.ViewModelResolver;
import app.hilt.HiltViewModelHelper;
import app.lambda.KeyedLambdas;
import app.state.ComposerConstants;
import app.ui.SheetLayouts;
import app.viewmodel.extras.EmptyViewModelExtras;
import app.viewmodel.extras.ViewModelExtras;
import app.viewmodel.owner.ViewModelOwners;

import com.valdevel.feature.Home.ViewModel.LowCarbonVM;

import kotlin.jvm.functions.Function0;

public abstract class LowCarbonShareViewComposables {
  /**
   * Shows the share sheet while the view model's showShareView is true. The view model comes from
   * the owner unless bit 0 of i is set and the defaults are still valid.
   */
  public static final void ShareViewToggle(LowCarbonVM viewModel, Composer composer, int i) {
    Composer current = composer.startRestartGroup(320272154);

    // Bit 1 is always set, so the skip test depends only on bit 0 of i.
    int dirty = i | 2;
    LowCarbonVM viewModel2 = viewModel;
    if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      current.startDefaults();
      if ((i & 1) != 0 && !current.getDefaultsInvalid()) {
        current.skipToGroupEnd();
        viewModel2 = viewModel;
      } else {
        current.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelOwners.current(current);
        // Without an owner nothing can be resolved, so the body returns early.
        if (owner == null) {
          androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, current);
        current.startReplaceableGroup(1729797275);
        ViewModelExtras extras = EmptyViewModelExtras.INSTANCE;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
          extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        LowCarbonVM viewModel3 = (LowCarbonVM) ViewModelResolver.resolve(LowCarbonVM.class, owner, factory, extras, current);
        viewModel2 = viewModel3;
      }
      current.endDefaults();
      boolean showShareView = viewModel2.getShowShareView();
      boolean changedInstance = current.changedInstance(viewModel2);
      Object onDismiss = current.rememberedValue();
      Composer.Companion.getClass();
      // Dismiss is cached per view model instance. It clears showShareView through case 0.
      if (changedInstance || onDismiss == ComposerConstants.EMPTY) {
        onDismiss = new ShareViewAction(viewModel2, 0);
        current.updateRememberedValue(onDismiss);
      }
      SheetLayouts.HeightLimitedSheet(
        showShareView,
        (Function0) onDismiss,
        0.0f,
        0.0f,
        null,
        0L,
        0L,
        0,
        false,
        KeyedLambdas.rememberLambda(-395670754, true, new LowCarbonContent(viewModel2, 3), current),
        current,
        805306368,
        508
      );
    } else {
      current.skipToGroupEnd();
      viewModel2 = viewModel;
    }
    // The restart scope reruns with whichever view model was used, whether resolved or passed in.
    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
        new LowCarbonContent(viewModel2, i, 4)
      );
    }
  }
}
