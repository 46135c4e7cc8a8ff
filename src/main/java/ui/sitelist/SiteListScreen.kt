/*
 * Builds the site list page. On first composition, SiteListContent stores the page type on the
 * view model and asks it to load sites. It then stacks a LazyColumn filled by SiteListBuilder
 * above SiteListScreen. SiteListScreen draws a heading and a full-width gradient button that calls
 * vm.onAddClick. SiteListContent passes its own view model to SiteListScreen, so the list and the
 * button act on one instance.
 */
package ui.sitelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import app.theme.HexColors.hexColorWithAlpha as hexToColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import app.action2.SiteListBuilder
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType

@Composable
fun SiteListScreen(
    vm: SiteListVM = hiltViewModel()
) {
    // The column only fills the width, so it keeps its wrapped height. statusBarsPadding adds the
    // status bar inset before the 10 dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .statusBarsPadding()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "",
            style = TextStyle(color = hexToColor("", 1f), fontSize = 14.sp)
        )
        // The 10 dp spacer separates the heading from the button. The gradient background and the
        // button shape both use RoundedCornerShape(10.dp), so their corners line up.
        Spacer(modifier = Modifier.size(10.dp))
        // Transparent container so the gradient background shows through.
        Button(
            onClick = { vm.onAddClick() },
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(listOf(hexToColor("", 1f), hexToColor("", 1f))),
                    RoundedCornerShape(10.dp)
                ),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = hexToColor("", 1f)
            )
        ) {
            Text(text = "")
        }
    }
}

/**
 * The address list page for a page type: on entry the type is kept and the addresses for it are
 * loaded (ActionSuspendLambda type 4); the list (SiteListBuilder kind 0) above the add button.
 */
@Composable
fun SiteListContent(type: ComeSiteListPageType, vm: SiteListVM = hiltViewModel()) {
    // With a Unit key, this effect runs once when the composable enters composition, not on
    // recomposition. A different type passed later does not trigger another load. The type is
    // assigned before loadSiteList is called.
    LaunchedEffect(Unit) {
        vm.comeSiteListPageType = type
        vm.loadSiteList(type)
    }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // weight(1f) gives the list whatever height is left after SiteListScreen is measured. The
        // add button block stays at the bottom and the list scrolls above it.
        LazyColumn(modifier = Modifier.weight(1f), content = SiteListBuilder(vm, 0))
        // Passing vm explicitly keeps the button on the same view model the list uses.
        SiteListScreen(vm)
    }
}
