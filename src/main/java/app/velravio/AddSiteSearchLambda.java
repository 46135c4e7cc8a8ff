/*
 * Adapts AddSiteSearchKt's screen to a two-argument Compose lambda. Kind 0 calls
 * AddSiteSearchScreen again, and any other kind calls AddSiteSearchScreen.Content; both pass the
 * stored view model.
 */
package app.velravio;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM;

import runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import site.search.ui.AddSiteSearchScreen;

public final class AddSiteSearchLambda implements Function2 {
    public final int kind;
    public final AddSiteSearchVM viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the flag argument and returns Unit as the Function2 contract needs.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public AddSiteSearchLambda(AddSiteSearchVM vm, int changed, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Flags come from ComposeUtils.updateChangedFlags(1), not from i or the
                // constructor's changed argument.
                AddSiteSearchKt.AddSiteSearchScreen(this.viewModel, composer, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                AddSiteSearchScreen.Content(this.viewModel, composer, ComposeUtils.updateChangedFlags(1));
                break;
        }
    }
}
