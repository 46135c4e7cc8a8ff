@file:JvmName("ShippingScreen")

package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.feature.blockdetail.BCSeriesButton
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.BlockListVM

/** The theme avatar series, /recycle/user/blockList (ScreenLambda 18, renderBlockList): one card a series. */
@Composable
fun ShippingContent(vm: BlockListVM = hiltViewModel()) {
    // PendingWork's last kind: the list loads once per view model
    LaunchedEffect(vm) { vm.loadList() }
    Scaffold(topBar = { drawLabeled("") }) { values ->
        LazyColumn(Modifier.padding(values).padding(horizontal = 12.dp, vertical = 10.dp)) {
            items(vm.seriesList) { model -> BCSeriesButton(model) }
        }
    }
}
