/*
 * Composable lambda whose behaviour is chosen by the constructor that built it. The one-argument
 * constructor sets index 0, which draws a labeled button titled with the piece activity name. The
 * two-argument constructor sets index 1, which renders the piece activity panel for the same view
 * model. The index never changes after construction.
 */
package app.mall.category;

import androidx.compose.runtime.Composer;

import app.ui.LabeledButton2;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM;
import com.valdevel.model.MallCategory.PieceActivityInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.piece.PieceActivitySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PieceActivityLambda implements Function2 {
    public final int index;
    public final PieceVM vm;

    public PieceActivityLambda(PieceVM vm) {
        index = 0;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // The low two bits of changed carry the recomposition state; when they equal 2
                    // and the composer allows skipping, the whole group is skipped to its end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        PieceActivityInfo info = vm.getInfo();
                        String activityName;
                        // A missing info object and a null name both fall back to an empty label.
                        if (info == null || (activityName = info.getActivityName()) == null) {
                            activityName = "";
                        }
                        LabeledButton2.drawLabeled(activityName, null, null, 0L, 0L, 0L, composer, 0, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PieceActivitySectionKt.PieceActivityPanel(vm, composer, changedFlags, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    public PieceActivityLambda(PieceVM vm, int changed) {
        index = 1;
        this.vm = vm;
    }
}
