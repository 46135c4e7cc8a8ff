/*
 * Reloads news on the held view model. Kind 0 first sets the view model's pull flag to true, and
 * any other kind sets it to false.
 */
package app.home3;

import com.valdevel.feature.Home.ViewModel.NewsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsPullAction implements Function0 {
    public final int kind;
    public final NewsVM viewModel;

    public NewsPullAction(NewsVM newsVM, int i) {
        this.kind = i;
        this.viewModel = newsVM;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // setPull runs before loadNewsData, so the flag already has its new value when
                // loading starts.
                NewsVM viewModelRef = this.viewModel;
                ((NewsVM) viewModelRef).setPull(true);
                ((NewsVM) viewModelRef).loadNewsData();
                return Unit.INSTANCE;
            default:
                viewModelRef = this.viewModel;
                ((NewsVM) viewModelRef).setPull(false);
                ((NewsVM) viewModelRef).loadNewsData();
                return Unit.INSTANCE;
        }
    }
}
