package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.action.LambdaFactory
import app.theme.hexColorWithAlpha as HexColor
import com.valdevel.feature.Home.ViewModel.RegionVM
import common.fs
import app.action2.HomeComposableLambda
import units.sp
import widgets.TextFieldWithSlot
import x1.q0_2
import x1.r_2

/**
 * 城市搜索框
 * @param viewModel 区域 ViewModel
 */
@Composable
fun SearchField(
    viewModel: RegionVM = hiltViewModel()
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(r_2.e, q0_2.a).padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        val searchValue = viewModel.searchValue.value

        TextFieldWithSlot(
            value = searchValue,
            onValueChange = remember(viewModel) {
                RegionSelectHandler(viewModel, 0)
            },
            height = 32f,
            hint = "",
            textStyle = TextStyle.Default.copy(color = "".HexColor(1f), fontSize = 15.sp.fs),
            background = r_2.h,
            iconLeft = null,
            hideOnFocus = null,
            iconSearch = null,
            width = null,
            autoFocus = false,
            textColor = "".HexColor(1f),
            hintColor = "".HexColor(1f),
            radius = 16f,
            placeholder = placeholderContent
        )
    }
}

val placeholderContent = composableLambdaInstance(
    1759389890,
    false,
    LambdaFactory(26)
)

val loadingContent = composableLambdaInstance(
    -1320282542,
    false,
    HomeComposableLambda(11)
)

val emptyContent = composableLambdaInstance(
    -360922551,
    false,
    HomeComposableLambda(12)
)
