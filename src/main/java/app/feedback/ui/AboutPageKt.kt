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

/** The page body: the version name and the year. */
@Composable
private fun AboutContentLambda(versionName: String, year: Int, modifier: Modifier) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("" + versionName)
        Text("" + year)
    }
}
