/*
 * Runs one of three no-argument actions on a captured RegionModel, picked by kind. Two of them
 * commit the model: they save it as JSON in MmkvStore and leave the screen. The storage key and
 * the way out depend on the view model's come page: 0 returns the model's Gson JSON to the
 * previous route under the "region" result key, and any other value just pops the back stack. The
 * remaining action stays on the screen and moves the page to the region list, with the model as
 * the chosen city.
 */
package app.home.region;

import com.google.gson.Gson;
import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.model.GardaLiaModel.RegionModel;
import com.valdevel.model.HomeModel.HomeModel.RegionPageType;
import com.valdevel.util.MmkvStore;

import app.navigation.RouteNavigator;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on a chosen {@code RegionModel}: store it and navigate back, or open the regions of a city.
 */

public final class RegionConfirmAction
        implements Function0 {

    /**
     * 0 commits the model, 1 opens the regions of the model as a city, and any other value selects
     * the model as the region and then commits it.
     */
    public final int kind;

    public final RegionVM viewModel;

    public final RegionModel model;

    public RegionConfirmAction(
            RegionVM viewModel,
            RegionModel model,
            int kind) {

        this.kind = kind;

        this.viewModel = viewModel;

        this.model = model;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {

                RegionVM viewModel =
                        this.viewModel;

                RegionModel model =
                        this.model;

                // A come page of 0 stores under REGION_MODEL; every other value, such as 1, stores
                // under ADD_SITE_REGION and pops without a result.
                if (viewModel.getComePage() == 0) {

                    MmkvStore.putJson(
                            model,

                            "REGION_MODEL"
                    );

                    WeakReference navigatorRef = RouteNavigator.navControllerRef;

                    RouteNavigator.backWithResult(

                            new Gson().toJson(model),

                            "region"
                    );
                } else {

                    MmkvStore.putJson(
                            model,

                            "ADD_SITE_REGION"
                    );

                    WeakReference navigatorRef = RouteNavigator.navControllerRef;

                    RouteNavigator.popBackStack();
                }

                return Unit.INSTANCE;
            }
            case 1: {

                RegionVM viewModel =
                        this.viewModel;

                RegionModel model =
                        this.model;

                viewModel.getPageType().setValue(RegionPageType.Region);

                viewModel.getSelectedCityModel().setValue(model);

                return Unit.INSTANCE;
            }
            default: {

                RegionVM viewModel =
                        this.viewModel;

                RegionModel model =
                        this.model;

                // Unlike case 0, the come page 0 path here also switches the page to Region and
                // records the model as the selected region before storing and navigating. The
                // other path only stores and pops.
                if (viewModel.getComePage() == 0) {

                    viewModel.getPageType().setValue(RegionPageType.Region);

                    viewModel.getSelectedRegionModel().setValue(model);

                    MmkvStore.putJson(
                            model,

                            "REGION_MODEL"
                    );

                    WeakReference navigatorRef = RouteNavigator.navControllerRef;

                    RouteNavigator.backWithResult(

                            new Gson().toJson(model),

                            "region"
                    );
                } else {

                    MmkvStore.putJson(
                            model,

                            "ADD_SITE_REGION"
                    );

                    WeakReference navigatorRef = RouteNavigator.navControllerRef;

                    RouteNavigator.popBackStack();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
