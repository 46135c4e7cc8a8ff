package app.gardalia.large

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.results.ObserveNavigationResults
import compose.components.OptionalContentComposable
import app.velravio.CoroutineActionLambda
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM

/**
 * Confirming a bulky-item order (/recycle/large/confirm/...): the address and remark results come
 * back (ConfirmLambda kinds 0 and 1), on entry the picked specs are read or the lists loaded
 * (CoroutineActionLambda kind 3); the address, time and remark card, the items, and the submit
 * button (LargeConfirmClickHandler's default kind). The decompiled LargeConfirmScreen.java lost its
 * body and bars.
 */
@Composable
fun LargeConfirmPage(itemType: Int?, warehouseId: Int?, specRecycleSource: Int?, vm: LargeConfirmVM = hiltViewModel()) {
    ObserveNavigationResults(
        "siteModel" to { ConfirmLambda(vm, 0).invoke(it) },
        "remark" to { ConfirmLambda(vm, 1).invoke(it) }
    )
    LaunchedEffect(Unit) {
        CoroutineActionLambda(3, itemType, vm, warehouseId, specRecycleSource).invoke(this)
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SiteCardContent(vm)
        for (spec in vm.specList) {
            Text("${spec.specName ?: ""} x${spec.itemAmount}", modifier = Modifier.padding(12.dp))
        }
        Button(onClick = { LargeConfirmClickHandler(vm, 4).invoke() }, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("") }
    }
    // The time tip (a submit outside the collection hours); LargeConfirmClickHandler 1 closes it.
    OptionalContentComposable.showOptionalContent(optionalContent = { LargeConfirmClickHandler(vm, 1).invoke() }, showOptionalContent = vm.showTimeTip)
}
