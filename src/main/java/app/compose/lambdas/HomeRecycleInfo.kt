/*
 * Renders the home page's recycle-info block in three stacked images: a clickable title, a
 * background holding a white card, and a clickable bottom image. HomeRecycleInfo turns
 * HomeVM.gradeModel and the user info into three display strings. RecycleInfoCard lays those out
 * through InfoFigure and then builds the grade line by reading gradeModel again. Login state is
 * read from AppUtils for the figures and the grade line, while the title click checks
 * AppUtils.isLoggedIn at tap time.
 */
package app.compose.lambdas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.VerticalSpacer
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.ImageShareHelper

/**
 * The home's recycle info (HomeRecycleInfoKt.kt's decompiled node code as Compose): its title image
 * opens the low-carbon record (IndexedInvoker case 7), the card shows the customer's recycled
 * amount, reduction and sign-in days with the grade (ComposeLambda case 0), the bottom image opens
 * the sorting guide (IndexedInvoker case 8). Signed out, the figures are "- -".
 */
@Composable
fun HomeRecycleInfo(vm: HomeVM = hiltViewModel()) {
    // This one read decides all three figure texts below.
    val loggedIn = AppUtils.loggedInState.value
    // When signed in with no grade model or quantity yet, the figure is the formatted value of
    // 0.0f rather than the dashes.
    val customerText = if (loggedIn) AppUtils.formatFloat(vm.gradeModel.value?.customerQuantity ?: 0.0f) else "- -"
    val valueText = if (loggedIn) AppUtils.formatFloat(vm.gradeModel.value?.cReduce ?: 0.0f) else "- -"
    // Uses attendDays from the stored user info, falling back to 0 when the info or the field is
    // null.
    val signText = if (loggedIn) (AppUtils.getUserInfo()?.attendDays ?: 0).toString() else "- -"
    Column {
        Box(Modifier.fillMaxWidth()) {
            ImageShareHelper.INSTANCE.NetworkImage(
                "https://assets.example/static/app_v4/home/recycleInfo-title-220510.png",
                Modifier.fillMaxWidth().clickable {
                    // IndexedInvoker case 7: a signed-out user is asked to log in instead.
                    if (AppUtils.isLoggedIn()) RouteNavigator.navigate("/recycle/lowCarbon") else BannerActionHandler.setLoginRequired(true)
                },
            )
            // A rounded pill aligned to the end of the title image, 10 dp in from the right. It
            // sits over the image because it comes later in the same Box.
            Row(Modifier.align(Alignment.CenterEnd).padding(end = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(
                    Modifier.height(24.dp).clip(RoundedCornerShape(12.dp)).background(HexColors.hexColorWithAlpha("", 1.0f)).padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("", color = Color.White, fontSize = 12.sp)
                }
            }
        }
        // The background image sizes this Box. The card column uses matchParentSize, so it takes
        // the image's size rather than giving the Box a size of its own.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ImageShareHelper.INSTANCE.NetworkImage("https://assets.example/static/app_v4/home/recycleInfo-middleBg.png", Modifier.fillMaxWidth())
            Column(Modifier.matchParentSize().padding(horizontal = 8.dp)) {
                Card(
                    Modifier.padding(horizontal = 10.dp).fillMaxSize(),
                    shape = RoundedCornerShape(9.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                ) { RecycleInfoCard(customerText, valueText, signText, vm) }
            }
        }
        // The bottom image's only action is opening the sorting guide; no login check is made
        // here.
        Box(Modifier.fillMaxWidth()) {
            ImageShareHelper.INSTANCE.NetworkImage(
                "https://assets.example/static/app_v4/home/recycleInfo-bottomBg240105.png",
                Modifier.fillMaxWidth().clickable { RouteNavigator.navigate("/recycle/sort") }, // IndexedInvoker case 8
            )
        }
        // Adds 8 dp of space below the whole block.
        VerticalSpacer(8)
    }
}

/** The card's body (ComposeLambda case 0): the three figures, a dashed line and the grade line. */
@Composable
private fun RecycleInfoCard(customerText: String, valueText: String, signText: String, vm: HomeVM) {
    Column(Modifier.fillMaxSize().padding(10.dp)) {
        // The three figures are spread evenly, separated by dividers 20 dp and 10 dp tall.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            InfoFigure(customerText)
            VerticalDivider(Modifier.height(20.dp).width(1.dp), 1.dp, Color.LightGray)
            InfoFigure(valueText)
            VerticalDivider(Modifier.height(10.dp).width(1.dp), 1.dp, Color.LightGray)
            InfoFigure(signText)
        }
        VerticalSpacer(12)
        // A 1 dp-high canvas draws a dashed rule across the full card width. The dashes are 6 dp
        // on and 4 dp off, which is 12 px and 8 px at density 2. The colour comes from a packed
        // ARGB long.
        Canvas(Modifier.fillMaxWidth().height(1.dp)) {
            drawLine(Color(4291611852L), Offset.Zero, Offset(size.width, 0f), pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx())))
        }
        VerticalSpacer(8)
        // Read here directly rather than passed in, so the grade line uses the same gradeModel
        // state as the figures.
        val grade = vm.gradeModel.value
        val style = SpanStyle(HexColors.hexColorWithAlpha("", 1.0f), 13.sp)
        val gradeText = buildAnnotatedString {
            // Signed in with a rank in the community: its area and the rank (a high one) or the
            // share it beats; the other cases are one blanked line each.
            if (AppUtils.loggedInState.value && grade != null && grade.hasRank && grade.hasRankInCommunity) {
                withStyle(style) { append("") }
                withStyle(style) { append(grade.areaName ?: "") }
                withStyle(style) { append("") }
                // A high rank shows gradeTop as a place number, otherwise gradeTopPercent is
                // shown. A missing value becomes 0.
                withStyle(style) { append(if (grade.highRank) (grade.gradeTop ?: 0).toString() else (grade.gradeTopPercent ?: 0).toString() + "") }
                withStyle(style) { append("") }
            } else {
                // Used when signed out, when there is no grade model, or when either rank flag is
                // false.
                withStyle(style) { append("") }
            }
        }
        // Takes the full card width so the centred text lines up under the figures.
        Text(gradeText, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}

/**
 * Shows one figure value in 20 sp medium weight above a 13 sp label, centred and 2 dp apart.
 */
@Composable
private fun InfoFigure(value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 20.sp, fontWeight = FontWeight.Medium)
        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}
