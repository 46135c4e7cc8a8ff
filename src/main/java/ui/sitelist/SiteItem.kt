/*
 * Renders one site row as a white full-width column holding a row and a thin divider. On the left,
 * a text block shows the customer name and phone on one line with the site list string below it,
 * and tapping that block calls vm.onSiteClick with the model. On the right, a 17 dp image calls
 * vm.onCallClick with the model when tapped. When no vm is passed, hiltViewModel() supplies it
 * from the current ViewModelStoreOwner.
 */
package ui.sitelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.model.GardaLiaModel.SiteModel
import coil3.compose.AsyncImage
import app.theme.HexColors.hexColorWithAlpha as hexToColor

@Composable
fun SiteItemContent(
    model: SiteModel,
    vm: SiteListVM = hiltViewModel()
){
    // Background comes before padding, so the white fill also covers the 15 dp side insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 15.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 9.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the row width left after the 10 dp spacer and the
            // 17 dp image. Long text therefore wraps instead of pushing the image off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        onClick = {
                            vm.onSiteClick(model)
                        }
                    )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null customerName or telNo is shown as empty text. siteListString is used
                    // as it is.
                    Text(
                        text = model.customerName ?: "",
                        style = TextStyle(
                            color = hexToColor("", 1f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )

                    Spacer(modifier = Modifier.size(5.dp))
                    Text(
                        text = model.telNo ?: "",
                        style = TextStyle(color = hexToColor("", 1f), fontSize = 13.sp)
                    )
                }
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = model.siteListString,
                    style = TextStyle(color = hexToColor("", 1f), fontSize = 14.sp)
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            // The call click handler is on the 17 dp image alone, so the call target is that small
            // square. It stays separate from the text column's site tap.
            AsyncImage(
                "",
                null,
                Modifier
                    .size(17.dp)
                    .clickable(
                        onClick = {
                            vm.onCallClick(model)
                        }
                    )
            )
        }
        // The divider sits inside the padded column, so it is inset 15 dp from each screen edge
        // under the row.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = hexToColor("", 1f)
        )
    }
}
