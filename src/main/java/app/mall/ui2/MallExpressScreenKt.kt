/*
 * Shows the parcels of one vendor order in a scrolling list. On entry the loader starts for num
 * with case 0, and the list builder, given the same view model and case 0, fills the rows from
 * that shared state.
 */
@file:JvmName("MallExpressScreenKt")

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

/** The parcels of vendor order num: the order is loaded, and each parcel's card opens its trace. */
@Composable
fun MallExpressContent(num: Int?, mallExpressVM: MallExpressVM = hiltViewModel()) {
    // Because the effect is keyed on Unit, the load runs once per entry, not on recomposition.
    LaunchedEffect(Unit) { OrderExpressLoader(num, mallExpressVM, 0).invoke(this) }
    Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
        LazyColumn(
            Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) { ExpressListBuilder(mallExpressVM, 0).invoke(this) }
    }
}
