/*
 * Draws a semi-transparent rounded bar, 48 dp narrower than the screen, holding one centred line
 * of text built from two styled spans. The caller's modifier is applied first, so any padding or
 * offset it carries lies outside the fixed width and 50 dp height set here.
 */
package app.sitelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import androidx.compose.ui.unit.sp
import app.theme.hexColorWithAlpha

@Composable
fun SiteCardBackground(modifier: Modifier) {
  // Width is the screen width in dp minus 48, so a 360 dp screen gives 312 dp. The background
  // comes before clickable, so the click indication is drawn over the filled rounded shape.
  Row(
        modifier =
            modifier.width(
                    (LocalConfiguration.current.screenWidthDp - 48).dp
                )
                .height(50.dp)
                .background(
                    "".hexColorWithAlpha(0.7f),
                    RoundedCornerShape(10.dp)
                )
                .clickable(onClick = {}),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both spans share the same colour, size and weight and are appended in order, so they
      // render as one continuous line. Styling the parts differently means changing one SpanStyle.
      Text(
          buildAnnotatedString {
            withStyle(
                SpanStyle(
                    "".hexColorWithAlpha(1f),
                    16.sp,
                    FontWeight.Medium
                )
            ) {
              append("")
            }

            withStyle(
                SpanStyle(
                    "".hexColorWithAlpha(1f),
                    16.sp,
                    FontWeight.Medium
                )
            ) {
              append("")
            }
          },
      )
    }
}
