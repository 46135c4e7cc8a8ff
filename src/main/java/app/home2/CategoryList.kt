/*
 * Draws the child categories of the category currently chosen in CategoryVM as a wrapping grid.
 * Nothing is emitted when no category is chosen or it has no children.
 */
package app.home2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryList(vm: CategoryVM = hiltViewModel()) {
    // A null leftModel or a null child list both fall back to an empty list, so the check below
    // covers both cases.
    val statelist = vm.leftModel?.child ?: emptyList()
    if (statelist.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 5.dp, top = 5.dp)
        ) {
            // FlowRow wraps the items that ScreenLambda emits for each child onto new lines when
            // the width runs out.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                ScreenLambda(itemsData = statelist, vm = vm)
            }
        }
    }
}
