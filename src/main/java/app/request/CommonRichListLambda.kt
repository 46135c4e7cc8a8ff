/*
 * Kinds 0 and 1 copy a city-list result and a region list into CommonRichVM, and the other kinds
 * add region cards or city rows to a LazyListScope. Loading cities leads straight into the region
 * request for the first city through getRichRegionList. A null result or a null city list leaves
 * the existing lists and selection as they were.
 */
package app.request

import androidx.compose.foundation.lazy.LazyListScope
import app.mall.city.RichCityItemContent
import app.mall.city.RichRegionCard
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.model.MallCategory.MRichCityListResult
import com.valdevel.model.MallCategory.MRichRegionModel

class CommonRichListLambda(
    private val viewModel: CommonRichVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // city list loaded: select the first city and load its regions
            0 -> {
                (arg as MRichCityListResult?)?.let { result ->
                    result.provinceName?.let { viewModel.provinceName = it }
                    result.countyVenueCityViews?.let { cities ->
                        viewModel.cityList.clear()
                        viewModel.cityList.addAll(cities)
                        viewModel.selectedCity = cities.firstOrNull()
                        viewModel.getRichRegionList()
                    }
                }
                Unit
            }
            1 -> {
                (arg as List<MRichRegionModel>?)?.let { regions ->
                    viewModel.regionList.clear()
                    viewModel.regionList.addAll(regions)
                }
                Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                for (i in viewModel.regionList) {
                    scope.item {
                        RichRegionCard(i)
                    }
                }
                Unit
            }
            else -> {
                val scope = arg as LazyListScope
                for (item in viewModel.cityList) {
                    // The current city is found by comparing cityId with selectedCity, not by
                    // object identity.
                    val isCurrent = item.cityId == viewModel.selectedCity?.cityId
                    scope.item {
                        RichCityItemContent(viewModel, item, isCurrent)
                    }
                }
                Unit
            }
        }
    }
}
