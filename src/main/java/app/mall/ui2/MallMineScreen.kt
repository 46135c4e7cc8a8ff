package app.mall.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.mine.MallMineContent
import app.mine.ShareSection
import app.mine.OrderStatusBar
import app.theme.HexColors
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.model.Me.LoginModel.CustomerType
import com.valdevel.util.AppUtils

/**
 * Forcing a load or a change in login state reruns the fetch. The share section needs a logged-in
 * user whose userInfo reports CustomerType.Share.
 */
@Composable
fun MallMineScreen(forceLoad: Boolean, viewModel: MallMineVM = hiltViewModel()) {

    val gson = AppUtils.gson
    // Reading this state through the delegate makes the screen recompose and restart the effect
    // below when login changes.
    val state by AppUtils.loggedInState
    // Reload the user info whenever the force flag or the login state changes
    LaunchedEffect(forceLoad, state) {
        // app/mall/ui2/VmLoadAction.kt case 0 (a merged loader of other areas' tabs).
        viewModel.loadUserInfo()
        viewModel.loadOrderNumber()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HexColors.hexColorWithAlpha("#FAFAFA", 1f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MallMineContent(viewModel)
        OrderStatusBar(viewModel)
        if (AppUtils.isLoggedIn()) {
            // A null userInfo, for example before the fetch returns, hides the share section.
            if (viewModel.userInfo.value?.getIsExtension == CustomerType.Share) {
                ShareSection()
            }

        }
        // Contact items show whether or not the user is logged in (MineContactItems, missing).
//PENDING         MineContactItems()
    }
}
