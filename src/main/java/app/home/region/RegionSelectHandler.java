/*
 * Feeds values from the region screen into RegionVM through one-argument callbacks, picked by
 * kind. Kind 0 stores search text and starts a search, kind 1 stores city and region info, and any
 * other kind turns a SiteEntity into the current region model. That last path reads each location
 * field through a null-safe chain, so a missing entity or address leaves the field null instead of
 * failing.
 */
package app.home.region;

import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.model.GardaLiaModel.RegionModel;
import com.valdevel.model.GardaLiaModel.SiteEntity;
import com.valdevel.model.GardaLiaModel.SiteModel;
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that push search text, city/region info or a located site into {@code RegionVM}.
 */

public final class RegionSelectHandler
        implements Function1 {

    /**
     * 0 expects a String, 1 an AllCityRegionInfo and every other value a SiteEntity. The argument
     * is cast without a check, so a wrong type throws ClassCastException.
     */
    public final int kind;

    public final RegionVM viewModel;

    public RegionSelectHandler(
            RegionVM viewModel,
            int kind) {

        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {

                String it =
                        (String) arg0;

                RegionVM viewModel =
                        this.viewModel;

                // Set before search() is called, so a search that reads searchValue sees the new
                // text.
                viewModel.getSearchValue().setValue(it);

                viewModel.search();

                return Unit.INSTANCE;
            }
            case 1: {

                AllCityRegionInfo data =
                        (AllCityRegionInfo) arg0;

                this.viewModel.getAllCityRegionInfo().setValue(data);

                return Unit.INSTANCE;
            }
            default: {

                SiteEntity it =
                        (SiteEntity) arg0;

                SiteModel address;

                Integer regionId;

                // The address is fetched again for each of the four fields, and each field is null
                // when the entity or its address is null. For example, a null SiteEntity yields a
                // model with regionId, distinct, latitude and longitude all null.
                address =
                        it != null

                        ? it.getAddress()

                        : null;

                if (address != null) {

                    regionId =
                            address.getRegionId();
                } else {

                    regionId = null;
                }

                String distinct;

                address =
                        it != null

                        ? it.getAddress()

                        : null;

                if (address != null) {

                    distinct =
                            address.getDistinct();
                } else {

                    distinct = null;
                }

                Double latitude;

                address =
                        it != null

                        ? it.getAddress()

                        : null;

                if (address != null) {

                    latitude =
                            address.getLatitude();
                } else {

                    latitude = null;
                }

                Double longitude;

                address =
                        it != null

                        ? it.getAddress()

                        : null;

                if (address != null) {

                    longitude =
                            address.getLongitude();
                } else {

                    longitude = null;
                }

                // Only the location fields are set; the others keep their defaults.
                RegionModel model =
                        new RegionModel(

                                regionId,

                                distinct,

                                null,

                                null,

                                latitude,

                                longitude,

                                null,

                                null,

                                null,

                                null,

                                null
                        );

                // The new model is stored even when all four fields are null; it replaces the
                // previous current model and is not merged with it.
                this.viewModel.getCurrentRegionModel().setValue(model);

                return Unit.INSTANCE;
            }
        }
    }
}
