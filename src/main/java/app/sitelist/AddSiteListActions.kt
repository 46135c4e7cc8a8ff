/*
 * Draws a rounded bar nearly as wide as the screen, whose contents switch on the view model's
 * locationPermissionState. When that state equals third or second, the bar shows the current
 * region's name and a card that calls relocate(). In any other state, it shows a blank label and a
 * card that launches LocationEventCollector in the caller's scope. A close icon at the right end
 * calls hideRegionPopup() in every state, so the bar reads all its data from AddSiteListVM and
 * sends all its actions back to it or to the passed scope.
 */
package app.sitelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM

import app.api.LocationPermissionState
import app.theme.hexColorWithAlpha
import app.ui.HorizontalSpacer
import app.ui.adaptiveDp
import app.ui.button.ClickableFlatArrowCard
import app.ui.unit.toSp
import app.ui.unscaledSp
import app.velravio.LocationEventCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AddSiteListActions(
    viewModel: AddSiteListVM,
    scope: CoroutineScope,
) {
  // Width is the screen width in dp minus 20, so a 360 dp screen gives a 340 dp bar, and the
  // height scales through adaptiveDp.
  Surface(
    modifier =
      Modifier.width(
          (LocalConfiguration.current.screenWidthDp - 20).dp
        )
        .height(adaptiveDp(40f)),
    shape = RoundedCornerShape(9.dp),
    color = "".hexColorWithAlpha(0.7f),
  ) {
    // SpaceBetween puts the label at the left edge and the action group at the right, inside 10 dp
    // of horizontal padding.
    Row(
      modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The same permission test is repeated at the action card below, and the two must stay
      // identical or the label and the button will follow different states.
      if (
        viewModel.locationPermissionState ==
          LocationPermissionState.third ||
          viewModel.locationPermissionState ==
            LocationPermissionState.second
      ) {
        // If locationRegion is null, the safe call yields null and the string template renders the
        // literal text null instead of an empty label.
        Text(
          "${viewModel.locationRegion?.name}",
          color = "".hexColorWithAlpha(1f),
          fontSize = unscaledSp(13.toSp()),
        )
      } else {
        Text(
          "",
          color = "".hexColorWithAlpha(1f),
          fontSize = unscaledSp(13.toSp()),
        )
      }

      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The same two states as the label pick the card that calls relocate(), and every other
        // state falls through to the card that starts the collector coroutine.
        if (
          viewModel.locationPermissionState ==
            LocationPermissionState.third ||
            viewModel.locationPermissionState ==
              LocationPermissionState.second
        ) {
          ClickableFlatArrowCard(
            modifier = Modifier.height(25.dp),
            color = "".hexColorWithAlpha(1f),
            cornerRadius = 5.dp,
            contentPadding = PaddingValues(horizontal = 15.dp),
            onClick = { viewModel.relocate() },
          ) {
            Text("")
          }
        } else {
          // Each tap launches a new coroutine in the caller's scope, so LocationEventCollector
          // must fit launch's suspend CoroutineScope.() -> Unit block type. Nothing here cancels
          // or merges earlier launches, so each one lives as long as that scope.
          ClickableFlatArrowCard(
            modifier = Modifier.height(25.dp),
            color = "".hexColorWithAlpha(1f),
            cornerRadius = 5.dp,
            contentPadding = PaddingValues(horizontal = 15.dp),
            onClick = { scope.launch(block = LocationEventCollector(0, viewModel)) },
          ) {
            Text("")
          }
        }

        HorizontalSpacer(10f)

        // The tap target is only the 10 adaptive-dp icon itself, because no padding is added
        // before clickable.
        Icon(
          painter =
            painterResource(id = R.drawable.home_region_pop_close),
          contentDescription = null,
          modifier =
            Modifier.size(adaptiveDp(10f)).clickable(
              onClick = { viewModel.hideRegionPopup() }
            ),
          tint = Color.LightGray,
        )
      }
    }
  }
}
