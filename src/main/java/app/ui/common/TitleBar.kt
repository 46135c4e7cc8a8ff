package app.ui.common

import androidx.compose.runtime.Composable
import app.ui.drawLabeled

/** A page's title bar (written from its callers): drawLabeled's back arrow, which calls onBack, and the title centred. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit) {
    drawLabeled(title, onBack)
}
