/*
 * Runs the composable chosen by kind: kind 0 draws the toolbar, and any other kind draws the
 * action bar. Both get the stored modifier and view model.
 */
package app.gardalia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final HugeVM viewModel;

    public ScreenContentInvoker(Modifier modifier, HugeVM hugeVM, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.viewModel = hugeVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 arguments are the composer and change flags. Only the composer is used.
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Both branches pass fresh flags from ComposeUtils.changedFlags(1) instead of the
                // flags received in obj2.
                GardaLiaToolbar.Toolbar(this.modifier, this.viewModel, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                GardaLiaActionBar.GardaLiaActions(this.modifier, this.viewModel, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
