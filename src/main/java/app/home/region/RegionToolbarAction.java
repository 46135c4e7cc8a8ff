/*
 * Runs one of four no-argument actions on RegionVM, chosen by kind. Kind 0 commits the current
 * region by storing it in MmkvStore and leaving the screen according to the come page. Kind 1
 * starts relocation, kind 2 clears the rationale flag, and any other kind returns the page to the
 * city list.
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
 * Actions on {@code RegionVM}: confirm the current region, relocate, dismiss the rationale
 * or go back to the city list.
 */

public final class RegionToolbarAction
        implements Function0 {

    public final int kind;

    public final RegionVM viewModel;

    public RegionToolbarAction(
            RegionVM viewModel,
            int kind) {

        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {

                // With no current region model the action does nothing and still returns Unit, so
                // calling it before a location exists neither stores nor navigates.
                RegionModel current =
                        (RegionModel) this.viewModel.getCurrentRegionModel().getValue();

                if (current != null) {
                    RegionVM viewModel =
                            this.viewModel;

                    // Come page 0 stores under REGION_MODEL and returns the Gson JSON under the
                    // "region" result key; other values store under ADD_SITE_REGION and only pop.
                    if (viewModel.getComePage() == 0) {

                        MmkvStore.putJson(
                                current,

                                "REGION_MODEL"
                        );

                        WeakReference navigatorRef = RouteNavigator.navControllerRef;

                        RouteNavigator.backWithResult(

                                new Gson().toJson(current),

                                "region"
                        );
                    } else {

                        MmkvStore.putJson(
                                current,

                                "ADD_SITE_REGION"
                        );

                        WeakReference navigatorRef = RouteNavigator.navControllerRef;

                        RouteNavigator.popBackStack();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {

                this.viewModel.relocation();

                return Unit.INSTANCE;
            }
            case 2: {

                this.viewModel.setShouldShowRationale(false);

                return Unit.INSTANCE;
            }
            default: {

                // The selected region is cleared together with the page switch, so returning to
                // the city list leaves no region selected.
                this.viewModel.getPageType().setValue(RegionPageType.City);

                this.viewModel.getSelectedRegionModel().setValue(null);

                return Unit.INSTANCE;
            }
        }
    }
}
