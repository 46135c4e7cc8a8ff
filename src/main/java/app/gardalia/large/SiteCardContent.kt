/*
 * Renders a full-width card from the given LargeConfirmVM as three rows separated by thin
 * dividers: site, time and remark. The site row reads siteModel and shows either a placeholder or
 * two stacked lines built from the community name, address, customer name and phone. Tapping the
 * site row opens the site list for the Wood type. The time row styles its trailing text by
 * getIsBetweenTime(), and the remark row shows the view model's remark and passes taps to
 * LargeConfirmClickHandler. Nothing here writes to the view model; it only reads from it.
 */
package app.gardalia.large

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.R
import app.navigation.RouteNavigator
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.model.GardaLiaModel.SiteType

import app.theme.HexColors

@Composable
fun SiteCardContent(viewModel: LargeConfirmVM){

    // Remembered so that the same interaction source survives recomposition. It is paired with
    // indication = null below, so tapping the site row shows no press feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
    ) {

        // Site row, which is clickable as a whole. With a site, the two stacked text lines fill
        // the row, so the padding shrinks to 5dp above and below. With no site there is a single
        // line, and the padding is 15dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = if(viewModel.siteModel == null) 15.dp else 5.dp
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        // The address comes back from the address list as "siteModel".
                        RouteNavigator.navigate("/recycle/huge/siteList/{type}", "type" to ComeSiteListPageType.Wood)
                    },
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Left group: the icon, a 10dp gap, then either the placeholder or the site details.
            Row(
                verticalAlignment = Alignment.CenterVertically

            ) {
                val leftIcon = painterResource(id = R.drawable.wood_icon_site)


                Image(
                    painter = leftIcon,
                    contentDescription = null,  // decorative image
                    modifier = Modifier.size(17.dp)
                )

                Spacer(modifier = Modifier.width(10.dp))

                // The same null check on siteModel picks the padding above and the right-side
                // placeholder below, so all three stay in step.
                if(viewModel.siteModel == null){
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                    )
                }else{

                    Column{

                        // The community name is a prefix only when the site type is not Poi and
                        // the name is non-null; otherwise the prefix is blank. Example: a non-Poi
                        // site with community "North" and address "Gate 3" gives "NorthGate 3",
                        // because no separator is inserted.
                        val lab = if(viewModel?.siteModel?.myAddressTyp != SiteType.Poi && viewModel?.siteModel?.communityName != null){
                            viewModel?.siteModel?.communityName
                        }else{
                            ""
                        }
                        val address = viewModel?.siteModel?.locationTypeAddress
                        val label = lab + address
                        Text(
                            text = label,
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp,
                        )
                        // Customer name and phone number are joined with two spaces into one
                        // smaller, 13sp line under the address.
                        val contact = viewModel?.siteModel?.customerName + "  " + viewModel?.siteModel?.telNo
                        Text(
                            text = contact,
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 13.sp,
                        )
                    }
                }

            }

            // Right group: the placeholder text appears only when there is no site, but the arrow
            // always shows as a hint that the row opens another page.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                if(viewModel.siteModel == null){
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.width(10.dp))

                val rightIcon = painterResource(id = R.drawable.right_arrow)

                Image(
                    painter = rightIcon,
                    contentDescription = null,  // decorative image
                    modifier = Modifier.width(7.dp).height(12.dp)
                )

            }
        }

        Divider(
            color = HexColors.hexColorWithAlpha("", 1.0f),
            thickness = 0.5.dp
        )

        // Time row; it has no click handler, so it is display-only.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val leftIcon = painterResource(id = R.drawable.wood_icon_time)


                Image(
                    painter = leftIcon,
                    contentDescription = null,  // decorative image
                    modifier = Modifier.size(17.dp)
                )

                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                )

            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // getIsBetweenTime() is called here and again for the colour, so the text and its
                // colour are both chosen from the same check on every recomposition.
                val txt = if(viewModel.getIsBetweenTime()) ""  else "";
                Text(
                    text = txt,
                    color = if(viewModel.getIsBetweenTime()) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                )


                Spacer(modifier = Modifier.width(10.dp))
            }

        }

        Divider(
            color = HexColors.hexColorWithAlpha("", 1.0f),
            thickness = 0.5.dp
        )

        // Remark row. Unlike the site row, it passes no interaction source or indication, so the
        // default press feedback applies.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp)
                .clickable(
                    onClick = {
                        LargeConfirmClickHandler(viewModel, 0).invoke()
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val leftIcon = painterResource(id = R.drawable.wood_icon_remark)


                Image(
                    painter = leftIcon,
                    contentDescription = null,  // decorative image
                    modifier = Modifier.size(17.dp)
                )

                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                )

            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-empty remark is shown as typed. An empty remark falls through to the fixed
                // text in the else branch.
                if(viewModel.remark.length > 0){
                    Text(
                        text = viewModel.remark,
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                    )
                }else{

                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.width(10.dp))

                // The same right-arrow resource and 7x12dp size as the site row, so both tappable
                // rows end alike.
                val rightIcon = painterResource(id = R.drawable.right_arrow)

                Image(
                    painter = rightIcon,
                    contentDescription = null,  // decorative image
                    modifier = Modifier.width(7.dp).height(12.dp)
                )

            }
        }
    }

}
