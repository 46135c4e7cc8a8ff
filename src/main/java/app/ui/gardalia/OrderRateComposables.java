/*
 * Hosts the order rating screen composable plus five static slot lambdas. OrderRateScreen opens a
 * restart group and uses its changed flags to decide whether to run. Unless a view model is
 * already accepted, it resolves an OrderRateVM through Hilt. It then remembers an effect block
 * tied to that view model, launches it, and draws a scaffold from lambdas held in
 * OrderDetailComposables. On exit it registers an OrderRateAction so the runtime can call it again
 * with the resolved view model.
 */
package app.ui.gardalia;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.extractor.mp4.a_2;

import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM;

import app.compose.lambda.KeyedComposableLambda;
import app.compose.material.ScaffoldHost;
import app.compose.owner.OwnerLocals;
import app.compose.runtime.ComposeEffectHelper;
import app.compose.runtime.ComposerConstants;
import app.compose.viewmodel.ViewModelResolver;
import app.feature.blockdetail.ComposeSlotLambda;
import app.hilt.HiltViewModelHelper;
import app.theme.HexColors;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class OrderRateComposables {
  public static final KeyedComposableLambda lambda59302306 =
      new KeyedComposableLambda(
          -59302306,
          new ComposeSlotLambda(21),
          false);

  public static final KeyedComposableLambda lambda1028548551 =
      new KeyedComposableLambda(
          1028548551,
          new ComposeSlotLambda(22),
          false);

  public static final KeyedComposableLambda lambda977160995 =
      new KeyedComposableLambda(
          977160995,
          new ComposeSlotLambda(23),
          false);

  public static final KeyedComposableLambda lambda306825178 =
      new KeyedComposableLambda(
          -306825178,
          new ComposeSlotLambda(24),
          false);

  public static final KeyedComposableLambda lambda1642198907 =
      new KeyedComposableLambda(
          -1642198907,
          new ComposeSlotLambda(25),
          false);

  public static final void OrderRateScreen(OrderRateVM viewModel, Composer composer, int changed) {
    Composer scopeComposer = composer.startRestartGroup(843140047);
    // Bit 1 is always set, so dirty & 3 is 3 only when changed has bit 0. Changed 0 gives dirty 2
    // and a false first argument, which lets the composer skip; changed 1 gives dirty 3 and forces
    // the body to run.
    int dirty = changed | 2;
    OrderRateVM resolvedViewModel;
    if (scopeComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      scopeComposer.startDefaults();
      // With the force bit set and defaults still valid, the caller's view model is kept as is and
      // resolution is skipped.
      if ((changed & 1) != 0 && !scopeComposer.getDefaultsInvalid()) {
        scopeComposer.skipToGroupEnd();
        resolvedViewModel = viewModel;
      } else {
        // Resolve the Hilt view model from the current ViewModelStoreOwner.
        scopeComposer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = OwnerLocals.currentOwner(scopeComposer);
        if (owner == null) {
          a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        d_2 factory = HiltViewModelHelper.createViewModelFactory(owner, scopeComposer);
        scopeComposer.startReplaceableGroup(1729797275);
        // Owners without a default factory contribute empty creation extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
        resolvedViewModel =
            (OrderRateVM) ViewModelResolver.resolve(OrderRateVM.class, owner, factory, extras, scopeComposer);
        scopeComposer.endReplaceableGroup();
        scopeComposer.endReplaceableGroup();
      }
      scopeComposer.endDefaults();
      Unit effectKey = Unit.INSTANCE;
      // The effect block is rebuilt and stored only when the view model instance changes or the
      // slot is still empty, so otherwise the same block is reused.
      boolean changedInstance = scopeComposer.changedInstance(resolvedViewModel);
      Object effect = scopeComposer.rememberedValue();
      if (changedInstance || effect == ComposerConstants.EMPTY) {
        effect = new o_2(resolvedViewModel, null, 9);
        scopeComposer.updateRememberedValue(effect);
      }
      // The key is the constant Unit, so it never changes between recompositions.
      ComposeEffectHelper.launchedEffect(scopeComposer, effectKey, (Function2) effect);
      long background = HexColors.hexColorWithAlpha("", 1.0F);
      ScaffoldHost.scaffold(
          null,
          OrderDetailComposables.lambda632535413,
          OrderDetailComposables.lambda924921238,
          null,
          null,
          0,
          background,
          0L,
          null,
          OrderDetailComposables.lambda233385056,
          scopeComposer,
          805306800,
          441);
    } else {
      // When skipped, the passed view model is reused for the restart callback below.
      scopeComposer.skipToGroupEnd();
      resolvedViewModel = viewModel;
    }
    ScopeUpdateScope scope = scopeComposer.endRestartGroup();
    if (scope != null) {
      // Id 0 makes the callback call OrderRateScreen again with the resolved view model.
      scope.updateScope(new OrderRateAction(resolvedViewModel, changed, 0));
    }
  }
}
