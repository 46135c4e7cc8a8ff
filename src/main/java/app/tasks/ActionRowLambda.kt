/*
 * Builds a composable dialog body: a white column at 80% width with a title above an outlined
 * button and a filled button. The returned lambda calls remember, so it must be invoked inside
 * composition.
 */
package app.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.ui.button.ClickableCard
import dialog.DialogButtonContent
import app.ui.Gap

// Title text above a row of two buttons; the first one calls onClick directly.
internal fun actionRowLambda(
  title: String,
  onClick: () -> Unit,
): @Composable () -> Unit = {
  Column(
    modifier = Modifier.fillMaxWidth(0.8f).background(Color.White, RoundedCornerShape(5)),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Gap(34.dp)
    Text(text = title, color = hexColor("", 1.0f), fontSize = 17.sp)
    Gap(34.dp)
    // Both buttons use weight(1f), so they split whatever width remains after the 24.dp side
    // padding and the 15.dp gap evenly.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
      // A cornerRadius of 18.dp is half the 36.dp height, which gives each button fully rounded
      // ends.
      ClickableCard(
        modifier = Modifier.weight(1f).height(36.dp),
        borderColor = hexColor("", 1.0f),
        borderWidth = 0.5.dp,
        cornerRadius = 18.dp,
        onClick = onClick,
        content = DialogButtonContent.outlined,)
      Gap(15.dp)
      // The wrapper around onClick is remembered with onClick as its key, so a new CallbackLambda
      // is built only when a different onClick arrives.
      ClickableCard(
        modifier = Modifier.weight(1f).height(36.dp),
        backgroundColor = hexColor("", 1.0f),
        cornerRadius = 18.dp,
        onClick = remember(onClick) { CallbackLambda(onClick, 28) },
        content = DialogButtonContent.filled,)
    }
    Gap(15.dp)
  }
}
