/*
 * Shows the unpaid result of an order with two buttons. One opens the mall tab of the order centre
 * through navigateToOrderCenter. The other asks the view model to check the order before paying
 * again. While the view model and Context stay the same, a LaunchedEffect collects aliPayEvent
 * with OrderResultCollector, and the screen reacts to a new payment only through that collection.
 */
@file:JvmName("ConfirmFailScreenKt")

package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.button.ButtonView
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType

/**
 * The unpaid result of sale order saleOrderId: pay again (checked by the server first) or see the
 * mall orders. The collector starts Alipay for the order string a new payment emits; it is keyed
 * on the view model and Context only.
 */
@Composable
fun ConfirmFailScreen(saleOrderId: Int?, confirmFailVm: ConfirmFailVM = hiltViewModel()) {
    // Read here so the collector can use it; as an effect key, a new Context restarts the
    // collection.
    val context = LocalContext.current
    // collect suspends for as long as the effect lives. If either key changes, the running
    // collection is cancelled and a new one starts with the new values.
    LaunchedEffect(confirmFailVm, context) { confirmFailVm.aliPayEvent.collect(OrderResultCollector(context, 1)) }
    // The title bar's back action returns to home instead of popping the back stack.
    Scaffold(topBar = { drawLabeled("", onClick = { RouteNavigator.backToHome() }) }) { paddingValues ->
        // The body of mall/home/ui/ScreenLambda.2.kt case 7 (a merged class not built yet).
        Column(
            Modifier.fillMaxSize().background(HexColors.hexColorWithAlpha("", 1.0F)).padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A white card with 5 dp corners. Padding before the background gives 10 dp outer
            // margins, and padding after it insets the content.
            Column(
                Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .background(Color.White, RoundedCornerShape(5.dp)).padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading is 19 sp medium weight, above two 15 sp lines separated by fixed
                // spacers.
                Text("", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 19.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(24.dp))
                Text("", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 15.sp)
                Spacer(Modifier.height(20.dp))
                Text("", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 15.sp)
                Spacer(Modifier.height(40.dp))
                // SpaceEvenly gives the two 128 dp buttons equal gaps at the sides and between
                // them.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Outlined button with a 0.5 dp border and no fill; it opens the order centre.
                    ButtonView(
                        modifier = Modifier.width(128.dp).height(40.dp),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0F), borderWidth = 0.5.dp, cornerRadius = 5.dp,
                        onClick = { navigateToOrderCenter() }, text = ""
                    )
                    // Filled button. payCheck receives saleOrderId as it came in, which may be
                    // null.
                    ButtonView(
                        modifier = Modifier.width(128.dp).height(40.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0F), cornerRadius = 5.dp,
                        onClick = { confirmFailVm.payCheck(saleOrderId) }, text = ""
                    )
                }
            }
        }
    }
}

/**
 * Top-level with no parameters, so the button lambda can call it without the view model. It fills
 * the route's three placeholders with fixed values: selectedIndex 2, mallSelectedIndex 1 and
 * comeType mall.
 */
fun navigateToOrderCenter() {
    // Each pair name must match a placeholder in the route; comeType carries
    // OrderCenterListType.mall.
    RouteNavigator.navigate(
        "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}",
        "selectedIndex" to 2, "mallSelectedIndex" to 1, "comeType" to OrderCenterListType.mall
    )
}
