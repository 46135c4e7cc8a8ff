/*
 * Lays out the express body section: a full-width column padded 15 dp on each side, holding one
 * surface with 5 dp rounded corners filled by ExpressLogisticsContent, then a 10 dp gap.
 */
package express.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ExpressBody(
    viewModel: ExpressVM = hiltViewModel()
){
    // The clipboard manager is read from the composition and passed on to the content.
    val clipboardManager = LocalClipboardManager.current


    Column(

        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)) {
        Surface(
            shape = RoundedCornerShape(5.dp),
            ) {
            // The content object is built with the argument 2 and invoked at once with no
            // arguments to emit its content inside the surface.
            ExpressLogisticsContent(viewModel , clipboardManager , 2)()
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}
