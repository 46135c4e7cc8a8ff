/*
 * Gives the add-site screen one no-argument callback class whose action is picked by the type
 * fixed at construction, so each instance stands for one button or event on an AddSiteVM. Each
 * invoke switches on that type, then changes view-model state, saves, shows a notice or navigates,
 * and returns Unit.INSTANCE.
 */
package addsite;

import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM;

import androidx.compose.runtime.MutableState;

import app.navigation.RouteNavigator;

import app.notice.NoticeState;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddSiteActionCallback implements Function0 {
    public final int type;
    public final AddSiteVM viewModel;

    public AddSiteActionCallback(AddSiteVM viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Types 3 and 5 do the same navigation, and types 4 and 6 differ only in the gender value
        // they set. Any type outside 0 to 6, for example 7, falls through to sending the code.
        switch (this.type) {
            case 0:
                this.viewModel.setHiddenLogin(true);
                return Unit.INSTANCE;
            case 1:
                // Saving happens only when the view model allows it; otherwise the text from
                // canSaveString is shown as a notice and nothing is saved.
                if (this.viewModel.canSave()) {
                    this.viewModel.saveSite();
                } else {
                    MutableState stateHolder = NoticeState.message;
                    NoticeState.showNotice(this.viewModel.canSaveString());
                }
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setShowTipNumberView(false);
                return Unit.INSTANCE;
            case 3:
                WeakReference weakReference = RouteNavigator.navControllerRef;
                // The route keeps its {type} placeholder, and the value for it is passed as a
                // separate "type" pair taken from getComePageType.
                RouteNavigator.navigate("/recycle/huge/addSiteList/{type}", TuplesKt.to("type", this.viewModel.getComePageType()));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setShowTipNumberView(false);
                this.viewModel.setGender(0);
                return Unit.INSTANCE;
            case 5:
                WeakReference weakReference2 = RouteNavigator.navControllerRef;
                RouteNavigator.navigate("/recycle/huge/addSiteList/{type}", TuplesKt.to("type", this.viewModel.getComePageType()));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setShowTipNumberView(false);
                this.viewModel.setGender(1);
                return Unit.INSTANCE;
            default:
                this.viewModel.sendCode();
                return Unit.INSTANCE;
        }
    }
}
