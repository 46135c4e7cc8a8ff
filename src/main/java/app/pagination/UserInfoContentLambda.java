/*
 * Renders one of two screens for a shared UserInfoVM: kind 0 shows UserInfoScreen, and any other
 * kind shows DeliveryScreen.
 */
package app.pagination;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Me.ViewModel.UserInfoVM;

import app.profile.DeliveryScreen;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoContentLambda implements Function2 {
    public final int kind;
    public final UserInfoVM viewModel;

    public UserInfoContentLambda(final UserInfoVM viewModel, final int changed, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object invoke(final Object p1, final Object p2) {
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                UserInfoScreen.UserInfoScreen(this.viewModel, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                DeliveryScreen.DeliveryScreen(this.viewModel, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
