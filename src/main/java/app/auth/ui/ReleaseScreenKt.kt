@file:JvmName("ReleaseScreenKt")

package app.auth.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.ReleaseVM

/** Account deletion, SMS code step (/recycle/setting/release/code). */
@Composable
fun ReleaseScreen(releaseVM: ReleaseVM = hiltViewModel()) {
    Scaffold(topBar = { drawLabeled("") }) { padding ->
        ReleaseScreenContent(releaseVM, 0).Content(padding)
    }
}

/** The account-deletion tip page (/recycle/setting/release/tip) on FontFileEntry's slots. */
@Composable
fun ProtocolListContent() {
    Scaffold(topBar = FontFileEntry.topBar, bottomBar = FontFileEntry.bottomBar, content = FontFileEntry.content)
}

/** The account-deleted page (/recycle/setting/release/done) on LoginRequest's slots. */
@Composable
fun ProtocolDialogContent() {
    Scaffold(topBar = LoginRequest.topBar, bottomBar = LoginRequest.bottomBar, content = LoginRequest.content)
}
