/*
 * Shows a dialog while visible is true, with the banner's content text and two buttons. The close
 * button calls onDismiss. The confirm button runs confirm, which either just closes or tries up to
 * three ways to open the app's store page and then closes. The caller owns visibility: the dialog
 * leaves only when onDismiss makes the caller pass false.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.theme.HexColors
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.model.HomeModel.HomeModel.BannerConfigAction

/**
 * The root's banner dialog (BannerVisibilityContent.java, decompiled, as Compose; AlertDialogHost is
 * Compose's Dialog): while visible, the alert or upgrade banner's text with its close and confirm.
 */
object BannerVisibilityContent {
    @JvmStatic
    @Composable
    fun BannerContent(visible: Boolean, bannerConfig: BannerConfig?, onDismiss: () -> Unit) {
        // The context is read here because the click lambda below is not composable and can't read
        // LocalContext itself.
        val context = LocalContext.current
        if (visible) {
            // Dialog calls onDismiss on a back press or a tap outside. It does not hide itself.
            Dialog(onDismissRequest = onDismiss) {
                // Its body (app.feature.scene.ComposeLambda 3, which exists nowhere): the banner's
                // content, a close and the confirm of ActionRunner case 5.
                Column(
                    Modifier.fillMaxWidth(0.8f).background(Color.White, RoundedCornerShape(5.dp)).padding(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null config shows empty text.
                    Text(bannerConfig?.content ?: "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        TextButton(onClick = onDismiss) { Text("") }
                        // onDismiss goes into confirm, so confirm closes the dialog itself on
                        // every path.
                        TextButton(onClick = { confirm(bannerConfig, onDismiss, context) }) { Text("") }
                    }
                }
            }
        }
    }

    /**
     * ActionRunner case 5 (a merged class that stays out): an alert only closes; an upgrade opens
     * the maker's app store for the app, else any market link handler, else its web page, then closes.
     */
    private fun confirm(config: BannerConfig?, onDone: () -> Unit, context: Context) {
        // A null config gives a null action, which is not alert, so it takes the store path below.
        if (config?.getBannerConfigAction == BannerConfigAction.alert) { onDone.invoke(); return }
        val manufacturer = Build.MANUFACTURER
        // contains is case-sensitive. A maker string that matches no branch takes the last pair.
        val (pkg, link) = when {
            manufacturer.contains("HUAWEI") || manufacturer.contains("HONOR") -> "com.huawei.appmarket" to "market://details?id=com.valdevel"
            manufacturer.contains("XIAOMI") -> "com.xiaomi.market" to "market://details?id=com.valdevel"
            manufacturer.contains("OPPO") -> "com.oppo.market" to "market://details?pname=com.valdevel"
            manufacturer.contains("VIVO") -> "com.bbk.appstore" to "market://details?id=com.valdevel"
            manufacturer.contains("SAMSUNG") -> "com.sec.android.app.samsungapps" to "samsungapps://ProductDetail/com.valdevel"
            else -> "com.android.vending" to "market://details?id=com.valdevel"
        }
        // ok records whether an activity has started. Each later tier runs only while it is still
        // false.
        var ok = false
        try {
            // getApplicationInfo throws when the store isn't installed.
            context.packageManager.getApplicationInfo(pkg, 0)
            // setPackage pins the intent to that one store. ok is set only after startActivity
            // returns, so a throw here leaves it false and moves on to the next tier.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(pkg)); ok = true
        } catch (_: PackageManager.NameNotFoundException) {
        } catch (_: Exception) {}
        if (!ok) {
            try {
                val any = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valdevel"))
                // This tier starts only if some activity resolves the market link, so a device
                // without one falls through to the web page.
                if (any.resolveActivity(context.packageManager) != null) { context.startActivity(any); ok = true }
            } catch (_: Exception) {}
        }
        if (!ok) {
            try {
                val web = if (listOf("HUAWEI", "XIAOMI", "OPPO", "VIVO", "HONOR").any { manufacturer.contains(it) }) "https://www.coolapk.com/apk/com.valdevel"
                else "https://play.google.com/store/apps/details?id=com.valdevel"
                // No resolve check is made here. With no handler for the page, the throw lands in
                // the catch below and the toast is shown.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
            } catch (_: Exception) {
                Toast.makeText(context, "无法打开应用商店", Toast.LENGTH_SHORT).show()
            }
        }
        // This runs after every store path, even when only the toast was shown, so the dialog
        // always closes.
        onDone.invoke()
    }
}
