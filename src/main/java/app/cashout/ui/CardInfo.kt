/*
 * Renders the payout-card section of the cash-out screen from CashOutVM and picks one of two
 * layouts by whether vm.cardModel is null. With no card, a tinted tappable row with a bank icon
 * and an arrow navigates to the add-card route through RouteNavigator. With a card, a white
 * tappable block shows the card number and bank name, and a tap runs CashOutAction(vm, 3). The
 * default hiltViewModel() resolves the view model from the current ViewModelStoreOwner, so
 * composables in the same owner get the same instance.
 */
package app.cashout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.R
import cashout.ui.CashOutAction
import app.navigation.RouteNavigator
import com.valdevel.feature.Home.ViewModel.CashOutVM
import app.ui.Gap

@Composable
fun CardInfo(vm: CashOutVM = hiltViewModel()) {
    Column {
        // The chosen branch also decides what a tap does: navigation to the add-card route here,
        // or CashOutAction in the else branch.
        if (vm.cardModel == null) {//沒卡
            // Modifier order matters here. The background comes before the padding, so the tint
            // covers the whole row. The clickable comes after the padding, so only the inner area
            // responds to taps, not the 15 dp side strips or the 13 dp top and bottom strips.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(hexColor("", 0.2f), RectangleShape)
                    .padding(horizontal = 15.dp, vertical = 13.dp)
                    .clickable {
                        // No card yet: bind one (DispatchFunction0 kind 24).
                        RouteNavigator.navigate("/recycle/cashOut/addCard")
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and label are grouped in one inner Row, so SpaceBetween pushes only the
                // arrow to the far edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(   //卡icon
                        painter = painterResource(id = R.drawable.cashout_icon_bank),
                        contentDescription = null,
                        modifier = Modifier.size(19.dp)
                    )
                    Gap(5.dp)
                    Text(
                        text = "",
                        color = hexColor("", 1f),
                        fontSize = 16.sp
                    )
                }
                // As the second child of a SpaceBetween row, the arrow sits against the right end.
                Image(  //右箭头
                    painter = painterResource(id = R.drawable.cashout_icon_right_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        } else {//有卡
            // The white background precedes the horizontal padding, so it spans the full width.
            // The clickable follows the padding, so the 15 dp side margins do not take taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 15.dp)
                    .clickable {
                        // A new CashOutAction is built on every tap from the view model and the
                        // constant 3, then invoked at once. Nothing is kept between taps.
                        CashOutAction(vm, 3).invoke()
                    }
            ) {
                // The divider sits inside the padded Column, so it is inset 15 dp on each side
                // rather than running edge to edge.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = hexColor("", 1f)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 13.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = "",
                            color = hexColor("", 1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Gap(5.dp)
                        // Because of the safe call and the empty fallback, a null cardModel or
                        // cardNo at this read renders empty text instead of throwing.
                        Text(   //卡号
                            text = vm.cardModel?.cardNo ?: "",
                            color = hexColor("", 1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Gap(5.dp)
                        Text(   //银行
                            text = vm.cardModel?.bankName ?: "",
                            color = hexColor("", 1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Gap(5.dp)
                        Text(
                            text = "",
                            color = hexColor("", 1f),
                            fontSize = 15.sp
                        )
                    }
                    // This arrow is sized 11 by 17 dp, unlike the square 15 dp arrow in the
                    // no-card branch.
                    Image(  //rightarrow
                        painter = painterResource(id = R.drawable.right_arrow),
                        contentDescription = null,
                        modifier = Modifier.width(11.dp).height(17.dp)
                    )
                }
            }
        }
    }
}
