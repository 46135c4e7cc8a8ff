@file:JvmName("AboutPageKt")

package app.feedback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.action.NavigationAction
import app.composables.MenuRow
import app.ui.drawLabeled
import java.time.LocalDate

/**
 * Both the version name and the year are remembered, so each is computed once when this group is
 * first composed and reused on recomposition. A screen left open across New Year keeps the old
 * year.
 */
@Composable
fun AboutPage(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val versionName = remember {
        // Any throwable from the package manager, such as an unknown package name, becomes a
        // failed Result instead of escaping composition; then a fixed version name is used.
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull() ?: "7.0.3"
    }
    // Read from the device clock only on first composition; see the remark on the function.
    val year = remember { LocalDate.now().year }
    Scaffold(topBar = { drawLabeled("") }) { values ->
        AboutContentLambda(versionName, year, Modifier.padding(values))
    }
}

/**
 * The page body: the version name, the agreement rows (NavigationAction kind 2: 0, 1 and 3 open
 * their agreement, 2 the personal-information list) and the year.
 */
@Composable
private fun AboutContentLambda(versionName: String, year: Int, modifier: Modifier) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("" + versionName)
        listOf("服务协议", "隐私政策", "个人信息收集清单", "第三方共享信息").forEachIndexed { i, title ->
            MenuRow(title) { NavigationAction(i, 2).invoke() }
        }
        Text("" + year)
    }
}
