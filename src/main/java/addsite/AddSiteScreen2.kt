/*
 * Lays out the add-site screen as layers in one Box, where later children draw over earlier ones.
 * The layers are a 200 dp map centred on the view model's centre point, an annotation label shown
 * only when there is text, the add-site form at the top unless login is hidden, and a 40 dp
 * gradient strip at the bottom end.
 */
package addsite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.BackCallbackRegistry
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import app.theme.HexColors.hexColorWithAlpha

object AddSiteScreen2 {

    @Composable
    fun Content(viewModel: AddSiteVM = hiltViewModel()) {
        Box {
            // The app's AMap host: zoom controls are always off there, scale controls stay off by default.
            BackCallbackRegistry.MapContent(
                Modifier
                    .fillMaxWidth(1f)
                    .height(200.dp),
                latLng = viewModel.centerPoint
            )
            //Annotation
            if (viewModel.annotationString.isNotEmpty())
                // The label is shifted 35 dp up from the Box's centre, so it sits above the middle
                // rather than on it.
                SelectorField.Content(
                    viewModel.annotationString,
                    Modifier
                        .align(Alignment.Center)
                        .offset(y = (-35).dp)
                )
            // When hiddenLogin is true the whole form is omitted, leaving only the map, the label
            // and the gradient.
            if (!viewModel.hiddenLogin) {
                AddSiteContent(Modifier.align(Alignment.TopCenter), viewModel)
            }
            // This Box has no content; it is only a 40 dp vertical gradient running from alpha 0
            // at the top to alpha 1 at the bottom, aligned to the Box's bottom edge.
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                hexColorWithAlpha("", 0.0f),
                                hexColorWithAlpha("", 1.0f)
                            )
                        )
                    )
                    .align(Alignment.BottomEnd)
            ) {

            }
        }
    }
}
