/*
 * Draws one feedback entry as a chat row. When feedbackType equals 1, the row aligns to the right,
 * with a fixed-width text bubble followed by the current user's network avatar. Any other value
 * gives a left-aligned row with a bundled drawable avatar followed by a bubble that sizes to its
 * text. Both branches show model.feedback, or empty text when it is null. Each row ends with 10 dp
 * of bottom padding, so stacked items stay apart.
 */
package app.idea

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.model.Me.MineModel.FeedBackModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

/**
 * A caller renders one of these per list item, with the model as its only input and no state of
 * its own.
 */
@Composable
fun FeedBackItem(model: FeedBackModel) {
    // Only the exact value 1 takes this branch. Every other value falls to the else branch.
    if (model.feedbackType == 1) {
        // Own message: bubble on the right, followed by the user's avatar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            // The bubble width is the screen width in dp minus 130 dp, so a 360 dp screen gives a
            // 230 dp bubble. The 50 dp start padding, 10 dp spacer and 40 dp avatar account for
            // 100 dp of that, which leaves 30 dp of the row free.
            Row(
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp.dp - 130.dp))
                    .background(
                        HexColors.hexColorWithAlpha("", 1f),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(5.dp)
            ) {
                Text(
                    text = model.feedback ?: "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The URL is built by string concatenation. If getUserInfo() or headPic is null, the
            // url is the text "null" and not a null value.
            ImageShareHelper.SHARED.NetworkImage(
                url = "" + AppUtils.getUserInfo()?.headPic,
                modifier = Modifier.size(40.dp),
                cornerRadius = 20f
            )

        }
    } else {
        // Service reply: service avatar on the left, followed by the bubble.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 50.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // This side uses a fixed drawable, so it needs no user info and makes no network load.
            Image(
                painter = painterResource(id = R.drawable.service_center_kefu),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // This bubble has no fixed width. It grows with its text and is bounded by the row's
            // 50 dp end padding, the 40 dp avatar and the 10 dp spacer.
            Row(
                modifier = Modifier
                    .background(
                        HexColors.hexColorWithAlpha("", 1f),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(5.dp)
            ) {

                Text(
                    text = model.feedback ?: "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 12.sp
                )
            }
        }
    }
}
