/*
 * Draws a rounded 32 dp bar that holds no text field. The whole bar is one tap target that
 * navigates to the product search route.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.RouteNavigator
import app.theme.HexColors

/** The category page's search box (written from its caller): a tap opens the product search. */
@Composable
fun SearchBar(modifier: Modifier?) {
    // A null modifier falls back to Modifier. Because padding comes before background and
    // clickable, the inset margin is neither drawn nor tappable.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .height(32.dp)
            .background(HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(16.dp))
            .clickable { RouteNavigator.navigate("/mall/search") },
        contentAlignment = Alignment.CenterStart
    ) {
        Text("", modifier = Modifier.padding(start = 12.dp))
    }
}
