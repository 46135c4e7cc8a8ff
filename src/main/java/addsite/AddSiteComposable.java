/*
 * Adapts the add-site screen to a two-argument Compose content function. invoke takes the Composer
 * and a changed-flags number, and the type fixed at construction picks which screen body is drawn
 * for the held AddSiteVM.
 */
package addsite;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddSiteComposable implements Function2 {
    public final int type;
    public final AddSiteVM viewModel;

    public AddSiteComposable(AddSiteVM viewModel, int changedFlags, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                AddSiteScreen2.Content(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any type other than 0 draws AddSiteScreen rather than the AddSiteScreen2 content.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                AddSiteScreenKt.AddSiteScreen(this.viewModel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
