/*
 * Renders one fixed piece of the profile screen for each integer index. A ProfileSlot is built
 * with an index, and when invoked inside composition it emits the matching composable from a
 * single when over 0 through 27; any other index falls to a default text. Most indexes emit a
 * styled Text or hand off to shared composables such as GridItemCard, PrimaryPage, SecondaryPage
 * and ListRowItem. Index 8 reads the logged-in flag. When that flag is set, it pulls user info
 * from MmkvStore through storedUserInfo and parses it again for each field it shows.
 */
package app.profile

import actions.ProfileActions
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.R
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.MmkvStore
import grid.GridItemCard
import json.fromJson
import list.ListRowItem
import pages.PrimaryPage
import pages.SecondaryPage
import app.ui.HorizontalSpacer as WidthSpacer

/**
 * Content pieces of the profile screen, chosen by [slotIndex].
 */
internal class ProfileSlot(
    private val slotIndex: Int,
) {
    /**
     * Calling a ProfileSlot like a function emits its piece. The index is fixed at construction,
     * so a given instance always takes the same branch.
     */
    @Composable
    operator fun invoke(scope: Any) {
      // Indexes 15 and 26, 16 and 27, 17 through 20, and 21 through 25 each emit identical calls
      // with identical arguments, so changing one of those branches does not change its twins.
      when (slotIndex) {
                    0 -> {
                        GridItemCard()
                    }

                    1 -> {
                        Text("", modifier =  Modifier, fontSize = 18.sp, color = hexColor("", 1.0f) )
                    }

                    2 -> {
                        Text("", modifier =  Modifier, fontSize = 18.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium)
                    }

                    3 -> {
                        Text("", modifier = Modifier)
                    }

                    4 -> {
                        Text("", modifier = Modifier)
                    }

                    5 -> {
                        Text("", modifier = Modifier)
                    }

                    6 -> {
                        Text("", modifier = Modifier)
                    }

                    7 -> {
                        Text("", modifier = Modifier, fontSize = 14.sp, color =  hexColor("", 1.0f), fontWeight = FontWeight.Medium)
                    }

                    8 -> {
                        // remember keeps one ProfileActions instance across recompositions, so the
                        // click handler is not rebuilt each time. It must be invokable with no
                        // arguments because it serves as onClick.
                        val onRowClick = remember { ProfileActions(14) }
                        // fillMaxSize makes the whole area given to this slot clickable, not just
                        // its children, and the click covers both the logged-in and logged-out
                        // content.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 8.dp)
                                .clickable(onClick = onRowClick),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The current value of the logged-in flag picks the branch. Logged in
                            // shows the avatar, the name, the attendance line and an arrow; logged
                            // out shows a centered button instead.
                            if (AppUtils.loggedInState.value) {
                                // The avatar side is a sixth of the screen width after taking away
                                // 24 dp; on a 384 dp wide screen that is (384 - 24) / 6 = 60 dp.
                                // The elvis fallback on headPic keeps the url non-null when no
                                // user info is stored.
                                ImageShareHelper.NetworkImage(
                                    url = ("" + (storedUserInfo()?.headPic ?: "")),
                                    modifier = Modifier.size(((LocalConfiguration.current.screenWidthDp.toFloat() - 24) / 6).dp),
                                    isCircle = true,
                                )
                                // 20 dp horizontal gap between the avatar and the text column.
                                WidthSpacer(20)
                                // weight(1f) gives the column all the width left after the avatar,
                                // the spacer and the arrow, which pushes the arrow to the row's
                                // end.
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                    verticalArrangement = Arrangement.Center,
                                ) {
                                    // Each storedUserInfo call reads and parses the store again. A
                                    // missing record or a null nickName yields the elvis fallback.
                                    Text(storedUserInfo()?.nickName ?: "", modifier =  Modifier, fontSize = 18.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                                    // String concatenation turns attendDays into text whatever its
                                    // type, with the same fallback when the record or field is
                                    // absent.
                                    Text("" + (storedUserInfo()?.attendDays ?: "") +"", modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Normal )
                                }
                                // 8 by 14 dp arrow with a null content description, so
                                // accessibility services treat it as decorative.
                                Image(
                                    painter = painterResource(R.drawable.right_arrow),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(8.dp)
                                        .height(14.dp)
                                )
                            } else {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                ) {
                                    // A separate remembered handler for the logged-out button,
                                    // built with a different argument from the row's handler. The
                                    // row's clickable still wraps this branch as well.
                                    val onButtonClick = remember { ProfileActions(15) }
                                    // A transparent container and zero content padding leave only
                                    // the label visible inside a fixed 100 by 30 dp area.
                                    // Material's default vertical padding would take much of that
                                    // 30 dp height.
                                    Button(
                                        onClick = onButtonClick,
                                        modifier = Modifier
                                            .width(100.dp)
                                            .height(30.dp),
                                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                        contentPadding = PaddingValues(0.dp),
                                    ) {
                                        Text("")
                                    }
                                }
                            }
                        }
                    }

                    9 -> {
                        Text("", modifier =  Modifier, fontSize = 17.sp, color = hexColor("", 1.0f) )
                    }

                    10 -> {
                        // Small 15 dp decorative image with no content description.
                        Image(
                            painter = painterResource(id = R.drawable.back_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                        )
                    }

                    11 -> {
                        // The icon sits above the caption, both centered horizontally within a
                        // column as wide as the wider of the two.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(id = R.drawable.low_wechat),
                                contentDescription = null,
                                modifier = Modifier.size(45.dp),
                            )
                            Text("", modifier =  Modifier, fontSize = 12.sp, color = hexColor("", 1.0f) )
                        }
                    }

                    12 -> {
                        Text("", modifier = Modifier, fontSize = 15.sp, color = hexColor("", 1.0f))
                    }
                    13 ->{
                        // These three children are emitted without a layout of their own, so the
                        // enclosing layout decides how they are arranged. includeFontPadding =
                        // false removes the extra top and bottom font padding so the text lines up
                        // with the small icon.
                        Text(
                            text ="",
                            fontSize = 12.sp,
                            color = hexColor("", 1.0f),
                            modifier = Modifier,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                        // 3 dp gap between the label and the arrow. It only separates them when
                        // the enclosing layout places children side by side.
                        WidthSpacer(3)
                        // Icon is used rather than Image so that tint recolours the 5 by 7 dp
                        // arrow drawable.
                        Icon(
                            painter = painterResource(R.drawable.mine_right_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .width(5.dp)
                                .height(7.dp),
                            tint = hexColor("", 1.0f),
                        )
                    }

                    14 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    15 ->{
                        PrimaryPage()
                    }

                    16 ->{
                        SecondaryPage()
                    }

                    17 ->{
                        ListRowItem()
                    }
                    18 ->{
                        ListRowItem()
                    }

                    19 ->{
                        ListRowItem()
                    }

                    20 ->{
                        ListRowItem()
                    }

                    21 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    22 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    23 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    24 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    25 -> {
                        Text("" , modifier =  Modifier, fontSize = 13.sp, color = hexColor("", 1.0f), fontWeight = FontWeight.Medium )
                    }

                    26 -> {
                        PrimaryPage()
                    }

                    27 -> {
                        SecondaryPage()
                    }

                    else -> {
                        // Any index outside 0 to 27, negatives included, lands here. It gets 10 dp
                        // vertical padding and the largest font in this class, 19 sp medium.
                        Text("", modifier = Modifier.padding(vertical = 10.dp),color = hexColor("", 1.0f), fontSize = 19.sp, fontWeight = FontWeight.Medium)
                    }
                }
    }

    /** Reads the stored user info JSON; null when nothing is stored. */
    private fun storedUserInfo(): UserInfo? {
        // Emptiness is the only check made on the looked-up string before parsing.
        val json = MmkvStore.getString("")
        // An empty string returns null without calling fromJson. Otherwise the result of parsing
        // into UserInfo is returned as it comes.
        return if (json.isNotEmpty()) fromJson(UserInfo::class.java, json) else null
    }
}
