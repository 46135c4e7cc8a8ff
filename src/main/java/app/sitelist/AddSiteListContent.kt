/*
 * Builds a tappable region header: a row with a title, a location icon, a second text line and a
 * trailing icon, followed by a thin divider. Tapping the row only sets the view model's
 * showRegionPopup flag to true, and this composable never resets it. Every colour and text comes
 * from literals here, so only the click reaches the view model.
 */
package app.sitelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM

import app.theme.hexColorWithAlpha
import app.ui.HorizontalSpacer
import androidx.compose.ui.unit.sp

/**
 * vm defaults to hiltViewModel(), which returns the instance held by the current
 * ViewModelStoreOwner. Other composables under that owner that ask for AddSiteListVM therefore
 * share the same showRegionPopup state, and previews or tests can pass vm directly.
 */
@Composable
fun AddSiteListRegionBar(vm: AddSiteListVM = hiltViewModel()) {
  Column {
      // Padding comes before clickable, so the tap area leaves out the 15 dp above and below the
      // content. Moving clickable earlier in the chain would make that padded band tappable too.
      Row(
          modifier = Modifier
              .fillMaxWidth(1f)
              .padding(vertical = 15.dp)
              .clickable(onClick = { vm.showRegionPopup = true }),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
      ) {

          Column {

              Row(
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.CenterVertically
              ) {
                  // Turning off includeFontPadding removes the extra font padding above and below
                  // the glyphs. This keeps the 16 sp title's box close to its text height beside
                  // the 16 dp icon.
                  Text(
                      "",
                      color = "".hexColorWithAlpha(1f),
                      fontSize = 16.sp,
                      fontWeight = FontWeight.Medium,
                      style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                  )

                  HorizontalSpacer(5f)

                  Image(
                      painter = painterResource(id = R.drawable.addsite_icon_list_location),
                      contentDescription = null,
                      modifier = Modifier.size(16.dp)
                  )
              }

              Text(
                  "",
                  color = "".hexColorWithAlpha(1f),
                  fontSize = 15.sp,
              )

          }

          Image(
              painter = painterResource(id = R.drawable.icon_shop_unselected),
              contentDescription = null,
              modifier = Modifier.size(16.dp)
          )

      }
      // The 0.5 dp divider sits outside the clickable row, so tapping it does nothing.
      Divider(
          thickness = 0.5.dp,
          color = "".hexColorWithAlpha(1f)
      )
  }
}
