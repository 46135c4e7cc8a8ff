/*
 * Renders one of five panels of a low-carbon screen from a single LowCarbonVM, picked by an
 * integer index. Index 0 hands off to Content, 2 to ShareViewToggle and 4 to LowCarbonInfo.
 * Indexes 1 and 3 are built here: a profile header with three figures read from
 * viewModel.lcModel.value, and a share sheet whose taps go to the view model's onDismiss,
 * onWechat, onAli and onDownload. The function keeps no state of its own, so the caller decides
 * which panel shows and the view model owns the data and the actions.
 */
package app.carbon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors
import app.home3.Content
import app.carbon.LowCarbonShareViewComposables.ShareViewToggle

/**
 * Every panel takes the same view model, so a new panel can reach the same data and callbacks
 * without any change to the signature.
 */
@Composable
fun LowCarbonContent(viewModel: LowCarbonVM, index: Int) {
    // The when is used as a statement, so it need not cover every Int, and an index outside 0..4
    // emits no UI at all.
    when (index) {
        0 -> Content(viewModel = viewModel)
        1 -> Column(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
        ) {
            // header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When lcModel.value or its headPic is null, the safe calls fall back to an empty
                // string, so NetworkImage always gets a non-null url.
                val url = viewModel.lcModel.value?.headPic?: ""
                // The corner radius of 27 is half of the 54 dp side of the image.
                ImageShareHelper.INSTANCE.NetworkImage(
                    url = url,
                    modifier = Modifier.size(54.dp),
                    cornerRadius = 27f
                )
                Spacer(Modifier.height(10.dp))
                Column {
                    // A null model or nickName shows as empty text, not as the word "null",
                    // because of the elvis fallback inside the template.
                    Text("${viewModel.lcModel.value?.nickName?: ""}", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 17.sp, fontWeight = FontWeight.Medium))
                    // The three spans are joined into one line of text, and each span keeps its
                    // own style, so only the middle number is set in medium weight.
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp)) {
                                append("")
                            }
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp, fontWeight = FontWeight.Medium)) {
                                // A missing exceedNum is shown as 0, so the line still renders
                                // before the model loads.
                                append("${viewModel.lcModel.value?.exceedNum?: 0}")
                            }
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp)) {
                                append("")
                            }
                        },
                        style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp)
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            //list
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null customerQuantity becomes 0f before formatting, so formatFloat always
                    // gets a non-null Float.
                    Text("${AppUtils.formatFloat(viewModel.lcModel.value?.customerQuantity?: 0f)}", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 18.sp, fontWeight = FontWeight.Bold))
                    Spacer(Modifier.height(4.dp))
                    Text("", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp))
                }
                // Each divider is a fixed 41 dp tall and does not size itself to the height of the
                // columns beside it.
                VerticalDivider(
                    modifier = Modifier.height(41.dp),
                    thickness = 0.5.dp,
                    color = HexColors.hexColorWithAlpha("", 1f)
                )
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Unlike the other two figures, totalRecycleAmount goes into the string as it
                    // is, not through formatFloat, so its text follows the value's own toString.
                    Text("${viewModel.lcModel.value?.totalRecycleAmount?: 0}", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 18.sp, fontWeight = FontWeight.Bold))
                    Spacer(Modifier.height(4.dp))
                    Text("", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp))
                }
                VerticalDivider(
                    modifier = Modifier.height(41.dp),
                    thickness = 0.5.dp,
                    color = HexColors.hexColorWithAlpha("", 1f)
                )
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // This follows the same null-to-0f path as the first figure, so both formatted
                    // figures look alike.
                    Text("${AppUtils.formatFloat(viewModel.lcModel.value?.customerReduceQuantity ?: 0f)}", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 18.sp, fontWeight = FontWeight.Bold))
                    Spacer(Modifier.height(4.dp))
                    Text("", style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp))
                }
            }
        }
        2 -> ShareViewToggle(viewModel)
        // The modifiers apply in order: the white background is drawn first and covers the 16 dp
        // padding, and the navigation bar inset is added inside that padding so the buttons stay
        // above the system bar.
        3 -> Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .navigationBarsPadding()
        ) {
            // Top Title Bar
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "",
                    modifier = Modifier.align(Alignment.Center),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // With a null contentDescription the close icon has no spoken label, and tapping
                // its 16 dp area only calls viewModel.onDismiss.
                Image(
                    painter = painterResource(id = R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { viewModel.onDismiss() }
                )
            }
            Spacer(Modifier.height(30.dp))

            // Share Grid
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The clickable is on the whole column, so tapping either the icon or its label
                // calls onWechat.
                Column(
                    modifier = Modifier.clickable { viewModel.onWechat() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.low_wechat),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // This target works like the first one, but a tap on the icon or the label calls
                // onAli.
                Column(
                    modifier = Modifier.clickable { viewModel.onAli() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.low_ali),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // This target works the same way, and a tap calls onDownload. How the download is
                // done is left to the view model.
                Column(
                    modifier = Modifier.clickable { viewModel.onDownload() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.low_download),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // The last handled index hands the whole view model to LowCarbonInfo, as indexes 0 and 2
        // do.
        4 -> LowCarbonInfo(viewModel)
//PENDING         else -> ShareDialogContent(viewModel)
    }
}
