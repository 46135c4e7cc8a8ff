/*
 * Holds the three Scaffold slots of the account-deletion tip page as values. They are built once
 * with the object and passed straight to Scaffold by ProtocolListContent. Only the bottom button
 * leads on, to the SMS code page.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.RouteNavigator
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import app.ui.drawLabeled

/**
 * The slots of the account-deletion tip page (/recycle/setting/release/tip, ProtocolListContent):
 * the titled top bar, the tip text and the button on to the code page.
 */
object FontFileEntry {
    val topBar: @Composable () -> Unit = { drawLabeled("") }

    /**
     * Navigates forward only; nothing is sent or stored here.
     */
    val bottomBar: @Composable () -> Unit = {
        ClickableCard(
            modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().navigationBarsPadding().padding(bottom = 10.dp).height(50.dp),
            backgroundColor = hexColorWithAlpha("", 1.0f),
            cornerRadius = 25.dp,
            onClick = { RouteNavigator.navigate("/recycle/setting/release/code") },
        ) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
        }
    }

    /**
     * The Scaffold padding is applied first and the 15 dp margin after it. The tip text therefore
     * stays clear of both bars and keeps its margin on every side.
     */
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(15.dp)) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
        }
    }
}
