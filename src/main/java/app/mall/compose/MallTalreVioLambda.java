/*
 * Adapts the income-detail view model to composable lambdas that take a Composer and changed
 * flags, with kind choosing between a title label and two recomposition entry points. The
 * one-argument constructor fixes kind at 0, the title case, and the three-argument form takes kind
 * from its last argument.
 */
package app.mall.compose;

import androidx.compose.runtime.Composer;

import app.ui.LabeledButton2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM;
import com.valdevel.model.MallMine.TalreVioType;

import runtimeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import predictview.MallTalreVioViewKt;

// Kind 0 draws the title, kinds 1 and 2 recompose the predict screen and its view
public final class MallTalreVioLambda implements Function2 {
    public final int kind;
    public final MallTalreVioVM viewModel;

    public MallTalreVioLambda(MallTalreVioVM mallTalreVioVM) {
        this.kind = 0;
        this.viewModel = mallTalreVioVM;
    }

    public MallTalreVioLambda(MallTalreVioVM mallTalreVioVM, int i, int i2) {
        this.kind = i2;
        this.viewModel = mallTalreVioVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // With changed equal to 2 the first argument is false, which lets the composer
                // skip the body; with 0 or 3 it is true and the label is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title is read from the view model's type at draw time: one text for
                    // TalreVioType.Predict and the other for any other type.
                    LabeledButton2.drawLabeled(this.viewModel.getType() == TalreVioType.Predict ? "预估收入明细" : "已入账明细", null, null, 0L, 0L, 0L, composer, 0, 62);
                } else {
                    // Needed on the skip path so the composer moves past this group and stays in
                    // step with the slot table.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both recomposition cases ignore the incoming flags and pass
                // ComposeUtils.updateFlags(1) instead.
                MallTalreVioScreenKt.MallTalreVioScreen(this.viewModel, composer2, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MallTalreVioViewKt.TalreVioView(this.viewModel, composer3, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
