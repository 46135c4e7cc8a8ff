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
import app.ui.MapViewMapboxRepresentable
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import app.theme.HexColors.hexColorWithAlpha

object AddSiteScreen2 {

    @Composable
    fun Content(viewModel: AddSiteVM = hiltViewModel()) {
        Box {
            MapViewMapboxRepresentable(
                Modifier
                    .fillMaxWidth(1f)
                    .height(200.dp),
                centerPoint = viewModel.centerPoint,
                zoomControlsEnabled = false,
                scaleControlsEnabled = false
            )
            //Annotation
            if (viewModel.annotationString.isNotEmpty())
                SelectorField.Content(
                    viewModel.annotationString,
                    Modifier
                        .align(Alignment.Center)
                        .offset(y = (-35).dp)
                )
            if (!viewModel.hiddenLogin) {
                AddSiteContent(Modifier.align(Alignment.TopCenter), null)
            }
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
