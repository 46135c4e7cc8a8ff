/*
 * Re-invokes one of four add-site list composables with a stored view model when the runtime
 * restarts a composition. The selector comes from the constructor's third argument and is kept in
 * the field named changed. AddSiteListScreen2 registers this lambda with 2, so a restart leads
 * back into AddSiteListScreen2.Content.
 */
package app.sitelist;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for the add-site list composables; the selector picks the composable.
public final class AddSiteListContentLambda implements Function2 {
    public final int changed;
    public final AddSiteListVM viewModel;

    public AddSiteListContentLambda(AddSiteListVM viewModel, int changed, int switchingField) {
        this.changed = switchingField;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags the runtime passes are read and dropped; every branch passes y_2.t(1) instead.
        switch (selector) {
            case 0: {
                int flags = y_2.t(1);
                AddSiteListContentKt.AddSiteListContent(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = y_2.t(1);
                AddSiteListContent.AddSiteListContent(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = y_2.t(1);
                AddSiteListScreen2.Content(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Any selector above 2, or a negative one, calls AddSiteListScreen3.
            default: {
                int flags = y_2.t(1);
                AddSiteListScreen3.AddSiteListContent(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
