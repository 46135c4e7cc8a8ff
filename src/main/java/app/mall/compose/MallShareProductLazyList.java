/*
 * Supplies three callbacks over one share-product view model, chosen by kind: one builds the lazy
 * column from the view model's product list, and two take incoming list or summary data into the
 * view model. The column builder reads the same ProductList that the list receiver changes, so a
 * replacement changes both the item count and the rows on the next build of the column.
 */
package app.mall.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import mall.home.ui.ProductItemKeyProvider;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM;
import com.valdevel.model.MallMine.ShareSummaryInfo;

import app.velravio.LazyItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import l1.p_2;

import statelist.ProductList;

// Kind 0 fills the lazy column, kind 1 replaces the list, other kinds set the summary
public final class MallShareProductLazyList implements Function1 {
    /**
     * The value passed to invoke must match the kind: a LazyListScope for 0, a List for 1, and a
     * ShareSummaryInfo for anything else; a mismatch makes the cast throw ClassCastException.
     */
    public final int kind;
    public final MallShareProductVM viewModel;

    public MallShareProductLazyList(MallShareProductVM mallShareProductVM, int i) {
        this.kind = i;
        this.viewModel = mallShareProductVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                ProductList list2 = this.viewModel.getList();
                // Registers one item per list element, with a null content-type argument; the key
                // provider and the row content both wrap the same list instance.
                LazyColumn.items(list2.size(), null, new ProductItemKeyProvider(list2, 6), (Function4) new p_2(802480018, new LazyItemContent(list2, 4), true));
                return Unit.INSTANCE;
            case 1:
                List it2 = (List) obj;
                if (it2 != null) {
                    MallShareProductVM mallShareProductVM = this.viewModel;
                    // Clearing before addAll makes this a full replacement rather than an append;
                    // a null list leaves the current items as they are, while an empty list
                    // empties the column.
                    mallShareProductVM.getList().clear();
                    mallShareProductVM.getList().addAll(it2);
                }
                return Unit.INSTANCE;
            default:
                ShareSummaryInfo shareSummaryInfo = (ShareSummaryInfo) obj;
                // A null summary is ignored, so the previous summary stays in place.
                if (shareSummaryInfo != null) {
                    this.viewModel.setShareSummaryInfo(shareSummaryInfo);
                }
                return Unit.INSTANCE;
        }
    }
}
