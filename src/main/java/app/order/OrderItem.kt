/*
 * Chooses the content for one pager page by reading the view model's list entry at that page's
 * index and switching on its list type.
 */
package app.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import recycleorder.OrderScreen

@Composable
public fun OrderItem(index: Int, vm: OrderVM = hiltViewModel()) {
    // getOrNull turns an index past the end of vm.list into null, and the when below sends null to
    // the else branch and OrderScreen.
    val item = vm.list.getOrNull(index)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        when (item?.orderListType) {
            OrderCenterListType.hugeNoData -> EmptyOrder(Modifier)
            OrderCenterListType.expressModeNoData -> EmptyOrder(Modifier)
            OrderCenterListType.mallNoData -> EmptyOrder(Modifier)
            // The mall type renders OrderList, whose pager calls back into OrderItem for each of
            // its own pages.
            OrderCenterListType.mall -> OrderList()
            OrderCenterListType.expressMode -> ExpressOrderList()
            else -> OrderScreen()
        }
    }
}
