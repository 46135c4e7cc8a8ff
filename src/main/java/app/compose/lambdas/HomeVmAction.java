/*
 * Maps an integer to one action on the home screen's HomeVM, which runs when invoke is called.
 * Most actions flip or clear a popup or view flag. Others open the region page, run the action of
 * the first resource in the floating activity config, start a pull refresh of the home config, or
 * load the product list. The view model is the only state, and every branch returns Unit.
 */
package app.compose.lambdas;

import app.navigation.RouteNavigator;
import com.valdevel.feature.Home.ViewModel.HomeVM;
import com.valdevel.model.HomeModel.HomeModel.BannerConfig;
import com.valdevel.model.HomeModel.HomeModel.HomeConfigerEntrty;
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.util.BannerActionHandler;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/* Runs one of the home screen's view model actions, chosen by index. */
public final class HomeVmAction implements Function0 {
    /**
     * Cases 0 to 8 are handled explicitly; any other value runs the default branch.
     */
    public final int action;
    public final HomeVM viewModel;

    @Override
    public final Object invoke() {
        int action = this.action;
        HomeVM viewModel = this.viewModel;
        switch (action) {
            case 0:
                // Toggles the flag, so two calls in a row restore the first value.
                viewModel.setSelectedHotCloseBtn(!viewModel.getSelectedHotCloseBtn());
                return Unit.INSTANCE;
            case 1:
                viewModel.setShowRegionPopup(false);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 behave the same way: both hide the region-none view.
                viewModel.getShowRegionNoneView().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                viewModel.getShowRegionNoneView().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                {
                    viewModel.getShowRegionNoneView().setValue(Boolean.FALSE);
                    WeakReference navigatorRef = RouteNavigator.navControllerRef;
                    // Hides the region-none view first, then opens the region route with pageType
                    // 0.
                    RouteNavigator.navigate("/recycle/region/{pageType}", TuplesKt.to("pageType", 0));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    HomeConfigureModel value = (HomeConfigureModel) viewModel.getHomeConfig().getValue();
                    if (value != null) {
                        HomeConfigerEntrty recycleFloatActivity = value.getRecycleFloatActivity();
                        if (recycleFloatActivity != null) {
                            List<ResourceListModel> resourceList = recycleFloatActivity.getResourceList();
                            if (resourceList != null) {
                                ResourceListModel model = CollectionsKt.firstOrNull(resourceList);
                                if (model != null) {
                                    BannerConfig component = model.getComponent();
                                    if (component != null) {
                                        BannerActionHandler.handle(component);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                viewModel.setShowHotActivityPopup(false);
                return Unit.INSTANCE;
            case 7:
                viewModel.getShouldShowRationale().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Marks the reload as a pull and as started by the user before loading the home
                // config.
                viewModel.setPull(true);
                viewModel.isUserOperation().setValue(Boolean.TRUE);
                viewModel.loadHomeConfig();
                return Unit.INSTANCE;
            default:
                {
                    // Clears the pull flag. The product list loads only when a config is present
                    // and its showProductList is true, so a null config loads nothing.
                    viewModel.setPull(false);
                    HomeConfigureModel value = (HomeConfigureModel) viewModel.getHomeConfig().getValue();
                    if (value != null && value.getShowProductList()) {
                        viewModel.loadProductList();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public HomeVmAction(HomeVM homeVM, int action) {
        this.action = action;
        this.viewModel = homeVM;
    }
}
