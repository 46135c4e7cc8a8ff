@file:JvmName("ServiceAreaScreenKt")

package app.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.ServiceAreaListCallback
import app.mine.range.showNotice
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM

/** The service area page, /recycle/service/area: the notice and one card per street. */
@Composable
fun ServiceAreaScreen(modifier: Modifier = Modifier, serviceAreaVM: ServiceAreaVM = hiltViewModel()) {
    // PendingWork 23: the area list loads once per view model
    LaunchedEffect(serviceAreaVM) { serviceAreaVM.getArea() }
    Scaffold(
        topBar = { drawLabeled("") },
    ) { values ->
        // ScreenLambda 7: the notice over the list of ServiceAreaListCallback(vm, 1)
        Column(Modifier.fillMaxSize().padding(values).background(HexColors.hexColorWithAlpha("", 1.0f))) {
            showNotice(Modifier)
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 10.dp).weight(1.0f)) {
                ServiceAreaListCallback(serviceAreaVM, 1).invoke(this)
            }
        }
    }
}

/** The route's content, for the route dispatcher (s_2 case 19), which passes the composer itself. */
val serviceAreaRoute: @Composable () -> Unit = { ServiceAreaScreen() }
