/*
 * Draws one row of the left-hand category list and handles taps on it. The row counts as selected
 * when CategoryVM.leftModel has the same id as this model. A selected row gets a white background,
 * a medium-weight label and a short bar on its left edge. A tap makes the row the selection,
 * reloads the products and records an analytics event.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.model.MallHome.MallChildModel
import com.umeng.analytics.MobclickAgent

@Composable
fun MallChildItem(
    model: MallChildModel,
    index: Int,
    vm: CategoryVM = hiltViewModel()
) {
    val context = LocalContext.current
    val viewModel = vm
    // If leftModel is null and model.id is also null, the comparison is true, so the row shows as
    // selected.
    val isSelected = viewModel.leftModel?.id == model.id
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = if (isSelected) Color.White else HexColors.hexColorWithAlpha("", 1.0f),
                shape = RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The selection fields are set before loadProductList and selectedCategory run.
                // rightModel is cleared because the old right-hand choice belonged to the previous
                // category.
                viewModel.leftModel = model
                viewModel.rightModel = null
                viewModel.isPull = true
                viewModel.isInitialLoad = true
                viewModel.loadProductList()
                viewModel.selectedCategory(index)
                val actual_click_category = model.name
                // A null category name is sent as an empty string, so the event is still logged.
                MobclickAgent.onEventObject(context, "category_view", mapOf("categoryName" to (actual_click_category ?: ""), "pageName" to ""))
            }
    ) {
        // Draws a 0.5 dp rule at the top of each row to separate it from the one above.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.TopCenter),
            thickness = 0.5.dp,
            color = HexColors.hexColorWithAlpha("", 1.0f)
        )
        Text(
            text = model.name ?: "",
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            color = HexColors.hexColorWithAlpha("", 1.0f),
            fontSize = 13.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        // The 3 by 30 dp bar is drawn only on the selected row, centred vertically at its start
        // edge.
        if (isSelected) {
            Row(
                Modifier
                    .width(3.dp)
                    .height(30.dp)
                    .background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
                    .align(Alignment.CenterStart)
            ) {}
        }
    }
}
