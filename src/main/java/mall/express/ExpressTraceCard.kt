/*
 * Draws one row of a parcel's tracking timeline: an action title, a timeline column with a line
 * and a node, then the time and station text. The text column reports its measured height through
 * onSizeChanged into a dp state, and the timeline box takes that height so the line runs the full
 * height of the row. cornerType picks the background shape and the node marker.
 */
package mall.express

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as getColor
import com.valdevel.model.MallMine.ExpressTraceModel
import com.valdevel.util.ImageShareHelper
import kotlin.random.Random

/**
 * 快递轨迹列表行UI
 */
@Composable
fun showExpressTrace(cornerType: Int, data: ExpressTraceModel) {
    // 跟踪尺寸变化的状态
    val density = LocalDensity.current
    // Height of the text column in dp. It is 0.dp on the first frame, so the timeline box has no
    // height until onSizeChanged fills in the measured value.
    var size by remember { mutableStateOf(0.dp) }

    /**
     * 随机生成高饱和度颜色
     */
    fun generateHighSaturationContrastColor(): Color {
        // This runs during composition, so every recomposition paints a new color. With all three
        // draws at 0.5 it gives hue 180, saturation 0.8 and value 0.85.
        val random = Random.Default

        // 随机色相 H（0-360）
        val h = random.nextFloat() * 360f

        // 高饱和度 S（0.6-1.0）
        val s = 0.6f + random.nextFloat() * 0.4f

        // 高亮度（0.7-1.0）
        val l = 0.7f + random.nextFloat() * 0.3f

        // 按 HSV 生成 Compose Color
        return Color.hsv(h, s, l)
    }

    // 基础容器
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                getColor("", 1f),
                when (cornerType) {
                    // 0 rounds only the top corners, 2 only the bottom corners, and any other
                    // value none, so rows of 0, then 1s, then 2 stack into one card with rounded
                    // ends.
                    0 -> RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
                    2 -> RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)
                    else -> RoundedCornerShape(0.dp)
                }
            )
    ) {
        // The fixed width and end alignment line the titles up against the timeline.
        Text(
            text = data.getActionTitle,
            modifier = Modifier
                .padding(top = 8.dp)
                .width(62.dp)
                .height(24.dp),
            color = getColor("", 1f),
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.height(5.dp))

        /**
         * 增加内部展示的样式
         */
        Box(
            modifier = Modifier
                .background(generateHighSaturationContrastColor())
                .height(size)
        ) {
            // 时间轴竖线
            Column(modifier = Modifier.align(Alignment.TopCenter)) {
                // The 20 dp segment reaches from the top of the row to the node, and the second
                // segment fills the rest of the measured height.
                VerticalDivider(
                    modifier = Modifier.height(20.dp),
                    thickness = 0.5.dp,
                    color = if (cornerType == 0) getColor("", 1f) else getColor("", 1f)
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 0.5.dp,
                    color = if (cornerType == 2) getColor("", 1f) else getColor("", 1f)
                )
            }
            // 轨迹节点
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(24.dp)
                    .background(Color.Blue, RoundedCornerShape(12.dp))
            ) {
                // Type 1 draws a 6 dp dot centered in the 24 dp circle, and every other type loads
                // the action image instead.
                if (cornerType == 1) {
                    Row(
                        modifier = Modifier
                            .size(6.dp)
                            .background(getColor("", 1f), RoundedCornerShape(3.dp))
                            .align(Alignment.Center)
                    ) {}
                } else {
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "" + data.getActionImage,
                        modifier = Modifier.size(24.dp),
                        cornerRadius = 12f
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))

        Column(
            modifier = Modifier.onSizeChanged { newSize ->
                // 转换像素到 dp
                with(density) {
                    // For example, 300 px at density 3.0 gives 100 dp. Writing the state resizes
                    // the timeline box to match.
                    size = newSize.height.toDp()
                }
            }
        ) {
            // A null time shows as empty text. The same top padding and height as the title keep
            // the two on one line.
            Text(
                text = data.acceptTime ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(24.dp),
                color = if (cornerType == 0) getColor("", 1f) else getColor("", 1f),
                fontSize = 13.sp
            )

            // Its 15 dp bottom padding counts toward the measured height, which leaves space below
            // each row's timeline.
            Text(
                text = data.acceptStation ?: "",
                modifier = Modifier.padding(bottom = 15.dp),
                color = if (cornerType == 0) getColor("", 1f) else getColor("", 1f),
                fontSize = 12.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
