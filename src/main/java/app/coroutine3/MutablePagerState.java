/*
 * Pager state whose page count comes from a supplier kept in Compose mutable state rather than
 * from a fixed number. getPageCount invokes the current supplier on each call, so replacing the
 * supplier changes the count without rebuilding the state.
 */
package app.coroutine3;

import com.amap.api.mapcore.util.a5_2;

import app.action.LambdaFactory;
import app.ui.mallrefund.SaveableStateHelper;

import com.valdevel.util.ModelResultHandler;

import app.runtime.ComposeUtils;
import app.runtime.StateHolder;

import kotlin.jvm.functions.Function0;

public final class MutablePagerState extends PagerState {

    public final StateHolder pageCountProvider;

    public MutablePagerState(int currentPage, float currentPageOffsetFraction, Function0<Integer> pageCountProvider) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCountProvider = ComposeUtils.mutableStateOf(pageCountProvider);
    }

    @Override
    public final int getPageCount() {
        // The supplier must return a Number, since the result is unboxed through Number.intValue.
        Function0 function0 = (Function0) this.pageCountProvider.getValue();
        return ((Number) function0.invoke()).intValue();
    }

    public static final a5_2 stateSaver = SaveableStateHelper.saverOf(new LambdaFactory(22), new ModelResultHandler(6));

}
