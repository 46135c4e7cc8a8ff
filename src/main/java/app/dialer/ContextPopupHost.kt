/*
 * Shows a service dialog only while the caller's show flag is true: a header image with a small
 * close icon, then three rows, each with a text column and a button card. The first row opens the
 * service centre route with questionType 2, the second launches a WeChat mini program, and the
 * third runs the caller's action. The first and third rows then call onDismiss; the second does
 * not, so the dialog stays up after the mini program is launched. The dialog never hides itself.
 * It only reports dismissal through onDismiss, so the caller must set show back to false.
 */
package app.dialer

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.WeChatManager

object ContextPopupHost {
    /**
     * Exposes the composable as a static method so Java callers can reach it without the object
     * instance.
     */
    @JvmStatic
    @Composable
    fun showWhenWithContext(show: Boolean, onDismiss: () -> Any?, onAction: () -> Any?) {
        if (show) {
            // The context is read only while shown, so the hidden branch reads no composition
            // local.
            val ctx = LocalContext.current
            // Back press or a tap outside the card reaches onDismiss here; its return value is
            // ignored.
            Dialog(onDismissRequest = { onDismiss() }) {
                // The dialog body (app/compose/lambdas/ContentLambda.kt cases 2 and 3, a merged class
                // out of the build): a white card holding the service choices.
                Surface(shape = RoundedCornerShape(5.dp), color = Color.White) {
                    // The context is passed down explicitly because the second row needs it to
                    // launch the mini program from a click handler, outside composition.
                    ServiceChoices(onDismiss, ctx, onAction)
                }
            }
        }
    }

    @Composable
    private fun ServiceChoices(onDismiss: () -> Any?, context: Context, onConfirm: () -> Any?) {
        Column {
            Box {
                ImageShareHelper.INSTANCE.NetworkImage("", Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                // The close icon is a 10dp image pinned to the header's top end over the
                // full-width image; tapping it only calls onDismiss.
                ImageShareHelper.INSTANCE.NetworkImage("",
                    Modifier.padding(10.dp).size(10.dp).align(Alignment.TopEnd).clickable { onDismiss() })
            }
            // First row: the service centre's mall questions (questionType 2), then close.
            ServiceRow {
                RouteNavigator.navigate("/recycle/mine/serviceCenter/{questionType}", "questionType" to 2)
                onDismiss()
            }
            HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, HexColors.hexColorWithAlpha("", 1.0f))
            // Second row: the mall's customer service mini program.
            ServiceRow {
                WeChatManager.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/mall/appCustomerService")
            }
            HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, HexColors.hexColorWithAlpha("", 1.0f))
            // Third row: the action (the phone popup), then close.
            ServiceRow {
                // The action runs before onDismiss, so it still sees the dialog as shown.
                onConfirm()
                onDismiss()
            }
        }
    }

    @Composable
    private fun ServiceRow(onClick: () -> Unit) {
        // SpaceBetween pushes the text column to the start and the button card to the end of each
        // row.
        Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
            }
            // Only the 50 by 24dp card takes the click; the rest of the row is not clickable.
            ClickableCard(modifier = Modifier.width(50.dp).height(24.dp), backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                cornerRadius = 12.dp, onClick = onClick) { Text("") }
        }
    }
}
