/*
 * Repeats one of two composables for a stored BlockListModel when invoked with a Composer:
 * selector 0 draws BlockHeader, and any other value draws BlockListContent.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.model.MallHome.BlockListModel;

import app.runtime.ComposeUtils;

import app.mall2.BlockListSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockLambda implements Function2 {
    public final int $arity;
    public final BlockListModel block;

    /**
     * The changed argument is not stored; both branches pass ComposeUtils.updateChangedFlags(1)
     * instead.
     */
    public BlockLambda(BlockListModel blockListModel, int changed, int $arity) {
        this.$arity = $arity;
        this.block = blockListModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer in p1 is used; p2 is ignored.
        Composer composer = (Composer) p1;
        switch ($arity) {
            case 0:
                BlockHeaderKt.BlockHeader(this.block, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BlockListSection.BlockListContent(this.block, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
