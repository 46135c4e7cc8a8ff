/*
 * Draws a translucent region popup bar for the home screen from HomeVM state. Content is called
 * with kind 0 to build the rounded Surface, which then calls itself with kind 1 to fill it with a
 * row. The row holds a left group and a right group. The left group has permission-dependent text
 * and, only when location permission is Denied, a clickable prompt. The right group has a region
 * button and a close icon. Every label is read from the view model's locationPermissionState and
 * popupRegionModel on each recomposition, and each click handler is remembered against its inputs.
 */
package app.compose.lambdas

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.HomeVM

import kotlinx.coroutines.CoroutineScope

import app.api.LocationPermissionState
import app.components.RoundButton
import app.ui.HorizontalSpacer
import app.dimens.adaptiveDp
import app.dimens.adaptiveSp
import app.platform.ContextAction
import app.theme.HexColors

// kind 0 draws the popup surface, any other kind draws the popup's row content
@Composable
internal fun Content(viewModel: HomeVM, context: Context, scope: CoroutineScope, kind: Int) {
    when (kind) {
        // The width leaves 20dp of the screen width free, so a 360dp screen gives 340dp. The
        // corner radius is 9 percent of the surface's smaller side. Recursing with kind 1 keeps
        // the surface and its contents in one function.
        0 -> Surface(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp - 20).dp)
                .height(adaptiveDp(40)),
            shape = RoundedCornerShape(9),
            color = HexColors.hexColorWithAlpha("", 0.7f)
        ) { Content(viewModel, context, scope, 1) }
        else -> {
            // Local alias for the Denied state, compared below to decide both the non-granted
            // label and whether the extra prompt is shown.
            val locationState = LocationPermissionState.Denied
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row {
                    // With Granted permission the label is built from the popup region's name,
                    // falling back when popupRegionModel or its name is null.
                    val text = if (viewModel.locationPermissionState.value == LocationPermissionState.Granted) {
                        "" + (viewModel.popupRegionModel.value?.name ?: "")
                    } else {
                        if (viewModel.locationPermissionState.value == locationState) "" else ""
                    }
                    Text(
                        text = text,
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = adaptiveSp(13.sp)
                    )
                    // The extra clickable text appears only in the Denied state. Its handler is
                    // remembered per context, so recompositions reuse the same lambda.
                    if (viewModel.locationPermissionState.value == locationState) {
                        Text(
                            text = "",
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .clickable(onClick = remember(context) { ContextAction(context, 1) }),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = adaptiveSp(13.sp)
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Keying the remembered handler on viewModel and scope avoids building a new
                    // click lambda on every recomposition. The button's label comes from
                    // RegionText.
                    RoundButton(
                        modifier = Modifier.height(25.dp),
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        cornerRadius = 5.dp,
                        onClick = remember(viewModel, scope) { HomeVmScopeAction(viewModel, scope, 0) }
                    ) { RegionText(viewModel) }
                    HorizontalSpacer(10.dp)
                    // The close icon has a null content description, so accessibility services get
                    // no label for it. Its 10dp size is also the whole clickable area.
                    Image(
                        painter = painterResource(R.drawable.home_region_pop_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .clickable(onClick = remember(viewModel) { HomeVmAction(viewModel, 1) })
                    )
                }
            }
        }
    }
}
