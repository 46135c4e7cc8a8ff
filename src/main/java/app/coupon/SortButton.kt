/*
 * Draws a full-width white strip holding a rounded gradient button with an icon and a label;
 * tapping the button runs a ClickAction built from the current context and the argument 5.
 */
package app.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feature.scene.ClickAction
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.R

@Suppress("UnresolvedReference")
@Composable
fun SortButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // The 96dp strip has 12dp top padding and no bottom padding, so about 40dp of white stays
    // below the 44dp button (96 - 12 - 44).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .background(color = Color.White, shape = RectangleShape)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keyed on context keeps one ClickAction instance across recompositions and
        // rebuilds it only when the context changes, so the handler passed to clickable stays the
        // same object.
        val onClick = remember(context) { ClickAction(context, 5) }
        // Modifier order matters: the gradient is painted in the 9dp rounded shape first, then
        // clickable makes the whole 44dp row tappable; content is centered both ways.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            hexColorWithAlpha("", 1f),
                            hexColorWithAlpha("", 1f),
                        )
                    ),
                    shape = RoundedCornerShape(9.dp),
                )
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the label.
            Image(
                painter = painterResource(R.drawable.icon_huge_sort),
                contentDescription = null,
                modifier = Modifier
                    .width(31.dp)
                    .height(22.dp),
            )
            // The 6dp spacer is the only gap between icon and label; the Row's center arrangement
            // centers the pair as one group.
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                "",
                style = TextStyle(
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    }
}
