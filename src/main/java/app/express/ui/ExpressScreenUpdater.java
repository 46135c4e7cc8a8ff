/*
 * Restart callback for the express screens. invoke casts its first argument to a Composer and
 * calls ExpressDeliveryPage when kind is 0 and ExpressDetailPage for any other value, passing the
 * stored label and view model.
 */
package app.express.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.ExpressVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import express.ui.ExpressPagesKt;

/**
 * Restart callback for both screens. Kind 0 re-enters ExpressContent and any other value re-enters
 * ExpressSummaryContent.
 * ExpressPages.kt's ExpressDeliveryPage and ExpressDetailPage stand for those two decompiled screens.
 */
public final class ExpressScreenUpdater implements Function2 {
    public final int kind;
    public final String label;
    public final ExpressVM viewModel;

    public ExpressScreenUpdater(String label, ExpressVM viewModel, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Each branch passes updateChangedFlags(1) as the flags rather than the flags of
                // the original call, followed by a trailing 0.
                ExpressPagesKt.ExpressDeliveryPage(this.label, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                ExpressPagesKt.ExpressDetailPage(this.label, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
