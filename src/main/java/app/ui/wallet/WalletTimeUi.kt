/*
 * WalletTimeBar draws a full-width bottom bar holding one 50dp-high, rounded, gradient
 * ClickableCard. Clicking the card runs WalletTimeAction in mode 0, which saves the chosen time
 * range and navigates back.
 */
package app.ui.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.ClickableCard
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Home.ViewModel.WalletTimeVM

@Composable
fun WalletTimeBar(vm: WalletTimeVM = hiltViewModel()) {
    // navigationBarsPadding keeps the bar above the system navigation bar, and the extra 10dp
    // bottom padding is added below the card.
    Column(
        Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 12.dp)
            .navigationBarsPadding()
            .padding(bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // remember(vm) reuses one action instance across recompositions and creates a new one only
        // when the view model changes.
        ClickableCard(
            Modifier.fillMaxWidth(1f).height(50.dp),
            brush = Brush.linearGradient(listOf("".hexColorWithAlpha(1f), "".hexColorWithAlpha(1f))),
            cornerRadius = 10.dp,
            onClick = remember(vm) { WalletTimeAction(vm, 0) },) {
            // The confirm label (WalletTimeComposables' lambda, ComposeSlotLambda's last kind).
            Text("", color = "".hexColorWithAlpha(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}
