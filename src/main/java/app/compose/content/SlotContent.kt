/*
 * Picks one composable body from a fixed table keyed by an integer slot id and exposes it as a
 * plain three-argument function, so a caller that already holds a Composer and change flags can
 * run it directly. The id is set once at construction, so every call renders the same branch. The
 * first argument of the call is accepted but never read. Ids outside 0 to 28 fall through to the
 * emphasized text branch.
 */
package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.carbon.CarbonPlaceholderCard
import app.carbon.CarbonRecordTitle
import app.carbon.LowCarbonInfo
import app.carbon.LowCarbonShareComposables
import app.colors.ColorPalette
import app.common.NoticeTitle
import app.compose.lambdas.HomeRecycleInfo
import app.compose.lambdas.NoticePopup
import app.compose.lambdas.SplitLayout
import app.font.FontDefaults
import app.notice.NoticeState
import app.order.EmptyOrder
import app.screen.NoMoreDataFooter
import app.screen.PullDownRefreshIndicator
import app.screen.PullUpLoadingIndicator
import app.shapes.ClickableShapeFactory
import app.theme.HexColors
import com.valdevel.util.ImageShareHelper

/**
 * The slot id is a public JVM field, so Java callers read it directly rather than through a
 * getter. Changing the id means building a new instance.
 */
class SlotContent(@JvmField val slotId: Int) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The lambda ignores its parameter and branches on slotId at each composition, so the output
     * depends only on the id and on state read inside the branch.
     */
    private val content: @Composable (Any?) -> Unit = { _ ->
        when (slotId) {
            0 -> {
                EmptyOrder()
            }

            1 -> {
                // The message is read during composition, so the overlay shows whatever value
                // NoticeState holds at that moment.
                val message = NoticeState.message.value
                // The outer box adds 16 dp of padding around the overlay. The inner box paints the
                // overlay color at 80 percent alpha inside a rounded 16 dp shape, behind the text.
                Box(
                    modifier = Modifier.padding(16.dp),
                    contentAlignment = b_2.i
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                ColorPalette.withAlpha(0.8f, ColorPalette.overlayBackground),
                                ClickableShapeFactory.rounded(16.dp)
                            ),
                        contentAlignment = b_2.b
                    ) {
                        Text(
                            text = message,
                            color = ColorPalette.overlayText,
                            fontSize = 16.sp
                        )
                    }
                }
            }

            // Several ids share one body: 2, 15 and 22 all show the pull-down indicator, and 3 and
            // 16 both show the pull-up indicator.
            2 -> PullDownRefreshIndicator.Content()
            3 -> PullUpLoadingIndicator.Content()
            4 -> NoticePopup()

            // This differs from slot 4 only in passing an empty Modifier and false instead of
            // relying on NoticePopup's defaults.
            5 -> NoticePopup(Modifier, false)

            6 -> HomeRecycleInfo()
            7 -> SplitLayout()

            8 -> {
                LowCarbonInfo()
            }

            9 -> NoticeTitle(25)
            // The image comes from the shared helper instance. Its modifier combines a 15 dp start
            // padding with a 177 dp size argument through h2.o.
            10 -> ImageShareHelper.shareInstance.NetworkImage(
                url = "",
                modifier = h2.o(
                    Modifier.padding(start = 15.dp),
                    177.dp
                ),
            )

            11 -> NoticeTitle(10)
            12 -> LowCarbonShareComposables.ShareDialogContent()
            13 -> CarbonRecordTitle.RecordTitleImage()
            14 -> CarbonPlaceholderCard.PlaceholderContent()
            15 -> PullDownRefreshIndicator.Content()
            16 -> PullUpLoadingIndicator.Content()
            17 -> NoMoreDataFooter.Content()
            // Slots 18 and 23 emit nothing, so the caller's space for them stays empty.
            18 -> {}
            // Slots 19, 20 and 21 render identical 15 sp text. Slots 27, 28 and the fallback add
            // the emphasis font weight.
            19 -> Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp
            )

            20 -> Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp
            )
            21 -> Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp
            )
            22 -> PullDownRefreshIndicator.Content()
            23 -> {}
            // Slots 24, 25 and 26 repeat slot 0's empty-order content.
            24 -> EmptyOrder()
            25 -> EmptyOrder()
            26 -> EmptyOrder()
            27 -> Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp,
                fontWeight = FontDefaults.emphasisWeight
            )

            28 -> Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp,
                fontWeight = FontDefaults.emphasisWeight
            )

            else -> {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontDefaults.emphasisWeight
                )
            }
        }
    }

    // A composable lambda compiles to a function that also takes the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2, p3)
    }
}
