/*
 * Builds the Compose content for a city-and-category screen as lambdas that a caller passes to a
 * Scaffold and a FlowRow, rather than as composables of their own. The Scaffold body stacks a city
 * header over a lazy category list and lays the city popup over both while the view model's
 * showCityPopup flag is true. The FlowRow body emits one cell per entry in cityList and marks a
 * cell as selected when its cityId matches selectedCity's. Both read all their state from the
 * shared view model.
 */
package app.mall.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.mall.city.CommonRichScreen
import app.mall.city.CitySelectAction
import app.mall.city.RichCityHeader
import app.request.CommonRichListLambda
import app.theme.HexColors
import app.ui.VerticalSpacer
import app.ui.button.ClickableCard
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.util.ImageShareHelper

/**
 * Scaffold body: city header above the category list, with the city picker
 * popup layered on top while it is shown.
 */
fun commonRichScreenContent(viewModel: CommonRichVM): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(Modifier.padding(paddingValues)) {
        // The header keeps its natural height, and the LazyColumn's weight(1f) takes whatever
        // height is left in the Column.
        Column(Modifier.fillMaxSize()) {
            RichCityHeader(viewModel)
            // Keyed on viewModel, so the list-building lambda is created once per view model and
            // runs with the LazyColumn's scope as its receiver.
            val listContent = remember(viewModel) { CommonRichListLambda(viewModel, 2) }
            // The background is applied before the padding, so it also fills the 10.dp padded
            // margin.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .background(HexColors.hexColorWithAlpha("", 1.0f))
                    .padding(10.dp),
                content = { listContent(this) },
            )
        }
        // Because the popup is the last child of the Box, it is drawn over both the header and the
        // list.
        if (viewModel.showCityPopup) {
            CommonRichScreen(viewModel)
        }
    }
}

/** FlowRow body listing the cities; the selected one gets a border. */
@OptIn(ExperimentalLayoutApi::class)
fun cityListContent(viewModel: CommonRichVM): @Composable FlowRowScope.() -> Unit = {
    for (model in viewModel.cityList) {
        // When no city is selected, the right side is null, so no city with a non-null cityId is
        // marked.
        val isSelected = model.cityId == viewModel.selectedCity?.cityId
        // Padding only on the end and bottom spaces the cells apart without adding a leading gap.
        Row(Modifier.padding(end = 15.dp, bottom = 15.dp)) {
            // Keyed on viewModel and model, so each city keeps one action across recompositions;
            // the name below gets its own action, built with 1 instead of 0.
            val onIconClick = remember(viewModel, model) { CitySelectAction(model, viewModel, 0) }
            Column(
                Modifier.clickable(onClick = { onIconClick.invoke() }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An unselected city gets a 0.dp border, so only the selected icon shows one; the
                // 12.dp border shape matches the image's cornerRadius of 12.
                ImageShareHelper.INSTANCE.NetworkImage(
                    url = "" + (model.cityIcon ?: ""),
                    modifier = Modifier.padding(horizontal = 10.dp).size(38.dp).border(
                        if (isSelected) 2.dp else 0.dp,
                        if (isSelected) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f),
                        RoundedCornerShape(12.dp),
                    ),
                    cornerRadius = 12f,
                    contentScale = ContentScale.Crop,
                )
                VerticalSpacer(5.dp)
                // This colour fills the name card's background, while the text colour stays fixed.
                val nameColor = if (isSelected) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f)
                val onNameClick = remember(viewModel, model) { CitySelectAction(model, viewModel, 1) }
                // A cornerRadius of 9.dp is half of the 18.dp height, so the card's ends are fully
                // rounded.
                ClickableCard(
                    modifier = Modifier.height(18.dp).padding(horizontal = 5.dp),
                    backgroundColor = nameColor,
                    cornerRadius = 9.dp,
                    onClick = { onNameClick.invoke() },) {
                    // (CityNameText) the city's name
                    Text(model.cityName ?: "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
                }
            }
        }
    }
}
