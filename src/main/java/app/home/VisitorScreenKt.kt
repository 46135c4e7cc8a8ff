/*
 * Drives one two-column lazy grid from VisitorVM's state. A launched effect starts the config
 * load, and reading homeConfig, newsResult and productList during composition makes the grid
 * refill as each one arrives. Banner and news rows span both columns, and products take one cell
 * each.
 */
@file:JvmName("VisitorScreenKt")

package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.ui.ModelContent
import coil3.compose.AsyncImage
import com.valdevel.feature.Splash.ViewModel.VisitorVM

/**
 * The visitor's page, /recycle/visitor: without a login, the home configuration's banner, the news
 * block and the product grid (two columns, as ProductCellContent's visitor case lays it out); it
 * loads the home configuration once (as PendingWork's visitor case), which loads the rest.
 */
@Composable
fun VisitorScreen(viewModel: VisitorVM = hiltViewModel()) {
    // Keyed on Unit, so a recomposition does not restart the load, but leaving and re-entering
    // composition does.
    LaunchedEffect(Unit) {
        viewModel.loadHomeConfig()
    }
    // Until the load completes, config is null and no banner rows appear.
    val config = viewModel.homeConfig.value
    Scaffold { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (config?.showBanner == true) {
                // maxLineSpan stretches each item across both columns. A null banner or resource
                // list yields no rows, and the image falls back from imageUrl1 to imageSrc.
                items(config.banner?.resourceList.orEmpty(), span = { GridItemSpan(maxLineSpan) }) { item ->
                    AsyncImage(model = item.imageUrl1 ?: item.imageSrc, contentDescription = null, modifier = Modifier.fillMaxWidth())
                }
            }
            items(viewModel.newsResult.value?.records.orEmpty(), span = { GridItemSpan(maxLineSpan) }) { news ->
                ModelContent(news)
            }
            // Each product takes one cell, so five products fill three rows and leave the last row
            // half empty.
            items(viewModel.productList) { product ->
                Column(Modifier.fillMaxWidth()) {
                    AsyncImage(model = product.productImgAddress, contentDescription = null, modifier = Modifier.fillMaxWidth())
                    // A null name shows as empty text.
                    Text(product.productName.orEmpty(), maxLines = 2)
                }
            }
        }
    }
}
