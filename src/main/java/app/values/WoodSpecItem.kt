/*
 * Draws one list row for a wood spec from a WoodSpecModel and an injected LargeVM: an image on the
 * left, then a column with the spec name at the top and, at the bottom, the price (or a zero-price
 * tip), amount controls and a thin divider. The minus and plus icons pass the same specModel and
 * its position to vm.subtractSpecAmount and vm.addSpecAmount. The row only reads
 * specModel.itemAmount to show the count and never changes it itself. The tip text is read from
 * vm.itemTypeData, so the row and the ViewModel share that state.
 */
package app.values

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha as hexColor

/**
 * 木材规格 Item
 */
@Composable
fun WoodSpecItem(
    specModel: WoodSpecModel,
    position: Int,
    vm: LargeVM = hiltViewModel()
){

    // Height is applied before padding, so the 90dp includes the 12dp top padding and leaves 78dp
    // for content; the 68dp image then sits with 10dp spare below it.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(90.dp)
            .padding(horizontal = 10.dp)
            .padding(top = 12.dp)
    ) {

        /* Wood spec image. */
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "" + specModel.specImg,
            modifier = Modifier.size(68.dp),
            contentScale = ContentScale.Crop,
        )

        // Keeps a fixed 10dp gap between the image and the text column.
        Spacer(modifier = Modifier.size(10.dp))

        // With fillMaxHeight and SpaceBetween over the 78dp content height, the name is pinned to
        // the top and the price block is pushed to the bottom.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            /* Wood spec name. */
            Text(
                text = specModel.specName ?: "",
                color = hexColor("", 1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.W500,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )

            // Groups the price row, spacer and divider into one child, so SpaceBetween places them
            // together at the bottom instead of spreading them apart.
            Column {
                // SpaceBetween puts the price at the left edge and the amount controls at the
                // right edge, both centred vertically.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null price counts as 0f, so a null, zero or negative price shows the tip,
                    // while a price such as 12.5f goes to the formatted branch.
                    if ((specModel.specPrice ?: 0f) > 0f) {
                        // The value is formatted by AppUtils.formatFloat, with the same null-to-0f
                        // fallback, and prefixing "" turns the result into a String.
                        Text(
                            text = "" + AppUtils.formatFloat(specModel.specPrice ?: 0f),
                            color = hexColor("", 1f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W500
                        )
                    } else {
                        // If itemTypeData or its zeroPriceTip is null, this shows an empty string,
                        // and the row keeps its layout with no price text.
                        Text(
                            text = "${vm.itemTypeData?.zeroPriceTip ?: ""}",
                            color = hexColor("", 1f),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W500
                        )
                    }

                    // Both click lambdas are remembered and keyed on specModel, vm and position,
                    // so a new lambda is built only when one of those keys changes. The
                    // widthIn(min = 32.dp) on the count keeps the icons from shifting while the
                    // number is short.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        /* Subtract wood spec amount. */
                        Image(
                            painter = painterResource(id = R.drawable.wood_icon_minus),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                                .clickable(
                                    onClick = remember(specModel, vm, position) {
                                        { vm.subtractSpecAmount(specModel, position) }
                                    }
                                )
                        )

                        /* The amount of wood spec. */
                        Text(
                            text = specModel.itemAmount.toString(),
                            modifier = Modifier
                                .widthIn(min = 32.dp),
                            color = hexColor("", 1f),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )

                        /* Add wood spec amount. */
                        Image(
                            painter = painterResource(id = R.drawable.wood_icon_add),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                                .clickable(
                                    onClick = remember(specModel, vm, position) {
                                        { vm.addSpecAmount(specModel, position) }
                                    }
                                )
                        )
                    }
                }

                // Leaves 13dp between the price row and the 0.5dp divider that closes the row.
                Spacer(modifier = Modifier.size(13.dp))

                /* Divider */
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = hexColor("", 1f)
                )
            }
        }
    }
}
