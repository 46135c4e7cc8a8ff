/*
 * Handles the two steps of loading sort configuration for a SortVM. A type 0 instance turns a
 * region model into a config file URL and asks the view model to load JSON from it, handing over a
 * type 2 instance as the result callback. Types 1 and 2 both store a received ConfigDataModel into
 * the view model's config data state.
 */
package app.api;

import com.valdevel.feature.Home.ViewModel.SortVM;
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel;
import com.valdevel.model.HomeModel.HomeModel.ConfigDataRegionModel;

import com.valdevel.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortConfigCallback implements Function1 {
    public final int type;
    public final SortVM viewModel;

    public SortConfigCallback(SortVM viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ConfigDataRegionModel configDataRegionModel = (ConfigDataRegionModel) obj;
                SortVM sortVM = this.viewModel;
                // A null region model and a null address both become an empty string, so the
                // request then goes to the bare base URL.
                String configAddress = configDataRegionModel != null ? configDataRegionModel.getConfigAddress() : null;
                if (configAddress == null) {
                    configAddress = "";
                }
                // The result of this load arrives in a new instance of this class with type 2,
                // which takes the default branch below.
                sortVM.loadJsonRecycleConfigData("https://oss.config.example/" + configAddress, new SortConfigCallback(this.viewModel, 2));
                return Unit.INSTANCE;
            case 1:
                ConfigDataModel configDataModel = (ConfigDataModel) obj;
                // A null result leaves the current config data as it is.
                if (configDataModel != null) {
                    com.google.gson.Gson gson = AppUtils.gson;
                    this.viewModel.getConfigData().setValue(configDataModel);
                }
                return Unit.INSTANCE;
            default:
                ConfigDataModel configDataModel2 = (ConfigDataModel) obj;
                if (configDataModel2 != null) {
                    com.google.gson.Gson gson2 = AppUtils.gson;
                    this.viewModel.getConfigData().setValue(configDataModel2);
                }
                return Unit.INSTANCE;
        }
    }
}
