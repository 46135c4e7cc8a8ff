/*
 * Renders one news entry in one of two layouts fixed at construction. The one-argument constructor
 * gives a text-and-thumbnail row, and the two-argument one delegates to ModelContent. Kind is set
 * only by which constructor is used, and invoke must run inside a composition.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import app.ui.HorizontalSpacer as WidthSpacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImage
import com.valdevel.R
import com.valdevel.model.HomeModel.HomeModel.NewModel

class NewsItemContent {
    val kind: Int
    val model: NewModel?

    constructor(model: NewModel?) {
        kind = 0
        this.model = model
    }

    /**
     * Choosing this constructor sets kind 1 whatever variant holds.
     */
    constructor(model: NewModel?, variant: Int) {
        kind = 1
        this.model = model
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            // Height follows width: a 358 dp wide row is about 100 dp tall, with the 10 dp padding
            // taken inside that box.
            0 -> Row(
                modifier = Modifier.fillMaxWidth().aspectRatio(3.5816326f).padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 1 gives the text column whatever width the 10 dp spacer and the 110 dp
                // image leave, with the title at the top and the time at the bottom.
                Column(
                    modifier = Modifier.weight(1.0f).fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The title falls back to empty text when the model or its title is null, and
                    // longer titles are cut at three lines.
                    Text(
                        text = model?.title ?: "",
                        maxLines = 3,
                        style = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp),
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.drawable.home_news_time),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                        )
                        WidthSpacer(3.dp)
                        Text(
                            text = model!!.createTime ?: "",
                            style = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 11.sp),
                        )
                    }
                }
                WidthSpacer(10.dp)
                // At 110 dp wide, the 1.5068493 ratio makes the thumbnail about 73 dp tall,
                // clipped to 8 dp rounded corners.
                AsyncImage(
                    model = model!!.imageUrl ?: "", contentDescription = null,
                    modifier = Modifier.width(110.dp).aspectRatio(1.5068493f).clip(RoundedCornerShape(8.dp)),
                )
            }
            else -> ModelContent(model!!)
        }
    }
}
