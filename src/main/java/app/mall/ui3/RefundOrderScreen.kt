/*
 * Renders one refund order as a rounded, clickable card. The card shows a product image loaded
 * with Glide from Constants.proImgUrl plus model.FView, and a text column with model.FProductName
 * and model.FRemarks; a 10.dp spacer follows it. The image's measured height is kept in remembered
 * state and fed back as the text column's height, so the column follows the image once it has been
 * laid out. Until then the column uses 60.dp, the same size as the loading and failure
 * placeholders.
 */
package app.mall.ui3

import app.ui.VerticalSpacer
import app.theme.HexColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun RefundOrderContent(
    model: RefundOrderDetailModel,
    vm: MallRefundListVM = hiltViewModel<MallRefundListVM>()
) {
    // Width left for the text column after taking 70.dp in total off the screen width; a 360.dp
    // screen gives 290.dp. It is read from the current configuration, so a configuration change
    // such as rotation recomposes with a new value.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - 30.dp - 40.dp
    val density = LocalDensity.current
    // 记录图片高度（默认 60.dp）
    val imageHeight = remember { mutableStateOf(60.dp) }
    
    Column {
        
        // The whole card is the click target, and its handler is whatever
        // RefundDetailNavigation(1, model) returns; that call runs again on every composition.
        Surface(
            modifier= Modifier.clickable(
                onClick = RefundDetailNavigation(1,model)),
            shape = RoundedCornerShape(10.dp),
            color = HexColors.hexColorWithAlpha( "",1.0f),
        ) {
            Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
            )
            {
                
                GlideImage(
                    imageModel = { "${Constants.proImgUrl}${model.FView}" },
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            val height = coordinates.size.height
                            // Converts the laid-out pixel height to dp with the current density,
                            // so 180 px at density 3.0 becomes 60.dp. Writing the state recomposes
                            // the text column with the new height, while writing an equal value
                            // again triggers no further recomposition.
                            imageHeight.value = with(density) { height.toDp() }
                        },
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.FillBounds,
                        contentDescription = "News Module Guidance Image",
                    ),
                    loading = {
                        print("loading")
                        Image(
                            modifier = Modifier.width(60.dp).height(60.dp),
                            painter = painterResource(R.drawable.camera),
                            contentDescription = "iamge"
                        )
                    },
                    failure = {
                        print("failure")
                        Image(
                            modifier = Modifier.width(60.dp).height(60.dp),
                            painter = painterResource(R.drawable.camera),
                            contentDescription = "iamge"
                        )
                    },
                )
                
                // Fixed to the image's height so both sides of the row line up; the column does
                // not grow to fit its two lines of text.
                Column(
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                    modifier = Modifier.padding(start = 10.dp).width(screenWidth).height(imageHeight.value)
                ) {
                    
                    TextTitle(text = "服务：${model?.FProductName}")
                    TextTitle(text = "状态：${model?.FRemarks}")
                }
            }
        }
        // Adds 10.dp below the card inside the outer Column.
        VerticalSpacer(spacing = 10.dp)
    }
        
}
