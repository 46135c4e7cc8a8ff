/*
 * Holds one composable call and its captured arguments, and re-runs that call when invoked with a
 * Composer. The `kind` value, fixed by the constructor, picks which composable is called: a list,
 * grid, staggered or pager item; a region row; the order center page; the cart badge; or a mall
 * child item. `first` and `second` hold the two object arguments for that call, already cast-ready
 * for the matching branch. The incoming changed argument is unboxed and thrown away. Fresh flags
 * are built from `third` instead, so the call does not depend on what the caller passes.
 */
package app.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composable.ComposableBlock;
import app.coroutine3.PagerItemProvider;
import app.feedback.ui.OrderCenterPage;
import app.grid.GridItemProvider;
import app.home.region.RegionItemUi;
import app.home2.MallChildItemKt;
import app.runtime.ComposeUtils;
import app.staggered.StaggeredItemProvider;
import app.ui.CartBadge;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM;
import com.valdevel.feature.Me.ViewModel.OrderVM;
import com.valdevel.model.GardaLiaModel.RegionModel;
import com.valdevel.model.MallHome.MallChildModel;
import com.valdevel.model.Me.OrderModel.OrderCenterListType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2
{
    /**
     * First object argument of the selected call, such as the item provider, model or modifier.
     * Its runtime type must match the branch chosen by `kind`, or the cast in `invoke` throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * Second object argument, such as the item key, callback, view model or composable block, with
     * the same type rule as `first`.
     */
    public final Object second;
    /**
     * For most kinds this holds changed flags and is OR-ed with 1 before `updateChangedFlags`. For
     * kind 6 it is passed to the page as a plain argument, and for kind 2 it is the last argument
     * of the badge render.
     */
    public final int third;
    /**
     * First int argument of the call, used as the item index for providers, the position for
     * region and mall rows, and the width-like first argument for the badge.
     */
    public final int key;
    /**
     * Selects the branch in `invoke`. Kinds 0 to 6 have their own case, and any other value falls
     * to the mall child item branch.
     */
    public final int kind;

    /**
     * Builds the order center variant (kind 6); the final int parameter is not stored.
     */
    public ComposeSlotLambda(int key, int third, OrderCenterListType orderCenterListType, OrderVM orderVM, int ignored) {
        this.kind = 6;
        this.key = key;
        this.third = third;
        this.first = orderCenterListType;
        this.second = orderVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 3:
                StaggeredItemProvider staggeredProvider = (StaggeredItemProvider) this.first;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing 1 into the stored flags gives the callee a non-zero base even when the
                // captured flags were 0. For example, `third = 0` gives `updateChangedFlags(1)`
                // and `third = 6` gives `updateChangedFlags(7)`.
                int flags = ComposeUtils.updateChangedFlags(this.third | 1);
                staggeredProvider.Item(this.key, this.second, composer, flags);
                return Unit.INSTANCE;
            case 4:
                int pageIndex = this.key;
                PagerItemProvider pagerProvider = (PagerItemProvider) this.first;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.third | 1);
                Object itemKey = this.second;
                pagerProvider.Item(pageIndex, itemKey, composer2, flags2);
                return Unit.INSTANCE;
            case 5:
                RegionModel regionModel = (RegionModel) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags3 = ComposeUtils.updateChangedFlags(this.third | 1);
                RegionItemUi.RegionItem(regionModel, this.key, function0, composer3, flags3);
                return Unit.INSTANCE;
            case 6:
                OrderCenterListType orderCenterListType = (OrderCenterListType) this.first;
                OrderVM orderVM = (OrderVM) this.second;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For this kind `third` is a page argument, not flags, so the flag base is the
                // constant 1 and nothing is OR-ed in.
                int flags4 = ComposeUtils.updateChangedFlags(1);
                OrderCenterPage.show(this.key, this.third, orderCenterListType, orderVM, composer4, flags4);
                return Unit.INSTANCE;
            case 0:
                LazyListController lazyListController = (LazyListController) this.first;
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags5 = ComposeUtils.updateChangedFlags(this.third | 1);
                lazyListController.Item(this.key, this.second, composer5, flags5);
                return Unit.INSTANCE;
            case 1:
                GridItemProvider gridProvider = (GridItemProvider) this.first;
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags6 = ComposeUtils.updateChangedFlags(this.third | 1);
                gridProvider.Item(this.key, this.second, composer6, flags6);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.first;
                ComposableBlock block = (ComposableBlock) this.second;
                Composer composer7 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The badge branch uses a fixed flag base rather than `third`, because `third` is
                // forwarded as the final render argument.
                int flags7 = ComposeUtils.updateChangedFlags(385);
                CartBadge.render(this.key, modifier, block, composer7, flags7, this.third);
                Unit result = Unit.INSTANCE;
                return result;
            // Reached for kind 7 and for every kind not matched above; the fields must then hold a
            // MallChildModel and a CategoryVM.
            default:
                MallChildModel mallChildModel = (MallChildModel) this.first;
                CategoryVM categoryVM = (CategoryVM) this.second;
                Composer composer8 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags8 = ComposeUtils.updateChangedFlags(this.third | 1);
                MallChildItemKt.MallChildItem(mallChildModel, this.key, categoryVM, composer8, flags8);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor used by every kind that has no dedicated constructor; the caller is
     * responsible for passing objects that match the branch for `kind`.
     */
    public ComposeSlotLambda(int key, int third, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.key = key;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the cart badge variant (kind 2). `param1` is not stored, and `param2` becomes
     * `third`, which is later passed as the render's last argument.
     */
    public ComposeSlotLambda(int width, Modifier modifier, ComposableBlock block, int param1, int param2) {
        this.kind = 2;
        this.key = width;
        this.first = modifier;
        this.second = block;
        this.third = param2;
    }
}
