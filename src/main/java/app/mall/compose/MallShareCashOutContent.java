package app.mall.compose;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mall.compose.MallShareCashOutScreenKt;

public final class MallShareCashOutContent implements Function2 {
    public final int index;
    public final MallShareCashOutVM viewModel;

    public MallShareCashOutContent(MallShareCashOutVM mallShareCashOutVM, int changed, int index) {
        this.index = index;
        this.viewModel = mallShareCashOutVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(1);
                MallShareCashOutScreen.Content(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtils.updateChangedFlags(1);
                MallShareCashOutScreenKt.MallShareCashOutScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
