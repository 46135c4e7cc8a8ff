/*
 * Draws a row of maxRating tappable stars and keeps the current score in local Compose state,
 * seeded once from rate. Because remember has no key, a later change to rate does not reset the
 * shown score. Each click sets that state and then reports the star's 1-based index through
 * onChange, so the stars redraw without the parent passing the value back.
 */
package app.order.rate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StarRatingBar(
    /** 外部修饰符（和其它 Compose 组件一样） */
    modifier: Modifier = Modifier,
    /** 初始评分 */
    rate: Int,
    /** 星星数量 */
    maxRating: Int = 3,
    /** 星星尺寸（dp） */
    starSize: Float = 40f,
    /** 相邻星星之间的间距（dp） */
    spacing: Float = 40f,
    /** 是否允许点击评分 */
    enabled: Boolean = true,
    filledStar: @Composable () -> Unit = { RateStarIcon(starSize, 0) },
    emptyStar: @Composable () -> Unit = { RateStarIcon(starSize, 1) },
    /** 用户点击后的回调，范围 1..maxRating */
    onChange: (Int) -> Unit = {}
) {
    // 本地可观察状态，初始值为传入的 rate
    val rating = remember { mutableStateOf(rate) }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 逐颗绘制星星
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.Top
        ) {
            // If maxRating is below 1, the range is empty and no stars are drawn.
            for (i in 1..maxRating) {
                // With enabled false, each Box gets a bare Modifier, so the row only displays the
                // seeded rate and never calls onChange.
                val clickableModifier = if (enabled) {
                    Modifier.clickable {
                        // 设置新评分并回调
                        rating.value = i
                        onChange.invoke(i)
                    }
                } else Modifier

                Box(
                    modifier = clickableModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Star i is filled when i <= rating, so rate 2 with 3 stars fills stars 1 and
                    // 2 and leaves 3 empty. Clicks only ever set 1..maxRating, so tapping can
                    // never bring the score back to 0.
                    if (i <= rating.value) {
                        filledStar()
                    } else {
                        emptyStar()
                    }
                }
            }
        }

    }
}
