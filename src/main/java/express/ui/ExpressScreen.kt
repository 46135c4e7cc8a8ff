/*
 * Shows the express logistics panel as a full-width row with 15dp side padding. The panel sits in
 * a rounded Surface and is built from a Hilt-provided ExpressVM and the composition's clipboard
 * manager.
 */
package express.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM

@Composable
fun ExpressContent(
    expressViewModel: ExpressVM = hiltViewModel()
) {
    // The clipboard manager is read during composition and passed down, so the logistics content
    // uses the same composition-local instance.
    val clipboardManager = LocalClipboardManager.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Int overload of RoundedCornerShape is a percentage, so corners round by 5% of the
        // Surface size. ExpressLogisticsContent's result is invoked inside the Surface's content
        // lambda.
        Surface(shape = RoundedCornerShape(5), content = {
            ExpressLogisticsContent(expressViewModel, clipboardManager, 0)()
        })
        Spacer(Modifier.height(10.dp))
    }
}
