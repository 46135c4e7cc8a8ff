/*
 * Draws a loading overlay only while the caller's flag is true. A full-screen, lightly tinted
 * black layer centers a square card in the theme's surface color, which holds a progress spinner
 * above the message text.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object BannerComponents {
    /**
     * Full-screen dimmed overlay with a centered progress indicator and [message], shown while [visible].
     */
    @Composable
    fun showBanner(visible: Boolean, message: String) {
        // When visible is false nothing is composed, so the overlay takes no space at all.
        if (visible) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.1f), RectangleShape)
                    .clickable(enabled = false) {},
                contentAlignment = Alignment.Center,
            ) {
                // The card is 150dp square with 24dp padding, leaving 102dp of inner space. The
                // 48dp spinner and 16dp spacer use 64dp of it, so about 38dp of height remains for
                // the message.
                Box(
                    modifier = Modifier
                        .size(150.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                        .padding(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Centering the column's children horizontally keeps the spinner and text
                    // aligned on the card's middle.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = MaterialTheme.colorScheme.primary,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(text = message, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
