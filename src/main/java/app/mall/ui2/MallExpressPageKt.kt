@file:JvmName("MallExpressPageKt")

package app.mall.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM

/**
 * Builds the express page and starts loading for num: the parcel's address card, then its trace
 * with the newest step first.
 */
@Composable
fun MallExpressPage(num: Int?, vm: MallExpressVM = hiltViewModel()) {
    // The load effect is keyed on Unit, so it runs once per entry of the page.
    LaunchedEffect(Unit) { OrderExpressLoader(num, vm, 1).invoke(this) }
    Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
        LazyColumn(
            Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) { ExpressListBuilder(vm, 1).invoke(this) }
    }
}
