/*
 * Lays out the express header: a white surface with 10 dp rounded corners filled by
 * ExpressLogisticsContent with the argument 1, then a 10 dp gap; unlike the body view it sets no
 * width or padding.
 */
package express.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

@Composable
fun ExpressHeader(
    viewModel: ExpressVM = hiltViewModel()
){

    val clipboardManager = LocalClipboardManager.current


    Column {
        Surface(
            color = Color.White,
            shape = RoundedCornerShape(10.dp),
        ) {
            // This is the same content call as the body view, built with 1 instead of 2.
            ExpressLogisticsContent(viewModel , clipboardManager , 1)()
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}
