/*
 * Composable lambda whose behaviour is fixed by its constructor. The one-argument form sets index
 * 0 and draws a labeled button titled with the recommendation's activity name. The two-argument
 * form sets index 1 and renders the recommendation title image for the same view model. It follows
 * the same pattern as the piece activity lambda but reads the name from the recommend result.
 */
package app.mall.category;

import androidx.compose.runtime.Composer;

import app.ui.LabeledButton2;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;
import com.valdevel.model.MallCategory.RecommandResult;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mall2.RecommendTitleImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendActivityLambda implements Function2 {
    public final int index;
    public final RecommendVM viewModel;

    public RecommendActivityLambda(RecommendVM viewModel) {
        index = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Runs the body unless the low two bits of changed equal 2 and the composer
                    // allows skipping, in which case the group is skipped to its end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        RecommandResult recommendResult = viewModel.getRecommendResult();
                        String activityName;
                        // A null result and a null name both give an empty label.
                        if (recommendResult == null || (activityName = recommendResult.getActivityName()) == null) {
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
                    Composer composer = (Composer) p1;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RecommendTitleImageKt.RecommendTitleImage(viewModel, composer, changedFlags, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is accepted but not stored.
     */
    public RecommendActivityLambda(RecommendVM viewModel, int changed) {
        index = 1;
        this.viewModel = viewModel;
    }
}
