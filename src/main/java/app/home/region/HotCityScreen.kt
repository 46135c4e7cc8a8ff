package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mall.home.ui.ScreenLambda
import app.theme.hexColorWithAlpha as HexColor
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo
import common.fs
import common.space
import kotlin.collections.emptyList
import units.sp
import x1.q0_2
import x1.r_2

@Composable
fun HotCityList(  viewModel: RegionVM = hiltViewModel()) {
    val allCityRegionInfo: AllCityRegionInfo? = viewModel.allCityRegionInfo.value

    val hotCityRegions: List<RegionModel> = allCityRegionInfo?.hotCityRegions ?: emptyList()

    Column(
        modifier = Modifier.fillMaxWidth().background(r_2.e, q0_2.a)
    ) {
        Text(text = "", modifier = Modifier.padding(start = 12.dp), style = TextStyle(color = "".HexColor(1f), fontSize = 13.sp.fs))

        6f.space()

        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp), horizontalArrangement = Arrangement.spacedBy(9.dp), verticalArrangement = Arrangement.spacedBy(6.dp),
            content = rememberComposableLambda(
                -340621523,
                true,
                ScreenLambda(
                    2,
                    hotCityRegions,
                    viewModel
                )
            ) as @Composable FlowRowScope.() -> Unit
        )

        6f.space()
    }
}
