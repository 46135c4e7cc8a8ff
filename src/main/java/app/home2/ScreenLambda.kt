package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.model.MallHome.MallChildModel

/**
 * The sub-category chips of CategoryList (the category chips case of mall/home/ui/ScreenLambda.kt):
 * a chip chooses that child category and reloads the products from the start (UiActionLambda case 3).
 */
@Composable
fun ScreenLambda(itemsData: List<MallChildModel>, vm: CategoryVM) {
    itemsData.forEach { model ->
        var name = model.name
        if (name == null) {
            name = ""
        }
        val textStyle = TextStyle(color = HexColors.hexColorWithAlpha(if (model.id == vm.rightModel?.id) "" else "", 1.0F), fontSize = 12.sp)
        val id = model.id
        val selectedId = vm.rightModel?.id
        val interactionSource = remember { MutableInteractionSource() }
        Text(name,
                Modifier.padding(end = 10.dp, bottom = 10.dp)
                        .background(HexColors.hexColorWithAlpha(if (id == selectedId) "" else "", 1.0F), RoundedCornerShape(5.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp)
                        .clickable(interactionSource, null) {
                            // rightModel is set before the reload so it loads the chosen child category.
                            vm.rightModel = model
                            vm.refresh()
                        },
                style = textStyle)
    }
    HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0F))
}
