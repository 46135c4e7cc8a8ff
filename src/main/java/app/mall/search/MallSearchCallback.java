/*
 * Two one-argument callbacks for the mall search screen, picked by kind: 0 handles edited search
 * text, and any other kind handles a returned product list.
 */
package app.mall.search;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM;
import com.valdevel.model.MallHome.SearchPageType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Search UI callbacks on {@code MallSearchVM}.
 */

public final class MallSearchCallback implements Function1 {

    public final int kind;

    public final MallSearchVM viewModel;

    public MallSearchCallback(MallSearchVM viewModel, int kind) {

        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {

                String it = (String) arg0;

                // Clearing the text to an empty string switches to the history page first. The
                // value is stored in both cases, so text such as ab keeps the current page type.
                if (it.length() == 0) {
                    viewModel.setPageType(SearchPageType.History);
                }

                viewModel.setValue(it);

                return Unit.INSTANCE;
            }
            default: {

                List list = (List) arg0;

                // A null list changes nothing, and an empty list shows the Empty page without
                // touching the old products. A non-empty list replaces them, with clear before
                // addAll so no earlier results stay, and then logs the current search value.
                if ((list != null)) {
                    MallSearchVM searchVM = viewModel;

                    if ((list.isEmpty())) {
                        searchVM.setPageType(SearchPageType.Empty);
                    } else {
                        searchVM.setPageType(SearchPageType.ProductList);
                        searchVM.getProductList().clear();
                        searchVM.getProductList().addAll(list);
                        searchVM.saveLog(searchVM.getValue());
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
