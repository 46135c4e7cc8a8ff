/*
 * Maps a kind number to one action on a UserInfoVM: opening or closing the icon sheet, the bind
 * view or the gender dialog, or clearing the camera or denial tip; kind 1 also navigates to the
 * block route. kind is fixed at construction, so an instance performs the same action every time
 * it is invoked.
 */
package app.pagination;

import com.valdevel.feature.Me.ViewModel.UserInfoVM;

import app.navigation.RouteNavigator;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserInfoActionLambda implements Function0 {
    public final int kind;
    public final UserInfoVM viewModel;

    public UserInfoActionLambda(final UserInfoVM viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 do the same thing: both hide the icon sheet.
                this.viewModel.setShowIconSheet(false);
                return Unit.INSTANCE;
            }
            case 1: {
                WeakReference reference = RouteNavigator.navControllerRef;
                // Navigates first, then closes the icon sheet.
                RouteNavigator.navigate("/recycle/user/block");
                this.viewModel.setShowIconSheet(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.setShowIconSheet(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.setShowIconSheet(true);
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.setShowBindView(true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.setShowGenderDialog(true);
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.setShowGenderDialog(false);
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.setShowCameraTip(false);
                return Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.setShowDenialTip(false);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 8 breaks out of the switch and hides the bind view; for
            // example, kind 9 ends in setShowBindView(false).
            default: {
                break;
            }
        }
        this.viewModel.setShowBindView(false);
        return Unit.INSTANCE;
    }
}
