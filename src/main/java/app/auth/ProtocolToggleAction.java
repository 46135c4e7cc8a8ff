/*
 * Wraps two protocol-dialog actions on AliDialogVM as a Function0. Variant 0 toggles protocol
 * acceptance and broadcasts the result on BannerActionHandler.navigationEvents. Any other variant
 * only hides the protocol dialog.
 */
package app.auth;

import com.valdevel.feature.Splash.ViewModel.AliDialogVM;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.ToSelectedProtocolEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProtocolToggleAction implements Function0<Unit> {
    // Selects which action invoke() runs.
    public final int variant;
    public final AliDialogVM viewModel;

    public ProtocolToggleAction(AliDialogVM aliDialogVM, int i) {
        this.variant = i;
        this.viewModel = aliDialogVM;
    }

    @Override
    public final Unit invoke() {
        AliDialogVM aliDialogVM = this.viewModel;
        switch (this.variant) {
            case 0:
                aliDialogVM.setProtocolSelectedStatus(!aliDialogVM.getProtocolSelectedStatus());
                MutableSharedFlow mutableSharedFlow = BannerActionHandler.navigationEvents;
                // This is read after the toggle, so it holds the new value: false becomes true,
                // and true is emitted. tryEmit drops the event without suspending if the flow
                // cannot accept it.
                boolean protocolSelectedStatus = aliDialogVM.getProtocolSelectedStatus();
                BannerActionHandler.navigationEvents.tryEmit(new ToSelectedProtocolEvent(protocolSelectedStatus));
                return Unit.INSTANCE;
            default:
                aliDialogVM.setShowProtocolDialog(false);
                return Unit.INSTANCE;
        }
    }
}
