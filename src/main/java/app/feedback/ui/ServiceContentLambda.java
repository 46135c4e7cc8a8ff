/*
 * Adapts a composable call into a two-argument callback taking a Composer and an Integer. Action 0
 * renders ServiceScreen and any other action renders ActionButtons. Both receive the stored index
 * and ServiceVM.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Me.ViewModel.ServiceVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.callcenter.ButtonsKt;

public final class ServiceContentLambda implements Function2 {
    public final int action;
    public final Integer serviceItemIndex;
    public final ServiceVM vm;

    /**
     * The changed argument is not kept; the flags are recomputed from updateChangedFlags(1) on
     * each invoke.
     */
    public ServiceContentLambda(Integer num, ServiceVM serviceVM, int changed, int action) {
        this.action = action;
        this.serviceItemIndex = num;
        this.vm = serviceVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Integer num = this.serviceItemIndex;
        ServiceVM serviceVM = this.vm;
        switch (this.action) {
            case 0:
                ServiceScreenKt.ServiceScreen(num, serviceVM, composer, flags, 0);
                return Unit.INSTANCE;
            default:
                ButtonsKt.ActionButtons(num, serviceVM, composer, flags, 0);
                return Unit.INSTANCE;
        }
    }
}
