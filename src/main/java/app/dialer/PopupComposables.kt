/*
 * Shows a call confirmation dialog while show is true: a title block, a divider, then a 40dp row
 * split into two equal halves by a vertical divider. The left half only calls onDismiss. The right
 * half hands mode 0, the remembered dialer and onDismiss to DialCallAction. The caller owns
 * visibility and must clear show when onDismiss is called.
 */
package app.dialer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.dialer2.PhoneDialerImpl
import app.theme.HexColors

object PopupComposables {
    @JvmStatic
    @Composable
    fun showWhen(show: Boolean, onDismiss: () -> Any?) {
        if (show) {
            val context = LocalContext.current
            // The dialer is keyed on the context, so it is rebuilt only when the context changes
            // and not on each recomposition while the dialog is up.
            val dialer = remember(context) { PhoneDialerImpl(context) }
            Dialog(onDismissRequest = { onDismiss() }) {
                // The dialog body (app/dialer/DialerContent.kt modes 0 and 1, a merged class out of
                // the build): a white card with the title, a cancel and a call button.
                Surface(shape = RoundedCornerShape(5.dp), color = Color.White) {
                    // The card takes 80% of the width the dialog window allows.
                    Column(Modifier.fillMaxWidth(0.8f)) {
                        Column(Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 10.dp),
                            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp)
                        }
                        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                        Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Both halves have weight 1, so the cancel and call texts split the
                            // row's width evenly on either side of the divider.
                            Text("", Modifier.weight(1.0f).clickable { onDismiss() }.wrapContentHeight(),
                                color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center)
                            VerticalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                            // Dial the service line, then close.
                            Text("", Modifier.weight(1.0f).clickable { DialCallAction(0, dialer, onDismiss).invoke() }.wrapContentHeight(),
                                color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
    }
}
