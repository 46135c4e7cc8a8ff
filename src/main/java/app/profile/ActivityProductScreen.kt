@file:JvmName("ActivityProductScreen")

package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.feature.blockdetail.AvatarDetailContent
import app.feature.blockdetail.BlockDetailScreen
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.BlockDetailVM

/**
 * A theme avatar series, /recycle/user/blockDetail/{activityId}: its avatars (BlockDetailScreen);
 * a chosen one opens its card with the claim or use button (AvatarDetailContent kind 1).
 */
@Composable
fun ActivityProductContent(activityId: Int?, vm: BlockDetailVM = hiltViewModel()) {
    // ActionSuspendLambda 22: the series of the route
    LaunchedEffect(activityId) {
        vm.activityId = activityId
        vm.loadDetail()
    }
    Scaffold(topBar = { drawLabeled("") }) { values ->
        Column(Modifier.padding(values).padding(12.dp).verticalScroll(rememberScrollState())) { BlockDetailScreen(vm) }
    }
    if (vm.showPopup) {
        Dialog(onDismissRequest = { vm.showPopup = false }) { AvatarDetailContent(vm, 1).invoke() }
    }
}
