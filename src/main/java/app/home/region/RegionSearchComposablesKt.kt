/*
 * Draws one tappable search-result row: a location icon, a label, a right arrow and a 0.5 dp
 * divider. RegionSearchBar builds the label from the result's city name, or from "city | region"
 * when the result is not a city. It colours the current vm.searchValue inside that label through
 * HighlightedText, which styles the first exact match found by indexOf. Tapping anywhere in the
 * row passes the same data object back through onClick.
 */
@file:JvmName("RegionSearchComposablesKt")

package app.home.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData

import app.theme.HexColors

/**
 * The match is case-sensitive and covers only the first occurrence. For example, text "Alpha |
 * Beta" with highlight "Be" gives startIndex 8 and styles characters 8 up to 10.
 */
@Composable
fun HighlightedText(
    text: String,
    highlight: String,
    color: Color = Color.Red,
    textStyle: TextStyle = TextStyle.Default,
    modifier: Modifier
) {
    Text(
        text = buildAnnotatedString {
            append(text)

            // Colour the first occurrence of the search term
            val startIndex = text.indexOf(highlight)
            // An empty highlight makes indexOf return 0, which adds a zero-length span with no
            // visible colour.
            if (startIndex != -1) {
                addStyle(style = SpanStyle(color = color), start = startIndex, end = startIndex + highlight.length)
            }
        },
        modifier = modifier
    )
}


@Composable
fun RegionSearchBar(data: RegionSearchData, onClick: (RegionSearchData) -> Unit) {
    // The ViewModel is read here only for the current search text used as the highlight.
    val vm: RegionVM = hiltViewModel()
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
        .clickable { onClick(data) }) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = R.drawable.icon_region_search_locaton), contentDescription = null, modifier = Modifier
                .width(13.dp)
                .height(15.dp))
            Spacer(modifier = Modifier.size(5.dp))
            // Comparing to true treats a null isCity like false, so those results show "city |
            // region", and a missing name becomes an empty string, as in " | Beta".
            val s = if (data.isCity == true) {
                "${data.city?.name ?: ""}"
            } else {
                "${data.city?.name ?: ""} | ${data.region?.name ?: ""}"
            }

            // weight(1f) lets the label fill the leftover width, which keeps the arrow pinned to
            // the row's right end.
            HighlightedText(text = s, highlight = vm.searchValue.value, modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier
                .width(5.dp)
                .height(10.dp))
        }
        // The divider sits inside the clickable column, so tapping it also fires onClick.
        Divider(Modifier, 0.5.dp, HexColors.hexColorWithAlpha("", alpha = 1f))
    }
}
