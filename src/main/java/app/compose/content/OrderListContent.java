/*
 * Content slot for the order list. Each mode calls c_2.a with a modifier built from h2.c and the
 * j_2 and a_2 helpers, plus a remembered OrderListLoader built from the page index and view model.
 * The two modes run the same steps. They differ only in the last OrderListLoader argument: 5 for
 * mode 0 and 6 otherwise. OrderScreen wraps mode 0 through q_2.e as the body of its expandable
 * sheet.
 */
package app.compose.content;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.action.c_2;

import app.account.ui.OrderListLoader;
import app.theme.HexColors;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import d1.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.q0_2;

public final class OrderListContent implements Function2 {
    public final int index;
    public final int mode;
    public final OrderVM viewModel;

    public OrderListContent(int i, OrderVM orderVM, int i2) {
        this.mode = i2;
        this.index = i;
        this.viewModel = orderVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here the mask is 3: flags 2 make the first argument false and allow skipping,
                // while 0, 1 or 3 make it true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    FillElement fillElement = h2.c;
                    companion.then(fillElement);
                    Modifier modifier = j_2.u(j_2.s(a_2.b(fillElement, HexColors.hexColorWithAlpha("", 1.0f), q0_2.a), 10, 0.0f, 2), 0.0f, 10, 0.0f, 0.0f, 13);
                    int i = this.index;
                    // The non-short-circuit | makes both comparisons run on every pass, even when
                    // the first one already reports a change.
                    boolean changed = composer.changed(i) | composer.changedInstance(this.viewModel);
                    OrderVM orderVM = this.viewModel;
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuild the list content only when the index or view model changed
                    if (changed || rememberedValue == n_2.b) {
                        // The loader captures i and orderVM, so reusing an old instance after
                        // either one changed would keep acting on the old page index or view
                        // model.
                        rememberedValue = new OrderListLoader(i, orderVM, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered loader is the only behaviour passed in; the other slots are
                    // left null or false.
                    c_2.a(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    FillElement fillElement2 = h2.c;
                    companion2.then(fillElement2);
                    Modifier modifier2 = j_2.u(j_2.s(a_2.b(fillElement2, HexColors.hexColorWithAlpha("", 1.0f), q0_2.a), 10, 0.0f, 2), 0.0f, 10, 0.0f, 0.0f, 13);
                    int i2 = this.index;
                    boolean changed2 = composer2.changed(i2) | composer2.changedInstance(this.viewModel);
                    OrderVM orderVM2 = this.viewModel;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == n_2.b) {
                        // Same flow as mode 0, except the loader is built with 6.
                        rememberedValue2 = new OrderListLoader(i2, orderVM2, 6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    c_2.a(modifier2, null, null, null, null, null, false, null, (Function1) rememberedValue2, composer2, 0, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
