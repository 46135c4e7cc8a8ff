/*
 * Adapts an order view model into a Compose lambda that takes a composer and changed flags, with
 * kind picking the body. Kind 0 draws a padded ClickableSurface with a remembered view-model
 * callback. Kinds 1 to 4 each forward the view model to a different screen composable with flags
 * from updateChangedFlags(1).
 */
package app.compose.content;

// Composable content bound to an order view model; kind selects which part is drawn.
public final class OrderScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the single-argument constructor; OrderScreen passes 1 for its restart lambda.
     */
    public final int kind;
    public final com.valdevel.feature.Me.ViewModel.OrderVM viewModel;

    public OrderScreenContent(com.valdevel.feature.Me.ViewModel.OrderVM orderVM) {
        this.kind = 0;
        this.viewModel = orderVM;
    }

    /**
     * The changed argument is accepted but not stored, so invoke never sees it.
     */
    public OrderScreenContent(com.valdevel.feature.Me.ViewModel.OrderVM orderVM, int changed, int kind) {
        this.kind = kind;
        this.viewModel = orderVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (i) {
            case 0:
                int intValue = ((java.lang.Integer) changedArg).intValue();
                // Bit 1 set with bit 0 clear (for example 2) makes the first argument false; 3 or
                // 0 make it true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.foundation.layout.FillElement fillElement = androidx.compose.foundation.layout.h2.c;
                    modifier.then(fillElement);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(fillElement, app.theme.HexColors.hexColorWithAlpha("", 1.0f), graphics.BorderStyle.shape);
                    // This one padding value of 10 feeds both padding calls below.
                    float padding = 10;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.j_2.u(androidx.compose.foundation.layout.j_2.s(background, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13);
                    com.valdevel.feature.Me.ViewModel.OrderVM orderVM = this.viewModel;
                    boolean changedInstance = composer.changedInstance(orderVM);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback captures the view model, so it is recreated when a different
                    // instance is passed and reused otherwise.
                    if (changedInstance || rememberedValue == compose.ComposerConstants.empty) {
                        rememberedValue = new app.account.ui.OrderVMCallback(orderVM, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    app.action.ClickableSurfaceKt.ClickableSurface(padded, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Kind 1 re-enters OrderScreen.Content, which is the path its restart scope uses.
                app.compose.content.OrderScreen.Content(this.viewModel, composer, compose.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                app.order.OrderScreenKt.OrderScreen(this.viewModel, composer, compose.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                app.order.OrderScreenKt2.OrderPage(this.viewModel, composer, compose.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind above 3 lands here, not only 4.
                app.order.OrderListKt.OrderList(this.viewModel, composer, compose.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
