package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/** The root's bottom sheet (the product share sheet): shown while [show] holds. */
object SheetLayouts {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun HeightLimitedSheet(show: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        if (show) {
            ModalBottomSheet(onDismissRequest = onDismiss) { content() }
        }
    }
}
