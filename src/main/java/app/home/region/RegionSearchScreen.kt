/*
 * Shows a search text field for regions inside a white full-width column with 12 dp horizontal and
 * 10 dp vertical padding. The field's text comes from RegionVM.searchValue. Edits go to a
 * RegionSelectHandler built with the view model and mode 0.
 */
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp
import app.ui.TextFieldWithSlot
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Home.ViewModel.RegionVM

/**
 * 城市搜索框
 * @param viewModel 区域 ViewModel
 */
@Composable
fun SearchField(
    viewModel: RegionVM = hiltViewModel()
) {
    // The padding gives the field room inside the white background.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape).padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // Read on each composition, so the shown text is whatever the view model holds at that
        // moment.
        val searchValue = viewModel.searchValue.value

        TextFieldWithSlot(
            text = searchValue,
            onTextChange = remember(viewModel) {
                // Remembered with the view model as key, so the handler is rebuilt only when a
                // different view model is passed in. The result is cast to (String) -> Unit, which
                // throws at runtime if the object is not that function type.
                RegionSelectHandler(viewModel, 0)
            } as (String) -> Unit,
            height = 32f,
            placeholderText = "",
            textStyle = TextStyle.Default.copy(color = "".hexColorWithAlpha(1f), fontSize = 15.sp),
            cursorColor = "".hexColorWithAlpha(1f),
            backgroundColor = Color.Transparent,
            borderHeight = 16f,
        )
    }
}
