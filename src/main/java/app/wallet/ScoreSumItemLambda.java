/*
 * Draws one lazy-list item as a WalletSummary for the index and ScoreSumModel captured at
 * construction. kind chooses a switch branch, but every branch makes the same call, so all kinds
 * render the same way.
 */
package app.wallet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScoreSumItemLambda implements Function3 {
    public final ScoreSumModel scoreSum;
    public final int index;
    public final int kind;

    /**
     * The arguments come in the order index, model, kind, which differs from the field order.
     */
    public ScoreSumItemLambda(int i, ScoreSumModel scoreSumModel, int kind) {
        this.kind = kind;
        this.index = i;
        this.scoreSum = scoreSumModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (kind) {
            case 0:
                // getClass() throws if the scope is null, so a missing scope fails here and not
                // later.
                lazyItemScope.getClass();
                // Bits 16 and 1 of the flags decide skipping. With 16, 16 & 17 == 16 and the
                // composer may skip; with 17 or 0 the condition is true and the summary is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    WalletSummaryPanel.WalletSummary(this.index, this.scoreSum, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                lazyItemScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    WalletSummaryPanel.WalletSummary(this.index, this.scoreSum, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                lazyItemScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    WalletSummaryPanel.WalletSummary(this.index, this.scoreSum, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
