/*
 * Composes the large-order list page around a LargeListVM that Hilt resolves when the caller
 * leaves it at its default. The page starts a Unit-keyed effect, draws the scaffold with a list
 * body, and then five dialogs. Each dialog's visibility is a flag on the view model, and its
 * buttons are LargeListActions of the matching kinds. Every callback is remembered and rebuilt
 * only when the view model instance changes, so the remember blocks must keep their order.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.GardaLia.ViewModel.LargeListVM;

import app.actions.CompositionActionLambda;
import app.compose.ActionSection;
import app.compose.ContentToggle;
import app.compose.ContentToggleAlt;
import app.compose.ExpandableSelector;
import app.compose.ToggleSection;
import app.composables.ScreenContentLambda;

import d1.c1_2;
import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

public abstract class LargeListScreen {
    public static final void LargeListContent(LargeListVM viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(1077958111);
        // The view model is the only parameter. Its unchanged bit (2) is always set, so with
        // changed 0 dirty is 2, (2 & 3) == 2, and skipping is allowed. With changed 1 dirty is 3
        // and the body runs.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // Hilt supplies the view model only when bit 0 of changed is clear or the defaults are
            // invalid. Unlike the confirm screen, dirty is not read after this point, so its view
            // model bits are left as they are.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Resolve the Hilt view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(composer);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = a.a_2.l(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory provide their own creation extras; others use the
                // fixed fallback.
                v4.b_2 creationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                viewModel = (LargeListVM) q5.f_2.h(
                        LargeListVM.class,
                        current,
                        hiltViewModelFactory,
                        creationExtras,
                        composer
                );
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Unit unit = Unit.INSTANCE;
            c1_2 empty = d1.n_2.b;
            boolean invalid = composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            // The effect object is recreated only for a new view model instance. Its Unit key
            // stays constant across recompositions.
            if (invalid || effect == empty) {
                effect = new androidx.compose.foundation.text.selection.o_2(viewModel, null, 5);
                composer.updateRememberedValue(effect);
            }
            j0_2.d(composer, unit, (Function2) effect);

            l1.p_2 content = l1.q_2.e(1763276080, true, new ScreenContentLambda(11, viewModel), composer);
            q1_2.a(
                    null,
                    ListLambdasKt.lambda1840376421,
                    null, null, null, 0, 0L, 0L, null,
                    content,
                    composer,
                    805306416, 509
            );

            // The service dialog is shown while showService is true. Kind 0 hides it by clearing
            // that flag.
            boolean showService = viewModel.getShowService();
            invalid = composer.changedInstance(viewModel);
            Object onDismissService = composer.rememberedValue();
            if (invalid || onDismissService == empty) {
                onDismissService = new LargeListActions(viewModel, 0);
                composer.updateRememberedValue(onDismissService);
            }
            ActionSection.ActionSectionContent(
                    showService,
                    (Function0) onDismissService,
                    composer,
                    0
            );

            boolean showGardaLia = viewModel.getShowGardaLia();
            String workPhone = viewModel.getWorkPhone();
            // A null work phone is passed on as an empty string, so the dialog always receives a
            // non-null String.
            if (workPhone == null) {
                workPhone = "";
            }
            invalid = composer.changedInstance(viewModel);
            Object onDismissGardaLia = composer.rememberedValue();
            if (invalid || onDismissGardaLia == empty) {
                onDismissGardaLia = new LargeListActions(viewModel, 1);
                composer.updateRememberedValue(onDismissGardaLia);
            }
            ToggleSection.ToggleSectionContent(
                    showGardaLia,
                    workPhone,
                    (Function0) onDismissGardaLia,
                    composer,
                    0
            );

            // In the cancel-order dialog, confirming runs kind 2 (cancelOrder) and dismissing runs
            // kind 3, which only clears showCancelOrder.
            boolean showCancelOrder = viewModel.getShowCancelOrder();
            invalid = composer.changedInstance(viewModel);
            Object onCancelOrder = composer.rememberedValue();
            if (invalid || onCancelOrder == empty) {
                onCancelOrder = new LargeListActions(viewModel, 2);
                composer.updateRememberedValue(onCancelOrder);
            }
            Function0 cancelOrder = (Function0) onCancelOrder;
            invalid = composer.changedInstance(viewModel);
            Object onDismissCancelOrder = composer.rememberedValue();
            if (invalid || onDismissCancelOrder == empty) {
                onDismissCancelOrder = new LargeListActions(viewModel, 3);
                composer.updateRememberedValue(onDismissCancelOrder);
            }
            ExpandableSelector.ExpandableSelectorContent(
                    showCancelOrder,
                    cancelOrder,
                    (Function0) onDismissCancelOrder,
                    composer,
                    0
            );

            // In the pay dialog, kind 4 calls pay and kind 5 only clears showPay.
            boolean showPay = viewModel.getShowPay();
            invalid = composer.changedInstance(viewModel);
            Object onPay = composer.rememberedValue();
            if (invalid || onPay == empty) {
                onPay = new LargeListActions(viewModel, 4);
                composer.updateRememberedValue(onPay);
            }
            Function0 pay = (Function0) onPay;
            invalid = composer.changedInstance(viewModel);
            Object onDismissPay = composer.rememberedValue();
            if (invalid || onDismissPay == empty) {
                onDismissPay = new LargeListActions(viewModel, 5);
                composer.updateRememberedValue(onDismissPay);
            }
            ContentToggle.ContentToggleContent(
                    showPay,
                    pay,
                    (Function0) onDismissPay,
                    composer,
                    0
            );

            // In the reload dialog, kind 6 refetches both order lists and kind 7 only clears
            // showReload. Neither kind changes the other.
            boolean showReload = viewModel.getShowReload();
            invalid = composer.changedInstance(viewModel);
            Object onReload = composer.rememberedValue();
            if (invalid || onReload == empty) {
                onReload = new LargeListActions(viewModel, 6);
                composer.updateRememberedValue(onReload);
            }
            Function0 reload = (Function0) onReload;
            invalid = composer.changedInstance(viewModel);
            Object onDismissReload = composer.rememberedValue();
            if (invalid || onDismissReload == empty) {
                onDismissReload = new LargeListActions(viewModel, 7);
                composer.updateRememberedValue(onDismissReload);
            }
            ContentToggleAlt.ContentToggleAltContent(
                    showReload,
                    reload,
                    (Function0) onDismissReload,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it recomposes with the same view model and the original
        // changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CompositionActionLambda(viewModel, changed, 15));
        }
    }
}
