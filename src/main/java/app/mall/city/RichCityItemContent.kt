/*
 * Renders one city cell inside the header's LazyRow: a 38dp network icon with rounded corners
 * above a small rounded card carrying the city name. Both the surrounding column and the card call
 * viewModel.select(city), so taps on either part lead to the same selection. The caller's selected
 * flag drives the icon border width and the card background choice. Null icon or name fields fall
 * back to empty strings through the elvis operator instead of throwing.
 */
package app.mall.city

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.ui.button.ClickableCard
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexToColor
import app.ui.HorizontalSpacer as WidthSpacer

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.model.MallCategory.MRichCityListModel
import com.valdevel.util.ImageShareHelper

@Composable
fun LazyItemScope.RichCityItemContent(
    viewModel: CommonRichVM,
    city: MRichCityListModel,
    selected: Boolean
) {
    Column(
        Modifier.fillMaxHeight().clickable {
            viewModel.select(city)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The selected city's icon gets a 2dp border
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "" + (city.cityIcon ?: ""),
            modifier = Modifier.padding(horizontal = 10.dp).size(38.dp).border(
                if (selected) 2.dp else 0.dp,
                if (selected) hexToColor("", 1f) else hexToColor("", 1f),
                RoundedCornerShape(12.dp)
            ),
            cornerRadius = 12f,
            contentScale = ContentScale.Crop
        )

        WidthSpacer(5.dp)


        // Its onClick calls the same select as the enclosing column, so a tap on the label has the
        // same effect as a tap on the icon area.
        ClickableCard(
            backgroundColor = if (selected) hexToColor("", 1f) else hexToColor("", 1f),
            onClick = {
                viewModel.select(city)
            },
            cornerRadius = 9.dp,
            modifier = Modifier.height(18.dp).padding(horizontal = 5.dp)
        ) {
            // (CityNameText) the city's name
            Text(city.cityName ?: "", color = hexToColor("", 1f), fontSize = 12.sp)
        }
    }
}
