/*
 * Draws one tappable search result for a PoiModel: its name with the current input highlighted, an
 * address line, a distance, and a divider. The highlight reads vm.valueInput, so it matches
 * whatever the search bar holds when both get the same AddSiteSearchVM from hiltViewModel. A tap
 * stores the model and then leaves the screen.
 */
package site.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.hexColorWithAlpha
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.model.GardaLiaModel.PoiModel
import com.valdevel.util.MmkvStore
import widget.HighlightText

@Composable
fun PoiItem(
	model: PoiModel,
	vm: AddSiteSearchVM = hiltViewModel()
) {
	// remember(model) keeps one lambda for a given model and builds a new one when a different
	// model arrives, so a reused row never stores the wrong item.
	val onClick = remember(model) {
		{
			// The place is picked as the map page's communities are (AddSiteListVM.selSiteModel): stored,
			// then back to the map page, which moves its point there (AddSiteListVM.loadStoredRegionAndPoi).
			MmkvStore.putJson(model, "POI_MODEL")
			// Popping comes after the write, so the stored value is already there when the
			// previous page resumes.
			RouteNavigator.popBackStack()
		}
	}
	Column(
		modifier = Modifier.clickable(onClick = onClick),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Spacer(Modifier.height(10.dp))
		// Name with the current search input highlighted
		HighlightText(
			model.name.orEmpty(),
			vm.valueInput,
			null,
			TextStyle(
				color = "".hexColorWithAlpha(1f),
				fontSize = 16.sp,
				fontWeight = FontWeight.Medium
			),
			TextStyle(
				color = "".hexColorWithAlpha(1f),
				fontSize = 16.sp,
				fontWeight = FontWeight.Medium
			)
		)
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Bottom,
		) {
			// The four parts are joined with no separator between them.
			Text(
				text = model.pname + model.cityname + model.adname + model.address,
				modifier = Modifier.weight(1f),
				color = "".hexColorWithAlpha(1f),
				fontSize = 15.sp
			)
			// Values of 1000 or more are divided by 1000 before formatting. For example, 2500f
			// formats as formatFloat(2.5), while 800f stays formatFloat(800).
			Text(
				if (
					model.myDistance >= 1000f
				) {
					com.valdevel.util.AppUtils
						.formatFloat(model.myDistance / 1000) +
							""
				} else {
					com.valdevel.util.AppUtils
						.formatFloat(model.myDistance) +
							""
				},
				color = "".hexColorWithAlpha(1f),
				fontSize = 15.sp
			)
		}
		Spacer(Modifier.height(10.dp))
		Divider(
			thickness = 0.5.dp,
			color = "".hexColorWithAlpha(1f)
		)
	}
}
