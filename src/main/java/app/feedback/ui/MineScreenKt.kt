@file:JvmName("MineScreenKt")

package app.feedback.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.HorizontalSpacer
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.model.Me.MineModel.MineModel
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.ImageShareHelper

/**
 * The mine tab, page 1 of the main screen's pager: the header (avatar, nickname, attend days, or
 * the login button), the points and home row, then the two menu groups (LambdaDispatcher 19).
 * viewModel null resolves the view model, as the pager (TabPagerContent) passes it.
 */
@Composable
fun MineScreen(willUpdate: Boolean, viewModel: MineVM?) {
    val vm = viewModel ?: hiltViewModel<MineVM>()
    val context = LocalContext.current
    // VmLoadAction 2: the menu loads once, when the tab is first shown
    LaunchedEffect(willUpdate) {
        if (willUpdate && !vm.isInitialLoad) {
            vm.loadMineItemData()
            vm.isInitialLoad = true
        }
    }
    LazyColumn(
        Modifier.fillMaxSize().background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { MineHeader() }
        item { MinePageContent(context, 1).invoke(this) }
        vm.first.forEachIndexed { index, model -> item { MineListItem(context, model, index, vm.first.size, 1) } }
        item { Spacer(Modifier.height(10.dp)) }
        vm.second.forEachIndexed { index, model -> item { MineListItem(context, model, index, vm.second.size, 0) } }
    }
}

/**
 * The header row (ProfileSlot slot 8 in app/profile/ProfileSlot.kt, out with its other slots):
 * logged in, the stored user's avatar, nickname and attend days opening the profile; logged out,
 * the login button.
 */
@Composable
private fun MineHeader() {
    val user = AppUtils.getUserInfo()
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().height(100.dp).padding(horizontal = 8.dp)
            // ProfileActions 14
            .clickable { if (AppUtils.isLoggedIn()) RouteNavigator.navigate("/recycle/user/Info") else BannerActionHandler.setLoginRequired(true) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (AppUtils.loggedInState.value) {
            ImageShareHelper.SHARED.NetworkImage(
                url = "" + (user?.headPic ?: ""),
                modifier = Modifier.size(((LocalConfiguration.current.screenWidthDp.toFloat() - 24) / 6).dp),
                circle = true,
            )
            HorizontalSpacer(20)
            Column(Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Center) {
                Text(user?.nickName ?: "", fontSize = 18.sp, color = HexColors.hexColorWithAlpha("", 1.0f), fontWeight = FontWeight.Medium)
                Text("" + (user?.attendDays ?: "") + "", fontSize = 13.sp, color = HexColors.hexColorWithAlpha("", 1.0f), fontWeight = FontWeight.Normal)
            }
            Image(painterResource(R.drawable.right_arrow), null, Modifier.width(8.dp).height(14.dp))
        } else {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // ProfileActions 15
                Button(
                    onClick = { BannerActionHandler.setLoginRequired(true) },
                    modifier = Modifier.width(100.dp).height(30.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                ) { Text("") }
            }
        }
    }
}

/**
 * One menu entry (MineListItemLambda variants 0 and 1, out with its variant 2): the row, with a
 * divider below all but the last; a click goes through MineMenuClickHandler (mode 1 for the first
 * group, 0 for the second).
 */
@Composable
private fun MineListItem(context: Context, model: MineModel, index: Int, count: Int, mode: Int) {
    val onClick = remember(context, model) { MineMenuClickHandler(context, model, mode) }
    Column(Modifier.clickable { onClick.invoke() }, horizontalAlignment = Alignment.CenterHorizontally) {
        MineItemRow(
            model,
            Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(48.dp).background(Color.White, listItemShape(index, count))
        )
        if (index < count - 1) {
            HorizontalDivider(Modifier.padding(horizontal = 24.dp), thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
        }
    }
}

/** A menu row: icon, title, the entry's description and the arrow. */
@Composable
private fun MineItemRow(model: MineModel, modifier: Modifier) {
    Row(modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(model.image), null, Modifier.size(22.dp))
        HorizontalSpacer(10)
        Text(model.title ?: "", Modifier.weight(1f), fontSize = 15.sp, color = HexColors.hexColorWithAlpha("", 1.0f))
        Text(model.desc ?: "", fontSize = 12.sp, color = HexColors.hexColorWithAlpha("", 1.0f))
        HorizontalSpacer(6)
        Image(painterResource(R.drawable.mine_right_arrow), null, Modifier.width(6.5.dp).height(13.dp))
    }
}

/** The group's first row rounds its top corners, the last its bottom ones. */
private fun listItemShape(index: Int, count: Int): Shape = RoundedCornerShape(
    topStart = if (index == 0) 10.dp else 0.dp,
    topEnd = if (index == 0) 10.dp else 0.dp,
    bottomStart = if (index == count - 1) 10.dp else 0.dp,
    bottomEnd = if (index == count - 1) 10.dp else 0.dp,
)
