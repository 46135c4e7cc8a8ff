/*
 * Shows the search-history block of the mall search screen: a header row whose delete icon calls
 * vm.onClearClick(), followed by the keywords from vm.historyList laid out in a wrapping flow. The
 * list is only read here. Clearing is left to the view model. The vm parameter defaults to
 * hiltViewModel(), which resolves it from the nearest ViewModelStoreOwner.
 */
package app.mall.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import app.theme.HexColors.hexColorWithAlpha as hexColor

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderActions(vm : MallSearchVM = hiltViewModel()){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
    ) {
        Spacer(Modifier.size(10.dp))
        // SpaceBetween keeps the header text at the start edge and pushes the delete icon to the
        // end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            Text(
                "",
                color = hexColor("", 1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // This composable never changes the history list itself; tapping the icon only
            // forwards to vm.onClearClick().
            Image(
                painter = painterResource(R.drawable.mall_cart_delete),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = {
                        vm.onClearClick()
                    })
            )
        }
        Spacer(Modifier.size(10.dp))
        // Keywords appear in the iteration order of historyList and wrap onto a new line when the
        // width runs out; an empty list leaves the row empty.
        FlowRow {
            vm.historyList.forEach { keyword ->
                Text(keyword)
            }
        }
    }
}
