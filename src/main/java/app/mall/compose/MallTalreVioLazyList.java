/*
 * Supplies callbacks over one income-detail view model that holds two product lists, an entered
 * list and a predicted list. Kinds 0 and 1 each register rows in a lazy column from one list, and
 * kinds 2 and 3 replace the contents of the matching list, so the next build of that column shows
 * the new data. Each builder and receiver pair uses the same getter, which ties each column to
 * exactly one receiver.
 */
package app.mall.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import mall.home.ui.ProductItemKeyProvider;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM;

import app.velravio.LazyItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import l1.p_2;

import statelist.ProductList;

// Kinds 0 and 1 fill the lazy columns, kinds 2 and 3 replace the entered and predicted lists
public final class MallTalreVioLazyList implements Function1 {
    /**
     * Kinds 0 and 1 expect a LazyListScope, and 2 or any higher value expects a List; any other
     * argument type fails the cast.
     */
    public final int kind;
    public final MallTalreVioVM viewModel;

    public MallTalreVioLazyList(MallTalreVioVM mallTalreVioVM, int i) {
        this.kind = i;
        this.viewModel = mallTalreVioVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                ProductList enterList_2 = this.viewModel.getEnterList_2();
                // Has the same shape as the predicted column below and differs only in the list
                // and in the selector numbers given to the key provider and the row content.
                LazyColumn.items(enterList_2.size(), null, new ProductItemKeyProvider(enterList_2, 4), (Function4) new p_2(802480018, new LazyItemContent(enterList_2, 2), true));
                return Unit.INSTANCE;
            case 1:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                ProductList predictList_2 = this.viewModel.getPredictList_2();
                LazyColumn2.items(predictList_2.size(), null, new ProductItemKeyProvider(predictList_2, 5), (Function4) new p_2(802480018, new LazyItemContent(predictList_2, 3), true));
                return Unit.INSTANCE;
            case 2:
                List it = (List) obj;
                if (it != null) {
                    MallTalreVioVM mallTalreVioVM = this.viewModel;
                    // Calling clear and then addAll gives a full replacement; a null input is
                    // ignored and keeps the old entries, whereas an empty list clears them.
                    mallTalreVioVM.getEnterList_2().clear();
                    mallTalreVioVM.getEnterList_2().addAll(it);
                }
                return Unit.INSTANCE;
            default:
                List it2 = (List) obj;
                if (it2 != null) {
                    MallTalreVioVM mallTalreVioVM2 = this.viewModel;
                    // Applies the same replacement rule to the predicted list; every kind above 2
                    // ends up here.
                    mallTalreVioVM2.getPredictList_2().clear();
                    mallTalreVioVM2.getPredictList_2().addAll(it2);
                }
                return Unit.INSTANCE;
        }
    }
}
